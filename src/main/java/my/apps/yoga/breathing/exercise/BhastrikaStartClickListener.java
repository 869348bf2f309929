/*
 * Starts a Bhastrika session once the activity's input check passes. It saves the duration and
 * repeat text to shared preferences, then launches AnimationBhastrika with the same two strings as
 * extras.
 */
package my.apps.yoga.breathing.exercise;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

class BhastrikaStartClickListener
    implements View.OnClickListener
{

    final BreathingExerciseBhastrika activity;

    public void onClick(View view)
    {
        // While input is invalid nothing is saved or launched, so the stored values stay the last
        // accepted ones.
        if(activity.hasInvalidInput())
            return;
        SharedPreferences.Editor editor = activity.preferences.edit();
        editor.putString("duration_bhastrika", activity.durationInput.getText().toString());
        editor.putString("repeat_bhastrika", activity.repeatInput.getText().toString());
        // commit writes synchronously, so the preferences are stored before the next activity
        // starts.
        editor.commit();
        Intent intent = new Intent(activity, AnimationBhastrika.class);
        intent.putExtra("duration", activity.durationInput.getText().toString());
        intent.putExtra("repeat", activity.repeatInput.getText().toString());
        activity.startActivity(intent);
    }

    BhastrikaStartClickListener(BreathingExerciseBhastrika activity)
    {
        this.activity = activity;
    }
}
