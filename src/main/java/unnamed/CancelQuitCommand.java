/*
 * Closes the current dialog when run; it is the "Không" answer of the quit prompt.
 */
package unnamed;

import com.zendator.smsgame.main.ActionCallback;

final class CancelQuitCommand extends ActionCallback {
	CancelQuitCommand(final QuitConfirmCommand quitConfirmCommand) {
	}
	
	public final void perform() {
		GameScreen.closeDialog();
	}
}
