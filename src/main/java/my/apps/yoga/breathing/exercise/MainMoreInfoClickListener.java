/*
 * Opens the MoreInfo screen when its main-menu button is tapped, building the intent from the
 * application context rather than from the activity.
 */
package my.apps.yoga.breathing.exercise;

import android.content.Intent;
import android.view.View;

/* Переходит в раздел "Дополнительная информация" из главного меню*/
class MainMoreInfoClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainMoreInfoClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Intent intent = new Intent(activity.getApplicationContext(), MoreInfo.class);
        activity.startActivity(intent);
    }
}
