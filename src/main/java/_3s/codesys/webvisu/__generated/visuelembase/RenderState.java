/*
 * Holds the drawing transform of a render pass: offset, scale and an optional clip rectangle. Both
 * __init and Clear restore the identity state, with offsets 0, scales 1 and clipping off, and
 * create a new clipRect object. __MOVE copies every value and copies the clip rectangle into this
 * object's own Rect.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rect;

public class RenderState {
	public float offsetX;
	public float offsetY;
	public float scaleX;
	public float scaleY;
	/**
	 * clipRect exists even while clipped is false, so check clipped before relying on the
	 * rectangle.
	 */
	public boolean clipped;
	public Rect clipRect;

	public RenderState(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.offsetX = 0.0F;
		this.offsetY = 0.0F;
		this.scaleX = 1.0F;
		this.scaleY = 1.0F;
		this.clipped = false;
		this.clipRect = new Rect(g);
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		RenderState __result = new RenderState(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		RenderState __from = (RenderState) section;
		this.offsetX = __from.offsetX;
		this.offsetY = __from.offsetY;
		this.scaleX = __from.scaleX;
		this.scaleY = __from.scaleY;
		this.clipped = __from.clipped;
		this.clipRect.__MOVE(__from.clipRect, g);
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}

	public void Clear(IGlobalContext g) {
		__init(g);
	}
}
