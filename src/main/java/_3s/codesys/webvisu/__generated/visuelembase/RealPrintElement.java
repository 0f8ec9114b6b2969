/*
 * Prints a single float as text. SetVariable stores the value, and each print method formats it
 * into the target buffer through the shared converter. The resulting characters are kept in text
 * and their count in printLength.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.FloatWrapper;
import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;

public class RealPrintElement extends PrintableBase {
	public float printValue;

	public RealPrintElement(IGlobalContext g) {
		super(g);
		__GlobalContext ctx = (__GlobalContext) g;
		// resetState runs __init, which resets the base fields through super.__init before zeroing
		// the value.
		resetState(false, false, g);
	}

	@Override
	public void __init(IGlobalContext g) {
		super.__init(g);
		__GlobalContext ctx = (__GlobalContext) g;
		this.printValue = 0.0F;
	}

	@Override
	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		RealPrintElement __result = new RealPrintElement(g);
		__result.__MOVE(this, g);
		return __result;
	}

	@Override
	public void __MOVE(Object section, IGlobalContext g) {
		// Only the print length, print state and value are taken from the other element.
		RealPrintElement __from = (RealPrintElement) section;
		this.printLength = __from.printLength;
		this.printState = __from.printState;
		this.printValue = __from.printValue;
	}

	@Override
	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}

	@Override
	public short printRealToBuffer(char[] target, IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		short dec = 0;
		// Both print methods work the same way, and the decimals count they return is always 0.
		// The stored length is that of the array the converter returns.
		this.text = ctx.Visuelembase.Visu_FctBufferPrintfRealConverted(target, this.printValue, g);
		this.printLength = (short) (this.text.length);
		return dec;
	}

	@Override
	public void refreshRealState(IGlobalContext g) {
	}

	@Override
	public void SetVariable(FloatWrapper var, IGlobalContext g) {
		this.printValue = var.value;
	}

	@Override
	public short printRealToBufferAlt(char[] target, IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		short dec = 0;
		this.text = ctx.Visuelembase.Visu_FctBufferPrintfRealConverted(target, this.printValue, g);
		this.printLength = (short) (this.text.length);
		return dec;
	}
}
