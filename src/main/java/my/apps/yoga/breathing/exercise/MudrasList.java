/*
 * Shows a portrait list whose titles come from the mudras_list string array. Row labels and icons
 * come from arrays held here, and all of them go to CustomListAdapter. A tap on a row goes to a
 * listener built with this activity.
 */
package my.apps.yoga.breathing.exercise;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ListView;

import my.apps.yoga.breathing.exercise.pranayama.free.R;
import my.apps.yoga.breathing.exercise.utils.CustomListAdapter;

public class MudrasList extends Activity
{
	private final String		fontFileName		= "CaviarDreams.ttf";
	private final String		boldFontFileName	= "Caviar_Dreams_Bold.ttf";

	ListView					listView;
	/**
	 * Row labels by position: the first is empty and the next seven are 1 to 7. That makes eight
	 * entries, matching the eight icons in each icon array.
	 */
	String[ ]					labels				= { "", "1", "2", "3", "4", "5", "6", "7" };
	String[ ]					items;
	Intent						intent;

	Integer[ ]					blueIcons			= { R.drawable.info_s, R.drawable.sjedeca_ikona_blue_s_c, R.drawable.sjedeca_ikona_blue_s_c,
															R.drawable.sjedeca_ikona_blue_s_c, R.drawable.sjedeca_ikona_blue_s_c,
															R.drawable.sjedeca_ikona_blue_s_c, R.drawable.sjedeca_ikona_blue_s_c,
															R.drawable.sjedeca_ikona_blue_s_c																																								};

	/**
	 * These are the icons the adapter receives. The first entry is the info icon, the second is
	 * the blue icon and the remaining six are gray.
	 */
	Integer[ ]					grayIcons			= { R.drawable.info_s, R.drawable.sjedeca_ikona_blue_s_c, R.drawable.sjedeca_ikona_gray_s_c,
															R.drawable.sjedeca_ikona_gray_s_c, R.drawable.sjedeca_ikona_gray_s_c,
															R.drawable.sjedeca_ikona_gray_s_c, R.drawable.sjedeca_ikona_gray_s_c,
															R.drawable.sjedeca_ikona_gray_s_c																																								};

	@Override
	protected void onCreate ( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		setContentView( R.layout.activity_list_view );
		setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_PORTRAIT );

		Typeface titleFont;
		titleFont = Typeface.createFromAsset( getAssets( ), fontFileName );
		Typeface.createFromAsset( getAssets( ), boldFontFileName );

		items = getResources( ).getStringArray( R.array.mudras_list );

		// The adapter gets the titles, labels and icons as arrays read by position, so the icon
		// for a row is the icon at that row's index.
		CustomListAdapter adapter = new CustomListAdapter( this, items, labels, grayIcons );
		// Titles and numbers share the regular font.
		adapter.setTitleTypeface( titleFont );
		adapter.setNumberTypeface( titleFont );

		listView = (ListView) findViewById( R.id.list );
		listView.setAdapter( adapter );

		listView.setOnItemClickListener( new MudrasListItemClickListener( this ) );
	}
}
