/*
 * Routes taps in the mudra list. The first row opens the general mudras screen, the second opens a
 * single mudra description, and every later row shows a purchase-offer dialog.
 */
package my.apps.yoga.breathing.exercise;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/* Выводит окно с предложением покупки, либо переходит на страницу текста с упражнением*/
class MudrasListItemClickListener implements AdapterView.OnItemClickListener {
    final MudrasList activity;

    MudrasListItemClickListener(MudrasList activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView parent, View v, int position, long id) {
        if (position == 0) {
            activity.intent = new Intent(activity.getApplicationContext(), Mudras.class);
            activity.startActivity(activity.intent);
        } else if (position == 1) {
            activity.intent = new Intent(activity.getApplicationContext(), AboutMudra.class);
            // Unlike the exercise lists, this extra is the raw position rather than position + 1,
            // so this row always sends mudra number 1.
            activity.intent.putExtra("mudra_number", position);
            activity.startActivity(activity.intent);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("Buy full version to read about this mudra!");
            // The dialog is cancelable, so the back key or a tap outside it dismisses it just as
            // the Back button does.
            builder.setCancelable(true);
            builder.setPositiveButton("Back", new MudrasListBackListener(this));
            builder.setNegativeButton("Buy full version", new MudrasListBuyClickListener(this));
            AlertDialog alert = builder.create();
            alert.show();
        }
    }
}
