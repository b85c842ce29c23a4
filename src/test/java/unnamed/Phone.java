/*
 * Test harness shared by all test classes: start launches MicroEmulator's Headless phone once, on
 * a daemon thread with an in-memory record store, and every helper then acts on the single
 * GameScreen. press sends a press and release and waits until Page.update has consumed the key,
 * while the reflection helpers read private fields such as the current screen, the dialog and the
 * DiceGame state.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import org.microemu.app.Headless;

import com.zendator.smsgame.main.GameMIDlet;

/**
 * Starts GameMIDlet once in MicroEmulator's Headless phone and drives it as a player does: key
 * presses and taps go through GameScreen.
 */
final class Phone {
	/**
	 * The negative key codes the emulated device sends for the soft keys, fire and arrows.
	 */
	static final int LEFT_SOFT = -6, RIGHT_SOFT = -7, FIRE = -5, UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4;

	/**
	 * The emulator runs once per JVM, so all tests share one MIDlet and its state.
	 */
	private static boolean started;

	static synchronized void start() throws Exception {
		if (!started) {
			started = true;
			// Headless.main runs on its own daemon thread, so start returns once the first screen
			// is up and the JVM can exit after the tests.
			Thread phone = new Thread(() -> Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system",
					GameMIDlet.class.getName() }));
			phone.setDaemon(true);
			phone.start();
			// Waits for the sound settings screen on the GameScreen canvas, the state job1 checks.
			waitFor(() -> screen() instanceof SoundSettingsScreen && GameMIDlet.display.getCurrent() == GameScreen.getInstance());
		}
	}

	/** The main menu, the way the sound settings screen's "Chọn" or a finished job opens it. */
	static void menu() throws Exception {
		start();
		// Clears any dialog or name box left by an earlier test before asking for the menu.
		GameScreen.closeDialog();
		GameMIDlet.display.setCurrent(GameScreen.getInstance());
		GameScreen.showMainMenu();
		waitFor(() -> screen() instanceof MainMenu);
	}

	static void press(int keyCode) throws Exception {
		// Press and release together; the held mark left for Page.update turns into one handleKey
		// call.
		GameScreen.getInstance().keyPressed(keyCode);
		GameScreen.getInstance().keyReleased(keyCode);
		settle();
	}

	static void tap(int x, int y) throws Exception {
		GameScreen.getInstance().pointerPressed(x, y);
		settle();
	}

	private static void settle() throws Exception {
		waitFor(() -> {
			// Waits until update has cleared every held mark, then 150 ms more for later ticks to
			// settle.
			for (boolean held : GameScreen.keyHeld) {
				if (held) {
					return false;
				}
			}
			return true;
		});
		Thread.sleep(150);
	}

	/**
	 * DiceGame's state values, read from its private byte field.
	 */
	static final int CHOOSE_SLOT = 6, BETTING = 7, SHOW_RESULT = 10, END = 11;

	static void waitForState(DiceGame game, int state) throws Exception {
		waitFor(() -> ((Byte) get(DiceGame.class, game, "state")).intValue() == state);
		Thread.sleep(120); // setState sets the state first, then the buttons
	}

	static Page screen() throws Exception {
		return (Page) get(GameScreen.class, null, "screen");
	}

	static ItemMenu dialog() throws Exception {
		return (ItemMenu) get(GameScreen.class, null, "currentPage");
	}

	static String dialogText() throws Exception {
		// The dialog's text is MessageBox's private field, so the dialog is taken to be a
		// MessageBox.
		return dialog() == null ? null : (String) get(MessageBox.class, dialog(), "text");
	}

	static Object get(Class<?> type, Object owner, String name) throws Exception {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}

	static void set(Class<?> type, Object owner, String name, Object value) throws Exception {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		field.set(owner, value);
	}

	static void waitFor(Callable<Boolean> condition) throws Exception {
		// Polls every 20 ms for up to 30 seconds, then fails the test.
		long end = System.currentTimeMillis() + 30000;
		while (!condition.call()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			Thread.sleep(20);
		}
	}
}
