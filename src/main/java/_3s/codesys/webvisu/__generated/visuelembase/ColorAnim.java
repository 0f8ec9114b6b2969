/*
 * apply works out the element's colours. A bound fill or alarm colour (any value of 0 or more)
 * overwrites color or alarmColor, and a set toggle then copies alarmColor into color.
 * computeChangeStamp hashes toggle, both bound colours and the resulting color.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;

// The colour animation of an element: the bound colour variables (colors, -1 while not bound) replace the
// element's normal colour (color, in and out) and alarm colour; the bound toggle selects the alarm colour
public class ColorAnim {
	public boolean toggle;
	public ColorData colors;
	public int bindingIndex;
	public long alarmColor;
	public long color;

	public ColorAnim(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.toggle = false;
		this.colors = new ColorData(g);
		// -1 marks a colour as not bound. The >= 0 checks in apply skip negative values, so color
		// and alarmColor keep their own values.
		this.colors.fillColor = -1L;
		this.colors.alarmColor = -1L;
		this.bindingIndex = 0;
		this.alarmColor = 0L;
		this.color = 0L;
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		ColorAnim __result = new ColorAnim(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		ColorAnim __from = (ColorAnim) section;
		this.toggle = __from.toggle;
		this.colors.__MOVE(__from.colors, g);
		this.bindingIndex = __from.bindingIndex;
		this.alarmColor = __from.alarmColor;
		this.color = __from.color;
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}

	public void apply(IGlobalContext g) {
		if (this.colors.fillColor >= 0L) {
			this.color = this.colors.fillColor;
		}
		if (this.colors.alarmColor >= 0L) {
			this.alarmColor = this.colors.alarmColor;
		}
		// This runs after the alarm colour is taken over. With toggle set and colors.alarmColor
		// bound to 0xFF0000, color ends as 0xFF0000 even when a fill colour is bound too.
		if (this.toggle) {
			this.color = this.alarmColor;
		}
	}

	public long computeChangeStamp(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		long stamp = ctx.Visuelembase.combineHash(0L, this.toggle ? 1L : 0L, g);
		stamp = ctx.Visuelembase.combineHash(stamp, this.colors.fillColor, g);
		stamp = ctx.Visuelembase.combineHash(stamp, this.colors.alarmColor, g);
		return ctx.Visuelembase.combineHash(stamp, this.color, g);
	}
}
