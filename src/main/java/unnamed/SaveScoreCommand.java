package unnamed;

import com.zendator.smsgame.main.ActionCallback;

final class SaveScoreCommand extends ActionCallback {
	private OpenListCommand dialog;
	private final ListScreen list;
	
	SaveScoreCommand(final OpenListCommand dialog, final ListScreen listScreen) {
		this.dialog = dialog;
		this.list = listScreen;
	}
	
	public final void perform() {
		// Saves the typed name with the main indicator's current lives as the score, then shows
		// the ranking.
		RankingStore.insertScore(this.list.getName(), DiceGame.getPurse(this.dialog.parent.game).getLives());
		GameScreen.showRanking(true);
	}
}
