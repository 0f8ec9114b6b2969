/*
 * Adds an extent to the colours that ColorSet holds. __init first runs ColorSet's initialisation
 * and then creates a fresh extent. __MOVE lets ColorSet copy the colours and then takes a deep
 * copy of the source's extent.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;

// The colours of a cell (normal: fill and frame, alarm: fill and frame) and its extent.
public class SizeHolder extends ColorSet {
	public Vector2D extent;

	public SizeHolder(IGlobalContext g) {
		super(g);
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		super.__init(g);
		__GlobalContext ctx = (__GlobalContext) g;
		this.extent = new Vector2D(g);
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		SizeHolder __result = new SizeHolder(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		super.__MOVE(section, g);
		SizeHolder __from = (SizeHolder) section;
		// Replaces the extent with a new deep copy instead of writing into the existing Vector2D.
		// Any other reference to the old extent therefore stops seeing this holder's changes.
		this.extent = (Vector2D) __from.extent.__getDeepCopy(g);
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}
}
