/*
 * Draws one cell of a horizontal strip image that is split into six equal-width cells.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class FrameSprite {
	private static Image image;
	private static int frameWidth;
	/**
	 * The frame number is 1-based: if the image is 120 wide, each cell is 20 wide, and frame 3
	 * starts at source x 40.
	 */
	public int frame;
	public int x;
	public int y;
	
	{
		this.frame = 1;
	}
	
	static {
		FrameSprite.image = ImageLoader.load("d");
		FrameSprite.frameWidth = FrameSprite.image.getWidth() / 6;
	}
	
	public final void draw(final Graphics graphics) {
		graphics.drawRegion(FrameSprite.image, (this.frame - 1) * FrameSprite.frameWidth, 0, FrameSprite.frameWidth, FrameSprite.image.getHeight(), 0, this.x, this.y, 0);
	}
}
