/*
 * Keeps a copy of a text and a separator plus a read position. Initialize sets them and rewinds
 * the position, and each nextToken call returns the text up to the next separator and moves the
 * position past it.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.BooleanWrapper;
import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.convertedieccode.IntWrapper;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;

// Splits a text into the tokens between separators
public class Tokenizer {
	public __IecString text;
	public __IecString separator;
	public int position;

	public Tokenizer(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.text = new __IecString(255);
		this.separator = new __IecString(255);
		this.position = 0;
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}

	public void Initialize(__IecString text, __IecString separator, IGlobalContext g) {
		this.text.__MOVE(text);
		this.separator.__MOVE(separator);
		this.position = 0;
	}

	// The next token; done is set with the last one, start and length tell where it lies in the text
	public __IecString nextToken(BooleanWrapper done, IntWrapper start, IntWrapper length, IGlobalContext g) {
		String source = this.text.GetString();
		String separatorText = this.separator.GetString();
		// Searching from position finds the separator after the previous token; e.g. "a;b" with
		// ";" gives "a" at 0 with done false and position 2, then "b" at 2 with done true.
		int end = source.indexOf(separatorText, this.position);
		start.value = this.position;
		if (end < 0) {
			end = source.length();
			// The position stays at the end, so later calls return an empty token with done true.
			this.position = end;
			done.value = true;
		} else {
			this.position = end + separatorText.length();
			done.value = false;
		}
		String token = source.substring(start.value, end);
		length.value = token.length();
		return new __IecString(token);
	}
}
