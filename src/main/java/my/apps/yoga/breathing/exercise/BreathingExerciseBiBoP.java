/*
 * Builds a full-screen, portrait-only screen for an exercise of three equal phases: inhale, exhale
 * and sustain. A spinner and two fields hold the ratio index, base duration and repeat count, and
 * onCreate restores all three from the default shared preferences. It then hands this activity to
 * the spinner listener, the text watchers and the start button's click listener. hasInvalidInput
 * checks both fields against fixed bounds and marks each bad field with a red error.
 * updateDescription lists the three phase times and the total, and it fills them in only for ratio
 * index 0.
 */
package my.apps.yoga.breathing.exercise;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.DecimalFormat;

import my.apps.yoga.breathing.exercise.pranayama.free.R;
import my.apps.yoga.breathing.exercise.utils.DisplayUtils;

public class BreathingExerciseBiBoP extends Activity {

/**
 * Inclusive bounds in seconds for the base duration; the error message shows them as 1.0 and
 * 100.0.
 */
private final float minDuration = 1f;
private final float maxDuration = 100f;

/**
 * Inclusive repeat bounds, far inside the nine-digit limit the regex imposes before parsing.
 */
private final int minRepeat = 1;
private final int maxRepeat = 999;

/**
 * Read by updateDescription, where only 0 sets any phase lengths. It starts at Java's default of
 * 0.
 */
int ratioIndex;


SharedPreferences preferences;
EditText durationInput;
EditText repeatInput;

private TextView descriptionView;

private TextView label1;
private TextView label2;
private TextView label3;

private final String fontName = "CaviarDreams.ttf";
/**
 * Returns true if either field fails; both are checked, and when both fail the duration field ends
 * up with focus.
 */
final boolean hasInvalidInput()
{
  
    boolean errorExists = false;
  
    // The regex runs before parseInt thanks to short-circuit ||, so overlong or non-digit text
    // never reaches the parser.
    if ( !repeatInput.getText().toString().matches("\\d{1,9}") ||
    		(Integer.parseInt(repeatInput.getText().toString()) < minRepeat) ||
    		(Integer.parseInt(repeatInput.getText().toString()) > maxRepeat) ) {
 		errorExists = true;
 		
		repeatInput.requestFocus();
		
		// Wraps the full message in a red foreground span before setting it as the error.
		String ml = "Enter number of repeat times between " + String.valueOf(minRepeat) + " and " + String.valueOf(maxRepeat);
		ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
		SpannableStringBuilder ssbuilder = new SpannableStringBuilder(ml);
		ssbuilder.setSpan(fgcspan, 0, ml.length(), 0);
		repeatInput.setError(ssbuilder);
    }
    
   
    
    // Only unsigned decimals such as '7', '7.' or '.7' reach parseFloat, and '.7' then fails the
    // 1.0 minimum.
    if ( !durationInput.getText().toString().matches("\\d+\\.?\\d*|\\.\\d+") ||
    		(Float.parseFloat(durationInput.getText().toString()) < minDuration) ||
    		(Float.parseFloat(durationInput.getText().toString()) > maxDuration) ) {
		errorExists = true;
		
		durationInput.requestFocus();
		
		String ml = "Enter duration between " + String.valueOf(minDuration) + " and " + String.valueOf(maxDuration);
		ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
		SpannableStringBuilder ssbuilder = new SpannableStringBuilder(ml);
		ssbuilder.setSpan(fgcspan, 0, ml.length(), 0);
		durationInput.setError(ssbuilder);
    }
    
 
    
    return errorExists;
   
}

/**
 * Uses the raw field text; parse failures turn into 0 and clear the description rather than
 * throwing.
 */
public void updateDescription()
{
	final DecimalFormat df = new DecimalFormat("#.###");
	
	float fDur = 0;
	try {
		fDur = Float.valueOf(durationInput.getText().toString());
	} catch (Exception e) {
		fDur = 0;
	}
	
	float fInhale = 0;
	float fExhale = 0;
	float fSustain = 0;
	
	// Index 0 makes all three phases equal to the base duration; 1/1 is integer division and
	// yields 1. Any other index leaves every phase at 0, so the total is 0 and the description is
	// cleared.
	if (ratioIndex == 0){
		  fInhale = 1 * fDur;
		  fSustain = 1/1 * fDur;
		  fExhale = 1 * fDur;
	}
	
	int iRepeatTimes = 0;
	try {
		iRepeatTimes = Integer.valueOf(repeatInput.getText().toString());
	} catch (Exception e) {
		iRepeatTimes = 0;
	}
	
	// The total is the sum of the three phases times the repeats. Duration 5 with 5 repeats gives
	// 5 × (5 + 5 + 5) = 75 seconds.
	float duration = iRepeatTimes * (fInhale + fExhale + fSustain);
	
    // The lines appear in the order inhale, exhale, sustain, followed by the total. Non-positive
    // base or total blanks the view.
    if ((fDur > 0) && (duration > 0))
			descriptionView.setText(getResources().getString(R.string.inhale) + ": " + df.format(fInhale) + " sec\n" +
					 getResources().getString(R.string.exhale) + ": " + df.format(fExhale) + " sec\n" +
					 getResources().getString(R.string.sustain) + ": " + df.format(fSustain) + " sec\n" +
	        			 getResources().getString(R.string.total_duration) + ": " + String.valueOf(DisplayUtils.getMinutes(duration)) + " min " + df.format(DisplayUtils.getSeconds(duration)) + " sec" );
    else
    	descriptionView.setText("");
    

}


@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// Must run before setContentView, since window features cannot be requested once content is
	// set.
	requestWindowFeature(Window.FEATURE_NO_TITLE);
	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
	this.setContentView(R.layout.activity_breathingex);
	this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	
	
