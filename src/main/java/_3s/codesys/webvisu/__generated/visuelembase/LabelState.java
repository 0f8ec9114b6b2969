/*
 * Holds a label text and an alignment number; construction and resetState set them to an empty
 * string and 0.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;

public class LabelState {
	public __IecString labelText;
	public short alignment;

	public LabelState(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.labelText = new __IecString("");
		this.alignment = (short) 0;
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		LabelState __result = new LabelState(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		LabelState __from = (LabelState) section;
		// The text is moved into the existing string object rather than replacing it, so labelText
		// keeps the same object.
		this.labelText.__MOVE(__from.labelText);
		this.alignment = __from.alignment;
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}
}
