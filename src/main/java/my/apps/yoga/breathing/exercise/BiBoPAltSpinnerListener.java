/*
 * Copies the spinner position into the owner's selectedRatio and then calls updateTimingText on
 * the owner, logging the position first.
 */
package my.apps.yoga.breathing.exercise;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class BiBoPAltSpinnerListener implements AdapterView.OnItemSelectedListener {
    final BreathingExerciseBiBoPAlt owner;

    BiBoPAltSpinnerListener(BreathingExerciseBiBoPAlt biBoPAlt) {
        owner = biBoPAlt;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Log.d("SPINNER", "=> " + String.valueOf(position));
        owner.selectedRatio = position;
        owner.updateTimingText();
    }

    /**
     * Nothing is done when the selection is cleared, so the last selectedRatio stays in effect.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
