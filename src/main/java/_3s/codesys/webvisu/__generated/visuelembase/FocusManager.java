/*
 * Holds the focus settings (navigation mode, frame colour, line parameters and offset), which
 * __init sets to defaults. It turns focus requests into navigateFocus calls with a fresh HitInfo
 * and an id path of maxDepth + 1 entries. The client's current focus is kept in
 * clientData.inputState.focus. resetFocus clears that focus, and activateFocus reads it to replay
 * a key as a mouse event on the focused element.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.convertedieccode.ShortWrapper;
import _3s.codesys.visugenerated.IVisualElementIEC;
import _3s.codesys.visugenerated.IVisualisationIEC;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.EventData;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;

// The focus of the clients: how it is moved (keyboard and/or mouse), what the focus frame looks like, and the
// moves themselves (through navigateFocus of the visualization or dialog).
public class FocusManager {
	public long mode;
	public ColorSettings focusColor;
	public DrawParams focusLineParams;
	public short focusOffset;

	public FocusManager(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.mode = ctx.Visuelembase.FocusNavigation.modeMouseAndKeyboard;
		this.focusColor = new ColorSettings(g);
		// Fill and frame start with the same colour value.
		this.focusColor.fillColor = 4278190335L;
		this.focusColor.frameColor = 4278190335L;
		this.focusLineParams = new DrawParams(g);
		this.focusLineParams.lineWidth = (short) 2;
		this.focusLineParams.lineStyle = 0L;
		this.focusLineParams.fillStyle = 1L;
		this.focusOffset = (short) 2;
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		FocusManager __result = new FocusManager(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		FocusManager __from = (FocusManager) section;
		this.mode = __from.mode;
		this.focusColor.__MOVE(__from.focusColor, g);
		this.focusLineParams.__MOVE(__from.focusLineParams, g);
		this.focusOffset = __from.focusOffset;
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}

	public long getMode(IGlobalContext g) {
		return this.mode;
	}

	/**
	 * The getters return the stored ColorSettings and DrawParams objects, not copies, so a caller
	 * that changes them changes the manager's defaults.
	 */
	public ColorSettings getFocusColor(IGlobalContext g) {
		return this.focusColor;
	}

	public DrawParams getFocusLineParams(IGlobalContext g) {
		return this.focusLineParams;
	}

	public short getFocusOffset(IGlobalContext g) {
		return this.focusOffset;
	}

	// Moves the focus of the client in a direction (FocusNavigation.left ... end).
	public long moveFocus(ClientData clientData, long direction, long source, IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		HitInfo result = new HitInfo(g);
		// One slot for each depth 0 through maxDepth; here the slots stay at Java's zero, unlike
		// focusElement, which fills them with noId.
		short[] idPath = new short[ctx.Visuelembase.FocusNavigation.maxDepth + 1];
		return ctx.Visuelembase.navigateFocus(clientData, clientData.inputState.focus, result, direction, source, idPath,
				(IVisualElementIEC) null, g);
	}

	// Puts the focus on an element of the client's main visualization (by its id).
	public long focusElement(ClientData clientData, IVisualElementIEC element, IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		IVisualisationIEC visualization = ctx.Visuelembase.VisuGlobals.visuManager.getMainVisu(clientData, g);
		ShortWrapper elementCount = new ShortWrapper((short) 0);
		IVisualElementIEC[] elements = visualization.GetElementArray(elementCount, g);
		ShortWrapper idCount = new ShortWrapper((short) 0);
		short[] ids = visualization.GetElementIdArray(idCount, g);
		// Matches by object identity and takes the id at the same index, so it relies on
		// GetElementIdArray listing ids in the same order as GetElementArray.
		for (short i = 0; i <= elementCount.value - 1; i++) {
			if (elements[i] == element) {
				HitInfo result = new HitInfo(g);
				short[] idPath = new short[ctx.Visuelembase.FocusNavigation.maxDepth + 1];
				ctx.Visuelembase.clearHitPath(result, (short) 0, g);
				// Every level is set to noId first, so only level 0 names a target: the id of the
				// matching element.
				for (short j = 0; j <= ctx.Visuelembase.FocusNavigation.maxDepth; j++) {
					idPath[j] = ctx.Visuelembase.FocusNavigation.noId;
				}
				idPath[0] = ids[i];
				// Navigates byId as a mouse-sourced move and passes the element as the origin.
				return ctx.Visuelembase.navigateFocus(clientData, clientData.inputState.focus, result,
						ctx.Visuelembase.FocusNavigation.byId, ctx.Visuelembase.FocusNavigation.sourceMouse, idPath,
						element, g);
			}
		}
		// Reached when no entry of the main visualization's element array is the given element.
		return ctx.Visuelembase.FocusNavigation.notFound;
	}

	// The focus is taken away: the old focus frame is repainted away.
	public boolean resetFocus(ClientData clientData, IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		HitInfo focus = clientData.inputState.focus;
		// Without a visualization there is no focus, so the method returns false and changes
		// nothing.
		if (focus.visualization == ctx.Visuelembase.VisuConstants.nullValue) {
			return false;
		}
		// The rect is copied to previousRect before the path is cleared and the visualization
		// dropped; the method then returns true with needsRepaint set.
		focus.previousRect.__MOVE(focus.rect, g);
		ctx.Visuelembase.clearHitPath(focus, (short) 0, g);
		focus.visualization = (IVisualisationIEC) null;
		focus.needsRepaint = true;
		return true;
	}

	// Return on the focused element: pressing the key is a mouse down, releasing it a mouse up, in the middle of
	// its focus rect.
	public boolean activateFocus(ClientData clientData, EventData eventData, IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		HitInfo focus = clientData.inputState.focus;
		if (focus.visualization == ctx.Visuelembase.VisuConstants.nullValue) {
			return false;
		}
		ShortWrapper elementCount = new ShortWrapper((short) 0);
		IVisualElementIEC[] elements = focus.visualization.GetElementArray(elementCount, g);
		// Only the top-level index is checked; a value outside 0 to count-1 returns false instead
		// of indexing past the array.
		if (focus.indexPath[0] < 0 || focus.indexPath[0] >= elementCount.value) {
			return false;
		}
		IVisualElementIEC element = elements[focus.indexPath[0]];
		Point center = ctx.Visuelembase.getRectCenter(focus.rect, g);
		EventData mouseEvent = new EventData(g);
		ctx.Visuelembase.setEventPoint(center, mouseEvent, g);
		// Only keyDown maps to mouseDown; every other event type, not just keyUp, becomes mouseUp.
		if (eventData.type == ctx.Cmpvisuhandler.EventType.keyDown) {
			mouseEvent.type = ctx.Cmpvisuhandler.EventType.mouseDown;
		} else {
			mouseEvent.type = ctx.Cmpvisuhandler.EventType.mouseUp;
		}
		// The mouse event goes to the top-level element of the focus path, even when the path goes
		// deeper.
		return element.HandleInput(mouseEvent, g);
	}
}
