/*
 * Holds the state of one client: type and version, a renderer, the current visualization, an
 * invalid region, a language and a last paint time. Construction and resetState give the client a
 * fresh renderer and invalid region and clear the visualization.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.visugenerated.IVisualisationIEC;
import _3s.codesys.webvisu.__generated.__GlobalContext;

public class ClientContext {
	public short clientType;
	public long clientVersion;
	public Renderer renderer;
	public IVisualisationIEC currentVisu;
	public InvalidRegion invalidRegion;
	public String language;
	public long lastPaintTime;

	public ClientContext(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.clientType = (short) 0;
		this.clientVersion = 0L;
		this.renderer = new Renderer(g);
		this.currentVisu = (IVisualisationIEC) null;
		this.invalidRegion = new InvalidRegion(g);
		this.language = "";
		this.lastPaintTime = 0L;
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		ClientContext __result = new ClientContext(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		ClientContext __from = (ClientContext) section;
		this.clientType = __from.clientType;
		this.clientVersion = __from.clientVersion;
		// renderer, invalidRegion and currentVisu are copied as references. A deep copy therefore
		// draws through the same renderer and marks the same invalid region as its source; only
		// the numbers and the immutable language string are independent.
		this.renderer = __from.renderer;
		this.currentVisu = __from.currentVisu;
		this.invalidRegion = __from.invalidRegion;
		this.language = __from.language;
		this.lastPaintTime = __from.lastPaintTime;
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}
}
