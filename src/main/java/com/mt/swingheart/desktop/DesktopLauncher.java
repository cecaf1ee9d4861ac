/*
 * Launches the game in a desktop LWJGL window of 480 by 800 pixels, the same size that the test
 * harness reports through its mocked Graphics.
 */
package com.mt.swingheart.desktop;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;
import com.mt.swingheart.SwingHeart;

/** Starts the game on the desktop in a portrait window, like the phone screen. */
public class DesktopLauncher {
	public static void main(String[] arg) {
		LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
		config.width = 480;
		config.height = 800;
		new LwjglApplication(new SwingHeart(), config);
	}
}
