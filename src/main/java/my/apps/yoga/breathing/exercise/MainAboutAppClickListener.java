/*
 * Opens the AboutApp screen when its main-menu button is tapped, building the intent from the
 * application context rather than from the activity.
 */
package my.apps.yoga.breathing.exercise;

import android.content.Intent;
import android.view.View;

/* Переходит в раздел "О приложении" из главного меню*/
class MainAboutAppClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainAboutAppClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Intent intent = new Intent(activity.getApplicationContext(), AboutApp.class);
        activity.startActivity(intent);
    }
}
