/*
 * Shows the list of breathing exercises in portrait, with every row's title and number set in the
 * CaviarDreams asset font. Row titles come from the breathing_exercises_about_list string array.
 * The fixed numbers and images arrays are handed to CustomListAdapter alongside them, and
 * ExercisesAboutListItemClickListener handles taps.
 */
package my.apps.yoga.breathing.exercise;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ListView;

import my.apps.yoga.breathing.exercise.pranayama.free.R;
import my.apps.yoga.breathing.exercise.utils.CustomListAdapter;

public class BreathingExercisesAboutList extends Activity {

    /**
     * Holds 18 labels, matched by position to the titles: the first two rows carry an empty label,
     * and the rows after them are numbered 1 to 16.
     */
    String[] numbers = {"", "", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16"};

    /**
     * Holds one icon per row, 18 in all, in the same order as numbers: each row shows either the
     * blue or the gray icon.
     */
    Integer[] images = {
            R.drawable.sjedeca_ikona_blue_s_c,
            R.drawable.sjedeca_ikona_blue_s_c,
            R.drawable.sjedeca_ikona_blue_s_c,
            R.drawable.sjedeca_ikona_gray_s_c,
            R.drawable.sjedeca_ikona_gray_s_c,
            R.drawable.sjedeca_ikona_gray_s_c,
            R.drawable.sjedeca_ikona_gray_s_c,
            R.drawable.sjedeca_ikona_blue_s_c,
            R.drawable.sjedeca_ikona_blue_s_c,
            R.drawable.sjedeca_ikona_blue_s_c,
            R.drawable.sjedeca_ikona_gray_s_c,
            R.drawable.sjedeca_ikona_gray_s_c,
            R.drawable.sjedeca_ikona_blue_s_c,
            R.drawable.sjedeca_ikona_gray_s_c,
            R.drawable.sjedeca_ikona_gray_s_c,
            R.drawable.sjedeca_ikona_blue_s_c,
            R.drawable.sjedeca_ikona_gray_s_c,
            R.drawable.sjedeca_ikona_gray_s_c};

    ListView listView;
    String[] titles;
    Intent intent;
    int index;
    private final String fontName = "CaviarDreams.ttf";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_view);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The font is loaded from assets once and shared by the adapter's title and number text.
        Typeface titleFont = Typeface.createFromAsset(getAssets(), fontName);
        titles = getResources().getStringArray(R.array.breathing_exercises_about_list);
        CustomListAdapter adapter = new CustomListAdapter(this, titles, numbers, images);
        adapter.setTitleTypeface(titleFont);
        adapter.setNumberTypeface(titleFont);

        listView = (ListView) findViewById(R.id.list);
        listView.setAdapter(adapter);
        // The listener is given this activity so that its handler can act on the screen.
        listView.setOnItemClickListener(new ExercisesAboutListItemClickListener(this));
    }

}
