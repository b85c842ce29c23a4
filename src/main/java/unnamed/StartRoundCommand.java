package unnamed;

import com.zendator.smsgame.main.ActionCallback;

final class StartRoundCommand extends ActionCallback {
	private DiceGame game;
	
	StartRoundCommand(final DiceGame game) {
		this.game = game;
	}
	
	public final void perform() {
		// Sets delay 500, then STATE_ROLLING; SetResultStateCommand sets the same two values in reverse
		// order.
		DiceGame.setDelay(this.game, 500L);
		DiceGame.setState(this.game, DiceGame.STATE_ROLLING);
	}
}
