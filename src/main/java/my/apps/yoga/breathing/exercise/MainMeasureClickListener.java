/*
 * Opens the MeasureMenu screen when its main-menu button is tapped, building the intent from the
 * application context rather than from the activity.
 */
package my.apps.yoga.breathing.exercise;

import android.content.Intent;
import android.view.View;

/* Переходит в раздел "Замерить дыхание" из главного меню*/
class MainMeasureClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainMeasureClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Intent intent = new Intent(activity.getApplicationContext(), MeasureMenu.class);
        activity.startActivity(intent);
    }
}
