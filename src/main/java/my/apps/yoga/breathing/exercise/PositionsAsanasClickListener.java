/*
 * Opens the AsanasList screen when the positions menu's asanas button is tapped, building the
 * intent from the application context.
 */
package my.apps.yoga.breathing.exercise;

import android.content.Intent;
import android.view.View;

/* Переходит в раздел "Асаны" из меню поз*/
class PositionsAsanasClickListener implements View.OnClickListener
{
    final Positions activity;

    PositionsAsanasClickListener(Positions activity)
    {
        this.activity = activity;
    }

    public void onClick(View v)
    {
        Intent intent = new Intent(activity.getApplicationContext(), AsanasList.class);
        activity.startActivity(intent);
    }
}
