/*
 * Copies an element's text into a caller-sized character buffer that textData then points to,
 * after any %t[...] time placeholder is filled in; TooltipData extends it and prints a variable
 * into the text first. textData and buffer start null, so both must be set before format runs.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;

public class TextFormat {
	public TextData textData;
	public char[] buffer;
	public long bufferSize;
	public int flags;

	public TextFormat(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.textData = (TextData) null;
		this.buffer = (char[]) null;
		this.bufferSize = 0L;
		this.flags = 0;
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		TextFormat __result = new TextFormat(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		TextFormat __from = (TextFormat) section;
		this.textData = __from.textData;
		this.buffer = __from.buffer;
		this.bufferSize = __from.bufferSize;
		this.flags = __from.flags;
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}

	// Formats the text into the buffer (the %t[..] time format) and lets textData hold the formatted text
	public void format(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		char[] text = this.textData.text;
		if (ctx.Visuelembase.containsTimeFormat(text, g)) {
			text = ctx.Visuelembase.formatTime(text, g);
		}
		int length = 0;
		// Copying stops at the end of the text, at its first NUL, or one short of the smaller of
		// bufferSize and buffer.length, which keeps a slot for the terminator; with bufferSize 4
		// and "hello" it copies "hel".
		for (; length < text.length && length < this.bufferSize - 1 && length < this.buffer.length - 1
				&& text[length] != '\0'; length++) {
			this.buffer[length] = text[length];
		}
		this.buffer[length] = '\0';
		// From here textData shares the buffer array, so later writes to buffer change the text it
		// holds.
		this.textData.text = this.buffer;
	}
}
