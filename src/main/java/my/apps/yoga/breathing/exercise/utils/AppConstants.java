package my.apps.yoga.breathing.exercise.utils;

/* The practice states under the names the screens read them by; a practice starts idle */
public final class AppConstants {
	public static final int STATE_IDLE = PracticeState.IDLE;
	public static final int STATE_RUNNING = PracticeState.RUNNING;
	public static final int STATE_PAUSED = PracticeState.PAUSED;
	public static final int STATE_FINISHED = PracticeState.FINISHED;

	public static final int STOPPED = STATE_IDLE;
	public static final int RUNNING = STATE_RUNNING;
	public static final int PAUSED = STATE_PAUSED;
	public static final int FINISHED = STATE_FINISHED;

	public static final int INITIAL_OFFSET = STATE_IDLE;
	public static final int DEFAULT_VALUE = STATE_IDLE;
	public static final int defaultValue = STATE_IDLE;
	public static final int DEFAULT_COLOR = STATE_IDLE;
	public static final int DEFAULT_SETTING = STATE_IDLE;
}
