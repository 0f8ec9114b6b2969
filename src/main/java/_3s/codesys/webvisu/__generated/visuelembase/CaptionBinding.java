/*
 * Holds three text fields and an index. After construction or resetState, each string is a fresh
 * __IecString with the default 80-character capacity.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;

public class CaptionBinding {
	public __IecString textList;
	public __IecString textId;
	public __IecString tooltipId;
	public int index;

	public CaptionBinding(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.textList = new __IecString();
		this.textId = new __IecString();
		this.tooltipId = new __IecString();
		this.index = 0;
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		CaptionBinding __result = new CaptionBinding(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		CaptionBinding __from = (CaptionBinding) section;
		// __IecString.__MOVE copies characters into this object's own buffers, so a copy shares no
		// text with its source. Text longer than the target's capacity is cut.
		this.textList.__MOVE(__from.textList);
		this.textId.__MOVE(__from.textId);
		this.tooltipId.__MOVE(__from.tooltipId);
		this.index = __from.index;
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}
}
