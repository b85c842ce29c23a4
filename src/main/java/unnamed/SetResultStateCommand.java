package unnamed;

import com.zendator.smsgame.main.ActionCallback;

/**
 * Puts the game into STATE_ROLLING with a 500 delay, through DiceGame's static setters.
 */
final class SetResultStateCommand extends ActionCallback {
	private DiceGame game;
	
	SetResultStateCommand(final DiceGame game) {
		this.game = game;
	}
	
	public final void perform() {
		DiceGame.setState(this.game, DiceGame.STATE_ROLLING);
		DiceGame.setDelay(this.game, 500L);
	}
}
