/*
 * Starts a practice activity when the about screen is tapped. onClick reads the exerciseNumber and
 * techniqueNumber fields of the AboutBreathingExercise it holds and picks the matching practice
 * class. It stores the new Intent in that activity's launchIntent field and starts it from there.
 * Exercises 11 and 12 reuse exercise 6's practice classes but add a boolean extra, "sun" or
 * "moon". The checks are separate ifs rather than else-ifs, but any one exercise and technique
 * pair satisfies at most one condition, so a tap starts at most one activity.
 */
package my.apps.yoga.breathing.exercise;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class AboutClickListener implements OnClickListener
{
	/**
	 * Acts as the Context for every Intent and as the launcher. Its selection fields are read
	 * again on each tap, so a change to them between taps changes which activity starts.
	 */
	final AboutBreathingExercise	about;

	AboutClickListener ( AboutBreathingExercise about )
	{
		this.about = about;
	}

	// starts the practice activity for the selected exercise and technique
	@Override
	public void onClick ( View v )
	{

		if ( about.exerciseNumber == 1 )
		{

		}

		// Exercises 2 and 3 start the BiBo activity for any technique number, because their
		// conditions never test techniqueNumber.
		if ( about.exerciseNumber == 2 )
		{
			about.launchIntent = new Intent( about, BreathingExerciseBiBo.class );
			about.startActivity( about.launchIntent );
		}

		if ( about.exerciseNumber == 3 )
		{
			about.launchIntent = new Intent( about, BreathingExerciseBiBo.class );
			about.startActivity( about.launchIntent );
		}

		if ( about.exerciseNumber == 4 )
		{

		}

		if ( about.exerciseNumber == 5 )
		{

		}

		// Exercise 6 picks by technique: 1 is BiBo, 2 is BiPBo, 3 is BiBoP and 4 is BiPBoP. Any
		// other technique number matches none of these four branches.
		if ( about.exerciseNumber == 6 && about.techniqueNumber == 1 )
		{
			about.launchIntent = new Intent( about, BreathingExerciseBiBo.class );
			about.startActivity( about.launchIntent );
		}

		if ( about.exerciseNumber == 6 && about.techniqueNumber == 2 )
		{
			about.launchIntent = new Intent( about, BreathingExerciseBiPBo.class );
			about.startActivity( about.launchIntent );
		}

		if ( about.exerciseNumber == 6 && about.techniqueNumber == 3 )
		{
			about.launchIntent = new Intent( about, BreathingExerciseBiBoP.class );
			about.startActivity( about.launchIntent );
		}

		if ( about.exerciseNumber == 6 && about.techniqueNumber == 4 )
		{
			about.launchIntent = new Intent( about, BreathingExerciseBiPBoP.class );
			about.startActivity( about.launchIntent );
		}

		// Exercise 7 maps techniques 1, 2 and 3 to the stairs, stairs-down and combined stairs
		// activities.
		if ( about.exerciseNumber == 7 && about.techniqueNumber == 1 )
		{
			about.launchIntent = new Intent( about, BreathingExerciseStairs.class );
			about.startActivity( about.launchIntent );
		}

		if ( about.exerciseNumber == 7 && about.techniqueNumber == 2 )
		{
			about.launchIntent = new Intent( about, BreathingExerciseStairsDown.class );
			about.startActivity( about.launchIntent );
		}

		if ( about.exerciseNumber == 7 && about.techniqueNumber == 3 )
		{
			about.launchIntent = new Intent( about, BreathingExerciseStairsBoth.class );
			about.startActivity( about.launchIntent );
		}

		if ( about.exerciseNumber == 8 )
		{

		}

		// Exercises 9 and 10 each start a single activity whatever the technique number.
		if ( about.exerciseNumber == 9 )
		{
			about.launchIntent = new Intent( about, BreathingExerciseKapalbhati.class );
			about.startActivity( about.launchIntent );
		}

		if ( about.exerciseNumber == 10 )
		{
			about.launchIntent = new Intent( about, BreathingExerciseBhastrika.class );
			about.startActivity( about.launchIntent );
		}

		// Exercise 11 maps techniques 1 to 3 onto BiBo, BiPBo and BiPBoP, so technique 3 here is
		// BiPBoP, not BiBoP as in exercise 6. Each of these Intents carries "sun" set to true.
		if ( about.exerciseNumber == 11 && about.techniqueNumber == 1 )
		{
			about.launchIntent = new Intent( about, BreathingExerciseBiBo.class );
			// The extra goes onto the Intent before startActivity, because the started activity
			// receives the Intent as it is at launch.
			about.launchIntent.putExtra( "sun", true );
			about.startActivity( about.launchIntent );
		}

		if ( about.exerciseNumber == 11 && about.techniqueNumber == 2 )
		{
			about.launchIntent = new Intent( about, BreathingExerciseBiPBo.class );
			about.launchIntent.putExtra( "sun", true );
			about.startActivity( about.launchIntent );
		}

		if ( about.exerciseNumber == 11 && about.techniqueNumber == 3 )
		{
			about.launchIntent = new Intent( about, BreathingExerciseBiPBoP.class );
			about.launchIntent.putExtra( "sun", true );
			about.startActivity( about.launchIntent );
		}

		// Exercise 12 uses the same three-way technique mapping as exercise 11 but flags the
		// Intent with "moon" instead of "sun".
		if ( about.exerciseNumber == 12 && about.techniqueNumber == 1 )
		{
			about.launchIntent = new Intent( about, BreathingExerciseBiBo.class );
			about.launchIntent.putExtra( "moon", true );
			about.startActivity( about.launchIntent );
		}

		if ( about.exerciseNumber == 12 && about.techniqueNumber == 2 )
		{
			about.launchIntent = new Intent( about, BreathingExerciseBiPBo.class );
			about.launchIntent.putExtra( "moon", true );
			about.startActivity( about.launchIntent );
		}

		if ( about.exerciseNumber == 12 && about.techniqueNumber == 3 )
		{
			about.launchIntent = new Intent( about, BreathingExerciseBiPBoP.class );
			about.launchIntent.putExtra( "moon", true );
			about.startActivity( about.launchIntent );
		}

		if ( about.exerciseNumber == 13 )
		{

		}

		if ( about.exerciseNumber == 14 && about.techniqueNumber == 1 )
		{

		}

		// Exercise 14 maps techniques 2, 3 and 4 to the Alt variants of BiBo, BiPBo and BiPBoP.
		if ( about.exerciseNumber == 14 && about.techniqueNumber == 2 )
		{
			about.launchIntent = new Intent( about, BreathingExerciseBiBoAlt.class );
			about.startActivity( about.launchIntent );
		}

		if ( about.exerciseNumber == 14 && about.techniqueNumber == 3 )
		{
			about.launchIntent = new Intent( about, BreathingExerciseBiPBoAlt.class );
			about.startActivity( about.launchIntent );
		}

		if ( about.exerciseNumber == 14 && about.techniqueNumber == 4 )
		{
			about.launchIntent = new Intent( about, BreathingExerciseBiPBoPAlt.class );
			about.startActivity( about.launchIntent );
		}

		if ( about.exerciseNumber == 14 && about.techniqueNumber == 5 )
		{

		}

		if ( about.exerciseNumber == 15 )
		{

		}

		if ( about.exerciseNumber == 16 )
		{

		}
	}
}
