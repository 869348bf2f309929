/*
 * Shows a cancelable purchase-offer dialog when a measure-menu button is tapped. Back just cancels
 * the dialog, and the buy button is handled by a separate listener that receives this listener as
 * its argument.
 */
package my.apps.yoga.breathing.exercise;

import android.app.AlertDialog;
import android.view.View;

/* Выводит окно с предложением покупки*/
class MeasureMenuBuyDialogClickListener implements View.OnClickListener {
    final MeasureMenu activity;

    MeasureMenuBuyDialogClickListener(MeasureMenu activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("Buy full version to start measuring your breath!");
        builder.setCancelable(true);
        builder.setPositiveButton("Back", new MeasureMenuBackListener(this));
        builder.setNegativeButton("Buy full version", new MeasureMenuBuyListener(this));
        builder.create().show();
    }
}
