/*
 * Updates the BiPBoP screen through the activity's updateDisplay each time the watched text has
 * changed, so it sees the edited text. Nothing runs before or during the change.
 */
package my.apps.yoga.breathing.exercise;

import android.text.Editable;
import android.text.TextWatcher;

class BiPBoPDurationWatcher implements TextWatcher {
    final BreathingExerciseBiPBoP activity;

    BiPBoPDurationWatcher(BreathingExerciseBiPBoP activity) {
        this.activity = activity;
    }

    public void afterTextChanged(Editable s) {
        activity.updateDisplay();
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
