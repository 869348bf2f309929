/*
 * Keeps the alternate-breathing setup screen in step with its ratio spinner. Each selection logs
 * the position, stores it as the activity's ratioIndex and asks the activity to refresh its
 * description.
 */
package my.apps.yoga.breathing.exercise;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class BiBoAltRatioSelectedListener
    implements AdapterView.OnItemSelectedListener
{

    final BreathingExerciseBiBoAlt activity;

    public void onItemSelected(AdapterView adapterview, View view, int position, long id)
    {
        Log.d("SPINNER", (new StringBuilder("=> ")).append(String.valueOf(position)).toString());
        activity.ratioIndex = position;
        activity.updateDescription();
    }

    /**
     * When the selection is cleared, ratioIndex keeps its last value.
     */
    public void onNothingSelected(AdapterView adapterview)
    {
    }

    BiBoAltRatioSelectedListener(BreathingExerciseBiBoAlt activity)
    {
        this.activity = activity;
    }
}
