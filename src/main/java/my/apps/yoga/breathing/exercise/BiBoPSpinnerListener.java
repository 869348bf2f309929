/*
 * Stores the chosen spinner position as the owner's ratioIndex and then calls updateDescription on
 * the owner, after logging the position.
 */
package my.apps.yoga.breathing.exercise;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class BiBoPSpinnerListener implements AdapterView.OnItemSelectedListener {
    final BreathingExerciseBiBoP owner;

    BiBoPSpinnerListener(BreathingExerciseBiBoP biBoP) {
        owner = biBoP;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Log.d("SPINNER", "=> " + String.valueOf(position));
        owner.ratioIndex = position;
        owner.updateDescription();
    }

    /**
     * An empty selection is ignored, keeping the previous ratioIndex.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
