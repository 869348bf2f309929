/*
 * Saves the shortest measured phase, rounded up to whole seconds, under nine preference keys and
 * then closes the timer screen. The value matches the minimum the click listener displays when
 * measurement finishes.
 */
package my.apps.yoga.breathing.exercise;

import android.content.SharedPreferences;
import android.view.View;

/* Сохраняет полученное время */
class BreathingTimerSaveListener implements View.OnClickListener {
    final BreathingTimer timer;

    BreathingTimerSaveListener(BreathingTimer timer) {
        this.timer = timer;
    }

    public void onClick(View v) {
        SharedPreferences.Editor editor = timer.preferences.edit();

        // All nine keys receive the same value; for example, a shortest phase of 3,200 ms is
        // stored as "4".
        editor.putString("duration_bibo", String.valueOf((int) Math
                .ceil(timer.shortestPhaseMillis / 1000.0D)));
        editor.putString("duration_bipbopv2", String.valueOf((int) Math
                .ceil(timer.shortestPhaseMillis / 1000.0D)));
        editor.putString("duration_bipbo", String.valueOf((int) Math
                .ceil(timer.shortestPhaseMillis / 1000.0D)));
        editor.putString("duration_bibop", String.valueOf((int) Math
                .ceil(timer.shortestPhaseMillis / 1000.0D)));
        editor.putString("duration_bipbop", String.valueOf((int) Math
                .ceil(timer.shortestPhaseMillis / 1000.0D)));
        editor.putString("duration_bibo_alt", String.valueOf((int) Math
                .ceil(timer.shortestPhaseMillis / 1000.0D)));
        editor.putString("duration_bipbo_alt", String.valueOf((int) Math
                .ceil(timer.shortestPhaseMillis / 1000.0D)));
        editor.putString("duration_bibop_alt", String.valueOf((int) Math
                .ceil(timer.shortestPhaseMillis / 1000.0D)));
        editor.putString("duration_bipbop_alt", String.valueOf((int) Math
                .ceil(timer.shortestPhaseMillis / 1000.0D)));
        // commit writes synchronously, so the values are stored before finish closes the activity.
        editor.commit();

        timer.finish();
    }
}
