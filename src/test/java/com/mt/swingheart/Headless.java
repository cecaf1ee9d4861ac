/*
 * Sets up libGDX once per test JVM without a window and lets a test step the game by hand. The
 * static block builds a headless app, then overwrites Gdx.gl, Gdx.graphics and Gdx.input with
 * mocks. start() wipes stored scores and creates the game. frames() and tap() then each run posted
 * runnables before one render.
 */
package com.mt.swingheart;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.nio.IntBuffer;

import org.mockito.stubbing.Answer;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;

/**
 * Runs the game with no display: a HeadlessApplication for files and preferences, a mocked
 * GL20, a 480x800 screen, and taps that the test decides.
 */
public final class Headless {
	/**
	 * Read by the mocked justTouched on every call. It is true only inside tap().
	 */
	private static boolean touched;

	static {
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		// The test drives the frames itself.
		config.renderInterval = -1;
		// Creating the app fills Gdx.app and Gdx.files, which start() needs for preferences. The
		// mocks below are assigned after it so they replace whatever it installed.
		new HeadlessApplication(new ApplicationAdapter() {}, config);
		GL20 gl = mock(GL20.class);
		// Nonzero handles make shader and program creation look successful.
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		// A texture with a handle is deleted when it is disposed.
		when(gl.glGenTexture()).thenReturn(1);
		// Writes 1 into the first slot of the status buffer, so compile and link queries report
		// success.
		Answer<Void> ok = invocation -> {
			((IntBuffer) invocation.getArgument(2)).put(0, 1);
			return null;
		};
		doAnswer(ok).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any(IntBuffer.class));
		doAnswer(ok).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any(IntBuffer.class));
		Gdx.gl = Gdx.gl20 = gl;
		Gdx.graphics = mock(Graphics.class);
		when(Gdx.graphics.getWidth()).thenReturn(480);
		when(Gdx.graphics.getHeight()).thenReturn(800);
		Gdx.input = mock(Input.class);
		when(Gdx.input.justTouched()).thenAnswer(invocation -> touched);
	}

	/** Starts the game as the launcher does, with no stored best score. */
	public static SwingHeart start() {
		// Clearing and flushing the "score" preferences gives every test the same empty starting
		// best score.
		Gdx.app.getPreferences("score").clear();
		Gdx.app.getPreferences("score").flush();
		SwingHeart game = new SwingHeart();
		game.create();
		return game;
	}

	/** Renders the given number of frames with no tap. */
	public static void frames(SwingHeart game, int count) {
		for (int i = 0; i < count; i++)
			frame(game);
	}

	/** Renders one frame in which the screen is tapped. */
	public static void tap(SwingHeart game) {
		// Reset right after the frame, so the next frame sees no touch.
		touched = true;
		frame(game);
		touched = false;
	}

	/** As the backends do, runs what was posted since the last frame, then renders. */
	private static void frame(SwingHeart game) {
		((HeadlessApplication) Gdx.app).executeRunnables();
		// Runnables posted in the previous frame run first, so their effects are in place before
		// this render.
		game.render();
	}
}
