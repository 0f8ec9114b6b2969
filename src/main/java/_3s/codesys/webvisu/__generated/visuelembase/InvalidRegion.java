/*
 * Collects the rectangles of a client's screen that need repainting. The first 32 valid rectangles
 * are stored one by one; after that, each new one is merged into the last slot. Once Addinfinite
 * has been called, every addRect is refused until Reset clears the flag. Both Addinfinite and
 * Reset only set count back to 0 and leave the old rectangle values in the array.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rect;

// The part of a client's screen to repaint in this cycle: up to 32 rects (more are merged into the
// last one), or everything.
public class InvalidRegion {
	public Rect[] rects;
	/**
	 * Counts the used slots, from 0 to 32. Slots at count or beyond may still hold old values.
	 */
	public short count;
	public boolean infinite;

	public InvalidRegion(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.rects = new Rect[32];
		for (int i = 0; i < 32; i++) {
			this.rects[i] = new Rect(g);
		}
		this.count = (short) 0;
		this.infinite = false;
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		InvalidRegion __result = new InvalidRegion(g);
		__result.__MOVE(this, g);
		return __result;
	}

	/**
	 * Copies all 32 slots, including unused ones, along with count and infinite.
	 */
	public void __MOVE(Object section, IGlobalContext g) {
		InvalidRegion __from = (InvalidRegion) section;
		for (int i = 0; i < 32; i++) {
			this.rects[i].__MOVE(__from.rects[i], g);
		}
		this.count = __from.count;
		this.infinite = __from.infinite;
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}

	public boolean addRect(Rect rect, IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		// Refuses the rect when the region is already infinite, when the rect is null, when its
		// bottom right lies left of or above its top left, or when both of its corners are the
		// same point. A rect that has zero width but some height, such as (0,0)-(0,5), passes this
		// check.
		if (this.infinite || rect == ctx.Visuelembase.VisuConstants.nullValue
				|| rect.bottomRight.x < rect.topLeft.x || rect.bottomRight.y < rect.topLeft.y
				|| rect.topLeft.x == rect.bottomRight.x && rect.topLeft.y == rect.bottomRight.y) {
			return false;
		}
		if (this.count < 32) {
			this.rects[this.count].__MOVE(rect, g);
			this.count++;
			return true;
		}
		// When all slots are full, slot 31 grows into the bounding box of itself and the new rect.
		// For example, (0,0)-(10,10) merged with (5,5)-(20,8) gives (0,0)-(20,10). count stays at
		// 32, and the method still returns true.
		Rect merged = this.rects[31];
		merged.topLeft.x = (short) Math.min(merged.topLeft.x, rect.topLeft.x);
		merged.topLeft.y = (short) Math.min(merged.topLeft.y, rect.topLeft.y);
		merged.bottomRight.x = (short) Math.max(merged.bottomRight.x, rect.bottomRight.x);
		merged.bottomRight.y = (short) Math.max(merged.bottomRight.y, rect.bottomRight.y);
		return true;
	}

	public boolean Addinfinite(IGlobalContext g) {
		this.infinite = true;
		this.count = (short) 0;
		return true;
	}

	public boolean Reset(IGlobalContext g) {
		this.infinite = false;
		this.count = (short) 0;
		return true;
	}
}
