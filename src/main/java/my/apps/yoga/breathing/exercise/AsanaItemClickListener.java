/*
 * Handles taps in the asana list. The first row opens AboutAsana. Any other row shows a
 * full-version dialog whose buttons are handled by DismissAsanaDialogListener and
 * BuyFullAsanaListener.
 */
package my.apps.yoga.breathing.exercise;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class AsanaItemClickListener
    implements AdapterView.OnItemClickListener
{

    final AsanasList activity;

    public void onItemClick(AdapterView adapterview, View view, int position, long id)
    {
        // Only position 0 navigates, so every later row falls into the dialog branch.
        if(position != 0)
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("Buy full version to read about this asana!");
            builder.setCancelable(true);
            builder.setPositiveButton("Back", new DismissAsanaDialogListener(this));
            builder.setNegativeButton("Buy full version", new BuyFullAsanaListener(this));
            builder.create().show();
            return;
        } else
        {
            activity.intent = new Intent(activity.getApplicationContext(), AboutAsana.class);
            // The extra is one-based, so tapping row 0 sends asana_number 1.
            activity.intent.putExtra("asana_number", position + 1);
            activity.startActivity(activity.intent);
            return;
        }
    }

    AsanaItemClickListener(AsanasList activity)
    {
        this.activity = activity;
    }
}
