/*
 * Splash canvas: paints the title centred on black, and the first showNotify starts
 * GameMIDlet.startGame on a new thread. The started flag keeps a later showNotify, such as after a
 * pause, from starting the game twice.
 */
package unnamed;

import com.zendator.smsgame.main.GameMIDlet;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The first screen GameMIDlet shows: the game's name, until the game has started.
 */
public final class StartScreen extends Canvas implements Runnable {
	private boolean started = false;

	protected final void paint(final Graphics graphics) {
		graphics.setColor(0);
		graphics.fillRect(0, 0, getWidth(), getHeight());
		graphics.setColor(0xFFFFFF);
		graphics.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE));
		// BASELINE at half the height puts the title's baseline on the vertical centre.
		graphics.drawString("Tài Xỉu", getWidth() >> 1, getHeight() >> 1, Graphics.HCENTER | Graphics.BASELINE);
	}

	/**
	 * Once shown, starts the game on its own thread, so that the display is not changed from
	 * inside its own notification.
	 */
	protected final void showNotify() {
		if (!started) {
			started = true;
			new Thread(this).start();
		}
	}

	public final void run() {
		GameMIDlet.startGame();
	}
}
