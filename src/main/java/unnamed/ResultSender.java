/*
 * Completion command for the gift-offer SMS: it shows a notice asking the player to wait for the
 * system's reply.
 */
package unnamed;

import com.zendator.smsgame.main.ActionCallback;

final class ResultSender extends ActionCallback {
	/**
	 * Runs once the offer SMS is sent: the game waits for the answer, and the dialog's timer shows
	 * the network notice when none comes.
	 */
	public final void perform() {
		GameScreen.showDialog("Chú ý", "Tin nhắn đã được gửi. Vui lòng chờ tin trả lời từ hệ thống.", true);
	}
}
