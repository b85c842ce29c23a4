package unnamed;

import com.zendator.smsgame.main.ActionCallback;
import com.zendator.smsgame.main.SoundState;

final class ShowGameCommand extends ActionCallback {
	private SoundSettingsScreen owner;
	
	ShowGameCommand(final SoundSettingsScreen owner) {
		this.owner = owner;
	}
	
	public final void perform() {
		// Turns sound on and makes the screen's off button the left soft key.
		SoundState.enabled = true;
		this.owner.leftButton = SoundSettingsScreen.getOffButton(this.owner);
	}
}
