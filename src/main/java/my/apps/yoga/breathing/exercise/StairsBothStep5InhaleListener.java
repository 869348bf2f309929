/*
 * Handles an inhale phase of the AnimationStairsBoth practice. At start it animates
 * backgroundC5Image and shows the inhale label if text is enabled. At end it starts the cursor's
 * next move while the practice is RUNNING. Unlike the retain steps, it gives no sound or vibration
 * cue.
 */
package my.apps.yoga.breathing.exercise;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import my.apps.yoga.breathing.exercise.pranayama.free.R;
import my.apps.yoga.breathing.exercise.utils.PracticeState;

class StairsBothStep5InhaleListener implements Animation.AnimationListener {

    final TranslateAnimation moveAnimation;
    final AnimationStairsBoth owner;
    /**
     * Started on backgroundC5Image in onAnimationStart, while moveAnimation goes to cursorImage in
     * onAnimationEnd.
     */
    final Animation phaseAnimation;

    StairsBothStep5InhaleListener(AnimationStairsBoth animationStairsBoth, Animation animation, TranslateAnimation translateAnimation) {
        owner = animationStairsBoth;
        phaseAnimation = animation;
        moveAnimation = translateAnimation;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Any state other than RUNNING ends the cursor chain at this step.
        if (owner.state == PracticeState.RUNNING) {
            owner.cursorImage.startAnimation(moveAnimation);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        owner.backgroundC5Image.startAnimation(phaseAnimation);
        if (owner.textEnabled) {
            owner.breathingText.setText("" + owner.getResources().getString(R.string.inhale) + "...");
        }
    }
}
