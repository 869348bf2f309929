/*
 * Handles the start button of this stairs setup screen. On valid input it saves mode, duration and
 * repeat text under keys ending in "_stairs_down" and opens AnimationStairsDown. The mode is
 * stored under a "ratios" key and passed as the "ratios" extra.
 */
package my.apps.yoga.breathing.exercise;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

class StairsDownStartClickListener implements View.OnClickListener {
    final BreathingExerciseStairsDown owner;

    StairsDownStartClickListener(BreathingExerciseStairsDown stairsDown) {
        owner = stairsDown;
    }

    @Override
    public void onClick(View v) {
        // Nothing is saved or launched if the input is invalid.
        if (!owner.hasInvalidInput()) {
            SharedPreferences.Editor editor = owner.preferences.edit();
            editor.putInt("ratios_stairs_down", owner.mode);
            editor.putString("duration_stairs_down", owner.durationInput.getText().toString());
            editor.putString("repeat_stairs_down", owner.repeatInput.getText().toString());
            // The synchronous commit finishes before the intent is started.
            editor.commit();
            Intent i = new Intent(owner, AnimationStairsDown.class);
            i.putExtra("ratios", String.valueOf(owner.mode));
            i.putExtra("duration", owner.durationInput.getText().toString());
            i.putExtra("repeat", owner.repeatInput.getText().toString());
            owner.startActivity(i);
        }
    }
}
