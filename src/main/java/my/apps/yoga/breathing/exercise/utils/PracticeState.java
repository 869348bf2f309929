package my.apps.yoga.breathing.exercise.utils;

/* The states of a practice screen: its start button moves it from one to the next */
public final class PracticeState {
	public static final int IDLE = 0;
	public static final int RUNNING = 1;
	public static final int PAUSED = 2;
	public static final int FINISHED = 3;
}
