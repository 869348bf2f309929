/*
 * When the animation this listener is attached to ends while running, it plays the cue, optionally
 * vibrates and starts the owner's slideBackAnimation on the cursor. Outside RUNNING nothing is
 * chained, so a pause stops the cycle here.
 */
package my.apps.yoga.breathing.exercise;

import android.view.animation.Animation;

import my.apps.yoga.breathing.exercise.utils.PracticeState;

class KapalbhatiEndListener implements Animation.AnimationListener
{
	final AnimationKapalbhati owner;
	
	KapalbhatiEndListener(AnimationKapalbhati parent){
		this.owner=parent;
	}
	
	@Override
	public void onAnimationEnd(Animation arg0)
	{
		if(owner.state==PracticeState.RUNNING){
            owner.soundPlayer.play();
            if(owner.vibrationEnabled)
                owner.vibrator.vibrate(owner.vibrationMillis);
            owner.cursorView.startAnimation(owner.slideBackAnimation);
        }
	}

	@Override
	public void onAnimationRepeat(Animation arg0)
	{	
	}
	
	@Override
	public void onAnimationStart(Animation arg0)
	{
	}

}
