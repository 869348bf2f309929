/*
 * Builds the full-screen, portrait main menu. It has seven text labels, and each one starts a
 * different part of the app. All labels share a single typeface loaded from the assets. Each label
 * gets its own click listener class, constructed with this activity so that the listener can act
 * from it.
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

public class MainActivity extends Activity
{
	private final String	fontFileName	= "CaviarDreams.ttf";

	@Override
	protected void onCreate ( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		// Both the title removal and the fullscreen flags are set before setContentView, because
		// the window feature request fails once content has been added.
		requestWindowFeature( Window.FEATURE_NO_TITLE );
		getWindow( ).setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN );
		setContentView( R.layout.main );
		setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_PORTRAIT );

		Typeface font;
		// The font is created once and reused for all seven labels instead of being loaded for
		// each.
		font = Typeface.createFromAsset( getAssets( ), fontFileName );

		// Each findViewById result is used without a null check, so the main layout must contain
		// all seven of these ids.
		TextView exercises = (TextView) findViewById( R.id.textViewExercises );
		TextView aboutExercises = (TextView) findViewById( R.id.textViewAboutExercises );
		TextView measure = (TextView) findViewById( R.id.textViewMeasure );
		TextView positions = (TextView) findViewById( R.id.textViewPositions );
		TextView moreInfo = (TextView) findViewById( R.id.textViewMoreInfo );
		TextView settings = (TextView) findViewById( R.id.textViewSettings );
		TextView aboutApp = (TextView) findViewById( R.id.textViewAboutApp );

		exercises.setTypeface( font );
		aboutExercises.setTypeface( font );
		measure.setTypeface( font );
		positions.setTypeface( font );
		moreInfo.setTypeface( font );
		settings.setTypeface( font );
		aboutApp.setTypeface( font );

		// Each menu entry has a dedicated listener class holding this activity rather than a
		// shared handler that switches on the view.
		exercises.setOnClickListener( new MainExercisesClickListener( this ) );
		aboutExercises.setOnClickListener( new MainAboutListClickListener( this ) );
		measure.setOnClickListener( new MainMeasureClickListener( this ) );
		positions.setOnClickListener( new MainPositionsClickListener( this ) );
		moreInfo.setOnClickListener( new MainMoreInfoClickListener( this ) );
		settings.setOnClickListener( new MainSettingsClickListener( this ) );
		aboutApp.setOnClickListener( new MainAboutAppClickListener( this ) );
	}
}
