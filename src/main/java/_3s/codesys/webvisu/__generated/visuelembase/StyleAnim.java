/*
 * Applies a line style animation: style holds the bound values, and apply writes the ones that are
 * set into drawState. __init marks line width, fill style and line style as unset with -1.
 * computeChangeStamp folds all three bound values into one number, so callers can tell when the
 * bound style changes.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;

// The line style animation of an element: the bound line width, fill style and line style (style, -1 while
// not bound) replace those of the element's current draw parameters (drawState)
public class StyleAnim {
	public DrawParams style;
	public int bindingIndex;
	public DrawParams drawState;

	public StyleAnim(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.style = new DrawParams(g);
		this.style.lineWidth = (short) -1;
		this.style.fillStyle = -1L;
		this.style.lineStyle = -1L;
		this.bindingIndex = 0;
		this.drawState = new DrawParams(g);
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		StyleAnim __result = new StyleAnim(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		StyleAnim __from = (StyleAnim) section;
		this.style.__MOVE(__from.style, g);
		this.bindingIndex = __from.bindingIndex;
		this.drawState.__MOVE(__from.drawState, g);
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}

	/**
	 * A value is copied only if it is 0 or more, so -1 and every other negative value leave
	 * drawState unchanged. For example, with lineWidth 2 and both styles at -1, only
	 * drawState.lineWidth becomes 2.
	 */
	public void apply(IGlobalContext g) {
		if (this.style.lineWidth >= 0) {
			this.drawState.lineWidth = this.style.lineWidth;
		}
		if (this.style.fillStyle >= 0L) {
			this.drawState.fillStyle = this.style.fillStyle;
		}
		if (this.style.lineStyle >= 0L) {
			this.drawState.lineStyle = this.style.lineStyle;
		}
	}

	/**
	 * Starts from 0 and folds in lineWidth, fillStyle and lineStyle, in that order, through
	 * combineHash.
	 */
	public long computeChangeStamp(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		long stamp = ctx.Visuelembase.combineHash(0L, this.style.lineWidth, g);
		stamp = ctx.Visuelembase.combineHash(stamp, this.style.fillStyle, g);
		return ctx.Visuelembase.combineHash(stamp, this.style.lineStyle, g);
	}
}
