package unnamed;

import com.zendator.smsgame.main.ActionCallback;

/**
 * Closes the current dialog when run, through GameScreen.closeDialog.
 */
final class ReturnToMenuCommand extends ActionCallback {
	ReturnToMenuCommand(final SmsService smsService) {
	}
	
	public final void perform() {
		GameScreen.closeDialog();
	}
}
