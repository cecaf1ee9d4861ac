/*
 * Root libGDX game: create() loads the shared assets through Data and opens a SplashScreen, and
 * dispose() unloads them before the base class disposes. The current run's score lives only in
 * memory, while the high score is read from and written to the "score" preferences under the key
 * "points".
 */
package com.mt.swingheart;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.mt.swingheart.data.Data;
import com.mt.swingheart.screen.SplashScreen;

public class SwingHeart extends Game{
	
	private Preferences pref;
	
	private int highScore;
	private int score = 0;
	
	@Override
	public void create() {		
		Data.load();
		score = 0;
		this.setScreen(new SplashScreen(this));
	}
	
	public int getHighScore() {
		pref = Gdx.app.getPreferences("score");
		highScore = pref.getInteger("points");
		pref.flush();
		return highScore;
	}

	public void setHighScore(int highScore) {
		pref = Gdx.app.getPreferences("score");
		pref.putInteger("points", highScore);
		pref.flush();
	}
	
	
	@Override
	public void pause() {
		super.pause();
	}
	
	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}

	@Override
	public void dispose() {
		Data.unload();
		super.dispose();
	}
	
}
