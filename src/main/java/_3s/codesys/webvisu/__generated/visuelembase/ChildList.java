/*
 * Pairs an array of visualisations with a count of entries in use. __MOVE copies the array
 * reference and the count, so a deep copy shares the same array with the original.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.visugenerated.IVisualisationIEC;
import _3s.codesys.webvisu.__generated.__GlobalContext;

// The visualisations a frame can show
public class ChildList {
	public IVisualisationIEC[] visualisations;
	/**
	 * count is kept apart from visualisations.length; __init starts them at null and 0.
	 */
	public short count;

	public ChildList(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.visualisations = (IVisualisationIEC[]) null;
		this.count = (short) 0;
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		ChildList __result = new ChildList(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		ChildList __from = (ChildList) section;
		this.visualisations = __from.visualisations;
		this.count = __from.count;
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}
}
