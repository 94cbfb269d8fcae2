package com.cmcm.gl.engine.c3dengine.mesh;

import java.nio.FloatBuffer;

/**
 * A mesh: its vertex arrays, optional vertex buffer objects (VBOs) and a bounding box used for
 * touch.
 */
public class MeshBase {
	private final Vertices vertices;
	private final boolean useVBO;
	// These machines have no GPU: each VBO's storage is a direct FloatBuffer of the mesh.
	private final FloatBuffer pointsVBO;
	private final FloatBuffer uvsVBO;
	private boolean invalidated;
	private float minX, minY, maxX, maxY;

	public MeshBase(int vertexCount, boolean useVBO) {
		this.vertices = new Vertices(vertexCount);
		this.useVBO = useVBO;
		// Sized like the points (3 floats) and uvs (2 floats) of the same vertex count, so a full
		// copy always fits.
		this.pointsVBO = FloatBufferList.allocate(vertexCount * 3);
		this.uvsVBO = FloatBufferList.allocate(vertexCount * 2);
	}

	public Vertices vertices() {
		return vertices;
	}

	public FloatBufferList points() {
		return vertices.points();
	}

	public boolean useVBO() {
		return useVBO;
	}

	/**
	 * Sets the bounding box spanned by two opposite corners, in either order. Touch is tested in
	 * the mesh's own x/y plane, so the z values are not kept.
	 */
	public void setAABB(float x1, float y1, float z1, float x2, float y2, float z2) {
		minX = Math.min(x1, x2);
		maxX = Math.max(x1, x2);
		minY = Math.min(y1, y2);
		maxY = Math.max(y1, y2);
	}

	/** True when the point lies within the box's x and y extents, edges included. */
	public boolean calTouchCollision(float x, float y) {
		return x >= minX && x <= maxX && y >= minY && y <= maxY;
	}

	/** Called by the renderer at the start of each frame. */
	public void onDrawStart() {
	}

	protected void updatePointsVBO() {
		upload(points().buffer(), pointsVBO);
	}

	protected void updateUvsVBO() {
		upload(vertices.uvs().buffer(), uvsVBO);
	}

	/** Marks the mesh as changed, so that the renderer draws it again. */
	public void invalidate() {
		invalidated = true;
	}

	private static void upload(FloatBuffer source, FloatBuffer vbo) {
		// clear resets position and limit, put copies the source from its position to its limit,
		// and flip makes the copied floats readable from 0. duplicate leaves the source's own
		// position where it was.
		vbo.clear();
		vbo.put(source.duplicate());
		vbo.flip();
	}
}
