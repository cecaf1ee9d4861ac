/*
 * Drives the whole game through the Headless harness and checks the screens, the heart's motion,
 * the scrolling block rows, coins and the stored best score. State is read through the static Data
 * fields. Each test calls start() first, so it does not depend on what an earlier test left in
 * Data. Frame counts in the assertions follow from per-frame speeds, such as rows moving 4 down
 * each step.
 */
package com.mt.swingheart;

import static com.mt.swingheart.Headless.frames;
import static com.mt.swingheart.Headless.start;
import static com.mt.swingheart.Headless.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.mockito.ArgumentCaptor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.mt.swingheart.data.Data;
import com.mt.swingheart.screen.EndScreen;
import com.mt.swingheart.screen.GameScreen;
import com.mt.swingheart.screen.SplashScreen;

public class SwingHeartTest {

	/** Starts a run: the splash screen, then a tap. The run draws through a spy on the batch. */
	private static SwingHeart startRun() {
		SwingHeart game = start();
		frames(game, 1);
		// The spy is in place before the tap, so every draw of the run is recorded.
		Data.sb = spy(Data.sb);
		tap(game);
		return game;
	}

	/** Ends a run with the given score, as a crash does, and shows the end screen for a frame. */
	private static SwingHeart endRun(int score) {
		SwingHeart game = startRun();
		// The score is set before gameOver, so the end screen sees it.
		game.setScore(score);
		((GameScreen) game.getScreen()).gameOver();
		frames(game, 1);
		return game;
	}

	/** Taps every frame, so the heart swings in place. */
	private static void hover(SwingHeart game, int count) {
		for (int i = 0; i < count; i++)
			tap(game);
	}

	/** The columns of the blocks drawn at height y. */
	private static int[] columns(float y) {
		// The width is split into nine columns, so no row can hold more than nine blocks.
		int[] found = new int[9];
		int n = 0;
		for (int i = 0; i < 24; i++) {
			Rectangle block = Data.enemy.getBounds(i);
			// Heights are compared exactly. A block at x = 2 * (w / 9) rounds to column 2.
			if (block.y == y)
				found[n++] = Math.round(block.x / (Data.w / 9));
		}
		// The array is trimmed to the number of blocks found at that height.
		return Arrays.copyOf(found, n);
	}

	@Test
	public void startOpensTheSplashScreenAndATapStartsARun() {
		SwingHeart game = start();
		assertTrue(game.getScreen() instanceof SplashScreen);
		// Forty frames without a tap leave the splash screen in place.
		frames(game, 40);
		assertTrue(game.getScreen() instanceof SplashScreen);
		tap(game);
		assertTrue(game.getScreen() instanceof GameScreen);
	}

	@Test
	public void aTapFlipsTheHeartAndAnEdgeEndsTheRun() {
		SwingHeart game = startRun();
		float x = Data.player.getPosition().x;
		// Without a tap the heart moves right, and a tap reverses it.
		frames(game, 1);
		assertTrue(Data.player.getPosition().x > x);
		x = Data.player.getPosition().x;
		tap(game);
		assertTrue(Data.player.getPosition().x < x);
		// Left from 40% of the width at 5.5 a frame, it passes the edge well before the first row.
		frames(game, 40);
		assertTrue(Data.player.getStatus());
		// The end screen comes some frames after the edge is crossed, not on the same frame.
		frames(game, 125);
		assertTrue(game.getScreen() instanceof EndScreen);
	}

