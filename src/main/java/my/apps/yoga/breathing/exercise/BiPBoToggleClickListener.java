/*
 * Single-button control for AnimationBiPBo that steps the shared practice state. IDLE and FINISHED
 * start a new run from breathCount 0, RUNNING pauses, and PAUSED resumes with the count kept.
 * Every path into RUNNING plays the cue, vibrates if enabled, calls buildAnimations and switches
 * the button to pause, which is what restarts the phase listeners' chain.
 */
package my.apps.yoga.breathing.exercise;

import android.view.View;

import my.apps.yoga.breathing.exercise.pranayama.free.R;
import my.apps.yoga.breathing.exercise.utils.PracticeState;

class BiPBoToggleClickListener implements View.OnClickListener {

    final AnimationBiPBo owner;

    BiPBoToggleClickListener(AnimationBiPBo activity) {
        owner = activity;
    }

    @Override
    public void onClick(View view) {
        if(owner.state == PracticeState.IDLE) {
            owner.state = PracticeState.RUNNING;
            // Fresh start from zero; the counter view is left as it is.
            owner.breathCount = 0;
            owner.soundPlayer.play();
            if(owner.vibrationEnabled) {
                owner.vibrator.vibrate(owner.vibrationMillis);
            }
            owner.buildAnimations();
            owner.startButton.setText(owner.getResources().getString(R.string.pause_practice));
        } else if(owner.state == PracticeState.RUNNING) {
            owner.state = PracticeState.PAUSED;
            // Setting PAUSED first means the phase listeners ignore any end callback from the
            // cleared animation, so no next phase is started.
            owner.cursorView.clearAnimation();
            owner.breathingLabel.setText("");
            owner.startButton.setText(owner.getResources().getString(R.string.continue_practice));
        } else if(owner.state == PracticeState.PAUSED) {
            owner.state = PracticeState.RUNNING;
            owner.soundPlayer.play();
            if(owner.vibrationEnabled) {
                owner.vibrator.vibrate(owner.vibrationMillis);
            }
            owner.buildAnimations();
            owner.startButton.setText(owner.getResources().getString(R.string.pause_practice));
        } else if(owner.state == PracticeState.FINISHED) {
            // Restart after finishing: the count is reset and the counter display is restored to
            // repeatCount, since the finish path set it to "0".
            owner.state = PracticeState.RUNNING;
            owner.breathCount = 0;
            owner.counterView.setText(String.valueOf(owner.repeatCount));
            owner.soundPlayer.play();
            if(owner.vibrationEnabled) {
                owner.vibrator.vibrate(owner.vibrationMillis);
            }
            owner.buildAnimations();
            owner.startButton.setText(owner.getResources().getString(R.string.pause_practice));
        }
    }
}
