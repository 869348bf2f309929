/*
 * Opens the Positions screen when its main-menu button is tapped, building the intent from the
 * application context rather than from the activity.
 */
package my.apps.yoga.breathing.exercise;

import android.content.Intent;
import android.view.View;

/* Переходит в раздел "Позы" из главного меню*/
class MainPositionsClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainPositionsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Intent intent = new Intent(activity.getApplicationContext(), Positions.class);
        activity.startActivity(intent);
    }
}
