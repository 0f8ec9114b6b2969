package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.convertedieccode.ShortWrapper;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__ArrayCopy;
import _3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions;

public class SegmentTable {
	public long[] segmentBufA;
	public long[] segmentBufB;
	public long baseValue;
	public long[] outerSegments;
	public long[] innerSegments;
	public short segmentCount;

	public SegmentTable(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.segmentBufA = new long[128];
		this.segmentBufB = new long[128];
		this.baseValue = 0L;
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
		__ArrayCopy.__MOVE(__from.segmentBufA, this.segmentBufA, g);
		__ArrayCopy.__MOVE(__from.segmentBufB, this.segmentBufB, g);
		this.baseValue = __from.baseValue;
		this.outerSegments = (long[]) __from.outerSegments;
		this.innerSegments = (long[]) __from.innerSegments;
		this.segmentCount = __from.segmentCount;
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}

	public void computeSegments(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		short startIdx = 0;
		short innerHalf = 0;
		short xV = 0;
		short xPos = 0;
		short yPos = 0;
		this.segmentCount = (short) (int) (Math.min(Math.max((short) 1, (short) (int) (this.segmentCount)), (short) 127));
		ShortWrapper __w0 = new ShortWrapper((short) (int) (xPos));
		ShortWrapper __w1 = new ShortWrapper((short) (int) (yPos));
		ShortWrapper __w2 = new ShortWrapper((short) (int) (innerHalf));
		ctx.Visuelembase.rgbToHsl((long) (this.baseValue), __w0, __w1, __w2, g);
		xPos = __w0.value;
		yPos = __w1.value;
		innerHalf = __w2.value;
		this.outerSegments = (long[]) this.segmentBufA;
		this.innerSegments = (long[]) this.segmentBufB;
		for (short xI = (short) 1; xI <= this.segmentCount; xI++) {
			xV = (short) (int) (__ConversionFunctions.INT_TO_BYTE((short) (innerHalf + xI
					* (128 - innerHalf / 2) / this.segmentCount)));
			this.outerSegments[this.segmentCount - xI - startIdx] = (long) (ctx.Visuelembase.hslToRgb(xPos, yPos, (short) (int) (xV),
					g));
			xV = (short) (int) (__ConversionFunctions.INT_TO_BYTE((short) (innerHalf / 3 + 2 * (xI - 1)
					* innerHalf / (3 * this.segmentCount))));
			this.innerSegments[xI - ((short) 1) - startIdx] = (long) (ctx.Visuelembase.hslToRgb(xPos, yPos, (short) (int) (xV), g));
		}
	}
}
