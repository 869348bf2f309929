package my.apps.yoga.breathing.exercise;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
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

public class BreathingExerciseStairsDown extends Activity {

private final float minDuration = (float)1;
private final float maxDuration = (float)100;

private final int minRepeat = 1;
private final int maxRepeat = 999;

int mode;

SharedPreferences preferences;
EditText durationInput;
EditText repeatInput;

private TextView descriptionView;

private final String fontName = "CaviarDreams.ttf";

final boolean validateInput()
{
    boolean errorExists = false;

    if ( repeatInput.getText().toString().matches("") ||
    		(Integer.parseInt(repeatInput.getText().toString()) < minRepeat) ||
    		(Integer.parseInt(repeatInput.getText().toString()) > maxRepeat) ) {
 		errorExists = true;
		repeatInput.requestFocus();
		String ml = "Enter number of repeat times between " + String.valueOf(minRepeat) + " and " + String.valueOf(maxRepeat);
		SpannableStringBuilder ssbuilder = new SpannableStringBuilder(ml);
		ssbuilder.setSpan(new ForegroundColorSpan(0xFFFF0000), 0, ml.length(), 0);
		repeatInput.setError(ssbuilder);
    }

    if ( durationInput.getText().toString().matches("") ||
    		(Float.parseFloat(durationInput.getText().toString()) < minDuration) ||
    		(Float.parseFloat(durationInput.getText().toString()) > maxDuration) ) {
		errorExists = true;
		durationInput.requestFocus();
		String ml = "Enter duration between " + String.valueOf(minDuration) + " and " + String.valueOf(maxDuration);
		SpannableStringBuilder ssbuilder = new SpannableStringBuilder(ml);
		ssbuilder.setSpan(new ForegroundColorSpan(0xFFFF0000), 0, ml.length(), 0);
		durationInput.setError(ssbuilder);
    }

    return errorExists;
}

public void updateSummary()
{
	final DecimalFormat df = new DecimalFormat("#.###");

	float fDur = 0;
	try {
		fDur = Float.valueOf(durationInput.getText().toString());
	} catch (Exception e) {
		fDur = 0;
	}

	int iRepeatTimes = 0;
	try {
		iRepeatTimes = Integer.valueOf(repeatInput.getText().toString());
	} catch (Exception e) {
		iRepeatTimes = 0;
	}

	// a round inhales over all fourteen steps, then descends seven steps of exhaling and sustaining
	float duration = iRepeatTimes * 28 * fDur;

    if ((fDur > 0) && (duration > 0))
			descriptionView.setText(getResources().getString(R.string.inhale) + ": " + df.format(14 * fDur) + " sec\n" +
					 getResources().getString(R.string.exhale) + ": 7 x " + df.format(fDur) + " sec\n" +
					 getResources().getString(R.string.sustain) + ": 7 x " + df.format(fDur) + " sec\n" +
	        			 getResources().getString(R.string.total_duration) + ": " + String.valueOf(DisplayUtils.getMinutes(duration)) + " min " + df.format(DisplayUtils.getSeconds(duration)) + " sec" );
    else
    	descriptionView.setText("");
}

@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	requestWindowFeature(Window.FEATURE_NO_TITLE);
	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
	this.setContentView(R.layout.activity_breathingex);
	this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

	Typeface tf = Typeface.createFromAsset(getAssets(), fontName);

	preferences = PreferenceManager.getDefaultSharedPreferences(this);

	((TextView)findViewById(R.id.textView1)).setTypeface(tf);
	((TextView)findViewById(R.id.textView2)).setTypeface(tf);
	((TextView)findViewById(R.id.textView3)).setTypeface(tf);

	descriptionView = (TextView)findViewById(R.id.textViewDesc);
	descriptionView.setTypeface(tf);

	durationInput = (EditText)findViewById(R.id.editText1);
	durationInput.setTypeface(tf);
	durationInput.setText(preferences.getString("duration_stairs_down", "1"));

	repeatInput = (EditText)findViewById(R.id.editText2);
	repeatInput.setTypeface(tf);
	repeatInput.setText(preferences.getString("repeat_stairs_down", "1"));

	Spinner spinner = (Spinner) findViewById(R.id.spinner1);
	ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
	        R.array.str_spinner_ratios_stairs, R.layout.spinner_item);
	adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
	spinner.setAdapter(adapter);
	spinner.setOnItemSelectedListener(new StairsDownSpinnerListener(this));
	spinner.setSelection(preferences.getInt("ratios_stairs_down", 0));

	Button myButton = (Button)findViewById(R.id.btn1);
	myButton.setTypeface(tf);
	myButton.setOnClickListener(new StairsDownStartClickListener(this));
}

}
