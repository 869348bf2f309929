/*
 * Shows a full-screen, portrait-locked information page on bandhas from the about_bandhas layout,
 * with the regular Caviar Dreams face on the body text and the bold face on the heading.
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

public class Bandhas extends Activity {
    private final String fontName = "CaviarDreams.ttf";
    private final String boldFontName = "Caviar_Dreams_Bold.ttf";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title bar and status bar are removed before setContentView, since window features
        // can only be requested before any content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.about_bandhas);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Typeface infoFont = Typeface.createFromAsset(getAssets(), fontName);
        Typeface headingFont = Typeface.createFromAsset(getAssets(), boldFontName);
        // Both text views exist only after setContentView above.
        TextView infoTextView = (TextView) findViewById(R.id.textViewInfo);
        infoTextView.setTypeface(infoFont);
        TextView headingTextView = (TextView) findViewById(R.id.textViewHeading);
        headingTextView.setTypeface(headingFont);

    }

}
