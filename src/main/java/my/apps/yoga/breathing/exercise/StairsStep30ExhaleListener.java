/*
 * Ends a full breath cycle. When the exhale animation starts, the listener only updates the label
 * and starts no background animation. When it ends while the practice is RUNNING, it plays the
 * cue, vibrates when enabled and counts the breath. Until breathCount reaches repeatCount, it
 * restarts the cycle with translation and shows the breaths left. After that it sets the shared
 * state to FINISHED, clears the labels and relabels the start button.
 */
package my.apps.yoga.breathing.exercise;

import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import my.apps.yoga.breathing.exercise.pranayama.free.R;
import my.apps.yoga.breathing.exercise.utils.PracticeState;

class StairsStep30ExhaleListener implements Animation.AnimationListener {
    final AnimationStairs stairs;

    final TranslateAnimation translation;

    StairsStep30ExhaleListener(AnimationStairs animationScreenBreathStairs,
                          TranslateAnimation translateAnimation) {
        stairs = animationScreenBreathStairs;
        translation = translateAnimation;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (stairs.state == PracticeState.RUNNING) {
            stairs.soundPlayer.play();

            if (stairs.vibrationEnabled) {
                stairs.vibrator.vibrate(stairs.vibrationMillis);
            }

            stairs.breathCount++;
            Log.d("=>", String.valueOf(stairs.breathCount) + ":" + String.valueOf(stairs.repeatCount));
            // Example: with repeatCount 3, the first two ends raise the count to 1 and 2, restart
            // the cycle and show 2 and then 1. The third end raises it to 3, fails the test and
            // finishes with the counter at 0.
            if (stairs.breathCount < stairs.repeatCount) {
                stairs.cursorImage.startAnimation(translation);

                stairs.counterText.setText(String.valueOf(stairs.repeatCount - stairs.breathCount));
            } else {
                stairs.state = PracticeState.FINISHED;

                stairs.counterText.setText("0");
                stairs.breathingText.setText("");
                stairs.startButton
                        .setText(stairs.getResources().getString(R.string.start_again));
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (stairs.textEnabled) {
            stairs.breathingText
                    .setText(stairs.getResources().getString(R.string.exhale) + "...");
        }
    }
}
