/*
 * Drives the exercise list screen under Robolectric and checks all 13 rows. The free rows 0, 3 and
 * 7 show normal text and the blue icon and start their own setup screens. Every other row shows
 * grey text and the grey icon, starts nothing and raises a buy-the-full-version dialog. That
 * dialog's positive button just closes it, and its negative button opens the store page, which is
 * checked once at the end on row 12.
 */
package my.apps.yoga.breathing.exercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import my.apps.yoga.breathing.exercise.pranayama.free.R;

@RunWith(RobolectricTestRunner.class)
public class BreathingExercisesListTest {

    @Test
    public void freeRowsOpenTheirExerciseAndLockedRowsOfferTheFullVersion() {
        BreathingExercisesList activity = Robolectric.buildActivity(BreathingExercisesList.class).setup().get();
        ListView list = activity.findViewById(R.id.list);
        int grey = activity.getResources().getColor(R.color.gray);
        // Parallel arrays: the n-th free row opens the n-th screen. Both must stay in row order
        // because the loop walks them with one cursor.
        int[] freeRows = {0, 3, 7};
        Class<?>[] freeScreens = {BreathingExerciseStairs.class, BreathingExerciseBiBo.class, BreathingExerciseBiBoAlt.class};
        assertEquals(13, list.getAdapter().getCount());
        for (int row = 0, free = 0; row < 13; row++) {
            View rowView = list.getAdapter().getView(row, null, list);
            // A row is free only when it equals the next unmatched free row, and free advances
            // only after a match. At row 3, for example, free is 1 and freeRows[1] is 3.
            boolean isFree = free < freeRows.length && freeRows[free] == row;
            assertEquals(isFree, ((TextView) rowView.findViewById(R.id.txt)).getCurrentTextColor() != grey);
            assertEquals(isFree ? R.drawable.sjedeca_ikona_blue_s_c : R.drawable.sjedeca_ikona_gray_s_c,
                    shadowOf(((ImageView) rowView.findViewById(R.id.img)).getDrawable()).getCreatedFromResId());
            shadowOf(list).performItemClick(row);
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (isFree) {
                assertEquals(freeScreens[free++].getName(), started.getComponent().getClassName());
                continue;
            }
            // A locked row must not start any activity; only the dialog appears.
            assertNull(started);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            assertEquals("Buy full version to practice this pranayama exercise!", shadowOf(dialog).getMessage().toString());
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Idling lets the dialog's queued dismissal run before isShowing is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
        // Row 12 is locked, so this click raises a fresh dialog whose negative button must lead to
        // the store listing.
        shadowOf(list).performItemClick(12);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=my.apps.yoga.breathing.exercise.pranayama", store.getDataString());
    }
}
