package unnamed;

import com.zendator.smsgame.main.ActionCallback;

final class StartAction extends ActionCallback {
	private int amount;
	private String reward;
	private String code;

	/**
	 * The service is not stored; the challenge needs only the message's values.
	 */
	StartAction(final SmsService service, final int amount, final String reward, final String code) {
		this.amount = amount;
		this.reward = reward;
		this.code = code;
	}

	public final void perform() {
		GameScreen.closeDialog();
		GameScreen.showSmsChallenge(this.amount, this.reward, this.code);
	}
}
