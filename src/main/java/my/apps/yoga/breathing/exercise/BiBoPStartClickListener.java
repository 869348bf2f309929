/*
 * Handles the start button of the non-alternating setup screen. If the input is valid, it saves
 * ratio index, duration and repeat text under keys ending in "_bibop". It then opens
 * AnimationBiBoP with count_double false, the same screen its alternate variant launches with
 * true.
 */
package my.apps.yoga.breathing.exercise;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

class BiBoPStartClickListener implements View.OnClickListener {
    final BreathingExerciseBiBoP owner;

    BiBoPStartClickListener(BreathingExerciseBiBoP biBoP) {
        owner = biBoP;
    }

    @Override
    public void onClick(View v) {
        // Invalid input leaves the click without effect.
        if (!owner.hasInvalidInput()) {
            SharedPreferences.Editor editor = owner.preferences.edit();
            editor.putInt("ratios_bibop", owner.ratioIndex);
            editor.putString("duration_bibop", owner.durationInput.getText().toString());
            editor.putString("repeat_bibop", owner.repeatInput.getText().toString());
            // commit completes the write before the intent is built and started.
            editor.commit();
            Intent i = new Intent(owner, AnimationBiBoP.class);
            i.putExtra("ratios", String.valueOf(owner.ratioIndex));
            i.putExtra("duration", owner.durationInput.getText().toString());
            i.putExtra("repeat", owner.repeatInput.getText().toString());
            i.putExtra("count_double", false);
            owner.startActivity(i);
        }
    }
}
