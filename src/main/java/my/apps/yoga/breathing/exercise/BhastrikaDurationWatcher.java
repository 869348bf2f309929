/*
 * Keeps the Bhastrika screen's description in step with its duration field: after each edit is
 * applied, afterTextChanged asks the activity to rebuild it, and the other two callbacks do
 * nothing.
 */
package my.apps.yoga.breathing.exercise;

import android.text.Editable;
import android.text.TextWatcher;

class BhastrikaDurationWatcher implements TextWatcher {
    final BreathingExerciseBhastrika activity;

    BhastrikaDurationWatcher(BreathingExerciseBhastrika activity) {
        this.activity = activity;
    }

    public void afterTextChanged(Editable s) {
        activity.updateDescription();
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
