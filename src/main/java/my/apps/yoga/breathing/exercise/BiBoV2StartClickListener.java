/*
 * Handles the start button of the V2 setup screen. On valid input it saves ratio index, duration
 * and repeat text under keys ending in "_bipbopv2" and opens AnimationBiBoV2. Unlike the other
 * breathing launchers it adds no count_double extra.
 */
package my.apps.yoga.breathing.exercise;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

class BiBoV2StartClickListener implements View.OnClickListener {
    final BreathingExerciseBiBoV2 owner;

    BiBoV2StartClickListener(BreathingExerciseBiBoV2 exerciseBiBoV2) {
        owner = exerciseBiBoV2;
    }

    @Override
    public void onClick(View v) {
        // Nothing is saved or started when the owner reports invalid input.
        if (!owner.hasInvalidInput()) {
            SharedPreferences.Editor editor = owner.prefs.edit();
            editor.putInt("ratios_bipbopv2", owner.selectedRatio);
            editor.putString("duration_bipbopv2", owner.durationInput.getText().toString());
            editor.putString("repeat_bipbopv2", owner.repeatInput.getText().toString());
            editor.commit();
            Intent i = new Intent(owner, AnimationBiBoV2.class);
            // The ratio index is passed as a string under "ratios", next to the raw duration and
            // repeat text.
            i.putExtra("ratios", String.valueOf(owner.selectedRatio));
            i.putExtra("duration", owner.durationInput.getText().toString());
            i.putExtra("repeat", owner.repeatInput.getText().toString());
            owner.startActivity(i);
        }
    }
}
