/*
 * Plays or releases a media player on behalf of subclasses. startPlayback hands this object to a
 * new AudioRestarter thread, and stop tears the player down and disables playback.
 */
package unnamed;

import com.zendator.smsgame.main.SoundState;

import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

public abstract class AudioPlayerBase {
	protected Player player;
	protected VolumeControl volume;
	protected boolean enabled;
	
	{
		this.enabled = false;
	}
	
	public final void startPlayback() {
		// Both this object's flag and the global SoundState switch must be on, so either one can
		// silence playback.
		if (this.enabled && SoundState.enabled) {
			new AudioRestarter(this).start();
		}
	}
	
	public final void stop() {
		try {
			if (this.player != null) {
				this.player.stop();
				this.player.deallocate();
				this.player.close();
				this.player = null;
			}
		}
		catch (Exception ex) {}
		// This runs even if releasing the player threw, so a failed stop still leaves the object
		// disabled.
		this.enabled = false;
	}
}
