/*
 * Opens the asana, mudra and bandha lists from the positions screen and checks every row of each.
 * In each list, the first rows may open an info page and the next row opens the one free detail
 * page; all later rows are grey and raise the buy dialog. The expected row count and titles come
 * from the string arrays, so the test follows their length. assertPage checks a detail page
 * against resources looked up by name: a section with no string must be hidden, along with its
 * heading.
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
public class PositionsTest {
    /**
     * Three parallel arrays: each section name pairs with the text view and the heading view at
     * the same index.
     */
    private static final String[] SECTIONS = {"introduction", "technique", "benefits", "precaution", "notes"};
    private static final int[] TEXTS = {R.id.textViewIntroduction, R.id.textViewTechnique, R.id.textViewBenefits,
            R.id.textViewPrecaution, R.id.textViewNotes};
    private static final int[] HEADS = {R.id.textViewIntroductionHead, R.id.textViewTechniqueHead,
            R.id.textViewBenefitsHead, R.id.textViewPrecautionHead, R.id.textViewNotesHead};

    @Test
    public void eachPositionListOpensItsFreePageAndInfoAndOffersTheFullVersion() {
        Positions positions = Robolectric.buildActivity(Positions.class).setup().get();
        int[] entries = {R.id.imageView1, R.id.imageView2, R.id.imageView3};
        Class<?>[] lists = {AsanasList.class, MudrasList.class, BandhasList.class};
        Class<?>[] pages = {AboutAsana.class, AboutMudra.class, AboutBandha.class};
        // Null means the asana list has no info row, so index 0 of headings is never read.
        Class<?>[] infos = {null, Mudras.class, Bandhas.class};
        int[] arrays = {R.array.asanas_list, R.array.mudras_list, R.array.bandhas_list};
        int[] headings = {0, R.string.about_mudras_heading, R.string.about_bandhas_heading};
        String[] kinds = {"asana", "mudra", "bandha"};
        for (int k = 0; k < 3; k++) {
            positions.findViewById(entries[k]).performClick();
            Intent opened = shadowOf(positions).getNextStartedActivity();
            assertEquals(lists[k].getName(), opened.getComponent().getClassName());
            Activity list = Robolectric.buildActivity(lists[k].asSubclass(Activity.class), opened).setup().get();
            ListView listView = list.findViewById(R.id.list);
            String[] titles = list.getResources().getStringArray(arrays[k]);
            assertEquals(titles.length, listView.getAdapter().getCount());
            // Index of the free detail row, with info rows before it. The mudra list has its info
            // row at 0, its free page at 1 and locked rows from 2 on, while the asana list starts
            // with its free page.
            int free = infos[k] == null ? 0 : 1;
            for (int row = 0; row < titles.length; row++) {
                View rowView = listView.getAdapter().getView(row, null, listView);
                TextView title = rowView.findViewById(R.id.txt);
                assertEquals(titles[row], title.getText().toString());
                int icon = row < free ? R.drawable.info_s
                        : row == free ? R.drawable.sjedeca_ikona_blue_s_c : R.drawable.sjedeca_ikona_gray_s_c;
                assertEquals(icon, iconOf(rowView.findViewById(R.id.img)));
                // Only the rows after the free one use grey text.
                assertEquals(row > free, title.getCurrentTextColor() == list.getResources().getColor(R.color.gray));
                shadowOf(listView).performItemClick(row);
                // Idling lets any dialog or start triggered by the click take effect before the
                // next started activity is read.
                shadowOf(Looper.getMainLooper()).idle();
                Intent started = shadowOf(list).getNextStartedActivity();
                if (row < free) {
                    assertEquals(infos[k].getName(), started.getComponent().getClassName());
                    Activity info = Robolectric.buildActivity(infos[k].asSubclass(Activity.class), started).setup().get();
                    assertEquals(info.getString(headings[k]), text(info, R.id.textViewHeading));
                } else if (row == free) {
                    assertEquals(pages[k].getName(), started.getComponent().getClassName());
                    // For the mudra list this checks the drawable mudra_1 and the strings
                    // about_mudra1_name, about_mudra1_technique and so on.
                    assertPage(Robolectric.buildActivity(pages[k].asSubclass(Activity.class), started).setup().get(),
                            kinds[k] + "_1", "about_" + kinds[k] + "1");
                } else {
                    assertNull(started);
                    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
                    assertTrue(dialog.isShowing());
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    assertFalse(dialog.isShowing());
                }
            }
            // The latest dialog is the one raised by the last locked row; its negative button must
            // open the store listing.
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent store = shadowOf(list).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("market://details?id=my.apps.yoga.breathing.exercise.pranayama", store.getDataString());
        }
    }

    /**
     * Returns the resource id that the image view's drawable was loaded from, as recorded by
     * Robolectric.
     */
    private static int iconOf(ImageView image) {
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void assertPage(Activity page, String image, String prefix) {
        Resources res = page.getResources();
        String pkg = R.class.getPackage().getName();
        assertEquals(res.getIdentifier(image, "drawable", pkg), iconOf(page.findViewById(R.id.imageViewImage)));
        assertEquals(res.getString(res.getIdentifier(prefix + "_name", "string", pkg)), text(page, R.id.textViewName));
        for (int i = 0; i < SECTIONS.length; i++) {
            // getIdentifier returns 0 when no string of that name exists. In that case the page
            // must hide both the section text and its heading.
            int id = res.getIdentifier(prefix + "_" + SECTIONS[i], "string", pkg);
            assertEquals(id == 0 ? View.GONE : View.VISIBLE, page.findViewById(TEXTS[i]).getVisibility());
            assertEquals(id == 0 ? View.GONE : View.VISIBLE, page.findViewById(HEADS[i]).getVisibility());
            if (id != 0) assertEquals(res.getString(id), text(page, TEXTS[i]));
        }
    }
}
