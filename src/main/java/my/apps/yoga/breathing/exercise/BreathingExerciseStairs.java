/*
 * Settings screen for the stairs practice. It loads the step duration, repeat count and spinner
 * choice from preferences under keys built from preferenceKey, and validates the two fields.
 * updateSummary parses the fields, computes the totals and passes formatted step times to
 * describePhases. Subclasses override describePhases to describe other stair patterns while
 * reusing this layout and flow.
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

public class BreathingExerciseStairs extends Activity {

/**
 * Inclusive bounds for one step in seconds, enforced by hasInvalidInput.
 */
private final float minDuration = 1f;
private final float maxDuration = 100f;

private final int minRepeat = 1;
private final int maxRepeat = 999;

int mode;
/**
 * Suffix for the duration_, repeat_ and ratios_ preference keys. Subclasses set it in an instance
 * initializer, which runs before onCreate reads the preferences.
 */
String preferenceKey = "stairs";

SharedPreferences preferences;
EditText durationInput;
EditText repeatInput;

private TextView descriptionView;

private final String fontName = "CaviarDreams.ttf";

/**
 * Both fields are checked on every call, and each failure gets a red error and focus. The duration
 * field keeps focus when both fail, and true means at least one field is bad.
 */
final boolean hasInvalidInput()
{
    boolean errorExists = false;

    if ( !repeatInput.getText().toString().matches("\\d{1,9}") ||
    		(Integer.parseInt(repeatInput.getText().toString()) < minRepeat) ||
    		(Integer.parseInt(repeatInput.getText().toString()) > maxRepeat) ) {
 		errorExists = true;
		repeatInput.requestFocus();
		String ml = "Enter number of repeat times between " + String.valueOf(minRepeat) + " and " + String.valueOf(maxRepeat);
		SpannableStringBuilder ssbuilder = new SpannableStringBuilder(ml);
		ssbuilder.setSpan(new ForegroundColorSpan(Color.RED), 0, ml.length(), 0);
		repeatInput.setError(ssbuilder);
    }

    if ( !durationInput.getText().toString().matches("\\d+\\.?\\d*|\\.\\d+") ||
    		(Float.parseFloat(durationInput.getText().toString()) < minDuration) ||
    		(Float.parseFloat(durationInput.getText().toString()) > maxDuration) ) {
		errorExists = true;
		durationInput.requestFocus();
		String ml = "Enter duration between " + String.valueOf(minDuration) + " and " + String.valueOf(maxDuration);
		SpannableStringBuilder ssbuilder = new SpannableStringBuilder(ml);
		ssbuilder.setSpan(new ForegroundColorSpan(Color.RED), 0, ml.length(), 0);
		durationInput.setError(ssbuilder);
    }

    return errorExists;
}

// a round climbs seven steps of inhaling and retaining, then exhales over all fourteen of them
String describePhases(String step, String whole)
{
	// Both arguments arrive already formatted by updateSummary with at most three decimals.
	return getResources().getString(R.string.inhale) + ": 7 x " + step + " sec\n" +
			getResources().getString(R.string.retain) + ": 7 x " + step + " sec\n" +
			getResources().getString(R.string.exhale) + ": " + whole + " sec\n";
}

/**
 * Rebuilds the description from whatever the fields hold, without validating them; text that fails
 * to parse counts as zero and blanks the description. For example, duration 2 and repeat 3 show 2
 * sec steps, a 28 sec whole phase and 3 × 28 × 2 = 168 seconds in total.
 */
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

	// a round takes 28 steps of the given duration
	float duration = iRepeatTimes * 28 * fDur;

    // Requiring fDur > 0 as well as a positive product blanks the text when both values are
    // negative, since their product would be positive.
    if ((fDur > 0) && (duration > 0))
			descriptionView.setText(describePhases(df.format(fDur), df.format(14 * fDur)) +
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
	// Both fields fall back to "1" when nothing is saved under this key.
	durationInput.setText(preferences.getString("duration_" + preferenceKey, "1"));

	repeatInput = (EditText)findViewById(R.id.editText2);
	repeatInput.setTypeface(tf);
	repeatInput.setText(preferences.getString("repeat_" + preferenceKey, "1"));

	Spinner spinner = (Spinner) findViewById(R.id.spinner1);
	ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
	        R.array.str_spinner_ratios_stairs, R.layout.spinner_item);
	adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
	spinner.setAdapter(adapter);
	// The listener is attached before the saved index is applied, so StairsSpinnerListener is in
	// place when the spinner reports the restored selection.
	spinner.setOnItemSelectedListener(new StairsSpinnerListener(this));
	spinner.setSelection(preferences.getInt("ratios_" + preferenceKey, 0));

	Button myButton = (Button)findViewById(R.id.btn1);
	myButton.setTypeface(tf);
	// Subclasses replace this listener and the spinner listener after super.onCreate returns,
	// keeping the rest of this setup.
	myButton.setOnClickListener(new StairsStartClickListener(this));
}

}
