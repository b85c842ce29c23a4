package unnamed;

import com.zendator.smsgame.main.ActionCallback;

final class SetRollStateCommand extends ActionCallback {
	private DiceGame game;
	
	SetRollStateCommand(final DiceGame game) {
		this.game = game;
	}
	
	public final void perform() {
		// Only switches the game to state 7; no delay is set here.
		DiceGame.setState(this.game, (byte)7);
	}
}
