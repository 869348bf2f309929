/*
 * Checks the setup screen of every exercise, driven by the SCREENS table. Each row's screen is
 * opened with a fresh intent, and its fields are read and typed into. With valid input, btn1
 * starts the practice with the entered values as extras and saves them under keys ending in the
 * row's suffix. With invalid input, both fields are marked with errors and nothing is started or
 * saved. Further tests check that the description is recomputed as values change and that the sun
 * and moon flags reach the practice.
 */
package my.apps.yoga.breathing.exercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import my.apps.yoga.breathing.exercise.pranayama.free.R;

@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class SetupScreensTest {

    // screen, preference key suffix, default duration, default repeat, default total, max duration, practice, count_double
    private static final Object[][] SCREENS = {
            {BreathingExerciseStairs.class, "stairs", "1", "1", "0 min 28", "100", AnimationStairs.class, false},
            {BreathingExerciseStairsDown.class, "stairs_down", "1", "1", "0 min 28", "100", AnimationStairsDown.class, false},
            {BreathingExerciseStairsBoth.class, "stairs_both", "1", "1", "0 min 28", "100", AnimationStairsBoth.class, false},
            {BreathingExerciseBiBo.class, "bibo", "5", "5", "0 min 50", "100", AnimationBiBo.class, false},
            {BreathingExerciseBiBoAlt.class, "bibo_alt", "5", "5", "1 min 40", "100", AnimationBiBo.class, true},
            {BreathingExerciseBiBoV2.class, "bipbopv2", "5", "5", "0 min 50", "100", AnimationBiBoV2.class, false},
            {BreathingExerciseBiBoP.class, "bibop", "5", "5", "1 min 15", "100", AnimationBiBoP.class, false},
            {BreathingExerciseBiBoPAlt.class, "bibop_alt", "5", "5", "2 min 30", "100", AnimationBiBoP.class, true},
            {BreathingExerciseBiPBo.class, "bipbo", "5", "5", "1 min 2.5", "100", AnimationBiPBo.class, false},
            {BreathingExerciseBiPBoAlt.class, "bipbo_alt", "5", "5", "2 min 5", "100", AnimationBiPBo.class, true},
            {BreathingExerciseBiPBoP.class, "bipbop", "5", "5", "1 min 15", "100", AnimationBiPBoP.class, false},
            {BreathingExerciseBiPBoPAlt.class, "bipbop_alt", "5", "5", "2 min 30", "100", AnimationBiPBoP.class, true},
            {BreathingExerciseKapalbhati.class, "kapalbhati", "0.8", "50", "0 min 50", "5", AnimationKapalbhati.class, false},
            {BreathingExerciseBhastrika.class, "bhastrika", "1", "10", "0 min 20", "5", AnimationBhastrika.class, false}};

    /**
     * Default shared preferences, where the screens store their duration_, repeat_ and ratios_
     * values.
     */
    private SharedPreferences prefs;

    @Before
    public void readPreferences() {
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * Flags become true boolean extras. The looper is idled after setup so that posted work, such
     * as spinner selection callbacks, has run before the caller reads the screen.
     */
    private static Activity open(Object screen, String... flags) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), (Class<?>) screen);
        for (String flag : flags) intent.putExtra(flag, true);
        Activity activity = Robolectric.buildActivity((Class<? extends Activity>) screen, intent).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, String duration, String repeat) {
        ((EditText) activity.findViewById(R.id.editText1)).setText(duration);
        ((EditText) activity.findViewById(R.id.editText2)).setText(repeat);
    }

    /**
     * Clicks the start button and returns the intent it started, or null when nothing was started.
     */
    private static Intent start(Activity activity) {
        activity.findViewById(R.id.btn1).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachScreenShowsItsDefaultsAndStartsItsPracticeWithTheValuesSetWhichItShowsNextTime() {
        // The default total follows from duration, repeat and phases. For bibo, (5 + 5) sec times
        // 5 repeats is 50 sec, shown as 0 min 50, and bibo_alt shows twice that, 1 min 40.
        for (Object[] s : SCREENS) {
            Activity activity = open(s[0]);
            assertEquals(s[2], text(activity, R.id.editText1));
            assertEquals(s[3], text(activity, R.id.editText2));
            assertTrue(text(activity, R.id.textViewDesc).endsWith(" " + s[4] + " sec"));
            Spinner spinner = activity.findViewById(R.id.spinner1);
            // The last ratio in the spinner, or -1 when it is empty. An empty spinner must go with
            // a hidden ratio row, no ratios extra and -1 read back from the saved ratios key.
            int ratio = spinner.getCount() - 1;
            assertEquals(ratio < 0, activity.findViewById(R.id.row1).getVisibility() == View.GONE);
            if (ratio >= 0) spinner.setSelection(ratio);
            idle();
            type(activity, "1.5", "3");
            Intent started = start(activity);
            assertEquals(((Class<?>) s[6]).getName(), started.getComponent().getClassName());
            assertEquals("1.5", started.getStringExtra("duration"));
            assertEquals("3", started.getStringExtra("repeat"));
            assertEquals(ratio < 0 ? null : String.valueOf(ratio), started.getStringExtra("ratios"));
            assertEquals(s[7], started.getBooleanExtra("count_double", false));
            // The entered values are saved under the row's suffix and shown again when the screen
            // is reopened.
            assertEquals("1.5", prefs.getString("duration_" + s[1], null));
            assertEquals("3", prefs.getString("repeat_" + s[1], null));
            assertEquals(ratio, prefs.getInt("ratios_" + s[1], -1));
            activity = open(s[0]);
            assertEquals("1.5", text(activity, R.id.editText1));
            assertEquals("3", text(activity, R.id.editText2));
            assertEquals(ratio, ((Spinner) activity.findViewById(R.id.spinner1)).getSelectedItemPosition());
        }
    }

    @Test
    public void anEmptyOutOfRangeOrUnreadableFieldIsMarkedAndNothingStarts() {
        for (Object[] s : SCREENS) {
            Activity activity = open(s[0]);
            EditText duration = activity.findViewById(R.id.editText1), repeat = activity.findViewById(R.id.editText2);
            // Each pair breaks both fields: empty with zero, zero with empty, half above the row's
            // maximum duration with repeat 1000, and an unreadable duration with a repeat beyond
            // the int range.
            for (String[] values : new String[][] {{"", "0"}, {"0", ""}, {s[5] + ".5", "1000"}, {".", "99999999999"}}) {
                // Errors are cleared first so the checks below see only those set by this attempt.
                duration.setError(null);
                repeat.setError(null);
                type(activity, values[0], values[1]);
                assertNull(start(activity));
                assertNotNull(duration.getError());
                assertNotNull(repeat.getError());
            }
            // Failed attempts must not save anything.
            assertFalse(prefs.contains("duration_" + s[1]));
        }
    }

    @Test
    public void typingOrChoosingARatioRecomputesTheDescription() {
        Activity bibo = open(BreathingExerciseBiBo.class);
        type(bibo, "2", "3");
        // Duration 2 and repeat 3 at ratio 0 give (2 + 2) × 3 = 12 sec.
        assertEquals("Inhale: 2 sec\nExhale: 2 sec\nTotal duration: 0 min 12 sec", text(bibo, R.id.textViewDesc));
        ((Spinner) bibo.findViewById(R.id.spinner1)).setSelection(1);
        idle();
        // Ratio 1 doubles the exhale to 4 sec, giving (2 + 4) × 3 = 18 sec.
        assertEquals("Inhale: 2 sec\nExhale: 4 sec\nTotal duration: 0 min 18 sec", text(bibo, R.id.textViewDesc));
        for (Object[] s : SCREENS) {
            // the stairs screens and Kapalbhati register no text watchers
            if (((String) s[1]).startsWith("stairs") || s[0] == BreathingExerciseKapalbhati.class) continue;
            Activity activity = open(s[0]);
            String shown = text(activity, R.id.textViewDesc);
            ((EditText) activity.findViewById(R.id.editText1)).setText("2");
            // The left argument is read before shown is reassigned. This compares the old
            // description with the new one and keeps the new one for the next check.
            assertNotEquals(shown, shown = text(activity, R.id.textViewDesc));
            ((EditText) activity.findViewById(R.id.editText2)).setText("3");
            assertNotEquals(shown, shown = text(activity, R.id.textViewDesc));
            Spinner spinner = activity.findViewById(R.id.spinner1);
            if (spinner.getCount() > 1) {
                spinner.setSelection(1);
                idle();
                assertNotEquals(shown, text(activity, R.id.textViewDesc));
            }
            // An empty duration blanks the description instead of showing a total.
            type(activity, "", "3");
            assertEquals("", text(activity, R.id.textViewDesc));
        }
    }

    @Test
    public void theSunAndMoonVariantsPassTheirModeToThePractice() {
        for (String mode : new String[] {"sun", "moon"}) {
            for (Class<?> screen : new Class<?>[] {BreathingExerciseBiBo.class, BreathingExerciseBiPBo.class, BreathingExerciseBiPBoP.class}) {
                Intent started = start(open(screen, mode));
                assertTrue(started.getBooleanExtra(mode, false));
                // With true as the default, this passes only if the other mode is present in the
                // intent as false.
                assertFalse(started.getBooleanExtra(mode.equals("sun") ? "moon" : "sun", true));
            }
        }
    }
}
