/*
 * Runs one exhale step of the stairs-down exercise tied to backgroundC2Image. On start it starts
 * inAnimation on that image and shows the exhale prompt. On end it starts outAnimation on the
 * cursor.
 */
package my.apps.yoga.breathing.exercise;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import my.apps.yoga.breathing.exercise.pranayama.free.R;
import my.apps.yoga.breathing.exercise.utils.PracticeState;

class StairsDownStep4ExhaleListener
    implements Animation.AnimationListener
{
    final AnimationStairsDown stairsDown;
    final Animation inAnimation;
    final TranslateAnimation outAnimation;

    public void onAnimationEnd(Animation animation)
    {
      // The cursor moves on only while state is RUNNING, which is how a stop or pause ends the
      // chain of steps.
      if(stairsDown.state == PracticeState.RUNNING)
        stairsDown.cursorImage.startAnimation(outAnimation);
    }

    public void onAnimationRepeat(Animation animation)
    {
    }

    public void onAnimationStart(Animation animation)
    {
      stairsDown.backgroundC2Image.startAnimation(inAnimation);
      // The prompt is the localized exhale string with "...", written only when textEnabled is
      // set.
      if(stairsDown.textEnabled)
        stairsDown.breathingText.setText((new StringBuilder(String.valueOf(stairsDown.getResources().getString(R.string.exhale)))).append("...").toString());
    }

    StairsDownStep4ExhaleListener(AnimationStairsDown stairsDown, Animation inAnimation, TranslateAnimation outAnimation)
    {
      this.stairsDown = stairsDown;
      this.inAnimation = inAnimation;
      this.outAnimation = outAnimation;
    }
}
