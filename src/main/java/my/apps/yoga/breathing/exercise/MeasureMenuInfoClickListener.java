/*
 * Opens the BreathingTimerInfo screen when the measure menu's info button is tapped, building the
 * intent from the application context.
 */
package my.apps.yoga.breathing.exercise;

import android.content.Intent;
import android.view.View;

/* Открывает информацию о таймере дыхания */
class MeasureMenuInfoClickListener implements View.OnClickListener {
    final MeasureMenu activity;

    MeasureMenuInfoClickListener(MeasureMenu activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Intent intent = new Intent(activity.getApplicationContext(), BreathingTimerInfo.class);
        activity.startActivity(intent);
    }
}
