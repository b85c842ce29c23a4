/*
 * Moves one life from the selected slot back into the purse, so the total of purse and slots stays
 * the same.
 */
package unnamed;

import com.zendator.smsgame.main.ActionCallback;

final class BetDownCommand extends ActionCallback {
	private DiceGame game;
	
	BetDownCommand(final DiceGame game) {
		this.game = game;
	}
	
	public final void perform() {
		// A slot with no lives is left as it is, so the purse cannot gain from an empty bet.
		if (DiceGame.getSlotLives(this.game)[DiceGame.getSelectedSlot(this.game)].getLives() > 0) {
			DiceGame.getSlotLives(this.game)[DiceGame.getSelectedSlot(this.game)].loseLife(1);
			DiceGame.getPurse(this.game).addLives(1);
		}
	}
}
