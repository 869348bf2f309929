/*
 * Once the watched text has changed, asks the BiBoPAlt activity to redo its timing text through
 * updateTimingText. This runs on every keystroke, and the before and during callbacks are empty.
 */
package my.apps.yoga.breathing.exercise;

import android.text.Editable;
import android.text.TextWatcher;

class BiBoPAltDurationWatcher implements TextWatcher {
    final BreathingExerciseBiBoPAlt activity;

    BiBoPAltDurationWatcher(BreathingExerciseBiBoPAlt activity) {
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
