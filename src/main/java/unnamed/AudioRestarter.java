/*
 * Runs on its own thread to restart an AudioPlayerBase's player from stop to start, first muting
 * or unmuting from SoundState.enabled when a VolumeControl exists; any failure calls the player's
 * stop instead.
 */
package unnamed;

import com.zendator.smsgame.main.SoundState;

/**
 * Restarts a player, applying the current mute setting first.
 */
final class AudioRestarter extends Thread {

	private AudioPlayerBase audio;

	AudioRestarter(final AudioPlayerBase audio) {
		this.audio = audio;
	}

	public final void run() {
		try {
			if (audio.volume != null) {
				audio.volume.setMute(!SoundState.enabled);
			}
			audio.player.stop();
			audio.player.start();
		} catch (Exception ex) {
			audio.stop();
		}
	}
}
