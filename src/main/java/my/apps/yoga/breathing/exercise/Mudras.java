/*
 * Shows a static full-screen portrait text page from the about_mudras layout. The body text gets
 * the regular asset font and the heading gets the bold one. The activity keeps no fields beyond
 * the two font file names and has no click handling.
 */
package my.apps.yoga.breathing.exercise;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import my.apps.yoga.breathing.exercise.pranayama.free.R;

public class Mudras extends Activity
{
	private final String	fontFileName		= "CaviarDreams.ttf";
	private final String	boldFontFileName	= "Caviar_Dreams_Bold.ttf";

	@Override
	protected void onCreate ( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		// This must run before setContentView, because window features cannot be requested once
		// content is set.
		requestWindowFeature( Window.FEATURE_NO_TITLE );
		getWindow( ).setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN );
		setContentView( R.layout.about_mudras );
		setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_PORTRAIT );

		Typeface font;
		Typeface fontBold;
		font = Typeface.createFromAsset( getAssets( ), fontFileName );
		// Two Typeface objects are needed because the heading and the body use different font
		// files.
		fontBold = Typeface.createFromAsset( getAssets( ), boldFontFileName );

		TextView mudrasTextView;
		TextView mudrasTextViewHeading;
		mudrasTextView = (TextView) findViewById( R.id.textViewInfo );
		mudrasTextView.setTypeface( font );
		mudrasTextViewHeading = (TextView) findViewById( R.id.textViewHeading );
		mudrasTextViewHeading.setTypeface( fontBold );
	}
}
