package unnamed;

import com.zendator.smsgame.main.ActionCallback;

final class SetRollStateCommand extends ActionCallback {
	private DiceGame game;
	
	SetRollStateCommand(final DiceGame game) {
		this.game = game;
	}
	
	public final void perform() {
		// Only switches the game to STATE_PRE_ROLLING; no delay is set here.
		DiceGame.setState(this.game, DiceGame.STATE_PRE_ROLLING);
	}
}
