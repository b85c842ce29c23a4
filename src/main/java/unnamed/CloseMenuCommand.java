/*
 * Closes the current dialog when run, through the shared GameScreen.closeDialog call.
 */
package unnamed;

import com.zendator.smsgame.main.ActionCallback;

final class CloseMenuCommand extends ActionCallback {
    CloseMenuCommand(final GameScreen gameScreen) {
    }

    public final void perform() {
        GameScreen.closeDialog();
    }
}
