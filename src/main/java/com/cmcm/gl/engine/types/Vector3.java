package com.cmcm.gl.engine.types;

/**
 * A mutable 3D vector; the rotations turn it in place about an axis through the origin,
 * right-handed, by an angle in radians.
 */
public class Vector3 {
	public float x;
	public float y;
	public float z;

	public Vector3() {
	}

	public Vector3(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void copyFrom(Vector3 other) {
		x = other.x;
		y = other.y;
		z = other.z;
	}

	public void add(Vector3 other) {
		x += other.x;
		y += other.y;
		z += other.z;
	}

	public void rotateX(float angle) {
		float cos = (float) Math.cos(angle);
		float sin = (float) Math.sin(angle);
		// The new y goes to a temporary because z's formula still needs the old y; the other
		// rotations do the same.
		float newY = y * cos - z * sin;
		z = y * sin + z * cos;
		y = newY;
	}

	public void rotateY(float angle) {
		float cos = (float) Math.cos(angle);
		float sin = (float) Math.sin(angle);
		float newX = x * cos + z * sin;
		z = -x * sin + z * cos;
		x = newX;
	}

	public void rotateZ(float angle) {
		float cos = (float) Math.cos(angle);
		float sin = (float) Math.sin(angle);
		// E.g. (1, 0, 0) by π/2 gives about (0, 1, 0); the float cosine leaves x near -4e-8, not
		// 0.
		float newX = x * cos - y * sin;
		y = x * sin + y * cos;
		x = newX;
	}
}
