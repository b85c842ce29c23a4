/*
 * Asks whether to leave the game. "Đồng ý" leads on to name entry and score saving, and "Không"
 * closes the prompt.
 */
package unnamed;

import com.zendator.smsgame.main.ActionCallback;

final class QuitConfirmCommand extends ActionCallback {
	/**
	 * Carried along to OpenListCommand, then to SaveScoreCommand, which reads the final purse from
	 * it.
	 */
	final DiceGame game;
	
	QuitConfirmCommand(final DiceGame game) {
		this.game = game;
	}
	
	public final void perform() {
		GameScreen.showTwoButtonMessage("Chú ý", "Bạn có muốn thoát khỏi trò chơi không?", "Đồng ý", new OpenListCommand(this), "Không", new CancelQuitCommand(this), 1);
	}
}
