/*
 * Shows a two-frame blinking image centred on the screen. start picks one of two rows of the
 * sprite sheet, tick flips the column every fourth tick, and paint draws the current cell only
 * after start has been called.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class Blinker
{
	private Image image;
	private int frameWidth, frameHeight;
	
	private int drawX, drawY;
	private int tickCount, frameIndex, rowIndex;
	
	public Blinker(int screenWidth, int screenHeight)
	{
		image = ImageLoader.load("rt");
		frameWidth = image.getWidth() >> 1;
		frameHeight = image.getHeight() >> 1;
		// Shift binds looser than minus, so this is (screenWidth - frameWidth) / 2, which centres
		// one cell.
		drawX = screenWidth - frameWidth >> 1;
		drawY = screenHeight - frameHeight >> 1;
	}
	
	private boolean running = false;
	
	public final void start(int row)
	{
		rowIndex = row;
		running = true;
		tickCount = 0;
	}
	
	public final void tick()
	{
		if (running)
		{
			tickCount++;
			if (tickCount % 4 == 0)
			{
				frameIndex = 1 - frameIndex;
			}
		}
	}
	
	public final void paint(Graphics g)
	{
		if (running)
			g.drawRegion(image, frameIndex * frameWidth, rowIndex * frameHeight, frameWidth, frameHeight, 0, drawX, drawY, 0);
	}
}
