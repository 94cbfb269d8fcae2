/*
 * Builds one mesh out of many quads, four vertices per SpriteItem, and keeps their vertex
 * positions and colors in step with each item's state. updateItem lays out one item, writes its
 * four corners into the shared points buffer at the item's indices, and then either marks the
 * points for upload at the next onDrawStart when a VBO is used or invalidates the mesh. Touch
 * tests either use the mesh's own bounds or walk the items, borrowing the mesh's bounding box for
 * each one in turn.
 */
package com.cmcm.gl.engine.c3dengine.sprite;

import com.cmcm.gl.engine.c3dengine.mesh.MeshBase;

import java.util.ArrayList;

public class SpriteGroup extends MeshBase {
	/**
	 * The dirty flags put off VBO uploads until onDrawStart, so several updateItem calls in one
	 * frame cost one points upload.
	 */
	private boolean colored, uvsDirty, pointsDirty;
	private boolean useSuperTouch;
	
	private int itemCount;
	private ArrayList<SpriteItem> items;

	/**
	 * Four vertices an item; colored groups write each item's color at every frame start.
	 */
	public SpriteGroup(int maxItemCount, boolean colored, boolean useVBO) {
		super(maxItemCount * 4, useVBO);
		this.colored = colored;
		items = new ArrayList<SpriteItem>();
	}

	/**
	 * Appends the item and makes this its group; its indices stay the caller's to set.
	 */
	public void addItem(SpriteItem spriteItem) {
		items.add(spriteItem);
		itemCount++;
		spriteItem.group = this;
	}

	public void setUseSuperTouch(boolean useSuperTouch) {
		this.useSuperTouch = useSuperTouch;
	}

	/**
	 * With useSuperTouch the whole mesh's bounds decide the hit; otherwise a hit needs an item
	 * whose corners contain the point and whose material is set.
	 */
	@Override
	public boolean calTouchCollision(float x, float y) {
		return useSuperTouch ? super.calTouchCollision(x, y) : findTouchedItem(x, y) != null;
	}

	/**
	 * Returns the first item in insertion order that is hit and has a material; an item with a
	 * null material is passed over even when the point falls inside it. Because setAABB runs for
	 * each item, the mesh's box is left holding the last item tested.
	 */
	private SpriteItem findTouchedItem(float x, float y) {
		for (int i = 0; i < itemCount; i++) {
			SpriteItem spriteItem = items.get(i);
			// Reuses this mesh's bounding box to hit-test each item in turn
			setAABB(spriteItem.worldCorner2.x, spriteItem.worldCorner2.y, spriteItem.worldCorner2.z,
					spriteItem.worldCorner1.x, spriteItem.worldCorner1.y, spriteItem.worldCorner1.z);

			if (super.calTouchCollision(x, y) && spriteItem.material != null) {
				return spriteItem;
			}
		}
		return null;
	}

	/**
	 * Each flag is cleared after its upload, so a change is sent once. Colored groups rewrite
	 * every item's vertex colors here on every frame, so a change to color or opacity shows up
	 * without calling update.
	 */
	@Override
	public void onDrawStart() {
		if (pointsDirty) {
			updatePointsVBO();
			pointsDirty = false;
		}
		if (uvsDirty) {
			updateUvsVBO();
			uvsDirty = false;
		}
		if (colored) {
			for (SpriteItem spriteItem : items) {
				applyColor(spriteItem, 1f);
			}
		}
	}

	/**
	 * The item's four indices must already point at slots within the mesh's vertex count, which is
	 * four per item given to the constructor. Without a VBO the new points reach the mesh through
	 * invalidate instead of the dirty flag.
	 */
	public void updateItem(SpriteItem spriteItem) {
		layoutItem(spriteItem);
		points().set(spriteItem.index0, spriteItem.position0);
		points().set(spriteItem.index1, spriteItem.position1);
		points().set(spriteItem.index2, spriteItem.position2);
		points().set(spriteItem.index3, spriteItem.position3);
		if (useVBO()) {
			pointsDirty = true;
		} else {
			invalidate();
		}
	}

