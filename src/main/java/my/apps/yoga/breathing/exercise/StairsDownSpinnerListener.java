/*
 * Copies the spinner position into the owner's mode, logs it, and calls updateSummary on the
 * owner.
 */
package my.apps.yoga.breathing.exercise;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class StairsDownSpinnerListener implements AdapterView.OnItemSelectedListener {
    final BreathingExerciseStairsDown owner;

    StairsDownSpinnerListener(BreathingExerciseStairsDown stairsDown) {
        owner = stairsDown;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Log.d("SPINNER", "=> " + String.valueOf(position));
        owner.mode = position;
        owner.updateSummary();
    }

    /**
     * An empty selection is ignored, keeping the last mode.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
