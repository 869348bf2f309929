/*
 * Checks the measuring part of the app. The menu must open the info page and show the buy dialog
 * for both timers. The two timers are then driven breath by breath on a simulated clock:
 * tapThrough taps out each phase after sleeping its length and returns the final result text.
 * saveAndCheck then stores that result as the duration of every listed breathing exercise and
 * expects the timer to close.
 */
package my.apps.yoga.breathing.exercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import my.apps.yoga.breathing.exercise.pranayama.free.R;

@RunWith(RobolectricTestRunner.class)
public class MeasureTest {

    @Test
    public void theMenuOpensTheInfoPageAndOffersTheFullVersionForTheTimers() {
        MeasureMenu menu = Robolectric.buildActivity(MeasureMenu.class).setup().get();
        menu.findViewById(R.id.imageView1).performClick();
        Intent info = shadowOf(menu).getNextStartedActivity();
        assertEquals(BreathingTimerInfo.class.getName(), info.getComponent().getClassName());
        TextView heading = Robolectric.buildActivity(BreathingTimerInfo.class, info).setup().get().findViewById(R.id.textViewHeading);
        assertTrue(heading.getText().length() > 0);
        // Each timer entry is tried twice. The positive button must close the dialog without
        // starting anything, and the negative one must open the store listing.
        for (int entry : new int[] {R.id.imageView2, R.id.imageView3}) {
            menu.findViewById(entry).performClick();
            AlertDialog dialog = pressOnLatestDialog(AlertDialog.BUTTON_POSITIVE);
            assertFalse(dialog.isShowing());
            assertNull(shadowOf(menu).getNextStartedActivity());
            menu.findViewById(entry).performClick();
            pressOnLatestDialog(AlertDialog.BUTTON_NEGATIVE);
            Intent store = shadowOf(menu).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("market://details?id=my.apps.yoga.breathing.exercise.pranayama", store.getDataString());
        }
    }

    @Test
    public void theBreathTimerShowsAndSavesTheShortestPhaseOfThreeBreaths() {
        BreathingTimer timer = Robolectric.buildActivity(BreathingTimer.class).setup().get();
        // Six phases make three breaths. The smallest phase is 2000 ms, so the minimum shown is 2
        // sec.
        assertEquals("Minimum duration: 2 sec", tapThrough(timer, 3000, 6000, 7000, 2000, 5000, 6000));
        saveAndCheck(timer, "2");
    }

    @Test
    public void theAdvancedTimerShowsAndSavesTheAveragePhaseOfFiveBreaths() {
        BreathingTimerAdvanced timer = Robolectric.buildActivity(BreathingTimerAdvanced.class).setup().get();
        // The ten phases sum to 40000 ms, an average of 4000 ms per phase, shown as 4 sec.
        assertEquals("Average duration: 4 sec",
                tapThrough(timer, 2000, 6000, 3000, 5000, 4000, 4000, 3000, 5000, 2000, 6000));
        saveAndCheck(timer, "4");
    }

    /**
     * Clicks the given button on the newest dialog, then idles the main looper. This lets the
     * click's effects, such as dismissal or a started activity, happen before the caller checks
     * them.
     */
    private static AlertDialog pressOnLatestDialog(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private static String tapThrough(Activity timer, int... phaseMillis) {
        View tap = timer.findViewById(R.id.btn_start);
        TextView text = timer.findViewById(R.id.textViewBreathing);
        TextView left = timer.findViewById(R.id.textView_counter);
        tap.performClick();
        assertEquals("Inhale...", text.getText().toString());
        for (int i = 0; i < phaseMillis.length; i++) {
            // Under Robolectric, SystemClock.sleep advances the simulated clock instead of
            // blocking, so the timer measures exactly this phase length.
            SystemClock.sleep(phaseMillis[i]);
            // Runs three queued main-looper tasks so that pending timer updates are handled before
            // the next tap.
            for (int t = 0; t < 3; t++) {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
            tap.performClick();
            assertEquals(i % 2 == 0 ? "Exhale..." : "Inhale...", text.getText().toString());
            // The counter shows the breaths left and drops every second tap. With six phases it
            // reads 3, 3, 2, 2, 1, 1.
            assertEquals(String.valueOf(phaseMillis.length / 2 - i / 2), left.getText().toString());
        }
        assertEquals(View.GONE, timer.findViewById(R.id.btn_save).getVisibility());
        // The extra tap after the last phase ends the measurement and reveals the save button.
        tap.performClick();
        assertEquals(View.VISIBLE, timer.findViewById(R.id.btn_save).getVisibility());
        return text.getText().toString();
    }

    private static void saveAndCheck(Activity timer, String seconds) {
        timer.findViewById(R.id.btn_save).performClick();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // The measured value must be written under duration_ plus each key listed here. The key is
        // passed as the assertion message, so a failure names the missing key.
        for (String key : new String[] {"bibo", "bipbopv2", "bipbo", "bibop", "bipbop", "bibo_alt", "bipbo_alt", "bibop_alt", "bipbop_alt"}) {
            assertEquals(key, seconds, prefs.getString("duration_" + key, null));
        }
        assertTrue(timer.isFinishing());
    }
}
