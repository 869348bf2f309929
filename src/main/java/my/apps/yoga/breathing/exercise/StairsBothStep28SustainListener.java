/*
 * Handles the "sustain" step of the stairs practice on AnimationStairsBoth that closes a breath
 * and keeps the count. At the start it animates backgroundC7Image and may show the sustain prompt.
 * At the end, while RUNNING, it plays the cue, optionally vibrates, and increments breathCount. It
 * then either moves the cursor on and shows the breaths left, or marks the practice FINISHED and
 * resets the labels.
 */
package my.apps.yoga.breathing.exercise;

import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import my.apps.yoga.breathing.exercise.pranayama.free.R;
import my.apps.yoga.breathing.exercise.utils.PracticeState;

class StairsBothStep28SustainListener implements Animation.AnimationListener {

    final TranslateAnimation moveAnimation;
    final AnimationStairsBoth owner;
    final Animation phaseAnimation;

    StairsBothStep28SustainListener(AnimationStairsBoth animationStairsBoth, Animation animation, TranslateAnimation translateAnimation) {
        owner = animationStairsBoth;
        phaseAnimation = animation;
        moveAnimation = translateAnimation;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (owner.state == PracticeState.RUNNING) {
            owner.soundPlayer.play();
            if (owner.vibrationEnabled) {
                owner.vibrator.vibrate(owner.vibrationMillis);
            }
            // breathCount goes up once for each pass through this step, after the cue.
            owner.breathCount++;
            // Writes the count and the target to the debug log, as in "2:5".
            Log.d("=>", String.valueOf(owner.breathCount) + ":" + String.valueOf(owner.repeatCount));
            // Example with repeatCount 3: after the first pass breathCount is 1, so the cursor
            // moves on and the counter shows 2. After the third pass breathCount is 3, which is
            // not below 3, so the else branch runs.
            if (owner.breathCount < owner.repeatCount) {
                owner.cursorImage.startAnimation(moveAnimation);
                owner.counterText.setText(String.valueOf(owner.repeatCount - owner.breathCount));
            } else {
                // Setting FINISHED makes the state checks in all steps fail, and because no cursor
                // animation is started here, the sequence ends.
                owner.state = PracticeState.FINISHED;
                owner.counterText.setText("0");
                owner.breathingText.setText("");
                // The start button label changes so the user can run the practice again.
                owner.startButton.setText(owner.getResources().getString(R.string.start_again));
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        owner.backgroundC7Image.startAnimation(phaseAnimation);
        if (owner.textEnabled) {
            owner.breathingText.setText("" + owner.getResources().getString(R.string.sustain) + "...");
        }
    }
}
