/*
 * Stores an element's last rectangle and a checksum. __MOVE copies the rectangle through
 * Rect.__MOVE into this record's own Rect rather than taking the source's reference, and copies
 * the checksum by value.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rect;

public class UpdateRecord {
	public Rect lastRect;
	public long checksum;

	public UpdateRecord(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		// Each record gets its own Rect, which __MOVE relies on being non-null.
		this.lastRect = new Rect(g);
		this.checksum = 0L;
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		UpdateRecord __result = new UpdateRecord(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		UpdateRecord __from = (UpdateRecord) section;
		this.lastRect.__MOVE(__from.lastRect, g);
		this.checksum = __from.checksum;
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}
}
