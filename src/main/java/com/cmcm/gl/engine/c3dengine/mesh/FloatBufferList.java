package com.cmcm.gl.engine.c3dengine.mesh;

import com.cmcm.gl.engine.types.Vector3;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * One per-vertex array of a mesh, a fixed number of floats a vertex, kept in a direct,
 * native-order FloatBuffer as OpenGL ES takes it.
 */
public class FloatBufferList {
	private final FloatBuffer buffer;
	private final int floatsPerVertex;

	public FloatBufferList(int vertexCount, int floatsPerVertex) {
		this.buffer = allocate(vertexCount * floatsPerVertex);
		this.floatsPerVertex = floatsPerVertex;
	}

	static FloatBuffer allocate(int floatCount) {
		// Four bytes a float: 12 vertices of 3 floats take 144 bytes.
		return ByteBuffer.allocateDirect(floatCount * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
	}

	public FloatBuffer buffer() {
		return buffer;
	}

	/** Writes x, y, z of vertex index. */
	public void set(int index, Vector3 point) {
		// Absolute puts leave the buffer's position at 0. Only x, y, z are written, so a list with
		// more floats a vertex keeps the rest.
		int offset = index * floatsPerVertex;
		buffer.put(offset, point.x);
		buffer.put(offset + 1, point.y);
		buffer.put(offset + 2, point.z);
	}

	/** Writes r, g, b, a of vertex index. */
	public void set(int index, float r, float g, float b, float a) {
		// Needs four floats a vertex; with fewer, the last values land in the next vertex.
		int offset = index * floatsPerVertex;
		buffer.put(offset, r);
		buffer.put(offset + 1, g);
		buffer.put(offset + 2, b);
		buffer.put(offset + 3, a);
	}
}
