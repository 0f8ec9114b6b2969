/*
 * Keeps a meter title both as a raw char array and as an __IecString. A new or reset instance has
 * a null char array and a fresh __IecString. __getDeepCopy fills such a default from the source
 * with __MOVE.
 */
package _3s.codesys.webvisu.__generated.visuelemmeter;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;

// Title of a meter: its text and the text id for the translation.
public class NeedleConfig {
	public char[] titleChars;
	public __IecString titleString;

	public NeedleConfig(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.titleChars = null;
		this.titleString = new __IecString();
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		NeedleConfig __result = new NeedleConfig(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		NeedleConfig __from = (NeedleConfig) section;
		// The char array is taken by reference, so source and copy share it. The string is moved
		// into the __IecString that this instance created in __init.
		this.titleChars = __from.titleChars;
		this.titleString.__MOVE(__from.titleString);
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}
}
