/*
 * Counts breaths in a Bhastrika practice by reacting to the end of each cursor animation and
 * restarting it until the set number of repeats is done. All counters, views and state live on the
 * owning AnimationBhastrika, which this listener reads and changes.
 */
package my.apps.yoga.breathing.exercise;

import android.util.Log;
import android.view.animation.Animation;

import my.apps.yoga.breathing.exercise.pranayama.free.R;
import my.apps.yoga.breathing.exercise.utils.PracticeState;

class BhastrikaCountListener implements Animation.AnimationListener {

    final AnimationBhastrika owner;

    BhastrikaCountListener(AnimationBhastrika animationBhastrika) {
        owner = animationBhastrika;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Ends that occur in any other state are ignored, so they neither count a breath nor
        // restart the animation.
        if (owner.state == PracticeState.RUNNING) {
            owner.soundPlayer.play();
            if (owner.vibrationEnabled) {
                owner.vibrator.vibrate(owner.vibrationMillis);
            }
            owner.breathCount = 1 + owner.breathCount;
            Log.d("=>", "" + owner.breathCount + ":" + owner.repeatCount);
            // Example: with repeatCount 3, the second end raises breathCount to 2, restarts
            // downAnimation and shows 1; the third end reaches 3 and falls through to finish.
            if (owner.breathCount < owner.repeatCount) {
                owner.cursorImage.startAnimation(owner.downAnimation);
                owner.counterText.setText("" + (owner.repeatCount - owner.breathCount));
                return;
            }
            // The animation is not restarted here, so the cycle stops until the start button is
            // pressed again.
            owner.state = PracticeState.FINISHED;
            owner.counterText.setText("0");
            owner.startButton.setText("" + owner.getResources().getString(R.string.start_again));
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
