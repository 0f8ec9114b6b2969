/*
 * Builds two color ramps from one base color. computeSegments clamps the segment count and splits
 * baseColor into hue, saturation and lightness. It then fills an outer ramp, lightest at index 0,
 * and an inner ramp, darkest at index 0, in two 128-entry buffers that outerSegments and
 * innerSegments then point to.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.convertedieccode.ShortWrapper;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__ArrayCopy;
import _3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions;

public class SegmentTable {
	public long[] outerBuffer;
	public long[] innerBuffer;
	public long baseColor;
	public long[] outerSegments;
	public long[] innerSegments;
	public short segmentCount;

	public SegmentTable(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.outerBuffer = new long[128];
		this.innerBuffer = new long[128];
		this.baseColor = 0L;
		this.outerSegments = (long[]) null;
		this.innerSegments = (long[]) null;
		this.segmentCount = (short) 0;
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		SegmentTable __result = new SegmentTable(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		SegmentTable __from = (SegmentTable) section;
		// The buffers are copied into this table's own arrays, while the segment references are
		// taken as they are and can still point at the other table's buffers.
		__ArrayCopy.__MOVE(__from.outerBuffer, this.outerBuffer, g);
		__ArrayCopy.__MOVE(__from.innerBuffer, this.innerBuffer, g);
		this.baseColor = __from.baseColor;
		this.outerSegments = __from.outerSegments;
		this.innerSegments = __from.innerSegments;
		this.segmentCount = __from.segmentCount;
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}

	public void computeSegments(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		short startIdx = 0;
		short lightness = 0;
		short shadeLightness = 0;
		short hue = 0;
		short saturation = 0;
		// The count is held to 1 to 127, so 0 becomes 1 and 200 becomes 127, which keeps every
		// index inside the 128-entry buffers.
		this.segmentCount = (short) Math.min(Math.max((short) 1, this.segmentCount), (short) 127);
		ShortWrapper __w0 = new ShortWrapper(hue);
		ShortWrapper __w1 = new ShortWrapper(saturation);
		ShortWrapper __w2 = new ShortWrapper(lightness);
		ctx.Visuelembase.rgbToHsl(this.baseColor, __w0, __w1, __w2, g);
		hue = __w0.value;
		saturation = __w1.value;
		lightness = __w2.value;
		this.outerSegments = this.outerBuffer;
		this.innerSegments = this.innerBuffer;
		for (short step = (short) 1; step <= this.segmentCount; step++) {
			shadeLightness = __ConversionFunctions.INT_TO_BYTE((short) (lightness + step
					* (128 - lightness / 2) / this.segmentCount));
			// Outer indexes run from segmentCount - 1 down to 0 as step rises, and inner ones run
			// from 0 up. With 4 segments and lightness 100, the outer lightness is 178, 158, 139,
			// 119 at indexes 0 to 3, and the inner is 33, 49, 66, 83.
			this.outerSegments[this.segmentCount - step - startIdx] = ctx.Visuelembase.hslToRgb(hue, saturation, shadeLightness,
					g);
			shadeLightness = __ConversionFunctions.INT_TO_BYTE((short) (lightness / 3 + 2 * (step - 1)
					* lightness / (3 * this.segmentCount)));
			this.innerSegments[step - ((short) 1) - startIdx] = ctx.Visuelembase.hslToRgb(hue, saturation, shadeLightness, g);
		}
	}
}
