/*
 * Handles SMS traffic on a single shared handler. register makes it the listener of a message
 * connection. Each incoming message starts an SmsReceiver thread that reports to the SmsService
 * listener. sendSms starts an SmsSender thread that is given the callback to run.
 */
package unnamed;

import java.io.IOException;

import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.MessageListener;

import com.zendator.smsgame.main.ActionCallback;

public final class SmsMessageHandler implements MessageListener {
	private static SmsMessageHandler instance;
	/**
	 * Set once, when the single handler is created, and passed to every SmsReceiver.
	 */
	private SmsListener listener;
	/**
	 * The static sender and receiver fields hold only the most recently started worker.
	 */
	private static SmsSender sender;
	private static SmsReceiver receiver;
	private static MessageConnection connection;
	
	protected SmsMessageHandler() {
		this.listener = SmsService.getInstance();
	}
	
	private static SmsMessageHandler getInstance() {
		if (instance == null) {
			instance = new SmsMessageHandler();
		}
		return instance;
	}
	
	public static void register(final MessageConnection connection) {
		final SmsMessageHandler handler = getInstance();
		SmsMessageHandler.connection = connection;
		try {
			// A failure to set the listener is only printed, and incoming messages are then not
			// handled.
			SmsMessageHandler.connection.setMessageListener(handler);
		}
		catch (IOException ex) {
			ex.printStackTrace();
		}
	}
	
	@Override
	public final void notifyIncomingMessage(final MessageConnection messageConnection) {
		// Reading runs on its own thread, so this notification callback returns at once.
		new Thread(SmsMessageHandler.receiver = new SmsReceiver(this.listener, messageConnection)).start();
	}
	
	public static void sendSms(final String message, final String address, final ActionCallback actionCallback) {
		// Called only so the handler and its listener exist before the first send.
		getInstance();
		new Thread(SmsMessageHandler.sender = new SmsSender(message, address, actionCallback)).start();
	}
}
