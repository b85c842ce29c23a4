/*
 * Menu command that ends the application through the MIDlet's single instance.
 */
package unnamed;

import com.zendator.smsgame.main.ActionCallback;
import com.zendator.smsgame.main.GameMIDlet;

final class ExitAction extends ActionCallback {
	public final void perform() {
		// exitApp saves the ranking before the MIDlet ends.
		GameMIDlet.getInstance().exitApp();
	}
}
