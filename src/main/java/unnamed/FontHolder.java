/*
 * Wraps the two system fonts the game draws with and keeps one of them current in instance, which
 * soft-key labels and wrapped text use. load must run first: until then all three statics are null
 * and any draw or wrap throws a NullPointerException. draw paints shadowed text at one of three
 * top anchors, wrap splits text at spaces by the current font's widths, and drawWrapped stacks
 * those lines one font height apart. setFont changes the current font for every later caller, so a
 * screen that switches it affects all others.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The game's two fonts; instance is the one that soft keys and wrapped text use. Anchors are 0
 * left, 1 centre and 2 right, always from the top of the text.
 */
public final class FontHolder {
	public static FontHolder instance;
	public static FontHolder smallFont;
	public static FontHolder largeFont;

	/**
	 * Indexed by the anchor argument 0 to 2; any other value throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private static final int[] anchors = { Graphics.LEFT | Graphics.TOP,
			Graphics.HCENTER | Graphics.TOP, Graphics.RIGHT | Graphics.TOP };

	private Font font;

	private FontHolder(final Font font) {
		this.font = font;
	}

	public static void load() {
		smallFont = new FontHolder(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
		largeFont = new FontHolder(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
		instance = smallFont;
	}

	public static void setFont(final FontHolder holder) {
		instance = holder;
	}

	/**
	 * White text with a dark shadow, readable on any background.
	 */
	public final void draw(final Graphics graphics, final String text, final int x, final int y, final int anchor) {
		graphics.setFont(this.font);
		graphics.setColor(0);
		// The shadow goes first, so the white copy painted next covers it everywhere but the
		// one-pixel offset edge.
		graphics.drawString(text, x + 1, y + 1, anchors[anchor]);
		graphics.setColor(0xFFFFFF);
		graphics.drawString(text, x, y, anchors[anchor]);
	}

	public final int getHeight() {
		return this.font.getHeight();
	}

	/**
	 * Breaks text at spaces into lines no wider than width in the current font; a word wider than
	 * width stands alone on its line.
	 */
	public static String[] wrap(final String text, final int width) {
		final Vector lines = new Vector();
		String line = "";
		int start = 0;
		// Each pass takes the word up to the next space; two spaces in a row give an empty word,
		// which joins the line as an extra space.
		while (start < text.length()) {
			int end = text.indexOf(' ', start);
			if (end < 0) {
				end = text.length();
			}
			final String word = text.substring(start, end);
			final String longer = line.length() == 0 ? word : line + " " + word;
			// The line.length() > 0 test lets a line's first word in even when it is wider than
			// width. Example: width 40, words of 30 and 20 pixels; the pair with its space
			// measures over 40, so the first becomes a line and the second starts the next.
			if (line.length() > 0 && instance.font.stringWidth(longer) > width) {
				lines.addElement(line);
				line = word;
			} else {
				line = longer;
			}
			// Skips the space; at the last word end equals the length, so start passes it and the
			// loop stops.
			start = end + 1;
		}
		// An empty text, or one made only of spaces, yields no lines at all.
		if (line.length() > 0) {
			lines.addElement(line);
		}
		final String[] result = new String[lines.size()];
		lines.copyInto(result);
		return result;
	}

	/**
	 * Draws the wrapped text from y down, one line a font height; returns whether text is left
	 * below y + height.
	 */
	public static boolean drawWrapped(final Graphics graphics, final String text, final int x, final int y,
			final int width, final int height, final int anchor) {
		final String[] lines = wrap(text, width);
		for (int i = 0; i < lines.length; ++i) {
			// width * anchor >> 1 moves x to the box's left edge, centre or right edge: with width
			// 100, anchor 0 adds 0, 1 adds 50 and 2 adds 100.
			instance.draw(graphics, lines[i], x + (width * anchor >> 1), y + i * instance.getHeight(), anchor);
		}
		// Every line is drawn even below height; the return only reports overflow, e.g. 5 lines of
		// 14 pixels in a height of 60 give 70 > 60, true.
		return lines.length * instance.getHeight() > height;
	}
}
