/*
 * Scrolls four cloud sprites 1.5 pixels per update() call, three downward at a fixed x and one
 * leftward at a fixed height, wrapping each back once it passes its threshold; render() draws them
 * sized as fractions of the screen. The constructor reads Data.w and Data.h, so Data.load must
 * have set them first.
 */
package com.mt.swingheart.data;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Clouds {
	private Texture cloud1;
	private Texture cloud2;
	private Texture cloud3;
	private Texture cloud4;
	
	private float y1,y2,y3,x4;
	private float w, h;
	
	public Clouds(){
		cloud1 = Data.cloud1;
		cloud2 = Data.cloud2;
		cloud3 = Data.cloud3;
		cloud4 = Data.cloud4;
		
		w = Data.w;
		h = Data.h;
		
		y1 = h*1.1f;
		y2 = h*0.7f*2;
		y3 = h*1.7f;
		// The fourth cloud drifts sideways at a fixed height.
		x4 = w*0.2f; 
	}
	
	public void update(){
		if( y1 > -w*0.1){
			y1 -= 1.5f;
		}
		else{
			y1 = h*1.1f;
		}
		
		if( y2 > -w*0.1){
			y2 -= 1.5f;
		}
		else{
			y2 = h*1.1f;
		}
		
		// Each cloud has its own wrap rule: clouds 1 and 2 wrap below -0.1w back to 1.1h, and
		// cloud 3 wraps below -h back to 1.5h.
		if( y3 > -h){
			y3 -= 1.5f;
		}
		else{
			y3 = h+h/2;
		}
		
		if( x4 > -h){
			x4 -= 1.5f;
		}
		else{
			x4 = h;
		}
	}

	
	public void render(SpriteBatch sb){
		//CLOUD 1
		sb.draw(Data.cloud1,w*0.4f,y1,w*0.4f,h*0.06f);
		sb.draw(Data.cloud2,w*0.1f,y2,w*0.5f,h*0.1f);
		sb.draw(Data.cloud3,w*0.6f,y3,w*0.3f,h*0.08f);
		sb.draw(Data.cloud4,x4,h*0.4f,w*0.4f,h*0.05f);
		
	}
	
}
