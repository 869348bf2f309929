/*
 * Checks that the practice screen follows the sound, vibration and text preferences, and that the
 * more-info and about screens show their texts. The first test runs a one-breath practice before
 * and after changing all three preferences through the real Settings list. Each time it compares
 * the vibration, the logged label texts and the sound pool. practise builds that practice, records
 * every change of the phase label and drains the looper before returning the practice.
 */
package my.apps.yoga.breathing.exercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Looper;
import android.os.Vibrator;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import my.apps.yoga.breathing.exercise.pranayama.free.R;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void thePracticeFollowsTheSoundVibrationAndTextChosenInSettings() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        prefs.edit().putString("pref_sound_id", "").commit();
        List<String> shown = new ArrayList<>();
        // With these settings the practice never vibrates and shows inhale, exhale and then an
        // empty label.
        assertEquals(0, vibratedMillis(practise(shown)));
        assertEquals(Arrays.asList("Inhale...", "Exhale...", ""), shown);

        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        ListView list = settings.findViewById(android.R.id.list);
        // The settings list holds exactly three preferences, in the order given by keys.
        assertEquals(3, list.getAdapter().getCount());
        String[] keys = {"pref_sound_id", "pref_vibration", "pref_text"};
        for (int i = 0; i < 3; i++) {
            assertEquals(keys[i], ((Preference) list.getAdapter().getItem(i)).getKey());
        }
        shadowOf(list).performItemClick(0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        List<CharSequence> items = Arrays.asList(shadowOf(dialog).getItems());
        assertEquals(Arrays.asList("Silent", "Beep"), items.subList(0, 2));
        assertTrue(items.size() <= 3);
        // The stored sound value leaves the first item, Silent, checked.
        assertEquals(0, dialog.getListView().getCheckedItemPosition());
        String beep = "android.resource://" + settings.getPackageName() + "/" + R.raw.beep;
        // Registers a 200 ms media entry for the beep URI so that Robolectric's media player can
        // load the sound chosen below.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(settings, Uri.parse(beep)), new ShadowMediaPlayer.MediaInfo(200, 0));
        shadowOf(dialog).clickOnItem(1);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The choice is stored as an android.resource URI built from the package name and the raw
        // resource id.
        assertEquals(beep, prefs.getString("pref_sound_id", null));
        // Clicking the vibration and text rows changes both settings; the next practice shows the
        // result.
        shadowOf(list).performItemClick(1);
        shadowOf(list).performItemClick(2);

        AnimationBiBo practice = practise(shown);
        // The vibrator's last request lasted 200 ms.
        assertEquals(200, vibratedMillis(practice));
        // With text off, the label changes only once, to empty, at the end.
        assertEquals(Arrays.asList(""), shown);
        // The private soundPool of soundPlayer is read by reflection so that its shadow can
        // confirm the beep resource was played.
        SoundPool pool = ReflectionHelpers.getField(practice.soundPlayer, "soundPool");
        assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.beep));
    }

    @Test
    public void moreInfoShowsItsTextAndItsLogoOpensTheWebPageAndAboutShowsItsText() {
        MoreInfo more = Robolectric.buildActivity(MoreInfo.class).setup().get();
        assertEquals(more.getString(R.string.more_info_text), text(more, R.id.textViewInfo));
        more.findViewById(R.id.ayf_logo).performClick();
        Intent web = shadowOf(more).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(more.getString(R.string.more_info_url), web.getDataString());
        AboutApp about = Robolectric.buildActivity(AboutApp.class).setup().get();
        assertEquals("About", text(about, R.id.textViewHeading));
        assertEquals(about.getString(R.string.about_app_info), text(about, R.id.textViewInfo));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static long vibratedMillis(Activity activity) {
        return shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds();
    }

    /**
     * Ratio 0, 1-second phases and a single repeat keep the practice to one inhale and one exhale.
     * The list is cleared after setup so only changes during the run are recorded. This watcher
     * records every change, including repeats of the same text.
     */
    private static AnimationBiBo practise(final List<String> shown) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnimationBiBo.class)
                .putExtra("ratios", "0").putExtra("duration", "1").putExtra("repeat", "1");
        AnimationBiBo practice = Robolectric.buildActivity(AnimationBiBo.class, intent).setup().get();
        shown.clear();
        ((TextView) practice.findViewById(R.id.textViewBreathing)).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            public void afterTextChanged(Editable s) {
                shown.add(s.toString());
            }
        });
        practice.findViewById(R.id.btn_start).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return practice;
    }
}
