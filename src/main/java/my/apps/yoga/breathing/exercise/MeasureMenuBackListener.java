/*
 * Cancels the measure menu's purchase-offer dialog when its Back button is tapped, leaving the
 * menu unchanged.
 */
package my.apps.yoga.breathing.exercise;

import android.content.DialogInterface;

/* Закрывает окно с предложением покупки*/
class MeasureMenuBackListener implements DialogInterface.OnClickListener {
    MeasureMenuBackListener(MeasureMenuBuyDialogClickListener listener) {
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
