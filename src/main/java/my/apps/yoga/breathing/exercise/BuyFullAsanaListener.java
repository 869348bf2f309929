/*
 * Handles a dialog button by sending an ACTION_VIEW intent for the full_version_url string and
 * ignoring which button was pressed.
 */
package my.apps.yoga.breathing.exercise;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import my.apps.yoga.breathing.exercise.pranayama.free.R;

/* Opens the page of the full version in the store */
class BuyFullAsanaListener implements DialogInterface.OnClickListener {
    final AsanasList activity;

    /**
     * The AsanasList activity is taken from the given AsanaItemClickListener's field rather than
     * passed in directly.
     */
    BuyFullAsanaListener(AsanaItemClickListener listener) {
        this.activity = listener.activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.full_version_url)));
        activity.startActivity(intent);
    }
}
