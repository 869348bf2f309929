/*
 * Runs one inhale step of the stairs exercise on background6. On start it starts startAnim on that
 * view and shows the inhale prompt. On end it starts endAnim on the cursor.
 */
package my.apps.yoga.breathing.exercise;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import my.apps.yoga.breathing.exercise.pranayama.free.R;
import my.apps.yoga.breathing.exercise.utils.PracticeState;

class StairsStep18InhaleListener implements Animation.AnimationListener
{
	final AnimationStairs  stairs;
	final Animation startAnim;
	final TranslateAnimation  endAnim;
	
	StairsStep18InhaleListener(AnimationStairs anim, Animation startAnim, TranslateAnimation endAn)
	{
		this.stairs = anim;
		this.startAnim = startAnim;
		this.endAnim = endAn;
	}
	
	@Override
	public void onAnimationEnd(Animation arg0)
	{
		// The cursor moves on only in the RUNNING state, which is how a stop or pause halts the
		// sequence here.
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
		stairs.background6.startAnimation(startAnim);
		// The localized inhale text followed by "..." is shown only when textEnabled is set.
		if(stairs.textEnabled)
			stairs.breathingText.setText(stairs.getResources().getString(R.string.inhale) + "...");
	}
}
