package _3s.codesys.webvisu.__generated.visuelemmeter;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;

public class MeterConstants {
	// format of the scale labels, for STRING and WSTRING printing
	public char[] defaultFormat;
	public char[] altFormat;
	// indexes into Bounds.points: top left, bottom right, bottom left, top right
	public short cornerA;
	public short cornerB;
	public short cornerC;
	public short cornerD;
	// bar meter: share of the scale span for the band, the major ticks, and the minor ticks (of a major tick)
	public float bandRatio;
	public float majorTickRatio;
	public float minorTickRatio;
	// colour of the grid box around the band
	public long frameColor;
	// round meter: hub radius per diameter, part of the scale ring a minor tick takes (1/tickDivisor)
	public float hubRadiusFactor;
	public float tickDivisor;
	public long DefaultForeColor;
	public long DefaultBackColor;
	// circle table: last x index, and the coordinate that marks a point off the table
	public short maxTableIndex;
	public long invalidCoordinate;

	public MeterConstants(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
	}

	public void __Init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.defaultFormat = __IecString.__toCharArray("%.1f");
		this.altFormat = __IecString.__toCharArray("%.1f");
		this.cornerA = (short) 0;
		this.cornerB = (short) 2;
		this.cornerC = (short) 3;
		this.cornerD = (short) 1;
		this.bandRatio = 0.35F;
		this.majorTickRatio = 0.3F;
		this.minorTickRatio = 0.5F;
		this.frameColor = 0L;
		this.hubRadiusFactor = 0.05F;
		this.tickDivisor = 2.0F;
		this.DefaultForeColor = 0L;
		this.DefaultBackColor = 16777215L;
		this.maxTableIndex = (short) 1000;
		this.invalidCoordinate = 32767L;
	}
}
