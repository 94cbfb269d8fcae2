package com.cmcm.gl.engine.c3dengine.tween.core;

/**
 * A node that a tween engine attaches to the object it animates.
 */
public class TweenNode {
}
