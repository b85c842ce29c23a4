package unnamed;

import com.zendator.smsgame.main.ActionCallback;
import com.zendator.smsgame.main.SoundState;

final class ReturnToMenuAction extends ActionCallback {
   private SoundSettingsScreen owner;

   ReturnToMenuAction(SoundSettingsScreen owner) {
      this.owner = owner;
   }

   /**
    * Turns sound off, then makes the owner's on button the left soft key.
    */
   public final void perform() {
      SoundState.enabled = false;
      this.owner.leftButton = SoundSettingsScreen.getOnButton(this.owner);
   }
}
