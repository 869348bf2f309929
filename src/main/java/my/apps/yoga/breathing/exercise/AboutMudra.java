/*
 * Shows one mudra's detail page: it reads a mudra number from the launching intent, loads the
 * regular and bold Caviar font assets, and builds resource names from that number to find the
 * image, the name and five text sections. Each section string is looked up by name at run time.
 * When that lookup finds nothing or the string is empty, the section's heading and body views are
 * both hidden; otherwise the body is filled from that resource. All work happens once in onCreate,
 * with the window made full-screen and fixed to portrait.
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

/**
 * Displays the detailed information of a practice item, passed in
 * the intent extras
 */
public class AboutMudra extends Activity {
    
    private final String regularFontFile = "CaviarDreams.ttf";
    private final String boldFontFile =  "Caviar_Dreams_Bold.ttf";
    private int mudraNumber = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Requesting no title has to happen before setContentView is called further down, or
        // Android throws; the full-screen flag also hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        // Set the font face files
        Typeface tfRegular = Typeface.createFromAsset(getAssets(), regularFontFile);
        // Both typefaces are read from the root of the assets folder and are shared by all eleven
        // text views set up below.
        Typeface tfBold = Typeface.createFromAsset(getAssets(), boldFontFile);
        
        // Retrieve the mudra number passed to this class
        Intent intent = getIntent();
        try {
            // getIntExtra returns the default 1 when the key is missing, so a bare launch shows
            // mudra 1. The number drives every resource name below; for example, 3 gives drawable
            // mudra_3 and strings such as about_mudra3_name.
            mudraNumber = intent.getIntExtra("mudra_number", 1);
        } catch (Exception ex) {
            mudraNumber = 1;
            Log.d("JAO", "NESTO NIJE U REDU!!");
        }
        
        // Views are looked up only after this layout is inflated, because findViewById has nothing
        // to find before it.
        setContentView(R.layout.about_position);
        
        // Prevent rotation
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        
        // Get all the text view and image view objects
        ImageView imageView = (ImageView)findViewById(R.id.imageViewImage);
        TextView tvName = (TextView)findViewById(R.id.textViewName);
        TextView tvIntroduction = (TextView)findViewById(R.id.textViewIntroduction);
        TextView tvTechnique = (TextView)findViewById(R.id.textViewTechnique);
        TextView tvBenefits = (TextView)findViewById(R.id.textViewBenefits);
        TextView tvPrecaution = (TextView)findViewById(R.id.textViewPrecaution);
        TextView tvNotes = (TextView)findViewById(R.id.textViewNotes);
        TextView tvHead1 = (TextView)findViewById(R.id.textViewIntroductionHead);
        TextView tvHead2 = (TextView)findViewById(R.id.textViewTechniqueHead);
        TextView tvHead3 = (TextView)findViewById(R.id.textViewBenefitsHead);
        TextView tvHead4 = (TextView)findViewById(R.id.textViewPrecautionHead);
        TextView tvHead5 = (TextView)findViewById(R.id.textViewNotesHead);
        
        // Set the font face
        tvName.setTypeface(tfBold);
        tvIntroduction.setTypeface(tfRegular);
        tvTechnique.setTypeface(tfRegular);
        tvBenefits.setTypeface(tfRegular);
        tvPrecaution.setTypeface(tfRegular);
        tvNotes.setTypeface(tfRegular);
        tvHead1.setTypeface(tfBold);
        tvHead2.setTypeface(tfBold);
        tvHead3.setTypeface(tfBold);
        tvHead4.setTypeface(tfBold);
        tvHead5.setTypeface(tfBold);
        
        // Set the image
        imageView.setImageResource(getResources().getIdentifier(("mudra_" + String.valueOf(mudraNumber)), "drawable", getPackageName()));
        
        // The name string is found by its built name, for example about_mudra3_name, and set
        // directly without the emptiness check the sections use.
        tvName.setText(getText(getResources().getIdentifier(("about_mudra" + String.valueOf(mudraNumber) + "_name"), "string", getPackageName())));

