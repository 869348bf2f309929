/*
 * Drives a four-state practice cycle (IDLE, RUNNING, PAUSED, FINISHED) by reading and writing
 * fields held on the shared AnimationBhastrika. A click moves RUNNING to PAUSED and any other of
 * the four states to RUNNING. Each move to RUNNING plays the sound, vibrates if enabled, restarts
 * the cursor animation and relabels the button to pause.
 */
package my.apps.yoga.breathing.exercise;

import android.view.View;

import my.apps.yoga.breathing.exercise.pranayama.free.R;
import my.apps.yoga.breathing.exercise.utils.PracticeState;

class BhastrikaClickListener implements View.OnClickListener {
    final AnimationBhastrika bhastrika;

    BhastrikaClickListener(AnimationBhastrika animationBhastrika) {
        bhastrika = animationBhastrika;
    }

    @Override
    public void onClick(View view) {
        // Only one branch runs per click, because the chain is else-if, so setting state to
        // RUNNING here never falls into the RUNNING branch below.
        if (bhastrika.state == PracticeState.IDLE) {
            bhastrika.state = PracticeState.RUNNING;
            // A start from IDLE zeroes the breath tally, whereas resuming from PAUSED keeps it.
            bhastrika.breathCount = 0;

            bhastrika.soundPlayer.play();

            if (bhastrika.vibrationEnabled) {
                bhastrika.vibrator.vibrate(bhastrika.vibrationMillis);
            }

            bhastrika.startCursorAnimation();
            bhastrika.startButton.setText(bhastrika.getResources().getString(R.string.pause_practice));
        } else if (bhastrika.state == PracticeState.RUNNING) {
            bhastrika.state = PracticeState.PAUSED;

            // Pausing only stops the cursor's view animation and relabels the button, leaving
            // breathCount as it was for the resume.
            bhastrika.cursorImage.clearAnimation();
            bhastrika.startButton.setText(bhastrika.getResources().getString(R.string.continue_practice));
        } else if (bhastrika.state == PracticeState.PAUSED) {
            bhastrika.state = PracticeState.RUNNING;

            bhastrika.soundPlayer.play();

            if (bhastrika.vibrationEnabled) {
                bhastrika.vibrator.vibrate(bhastrika.vibrationMillis);
            }

            bhastrika.startCursorAnimation();
            bhastrika.startButton.setText(bhastrika.getResources().getString(R.string.pause_practice));
        } else if (bhastrika.state == PracticeState.FINISHED) {
            bhastrika.state = PracticeState.RUNNING;
            bhastrika.breathCount = 0;

            // A restart after FINISHED also sets the visible counter back to repeatCount, besides
            // zeroing breathCount.
            bhastrika.counterText.setText(String.valueOf(bhastrika.repeatCount));

            bhastrika.soundPlayer.play();

            if (bhastrika.vibrationEnabled) {
                bhastrika.vibrator.vibrate(bhastrika.vibrationMillis);
            }

            bhastrika.startCursorAnimation();
            bhastrika.startButton.setText(bhastrika.getResources().getString(R.string.pause_practice));
        }
    }
}