	@Test
	public void rowsScrollDownAndRotateWhenTheyWrap() {
		SwingHeart game = startRun();
		// The heart's bounds are moved away so that no block ends the run.
		Data.player.setBounds(new Rectangle(-1000, 0, 1, 1));
		hover(game, 1);
		// One step puts the first row 4 below the top. Its blocks fill columns 0–2 and 6–8,
		// leaving a gap in 3–5.
		assertArrayEquals(new int[] { 0, 1, 2, 6, 7, 8 }, columns(Data.h - 4));
		hover(game, 1);
		assertArrayEquals(new int[] { 0, 1, 2, 6, 7, 8 }, columns(Data.h - 8));
		// The first row leaves the bottom on its 213th step and comes back above the screen.
		hover(game, 211);
		assertArrayEquals(new int[] { 3, 4, 5, 6, 7, 8 }, columns(Data.h * 1.6f));
		// The run is still going because the heart's bounds were moved off screen.
		assertTrue(game.getScreen() instanceof GameScreen);
		// Past a screen's height of scrolling, the background still reaches from the bottom edge
		// to the top.
		hover(game, 200);
		// Clearing it means only the next frame's background draws are captured.
		clearInvocations(Data.sb);
		hover(game, 1);
		ArgumentCaptor<Float> y = ArgumentCaptor.forClass(Float.class);
		verify(Data.sb, atLeastOnce()).draw(eq(Data.background), eq(0f), y.capture(), eq(Data.w), eq(Data.h));
		// Some copy must start at or below y = 0 and some at or above it.
		assertTrue(Collections.min(y.getAllValues()) <= 0 && Collections.max(y.getAllValues()) >= 0);
	}

	@Test
	public void aBlockEndsTheRunAndTheEndScreenFollowsTheBreak() {
		SwingHeart game = startRun();
		// The heart swings right under the first row's right-hand blocks, then stays there.
		frames(game, 20);
		int frame = 20;
		float x;
		// Taps every frame until a tap no longer moves the heart. The limit of 400 ends the loop
		// if that never happens.
		do {
			x = Data.player.getPosition().x;
			tap(game);
			frame++;
		} while (x != Data.player.getPosition().x && frame < 400);
		// The first row reaches the heart's height after about 105 frames.
		assertTrue(frame > 95 && frame < 115);
		assertFalse(Data.player.getStatus());
		// The game screen is still up after 118 frames and gone after 4 more, so the switch comes
		// 119 to 122 frames after the crash.
		frames(game, 118);
		assertTrue(game.getScreen() instanceof GameScreen);
		frames(game, 4);
		assertTrue(game.getScreen() instanceof EndScreen);
		// Each piece of the broken heart, in the break and on the end screen, is half its texture.
		ArgumentCaptor<TextureRegion> piece = ArgumentCaptor.forClass(TextureRegion.class);
		// This captures every TextureRegion draw since the spy was set.
		verify(Data.sb, atLeastOnce()).draw(piece.capture(), anyFloat(), anyFloat(), anyFloat(), anyFloat());
		for (TextureRegion region : piece.getAllValues())
			assertEquals(Data.heartbreak.getWidth() / 2, region.getRegionWidth());
	}

	@Test
	public void aCoinAddsOnePointAndStaysHiddenUntilItsRowWraps() {
		SwingHeart game = startRun();
		// After 150 hovering frames one coin has been taken, and coins[0] has dropped to 0.
		hover(game, 150);
		assertEquals(1, game.getScore());
		assertEquals(0, Data.enemy.coins[0]);
		// Ten more frames add nothing, because the taken coin stays hidden.
		hover(game, 10);
		assertEquals(1, game.getScore());
		Data.player.setBounds(new Rectangle(-1000, 0, 1, 1));
		// By frame 220, past the 213 steps a row needs to wrap, coins[0] is back to 1.
		hover(game, 60);
		assertEquals(1, Data.enemy.coins[0]);
	}

	@Test
	public void theEndScreenStoresOnlyABetterScore() {
		SwingHeart game = endRun(5);
		assertEquals(5, game.getHighScore());
		game.setScore(3);
		// An end screen built with the lower score 3 leaves the best at 5.
		new EndScreen(game);
		assertEquals(5, game.getHighScore());
		// setHighScore stores the value given, even a lower one.
		game.setHighScore(2);
		assertEquals(2, game.getHighScore());
	}

	@Test
	public void aTapOnTheEndScreenStartsAgainFromZero() {
		SwingHeart game = endRun(4);
		// Clearing it means only deletions after leaving the end screen are counted.
		clearInvocations(Gdx.gl);
		tap(game);
		assertEquals(0, game.getScore());
		assertTrue(game.getScreen() instanceof SplashScreen);
		tap(game);
		assertTrue(game.getScreen() instanceof GameScreen);
		// The end screen's font is disposed once the screen is left.
		verify(Gdx.gl).glDeleteTexture(anyInt());
	}
}