        String intro = "";
        // getIdentifier returns 0 when no string has this name, so the guard below leaves intro
        // empty and the section is hidden instead of getText being called with id 0.
        int stringId = getResources().getIdentifier(("about_mudra" + String.valueOf(mudraNumber) + "_introduction"), "string", getPackageName());
        
        if (stringId != 0) {
        	intro = (String)getResources().getText(stringId);
        } 
        
        // A missing or empty string hides both the heading and the body with GONE, so they take no
        // space and the later sections move up.
        if (intro.equals("")) {
        	tvHead1.setVisibility(View.GONE);
        	tvIntroduction.setVisibility(View.GONE);
        } else {
            // Passing the resource id rather than intro lets the TextView load the string itself;
            // the id is looked up again by the same name.
            tvIntroduction.setText(getResources().getIdentifier(("about_mudra" + String.valueOf(mudraNumber) + "_introduction"), "string", getPackageName()));
        }
        


        // Technique, benefits, precaution and notes repeat the same lookup, guard and hide steps,
        // each with its own name suffix and heading view.
        String techniq = "";
        // Technique
        stringId = getResources().getIdentifier(("about_mudra" + String.valueOf(mudraNumber) + "_technique"), "string", getPackageName());

        if (stringId != 0) {
        	techniq =(String)getResources().getText(stringId);
        } 
        System.out.println(techniq);
        
        // For example, a mudra with no about_mudraN_technique string hides tvHead2 and
        // tvTechnique, while its other sections are unaffected.
        if (techniq.equals("")) {
        	tvHead2.setVisibility(View.GONE);
        	tvTechnique.setVisibility(View.GONE);
        } else {
        	tvTechnique.setText(getResources().getIdentifier(("about_mudra" + String.valueOf(mudraNumber) + "_technique"), "string", getPackageName()));
        }
        
        
        

        
        
        String benefits = "";
        // Benefits
        stringId = getResources().getIdentifier(("about_mudra" + String.valueOf(mudraNumber) + "_benefits"), "string", getPackageName());

        if (stringId != 0) {
            benefits = (String)getResources().getText(stringId);
        } 
        System.out.println(benefits);
        
        if (benefits.equals("")) {
        	tvHead3.setVisibility(View.GONE);
        	tvBenefits.setVisibility(View.GONE);
        } else {
        	tvBenefits.setText(getResources().getIdentifier(("about_mudra" + String.valueOf(mudraNumber) + "_benefits"), "string", getPackageName()));
        }
        
        
        
        String precaut = "";
        stringId = getResources().getIdentifier(("about_mudra" + String.valueOf(mudraNumber) + "_precaution"), "string", getPackageName());

        if (stringId != 0) {
        	precaut = (String)getResources().getText(stringId);
        } 
        System.out.println(precaut);
        
        if (precaut.equals("")) {
        	tvHead4.setVisibility(View.GONE);
        	tvPrecaution.setVisibility(View.GONE);
        } else {
        	tvPrecaution.setText(getResources().getIdentifier(("about_mudra" + String.valueOf(mudraNumber) + "_precaution"), "string", getPackageName()));
        }
        
        
        String notes = "";
        stringId = getResources().getIdentifier(("about_mudra" + String.valueOf(mudraNumber) + "_notes"), "string", getPackageName());

        if (stringId != 0) {
          notes = (String)getResources().getText(stringId);
        } 
        System.out.println(notes);
        
        
        
        // Notes is the last section; if all five strings are missing, only the image and the name
        // stay visible.
        if (notes.equals("")) {
        	tvHead5.setVisibility(View.GONE);
        	tvNotes.setVisibility(View.GONE);
        } else {
        	tvNotes.setText(getResources().getIdentifier(("about_mudra" + String.valueOf(mudraNumber) + "_notes"), "string", getPackageName()));
        }
    }
}
