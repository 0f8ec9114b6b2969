/*
 * Declares what a list-style window control offers its owner. It has setters for layout (rect,
 * offset, rowStep, limit, firstRow, visibleRows, columnIndex) and styling (palette, textStyle),
 * and switches for the active, enabled, selected and dirty states. Owners configure through these
 * setters, call Initialize and SetClientData, then call Update to lay out rows and Paint with a
 * tick count to draw them. Every method takes the root IGlobalContext, which WinControlElement
 * casts to reach shared globals such as WinControlsGlobals.
 */
package _3s.codesys.webvisu.__generated.visuelemswincontrols;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.visugenerated.IVisualisationIEC;
import _3s.codesys.webvisu.__generated.visuelembase.Bounds;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.FontStyle;
import _3s.codesys.webvisu.__generated.visuelembase.Vector2D;

public interface WinControlElementApi
{
	public  boolean setActive(boolean newActive,IGlobalContext rootContext);
	public  boolean setOffset(Vector2D newOffset,IGlobalContext rootContext);
	public  boolean setRowStep(short newRowStep,IGlobalContext rootContext);
	public  short getBorderWidth(IGlobalContext rootContext);
	public  SwinControlElement getChild(IGlobalContext rootContext);
	public  boolean setDirty(boolean newDirty,IGlobalContext rootContext);
	public  boolean setEnabled(boolean newEnabled,IGlobalContext rootContext);
	public  boolean setFirstRow(short newFirstRow,IGlobalContext rootContext);
	public  FontStyle getPalette(IGlobalContext rootContext);
	/**
	 * In WinControlElement this reads rect, rowStep, limit and firstRow, so those should be set
	 * before it runs.
	 */
	public  boolean Update(IGlobalContext rootContext);
	public  short getStyleIndex(IGlobalContext rootContext);
	public  boolean setColumnIndex(short newColumnIndex,IGlobalContext rootContext);
	public  boolean isLocked(IGlobalContext rootContext);
	/**
	 * ticks is passed on unchanged to the child and to each painted row.
	 */
	public  boolean Paint(long ticks,IGlobalContext rootContext);
	public  boolean SetClientData(ClientData clientData,IGlobalContext rootContext);
	public  void setSelected(boolean selected,IGlobalContext rootContext);
	/**
	 * True when x lies between the left and right x of the top edge, both ends included.
	 */
	public  boolean containsX(short x,IGlobalContext rootContext);
	public  boolean setRect(Bounds newRect,IGlobalContext rootContext);
	public  boolean setTextStyle(FontStyle newTextStyle,IGlobalContext rootContext);
	public  boolean setPalette(FontStyle newPalette,IGlobalContext rootContext);
	public  boolean setData(WinCheckbox newData,IGlobalContext rootContext);
	/**
	 * Used by both Update and Paint to bound their row loops.
	 */
	public  short getRowCount(IGlobalContext rootContext);
	public  boolean setVisibleRows(short newVisibleRows,IGlobalContext rootContext);
	public  char[] getText(IGlobalContext rootContext);
	public  boolean setLimit(short newLimit,IGlobalContext rootContext);
	public  boolean Initialize(IVisualisationIEC visualisation,IGlobalContext rootContext);
}
