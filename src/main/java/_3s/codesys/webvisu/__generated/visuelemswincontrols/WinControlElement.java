/*
 * Lays out and draws a list-style window control made of rows, with a child element for the active
 * row drawn over the top band. Setters store layout and styling state such as rect, rowStep,
 * limit, firstRow, visibleRows and palette, each returning false. Update then fits the child to
 * the top band and gives each row a vertical band through applyItem, and Paint draws the child and
 * the visible rows through paintRow. Paint reads clientData whenever enabled is true, so
 * SetClientData has to come first. The row hooks here return fixed values: getRowCount gives 0,
 * applyItem and paintRow give false, and getPalette gives null.
 */
package _3s.codesys.webvisu.__generated.visuelemswincontrols;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.visugenerated.IVisualisationIEC;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rect;
import _3s.codesys.webvisu.__generated.visuelembase.Bounds;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.FontStyle;
import _3s.codesys.webvisu.__generated.visuelembase.Vector2D;

public class WinControlElement
 implements WinControlElementApi
{

	public WinControlElement(IGlobalContext rootContext)
	{
		__GlobalContext __gctx = (__GlobalContext)rootContext;
		reset(false,false,rootContext);
	}
	public void __init(IGlobalContext rootContext)
	{
		__GlobalContext __gctx = (__GlobalContext)rootContext;
		rowStep = (short)0;
		rect = new Bounds(rootContext);
		active = false;
		selected = false;
		limit = (short)0;
		extent = new Vector2D(rootContext);
		child = new SwinControlElement(rootContext);
		visualisation = null;
		clientData = null;
		enabled = false;
		textStyle = new FontStyle(rootContext);
		palette = new FontStyle(rootContext);
		offset = new Vector2D(rootContext);
		firstRow = (short)0;
		visibleRows = (short)0;
		text = null;
		dirty = false;
		data = null;
		columnIndex = (short)0;
		lastTime = 0L;
	}
	public Object __getDeepCopy(IGlobalContext rootContext)
	{
		__GlobalContext __gctx = (__GlobalContext)rootContext;
		WinControlElement __instance = new WinControlElement(rootContext);
		__instance.__MOVE(this,rootContext);
		return __instance;
	}
	/**
	 * Primitive fields and the visualisation, clientData, text and data references are copied as
	 * they are, so source and target share those objects. rect, extent, child, both FontStyles and
	 * offset are replaced with the results of __getDeepCopy.
	 */
	public void __MOVE(Object __from,IGlobalContext rootContext)
	{
		WinControlElement __f = (WinControlElement)__from;
		rowStep = __f.rowStep;
		rect = (Bounds)__f.rect.__getDeepCopy(rootContext);
		active = __f.active;
		selected = __f.selected;
		limit = __f.limit;
		extent = (Vector2D)__f.extent.__getDeepCopy(rootContext);
		child = (SwinControlElement)__f.child.__getDeepCopy(rootContext);
		visualisation = __f.visualisation;
		clientData = __f.clientData;
		enabled = __f.enabled;
		textStyle = (FontStyle)__f.textStyle.__getDeepCopy(rootContext);
		palette = (FontStyle)__f.palette.__getDeepCopy(rootContext);
		offset = (Vector2D)__f.offset.__getDeepCopy(rootContext);
		firstRow = __f.firstRow;
		visibleRows = __f.visibleRows;
		text = __f.text;
		dirty = __f.dirty;
		data = __f.data;
		columnIndex = __f.columnIndex;
		lastTime = __f.lastTime;
	}
	/**
	 * The display-error flags are ignored. All fields return to their __init values, which leaves
	 * clientData null and enabled false, and the method returns false.
	 */
	public boolean reset(boolean inputDisplayError,boolean outputDisplayError,IGlobalContext rootContext)
	{
		__init(rootContext);
		return false;
	}
	public void setSelected(boolean selected,IGlobalContext rootContext)
	{
		this.selected = selected;
	}
	/**
	 * Keeps the visualisation and initialises the child with it. The child's drawMode is then set
	 * to 2 and it gets the shared shadowColor override from WinControlsGlobals; the result is
	 * always false.
	 */
	public boolean Initialize(IVisualisationIEC visualisation,IGlobalContext rootContext)
	{
		__GlobalContext __gctx = (__GlobalContext)rootContext;
		boolean fctResult = false;
		this.visualisation = visualisation;
		child.Initialize(visualisation,rootContext);
		child.drawMode = (short)2;
		child.setOverride(__gctx.Visuelemswincontrols.WinControlsGlobals.shadowColor,rootContext);
		return fctResult;
	}
	public boolean setColumnIndex(short newColumnIndex,IGlobalContext rootContext)
	{
		boolean fctResult = false;
		columnIndex = newColumnIndex;
		return fctResult;
	}
	public boolean setFirstRow(short newFirstRow,IGlobalContext rootContext)
	{
		boolean fctResult = false;
		firstRow = newFirstRow;
		return fctResult;
	}
	/**
	 * Per-row hook that Update calls with the band for each row. Here it does nothing.
	 */
	public boolean applyItem(Bounds rowRect,short rowIndex,short firstRowIndex,IGlobalContext rootContext)
	{
		return false;
	}
	public short getStyleIndex(IGlobalContext rootContext)
	{
		return (short)1;
	}
	public char[] getText(IGlobalContext rootContext)
	{
		return text;
	}
	/**
	 * With 0 rows and a non-negative firstRow, neither the row loop in Update nor the one in Paint
	 * runs.
	 */
	public short getRowCount(IGlobalContext rootContext)
	{
		return 0;
	}
	public boolean setData(WinCheckbox newData,IGlobalContext rootContext)
	{
		boolean fctResult = false;
		data = newData;
		return fctResult;
	}
	public boolean isEnabled(IGlobalContext rootContext)
	{
		boolean fctResult = false;
		fctResult = enabled;
		return fctResult;
	}
	public boolean setVisibleRows(short newVisibleRows,IGlobalContext rootContext)
	{
		boolean fctResult = false;
		visibleRows = newVisibleRows;
		return fctResult;
	}
	public void release(IGlobalContext rootContext)
	{
	}
	public boolean SetClientData(ClientData clientData,IGlobalContext rootContext)
	{
		boolean fctResult = false;
		this.clientData = clientData;
		child.SetClientData(clientData,rootContext);
		return fctResult;
	}
	public boolean setActive(boolean newActive,IGlobalContext rootContext)
	{
		boolean fctResult = false;
		active = newActive;
		return fctResult;
	}
	public Rect GetSurroundingRect(IGlobalContext rootContext)
	{
		return new Rect(rootContext);
	}
	public short getBorderWidth(IGlobalContext rootContext)
	{
		return 0;
	}
	public boolean setEnabled(boolean newEnabled,IGlobalContext rootContext)
	{
		boolean fctResult = false;
		enabled = newEnabled;
		return fctResult;
	}
	public boolean paintRow(short rowIndex,short firstRowIndex,long ticks,IGlobalContext rootContext)
	{
		return false;
	}
	/**
	 * setPalette, setTextStyle, setRect and setOffset all store the argument's __getDeepCopy, not
	 * the caller's object.
	 */
	public boolean setPalette(FontStyle newPalette,IGlobalContext rootContext)
	{
		boolean fctResult = false;
		palette = (FontStyle)newPalette.__getDeepCopy(rootContext);
		return fctResult;
	}
	public boolean setTextStyle(FontStyle newTextStyle,IGlobalContext rootContext)
	{
		boolean fctResult = false;
		textStyle = (FontStyle)newTextStyle.__getDeepCopy(rootContext);
		return fctResult;
	}
	public boolean Paint(long ticks,IGlobalContext rootContext)
	{
		boolean fctResult = false;
		short lastRowIndex=0;
		short rowIndex=0;
		// Nothing is drawn unless enabled is set and the renderer reports rect visible. Because &&
		// short-circuits, clientData is only read when enabled is true.
		if (enabled&&(clientData.context.renderer.isVisible(rect,clientData,rootContext)))
		{
			if (active)
			child.Paint(ticks,rootContext);
			// The last row is the lower of the final row and the last visible one. For example, 10
			// rows with firstRow 4 and visibleRows 3 gives min(9, 6) = 6, so rows 4 to 6 are
			// painted.
			lastRowIndex = (short)Math.min(getRowCount(rootContext)-1,firstRow+visibleRows-1);
			rowIndex = firstRow;
			while (rowIndex<=lastRowIndex)
			{
				paintRow(rowIndex,firstRow,ticks,rootContext);
				rowIndex++;
			}
		}
		return fctResult;
	}
	public FontStyle getPalette(IGlobalContext rootContext)
	{
		return null;
	}
	public long getRefreshInterval(IGlobalContext rootContext)
	{
		return 0L;
	}
	/**
	 * Returns the child's __getDeepCopy, not the child field itself.
	 */
	public SwinControlElement getChild(IGlobalContext rootContext)
	{
		return (SwinControlElement)child.__getDeepCopy(rootContext);
	}
	public boolean Update(IGlobalContext rootContext)
	{
		__GlobalContext __gctx = (__GlobalContext)rootContext;
		boolean fctResult = false;
		short y0=0;
		boolean done=false;
		short rowIndex=0;
		short rowCount=0;
		Bounds rowRect=new Bounds(rootContext);
		if (enabled)
		{
			// y0 starts at the top edge of rect. rowRect is a copy, so the per-row edits below
			// leave rect unchanged.
			y0 = rect.points[__gctx.Visuelemswincontrols.WinControlsGlobals.topLeft-0].y;
			rowRect = (Bounds)rect.__getDeepCopy(rootContext);
			if (active)
			{
				// The child covers the top band: it starts at the top-left corner, is as wide as
				// the top edge and is rowStep high.
				child.position.x = rowRect.points[__gctx.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x;
				child.position.y = rowRect.points[__gctx.Visuelemswincontrols.WinControlsGlobals.topLeft-0].y;
				child.position.width = (short)(rowRect.points[__gctx.Visuelemswincontrols.WinControlsGlobals.topRight-0].x-rowRect.points[__gctx.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x);
				child.position.height = rowStep;
				// Unless the element is locked, a nonzero column or a selected element shifts the
				// child right by one and narrows it by one. For example, x 10 with width 100
				// becomes x 11 with width 99.
				if ((!(isLocked(rootContext)))&&((columnIndex!=0)||selected))
				{
					child.position.x = (short)(child.position.x+1);
					child.position.width = (short)(child.position.width-1);
				}
				// propertiesSource becomes the palette object itself, so the styleIndex written on
				// the next line also changes this element's palette.
				child.propertiesSource = palette;
				child.propertiesSource.styleIndex = getStyleIndex(rootContext);
				FontStyle overridePalette=getPalette(rootContext);
				// The palette from getPalette takes over only when it differs from
				// VisuConstants.nullValue.
				if (overridePalette!=__gctx.Visuelembase.VisuConstants.nullValue)
				{
					child.propertiesSource = overridePalette;
				}
				// Refreshes text from getText, which here returns the field itself, and hands it
				// to the child.
				text = getText(rootContext);
				child.textSource.text = text;
				extent.horizontal = __gctx.Visuelemswincontrols.WinControlsGlobals.DEFAULT_EXTENT;
				extent.vertical = __gctx.Visuelemswincontrols.WinControlsGlobals.DEFAULT_EXTENT;
				child.displayState.extent.horizontal = extent.horizontal;
				child.displayState.extent.vertical = extent.vertical;
				child.Update(rootContext);
				// The active child takes the first band, so the rows start one rowStep lower.
				y0 += rowStep;
			}
			rowIndex = firstRow;
			done = false;
			rowCount = getRowCount(rootContext);
			// Stack the rows downward one row step apart until the limit is reached
			while ((done==false)&&(rowIndex<rowCount))
			{
				// Each row spans y0 to y0 + rowStep. For example, with top 0, rowStep 20 and the
				// element active, rows get 20–40, 40–60 and so on.
				rowRect.points[__gctx.Visuelemswincontrols.WinControlsGlobals.topLeft-0].y = y0;
				rowRect.points[__gctx.Visuelemswincontrols.WinControlsGlobals.topRight-0].y = y0;
				y0 += rowStep;
				rowRect.points[__gctx.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].y = y0;
				rowRect.points[__gctx.Visuelemswincontrols.WinControlsGlobals.bottomLeft-0].y = y0;
				applyItem(rowRect,rowIndex,firstRow,rootContext);
				// The row whose bottom reaches limit is still applied before the loop stops. With
				// limit 50 and rowStep 20 from y0 20, rows end at 40 and 60. If rowStep is zero or
				// less, only rowCount ends the loop.
				if (y0>=limit)
				done = true;
				rowIndex++;
			}
		}
		return fctResult;
	}
	public boolean setRect(Bounds newRect,IGlobalContext rootContext)
	{
		boolean fctResult = false;
		rect = (Bounds)newRect.__getDeepCopy(rootContext);
		return fctResult;
	}
	public boolean setOffset(Vector2D newOffset,IGlobalContext rootContext)
	{
		boolean fctResult = false;
		offset = (Vector2D)newOffset.__getDeepCopy(rootContext);
		return fctResult;
	}
	public boolean setRowStep(short newRowStep,IGlobalContext rootContext)
	{
		boolean fctResult = false;
		rowStep = newRowStep;
		return fctResult;
	}
	public boolean isLocked(IGlobalContext rootContext)
	{
		return false;
	}
	public boolean containsX(short x,IGlobalContext rootContext)
	{
		__GlobalContext __gctx = (__GlobalContext)rootContext;
		boolean fctResult = false;
		// Inclusive horizontal test against the top edge. With left 10 and right 50, x values of
		// 10 and 50 pass and 51 fails.
		fctResult = (rect.points[__gctx.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x<=x)&&(x<=rect.points[__gctx.Visuelemswincontrols.WinControlsGlobals.topRight-0].x);
		return fctResult;
	}
	public boolean setDirty(boolean newDirty,IGlobalContext rootContext)
	{
		boolean fctResult = false;
		dirty = newDirty;
		return fctResult;
	}
	public boolean setLimit(short newLimit,IGlobalContext rootContext)
	{
		boolean fctResult = false;
		limit = newLimit;
		return fctResult;
	}
	public short rowStep;
	public Bounds rect;
	public boolean active;
	public boolean selected;
	/**
	 * Bottom coordinate at which Update stops adding rows. It is 0 after reset, so with a
	 * non-negative top edge and a positive rowStep the first row already ends the loop.
	 */
	public short limit;
	public Vector2D extent;
	public SwinControlElement child;
	public IVisualisationIEC visualisation;
	public ClientData clientData;
	public boolean enabled;
	public FontStyle textStyle;
	public FontStyle palette;
	public Vector2D offset;
	public short firstRow;
	public short visibleRows;
	/**
	 * Text most recently taken from getText during Update and handed to the child.
	 */
	public char[] text;
	public boolean dirty;
	public WinCheckbox data;
	public short columnIndex;
	public long lastTime;
}
