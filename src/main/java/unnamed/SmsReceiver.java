/*
 * Blocking receive of a single message, meant to run on its own thread; only text messages reach
 * the listener and others are dropped. run returns after one message, so another receiver must be
 * started for the next.
 */
package unnamed;

import java.io.IOException;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

/**
 * Receives one message from its connection and hands its text to the listener.
 */
public final class SmsReceiver implements Runnable {
	private SmsListener listener;
	private MessageConnection connection;

	public SmsReceiver(final SmsListener listener, final MessageConnection connection) {
		this.listener = listener;
		this.connection = connection;
	}

	public final void run() {
		try {
			// receive blocks until a message arrives or the connection fails; closing the
			// connection ends the wait with an IOException.
			final Message message = connection.receive();
			if (message instanceof TextMessage) {
				listener.handleIncomingSms(((TextMessage) message).getPayloadText());
			}
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}
}
