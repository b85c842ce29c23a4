/*
 * Starts the next DiceGame round by moving the game back to its pre-roll state, first stepping to
 * the next bet index in an SMS challenge.
 */
package unnamed;

import com.zendator.smsgame.main.ActionCallback;

final class ContinueCommand extends ActionCallback {
	private DiceGame game;

	ContinueCommand(final DiceGame game) {
		this.game = game;
	}

	public final void perform() {
		// In an SMS challenge the next round is the next of the preset tries.
		if (GameScreen.smsPromptActive) {
			DiceGame.setBetIndex(this.game, DiceGame.getBetIndex(this.game) + 1);
		}
		DiceGame.setState(this.game, DiceGame.STATE_PRE_ROLLING1);
	}
}
