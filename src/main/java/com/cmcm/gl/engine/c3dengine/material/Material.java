package com.cmcm.gl.engine.c3dengine.material;

/**
 * How a mesh or sprite is shaded; the sprite code only asks whether an item has one.
 */
public class Material {
}
