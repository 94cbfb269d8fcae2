package com.cmcm.gl.engine.types;

/**
 * An RGBA colour, each component from 0 to 1.
 */
public class Color {
	public float red;
	public float green;
	public float blue;
	public float alpha;

	/**
	 * Components are stored as given; nothing here clamps them to 0 to 1.
	 */
	public Color(float red, float green, float blue, float alpha) {
		this.red = red;
		this.green = green;
		this.blue = blue;
		this.alpha = alpha;
	}
}
