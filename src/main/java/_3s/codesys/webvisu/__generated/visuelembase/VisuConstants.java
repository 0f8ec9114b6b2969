/*
 * Holds the package's shared constants, read through ctx.Visuelembase.VisuConstants. The
 * constructor sets nothing, so every field keeps Java's default of 0 or null until __Init runs.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;

public class VisuConstants {
	public Object nullValue;
	public long focusLostParam;
	public long shiftModifier;
	public long dbfNoBgColor;
	public long dbfFixed;
	public long vfSetFullRRepaint;
	public long complexInit;
	public long complexUpdate;
	public long formatBufferSize;
	public short editboxSuccess;
	public short editboxFailed;
	public short editboxAborted;
	public __IecString scaleSettingKey;
	public __IecString useClientRectSettingKey;
	public __IecString widthSettingKey;
	public __IecString heightSettingKey;
	public short percentBase;
	public float pi;
	public long formatFlag;
	public long FLAG_ACTIVATED;

	public VisuConstants(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
	}

	public void __Init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		// Other code compares variables and programs against this null to tell that none is bound.
		this.nullValue = null;
		this.focusLostParam = 1L;
		this.shiftModifier = 1L;
		this.dbfNoBgColor = 65536L;
		this.dbfFixed = 131072L;
		this.vfSetFullRRepaint = 2L;
		this.complexInit = 1L;
		this.complexUpdate = 2L;
		// VisuGlobals sizes its format buffer from this.
		this.formatBufferSize = 256L;
		this.editboxSuccess = (short) 0;
		this.editboxFailed = (short) 1;
		this.editboxAborted = (short) 2;
		// The first argument of each key matches the length of its text, 7 for "Scaling".
		this.scaleSettingKey = new __IecString(7, "Scaling");
		this.useClientRectSettingKey = new __IecString(13, "UseClientRect");
		this.widthSettingKey = new __IecString(5, "Width");
		this.heightSettingKey = new __IecString(6, "Height");
		this.percentBase = (short) 100;
		this.pi = 3.1415927F;
		// TooltipData.format tests this as a bit in TextFormat.flags.
		this.formatFlag = 1L;
		// Has the same value, 1, as formatFlag.
		this.FLAG_ACTIVATED = 1L;
	}
}
