/*
 * Drives a full coin game through the emulated phone with Phone's key helpers and reads private
 * DiceGame fields by reflection. play opens the game from the main menu's second item, dismisses
 * the intro note and waits for slot choice; each test then bets, opens the bowl and checks the
 * purse against the dice sum read from the dice frames. The last test resets the ranking singleton
 * and checks insertion order directly.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static unnamed.Phone.*;

import org.junit.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;

import com.zendator.smsgame.main.GameMIDlet;

public class DiceGameTest {
	private static DiceGame play() throws Exception {
		menu();
		press(DOWN);
		press(FIRE);
		assertTrue(screen() instanceof DiceGame);
		assertFalse(GameScreen.smsPromptActive);
		// The intro note opens after the screen changes, so wait for it before pressing.
		waitFor(() -> dialog() != null);
		press(LEFT_SOFT);
		assertNull("the intro note closes", dialog());
		DiceGame game = (DiceGame) screen();
		waitForState(game, CHOOSE_SLOT);
		return game;
	}

	private static int sum(DiceGame game) throws Exception {
		int sum = 0;
		// Each die's frame is read as its face value; Xỉu wins for sums 3 to 10.
		for (FrameSprite die : (FrameSprite[]) get(DiceGame.class, game, "dice")) {
			sum += die.frame;
		}
		return sum;
	}

	@Test
	public void job7ARoundPaysAWinningSlotTwiceItsStake() throws Exception {
		DiceGame game = play();
		LifeIndicator purse = DiceGame.getPurse(game);
		LifeIndicator xiu = DiceGame.getSlotLives(game)[1];
		assertEquals(20, purse.getLives());
		assertNull("nothing to open before a bet", game.leftButton);
		// RIGHT moves from Tài, slot 0, to Xỉu, slot 1.
		press(RIGHT);
		assertEquals(1, DiceGame.getSelectedSlot(game));
		press(FIRE);
		waitForState(game, BETTING);
		// Two left-soft adds, then UP, DOWN, UP: +1 +1 +1 -1 +1 leaves 3 coins on Xỉu and 17 in
		// the purse.
		press(LEFT_SOFT);
		press(LEFT_SOFT);
		press(UP);
		press(DOWN);
		press(UP);
		assertEquals(17, purse.getLives());
		assertEquals(3, xiu.getLives());
		press(FIRE);
		waitForState(game, CHOOSE_SLOT);
		assertEquals("Mở", game.leftButton.label);
		press(LEFT_SOFT);
		waitForState(game, SHOW_RESULT);
		int sum = sum(game);
		// A win pays the 3 staked coins twice, 17 + 6 = 23; a loss leaves 17.
		assertEquals("Xỉu is 3 to 10", sum <= 10 ? 23 : 17, purse.getLives());
		assertEquals("Tiếp tục", game.centerButton.label);
		press(FIRE);
		waitForState(game, CHOOSE_SLOT);
		assertEquals("the stake is gone in the next round", 0, xiu.getLives());
	}

	@Test
	public void job7AnEmptyPurseEndsTheGame() throws Exception {
		DiceGame game = play();
		LifeIndicator purse = DiceGame.getPurse(game);
		LifeIndicator tai = DiceGame.getSlotLives(game)[0];
		// Plays one coin on Tài each round until a sum of 10 or less loses it and empties the
		// purse.
		while (true) {
			// Forcing the purse to 1 every round keeps each pass the same.
			purse.setLives(1);
			press(FIRE);
			waitForState(game, BETTING);
			// Two adds with one coin: the second does nothing, so the purse stops at 0 and Tài at
			// 1.
			press(LEFT_SOFT);
			press(LEFT_SOFT);
			assertEquals("the purse never goes below zero", 0, purse.getLives());
			assertEquals(1, tai.getLives());
			// Two removes bring the coin back, the second stopping with Tài at 0.
			press(RIGHT_SOFT);
			press(RIGHT_SOFT);
			assertEquals("nor does a slot", 0, tai.getLives());
			assertEquals(1, purse.getLives());
			// The coin goes back on Tài before FIRE ends the bet.
			press(LEFT_SOFT);
			press(FIRE);
			waitForState(game, CHOOSE_SLOT);
			press(LEFT_SOFT);
			waitForState(game, SHOW_RESULT);
			if (sum(game) <= 10) {
				break;
			}
			// A won round pays 2 for the 1 staked.
			assertEquals(2, purse.getLives());
			press(FIRE);
			waitForState(game, CHOOSE_SLOT);
		}
		// After the losing result the game reaches END without a key press, with Thoát as the only
		// button.
		waitForState(game, END);
		assertNull(game.centerButton);
		assertEquals("Thoát", game.rightButton.label);
		press(RIGHT_SOFT);
		waitFor(() -> screen() instanceof MainMenu);
	}

	@Test
	public void job8QuitSavesThePurseUnderTheName() throws Exception {
		DiceGame game = play();
		// Right soft during play asks whether to quit; right soft again answers Không and keeps
		// the same game.
		press(RIGHT_SOFT);
		assertEquals("Bạn có muốn thoát khỏi trò chơi không?", dialogText());
		press(RIGHT_SOFT);
		assertNull("Không closes the question", dialog());
		assertSame(game, screen());
		// Asked again, left soft confirms and the name box replaces the game screen.
		press(RIGHT_SOFT);
		press(LEFT_SOFT);
		waitFor(() -> GameMIDlet.display.getCurrent() instanceof ListScreen);
		ListScreen list = (ListScreen) GameMIDlet.display.getCurrent();
		list.setString("Lan");
		// Calls OK directly; the untouched purse of 20 is saved under Lan and highlighted.
		list.commandAction(null, list);
		assertTrue(screen() instanceof RankingDialog);
		RankEntry saved = RankingStore.getEntry(RankingStore.getHighlightIndex());
		assertEquals("Lan", saved.getName());
		assertEquals(20, saved.getScore());
		// a call pauses the game, and it resumes as the phone's window does: the new row stays
		MIDletAccess access = MIDletBridge.getMIDletAccess(GameMIDlet.getInstance());
		// Pauses and restarts the MIDlet through MicroEmulator's access object, as an incoming
		// call would.
		access.pauseApp();
		access.startApp();
		assertEquals("Lan", RankingStore.getEntry(RankingStore.getHighlightIndex()).getName());
		waitFor(() -> GameMIDlet.display.getCurrent() == GameScreen.getInstance());
		// FIRE closes the ranking and returns to the menu.
		press(FIRE);
		waitFor(() -> screen() instanceof MainMenu);
	}

	@Test
	public void insertScoreKeepsTheTopTenInOrder() throws Exception {
		set(RankingStore.class, null, "instance", null);
		// Ten scores fill the table, sorted as 9 (p3), 9 (p1), 8, 7, 6, 5, 4, 3, 2, 1.
		int[] scores = { 5, 9, 7, 9, 1, 3, 2, 8, 4, 6 };
		for (int i = 0; i < scores.length; i++) {
			RankingStore.insertScore("p" + i, scores[i]);
		}
		assertEquals("p3", RankingStore.getEntry(0).getName());
		assertEquals("a tie goes above the equal score", "p1", RankingStore.getEntry(1).getName());
		assertEquals(1, RankingStore.getEntry(9).getScore());
		// 0 is below the lowest score, 1, so nothing changes and no row is highlighted.
		RankingStore.insertScore("low", 0);
		assertEquals("a score below a full table does not place", -1, RankingStore.getHighlightIndex());
		// 10 goes on top and pushes out the last score, 1, so 2 becomes the tenth.
		RankingStore.insertScore("top", 10);
		assertEquals(0, RankingStore.getHighlightIndex());
		assertEquals(2, RankingStore.getEntry(9).getScore());
		for (int i = 1; i < 10; i++) {
			assertTrue(RankingStore.getEntry(i - 1).getScore() >= RankingStore.getEntry(i).getScore());
		}
	}
}
