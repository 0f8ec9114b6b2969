/*
 * Tracks whether one client's file dialog is open. handleResult reads the answer from
 * eventData.param1, reports whether it was a commit, and closes the dialog in every case.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.EventData;

// The file dialog of a client: while it is open, the client's answer (commit, or escape) closes it.
public class FileDialog {
	public boolean open;

	public FileDialog(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.open = false;
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		FileDialog __result = new FileDialog(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		FileDialog __from = (FileDialog) section;
		this.open = __from.open;
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}

	public boolean isOpen(IGlobalContext g) {
		return this.open;
	}

	public boolean handleResult(EventData eventData, IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		boolean result = false;
		// A param1 of 1 is a commit and returns true; 2 returns false without logging; any other
		// value returns false and logs an error.
		if (eventData.param1 == 1L) {
			result = true;
		} else if (eventData.param1 != 2L) {
			ctx.Visuelembase.logError(__GlobalContext.__lit7, g);
		}
		// The dialog is closed for every answer, including unknown ones, so an unexpected value
		// still ends the open state.
		this.open = false;
		return result;
	}
}
