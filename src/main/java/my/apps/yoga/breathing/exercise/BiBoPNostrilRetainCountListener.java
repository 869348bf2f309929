/*
 * Ends a retention phase in AnimationBiBoP and decides whether the practice goes on. At the end it
 * cues the user and counts a breath unless countDouble is set. It then either starts the next
 * phase and shows the breaths left, or marks the practice FINISHED and resets the views for a
 * fresh start.
 */
package my.apps.yoga.breathing.exercise;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import my.apps.yoga.breathing.exercise.pranayama.free.R;
import my.apps.yoga.breathing.exercise.utils.PracticeState;

class BiBoPNostrilRetainCountListener implements Animation.AnimationListener {

    final AnimationBiBoP owner;
    /**
     * Started only while more breaths remain.
     */
    final TranslateAnimation nextAnimation;

    BiBoPNostrilRetainCountListener(AnimationBiBoP activity, TranslateAnimation next) {
        owner = activity;
        nextAnimation = next;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if(owner.state == PracticeState.RUNNING) {
            owner.soundPlayer.play();
            if(owner.vibrationEnabled) {
                owner.vibrator.vibrate(owner.vibrationMillis);
            }
            // With countDouble set this listener does not advance breathCount, so the check below
            // compares the count as it already stood.
            if(!owner.countDouble) {
                owner.breathCount++;
            }
            // Example: with repeatCount 5 and breathCount just raised to 3, 3 < 5 holds, so the
            // cycle continues and the counter shows 2; at 5 the else branch runs.
            if(owner.breathCount < owner.repeatCount) {
                owner.cursorImage.startAnimation(nextAnimation);
                owner.counterText.setText(String.valueOf(owner.repeatCount - owner.breathCount));
            } else {
                // Leaving RUNNING makes any later end callback a no-op, and the counter is forced
                // to 0.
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

    @Override
    public void onAnimationStart(Animation animation) {
        if(owner.textEnabled) {
            owner.breathingText.setText((new StringBuilder()).append(owner.getResources().getString(R.string.retain)).append("...").toString());
        }
    }
}
