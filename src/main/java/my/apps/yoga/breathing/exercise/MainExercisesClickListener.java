/*
 * Opens the BreathingExercisesList screen when its main-menu button is tapped, building the intent
 * from the application context rather than from the activity.
 */
package my.apps.yoga.breathing.exercise;

import android.content.Intent;
import android.view.View;

/* Переходит в раздел "Дыхательные упражнения" из главного меню*/
class MainExercisesClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainExercisesClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Intent intent = new Intent(activity.getApplicationContext(), BreathingExercisesList.class);
        activity.startActivity(intent);
    }
}
