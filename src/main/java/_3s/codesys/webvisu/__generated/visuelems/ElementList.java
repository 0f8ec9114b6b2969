/*
 * Holds a count with two arrays, one of elements and one of shorts. The constructor goes through
 * resetState to __init, so a new list starts with both arrays null and count 0.
 */
package _3s.codesys.webvisu.__generated.visuelems;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.visugenerated.IVisualElementIEC;
import _3s.codesys.webvisu.__generated.__GlobalContext;

// The child elements of a group with their ids
public class ElementList {
	public IVisualElementIEC[] items;
	public short[] indices;
	public short count;

	public ElementList(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.items = (IVisualElementIEC[]) null;
		this.indices = (short[]) null;
		this.count = (short) 0;
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		ElementList __result = new ElementList(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		ElementList __from = (ElementList) section;
		// __MOVE takes over the array references, so a __getDeepCopy result and its source share
		// the same two arrays.
		this.items = __from.items;
		this.indices = __from.indices;
		this.count = __from.count;
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}
}
