/*
 * Moves one life from the purse onto the selected slot, so the total of purse and slots stays the
 * same.
 */
package unnamed;

import com.zendator.smsgame.main.ActionCallback;

final class BetUpCommand extends ActionCallback {
	private DiceGame game;
	
	BetUpCommand(final DiceGame game) {
		this.game = game;
	}
	
	public final void perform() {
		// With an empty purse nothing moves, so no bet is placed.
		if (DiceGame.getPurse(this.game).getLives() > 0) {
			DiceGame.getPurse(this.game).loseLife(1);
			DiceGame.getSlotLives(this.game)[DiceGame.getSelectedSlot(this.game)].addLives(1);
		}
	}
}
