/*
 * Holds two code tables as fields: service codes 1 through 11 and result codes 0 through 5. The
 * constructor sets nothing, so every field reads 0 until __Init has run. Before that,
 * serviceHandledOk and every service code would all compare equal.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;

public class ElementInfoServices {
	public short updateBracket;
	public short visuVisibility;
	public short inputState;
	public short maxSubelementCount;
	public short skippable;
	public short setElementNumber;
	public short getBounds;
	public short elementNumberCount;
	public short setFramePath;
	public short GET_FLAGS;
	public short ACTIVE_FRAME;
	public short serviceHandledOk;
	public short serviceFailed;
	public short serviceUnknown;
	public short serviceNotImplemented;
	public short INVALID_NAME;
	public short NO_REGISTRY;

	public ElementInfoServices(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
	}

	public void __Init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		// Service codes start at 1, so 0 is never a service.
		this.updateBracket = (short) 1;
		this.visuVisibility = (short) 2;
		this.inputState = (short) 3;
		this.maxSubelementCount = (short) 4;
		this.skippable = (short) 5;
		this.setElementNumber = (short) 6;
		this.getBounds = (short) 7;
		this.elementNumberCount = (short) 8;
		this.setFramePath = (short) 9;
		this.GET_FLAGS = (short) 10;
		this.ACTIVE_FRAME = (short) 11;
		// Result codes start at 0 and share numbers with services; for example, serviceFailed and
		// updateBracket are both 1, so the two sets must not be mixed.
		this.serviceHandledOk = (short) 0;
		this.serviceFailed = (short) 1;
		this.serviceUnknown = (short) 2;
		this.serviceNotImplemented = (short) 3;
		this.INVALID_NAME = (short) 4;
		this.NO_REGISTRY = (short) 5;
	}
}
