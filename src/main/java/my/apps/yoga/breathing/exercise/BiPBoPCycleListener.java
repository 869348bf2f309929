/*
 * Runs one phase of an alternating breathing practice and chains the next one. When the cursor
 * animation ends while the practice is running, it plays the cue sound, optionally vibrates,
 * advances the breath count on the owning AnimationBiPBoP and starts nextAnimation, until
 * repeatCount is reached. All state is read from and written to that owner.
 */
package my.apps.yoga.breathing.exercise;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import my.apps.yoga.breathing.exercise.pranayama.free.R;
import my.apps.yoga.breathing.exercise.utils.PracticeState;

class BiPBoPCycleListener implements Animation.AnimationListener
{
	final AnimationBiPBoP owner;
	final TranslateAnimation nextAnimation;
	
	BiPBoPCycleListener(AnimationBiPBoP parent, TranslateAnimation next){
		this.owner=parent;
		this.nextAnimation=next;
	}
	
	@Override
	public void onAnimationEnd(Animation arg0)
	{
		// Ends that arrive after a pause or finish are ignored, so the chain stops once the state
		// leaves RUNNING.
		if(owner.state==PracticeState.RUNNING){
		owner.soundPlayer.play();
		
        if (owner.vibrationEnabled) 
            owner.vibrator.vibrate(owner.vibrationMillis);
        
        // with double counting, only every second pass advances the counter
        if(!owner.leftNostrilFirst&&owner.countDouble||!owner.countDouble) {
        owner.breathCount++;
        owner.leftNostrilFirst=true;
        }else{
        owner.leftNostrilFirst=false;	
        }
        
        // Example: repeatCount 5 and breathCount now 3 starts the next animation and shows 2;
        // breathCount 5 finishes the practice instead.
        if(owner.breathCount<owner.repeatCount){
        	 owner.cursorView.startAnimation(nextAnimation);
             owner.counterView.setText((String.valueOf(owner.repeatCount-owner.breathCount)));
            
        }else{
            owner.state=PracticeState.FINISHED;
            owner.counterView.setText("0");
            owner.breathingLabel.setText("");
            String button=owner.getResources().getString(R.string.start_again);
            owner.startButton.setText(button);
        }
        
		}
	}

	@Override
	public void onAnimationRepeat(Animation arg0)
	{	
	}
	
	@Override
	public void onAnimationStart(Animation arg0)
	{
		// The sustain prompt appears only when text hints are enabled.
		if(owner.textEnabled)
	owner.breathingLabel.setText(owner.getResources().getString(R.string.sustain)+"...");
	}

}
