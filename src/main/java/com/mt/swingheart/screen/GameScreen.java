package com.mt.swingheart.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.mt.swingheart.SwingHeart;
import com.mt.swingheart.data.Clouds;
import com.mt.swingheart.data.Data;
import com.mt.swingheart.data.Enemy;
import com.mt.swingheart.data.Player;

/**
 * Class to handle the gameplay. The 'renderer' and 'logic' are handled here and
 * it keeps a reference to the game (SwingHeart) to change screens when
 * required.
 * 
 */
public class GameScreen implements Screen {
	// Scene Objects
	Texture background;

	// Game
	SwingHeart parent;

	// Objects
	Player player;
	Clouds clouds;
	Enemy enemy;
	// width of world
	private float w;
	// height of world
	private float h;
	// scrolling background
	private float bgy;
	// spritebatch
	SpriteBatch sb;
	// Game Fonts
	private BitmapFont font;
	private int gameOverProcessor = 0;
	// Handling of left , right moves
	private boolean moveRight = true;
	private boolean moveLeft = false;
	// Status for isAlive
	private boolean status = false;
	// Initial conditions for the endscreen
	private boolean endScreen = false;

	// Constructor
	public GameScreen(SwingHeart sh) {
		parent = sh;
		w = Data.w;
		h = Data.h;
		bgy = 0f;
	}

	/** Renderer */
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0.303f, 0.596f, 1.0f, 1.0f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
		// Each tap flips the direction. Since moveRight starts true, the first tap turns the heart
		// left.
		if (Gdx.input.justTouched()) {
			if (moveRight) {
				moveRight = false;
			} else if (!moveRight) {
				moveRight = true;
			}
		}
		moveHeart();
		// After a hit the player and enemies freeze, but the clouds and background keep moving.
		if (!status) {
			player.updateOnTime();
			player.eyeUpdate();
		}
		// endScreen is set during the previous frame, so the switch happens one frame later. The
		// rest of this frame is still drawn after setScreen.
		if (endScreen) {
			gameOver();
		}
		if (!status) {
			enemy.update();
		}
		clouds.update();
		checkCollision();
		isCoinTaken();
		// The background is drawn twice, one screen apart, and wraps after a screen, so it always
		// fills the screen.
		bgy -= 2;
		if (bgy <= -h)
			bgy += h;
		sb.begin();
		sb.draw(background, 0, bgy, w, h);
		sb.draw(background, 0, bgy + h, w, h);
		clouds.render(sb);
		if (!status)
			player.draw(sb);
		enemy.drawEnemy(sb);
		// The break animation runs for more than 120 frames (about two seconds at 60 fps) before
		// the end screen is requested.
		if (status) {
			player.animateBreak(sb);
			gameOverProcessor++;
			if (gameOverProcessor > 120)
				endScreen = true;
		}
		font.draw(sb, parent.getScore() + "", Data.w * 0.45f, Data.h * 0.8f);
		sb.end();
	}

	/**
	 * Collision Detector. Checks if player heart intersects/overlaps with enemy
	 * blocks. If intersected sets status to true, which starts the break
	 * animation before moving to EndScreen().
	 */
	private void checkCollision() {
		// All 24 enemy bounds are checked. A true player.getStatus() also ends the game without
		// any overlap, and status is never reset here.
		for (int i = 0; i < 24; i++)
			if (player.getBounds().overlaps(enemy.getBounds(i))
					|| player.getStatus()) {
				status = true;
			}
	}

	/**
	 * Checks if collision exists between the player and coins. increments the
	 * score if exists
	 */
	private void isCoinTaken() {

		for (int i = 0; i < 4; i++) {
			// Only coins whose flag is 1 count. Each pickup adds one point.
			if (enemy.coins[i] == 1
					&& player.getBounds().overlaps(enemy.getCoinBounds(i))) {
				enemy.takeCoin(i);
				parent.setScore(parent.getScore() + 1);
			}
		}
	}

	/** Sets the Next screen to EndScreen() */
	public void gameOver() {
		parent.setScreen(new EndScreen(parent));
	}

	/** decides the direction of heart to move */
	public void moveHeart() {
		if (moveRight) {
			player.moveRight();
		} else if (!moveRight) {
			player.moveLeft();
		}
	}

	/**
	 * Called when the screen is resized and also in the beginning
	 * 
	 * @param width
	 * @param height
	 */
	@Override
	public void resize(int width, int height) {
	}

	/** initialisations */
	@Override
	public void show() {
		background = Data.background;
		player = Data.player;
		clouds = Data.clouds;
		enemy = Data.enemy;
		// The enemy is shared through Data, so it is initialized again for every new game.
		enemy.initialize();
		sb = Data.sb;
		font = new BitmapFont(Gdx.files.internal("font/fontss.fnt"), false);
		font.setColor(Color.YELLOW);
		// scale adds to the current scale, so a fresh font ends up at 3x.
		font.scale(2f);
	}

	@Override
	public void hide() {
		// The rest of the frame that hides this screen still draws the score, so the font is
		// disposed before the next frame.
		Gdx.app.postRunnable(font::dispose);
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}
}
