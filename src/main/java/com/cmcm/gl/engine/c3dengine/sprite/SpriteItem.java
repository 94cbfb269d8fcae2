package com.cmcm.gl.engine.c3dengine.sprite;

import com.cmcm.gl.engine.c3dengine.material.Material;
import com.cmcm.gl.engine.c3dengine.tween.core.TweenNode;
import com.cmcm.gl.engine.c3dengine.tween.target.Tweenable;
import com.cmcm.gl.engine.types.Color;
import com.cmcm.gl.engine.types.Point3;
import com.cmcm.gl.engine.types.Vector3;

/**
 * One quad inside a SpriteGroup; index0..index3 pick its four vertices in the group's shared
 * buffers.
 */
public class SpriteItem implements Tweenable {

	public int index0;
	public int index1;
	public int index2;
	public int index3;
	public boolean visible;

	public Material material;
	public Color color;

	public Vector3 position0;
	public Vector3 position1;
	public Vector3 position2;
	public Vector3 position3;
	public Vector3 scale;
	public Vector3 rotation;
	public Point3 translation;
	public float opacity;
	public Vector3 worldCorner0;
	public Vector3 worldCorner1;
	public Vector3 worldCorner2;
	public Vector3 worldCorner3;
	/**
	 * Used for a world corner whenever that corner's own scale is null, so it must be set if any
	 * cornerNScale is left null.
	 */
	public Vector3 defaultScale;
	public Vector3 corner0Scale;
	public Vector3 corner1Scale;
	public Vector3 corner2Scale;
	public Vector3 corner3Scale;
	private SpriteGroup group;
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

	/**
	 * Needs group to be set; after changing size, position, scale, rotation or translation call
	 * this so the group relays out and refreshes its points.
	 */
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
