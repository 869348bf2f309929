/*
 * Handles the hold phase between breaths. On start it shows the retain cue if text is enabled. On
 * end, and only while the practice is RUNNING, it plays the sound, optionally vibrates and starts
 * the animation it was built with.
 */
package my.apps.yoga.breathing.exercise;

import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.TranslateAnimation;

import my.apps.yoga.breathing.exercise.pranayama.free.R;
import my.apps.yoga.breathing.exercise.utils.PracticeState;

class RetainAnimationListener implements AnimationListener
{
	final AnimationBiPBoP		practice;
	final TranslateAnimation	nextAnimation;

	RetainAnimationListener ( AnimationBiPBoP practice, TranslateAnimation nextAnimation )
	{
		this.practice = practice;
		this.nextAnimation = nextAnimation;
	}

	@Override
	public void onAnimationStart ( Animation animation )
	{
		// The retain cue is the same whatever countDouble, sun or moon say. Only the inhale and
		// exhale listeners pick a nostril.
		if ( practice.textEnabled )
			practice.breathingLabel.setText( practice.getResources( ).getString( R.string.retain ) + "..." );
	}

	@Override
	public void onAnimationRepeat ( Animation animation )
	{
	}

	@Override
	public void onAnimationEnd ( Animation animation )
	{
		// Outside RUNNING, nothing plays and the next phase is not started.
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
