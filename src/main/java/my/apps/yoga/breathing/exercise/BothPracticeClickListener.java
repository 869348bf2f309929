/*
 * Runs the same four-state start, pause, resume and restart cycle as the Bhastrika listener, but
 * against the shared fields of an AnimationStairsBoth and with runStairsAnimation as the animation
 * it restarts. A click moves RUNNING to PAUSED and moves IDLE, PAUSED or FINISHED to RUNNING. Only
 * IDLE and FINISHED reset breathCount.
 */
package my.apps.yoga.breathing.exercise;

import android.view.View;

import my.apps.yoga.breathing.exercise.pranayama.free.R;
import my.apps.yoga.breathing.exercise.utils.PracticeState;

class BothPracticeClickListener implements View.OnClickListener {
    final AnimationStairsBoth both;

    BothPracticeClickListener(AnimationStairsBoth animationScreenBothStairs) {
        both = animationScreenBothStairs;
    }

    @Override
    public void onClick(View view) {
        // One branch per click, since the else-if chain is chosen before state is reassigned.
        if (both.state == PracticeState.IDLE) {
            both.state = PracticeState.RUNNING;
            both.breathCount = 0;

            both.soundPlayer.play();

            if (both.vibrationEnabled) {
                both.vibrator.vibrate(both.vibrationMillis);
            }

            both.runStairsAnimation();
            both.startButton.setText(both.getResources().getString(R.string.pause_practice));
        } else if (both.state == PracticeState.RUNNING) {
            both.state = PracticeState.PAUSED;

            both.cursorImage.clearAnimation();
            // Pausing also blanks breathingText, and the resume branch below does not set it
            // again.
            both.breathingText.setText("");
            both.startButton.setText(both.getResources().getString(R.string.continue_practice));
        } else if (both.state == PracticeState.PAUSED) {
            // Resuming keeps breathCount, so the stairs animation restarts with the earlier count.
            both.state = PracticeState.RUNNING;

            both.soundPlayer.play();

            if (both.vibrationEnabled) {
                both.vibrator.vibrate(both.vibrationMillis);
            }

            both.runStairsAnimation();
            both.startButton.setText(both.getResources().getString(R.string.pause_practice));
        } else if (both.state == PracticeState.FINISHED) {
            both.state = PracticeState.RUNNING;
            both.breathCount = 0;

            // Restarting after FINISHED shows repeatCount on the counter again alongside the
            // zeroed breathCount.
            both.counterText.setText(String.valueOf(both.repeatCount));

            both.soundPlayer.play();

            if (both.vibrationEnabled) {
                both.vibrator.vibrate(both.vibrationMillis);
            }

            both.runStairsAnimation();
            both.startButton.setText(both.getResources().getString(R.string.pause_practice));
        }
    }
}
