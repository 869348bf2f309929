/*
 * Shows a full-screen portrait information page. It sets the asset font on the text view and
 * passes logo taps to a listener built with this activity.
 */
package my.apps.yoga.breathing.exercise;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import my.apps.yoga.breathing.exercise.pranayama.free.R;

public class MoreInfo extends Activity
{
	private final String	fontFileName	= "CaviarDreams.ttf";

	@Override
	protected void onCreate ( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		// The no-title feature must be requested before setContentView, which is why this call
		// comes right after super.onCreate.
		requestWindowFeature( Window.FEATURE_NO_TITLE );
		getWindow( ).setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN );
		setContentView( R.layout.more_info );
		setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_PORTRAIT );

		Typeface font;
		font = Typeface.createFromAsset( getAssets( ), fontFileName );

		TextView infoTextView;
		infoTextView = (TextView) findViewById( R.id.textViewInfo );
		infoTextView.setTypeface( font );

		ImageView logo = (ImageView) findViewById( R.id.ayf_logo );
		logo.setOnClickListener( new MoreInfoLogoListener( this ) );
	}
}
