/*
 * Handles the Back button of the asana full-version dialog. It holds the AsanaItemClickListener
 * that built the dialog.
 */
package my.apps.yoga.breathing.exercise;

import android.content.DialogInterface;

class DismissAsanaDialogListener
    implements DialogInterface.OnClickListener
{
    final AsanaItemClickListener itemListener;

    DismissAsanaDialogListener(AsanaItemClickListener itemListener)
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
