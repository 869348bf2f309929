/*
 * Opens the BandhasList screen when the positions menu's bandhas button is tapped, building the
 * intent from the application context.
 */
package my.apps.yoga.breathing.exercise;

import android.content.Intent;
import android.view.View;

/* Переходит в раздел "Бандхи" из меню поз*/
class PositionsBandhasClickListener implements View.OnClickListener
{
    final Positions activity;

    PositionsBandhasClickListener(Positions activity)
    {
        this.activity = activity;
    }

    public void onClick(View v)
    {
        Intent intent = new Intent(activity.getApplicationContext(), BandhasList.class);
        activity.startActivity(intent);
    }
}
