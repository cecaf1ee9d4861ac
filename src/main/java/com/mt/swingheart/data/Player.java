/*
 * Controls the player's heart: updateOnTime() slides it 5.5 pixels per call in the last chosen
 * direction, raises the gameOver flag when a screen edge stops it, and pulses its size.
 * eyeUpdate() blinks by swapping between the heart and heart2 textures, and animateBreak() plays a
 * looping break effect from the two halves of the heartbreak texture.
 */
package com.mt.swingheart.data;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class Player extends GameObject{
	
	private boolean moveRight,moveLeft; 
	private boolean gameOver;
	private int sizeLimiter = 0;
	private boolean getbigger = false;
	private float counter = 0;
	private float count = 10;
	private int state = 1;
	private TextureRegion heartbreaker;
	private int breaker = 15;
	private int breakCount = 0;
	private int sizeReduce = 0;
	private int lives;
	private boolean isAlive;
	
	/**
	 * Leaves isAlive false and lives 0 from the field defaults.
	 */
	public Player(Texture texture, Vector2 position, Vector2 size) {
		super(position, size, texture);
	}
	
	public Player(Vector2 position, Vector2 size, Texture texture, boolean isAlive, int lives){
		super(position, size, texture);
		this.isAlive = isAlive;
		moveLeft = moveRight = false;
	}
	
	public void animateBreak(SpriteBatch sb){
		heartbreaker = new TextureRegion(Data.heartbreak,0,0,Data.heartbreak.getWidth()/2,Data.heartbreak.getHeight());

		// A 30-call cycle: the first 15 calls draw the left half of the texture and the next 15
		// the right half, then breakCount resets; sizeReduce grows by one per call up to the
		// texture height and is never reset, so the square shrinks and shifts across cycles.
		if(breakCount < breaker){
			sb.draw(heartbreaker,super.getPosition().x - Data.heartbreak.getWidth()/4 + sizeReduce,
					super.getPosition().y - Data.heartbreak.getHeight()/2 - sizeReduce, 
					Data.heartbreak.getHeight() - sizeReduce, Data.heartbreak.getHeight() - sizeReduce
					);
			breakCount++;
			if (sizeReduce < Data.heartbreak.getHeight()){
				sizeReduce++;
			}
		}
		if(breakCount >= breaker){
			
			heartbreaker.setRegion(Data.heartbreak.getWidth()/2, 0 , Data.heartbreak.getWidth()/2, Data.heartbreak.getHeight());		
			sb.draw(heartbreaker,super.getPosition().x - Data.heartbreak.getWidth()/4 + sizeReduce,
					super.getPosition().y - Data.heartbreak.getHeight()/2 - sizeReduce, 
					Data.heartbreak.getHeight() - sizeReduce, Data.heartbreak.getHeight() - sizeReduce);
			breakCount++;
			if (sizeReduce < Data.heartbreak.getHeight()){
				sizeReduce++;
			}
			if (breakCount >= 30){
				breakCount = 0;
			}
		}
	}
	
	
	public boolean isAlive() {
		return isAlive;
	}
	
	public void setAlive(boolean isAlive) {
		this.isAlive = isAlive;
	}
	
	public int getLives() {
		return lives;
	}
	
	public void setLives(int lives) {
		this.lives = lives;
	}

	public void updateOnTouch(){
		super.getPosition().y+= 10f;
		// The bounds are replaced by a new Rectangle shifted 30 up, while the position rises 10.
		super.setBounds(new Rectangle(super.getBounds().x, super.getBounds().y + 30f, super.getBounds().width, super.getBounds().height));
	}
	
	public boolean getStatus(){
		return gameOver;
	}
	
	public void updateOnTime(){
		// With no direction chosen neither branch runs and gameOver keeps its value.
		if(moveRight){
			if(super.getPosition().x +super.getSize().x < Data.w ){
				super.incrementPositionX(5.5f);
				gameOver = false;
			}else{
				gameOver = true;
				
			}
		}
		if(moveLeft){
			if(super.getPosition().x >= 0){
				super.incrementPositionX(-5.5f);
				gameOver = false;
			}else{
				gameOver = true;
			}
		}
		
		// sizeLimiter swings between -6 and 6 at 0.6 per step, so the size ranges from 3.6 below
		// to 3.6 above its start; flipping to grow still grows in the same call, while flipping to
		// shrink leaves that call unchanged.
		if(getbigger == false){
			if(sizeLimiter >= -5){
				super.setSize(new Vector2(super.getSize().x-0.6f, super.getSize().y-0.6f));
				sizeLimiter -= 1;
			}else{
				getbigger = true;
			}
		}
		if(getbigger == true){
			if(sizeLimiter <= 5){
				super.setSize(new Vector2(super.getSize().x+0.6f, super.getSize().y+0.6f));
				sizeLimiter += 1;
			}else{
				getbigger = false;
			}
		}
	}
	
	public void moveRight(){
		moveRight = true;
		moveLeft = false;
	}
	
	public void moveLeft(){
		moveLeft = true;
		moveRight = false;
	}

	public void eyeUpdate(){
		
		counter += 1;
		// The first blink comes on the 11th call; after that heart2 shows for 11 calls and heart
		// for 101.
		if(counter > count){
			counter = 0;
			if(state == 1){
				state = 2;
				count = 10;
			}else{
				state = 1;
				count = 100;
			}
		}
		
		if(state == 1){
			super.setTexture(Data.heart);
		}else if(state == 2){
			super.setTexture(Data.heart2);
		}
		
	}
	
}
