/*
 * Asks the BiPBo activity to rebuild its timing text via updateTimingText whenever the watched
 * text finishes changing. beforeTextChanged and onTextChanged have no body.
 */
package my.apps.yoga.breathing.exercise;

import android.text.Editable;
import android.text.TextWatcher;

class BiPBoDurationWatcher implements TextWatcher {
    final BreathingExerciseBiPBo activity;

    BiPBoDurationWatcher(BreathingExerciseBiPBo activity) {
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
