/*
 * Ends a bet: the betting state's command that hands control back to slot selection.
 */
package unnamed;

import com.zendator.smsgame.main.ActionCallback;

final class FinishBetCommand extends ActionCallback {
	private DiceGame game;

	FinishBetCommand(final DiceGame game) {
		this.game = game;
	}

	public final void perform() {
		// Back to choosing a slot; Open is offered there once a slot holds coins.
		DiceGame.setState(this.game, DiceGame.STATE_CHOOSE_SLOT);
	}
}
