/*
 * Runs a four-phase breathing screen (inhale, hold, exhale and hold-out) with a cursor tracing one
 * rectangle per breath. onCreate reads the ratio, breath length, repeat count and the
 * count_double, sun and moon flags from the launching intent, plus the sound, vibration and text
 * settings. It derives four durations in milliseconds and gives the start button a
 * PauseToggleClickListener holding this activity. buildAnimations makes four local slides, gives
 * each a listener constructed with this activity and the slide after it, and hands the last one
 * the first so the sequence forms a ring. Package-private fields such as state, breathCount and
 * the views are reachable from those listener classes.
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

public class AnimationBiPBoP extends Activity {

	// CUSTOM Typeface
	private final String fontFileName = "CaviarDreams.ttf";
	// ANIMATION OBJECTS
	private View rootView;
	ImageView cursorView;
	SoundPlayer soundPlayer;

	// DURATIONS
	private int inhaleDuration;
	private int exhaleDuration;
	private int retainDuration;
	private int sustainDuration;
	// COUNTER STUFF
	int breathCount = 0;
	TextView counterView;
	TextView breathingLabel;

	// VIBRATOR OBJECT
	Vibrator vibrator;
	Button startButton;

	// SINGLE BREATH RATIO - INHALE:RETAIN:EXHALE:SUSTAIN
	private int ratioIndex = 0;
	// SINGLE BREATH DURATION
	private float durationSeconds = 5;
	// NUMBER OF REPETITIONS
	int repeatCount = 1;
	// SETTINGS VARIABLES
	private String soundId;
	boolean vibrationEnabled;
	boolean textEnabled;

	int state = PracticeState.IDLE;
	/**
	 * False both here and as the getBooleanExtra default, so an absent extra and a failed earlier
	 * parse give the same value.
	 */
	boolean countDouble = false;
	boolean leftNostrilFirst = true;
	int vibrationMillis = 200;

	boolean sunEnabled = false;
	boolean moonEnabled = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		Intent intent = getIntent();

		// If "ratios", "duration" or "repeat" is missing or not a number, parsing stops there and
		// every later value, the flags included, keeps its field default.
		try {
			ratioIndex = Integer.parseInt(intent.getStringExtra("ratios"));
			durationSeconds = Float
					.parseFloat(intent.getStringExtra("duration"));
			repeatCount = Integer.parseInt(intent.getStringExtra("repeat"));
			countDouble = intent.getBooleanExtra("count_double", false);
			sunEnabled = intent.getBooleanExtra("sun", false);
			moonEnabled = intent.getBooleanExtra("moon", false);

		} catch (Exception e) {
			Log.d("JAO", "NESTO NIJE U REDU!!");
		}
		Log.d("Pokupio sam:", String.valueOf(ratioIndex) + ":"
				+ String.valueOf(durationSeconds) + ":"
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
		params1.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
		int pixels = (int) DisplayUtils.dpToPx(60, this);
		params1.setMargins(0, 0, 0, pixels);
		pixels = (int) DisplayUtils.dpToPx(50, this);
		params1.height = pixels;
		pixels = (int) DisplayUtils.dpToPx(50, this);
		params1.width = pixels;
		cursorView.setLayoutParams(params1);

		SharedPreferences pref = PreferenceManager
				.getDefaultSharedPreferences(this);
		// SET ALL NECESSARY PREFERENCES
		soundId = pref.getString("pref_sound_id", "");
		vibrationEnabled = pref.getBoolean("pref_vibration", false);
		textEnabled = pref.getBoolean("pref_text", true);
		soundPlayer = new SoundPlayer(this, soundId);

		vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		counterView = (TextView) findViewById(R.id.textView_counter);
		counterView.setTypeface(textFont);
		counterView.setText(String.valueOf(repeatCount));
		breathingLabel = (TextView) findViewById(R.id.textViewBreathing);
		breathingLabel.setTypeface(textFont);

		// 7 OPTIONS FOR DURATION
		if (ratioIndex == 0) {
			// Ratios are inhale:hold:exhale:hold-out. Index 0 is 1:0.5:1:0.5, 1 is 1:1:1:1, 2 is
			// 1:1:2:1, 3 is 1:2:2:1, 4 is 1:2:2:2, 5 is 1:3:2:2 and 6 is 1:4:2:2. With 5 seconds
			// and index 0 the durations are 5000, 2500, 5000 and 2500 ms. An index outside 0 to 6
			// sets none of them, leaving all at 0.
			inhaleDuration = (int) (durationSeconds * 1000);
			retainDuration = (int) (durationSeconds * 500);
			exhaleDuration = (int) (durationSeconds * 1000);
			sustainDuration = (int) (durationSeconds * 500);
		} else if (ratioIndex == 1) {
			inhaleDuration = (int) (durationSeconds * 1000);
			retainDuration = (int) (durationSeconds * 1000);
			exhaleDuration = (int) (durationSeconds * 1000);
			sustainDuration = (int) (durationSeconds * 1000);
		} else if (ratioIndex == 2) {
			inhaleDuration = (int) (durationSeconds * 1000);
			retainDuration = (int) (durationSeconds * 1000);
			exhaleDuration = (int) (durationSeconds * 2000);
			sustainDuration = (int) (durationSeconds * 1000);
		} else if (ratioIndex == 3) {
			inhaleDuration = (int) (durationSeconds * 1000);
			retainDuration = (int) (durationSeconds * 2000);
			exhaleDuration = (int) (durationSeconds * 2000);
			sustainDuration = (int) (durationSeconds * 1000);
		} else if (ratioIndex == 4) {
			inhaleDuration = (int) (durationSeconds * 1000);
			retainDuration = (int) (durationSeconds * 2000);
			exhaleDuration = (int) (durationSeconds * 2000);
			sustainDuration = (int) (durationSeconds * 2000);
		} else if (ratioIndex == 5) {
			inhaleDuration = (int) (durationSeconds * 1000);
			retainDuration = (int) (durationSeconds * 3000);
			exhaleDuration = (int) (durationSeconds * 2000);
			sustainDuration = (int) (durationSeconds * 2000);
		} else if (ratioIndex == 6) {
			inhaleDuration = (int) (durationSeconds * 1000);
			retainDuration = (int) (durationSeconds * 4000);
			exhaleDuration = (int) (durationSeconds * 2000);
			sustainDuration = (int) (durationSeconds * 2000);

		}

		startButton = (Button) findViewById(R.id.btn_start);
		startButton.setTypeface(textFont);

		startButton.setOnClickListener(new PauseToggleClickListener(this));
	}

	/**
	 * In translation pixels, with w the width and h the offset from DisplayUtils: (0,0) to (0,h)
	 * inhaling, (0,h) to (w,h) holding, (w,h) to (w,0) exhaling, then (w,0) to (0,0) for the
	 * hold-out. Each lap is one breath and ends where it began; with w 900 and h 500 the hold leg
	 * ends at (900,500).
	 */
	final void buildAnimations() {
		float screenWidth = DisplayUtils.getPopupWidth(rootView, this);
		float allowedHeight = DisplayUtils.getPopupYOffset(rootView, this);

		TranslateAnimation first = new TranslateAnimation(0f, 0f, 0f,
				allowedHeight);
		first.setDuration(inhaleDuration);
		// Fill-after pins the cursor at the end offset until the next slide, which starts from
		// that same offset, takes over.
		first.setFillAfter(true);

		TranslateAnimation second = new TranslateAnimation(0f, screenWidth,
				allowedHeight, allowedHeight);
		second.setDuration(retainDuration);
		second.setFillAfter(true);

		TranslateAnimation third = new TranslateAnimation(screenWidth,
				screenWidth, allowedHeight, 0f);
		third.setDuration(exhaleDuration);
		third.setFillAfter(true);

		// Moves back along x at zero y offset, closing the rectangle at the origin so first can
		// replay from (0,0).
		TranslateAnimation fourth = new TranslateAnimation(screenWidth, 0, 0f,
				0f);
		fourth.setDuration(sustainDuration);
		fourth.setFillAfter(true);

		// Start the first animation and listen for it to finish
		cursorView.startAnimation(first);
		// Set after startAnimation, which still works because the slide only begins on the view's
		// next draw. Each listener is constructed with this activity and the slide that follows,
		// and fourth gets first, closing the ring.
		first.setAnimationListener(new InhaleAnimationListener(this, second));
		second.setAnimationListener(new RetainAnimationListener(this, third));
		third.setAnimationListener(new ExhaleAnimationListener(this, fourth));
		fourth.setAnimationListener(new BiPBoPCycleListener(this, first));

	}

}
