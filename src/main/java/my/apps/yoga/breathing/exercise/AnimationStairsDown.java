/*
 * Runs a portrait, full-screen breathing exercise in which a small cursor image travels a looping
 * path across the screen. onCreate reads the practice settings from the launching Intent and the
 * default SharedPreferences. It also pins the cursor at the bottom-left, applies the font and
 * hands the start button to StairsDownToggleClickListener. runStairsAnimation builds thirty
 * translation segments plus one shared fade-in and one shared fade-out, and links them through
 * thirty numbered step listeners, each of which receives the segment that follows its own. The
 * path has four legs: a straight run, a seven-step staircase, a second straight run and a
 * staircase back to the start.
 */
package my.apps.yoga.breathing.exercise;

import android.app.Activity;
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

public class AnimationStairsDown extends Activity {
    ImageView cursorImage;
    ImageView backgroundC1Image;
    ImageView backgroundC2Image;
    ImageView backgroundC3Image;
    ImageView backgroundC4Image;
    ImageView backgroundC5Image;
    ImageView backgroundC6Image;
    ImageView backgroundC7Image;

    Button startButton;
    TextView counterText;
    TextView breathingText;

    Vibrator vibrator;
    boolean vibrationEnabled;
    boolean textEnabled;

    SoundPlayer soundPlayer;

    int breathCount = 0;
    /**
     * Starts at 1 and is replaced by the "repeat" extra when that parses; onCreate shows it in
     * counterText before anything runs.
     */
    int repeatCount = 1;
    /**
     * Length in milliseconds of each vertical stair segment and of the fade-in;
     * secondPhaseDuration is the length of each horizontal stair segment and of the fade-out.
     */
    private int firstPhaseDuration;
    private int secondPhaseDuration;
    private int pauseDuration;

    private int ratios = 0;

    /**
     * Stays 1.0 when the "duration" extra is missing or not a number; onCreate turns it into both
     * phase lengths in milliseconds.
     */
    private double duration = 1.0;//duration in seconds

    private String soundId;
    private final String fontName = "CaviarDreams.ttf";

    int state = PracticeState.IDLE;

    private View rootView;
    int vibrationMillis = 200;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // requestWindowFeature has to run before setContentView below, because Android refuses
        // window features once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Intent intent = getIntent();


        // The three extras arrive as strings and are parsed in order, so the first missing or
        // malformed one stops the rest: parseInt throws NumberFormatException on null, parseDouble
        // a NullPointerException. For example, a bad "duration" leaves duration at 1.0 and
        // repeatCount at 1, while ratios keeps its parsed value.
        try {
            ratios = Integer.parseInt(intent.getStringExtra("ratios"));
            duration = Double.parseDouble(intent.getStringExtra("duration"));
            repeatCount = Integer.parseInt(intent.getStringExtra("repeat"));
        } catch (Exception e) {
            Log.d("JAO", "NESTO NIJE U REDU!!");
        }
        Log.d("Pokupio sam:", String.valueOf(ratios) + ":" + String.valueOf(duration) + ":" + String.valueOf(repeatCount));
        // The layout must be set before the findViewById calls below, which would otherwise find
        // no views.
        setContentView(R.layout.animation_layout_chakras);

        // Loaded once from assets and shared by the counter, the breathing label and the start
        // button.
        Typeface font = Typeface.createFromAsset(getAssets(), fontName);

        rootView = findViewById(R.id.rootLayout);
        cursorImage = (ImageView) findViewById(R.id.img_cursor);

        backgroundC1Image = (ImageView) findViewById(R.id.img_background_c1);
        backgroundC2Image = (ImageView) findViewById(R.id.img_background_c2);
        backgroundC3Image = (ImageView) findViewById(R.id.img_background_c3);
        backgroundC4Image = (ImageView) findViewById(R.id.img_background_c4);
        backgroundC5Image = (ImageView) findViewById(R.id.img_background_c5);
        backgroundC6Image = (ImageView) findViewById(R.id.img_background_c6);

        backgroundC7Image = (ImageView) findViewById(R.id.img_background_c7);


