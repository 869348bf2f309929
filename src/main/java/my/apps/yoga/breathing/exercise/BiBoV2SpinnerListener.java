/*
 * Copies the spinner position into the owner's selectedRatio, logs it, then calls updateTimingText
 * on the owner.
 */
package my.apps.yoga.breathing.exercise;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class BiBoV2SpinnerListener implements AdapterView.OnItemSelectedListener {
    final BreathingExerciseBiBoV2 owner;

    BiBoV2SpinnerListener(BreathingExerciseBiBoV2 exerciseBiBoV2) {
        owner = exerciseBiBoV2;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Log.d("SPINNER", "=> " + String.valueOf(position));
        owner.selectedRatio = position;
        owner.updateTimingText();
    }

    /**
     * A cleared selection changes nothing, so the last ratio remains selected.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
