/*
 * Closes each breath of the AnimationBiBoV2 practice. After the left-nostril exhale it cues the
 * user, counts the breath, logs the count, and either loops back to the owner's firstSlide or
 * finishes. Unlike the BiBoP listeners it holds no next animation; the slide is read from the
 * owner at the moment it is started.
 */
package my.apps.yoga.breathing.exercise;

import android.util.Log;
import android.view.animation.Animation;

import my.apps.yoga.breathing.exercise.pranayama.free.R;
import my.apps.yoga.breathing.exercise.utils.PracticeState;

class BiBoV2ExhaleLeftCountListener implements Animation.AnimationListener {

    /**
     * Shared activity; state, breathCount and the slide animations all live there.
     */
    final AnimationBiBoV2 owner;

    BiBoV2ExhaleLeftCountListener(AnimationBiBoV2 activity) {
        owner = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if(owner.state == PracticeState.RUNNING) {
            owner.soundPlayer.play();
            if(owner.vibrationEnabled) {
                owner.vibrator.vibrate(owner.vibrationMillis);
            }
            owner.breathCount++;
            // Debug log under tag "=>" of count and target, e.g. "2:5".
            Log.d("=>", (new StringBuilder()).append(String.valueOf(owner.breathCount)).append(":").append(String.valueOf(owner.repeatCount)).toString());
            // With repeatCount 5, counts 1 to 4 restart firstSlide and show 4 down to 1 remaining;
            // the fifth end finishes the practice.
            if(owner.breathCount < owner.repeatCount) {
                owner.cursorView.startAnimation(owner.firstSlide);
                owner.counterView.setText(String.valueOf(owner.repeatCount - owner.breathCount));
            } else {
                // Setting FINISHED makes the toggle's next click reset breathCount and restart.
                owner.state = PracticeState.FINISHED;
                owner.counterView.setText("0");
                owner.breathingLabel.setText("");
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
            owner.breathingLabel.setText((new StringBuilder()).append(owner.getResources().getString(R.string.exhale_left_nostril)).append("...").toString());
        }
    }
}
