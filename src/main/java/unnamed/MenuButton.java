/*
 * Immutable pair read by Page: a null action hides the label and makes its key do nothing.
 */
package unnamed;

import com.zendator.smsgame.main.ActionCallback;

/**
 * A soft-key label and the command it runs.
 */
public final class MenuButton {
	public final String label;
	public final ActionCallback action;

	public MenuButton(final String label, final ActionCallback action) {
		this.label = label;
		this.action = action;
	}
}
