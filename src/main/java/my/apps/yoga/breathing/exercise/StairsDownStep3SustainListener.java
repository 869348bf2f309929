/*
 * Runs one sustain step of the stairs-down exercise on backgroundC1Image. On start it starts
 * inAnimation on that image and shows the sustain prompt. On end it plays the sound, may vibrate,
 * and moves the cursor with outAnimation.
 */
package my.apps.yoga.breathing.exercise;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import my.apps.yoga.breathing.exercise.pranayama.free.R;
import my.apps.yoga.breathing.exercise.utils.PracticeState;

class StairsDownStep3SustainListener
    implements Animation.AnimationListener
{
    final AnimationStairsDown stairsDown;
    final Animation inAnimation;
    final TranslateAnimation outAnimation;

    public void onAnimationEnd(Animation animation)
    {
      // The signal and the next cursor move happen only while RUNNING, so a stop during this step
      // ends the sequence silently.
      if(stairsDown.state == PracticeState.RUNNING)
      {
        stairsDown.soundPlayer.play();
        // The sound plays regardless of this flag; the vibrator runs for vibrationMillis only when
        // vibration is enabled.
        if(stairsDown.vibrationEnabled)
          stairsDown.vibrator.vibrate(stairsDown.vibrationMillis);
        stairsDown.cursorImage.startAnimation(outAnimation);
      }
    }

    public void onAnimationRepeat(Animation animation)
    {
    }

    public void onAnimationStart(Animation animation)
    {
      stairsDown.backgroundC1Image.startAnimation(inAnimation);
      // The prompt shows the localized sustain string followed by "..." and is skipped when
      // textEnabled is false.
      if(stairsDown.textEnabled)
        stairsDown.breathingText.setText((new StringBuilder(String.valueOf(stairsDown.getResources().getString(R.string.sustain)))).append("...").toString());
    }

    StairsDownStep3SustainListener(AnimationStairsDown stairsDown, Animation inAnimation, TranslateAnimation outAnimation)
    {
      this.stairsDown = stairsDown;
      this.inAnimation = inAnimation;
      this.outAnimation = outAnimation;
    }
}
