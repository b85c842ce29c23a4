/*
 * Starts the MIDlet and holds the shared Display. The constructor records the distributor name for
 * SmsService, registers an SMS push connection on port 17517 when none exists, shows StartScreen
 * and publishes itself through the static instance. startApp loads RankingStore and opens the SMS
 * port once, handing the connection to SmsMessageHandler. pauseApp and exitApp save the rankings.
 * startGame uses the static display, so it depends on the constructor having run first.
 */
package com.zendator.smsgame.main;

import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.PushRegistry;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.wireless.messaging.MessageConnection;

import unnamed.FontHolder;
import unnamed.GameScreen;
import unnamed.RankingStore;
import unnamed.SmsMessageHandler;
import unnamed.SmsService;
import unnamed.SoundSettingsScreen;
import unnamed.StartScreen;

public class GameMIDlet extends MIDlet {

	private static GameMIDlet instance;
	private static boolean pushRegistered = false;

	public GameMIDlet() {
		String distributor = getAppProperty("Distributor-Name");
		if (distributor == null || distributor.length() == 0) {
			// A missing or empty JAD property falls back to a fixed value, so the outgoing SMS "p"
			// field is never empty.
			distributor = "asao";
		}
		SmsService.distributor = distributor;
		// listConnections(false) returns every push connection registered for the suite, so
		// registration is tried only when none exists; a failure to register is ignored.
		String[] inbound = PushRegistry.listConnections(false);
		if (inbound == null || inbound.length == 0) {
			try {
				PushRegistry.registerConnection("sms://:17517", this.getClass().getName(), "*");
			} catch (Exception e) {
			}
		}
		GameMIDlet.display = Display.getDisplay(this);
		GameMIDlet.display.setCurrent(new StartScreen());
		GameMIDlet.instance = this;
	}

	public static Display display;

	public static GameMIDlet getInstance() {
		return GameMIDlet.instance;
	}

	protected void destroyApp(boolean unconditional) {
		exitApp();
	}

	protected void pauseApp() {
		RankingStore.save();
	}

	protected void startApp() {
		RankingStore.load();
		// pushRegistered is set only after a successful open, so resuming after a pause does not
		// open the port a second time, while an earlier IOException lets the next startApp try
		// again.
		if (GameMIDlet.pushRegistered) {
			return;
		}
		// listConnections(true) lists only connections with input waiting. Either way the port is
		// opened and registered in the same manner.
		String[] inbound = PushRegistry.listConnections(true);
		if (inbound != null && inbound.length > 0) {
			try {
				SmsMessageHandler.register((MessageConnection)Connector.open("sms://:17517"));
				GameMIDlet.pushRegistered = true;
				return;
			} catch (IOException ioe) {
				return;
			}
		}
		try {
			SmsMessageHandler.register((MessageConnection)Connector.open("sms://:17517"));
			GameMIDlet.pushRegistered = true;
			return;
		} catch (IOException ioe) {
			return;
		}
	}

	public static void startGame() {
		GameScreen.init();
		FontHolder.load();
		GameScreen.setScreen(new SoundSettingsScreen());
		GameMIDlet.display.setCurrent(GameScreen.getInstance());
	}

	public final void exitApp() {
		RankingStore.save();
		System.gc();
		notifyDestroyed();
	}

	public final void openUrl(String url) {
		try {
			platformRequest(url);
			Thread.sleep(1000);
			exitApp();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
