/*
 * Drives one inhale step on background3. Starting it also animates that background and shows the
 * inhale label. Ending it, while the practice is RUNNING, starts endAnim on the cursor image.
 */
package my.apps.yoga.breathing.exercise;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import my.apps.yoga.breathing.exercise.pranayama.free.R;
import my.apps.yoga.breathing.exercise.utils.PracticeState;

class StairsStep9InhaleListener implements Animation.AnimationListener
{
	final AnimationStairs  stairs;
	final Animation startAnim;
	final TranslateAnimation  endAnim;
	
	StairsStep9InhaleListener(AnimationStairs parent, Animation anim1, TranslateAnimation anim2)
	{
		this.stairs = parent;
		this.startAnim = anim1;
		this.endAnim = anim2;
	}
	
	@Override
	public void onAnimationEnd(Animation arg0)
	{
		// Any other state stops the sequence here, because no further cursor animation is started.
		if (stairs.state == PracticeState.RUNNING)
		{
			stairs.cursorImage.startAnimation(endAnim);
		}
	}
	
	@Override
	public void onAnimationRepeat(Animation arg0)
	{
	}
	
	@Override
	public void onAnimationStart(Animation arg0)
	{
		stairs.background3.startAnimation(startAnim);
		if(stairs.textEnabled)
			stairs.breathingText.setText(stairs.getResources().getString(R.string.inhale) + "...");
	}
}
