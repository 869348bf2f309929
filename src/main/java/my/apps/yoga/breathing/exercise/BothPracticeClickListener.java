package my.apps.yoga.breathing.exercise;

import android.view.View;

import my.apps.yoga.breathing.exercise.pranayama.free.R;
import my.apps.yoga.breathing.exercise.utils.AppConstants;

class BothPracticeClickListener implements View.OnClickListener {
    final AnimationStairsBoth both;

    BothPracticeClickListener(AnimationStairsBoth animationScreenBothStairs) {
        both = animationScreenBothStairs;
    }

    @Override
    public void onClick(View view) {
        if (both.defaultColor == AppConstants.STATE_IDLE) {
            both.defaultColor = AppConstants.STATE_RUNNING;
            both.unusedCounter = 0;

            both.soundPlayer.play();

            if (both.vibrationEnabled) {
                both.vibrator.vibrate(both.delayMillis);
            }

            both.runStairsAnimation();
            both.startButton.setText(both.getResources().getString(R.string.pause_practice));
        } else if (both.defaultColor == AppConstants.STATE_RUNNING) {
            both.defaultColor = AppConstants.STATE_PAUSED;

            both.cursorImage.clearAnimation();
            both.breathingText.setText("");
            both.startButton.setText(both.getResources().getString(R.string.continue_practice));
        } else if (both.defaultColor == AppConstants.STATE_PAUSED) {
            both.defaultColor = AppConstants.STATE_RUNNING;

            both.soundPlayer.play();

            if (both.vibrationEnabled) {
                both.vibrator.vibrate(both.delayMillis);
            }

            both.runStairsAnimation();
            both.startButton.setText(both.getResources().getString(R.string.pause_practice));
        } else if (both.defaultColor == AppConstants.STATE_FINISHED) {
            both.defaultColor = AppConstants.STATE_RUNNING;
            both.unusedCounter = 0;

            both.counterText.setText(String.valueOf(both.repeatCount));

            both.soundPlayer.play();

            if (both.vibrationEnabled) {
                both.vibrator.vibrate(both.delayMillis);
            }

            both.runStairsAnimation();
            both.startButton.setText(both.getResources().getString(R.string.pause_practice));
        }
    }
}
