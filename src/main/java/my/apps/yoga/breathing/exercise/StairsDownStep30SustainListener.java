/*
 * Ends one full descent of the stairs-down exercise and keeps the repetition count. On start it
 * animates backgroundC7Image and shows the sustain prompt. On end it signals with sound and
 * optional vibration, then raises breathCount. If more repetitions remain, it starts another
 * cursor move and shows how many are left. Otherwise it marks the practice FINISHED and resets the
 * texts and the start button.
 */
package my.apps.yoga.breathing.exercise;

import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import my.apps.yoga.breathing.exercise.pranayama.free.R;
import my.apps.yoga.breathing.exercise.utils.PracticeState;

class StairsDownStep30SustainListener
    implements Animation.AnimationListener
{
    final AnimationStairsDown stairsDown;
    final Animation inAnimation;
    final TranslateAnimation outAnimation;

    public void onAnimationEnd(Animation animation)
    {
      // Everything below runs only in the RUNNING state, so a stopped practice neither counts a
      // breath nor restarts the cursor.
      if(stairsDown.state == PracticeState.RUNNING && stairsDown.state == PracticeState.RUNNING)
      {
        stairsDown.soundPlayer.play();
        if(stairsDown.vibrationEnabled)
          stairsDown.vibrator.vibrate(stairsDown.vibrationMillis);
        // The count is raised before the comparison, so it includes the breath just completed; for
        // example, with repeatCount 5 and breathCount going from 2 to 3, the counter then shows 2
        // remaining.
        stairsDown.breathCount = 1 + stairsDown.breathCount;
        // Logs "breathCount:repeatCount" under the tag "=>" for debugging.
        Log.d("=>", (new StringBuilder(String.valueOf(String.valueOf(stairsDown.breathCount)))).append(":").append(String.valueOf(stairsDown.repeatCount)).toString());
        // When breathCount reaches repeatCount, for example 4 becoming 5 with repeatCount 5, the
        // else branch runs and no further cursor animation is started.
        if(stairsDown.breathCount < stairsDown.repeatCount)
        {
          stairsDown.cursorImage.startAnimation(outAnimation);
          stairsDown.counterText.setText(String.valueOf(stairsDown.repeatCount - stairsDown.breathCount));
        } else
        {
          // All repetitions done
          stairsDown.state = PracticeState.FINISHED;
          stairsDown.counterText.setText("0");
          stairsDown.breathingText.setText("");
          // The start button's label changes to the start-again string, while counterText shows
          // "0" and the breathing prompt is cleared.
          stairsDown.startButton.setText(stairsDown.getResources().getString(R.string.start_again));
        }
      }
    }

    public void onAnimationRepeat(Animation animation)
    {
    }

    public void onAnimationStart(Animation animation)
    {
      stairsDown.backgroundC7Image.startAnimation(inAnimation);
      if(stairsDown.textEnabled)
        stairsDown.breathingText.setText((new StringBuilder(String.valueOf(stairsDown.getResources().getString(R.string.sustain)))).append("...").toString());
    }

    StairsDownStep30SustainListener(AnimationStairsDown stairsDown, Animation inAnimation, TranslateAnimation outAnimation)
    {
      this.stairsDown = stairsDown;
      this.inAnimation = inAnimation;
      this.outAnimation = outAnimation;
    }
}
