/*
 * Holds the numeric codes used by focus navigation: the move requests (left through byElement,
 * with leave as 0), the result codes (notFound 0 up to handled 5), the input modes and the input
 * sources, plus the depth limit. The constructor sets none of them, so every field reads 0 until
 * __Init has run. Code that reads these values, such as HitInfo, which sizes its path arrays from
 * maxDepth, needs __Init to have been called first.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;

public class FocusNavigation {
	/**
	 * HitInfo allocates maxDepth + 1 path slots, so the value 15 gives arrays of 16 entries.
	 */
	public short maxDepth;
	public short noId;
	public long left;
	public long up;
	public long right;
	public long down;
	public long tabForward;
	public long tabBackward;
	public long home;
	public long end;
	public long first;
	public long byId;
	public long byElement;
	public long leave;
	public long notFound;
	public long found;
	public long foundContainer;
	public long notNavigable;
	public long invalidInput;
	public long handled;
	public long modeKeyboard;
	public long modeMouse;
	public long modeMouseAndKeyboard;
	public long sourceKeyboard;
	public long sourceMouse;

	public FocusNavigation(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
	}

	/**
	 * Fills in every constant. Several groups reuse the same numbers (leave and notFound are both
	 * 0; modeKeyboard and sourceKeyboard are both 1), so a value means something only together
	 * with the field it is compared against.
	 */
	public void __Init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.maxDepth = (short) 15;
		this.noId = (short) -1;
		this.left = 1L;
		this.up = 2L;
		this.right = 3L;
		this.down = 4L;
		this.tabForward = 5L;
		this.tabBackward = 6L;
		this.home = 7L;
		this.end = 8L;
		this.first = 9L;
		this.byId = 10L;
		this.byElement = 11L;
		this.leave = 0L;
		this.notFound = 0L;
		this.found = 1L;
		this.foundContainer = 2L;
		this.notNavigable = 3L;
		this.invalidInput = 4L;
		this.handled = 5L;
		this.modeKeyboard = 1L;
		this.modeMouse = 2L;
		this.modeMouseAndKeyboard = 3L;
		this.sourceKeyboard = 1L;
		this.sourceMouse = 2L;
	}
}
