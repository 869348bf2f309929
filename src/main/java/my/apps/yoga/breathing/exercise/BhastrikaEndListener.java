/*
 * Keeps the Bhastrika cursor cycling. Each time the animation it watches ends during a running
 * practice, it cues the user and restarts the owner's up animation. All state is read from the
 * owner.
 */
package my.apps.yoga.breathing.exercise;

import android.view.animation.Animation;

import my.apps.yoga.breathing.exercise.utils.PracticeState;

class BhastrikaEndListener implements Animation.AnimationListener {

    final AnimationBhastrika owner;

    BhastrikaEndListener(AnimationBhastrika animationBhastrika) {
        owner = animationBhastrika;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Once the state leaves RUNNING the chain stops, because nothing else restarts the cursor
        // here.
        if (owner.state == PracticeState.RUNNING) {
            owner.soundPlayer.play();
            if (owner.vibrationEnabled) {
                owner.vibrator.vibrate(owner.vibrationMillis);
            }
            owner.cursorImage.startAnimation(owner.upAnimation);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
