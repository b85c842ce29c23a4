/*
 * Draws a yellow blinking frame around one rectangle. update hides it until highlight is called
 * again, and highlight restarts the blink with the frame shown.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A blinking frame around the slot being bet on.
 */
public final class SlotHighlight {
	private boolean active = false;
	private int x, y, width, height;
	private int tickCount;

	public final void update() {
		active = false;
	}

	public final void highlight(final int x, final int y, final int width, final int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		tickCount = 0;
		active = true;
	}

	public final void tick() {
		tickCount++;
	}

	public final void draw(final Graphics graphics) {
		// Shown for four ticks, hidden for four.
		if (active && (tickCount & 4) == 0) {
			graphics.setColor(0xFFFF00);
			// The frame lies two pixels out with a one-pixel gap: for a slot at x 10 of width 20
			// it spans x 8 to 31.
			graphics.drawRect(x - 2, y - 2, width + 3, height + 3);
		}
	}
}
