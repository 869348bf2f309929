/*
 * Drives one inhale step on background2. When the step animation begins, it starts startAnimation
 * on that background and shows the inhale label. When the step ends, it continues the sequence by
 * starting endTranslation on the cursor image.
 */
package my.apps.yoga.breathing.exercise;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import my.apps.yoga.breathing.exercise.pranayama.free.R;
import my.apps.yoga.breathing.exercise.utils.PracticeState;

class StairsStep26InhaleListener implements Animation.AnimationListener {
    final AnimationStairs stairs;

    final Animation startAnimation;
    final TranslateAnimation endTranslation;

    StairsStep26InhaleListener(AnimationStairs animationScreenBreathStairs,
                                Animation animation, TranslateAnimation translateAnimation) {
        stairs = animationScreenBreathStairs;
        startAnimation = animation;
        endTranslation = translateAnimation;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // A practice that is paused or finished stops here, since the next cursor animation is
        // never started.
        if (stairs.state == PracticeState.RUNNING) {
            stairs.cursorImage.startAnimation(endTranslation);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // The background animation is launched as the step begins, so both move together.
        stairs.background2.startAnimation(startAnimation);
        if (stairs.textEnabled) {
            stairs.breathingText.setText(stairs.getResources().getString(R.string.inhale) + "...");
        }
    }
}
