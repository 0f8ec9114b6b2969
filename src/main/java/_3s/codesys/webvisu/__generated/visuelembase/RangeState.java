/*
 * Derives a highlight color and a shadow color from one base color. computeShades splits baseColor
 * into hue, saturation and lightness and keeps those in its fields. It then builds the two shades
 * with the same hue and saturation but a lighter and a darker lightness.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.convertedieccode.ShortWrapper;
import _3s.codesys.webvisu.__generated.__GlobalContext;

public class RangeState {
	public short hue;
	public short saturation;
	public short lightness;
	public long baseColor;
	public long highlightColor;
	public long shadowColor;

	public RangeState(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.hue = (short) 0;
		this.saturation = (short) 0;
		this.lightness = (short) 0;
		this.baseColor = 0L;
		this.highlightColor = 0L;
		this.shadowColor = 0L;
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		RangeState __result = new RangeState(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		RangeState __from = (RangeState) section;
		this.hue = __from.hue;
		this.saturation = __from.saturation;
		this.lightness = __from.lightness;
		this.baseColor = __from.baseColor;
		this.highlightColor = __from.highlightColor;
		this.shadowColor = __from.shadowColor;
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}

	public void computeShades(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		// The wrappers carry the results of rgbToHsl back into the three fields.
		ShortWrapper __w0 = new ShortWrapper(this.hue);
		ShortWrapper __w1 = new ShortWrapper(this.saturation);
		ShortWrapper __w2 = new ShortWrapper(this.lightness);
		ctx.Visuelembase.rgbToHsl(this.baseColor, __w0, __w1, __w2, g);
		this.hue = __w0.value;
		this.saturation = __w1.value;
		this.lightness = __w2.value;
		// The highlight lightness is 128 plus half the lightness, and the shadow lightness is a
		// third of it, both with integer division. Lightness 100 gives 178 and 33; lightness 255
		// gives 255 and 85.
		this.highlightColor = ctx.Visuelembase.hslToRgb(this.hue, this.saturation, (short) (128 + this.lightness
				/ ((short) 2)), g);
		this.shadowColor = ctx.Visuelembase.hslToRgb(this.hue, this.saturation, (short) (this.lightness / ((short) 3)),
				g);
	}
}
