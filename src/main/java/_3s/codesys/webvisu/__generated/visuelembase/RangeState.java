package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.convertedieccode.ShortWrapper;
import _3s.codesys.webvisu.__generated.__GlobalContext;

public class RangeState {
	public short rangeMin;
	public short rangeMax;
	public short rangeStep;
	public long anchorValue;
	public long angleStart;
	public long angleEnd;

	public RangeState(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.rangeMin = (short) 0;
		this.rangeMax = (short) 0;
		this.rangeStep = (short) 0;
		this.anchorValue = 0L;
		this.angleStart = 0L;
		this.angleEnd = 0L;
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		RangeState __result = new RangeState(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		RangeState __from = (RangeState) section;
		this.rangeMin = __from.rangeMin;
		this.rangeMax = __from.rangeMax;
		this.rangeStep = __from.rangeStep;
		this.anchorValue = __from.anchorValue;
		this.angleStart = __from.angleStart;
		this.angleEnd = __from.angleEnd;
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}

	public void updateRange(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		ShortWrapper __w0 = new ShortWrapper((short) (int) (this.rangeMin));
		ShortWrapper __w1 = new ShortWrapper((short) (int) (this.rangeMax));
		ShortWrapper __w2 = new ShortWrapper((short) (int) (this.rangeStep));
		ctx.Visuelembase.rgbToHsl((long) (this.anchorValue), __w0, __w1, __w2, g);
		this.rangeMin = __w0.value;
		this.rangeMax = __w1.value;
		this.rangeStep = __w2.value;
		this.angleStart = (long) (ctx.Visuelembase.hslToRgb(this.rangeMin, this.rangeMax, (short) (128 + this.rangeStep
				/ ((short) 2)), g));
		this.angleEnd = (long) (ctx.Visuelembase.hslToRgb(this.rangeMin, this.rangeMax, (short) (this.rangeStep / ((short) 3)),
				g));
	}
}
