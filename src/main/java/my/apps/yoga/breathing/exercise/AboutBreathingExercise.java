/*
 * Shows the description of one breathing exercise, optionally narrowed to one technique, chosen by
 * the integer extras "exercise_number" and "technique_number". The two numbers form a key that
 * names the string resources for the title and five optional sections. Each section is filled when
 * its string exists and is non-empty, and is otherwise hidden with its heading. Every lookup runs
 * in its own try block, so a failure is only logged and the other sections are still filled. Last,
 * the start button is hidden for a fixed set of exercises, and an AboutClickListener built on this
 * activity is attached to it.
 */
package my.apps.yoga.breathing.exercise;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import my.apps.yoga.breathing.exercise.pranayama.free.R;

public class AboutBreathingExercise extends Activity {
	/**
	 * Package-private and set in onCreate: 0 until then, and 1 when the launch intent has no
	 * exercise number.
	 */
	int exerciseNumber = 0;
	/**
	 * 0 means no technique, which keeps the "_n" part out of the resource key.
	 */
	int techniqueNumber = 0;
	private final String regularFontName = "CaviarDreams.ttf"; 
	private final String boldFontName = "Caviar_Dreams_Bold.ttf";
	private String exerciseKey;
	
	Intent launchIntent;
	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		Typeface regularFont = Typeface.createFromAsset(this.getAssets(),regularFontName);
		Typeface boldFont = Typeface.createFromAsset(this.getAssets(),boldFontName);
		
		// Get exercise number from Intent.extra
		Intent launchIntent = getIntent();
		try{
			exerciseNumber = launchIntent.getIntExtra ("exercise_number", 1);
		}catch(Exception e){
			exerciseNumber = 1;
			Log.d("JAO", "NESTO NIJE U REDU S exercise_number!!");
		}
		
		try{
			// Defaulting to 0 rather than 1 makes the technique optional, so an intent carrying
			// only an exercise number shows the exercise as a whole.
			techniqueNumber = launchIntent.getIntExtra ("technique_number", 0);
		}catch(Exception e){
			techniqueNumber = 0;
			Log.d("JAO", "NESTO NIJE U REDU S technique_number!!");
		}
		
		setContentView(R.layout.about_ex);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		TextView name = (TextView)findViewById(R.id.textViewName); 
		TextView introduction = (TextView)findViewById(R.id.textViewIntroduction);
		TextView technique = (TextView)findViewById(R.id.textViewTechnique);
		TextView benefits = (TextView)findViewById(R.id.textViewBenefits); 
		TextView precaution = (TextView)findViewById(R.id.textViewPrecaution);
		TextView notes = (TextView)findViewById(R.id.textViewNotes);
		TextView introductionHead = (TextView)findViewById(R.id.textViewIntroductionHead);
		TextView techniqueHead = (TextView)findViewById(R.id.textViewTechniqueHead); 
		TextView benefitsHead = (TextView)findViewById(R.id.textViewBenefitsHead);
		TextView precautionHead = (TextView)findViewById(R.id.textViewPrecautionHead); 
		TextView notesHead = (TextView)findViewById(R.id.textViewNotesHead);
		
		name.setTypeface(boldFont);
		introduction.setTypeface(regularFont);
		technique.setTypeface(regularFont);
		benefits.setTypeface(regularFont);
		precaution.setTypeface(regularFont);
		notes.setTypeface(regularFont);
		introductionHead.setTypeface(boldFont);
		techniqueHead.setTypeface(boldFont);
		benefitsHead.setTypeface(boldFont);
		precautionHead.setTypeface(boldFont);
		notesHead.setTypeface(boldFont);
		
		// Set key for resource identifier
		exerciseKey = String.valueOf(exerciseNumber) + (techniqueNumber!=0?"_"+techniqueNumber:""); 
		Log.d("Koja vjezba?", exerciseKey);
		
