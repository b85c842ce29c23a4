/*
 * Completion wrapper for an SMS send: the notice closes before the wrapped command runs, so a
 * dialog that command opens, like ResultSender's, stays up.
 */
package unnamed;

import com.zendator.smsgame.main.ActionCallback;

final class SmsCallbackAction extends ActionCallback {
	private ActionCallback command;

	SmsCallbackAction(final ActionCallback command) {
		this.command = command;
	}

	public final void perform() {
		// Closes the sending notice, then runs the caller's command.
		GameScreen.closeDialog();
		this.command.perform();
	}
}
