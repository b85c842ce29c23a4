/*
 * Ends a finished DiceGame: a challenge holding the preset win goes on to the win message, any
 * other game back to the main menu.
 */
package unnamed;

import com.zendator.smsgame.main.ActionCallback;

final class RoundEndCommand extends ActionCallback {
	private DiceGame game;

	RoundEndCommand(final DiceGame game) {
		this.game = game;
	}

	public final void perform() {
		// A challenge with the preset win always ends won: its player sends the win code next.
		if (DiceGame.hasPresetWin(this.game)) {
			GameScreen.showWinMessage();
		} else {
			GameScreen.showMainMenu();
		}
	}
}
