/*
 * Full-screen canvas kept as a singleton that drives the whole UI. A background thread repaints
 * and calls update about every 50 ms. Paint, pointer and drag events go to the current ItemMenu
 * dialog when one is set, otherwise to the current Page. Key presses are translated per handset
 * family into slots of the static keyHeld and keyPressCount arrays, which other classes read.
 * Static helpers build dialogs, swap pages and hold the SMS dice-challenge state (reward, code,
 * waiting flags) for other classes.
 */
package unnamed;

import com.zendator.smsgame.main.ActionCallback;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public final class GameScreen extends Canvas implements Runnable {

	public GameScreen() {
		instance = this;
		setFullScreenMode(true);
		screenWidth = getWidth();
		screenHeight = getHeight();
		platform = System.getProperty("microedition.platform");
		// A FIRE key code of -20 selects type 2 before any platform-string test, so it overrides
		// the name checks below.
		if (getKeyCode(8) == -20) {
			GameScreen.platformType = 2;
		} else if (platform == null || platform.length() == 0) {
			GameScreen.platformType = 3;
		} else if (platform.indexOf("Nokia") != -1) {
			GameScreen.platformType = 0;
		} else if (platform.indexOf("Sony") != -1) {
			GameScreen.platformType = 1;
		} else if (platform.indexOf("RIM") != -1) {
			GameScreen.platformType = 4;
		} else if (platform.indexOf("SIE-EL71") > 0) {
			GameScreen.platformType = 5;
		} else {
			GameScreen.platformType = 3;
		}
		// Replacing null keeps the indexOf calls on platform in keyPressed from throwing.
		if (GameScreen.platform == null) {
			platform = "null";
		}
		String mixingSupport = System
				.getProperty("supports.mixing");
		if (mixingSupport != null && mixingSupport.length() != 0) {
			mixingSupport = mixingSupport.toLowerCase();
			mixingSupport.equals("true");
		}
		new Thread(this).start();
	}

	protected final void paint(final Graphics graphics) {
		if (GameScreen.currentPage != null) {
			GameScreen.currentPage.paint(graphics);
		} else if (GameScreen.screen != null) {
			GameScreen.screen.paint(graphics);
		}
		// keyRepeatDelay counts down once per painted frame, so after a debounced soft-key press
		// the next one is accepted only five frames later.
		if (keyRepeatDelay > 0) {
			--keyRepeatDelay;
		}
		// popupDelay counts painted frames. showDialog with flag true sets it to 2400, so at about
		// 50 ms per frame the network warning appears after roughly two minutes unless it is reset
		// to 0 first, as SmsService does when an SMS arrives.
		if (GameScreen.popupDelay > 0
				&& --GameScreen.popupDelay == 0) {
			GameScreen
					.showMessage(
							"Chú ý",
							"Mạng di động đang có vấn đề hoặc quá tải, vui lòng thử lại sau",
							"Đồng ý", new CloseMenuCommand(this), 1);
		}
	}

	/**
	 * Creates the canvas and starts its frame thread on first use; startGame calls this before
	 * showing the canvas.
	 */
	public static void init() {
		if (GameScreen.instance == null) {
			instance = new GameScreen();
		}
		closing = false;
	}

	public final void run() {
		while (true) {
			try {
				frameStart = System.currentTimeMillis();
				repaint();
				if (currentPage != null) {
					GameScreen.currentPage.update();
				} else if (screen != null) {
					GameScreen.screen.update();
				}
				frameEnd = System.currentTimeMillis();
				// Pads each frame to 50 ms. For example, a frame that took 20 ms sleeps 30 ms, and
				// one that took more than 50 ms does not sleep.
				if (System.currentTimeMillis() - frameStart <= 50L) {
					Thread.sleep(50L - (frameEnd - frameStart));
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	public static GameScreen getInstance() {
		if (GameScreen.instance == null) {
			instance = new GameScreen();
		}
		return GameScreen.instance;
	}

	public static void showRanking(final boolean highlightMine) {
		final RankingDialog rankingDialog= new RankingDialog(highlightMine);
		rankingDialog.centerButton = new MenuButton("Đồng ý", new ShowHelpCommand());
		setScreen(rankingDialog);
	}

	/**
	 * The mode argument is not passed on; setDialog always receives 1.
	 */
	public static void showMessage(final String header, final String message,
			final String confirm, final ActionCallback action, final int mode) {
		// Calling getInstance ensures the canvas and its thread exist before the dialog is set.
		getInstance();
		setDialog(header, message, new String[] { confirm },
				new ActionCallback[] { action }, 1);
	}

	public static void showTwoButtonMessage(final String header,
			final String message, final String left,
			final ActionCallback leftAction, final String right,
			final ActionCallback rightAction, final int mode) {
		getInstance();
		setDialog(header, message, new String[] { left, right },
				new ActionCallback[] { leftAction, rightAction }, 1);
	}

	public static void showInfo(final String header, final String message) {
		showMessage(header, message, "Đồng ý", new ResumeCommand(), 1);
	}

	public static void showQuickMessage(final String header,
			final String message) {
		showDialog(header, message, false);
	}

	private static void setDialog(final String header, final String message,
			final String[] buttons, final ActionCallback[] actions,
			final int mode) {
		// A non-null currentPage takes all painting, update and pointer input ahead of screen
		// until closeDialog clears it.
		GameScreen.currentPage = new ItemMenu(header, message,
				buttons, actions, mode);
	}

	/**
	 * Passes null buttons with mode 0. A true flag also arms the network-warning countdown.
	 */
	public static void showDialog(final String header, final String message,
			final boolean flag) {
		getInstance();
		setDialog(header, message, null, null, 0);
		if (flag) {
			GameScreen.popupDelay = 2400;
		}
	}

	public static void closeDialog() {
		getInstance();
		if (GameScreen.currentPage != null) {
			GameScreen.currentPage.release();
		}
		GameScreen.currentPage = null;
		resetKeys();
	}

	public static void showWinMessage() {
		showMessage(
				"Chúc mừng",
				"Bạn chơi thật tuyệt, vui lòng gửi tin nhắn cập nhật kết quả đến hệ thống để lấy "
						+ rewardText, "Đồng ý", new OpenRankingCommand(), 1);
	}

	/**
	 * Clearing waitingForSms lets SmsService act on incoming offers again.
	 */
	public static void showMainMenu() {
		MidiPlayer.play("menu", -1);
		GameScreen.menuPage = new MainMenu(new ActionCallback[] {
				new OfferConfirmCommand(), new PlayAction(), new HelpAction(),
				new ExitAction() });
		waitingForSms = false;
		menuOpen = true;
		setScreen(menuPage);
	}

	public static void setScreen(final Page page) {
		replaceScreen(page, true);
	}

	private static void replaceScreen(final Page page, final boolean flag) {
		// Keys are cleared and the old page is released and dropped before the new one takes over,
		// so held keys and the old page do not carry into the new screen.
		resetKeys();
		if (screen != null) {
			screen.release();
		}
		GameScreen.screen = null;
		System.gc();
		GameScreen.screen = page;
	}

	/**
	 * Called on every page change, dialog close and show or hide, so a key held across a
	 * transition does not trigger the next screen.
	 */
	public static void resetKeys() {
		softKeyCount = 0;
		for (int i = 0; i < GameScreen.keyHeld.length; ++i) {
			GameScreen.keyHeld[i] = false;
			GameScreen.keyPressCount[i] = 0;
		}
	}

	/**
	 * Works in three stages: handset-specific codes are rewritten to common negative codes, digits
	 * 2, 4, 5, 6 and 8 are rewritten to direction and fire codes, and the result is stored as slot
	 * flags. Example: on platform type 2, code -20 becomes -5 and sets slot 16.
	 */
	protected final void keyPressed(final int keyCode) {
		int key = keyCode;
		if (GameScreen.platformType == 4) {
			switch (keyCode) {
			case 113:
			case 35:
			case 81:
				key = -6;
				break;
			case 112:
			case 64:
			case 80:
				key = -7;
				break;
			}
		} else if (GameScreen.platformType == 2) {
			switch (keyCode) {
			case -23:
				key = -8;
				break;
			case -22:
				key = -7;
				break;
			case -21:
				key = -6;
				break;
			case -20:
				key = -5;
				break;
			case -6:
				key = -2;
				break;
			case -5:
				key = -4;
				break;
			case -2:
				key = -3;
				break;
			}
		} else if (GameScreen.platformType == 5) {
			switch (keyCode) {
			case -4:
				key = -7;
				break;
			case -1:
				key = -6;
				break;
			case -62:
				key = -4;
				break;
			case -61:
				key = -3;
				break;
			case -60:
				key = -2;
				break;
			case -59:
				key = -1;
				break;
			case -26:
				key = -5;
				break;
			}
		}
		// numericKeys is never cleared, so digits 2, 4, 5, 6 and 8 always act as direction and
		// fire keys and never reach slots 2, 4, 5, 6 and 8.
		if (numericKeys) {
			switch (key) {
			case 50:
				key = -1;
				break;
			case 54:
				key = -4;
				break;
			case 56:
				key = -2;
				break;
			case 52:
				key = -3;
				break;
			case 53:
				key = -5;
				break;
			}
		}
		switch (key) {
		case -1:
		case 1:
			GameScreen.keyPressCount[12] = 1;
			GameScreen.keyHeld[12] = true;
			return;
		case -2:
		case 6:
			GameScreen.keyPressCount[13] = 1;
			GameScreen.keyHeld[13] = true;
			return;
		case 2:
		case -3:
			GameScreen.keyPressCount[14] = 1;
			GameScreen.keyHeld[14] = true;
			return;
		case 5:
		case -4:
			GameScreen.keyPressCount[15] = 1;
			GameScreen.keyHeld[15] = true;
			return;
		case 13:
		case 10:
		case -5:
			GameScreen.keyPressCount[16] = 1;
			GameScreen.keyHeld[16] = true;
			return;
		case -6:
			// On platforms naming "NokiaN", soft-key presses are debounced: a press counts only
			// when keyRepeatDelay is 0, and each counted press blocks further presses for five
			// painted frames.
			if (GameScreen.platformType == 0
					&& GameScreen.platform.indexOf("NokiaN") >= 0) {
				if (keyRepeatDelay == 0) {
					GameScreen.keyPressCount[17] = 1;
					GameScreen.keyHeld[17] = true;
					keyRepeatDelay = 5;
				}
			} else {
				GameScreen.keyPressCount[17] = 1;
				GameScreen.keyHeld[17] = true;
			}
			return;
		case -7:
			if (GameScreen.platformType == 0
					&& GameScreen.platform.indexOf("NokiaN") >= 0) {
				if (keyRepeatDelay == 0) {
					GameScreen.keyPressCount[18] = 1;
					GameScreen.keyHeld[18] = true;
					keyRepeatDelay = 5;
				}
			} else {
				GameScreen.keyPressCount[18] = 1;
				GameScreen.keyHeld[18] = true;
			}
			return;
		case 8:
		case -8:
			GameScreen.keyPressCount[19] = 1;
			GameScreen.keyHeld[19] = true;
			return;
		case -11:
			GameScreen.keyPressCount[20] = 1;
			GameScreen.keyHeld[20] = true;
			return;
		case 35:
			GameScreen.keyPressCount[11] = 1;
			GameScreen.keyHeld[11] = true;
			return;
		case 42:
			GameScreen.keyPressCount[10] = 1;
			GameScreen.keyHeld[10] = true;
			return;
		case 48:
		case 49:
		case 50:
		case 51:
		case 52:
		case 53:
		case 54:
		case 55:
		case 56:
		case 57:
			// Codes 48 to 57 map straight to slots 0 to 9; for example, 55 sets slot 7.
			GameScreen.keyPressCount[key - 48] = 1;
			GameScreen.keyHeld[key - 48] = true;
		}
	}

	/**
	 * A release clears every keyPressCount entry but leaves keyHeld set; keyHeld is cleared only
	 * by resetKeys.
	 */
	protected final void keyReleased(final int keyCode) {
		for (int i = 0; i < GameScreen.keyPressCount.length; ++i) {
			GameScreen.keyPressCount[i] = 0;
		}
	}

	protected final void keyRepeated(final int keyCode) {
	}

	protected final void pointerPressed(final int x, final int y) {
		if (currentPage != null) {
			currentPage.handlePointer(x, y);
		} else if (screen != null) {
			screen.handlePointer(x, y);
		}
	}

	protected final void pointerReleased(final int x, final int y) {
	}

	protected final void pointerDragged(final int x, final int y) {
		if (GameScreen.currentPage != null) {
			// Only the vertical coordinate is forwarded for drags.
			currentPage.handleDrag(y);
		} else if (GameScreen.screen != null) {
			GameScreen.screen.handleDrag(y);
		}
	}

	/**
	 * Stores the reward and code for the round and sets waitingForSms, which makes SmsService
	 * ignore further offers until showMainMenu clears it. It then starts a DiceGame page.
	 */
	public static void showSmsChallenge(final int smsReward, final String rewardText, 
			final String winCode) {
		GameScreen.smsReward = smsReward;
		GameScreen.rewardText = rewardText;
		GameScreen.winCode = winCode;
		GameScreen.smsPromptActive = true;
		GameScreen.waitingForSms = true;
		setScreen(new DiceGame());
	}

	protected final void showNotify() {
		setFullScreenMode(true);
		resetKeys();
	}

	protected final void hideNotify() {
		resetKeys();
	}

	/**
	 * 21 slots, indexed as keyPressed assigns them: 0 to 9 for digits, 10 and 11 for star and
	 * hash, and 12 to 20 for direction, fire, soft and other mapped keys.
	 */
	public static boolean[] keyHeld = new boolean[21];
	public static int[] keyPressCount = new int[21];
	private static String platform = "";
	private static int platformType = 0;
	public static boolean softKeyHeld = false;
	public static int softKeyCount = 0;
	private static int keyRepeatDelay = 0;
	public static boolean waitingForSms = false;
	public static boolean smsPromptActive = false;
	public static int smsReward;
	private static String rewardText;
	public static String winCode;
	/**
	 * Counted in painted frames, not milliseconds.
	 */
	public static int popupDelay = 0;
	private long frameStart;

	public static boolean menuOpen = false;
	private boolean numericKeys = true;
	public static int screenWidth;
	public static int screenHeight;
	private long frameEnd;
	private static MainMenu menuPage;
	private static boolean closing;
	private static Page screen;
	private static GameScreen instance;
	private static ItemMenu currentPage = null;
}
