/*
 * Handles taps in the technique list of an about-exercise screen. Locked rows open a
 * purchase-offer dialog. Other rows start the text screen for the chosen technique, and the intent
 * is stored on the activity before it is started.
 */
package my.apps.yoga.breathing.exercise;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/* Выводит окно с предложением купить полную версию или переход на страницу технического описания */
class AboutListItemClickListener implements AdapterView.OnItemClickListener {
    final BreathingExercisesAboutListTech activity;

    AboutListItemClickListener(BreathingExercisesAboutListTech activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView parent, View v, int position, long id) {
        // Which rows are locked depends on the exercise. For exercises 6, 7 and 11 only the first
        // row is open, and for 14 the first two are open. Every other exercise has all rows open.
        if ((activity.exerciseNumber == 6 && position > 0)
                || (activity.exerciseNumber == 7 && position > 0)
                || (activity.exerciseNumber == 11 && position > 0)
                || (activity.exerciseNumber == 14 && position > 1)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("Buy full version to read about this pranayama exercise!");
            builder.setCancelable(true);
            builder.setPositiveButton("Back", new AboutExerciseBackListener(this));
            builder.setNegativeButton("Buy full version", new AboutExerciseBuyClickListener(this));
            AlertDialog alert = builder.create();
            alert.show();
        } else {
            //Переход на страницу текста
            activity.intent = new Intent(
                    activity
                            .getApplicationContext(), AboutBreathingExercise.class);
            activity.intent.putExtra("exercise_number",
                    activity.exerciseNumber);
            // The technique extra is one-based, so tapping position 1 of exercise 14 opens
            // technique 2.
            activity.intent.putExtra("technique_number", position
                    + 1);
            activity.startActivity(activity.intent);
        }
    }
}
