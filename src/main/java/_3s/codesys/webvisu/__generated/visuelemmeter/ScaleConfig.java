/*
 * Keeps the subtitle text as a raw char array plus an __IecString. The constructor and resetState
 * both run __init, which leaves the array null and creates a fresh __IecString. __getDeepCopy
 * starts from that default and overwrites it through __MOVE.
 */
package _3s.codesys.webvisu.__generated.visuelemmeter;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;

// Subtitle of a meter (the format of the scale labels): its text and the text id for the translation.
public class ScaleConfig {
	public char[] subtitleChars;
	public __IecString subtitleString;

	public ScaleConfig(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.subtitleChars = null;
		this.subtitleString = new __IecString();
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		ScaleConfig __result = new ScaleConfig(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		ScaleConfig __from = (ScaleConfig) section;
		// Assigning the array reference makes the copy share the source's characters. The string
		// contents, by contrast, are moved into the __IecString that this instance created in
		// __init.
		this.subtitleChars = __from.subtitleChars;
		this.subtitleString.__MOVE(__from.subtitleString);
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}
}
