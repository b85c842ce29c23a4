/*
 * Shows a life count as an icon centred on a given point, with the count drawn over it by
 * NumberRenderer. Other code moves lives in and out through get, set, add and lose.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class LifeIndicator {
	private Image image;
	private int width;
	private int height;
	private int drawX;
	private int drawY;
	private int numberX;
	private int numberY;
	private int lives;
	
	{
		this.image = ImageLoader.load("c");
		this.width = this.image.getWidth();
		this.height = this.image.getHeight();
	}
	
	public LifeIndicator(final int lives, final int centerX, final int centerY) {
		this.lives = lives;
		// The icon is centred on the point: a 40-wide icon centred at x 100 gets drawX 80.
		this.drawX = centerX - (this.width >> 1);
		this.drawY = centerY - (this.height >> 1);
		this.numberY = centerY - (NumberRenderer.getDigitHeight() >> 1);
		// numberX stays at the centre because NumberRenderer centres the digits on the x it is
		// given.
		this.numberX = centerX;
	}
	
	public final int getLives() {
		return this.lives;
	}
	
	public final void setLives(final int lives) {
		this.lives = lives;
	}
	
	public final void addLives(final int amount) {
		this.lives += amount;
	}
	
	// Always removes a single life, whatever amount is passed.
	public final void loseLife(final int amount) {
		if (this.lives - 1 >= 0) {
			--this.lives;
		}
	}
	
	public final void draw(final Graphics graphics) {
		// At zero lives nothing is drawn, and a single life shows only the icon.
		if (this.lives > 0) {
			graphics.drawImage(this.image, this.drawX, this.drawY, 0);
			if (this.lives > 1) {
				NumberRenderer.drawNumber(graphics, this.lives, this.numberX, this.numberY);
			}
		}
	}
}
