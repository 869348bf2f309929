/*
 * Runs one sustain step of the stairs exercise on background6. On start it starts startAnim there
 * and shows the sustain prompt. On end it signals with sound and optional vibration, then moves
 * the cursor with endAnim.
 */
package my.apps.yoga.breathing.exercise;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import my.apps.yoga.breathing.exercise.pranayama.free.R;
import my.apps.yoga.breathing.exercise.utils.PracticeState;

class StairsStep19SustainListener implements Animation.AnimationListener
{
	final AnimationStairs  stairs;
	final Animation startAnim;
	final TranslateAnimation  endAnim;
	
	StairsStep19SustainListener(AnimationStairs anim, Animation startanim, TranslateAnimation endtranim)
	{
		this.stairs = anim;
		this.startAnim = startanim;
		this.endAnim = endtranim;
	}
	
	@Override
	public void onAnimationEnd(Animation arg0)
	{
		// All end-of-step work is guarded by RUNNING, so a stopped practice gets no signal and no
		// further cursor move.
		if (stairs.state == PracticeState.RUNNING)
		{
				stairs.soundPlayer.play();
				// The vibration for vibrationMillis is added only when vibrationEnabled is true;
				// the sound plays regardless.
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
		stairs.background6.startAnimation(startAnim);
		// The prompt is the localized sustain string followed by "..." and is written only when
		// text is enabled.
		if(stairs.textEnabled)
		stairs.breathingText.setText(stairs.getResources().getString(R.string.sustain) + "...");
	}
}
