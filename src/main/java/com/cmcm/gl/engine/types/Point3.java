package com.cmcm.gl.engine.types;

/**
 * A point in space, such as a translation; it takes the vector's coordinates and operations.
 */
public class Point3 extends Vector3 {
}