	Typeface tf = Typeface.createFromAsset(getAssets(), fontName);
	
	preferences = PreferenceManager.getDefaultSharedPreferences(this);
	
	Spinner spinner = (Spinner) findViewById(R.id.spinner1);
	// The entries come from this screen's own ratio array, while the item layouts match the other
	// exercise screens.
	ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
	        R.array.str_spinner_ratios_bibop, R.layout.spinner_item);
	adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
	spinner.setAdapter(adapter);
	spinner.setOnItemSelectedListener(new BiBoPSpinnerListener(this));
	
	// getInt throws ClassCastException when the key holds a non-int value; the catch then selects
	// the first entry.
	try {
		spinner.setSelection(preferences.getInt("ratios_bibop", 0));
	} catch (Exception e) {
		spinner.setSelection(0);
	}
	
	
	label1 = (TextView)findViewById(R.id.textView1);
	label2 = (TextView)findViewById(R.id.textView2);
	label3 = (TextView)findViewById(R.id.textView3);
	label1.setTypeface(tf);
	label2.setTypeface(tf);
	label3.setTypeface(tf);
	
	
	descriptionView = (TextView)findViewById(R.id.textViewDesc);
	descriptionView.setTypeface(tf);
	

	
	durationInput = (EditText)findViewById(R.id.editText1);
	durationInput.setTypeface(tf);
	// Attached before setText, so restoring the saved text already triggers the watcher.
	durationInput.addTextChangedListener(new BiBoPDurationWatcher(this));
	// String preferences under the _bibop keys; with nothing stored, both fields start at 5.
	durationInput.setText(preferences.getString("duration_bibop", "5"));
	
	repeatInput = (EditText)findViewById(R.id.editText2);
	repeatInput.setTypeface(tf);
	repeatInput.addTextChangedListener(new BiBoPRepeatWatcher(this));
	repeatInput.setText(preferences.getString("repeat_bibop", "5"));
	
	Button myButton = (Button)findViewById(R.id.btn1);
	myButton.setTypeface(tf);
	myButton.setOnClickListener(new BiBoPStartClickListener(this));
	
}

@Override
public boolean onCreateOptionsMenu(Menu menu) {
	// Inflate the menu; this adds items to the action bar if it is present.
	getMenuInflater().inflate(R.menu.main, menu);
	return true;
}

@Override
public boolean onOptionsItemSelected(MenuItem item) {
	int id = item.getItemId();

	// The settings item is swallowed without any action; everything else goes to the framework.
	if (id == R.id.action_settings) {
		return true;
	}
	return super.onOptionsItemSelected(item);
}

}
