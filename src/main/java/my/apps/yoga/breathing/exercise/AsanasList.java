/*
 * Shows the asanas as a portrait-locked list whose titles come from the asanas_list string array.
 * CustomListAdapter draws them with the numbers and icons from the arrays below in the
 * CaviarDreams face, and row taps go to AsanaItemClickListener, which receives this activity.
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

public class AsanasList extends Activity {

    /**
     * Row labels handed to the adapter alongside titles and images.
     */
    String[] numbers = {"1", "2", "3", "4", "5", "6", "7"};

    Integer[] activeImages = {
            R.drawable.sjedeca_ikona_blue_s_c,
            R.drawable.sjedeca_ikona_blue_s_c,
            R.drawable.sjedeca_ikona_blue_s_c,
            R.drawable.sjedeca_ikona_blue_s_c,
            R.drawable.sjedeca_ikona_blue_s_c,
            R.drawable.sjedeca_ikona_blue_s_c,
            R.drawable.sjedeca_ikona_blue_s_c};

    /**
     * Icons passed to the adapter: the first is the blue seated icon, the other six the gray one.
     */
    Integer[] images = {
            R.drawable.sjedeca_ikona_blue_s_c,
            R.drawable.sjedeca_ikona_gray_s_c,
            R.drawable.sjedeca_ikona_gray_s_c,
            R.drawable.sjedeca_ikona_gray_s_c,
            R.drawable.sjedeca_ikona_gray_s_c,
            R.drawable.sjedeca_ikona_gray_s_c,
            R.drawable.sjedeca_ikona_gray_s_c};

    ListView listView;
    String[] titles;
    Intent intent;
    private final String fontName = "CaviarDreams.ttf";
    private final String boldFontName = "Caviar_Dreams_Bold.ttf";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set first so that findViewById(R.id.list) below finds the ListView.
        setContentView(R.layout.activity_list_view);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Typeface titleFont = Typeface.createFromAsset(getAssets(), fontName);
        Typeface.createFromAsset(getAssets(), boldFontName);
        titles = getResources().getStringArray(R.array.asanas_list);
        CustomListAdapter adapter = new CustomListAdapter(this, titles, numbers, images);
        // Titles and numbers share the regular face.
        adapter.setTitleTypeface(titleFont);
        adapter.setNumberTypeface(titleFont);

        listView = (ListView) findViewById(R.id.list);
        listView.setAdapter(adapter);
        AsanaItemClickListener itemClickListener = new AsanaItemClickListener(this);
        listView.setOnItemClickListener(itemClickListener);
    }

}
