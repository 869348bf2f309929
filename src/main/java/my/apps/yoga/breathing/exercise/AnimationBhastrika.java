/*
 * Runs a bhastrika breathing animation. onCreate reads the stroke duration and repeat count from
 * string intent extras, positions a cursor image, loads the sound and vibration preferences and
 * wires the start button to a BhastrikaClickListener. startCursorAnimation builds a down stroke
 * and an up stroke, each over half the vertical range and lasting durationMillis, starts the down
 * stroke and hands both strokes to listener classes that receive this activity. Fields without
 * private, such as state, breathCount, repeatCount, the animations, soundPlayer and vibrator, are
 * open to those classes in the same package.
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
import android.util.DisplayMetrics;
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

public class AnimationBhastrika extends Activity {

	my.apps.yoga.breathing.exercise.utils.SoundPlayer soundPlayer;
	private String soundId;
	boolean vibrationEnabled;

	Vibrator vibrator;
	
	private final String fontFileName = "CaviarDreams.ttf";
	
	TranslateAnimation downAnimation;
	TranslateAnimation upAnimation;
	ImageView cursorImage;
	
	private View rootLayout;

	
	int breathCount = 0;
	private int durationMillis;
	/**
	 * The defaults of 1.4 s and 50 repeats stay in place when the extras are missing or
	 * unparsable.
	 */
	private double durationSeconds = 1.4; // in seconds
	int repeatCount = 50;
	
	
	TextView counterText;
	Button startButton;
	
	
	int state = my.apps.yoga.breathing.exercise.utils.PracticeState.IDLE;
	int vibrationMillis = 200;
	
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Retrieve the passed in duration and repeat mode values
        Intent intent = getIntent();
        try {
        	// A missing extra yields null, and parsing null throws. The catch then keeps the
        	// default for that field and any later one; for example, a good duration with a bad
        	// repeat keeps the parsed duration and repeatCount 50.
        	durationSeconds = Double.parseDouble(intent.getStringExtra("duration"));
            repeatCount = Integer.parseInt(intent.getStringExtra("repeat"));
        } catch (Exception ex) {
            Log.d("JAO", "NESTO NIJE U REDU!!");
        }
        Log.d("Pokupio sam:", String.valueOf(durationSeconds) + ":" + String.valueOf(repeatCount));
        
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
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// The bottom margin is a quarter of the screen height in pixels; for example, a screen
		// 1920 px tall leaves a 480 px gap above the bottom edge.
		lp.setMargins(0, 0, 0, metrics.heightPixels / 4);
		// Need to scale it taking into account the display density
		lp.height = (int)my.apps.yoga.breathing.exercise.utils.DisplayUtils.dpToPx(50, this);
		lp.width = (int)my.apps.yoga.breathing.exercise.utils.DisplayUtils.dpToPx(50, this);

		cursorImage.setLayoutParams(lp);
		
		
		// Setup preferences
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        
        // An empty sound id is the default when no sound has been chosen, and it is passed to
        // SoundPlayer as it is.
        soundId = sharedPref.getString("pref_sound_id", "");
        vibrationEnabled = sharedPref.getBoolean("pref_vibration", false);
        soundPlayer = new my.apps.yoga.breathing.exercise.utils.SoundPlayer(this, soundId);

        vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
        
        counterText = (TextView)findViewById(R.id.textView_counter);
        counterText.setTypeface(tf1);
        counterText.setText(String.valueOf(repeatCount));
        
        startButton = (Button)findViewById(R.id.btn_start);
        startButton.setTypeface(tf1);
        
        
        // This is converted once here; for example, 2.5 s gives 2500 ms, and the cast drops any
        // fraction of a millisecond.
        durationMillis = (int) (durationSeconds* 1000);
		
		// Toggle the practice on / off when button is pressed down
        startButton.setOnClickListener(new BhastrikaClickListener(this));
    }
    
    /**
     * Starts up the cursor animation
     */
    final void startCursorAnimation() {
		float animationRange = my.apps.yoga.breathing.exercise.utils.DisplayUtils.getPopupYOffset(rootLayout, this);
	  
    	// Set up our animations
		downAnimation = new TranslateAnimation(0, 0, 0, animationRange/2);
		// Both strokes cover animationRange/2 pixels, so with a range of 600 the cursor moves 300
		// px down (positive Y) and back up again.
		downAnimation.setDuration(durationMillis);            
		// setFillAfter keeps the cursor at the end offset after each stroke, so the next stroke
		// starts from where the last one stopped rather than snapping back.
		downAnimation.setFillAfter(true);
		
		upAnimation = new TranslateAnimation(0, 0, animationRange/2, 0);
		upAnimation.setDuration(durationMillis);            
		upAnimation.setFillAfter(true);
		
		cursorImage.startAnimation(downAnimation);
		// The listeners are attached in the same UI-thread call as startAnimation, before the
		// animation's first frame is drawn, so they still receive its start and end events.
		downAnimation.setAnimationListener(new BhastrikaEndListener(this));
		upAnimation.setAnimationListener(new BhastrikaCountListener(this));

    }
    
}
