package my.apps.yoga.breathing.exercise;

import android.view.View;

import my.apps.yoga.breathing.exercise.pranayama.free.R;
import my.apps.yoga.breathing.exercise.utils.PracticeState;

class StairsClickListener implements View.OnClickListener
{
	final AnimationStairs owner;

	StairsClickListener(AnimationStairs parent)
	{
		this.owner = parent;
	}
	@Override
	public void onClick(View v)
	{
		if (owner.initialValue == PracticeState.IDLE)
		{
			owner.initialValue = PracticeState.RUNNING;
			owner.pendingCount = 0;
			owner.soundPlayer.play();
			if (owner.vibrationEnabled)
				owner.vibrator.vibrate(owner.animationDelay);
			owner.buildStairAnimations();
			String button = owner.getResources().getString(R.string.pause_practice);
			owner.startButton.setText(button);
		}
		else if (owner.initialValue == PracticeState.RUNNING)
		{
			owner.initialValue = PracticeState.PAUSED;
			owner.cursorImage.clearAnimation();
			owner.breathingText.setText("");
			String button = owner.getResources().getString(R.string.continue_practice);
			owner.startButton.setText(button);
		}
		else if (owner.initialValue == PracticeState.PAUSED)
		{
			owner.initialValue = PracticeState.RUNNING;
			owner.soundPlayer.play();
			if (owner.vibrationEnabled)
				owner.vibrator.vibrate(owner.animationDelay);
			owner.buildStairAnimations();
			String button = owner.getResources().getString(R.string.pause_practice);
			owner.startButton.setText(button);
		}
		else if (owner.initialValue == PracticeState.FINISHED)
		{
			owner.initialValue = PracticeState.RUNNING;
			owner.pendingCount = 0;
			owner.counterText.setText(String.valueOf(owner.repeatCount));
			owner.soundPlayer.play();
			if (owner.vibrationEnabled)
				owner.vibrator.vibrate(owner.animationDelay);
			owner.buildStairAnimations();
			String button = owner.getResources().getString(R.string.pause_practice);
			owner.startButton.setText(button);
		}
	}
}
