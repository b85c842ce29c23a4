/*
 * Stand-in for the Wireless Messaging API (JSR 120), which no registry serves: only the members
 * the game calls. The messages travel over the stand-in SMS network, org.microemu.cldc.sms.
 */
package javax.wireless.messaging;

/**
 * JSR 120's Message also has getAddress and getTimestamp; this one does not.
 */
public interface Message {
	void setAddress(String address);
}
