/*
 * Cancels the mudra list's purchase-offer dialog when its Back button is tapped, leaving the list
 * unchanged.
 */
package my.apps.yoga.breathing.exercise;

import android.content.DialogInterface;

/* Закрывает окно с предложением покупки*/
class MudrasListBackListener implements DialogInterface.OnClickListener {
    MudrasListBackListener(MudrasListItemClickListener listener) {
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
