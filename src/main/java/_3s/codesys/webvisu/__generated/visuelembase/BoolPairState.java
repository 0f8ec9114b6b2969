/*
 * Keeps a bound boolean beside the value in use. apply copies boundValue into value, resetState
 * clears both, and the checksum folds both into one number so that a change in either shows up.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__Rotate;

public class BoolPairState {
	public boolean boundValue;
	public boolean value;

	public BoolPairState(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.boundValue = false;
		this.value = false;
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		BoolPairState __result = new BoolPairState(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		BoolPairState __from = (BoolPairState) section;
		this.boundValue = __from.boundValue;
		this.value = __from.value;
	}

	public long __checksum() {
		long chk = 0L;
		// Each flag counts as 0 or 1 and is rotated within 32 bits by a different amount, so the
		// two land in different bits. boundValue alone gives 0x80000000, value alone 0x40000000,
		// and both together 0xC0000000.
		chk = chk + __Rotate.ror((long) ((!this.boundValue) ? 0 : 1), (short) 1, (short) 32);
		chk = chk + __Rotate.ror((long) ((!this.value) ? 0 : 1), (short) 2, (short) 32);
		return chk;
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}

	public void apply(IGlobalContext g) {
		this.value = this.boundValue;
	}

	public long getChecksum(IGlobalContext g) {
		return this.__checksum();
	}
}
