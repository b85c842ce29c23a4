/*
 * Menu command that shows the stored ranking table, calling showRanking with its flag false.
 */
package unnamed;

import com.zendator.smsgame.main.ActionCallback;

final class RankingCommand extends ActionCallback {
	/**
	 * The menu is not stored; the ranking's own button returns to a new main menu.
	 */
	RankingCommand(final MainMenu menu) {
	}

	public final void perform() {
		GameScreen.showRanking(false);
	}
}
