/*
 * Closes one breathing cycle of the stairs exercise and counts repetitions. On end it signals with
 * sound and optional vibration, then raises breathCount. If repetitions remain, it restarts the
 * cursor with its single animation and shows how many are left. Otherwise it marks the practice
 * FINISHED, clears the prompt and relabels the start button.
 */
package my.apps.yoga.breathing.exercise;

import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import my.apps.yoga.breathing.exercise.pranayama.free.R;
import my.apps.yoga.breathing.exercise.utils.PracticeState;

class StairsStep15ExhaleListener implements Animation.AnimationListener
{
	final AnimationStairs  stairs;
	final TranslateAnimation animation;
	
	/**
	 * Unlike the other steps, only a cursor animation is held, so this step does not animate any
	 * background view.
	 */
	StairsStep15ExhaleListener(AnimationStairs parent, TranslateAnimation animation)
	{
		this.stairs = parent;
		this.animation=animation;
	}
	
	@Override
	public void onAnimationEnd(Animation arg0)
	{
		if (stairs.state == PracticeState.RUNNING)
		{
			stairs.soundPlayer.play();
			if (stairs.vibrationEnabled) 
				stairs.vibrator.vibrate(stairs.vibrationMillis);
			
			// The count is raised before the comparison, so it includes this breath; for example,
			// with repeatCount 10 and breathCount going from 3 to 4, the counter shows 6.
			stairs.breathCount++;
			
			Log.d("=>", String.valueOf(stairs.breathCount) + ":" + String.valueOf(stairs.repeatCount));
			
			// Once breathCount reaches repeatCount, for example 9 becoming 10 with repeatCount 10,
			// no new cursor animation starts and the practice is marked FINISHED.
			if (stairs.breathCount < stairs.repeatCount)
			{
				stairs.cursorImage.startAnimation(animation);
				stairs.counterText.setText((String.valueOf(stairs.repeatCount - stairs.breathCount)));
			}
			else
			{
				stairs.state = PracticeState.FINISHED;
				stairs.counterText.setText("0");
				stairs.breathingText.setText("");
				String button = stairs.getResources().getString(R.string.start_again);
				stairs.startButton.setText(button);
			}
		}
	}
	
	@Override
	public void onAnimationRepeat(Animation arg0)
	{
	}
	
	@Override
	public void onAnimationStart(Animation arg0)
	{
		if(stairs.textEnabled)
			stairs.breathingText.setText(stairs.getResources().getString(R.string.exhale) + "...");
	}
}
