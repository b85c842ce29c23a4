/*
 * Media player listener tied to one WavSoundPlayer; playerUpdate compares the event name with
 * END_OF_MEDIA and takes no further action.
 */
package unnamed;

import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;

final class SoundEndListener implements PlayerListener
{
	private WavSoundPlayer sound;
	
	SoundEndListener(WavSoundPlayer sound)
	{
		this.sound = sound;
	}
	
	public final void playerUpdate(Player player, String event, Object eventData)
	{
		event.equals(PlayerListener.END_OF_MEDIA);
	}
}
