/*
 * Starts a breathing session once validation passes. It saves the ratio index, duration and repeat
 * to preferences, then launches AnimationBiBo with those values as string extras, plus
 * count_double and the activity's sun and moon flags.
 */
package my.apps.yoga.breathing.exercise;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

class BiBoStartClickListener
    implements View.OnClickListener
{

    final BreathingExerciseBiBo activity;

    public void onClick(View view)
    {
        if(activity.hasInvalidInput())
            return;
        SharedPreferences.Editor editor = activity.preferences.edit();
        // The ratio is stored here as an int but sent in its string form in the extra, so index 2
        // is saved as 2 and passed as "2".
        editor.putInt("ratios_bibo", activity.ratioIndex);
        editor.putString("duration_bibo", activity.durationInput.getText().toString());
        editor.putString("repeat_bibo", activity.repeatInput.getText().toString());
        editor.commit();
        Intent intent = new Intent(activity, AnimationBiBo.class);
        intent.putExtra("ratios", String.valueOf(activity.ratioIndex));
        intent.putExtra("duration", activity.durationInput.getText().toString());
        intent.putExtra("repeat", activity.repeatInput.getText().toString());
        // This screen always sends count_double as false.
        intent.putExtra("count_double", false);
        intent.putExtra("sun", activity.sunMode);
        intent.putExtra("moon", activity.moonMode);
        activity.startActivity(intent);
    }

    BiBoStartClickListener(BreathingExerciseBiBo activity)
    {
        this.activity = activity;
    }
}
