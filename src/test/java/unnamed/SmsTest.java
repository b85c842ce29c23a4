/*
 * Exercises the SMS flows over MicroEmulator's SMS connection: sent texts are read from
 * Connection.sent, and incoming ones are injected with Connection.deliver from number 17517. It
 * checks the gift offer SMS, the parsing of incoming challenge messages, and the win SMS that
 * carries the code.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.Phone.*;

import org.junit.Test;
import org.microemu.cldc.sms.Connection;

public class SmsTest {
	private static String lastSent(int before) throws Exception {
		// Waits for a new entry, so a message sent before the call is never taken.
		waitFor(() -> Connection.sent.size() > before);
		return (String) Connection.sent.lastElement();
	}

	private static void receive(String text) throws Exception {
		Connection.deliver("17517", text);
		// Delivery reaches the game on the receiver's thread, so it gets time to arrive.
		Thread.sleep(300);
	}

	private static DiceGame startChallenge(String text) throws Exception {
		menu();
		receive(text);
		// Left soft accepts the challenge dialog that the message opened.
		press(LEFT_SOFT);
		assertTrue(screen() instanceof DiceGame);
		assertTrue(GameScreen.smsPromptActive);
		return (DiceGame) screen();
	}

	@Test
	public void job9GiftOfferSendsTheOfferSmsAndWaits() throws Exception {
		menu();
		// FIRE on the first menu item opens the gift offer; left soft sends it.
		press(FIRE);
		int before = Connection.sent.size();
		press(LEFT_SOFT);
		String sms = lastSent(before);
		// The pattern fixes the offer format: prefix 8531, the keyword, fixed fields, a quoted m
		// field and an e field of digits.
		assertTrue(sms, sms.matches("8531 TAIXIUOLA v2 a4 dOLA pasao \"m[^\"]*\" e\\d+"));
		waitFor(() -> GameScreen.popupDelay > 0);
		assertTrue(dialogText().contains("chờ"));

		menu();
		press(FIRE);
		press(RIGHT_SOFT);
		assertNull("Không closes the offer", dialog());

		press(FIRE);
		// Makes sending fail; the finally restores the network for later tests.
		Connection.unreachable = true;
		try {
			press(LEFT_SOFT);
			waitFor(() -> "Không thể gửi tin SMS".equals(dialogText()));
		} finally {
			Connection.unreachable = false;
		}
	}

	@Test
	public void job10IncomingSmsStartsTheChallenge() throws Exception {
		// a1 sets the reward to 1, the l part gives the prize text and c the win code.
		DiceGame game = startChallenge("TAIXIUOLA a1 \"lMột chiếc áo đẹp\" cABC123");
		assertEquals(1, GameScreen.smsReward);
		assertEquals("ABC123", GameScreen.winCode);
		assertTrue("one preset win", DiceGame.hasPresetWin(game));
		// A challenge's tries are its purse lives.
		assertEquals("three tries", 3, DiceGame.getPurse(game).getLives());
		// A second challenge arriving during the first is ignored.
		receive("TAIXIUOLA a2 \"lKhác\" cXYZ");
		assertEquals("dropped during a challenge", "ABC123", GameScreen.winCode);
	}

	@Test
	public void incomingSmsParseRules() throws Exception {
		menu();
		// A non-number after a gives the syntax-error notice, another keyword is ignored, no c
		// leaves no win code, and an a other than 1 gives no preset win.
		receive("TAIXIUOLA ax \"lQuà\" cB");
		assertEquals("Tin sai cú pháp", dialogText());
		press(LEFT_SOFT);
		receive("KHAC a1 \"lQuà\" cB");
		assertNull("another keyword is dropped", dialog());
		receive("TAIXIUOLA a2 \"lMón quà nhỏ\"");
		assertTrue(dialogText().endsWith(": Món quà nhỏ"));
		press(LEFT_SOFT);
		DiceGame game = (DiceGame) screen();
		assertNull("no code", GameScreen.winCode);
		assertFalse("no preset win when a is not 1", DiceGame.hasPresetWin(game));
	}

	@Test
	public void job11ChallengeWinSendsTheCode() throws Exception {
		DiceGame game = startChallenge("TAIXIUOLA a1 \"lMột chiếc áo\" cABC123");
		// The intro note comes first.
		waitFor(() -> dialog() != null);
		press(LEFT_SOFT);
		// Opens the bowl each try until a result without a Continue button marks the win, which
		// must come within three tries.
		for (int tries = 1; ; tries++) {
			waitForState(game, CHOOSE_SLOT);
			assertEquals("Mở", game.leftButton.label);
			press(LEFT_SOFT);
			waitForState(game, SHOW_RESULT);
			if (game.centerButton == null) {
				break;
			}
			assertTrue("the preset win comes within three tries", tries < 3);
			press(FIRE);
		}
		waitForState(game, END);
		assertEquals("Tiếp tục", game.rightButton.label);
		press(RIGHT_SOFT);
		// The win message names the prize; left soft sends the code SMS with prefix 8031 and a5,
		// then the menu returns.
		assertTrue(dialogText().startsWith("Bạn chơi thật tuyệt") && dialogText().endsWith("Một chiếc áo"));
		int before = Connection.sent.size();
		press(LEFT_SOFT);
		String sms = lastSent(before);
		assertTrue(sms, sms.startsWith("8031 TAIXIUOLA v2 a5 cABC123 pasao \"m"));
		waitFor(() -> screen() instanceof MainMenu && dialog() == null);
	}
}
