/*
 * Carries no state: construction, __init, resetState and __MOVE change nothing, so __getDeepCopy
 * only returns a new, equivalent instance.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;

// The options with which a painter draws a string (ExtentsTracker.drawText); it defines none.
public class TextOptions {

	public TextOptions(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		TextOptions __result = new TextOptions(g);
		__result.__MOVE(this, g);
		return __result;
	}

	/**
	 * Only the cast is done, so passing an object of another type fails with a ClassCastException.
	 */
	public void __MOVE(Object section, IGlobalContext g) {
		TextOptions __from = (TextOptions) section;
	}

	/**
	 * Always returns false.
	 */
	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}
}
