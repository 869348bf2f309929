/*
 * Runs a looping staircase animation for a breathing exercise: a cursor image climbs in fourteen
 * alternating vertical and horizontal steps, slides back along one edge, descends a mirrored
 * staircase and slides back to where it started. onCreate reads the step duration and repeat count
 * from the launching Intent and the sound, vibration and text settings from default
 * SharedPreferences, then wires the start button to a StairsClickListener. buildStairAnimations
 * creates thirty TranslateAnimations and chains them: each one's listener is given the activity,
 * an optional shared fade animation and the next step. The last step points back to the first, so
 * the loop never ends by itself.
 */
package my.apps.yoga.breathing.exercise;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import my.apps.yoga.breathing.exercise.pranayama.free.R;
import my.apps.yoga.breathing.exercise.utils.PracticeState;
import my.apps.yoga.breathing.exercise.utils.DisplayUtils;
import my.apps.yoga.breathing.exercise.utils.SoundPlayer;

/**
 * Keeps the view handles, settings and per-session counters in package-private fields, so any
 * class in this package holding the activity can reach them.
 */
public class AnimationStairs extends Activity {

	SoundPlayer soundPlayer;
	ImageView cursorImage, background1, background2, background3, background4, background5, background6, background7;
	TextView counterText, breathingText;
	Button startButton;
	private View rootLayout;

	/**
	 * Asset path passed to Typeface.createFromAsset in onCreate; the resulting face is applied to
	 * the counter text, the breathing text and the start button.
	 */
	private final String fontFileName = "CaviarDreams.ttf";

	String soundId;
	boolean vibrationEnabled, textEnabled;
	Vibrator vibrator;
	/**
	 * Session counters and flags start here: no breaths counted, one repetition unless the Intent
	 * supplies a number, and state IDLE.
	 */
	int breathCount = 0;
	int repeatCount = 1;
	private int ratios = 0;
	private double duration = 1;
	int state = PracticeState.IDLE;
	/**
	 * Vibration length in milliseconds, kept alongside vibrationEnabled and the Vibrator handle.
	 */
	int vibrationMillis = 200;
	/**
	 * Vertical steps and the fade-in use evenStepDuration; horizontal steps and the fade-out use
	 * oddStepDuration.
	 */
	private int evenStepDuration;
	private int oddStepDuration;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// The screen is locked to portrait because the staircase geometry is worked out from the
		// layout's on-screen size.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// Window features must be requested before setContentView, otherwise Android throws when
		// the feature is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		Intent intent = getIntent();

		// All three extras arrive as strings. A missing extra makes parseInt throw
		// NumberFormatException or parseDouble throw NullPointerException, and the catch keeps the
		// field defaults. The parses run in order, so values parsed before a failure keep their
		// parsed values.
		try {

			ratios = Integer.parseInt(intent.getStringExtra("ratios"));
			duration = Double.parseDouble(intent.getStringExtra("duration"));
			repeatCount = Integer.parseInt(intent.getStringExtra("repeat"));

		} catch (Exception e) {
			Log.d("JAO", "NESTO NIJE U REDU!!");
		}

		Log.d("Pokupio sam:", ratios + ":" + duration + ":" + repeatCount);

		// Every findViewById call below depends on this layout having been inflated first.
		setContentView(R.layout.animation_layout_chakras);

		// Get handles to key UI elements
		Typeface null_font = Typeface.createFromAsset(getAssets(), fontFileName);

		rootLayout = findViewById(R.id.rootLayout);

		cursorImage = (ImageView) findViewById(R.id.img_cursor);

		background1 = (ImageView) findViewById(R.id.img_background_c1);
		background2 = (ImageView) findViewById(R.id.img_background_c2);
		background3 = (ImageView) findViewById(R.id.img_background_c3);
		background4 = (ImageView) findViewById(R.id.img_background_c4);
		background5 = (ImageView) findViewById(R.id.img_background_c5);
		background6 = (ImageView) findViewById(R.id.img_background_c6);
		background7 = (ImageView) findViewById(R.id.img_background_c7);

