/*
 * Callback that closes the current dialog through GameScreen; the constructor argument is ignored.
 */
package unnamed;

import com.zendator.smsgame.main.ActionCallback;

final class ResetGameAction extends ActionCallback {
   ResetGameAction(OfferConfirmCommand command) {
   }

   public final void perform() {
      GameScreen.closeDialog();
   }
}
