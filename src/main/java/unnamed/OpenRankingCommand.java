package unnamed;

import com.zendator.smsgame.main.ActionCallback;

final class OpenRankingCommand extends ActionCallback {
	public final void perform() {
		// Sends to GameScreen.smsTarget, with ExitToMenuAction passed as the completion callback.
		SmsService.sendMessage(GameScreen.smsTarget, new ExitToMenuAction(this));
	}
}
