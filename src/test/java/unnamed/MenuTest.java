/*
 * Walks the start-up path and the main menu on the emulated 176 by 220 screen. The phone starts
 * only once, so the sound settings screen exists only for the first tests, and job2's Chọn leaves
 * the menu for the rest.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static unnamed.Phone.*;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.zendator.smsgame.main.ActionCallback;
import com.zendator.smsgame.main.GameMIDlet;
import com.zendator.smsgame.main.SoundState;

/**
 * Name order keeps job1 and job2 first, while the phone still shows the sound settings from its
 * single start.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MenuTest {

	@Test
	public void job1StartShowsSoundSettings() throws Exception {
		start();
		assertSame(GameScreen.getInstance(), GameMIDlet.display.getCurrent());
		assertTrue(screen() instanceof SoundSettingsScreen);
		assertEquals(176, GameScreen.screenWidth);
		assertEquals(220, GameScreen.screenHeight);
	}

	@Test
	public void job2SoundSettings() throws Exception {
		start();
		SoundSettingsScreen settings = (SoundSettingsScreen) screen();
		// Left soft toggles sound; its label names the next action, Bật when off and Tắt when on.
		press(LEFT_SOFT);
		assertFalse(SoundState.enabled);
		assertEquals("Bật", settings.leftButton.label);
		// A key while muted leaves the volume at 90.
		press(RIGHT);
		assertEquals("a muted screen keeps its volume", 90, SoundSettingsScreen.getVolume(settings));
		press(LEFT_SOFT);
		assertTrue(SoundState.enabled);
		assertEquals("Tắt", settings.leftButton.label);
		assertEquals("Chọn", settings.rightButton.label);
		// Steps of 5 capped at 100: RIGHT, UP and 6 raise, LEFT, DOWN and 4 lower, so 90 runs 95,
		// 100, 100, 95, 90, 85, 80.
		int[] keys = { RIGHT, UP, '6', LEFT, DOWN, '4', '4' };
		int[] volumes = { 95, 100, 100, 95, 90, 85, 80 };
		for (int i = 0; i < keys.length; i++) {
			press(keys[i]);
			assertEquals(volumes[i], SoundSettingsScreen.getVolume(settings));
		}
		// Taps at y 130 change the volume by x: the test expects 40 after x 78 and 45 after x 146.
		tap(78, 130);
		assertEquals(40, SoundSettingsScreen.getVolume(settings));
		tap(146, 130);
		assertEquals(45, SoundSettingsScreen.getVolume(settings));
		// Chọn stores the volume in SoundState and opens the main menu.
		press(RIGHT_SOFT);
		assertEquals(45, SoundState.volume);
		waitFor(() -> screen() instanceof MainMenu);
	}

	@Test
	public void job3MenuMovesWrapsAndRunsAnItemOnce() throws Exception {
		start();
		// Counts how often each of the four fake items runs.
		final int[] runs = new int[4];
		ActionCallback[] actions = new ActionCallback[4];
		for (int i = 0; i < 4; i++) {
			final int item = i;
			actions[i] = new ActionCallback() {
				public void perform() {
					runs[item]++;
				}
			};
		}
		MainMenu menu = new MainMenu(actions);
		GameScreen.setScreen(menu);
		// UP from item 0 wraps to 3; two DOWNs wrap through 0 to 1.
		press(UP);
		assertEquals(3, get(MainMenu.class, menu, "selectedIndex"));
		press(DOWN);
		press(DOWN);
		assertEquals(1, get(MainMenu.class, menu, "selectedIndex"));
		press(FIRE);
		assertEquals("[0, 1, 0, 0]", java.util.Arrays.toString(runs));
		// y 147 falls in the third item's row; the first tap selects it, the second runs it.
		tap(88, 98 + 44 + 5);
		assertEquals("a first tap only selects", 2, get(MainMenu.class, menu, "selectedIndex"));
		assertEquals(0, runs[2]);
		tap(88, 98 + 44 + 5);
		assertEquals(1, runs[2]);
		// y 215 lies in the soft-key strip of the 220 high screen and x 88 in its middle third, so
		// Page treats the tap as fire.
		tap(88, 215);
		assertEquals("a tap on the centre label runs the item", 2, runs[2]);
	}

	@Test
	public void job4RankingShowsTheStoreAndReturns() throws Exception {
		menu();
		// Left soft on the menu opens the ranking; its Đồng ý button leads back to the menu.
		press(LEFT_SOFT);
		assertTrue(screen() instanceof RankingDialog);
		assertEquals("Đồng ý", screen().centerButton.label);
		press(FIRE);
		waitFor(() -> screen() instanceof MainMenu);
	}

	@Test
	public void job5HelpShowsTheRules() throws Exception {
		menu();
		// Two DOWNs select the third item, Help.
		press(DOWN);
		press(DOWN);
		press(FIRE);
		String rules = dialogText();
		assertTrue(rules, rules.contains("11 đến 18 là Tài") && rules.contains("3 đến 10 là Xỉu") && rules.contains("đồng tiền"));
		press(LEFT_SOFT);
		assertNull(dialog());
		assertTrue(screen() instanceof MainMenu);
	}
}
