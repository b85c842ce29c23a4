/*
 * Shows a yes/no offer dialog. "Đồng ý" runs ShowRulesAction and "Không" runs ResetGameAction.
 */
package unnamed;

import com.zendator.smsgame.main.ActionCallback;

final class OfferConfirmCommand extends ActionCallback {
	public final void perform() {
		GameScreen.showTwoButtonMessage("Chú ý", "Cơ hội nhận ngay các phần quà hấp dẫn. Thật đơn giản! Tham khảo giá tại http://gifts.example. Bạn có đồng ý không?", "Đồng ý", new ShowRulesAction(this), "Không", new ResetGameAction(this), 1);
	}
}
