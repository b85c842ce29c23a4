/*
 * Called by SmsReceiver with the payload of each received text message.
 */
package unnamed;

/**
 * Takes the text of each SMS that arrives.
 */
public interface SmsListener {
	void handleIncomingSms(String text);
}
