/*
 * Holds event and version constants as fields. The constructor sets nothing, so every field reads
 * 0 until __Init has been called.
 */
package _3s.codesys.webvisu.__generated.cmpvisuhandler;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;

public class EventType {
	public long mouseDown;
	public long mouseUp;
	public long mouseDblClick;
	public long keyDown;
	public long keyUp;
	public long clientConfiguration;
	public long fileDialogResult;
	public long editboxResult;
	public long mouseMove;
	public long focusLost;
	public long viewportChanged;
	public long startVisuTag;
	public long versionFlag;
	public long versionValidFlag;
	public long minVersionEditControl;
	public long minVersionPainter;

	public EventType(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
	}

	public void __Init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		// The event values are distinct single bits (2, 4, 8 and so on up to 8192), so several of
		// them can be combined in one mask and tested with a bitwise and.
		this.mouseDown = 2L;
		this.mouseUp = 4L;
		this.mouseDblClick = 8L;
		this.keyDown = 16L;
		this.keyUp = 32L;
		this.clientConfiguration = 128L;
		this.fileDialogResult = 256L;
		this.editboxResult = 512L;
		this.mouseMove = 2048L;
		this.focusLost = 4096L;
		this.viewportChanged = 8192L;
		// startVisuTag and versionFlag reuse the values 1 and 2, so they overlap with the event
		// bits and do not belong to that set.
		this.startVisuTag = 1L;
		this.versionFlag = 2L;
		this.versionValidFlag = 1073741824L;
		this.minVersionEditControl = 50659328L;
		this.minVersionPainter = 50724864L;
	}
}
