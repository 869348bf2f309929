/*
 * Drives one inhale step of the stairs sequence. Starting it also animates background4 and shows
 * the inhale label. Ending it starts endAnim on the cursor image, so the steps run one after
 * another.
 */
package my.apps.yoga.breathing.exercise;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import my.apps.yoga.breathing.exercise.pranayama.free.R;
import my.apps.yoga.breathing.exercise.utils.PracticeState;

class StairsStep22InhaleListener implements Animation.AnimationListener
{
	final AnimationStairs  stairs;
	final Animation startAnim;
	final TranslateAnimation  endAnim;
	
	StairsStep22InhaleListener(AnimationStairs anim, Animation anim2, TranslateAnimation anim3)
	{
		this.stairs = anim;
		this.startAnim = anim2;
		this.endAnim = anim3;
	}
	
	@Override
	public void onAnimationEnd(Animation arg0)
	{
		// Any state other than RUNNING stops the chain here, because no further cursor animation
		// is started.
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
		stairs.background4.startAnimation(startAnim);
		if(stairs.textEnabled)
		stairs.breathingText.setText(stairs.getResources().getString(R.string.inhale) + "...");
	}
}
