/*
 * Plays a two-frame loop taken from an image strip split into four equal frames, so each row value
 * selects one pair of frames. start picks the row, tick flips the frame on every fourth call, and
 * draw copies the current frame only while playing.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

//Two-frame animation drawn at the centre of the screen.
public final class LoadingAnimation {

  private Image image;
  private int frameWidth;
  private int frameHeight;
  private int drawX;
  private int drawY;
  private int frameTick;
  private int frameIndex;
  private int row;
  private boolean playing = false;

  public LoadingAnimation(final int screenWidth, final int screenHeight) 
  {
    image = ImageLoader.load("lh");
    // Row r uses frames 2r and 2r+1, so only rows 0 and 1 fall inside the image. For example, row
    // 1 with frameIndex 1 draws from x = 3 * frameWidth.
    frameWidth = image.getWidth() >> 2;
    frameHeight = image.getHeight();
    // The shift binds looser than the subtraction, so this is (screenWidth - frameWidth) / 2.
    drawX = screenWidth - frameWidth >> 1;
    drawY = screenHeight - frameHeight >> 1;
  }

  // Start the animation
  public final void start(final int row) {
    this.row = row;
    playing = true;
    // frameIndex is not reset, so a restarted animation resumes on whichever frame it stopped at.
    frameTick = 0;
  }

  // Stop the animation
  public final void stop() {
    playing = false;
  }

  // Animation tick
  public final void tick() {
    if (playing) {
      if (++frameTick % 4 == 0) {
        frameIndex = 1 - frameIndex;
      }
    }
  }

  // Render the current animation
  public final void draw(final Graphics graphics) {
    if (playing) {
      graphics.drawRegion(image, (row * 2 + frameIndex) * frameWidth, 0, frameWidth, frameHeight, 
        0, drawX, drawY, 0);
    }
  }
}
