/*
 * Back button of the purchase dialog built in the about-list click listener. A click cancels the
 * dialog and does nothing more.
 */
package my.apps.yoga.breathing.exercise;

import android.content.DialogInterface;

class BuyDialogBackListener implements DialogInterface.OnClickListener {
    final ExercisesAboutListItemClickListener owner;

    BuyDialogBackListener(ExercisesAboutListItemClickListener listItemClickListener) {
        owner = listItemClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
