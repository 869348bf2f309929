/*
 * Handles a tap on one row of the sound picker dialog built by SoundPreference. It stops any
 * preview that is still playing, plays the tapped sound, and writes its URI into the preference's
 * selectedUri. That value is persisted only when the dialog closes with OK.
 */
package my.apps.yoga.breathing.exercise.utils;

import android.content.DialogInterface;
import android.media.RingtoneManager;
import android.net.Uri;

class RingtoneClickListener implements DialogInterface.OnClickListener {
    final SoundPreference preference;
    final String [] titles;
    final Uri [] uris;
    
    RingtoneClickListener(SoundPreference preference, String [] titles, Uri [] uris) {
        this.preference = preference;    
        this.titles = titles;
        this.uris = uris;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (preference.previewRingtone != null) {
            preference.previewRingtone.stop();
        }
        
        String title = titles[which];
        Uri uri = uris[which];
                        
        // The uris array shares its indexes with the dialog rows. The silent row has an empty URI,
        // so tapping it selects it without playing anything.
        if (uri != null) {
            if (uri.toString().length() > 0) {
                preference.previewRingtone = RingtoneManager.getRingtone(
                                preference.context, uri);
                preference.previewRingtone.play();
            }
            
            preference.selectedUri = uri.toString();
        }
        else {
            preference.selectedUri = null;
        }
    }
}
