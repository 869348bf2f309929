/*
 * Shows a full-screen, portrait information page for the breathing timer, setting the heading in
 * the bold Caviar Dreams asset font and the body text in the regular one.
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

public class BreathingTimerInfo extends Activity {

	private final String regularFontName = "CaviarDreams.ttf"; 
	private final String boldFontName = "Caviar_Dreams_Bold.ttf"; 
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature must be requested before setContentView, because Android throws if
		// it is requested after content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.breathing_timer_info);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		// Both typefaces are read from the app's assets by file name, so the two .ttf files must
		// be present there.
		Typeface regularFont = Typeface.createFromAsset(this.getAssets(),regularFontName);
		Typeface boldFont = Typeface.createFromAsset(this.getAssets(),boldFontName);
			
		TextView textViewInfo = (TextView)findViewById(R.id.textViewInfo);
		textViewInfo.setTypeface(regularFont);
		
		TextView textViewHeading = (TextView)findViewById(R.id.textViewHeading);
		textViewHeading.setTypeface(boldFont);
	}
}
