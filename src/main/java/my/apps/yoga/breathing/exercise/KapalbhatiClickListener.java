/*
 * Drives the Kapalbhati start/pause button through four states held on the owner: idle, running,
 * paused and finished. Starting, resuming and restarting each play the cue sound, optionally
 * vibrate, rebuild the animations through buildAnimations and relabel the button to pause. Pausing
 * stops the cursor animation, and with it the listener chain.
 */
package my.apps.yoga.breathing.exercise;

import android.view.View;

import my.apps.yoga.breathing.exercise.pranayama.free.R;
import my.apps.yoga.breathing.exercise.utils.PracticeState;

class KapalbhatiClickListener implements View.OnClickListener
{
	final AnimationKapalbhati owner;
	
	KapalbhatiClickListener(AnimationKapalbhati parent){
		this.owner=parent;
	}
	@Override
	public void onClick(View v)
	{
		if(owner.state==PracticeState.IDLE){
            owner.state=PracticeState.RUNNING;
            // Only fresh starts and restarts reset breathCount; a resume keeps it, so the count
            // continues where the pause left it.
            owner.breathCount=0;
            owner.soundPlayer.play();
            if(owner.vibrationEnabled)
                owner.vibrator.vibrate(owner.vibrationMillis);
            owner.buildAnimations();
            String button=owner.getResources().getString(R.string.pause_practice);
            owner.startButton.setText(button);
        }else if(owner.state==PracticeState.RUNNING){
            // The state becomes PAUSED before the animation is cleared, so any end callback raised
            // by the clear finds the practice not running and chains nothing.
            owner.state=PracticeState.PAUSED;
            owner.cursorView.clearAnimation();
            String button=owner.getResources().getString(R.string.continue_practice);
            owner.startButton.setText(button);
        }else if(owner.state==PracticeState.PAUSED){
            owner.state=PracticeState.RUNNING;
            owner.soundPlayer.play();
            if(owner.vibrationEnabled)
                owner.vibrator.vibrate(owner.vibrationMillis);
            owner.buildAnimations();
            String button=owner.getResources().getString(R.string.pause_practice);
            owner.startButton.setText(button);
        }else if(owner.state==PracticeState.FINISHED){
            owner.state=PracticeState.RUNNING;
            owner.breathCount=0;
            // Finishing left the counter showing 0, so it is set back to the full repeatCount
            // before the run restarts.
            owner.counterView.setText((String.valueOf(owner.repeatCount)));
            owner.soundPlayer.play();
            if(owner.vibrationEnabled)
                owner.vibrator.vibrate(owner.vibrationMillis);
            owner.buildAnimations();
            String button=owner.getResources().getString(R.string.pause_practice);
            owner.startButton.setText(button);
        }
	}
}
