package my.apps.yoga.breathing.exercise;

import android.view.View;

import my.apps.yoga.breathing.exercise.pranayama.free.R;
import my.apps.yoga.breathing.exercise.utils.AppConstants;

/* Запускает, приостанавливает или перезапускает упражнение */
class BiBoPPracticeClickListener implements View.OnClickListener {
    final AnimationBiBoP activity;

    BiBoPPracticeClickListener(AnimationBiBoP activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (activity.initialOffset == AppConstants.STATE_IDLE) {
            activity.initialOffset = AppConstants.STATE_RUNNING;
            activity.breathCount = 0;
            activity.soundPlayer.play();
            if (activity.vibrationEnabled) {
                activity.vibrator.vibrate(activity.cursorRange);
            }
            activity.startCursorAnimation();
            activity.startButton.setText(activity.getResources().getString(
                    R.string.pause_practice));
        } else if (activity.initialOffset == AppConstants.STATE_RUNNING) {
            activity.initialOffset = AppConstants.STATE_PAUSED;
            activity.cursorImage.clearAnimation();
            activity.breathingText.setText("");
            activity.startButton.setText(activity.getResources().getString(
                    R.string.continue_practice));
        } else if (activity.initialOffset == AppConstants.STATE_PAUSED) {
            activity.initialOffset = AppConstants.STATE_RUNNING;
            activity.soundPlayer.play();
            if (activity.vibrationEnabled) {
                activity.vibrator.vibrate(activity.cursorRange);
            }
            activity.startCursorAnimation();
            activity.startButton.setText(activity.getResources().getString(
                    R.string.pause_practice));
        } else if (activity.initialOffset == AppConstants.STATE_FINISHED) {
            activity.initialOffset = AppConstants.STATE_RUNNING;
            activity.breathCount = 0;
            activity.counterText.setText(String.valueOf(activity.repeatCount));
            activity.soundPlayer.play();
            if (activity.vibrationEnabled) {
                activity.vibrator.vibrate(activity.cursorRange);
            }
            activity.startCursorAnimation();
            activity.startButton.setText(activity.getResources().getString(
                    R.string.pause_practice));
        }
    }
}
