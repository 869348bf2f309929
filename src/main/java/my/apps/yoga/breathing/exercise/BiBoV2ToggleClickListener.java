package my.apps.yoga.breathing.exercise;

import android.view.View;

import my.apps.yoga.breathing.exercise.pranayama.free.R;
import my.apps.yoga.breathing.exercise.utils.AppConstants;

class BiBoV2ToggleClickListener implements View.OnClickListener {

    final AnimationBiBoV2 owner;

    BiBoV2ToggleClickListener(AnimationBiBoV2 activity) {
        owner = activity;
    }

    @Override
    public void onClick(View view) {
        if(owner.defaultValue == AppConstants.STATE_IDLE) {
            owner.defaultValue = AppConstants.STATE_RUNNING;
            owner.pendingState = 0;
            owner.soundPlayer.play();
            if(owner.vibrationEnabled) {
                owner.vibrator.vibrate(owner.pauseMillis);
            }
            owner.buildAnimations();
            owner.startButton.setText(owner.getResources().getString(R.string.pause_practice));
        } else if(owner.defaultValue == AppConstants.STATE_RUNNING) {
            owner.defaultValue = AppConstants.STATE_PAUSED;
            owner.cursorView.clearAnimation();
            owner.breathingLabel.setText("");
            owner.startButton.setText(owner.getResources().getString(R.string.continue_practice));
        } else if(owner.defaultValue == AppConstants.STATE_PAUSED) {
            owner.defaultValue = AppConstants.STATE_RUNNING;
            owner.soundPlayer.play();
            if(owner.vibrationEnabled) {
                owner.vibrator.vibrate(owner.pauseMillis);
            }
            owner.buildAnimations();
            owner.startButton.setText(owner.getResources().getString(R.string.pause_practice));
        } else if(owner.defaultValue == AppConstants.STATE_FINISHED) {
            owner.defaultValue = AppConstants.STATE_RUNNING;
            owner.pendingState = 0;
            owner.counterView.setText(String.valueOf(owner.repeatCount));
            owner.soundPlayer.play();
            if(owner.vibrationEnabled) {
                owner.vibrator.vibrate(owner.pauseMillis);
            }
            owner.buildAnimations();
            owner.startButton.setText(owner.getResources().getString(R.string.pause_practice));
        }
    }
}
