/*
 * Keeps the BiBo screen's description in step with its duration field: after each edit is applied,
 * afterTextChanged asks the activity to rebuild it, and the other callbacks do nothing.
 */
package my.apps.yoga.breathing.exercise;

import android.text.Editable;
import android.text.TextWatcher;

class BiBoDurationWatcher implements TextWatcher {
    final BreathingExerciseBiBo activity;

    BiBoDurationWatcher(BreathingExerciseBiBo activity) {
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
