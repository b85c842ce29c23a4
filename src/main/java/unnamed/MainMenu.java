/*
 * Shows a four-item menu over a centred title image and runs the callback the caller supplied for
 * the chosen item. Both item images are strips of four cells, one per item, and the selected item
 * is drawn from the highlighted strip. Keys move the selection with wrap-around; tapping an item
 * selects it, and tapping the selected one runs it.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import com.zendator.smsgame.main.ActionCallback;

public final class MainMenu extends Page
{
	private Image titleImage;
	private Image selectedItemImage;
	private Image itemImage;
	private int   itemWidth;
	
	private ActionCallback[] actions;
	
	private int selectedIndex;

	public MainMenu(ActionCallback[] actions)
	{
		this.actions = actions;
		titleImage = ImageLoader.load("mm");
		selectedItemImage = ImageLoader.load("sm");
		itemImage = ImageLoader.load("um");
		// Cell width comes from the highlighted strip and is used for both strips.
		itemWidth = selectedItemImage.getWidth() >> 2;
		
		selectedIndex = 0;
		
		// Centres a 104-pixel block, then drops 40; for example, a height of 208 gives 52 + 40 =
		// 92, with items 22 pixels apart.
		itemStartY = (height - 16 - 88) / 2 + 40;
		
		leftButton = new MenuButton("Xếp hạng", new RankingCommand(this));
		centerButton = new MenuButton("Chọn", new SelectItemCommand(this));
		rightButton = new MenuButton("Thoát", new QuitGameCommand(this));
	}
	
	private int itemStartY = 0;
	
	protected final void paintTitle(Graphics g)
	{
		g.drawImage(titleImage, width >> 1, height >> 1, Graphics.HCENTER | Graphics.VCENTER);
	}
	
	protected final void paintItems(Graphics g)
	{
		for (int i = 0; i < 4; i++)
		{
			if (i == selectedIndex)
				g.drawRegion(selectedItemImage, itemWidth * i, 0, itemWidth, selectedItemImage.getHeight(), 0, width >> 1, itemStartY + 22 * i, Graphics.HCENTER | Graphics.TOP);
			else
				g.drawRegion(itemImage, itemWidth * i, 0, itemWidth, itemImage.getHeight(), 0, width >> 1, itemStartY + 22 * i, Graphics.HCENTER | Graphics.TOP);
		}
	}
	
	protected final void paintSoftKeys(Graphics g)
	{
		if (leftButton != null && leftButton.action != null)
		{
			if (leftPressCount > 0) 
				FontHolder.instance.draw(g, leftButton.label, 1, height - FontHolder.instance.getHeight() + 2, 0);
			else 
				FontHolder.instance.draw(g, leftButton.label, 1, height - FontHolder.instance.getHeight() + 1, 0);
		}
		if (rightButton != null && rightButton.action != null)
		{
			if (rightPressCount > 0) 
				FontHolder.instance.draw(g, rightButton.label, width - 1, height - FontHolder.instance.getHeight() + 2, 2);
			else 
				FontHolder.instance.draw(g, rightButton.label, width - 1, height - FontHolder.instance.getHeight() + 1, 2);
		}
		if (centerButton != null && centerButton.action != null)
		{
			if (centerPressCount > 0) 
				FontHolder.instance.draw(g, centerButton.label, width / 2, height - FontHolder.instance.getHeight() + 2, 1);
			else 
				FontHolder.instance.draw(g, centerButton.label, width / 2, height - FontHolder.instance.getHeight() + 1, 1);
		}
	}
	
	private void runSelected()
	{
		// Needs at least four actions; a null entry does nothing.
		if (actions[selectedIndex] != null) actions[selectedIndex].perform();		
	}
	
	public final void handleKey(int key)
	{
		super.handleKey(key);
		switch (key)
		{
			case 12:
			case 14:
				// Adding 4 keeps the value non-negative, so item 0 wraps to item 3.
				selectedIndex = (selectedIndex - 1 + 4) % 4;
				break;
			case 13:
			case 15:
				selectedIndex = (selectedIndex + 1) % 4;
				break;
		}		
	}
	
	public final void handlePointer(int x, int y)
	{
		super.handlePointer(x, y);
		// Only y is checked, and the bounds are strict. With itemStartY 92, a tap at y 120 gives
		// (120 - 92) / 22 = 1.
		if (y > itemStartY && y < itemStartY + 22 * 4)
		{
			int i = (y - itemStartY) / 22;
			if (i != selectedIndex)
				selectedIndex = i;
			else
				runSelected();
		}
	}
	public final void release()
	{
		titleImage = null;
		actions = null;
		super.release();
	}
	
	// used by the menu's command classes
	static void runSelected(MainMenu menu)
	{
		menu.runSelected();
	}
}
