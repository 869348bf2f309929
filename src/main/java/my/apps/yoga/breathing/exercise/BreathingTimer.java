/*
 * Breath timer screen whose fields hold the whole measuring state. The tap, save and tick helpers
 * each receive this activity and read or change those fields directly. Ticks run through the
 * shared Handler and are cancelled in onDestroy, while sound and vibration settings come from
 * preferences.
 */
package my.apps.yoga.breathing.exercise;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import my.apps.yoga.breathing.exercise.pranayama.free.R;
import my.apps.yoga.breathing.exercise.utils.SoundPlayer;

/* Measures three breaths and shows the shortest phase */
public class BreathingTimer extends Activity {

	private final String fontFileName = "CaviarDreams.ttf";

	/**
	 * Set true only after every view and listener has been wired in onCreate.
	 */
	boolean initialized = false;
	boolean measuring = false;
	boolean finished = false;
	boolean exhaling = false;
	int breathNumber = 0;
	long startTime = 0;
	long phaseElapsedMillis = 0;
	long breathStartTime = 0;
	long phaseMillis = 0;
	/**
	 * Starts at Long.MAX_VALUE so any measured phase compares smaller.
	 */
	long shortestPhaseMillis = Long.MAX_VALUE;
	long totalPhaseMillis = 0;
	int vibrationMillis = 200;

	/**
	 * Bound to the main thread's looper, because the activity is constructed on that thread.
	 */
	Handler handler = new Handler();
	/**
	 * BreathingTimerAdvanced reassigns this in its instance initializer, which runs after this
	 * field initializer, so onDestroy cancels the subclass runnable.
	 */
	Runnable tickRunnable = new BreathingTimerTickRunnable(this);

	SoundPlayer soundPlayer;
	Vibrator vibrator;
	boolean vibrationEnabled;
	SharedPreferences preferences;

	TextView textBreathing;
	TextView textCounter;
	TextView textTimer;
	Button saveButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.breathing_timer);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		Typeface font = Typeface.createFromAsset(getAssets(), fontFileName);

		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		// Vibration defaults to off when no preference has been saved.
		vibrationEnabled = preferences.getBoolean("pref_vibration", false);
		soundPlayer = new SoundPlayer(this, preferences.getString("pref_sound_id", ""));
		vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

		textBreathing = (TextView) findViewById(R.id.textViewBreathing);
		textBreathing.setTypeface(font);
		textCounter = (TextView) findViewById(R.id.textView_counter);
		textCounter.setTypeface(font);
		textTimer = (TextView) findViewById(R.id.textViewTimer);
		textTimer.setTypeface(font);

		saveButton = (Button) findViewById(R.id.btn_save);
		saveButton.setTypeface(font);
		saveButton.setOnClickListener(new BreathingTimerSaveListener(this));

		Button tapButton = (Button) findViewById(R.id.btn_start);
		tapButton.setTypeface(font);
		tapButton.setOnClickListener(new BreathingTimerClickListener(this));
		initialized = true;
	}

	@Override
	protected void onDestroy() {
		// Removing the pending tick keeps the runnable from firing on a destroyed activity.
		handler.removeCallbacks(tickRunnable);
		super.onDestroy();
	}
}
