/*
 * Plays a MIDI resource through one shared Player that is created lazily. Each play call replaces
 * the previous player with a new one.
 */
package unnamed;

import com.zendator.smsgame.main.SoundState;

import java.io.IOException;

import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

public final class MidiPlayer {
    private static MidiPlayer instance;
    private Player player;

    private MidiPlayer() {
        instance = this;
    }

    public static void play(String name, int loops) {
        if (instance == null) {
            instance = new MidiPlayer();
        }
        // With sound switched off the call does nothing, so a player that is already running is
        // left alone.
        if (SoundState.enabled) {
            try {
                // The old player is stopped and closed before the new one is made, so only one
                // tune plays at a time.
                if (instance.player != null) {
                    instance.player.stop();
                    instance.player.close();
                }
                instance.player = Manager.createPlayer("".getClass()
                        .getResourceAsStream("/" + name + ".mid"), "audio/midi");
                // The player must be realized before it will return its VolumeControl. The loop
                // count is set before start, while the player is not yet started.
                instance.player.realize();
                VolumeControl volume = (VolumeControl) instance.player.getControl("VolumeControl");
                volume.setLevel(SoundState.volume);
                instance.player.setLoopCount(loops);
                instance.player.prefetch();
                instance.player.start();
            } catch (MediaException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
