/*
 * Opens the main menu through GameScreen.showMainMenu.
 */
package unnamed;

import com.zendator.smsgame.main.ActionCallback;

final class ShowHelpCommand extends ActionCallback {
	public final void perform() {
		GameScreen.showMainMenu();
	}
}
