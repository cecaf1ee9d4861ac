/*
 * Runs four falling rows of nine blocks, each row a 0/1 pattern where 1 marks a block, plus one
 * coin per row. update() lowers every row 4 pixels; once a row drops below -0.1w it jumps back to
 * 1.6h, its coin returns and its pattern is rotated. drawEnemy() both draws and records the block
 * and coin rectangles, so the bounds read through getBounds and getCoinBounds reflect the last
 * draw. initialize() must run before update or drawing.
 */
package com.mt.swingheart.data;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class Enemy extends GameObject{
	private Rectangle[] bounds;
	private Rectangle[] coinBounds;
	private int counter = 0;
	
	private int[] enemyArray1;
	private int[] enemyArray2;
	private int[] enemyArray3;
	private int[] enemyArray4;
	public int[] coins;
	
	private float[] enemyArrayY;
	
	float w = Data.w;
	float h = Data.h;
	
	public Enemy(Vector2 position, Vector2 size, Texture texture){
		super(position, size, texture);
	}
	

	public void initialize(){
		// 1 - enemy
		// 0 - no enemy
	
		enemyArray1 = new int[]{
			1,1,1,0,0,0,1,1,1
		};
		
		enemyArray2 = new int[]{
			0,0,0,1,1,1,1,1,1
		};
		
		enemyArray3 = new int[]{
			1,1,1,1,1,1,0,0,0
		};
		
		enemyArray4 = new int[]{
			0,0,0,1,1,1,1,1,1
		};
			
		// Rows start 0.4h apart; with h = 800 they sit at 800, 1120, 1440 and 1760, and each later
		// restarts at 1280.
		enemyArrayY = new float[]{
			h*1.0f,h*1.4f,h*1.8f,h*2.2f
		};
		
		coins = new int[]{
				1,1,1,1
		};
		
		coinBounds = new Rectangle[4];
		
		for(int i = 0; i < coinBounds.length; i++){
			coinBounds[i] = new Rectangle();
		}
		
		// Each pattern holds six 1s and modify() only moves them, so the four rows always fill
		// exactly 24 rectangles.
		bounds = new Rectangle[24];
		for(int i = 0; i < bounds.length; i++){
			bounds[i] = new Rectangle();
		}
		
	}
	
	public void modifyEnemy(){
		enemyArray1 = modify(enemyArray1);
	}
	
	/**
	 * Rotates left by three, placing the first three at the end in reverse order;
	 * {1,1,1,0,0,0,1,1,1} becomes {0,0,0,1,1,1,1,1,1}. Needs a length of at least 3.
	 */
	public static int[] modify(int[] x){
		int[] temp = new int[x.length];
		
		// shifts the first 3 from the front, to the back
		for(int i = 0; i < x.length-3; i++){
			temp[i] = x[i+3];
		}
		temp[x.length-1] = x[0];
		temp[(x.length-1)-1] = x[1];
		temp[(x.length-1)-2] = x[2];
		return temp;
	}
	
	public void update(){
		for(int i = 0; i < enemyArrayY.length; i++){
			enemyArrayY[i] -= 4.0f;
			if(enemyArrayY[i] < -w*0.1){
				coins[i] = 1;
				coinBounds[i].y = h*1.6f+0.15f;
				enemyArrayY[i] = h*1.6f;
				if(i == 0){
					enemyArray1 = modify(enemyArray1);
				}
				if(i == 1){
					enemyArray2 = modify(enemyArray2);
				}
				if(i == 2){
					enemyArray3 = modify(enemyArray3);
				}
				if(i == 3){
					enemyArray4 = modify(enemyArray4);
				}
			}
		}
	}
	
	public void drawCoin(SpriteBatch sb){
		
			for(int i = 0; i < coins.length; i++){
				if(coins[i] == 1){
					sb.draw(Data.coin, w*0.45f, enemyArrayY[i]+h*0.2f, w*0.1f, w*0.1f);
				}
				coinBounds[i].set(w*0.45f, enemyArrayY[i]+h*0.2f, w*0.1f, w*0.1f);
		}		
		
	}
	
	public void drawEnemy(SpriteBatch sb){
		drawCoin(sb);
		counter = 0;
		// Bounds are filled column by column, checking rows 1 to 4 within each column, so an index
		// does not map to a fixed row.
		for(int i = 0; i < enemyArray1.length; i++){
			if(enemyArray1[i] == 1){
				sb.draw(super.getTexture(), i*w/9, enemyArrayY[0], w/9, w/9);
				bounds[counter].set(i*w/9, enemyArrayY[0], w/9, w/9);
				counter++;
			}
			if(enemyArray2[i] == 1){
				sb.draw(super.getTexture(), i*w/9, enemyArrayY[1], w/9, w/9);
				bounds[counter].set(i*w/9, enemyArrayY[1], w/9, w/9);
				counter++;
			}
			if(enemyArray3[i] == 1){
				sb.draw(super.getTexture(), i*w/9, enemyArrayY[2], w/9, w/9);
				bounds[counter].set(i*w/9, enemyArrayY[2], w/9, w/9);
				counter++;
			}
			if(enemyArray4[i] == 1){
				sb.draw(super.getTexture(), i*w/9, enemyArrayY[3], w/9, w/9);
				bounds[counter].set(i*w/9, enemyArrayY[3], w/9, w/9);
				counter++;
			}
		}
	}
	
	
	public Rectangle getBounds(int i){
		return bounds[i];
	}
	
	public Rectangle getCoinBounds(int i){
		return coinBounds[i];
	}
	
	public void takeCoin(int i){
		coins[i] = 0;
		coinBounds[i].y = h*1.1f+0.15f;
	}
	
	
	
}
