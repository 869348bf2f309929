/*
 * Handles the start button of this single-count setup screen. If the input is valid, it stores
 * ratio index, duration and repeat text under keys ending in "_bipbo". It then opens
 * AnimationBiPBo with count_double false and the owner's sunFlag and moonFlag as "sun" and "moon".
 */
package my.apps.yoga.breathing.exercise;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

class BiPBoStartClickListener implements View.OnClickListener {
    final BreathingExerciseBiPBo owner;

    BiPBoStartClickListener(BreathingExerciseBiPBo biPBo) {
        owner = biPBo;
    }

    @Override
    public void onClick(View v) {
        // Invalid input leaves the click without any effect.
        if (!owner.hasInvalidInput()) {
            SharedPreferences.Editor editor = owner.prefs.edit();
            editor.putInt("ratios_bipbo", owner.selectedRatio);
            editor.putString("duration_bipbo", owner.durationInput.getText().toString());
            editor.putString("repeat_bipbo", owner.repeatInput.getText().toString());
            editor.commit();
            Intent i = new Intent(owner, AnimationBiPBo.class);
            i.putExtra("ratios", String.valueOf(owner.selectedRatio));
            i.putExtra("duration", owner.durationInput.getText().toString());
            i.putExtra("repeat", owner.repeatInput.getText().toString());
            i.putExtra("count_double", false);
            // Both flags are forwarded as they stand; the choice between them is left to the
            // animation screen.
            i.putExtra("sun", owner.sunFlag);
            i.putExtra("moon", owner.moonFlag);
            owner.startActivity(i);
        }
    }
}
