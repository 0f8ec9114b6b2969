/*
 * Keeps the application's dialogs in an array whose last used entry is the topmost, refilled by
 * refreshDialogs from the visualization manager. Input is offered top-down through HandleInput.
 * SetClientData, Update, GetUpdateRects and Paint pass to each listed dialog in index order, and
 * Paint puts the client's renderer into overlay mode that finishPaint ends. SetClientData must run
 * before Paint or finishPaint is called with dialogs listed, since both read clientData.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.convertedieccode.ShortWrapper;
import _3s.codesys.visugenerated.IVisualElementIEC;
import _3s.codesys.visugenerated.IVisualisationDialogIEC;
import _3s.codesys.visugenerated.IVisualisationIEC;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.EventData;

// The dialogs of the application, shown over the client's visualization: while there is one, it takes the
// events and the focus, and it is updated and painted after the visualization, in overlay mode.
public class DialogManager {
	/**
	 * Room for 101 dialogs, and refreshDialogs stops adding when the array is full. The loops and
	 * getDialogs read only entries below count.
	 */
	public IVisualisationDialogIEC[] dialogs;
	public short count;
	public ClientData clientData;

	public DialogManager(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.dialogs = new IVisualisationDialogIEC[101];
		this.count = (short) 0;
		this.clientData = (ClientData) null;
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		DialogManager __result = new DialogManager(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		DialogManager __from = (DialogManager) section;
		// Copies the dialog references of the whole array, so the source array must be at least as
		// long as this one.
		System.arraycopy(__from.dialogs, 0, this.dialogs, 0, this.dialogs.length);
		this.count = __from.count;
		this.clientData = __from.clientData;
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}

	// The dialogs among the application's visualizations.
	public boolean refreshDialogs(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		IVisualisationIEC[] visualizations = new IVisualisationIEC[201];
		short visuCount = ctx.Visuelembase.VisuGlobals.visuManager.getVisualizations(visualizations,
				ctx.Visuelembase.VisuLimits.maxVisualizations, g);
		// count is reset first, so dialogs that are no longer reported drop out. For example, with
		// visuCount 5 and dialogs at indexes 1 and 3, they land in entries 0 and 1 and count
		// becomes 2.
		this.count = (short) 0;
		for (short i = 0; i <= visuCount - 1; i++) {
			if (visualizations[i] instanceof IVisualisationDialogIEC && this.count < this.dialogs.length) {
				this.dialogs[this.count] = (IVisualisationDialogIEC) visualizations[i];
				this.count++;
			}
		}
		return true;
	}

	public short getDialogs(IVisualisationDialogIEC[] dialogs, short maxCount, IGlobalContext g) {
		// Copies at most maxCount references: with 3 dialogs and maxCount 2, the first two are
		// copied and 2 is returned.
		short copied = (short) Math.min(this.count, maxCount);
		System.arraycopy(this.dialogs, 0, dialogs, 0, copied);
		return copied;
	}

	// While a dialog is shown, the events go through the dialog input first.
	public boolean consumesEvent(EventData eventData, IGlobalContext g) {
		// The event itself is not inspected; it is enough that any dialog is listed.
		return this.count > 0;
	}

	// The topmost dialog that takes the event.
	public boolean HandleInput(EventData eventData, IGlobalContext g) {
		// With count 3, the dialogs at 2, 1 and 0 are asked in that order. The first one that
		// returns true ends the search, so the dialogs below it never see the event.
		for (short i = (short) (this.count - 1); i >= 0; i--) {
			if (this.dialogs[i].HandleInput(eventData, g)) {
				return true;
			}
		}
		return false;
	}

	public boolean SetClientData(ClientData clientData, IGlobalContext g) {
		this.clientData = clientData;
		// Only the dialogs listed now receive the client data, so this must be called again after
		// refreshDialogs adds dialogs.
		for (short i = 0; i <= this.count - 1; i++) {
			this.dialogs[i].SetClientData(clientData, g);
		}
		return true;
	}

	public boolean Update(IGlobalContext g) {
		for (short i = 0; i <= this.count - 1; i++) {
			this.dialogs[i].Update(g);
		}
		return true;
	}

	public boolean GetUpdateRects(short index, IGlobalContext g) {
		for (short i = 0; i <= this.count - 1; i++) {
			this.dialogs[i].GetUpdateRects(index, g);
		}
		return true;
	}

	public boolean Paint(long paintFlags, IGlobalContext g) {
		if (this.count <= 0) {
			return false;
		}
		this.clientData.context.renderer.setOverlayMode((short) 1, this.clientData, g);
		for (short i = 0; i <= this.count - 1; i++) {
			this.dialogs[i].Paint(paintFlags, g);
		}
		return true;
	}

	// Ends the overlay the dialogs were painted in.
	public boolean finishPaint(IGlobalContext g) {
		// This mirrors Paint: overlay mode is reset only when there are dialogs. count must
		// therefore not drop to zero between Paint and finishPaint, or the renderer stays in
		// overlay mode.
		if (this.count <= 0) {
			return false;
		}
		this.clientData.context.renderer.setOverlayMode((short) 0, this.clientData, g);
		return true;
	}

	// Moves the focus inside the topmost dialog; a dialog keeps the focus (handled) when it has no element for it.
	public long navigateDialogFocus(ClientData clientData, HitInfo current, HitInfo result, long direction, long source,
			short[] idPath, IVisualElementIEC origin, IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		if (this.count <= 0) {
			return ctx.Visuelembase.FocusNavigation.notFound;
		}
		// Only the topmost dialog is searched. A dialog that is not also a visualization has no
		// elements to walk, so the focus stays with it.
		IVisualisationDialogIEC dialog = this.dialogs[this.count - 1];
		if (!(dialog instanceof IVisualisationIEC)) {
			return ctx.Visuelembase.FocusNavigation.handled;
		}
		IVisualisationIEC visualization = (IVisualisationIEC) dialog;
		ShortWrapper elementCount = new ShortWrapper((short) 0);
		IVisualElementIEC[] elements = visualization.GetElementArray(elementCount, g);
		ShortWrapper idCount = new ShortWrapper((short) 0);
		short[] ids = visualization.GetElementIdArray(idCount, g);
		long state = ctx.Visuelembase.navigateElements(clientData, elements, ids, idCount.value, current, result,
				direction, source, idPath, origin, ctx.Visuelembase.FocusNavigation.noId,
				ctx.Visuelembase.FocusNavigation.noId, (short) 0, g);
		// Only a found element sets the dialog as result.visualization. Every other outcome is
		// reported as handled, so while a dialog is shown the caller never gets notFound.
		if (state == ctx.Visuelembase.FocusNavigation.found) {
			result.visualization = visualization;
			return state;
		}
		return ctx.Visuelembase.FocusNavigation.handled;
	}
}
