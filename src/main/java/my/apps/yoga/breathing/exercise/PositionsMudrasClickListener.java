/*
 * Opens the MudrasList screen when the positions menu's mudras button is tapped, building the
 * intent from the application context.
 */
package my.apps.yoga.breathing.exercise;

import android.content.Intent;
import android.view.View;

/* Переходит в раздел "Мудры" из меню поз*/
class PositionsMudrasClickListener implements View.OnClickListener {
    final Positions activity;

    PositionsMudrasClickListener(Positions activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Intent intent = new Intent(activity.getApplicationContext(), MudrasList.class);
        activity.startActivity(intent);
    }
}
