/*
 * Handles the start button of the alternate-nostril setup screen. If the owner's input passes its
 * check, it saves the selected ratio index, duration text and repeat text under keys ending in
 * "_bibo_alt". It then opens AnimationBiBo with the same values and count_double set to true.
 */
package my.apps.yoga.breathing.exercise;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

class BiBoAltStartClickListener implements View.OnClickListener {
    final BreathingExerciseBiBoAlt owner;

    BiBoAltStartClickListener(BreathingExerciseBiBoAlt activity) {
        owner = activity;
    }

    @Override
    public void onClick(View v) {
        // When hasInvalidInput reports a problem, the click does nothing: no preference is written
        // and no screen opens.
        if (!owner.hasInvalidInput()) {
            SharedPreferences.Editor editor = owner.preferences.edit();
            editor.putInt("ratios_bibo_alt", owner.ratioIndex);
            editor.putString("duration_bibo_alt", owner.durationInput.getText().toString());
            editor.putString("repeat_bibo_alt", owner.repeatInput.getText().toString());
            // commit writes synchronously, so the stored values are in place before the animation
            // screen is launched.
            editor.commit();
            Intent i = new Intent(owner, AnimationBiBo.class);
            // The ratio index is stored as an int in preferences but passed as a string extra,
            // like duration and repeat.
            i.putExtra("ratios", String.valueOf(owner.ratioIndex));
            i.putExtra("duration", owner.durationInput.getText().toString());
            i.putExtra("repeat", owner.repeatInput.getText().toString());
            i.putExtra("count_double", true);
            owner.startActivity(i);
        }
    }
}
