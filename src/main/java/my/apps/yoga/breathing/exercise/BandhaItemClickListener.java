/*
 * Handles taps in the bandha list with three outcomes. Row 0 opens the Bandhas activity and row 1
 * opens AboutBandha. Any other row shows a full-version dialog handled by
 * DismissBandhaDialogListener and BuyFullBandhaListener.
 */
package my.apps.yoga.breathing.exercise;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class BandhaItemClickListener
    implements AdapterView.OnItemClickListener
{

    /**
     * The list activity that owns this listener; its intent field is overwritten on each tap that
     * navigates.
     */
    final BandhasList activity;

    public void onItemClick(AdapterView adapterview, View view, int position, long id)
    {
        if(position == 0)
        {
            activity.intent = new Intent(activity.getApplicationContext(), Bandhas.class);
            activity.startActivity(activity.intent);
            return;
        }
        // Row 0 has already returned above, so this test only sees rows 1 and up.
        if(position != 1)
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("Buy full version to read about this bandha!");
            builder.setCancelable(true);
            builder.setPositiveButton("Back", new DismissBandhaDialogListener(this));
            builder.setNegativeButton("Buy full version", new BuyFullBandhaListener(this));
            builder.create().show();
        } else
        {
            activity.intent = new Intent(activity.getApplicationContext(), AboutBandha.class);
            // The position is passed unchanged, so row 1 sends bandha_number 1.
            activity.intent.putExtra("bandha_number", position);
            activity.startActivity(activity.intent);
        }
    }

    BandhaItemClickListener(BandhasList activity)
    {
        this.activity = activity;
    }
}
