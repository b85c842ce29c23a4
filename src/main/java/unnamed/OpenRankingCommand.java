package unnamed;

import com.zendator.smsgame.main.ActionCallback;

final class OpenRankingCommand extends ActionCallback {
	public final void perform() {
		// Sends GameScreen.winCode, with ExitToMenuAction passed as the completion callback.
		SmsService.sendMessage(GameScreen.winCode, new ExitToMenuAction(this));
	}
}
