/*
 * Handles an inhale phase of the AnimationStairsBoth practice on backgroundC3Image. When the
 * observed animation starts, it runs startAnimation on that image and shows the inhale label if
 * enabled. When it ends, it runs endTranslation on the cursor while the state is RUNNING.
 */
package my.apps.yoga.breathing.exercise;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import my.apps.yoga.breathing.exercise.pranayama.free.R;
import my.apps.yoga.breathing.exercise.utils.PracticeState;

class StairsBothStep9InhaleListener implements Animation.AnimationListener {

    final AnimationStairsBoth both;
    /**
     * Started on backgroundC3Image in onAnimationStart.
     */
    final Animation startAnimation;
    /**
     * Cursor move started in onAnimationEnd; no sound accompanies it in this inhale step.
     */
    final TranslateAnimation endTranslation;

    StairsBothStep9InhaleListener(AnimationStairsBoth animationScreenBothStairs, Animation animation,
                        TranslateAnimation translateAnimation) {
        both = animationScreenBothStairs;
        startAnimation = animation;
        endTranslation = translateAnimation;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Any non-RUNNING state leaves the cursor where it is and ends the chain.
        if (both.state == PracticeState.RUNNING) {
            both.cursorImage.startAnimation(endTranslation);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {
        both.backgroundC3Image.startAnimation(startAnimation);
        if (both.textEnabled) {
            both.breathingText.setText(both.getResources().getString(R.string.inhale) + "...");
        }
    }
}
