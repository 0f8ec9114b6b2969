/*
 * Holds two short values, zeroed on construction through resetState and __init and copied by value
 * in __MOVE, so a copy from __getDeepCopy is independent of its source.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;

// A horizontal and a vertical extent.
public class Vector2D {
	public short horizontal;
	public short vertical;

	public Vector2D(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.horizontal = (short) 0;
		this.vertical = (short) 0;
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		Vector2D __result = new Vector2D(g);
		__result.__MOVE(this, g);
		return __result;
	}

	/**
	 * The argument must be a Vector2D, or the cast throws a ClassCastException.
	 */
	public void __MOVE(Object section, IGlobalContext g) {
		Vector2D __from = (Vector2D) section;
		this.horizontal = __from.horizontal;
		this.vertical = __from.vertical;
	}

	/**
	 * Ignores both flags and always returns false.
	 */
	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}
}
