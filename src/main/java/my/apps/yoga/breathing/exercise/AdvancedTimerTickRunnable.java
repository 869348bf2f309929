/*
 * Recomputes the current phase length from the uptime clock, shows it and reposts itself with no
 * delay. It keeps looping on the handler until its callbacks are removed.
 */
package my.apps.yoga.breathing.exercise;

import android.os.SystemClock;

/* Обновляет показания таймера */
class AdvancedTimerTickRunnable implements Runnable {
    final BreathingTimerAdvanced timer;

    AdvancedTimerTickRunnable(BreathingTimerAdvanced timer) {
        this.timer = timer;
    }

    public void run() {
        timer.phaseElapsedMillis = (SystemClock.uptimeMillis() - timer.startTime);
        timer.phaseMillis = (timer.breathStartTime + timer.phaseElapsedMillis);
        // Formats the time as minutes:seconds:milliseconds; for example, 75,340 ms shows as
        // 1:15:340.
        int seconds = (int) (timer.phaseMillis / 1000L);
        int minutes = seconds / 60;
        seconds %= 60;
        int milliseconds = (int) (timer.phaseMillis % 1000L);
        timer.textTimer.setText(minutes + ":" + String.format("%02d", seconds) + ":"
                + String.format("%03d", milliseconds));
        timer.handler.postDelayed(this, 0L);
    }
}
