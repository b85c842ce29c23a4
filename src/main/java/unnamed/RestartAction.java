/*
 * Callback that closes the current dialog through GameScreen; the sender argument is ignored.
 */
package unnamed;

import com.zendator.smsgame.main.ActionCallback;

final class RestartAction extends ActionCallback {
   RestartAction(SmsSender sender) {
   }

   public final void perform() {
      GameScreen.closeDialog();
   }
}
