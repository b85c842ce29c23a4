/*
 * A bordered text panel that wraps its text and scrolls it up. It scrolls on its own after a
 * pause, and also on keys, on repeat keys and on scroll steps. layout fixes the panel's top and
 * bottom once, at construction. paint draws the frame and then the text. drawText records whether
 * text is still hidden below the panel, and update and the scroll handlers use that to stop
 * scrolling further down.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Scrollable text box; mode 0 spans from 0 to screenHeight - 16, and mode 1 centres on the wrapped
 * text height.
 */
public class MessageBox extends Page {
	private String title;
	private String text;
	private int mode;
	private int top;
	private int bottom;
	private int scrollDelay;
	/**
	 * Vertical text shift in pixels. It is zero or negative, and more negative moves the text
	 * further up.
	 */
	private int scrollOffset;
	private int scrollStep;
	/**
	 * Set by each drawText call from FontHolder.drawWrapped's result. Downward scrolling is
	 * allowed only while it is true.
	 */
	private boolean hasMoreText;
	private int padding;
	
	{
		this.mode = 0;
		this.scrollOffset = 0;
		this.scrollStep = 2;
		this.hasMoreText = false;
		this.scrollDelay = 20;
		this.padding = 6;
	}
	
	public MessageBox() {
		this.layout();
	}
	
	public MessageBox(final String title, final String text) {
		this.title = title;
		this.text = text;
		this.mode = 0;
		this.layout();
	}
	
	public MessageBox(final String title, final String text, final int style) {
		this.title = title;
		this.text = text;
		this.mode = 1;
		this.layout();
	}
	
	private void layout() {
		if (this.mode == 0) {
			this.top = 0;
			this.bottom = GameScreen.screenHeight - 16;
		}
		else {
			// The height counts the wrapped lines plus two spare lines: 4 lines at font height 10
			// gives 60. With a height of 320, top becomes (304-60)/2 = 122 and bottom becomes
			// (304+60)/2+10 = 192.
			final int textHeight = (FontHolder.wrap(this.text, this.width - (this.padding << 1)).length + 2) * FontHolder.smallFont.getHeight();
			this.top = (this.height - 16 - textHeight) / 2;
			this.bottom = (this.height - 16 + textHeight) / 2 + FontHolder.smallFont.getHeight();
			// Clamp so tall text still starts at 0 and ends at least 16 pixels above screenHeight.
			if (this.top < 0) {
				this.top = 0;
			}
			if (this.bottom > GameScreen.screenHeight - 16) {
				this.bottom = GameScreen.screenHeight - 16;
			}
		}
	}

	@Override
	protected final void paint(final Graphics graphics) {
		graphics.setColor(16170752);
		graphics.fillRect(0, this.top, GameScreen.screenWidth, this.bottom - this.top);
		graphics.setColor(9991680);
		graphics.drawRect(0, this.top, GameScreen.screenWidth - 1, this.bottom - this.top - 1);
		graphics.drawRect(2, this.top + 2, GameScreen.screenWidth - 5, this.bottom - this.top - 2 - 3);
		this.drawText(graphics);
		// super.paint runs last, so whatever the base Page draws appears on top of the panel.
		super.paint(graphics);
	}
	
	private void drawText(final Graphics graphics) {
		// With a title, the text area starts two small-font lines below the top. Without one it
		// starts one line below, and the clip keeps the scrolled text inside the panel.
		this.padding = 6;
		if (this.title != null && this.title.length() > 0) {
			FontHolder.largeFont.draw(graphics, this.title, this.width / 2, this.top + FontHolder.largeFont.getHeight() - 5, 1);
			FontHolder.setFont(FontHolder.smallFont);
			graphics.setClip(this.padding, this.top + (FontHolder.smallFont.getHeight() << 1) - 5, this.width - (this.padding << 1), this.bottom - this.top - 2 * FontHolder.smallFont.getHeight());
			this.hasMoreText = FontHolder.drawWrapped(graphics, this.text, this.padding, this.top + (FontHolder.smallFont.getHeight() << 1) - 5 + this.scrollOffset, this.width - (this.padding << 1), this.bottom - this.top - 2 * FontHolder.smallFont.getHeight() + 5 - this.scrollOffset, 1);
		}
		else {
			graphics.setClip(this.padding, this.top + FontHolder.smallFont.getHeight() - 5, this.width - (this.padding << 1), this.bottom - this.top - FontHolder.smallFont.getHeight());
			this.hasMoreText = FontHolder.drawWrapped(graphics, this.text, this.padding, this.top + FontHolder.smallFont.getHeight() - 5 + this.scrollOffset, this.width - (this.padding << 1), this.bottom - this.top - FontHolder.smallFont.getHeight() + 5 - this.scrollOffset, 1);
		}
		// The clip is reset to the full page so later drawing is not cut off by the text area.
		graphics.setClip(0, 0, this.width, this.height);
	}

	@Override
	public final void update() {
		super.update();
		// Auto-scroll moves scrollStep/2, which is 1 pixel, per update. It runs only once the
		// 20-update pause has counted down and text is still hidden.
		if (this.scrollDelay == 0 && this.hasMoreText) {
			this.scrollOffset -= this.scrollStep / 2;
		}
		if (this.scrollDelay > 0) {
			--this.scrollDelay;
		}
	}
	
	@Override
	public final void handleKey(final int keyCode) {
		// Key 12 scrolls back toward the top, 2 pixels at a time, and is clamped at offset 0. Key
		// 13 scrolls down only while text is still hidden.
		if (keyCode == 12) {
			this.scrollDelay = 20;
			if (this.scrollOffset < 0) {
				this.scrollOffset += this.scrollStep;
				if (this.scrollOffset > 0) {
					this.scrollOffset = 0;
				}
			}
		}
		else if (keyCode == 13) {
			this.scrollDelay = 20;
			if (this.hasMoreText) {
				this.scrollOffset -= this.scrollStep;
			}
		}
		super.handleKey(keyCode);
	}
	
	@Override
	public final void onKeyRepeat(final int keyCode) {
		this.handleKey(keyCode);
	}
	
	@Override
	public final void handlePointer(final int x, final int y) {
		// A pointer event only restarts the pause before auto-scroll; it does not scroll.
		this.scrollDelay = 20;
		super.handlePointer(x, y);
	}
	
	@Override
	protected final void onScroll(final int steps) {
		this.scrollDelay = 20;
		// Positive steps scroll back toward the top, clamped at 0. Negative steps scroll further
		// down: -3 steps subtract 6 pixels.
		if (steps > 0) {
			if (this.scrollOffset < 0) {
				this.scrollOffset += this.scrollStep * steps;
				if (this.scrollOffset > 0) {
					this.scrollOffset = 0;
				}
			}
		}
		else if (this.hasMoreText) {
			this.scrollOffset -= -steps * this.scrollStep;
		}
	}
	
	@Override
	public final void release() {
		this.title = null;
		this.text = null;
		super.release();
	}
}
