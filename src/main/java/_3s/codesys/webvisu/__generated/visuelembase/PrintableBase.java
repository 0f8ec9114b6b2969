package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.FloatWrapper;
import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;

// Base of the elements that print a value into a text buffer: text is the text printed into, font the
// format the value is printed with
public abstract class PrintableBase {
	public short printLength;
	public short printState;
	public char[] text;
	public char[] font;

	public PrintableBase(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.printLength = (short) 0;
		this.printState = (short) 0;
		this.text = (char[]) null;
		this.font = (char[]) null;
	}

	public abstract Object __getDeepCopy(IGlobalContext g);

	public abstract void __MOVE(Object section, IGlobalContext g);

	public abstract boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g);

	public abstract short printRealToBuffer(char[] target, IGlobalContext g);

	public abstract short printRealToBufferAlt(char[] target, IGlobalContext g);

	public abstract void refreshRealState(IGlobalContext g);

	public abstract void SetVariable(FloatWrapper variable, IGlobalContext g);
}
