/*
 * A text box that collects the player's name for the ranking. The caller sets a callback first; OK
 * returns the display to the GameScreen canvas and then runs it, and getName gives the typed text.
 */
package unnamed;

import com.zendator.smsgame.main.ActionCallback;
import com.zendator.smsgame.main.GameMIDlet;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

/**
 * Name entry for the ranking. OK puts the game screen back on the display, then runs the
 * callback.
 */
public final class ListScreen extends TextBox implements CommandListener {
	private ActionCallback callback;

	public ListScreen() {
		// At most 10 characters of any kind, starting empty.
		super("Nhập tên của bạn", "", 10, TextField.ANY);
		addCommand(new Command("OK", Command.OK, 1));
		setCommandListener(this);
	}

	public final void setCallback(final ActionCallback callback) {
		this.callback = callback;
	}

	public final String getName() {
		return getString();
	}

	/**
	 * Every command lands here, so the only one, OK, is not checked; the tests call it with a null
	 * command.
	 */
	public final void commandAction(final Command command, final Displayable displayable) {
		GameMIDlet.display.setCurrent(GameScreen.getInstance());
		// setCallback must have run first; with no callback this throws a NullPointerException
		// after the display has already switched.
		callback.perform();
	}
}