		//Fill content elements
		try {
			// The title is never hidden: for an unknown name, getText throws on id 0, the catch
			// logs it, and the view keeps whatever text the layout gives it.
			name.setText(this.getText(this.getResources().getIdentifier("about_ex" + exerciseKey+"_name","string", this.getPackageName())));	
		}catch (Exception e){
			Log.d("EXCERCISE", "No excercise name");
		}
		try {
			int introId = this.getResources().getIdentifier("about_ex" + exerciseKey+"_introduction", "string", this.getPackageName());
			// getIdentifier returns 0 for an unknown name, which counts as empty; the cast assumes
			// plain text, and any exception here is logged and leaves this section as the layout
			// defines it.
			String test = introId==0?"":(String)getResources().getText(introId);
			// Missing or empty text hides both heading and body with GONE; otherwise the body is
			// set from the resource id.
			if(test.equals("")){
	        	introductionHead.setVisibility(View.GONE);
	        	introduction.setVisibility(View.GONE);
	        } else {
	        	introduction.setText(this.getResources().getIdentifier("about_ex" + exerciseKey+"_introduction", "string", this.getPackageName()));
	        }
		}catch (Exception e){
			Log.d("EXCERCISE", "No excercise introduction");
		}
		try {
			int techId = this.getResources().getIdentifier("about_ex" + exerciseKey + "_technique", "string", this.getPackageName());
			String test = techId==0?"":(String)getResources().getText(techId);
			if(test.equals("")){
	        	techniqueHead.setVisibility(View.GONE);
	        	technique.setVisibility(View.GONE);
	        } else {
	        	technique.setText(this.getResources().getIdentifier("about_ex" + exerciseKey + "_technique", "string", this.getPackageName()));
	        }
		}catch(Exception e){
			Log.d("EXCERCISE", "No excercise technique");
		}
		try {
			int introId = this.getResources().getIdentifier("about_ex" + exerciseKey+"_benefits", "string", this.getPackageName());
			String test = introId==0?"":(String)getResources().getText(introId);
			if(test.equals("")){
		    	benefitsHead.setVisibility(View.GONE);
		    	benefits.setVisibility(View.GONE);
		    } else {
		    	benefits.setText(this.getResources().getIdentifier("about_ex" + exerciseKey+"_benefits", "string", this.getPackageName()));
		    }
		}catch (Exception e){
			Log.d("EXCERCISE", "No excercise benefits");
		}
		try {
			int introId = this.getResources().getIdentifier("about_ex" +exerciseKey+"_precaution", "string", this.getPackageName());
			String test = introId==0?"":(String)getResources().getText(introId);
		    if(test.equals("")){
		    	precautionHead.setVisibility(View.GONE);
		    	precaution.setVisibility(View.GONE);
		    } else {
		    	precaution.setText(this.getResources().getIdentifier("about_ex" + exerciseKey+"_precaution", "string", this.getPackageName()));
		    }
		}catch(Exception e){
			Log.d("EXCERCISE", "No excercise precaution");
		}
		try {
			int notesId = this.getResources().getIdentifier("about_ex" + exerciseKey+"_notes","string", this.getPackageName());
			String test = notesId==0?"":(String)getResources().getText(notesId);
		    if(test.equals("")){
		    	notesHead.setVisibility(View.GONE);
		    	notes.setVisibility(View.GONE);
		    } else {
		    	notes.setText(this.getResources().getIdentifier("about_ex" + exerciseKey+"_notes","string", this.getPackageName()));
		    }
		}catch (Exception e){
			Log.d("EXCERCISE", "No excercise notes");
		}
    	//Button start
		Button startButton = (Button)findViewById(R.id.btn_start);
		startButton.setTypeface(regularFont);
		// Exercises 1, 4, 5, 8, 13, 15 and 16, and exercise 14 with technique 1 or 5, get no start
		// button; exercise 14 with technique 3, for example, keeps it.
		if(exerciseNumber==1||exerciseNumber==4||exerciseNumber==5||exerciseNumber==8||exerciseNumber==13
				||(exerciseNumber==14&&techniqueNumber==1)
				||(exerciseNumber==14&&techniqueNumber==5)
				||exerciseNumber==15||exerciseNumber==16)
		{
			startButton.setVisibility(View.GONE);
			LinearLayout aboutLayout = (LinearLayout)findViewById(R.id.linearLayout1);
			// The cast requires linearLayout1 to sit directly inside a RelativeLayout, or it
			// throws ClassCastException.
			RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)aboutLayout.getLayoutParams();
			lp.setMargins(0,0,0,0);
			aboutLayout.setLayoutParams(lp);
		}
		// The listener is attached whether or not the button is visible, and it receives this
		// activity, whose exercise and technique fields are package-private.
		startButton.setOnClickListener(new AboutClickListener(this));
	}
}
