/*
 * Gathers the input state of one client: focus, mouse owner and mouse capture, editbox, file
 * dialog, button tracker, cursor values and last mouse point. __init creates a fresh object for
 * each of these parts. __MOVE copies each part into the object this instance already holds, using
 * that part's own __MOVE, so the two states never share a sub-object.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;

// The input state of one client: focus, mouse owner and capture, editbox, file dialog, cursor.
public class InputState {
	public HitInfo focus;
	/**
	 * mouseOwner and mouseCapture are two separate MouseOwnerInfo objects. InputTracker.paint
	 * resets only mouseCapture.
	 */
	public MouseOwnerInfo mouseOwner;
	public MouseOwnerInfo mouseCapture;
	public Editbox editbox;
	public FileDialog fileDialog;
	public InputTracker inputTracker;
	public short cursor;
	public short lastCursor;
	public Point lastMousePoint;

	public InputState(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.focus = new HitInfo(g);
		this.mouseOwner = new MouseOwnerInfo(g);
		this.mouseCapture = new MouseOwnerInfo(g);
		this.editbox = new Editbox(g);
		this.fileDialog = new FileDialog(g);
		this.inputTracker = new InputTracker(g);
		// cursor starts at 1 and lastCursor at 0, so the two values differ from the start.
		this.cursor = (short) 1;
		this.lastCursor = (short) 0;
		this.lastMousePoint = new Point(g);
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		InputState __result = new InputState(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		InputState __from = (InputState) section;
		this.focus.__MOVE(__from.focus, g);
		this.mouseOwner.__MOVE(__from.mouseOwner, g);
		this.mouseCapture.__MOVE(__from.mouseCapture, g);
		this.editbox.__MOVE(__from.editbox, g);
		this.fileDialog.__MOVE(__from.fileDialog, g);
		this.inputTracker.__MOVE(__from.inputTracker, g);
		this.cursor = __from.cursor;
		this.lastCursor = __from.lastCursor;
		this.lastMousePoint.__MOVE(__from.lastMousePoint, g);
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}
}
