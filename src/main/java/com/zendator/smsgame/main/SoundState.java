/*
 * Global sound switch and volume, shared as statics; nothing here bounds the volume.
 */
package com.zendator.smsgame.main;

/**
 * Sound settings chosen on the sound settings screen.
 */
public final class SoundState {
	public static boolean enabled = true;
	public static int volume = 90;
}
