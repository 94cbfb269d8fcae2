package com.cmcm.gl.engine.c3dengine.mesh;

/**
 * A mesh's per-vertex arrays: points (x, y, z), uvs (u, v) and colors (r, g, b, a).
 */
public class Vertices {
	private final FloatBufferList points;
	private final FloatBufferList uvs;
	private final FloatBufferList colors;

	/**
	 * All three arrays share one vertex count, so index i is the same vertex in each, at 3, 2 and
	 * 4 floats.
	 */
	public Vertices(int vertexCount) {
		points = new FloatBufferList(vertexCount, 3);
		uvs = new FloatBufferList(vertexCount, 2);
		colors = new FloatBufferList(vertexCount, 4);
	}

	public FloatBufferList points() {
		return points;
	}

	public FloatBufferList uvs() {
		return uvs;
	}

	public FloatBufferList colors() {
		return colors;
	}
}
