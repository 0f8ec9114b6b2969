/*
 * Keeps a bound IEC string beside the text in use. apply moves boundText into text, resetState
 * replaces both with new empty strings, and the checksum sums both strings' own checksums after a
 * one-place rotation within 32 bits.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.__predefined.__Rotate;

public class TextPairState {
	public __IecString boundText;
	public __IecString text;

	public TextPairState(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.boundText = new __IecString();
		this.text = new __IecString();
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		TextPairState __result = new TextPairState(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		TextPairState __from = (TextPairState) section;
		// __MOVE and apply move content into the existing string objects, so the fields keep their
		// objects; only __init makes new ones.
		this.boundText.__MOVE(__from.boundText);
		this.text.__MOVE(__from.text);
	}

	public long __checksum() {
		long chk = 0L;
		chk = chk + __Rotate.ror((long) this.boundText.__checksum(), (short) 1, (short) 32);
		chk = chk + __Rotate.ror((long) this.text.__checksum(), (short) 1, (short) 32);
		return chk;
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}

	public void apply(IGlobalContext g) {
		this.text.__MOVE(this.boundText);
	}

	public long getChecksum(IGlobalContext g) {
		return this.__checksum();
	}
}
