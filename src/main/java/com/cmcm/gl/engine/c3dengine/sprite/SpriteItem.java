/*
 * Holds one quad's state for a SpriteGroup: inputs such as position, size, scale, rotation,
 * translation, color and opacity, and the corner outputs that the group's layout writes back.
 * Setters only store values, and nothing is laid out until update() hands the item to its group to
 * compute its corners and write its vertices.
 */
package com.cmcm.gl.engine.c3dengine.sprite;

import com.cmcm.gl.engine.c3dengine.material.Material;
import com.cmcm.gl.engine.c3dengine.tween.core.TweenNode;
import com.cmcm.gl.engine.c3dengine.tween.target.Tweenable;
import com.cmcm.gl.engine.types.Color;
import com.cmcm.gl.engine.types.Point3;
import com.cmcm.gl.engine.types.Vector3;

public class SpriteItem implements Tweenable {

	/**
	 * These are slots in the group's vertex buffers for the four corners, set by the caller before
	 * update.
	 */
	public int index0;
	public int index1;
	public int index2;
	public int index3;
	public boolean visible = true;

	public Material material;
	public Color color = new Color(1, 1, 1, 1);

	public Vector3 position0 = new Vector3();
	public Vector3 position1 = new Vector3();
	public Vector3 position2 = new Vector3();
	public Vector3 position3 = new Vector3();
	public Vector3 scale = new Vector3(1, 1, 1);
	public Vector3 rotation = new Vector3();
	public Point3 translation = new Point3();
	/**
	 * Opacity is on a 0 to 255 scale; the group divides it by 255 and multiplies it by color
	 * alpha.
	 */
	public float opacity = 255;
	public Vector3 worldCorner0 = new Vector3();
	public Vector3 worldCorner1 = new Vector3();
	public Vector3 worldCorner2 = new Vector3();
	public Vector3 worldCorner3 = new Vector3();
	public Vector3 defaultScale = new Vector3(1, 1, 1);
	public Vector3 corner0Scale;
	public Vector3 corner1Scale;
	public Vector3 corner2Scale;
	public Vector3 corner3Scale;
	/**
	 * This is null until SpriteGroup.addItem sets it, so update() must come after addItem.
	 */
	SpriteGroup group;
	private TweenNode tweenChild;
	private float x;
	private float y;
	private float width;
	private float height;

	@Override
	public TweenNode getTweenChild() {
		return tweenChild;
	}

	@Override
	public void setTweenChild(TweenNode child) {
		tweenChild = child;
	}


	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void setSize(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public void update() {
		group.updateItem(this);
	}


	public float getHeight() {
		return height;
	}

	public boolean isVisible() {
		return visible;
	}

	public float getWidth() {
		return width;
	}

}
