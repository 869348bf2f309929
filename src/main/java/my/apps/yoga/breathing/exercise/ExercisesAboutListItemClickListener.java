/*
 * Routes taps in the about list. Positions 0 and 1 open two fixed information screens. Every later
 * position is turned into an exercise index that either opens a description screen with that index
 * as "exercise_number" or shows a purchase dialog. The chosen intent and index are kept in the
 * owner's intent and index fields.
 */
package my.apps.yoga.breathing.exercise;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ExercisesAboutListItemClickListener implements AdapterView.OnItemClickListener {
    final BreathingExercisesAboutList owner;

    ExercisesAboutListItemClickListener(BreathingExercisesAboutList aboutList) {
        owner = aboutList;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {
            owner.intent = new Intent(owner.getApplicationContext(), AboutPranayama.class);
            owner.startActivity(owner.intent);
        } else if (position == 1) {
            owner.intent = new Intent(owner.getApplicationContext(), AboutGuidelines.class);
            owner.startActivity(owner.intent);
        } else {
            // Rows from position 2 on are shifted down by one: position 2 gives index 1 and
            // position 9 gives index 8.
            owner.index = position - 1;

            // Only indices 1, 6, 7, 8, 11 and 14 open a screen. Among them, 1 and 8 reach
            // AboutBreathingExercise, while 6, 7, 11 and 14 reach BreathingExercisesAboutListTech.
            if (owner.index ==  1 || owner.index ==  6 || owner.index ==  7 || owner.index ==  8 || owner.index ==  11 || owner.index ==  14) {
                if (owner.index ==  1 || owner.index ==  2 || owner.index ==  3 || owner.index ==  4|| owner.index ==  5 || owner.index ==  8) {
                    owner.intent = new Intent(owner.getApplicationContext(), AboutBreathingExercise.class);
                    owner.intent.putExtra("exercise_number", owner.index);
                    owner.startActivity(owner.intent);
                } else {
                    owner.intent = new Intent(owner.getApplicationContext(), BreathingExercisesAboutListTech.class);
                    owner.intent.putExtra("exercise_number", owner.index);
                    owner.startActivity(owner.intent);
                }
            } else {
                // Any other index, for example position 3 giving index 2, shows a cancelable
                // dialog with a Back button and a buy button.
                AlertDialog.Builder builder = new AlertDialog.Builder(owner);
                builder.setMessage("Buy full version to read about this pranayama exercise!");
                builder.setCancelable(true);
                builder.setPositiveButton("Back", new BuyDialogBackListener(this));
                builder.setNegativeButton(
                        "Buy full version", new BuyDialogBuyListener(this));
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        }
    }
}
