package unnamed;

import com.zendator.smsgame.main.ActionCallback;
import com.zendator.smsgame.main.SoundState;

final class ShowGameCommand extends ActionCallback {
	private SoundSettingsScreen owner;
	
	ShowGameCommand(final SoundSettingsScreen owner) {
		this.owner = owner;
	}
	
	public final void perform() {
		// Turns sound on and moves the selection to the screen's off button.
		SoundState.enabled = true;
		this.owner.selected = SoundSettingsScreen.getOffButton(this.owner);
	}
}
