package unnamed;

import com.zendator.smsgame.main.SoundState;

import javax.microedition.lcdui.Graphics;

/**
 * First page shown by startGame. It holds a volume level from 0 to 100, changed in steps of 5 by
 * keys or set directly by a tap on the bar. The right button runs SaveAndExitAction, and the left
 * button starts as the off button. The off and on buttons and the level are exposed to the actions
 * through the static accessors. Changes are accepted only while SoundState.enabled, and a disabled
 * state is drawn as a hatch over the screen.
 */
public final class SoundSettingsScreen extends Page {

  private int volume = 90;
  private MenuButton offButton;
  private MenuButton onButton;

  public SoundSettingsScreen() {
    rightButton = new MenuButton("Chọn", new SaveAndExitAction(this));
    offButton = new MenuButton("Tắt", new ReturnToMenuAction(this));
    onButton = new MenuButton("Bật", new ShowGameCommand(this));
    leftButton = offButton;
  }

 // Paint the screen
  protected final void paintContent(final Graphics graphics) {
    graphics.setColor(0);
    graphics.fillRect(0, 0, width, height);
    FontHolder.largeFont.draw(graphics, "Âm lượng", width >> 1, height >> 1, 1);
    // The bar is 100 px wide, centred, and sits 20 px below the middle; its fill width equals
    // volume, so the starting value of 90 fills 90 px.
    final int barTop = height / 2 + 20;
    final int barLeft = (width - 100) / 2;
    FontHolder.smallFont.draw(graphics, "-", barLeft - 2, barTop, 2);
    FontHolder.smallFont.draw(graphics, "+", barLeft + 103, barTop, 0);
    graphics.setColor(255);
    graphics.drawRect(barLeft - 1, barTop, 101, 10);
    graphics.setColor(16776960);
    graphics.fillRect(barLeft, barTop + 1, volume, 9);
    if (!SoundState.enabled) {
      graphics.setColor(12963783);
      for (int i = 0; i < width; i += 2) {
        graphics.drawLine(i, 0, i + height, height);
      }
      for (int i = 2; i < height; i += 2) {
        graphics.drawLine(0, i, width, i + width);
      }
    }
  }

  // Adjust behaviour in order to key pressed
  public final void handleKey(final int key) {
    super.handleKey(key);
    switch (key) {
      case 12:
      case 15:
      case 6:
        // Raises the level on values 12, 15 and 6 and lowers it on 4, 13 and 14. The bounds keep
        // it within 0 to 100: from 90, two presses reach 100, after which the test 100 < 96 fails.
        if (SoundState.enabled && volume < 96) {
          volume += 5;
        }
        break;
      case 4:
      case 13:
      case 14:
        if (SoundState.enabled && volume > 4) {
          volume -= 5;
        }
        break;
    }
  }

  // Adjust behaviour in order to pointer pressed
  public final void handlePointer(final int x, final int y) {
    super.handlePointer(x, y);
    // Both tap zones span height/2 + 15 to height/2 + 33, exclusive. The minus zone is the 10 px
    // just left of the bar, and the plus zone is the same zone shifted 113 px right. These taps
    // set keyHeld directly.
    final int top = height / 2 + 20 - 5;
    final int bottom = top + 18;
    final int left = (width - 100) / 2 - 10;
    final int right = left + 10;
    if (y > top && y < bottom) {
      if (x > left && x < right) {
        GameScreen.keyHeld[14] = true;
        return;
      }
      if (x > left + 113 && x < right + 113) {
        GameScreen.keyHeld[15] = true;
        return;
      }
      if (SoundState.enabled && x >= right && x <= left + 113) {
        // A tap on the bar sets the level to the offset from the bar's left edge, clamped to 100.
        // For example, with the bar starting at x = 70, a tap at x = 115 gives 45, which is not a
        // multiple of 5.
        volume = x - right;
        if (volume > 100) {
          volume = 100;
        }
        if (volume < 0) {
          volume = 0;
        }
      }
    }
  }

  // Get the current volume level
  static int getVolume(SoundSettingsScreen ss) {
    return ss.volume;
  }

  // Get the "off" button
  static MenuButton getOffButton(SoundSettingsScreen ss) {
    return ss.offButton;
  }

  // Get the "on" button
  static MenuButton getOnButton(SoundSettingsScreen ss) {
    return ss.onButton;
  }
}
