/*
 * Holds the font description of a text: its name, size, colour, style, flags and character set.
 * The constructor goes through resetState, which runs __init, so Name is never null after
 * construction. Copying always goes through __MOVE, so each instance keeps its own Name string.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.visugenerated.IVisuStructFont;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;

public class FontData implements IVisuStructFont {
	public __IecString Name;
	public short size;
	public long color;
	public long style;
	public long flags;
	public long charSet;

	public FontData(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.Name = new __IecString();
		this.size = (short) 0;
		this.color = 0L;
		this.style = 0L;
		this.flags = 0L;
		this.charSet = 0L;
	}

	/**
	 * Builds a fresh FontData and copies this one's values into it; the two share nothing
	 * afterwards.
	 */
	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		FontData __result = new FontData(g);
		__result.__MOVE(this, g);
		return __result;
	}

	/**
	 * The name is copied into this object's own __IecString instead of taking over the other
	 * object's reference, so later edits to either name do not affect the other.
	 */
	public void __MOVE(Object section, IGlobalContext g) {
		FontData __from = (FontData) section;
		this.Name.__MOVE(__from.Name);
		this.size = __from.size;
		this.color = __from.color;
		this.style = __from.style;
		this.flags = __from.flags;
		this.charSet = __from.charSet;
	}

	/**
	 * Both flags are ignored: every call resets every field to its initial value and returns
	 * false.
	 */
	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}
}
