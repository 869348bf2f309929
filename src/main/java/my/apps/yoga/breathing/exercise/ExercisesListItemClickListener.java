/*
 * Handles taps in the exercise list. A free row opens its exercise screen, and the intent is
 * stored on the list activity before it is started. Any other row shows a cancelable
 * purchase-offer dialog whose Back button cancels it and whose buy button goes to a separate
 * listener.
 */
package my.apps.yoga.breathing.exercise;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ExercisesListItemClickListener implements AdapterView.OnItemClickListener
{
    /**
     * List activity that supplies the context for each new screen and holds the intent last built.
     */
    final BreathingExercisesList activity;

    ExercisesListItemClickListener(BreathingExercisesList activity)
    {
        this.activity = activity;
    }

    /* Ппереходит на страницу упражнения (из трех бесплатных), либо выводит окно с предложением купить полную версию */
    public void onItemClick(AdapterView parent, View v, int position, long id)
    {
        boolean isfree;
        // Only positions 0, 3 and 7 count as free, and every other position leads to the purchase
        // dialog.
        if ((position != 0) && (position != 3) && (position != 7))
            isfree = false;
        else
            isfree = true;

        if (isfree)
        {
            //Переход на страницу упражнения
            switch (position)
            {
                // Position 0 opens the BreathingExerciseStairs screen.
                case 0:
                    activity.intent = new Intent(activity, BreathingExerciseStairs.class);
                    activity.startActivity(activity.intent);
                    break;
                case 1:
                    activity.intent = new Intent(activity,
                            BreathingExerciseStairsDown.class);
                    activity.startActivity(activity.intent);
                    break;
                case 2:
                    activity.intent = new Intent(activity,
                            BreathingExerciseStairsBoth.class);
                    activity.startActivity(activity.intent);
                    break;
                // Position 3 opens the BreathingExerciseBiBo screen.
                case 3:
                    activity.intent = new Intent(activity, BreathingExerciseBiBo.class);
                    activity.startActivity(activity.intent);
                    break;
                case 4:
                    activity.intent = new Intent(activity, BreathingExerciseBiPBo.class);
                    activity.startActivity(activity.intent);
                    break;
                case 5:
                    activity.intent = new Intent(activity, BreathingExerciseBiBoP.class);
                    activity.startActivity(activity.intent);
                    break;
                case 6:
                    activity.intent = new Intent(activity, BreathingExerciseBiPBoP.class);
                    activity.startActivity(activity.intent);
                    break;
                // Position 7 opens the BreathingExerciseBiBoAlt screen.
                case 7:
                    activity.intent = new Intent(activity, BreathingExerciseBiBoAlt.class);
                    activity.startActivity(activity.intent);
                    break;
                case 8:
                    activity.intent = new Intent(activity,
                            BreathingExerciseBiPBoAlt.class);
                    activity.startActivity(activity.intent);
                    break;
                case 9:
                    activity.intent = new Intent(activity, BreathingExerciseBiBoPAlt.class);
                    activity.startActivity(activity.intent);
                    break;
                case 10:
                    activity.intent = new Intent(activity, BreathingExerciseBiPBoPAlt.class);
                    activity.startActivity(activity.intent);
                    break;
                case 11:
                    activity.intent = new Intent(activity, BreathingExerciseKapalbhati.class);
                    activity.startActivity(activity.intent);
                    break;
                case 12:
                    activity.intent = new Intent(activity, BreathingExerciseBhastrika.class);
                    activity.startActivity(activity.intent);
            }
        }
        else
        {
            // The dialog is cancelable, so the back key or a tap outside it dismisses it just as
            // the Back button does. Both the Back listener and the buy listener receive this
            // listener when they are constructed.
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("Buy full version to practice this pranayama exercise!");
            builder.setCancelable(true);
            builder.setPositiveButton("Back", new ExercisesListBackListener(this));
            builder.setNegativeButton("Buy full version",
                    new ExercisesListBuyClickListener(this));
            AlertDialog alert = builder.create();
            alert.show();
        }
    }
}
