/*
 * Clicks every entry of the main menu in turn and checks that each one starts the matching screen.
 * It then builds that screen from the started intent, so the screen must also open without
 * failing.
 */
package my.apps.yoga.breathing.exercise;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import my.apps.yoga.breathing.exercise.pranayama.free.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachEntryOfTheMainMenuOpensItsScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Entries and screens are parallel: index i of one must match index i of the other, so
        // reorder both together.
        int[] entries = {R.id.textViewExercises, R.id.textViewAboutExercises, R.id.textViewMeasure,
                R.id.textViewPositions, R.id.textViewMoreInfo, R.id.textViewSettings, R.id.textViewAboutApp};
        List<Class<? extends Activity>> screens = Arrays.asList(BreathingExercisesList.class, BreathingExercisesAboutList.class, MeasureMenu.class,
                Positions.class, MoreInfo.class, Settings.class, AboutApp.class);
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens.get(i).getName(), started.getComponent().getClassName());
            // setup() takes the target through create, start and resume with the intent the menu
            // actually produced.
            Robolectric.buildActivity(screens.get(i), started).setup();
        }
    }
}
