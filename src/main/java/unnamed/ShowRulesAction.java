/*
 * Callback that calls SmsService.sendResult; the constructor's command argument is ignored.
 */
package unnamed;

import com.zendator.smsgame.main.ActionCallback;

final class ShowRulesAction extends ActionCallback {
   ShowRulesAction(OfferConfirmCommand command) {
   }

   public final void perform() {
      SmsService.sendResult();
   }
}
