package unnamed;

import com.zendator.smsgame.main.ActionCallback;

final class BetUpCommand extends ActionCallback {
	private DiceGame game;
	
	BetUpCommand(final DiceGame game) {
		this.game = game;
	}
	
	public final void perform() {
		// Moves one life from the main indicator into the selected slot, only if it has any.
		if (DiceGame.getIndicator(this.game).getLives() > 0) {
			DiceGame.getIndicator(this.game).loseLife(1);
			DiceGame.getIndicators(this.game)[DiceGame.getSelectedSlot(this.game)].addLives(1);
		}
	}
}
