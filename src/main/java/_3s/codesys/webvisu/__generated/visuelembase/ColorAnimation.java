/*
 * Picks the fill and frame colours of an element from a normal and an alarm ColorSet. execute
 * writes them into result, which holds the element's colours on entry. alarmColors holds the
 * element's own alarm colours, and they are copied into result while toggle is set.
 * computeChangeKey hashes the colour pair in use together with toggle.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;

public class ColorAnimation {
	public boolean toggle;
	public ColorSet colors;
	public ColorSettings alarmColors;
	public int binding;
	public ColorSettings result;

	public ColorAnimation(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.toggle = false;
		this.colors = new ColorSet(g);
		// -1 in each of the four given colours means "not given": the >= 0 checks in execute then
		// keep what result already holds.
		this.colors.normal.fillColor = -1L;
		this.colors.normal.frameColor = -1L;
		this.colors.alarm.fillColor = -1L;
		this.colors.alarm.frameColor = -1L;
		this.alarmColors = new ColorSettings(g);
		this.binding = 0;
		this.result = new ColorSettings(g);
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		ColorAnimation __result = new ColorAnimation(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		ColorAnimation __from = (ColorAnimation) section;
		this.toggle = __from.toggle;
		this.colors.__MOVE(__from.colors, g);
		this.alarmColors.__MOVE(__from.alarmColors, g);
		this.binding = __from.binding;
		this.result.__MOVE(__from.result, g);
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}

	// The alarm colours while the toggle variable is set, else the normal colours given to the animation
	// (-1 = not given: the element's alarm colours, or its normal colours in result, stay)
	public void execute(IGlobalContext g) {
		if (this.toggle) {
			// The copy comes first, so that given alarm colours override the element's alarm
			// colours and are not overwritten by them. Example: toggle set, alarm.fillColor
			// 0x00FF00 and alarm.frameColor -1, so result gets the frame colour from alarmColors
			// and the fill 0x00FF00.
			this.result.__MOVE(this.alarmColors, g);
		}
		ColorSettings colors = this.toggle ? this.colors.alarm : this.colors.normal;
		if (colors.fillColor >= 0L) {
			this.result.fillColor = colors.fillColor;
		}
		if (colors.frameColor >= 0L) {
			this.result.frameColor = colors.frameColor;
		}
	}

	// Changes when the colours in use change
	public long computeChangeKey(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		ColorSettings current = this.toggle ? this.colors.alarm : this.colors.normal;
		return ctx.Visuelembase.combineHash(ctx.Visuelembase.combineHash(current.fillColor, current.frameColor, g),
				this.toggle ? 1L : 0L, g);
	}
}
