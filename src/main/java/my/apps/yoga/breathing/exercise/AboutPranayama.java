/*
 * Shows a fixed about-pranayama page: it inflates its layout, hides the title and status bars,
 * locks portrait and applies the regular and bold Caviar fonts to the text and its heading.
 */
package my.apps.yoga.breathing.exercise;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import my.apps.yoga.breathing.exercise.pranayama.free.R;

/**
 * Displays the about pranayama screen
 */
public class AboutPranayama extends Activity {
    
    private final String regularFontFile = "CaviarDreams.ttf";
    private final String boldFontFile =  "Caviar_Dreams_Bold.ttf"; 

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must come before setContentView below, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        setContentView(R.layout.about_pranayama);
        
        // Prevent rotation
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                
        Typeface tfRegular = Typeface.createFromAsset(getAssets(), regularFontFile);
        Typeface tfBold = Typeface.createFromAsset(getAssets(), boldFontFile);
        
        // The lookups come after setContentView so the views exist; the text itself comes from the
        // layout.
        TextView tvInfo = (TextView)findViewById(R.id.textViewInfo);
        TextView tvInfoHead = (TextView)findViewById(R.id.textViewHeading);
        
        tvInfo.setTypeface(tfRegular);
        tvInfoHead.setTypeface(tfBold);
    }

}
