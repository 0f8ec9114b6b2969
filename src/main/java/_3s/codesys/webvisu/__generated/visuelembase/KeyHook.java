/*
 * Holds at most one element that receives the clients' key events. It stays empty (null) after
 * __init, and then onKeyEvent refuses every event. __MOVE copies the element reference, so the two
 * copies share the same listener.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.visugenerated.IVisualElementIEC;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.EventData;

// Sees every key event of the clients (VisuGlobals.keyHook) and passes it to the element that listens to them.
public class KeyHook {
	public IVisualElementIEC element;

	public KeyHook(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.element = (IVisualElementIEC) null;
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		KeyHook __result = new KeyHook(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		KeyHook __from = (KeyHook) section;
		this.element = __from.element;
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}

	/**
	 * Returns false when no element is set. Otherwise it hands the element this client's data
	 * before calling HandleInput, so the element handles the event for the right client, and
	 * returns whatever HandleInput reports.
	 */
	public boolean onKeyEvent(EventData eventData, ClientData clientData, IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		if (this.element == ctx.Visuelembase.VisuConstants.nullValue) {
			return false;
		}
		this.element.SetClientData(clientData, g);
		return this.element.HandleInput(eventData, g);
	}
}
