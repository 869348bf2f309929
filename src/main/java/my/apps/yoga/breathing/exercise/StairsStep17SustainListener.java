/*
 * Runs one sustain step of the stairs exercise on background7. On start it starts startAnim on
 * that view and shows the sustain prompt. On end it plays the sound, may vibrate, and continues
 * the cursor with endAnim.
 */
package my.apps.yoga.breathing.exercise;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import my.apps.yoga.breathing.exercise.pranayama.free.R;
import my.apps.yoga.breathing.exercise.utils.PracticeState;

class StairsStep17SustainListener implements Animation.AnimationListener
{
	final AnimationStairs  stairs;
	final Animation startAnim;
	final TranslateAnimation  endAnim;
	
	StairsStep17SustainListener(AnimationStairs anim, Animation startAn, TranslateAnimation endAn)
	{
		this.stairs = anim;
		this.startAnim = startAn;
		this.endAnim = endAn;
	}
	
	@Override
	public void onAnimationEnd(Animation arg0)
	{
		// The signal and the next move happen only while RUNNING, so a stop during this step ends
		// the chain silently.
		if (stairs.state == PracticeState.RUNNING)
		{
				stairs.soundPlayer.play();
				// The sound plays in every RUNNING case; the vibration of vibrationMillis happens
				// only when enabled.
				if (stairs.vibrationEnabled)
					stairs.vibrator.vibrate(stairs.vibrationMillis);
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
		stairs.background7.startAnimation(startAnim);
		// The sustain prompt is the localized string plus "...", written only when textEnabled is
		// true.
		if(stairs.textEnabled)
			stairs.breathingText.setText(stairs.getResources().getString(R.string.sustain) + "...");
	}
}
