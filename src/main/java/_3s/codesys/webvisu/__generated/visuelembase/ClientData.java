/*
 * Bundles what a client needs for input and drawing. It holds its ClientContext, input state,
 * flags, a draw context, an active draw context that starts null, a scaling flag with its
 * rectangle, and update info.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.visugenerated.IVisuStructClientData;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rect;

public class ClientData implements IVisuStructClientData {
	public ClientContext context;
	public InputState inputState;
	public short flags;
	public DrawContext drawContext;
	public DrawContext activeDrawContext;
	public boolean scaled;
	public Rect scaleRect;
	public UpdateInfo updateInfo;

	public ClientData(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.context = new ClientContext(g);
		this.inputState = new InputState(g);
		// flags starts at 3 rather than 0, and resetState restores that value.
		this.flags = (short) 3;
		this.drawContext = new DrawContext(g);
		this.activeDrawContext = (DrawContext) null;
		this.scaled = false;
		this.scaleRect = new Rect(g);
		this.updateInfo = new UpdateInfo(g);
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		ClientData __result = new ClientData(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		ClientData __from = (ClientData) section;
		// Every object field except scaleRect is copied by reference, so a deep copy shares its
		// context, input state, draw contexts and update info with the source. Only scaleRect is
		// copied point by point.
		this.context = __from.context;
		this.inputState = __from.inputState;
		this.flags = __from.flags;
		this.drawContext = __from.drawContext;
		this.activeDrawContext = __from.activeDrawContext;
		this.scaled = __from.scaled;
		this.scaleRect.__MOVE(__from.scaleRect, g);
		this.updateInfo = __from.updateInfo;
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}
}
