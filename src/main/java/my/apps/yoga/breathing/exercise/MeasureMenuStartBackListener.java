/*
 * Cancels the purchase-offer dialog shown for the measure menu's start button when its Back button
 * is tapped.
 */
package my.apps.yoga.breathing.exercise;

import android.content.DialogInterface;

/* Закрывает окно с предложением покупки*/
class MeasureMenuStartBackListener implements DialogInterface.OnClickListener {
    MeasureMenuStartBackListener(MeasureMenuStartDialogClickListener listener) {
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
