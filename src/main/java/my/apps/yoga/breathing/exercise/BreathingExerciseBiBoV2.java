/*
 * Sets up an exercise screen with inhale and exhale phases only, where the exhale is one, two or
 * three times the entered duration depending on the spinner. onCreate builds a full-screen
 * portrait layout, restores settings from default SharedPreferences under the *_bipbopv2 keys and
 * passes this activity to the spinner, text-watcher and start-button listeners. updateTimingText
 * computes the phase times and the total from the current field text and selectedRatio.
 * hasInvalidInput checks the fields against fixed ranges and marks failures with red error
 * messages. Both methods read views found in onCreate, so they must not run before it.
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

public class BreathingExerciseBiBoV2 extends Activity {
	EditText durationInput;
	EditText repeatInput;
	SharedPreferences prefs;
	/**
	 * Chooses the exhale multiplier in updateTimingText; never assigned here, so it defaults to 0,
	 * the 1:1 ratio.
	 */
	int selectedRatio;

	/**
	 * Inclusive limits checked by hasInvalidInput and quoted in its messages, where the floats
	 * appear as 1.0 and 100.0.
	 */
	private final float minDuration = 1;
	private final float maxDuration = 100;
	private final int minRepeat = 1;
	private final int maxRepeat = 999;

	private final String fontFileName = "CaviarDreams.ttf";
	private TextView firstLabel, secondLabel, thirdLabel, descriptionText;

	/**
	 * Returns true when at least one field is out of range. The fields are checked independently,
	 * so each can carry its own error, and when both fail the duration field keeps focus because
	 * it asks last.
	 */
	final boolean hasInvalidInput() {

		boolean error = false;
		// Short-circuit order matters: the pattern rejects anything but 1 to 9 digits before
		// parseInt runs, so parsing cannot overflow or throw; "999" passes, "1000" does not.
		if (!repeatInput.getText().toString().matches("\\d{1,9}")
				|| Integer.parseInt(repeatInput.getText().toString()) < minRepeat
				|| Integer.parseInt(repeatInput.getText().toString()) > maxRepeat) {
			repeatInput.requestFocus();
			String warningText = "Enter number of repeat times between "
					+ String.valueOf(minRepeat) + " and "
					+ String.valueOf(maxRepeat);

			ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
			SpannableStringBuilder ssbuilder = new SpannableStringBuilder(
					warningText);
			ssbuilder.setSpan(fgcspan, 0, warningText.length(), 0);
			repeatInput.setError(ssbuilder);
			error = true;
		}
		// Decimal forms like "3", "3.", "3.25" or ".5" match; ".5" then fails the minimum of 1 and
		// "100.5" the maximum.
		if (!durationInput.getText().toString().matches("\\d+\\.?\\d*|\\.\\d+")
				|| Float.parseFloat(durationInput.getText().toString()) < minDuration
				|| Float.parseFloat(durationInput.getText().toString()) > maxDuration) {
			durationInput.requestFocus();
			String warningText = "Enter duration between "
					+ String.valueOf(minDuration) + " and "
					+ String.valueOf(maxDuration);

			ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
			SpannableStringBuilder ssbuilder = new SpannableStringBuilder(
					warningText);
			ssbuilder.setSpan(fgcspan, 0, warningText.length(), 0);
			durationInput.setError(ssbuilder);
			error = true;
		}

		return error;
	}

	public void updateTimingText() {
		// Formats with at most three decimals and no trailing zeros, so 10.0 shows as "10".
		DecimalFormat dformat = new DecimalFormat("#.###");
		float duration = 0;
		try {
			duration = Float.valueOf(durationInput.getText().toString());
		} catch (Exception e) {

		}
		float inhaleTime = 0;
		float exhaleTime = 0;
		// Indexes 0, 1 and 2 give inhale:exhale of 1:1, 1:2 and 1:3; any other index leaves both
		// at 0 and clears the summary.
		if (selectedRatio == 0) {
			inhaleTime = 1 * duration;
			exhaleTime = (duration * 1);
		} else if (selectedRatio == 1) {
			inhaleTime = 1 * duration;
			exhaleTime = (duration * 2);
		} else if (selectedRatio == 2) {
			inhaleTime = 1 * duration;
			exhaleTime = (duration * 3);
		}

		int repeat = 0;
		try {
			repeat = Integer.valueOf(repeatInput.getText().toString());

		} catch (Exception ex) {

		}
		// For duration 5, ratio index 2 and repeat 5: inhale 5, exhale 15, total 5 × 20 = 100
		// seconds, handed to DisplayUtils for the min and sec parts.
		float totalTime = repeat * (inhaleTime + exhaleTime);

		// Empty or unparsable fields were left at 0 above, so they land here and blank the summary
		// rather than throw.
		if (!(duration > 0 && totalTime > 0)) {
			descriptionText.setText("");
		} else {
			descriptionText.setText(getResources().getString(R.string.inhale) + ": " + dformat.format(inhaleTime) + " sec\n"
							+ getResources().getString(R.string.exhale) + ": " + dformat.format(exhaleTime) + " sec\n"
							+ getResources().getString(R.string.total_duration) + ": "
							+ DisplayUtils.getMinutes(totalTime) + " min "
							+ dformat.format(DisplayUtils.getSeconds(totalTime)) + " sec");
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Requested before setContentView, since Android rejects window features after content is
		// set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.activity_breathingex);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		Typeface tfont = Typeface.createFromAsset(getAssets(), fontFileName);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);

		Spinner spinner1 = (Spinner) findViewById(R.id.spinner1);
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
				this, R.array.str_spinner_ratios_bibo,
				R.layout.spinner_item);
		adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
		spinner1.setAdapter(adapter);
		spinner1.setOnItemSelectedListener(new BiBoV2SpinnerListener(this));
		try {
			// A stored value of another type makes getInt throw ClassCastException; the catch then
			// selects the first ratio.
			spinner1.setSelection(prefs.getInt("ratios_bipbopv2", 0));
		} catch (Exception ex) {
			spinner1.setSelection(0);
		}

		firstLabel = (TextView) findViewById(R.id.textView1);
		secondLabel = (TextView) findViewById(R.id.textView2);
		thirdLabel = (TextView) findViewById(R.id.textView3);
		firstLabel.setTypeface(tfont);
		secondLabel.setTypeface(tfont);
		thirdLabel.setTypeface(tfont);

		descriptionText = (TextView) findViewById(R.id.textViewDesc);
		descriptionText.setTypeface(tfont);

		durationInput = (EditText) findViewById(R.id.editText1);
		durationInput.setTypeface(tfont);
		// The watcher is added before setText, so restoring the saved text, or "5" by default,
		// notifies it like user input.
		durationInput.addTextChangedListener(new BiBoV2DurationWatcher(this));
		durationInput.setText(prefs.getString("duration_bipbopv2", "5"));

		repeatInput = (EditText) findViewById(R.id.editText2);
		repeatInput.setTypeface(tfont);
		repeatInput.addTextChangedListener(new BiBoV2RepeatWatcher(this));
		repeatInput.setText(prefs.getString("repeat_bipbopv2", "5"));

		Button startButton = (Button) findViewById(R.id.btn1);
		startButton.setTypeface(tfont);
		startButton.setOnClickListener(new BiBoV2StartClickListener(this));

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		int id = item.getItemId();

		// Settings is consumed without action; any other item falls through to the framework.
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

}
