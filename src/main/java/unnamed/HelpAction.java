/*
 * Help menu command: opens the info dialog with the rules, Tài for dice totals 11 to 18, Xỉu for 3
 * to 10, a 20-coin purse and double pay.
 */
package unnamed;

import com.zendator.smsgame.main.ActionCallback;

final class HelpAction extends ActionCallback {
	public final void perform() {
		GameScreen.showInfo("Hướng dẫn", "Ba con xúc xắc được lắc trong bát. Tổng số nút từ 11 đến 18 là Tài, từ 3 đến 10 là Xỉu. "
				+ "Bạn có 20 đồng tiền: chọn Tài hoặc Xỉu, bấm Đặt, dùng Tăng và Giảm để đặt tiền, bấm Xong, rồi bấm Mở để mở bát. "
				+ "Đặt đúng được trả gấp đôi số tiền đã đặt, đặt sai mất số tiền đó. Hết tiền là hết ván.");
	}
}
