package my.apps.yoga.breathing.exercise;

import my.apps.yoga.breathing.exercise.pranayama.free.R;

/* The attributes of the sound preference, as declared in res/values/attrs.xml */
public final class Styleables {
	public static final int[] SoundPreference = R.styleable.SoundPreference;
}
