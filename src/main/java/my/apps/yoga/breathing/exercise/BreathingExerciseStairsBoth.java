package my.apps.yoga.breathing.exercise;

import android.os.Bundle;
import android.widget.Spinner;

import my.apps.yoga.breathing.exercise.pranayama.free.R;

/* The stairs screen for the practice that goes up and down the stairs */
public class BreathingExerciseStairsBoth extends BreathingExerciseStairs {

{
	preferenceKey = "stairs_both";
}

// a round climbs seven steps of inhaling and retaining, then descends seven steps of exhaling and sustaining
@Override
String describePhases(String step, String whole)
{
	return getResources().getString(R.string.inhale) + ": 7 x " + step + " sec\n" +
			getResources().getString(R.string.retain) + ": 7 x " + step + " sec\n" +
			getResources().getString(R.string.exhale) + ": 7 x " + step + " sec\n" +
			getResources().getString(R.string.sustain) + ": 7 x " + step + " sec\n";
}

@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	((Spinner) findViewById(R.id.spinner1)).setOnItemSelectedListener(new StairsBothSpinnerListener(this));
	findViewById(R.id.btn1).setOnClickListener(new StairsBothStartClickListener(this));
}

}
