/*
 * Implements the practice's start/pause button as a state machine on practice.state. IDLE and
 * FINISHED go to RUNNING with breathCount reset, RUNNING goes to PAUSED and PAUSED returns to
 * RUNNING. The button caption is updated to match each new state. Starting or resuming plays the
 * sound, optionally vibrates and calls buildAnimations. The animation listeners then keep the
 * cycle going while the state stays RUNNING.
 */
package my.apps.yoga.breathing.exercise;

import android.view.View;
import android.view.View.OnClickListener;

import my.apps.yoga.breathing.exercise.pranayama.free.R;
import my.apps.yoga.breathing.exercise.utils.PracticeState;

class PauseToggleClickListener implements OnClickListener
{
	final AnimationBiPBoP	practice;

	PauseToggleClickListener ( AnimationBiPBoP practice )
	{
		this.practice = practice;
	}

	@Override
	public void onClick ( View v )
	{
		// start
		if ( practice.state == PracticeState.IDLE )
		{
			practice.state = PracticeState.RUNNING;
			// Counting restarts from zero on a fresh start.
			practice.breathCount = 0;
			// play pling
			practice.soundPlayer.play( );
			// vibrate
			if ( practice.vibrationEnabled )
				practice.vibrator.vibrate( practice.vibrationMillis );
			// start animation
			practice.buildAnimations( );
			practice.startButton.setText( practice.getResources( ).getString( R.string.pause_practice ) );
		}
		// pause
		else if ( practice.state == PracticeState.RUNNING )
		{
			// The state is set to PAUSED before clearAnimation, so any end callback that fires
			// sees a state other than RUNNING and does not start the next animation.
			practice.state = PracticeState.PAUSED;
			// Resetting this flag means the next nostril cue after resuming begins with the
			// left-nostril inhale.
			practice.leftNostrilFirst = true;
			practice.cursorView.clearAnimation( );
			practice.breathingLabel.setText( "" );
			practice.startButton.setText( practice.getResources( ).getString( R.string.continue_practice ) );
		}
		// resume after pause
		else if ( practice.state == PracticeState.PAUSED )
		{
			practice.state = PracticeState.RUNNING;
			practice.soundPlayer.play( );
			if ( practice.vibrationEnabled )
				practice.vibrator.vibrate( practice.vibrationMillis );
			// Resuming rebuilds the animations but leaves breathCount unchanged, so counting
			// continues from where it stopped.
			practice.buildAnimations( );
			practice.startButton.setText( practice.getResources( ).getString( R.string.pause_practice ) );
		}
		// start again after the practice has finished
		else if ( practice.state == PracticeState.FINISHED )
		{
			practice.state = PracticeState.RUNNING;
			practice.breathCount = 0;
			// Puts the counter display back to the full repeat count before the new run starts.
			practice.counterView.setText( String.valueOf( practice.repeatCount ) ); // reset
			// play pling
			practice.soundPlayer.play( );
			// vibrate
			if ( practice.vibrationEnabled )
				practice.vibrator.vibrate( practice.vibrationMillis );
			// start animation
			practice.buildAnimations( );
			practice.startButton.setText( practice.getResources( ).getString( R.string.pause_practice ) );
		}
	}
}
