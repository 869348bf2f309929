/*
 * Handles the single start button of the stairs-down practice, moving the owner's practice state
 * one step per click: IDLE and FINISHED start a fresh run, RUNNING pauses, and PAUSED resumes.
 * Each start or resume gives the sound and optional vibration cue, calls runStairsAnimation and
 * relabels the button to pause.
 */
package my.apps.yoga.breathing.exercise;

import android.view.View;

import my.apps.yoga.breathing.exercise.pranayama.free.R;
import my.apps.yoga.breathing.exercise.utils.PracticeState;

class StairsDownToggleClickListener implements View.OnClickListener {

    final AnimationStairsDown owner;

    StairsDownToggleClickListener(AnimationStairsDown animationStairsDown) {
        owner = animationStairsDown;
    }

    @Override
    public void onClick(View view) {
        // Each branch returns, so one click makes exactly one state change.
        if (owner.state == PracticeState.IDLE) {
            owner.state = PracticeState.RUNNING;
            owner.breathCount = 0;
            owner.soundPlayer.play();
            if (owner.vibrationEnabled) {
                owner.vibrator.vibrate(owner.vibrationMillis);
            }
            owner.runStairsAnimation();
            owner.startButton.setText("" + owner.getResources().getString(R.string.pause_practice));
            return;
        }
        // Pausing clears the cursor animation and blanks the breathing text but keeps breathCount,
        // so resuming continues from the same breath.
        if (owner.state == PracticeState.RUNNING) {
            owner.state = PracticeState.PAUSED;
            owner.cursorImage.clearAnimation();
            owner.breathingText.setText("");
            owner.startButton.setText("" + owner.getResources().getString(R.string.continue_practice));
            return;
        }
        // Unlike the other starting branches, this one leaves breathCount unchanged.
        if (owner.state == PracticeState.PAUSED) {
            owner.state = PracticeState.RUNNING;
            owner.soundPlayer.play();
            if (owner.vibrationEnabled) {
                owner.vibrator.vibrate(owner.vibrationMillis);
            }
            owner.runStairsAnimation();
            owner.startButton.setText("" + owner.getResources().getString(R.string.pause_practice));
            return;
        }
        // Restarting after a finished run resets breathCount and shows the full repeatCount again,
        // because the finished run left the counter at 0.
        if (owner.state == PracticeState.FINISHED) {
            owner.state = PracticeState.RUNNING;
            owner.breathCount = 0;
            owner.counterText.setText("" + owner.repeatCount);
            owner.soundPlayer.play();
            if (owner.vibrationEnabled) {
                owner.vibrator.vibrate(owner.vibrationMillis);
            }
            owner.runStairsAnimation();
            owner.startButton.setText("" + owner.getResources().getString(R.string.pause_practice));
        }
    }
}
