/*
 * Runs a breathing screen in which a horizontally centred cursor slides a short distance for each
 * breath and snaps back. onCreate reads the breath length and repeat count from the launching
 * intent, and the sound and vibration settings from preferences. It converts the breath length to
 * milliseconds and gives the start button a KapalbhatiClickListener holding this activity.
 * buildAnimations builds a timed slide and a fixed 200 ms return, starts the slide and attaches
 * KapalbhatiEndListener and KapalbhatiCountListener. Both animations are package-private fields,
 * so listeners in this package can reach them through the activity.
 */
package my.apps.yoga.breathing.exercise;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import my.apps.yoga.breathing.exercise.pranayama.free.R;
import my.apps.yoga.breathing.exercise.utils.PracticeState;
import my.apps.yoga.breathing.exercise.utils.DisplayUtils;
import my.apps.yoga.breathing.exercise.utils.SoundPlayer;

public class AnimationKapalbhati extends Activity {

	// CUSTOM Typeface
	private final String fontFileName = "CaviarDreams.ttf";
	// ANIMATION OBJECTS
	private View rootView;
	TranslateAnimation slideAnimation, slideBackAnimation;
	ImageView cursorView;
	SoundPlayer soundPlayer;

	// DURATIONS
	private int inhaleDuration;

	// COUNTER STUFF
	int breathCount = 0;
	/**
	 * Defaults to 50 and keeps that value if the "repeat" extra is missing or unparseable; it is
	 * shown in counterView at start.
	 */
	int repeatCount = 50;
	TextView counterView;

	// VIBRATOR OBJECT
	Vibrator vibrator;
	Button startButton;

	// SINGLE BREATH DURATION
	private double durationSeconds = 0.8;
	private String soundId;
	boolean vibrationEnabled;

	int state = PracticeState.IDLE;
	int vibrationMillis = 200;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		Intent i = getIntent();

		try {
			// Both parses share one try block. A missing or non-numeric "duration" leaves the 0.8
			// s default and also skips "repeat", leaving 50 even when "repeat" itself is valid.
			durationSeconds = Double.parseDouble(i.getStringExtra("duration"));
			repeatCount = Integer.parseInt(i.getStringExtra("repeat"));
		} catch (Exception e) {
			Log.d("JAO", "NESTO NIJE U REDU!!");
		}
		Log.d("Pokupio sam:", String.valueOf(durationSeconds) + ":"
				+ String.valueOf(repeatCount));

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.animation_layout);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// LOAD CUSTOM FONT
		AssetManager asset = getAssets();
		Typeface textFont = Typeface.createFromAsset(asset, fontFileName);

		rootView = findViewById(R.id.rootLayout);
		cursorView = (ImageView) findViewById(R.id.img_cursor);
		RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		// Centred horizontally rather than left-anchored, and lifted by a quarter of the display
		// height in pixels: on a 1920-pixel-tall screen the bottom margin is 480.
		params1.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int pixels = (int) (metrics.heightPixels / 4);
		params1.setMargins(0, 0, 0, pixels);
		pixels = (int) DisplayUtils.dpToPx(50, this);
		params1.height = pixels;
		pixels = (int) DisplayUtils.dpToPx(50, this);
		params1.width = pixels;
		cursorView.setLayoutParams(params1);

		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
		// SET ALL NECESSARY PREFERENCES

		soundId = pref.getString("pref_sound_id", "");
		vibrationEnabled = pref.getBoolean("pref_vibration", false);

		soundPlayer = new SoundPlayer(this, soundId);

		vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		counterView = (TextView) findViewById(R.id.textView_counter);
		counterView.setTypeface(textFont);
		counterView.setText(String.valueOf(repeatCount));

		startButton = (Button) findViewById(R.id.btn_start);
		startButton.setTypeface(textFont);
		// The cast truncates: 0.8 s gives 800 ms, and 0.3333 s gives 333 ms.
		inhaleDuration = (int) (durationSeconds * 1000);

		startButton.setOnClickListener(new KapalbhatiClickListener(this));

	}

	final void buildAnimations() {
		float allowedHeight = DisplayUtils.getPopupYOffset(rootView, this);

		// Travels half the vertical offset DisplayUtils reports, over inhaleDuration. With an
		// offset of 600 pixels the cursor moves 300, then returns over a fixed 200 ms whatever
		// duration was chosen.
		slideAnimation = new TranslateAnimation(0f, 0f, 0f, (allowedHeight / 2));
		slideAnimation.setDuration(inhaleDuration);
		slideAnimation.setFillAfter(true);

		slideBackAnimation = new TranslateAnimation(0f, 0f,
				(allowedHeight / 2), 0f);
		slideBackAnimation.setDuration(200);
		slideBackAnimation.setFillAfter(true);

		// Start the first animation and listen for it to finish
		cursorView.startAnimation(slideAnimation);
		slideAnimation.setAnimationListener(new KapalbhatiEndListener(this));
		slideBackAnimation
				.setAnimationListener(new KapalbhatiCountListener(this));

	}
}
