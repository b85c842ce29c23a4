/*
 * Subclasses are held by buttons, dialogs and the name box, which call perform when triggered.
 */
package com.zendator.smsgame.main;

/**
 * A command run by a soft key, a menu item or a finished SMS send.
 */
public abstract class ActionCallback {
	public abstract void perform();
}