		// place the cursor at the bottom left corner
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
		// The cursor sits 60 dp above the bottom-left corner of the parent and is 50 dp square.
		// Each dp value goes through DisplayUtils.dpToPx and is then truncated to an int.
		params.setMargins(0, 0, 0, (int) DisplayUtils.dpToPx(60, AnimationStairs.this));

		params.height = (int) DisplayUtils.dpToPx(50, AnimationStairs.this);
		params.width = (int) DisplayUtils.dpToPx(50, AnimationStairs.this);
		cursorImage.setLayoutParams(params);

		// Defaults when a key was never saved: vibration off and text on.
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(AnimationStairs.this);
		soundId = sp.getString("pref_sound_id", "");
		vibrationEnabled = sp.getBoolean("pref_vibration", false);
		textEnabled = sp.getBoolean("pref_text", true);

		soundPlayer = new SoundPlayer(this, soundId);

		vibrator = ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE));

		counterText = (TextView) findViewById(R.id.textView_counter);
		counterText.setTypeface(null_font);
		// The counter starts at the number of repetitions requested, which is 1 if parsing failed
		// before the repeat extra was read.
		counterText.setText(String.valueOf(repeatCount));

		breathingText = (TextView) findViewById(R.id.textViewBreathing);
		breathingText.setTypeface(null_font);

		// The duration in seconds is converted to milliseconds and truncated, so 1.5 gives 1500 ms
		// for both step kinds, whatever the value of ratios.
		if (ratios == 0) {
			evenStepDuration = (int) (duration * 1000);
			oddStepDuration = (int) (duration * 1000);
		} else {
			evenStepDuration = (int) (duration * 1000);
			oddStepDuration = (int) (duration * 1000);
		}

		startButton = (Button) findViewById(R.id.btn_start);
		startButton.setTypeface(null_font);
		// Nothing animates until the button is pressed; the listener receives this activity.
		startButton.setOnClickListener(new StairsClickListener(this));
	}

	/**
	 * Must run after onCreate, because it reads the step durations and the rootLayout and
	 * cursorImage handles set there. A fresh set of animations and listeners is built on every
	 * call.
	 */
	final void buildStairAnimations() {

		// These two sizes are divided into sevenths. For example, w=700 and h=1400 give 100 px
		// horizontal steps and 200 px vertical steps.
		float imageWidth = DisplayUtils.getPopupWidth(rootLayout, AnimationStairs.this);
		float imageHeight = DisplayUtils.getPopupYOffset(rootLayout, AnimationStairs.this);
		// each step moves the cursor by a seventh of the layout's width or height
		TranslateAnimation stair1 = new TranslateAnimation(0, 0, 0,
				imageHeight / 7);
		// TranslateAnimation takes fromX, toX, fromY and toY relative to the view's laid-out
		// position, not to where the last animation left it. Each step therefore names its
		// absolute start and end offsets, and each start must equal the previous end or the cursor
		// jumps.
		stair1.setDuration(evenStepDuration);
		stair1.setFillAfter(true);

		TranslateAnimation stair2 = new TranslateAnimation(0, imageWidth / 7,
				imageHeight / 7, imageHeight / 7);
		stair2.setDuration(oddStepDuration);
		stair2.setFillAfter(true);

		// From here the climb alternates: odd steps add h/7 to Y and even steps add w/7 to X. Step
		// k of the climb ends at X=floor(k/2)·w/7, so stair14 ends at (w, h).
		TranslateAnimation stair3 = new TranslateAnimation(imageWidth / 7, imageWidth / 7,
				imageHeight / 7, 2 * imageHeight / 7);
		stair3.setDuration(evenStepDuration);
		stair3.setFillAfter(true);

		TranslateAnimation stair4 = new TranslateAnimation(imageWidth / 7, 2 * imageWidth / 7,
				2 * imageHeight / 7, 2 * imageHeight / 7);
		stair4.setDuration(oddStepDuration);
		stair4.setFillAfter(true);

		TranslateAnimation stair5 = new TranslateAnimation(2 * imageWidth / 7, 2 * imageWidth / 7,
				2 * imageHeight / 7, 3 * imageHeight / 7);
		stair5.setDuration(evenStepDuration);
		stair5.setFillAfter(true);

		TranslateAnimation stair6 = new TranslateAnimation(2 * imageWidth / 7, 3 * imageWidth / 7,
				3 * imageHeight / 7, 3 * imageHeight / 7);
		stair6.setDuration(oddStepDuration);
		stair6.setFillAfter(true);

		TranslateAnimation stair7 = new TranslateAnimation(3 * imageWidth / 7, 3 * imageWidth / 7,
				3 * imageHeight / 7, 4 * imageHeight / 7);
		stair7.setDuration(evenStepDuration);
		stair7.setFillAfter(true);

		TranslateAnimation stair8 = new TranslateAnimation(3 * imageWidth / 7, 4 * imageWidth / 7,
				4 * imageHeight / 7, 4 * imageHeight / 7);
		stair8.setDuration(oddStepDuration);
		stair8.setFillAfter(true);

		TranslateAnimation stair9 = new TranslateAnimation(4 * imageWidth / 7, 4 * imageWidth / 7,
				4 * imageHeight / 7, 5 * imageHeight / 7);
		stair9.setDuration(evenStepDuration);
		stair9.setFillAfter(true);

		TranslateAnimation stair10 = new TranslateAnimation(4 * imageWidth / 7, 5 * imageWidth / 7,
				5 * imageHeight / 7, 5 * imageHeight / 7);
		stair10.setDuration(oddStepDuration);
		stair10.setFillAfter(true);

		TranslateAnimation stair11 = new TranslateAnimation(5 * imageWidth / 7, 5 * imageWidth / 7,
				5 * imageHeight / 7, 6 * imageHeight / 7);
		stair11.setDuration(evenStepDuration);
		stair11.setFillAfter(true);

		TranslateAnimation stair12 = new TranslateAnimation(5 * imageWidth / 7, 6 * imageWidth / 7,
				6 * imageHeight / 7, 6 * imageHeight / 7);
		stair12.setDuration(oddStepDuration);
		stair12.setFillAfter(true);

		TranslateAnimation stair13 = new TranslateAnimation(6 * imageWidth / 7, 6 * imageWidth / 7,
				6 * imageHeight / 7, 7 * imageHeight / 7);
		stair13.setDuration(evenStepDuration);
		stair13.setFillAfter(true);

		TranslateAnimation stair14 = new TranslateAnimation(6 * imageWidth / 7, 7 * imageWidth / 7,
				7 * imageHeight / 7, 7 * imageHeight / 7);
		stair14.setDuration(oddStepDuration);
		stair14.setFillAfter(true);

		// move straight back over the whole height
		TranslateAnimation stair15 = new TranslateAnimation(imageWidth, imageWidth,
				imageHeight, 0);
		// This return leg lasts as long as the fourteen steps it undoes: with 1000 ms per step,
		// (1000+1000)·7 = 14000 ms.
		stair15.setDuration((evenStepDuration + oddStepDuration) * 7);
		stair15.setFillAfter(true);

		// The second staircase mirrors the first. It starts at (w, 0), adds h/7 to Y on
		// even-numbered steps and subtracts w/7 from X on odd-numbered ones, ending at (0, h)
		// after stair29.
		TranslateAnimation stair16 = new TranslateAnimation(7 * imageWidth / 7, 7 * imageWidth / 7,
				0 * imageHeight / 7, 1 * imageHeight / 7);
		stair16.setDuration(evenStepDuration);
		stair16.setFillAfter(true);

		TranslateAnimation stair17 = new TranslateAnimation(7 * imageWidth / 7, 6 * imageWidth / 7,
				1 * imageHeight / 7, 1 * imageHeight / 7);
		stair17.setDuration(oddStepDuration);
		stair17.setFillAfter(true);

		TranslateAnimation stair18 = new TranslateAnimation(6 * imageWidth / 7, 6 * imageWidth / 7,
				1 * imageHeight / 7, 2 * imageHeight / 7);
		stair18.setDuration(evenStepDuration);
		stair18.setFillAfter(true);

		TranslateAnimation stair19 = new TranslateAnimation(6 * imageWidth / 7, 5 * imageWidth / 7,
				2 * imageHeight / 7, 2 * imageHeight / 7);
		stair19.setDuration(oddStepDuration);
		stair19.setFillAfter(true);

		TranslateAnimation stair20 = new TranslateAnimation(5 * imageWidth / 7, 5 * imageWidth / 7,
				2 * imageHeight / 7, 3 * imageHeight / 7);
		stair20.setDuration(evenStepDuration);
		stair20.setFillAfter(true);

		TranslateAnimation stair21 = new TranslateAnimation(5 * imageWidth / 7, 4 * imageWidth / 7,
				3 * imageHeight / 7, 3 * imageHeight / 7);
		stair21.setDuration(oddStepDuration);
		stair21.setFillAfter(true);

		TranslateAnimation stair22 = new TranslateAnimation(4 * imageWidth / 7, 4 * imageWidth / 7,
				3 * imageHeight / 7, 4 * imageHeight / 7);
		stair22.setDuration(evenStepDuration);
		stair22.setFillAfter(true);

		TranslateAnimation stair23 = new TranslateAnimation(4 * imageWidth / 7, 3 * imageWidth / 7,
				4 * imageHeight / 7, 4 * imageHeight / 7);
		stair23.setDuration(oddStepDuration);
		stair23.setFillAfter(true);

		TranslateAnimation stair24 = new TranslateAnimation(3 * imageWidth / 7, 3 * imageWidth / 7,
				4 * imageHeight / 7, 5 * imageHeight / 7);
		stair24.setDuration(evenStepDuration);
		stair24.setFillAfter(true);

		TranslateAnimation stair25 = new TranslateAnimation(3 * imageWidth / 7, 2 * imageWidth / 7,
				5 * imageHeight / 7, 5 * imageHeight / 7);
		stair25.setDuration(oddStepDuration);
		stair25.setFillAfter(true);

		TranslateAnimation stair26 = new TranslateAnimation(2 * imageWidth / 7, 2 * imageWidth / 7,
				5 * imageHeight / 7, 6 * imageHeight / 7);
		stair26.setDuration(evenStepDuration);
		stair26.setFillAfter(true);

		TranslateAnimation stair27 = new TranslateAnimation(2 * imageWidth / 7, 1 * imageWidth / 7,
				6 * imageHeight / 7, 6 * imageHeight / 7);
		stair27.setDuration(oddStepDuration);
		stair27.setFillAfter(true);

		TranslateAnimation stair28 = new TranslateAnimation(1 * imageWidth / 7, 1 * imageWidth / 7,
				6 * imageHeight / 7, 7 * imageHeight / 7);
		stair28.setDuration(evenStepDuration);
		stair28.setFillAfter(true);

		TranslateAnimation stair29 = new TranslateAnimation(1 * imageWidth / 7, 0,
				7 * imageHeight / 7, 7 * imageHeight / 7);
		stair29.setDuration(oddStepDuration);
		stair29.setFillAfter(true);

		// Returns from (0, h) to (0, 0), the start point of stair1, so the loop restarts without a
		// jump. Its duration matches stair15.
		TranslateAnimation stair30 = new TranslateAnimation(0, 0, 7 * imageHeight / 7,
				0);
		stair30.setDuration((evenStepDuration + oddStepDuration) * 7);
		stair30.setFillAfter(true);

		// alpha animations whether the stairs are being constructed or
		// dismantled
		final Animation fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
		// A single fade-in instance and a single fade-out instance are shared by every listener
		// that receives one, so restarting either one affects every view it is currently running
		// on.
		fadeInAnimation.setInterpolator(new DecelerateInterpolator());
		fadeInAnimation.setDuration(evenStepDuration);

		final Animation fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
		fadeOutAnimation.setInterpolator(new AccelerateInterpolator());
		fadeOutAnimation.setDuration(oddStepDuration);

		// stair1 is started before its listener is attached. It only begins on a later frame, so
		// the listener is already in place when its callbacks fire.
		cursorImage.startAnimation(stair1);
		// each step's listener is handed the step that follows it; the last one loops back to the first
		stair1.setAnimationListener(new StairsStep1InhaleListener(this, fadeInAnimation, stair2));
		stair2.setAnimationListener(new StairsStep2RetainListener(this, fadeOutAnimation, stair3));
		stair3.setAnimationListener(new StairsStep3InhaleListener(this, fadeInAnimation, stair4));
		stair4.setAnimationListener(new StairsStep4RetainListener(this, fadeOutAnimation, stair5));
		stair5.setAnimationListener(new StairsStep5InhaleListener(this, fadeInAnimation, stair6));
		stair6.setAnimationListener(new StairsStep6RetainListener(this, fadeOutAnimation, stair7));
		stair7.setAnimationListener(new StairsStep7InhaleListener(this, fadeInAnimation, stair8));
		stair8.setAnimationListener(new StairsStep8RetainListener(this, fadeOutAnimation, stair9));
		stair9.setAnimationListener(new StairsStep9InhaleListener(this, fadeInAnimation, stair10));
		stair10.setAnimationListener(new StairsStep10RetainListener(this, fadeOutAnimation, stair11));
		stair11.setAnimationListener(new StairsStep11InhaleListener(this, fadeInAnimation, stair12));
		stair12.setAnimationListener(new StairsStep12RetainListener(this, fadeOutAnimation, stair13));
		stair13.setAnimationListener(new StairsStep13InhaleListener(this, fadeInAnimation, stair14));
		stair14.setAnimationListener(new StairsStep14RetainListener(this, fadeOutAnimation, stair15));
		// The two long return legs, stair15 and stair30, are the only steps whose listeners
		// receive no fade animation, only the next step.
		stair15.setAnimationListener(new StairsStep15ExhaleListener(this, stair16));
		stair16.setAnimationListener(new StairsStep16InhaleListener(this, fadeInAnimation, stair17));
		stair17.setAnimationListener(new StairsStep17SustainListener(this, fadeOutAnimation, stair18));
		stair18.setAnimationListener(new StairsStep18InhaleListener(this, fadeInAnimation, stair19));
		stair19.setAnimationListener(new StairsStep19SustainListener(this, fadeOutAnimation, stair20));
		stair20.setAnimationListener(new StairsStep20InhaleListener(this, fadeInAnimation, stair21));
		stair21.setAnimationListener(new StairsStep21SustainListener(this, fadeOutAnimation, stair22));
		stair22.setAnimationListener(new StairsStep22InhaleListener(this, fadeInAnimation, stair23));
		stair23.setAnimationListener(new StairsStep23SustainListener(this, fadeOutAnimation, stair24));
		stair24.setAnimationListener(new StairsStep24InhaleListener(this, fadeInAnimation, stair25));
		stair25.setAnimationListener(new StairsStep25SustainListener(this, fadeOutAnimation, stair26));
		stair26.setAnimationListener(new StairsStep26InhaleListener(this, fadeInAnimation, stair27));
		stair27.setAnimationListener(new StairsStep27SustainListener(this, fadeOutAnimation, stair28));
		stair28.setAnimationListener(new StairsStep28InhaleListener(this, fadeInAnimation, stair29));
		stair29.setAnimationListener(new StairsStep29SustainListener(this, fadeOutAnimation, stair30));
		// Handing stair1 to the last listener closes the cycle, so the thirty steps repeat until
		// something outside this method stops the animation.
		stair30.setAnimationListener(new StairsStep30ExhaleListener(this, stair1));
	}
}
