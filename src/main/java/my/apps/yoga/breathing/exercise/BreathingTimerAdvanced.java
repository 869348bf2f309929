package my.apps.yoga.breathing.exercise;

import android.os.Bundle;

import my.apps.yoga.breathing.exercise.pranayama.free.R;

/* Measures five breaths and shows the average phase, on the breath timer's screen */
public class BreathingTimerAdvanced extends BreathingTimer {

	{
		// Runs after BreathingTimer's field initializers, so onDestroy removes this runnable.
		tickRunnable = new AdvancedTimerTickRunnable(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		saveButton.setOnClickListener(new AdvancedTimerSaveListener(this));
		findViewById(R.id.btn_start).setOnClickListener(new AdvancedTimerClickListener(this));
	}
}