	/**
	 * Called only from onDrawStart, with colorScale 1. Example: color alpha 1 and opacity 127.5
	 * give a ratio of 1 * 127.5 / 255 = 0.5, so a red of 1 becomes 0.5 and alpha 0.5; all four
	 * corners get the same values.
	 */
	private void applyColor(SpriteItem spriteItem, float colorScale) {
		if (!colored) {
			return;
		}
		// Color components are premultiplied by the resulting alpha
		float ratio = spriteItem.color.alpha * spriteItem.opacity / 255f * colorScale;
		float r = ratio * spriteItem.color.red;
		float g = ratio * spriteItem.color.green;
		float b = ratio * spriteItem.color.blue;
		float a = ratio;

		vertices().colors().set(spriteItem.index0, r, g, b, a);
		vertices().colors().set(spriteItem.index1, r, g, b, a);
		vertices().colors().set(spriteItem.index2, r, g, b, a);
		vertices().colors().set(spriteItem.index3, r, g, b, a);
	}

	/**
	 * Computes the drawn corners (position0 to 3) and the hit-test corners (worldCorner0 to 3) in
	 * this order: size, scale, rotation about X then Y then Z, then translation. Before rotation
	 * corner 0 is right-bottom, 1 left-bottom, 2 right-top and 3 left-top.
	 */
	private void layoutItem(SpriteItem spriteItem) {
		float halfWidth = spriteItem.getWidth() / 2f;
		float halfHeight = spriteItem.getHeight() / 2f;
		spriteItem.position0.x = halfWidth + spriteItem.getX();
		spriteItem.position0.y = -halfHeight + spriteItem.getY();
		spriteItem.position0.z = 0;
		spriteItem.position1.x = -halfWidth + spriteItem.getX();
		spriteItem.position1.y = -halfHeight + spriteItem.getY();
		spriteItem.position1.z = 0;
		spriteItem.position2.x = halfWidth + spriteItem.getX();
		spriteItem.position2.y = halfHeight + spriteItem.getY();
		spriteItem.position2.z = 0;
		spriteItem.position3.x = -halfWidth + spriteItem.getX();
		spriteItem.position3.y = halfHeight + spriteItem.getY();
		spriteItem.position3.z = 0;

		// Scale multiplies the already offset corner, so the item's x and y are scaled too: x 10,
		// width 4 and scale.x 2 put position0.x at (2 + 10) * 2 = 24.
		if (spriteItem.isVisible()) {
			spriteItem.position0.x *= spriteItem.scale.x;
			spriteItem.position1.x *= spriteItem.scale.x;
			spriteItem.position2.x *= spriteItem.scale.x;
			spriteItem.position3.x *= spriteItem.scale.x;
			spriteItem.position0.y *= spriteItem.scale.y;
			spriteItem.position1.y *= spriteItem.scale.y;
			spriteItem.position2.y *= spriteItem.scale.y;
			spriteItem.position3.y *= spriteItem.scale.y;
		} else {
			// A hidden item collapses to one point, which stays at zero through rotation and lands
			// on the translation point, leaving a zero-area quad.
			spriteItem.position0.x = 0;
			spriteItem.position1.x = 0;
			spriteItem.position2.x = 0;
			spriteItem.position3.x = 0;
			spriteItem.position0.y = 0;
			spriteItem.position1.y = 0;
			spriteItem.position2.y = 0;
			spriteItem.position3.y = 0;
			spriteItem.position0.z = 0;
			spriteItem.position1.z = 0;
			spriteItem.position2.z = 0;
			spriteItem.position3.z = 0;
		}

		spriteItem.worldCorner0.copyFrom(spriteItem.position0);
		spriteItem.worldCorner1.copyFrom(spriteItem.position1);
		spriteItem.worldCorner2.copyFrom(spriteItem.position2);
		spriteItem.worldCorner3.copyFrom(spriteItem.position3);

		// Per-corner or default scales change only x and y of the hit-test corners, never the
		// drawn positions.
		if (spriteItem.corner0Scale != null) {
			spriteItem.worldCorner0.x *= spriteItem.corner0Scale.x;
			spriteItem.worldCorner0.y *= spriteItem.corner0Scale.y;
		} else {
			spriteItem.worldCorner0.x *= spriteItem.defaultScale.x;
			spriteItem.worldCorner0.y *= spriteItem.defaultScale.y;
		}
		if (spriteItem.corner1Scale != null) {
			spriteItem.worldCorner1.x *= spriteItem.corner1Scale.x;
			spriteItem.worldCorner1.y *= spriteItem.corner1Scale.y;
		} else {
			spriteItem.worldCorner1.x *= spriteItem.defaultScale.x;
			spriteItem.worldCorner1.y *= spriteItem.defaultScale.y;
		}
		if (spriteItem.corner2Scale != null) {
			spriteItem.worldCorner2.x *= spriteItem.corner2Scale.x;
			spriteItem.worldCorner2.y *= spriteItem.corner2Scale.y;
		} else {
			spriteItem.worldCorner2.x *= spriteItem.defaultScale.x;
			spriteItem.worldCorner2.y *= spriteItem.defaultScale.y;
		}
		if (spriteItem.corner3Scale != null) {
			spriteItem.worldCorner3.x *= spriteItem.corner3Scale.x;
			spriteItem.worldCorner3.y *= spriteItem.corner3Scale.y;
		} else {
			spriteItem.worldCorner3.x *= spriteItem.defaultScale.x;
			spriteItem.worldCorner3.y *= spriteItem.defaultScale.y;
		}
	
		// Rotation is kept in degrees; both corner sets get the same angles, so the hit corners
		// follow the drawn quad.
		float rx = (float) (spriteItem.rotation.x * Math.PI / 180);
		float ry = (float) (spriteItem.rotation.y * Math.PI / 180);
		float rz = (float) (spriteItem.rotation.z * Math.PI / 180);

		spriteItem.position0.rotateX(rx);
		spriteItem.position1.rotateX(rx);
		spriteItem.position2.rotateX(rx);
		spriteItem.position3.rotateX(rx);
		spriteItem.worldCorner0.rotateX(rx);
		spriteItem.worldCorner1.rotateX(rx);
		spriteItem.worldCorner2.rotateX(rx);
		spriteItem.worldCorner3.rotateX(rx);

		spriteItem.position0.rotateY(ry);
		spriteItem.position1.rotateY(ry);
		spriteItem.position2.rotateY(ry);
		spriteItem.position3.rotateY(ry);
		spriteItem.worldCorner0.rotateY(ry);
		spriteItem.worldCorner1.rotateY(ry);
		spriteItem.worldCorner2.rotateY(ry);
		spriteItem.worldCorner3.rotateY(ry);

		spriteItem.position0.rotateZ(rz);
		spriteItem.position1.rotateZ(rz);
		spriteItem.position2.rotateZ(rz);
		spriteItem.position3.rotateZ(rz);
		spriteItem.worldCorner0.rotateZ(rz);
		spriteItem.worldCorner1.rotateZ(rz);
		spriteItem.worldCorner2.rotateZ(rz);
		spriteItem.worldCorner3.rotateZ(rz);

		spriteItem.position0.add(spriteItem.translation);
		spriteItem.position1.add(spriteItem.translation);
		spriteItem.position2.add(spriteItem.translation);
		spriteItem.position3.add(spriteItem.translation);
		spriteItem.worldCorner0.add(spriteItem.translation);
		spriteItem.worldCorner1.add(spriteItem.translation);
		spriteItem.worldCorner2.add(spriteItem.translation);
		spriteItem.worldCorner3.add(spriteItem.translation);
	
	}

}
