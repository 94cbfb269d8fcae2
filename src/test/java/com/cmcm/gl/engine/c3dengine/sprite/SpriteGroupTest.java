/*
 * Exercises SpriteGroup and SpriteItem through the group's buffers. Each test adds items on blocks
 * of four vertex indices, calls update or onDrawStart, and reads points (three floats a vertex)
 * and colours (four) straight from the FloatBuffers. CountingGroup counts the upload and
 * invalidate hooks, which pins down when VBO work happens relative to frame starts.
 */
package com.cmcm.gl.engine.c3dengine.sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cmcm.gl.engine.c3dengine.material.Material;
import com.cmcm.gl.engine.types.Vector3;

import java.nio.FloatBuffer;

import org.junit.Test;

public class SpriteGroupTest {
	/**
	 * Tolerance for trigonometric results, since cos of 90 degrees in floats is not exactly zero.
	 */
	private static final float DELTA = 1e-5f;

	/** Counts the uploads and invalidations the group asks for. */
	private static class CountingGroup extends SpriteGroup {
		int pointUploads, uvUploads, invalidations;

		CountingGroup(int maxItemCount, boolean useVBO) {
			// Colour is turned off, so only points and their uploads are counted.
			super(maxItemCount, false, useVBO);
		}

		@Override
		protected void updatePointsVBO() {
			pointUploads++;
			super.updatePointsVBO();
		}

		@Override
		protected void updateUvsVBO() {
			uvUploads++;
			super.updateUvsVBO();
		}

		@Override
		public void invalidate() {
			invalidations++;
			super.invalidate();
		}
	}

	/** Adds a size by size item at (x, y) on vertices first..first + 3. */
	private static SpriteItem addItem(SpriteGroup group, int first, float size, float x, float y) {
		SpriteItem item = new SpriteItem();
		item.index0 = first;
		item.index1 = first + 1;
		item.index2 = first + 2;
		item.index3 = first + 3;
		item.setSize(size, size);
		item.setPosition(x, y);
		item.material = new Material();
		group.addItem(item);
		return item;
	}

	private static void assertPoint(SpriteGroup group, int index, float x, float y, float z) {
		FloatBuffer points = group.points().buffer();
		assertEquals("x of " + index, x, points.get(index * 3), DELTA);
		assertEquals("y of " + index, y, points.get(index * 3 + 1), DELTA);
		assertEquals("z of " + index, z, points.get(index * 3 + 2), DELTA);
	}

	private static void assertColor(SpriteGroup group, int index, float... rgba) {
		FloatBuffer colors = group.vertices().colors().buffer();
		for (int i = 0; i < 4; i++) {
			assertEquals("color " + i + " of " + index, rgba[i], colors.get(index * 4 + i), DELTA);
		}
	}

	@Test
	public void updateWritesSizedPositionedScaledCornersAtTheItemsIndices() {
		SpriteGroup group = new SpriteGroup(2, false, false);
		addItem(group, 0, 2, 0, 0);
		SpriteItem item = addItem(group, 4, 0, 1, 0);
		item.setSize(4, 2);
		item.scale.x = 2;
		item.scale.y = 3;
		item.update();

		// Position (1, 0) is scaled with the size, giving x = (1 ± 2) * 2, that is 6 and -2, and y
		// = (0 ± 1) * 3, that is ±3. Corners run (+x,-y), (-x,-y), (+x,+y), (-x,+y).
		assertPoint(group, 4, 6, -3, 0);
		assertPoint(group, 5, -2, -3, 0);
		assertPoint(group, 6, 6, 3, 0);
		assertPoint(group, 7, -2, 3, 0);
		// Vertex 0 stays zero because the first item was never updated.
		assertPoint(group, 0, 0, 0, 0);
	}

	@Test
	public void updateRotatesXThenYThenZAndTranslatesLast() {
		SpriteGroup group = new SpriteGroup(1, false, false);
		SpriteItem item = addItem(group, 0, 2, 0, 0);
		item.rotation.x = 90;
		item.rotation.y = 180;
		item.rotation.z = 90;
		item.translation.x = 10;
		item.translation.y = 20;
		item.translation.z = 30;
		item.update();

		// (1, -1, 0) turns to (1, 0, -1) about X, (-1, 0, 1) about Y, (0, -1, 1) about Z.
		assertPoint(group, 0, 10, 19, 31);
		// Vertex 3 starts at (-1, 1, 0), turns to (-1, 0, 1) about X, (1, 0, -1) about Y and (0,
		// 1, -1) about Z, then moves by (10, 20, 30).
		assertPoint(group, 3, 10, 21, 29);
	}

	@Test
	public void hiddenItemCollapsesToItsTranslation() {
		SpriteGroup group = new SpriteGroup(1, false, false);
		SpriteItem item = addItem(group, 0, 2, 5, 5);
		item.visible = false;
		item.translation.x = 7;
		item.update();

		for (int i = 0; i < 4; i++) {
			// The position (5, 5) is ignored once hidden, so all four points equal the
			// translation.
			assertPoint(group, i, 7, 0, 0);
		}
	}

