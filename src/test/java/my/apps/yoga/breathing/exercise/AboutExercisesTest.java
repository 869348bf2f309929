/*
 * Robolectric tests for the about screens. They build the exercise list and the technique lists as
 * activities, click rows through shadows, and check which screen each row starts and what the
 * opened page shows. Locked rows must have a gray title, start nothing and raise a buy dialog.
 * That dialog's positive button only closes it, and its negative button opens the store listing.
 * Each helper click drains the main looper and reads the next started intent, so every check sees
 * the effect of the click just made.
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
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import my.apps.yoga.breathing.exercise.pranayama.free.R;

@RunWith(RobolectricTestRunner.class)
public class AboutExercisesTest {
    /**
     * SECTIONS, TEXTS and HEADS are parallel arrays: index i names a string suffix, its text view
     * and its heading view, so they must keep the same order and length.
     */
    private static final String[] SECTIONS = {"introduction", "technique", "benefits", "precaution", "notes"};
    private static final int[] TEXTS = {R.id.textViewIntroduction, R.id.textViewTechnique, R.id.textViewBenefits,
            R.id.textViewPrecaution, R.id.textViewNotes};
    private static final int[] HEADS = {R.id.textViewIntroductionHead, R.id.textViewTechniqueHead,
            R.id.textViewBenefitsHead, R.id.textViewPrecautionHead, R.id.textViewNotesHead};

    @Test
    public void listOpensThePagesAndOffersTheFullVersionForLockedExercises() {
        BreathingExercisesAboutList list = Robolectric.buildActivity(BreathingExercisesAboutList.class).setup().get();
        // Two info rows come first, then exercises 1 to 16 at rows 2 to 17, so exercise ex sits at
        // row ex + 1.
        assertEquals(18, ((ListView) list.findViewById(R.id.list)).getAdapter().getCount());
        assertInfoPage(click(list, 0), AboutPranayama.class, R.string.about_pranayama_heading, R.string.about_pranayama_info);
        assertInfoPage(click(list, 1), AboutGuidelines.class, R.string.about_guidelines_heading, R.string.about_guidelines_info);
        for (int ex = 1; ex <= 16; ex++) {
            // Only exercises 1, 6, 7, 8, 11 and 14 are free; every other row must be gray and
            // start nothing.
            boolean free = Arrays.asList(1, 6, 7, 8, 11, 14).contains(ex);
            assertEquals(!free, isGrey(list, ex + 1));
            Intent started = click(list, ex + 1);
            if (!free) {
                assertNull(started);
                assertBuyDialogGoesBack();
            } else if (ex == 1 || ex == 8) {
                Activity page = assertPage(started, "about_ex" + ex);
                assertEquals(View.GONE, page.findViewById(R.id.btn_start).getVisibility());
            } else {
                assertEquals(BreathingExercisesAboutListTech.class.getName(), started.getComponent().getClassName());
                assertEquals(ex, started.getIntExtra("exercise_number", 0));
            }
        }
        // Row 3 is exercise 2, which is locked, so this click raises a fresh buy dialog for the
        // store check.
        click(list, 3);
        assertBuyStartsTheStore(list);
    }

    @Test
    public void techniqueListsOpenFreeTechniquesWhoseStartOpensTheSetupScreen() {
        // exercises and setups are parallel arrays: entry e gives an exercise and the setup screen
        // its techniques start, so exercise 11 shares the BiBo setup with exercise 6.
        int[] exercises = {6, 7, 11, 14};
        Class<?>[] setups = {BreathingExerciseBiBo.class, BreathingExerciseStairs.class, BreathingExerciseBiBo.class,
                BreathingExerciseBiBoAlt.class};
        for (int e = 0; e < exercises.length; e++) {
            int ex = exercises[e];
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), BreathingExercisesAboutListTech.class)
                    .putExtra("exercise_number", ex);
            BreathingExercisesAboutListTech list = Robolectric.buildActivity(BreathingExercisesAboutListTech.class, intent)
                    .setup().get();
            // Row titles come from the array resource about_ex<n>_techniques, looked up by name,
            // so the list length must match that array.
            String[] titles = list.getResources().getStringArray(
                    list.getResources().getIdentifier("about_ex" + ex + "_techniques", "array", R.class.getPackage().getName()));
            ListView listView = list.findViewById(R.id.list);
            assertEquals(titles.length, listView.getAdapter().getCount());
            for (int row = 0; row < titles.length; row++) {
                // Only the first technique is free, plus the second one for exercise 14.
                boolean free = row == 0 || (ex == 14 && row == 1);
                assertEquals(titles[row], ((TextView) listView.getAdapter().getView(row, null, listView)
                        .findViewById(R.id.txt)).getText().toString());
                assertEquals(!free, isGrey(list, row));
                Intent started = click(list, row);
                if (!free) {
                    assertNull(started);
                    assertBuyDialogGoesBack();
                    continue;
                }
                // Technique pages use a 1-based suffix: row 0 of exercise 6 opens the strings
                // prefixed about_ex6_1.
                Activity page = assertPage(started, "about_ex" + ex + "_" + (row + 1));
                View start = page.findViewById(R.id.btn_start);
                // The first technique of exercise 14 must hide its start button, so nothing is
                // clicked for it.
                if (ex == 14 && row == 0) {
                    assertEquals(View.GONE, start.getVisibility());
                    continue;
                }
                start.performClick();
                Intent setup = shadowOf(page).getNextStartedActivity();
                assertEquals(setups[e].getName(), setup.getComponent().getClassName());
                // The sun extra must be true only for exercise 11.
                assertEquals(ex == 11, setup.getBooleanExtra("sun", false));
            }
            if (ex == 7) {
                click(list, 2);
                assertBuyStartsTheStore(list);
            }
        }
    }

    /**
     * Idling the main looper runs the work the click posted. The result is null when the row
     * started no activity.
     */
    private static Intent click(Activity activity, int row) {
        shadowOf((ListView) activity.findViewById(R.id.list)).performItemClick(row);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static boolean isGrey(Activity activity, int row) {
        ListView list = activity.findViewById(R.id.list);
        TextView title = list.getAdapter().getView(row, null, list).findViewById(R.id.txt);
        // Gray is detected by exact equality with the gray color resource, so a locked row must
        // use exactly that color.
        return title.getCurrentTextColor() == activity.getResources().getColor(R.color.gray);
    }

    private static void assertInfoPage(Intent started, Class<? extends Activity> screen, int heading, int info) {
        assertEquals(screen.getName(), started.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(screen, started).setup().get();
        assertEquals(page.getString(heading), ((TextView) page.findViewById(R.id.textViewHeading)).getText().toString());
        assertEquals(page.getString(info), ((TextView) page.findViewById(R.id.textViewInfo)).getText().toString());
    }

    /**
     * getIdentifier returns 0 for a missing string, and then both the section text and its heading
     * must be hidden. Otherwise both are visible and the text must match the resource.
     */
    private static Activity assertPage(Intent started, String prefix) {
        assertEquals(AboutBreathingExercise.class.getName(), started.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(AboutBreathingExercise.class, started).setup().get();
        Resources res = page.getResources();
        String pkg = R.class.getPackage().getName();
        assertEquals(res.getString(res.getIdentifier(prefix + "_name", "string", pkg)),
                ((TextView) page.findViewById(R.id.textViewName)).getText().toString());
        for (int i = 0; i < SECTIONS.length; i++) {
            int id = res.getIdentifier(prefix + "_" + SECTIONS[i], "string", pkg);
            TextView text = page.findViewById(TEXTS[i]);
            assertEquals(id == 0 ? View.GONE : View.VISIBLE, text.getVisibility());
            assertEquals(text.getVisibility(), page.findViewById(HEADS[i]).getVisibility());
            if (id != 0) assertEquals(res.getString(id), text.getText().toString());
        }
        return page;
    }

    /**
     * This reads the most recent alert dialog, so it must run right after the click that raised
     * it.
     */
    private static void assertBuyDialogGoesBack() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    /**
     * Pressing the negative button must start an ACTION_VIEW intent for the store details page of
     * the app's package.
     */
    private static void assertBuyStartsTheStore(Activity activity) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=my.apps.yoga.breathing.exercise.pranayama", store.getDataString());
    }
}
