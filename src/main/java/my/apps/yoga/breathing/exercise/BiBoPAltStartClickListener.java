/*
 * Handles the start button of this alternate setup screen. After the owner's input check passes,
 * it stores the selected ratio, duration and repeat text under keys ending in "_bibop_alt". It
 * then opens AnimationBiBoP with those values and count_double set to true.
 */
package my.apps.yoga.breathing.exercise;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

class BiBoPAltStartClickListener implements View.OnClickListener {
    final BreathingExerciseBiBoPAlt owner;

    BiBoPAltStartClickListener(BreathingExerciseBiBoPAlt biBoPAlt) {
        owner = biBoPAlt;
    }

    @Override
    public void onClick(View v) {
        // With invalid input the click has no effect at all.
        if (!owner.hasInvalidInput()) {
            SharedPreferences.Editor editor = owner.prefs.edit();
            editor.putInt("ratios_bibop_alt", owner.selectedRatio);
            editor.putString("duration_bibop_alt", owner.durationInput.getText().toString());
            editor.putString("repeat_bibop_alt", owner.repeatInput.getText().toString());
            // The synchronous commit stores the values before the next screen opens.
            editor.commit();
            Intent i = new Intent(owner, AnimationBiBoP.class);
            i.putExtra("ratios", String.valueOf(owner.selectedRatio));
            i.putExtra("duration", owner.durationInput.getText().toString());
            i.putExtra("repeat", owner.repeatInput.getText().toString());
            i.putExtra("count_double", true);
            owner.startActivity(i);
        }
    }
}
