/*
 * Holds a textured rectangle on screen: position and size drive drawing, and a separate Rectangle
 * mirrors them for collision checks. Only incrementPositionX and setSize keep the bounds in step.
 * setBounds replaces them outright, so afterwards the bounds can sit away from where the texture
 * is drawn.
 */
package com.mt.swingheart.data;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

/**
 * Base of the objects on screen: a texture drawn at a position with a size, and the bounds
 * used for collisions, which follow the moves and resizes.
 */
public class GameObject {
	private Vector2 position;
	private Vector2 size;
	private Rectangle bounds;
	private Texture texture;
	
	public GameObject(Vector2 position, Vector2 size, Texture texture){
		this.position = position;
		this.size = size;
		this.texture = texture;
		// The bounds copy the vectors' values, so changing the vector returned by getPosition
		// directly does not move them.
		bounds = new Rectangle(position.x, position.y, size.x, size.y);
	}
	
	public void draw(SpriteBatch sb){
		sb.draw(texture, position.x, position.y, size.x, size.y);
	}
	
	public void incrementPositionX(float dx){
		position.x += dx;
		bounds.x += dx;
	}
	
	public Vector2 getPosition() {
		return position;
	}
	
	public Vector2 getSize() {
		return size;
	}
	
	public void setSize(Vector2 size) {
		this.size = size;
		// Only width and height change here, and x and y keep their value.
		bounds.setSize(size.x, size.y);
	}
	
	public Rectangle getBounds() {
		return bounds;
	}
	
	public void setBounds(Rectangle bounds) {
		this.bounds = bounds;
	}
	
	public Texture getTexture() {
		return texture;
	}
	
	public void setTexture(Texture texture) {
		this.texture = texture;
	}
	
}
