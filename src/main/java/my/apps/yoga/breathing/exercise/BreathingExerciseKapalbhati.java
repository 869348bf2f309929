/*
 * Settings screen for the Kapalbhati practice. It fills the duration and repeat fields from saved
 * preferences, shows the exhale time with an estimated total, and offers hasInvalidInput to check
 * both fields. It reuses the shared exercise layout with the ratio row hidden. Starting is handed
 * to KapalbhatiStartClickListener, which receives this activity and, being in the same package,
 * can reach its fields and hasInvalidInput.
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
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import java.text.DecimalFormat;

import my.apps.yoga.breathing.exercise.pranayama.free.R;
import my.apps.yoga.breathing.exercise.utils.DisplayUtils;

public class BreathingExerciseKapalbhati extends Activity {

/**
 * Inclusive bounds for one exhalation in seconds; hasInvalidInput flags values outside them.
 */
private final float minDuration = 0.1f;
private final float maxDuration = 5f;

private final int minRepeat = 1;
private final int maxRepeat = 999;

SharedPreferences prefs;
EditText durationInput;
EditText repeatInput;

private final String fontName = "CaviarDreams.ttf";

/**
 * Checks both fields, marks each bad one with a red error message, and returns true if any failed.
 * Both checks always run, so both fields can show errors at once. When both fail, the duration
 * field ends up focused because it is checked last.
 */
final boolean hasInvalidInput()
{
    boolean errorExists = false;

    // The pattern is tested first, so the || chain stops before parseInt on non-numeric text, and
    // nine digits always fit in an int. For example, "0" passes the pattern but fails the lower
    // bound.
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

    // The pattern accepts forms like "5", "5." and ".5" but no sign or exponent. With bounds 0.1
    // to 5, "0.05" and "5.5" both fail.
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

@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	requestWindowFeature(Window.FEATURE_NO_TITLE);
	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
	this.setContentView(R.layout.activity_breathingex);
	this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

	Typeface tf = Typeface.createFromAsset(getAssets(), fontName);

	prefs = PreferenceManager.getDefaultSharedPreferences(this);

	// this exercise has no ratio selection
	TableRow tableRow1 = (TableRow)findViewById(R.id.row1);
	tableRow1.setVisibility(View.GONE);

	((TextView)findViewById(R.id.textView2)).setTypeface(tf);
	((TextView)findViewById(R.id.textView3)).setTypeface(tf);

	durationInput = (EditText)findViewById(R.id.editText1);
	durationInput.setText(prefs.getString("duration_kapalbhati", "0.8"));
	durationInput.setTypeface(tf);

	repeatInput = (EditText)findViewById(R.id.editText2);
	repeatInput.setText(prefs.getString("repeat_kapalbhati", "50"));
	repeatInput.setTypeface(tf);

	// each exhalation is followed by a passive inhalation of 0.2 sec
	final DecimalFormat df = new DecimalFormat("#.###");
	// The defaults give 50 × (0.8 + 0.2) = 50 seconds, which DisplayUtils splits into minutes and
	// seconds. Nothing in this class recomputes it after the fields change.
	float duration = Integer.valueOf(repeatInput.getText().toString()) * (Float.valueOf(durationInput.getText().toString()) + 0.2f);
	TextView descriptionView = (TextView)findViewById(R.id.textViewDesc);
	descriptionView.setTypeface(tf);
	descriptionView.setText(getResources().getString(R.string.exhale) + ": " + durationInput.getText() + " sec\n" +
			getResources().getString(R.string.total_duration) + ": " + String.valueOf(DisplayUtils.getMinutes(duration)) + " min " + df.format(DisplayUtils.getSeconds(duration)) + " sec" );

	Button myButton = (Button)findViewById(R.id.btn1);
	myButton.setTypeface(tf);
	myButton.setOnClickListener(new KapalbhatiStartClickListener(this));
}

}
