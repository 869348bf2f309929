/*
 * Handles the inhale half of the AnimationBiBo loop. At start it shows the prompt for the current
 * side. At end, while the practice is running, it plays the sound, vibrates if enabled and starts
 * the exhale animation, whose listener counts breaths and starts this animation again.
 */
package my.apps.yoga.breathing.exercise;

import android.view.animation.Animation;

import my.apps.yoga.breathing.exercise.pranayama.free.R;
import my.apps.yoga.breathing.exercise.utils.PracticeState;

class BiBoInhaleAnimationListener implements Animation.AnimationListener {
    final AnimationBiBo owner;

    BiBoInhaleAnimationListener(AnimationBiBo animationBiBo) {
        owner = animationBiBo;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if(owner.textEnabled) {
            // leftNostrilFirst is only read here. The exhale listener flips it before the next
            // inhale starts, so this prompt follows the side for the coming round.
            if(owner.countDouble) {
                if(owner.leftNostrilFirst) {
                    owner.breathingText.setText(owner.getResources().getString(R.string.inhale_left_nostril) + "...");
                } else {
                    owner.breathingText.setText(owner.getResources().getString(R.string.inhale_right_nostril) + "...");
                }
            } else {
                // Sun mode gives the right nostril and moon mode the left, the reverse of the
                // exhale prompts.
                if(owner.sunMode) {
                    owner.breathingText.setText(owner.getResources().getString(R.string.inhale_right_nostril) + "...");
                } else if(owner.moonMode) {
                    owner.breathingText.setText(owner.getResources().getString(R.string.inhale_left_nostril) + "...");
                } else {
                    owner.breathingText.setText(owner.getResources().getString(R.string.inhale) + "...");
                }

            }
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Once the state leaves RUNNING no exhale follows, which ends the loop.
        if (owner.state == PracticeState.RUNNING) {
            owner.soundPlayer.play();
            if (owner.vibrationEnabled) {
                owner.vibrator.vibrate(owner.vibrationMillis);
            }
            owner.cursorImage.startAnimation(owner.exhaleAnimation);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
