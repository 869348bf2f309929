/*
 * Runs a three-cycle breath measurement from a single button. The first tap starts the inhale.
 * Each later tap closes the current phase, records it on the shared timer activity and starts the
 * next phase. The tap after the third exhale stops ticking and shows the shortest phase. The tick
 * runnable keeps phaseMillis current between taps, so this listener only reads it.
 */
package my.apps.yoga.breathing.exercise;

import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import my.apps.yoga.breathing.exercise.pranayama.free.R;

/* Замеряет длительность вдохов и выдохов (3 цикла) и показывает минимальную */
class BreathingTimerClickListener implements View.OnClickListener {
    final BreathingTimer timer;

    BreathingTimerClickListener(BreathingTimer timer) {
        this.timer = timer;
    }

    public void onClick(View v) {
        // Taps do nothing until the timer activity is marked initialized.
        if (timer.initialized) {
            if ((timer.measuring) || (timer.finished)) {
                // Control comes here when an inhale is ending or when all three breaths are done.
                // A tap during an exhale of breaths one to three takes the else branch.
                if ((!timer.exhaling) || (timer.breathNumber > 3)) {
                    if ((!timer.exhaling) && (timer.breathNumber <= 3)) {
                        timer.soundPlayer.play();
                        if (timer.vibrationEnabled) {
                            timer.vibrator.vibrate(timer.vibrationMillis);
                        }
                        timer.exhaling = true;
                        // Every closed phase, inhale or exhale, can lower the minimum and is also
                        // added to the total.
                        if (timer.phaseMillis < timer.shortestPhaseMillis) {
                            timer.shortestPhaseMillis = timer.phaseMillis;
                        }
                        timer.totalPhaseMillis = timer.totalPhaseMillis + timer.phaseMillis;
                        timer.textBreathing.setText(timer.getResources().getString(
                                R.string.exhale)
                                + "...");
                        // Counter shows the breaths left, counting the current one: breath 1 shows
                        // 3 and breath 3 shows 1.
                        timer.textCounter.setText(String.valueOf(3 - timer.breathNumber
                                + 1));
                        timer.startTime = SystemClock.uptimeMillis();
                    } else if ((timer.breathNumber > 3)
                            && (timer.measuring)) {
                        // Reached on the tap after the third exhale, when breathNumber is 4, and
                        // the inhale then running is not recorded. With measuring false
                        // afterwards, further taps match no branch.
                        timer.measuring = false;
                        timer.finished = true;
                        timer.textBreathing.clearAnimation();
                        timer.soundPlayer.play();
                        if (timer.vibrationEnabled) {
                            timer.vibrator.vibrate(timer.vibrationMillis);
                        }
                        timer.textCounter.setText("");
                        // The minimum is rounded up to whole seconds, so a shortest phase of 3,200
                        // ms shows as 4 sec.
                        timer.textBreathing.setText("Minimum duration: "
                                + String.valueOf((int) Math.ceil(timer.shortestPhaseMillis
                                / 1000.0D)) + " sec");
                        timer.textTimer.setText("");
                        Log.d("NUMBER", String.valueOf(timer.shortestPhaseMillis));
                        Log.d("NUMBER", String.valueOf(timer.totalPhaseMillis));
                        Log.d("NUMBER",
                                String.valueOf(timer.shortestPhaseMillis / 1000.0D));
                        Log.d("NUMBER", String.valueOf(Math.ceil(timer.shortestPhaseMillis
                                / 1000.0D)));
                        Log.d("NUMBER", String.valueOf((int) Math
                                .ceil(timer.shortestPhaseMillis / 1000.0D)));
                        // Stops the self-reposting tick runnable so the displayed values freeze.
                        timer.handler.removeCallbacks(timer.tickRunnable);
                        timer.saveButton.setVisibility(View.VISIBLE);
                    }

                } else {
                    // An exhale is ending, so it is recorded, the prompt switches back to inhale
                    // and the breath number advances.
                    timer.soundPlayer.play();
                    if (timer.vibrationEnabled) {
                        timer.vibrator.vibrate(timer.vibrationMillis);
                    }
                    timer.exhaling = false;
                    if (timer.phaseMillis < timer.shortestPhaseMillis) {
                        timer.shortestPhaseMillis = timer.phaseMillis;
                    }
                    timer.totalPhaseMillis = timer.totalPhaseMillis + timer.phaseMillis;
                    timer.textBreathing.setText(timer.getResources().getString(
                            R.string.inhale)
                            + "...");
                    timer.breathNumber = (1 + timer.breathNumber);
                    timer.startTime = SystemClock.uptimeMillis();
                }
            } else {
                // First tap: begin breath 1 with an inhale and post the tick runnable to run
                // immediately.
                timer.soundPlayer.play();
                if (timer.vibrationEnabled) {
                    timer.vibrator.vibrate(timer.vibrationMillis);
                }
                timer.textBreathing.setVisibility(View.VISIBLE);
                timer.textBreathing.setText(timer.getResources().getString(
                        R.string.inhale)
                        + "...");
                timer.measuring = true;
                timer.breathNumber = 1;
                timer.startTime = SystemClock.uptimeMillis();
                timer.handler.postDelayed(timer.tickRunnable, 0L);
            }
        }
    }
}
