package my.apps.yoga.breathing.exercise;

import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import my.apps.yoga.breathing.exercise.pranayama.free.R;

/* Замеряет длительность вдохов и выдохов (5 циклов) и показывает среднюю */
class AdvancedTimerClickListener implements View.OnClickListener {
    final BreathingTimerAdvanced timer;

    AdvancedTimerClickListener(BreathingTimerAdvanced timer) {
        this.timer = timer;
    }

    public void onClick(View v) {
        if (timer.initialized) {
            if ((timer.inhaling) || (timer.exhaling)) {
                if ((!timer.running) || (timer.phase > 5)) {
                    if ((!timer.running) && (timer.phase <= 5)) {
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
                        timer.textCounter.setText(String.valueOf(5 - timer.phase
                                + 1));
                        timer.startTime = SystemClock.uptimeMillis();
                    } else if ((timer.phase > 5)
                            && (timer.inhaling)) {
                        timer.inhaling = false;
                        timer.exhaling = true;
                        timer.textBreathing.clearAnimation();
                        timer.soundPlayer.play();
                        if (timer.vibrationEnabled) {
                            timer.vibrator.vibrate(timer.tickIntervalMs);
                        }
                        timer.textCounter.setText("");
                        timer.textBreathing.setText("Average duration: "
                                + String.valueOf((int) Math.ceil(timer.elapsedNanos / 10L
                                / 1000.0D)) + " sec");
                        timer.textTimer.setText("");
                        Log.d("NUMBER", String.valueOf(timer.phaseDurationNanos));
                        Log.d("NUMBER", String.valueOf(timer.elapsedNanos));
                        Log.d("NUMBER",
                                String.valueOf(timer.elapsedNanos / 10L));
                        Log.d("NUMBER", String.valueOf(timer.elapsedNanos / 10L
                                / 1000.0D));
                        Log.d("NUMBER", String.valueOf(Math.ceil(timer.elapsedNanos / 10L
                                / 1000.0D)));
                        Log.d("NUMBER", String.valueOf((int) Math
                                .ceil(timer.elapsedNanos / 10L / 1000.0D)));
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