	@Test
	public void cornerScaleChangesItsWorldCornerAndNotThePoint() {
		SpriteGroup group = new SpriteGroup(1, false, false);
		SpriteItem item = addItem(group, 0, 2, 0, 0);
		item.corner2Scale = new Vector3(3, 2, 1);
		item.update();

		// Corner 2 (1, 1) times (3, 2) gives (3, 2), while corner 1 and the buffered vertex 2 keep
		// their unscaled values.
		assertEquals(3, item.worldCorner2.x, DELTA);
		assertEquals(2, item.worldCorner2.y, DELTA);
		assertEquals(-1, item.worldCorner1.x, DELTA);
		assertPoint(group, 2, 1, 1, 0);
	}

	@Test
	public void coloredGroupWritesPremultipliedColorsAtEachFrameStart() {
		SpriteGroup group = new SpriteGroup(2, true, false);
		SpriteItem first = addItem(group, 0, 2, 0, 0);
		first.color.red = 1;
		first.color.green = 0.5f;
		first.color.blue = 0.25f;
		first.color.alpha = 0.5f;
		SpriteItem second = addItem(group, 4, 2, 0, 0);
		second.opacity = 51;
		// addItem writes no colour, so the buffer is still zero before the first frame start.
		assertColor(group, 0, 0, 0, 0, 0);

		group.onDrawStart();
		for (int i = 0; i < 4; i++) {
			// Colours are premultiplied: (1, 0.5, 0.25) times alpha 0.5 for the first item. The
			// default white times 51/255 = 0.2 gives all 0.2 for the second.
			assertColor(group, i, 0.5f, 0.25f, 0.125f, 0.5f);
			assertColor(group, 4 + i, 0.2f, 0.2f, 0.2f, 0.2f);
		}

		first.opacity = 0;
		group.onDrawStart();
		// Opacity 0 clears the colour at the next frame start, so colours are rewritten every
		// frame, not only on update.
		assertColor(group, 3, 0, 0, 0, 0);
	}

	@Test
	public void uncoloredGroupWritesNoColor() {
		SpriteGroup group = new SpriteGroup(1, false, false);
		addItem(group, 0, 2, 0, 0).update();
		group.onDrawStart();

		assertColor(group, 0, 0, 0, 0, 0);
	}

	@Test
	public void withVBOsPointsUploadOnceAtTheNextFrameStart() {
		CountingGroup group = new CountingGroup(2, true);
		SpriteItem first = addItem(group, 0, 2, 0, 0);
		SpriteItem second = addItem(group, 4, 2, 0, 0);
		first.update();
		second.update();
		first.update();
		// Updates only mark the points as changed; nothing is uploaded until a frame starts.
		assertEquals(0, group.pointUploads);

		group.onDrawStart();
		assertEquals(1, group.pointUploads);
		group.onDrawStart();
		// A second frame with no update between uploads nothing more, and with VBOs the group
		// never invalidates.
		assertEquals(1, group.pointUploads);
		assertEquals(0, group.uvUploads);
		assertEquals(0, group.invalidations);
	}

	@Test
	public void withoutVBOsEachUpdateInvalidatesAtOnce() {
		CountingGroup group = new CountingGroup(1, false);
		SpriteItem item = addItem(group, 0, 2, 0, 0);
		item.update();
		item.update();
		group.onDrawStart();

		// Without VBOs each update invalidates at once, so two updates give two invalidations and
		// no upload.
		assertEquals(2, group.invalidations);
		assertEquals(0, group.pointUploads);
	}

	@Test
	public void touchFindsAnItemWithAMaterialUnderThePoint() {
		SpriteGroup group = new SpriteGroup(3, false, false);
		assertFalse(group.calTouchCollision(0, 0));
		addItem(group, 0, 2, 0, 0).update();
		SpriteItem bare = addItem(group, 4, 2, 10, 0);
		bare.material = null;
		bare.update();
		SpriteItem turned = addItem(group, 8, 2, 0, 10);
		turned.rotation.z = 180;
		turned.update();

		assertTrue(group.calTouchCollision(0.5f, 0.5f));
		// Vertex 4 lies under (10, 0), but that item has no material, so the touch misses.
		assertFalse(group.calTouchCollision(10, 0));
		assertFalse(group.calTouchCollision(5, 5));
		// Rotated 180 degrees about z, the item at (0, 10) covers y from -11 to -9, so (0.5,
		// -10.5) hits.
		assertTrue(group.calTouchCollision(0.5f, -10.5f));
	}

	@Test
	public void superTouchTestsTheGroupsOwnBox() {
		SpriteGroup group = new SpriteGroup(1, false, false);
		SpriteItem bare = addItem(group, 0, 2, 0, 0);
		bare.material = null;
		bare.update();
		group.setUseSuperTouch(true);
		group.setAABB(100, 100, 0, 0, 0, 0);

		assertTrue(group.calTouchCollision(0.5f, 0.5f));
		// setAABB orders the corners, so the box spans 0 to 100 with edges included. The first hit
		// comes from the box, not from the bare item.
		assertTrue(group.calTouchCollision(100, 0));
		assertFalse(group.calTouchCollision(150, 50));
	}
}
