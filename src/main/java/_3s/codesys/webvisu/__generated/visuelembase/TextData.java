/*
 * Holds an element's text and tooltip as character arrays, both null after construction because
 * the constructor runs resetState, which calls __init. __MOVE copies only the array references, so
 * a deep copy from __getDeepCopy shares both arrays with its source.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;

public class TextData {
	public char[] text;
	public char[] tooltip;

	public TextData(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.text = (char[]) null;
		this.tooltip = (char[]) null;
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		TextData __result = new TextData(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		TextData __from = (TextData) section;
		this.text = __from.text;
		this.tooltip = __from.tooltip;
	}

	/**
	 * Ignores both flags and always returns false.
	 */
	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}
}
