/*
 * Runs a full-screen, portrait-only breathing exercise in which a small cursor image moves out to
 * the far corner of a seven-step staircase and back to where it started. Each half-step is one
 * translate animation. onCreate reads the ratio, step duration and repeat count from the starting
 * intent, and sound, vibration and text settings from the default shared preferences, then turns
 * the duration into millisecond step lengths. runStairsAnimation builds 28 translate animations
 * plus one shared fade-in and fade-out, gives each a listener that is handed the next animation,
 * and starts the first. The last listener is handed the first animation, so the chain forms a
 * closed loop.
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

public class AnimationStairsBoth extends Activity {

    // Configs
    private double durationSeconds = 1.00;
    /**
     * Read from the "ratios" extra; onCreate branches on whether it is 0, but both branches assign
     * the same step lengths, so in this class it does not change the timing.
     */
    private int ratio = 0;
    /**
     * Starts as PracticeState.IDLE and is package-private, so same-package classes can read and
     * update it.
     */
    int state = PracticeState.IDLE;
    SoundPlayer soundPlayer;
    Vibrator vibrator;
    int breathCount = 0;
    /**
     * Stays 1 when the "repeat" extra is missing or cannot be parsed, and is what counterText
     * shows at start.
     */
    int repeatCount =1;
    /**
     * evenStepDuration times the y-steps except posUp8, plus fadeIn; oddStepDuration times all 14
     * x-steps, plus fadeOut; turnStepDuration times only posUp8, the first step of the return
     * half.
     */
    private int evenStepDuration;
    private int oddStepDuration;
    private int turnStepDuration;
    private String soundId;
    /**
     * Loaded from pref_vibration and pref_text, defaulting to off and on respectively.
     */
    boolean vibrationEnabled;
    boolean textEnabled;
    /**
     * Vibration length in milliseconds, fixed at 200 and not taken from the preferences read in
     * onCreate.
     */
    int vibrationMillis = 200;

    // Views
    private View rootLayout;
    /**
     * Target of every translate animation; onCreate pins it to the bottom-left of its parent, so
     * the staircase starts there.
     */
    ImageView cursorImage;
    Button startButton;

    /**
     * Seven background images, one per id from img_background_c1 to img_background_c7, looked up
     * in onCreate and reachable by same-package classes.
     */
    ImageView backgroundC1Image;
    ImageView backgroundC2Image;
    ImageView backgroundC3Image;
    ImageView backgroundC4Image;
    ImageView backgroundC5Image;
    ImageView backgroundC6Image;
    ImageView backgroundC7Image;
    TextView counterText;
    TextView breathingText;

    /**
     * Font file loaded from assets and applied to the counter, breathing text and start button.
     */
    private final String typefaceName = "CaviarDreams.ttf";

    /**
     * Needs onCreate to have run first, because it uses rootLayout, cursorImage and the step
     * durations. Each TranslateAnimation's from-values equal the previous step's to-values, and
     * setFillAfter keeps the cursor at its end point, so consecutive steps join without a visible
     * jump.
     */
    final void runStairsAnimation() {
        // Spans of the whole staircase; each step moves one seventh of them, so a width of 700 px
        // gives 100 px per x-step.
        float width = DisplayUtils.getPopupWidth(rootLayout, this);
        float height = DisplayUtils.getPopupYOffset(rootLayout, this);



        // In the outbound half, each pair first shifts y by one seventh and then x by one seventh,
        // so after seven pairs the cursor sits at offset (width, height).
        TranslateAnimation posUp1 = new TranslateAnimation(0.0f, 0, 0.0f, 1.0f * height / 7);
        posUp1.setDuration(evenStepDuration);
        posUp1.setFillAfter(true);

        TranslateAnimation posFwd1 = new TranslateAnimation(0.0f, 1.0f * width / 7, 1.0f * height / 7, 1.0f * height / 7);
        posFwd1.setDuration(oddStepDuration);
        posFwd1.setFillAfter(true);



        TranslateAnimation posUp2 = new TranslateAnimation(1.0f * width / 7, 1.0f * width / 7, 1.0f * height / 7, 2.0f * height / 7);
        posUp2.setDuration(evenStepDuration);
        posUp2.setFillAfter(true);

        TranslateAnimation posFwd2 = new TranslateAnimation(1.0f * width / 7, 2.0f * width / 7, 2.0f * height / 7, 2.0f * height / 7);
        posFwd2.setDuration(oddStepDuration);
        posFwd2.setFillAfter(true);



        TranslateAnimation posUp3 = new TranslateAnimation(2.0f * width / 7, 2.0f * width / 7, 2.0f * height / 7, 3.0f * height / 7);
        posUp3.setDuration(evenStepDuration);
        posUp3.setFillAfter(true);

        TranslateAnimation posFwd3 = new TranslateAnimation(2.0f * width / 7, 3.0f * width / 7, 3.0f * height / 7, 3.0f * height / 7);
        posFwd3.setDuration(oddStepDuration);
        posFwd3.setFillAfter(true);



        TranslateAnimation posUp4 = new TranslateAnimation(3.0f * width / 7, 3.0f * width / 7, 3.0f * height / 7, 4.0f * height / 7);
        posUp4.setDuration(evenStepDuration);
        posUp4.setFillAfter(true);

        TranslateAnimation posFwd4 = new TranslateAnimation(3.0f * width / 7, 4.0f * width / 7, 4.0f * height / 7, 4.0f * height / 7);
        posFwd4.setDuration(oddStepDuration);
        posFwd4.setFillAfter(true);



        TranslateAnimation posUp5 = new TranslateAnimation(4.0f * width / 7, 4.0f * width / 7, 4.0f * height / 7, 5.0f * height / 7);
        posUp5.setDuration(evenStepDuration);
        posUp5.setFillAfter(true);

        TranslateAnimation posFwd5 = new TranslateAnimation(4.0f*width/7, 5.0f * width / 7, 5.0f * height / 7, 5.0f * height / 7);
        posFwd5.setDuration(oddStepDuration);
        posFwd5.setFillAfter(true);



        TranslateAnimation posUp6 = new TranslateAnimation(5.0f * width / 7, 5.0f * width / 7, 5.0f * height / 7, 6.0f * height / 7);
        posUp6.setDuration(evenStepDuration);
        posUp6.setFillAfter(true);

        TranslateAnimation posFwd6 = new TranslateAnimation(5.0f * width / 7, 6.0f * width / 7, 6.0f * height / 7, 6.0f * height / 7);
        posFwd6.setDuration(oddStepDuration);
        posFwd6.setFillAfter(true);



        TranslateAnimation posUp7 = new TranslateAnimation(6.0f * width / 7, 6.0f * width / 7, 6.0f * height / 7, 7.0f * height / 7);
        posUp7.setDuration(evenStepDuration);
        posUp7.setFillAfter(true);

        TranslateAnimation posFwd7 = new TranslateAnimation(6.0f * width / 7, 7.0f * width / 7, 7.0f * height / 7, 7.0f * height / 7);
        posFwd7.setDuration(oddStepDuration);
        posFwd7.setFillAfter(true);


        // The return half starts here: y goes back by one seventh, and then each pair steps back
        // by sevenths until posFwd14 ends at offset (0, 0).
        TranslateAnimation posUp8 = new TranslateAnimation(7.0f*width / 7, 7.0f * width / 7, 7.0f * height / 7, 6.0f * height / 7);
        posUp8.setDuration(turnStepDuration);
        posUp8.setFillAfter(true);

        TranslateAnimation posFwd8 = new TranslateAnimation(7.0f*width / 7, 6.0f * width / 7, 6.0f * height / 7, 6.0f * height / 7);
        posFwd8.setDuration(oddStepDuration);
        posFwd8.setFillAfter(true);



        TranslateAnimation posUp9 = new TranslateAnimation(6.0f*width / 7, 6.0f * width / 7, 6.0f * height / 7, 5.0f * height / 7);
        posUp9.setDuration(evenStepDuration);
        posUp9.setFillAfter(true);

        TranslateAnimation posFwd9 = new TranslateAnimation(6.0f*width / 7, 5.0f * width / 7, 5.0f * height / 7, 5.0f * height / 7);
        posFwd9.setDuration(oddStepDuration);
        posFwd9.setFillAfter(true);



        TranslateAnimation posUp10 = new TranslateAnimation(5.0f*width / 7, 5.0f * width / 7, 5.0f * height / 7, 4.0f * height / 7);
        posUp10.setDuration(evenStepDuration);
        posUp10.setFillAfter(true);

        TranslateAnimation posFwd10 = new TranslateAnimation(5.0f*width / 7, 4.0f * width / 7, 4.0f * height / 7, 4.0f * height / 7);
        posFwd10.setDuration(oddStepDuration);
        posFwd10.setFillAfter(true);



        TranslateAnimation posUp11 = new TranslateAnimation(4.0f*width / 7, 4.0f * width / 7, 4.0f * height / 7, 3.0f * height / 7);
        posUp11.setDuration(evenStepDuration);
        posUp11.setFillAfter(true);

        TranslateAnimation posFwd11 = new TranslateAnimation(4.0f*width / 7, 3.0f * width / 7, 3.0f * height / 7, 3.0f * height / 7);
        posFwd11.setDuration(oddStepDuration);
        posFwd11.setFillAfter(true);



        TranslateAnimation posUp12 = new TranslateAnimation(3.0f*width / 7, 3.0f * width / 7, 3.0f * height / 7, 2.0f * height / 7);
        posUp12.setDuration(evenStepDuration);
        posUp12.setFillAfter(true);

        TranslateAnimation posFwd12 = new TranslateAnimation(3.0f*width / 7, 2.0f * width / 7, 2.0f * height / 7, 2.0f * height / 7);
        posFwd12.setDuration(oddStepDuration);
        posFwd12.setFillAfter(true);


        TranslateAnimation posUp13 = new TranslateAnimation(2.0f*width / 7, 2.0f * width / 7, 2.0f * height / 7, 1.0f * height / 7);
        posUp13.setDuration(evenStepDuration);
        posUp13.setFillAfter(true);

        TranslateAnimation posFwd13 = new TranslateAnimation(2.0f*width/7, 1.0f * width / 7, 1.0f * height / 7, 1.0f * height / 7);
        posFwd13.setDuration(oddStepDuration);
        posFwd13.setFillAfter(true);


        // The literal 0 targets the origin, matching the 0 start of posUp1, so the loop closes
        // exactly.
        TranslateAnimation posUp14 = new TranslateAnimation(1.0f*width/7, 1.0f*width/7, 1.0f*height/7, 0);
        posUp14.setDuration(evenStepDuration);
        posUp14.setFillAfter(true);

        TranslateAnimation posFwd14 = new TranslateAnimation(1.0f*width/7, 0, 0, 0);
        posFwd14.setDuration(oddStepDuration);
        posFwd14.setFillAfter(true);

        // One fade-in and one fade-out are shared by all 28 listeners. fadeIn lasts as long as a
        // y-step with decelerating easing, and fadeOut as long as an x-step with accelerating
        // easing.
        AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setInterpolator(new DecelerateInterpolator());
        AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
        fadeIn.setDuration(evenStepDuration);
        AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setInterpolator(accelerateInterpolator);
        fadeOut.setDuration(oddStepDuration);



        // Only this first animation is started directly. Its listener is attached just after this
        // call, which still comes before the animation ends because animations advance on later
        // frames of the UI thread.
        cursorImage.startAnimation(posUp1);


        // Each listener gets this activity, the shared fade for its phase and the animation that
        // follows it; the Inhale and Retain listeners cover the outbound pairs.
        posUp1.setAnimationListener(new StairsBothStep1InhaleListener(this, fadeIn, posFwd1));
        posFwd1.setAnimationListener(new StairsBothStep2RetainListener(this, fadeOut, posUp2));

        posUp2.setAnimationListener(new StairsBothStep3InhaleListener(this, fadeIn, posFwd2));
        posFwd2.setAnimationListener(new StairsBothStep4RetainListener(this, fadeOut, posUp3));

        posUp3.setAnimationListener(new StairsBothStep5InhaleListener(this, fadeIn, posFwd3));
        posFwd3.setAnimationListener(new StairsBothStep6RetainListener(this, fadeOut, posUp4));

        posUp4.setAnimationListener(new StairsBothStep7InhaleListener(this, fadeIn, posFwd4));
        posFwd4.setAnimationListener(new StairsBothStep8RetainListener(this, fadeOut, posUp5));

        posUp5.setAnimationListener(new StairsBothStep9InhaleListener(this, fadeIn, posFwd5));
        posFwd5.setAnimationListener(new StairsBothStep10RetainListener(this, fadeOut, posUp6));

        posUp6.setAnimationListener(new StairsBothStep11InhaleListener(this, fadeIn, posFwd6));
        posFwd6.setAnimationListener(new StairsBothStep12RetainListener(this, fadeOut, posUp7));

        posUp7.setAnimationListener(new StairsBothStep13InhaleListener(this, fadeIn, posFwd7));
        posFwd7.setAnimationListener(new StairsBothStep14RetainListener(this, fadeOut, posUp8));


        // The Exhale and Sustain listeners cover the return pairs, and each is again handed the
        // next step.
        posUp8.setAnimationListener(new StairsBothStep15ExhaleListener(this, fadeIn, posFwd8));
        posFwd8.setAnimationListener(new StairsBothStep16SustainListener(this, fadeOut, posUp9));
        posUp9.setAnimationListener(new StairsBothStep17ExhaleListener(this, fadeIn, posFwd9));
        posFwd9.setAnimationListener(new StairsBothStep18SustainListener(this, fadeOut, posUp10));
        posUp10.setAnimationListener(new StairsBothStep19ExhaleListener(this, fadeIn, posFwd10));
        posFwd10.setAnimationListener(new StairsBothStep20SustainListener(this, fadeOut, posUp11));
        posUp11.setAnimationListener(new StairsBothStep21ExhaleListener(this, fadeIn, posFwd11));
        posFwd11.setAnimationListener(new StairsBothStep22SustainListener(this, fadeOut, posUp12));
        posUp12.setAnimationListener(new StairsBothStep23ExhaleListener(this, fadeIn, posFwd12));
        posFwd12.setAnimationListener(new StairsBothStep24SustainListener(this, fadeOut, posUp13));
        posUp13.setAnimationListener(new StairsBothStep25ExhaleListener(this, fadeIn, posFwd13));
        posFwd13.setAnimationListener(new StairsBothStep26SustainListener(this, fadeOut, posUp14));
        posUp14.setAnimationListener(new StairsBothStep27ExhaleListener(this, fadeIn, posFwd14));
        // Handing posUp1 to the last listener makes the chain circular, a loop of 28 steps rather
        // than a sequence that stops at the origin.
        posFwd14.setAnimationListener(new StairsBothStep28SustainListener(this, fadeOut, posUp1));

    }



    /**
     * Sets up the window, reads the settings and views, and wires the start button; the animation
     * itself is not started here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // requestWindowFeature has to run before setContentView, because Android throws if a
        // window feature is requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //hide title bar
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Intent startingIntent = getIntent();

        // A missing extra makes parseInt throw NumberFormatException or parseDouble throw
        // NullPointerException, and the catch swallows either. Fields parsed before the failure
        // keep their new values and the rest keep their defaults: "ratios"="2" with no "duration"
        // leaves ratio 2, durationSeconds 1.00 and repeatCount 1.
        try {
            ratio = Integer.parseInt(startingIntent.getStringExtra("ratios"));
            durationSeconds = Double.parseDouble(startingIntent.getStringExtra("duration"));
            repeatCount = Integer.parseInt(startingIntent.getStringExtra("repeat"));
        }
        catch (Exception ignore) {
            Log.d("JAO","NESTO NIJE U REDU!!");
        }

        Log.d("Pokupio sam:", String.valueOf(ratio) + ":" + String.valueOf(durationSeconds) + ":" + String.valueOf(repeatCount));

        // The layout must be set before the findViewById lookups below, or they find nothing.
        setContentView(R.layout.animation_layout_chakras);

        Typeface typeface = Typeface.createFromAsset(getAssets(), typefaceName);
        rootLayout = findViewById(R.id.rootLayout);
        cursorImage = (ImageView) findViewById(R.id.img_cursor);
        backgroundC1Image = (ImageView) findViewById(R.id.img_background_c1);
        backgroundC2Image = (ImageView) findViewById(R.id.img_background_c2);
        backgroundC3Image = (ImageView) findViewById(R.id.img_background_c3);
        backgroundC4Image = (ImageView) findViewById(R.id.img_background_c4);
        backgroundC5Image = (ImageView) findViewById(R.id.img_background_c5);
        backgroundC6Image = (ImageView) findViewById(R.id.img_background_c6);
        backgroundC7Image = (ImageView) findViewById(R.id.img_background_c7);


        // The cursor is fixed at 50 by 50 dp in the parent's bottom-left corner, lifted 60 dp from
        // the bottom; every translation is an offset from this spot.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        params.setMargins(0,0,0,(int)DisplayUtils.dpToPx(60.0f,this));
        params.height= (int) DisplayUtils.dpToPx(50.0f,this);
        params.width= (int) DisplayUtils.dpToPx(50.0f,this);
        cursorImage.setLayoutParams(params);

        SharedPreferences preferences =PreferenceManager.getDefaultSharedPreferences(this);
        // Preferences are read once per creation, so changes to them apply only the next time the
        // activity is created.
        soundId = preferences.getString("pref_sound_id","");

        vibrationEnabled = preferences.getBoolean("pref_vibration",false);
        textEnabled= preferences.getBoolean("pref_text",true);


        soundPlayer = new SoundPlayer(this, soundId);
        // The vibrator service is fetched here and kept in a package-private field with
        // vibrationEnabled and vibrationMillis.
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        counterText = (TextView) findViewById(R.id.textView_counter);
        counterText.setTypeface(typeface);
        // The counter starts at the repeat count, for example 5 when "repeat" is "5".
        counterText.setText(String.valueOf(repeatCount));

        breathingText = (TextView) findViewById(R.id.textViewBreathing);
        breathingText.setTypeface(typeface);

        // Step lengths are the duration in milliseconds truncated to int: 1.25 s gives 1250 for
        // even, odd and turn steps alike, in either branch.
        if (ratio == 0 ){
            evenStepDuration=(int)(durationSeconds*1000);
            turnStepDuration =(int)(durationSeconds*1000);
            oddStepDuration =(int)(durationSeconds*1000);
        }
        else{
            evenStepDuration=(int)(durationSeconds*1000);
            turnStepDuration =(int)(durationSeconds*1000);
            oddStepDuration =(int)(durationSeconds*1000);
        }

        startButton = (Button) findViewById(R.id.btn_start);
        startButton.setTypeface(typeface);
        // The listener receives this activity, so whatever it starts works on this instance's
        // fields, views and runStairsAnimation.
        startButton.setOnClickListener(new BothPracticeClickListener(this));

    }

}
