/*
 * Holds the text properties of an element: its font, its horizontal and vertical alignment flags,
 * and a style index. The constructor goes through resetState to __init, so font always refers to
 * this object's own FontData. __MOVE copies the font values into that FontData instead of sharing
 * the source's font.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.visugenerated.IVisuStructTextProperties;
import _3s.codesys.webvisu.__generated.__GlobalContext;

public class FontStyle implements IVisuStructTextProperties {
	public FontData font;
	public long horizontalFlags;
	public long verticalFlags;
	public short styleIndex;

	public FontStyle(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.font = new FontData(g);
		this.horizontalFlags = 0L;
		this.verticalFlags = 0L;
		this.styleIndex = (short) 0;
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		FontStyle __result = new FontStyle(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		FontStyle __from = (FontStyle) section;
		this.font.__MOVE(__from.font, g);
		this.horizontalFlags = __from.horizontalFlags;
		this.verticalFlags = __from.verticalFlags;
		this.styleIndex = __from.styleIndex;
	}

	/**
	 * The arguments are ignored: every call rebuilds font and sets the flags and the index back to
	 * 0.
	 */
	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}
}
