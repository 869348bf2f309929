/*
 * Keeps the breathing setup screen in step with its ratio spinner. Each selection logs the
 * position, stores it in the activity's ratioIndex and asks the activity to redraw its
 * description.
 */
package my.apps.yoga.breathing.exercise;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class BiBoRatioSelectedListener
    implements AdapterView.OnItemSelectedListener
{

    final BreathingExerciseBiBo activity;

    public void onItemSelected(AdapterView adapterview, View view, int position, long id)
    {
        Log.d("SPINNER", (new StringBuilder("=> ")).append(String.valueOf(position)).toString());
        activity.ratioIndex = position;
        activity.updateDescription();
    }

    /**
     * When nothing is selected, the previous ratioIndex is kept.
     */
    public void onNothingSelected(AdapterView adapterview)
    {
    }

    BiBoRatioSelectedListener(BreathingExerciseBiBo activity)
    {
        this.activity = activity;
    }
}
