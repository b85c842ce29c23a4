/*
 * Draws non-negative integers from a digit strip image that is split into 11 equal cells, where
 * digit d comes from cell d. The number is centred on the x it is given. The renderer is created
 * on first use.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class NumberRenderer {
    private static NumberRenderer instance;

    private Image image;
    private int digitWidth;

    private NumberRenderer() {
        instance = this;
        image = ImageLoader.load("nb");
        digitWidth = image.getWidth() / 11;
    }

    private static NumberRenderer getInstance() {
        if (instance == null) {
            instance = new NumberRenderer();
        }
        return instance;
    }

    public static void drawNumber(Graphics graphics, int value, int x, int y) {
        NumberRenderer renderer = getInstance();
        int number = value;
        // Negative values draw nothing.
        if (number >= 0) {
            String text = String.valueOf(number);
            int digits = text.length();
            // The digits are centred on x: 305 with 8-pixel cells starts at x-12. Its digits 5, 0
            // and 3 land at offsets 16, 8 and 0.
            int startX = x - (digits * renderer.digitWidth) / 2;
            for (int index = digits - 1; index >= 0; --index) {
                int digit = number % 10;
                number /= 10;
                graphics.drawRegion(renderer.image, digit * renderer.digitWidth, 0, renderer.digitWidth, renderer.image.getHeight(), 0,
                        startX + index * renderer.digitWidth, y, 0);
                // The loop stops once the remaining value is 0, after the lowest digit has been
                // drawn. This makes 0 itself draw a single digit.
                if (number <= 0) {
                    break;
                }
            }
        }
    }

    public static int getDigitHeight() {
        NumberRenderer renderer = getInstance();
        return renderer.image.getHeight();
    }
}
