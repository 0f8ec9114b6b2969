/*
 * Holds one event passed to the visualization: its type, two parameters, a byte buffer with its
 * size, and a rectangle. Construction and resetState both rebuild every field through __init.
 */
package _3s.codesys.webvisu.__generated.cmpvisuhandler;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.visugenerated.IVisuStructEvent;
import _3s.codesys.webvisu.__generated.__GlobalContext;

public class EventData implements IVisuStructEvent {
	public long type;
	public long param1;
	public long param2;
	public byte[] data;
	public long dataSize;
	public Rect updateRect;

	public EventData(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.type = 0L;
		this.param1 = 0L;
		this.param2 = 0L;
		this.data = (byte[]) null;
		this.dataSize = 0L;
		this.updateRect = new Rect(g);
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		EventData __result = new EventData(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		EventData __from = (EventData) section;
		this.type = __from.type;
		this.param1 = __from.param1;
		this.param2 = __from.param2;
		// Only the array reference is copied, so a deep copy shares the event bytes with its
		// source. updateRect, by contrast, is copied point by point into this object's own
		// rectangle.
		this.data = __from.data;
		this.dataSize = __from.dataSize;
		this.updateRect.__MOVE(__from.updateRect, g);
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}
}
