/*
 * Accept command of the incoming-challenge dialog: closes it and starts the SMS challenge with the
 * amount, reward text and win code taken from the message.
 */
package unnamed;

import com.zendator.smsgame.main.ActionCallback;

final class StartAction extends ActionCallback {
	private int amount;
	private String rewardText;
	private String code;

	/**
	 * The service is not stored; the challenge needs only the message's values.
	 */
	StartAction(final SmsService service, final int amount, final String rewardText, final String code) {
		this.amount = amount;
		this.rewardText = rewardText;
		this.code = code;
	}

	public final void perform() {
		GameScreen.closeDialog();
		GameScreen.showSmsChallenge(this.amount, this.rewardText, this.code);
	}
}
