/*
 * Soft-key command that runs whichever MainMenu item is currently selected.
 */
package unnamed;

import com.zendator.smsgame.main.ActionCallback;

final class SelectItemCommand extends ActionCallback {
	private MainMenu menu;

	SelectItemCommand(final MainMenu menu) {
		this.menu = menu;
	}

	public final void perform() {
		MainMenu.runSelected(this.menu);
	}
}
