/*
 * Named constants of the Windows controls. The constructor sets nothing, so every field reads 0
 * until __Init runs.
 */
package _3s.codesys.webvisu.__generated.visuelemswincontrols;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;

public class WinControlsGlobals {
	/**
	 * TableColumn.applyItem reads a row rect's points at topLeft and topRight for a cell's
	 * position and width, so these indices decide which corners it uses.
	 */
	public short topLeft;
	public short topRight;
	public short bottomRight;
	public short bottomLeft;
	public long lightColor;
	public long midColor;
	public long shadowColor;
	public long darkColor;
	public long lineColor;
	public short DEFAULT_EXTENT;
	public short arrowPointCount;
	public short partDecrease;
	public short partThumb;
	public short partIncrease;
	public short noColumn;
	public short noRow;
	public short stateNormal;
	public short statePressed;
	public short stateReleased;
	public short stateHover;
	public short stateDragging;
	public short stateClicked;
	public short stateEnter;
	public short stateLeave;
	public long callScrollChange;
	public long callRangeUpdate;
	public long callCellEvent;
	public WinControlsGlobals(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
	}

	public void __Init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		// corner indices of a 4-point rectangle, in the order the base helpers use
		this.topLeft = (short) 0;
		this.topRight = (short) 1;
		this.bottomRight = (short) 2;
		this.bottomLeft = (short) 3;
		// Windows 3D frame colours
		this.lightColor = 0xFFFFFFFFL;
		this.midColor = 0xFFD4D0C8L;
		this.shadowColor = 0xFF808080L;
		this.darkColor = 0xFF404040L;
		this.lineColor = 0xFF000000L;
		this.DEFAULT_EXTENT = (short) 0;
		// point count of a scroll bar arrow
		this.arrowPointCount = (short) 3;
		// scroll bar parts, consecutive
		this.partDecrease = (short) 0;
		this.partThumb = (short) 1;
		this.partIncrease = (short) 2;
		// -1 stands for no column or row and never equals an index counted from 0.
		this.noColumn = (short) -1;
		this.noRow = (short) -1;
		// cell states reported to the table callback
		this.stateNormal = (short) 0;
		this.statePressed = (short) 1;
		this.stateReleased = (short) 2;
		this.stateHover = (short) 3;
		this.stateDragging = (short) 4;
		this.stateClicked = (short) 5;
		this.stateEnter = (short) 6;
		this.stateLeave = (short) 7;
		// table call kinds after VisuConstants.complexInit/complexUpdate
		this.callScrollChange = 3L;
		this.callRangeUpdate = 4L;
		this.callCellEvent = 5L;
	}
}
