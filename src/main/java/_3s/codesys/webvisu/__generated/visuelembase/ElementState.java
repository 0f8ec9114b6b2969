/*
 * Holds an element's invisible and inputDisabled flags. The constructor resets through resetState
 * and __init, so each new instance starts with both flags false. __getDeepCopy builds a fresh
 * instance and copies both flags through __MOVE.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;

public class ElementState {
	public boolean invisible;
	public boolean inputDisabled;

	public ElementState(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.invisible = false;
		this.inputDisabled = false;
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		ElementState __result = new ElementState(g);
		__result.__MOVE(this, g);
		return __result;
	}

	/**
	 * Casts section to ElementState, so any other type throws ClassCastException.
	 */
	public void __MOVE(Object section, IGlobalContext g) {
		ElementState __from = (ElementState) section;
		this.invisible = __from.invisible;
		this.inputDisabled = __from.inputDisabled;
	}

	/**
	 * Ignores both arguments and always returns false.
	 */
	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}
}
