package com.mt.swingheart.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.mt.swingheart.SwingHeart;
import com.mt.swingheart.data.Data;
import com.mt.swingheart.data.Player;

/**
 * Class that handles the first screen of the game. Drawn when the game starts.
 * First welocme screen with Title and instructions shown on the screen is
 * displayed here and moves to GameScreen when user taps on screen.
 * 
 */
public class SplashScreen implements Screen {
	// Scene Objects
	Texture background;
	Texture title;
	Texture hand;
	Texture heart;
	
	private float x, y;
	float dx = 0f;
	float prev = 0f;
	private int handHandler = 0;
	private boolean visible = true;
	SwingHeart parent;
	float counter;
	private Player player;
	private float w;
	private float h;
	// SpriteBatch(Renderer)
	SpriteBatch sb;
	// Used for simpliyfying Run time variable
	float deltaTime;

	/** Constructor of SplashScreen; Handles Welcome screen for the Game */
	public SplashScreen(SwingHeart sh) {
		parent = sh;
		counter = 0f;
		// Uses the screen size taken at construction, not Data.w and Data.h.
		w = Gdx.graphics.getWidth();
		h = Gdx.graphics.getHeight();

	}

	/** This is the main method for this class */
	@Override
	public void render(float delta) {
		// RGBA color model
		Gdx.gl.glClearColor(0.303f, 0.596f, 1.0f, 1.0f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
		if (Gdx.input.justTouched()) {
			dx = Gdx.input.getDeltaX();
			// The rest of this frame is still drawn after switching to GameScreen.
			parent.setScreen(new GameScreen(parent));
		}
		player.updateOnTime();
		player.eyeUpdate();
		updateHand();
		sb.begin();
		sb.draw(background, 0, 0, w, h);
		sb.draw(title, w * 0.25f, h * 0.8f, w / 2, h / 10);
		sb.draw(Data.getReady, w * 0.2f, h * 0.65f, w * 0.6f, h * 0.1f);
		player.draw(sb);
		if (visible)
			sb.draw(hand, x, y, w * 0.15f, w * 0.15f);
		// tapRight sits left of the hand and tapLeft sits right of it, offset by twice the hand
		// texture's pixel width rather than its drawn size.
		sb.draw(Data.tapRight, x - hand.getWidth() * 2, y, w * 0.2f, w * 0.15f);
		sb.draw(Data.tapLeft, x + hand.getWidth() * 2, y, w * 0.2f, w * 0.15f);
		sb.end();
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {
		// Assets load every time this screen is shown, including after each retry. The other
		// screens read them from Data, so this must run first.
		Data.load();
		background = Data.background;
		title = Data.title;
		player = Data.player;
		sb = Data.sb;
		x = w * 0.4f;
		y = h * 0.3f;
		hand = Data.hand;
	}

	/**
	 * Makes the hand animated. This is done by setting visible to false and
	 * true for short durations based on a handler.
	 */
	public void updateHand() {
		handHandler++;
		// The hand blinks, toggling every 31 frames. The tap labels stay visible.
		if (handHandler > 30) {
			if (visible)
				visible = false;
			else
				visible = true;
			handHandler = 0;
		}
	}

	@Override
	public void hide() {

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	/** Unloads the Assets from memory */
	@Override
	public void dispose() {
		// This frees assets that GameScreen and EndScreen still reference.
		Data.unload();
	}
}
