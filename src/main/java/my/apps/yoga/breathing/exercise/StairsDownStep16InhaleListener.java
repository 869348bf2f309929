/*
 * Ends one breath cycle of the AnimationStairsDown practice. At start it only shows the inhale
 * label, with no background animation. At end, while RUNNING, it plays the cue and counts the
 * breath. It then either starts moveAnimation on the cursor again or marks the practice FINISHED
 * and resets the display.
 */
package my.apps.yoga.breathing.exercise;

import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import my.apps.yoga.breathing.exercise.pranayama.free.R;
import my.apps.yoga.breathing.exercise.utils.PracticeState;

class StairsDownStep16InhaleListener implements Animation.AnimationListener {

    final TranslateAnimation moveAnimation;
    final AnimationStairsDown owner;

    StairsDownStep16InhaleListener(AnimationStairsDown animationStairsDown, TranslateAnimation translateAnimation) {
        owner = animationStairsDown;
        moveAnimation = translateAnimation;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (owner.state == PracticeState.RUNNING) {
            owner.soundPlayer.play();
            if (owner.vibrationEnabled) {
                owner.vibrator.vibrate(owner.vibrationMillis);
            }
            // Counted before the test, so with repeatCount 3 the breath taking breathCount from 2
            // to 3 fails the check and finishes the practice.
            owner.breathCount = 1 + owner.breathCount;
            Log.d("=>", "" + owner.breathCount + ":" + owner.repeatCount);
            if (owner.breathCount < owner.repeatCount) {
                owner.cursorImage.startAnimation(moveAnimation);
                // Shows breaths left, e.g. repeatCount 5 and breathCount 2 gives "3".
                owner.counterText.setText("" + (owner.repeatCount - owner.breathCount));
                return;
            }
            // FINISHED fails the RUNNING checks in these listeners, so no further moves start.
            owner.state = PracticeState.FINISHED;
            owner.counterText.setText("0");
            owner.breathingText.setText("");
            owner.startButton.setText("" + owner.getResources().getString(R.string.start_again));
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (owner.textEnabled) {
            owner.breathingText.setText("" + owner.getResources().getString(R.string.inhale) + "...");
        }
    }
}
