/*
 * Shows the app preferences from the preferences XML resource in a portrait PreferenceActivity.
 */
package my.apps.yoga.breathing.exercise;

import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceActivity;

import my.apps.yoga.breathing.exercise.pranayama.free.R;

public class Settings extends PreferenceActivity
{
	private final String	fontFileName	= "CaviarDreams.ttf";

	@SuppressWarnings ( "deprecation" )
	@Override
	public void onCreate ( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_PORTRAIT );

		Typeface font;
		font = Typeface.createFromAsset( getAssets( ), fontFileName );

		// The deprecation suppression on onCreate covers this call. PreferenceActivity saves each
		// change the user makes to the default SharedPreferences.
		addPreferencesFromResource( R.xml.preferences );
	}
}
