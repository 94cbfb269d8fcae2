/*
 * Builds a three-item sprite group with per-vertex colour and VBOs, gives each item its own block
 * of four vertices, updates them and starts one frame. It then prints the twelve points and
 * colours the group holds and tries four touch points. Items are updated before onDrawStart
 * because SpriteGroupTest expects point uploads and premultiplied colours to be written at the
 * frame start.
 */
import com.cmcm.gl.engine.c3dengine.material.Material;
import com.cmcm.gl.engine.c3dengine.sprite.SpriteGroup;
import com.cmcm.gl.engine.c3dengine.sprite.SpriteItem;

import java.nio.FloatBuffer;

/**
 * Does the renderer's part for one frame: builds a coloured group with VBOs, lays out three items,
 * starts the frame, prints what the group's buffers hold and where a touch lands.
 */
public class SpriteGroupExample {

	public static void main(String[] args) {
		// The arguments are the item capacity, whether to keep per-vertex colour, and whether to
		// use VBOs, in the order SpriteGroupTest passes them.
		SpriteGroup group = new SpriteGroup(3, true, true);
		SpriteItem plain = item(group, 0, 2, 2, 0, 0, true);
		SpriteItem turned = item(group, 1, 4, 2, 0, 0, true);
		turned.rotation.z = 90;
		turned.translation.x = 10;
		turned.color.green = 0.5f;
		SpriteItem bare = item(group, 2, 2, 2, -10, 0, false);
		// Opacity is on a 0 to 255 scale: SpriteGroupTest maps 51 to 0.2, so 128 scales this white
		// item's colour to about 0.502.
		bare.opacity = 128;

		for (SpriteItem spriteItem : new SpriteItem[] { plain, turned, bare }) {
			spriteItem.update();
		}
		group.onDrawStart();

		FloatBuffer points = group.points().buffer();
		FloatBuffer colors = group.vertices().colors().buffer();
		// Twelve is three items times four vertices; points are read with a stride of three floats
		// and colours with a stride of four.
		for (int i = 0; i < 12; i++) {
			System.out.printf("item %d vertex %d: point (%.2f, %.2f, %.2f) color (%.3f, %.3f, %.3f, %.3f)%n",
					i / 4, i, points.get(i * 3), points.get(i * 3 + 1), points.get(i * 3 + 2),
					colors.get(i * 4), colors.get(i * 4 + 1), colors.get(i * 4 + 2), colors.get(i * 4 + 3));
		}
		System.out.println("touch (0.5, 0.5) on item 0 with a material: " + group.calTouchCollision(0.5f, 0.5f));
		// Turned 90 degrees about z, the 4 by 2 item spans x from -1 to 1 and y from -2 to 2, then
		// moves by +10 in x, so (10.5, 1.5) falls inside it.
		System.out.println("touch (10.5, 1.5) on turned item 1: " + group.calTouchCollision(10.5f, 1.5f));
		// Per SpriteGroupTest, an item without a material is skipped by touch, so this prints
		// false.
		System.out.println("touch (-10, 0) on item 2 without a material: " + group.calTouchCollision(-10, 0));
		System.out.println("touch (5, 5) on empty space: " + group.calTouchCollision(5, 5));
	}

	private static SpriteItem item(SpriteGroup group, int number, float width, float height, float x, float y,
			boolean withMaterial) {
		SpriteItem spriteItem = new SpriteItem();
		// Item 2 gets vertices 8 to 11, the last of the twelve printed above.
		spriteItem.index0 = number * 4;
		spriteItem.index1 = number * 4 + 1;
		spriteItem.index2 = number * 4 + 2;
		spriteItem.index3 = number * 4 + 3;
		spriteItem.setSize(width, height);
		spriteItem.setPosition(x, y);
		spriteItem.material = withMaterial ? new Material() : null;
		group.addItem(spriteItem);
		return spriteItem;
	}
}
