/*
 * Lists the techniques of one exercise, picked by the "exercise_number" extra. It builds a row
 * number and an icon for each title, then hands the three arrays to CustomListAdapter.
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

/* Lists the techniques of one exercise; the first ones are free, as AboutListItemClickListener lets them open */
public class BreathingExercisesAboutListTech extends Activity {

    ListView listView;
    String[] titles;
    Intent intent;
    int exerciseNumber;
    private final String fontName = "CaviarDreams.ttf";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_view);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Typeface titleFont = Typeface.createFromAsset(getAssets(), fontName);

        // When the extra is missing, exercise 6 is shown.
        exerciseNumber = getIntent().getIntExtra("exercise_number", 6);
        // The array is looked up by name, so exercise 3 reads "about_ex3_techniques". If no such
        // array exists, getIdentifier returns 0 and getStringArray throws
        // Resources.NotFoundException.
        titles = getResources().getStringArray(getResources().getIdentifier(
                "about_ex" + exerciseNumber + "_techniques", "array", getPackageName()));
        String[] numbers = new String[titles.length];
        Integer[] images = new Integer[titles.length];
        for (int i = 0; i < titles.length; i++) {
            // Numbers are 1-based, so index 0 shows "1".
            numbers[i] = String.valueOf(i + 1);
            // Row 0 always gets the blue icon, and exercise 14 also gets it on row 1. Every other
            // row is gray.
            if (i == 0 || (exerciseNumber == 14 && i == 1))
                images[i] = R.drawable.sjedeca_ikona_blue_s_c;
            else
                images[i] = R.drawable.sjedeca_ikona_gray_s_c;
        }
        CustomListAdapter adapter = new CustomListAdapter(this, titles, numbers, images);
        adapter.setTitleTypeface(titleFont);
        adapter.setNumberTypeface(titleFont);

        listView = (ListView) findViewById(R.id.list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AboutListItemClickListener(this));
    }

}
