/*
 * Handles the start button of this single-count setup screen. On valid input it saves the ratio
 * index, duration and repeat text under keys ending in "_bipbop". It then opens AnimationBiPBoP
 * with count_double false plus the owner's isSun and isMoon flags as "sun" and "moon".
 */
package my.apps.yoga.breathing.exercise;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

class BiPBoPStartClickListener implements View.OnClickListener {
    final BreathingExerciseBiPBoP owner;

    BiPBoPStartClickListener(BreathingExerciseBiPBoP biPBoP) {
        owner = biPBoP;
    }

    @Override
    public void onClick(View v) {
        // The click is ignored if the owner reports invalid input.
        if (!owner.hasInvalidInput()) {
            SharedPreferences.Editor editor = owner.prefs.edit();
            editor.putInt("ratios_bipbop", owner.ratioIndex);
            editor.putString("duration_bipbop", owner.durationInput.getText().toString());
            editor.putString("repeat_bipbop", owner.repeatInput.getText().toString());
            editor.commit();
            Intent i = new Intent(owner, AnimationBiPBoP.class);
            i.putExtra("ratios", String.valueOf(owner.ratioIndex));
            i.putExtra("duration", owner.durationInput.getText().toString());
            i.putExtra("repeat", owner.repeatInput.getText().toString());
            i.putExtra("count_double", false);
            // The two booleans are passed through unchanged; no check is made here on whether both
            // are set.
            i.putExtra("sun", owner.isSun);
            i.putExtra("moon", owner.isMoon);
            owner.startActivity(i);
        }
    }
}
