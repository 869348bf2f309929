/*
 * Lets the user pick a sound from a dialog. The dialog lists an optional silent entry, the app's
 * own raw sounds named in entryValues, and the system default sound for the configured ringtone
 * type. The choice is held as a URI string in selectedUri. RingtoneClickListener updates it while
 * the dialog is open, onDialogClosed persists it only on OK once the change listener accepts it,
 * and getSummary turns it back into a display title. Raw sound names become android.resource URIs,
 * so stored values and dialog rows can be compared as URIs.
 */
package my.apps.yoga.breathing.exercise.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.preference.DialogPreference;
import android.text.TextUtils;
import android.util.AttributeSet;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import my.apps.yoga.breathing.exercise.pranayama.free.R;

public class SoundPreference extends DialogPreference {

	
	/**
	 * Package-private so RingtoneClickListener can update the selection and the preview directly.
	 * An empty string stands for silent, and null for no choice.
	 */
	String selectedUri;
	Ringtone previewRingtone;
	Context context;
	
	private boolean showDefault;
	private boolean showSilent;
	private int ringtoneType;
	private CharSequence [] entryValues;
	private CharSequence [] entries;
	
	
	
	public SoundPreference(Context context){
		this(context, null);
	}
	
	public SoundPreference(Context context, AttributeSet attrs){
		super(context, attrs);
		
		this.context = context;
		
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SoundPreference, 0, 0);
		
		// Defaults used when the XML omits these attributes: the ringtone type, and both the
		// silent and the default rows shown.
		ringtoneType = a.getInt(R.styleable.SoundPreference_ringtoneType, RingtoneManager.TYPE_RINGTONE);
		showDefault = a.getBoolean(R.styleable.SoundPreference_showDefault, true);
		showSilent = a.getBoolean(R.styleable.SoundPreference_showSilent, true);
		
		// entryValues are raw resource names, and entries holds their titles at the same index.
		entryValues = a.getTextArray(R.styleable.SoundPreference_entryValues);
		entries = a.getTextArray(R.styleable.SoundPreference_entries);
		
		
		a.recycle();
		
	}
	
	private Uri getRawUri(String sound_name)
	{
		int res_id = 0;
		// getIdentifier returns 0 for an unknown name, which yields a URI ending in /0 rather than
		// an error.
		res_id =  context.getResources().getIdentifier(sound_name, "raw", context.getPackageName());
		
		Uri sound_uri = Uri.parse("android.resource://" + context.getPackageName() + "/" +res_id);
		
		return sound_uri;
		
	}
	
	private String getTitleForValue(CharSequence value) {
        String title = null;
        if (entryValues != null && entries != null) {
            // The value is found by position in entryValues, and the title is read at that same
            // position in entries.
            List<CharSequence> list = Arrays.asList(entryValues);
            int index = list.indexOf(value);
            title = entries[index].toString();
        }
        return title;
    }
	
	@Override
    public CharSequence getSummary() {
        CharSequence title = null;

        if (selectedUri != null) {
        	
            // An empty URI is the silent entry.
            if (selectedUri.length() == 0) {
                title = context.getString(R.string.silent);
            }

            // Resolve custom uri values
            if (title == null && entryValues != null && entries != null) {
                for (int i = 0; i < entryValues.length; i++) {
                	// Rebuilding each raw URI and comparing it with the stored one maps a saved
                	// android.resource URI back to its entry title.
                	Uri sound_uri = getRawUri(entryValues[i].toString());
                	Uri selected = Uri.parse(selectedUri);
                	
                	if(sound_uri.equals(selected)) {
                		title = entries[i].toString();
                		break;
                	}
                }
            }

            if (title == null) {
                // Any other URI, such as the system default, is named by the ringtone's own title.
                Ringtone ringtone = RingtoneManager.getRingtone(context, Uri.parse(selectedUri));
                title = ringtone.getTitle(context);
                if (TextUtils.isEmpty(title)) {
                    title = null;
                }
            }
        }

        CharSequence summary = super.getSummary();
        if (title != null) {
            if (summary != null) {
                // A summary set on the preference serves as a format string, e.g. "Sound: %s" with
                // the title "Beep" gives "Sound: Beep". With no title, the plain summary is
                // returned.
                title = String.format(summary.toString(), title);
            }
        } else {
            title = summary;
        }

        return title;
    }

	@Override
	protected void onDialogClosed(boolean positiveResult) {
		super.onDialogClosed(positiveResult);
        // The preview is stopped whether the dialog was confirmed or cancelled.
        if (previewRingtone != null) {
            previewRingtone.stop();
        }
        // Only OK saves, and only if the change listener accepts the new value. notifyChanged
        // makes the summary refresh.
        if (positiveResult && callChangeListener(selectedUri)) {
            persistString(selectedUri);
            notifyChanged();
        }
	}

	@Override
	protected Object onGetDefaultValue(TypedArray a, int index) {
		// The XML default value is read as a string, either a raw sound name or a URI.
		return a.getString(index);
	}

	@Override
	protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        // A LinkedHashMap keeps the rows in insertion order: silent, then the raw sounds, then the
        // default. A duplicate title replaces the earlier URI but keeps the earlier position.
        Map<String, Uri> items = new LinkedHashMap<String, Uri>();

        if (showSilent) {
            items.put(context.getString(R.string.silent), Uri.parse(""));
        }
        if (entryValues != null) {
            for (CharSequence value : entryValues) {
            	
                Uri uri = getRawUri(value.toString());
                String title = getTitleForValue(value);
                
                items.put(title, uri);
            }
        }
        if (showDefault) {
            Uri uri = RingtoneManager.getDefaultUri(ringtoneType);
            if (uri != null) {
                Ringtone ringtone = RingtoneManager.getRingtone(context, uri);
                if (ringtone != null) {
                    items.put(ringtone.getTitle(context), uri);
                }
            }
        }

        // keys and uris come from the same map, so index i in each refers to the same row.
        String [] keys = items.keySet().toArray(new String[0]);
        Uri [] uris = items.values().toArray(new Uri[0]);

        int selectedIndex = -1;
        // An index of -1 leaves no row checked. That happens when nothing is stored or when the
        // stored URI matches no row.
        if (selectedUri != null) {
            List<Uri> uriList = Arrays.asList(uris);
            selectedIndex = uriList.indexOf(Uri.parse(selectedUri));
        }

        builder.setSingleChoiceItems(
        		keys, 
        		selectedIndex, 
        		new RingtoneClickListener(this, keys, uris));
        
        // The preference itself handles both buttons, and the button pressed decides
        // positiveResult in onDialogClosed.
        builder.setPositiveButton(R.string.ok, this);
        builder.setNegativeButton(R.string.cancel, this);
		
	}

	@Override
	protected void onSetInitialValue(boolean restoreValue, Object defaultValue) {
        if (restoreValue) {
            // With nothing saved, the empty string is used, which means silent.
            selectedUri = getPersistedString("");
        } else {
        	
        	if(entryValues != null && defaultValue != null && defaultValue.toString().length() > 0)
        	{
            	List<CharSequence> list = Arrays.asList(entryValues);
	            // A default that names a raw sound is converted to its resource URI; anything
	            // else, such as a full URI, is stored as given.
	            if(list.indexOf((CharSequence)defaultValue) >= 0)
	            	selectedUri = getRawUri(defaultValue.toString()).toString();
	            else
	            	selectedUri = (String)defaultValue;
        	}
            else
            	selectedUri = (String)defaultValue;
            
            // The resolved default is saved at once, so later restores read it.
            persistString(selectedUri);
        }
		
	}

}
