package unnamed;

import com.zendator.smsgame.main.ActionCallback;

/**
 * Closes the current dialog when run.
 */
final class ResumeCommand extends ActionCallback {
	public final void perform() {
		GameScreen.closeDialog();
	}
}
