/*
 * Loads images from the application's resources; callers get null instead of an exception and must
 * check it before drawing.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class ImageLoader {
	/**
	 * Loads the resource "/" + name + ".png"; a missing image gives null.
	 */
	public static Image load(final String name) {
		try {
			return Image.createImage("/" + name + ".png");
		} catch (IOException ex) {
			ex.printStackTrace();
			return null;
		}
	}
}
