/*
 * Keeps the BiBoPAlt timing text current by calling updateTimingText on the activity after each
 * edit of the watched field. The remaining TextWatcher callbacks are no-ops.
 */
package my.apps.yoga.breathing.exercise;

import android.text.Editable;
import android.text.TextWatcher;

class BiBoPAltRepeatWatcher implements TextWatcher {
    final BreathingExerciseBiBoPAlt activity;

    BiBoPAltRepeatWatcher(BreathingExerciseBiBoPAlt activity) {
        this.activity = activity;
    }

    public void afterTextChanged(Editable s) {
        activity.updateTimingText();
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
