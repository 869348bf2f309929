/*
 * Handles the start button of this stairs setup screen. On valid input it saves the mode, duration
 * and repeat text under keys ending in "_stairs_both" and opens AnimationStairsBoth with them. The
 * mode is stored under a "ratios" key and passed as the "ratios" extra.
 */
package my.apps.yoga.breathing.exercise;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

class StairsBothStartClickListener implements View.OnClickListener {
    final BreathingExerciseStairsBoth owner;

    StairsBothStartClickListener(BreathingExerciseStairsBoth stairsBoth) {
        owner = stairsBoth;
    }

    @Override
    public void onClick(View v) {
        // Invalid input leaves the click with no effect.
        if (!owner.hasInvalidInput()) {
            SharedPreferences.Editor editor = owner.preferences.edit();
            editor.putInt("ratios_stairs_both", owner.mode);
            editor.putString("duration_stairs_both", owner.durationInput.getText().toString());
            editor.putString("repeat_stairs_both", owner.repeatInput.getText().toString());
            editor.commit();
            Intent i = new Intent(owner, AnimationStairsBoth.class);
            // The mode is converted to a string because every extra here is passed as text.
            i.putExtra("ratios", String.valueOf(owner.mode));
            i.putExtra("duration", owner.durationInput.getText().toString());
            i.putExtra("repeat", owner.repeatInput.getText().toString());
            owner.startActivity(i);
        }
    }
}
