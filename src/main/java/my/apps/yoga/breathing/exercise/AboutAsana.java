/*
 * Builds a detail screen for one asana, chosen by the integer extra "asana_number", on the shared
 * about_position layout. getIdentifier turns the number into resource names at run time: one
 * drawable for the picture, one string for the title and five optional strings for the
 * introduction, technique, benefits, precaution and notes sections. A section whose string is
 * missing or empty is hidden together with its heading, so the screen shows only the content that
 * exists. Fonts are applied to all text views before any text is set.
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
import android.widget.ImageView;
import android.widget.TextView;

import my.apps.yoga.breathing.exercise.pranayama.free.R;

public class AboutAsana extends Activity {
	
	/**
	 * Holds 0 until onCreate reads the extra, and every resource name below is built from it.
	 */
	private int asanaNumber = 0;
	private final String regularFontName = "CaviarDreams.ttf"; 
	private final String boldFontName = "Caviar_Dreams_Bold.ttf"; 
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		Typeface regularFont = Typeface.createFromAsset(this.getAssets(),regularFontName);
		Typeface boldFont = Typeface.createFromAsset(this.getAssets(),boldFontName);
		
		Intent launchIntent = getIntent();
		try{
			// A missing extra yields the default 1, so the screen falls back to the first asana;
			// the catch block keeps the same fallback.
			asanaNumber = launchIntent.getIntExtra ("asana_number", 1);
		}catch(Exception e){
			asanaNumber = 1;
			Log.d("JAO", "NESTO TU NIJE U REDU!!");
		}
		
		// This comes after requestWindowFeature, which must precede it, and all findViewById calls
		// below depend on this layout being set.
		setContentView(R.layout.about_position);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		ImageView picture = (ImageView)findViewById(R.id.imageViewImage);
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
		
		// Example: asanaNumber 3 gives the drawable "asana_3", while the string names below have
		// no underscore before the number, as in "about_asana3_name".
		picture.setImageResource(this.getResources().getIdentifier("asana_" + String.valueOf(asanaNumber),
		"drawable", this.getPackageName()));
		
    	// The title has no zero check, so a "_name" string must exist for every number that can
    	// arrive; otherwise getText throws Resources.NotFoundException.
    	name.setText(getText(this.getResources().getIdentifier("about_asana" + String.valueOf(asanaNumber)+"_name",
    			"string", this.getPackageName()))); 
    	int introId = this.getResources().getIdentifier("about_asana" + String.valueOf(asanaNumber)+"_introduction",
    			"string", this.getPackageName());
		// getIdentifier returns 0 for an unknown name, and that is mapped to the empty string; the
		// cast to String assumes the resource is plain, unstyled text.
		String test = introId==0?"":(String)getResources().getText(introId);
		// Missing or empty text hides both heading and body with GONE, so neither takes space in
		// the layout.
		if(test.equals("")){
        	introductionHead.setVisibility(View.GONE);
        	introduction.setVisibility(View.GONE);
        } else {
        	introduction.setText(this.getResources().getIdentifier("about_asana" + String.valueOf(asanaNumber)+"_introduction",
        			"string", this.getPackageName())); 
        }
    	
    	// The technique, benefits, precaution and notes sections repeat the same lookup,
    	// zero-or-empty check and hide-or-fill step, each with its own name suffix.
    	int techId = this.getResources().getIdentifier("about_asana" + String.valueOf(asanaNumber) + "_technique", "string", this.getPackageName());
    	test = techId==0?"":(String)getResources().getText(techId);
    	System.out.println(test);
    	if(test.equals("")){
        	techniqueHead.setVisibility(View.GONE);
        	technique.setVisibility(View.GONE);
        } else {
        	technique.setText(this.getResources().getIdentifier("about_asana" + String.valueOf(asanaNumber) + "_technique", "string", this.getPackageName()));
        }
        
		int benefitsId = this.getResources().getIdentifier("about_asana" + String.valueOf(asanaNumber)+"_benefits",
    			"string", this.getPackageName());
		test = benefitsId==0?"":(String)getResources().getText(benefitsId);
		System.out.println(test);
		if(test.equals("")){
        	benefitsHead.setVisibility(View.GONE);
        	benefits.setVisibility(View.GONE);
        } else {
        	benefits.setText(this.getResources().getIdentifier("about_asana" + String.valueOf(asanaNumber)+"_benefits",
        			"string", this.getPackageName()));
        }
		
    	int precautionId = this.getResources().getIdentifier("about_asana" + String.valueOf(asanaNumber)+"_precaution",
	        		"string", this.getPackageName());
		test = precautionId==0?"":(String)getResources().getText(precautionId);
    	System.out.println(test);
    	if(test.equals("")){
        	precautionHead.setVisibility(View.GONE);
        	precaution.setVisibility(View.GONE);
        } else {
        	precaution.setText(this.getResources().getIdentifier("about_asana" + String.valueOf(asanaNumber)+"_precaution",
        			"string", this.getPackageName()));
        }
    	
    	int notesId = this.getResources().getIdentifier("about_asana" + String.valueOf(asanaNumber)+"_notes",
	        		"string", this.getPackageName());
		test = notesId==0?"":(String)getResources().getText(notesId);
    	System.out.println(test);
    	if(test.equals("")){
        	notesHead.setVisibility(View.GONE);
        	notes.setVisibility(View.GONE);
        } else {
        	notes.setText(this.getResources().getIdentifier("about_asana" + String.valueOf(asanaNumber)+"_notes",
        			"string", this.getPackageName()));
        }
	}
}
