/*
 * Describes a hit or focus target: the paths of indices and ids down to the element, its rectangle
 * now and before, the depth, a repaint flag, and the visualisation and element it belongs to. The
 * path arrays take their size from FocusNavigation.maxDepth in the global context.
 * FocusNavigation.__Init must therefore run before any HitInfo is created; otherwise maxDepth is
 * still 0 and each path has a single slot.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.visugenerated.IVisualElementIEC;
import _3s.codesys.visugenerated.IVisualisationIEC;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rect;

public class HitInfo {
	public short[] indexPath;
	public short[] idPath;
	public Rect rect;
	public Rect previousRect;
	public short depth;
	public boolean needsRepaint;
	public IVisualisationIEC visualization;
	public IVisualElementIEC target;

	public HitInfo(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		// With maxDepth at 15, each array has 16 slots. These arrays have to exist before
		// clearHitPath is called on the next lines, because that call receives this object.
		this.indexPath = new short[ctx.Visuelembase.FocusNavigation.maxDepth + 1];
		this.idPath = new short[ctx.Visuelembase.FocusNavigation.maxDepth + 1];
		ctx.Visuelembase.clearHitPath(this, (short) 0, g);
		this.rect = new Rect(g);
		this.previousRect = new Rect(g);
		this.depth = (short) 0;
		this.needsRepaint = false;
		this.visualization = (IVisualisationIEC) null;
		this.target = (IVisualElementIEC) null;
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		HitInfo __result = new HitInfo(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		HitInfo __from = (HitInfo) section;
		// Copies as many entries as this object's own arrays hold. Both sides were sized from the
		// same maxDepth, so the lengths match.
		System.arraycopy(__from.indexPath, 0, this.indexPath, 0, this.indexPath.length);
		System.arraycopy(__from.idPath, 0, this.idPath, 0, this.idPath.length);
		this.rect.__MOVE(__from.rect, g);
		this.previousRect.__MOVE(__from.previousRect, g);
		this.depth = __from.depth;
		this.needsRepaint = __from.needsRepaint;
		// The visualisation and the target element are copied as references, so both HitInfo
		// objects point to the same element objects.
		this.visualization = __from.visualization;
		this.target = __from.target;
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}
}
