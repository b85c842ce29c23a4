package unnamed;

import javax.microedition.media.Manager;
import javax.microedition.media.control.VolumeControl;

/**
 * Loads a WAV resource into a player that plays once and is prefetched and realized up front. It
 * attaches a SoundEndListener and keeps the VolumeControl in the inherited volume field, which
 * AudioRestarter uses. enabled records whether loading succeeded.
 */
public final class WavSoundPlayer extends AudioPlayerBase {

	public WavSoundPlayer(final String resource) {
		try {
			if (player != null) {
				player.stop();
				player.deallocate();
				player.close();
				player = null;
			}
			player = Manager.createPlayer(
					this.getClass().getResourceAsStream(resource),
					"audio/x-wav");
			player.setLoopCount(1);
			player.prefetch();
			player.realize();
			player.addPlayerListener(new SoundEndListener(this));
			// getControl returns null when the player has no VolumeControl, which AudioRestarter
			// checks before muting.
			volume = (VolumeControl) player.getControl("VolumeControl");
			enabled = true;
		} catch (Exception ex) {
			ex.printStackTrace();
			enabled = false;
		}
	}
}
