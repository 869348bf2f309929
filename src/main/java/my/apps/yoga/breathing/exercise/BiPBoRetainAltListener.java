/*
 * Retention phase of AnimationBiPBo that shows the retain label when text is on. When the phase
 * ends during a running practice, it cues the user and starts the next phase without touching the
 * breath count.
 */
package my.apps.yoga.breathing.exercise;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import my.apps.yoga.breathing.exercise.pranayama.free.R;
import my.apps.yoga.breathing.exercise.utils.PracticeState;

class BiPBoRetainAltListener implements Animation.AnimationListener {

    final AnimationBiPBo owner;
    final TranslateAnimation nextAnimation;

    BiPBoRetainAltListener(AnimationBiPBo activity, TranslateAnimation next) {
        owner = activity;
        nextAnimation = next;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if(owner.state == PracticeState.RUNNING) {
            owner.soundPlayer.play();
            if(owner.vibrationEnabled) {
                owner.vibrator.vibrate(owner.vibrationMillis);
            }
            // Chained only while RUNNING; the label itself does not depend on the nostril flags.
            owner.cursorView.startAnimation(nextAnimation);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if(owner.textEnabled) {
            owner.breathingLabel.setText((new StringBuilder()).append(owner.getResources().getString(R.string.retain)).append("...").toString());
        }
    }
}
