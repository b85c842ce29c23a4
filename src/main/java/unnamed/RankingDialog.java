/*
 * A ranking panel that draws the ten stored entries, with names on the left and scores on the
 * right. When asked to highlight, the row of the newest insert blinks in the large font.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class RankingDialog extends MessageBox {
    private boolean highlightMine;
    private int highlightIndex;
    private int startY;
    /**
     * Counts paints. Every third paint flips blink, so the highlighted row is shown for three
     * paints and hidden for three.
     */
    private int tick;
    private boolean blink;

    {
        this.tick = 0;
    }

    public RankingDialog(boolean highlightMine) {
        super("Bảng xếp hạng", "");
        this.highlightMine = highlightMine;
        if (this.highlightMine) {
            // The index is read once here, so it must be called after RankingStore.insertScore has
            // run. A value of -1 matches no row.
            this.highlightIndex = RankingStore.getHighlightIndex();
        }
        // The rows start two large-font lines down. Each row advances by the large font's height
        // even when drawn in the small font, so the rows stay evenly spaced.
        this.startY = FontHolder.largeFont.getHeight() << 1;
    }

    @Override
    protected final void paintContent(Graphics graphics) {
        this.tick++;
        if (this.tick % 3 == 0) {
            this.blink = !this.blink;
        }
        if (this.highlightMine) {
            for (int index = 0; index < 10; ++index) {
                RankEntry entry = RankingStore.getEntry(index);
                if (index == this.highlightIndex) {
                    // The highlighted row is drawn only on the blink-on phase and skipped
                    // otherwise, which makes it flash.
                    if (this.blink) {
                        FontHolder.largeFont.draw(graphics, entry.getName(), 5, this.startY + FontHolder.largeFont.getHeight() * index, 0);
                        FontHolder.largeFont.draw(graphics, String.valueOf(entry.getScore()),
                                this.width - 5, this.startY + FontHolder.largeFont.getHeight() * index, 2);
                    }
                }
                else {
                    // The score is drawn at width-5 with anchor 2, opposite the name at x 5.
                    FontHolder.smallFont.draw(graphics, entry.getName(), 5, this.startY + FontHolder.largeFont.getHeight() * index, 0);
                    FontHolder.smallFont.draw(graphics, String.valueOf(entry.getScore()), this.width - 5, this.startY + FontHolder.largeFont.getHeight() * index, 2);
                }
            }
        }
        else {
            for (int index = 0; index < 10; ++index) {
                RankEntry entry = RankingStore.getEntry(index);
                FontHolder.smallFont.draw(graphics, entry.getName(), 5, this.startY + FontHolder.largeFont.getHeight() * index, 0);
                FontHolder.smallFont.draw(graphics, String.valueOf(entry.getScore()), this.width - 5, this.startY + FontHolder.largeFont.getHeight() * index, 2);
            }
        }
    }
}
