/*
 * Keeps a bound short beside the value in use. apply copies boundValue into value, resetState
 * zeroes both, and the checksum adds both after the same one-place rotation within 32 bits.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__Rotate;

public class ShortPairState {
	public short boundValue;
	public short value;

	public ShortPairState(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.boundValue = (short) 0;
		this.value = (short) 0;
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		ShortPairState __result = new ShortPairState(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		ShortPairState __from = (ShortPairState) section;
		this.boundValue = __from.boundValue;
		this.value = __from.value;
	}

	public long __checksum() {
		long chk = 0L;
		// Both values use the same rotation, so the sum stays the same when they are swapped. For
		// example, boundValue 2 and value 3 give 1 + 0x80000001 = 0x80000002.
		chk = chk + __Rotate.ror((long) this.boundValue, (short) 1, (short) 32);
		chk = chk + __Rotate.ror((long) this.value, (short) 1, (short) 32);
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
