package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.__predefined.__Rotate;

public class TextPairState {
	public __IecString textA;
	public __IecString textB;

	public TextPairState(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.textA = new __IecString();
		this.textB = new __IecString();
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		TextPairState __result = new TextPairState(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		TextPairState __from = (TextPairState) section;
		this.textA.__MOVE(__from.textA);
		this.textB.__MOVE(__from.textB);
	}

	public long __checksum() {
		long chk = 0L;
		chk = (long) (chk + __Rotate.ror((long) this.textA.__checksum(), (short) 1, (short) 32));
		chk = (long) (chk + __Rotate.ror((long) this.textB.__checksum(), (short) 1, (short) 32));
		return (long) chk;
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}

	public void copyTextAToB(IGlobalContext g) {
		this.textB.__MOVE(this.textA);
	}

	public long getChecksum(IGlobalContext g) {
		return (long) (this.__checksum());
	}
}
