/*
 * Handles clicks in the MoreInfo screen by building an ACTION_VIEW intent from the more_info_url
 * string and starting it from that activity, whichever view was clicked.
 */
package my.apps.yoga.breathing.exercise;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import my.apps.yoga.breathing.exercise.pranayama.free.R;

/* Opens the web page of the organisation behind the logo */
class MoreInfoLogoListener implements View.OnClickListener {
    final MoreInfo activity;

    MoreInfoLogoListener(MoreInfo activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.more_info_url)));
        activity.startActivity(intent);
    }
}
