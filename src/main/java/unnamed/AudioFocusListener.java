/*
 * Receives audio focus changes from AudioManager and posts each one to the given Handler as a
 * FocusChangeTask carrying this listener and the change code, so the change is handled on that
 * Handler's thread.
 */
package unnamed;

import android.media.AudioManager;
import android.os.Handler;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

	public final AudioFocusOwner owner;
	public final Handler handler;

	public AudioFocusListener(AudioFocusOwner audioFocusOwner, Handler handler) {
		this.owner = audioFocusOwner;
		this.handler = handler;
	}

	@Override // android.media.AudioManager.OnAudioFocusChangeListener
	public final void onAudioFocusChange(int focusChange) {
		this.handler.post(new FocusChangeTask(this, focusChange, 1));
	}
}
