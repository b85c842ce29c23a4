/*
 * Callback that returns to the main menu; the constructor argument is ignored.
 */
package unnamed;

import com.zendator.smsgame.main.ActionCallback;

final class ExitToMenuAction extends ActionCallback {
   ExitToMenuAction(OpenRankingCommand command) {
   }

   public final void perform() {
      GameScreen.showMainMenu();
   }
}
