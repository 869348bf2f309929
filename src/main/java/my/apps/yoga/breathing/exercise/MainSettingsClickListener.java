/*
 * Opens the Settings screen when its main-menu button is tapped, building the intent from the
 * application context rather than from the activity.
 */
package my.apps.yoga.breathing.exercise;

import android.content.Intent;
import android.view.View;

/* Переходит в раздел "Настройки" из главного меню*/
class MainSettingsClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainSettingsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Intent intent = new Intent(activity.getApplicationContext(), Settings.class);
        activity.startActivity(intent);
    }
}
