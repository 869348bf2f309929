/*
 * Drives the exhale step of an AnimationBiPBoP practice. When the cursor animation starts, it
 * writes the exhale cue into the practice's label. When the animation ends while the practice is
 * running, it plays the sound, optionally vibrates and starts the animation passed to its
 * constructor. Listeners like this one chain the breathing phases one after another.
 */
package my.apps.yoga.breathing.exercise;

import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.TranslateAnimation;

import my.apps.yoga.breathing.exercise.pranayama.free.R;
import my.apps.yoga.breathing.exercise.utils.PracticeState;

class ExhaleAnimationListener implements AnimationListener
{
	final AnimationBiPBoP		practice;
	final TranslateAnimation	nextAnimation;

	ExhaleAnimationListener ( AnimationBiPBoP practice, TranslateAnimation nextAnimation )
	{
		this.practice = practice;
		this.nextAnimation = nextAnimation;
	}

	@Override
	public void onAnimationStart ( Animation animation )
	{
		// countDouble is checked before sun and moon. With countDouble, leftNostrilFirst true cues
		// the right nostril for exhale, the side opposite the inhale cue. Sun exhales left and
		// moon exhales right.
		if ( practice.textEnabled )
		{
			if ( practice.countDouble )
			{
				if ( practice.leftNostrilFirst )
					practice.breathingLabel.setText( practice.getResources( ).getString( R.string.exhale_right_nostril ) + "..." );
				else practice.breathingLabel.setText( practice.getResources( ).getString( R.string.exhale_left_nostril ) + "..." );
			}
			else if ( practice.sunEnabled )
				practice.breathingLabel.setText( practice.getResources( ).getString( R.string.exhale_left_nostril ) + "..." );
			else if ( practice.moonEnabled )
				practice.breathingLabel.setText( practice.getResources( ).getString( R.string.exhale_right_nostril ) + "..." );
			else practice.breathingLabel.setText( practice.getResources( ).getString( R.string.exhale ) + "..." );
		}
	}

	@Override
	public void onAnimationRepeat ( Animation animation )
	{
	}

	@Override
	public void onAnimationEnd ( Animation animation )
	{
		// If the state is no longer RUNNING when this fires, for example after a pause, the sound
		// does not play and the chain stops here.
		if ( practice.state == PracticeState.RUNNING )
		{
			// play pling
			practice.soundPlayer.play( );
			// vibrate
			if ( practice.vibrationEnabled )
			{
				practice.vibrator.vibrate( practice.vibrationMillis );
			}
			// start next animation
			practice.cursorView.startAnimation( nextAnimation );
		}
	}
}
