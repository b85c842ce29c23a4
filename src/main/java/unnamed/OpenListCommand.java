/*
 * Handles "yes" on the quit prompt. It closes the dialog and shows a ListScreen whose callback
 * saves the score and opens the ranking.
 */
package unnamed;

import com.zendator.smsgame.main.ActionCallback;
import com.zendator.smsgame.main.GameMIDlet;

final class OpenListCommand extends ActionCallback {
	/**
	 * SaveScoreCommand reaches the game through this field to read the purse as the score.
	 */
	final QuitConfirmCommand parent;
	
	OpenListCommand(final QuitConfirmCommand parent) {
		this.parent = parent;
	}
	
	public final void perform() {
		GameScreen.closeDialog();
		final ListScreen list = new ListScreen();
		list.setCallback(new SaveScoreCommand(this, list));
		GameMIDlet.display.setCurrent(list);
	}
}
