/*
 * Inhale-right phase listener for AnimationBiBoP that sets the phase label when the animation
 * begins. At its end it plays the cue, vibrates for vibrationMillis if enabled and starts the next
 * phase, provided the practice is still running.
 */
package my.apps.yoga.breathing.exercise;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import my.apps.yoga.breathing.exercise.pranayama.free.R;
import my.apps.yoga.breathing.exercise.utils.PracticeState;

class BiBoPInhaleRightListener implements Animation.AnimationListener {

    final AnimationBiBoP owner;
    /**
     * Set once in the constructor, so the same next phase is started on every cycle.
     */
    final TranslateAnimation nextAnimation;

    BiBoPInhaleRightListener(AnimationBiBoP activity, TranslateAnimation next) {
        owner = activity;
        nextAnimation = next;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The state is checked at end time, so a state change made while the phase runs is
        // honoured when it ends.
        if(owner.state == PracticeState.RUNNING) {
            owner.soundPlayer.play();
            if(owner.vibrationEnabled) {
                owner.vibrator.vibrate(owner.vibrationMillis);
            }
            owner.cursorImage.startAnimation(nextAnimation);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if(owner.textEnabled) {
            if(owner.countDouble) {
                // Returning here keeps the right-nostril label; without countDouble the generic
                // inhale text is written instead.
                owner.breathingText.setText((new StringBuilder()).append(owner.getResources().getString(R.string.inhale_right_nostril)).append("...").toString());
                return;
            }
            owner.breathingText.setText((new StringBuilder()).append(owner.getResources().getString(R.string.inhale)).append("...").toString());
        }
    }
}
