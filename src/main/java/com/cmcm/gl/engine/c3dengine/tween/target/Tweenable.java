package com.cmcm.gl.engine.c3dengine.tween.target;

import com.cmcm.gl.engine.c3dengine.tween.core.TweenNode;

/**
 * An object that a tween engine can animate; it keeps the node the engine attaches.
 */
public interface Tweenable {
	/**
	 * Pairs with setTweenChild: the engine stores a node and reads it back.
	 */
	TweenNode getTweenChild();

	void setTweenChild(TweenNode child);
}
