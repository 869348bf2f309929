/*
 * Handles the start button of the Kapalbhati setup screen. After the owner's input check passes,
 * it saves the duration and repeat text and opens AnimationKapalbhati with them. There is no ratio
 * or mode, so only these two values are stored and passed.
 */
package my.apps.yoga.breathing.exercise;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

class KapalbhatiStartClickListener implements View.OnClickListener {
    final BreathingExerciseKapalbhati owner;

    KapalbhatiStartClickListener(BreathingExerciseKapalbhati kapalbhati) {
        owner = kapalbhati;
    }

    @Override
    public void onClick(View v) {
        // With invalid input the click does nothing.
        if (!owner.hasInvalidInput()) {
            SharedPreferences.Editor editor = owner.prefs.edit();
            editor.putString("duration_kapalbhati", owner.durationInput.getText().toString());
            editor.putString("repeat_kapalbhati", owner.repeatInput.getText().toString());
            // commit writes synchronously, so the stored text is saved before the animation
            // starts.
            editor.commit();
            Intent i = new Intent(owner, AnimationKapalbhati.class);
            i.putExtra("duration", owner.durationInput.getText().toString());
            i.putExtra("repeat", owner.repeatInput.getText().toString());
            owner.startActivity(i);
        }
    }
}
