/*
 * Builds a full-screen portrait menu of three rows, each an icon beside a caption, sized from the
 * screen height, and gives each icon its own click listener. Every row is placed from the parent's
 * top with a computed margin, not relative to the row above, so each row sits at a fixed fraction
 * of the screen height. The middle row is mirrored, with the caption to the icon's left. The first
 * caption is orange and the other two use the gray color resource.
 */
package my.apps.yoga.breathing.exercise;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import my.apps.yoga.breathing.exercise.pranayama.free.R;

public class MeasureMenu extends Activity
{
	private TextView						text1;
	private TextView						text2;
	private TextView						text3;
	private ImageView						image1;
	private ImageView						image2;
	private ImageView						image3;
	/**
	 * Caption size in scale-independent pixels. It is applied to all three captions through
	 * COMPLEX_UNIT_SP, so the user's font-scale setting also affects it.
	 */
	private int								textSize		= 20;
	private final String					fontFileName	= "CaviarDreams.ttf";
	private View							rootView;

	@Override
	protected void onCreate ( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		// The no-title feature must be requested before setContentView, because Android rejects
		// feature requests once content has been added.
		requestWindowFeature( Window.FEATURE_NO_TITLE );
		getWindow( ).setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN );
		setContentView( R.layout.measure_menu );
		setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_PORTRAIT );
		rootView = findViewById( R.id.rootLayout );

		Typeface font;
		// One Typeface is created and shared by all three captions instead of being loaded once
		// per view.
		font = Typeface.createFromAsset( getAssets( ), fontFileName );

		image1 = (ImageView) findViewById( R.id.imageView1 );
		image2 = (ImageView) findViewById( R.id.imageView2 );
		image3 = (ImageView) findViewById( R.id.imageView3 );

		text1 = (TextView) findViewById( R.id.textView1 );
		text2 = (TextView) findViewById( R.id.textView2 );
		text3 = (TextView) findViewById( R.id.textView3 );

		text1.setTypeface( font );
		text2.setTypeface( font );
		text3.setTypeface( font );

		DisplayMetrics matrix = new DisplayMetrics( );
		getWindowManager( ).getDefaultDisplay( ).getMetrics( matrix );
		// Splits the screen height into seven bands, dropping any remainder. For example, 1400 px
		// gives margin 200, so each icon is 200 by 200 and the rows occupy bands 2, 3 and 4,
		// counting from zero.
		int margin = matrix.heightPixels / 7;

		RelativeLayout.LayoutParams params;
		params = new RelativeLayout.LayoutParams( LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT );
		params.addRule( RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE );
		params.addRule( RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE );
		// A top margin of two bands plus 2 px puts row one at 402 px when margin is 200. The +2,
		// +3 and +4 on successive rows leave a 1-pixel gap between rows that are each margin tall.
		params.setMargins( 0, margin * 2 + 2, 0, 0 );
		// Setting height and width explicitly overrides the WRAP_CONTENT given to the constructor,
		// which makes the icon a margin-sized square.
		params.height = margin;
		params.width = margin;
		image1.setLayoutParams( params );

		params = new RelativeLayout.LayoutParams( LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT );
		params.addRule( RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE );
		// The caption shares the icon's top margin and height. Vertical-center gravity then aligns
		// its text with the middle of the icon.
		params.addRule( RelativeLayout.RIGHT_OF, R.id.imageView1 );
		params.setMargins( 0, margin * 2 + 2, 0, 0 );
		params.height = margin;
		text1.setLayoutParams( params );
		text1.setGravity( Gravity.LEFT | Gravity.CENTER_VERTICAL );
		text1.setTextColor( Color.rgb( 0xFF, 0x8C, 0x00 ) );
		text1.setTextSize( TypedValue.COMPLEX_UNIT_SP, textSize );

		params = new RelativeLayout.LayoutParams( LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT );
		params.addRule( RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE );
		params.addRule( RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE );
		params.setMargins( 0, margin * 3 + 3, 0, 0 );
		params.height = margin;
		params.width = margin;
		image2.setLayoutParams( params );

		params = new RelativeLayout.LayoutParams( LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT );
		params.addRule( RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE );
		// The middle row is mirrored: its caption sits to the left of the icon and is
		// right-aligned, so the text sits against the icon's left edge.
		params.addRule( RelativeLayout.LEFT_OF, R.id.imageView2 );
		params.setMargins( 0, margin * 3 + 3, 0, 0 );
		params.height = margin;
		text2.setLayoutParams( params );
		text2.setGravity( Gravity.RIGHT | Gravity.CENTER_VERTICAL );
		text2.setTextColor( getResources( ).getColor( R.color.gray ) );
		text2.setTextSize( TypedValue.COMPLEX_UNIT_SP, textSize );

		params = new RelativeLayout.LayoutParams( LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT );
		params.addRule( RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE );
		params.addRule( RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE );
		params.setMargins( 0, margin * 4 + 4, 0, 0 );
		params.height = margin;
		params.width = margin;
		image3.setLayoutParams( params );

		params = new RelativeLayout.LayoutParams( LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT );
		params.addRule( RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE );
		params.addRule( RelativeLayout.RIGHT_OF, R.id.imageView3 );
		params.setMargins( 0, margin * 4 + 4, 0, 0 );
		params.height = margin;
		text3.setLayoutParams( params );
		text3.setGravity( Gravity.LEFT | Gravity.CENTER_VERTICAL );
		text3.setTextColor( getResources( ).getColor( R.color.gray ) );
		text3.setTextSize( TypedValue.COMPLEX_UNIT_SP, textSize );

		// Only the icons respond to taps, since the captions get no listener. Each listener is
		// built with this activity so it can act through it.
		image1.setOnClickListener( new MeasureMenuInfoClickListener( this ) );
		image2.setOnClickListener( new MeasureMenuBuyDialogClickListener( this ) );
		image3.setOnClickListener( new MeasureMenuStartDialogClickListener( this ) );
	}

	@Override
	public boolean onCreateOptionsMenu ( Menu menu )
	{
		getMenuInflater( ).inflate( R.menu.main, menu );
		return true;
	}

	@Override
	public boolean onOptionsItemSelected ( MenuItem item )
	{
		// action_settings is reported as handled by returning true. Any other item falls through
		// to the default handling.
		int id = item.getItemId( );
		if ( id == R.id.action_settings )
		{
			return true;
		}
		return super.onOptionsItemSelected( item );
	}
}
