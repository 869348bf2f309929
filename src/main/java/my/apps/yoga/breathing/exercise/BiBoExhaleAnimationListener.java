/*
 * Handles the exhale half of the AnimationBiBo breathing loop. When the animation starts, it shows
 * the nostril or plain exhale prompt. When it ends, it plays the sound, vibrates if enabled,
 * updates the breath count and either restarts the inhale animation or finishes the practice. The
 * inhale listener starts this animation and this one restarts the inhale, so the two alternate
 * until breathCount reaches repeatCount.
 */
package my.apps.yoga.breathing.exercise;

import android.util.Log;
import android.view.animation.Animation;

import my.apps.yoga.breathing.exercise.pranayama.free.R;
import my.apps.yoga.breathing.exercise.utils.PracticeState;

class BiBoExhaleAnimationListener implements Animation.AnimationListener {
    final AnimationBiBo owner;

    BiBoExhaleAnimationListener(AnimationBiBo animationBiBo) {
        owner = animationBiBo;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if(owner.textEnabled) {
            // In double-count mode the side alternates with leftNostrilFirst. Otherwise sun mode
            // always gives left, moon mode gives right and neither gives a plain exhale.
            if(owner.countDouble) {
                if(owner.leftNostrilFirst) {
                    owner.breathingText.setText(owner.getResources().getString(R.string.exhale_right_nostril) + "...");
                } else {
                    owner.breathingText.setText(owner.getResources().getString(R.string.exhale_left_nostril) + "...");
                }
            } else {
                if(owner.sunMode) {
                    owner.breathingText.setText(owner.getResources().getString(R.string.exhale_left_nostril) + "...");
                } else if(owner.moonMode) {
                    owner.breathingText.setText(owner.getResources().getString(R.string.exhale_right_nostril) + "...");
                } else {
                    owner.breathingText.setText(owner.getResources().getString(R.string.exhale) + "...");
                }

            }
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Any state other than RUNNING stops the loop here, because no next animation is started.
        if (owner.state == PracticeState.RUNNING) {
            owner.soundPlayer.play();
            if (owner.vibrationEnabled) {
                owner.vibrator.vibrate(owner.vibrationMillis);
            }
            // This is the same as !leftNostrilFirst || !countDouble. Without double counting,
            // every exhale adds a breath. With it, starting from leftNostrilFirst true, the first
            // exhale only flips it to false and the second adds one and sets it back to true.
            if((!owner.leftNostrilFirst && owner.countDouble) || !owner.countDouble) {
                owner.breathCount++;
                owner.leftNostrilFirst = true;
            } else {
                owner.leftNostrilFirst = false;
            }
            Log.d("=>", String.valueOf(owner.breathCount) + ":" + String.valueOf(owner.repeatCount));
            // With repeatCount 3 and breathCount 1 the inhale restarts and the counter shows 2.
            // Once breathCount reaches 3 the state becomes FINISHED and the counter shows 0.
            if (owner.breathCount < owner.repeatCount) {
                owner.cursorImage.startAnimation(owner.inhaleAnimation);
                owner.counterText.setText(String.valueOf(owner.repeatCount - owner.breathCount));
            } else {
                owner.state = PracticeState.FINISHED;
                owner.counterText.setText("0");
                owner.breathingText.setText("");
                owner.startButton.setText(owner.getResources().getString(R.string.start_again));
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
