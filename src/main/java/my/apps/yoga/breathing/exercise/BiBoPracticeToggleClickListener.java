/*
 * Drives the single start/pause button of the breathing animation as a four-state machine on the
 * activity's shared state field. IDLE and FINISHED start a new run from zero breaths, PAUSED
 * resumes without resetting the count, and RUNNING pauses. Each start or resume plays the sound,
 * vibrates if enabled and restarts the cursor animation, then labels the button as pause. Pausing
 * labels it as continue.
 */
package my.apps.yoga.breathing.exercise;

import android.view.View;

import my.apps.yoga.breathing.exercise.pranayama.free.R;
import my.apps.yoga.breathing.exercise.utils.PracticeState;

class BiBoPracticeToggleClickListener
    implements View.OnClickListener
{

    final AnimationBiBo activity;

    public void onClick(View view)
    {
        if(activity.state == PracticeState.IDLE)
        {
            activity.state = PracticeState.RUNNING;
            // A fresh run counts breaths from zero.
            activity.breathCount = 0;
            activity.soundPlayer.play();
            if(activity.vibrationEnabled)
                activity.vibrator.vibrate(activity.vibrationMillis);
            activity.startCursorAnimation();
            activity.startButton.setText(activity.getResources().getString(R.string.pause_practice));
            return;
        }
        if(activity.state == PracticeState.RUNNING)
        {
            activity.state = PracticeState.PAUSED;
            // Pausing sets leftNostrilFirst back to true, whatever side was active, so a resumed
            // run starts with that flag set.
            activity.leftNostrilFirst = true;
            // Clearing the animation stops the cursor, and the breathing text is blanked while
            // paused.
            activity.cursorImage.clearAnimation();
            activity.breathingText.setText("");
            activity.startButton.setText(activity.getResources().getString(R.string.continue_practice));
            return;
        }
        if(activity.state == PracticeState.PAUSED)
        {
            // Resuming keeps breathCount, so the run continues from where it stopped.
            activity.state = PracticeState.RUNNING;
            activity.soundPlayer.play();
            if(activity.vibrationEnabled)
                activity.vibrator.vibrate(activity.vibrationMillis);
            activity.startCursorAnimation();
            activity.startButton.setText(activity.getResources().getString(R.string.pause_practice));
            return;
        }
        if(activity.state == PracticeState.FINISHED)
        {
            activity.state = PracticeState.RUNNING;
            activity.breathCount = 0;
            // After a finished run, the on-screen counter is reset to repeatCount before the new
            // run begins.
            activity.counterText.setText(String.valueOf(activity.repeatCount));
            activity.soundPlayer.play();
            if(activity.vibrationEnabled)
                activity.vibrator.vibrate(activity.vibrationMillis);
            activity.startCursorAnimation();
            activity.startButton.setText(activity.getResources().getString(R.string.pause_practice));
        }
    }

    BiBoPracticeToggleClickListener(AnimationBiBo activity)
    {
        this.activity = activity;
    }
}
