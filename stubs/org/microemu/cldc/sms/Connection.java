/*
 * Stand-in for the SMS network, reached through MicroEmulator's "sms" scheme. A client connection
 * (sms://NUMBER) sends for real within this stand-in: it prints the number and text and keeps them
 * in sent. A server connection (sms://:PORT) takes a MessageListener and hands queued messages to
 * receive(). The short codes are a paid service, so nothing here answers on its own: a message
 * arrives only through deliver().
 */
package org.microemu.cldc.sms;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.MessageListener;
import javax.wireless.messaging.TextMessage;

import org.microemu.cldc.ClosedConnection;

public class Connection implements ClosedConnection, MessageConnection {

	/** Every message sent, as "NUMBER TEXT". */
	public static final Vector sent = new Vector();

	/** Set by a test's own call: every send then fails, as with no signal. */
	public static boolean unreachable = false;

	private static final Hashtable servers = new Hashtable();

	private String number;
	private String port;
	private final Vector queue = new Vector();
	private MessageListener listener;

	public javax.microedition.io.Connection open(String name) throws IOException {
		Connection connection = new Connection();
		String target = name.substring(name.indexOf("//") + 2);
		if (target.startsWith(":")) {
			connection.port = target.substring(1);
			servers.put(connection.port, connection);
		} else {
			connection.number = target;
		}
		return connection;
	}

	/** The network hands a text to the server connection open on port. */
	public static void deliver(String port, String text) throws IOException {
		Connection server = (Connection) servers.get(port);
		if (server == null) {
			throw new IOException("no connection listens on sms://:" + port);
		}
		Text message = new Text();
		message.setPayloadText(text);
		synchronized (server) {
			server.queue.addElement(message);
			server.notifyAll();
		}
		if (server.listener != null) {
			server.listener.notifyIncomingMessage(server);
		}
	}

	/**
	 * Any type gives a text message with no address, unlike JSR 120, which gives a binary message
	 * for the binary type.
	 */
	public Message newMessage(String type) {
		return new Text();
	}

	/**
	 * The message's own address is ignored and server connections always fail, unlike JSR 120,
	 * which sends to that address.
	 */
	public void send(Message message) throws IOException {
		if (number == null || unreachable) {
			throw new IOException("the message cannot be sent");
		}
		String text = ((TextMessage) message).getPayloadText();
		System.out.println("SMS to " + number + ": " + text);
		sent.addElement(number + " " + text);
	}

	/**
	 * On a client connection this waits forever, unlike JSR 120, which throws IOException.
	 */
	public synchronized Message receive() throws IOException {
		while (queue.isEmpty()) {
			try {
				wait();
			} catch (InterruptedException e) {
				throw new IOException("interrupted");
			}
		}
		Message message = (Message) queue.firstElement();
		queue.removeElementAt(0);
		return message;
	}

	public void setMessageListener(MessageListener listener) throws IOException {
		this.listener = listener;
	}

	public void close() throws IOException {
		if (port != null) {
			servers.remove(port);
		}
	}

	private static final class Text implements TextMessage {
		private String address;
		private String text;

		public void setAddress(String address) {
			this.address = address;
		}

		public String getPayloadText() {
			return text;
		}

		public void setPayloadText(String text) {
			this.text = text;
		}
	}
}
