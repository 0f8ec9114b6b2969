/*
 * Resetting clears the owner element to null and the change time to 0, and creates a fresh
 * RenderState. The constructor runs that reset through resetState and __init. __getDeepCopy starts
 * from a fresh instance and fills it through __MOVE.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.visugenerated.IVisualElementIEC;
import _3s.codesys.webvisu.__generated.__GlobalContext;

// The element that owns (or captured) the mouse of a client, since when, and the render state it was found in.
public class MouseOwnerInfo {
	public IVisualElementIEC element;
	public long changeTime;
	public RenderState renderState;

	public MouseOwnerInfo(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		// Runs __init, so renderState is never null when __MOVE later dereferences it.
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.element = (IVisualElementIEC) null;
		this.changeTime = 0L;
		this.renderState = new RenderState(g);
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		MouseOwnerInfo __result = new MouseOwnerInfo(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		MouseOwnerInfo __from = (MouseOwnerInfo) section;
		// The element reference is shared with the source, not copied.
		this.element = __from.element;
		this.changeTime = __from.changeTime;
		// Moved into this object's own RenderState through RenderState.__MOVE rather than
		// assigned, so the copy does not hold the source's RenderState object.
		this.renderState.__MOVE(__from.renderState, g);
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}
}
