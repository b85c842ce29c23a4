/*
 * Message box whose left, right and centre soft keys take labels[0], [1] and [2] with the action
 * at the same index; a missing label leaves that key unset.
 */
package unnamed;

import com.zendator.smsgame.main.ActionCallback;

public final class ItemMenu extends MessageBox 
{	
	public ItemMenu(String title, String message, String[] labels, ActionCallback[] actions, int layout)
	{
		super(title, message, 1);
		if (labels != null && labels.length > 0)
			leftButton = new MenuButton(labels[0], actions[0]);
		if (labels != null && labels.length > 1)
			rightButton = new MenuButton(labels[1], actions[1]);
		if (labels != null && labels.length > 2)
			centerButton = new MenuButton(labels[2], actions[2]);
	}
}