        // The cursor becomes a 50dp square anchored to the parent's bottom-left corner, 60dp above
        // the bottom edge; this spot is the (0, 0) from which every offset in runStairsAnimation
        // is measured.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        layoutParams.setMargins(0, 0, 0, (int) DisplayUtils.dpToPx(60, this));
        layoutParams.height = (int) DisplayUtils.dpToPx(50, this);
        layoutParams.width = (int) DisplayUtils.dpToPx(50, this);
        cursorImage.setLayoutParams(layoutParams);

        // User settings fall back to these values when never set: vibration off, text on; the
        // sound id goes straight to the SoundPlayer.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        soundId = sp.getString("pref_sound_id", "");
        vibrationEnabled = sp.getBoolean("pref_vibration", false);
        textEnabled = sp.getBoolean("pref_text", true);

        soundPlayer = new SoundPlayer(this, soundId);

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        counterText = (TextView) findViewById(R.id.textView_counter);
        counterText.setTypeface(font);
        counterText.setText(String.valueOf(repeatCount));

        breathingText = (TextView) findViewById(R.id.textViewBreathing);
        breathingText.setTypeface(font);

        // Each phase lasts duration seconds converted to whole milliseconds by truncation, e.g.
        // 1.5 s gives 1500 ms and 2.0009 s gives 2000 ms.
        if (ratios == 0) {
            this.firstPhaseDuration = (int) (duration * 1000);//firstPhase duration in miliseconds
            this.secondPhaseDuration = (int) (duration * 1000);//secondPhase duration in miliseconds
        } else {
            this.firstPhaseDuration = (int) (duration * 1000);//firstPhase duration in miliseconds
            this.secondPhaseDuration = (int) (duration * 1000);//secondPhase duration in miliseconds
        }
        this.pauseDuration = 300;//pause duration in miliseconds

