/*
 * Tracks whether a client's mouse button is down. trackEvent updates the pressed flag from mouse
 * events. paint then ends any mouse capture still held once the button is up. A capture therefore
 * ends only when both calls are made in that order: trackEvent sees the mouse up, and a later
 * paint releases the capture.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.EventData;

// Follows the mouse button of a client between a mouse down and the mouse up; when a cycle is painted after the
// mouse went up, a mouse capture that is still held is ended.
public class InputTracker {
	public boolean pressed;

	public InputTracker(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.pressed = false;
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		InputTracker __result = new InputTracker(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		InputTracker __from = (InputTracker) section;
		this.pressed = __from.pressed;
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}

	/**
	 * Returns false for events that are not mouse events and true for every mouse event. Only a
	 * mouse down or a mouse up changes pressed; any other mouse event leaves it as it was.
	 */
	public boolean trackEvent(EventData eventData, short clientType, InvalidRegion region, IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		if (!ctx.Visuelembase.isMouseEvent(eventData, g)) {
			return false;
		}
		if (ctx.Visuelembase.isMouseDown(eventData, g)) {
			this.pressed = true;
		} else if (ctx.Visuelembase.isMouseUp(eventData, g)) {
			this.pressed = false;
		}
		return true;
	}

	/**
	 * For example, after a mouse down followed by a mouse up, pressed is false. If mouseCapture
	 * still holds an element, it is reset and the method returns true. While the button stays
	 * down, or when there is no capture, it returns false.
	 */
	public boolean paint(InputState inputState, InvalidRegion region, DrawContext drawContext, IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		if (!this.pressed && inputState.mouseCapture.element != ctx.Visuelembase.VisuConstants.nullValue) {
			inputState.mouseCapture.resetState(false, false, g);
			return true;
		}
		return false;
	}
}
