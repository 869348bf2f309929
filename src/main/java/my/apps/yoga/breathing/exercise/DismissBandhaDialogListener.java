/*
 * Handles the Back button of the bandha full-version dialog. It holds the BandhaItemClickListener
 * that built the dialog.
 */
package my.apps.yoga.breathing.exercise;

import android.content.DialogInterface;

class DismissBandhaDialogListener
    implements DialogInterface.OnClickListener
{
    final BandhaItemClickListener itemListener;

    DismissBandhaDialogListener(BandhaItemClickListener itemListener)
    {
        this.itemListener = itemListener;
    }

    /**
     * A method which dismisses the dialog.
     */
    public void onClick(DialogInterface dialog, int which)
    {
        // cancel closes the dialog the same way a back press does under setCancelable(true).
        dialog.cancel();
    }

}
