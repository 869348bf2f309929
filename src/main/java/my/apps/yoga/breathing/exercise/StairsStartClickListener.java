/*
 * Handles the start button of the basic stairs setup screen. On valid input it stores mode,
 * duration and repeat text under keys ending in "_stairs" and opens AnimationStairs. The mode is
 * stored under a "ratios" key and passed as the "ratios" extra.
 */
package my.apps.yoga.breathing.exercise;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

class StairsStartClickListener implements View.OnClickListener {
    final BreathingExerciseStairs owner;

    StairsStartClickListener(BreathingExerciseStairs stairs) {
        owner = stairs;
    }

    @Override
    public void onClick(View v) {
        // The click has no effect when the input is invalid.
        if (!owner.hasInvalidInput()) {
            SharedPreferences.Editor editor = owner.preferences.edit();
            editor.putInt("ratios_stairs", owner.mode);
            editor.putString("duration_stairs", owner.durationInput.getText().toString());
            editor.putString("repeat_stairs", owner.repeatInput.getText().toString());
            // commit writes the preferences synchronously before the launch below.
            editor.commit();
            Intent i = new Intent(owner, AnimationStairs.class);
            i.putExtra("ratios", String.valueOf(owner.mode));
            i.putExtra("duration", owner.durationInput.getText().toString());
            i.putExtra("repeat", owner.repeatInput.getText().toString());
            owner.startActivity(i);
        }
    }
}
