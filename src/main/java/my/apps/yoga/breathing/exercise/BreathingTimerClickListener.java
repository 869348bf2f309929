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
        if (timer.initialized) {
            if ((timer.inhaling) || (timer.exhaling)) {
                if ((!timer.running) || (timer.phase > 3)) {
                    if ((!timer.running) && (timer.phase <= 3)) {
                        timer.soundPlayer.play();
                        if (timer.vibrationEnabled) {
                            timer.vibrator.vibrate(timer.tickIntervalMs);
                        }
                        timer.running = true;
                        if (timer.lastTickTime < timer.phaseDurationNanos) {
                            timer.phaseDurationNanos = timer.lastTickTime;
                        }
                        timer.elapsedNanos = timer.elapsedNanos + timer.lastTickTime;
                        timer.textBreathing.setText(timer.getResources().getString(
                                R.string.exhale)
                                + "...");
                        timer.textCounter.setText(String.valueOf(3 - timer.phase
                                + 1));
                        timer.startTime = SystemClock.uptimeMillis();
                    } else if ((timer.phase > 3)
                            && (timer.inhaling)) {
                        timer.inhaling = false;
                        timer.exhaling = true;
                        timer.textBreathing.clearAnimation();
                        timer.soundPlayer.play();
                        if (timer.vibrationEnabled) {
                            timer.vibrator.vibrate(timer.tickIntervalMs);
                        }
                        timer.textCounter.setText("");
                        timer.textBreathing.setText("Minimum duration: "
                                + String.valueOf((int) Math.ceil(timer.phaseDurationNanos
                                / 1000.0D)) + " sec");
                        timer.textTimer.setText("");
                        Log.d("NUMBER", String.valueOf(timer.phaseDurationNanos));
                        Log.d("NUMBER", String.valueOf(timer.elapsedNanos));
                        Log.d("NUMBER",
                                String.valueOf(timer.phaseDurationNanos / 1000.0D));
                        Log.d("NUMBER", String.valueOf(Math.ceil(timer.phaseDurationNanos
                                / 1000.0D)));
                        Log.d("NUMBER", String.valueOf((int) Math
                                .ceil(timer.phaseDurationNanos / 1000.0D)));
                        timer.handler.removeCallbacks(timer.tickRunnable);
                        timer.copyButton.setVisibility(View.VISIBLE);
                    }

                } else {
                    timer.soundPlayer.play();
                    if (timer.vibrationEnabled) {
                        timer.vibrator.vibrate(timer.tickIntervalMs);
                    }
                    timer.running = false;
                    if (timer.lastTickTime < timer.phaseDurationNanos) {
                        timer.phaseDurationNanos = timer.lastTickTime;
                    }
                    timer.elapsedNanos = timer.elapsedNanos + timer.lastTickTime;
                    timer.textBreathing.setText(timer.getResources().getString(
                            R.string.inhale)
                            + "...");
                    timer.phase = (1 + timer.phase);
                    timer.startTime = SystemClock.uptimeMillis();
                }
            } else {
                timer.soundPlayer.play();
                if (timer.vibrationEnabled) {
                    timer.vibrator.vibrate(timer.tickIntervalMs);
                }
                timer.textBreathing.setVisibility(View.VISIBLE);
                timer.textBreathing.setText(timer.getResources().getString(
                        R.string.inhale)
                        + "...");
                timer.inhaling = true;
                timer.phase = 1;
                timer.startTime = SystemClock.uptimeMillis();
                timer.handler.postDelayed(timer.tickRunnable, 0L);
            }
        }
    }
}