        startButton = (Button) findViewById(R.id.btn_start);
        startButton.setTypeface(font);
        // Click handling is delegated; the listener receives this activity.
        startButton.setOnClickListener(new StairsDownToggleClickListener(this));
    }

    /**
     * Builds the whole cursor path from the current popup size and starts it on the cursor.
     * Offsets use float division, so a popupWidth of 700 gives steps of exactly 100 across. With
     * duration 1.0 each stair segment runs 1000 ms, and one full cycle takes 4 × 14000 = 56000 ms.
     */
    final void runStairsAnimation() {
        float popupWidth = DisplayUtils.getPopupWidth(rootView, this);
        float popupHeight = DisplayUtils.getPopupYOffset(rootView, this);
        // Leg 1 runs straight from (0, 0) to (0, popupHeight) and lasts as long as the seven stair
        // pairs that follow, i.e. 7 × (1000 + 1000) = 14000 ms at the default duration.
        TranslateAnimation move = new TranslateAnimation(0, 0, 0,
                popupHeight);
        move.setDuration((this.firstPhaseDuration + this.secondPhaseDuration) * 7);
        // fillAfter keeps the cursor at each segment's end point once it finishes. The next
        // segment starts at that same point, so the cursor continues without jumping back to its
        // layout position.
        move.setFillAfter(true);

        // Leg 2 climbs in seven steps from (0, popupHeight) to (popupWidth, 0). Each step changes
        // y by one seventh of popupHeight over firstPhaseDuration, then x by one seventh of
        // popupWidth over secondPhaseDuration, and each segment starts exactly where the previous
        // one ends.
        TranslateAnimation moveComp = new TranslateAnimation(0, 0, popupHeight, 6 * popupHeight / 7);
        moveComp.setDuration(this.firstPhaseDuration);
        moveComp.setFillAfter(true);

        TranslateAnimation moveCompTwo = new TranslateAnimation(0, popupWidth / 7, 6 * popupHeight / 7, 6 * popupHeight / 7);
        moveCompTwo.setDuration(this.secondPhaseDuration);
        moveCompTwo.setFillAfter(true);

        TranslateAnimation moveCompThree = new TranslateAnimation(popupWidth / 7, popupWidth / 7, 6 * popupHeight / 7, 5 * popupHeight / 7);
        moveCompThree.setDuration(this.firstPhaseDuration);
        moveCompThree.setFillAfter(true);

        TranslateAnimation moveCompFour = new TranslateAnimation(popupWidth / 7, 2 * popupWidth / 7, 5 * popupHeight / 7, 5 * popupHeight / 7);
        moveCompFour.setDuration(this.secondPhaseDuration);
        moveCompFour.setFillAfter(true);

        TranslateAnimation moveCompFive = new TranslateAnimation(2 * popupWidth / 7, 2 * popupWidth / 7, 5 * popupHeight / 7, 4 * popupHeight / 7);
        moveCompFive.setDuration(this.firstPhaseDuration);
        moveCompFive.setFillAfter(true);

        TranslateAnimation moveCompSix = new TranslateAnimation(2 * popupWidth / 7, 3 * popupWidth / 7, 4 * popupHeight / 7, 4 * popupHeight / 7);
        moveCompSix.setDuration(this.secondPhaseDuration);
        moveCompSix.setFillAfter(true);

        TranslateAnimation moveCompSeven = new TranslateAnimation(3 * popupWidth / 7, 3 * popupWidth / 7, 4 * popupHeight / 7, 3 * popupHeight / 7);
        moveCompSeven.setDuration(this.firstPhaseDuration);
        moveCompSeven.setFillAfter(true);

        TranslateAnimation moveCompEight = new TranslateAnimation(3 * popupWidth / 7, 4 * popupWidth / 7, 3 * popupHeight / 7, 3 * popupHeight / 7);
        moveCompEight.setDuration(this.secondPhaseDuration);
        moveCompEight.setFillAfter(true);

        TranslateAnimation moveCompNine = new TranslateAnimation(4 * popupWidth / 7, 4 * popupWidth / 7, 3 * popupHeight / 7, 2 * popupHeight / 7);
        moveCompNine.setDuration(this.firstPhaseDuration);
        moveCompNine.setFillAfter(true);

        TranslateAnimation moveCompTen = new TranslateAnimation(4 * popupWidth / 7, 5 * popupWidth / 7, 2 * popupHeight / 7, 2 * popupHeight / 7);
        moveCompTen.setDuration(this.secondPhaseDuration);
        moveCompTen.setFillAfter(true);

        TranslateAnimation moveCompEleven = new TranslateAnimation(5 * popupWidth / 7, 5 * popupWidth / 7, 2 * popupHeight / 7, 1 * popupHeight / 7);
        moveCompEleven.setDuration(this.firstPhaseDuration);
        moveCompEleven.setFillAfter(true);

        TranslateAnimation moveCompTwelve = new TranslateAnimation(5 * popupWidth / 7, 6 * popupWidth / 7, 1 * popupHeight / 7, 1 * popupHeight / 7);
        moveCompTwelve.setDuration(this.secondPhaseDuration);
        moveCompTwelve.setFillAfter(true);

        TranslateAnimation moveCompThirteen = new TranslateAnimation(6 * popupWidth / 7, 6 * popupWidth / 7, 1 * popupHeight / 7, 0);
        moveCompThirteen.setDuration(this.firstPhaseDuration);
        moveCompThirteen.setFillAfter(true);

        // The last horizontal step ends at (popupWidth, 0), where leg 3 starts.
        TranslateAnimation moveCompFourteen = new TranslateAnimation(6 * popupWidth / 7, popupWidth, 0, 0);
        moveCompFourteen.setDuration(this.secondPhaseDuration);
        moveCompFourteen.setFillAfter(true);

        // Leg 3 runs straight along x = popupWidth from y 0 to popupHeight, timed like leg 1.
        TranslateAnimation moveRight = new TranslateAnimation(popupWidth, popupWidth, 0,
                popupHeight);
        moveRight.setDuration((this.firstPhaseDuration + this.secondPhaseDuration) * 7);
        moveRight.setFillAfter(true);

        // Leg 4 mirrors leg 2, climbing from (popupWidth, popupHeight) back to (0, 0) and moving x
        // leftwards by one seventh on each horizontal step.
        TranslateAnimation moveRComp = new TranslateAnimation(7 * popupWidth / 7, 7 * popupWidth / 7, popupHeight, 6 * popupHeight / 7);
        moveRComp.setDuration(this.firstPhaseDuration);
        moveRComp.setFillAfter(true);

        TranslateAnimation moveRCompTwo = new TranslateAnimation(7 * popupWidth / 7, 6 * popupWidth / 7, 6 * popupHeight / 7, 6 * popupHeight / 7);
        moveRCompTwo.setDuration(this.secondPhaseDuration);
        moveRCompTwo.setFillAfter(true);

        TranslateAnimation moveRCompThree = new TranslateAnimation(6 * popupWidth / 7, 6 * popupWidth / 7, 6 * popupHeight / 7, 5 * popupHeight / 7);
        moveRCompThree.setDuration(this.firstPhaseDuration);
        moveRCompThree.setFillAfter(true);

        TranslateAnimation moveRCompFour = new TranslateAnimation(6 * popupWidth / 7, 5 * popupWidth / 7, 5 * popupHeight / 7, 5 * popupHeight / 7);
        moveRCompFour.setDuration(this.secondPhaseDuration);
        moveRCompFour.setFillAfter(true);

        TranslateAnimation moveRCompFive = new TranslateAnimation(5 * popupWidth / 7, 5 * popupWidth / 7, 5 * popupHeight / 7, 4 * popupHeight / 7);
        moveRCompFive.setDuration(this.firstPhaseDuration);
        moveRCompFive.setFillAfter(true);

        TranslateAnimation moveRCompSix = new TranslateAnimation(5 * popupWidth / 7, 4 * popupWidth / 7, 4 * popupHeight / 7, 4 * popupHeight / 7);
        moveRCompSix.setDuration(this.secondPhaseDuration);
        moveRCompSix.setFillAfter(true);

        TranslateAnimation moveRCompSeven = new TranslateAnimation(4 * popupWidth / 7, 4 * popupWidth / 7, 4 * popupHeight / 7, 3 * popupHeight / 7);
        moveRCompSeven.setDuration(this.firstPhaseDuration);
        moveRCompSeven.setFillAfter(true);

        TranslateAnimation moveRCompEight = new TranslateAnimation(4 * popupWidth / 7, 3 * popupWidth / 7, 3 * popupHeight / 7, 3 * popupHeight / 7);
        moveRCompEight.setDuration(this.secondPhaseDuration);
        moveRCompEight.setFillAfter(true);

        TranslateAnimation moveRCompNine = new TranslateAnimation(3 * popupWidth / 7, 3 * popupWidth / 7, 3 * popupHeight / 7, 2 * popupHeight / 7);
        moveRCompNine.setDuration(this.firstPhaseDuration);
        moveRCompNine.setFillAfter(true);

        TranslateAnimation moveRCompTen = new TranslateAnimation(3 * popupWidth / 7, 2 * popupWidth / 7, 2 * popupHeight / 7, 2 * popupHeight / 7);
        moveRCompTen.setDuration(this.secondPhaseDuration);
        moveRCompTen.setFillAfter(true);

        TranslateAnimation moveRCompEleven = new TranslateAnimation(2 * popupWidth / 7, 2 * popupWidth / 7, 2 * popupHeight / 7, 1 * popupHeight / 7);
        moveRCompEleven.setDuration(this.firstPhaseDuration);
        moveRCompEleven.setFillAfter(true);

        TranslateAnimation moveRCompTwelve = new TranslateAnimation(2 * popupWidth / 7, 1 * popupWidth / 7, 1 * popupHeight / 7, 1 * popupHeight / 7);
        moveRCompTwelve.setDuration(this.secondPhaseDuration);
        moveRCompTwelve.setFillAfter(true);

        TranslateAnimation moveRCompThirteen = new TranslateAnimation(1 * popupWidth / 7, 1 * popupWidth / 7, 1 * popupHeight / 7, 0);
        moveRCompThirteen.setDuration(this.firstPhaseDuration);
        moveRCompThirteen.setFillAfter(true);

        // Ends at (0, 0), the starting point of move, so the path closes on itself.
        TranslateAnimation moveRCompFourteen = new TranslateAnimation(1 * popupWidth / 7, 0, 0, 0);
        moveRCompFourteen.setDuration(this.secondPhaseDuration);
        moveRCompFourteen.setFillAfter(true);

        // One fade-in and one fade-out instance are shared by every step listener that receives
        // them. The fade-in decelerates and lasts as long as a vertical segment; the fade-out
        // accelerates and lasts as long as a horizontal segment.
        Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setInterpolator(new DecelerateInterpolator());
        fadeIn.setDuration(this.firstPhaseDuration);

        Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setInterpolator(new AccelerateInterpolator());
        fadeOut.setDuration(this.secondPhaseDuration);

        // Only leg 1 is started here; the listeners set below are what link in the remaining
        // segments.
        cursorImage.startAnimation(move);
        // Each listener receives the segment after its own. Listeners on vertical segments also
        // get fadeIn and those on horizontal segments get fadeOut, while the listeners on the two
        // straight legs get neither.
        move.setAnimationListener(new StairsDownStep1InhaleListener(this, moveComp));
        moveComp.setAnimationListener(new StairsDownStep2ExhaleListener(this, fadeIn, moveCompTwo));
        moveCompTwo.setAnimationListener(new StairsDownStep3SustainListener(this, fadeOut, moveCompThree));
        moveCompThree.setAnimationListener(new StairsDownStep4ExhaleListener(this, fadeIn, moveCompFour));
        moveCompFour.setAnimationListener(new StairsDownStep5SustainListener(this, fadeOut, moveCompFive));
        moveCompFive.setAnimationListener(new StairsDownStep6ExhaleListener(this, fadeIn, moveCompSix));
        moveCompSix.setAnimationListener(new StairsDownStep7SustainListener(this, fadeOut, moveCompSeven));
        moveCompSeven.setAnimationListener(new StairsDownStep8ExhaleListener(this, fadeIn, moveCompEight));

        moveCompEight.setAnimationListener(new StairsDownStep9SustainListener(this, fadeOut, moveCompNine));
        moveCompNine.setAnimationListener(new StairsDownStep10ExhaleListener(this, fadeIn, moveCompTen));
        moveCompTen.setAnimationListener(new StairsDownStep11SustainListener(this, fadeOut, moveCompEleven));
        moveCompEleven.setAnimationListener(new StairsDownStep12ExhaleListener(this, fadeIn, moveCompTwelve));
        moveCompTwelve.setAnimationListener(new StairsDownStep13SustainListener(this, fadeOut, moveCompThirteen));
        moveCompThirteen.setAnimationListener(new StairsDownStep14ExhaleListener(this, fadeIn, moveCompFourteen));
        // The final stair of leg 2 hands over to moveRight, which is leg 3.
        moveCompFourteen.setAnimationListener(new StairsDownStep15SustainListener(this, fadeOut, moveRight));

        moveRight.setAnimationListener(new StairsDownStep16InhaleListener(this, moveRComp));

        moveRComp.setAnimationListener(new StairsDownStep17ExhaleListener(this, fadeIn, moveRCompTwo));
        moveRCompTwo.setAnimationListener(new StairsDownStep18SustainListener(this, fadeOut, moveRCompThree));
        moveRCompThree.setAnimationListener(new StairsDownStep19ExhaleListener(this, fadeIn, moveRCompFour));
        moveRCompFour.setAnimationListener(new StairsDownStep20SustainListener(this, fadeOut, moveRCompFive));
        moveRCompFive.setAnimationListener(new StairsDownStep21ExhaleListener(this, fadeIn, moveRCompSix));
        moveRCompSix.setAnimationListener(new StairsDownStep22SustainListener(this, fadeOut, moveRCompSeven));
        moveRCompSeven.setAnimationListener(new StairsDownStep23ExhaleListener(this, fadeIn, moveRCompEight));
        moveRCompEight.setAnimationListener(new StairsDownStep24SustainListener(this, fadeOut, moveRCompNine));
        moveRCompNine.setAnimationListener(new StairsDownStep25ExhaleListener(this, fadeIn, moveRCompTen));
        moveRCompTen.setAnimationListener(new StairsDownStep26SustainListener(this, fadeOut, moveRCompEleven));
        moveRCompEleven.setAnimationListener(new StairsDownStep27ExhaleListener(this, fadeIn, moveRCompTwelve));
        moveRCompTwelve.setAnimationListener(new StairsDownStep28SustainListener(this, fadeOut, moveRCompThirteen));
        moveRCompThirteen.setAnimationListener(new StairsDownStep29ExhaleListener(this, fadeIn, moveRCompFourteen));
        // The last segment of leg 4 is handed move again, so the chain leads back to its first
        // segment.
        moveRCompFourteen.setAnimationListener(new StairsDownStep30SustainListener(this, fadeOut, move));
    }
}
