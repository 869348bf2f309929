/*
 * Handles the start button of this alternate setup screen. After a valid input check it saves the
 * ratio index, duration and repeat text under keys ending in "_bipbop_alt". It then opens
 * AnimationBiPBoP with those values and count_double true.
 */
package my.apps.yoga.breathing.exercise;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

class BiPBoPAltStartClickListener implements View.OnClickListener {
    final BreathingExerciseBiPBoPAlt owner;

    BiPBoPAltStartClickListener(BreathingExerciseBiPBoPAlt biPBoPAlt) {
        owner = biPBoPAlt;
    }

    @Override
    public void onClick(View v) {
        // When the input is invalid, nothing is written and no screen opens.
        if (!owner.hasInvalidInput()) {
            SharedPreferences.Editor editor = owner.prefs.edit();
            editor.putInt("ratios_bipbop_alt", owner.ratioIndex);
            editor.putString("duration_bipbop_alt", owner.durationInput.getText().toString());
            editor.putString("repeat_bipbop_alt", owner.repeatInput.getText().toString());
            // commit stores the values synchronously before the launch below.
            editor.commit();
            Intent i = new Intent(owner, AnimationBiPBoP.class);
            i.putExtra("ratios", String.valueOf(owner.ratioIndex));
            i.putExtra("duration", owner.durationInput.getText().toString());
            i.putExtra("repeat", owner.repeatInput.getText().toString());
            i.putExtra("count_double", true);
            owner.startActivity(i);
        }
    }
}
