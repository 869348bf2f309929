/*
 * Runs each breathing practice screen under Robolectric and checks the exact sequence of texts it
 * shows. Text watchers on the phase label and the counter append every real change to log, with
 * counter values prefixed by #. times keeps the clock reading for each entry. press and run drain
 * the main looper and return the log joined by commas, which the tests compare with strings built
 * by round and practice. Every practice is started with duration 1 and repeat 2.
 */
package my.apps.yoga.breathing.exercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import my.apps.yoga.breathing.exercise.pranayama.free.R;

@RunWith(RobolectricTestRunner.class)
public class PracticeScreensTest {
    private static final String I = "Inhale...", E = "Exhale...", RT = "Retain...", S = "Sustain...",
            IL = "Inhale through the left nostril...", IR = "Inhale through the right nostril...",
            EL = "Exhale through the left nostril...", ER = "Exhale through the right nostril...";
    /**
     * Shared by both watchers, in the order the changes happen; run clears it after each read.
     */
    private final List<String> log = new ArrayList<>();
    /**
     * The clock reading for the log entry at the same index, used to measure phase lengths.
     */
    private final List<Long> times = new ArrayList<>();
    private Activity screen;

    private void start(Class<? extends Activity> screenClass, String ratios, String... flags) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screenClass)
                .putExtra("ratios", ratios).putExtra("duration", "1").putExtra("repeat", "2");
        // Each flag, such as sun or count_double, becomes a true boolean extra.
        for (String flag : flags) intent.putExtra(flag, true);
        screen = Robolectric.buildActivity(screenClass, intent).setup().get();
        // Cleared after setup so that text set while the screen is created is not logged. The
        // counter's starting value therefore never appears on the first press.
        log.clear();
        times.clear();
        watch(R.id.textViewBreathing, "");
        watch(R.id.textView_counter, "#");
    }

    private void watch(int id, String prefix) {
        ((TextView) screen.findViewById(id)).addTextChangedListener(new TextWatcher() {
            String before;

            public void beforeTextChanged(CharSequence s, int a, int b, int c) {
                before = s.toString();
            }

            public void onTextChanged(CharSequence s, int a, int b, int c) {
            }

            public void afterTextChanged(Editable s) {
                // Only changes that alter the text are logged, so setting the same phase twice
                // leaves a single entry.
                if (!s.toString().equals(before)) {
                    log.add(prefix + s);
                    times.add(SystemClock.uptimeMillis());
                }
            }
        });
    }

    private static void pref(String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean(key, value).commit();
    }

    private String button() {
        return ((TextView) screen.findViewById(R.id.btn_start)).getText().toString();
    }

    private String press() {
        screen.findViewById(R.id.btn_start).performClick();
        return run();
    }

    private String run() {
        shadowOf(Looper.getMainLooper()).idle();
        String shown = String.join(",", log);
        log.clear();
        return shown;
    }

    /**
     * Repeats the phase list: round(2, "a", "b") gives a,b,a,b.
     */
    private static String round(int times, String... phases) {
        return String.join(",", Collections.nCopies(times, String.join(",", phases)));
    }

    /**
     * Two rounds, with the counter dropping to 1 and then to 0. The trailing comma is the empty
     * entry logged when the phase text is cleared at the end. For one inhale and exhale this gives
     * I,E,#1,I,E,#0,.
     */
    private static String practice(String round) {
        return round + ",#1," + round + ",#0,";
    }

    private void assertPractice(String shown, String round) {
        assertEquals(practice(round), shown);
        assertEquals("Start again", button());
        // Pressing Start again first resets the counter to 2, then replays the same practice.
        assertEquals("#2," + practice(round), press());
        assertEquals("Start again", button());
    }

    @Test
    public void inhaleExhaleFollowsTheNostrilAndTheRatio() {
        start(AnimationBiBo.class, "1", "sun");
        assertPractice(press(), round(1, IR, EL));
        // With ratio 1 the exhale lasts twice as long as the inhale: 1000 ms from the inhale text
        // to the exhale text, then 2000 ms until the counter changes, each within 50 ms.
        assertEquals(1000, times.get(1) - times.get(0), 50);
        assertEquals(2000, times.get(2) - times.get(1), 50);

        start(AnimationBiBo.class, "0", "count_double");
        assertPractice(press(), round(1, IL, ER, IR, EL));
    }

    @Test
    public void inhaleExhaleRetainCountsEachSide() {
        start(AnimationBiBoP.class, "0");
        assertPractice(press(), round(1, I, E, RT));
    }

    @Test
    public void alternateInhaleExhaleVibratesOnStart() {
        pref("pref_vibration", true);
        start(AnimationBiBoV2.class, "0");
        // Clicked directly instead of through press, so the vibrator and the Pause label are
        // checked before the looper runs.
        screen.findViewById(R.id.btn_start).performClick();
        assertTrue(shadowOf((Vibrator) screen.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
        assertEquals("Pause", button());
        assertPractice(run(), round(1, IL, ER, IR, EL));
    }

    @Test
    public void inhaleRetainExhaleShowsNoTextWhenTextIsOff() {
        start(AnimationBiPBo.class, "1");
        assertPractice(press(), round(1, I, RT, E));

        pref("pref_text", false);
        start(AnimationBiPBo.class, "1");
        // With text off, only counter changes are logged and the phase label never changes.
        assertEquals("#1,#0", press());
    }

    @Test
    public void pauseStopsTheCursorAndContinueResumes() {
        start(AnimationBiPBoP.class, "1");
        // Starts the practice; the loop below then runs tasks one at a time until the retain phase
        // appears, so the next click pauses mid-practice.
        screen.findViewById(R.id.btn_start).performClick();
        while (!log.contains(RT)) shadowOf(Looper.getMainLooper()).runOneTask();
        screen.findViewById(R.id.btn_start).performClick();
        assertEquals("Continue", button());
        assertNull(screen.findViewById(R.id.img_cursor).getAnimation());
        // Twenty seconds pass while paused, yet nothing is logged beyond the inhale, the retain
        // and the cleared label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals(I + "," + RT + ",", run());
        assertPractice(press(), round(1, I, RT, E, S));
    }

    @Test
    public void stairsUpClimbsSevenStepsThenExhales() {
        start(AnimationStairs.class, "0");
        String shown = press();
        assertTrue(shown, shown.startsWith(round(7, I, RT) + "," + E + ",#1,"));
        assertTrue(shown, shown.endsWith("," + E + ",#0,"));
        // The entries are seven inhale-retain pairs, one exhale and #1, then the same again, #0
        // and the final empty entry: 14+1+1+14+1+1+1 = 33. Splitting with -1 keeps that empty last
        // entry.
        assertEquals(33, shown.split(",", -1).length);
        assertEquals("Start again", button());
        assertTrue(press().startsWith("#2," + round(7, I, RT)));
        assertEquals("Start again", button());
    }

    @Test
    public void stairsDownInhalesThenDescendsSevenStepsAndCountsAtTheNextInhale() {
        start(AnimationStairsDown.class, "0");
        String descent = I + "," + round(7, E, S);
        // The counter drops only at the inhale that follows the first descent, so the inhale
        // opening the second round is logged before #1.
        assertEquals(descent + "," + I + ",#1," + round(7, E, S) + ",#0,", press());
        assertEquals("Start again", button());
        assertTrue(press().startsWith("#2," + descent + "," + I + ",#1,"));
    }

    @Test
    public void stairsUpAndDownClimbsThenDescends() {
        start(AnimationStairsBoth.class, "0");
        assertPractice(press(), round(7, I, RT) + "," + round(7, E, S));
    }

    @Test
    public void kapalbhatiShowsOnlyTheCounter() {
        start(AnimationKapalbhati.class, null);
        // Kapalbhati changes only the counter, never the phase label.
        assertEquals("#1,#0", press());
        assertEquals("Start again", button());
        assertEquals("#2,#1,#0", press());
    }

    @Test
    public void bhastrikaShowsOnlyTheCounter() {
        start(AnimationBhastrika.class, null);
        assertEquals("#1,#0", press());
        assertEquals("Start again", button());
        assertEquals("#2,#1,#0", press());
    }
}
