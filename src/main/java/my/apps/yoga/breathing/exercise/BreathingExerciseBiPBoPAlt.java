/*
 * Offers the same seven four-phase ratio rows and spinner array as BreathingExerciseBiPBoP, but
 * counts each repeat twice in the total. Its ratio, duration and repeat values are stored under
 * separate "_alt" preference keys, and it reads no Intent extras. onCreate restores those values
 * and passes this activity to a spinner listener, two text watchers and a start-button listener.
 * Those helpers can reach the package-private fields and the methods updateDisplay and
 * hasInvalidInput. updateDisplay previews the phase lengths and total time, and hasInvalidInput
 * marks bad inputs with red errors before a start.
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

public class BreathingExerciseBiPBoPAlt extends Activity {

	/**
	 * Inclusive limits for hasInvalidInput: 1 to 100 base seconds and 1 to 999 repeats.
	 */
	private final float minDuration = 1;
	private final float maxDuration = 100;
	private final int minRepeat = 1;
	private final int maxRepeat = 999;
	
	private TextView firstLabel;
	private TextView secondLabel;
	private TextView thirdLabel;
	private TextView descriptionView;
	EditText durationInput;
	EditText repeatInput;
	/**
	 * Row index that updateDisplay maps onto ratios 0 to 6; an unmapped value yields an empty
	 * preview.
	 */
	int ratioIndex;
	SharedPreferences prefs;
	final private String fontFile = "CaviarDreams.ttf";
	
	/**
	 * Returns true if either field fails. Both fields are always checked, so both can carry
	 * errors, and the duration field ends up focused when both fail.
	 */
	final boolean hasInvalidInput() {

		boolean cancelStart = false;

		// The digit-count pattern guards parseInt: up to 9 digits always fits in an int, and
		// non-matching text never reaches the parse because || short-circuits.
		if (!repeatInput.getText().toString().matches("\\d{1,9}") || (!(Integer.parseInt(repeatInput.getText().toString()) >= minRepeat && Integer.parseInt(repeatInput.getText().toString()) <= maxRepeat))) {
			cancelStart = true;
			repeatInput.requestFocus();

			String msg = "Enter number of repeat times between " + String.valueOf(minRepeat) + " and " + String.valueOf(maxRepeat);
			ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
			SpannableStringBuilder ssbuilder = new SpannableStringBuilder(msg);
			ssbuilder.setSpan(fgcspan, 0, msg.length(), 0);
			
			repeatInput.setError(ssbuilder);
		}

		// Matches "5", "5.", "2.5" or ".5"; the range test then rejects anything below 1 such as
		// ".5", or above 100.
		if (!durationInput.getText().toString().matches("\\d+\\.?\\d*|\\.\\d+")
				|| Float.parseFloat(durationInput.getText().toString()) < minDuration || Float.parseFloat(durationInput.getText().toString()) > maxDuration) {
			cancelStart = true;
			durationInput.requestFocus();
			
			// Float bounds make this read "between 1.0 and 100.0".
			String msg = "Enter duration between " + String.valueOf(minDuration) + " and " + String.valueOf(maxDuration);
			ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
			SpannableStringBuilder ssbuilder = new SpannableStringBuilder(msg);
			ssbuilder.setSpan(fgcspan, 0, msg.length(), 0);
			
			durationInput.setError(ssbuilder);
		}

		return cancelStart;

	}
	
	/**
	 * Shows the four phase lengths and the total from the current text, with no range checks.
	 */
	public void updateDisplay() {

		DecimalFormat df2 = new DecimalFormat("#.###");
		
		float inhaleTime = 0;
		float exhaleTime = 0;
		float retainTime = 0;
		float sustainTime = 0;
		
		float val = 0;
		
		try {
			// An unparsable duration leaves val at 0, which clears the description below.
			val = Float.valueOf(durationInput.getText().toString());
		} catch (Exception e) {}
		
		// phase lengths for the selected ratio
		if (ratioIndex == 0) {
			inhaleTime = val * 1;
			// Ratio 0 halves retain and sustain: a base of 3 gives 3, 1.5, 3 and 1.5 s.
			retainTime = val / 2;
			exhaleTime = val * 1;
			sustainTime = val / 2;
		} else if (ratioIndex == 1) {
			inhaleTime = val * 1;
			retainTime = val * 1;
			exhaleTime = val * 1;
			sustainTime = val * 1;
		} else if (ratioIndex == 2) {
			inhaleTime = val * 1;
			retainTime = val * 1;
			exhaleTime = val * 2;
			sustainTime = val * 1;
		} else if (ratioIndex == 3) {
			inhaleTime = val * 1;
			retainTime = val * 2;
			exhaleTime = val * 2;
			sustainTime = val * 1;
		} else if (ratioIndex == 4) {
			inhaleTime = val * 1;
			retainTime = val * 2;
			exhaleTime = val * 2;
			sustainTime = val * 2;
		} else if (ratioIndex == 5) {
			inhaleTime = val * 1;
			retainTime = val * 3;
			exhaleTime = val * 2;
			sustainTime = val * 2;
		} else if (ratioIndex == 6) {
			inhaleTime = val * 1;
			retainTime = val * 4;
			exhaleTime = val * 2;
			sustainTime = val * 2;
		} 
		
		int repeatCount = 0;

		try {
			// Empty or non-numeric repeat text leaves repeatCount at 0, so totalTime is 0.
			repeatCount = Integer.valueOf(repeatInput.getText().toString());
		} catch (Exception e) {
		}

		// The factor 2 counts each repeat's four phases twice. Example: base 5 with ratio 6 gives
		// 5 + 20 + 10 + 10 = 45 s, and 5 repeats give 5 × 2 × 45 = 450 s.
		float totalTime = repeatCount * 2f * (inhaleTime + retainTime + exhaleTime + sustainTime);

		// Either a zero duration or a zero total (zero repeats or an unmapped ratio) clears the
		// text.
		if (val > 0 && totalTime > 0) {
			descriptionView.setText(getResources().getString(R.string.inhale) + ": " + df2.format(inhaleTime) + " sec\n" + 
						getResources().getString(R.string.retain) + ": " + df2.format(retainTime) +
							" sec\n" + getResources().getString(R.string.exhale) + ": " + df2.format(exhaleTime) + " sec\n" +  
								getResources().getString(R.string.sustain) + ": " + df2.format(sustainTime) + " sec\n" +
									getResources().getString(R.string.total_duration) + ": " + String.valueOf(DisplayUtils.getMinutes(totalTime)) + " min " + 
										df2.format(DisplayUtils.getSeconds(totalTime)) + " sec");
		}
		else {
			descriptionView.setText("");
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has to precede setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.activity_breathingex);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		Typeface tf = Typeface.createFromAsset(getAssets(), fontFile);

		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		
		Spinner spinner1 = (Spinner) findViewById(R.id.spinner1);
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.str_spinner_ratios_bipbop, R.layout.spinner_item);
		adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
		spinner1.setAdapter(adapter);
		spinner1.setOnItemSelectedListener(new BiPBoPAltSpinnerListener(this));
		
		try {
			// A stored value of another type makes getInt throw ClassCastException; the catch then
			// selects the first row.
			spinner1.setSelection(prefs.getInt("ratios_bipbop_alt", 0));
		} catch (Exception e) {
			spinner1.setSelection(0);
		}

		firstLabel = (TextView) findViewById(R.id.textView1);
		secondLabel = (TextView) findViewById(R.id.textView2);
		thirdLabel = (TextView) findViewById(R.id.textView3);

		firstLabel.setTypeface(tf);
		secondLabel.setTypeface(tf);
		thirdLabel.setTypeface(tf);

		descriptionView = (TextView) findViewById(R.id.textViewDesc);		
		descriptionView.setTypeface(tf);

		
		durationInput = (EditText) findViewById(R.id.editText1);
		durationInput.setTypeface(tf);
		durationInput.addTextChangedListener(new BiPBoPAltDurationWatcher(this));
		// Setting text after addTextChangedListener sends the restored value, or the default "5",
		// through the watcher.
		durationInput.setText(prefs.getString("duration_bipbop_alt", "5"));
		
		repeatInput = (EditText) findViewById(R.id.editText2);
		repeatInput.setTypeface(tf);
		repeatInput.addTextChangedListener(new BiPBoPAltRepeatWatcher(this));
		repeatInput.setText(prefs.getString("repeat_bipbop_alt", "5"));

		Button startButton = (Button) findViewById(R.id.btn1);
		startButton.setTypeface(tf);
		startButton.setOnClickListener(new BiPBoPAltStartClickListener(this));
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
		// The settings item is swallowed with no action; other items fall through to the
		// superclass.
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
