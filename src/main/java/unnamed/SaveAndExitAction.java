/*
 * Stores the owner screen's chosen volume in the shared SoundState, then returns to the main menu.
 */
package unnamed;

import com.zendator.smsgame.main.ActionCallback;
import com.zendator.smsgame.main.SoundState;

final class SaveAndExitAction extends ActionCallback {
   private SoundSettingsScreen owner;

   SaveAndExitAction(SoundSettingsScreen owner) {
      this.owner = owner;
   }

   public final void perform() {
      SoundState.volume = SoundSettingsScreen.getVolume(this.owner);
      GameScreen.showMainMenu();
   }
}
