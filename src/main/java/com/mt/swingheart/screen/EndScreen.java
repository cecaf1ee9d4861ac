package com.mt.swingheart.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.mt.swingheart.SwingHeart;
import com.mt.swingheart.data.Data;

/**
 * Class that handles EndScreen. Drawn when the game ends.
 * Starts a new game if user taps the screen and loads SplashScreen.
 *
 */

public class EndScreen implements Screen {
	private boolean heartvisible = true;
	// ScoreBoard
	private int highscore = 0;
	private int score = 0;
	public Preferences pref = Gdx.app.getPreferences("score");
	// Heart explosion
	private float heartpieceY;
	// Hold a reference to Game
	SwingHeart parent;
	// SpriteBatch
	SpriteBatch sb;
	// TextureRegion
	private TextureRegion heartbreak;
	// Background Scroller
	private float bgY;
	// Game Font
	private BitmapFont font;

	/**
	 * Constructor of EndScreen handles display of highscore. Additionally, opens
	 * a flat database (Preferences) and checks if new score is greater that
	 * previous highscore
	 * 
	 */

	public EndScreen(SwingHeart sh) {
		parent = sh;
		// A missing "points" key reads as 0. This field keeps the old record even after a new one
		// is saved, so drawScore can tell that the player beat it.
		highscore = pref.getInteger("points");
		score = parent.getScore();
		// The record is only written when strictly greater, so a tie leaves the stored value
		// alone. The flush call is what persists it.
		if (score > highscore) {
			pref.putInteger("points", score);
			pref.flush();
		}
	}

	/** This is the main method for this class */
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0.303f, 0.596f, 1.0f, 1.0f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// The score is reset before leaving, so the next game starts at zero. The rest of this
		// frame is still drawn.
		if (Gdx.input.justTouched()) {
			parent.setScore(0);
			parent.setScreen(new SplashScreen(parent));

		}
		// The background slides up 4 per frame until it passes -8. With h = 800 it starts at -400
		// and stops at -4 after 99 frames.
		if (bgY <= -8)
			bgY += 4;
		// The pieces fall 4 per frame from the top. Once they reach mid-screen they are hidden,
		// and heartvisible is never set back to true.
		if (heartpieceY > Data.h / 2)
			heartpieceY -= 4;
		else if (heartvisible) {
			heartvisible = false;
		}
		sb.begin();
		sb.draw(Data.background, 0, bgY, Data.w, Data.h);
		sb.draw(Data.gameOver, Data.w * 0.2f, Data.h * 0.5f, Data.w * 0.6f,
				Data.h * 0.1f);
		// Five pieces are placed w/5 apart across the screen.
		for (int i = 0; i < 5; i++) {
			if (heartvisible)
				sb.draw(heartbreak, i * Data.w / 5, heartpieceY, Data.w
						* 0.1f, Data.w * 0.1f);
		}
		drawScore(sb);
		sb.draw(Data.tabtoretry, Data.w * 0.3f, Data.h * 0.3f, Data.w * 0.4f,
				Data.h * 0.1f);
		sb.draw(Data.challenge, Data.w * 0.2f, Data.h * 0.1f, Data.w * 0.6f,
				Data.h * 0.1f);
		sb.end();

	}

	/**
	 * Draws score and highscore
	 * 
	 * @param sb
	 *            takes SpriteBatch as a reference and draws values
	 */
	public void drawScore(SpriteBatch sb) {
		sb.draw(Data.yourscore, Data.w * 0.2f, 0.8f * Data.h, Data.w * 0.5f,
				Data.h * 0.08f);
		sb.draw(Data.highscore, Data.w * 0.2f, 0.7f * Data.h, Data.w * 0.5f,
				Data.h * 0.08f);
		// On a new record, highscore still holds the previous value, so the score is shown on both
		// lines.
		if (score > highscore) {
			font.draw(sb, score + "", Data.w * 0.75f, Data.h * 0.85f);
			font.draw(sb, score + "", Data.w * 0.75f, Data.h * 0.75f);
		} else {
			font.draw(sb, score + "", Data.w * 0.75f, Data.h * 0.85f);
			font.draw(sb, highscore + "", Data.w * 0.75f, Data.h * 0.75f);
		}

	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {
		sb = Data.sb;
		bgY = -(Data.h / 2);
		heartpieceY = Data.h;
		heartbreak = new TextureRegion(Data.heartbreak, Data.heartbreak
				.getWidth() / 2, 0, Data.heartbreak.getWidth() / 2,
				Data.heartbreak.getHeight());
		font = new BitmapFont(Gdx.files.internal("font/fontss.fnt"), false);
		font.setColor(Color.YELLOW);
		font.setScale(1.5f, 1.5f);
	}

	@Override
	public void hide() {
		// The rest of the frame that hides this screen still draws the scores, so the font is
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

	/**
	 * Does not do anything.
	 */
	private void onBack() {

	}
}
