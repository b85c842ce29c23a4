/*
 * Play menu command: replaces the current screen with a new DiceGame coin round.
 */
package unnamed;

import com.zendator.smsgame.main.ActionCallback;

final class PlayAction extends ActionCallback {
	public final void perform() {
		// Always the coin game, even after an SMS challenge.
		GameScreen.smsPromptActive = false;
		GameScreen.setScreen(new DiceGame());
	}
}
