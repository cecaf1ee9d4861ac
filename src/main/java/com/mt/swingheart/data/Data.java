/*
 * Static store for the screen size, one SpriteBatch, every texture and the single Player, Enemy
 * and Clouds instances the game shares. load() fills it all and unload() disposes and clears it,
 * so load must run before any other use and again after each unload.
 */
package com.mt.swingheart.data;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;

public final class Data {
	public static float w, h;
	public static SpriteBatch sb;
	public static Texture background, title, heart, enemytexture,
	heart2,cloud1,cloud2,cloud3,cloud4,tapLeft,tapRight,coin,getReady,heartbreak,hand,gameOver,yourscore,
	highscore,tabtoretry,challenge;
	
	public static Player player;
	public static Enemy enemy;
	public static Clouds clouds;
	
	public static void load() {
		// Size is read first because the Player, Enemy and Clouds constructors below use w and h.
		h = Gdx.graphics.getHeight();
		w = Gdx.graphics.getWidth();		
		sb = new SpriteBatch();
		background = new Texture("game/gamebg.png");
		title = new Texture("game/title.png");
		// The heart starts at 40% of the width and 42% of the height, as a square one tenth of the
		// width wide; with w = 480 that is 48 by 48 at x = 192.
		player = new Player(heart, new Vector2(w*0.4f, h*0.42f), new Vector2(w / 10, w / 10));
		// The enemy object's own size is one fifth of the width; its rows of blocks are sized
		// separately in Enemy.
		enemy = new Enemy(new Vector2(w*0.4f, h*0.42f), new Vector2(w / 5, w / 5), enemytexture);
		clouds = new Clouds();
		hand = new Texture("game/tapTick.png");
		cloud4 = new Texture("game/cloud4.png");
		cloud3 = new Texture("game/cloud3.png");
		cloud2 = new Texture("game/cloud2.png");
		cloud1 = new Texture("game/cloud1.png");
		
		heart2 = new Texture("game/heartb.png");
		enemytexture = new Texture("game/enemy.png");
		heart = new Texture("game/heart.png");
		tapLeft = new Texture("game/tapLeft.png");
		tapRight = new Texture("game/tapRight.png");
		getReady = new Texture("game/textGetReady.png");
		coin = new Texture("game/coin.png");
		heartbreak = new Texture("game/heartbreak.png");
		gameOver = new Texture("game/textGameOver.png");
		yourscore = new Texture("game/yourscore.png");
		highscore = new Texture("game/highscore.png");
		tabtoretry = new Texture("game/tabtoretry.png");
		challenge = new Texture("game/challenge.png");
	}

	
	/**
	 * Disposes the batch and the textures, clears every shared reference and zeroes the screen
	 * size; load() must run again before anything here is used.
	 */
	public static void unload() {
		
		sb.dispose();
		// Any texture added to load() must also be listed here, or it is not disposed.
		for (Texture texture : new Texture[] { background, title, heart, enemytexture, heart2, cloud1,
				cloud2, cloud3, cloud4, tapLeft, tapRight, coin, getReady, heartbreak, hand, gameOver,
				yourscore, highscore, tabtoretry, challenge })
			texture.dispose();
		h = 0;
		w = 0;
		sb = null;
		background = null;
		title = null;
		player = null;
		enemy = null;
		clouds= null;
		hand = null;
		cloud4 = null;
		cloud3 = null;
		cloud2 = null;
		cloud1 = null;
		heart2 = null;
		enemytexture = null;
		heart = null;
		coin = null;
		getReady = null;
		heartbreak = null;
		gameOver = null;
		yourscore = null;
		highscore = null;
		tabtoretry = null;
		challenge = null;
	}

}
