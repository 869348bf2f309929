/*
 * Stores the chosen spinner position as the owner's ratioIndex, logs it, and calls updateDisplay
 * on the owner.
 */
package my.apps.yoga.breathing.exercise;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class BiPBoAltSpinnerListener implements AdapterView.OnItemSelectedListener {
    final BreathingExerciseBiPBoAlt owner;

    BiPBoAltSpinnerListener(BreathingExerciseBiPBoAlt biPBoAlt) {
        owner = biPBoAlt;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Log.d("SPINNER", "=> " + String.valueOf(position));
        owner.ratioIndex = position;
        owner.updateDisplay();
    }

    /**
     * Clearing the selection does nothing, so ratioIndex keeps its last value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
