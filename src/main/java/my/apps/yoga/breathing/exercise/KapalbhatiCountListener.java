/*
 * Counts completed Kapalbhati strokes. Each time the counted animation ends while the practice is
 * running, breathCount on the shared owner rises by one. Then either slideAnimation restarts the
 * cycle and the counter shows the strokes left, or the practice is marked finished and the button
 * offers a restart.
 */
package my.apps.yoga.breathing.exercise;

import android.util.Log;
import android.view.animation.Animation;

import my.apps.yoga.breathing.exercise.pranayama.free.R;
import my.apps.yoga.breathing.exercise.utils.PracticeState;

class KapalbhatiCountListener implements Animation.AnimationListener
{
	final AnimationKapalbhati owner;
	
	KapalbhatiCountListener(AnimationKapalbhati parent){
		this.owner=parent;
	}
	
	@Override
	public void onAnimationEnd(Animation arg0)
	{
		if(owner.state==PracticeState.RUNNING){
            
        owner.breathCount++;
        
        // The debug log prints the count and the target as "count:repeat".
        Log.d("=>",String.valueOf(owner.breathCount)+":"+String.valueOf(owner.repeatCount));
        
        // Example: with repeatCount 3, the third end makes breathCount 3, which is not below 3, so
        // the practice finishes and the counter shows 0.
        if(owner.breathCount<owner.repeatCount){
        	 owner.cursorView.startAnimation(owner.slideAnimation);
             owner.counterView.setText((String.valueOf(owner.repeatCount-owner.breathCount)));
            
        }else{
            owner.state=PracticeState.FINISHED;
            owner.counterView.setText("0");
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
	}

}
