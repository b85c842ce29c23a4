/*
 * paint runs four hooks in a fixed order, title, items, content and soft keys, so the soft-key
 * band is drawn last, over everything else. Subclasses override the empty hooks and set the three
 * buttons, while update, handleKey and the pointer methods share the press counters and dragY. The
 * counters, cleared at the start of each update, drop a label one pixel on the tick its button
 * ran.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A screen of the game: GameScreen paints it and calls update once a tick. update turns the keys
 * that GameScreen records into one handleKey call a press, then onKeyRepeat calls while the key
 * stays down. Keys 17, 18 and 16 (left soft, right soft, fire) and taps on the soft-key labels
 * run the left, right and centre buttons.
 */
public abstract class Page {
	/**
	 * Copied when the page is built, so a page made before GameScreen sets its size keeps the
	 * earlier values.
	 */
	protected int width = GameScreen.screenWidth;
	protected int height = GameScreen.screenHeight;

	public MenuButton leftButton;
	public MenuButton rightButton;
	public MenuButton centerButton;

	/**
	 * Set to 1 only by handleKey when a button actually ran, and cleared on the next update, so
	 * the label shows pressed for one tick.
	 */
	protected int leftPressCount;
	protected int rightPressCount;
	protected int centerPressCount;

	/**
	 * Last pointer y, so handleDrag can pass the change since the previous event.
	 */
	private int dragY;

	protected void paint(final Graphics graphics) {
		paintTitle(graphics);
		paintItems(graphics);
		paintContent(graphics);
		paintSoftKeys(graphics);
	}

	protected void paintTitle(final Graphics graphics) {
	}

	protected void paintItems(final Graphics graphics) {
	}

	protected void paintContent(final Graphics graphics) {
	}

	/**
	 * Clears the 16 pixel band below the page, then draws the labels of the buttons there.
	 */
	protected void paintSoftKeys(final Graphics graphics) {
		final FontHolder font = FontHolder.instance;
		graphics.setColor(0);
		// Labels are placed by the font height: with a 14 pixel font a label's y is height - 13,
		// plus one while pressed.
		graphics.fillRect(0, height - 16, width, 16);
		// A button without an action draws no label, matching run, which ignores it.
		if (leftButton != null && leftButton.action != null) {
			font.draw(graphics, leftButton.label, 1, height - font.getHeight() + 1 + leftPressCount, 0);
		}
		if (rightButton != null && rightButton.action != null) {
			font.draw(graphics, rightButton.label, width - 1, height - font.getHeight() + 1 + rightPressCount, 2);
		}
		if (centerButton != null && centerButton.action != null) {
			font.draw(graphics, centerButton.label, width >> 1, height - font.getHeight() + 1 + centerPressCount, 1);
		}
	}

	protected void update() {
		leftPressCount = rightPressCount = centerPressCount = 0;
		// A key still marked held gets one handleKey call and the mark is cleared; otherwise a key
		// whose press count GameScreen set above zero counts up each tick, and from 1 it reaches 6
		// on the fifth tick, the first onKeyRepeat, then repeats every tick.
		for (int i = 0; i < GameScreen.keyHeld.length; ++i) {
			if (GameScreen.keyHeld[i]) {
				GameScreen.keyHeld[i] = false;
				handleKey(i);
			} else if (GameScreen.keyPressCount[i] > 0 && ++GameScreen.keyPressCount[i] > 5) {
				onKeyRepeat(i);
			}
		}
	}

	/**
	 * Only the three soft keys are handled here; other key indices fall through for subclasses to
	 * override.
	 */
	public void handleKey(final int key) {
		switch (key) {
		case 17:
			if (run(leftButton)) {
				leftPressCount = 1;
			}
			break;
		case 18:
			if (run(rightButton)) {
				rightPressCount = 1;
			}
			break;
		case 16:
			if (run(centerButton)) {
				centerPressCount = 1;
			}
			break;
		}
	}

	/**
	 * Returns whether something ran, so the label only moves for a live button.
	 */
	private static boolean run(final MenuButton button) {
		if (button == null || button.action == null) {
			return false;
		}
		button.action.perform();
		return true;
	}

	public void onKeyRepeat(final int key) {
	}

	public void handlePointer(final int x, final int y) {
		dragY = y;
		// A tap in the bottom font-height strip acts as a soft key by thirds: on a 176 wide screen
		// x below 58 is left, 118 and above is right, the rest centre.
		if (y >= height - FontHolder.instance.getHeight()) {
			if (x < width / 3) {
				handleKey(17);
			} else if (x >= width - width / 3) {
				handleKey(18);
			} else {
				handleKey(16);
			}
		}
	}

	public void handleDrag(final int y) {
		// Passes the pixel change since the previous pointer event, positive when dragging down.
		onScroll(y - dragY);
		dragY = y;
	}

	protected void onScroll(final int steps) {
	}

	public void release() {
	}
}
