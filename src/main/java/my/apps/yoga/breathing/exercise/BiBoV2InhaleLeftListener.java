/*
 * Left-nostril inhale phase of AnimationBiBoV2. It labels the phase at its start and, on end in
 * RUNNING state, plays the cue, vibrates if enabled and starts owner.secondSlide.
 */
package my.apps.yoga.breathing.exercise;

import android.view.animation.Animation;

import my.apps.yoga.breathing.exercise.pranayama.free.R;
import my.apps.yoga.breathing.exercise.utils.PracticeState;

class BiBoV2InhaleLeftListener implements Animation.AnimationListener {

    final AnimationBiBoV2 owner;

    BiBoV2InhaleLeftListener(AnimationBiBoV2 activity) {
        owner = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Any state other than RUNNING stops the chain at this phase.
        if(owner.state == PracticeState.RUNNING) {
            owner.soundPlayer.play();
            if(owner.vibrationEnabled) {
                owner.vibrator.vibrate(owner.vibrationMillis);
            }
            owner.cursorView.startAnimation(owner.secondSlide);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if(owner.textEnabled) {
            owner.breathingLabel.setText((new StringBuilder()).append(owner.getResources().getString(R.string.inhale_left_nostril)).append("...").toString());
        }
    }
}
