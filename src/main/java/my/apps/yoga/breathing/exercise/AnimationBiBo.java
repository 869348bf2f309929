/*
 * Runs a timed inhale and exhale animation. onCreate reads the ratio, duration, repeat,
 * double-count and sun/moon values from the intent, loads the sound, vibration and text
 * preferences, and turns the ratio into inhale and exhale lengths. The start button gets a
 * BiBoPracticeToggleClickListener holding this activity. startCursorAnimation builds an inhale
 * move down the full range and an exhale move back, then attaches a separate listener class to
 * each. Fields without private, such as state, breathCount, the animations and the flags, are open
 * to those classes in the same package.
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
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import my.apps.yoga.breathing.exercise.pranayama.free.R;

public class AnimationBiBo extends Activity {
    
	my.apps.yoga.breathing.exercise.utils.SoundPlayer soundPlayer;
    private String soundId;
	boolean vibrationEnabled;
	boolean textEnabled;
	
	Vibrator vibrator;
	
	private final String fontFileName = "CaviarDreams.ttf";
	
	TranslateAnimation inhaleAnimation;
	TranslateAnimation exhaleAnimation;
	ImageView cursorImage;
	
	private View rootLayout;

	
	int breathCount = 0;
	private int inhaleDurationMillis;
	private int exhaleDurationMillis;
	private int ratioMode = 0;
	/**
	 * The defaults of 5 s and one repeat apply whenever the extras are missing or unparsable.
	 */
	private float durationSeconds = 5; // in seconds
	int repeatCount = 1;
	
	TextView counterText;
	Button startButton;
	
	TextView breathingText;
	
	int state = my.apps.yoga.breathing.exercise.utils.PracticeState.IDLE;
	boolean countDouble = false;
	/**
	 * This is not read from the intent, so it starts as true on every launch.
	 */
	boolean leftNostrilFirst = true;
	int vibrationMillis = 200;

	boolean sunMode = false;
	boolean moonMode = false;

	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Retrieve the passed in duration and repeat mode values
        Intent intent = getIntent();
        try {
            // Parsing stops at the first extra that fails, leaving that field and all later ones
            // at their defaults; for example, a missing ratios extra keeps ratioMode 0, 5 s, 1
            // repeat and all three flags false.
            ratioMode = Integer.parseInt(intent.getStringExtra("ratios"));
            durationSeconds = Float.parseFloat(intent.getStringExtra("duration"));
            repeatCount = Integer.parseInt(intent.getStringExtra("repeat"));
            countDouble = intent.getBooleanExtra("count_double", false);
        	sunMode = intent.getBooleanExtra("sun", false);
        	moonMode = intent.getBooleanExtra("moon", false);
            
        } catch (Exception ex) {
            Log.d("JAO", "NESTO NIJE U REDU!!");
        }
        Log.d("Pokupio sam:", String.valueOf(ratioMode) + ":" + String.valueOf(durationSeconds) + ":" + String.valueOf(repeatCount));
        
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        setContentView(R.layout.animation_layout);
        
        // Prevent rotation
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        
        // Set font
        Typeface tf1 = Typeface.createFromAsset(getAssets(), fontFileName);
        
        rootLayout = findViewById(R.id.rootLayout);
        cursorImage = (ImageView)findViewById(R.id.img_cursor);
        
        // Set the cursor image position
        LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
		// The cursor sits 60 dp above the bottom edge, converted to pixels for this screen's
		// density.
		lp.setMargins(0, 0, 0, (int)my.apps.yoga.breathing.exercise.utils.DisplayUtils.dpToPx(60, this));
		// Need to scale it taking into account the display density
		lp.height = (int)my.apps.yoga.breathing.exercise.utils.DisplayUtils.dpToPx(50, this);
		lp.width = (int)my.apps.yoga.breathing.exercise.utils.DisplayUtils.dpToPx(50, this);

		cursorImage.setLayoutParams(lp);
		
		// Setup preferences
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        
        soundId = sharedPref.getString("pref_sound_id", "");
        vibrationEnabled = sharedPref.getBoolean("pref_vibration", false);
        // Text display defaults to on, while vibration defaults to off.
        textEnabled = sharedPref.getBoolean("pref_text", true);
        
        soundPlayer = new my.apps.yoga.breathing.exercise.utils.SoundPlayer(this, soundId);
        vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
        
        
        counterText = (TextView)findViewById(R.id.textView_counter);
        counterText.setTypeface(tf1);
        counterText.setText(String.valueOf(repeatCount));
    	breathingText = (TextView)findViewById(R.id.textViewBreathing);
        breathingText.setTypeface(tf1);
        
        // The exhale lasts 1, 2 or 3 times the inhale for ratioMode 0, 1 or 2; for example, 4 s
        // with ratioMode 2 gives a 4000 ms inhale and a 12000 ms exhale.
        if (ratioMode == 0) {
        	inhaleDurationMillis = (int) (durationSeconds* 1000);
            exhaleDurationMillis = (int) (durationSeconds* 1000);
        } else if (ratioMode ==1) {
        	inhaleDurationMillis = (int) (durationSeconds* 1000);
            exhaleDurationMillis = (int) (durationSeconds* 2000);
        } else if (ratioMode ==2) {
        	inhaleDurationMillis = (int) (durationSeconds* 1000);
            exhaleDurationMillis = (int) (durationSeconds* 3000);
            
        } else { // Default 1:1 ratio
        	// Any other ratio value, such as 5 or -1, falls back to equal lengths.
        	inhaleDurationMillis = (int) (durationSeconds* 1000);
            exhaleDurationMillis = (int) (durationSeconds* 1000);
        }
		
        
		startButton = (Button)findViewById(R.id.btn_start);
        startButton.setTypeface(tf1);
        
		// Toggle the practice on / off when button is pressed down
        startButton.setOnClickListener(new BiBoPracticeToggleClickListener(this));
    }
    
    
    
    /**
     * Starts up the cursor animation
     */
    final void startCursorAnimation() {
		float animationRange = my.apps.yoga.breathing.exercise.utils.DisplayUtils.getPopupYOffset(rootLayout, this);
	  
    	// Set up our animations
		inhaleAnimation = new TranslateAnimation(0, 0, 0, animationRange);
		// The inhale moves the cursor from its start down by the full animationRange pixels
		// (positive Y), and the exhale moves it back up from there.
		inhaleAnimation.setDuration(inhaleDurationMillis);            
		// Fill-after holds the cursor at the lower end between the two moves, so the exhale starts
		// where the inhale stopped.
		inhaleAnimation.setFillAfter(true);
		
		exhaleAnimation = new TranslateAnimation(0, 0, animationRange, 0);
		exhaleAnimation.setDuration(exhaleDurationMillis);            
		exhaleAnimation.setFillAfter(true);
		
		cursorImage.startAnimation(inhaleAnimation);
		// The listeners are set in the same call as startAnimation, before any frame runs, so the
		// first inhale's events are not missed.
		inhaleAnimation.setAnimationListener(new BiBoInhaleAnimationListener(this));
		// The exhale is not started in this method; its listener is attached now so it is in place
		// whenever exhaleAnimation is started.
		exhaleAnimation.setAnimationListener(new BiBoExhaleAnimationListener(this));

    }
}
