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
		items = new Bounds(rootContext);
		active = false;
		selected = false;
		limit = (short)0;
		position = new Vector2D(rootContext);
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
	public void __MOVE(Object __from,IGlobalContext rootContext)
	{
		WinControlElement __f = (WinControlElement)__from;
		rowStep = __f.rowStep;
		items = (Bounds)__f.items.__getDeepCopy(rootContext);
		active = __f.active;
		selected = __f.selected;
		limit = __f.limit;
		position = (Vector2D)__f.position.__getDeepCopy(rootContext);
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
	public boolean reset(boolean inputDisplayError,boolean outputDisplayError,IGlobalContext rootContext)
	{
		__init(rootContext);
		return false;
	}
	public void setSelected(boolean selected,IGlobalContext rootContext)
	{
		this.selected = selected;
	}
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
	public boolean applyItem(Bounds pitems,short rowIndex,short firstRowIndex,IGlobalContext rootContext)
	{
		final Bounds items=(Bounds)pitems.__getDeepCopy(rootContext);
		final short tempInt=0;
		boolean fctResult = false;
		return fctResult;
	}
	public short getStyleIndex(IGlobalContext rootContext)
	{
		short fctResult = (short)1;
		return fctResult;
	}
	public char[] getText(IGlobalContext rootContext)
	{
		char[] fctResult = null;
		return text;
	}
	public short getRowCount(IGlobalContext rootContext)
	{
		final short retVal=0;
		return retVal;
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
		boolean success=false;
		this.clientData = clientData;
		success = child.SetClientData(clientData,rootContext);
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
		Rect fctResult = new Rect(rootContext);
		return fctResult;
	}
	public short getBorderWidth(IGlobalContext rootContext)
	{
		final short retVal=0;
		return retVal;
	}
	public boolean setEnabled(boolean newEnabled,IGlobalContext rootContext)
	{
		boolean fctResult = false;
		enabled = newEnabled;
		return fctResult;
	}
	public boolean paintRow(short rowIndex,short firstRowIndex,long ticks,IGlobalContext rootContext)
	{
		boolean fctResult = false;
		return fctResult;
	}
	public boolean setPalette(FontStyle newPalette,IGlobalContext rootContext)
	{
		final FontStyle newPalette1=(FontStyle)newPalette.__getDeepCopy(rootContext);
		boolean fctResult = false;
		palette = (FontStyle)newPalette1.__getDeepCopy(rootContext);
		return fctResult;
	}
	public boolean setTextStyle(FontStyle newTextStyle,IGlobalContext rootContext)
	{
		final FontStyle newTextStyle1=(FontStyle)newTextStyle.__getDeepCopy(rootContext);
		boolean fctResult = false;
		textStyle = (FontStyle)newTextStyle1.__getDeepCopy(rootContext);
		return fctResult;
	}
	public boolean Paint(long ticks,IGlobalContext rootContext)
	{
		boolean fctResult = false;
		boolean success=false;
		short lastRowIndex=0;
		short rowIndex=0;
		if (enabled&&(clientData.context.renderer.isVisible(items,clientData,rootContext)))
		{
			if (active)
			success = child.Paint(ticks,rootContext);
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
		__GlobalContext __gctx = (__GlobalContext)rootContext;
		FontStyle fctResult = null;
		return fctResult;
	}
	public long getRefreshInterval(IGlobalContext rootContext)
	{
		long fctResult = 0L;
		return fctResult;
	}
	public SwinControlElement getChild(IGlobalContext rootContext)
	{
		SwinControlElement fctResult = new SwinControlElement(rootContext);
		fctResult = (SwinControlElement)child.__getDeepCopy(rootContext);
		return fctResult;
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
		final short tempInt=0;
		final short tempInt1=0;
		final FontStyle emptyPalette=(FontStyle)null;
		if (enabled)
		{
			y0 = items.points[__gctx.Visuelemswincontrols.WinControlsGlobals.topLeft-0].y;
			rowRect = (Bounds)items.__getDeepCopy(rootContext);
			if (active)
			{
				child.position.x = rowRect.points[__gctx.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x;
				child.position.y = rowRect.points[__gctx.Visuelemswincontrols.WinControlsGlobals.topLeft-0].y;
				child.position.width = (short)(rowRect.points[__gctx.Visuelemswincontrols.WinControlsGlobals.topRight-0].x-rowRect.points[__gctx.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x);
				child.position.height = rowStep;
				if ((!(isLocked(rootContext)))&&((columnIndex!=0)||selected))
				{
					child.position.x = (short)(child.position.x+1);
					child.position.width = (short)(child.position.width-1);
				}
				child.propertiesSource = palette;
				child.propertiesSource.styleIndex = getStyleIndex(rootContext);
				FontStyle overridePalette=getPalette(rootContext);
				if (overridePalette!=__gctx.Visuelembase.VisuConstants.nullValue)
				{
					child.propertiesSource = overridePalette;
				}
				text = getText(rootContext);
				child.textSource.text = text;
				position.horizontal = __gctx.Visuelemswincontrols.WinControlsGlobals.DEFAULT_EXTENT;
				position.vertical = __gctx.Visuelemswincontrols.WinControlsGlobals.DEFAULT_EXTENT;
				child.displayState.extent.horizontal = position.horizontal;
				child.displayState.extent.vertical = position.vertical;
				child.Update(rootContext);
				y0 += rowStep;
			}
			rowIndex = firstRow;
			done = false;
			rowCount = getRowCount(rootContext);
			// Stack the rows downward one row step apart until the limit is reached
			while ((done==false)&&(rowIndex<rowCount))
			{
				rowRect.points[__gctx.Visuelemswincontrols.WinControlsGlobals.topLeft-0].y = y0;
				rowRect.points[__gctx.Visuelemswincontrols.WinControlsGlobals.topRight-0].y = y0;
				y0 += rowStep;
				rowRect.points[__gctx.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].y = y0;
				rowRect.points[__gctx.Visuelemswincontrols.WinControlsGlobals.bottomLeft-0].y = y0;
				applyItem(rowRect,rowIndex,firstRow,rootContext);
				if (y0>=limit)
				done = true;
				rowIndex++;
			}
		}
		return fctResult;
	}
	public boolean setItems(Bounds newItems,IGlobalContext rootContext)
	{
		final Bounds newItems1=(Bounds)newItems.__getDeepCopy(rootContext);
		boolean fctResult = false;
		items = (Bounds)newItems1.__getDeepCopy(rootContext);
		return fctResult;
	}
	public boolean setOffset(Vector2D newOffset,IGlobalContext rootContext)
	{
		final Vector2D newOffset1=(Vector2D)newOffset.__getDeepCopy(rootContext);
		boolean fctResult = false;
		offset = (Vector2D)newOffset1.__getDeepCopy(rootContext);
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
		final boolean retVal=false;
		return retVal;
	}
	public boolean isRowVisible(short rowIndex,IGlobalContext rootContext)
	{
		__GlobalContext __gctx = (__GlobalContext)rootContext;
		boolean fctResult = false;
		fctResult = (items.points[__gctx.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x<=rowIndex)&&(rowIndex<=items.points[__gctx.Visuelemswincontrols.WinControlsGlobals.topRight-0].x);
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
	public Bounds items;
	public boolean active;
	public boolean selected;
	public short limit;
	public Vector2D position;
	public SwinControlElement child;
	public IVisualisationIEC visualisation;
	public ClientData clientData;
	public boolean enabled;
	public FontStyle textStyle;
	public FontStyle palette;
	public Vector2D offset;
	public short firstRow;
	public short visibleRows;
	public char[] text;
	public boolean dirty;
	public WinCheckbox data;
	public short columnIndex;
	public long lastTime;
}
