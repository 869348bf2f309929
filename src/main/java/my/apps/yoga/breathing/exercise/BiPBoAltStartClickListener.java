/*
 * Handles the start button of this alternate setup screen. On valid input it stores the ratio
 * index, duration and repeat text under keys ending in "_bipbo_alt". It then opens AnimationBiPBo
 * with the same values and count_double true.
 */
package my.apps.yoga.breathing.exercise;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

class BiPBoAltStartClickListener implements View.OnClickListener {
    final BreathingExerciseBiPBoAlt owner;

    BiPBoAltStartClickListener(BreathingExerciseBiPBoAlt biPBoAlt) {
        owner = biPBoAlt;
    }

    @Override
    public void onClick(View v) {
        // An invalid entry makes the click a no-op.
        if (!owner.hasInvalidInput()) {
            SharedPreferences.Editor editor = owner.prefs.edit();
            editor.putInt("ratios_bipbo_alt", owner.ratioIndex);
            editor.putString("duration_bipbo_alt", owner.durationInput.getText().toString());
            editor.putString("repeat_bipbo_alt", owner.repeatInput.getText().toString());
            // Writing synchronously with commit means the values are stored before the next
            // activity opens.
            editor.commit();
            Intent i = new Intent(owner, AnimationBiPBo.class);
            i.putExtra("ratios", String.valueOf(owner.ratioIndex));
            i.putExtra("duration", owner.durationInput.getText().toString());
            i.putExtra("repeat", owner.repeatInput.getText().toString());
            i.putExtra("count_double", true);
            owner.startActivity(i);
        }
    }
}
