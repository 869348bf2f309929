/*
 * Loads one sound into a SoundPool when constructed and plays it at the ring stream's current
 * relative volume. The sound is the app's beep resource when no URI is given. Otherwise it is a
 * raw resource ID taken from the URI's last path segment, or, failing that, a stream opened
 * through the content resolver.
 */
package my.apps.yoga.breathing.exercise.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.util.Log;

import java.util.HashMap;

import my.apps.yoga.breathing.exercise.pranayama.free.R;

public class SoundPlayer {

	private SoundPool soundPool;
	private HashMap sounds;
	private int streamId = 1;
	
	private Context context;
	
	public SoundPlayer (Context context, String uri)
	{
		this.context = context;
		
		// Up to four streams can play at once on the music stream.
		soundPool = new SoundPool (4, AudioManager.STREAM_MUSIC, 100);
		sounds = new HashMap();
		
		Log.d("URI", String.valueOf(uri));
		
		if(uri == null || uri.length() == 0)
		{
			// Default Sound
			
			int sound_id = R.raw.beep; 
			sounds.put(streamId, soundPool.load(this.context, sound_id,1));
			return;
		}
		
		try
		{
			int beginIndex = uri.lastIndexOf('/');
			String sound_name = uri.substring(beginIndex + 1);
			
			Log.d("URI", sound_name);
			
			int sound_id = Integer.parseInt(sound_name);
			sounds.put(streamId, soundPool.load(this.context, sound_id,1));
			
		}catch (Exception e) {
			try {
				sounds.put(streamId, soundPool.load(context.getContentResolver().openAssetFileDescriptor(Uri.parse(uri), "r"), 1));
			} catch (Exception ex) {
				// If both ways fail, the map holds null and no sound is loaded.
				sounds.put(streamId, null);
			}
		}
	}
	
	public void play()
	{
		AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		
		float curVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
		float maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_RING);
				
		// Scales playback to the ring volume setting, e.g. ring level 5 of 7 plays at about 0.71
		// on both channels.
		float leftVolume = curVolume / maxVolume;
		float rightVolume = leftVolume;
		
		soundPool.play(streamId, leftVolume, rightVolume, 1, 0, 1f);
	}
	
	
}
