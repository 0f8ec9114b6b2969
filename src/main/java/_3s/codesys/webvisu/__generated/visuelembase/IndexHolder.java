/*
 * Holds the two visualisation indices of a frame, both starting at 0. __MOVE copies both of them.
 * resetState ignores its flags and clears both indices back to 0.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;

// The index of the visualisation a frame is to show (selectedIndex) and the one it shows (currentIndex)
public class IndexHolder {
	public short selectedIndex;
	public short currentIndex;

	public IndexHolder(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.selectedIndex = (short) 0;
		this.currentIndex = (short) 0;
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		IndexHolder __result = new IndexHolder(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		IndexHolder __from = (IndexHolder) section;
		this.selectedIndex = __from.selectedIndex;
		this.currentIndex = __from.currentIndex;
	}

	/**
	 * Always returns false. Every call puts both indices back to 0, whatever the flags say.
	 */
	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}
}
