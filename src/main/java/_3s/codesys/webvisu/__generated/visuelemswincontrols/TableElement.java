/*
 * Implements a scrollable table element: TableColumn objects drawn side by side, an optional
 * row-header strip on the left, an optional title row on top, and two SliderElement scroll bars.
 * CreateMultipleUsageInstances and CreateAnimationInstances create the objects that
 * SetValuesGeneric then fills from an id-keyed Hashtable. Initialize wires the children, binds the
 * bars by name to firstVisibleRow and firstVisibleColumn, and computes the layout. Each cycle,
 * Update rebuilds the effective styles and column placement, GetUpdateRects invalidates changed
 * areas and Paint draws. HandleInput turns mouse events into cell events and selection, and
 * findFocus moves keyboard focus cell by cell, scrolling as needed.
 */
package _3s.codesys.webvisu.__generated.visuelemswincontrols;

import _3s.codesys.convertedieccode.BooleanWrapper;
import _3s.codesys.convertedieccode.IGenericSetterProvider;
import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.convertedieccode.IVariableOwner;
import _3s.codesys.convertedieccode.IntWrapper;
import _3s.codesys.convertedieccode.LongWrapper;
import _3s.codesys.convertedieccode.ShortWrapper;
import _3s.codesys.visugenerated.IComplexElementCall;
import _3s.codesys.visugenerated.IDynamicArrayElementGetterProvider;
import _3s.codesys.visugenerated.IVisuStructClientData;
import _3s.codesys.visugenerated.IVisuStructEvent;
import _3s.codesys.visugenerated.IVisuStructFont;
import _3s.codesys.visugenerated.IVisuStructPoint;
import _3s.codesys.visugenerated.IVisuStructSimpleRectangle;
import _3s.codesys.visugenerated.IVisu_StructElementInfo;
import _3s.codesys.visugenerated.IVisualElementIEC;
import _3s.codesys.visugenerated.IVisualElementIECGenericAccess;
import _3s.codesys.visugenerated.IVisualisationIEC;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__ArrayCopy;
import _3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions;
import _3s.codesys.webvisu.__generated.__predefined.__GenericWrapper;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.EventData;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rect;
import _3s.codesys.webvisu.__generated.visuelembase.DrawContext;
import _3s.codesys.webvisu.__generated.visuelembase.CaptionBinding;
import _3s.codesys.webvisu.__generated.visuelembase.ColorAnimation;
import _3s.codesys.webvisu.__generated.visuelembase.ColorSettings;
import _3s.codesys.webvisu.__generated.visuelembase.ColorSet;
import _3s.codesys.webvisu.__generated.visuelembase.ElementBounds;
import _3s.codesys.webvisu.__generated.visuelembase.ElementInfoStruct;
import _3s.codesys.webvisu.__generated.visuelembase.TextData;
import _3s.codesys.webvisu.__generated.visuelembase.HitInfo;
import _3s.codesys.webvisu.__generated.visuelembase.FontSpec;
import _3s.codesys.webvisu.__generated.visuelembase.FontData;
import _3s.codesys.webvisu.__generated.visuelembase.FontStyle;
import _3s.codesys.webvisu.__generated.visuelembase.ElementHandler;
import _3s.codesys.webvisu.__generated.visuelembase.StyleAnim;
import _3s.codesys.webvisu.__generated.visuelembase.DrawParams;
import _3s.codesys.webvisu.__generated.visuelembase.DrawStyle;
import _3s.codesys.webvisu.__generated.visuelembase.RenderState;
import _3s.codesys.webvisu.__generated.visuelembase.Renderer;
import _3s.codesys.webvisu.__generated.visuelembase.Bounds;
import _3s.codesys.webvisu.__generated.visuelembase.ClickAnim;
import _3s.codesys.webvisu.__generated.visuelembase.ElementState;
import _3s.codesys.webvisu.__generated.visuelembase.TooltipData;
import _3s.codesys.webvisu.__generated.visuelembase.UpdateRecord;
import _3s.codesys.webvisu.__generated.visuelembase.VariableAccess;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuinputs.InputHandler;

import java.util.Hashtable;

/**
 * The element serves as its own ElementHandler and IVariableOwner. __init points ownerElement and
 * elementRef at this instance. The scroll bars read and write firstVisibleRow, firstVisibleColumn,
 * visibleRowCount and horizontalPageSize by name through GetValueAsDouble and WriteValueAsDouble.
 * Methods that cast the IGlobalContext to __GlobalContext throw ClassCastException for any other
 * context type.
 */
public class TableElement implements IVisualElementIEC, ElementHandler, IVisualElementIECGenericAccess, IDynamicArrayElementGetterProvider, IVariableOwner
{
  /**
   * Runs fbInit, which does nothing but call __init, so a new element holds exactly the defaults
   * assigned there: a fresh set of child objects and no client data.
   */
  public TableElement(IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
	fbInit(false, false, __context__);
  }

  /**
   * Assigns every field its start value and allocates the child objects. fbInit calls it again,
   * which discards all configuration and state. Selection, press and scroll fields start at 0 or
   * false.
   */
  public void __init(IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
	text=new TextData(__context__);
	stateSource=new ElementState(__context__);
	clientData=null;
	paintStyle=new ColorSettings(__context__);
	vScrollBar=new SliderElement(__context__);
	hScrollBar=new SliderElement(__context__);
	firstVisibleColumn=0;
	visibleRowCount=0;
	cachedColumnCount=0;
	hScrollVisible=false;
	vScrollVisible=false;
	firstRowVar=new VariableAccess(__context__);
	firstColumnVar=new VariableAccess(__context__);
	visibleRowsVar=new VariableAccess(__context__);
	pageSizeVar=new VariableAccess(__context__);
	horizontalPageSize=1;
	layoutRect=new Bounds(__context__);
	pressedColumn=0;
	pressedRow=0;
	pressState=0;
	elementCallInfo=new ElementCallInfo(__context__);
	// -1 differs from the start value 0 of firstVisibleRow, so the first notifyRowChanges call
	// fires. Through its previousFirstRow<0 branch, that call reports only the rows coming into
	// view.
	previousFirstRow=(short)-1;
	selectedRow=0;
	selectedColumn=0;
	columnSelected=false;
	rowSelected=false;
	selectionState=new WinCheckbox(__context__);
	dragging=false;
	pressX=0;
	pressY=0;
	lastX=0;
	lastY=0;
	lastHitRegion=new RenderState(__context__);
	// Per-offset column change keys and slot ids, with room for 256 entries; GetUpdateRects
	// indexes them by offset from firstVisibleColumn and releaseCache by column index. Only
	// cellIds[0] is set to -1, and Initialize tests that entry as the marker that no cell slots
	// were taken.
	cellHashes=new long[256];
	cellIds=new int[256];
	cellIds[0]=(-1);
	lastHScrollHash=(long)0;
	// Each cache id is -1 while no slot is held. Initialize sets it to 0 when slots are enabled,
	// and releaseCache hands every id other than -1 back to the cycle handler and resets it to -1.
	headerCacheId=-1;
	lastVScrollHash=(long)0;
	rowCacheId=-1;
	columnOffset=0;
	colCacheId=-1;
	rowOffset=0;
	cellCacheId=-1;
	prevColumnOffset=0;
	sizeCacheId=-1;
	prevRowOffset=0;
	stateCacheId=-1;
	cornerRect=new Bounds(__context__);
	simplePaint=false;
	tooltipState=new TooltipData(__context__);
	isStatic=false;
	visualisation=null;
	elementIndex=-1;
	// The element registers itself as owner and handler. __MOVE copies these references, so a copy
	// made from this element still names the source element here.
	ownerElement=this;
	elementRef=this;
	elementCallback=null;
	columnSet=new ColumnSet(__context__);
	initialColumnCount=0;
	hasHeader=false;
	hasTitleRow=false;
	// Default row height 20, header size 40 and scroll bar thickness 20, in the same units as
	// bounds; SetValuesGeneric may override all three.
	rowHeight=20;
	headerSize=40;
	scrollBarSize=20;
	bounds=new ElementBounds(__context__);
	colorSet=new ColorSet(__context__);
	lineStyle=new DrawStyle(__context__);
	textSource=new TextData(__context__);
	// fontStyle and titleText start as references to objects held in ElemBaseSettings, not as own
	// instances. CreateMultipleUsageInstances replaces them with new ones when their ids are
	// present, so SetValuesGeneric then writes into this element's objects and not into those
	// settings objects.
	fontStyle=c.Visuelembase.ElemBaseSettings.defaultTextStyle;
	// The optional animation objects start as null, and CreateAnimationInstances creates each one
	// only when one of its ids appears. SetStaticState decides isStatic from whether they exist.
	animation=null;
	titleText=c.Visuelembase.ElemBaseSettings.defaultCaption;
	fontSpec=null;
	colorAnimation=null;
	styleAnim=null;
	clickAnim=null;
	selectionBinding=new WinButton(__context__);
	inputHandler=null;
	headerRow=new HeaderRow(__context__);
	rowBaseOffset=0;
	firstVisibleRow=0;
	boundsRect=new Bounds(__context__);
	labelStyle=new FontStyle(__context__);
	barStyle=new ColorSettings(__context__);
	gridStyle=new DrawParams(__context__);
	effectiveState=new ElementState(__context__);
  }

  /**
   * Builds a new element, whose constructor runs __init with fresh children, and then overwrites
   * its fields from this one through __MOVE.
   */
  public Object __getDeepCopy(IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    TableElement ret=new TableElement(__context__);
    ret.__MOVE(this, __context__);
    return ret;
  }

  /**
   * Takes over the state of another TableElement. Composite children are replaced by the results
   * of their __getDeepCopy, and the hash and id arrays go to __ArrayCopy.__MOVE with this
   * element's own arrays as target. Reference fields such as clientData, visualisation,
   * elementCallback, the animation objects, fontStyle, titleText, labelKey, hintKey, inputHandler,
   * ownerElement and elementRef are assigned directly, so afterwards both elements point at the
   * same objects. A source of another class throws ClassCastException at the first cast.
   */
  public void __MOVE(Object __source, IGlobalContext __context__)
  {
  	TableElement __from=(TableElement) __source;
    text=(TextData) __from.text.__getDeepCopy(__context__);
    stateSource=(ElementState) __from.stateSource.__getDeepCopy(__context__);
    clientData=__from.clientData;
    paintStyle=(ColorSettings) __from.paintStyle.__getDeepCopy(__context__);
    vScrollBar=(SliderElement) __from.vScrollBar.__getDeepCopy(__context__);
    hScrollBar=(SliderElement) __from.hScrollBar.__getDeepCopy(__context__);
    firstVisibleColumn=__from.firstVisibleColumn;
    visibleRowCount=__from.visibleRowCount;
    cachedColumnCount=__from.cachedColumnCount;
    hScrollVisible=__from.hScrollVisible;
    vScrollVisible=__from.vScrollVisible;
    firstRowVar=(VariableAccess) __from.firstRowVar.__getDeepCopy(__context__);
    firstColumnVar=(VariableAccess) __from.firstColumnVar.__getDeepCopy(__context__);
    visibleRowsVar=(VariableAccess) __from.visibleRowsVar.__getDeepCopy(__context__);
    pageSizeVar=(VariableAccess) __from.pageSizeVar.__getDeepCopy(__context__);
    horizontalPageSize=__from.horizontalPageSize;
    layoutRect=(Bounds) __from.layoutRect.__getDeepCopy(__context__);
    pressedColumn=__from.pressedColumn;
    pressedRow=__from.pressedRow;
    pressState=__from.pressState;
    elementCallInfo=(ElementCallInfo) __from.elementCallInfo.__getDeepCopy(__context__);
    previousFirstRow=__from.previousFirstRow;
    selectedRow=__from.selectedRow;
    selectedColumn=__from.selectedColumn;
    columnSelected=__from.columnSelected;
    rowSelected=__from.rowSelected;
    selectionState=(WinCheckbox) __from.selectionState.__getDeepCopy(__context__);
    dragging=__from.dragging;
    pressX=__from.pressX;
    pressY=__from.pressY;
    lastX=__from.lastX;
    lastY=__from.lastY;
    lastHitRegion=(RenderState) __from.lastHitRegion.__getDeepCopy(__context__);
    __ArrayCopy.__MOVE(__from.cellHashes, cellHashes, __context__);
    __ArrayCopy.__MOVE(__from.cellIds, cellIds, __context__);
    lastHScrollHash=__from.lastHScrollHash;
    headerCacheId=__from.headerCacheId;
    lastVScrollHash=__from.lastVScrollHash;
    rowCacheId=__from.rowCacheId;
    columnOffset=__from.columnOffset;
    colCacheId=__from.colCacheId;
    rowOffset=__from.rowOffset;
    cellCacheId=__from.cellCacheId;
    prevColumnOffset=__from.prevColumnOffset;
    sizeCacheId=__from.sizeCacheId;
    prevRowOffset=__from.prevRowOffset;
    stateCacheId=__from.stateCacheId;
    cornerRect=(Bounds) __from.cornerRect.__getDeepCopy(__context__);
    simplePaint=__from.simplePaint;
    tooltipState=(TooltipData) __from.tooltipState.__getDeepCopy(__context__);
    isStatic=__from.isStatic;
    visualisation=__from.visualisation;
    elementIndex=__from.elementIndex;
    ownerElement=__from.ownerElement;
    elementRef=__from.elementRef;
    elementCallback=__from.elementCallback;
    columnSet=(ColumnSet) __from.columnSet.__getDeepCopy(__context__);
    initialColumnCount=__from.initialColumnCount;
    hasHeader=__from.hasHeader;
    hasTitleRow=__from.hasTitleRow;
    rowHeight=__from.rowHeight;
    headerSize=__from.headerSize;
    scrollBarSize=__from.scrollBarSize;
    bounds=(ElementBounds) __from.bounds.__getDeepCopy(__context__);
    colorSet=(ColorSet) __from.colorSet.__getDeepCopy(__context__);
    lineStyle=(DrawStyle) __from.lineStyle.__getDeepCopy(__context__);
    labelKey=__from.labelKey;
    hintKey=__from.hintKey;
    textSource=(TextData) __from.textSource.__getDeepCopy(__context__);
    fontStyle=__from.fontStyle;
    animation=__from.animation;
    titleText=__from.titleText;
    fontSpec=__from.fontSpec;
    colorAnimation=__from.colorAnimation;
    styleAnim=__from.styleAnim;
    clickAnim=__from.clickAnim;
    selectionBinding=(WinButton) __from.selectionBinding.__getDeepCopy(__context__);
    inputHandler=__from.inputHandler;
    headerRow=(HeaderRow) __from.headerRow.__getDeepCopy(__context__);
    rowBaseOffset=__from.rowBaseOffset;
    firstVisibleRow=__from.firstVisibleRow;
    boundsRect=(Bounds) __from.boundsRect.__getDeepCopy(__context__);
    labelStyle=(FontStyle) __from.labelStyle.__getDeepCopy(__context__);
    barStyle=(ColorSettings) __from.barStyle.__getDeepCopy(__context__);
    gridStyle=(DrawParams) __from.gridStyle.__getDeepCopy(__context__);
    effectiveState=(ElementState) __from.effectiveState.__getDeepCopy(__context__);
  }

  /**
   * Text and tooltip that are painted and returned. Update refills both from textSource each
   * cycle, before the translator and the format animation change them.
   */
  public TextData text;
  /**
   * Configured visibility and input state. Update copies it into effectiveState every cycle, and
   * painting, input and focus read only effectiveState.
   */
  public ElementState stateSource;
  /**
   * Per-client drawing and input context set by SetClientData. GetUpdateRects, Paint, HandleInput,
   * ContainsPoint and drawFrame dereference it without a null check, so SetClientData has to run
   * first.
   */
  public ClientData clientData;
  /**
   * Colours handed to the header row by updateColumns; Initialize sets only its frame colour, to
   * the shadow colour.
   */
  public ColorSettings paintStyle;
  /**
   * Vertical scroll bar; its value is bound to firstVisibleRow through firstRowVar and its step to
   * visibleRowCount through visibleRowsVar.
   */
  public SliderElement vScrollBar;
  /**
   * Horizontal scroll bar; its value is bound to firstVisibleColumn through firstColumnVar and its
   * step to horizontalPageSize through pageSizeVar.
   */
  public SliderElement hScrollBar;
  /**
   * Index of the left-most column painted and hit-tested. Column offsets in focus handling,
   * drawFocus and GetUpdateRects are relative to it.
   */
  public short firstVisibleColumn;
  /**
   * Rows shown at once, computed by updateVerticalScroll as the smaller of the rows that fit and
   * the row count of column 0.
   */
  public short visibleRowCount;
  /**
   * Column count as configured, saved by Initialize before columnSet.columnCount is replaced by
   * initialColumnCount. Loops that must reach every column object (initialisation, client data,
   * slot release) run up to it. Painting, hit testing and layout use getColumnCount instead.
   */
  public short cachedColumnCount;
  /**
   * Whether each scroll bar is shown. updateHScrollVisible and updateVScrollVisible set these
   * flags; layout, painting and input routing read them.
   */
  public boolean hScrollVisible;
  public boolean vScrollVisible;
  /**
   * Named bindings the scroll bars use to read and write this element's scroll values; each is
   * given one of the names that GetValueAsDouble and WriteValueAsDouble recognise.
   */
  public VariableAccess firstRowVar;
  public VariableAccess firstColumnVar;
  public VariableAccess visibleRowsVar;
  public VariableAccess pageSizeVar;
  /**
   * Number of columns that fit side by side when every visible column has the same width;
   * updateHorizontalPageSize keeps the previous value when widths differ.
   */
  public short horizontalPageSize;
  /**
   * boundsRect inset by 1 at the top and left and by 2 at the right and bottom. Columns, header
   * and the paint clip area are laid out inside it.
   */
  public Bounds layoutRect;
  /**
   * Cell under the pointer at the previous event, and the state it was reported with; noColumn and
   * noRow mark that no cell is tracked. HandleInput compares new hits against these to choose
   * between repeat, enter and leave events.
   */
  public short pressedColumn;
  public short pressedRow;
  public short pressState;
  /**
   * A single call record reused for every callback call. Each caller overwrites only the fields it
   * needs, so fields from an earlier call, such as firstIndex or point, stay in it.
   */
  public ElementCallInfo elementCallInfo;
  /**
   * First visible row at the last notifyRowChanges call, used to work out which rows left and
   * which entered the view.
   */
  public short previousFirstRow;
  /**
   * Selected cell as absolute row and column index, with separate selected flags. selectRow and
   * selectColumn also write them to the bound variables, and readSelectionVariables reads them
   * back.
   */
  public short selectedRow;
  public short selectedColumn;
  public boolean columnSelected;
  public boolean rowSelected;
  /**
   * Selection holder given to every column in Initialize. After each read of the bound variables,
   * its getters may update the four selection fields, and its enabled, mode and flags mirror
   * selectionBinding.
   */
  public WinCheckbox selectionState;
  /**
   * True while this element holds the mouse capture taken in handleDragging.
   */
  public boolean dragging;
  /**
   * Position of the last mouseDown. Any move is cleared to 0,0 unless it is a motionless move
   * while pressed. A double click is replayed at this position.
   */
  public short pressX;
  public short pressY;
  /**
   * Position of the last mouseMove; GetTooltip uses it to find the cell under the pointer.
   */
  public short lastX;
  public short lastY;
  /**
   * Renderer state saved at the last input event, so GetTooltip can hit-test with the same offsets
   * as that event.
   */
  public RenderState lastHitRegion;
  /**
   * Change key of each column at its offset from firstVisibleColumn, as of the last GetUpdateRects
   * call.
   */
  public long[] cellHashes;
  /**
   * Slot id per column index, -1 where none is held.
   */
  public int[] cellIds;
  /**
   * Scroll bar change keys from the last GetUpdateRects call. A changed horizontal key skips the
   * per-column comparison; a changed vertical key invalidates the header and the vertical bar.
   */
  public long lastHScrollHash;
  public int headerCacheId;
  public long lastVScrollHash;
  public int rowCacheId;
  /**
   * Focused cell as column and row offsets from the first visible column and row, written by
   * navigateByKey. The prev values hold the offsets already invalidated, and navigateByKey
   * restores focus to them when focus enters from elsewhere.
   */
  public short columnOffset;
  public int colCacheId;
  public short rowOffset;
  public int cellCacheId;
  public short prevColumnOffset;
  public int sizeCacheId;
  public short prevRowOffset;
  public int stateCacheId;
  /**
   * Square between the two scroll bars, built by layoutScrollBars when both are shown. It is
   * painted in the shadow colour and swallows input.
   */
  public Bounds cornerRect;
  /**
   * Set by recalcLayout when a scroll bar is shown but two bar thicknesses exceed the width or the
   * height. Paint then only fills the area.
   */
  public boolean simplePaint;
  public TooltipData tooltipState;
  /**
   * Set by SetStaticState when none of the optional animation objects exists. Static elements skip
   * the animation and callback part of Update and add nothing in GetUpdateRects.
   */
  public boolean isStatic;
  public IVisualisationIEC visualisation;
  /**
   * Index of this element for the input handler, passed in and out of handleElementInfo; while
   * below 0 the input handler is not asked.
   */
  public int elementIndex;
  public IVisualElementIEC ownerElement;
  public ElementHandler elementRef;
  /**
   * Optional callback that receives init, update, scroll, row-range and cell events. When it is
   * set, the table takes its content and row count from outside instead of sizing itself in
   * SetStaticState.
   */
  public IComplexElementCall elementCallback;
  public ColumnSet columnSet;
  /**
   * Column count to use after Initialize; the configured count of the column array is kept in
   * cachedColumnCount.
   */
  public short initialColumnCount;
  /**
   * Whether the row header strip is shown on the left. Its width is taken from the horizontal
   * space, and a press on one of its cells selects a whole row.
   */
  public boolean hasHeader;
  /**
   * Whether the top row shows column titles. It takes one rowHeight from the vertical space, and a
   * press in it selects a whole column.
   */
  public boolean hasTitleRow;
  public short rowHeight;
  public short headerSize;
  public short scrollBarSize;
  public ElementBounds bounds;
  public ColorSet colorSet;
  public DrawStyle lineStyle;
  /**
   * Text keys passed to the translator in Update together with titleText.
   */
  public char[] labelKey;
  public char[] hintKey;
  public TextData textSource;
  public FontStyle fontStyle;
  /**
   * Optional formatter for caption and tooltip text: Paint formats the caption through it and
   * GetTooltip the tooltip. SetValuesGeneric makes this element its owner and resets its resolved
   * flag when a format string changes.
   */
  public TooltipData animation;
  public CaptionBinding titleText;
  public FontSpec fontSpec;
  public ColorAnimation colorAnimation;
  public StyleAnim styleAnim;
  public ClickAnim clickAnim;
  /**
   * Holds the selection configuration: mode, flags, the enabled flag and the names of the four
   * selection variables. selectRow, selectColumn and readSelectionVariables go through it. A
   * nonzero mode puts the selection into the change key and switches off the per-column comparison
   * in GetUpdateRects.
   */
  public WinButton selectionBinding;
  public InputHandler inputHandler;
  public HeaderRow headerRow;
  /**
   * Number the first row has in the bound row variable; selectRow adds it and
   * readSelectionVariables subtracts it.
   */
  public short rowBaseOffset;
  /**
   * Index of the top row shown. Scrolling, focus navigation and the vertical bar all move it, and
   * notifyRowChanges reports each change.
   */
  public short firstVisibleRow;
  /**
   * Outer box built from bounds by recalcLayout, as four corner points indexed by the topLeft,
   * topRight, bottomRight and bottomLeft constants.
   */
  public Bounds boundsRect;
  /**
   * Effective styles, rebuilt in Update from fontStyle, lineStyle and colorSet and then passed
   * through fontSpec, styleAnim and colorAnimation; painting and layout read these.
   */
  public FontStyle labelStyle;
  public ColorSettings barStyle;
  public DrawParams gridStyle;
  public ElementState effectiveState;

  /**
   * Error state set from outside. Any nonzero code replaces the tooltip with its error text. Paint
   * draws errorText only when the code is nonzero with bit 31 and all higher bits clear, so
   * 0x80000000 draws nothing.
   */
  protected long errorCode = 0L;
  protected String errorText = "???";
  public void SetErrorState(long errcode) { errorCode = errcode; }
  public void SetErrorText(String _errText) { errorText = _errText; }

/**
 * Returns the column object at dimIndex for the array path columns.column, compared
 * case-insensitively. Any other path yields null. An index outside the array, or a null path, is
 * caught and printed, and also yields null.
 */
public IGenericSetterProvider GetDynamicArrayElementGeneric(String varName,int dimIndex)
{
	TableColumn gen = null;
	try
	{
		if (varName.toLowerCase().equals("columns.column"))
			gen = columnSet.columns[dimIndex];
	}
	catch (Exception e)
	{
		System.out.println("Index out of range: " + varName + "[" + dimIndex + "]");
		e.printStackTrace();
	}
	return gen;
}

/**
 * Applies configuration values keyed by numeric id: each id present is cast to its expected type
 * and written to one field. All assignments share one try block, so the first wrong type or
 * missing target object stops all remaining ones, and the message names that id. Integer values
 * are narrowed to short by cast, so 40000 arrives as -25536. Targets that start as null
 * (animation, fontSpec, colorAnimation, styleAnim, clickAnim) need CreateAnimationInstances to
 * have created them first.
 */
public void SetValuesGeneric(Hashtable input)
{
	Long nId = null; Object obj = null;
	try
	{
		nId=new Long(72808681L); if (input.containsKey(nId)) { obj = input.get(nId); elementCallback=(IComplexElementCall)obj; }
		nId=new Long(2702530833L); if (input.containsKey(nId)) { obj = input.get(nId); columnSet.columns=(TableColumn[])obj; }
		// The count set here is what Initialize saves into cachedColumnCount before switching the
		// active count to initialColumnCount.
		nId=new Long(1217457711L); if (input.containsKey(nId)) { obj = input.get(nId); columnSet.columnCount=(short)((Integer)obj).intValue(); }
		nId=new Long(1890135627L); if (input.containsKey(nId)) { obj = input.get(nId); initialColumnCount=(short)((Integer)obj).intValue(); }
		nId=new Long(3866084034L); if (input.containsKey(nId)) { obj = input.get(nId); hasHeader=((Boolean)obj).booleanValue(); }
		nId=new Long(538318008L); if (input.containsKey(nId)) { obj = input.get(nId); hasTitleRow=((Boolean)obj).booleanValue(); }
		nId=new Long(3649724534L); if (input.containsKey(nId)) { obj = input.get(nId); rowHeight=(short)((Integer)obj).intValue(); }
		nId=new Long(1055805281L); if (input.containsKey(nId)) { obj = input.get(nId); headerSize=(short)((Integer)obj).intValue(); }
		nId=new Long(1970058906L); if (input.containsKey(nId)) { obj = input.get(nId); scrollBarSize=(short)((Integer)obj).intValue(); }
		nId=new Long(1649127785L); if (input.containsKey(nId)) { obj = input.get(nId); bounds.x=(short)((Integer)obj).intValue(); }
		nId=new Long(357335551L); if (input.containsKey(nId)) { obj = input.get(nId); bounds.y=(short)((Integer)obj).intValue(); }
		nId=new Long(2422045748L); if (input.containsKey(nId)) { obj = input.get(nId); bounds.width=(short)((Integer)obj).intValue(); }
		nId=new Long(2134141914L); if (input.containsKey(nId)) { obj = input.get(nId); bounds.height=(short)((Integer)obj).intValue(); }
		nId=new Long(3719097617L); if (input.containsKey(nId)) { obj = input.get(nId); bounds.angle=(short)((Integer)obj).intValue(); }
		nId=new Long(494569607L); if (input.containsKey(nId)) { obj = input.get(nId); colorSet.normal.fillColor=((Long)obj).longValue(); }
		nId=new Long(2812299069L); if (input.containsKey(nId)) { obj = input.get(nId); colorSet.normal.frameColor=((Long)obj).longValue(); }
		nId=new Long(135947015L); if (input.containsKey(nId)) { obj = input.get(nId); colorSet.alarm.fillColor=((Long)obj).longValue(); }
		nId=new Long(493260384L); if (input.containsKey(nId)) { obj = input.get(nId); colorSet.alarm.frameColor=((Long)obj).longValue(); }
		nId=new Long(2678395525L); if (input.containsKey(nId)) { obj = input.get(nId); lineStyle.lineWidth=(short)((Integer)obj).intValue(); }
		nId=new Long(1782330054L); if (input.containsKey(nId)) { obj = input.get(nId); lineStyle.fillStyle=(short)((Integer)obj).intValue(); }
		nId=new Long(2827249010L); if (input.containsKey(nId)) { obj = input.get(nId); lineStyle.lineStyle=(short)((Integer)obj).intValue(); }
		nId=new Long(823443203L); if (input.containsKey(nId)) { obj = input.get(nId); labelKey=__IecString.__toCharArray((String)obj); }
		nId=new Long(3438453433L); if (input.containsKey(nId)) { obj = input.get(nId); hintKey=__IecString.__toCharArray((String)obj); }
		nId=new Long(390574330L); if (input.containsKey(nId)) { obj = input.get(nId); textSource.text=__IecString.__toCharArray((String)obj); }
		nId=new Long(571893170L); if (input.containsKey(nId)) { obj = input.get(nId); textSource.tooltip=__IecString.__toCharArray((String)obj); }
		nId=new Long(2340015797L); if (input.containsKey(nId)) { obj = input.get(nId); fontStyle.horizontalFlags=(short)((Integer)obj).intValue(); }
		nId=new Long(2565699834L); if (input.containsKey(nId)) { obj = input.get(nId); fontStyle.verticalFlags=(short)((Integer)obj).intValue(); }
		nId=new Long(1603690730L); if (input.containsKey(nId)) { obj = input.get(nId); fontStyle.font.Name=new __IecString((String)obj); }
		nId=new Long(4253639993L); if (input.containsKey(nId)) { obj = input.get(nId); fontStyle.font.size=(short)((Integer)obj).intValue(); }
		nId=new Long(2729990903L); if (input.containsKey(nId)) { obj = input.get(nId); fontStyle.font.color=((Long)obj).longValue(); }
		nId=new Long(1213979116L); if (input.containsKey(nId)) { obj = input.get(nId); fontStyle.font.style=((Long)obj).longValue(); }
		nId=new Long(3488306084L); if (input.containsKey(nId)) { obj = input.get(nId); fontStyle.font.charSet=((Long)obj).longValue(); }
		nId=new Long(2477733581L); if (input.containsKey(nId)) { obj = input.get(nId); animation.textFormat=(String)obj; animation.owner=this; animation.resolved=false; }
		nId=new Long(4168582468L); if (input.containsKey(nId)) { obj = input.get(nId); animation.tooltipFormat=(String)obj; animation.owner=this; animation.resolved=false; }
		nId=new Long(2589246937L); if (input.containsKey(nId)) { obj = input.get(nId); animation.flags=((Integer)obj).intValue(); }
		nId=new Long(2114174855L); if (input.containsKey(nId)) { obj = input.get(nId); titleText.textList=new __IecString((String)obj); }
		nId=new Long(3774423699L); if (input.containsKey(nId)) { obj = input.get(nId); titleText.textId=new __IecString((String)obj); }
		nId=new Long(1759708742L); if (input.containsKey(nId)) { obj = input.get(nId); titleText.tooltipId=new __IecString((String)obj); }
		nId=new Long(1965383614L); if (input.containsKey(nId)) { obj = input.get(nId); titleText.index=((Integer)obj).intValue(); }
		nId=new Long(3913753950L); if (input.containsKey(nId)) { obj = input.get(nId); fontSpec.font.Name=new __IecString((String)obj); }
		nId=new Long(2073431371L); if (input.containsKey(nId)) { obj = input.get(nId); fontSpec.font.size=(short)((Integer)obj).intValue(); }
		nId=new Long(1845689383L); if (input.containsKey(nId)) { obj = input.get(nId); fontSpec.font.color=((Long)obj).longValue(); }
		nId=new Long(4141274772L); if (input.containsKey(nId)) { obj = input.get(nId); fontSpec.font.style=((Long)obj).longValue(); }
		nId=new Long(55702900L); if (input.containsKey(nId)) { obj = input.get(nId); fontSpec.font.charSet=((Long)obj).longValue(); }
		nId=new Long(518523764L); if (input.containsKey(nId)) { obj = input.get(nId); fontSpec.fontIndex=((Integer)obj).intValue(); }
		nId=new Long(1999528970L); if (input.containsKey(nId)) { obj = input.get(nId); colorAnimation.toggle=((Boolean)obj).booleanValue(); }
		nId=new Long(3450524324L); if (input.containsKey(nId)) { obj = input.get(nId); colorAnimation.colors.normal.fillColor=((Long)obj).longValue(); }
		nId=new Long(401380312L); if (input.containsKey(nId)) { obj = input.get(nId); colorAnimation.colors.normal.frameColor=((Long)obj).longValue(); }
		nId=new Long(3092690914L); if (input.containsKey(nId)) { obj = input.get(nId); colorAnimation.colors.alarm.fillColor=((Long)obj).longValue(); }
		nId=new Long(2167032090L); if (input.containsKey(nId)) { obj = input.get(nId); colorAnimation.colors.alarm.frameColor=((Long)obj).longValue(); }
		nId=new Long(2801311658L); if (input.containsKey(nId)) { obj = input.get(nId); colorAnimation.binding=((Integer)obj).intValue(); }
		nId=new Long(1271844420L); if (input.containsKey(nId)) { obj = input.get(nId); styleAnim.style.lineWidth=(short)((Integer)obj).intValue(); }
		nId=new Long(2257300284L); if (input.containsKey(nId)) { obj = input.get(nId); styleAnim.style.fillStyle=((Long)obj).longValue(); }
		nId=new Long(4110469609L); if (input.containsKey(nId)) { obj = input.get(nId); styleAnim.style.lineStyle=((Long)obj).longValue(); }
		nId=new Long(3812933378L); if (input.containsKey(nId)) { obj = input.get(nId); styleAnim.bindingIndex=((Integer)obj).intValue(); }
		nId=new Long(2880254039L); if (input.containsKey(nId)) { obj = input.get(nId); clickAnim.state.invisible=((Boolean)obj).booleanValue(); }
		nId=new Long(2496894244L); if (input.containsKey(nId)) { obj = input.get(nId); clickAnim.state.inputDisabled=((Boolean)obj).booleanValue(); }
		nId=new Long(1992176533L); if (input.containsKey(nId)) { obj = input.get(nId); clickAnim.bindingIndex=((Integer)obj).intValue(); }
		nId=new Long(1176519758L); if (input.containsKey(nId)) { obj = input.get(nId); selectionBinding.flags=((Long)obj).longValue(); }
		nId=new Long(1041310536L); if (input.containsKey(nId)) { obj = input.get(nId); selectionBinding.mode=(short)((Integer)obj).intValue(); }
		nId=new Long(113939054L); if (input.containsKey(nId)) { obj = input.get(nId); selectionBinding.enabled=((Boolean)obj).booleanValue(); }
		// Setting any of the four selection variable names also makes this element the binding's
		// owner.
		nId=new Long(1420305297L); if (input.containsKey(nId)) { obj = input.get(nId); selectionBinding.columnVariable=(String)obj; selectionBinding.owner=this; }
		nId=new Long(1137915858L); if (input.containsKey(nId)) { obj = input.get(nId); selectionBinding.rowVariable=(String)obj; selectionBinding.owner=this; }
		nId=new Long(4052804203L); if (input.containsKey(nId)) { obj = input.get(nId); selectionBinding.columnSelectedVariable=(String)obj; selectionBinding.owner=this; }
		nId=new Long(1822360349L); if (input.containsKey(nId)) { obj = input.get(nId); selectionBinding.rowSelectedVariable=(String)obj; selectionBinding.owner=this; }
		nId=new Long(2831247615L); if (input.containsKey(nId)) { obj = input.get(nId); inputHandler=(InputHandler)obj; }
		nId=new Long(1032896603L); if (input.containsKey(nId)) { obj = input.get(nId); headerRow.cells=(SwinControlElement[])obj; }
		nId=new Long(135702470L); if (input.containsKey(nId)) { obj = input.get(nId); headerRow.visibleCount=(short)((Integer)obj).intValue(); }
		nId=new Long(2444347858L); if (input.containsKey(nId)) { obj = input.get(nId); headerRow.cellCount=(short)((Integer)obj).intValue(); }
		nId=new Long(3195096111L); if (input.containsKey(nId)) { obj = input.get(nId); headerRow.headerTexts=(__IecString[])obj; }
		nId=new Long(1531342056L); if (input.containsKey(nId)) { obj = input.get(nId); headerRow.footerTexts=(__IecString[])obj; }
		nId=new Long(2217004565L); if (input.containsKey(nId)) { obj = input.get(nId); headerRow.key=((Long)obj).longValue(); }
		nId=new Long(1636615684L); if (input.containsKey(nId)) { obj = input.get(nId); rowBaseOffset=(short)((Integer)obj).intValue(); }
		nId=new Long(953738271L); if (input.containsKey(nId)) { obj = input.get(nId); firstVisibleRow=(short)((Integer)obj).intValue(); }
	}
	catch (Exception e)
	{
		System.out.println("Invalid assignment: id = " + nId + ", value = " + obj);
		e.printStackTrace();
	}
}

/**
 * Creates each optional animation object once, when any id belonging to it is present, so
 * SetValuesGeneric has an object to write into. The null checks keep an object that already
 * exists, so repeated ids or calls create nothing more. An exception is printed and ends the
 * remaining checks.
 */
public void CreateAnimationInstances(Hashtable input, IGlobalContext __context__)
{
	try
	{
		if (input.containsKey(new Long(2477733581L)) && null==animation) animation=new TooltipData(__context__); 
		if (input.containsKey(new Long(4168582468L)) && null==animation) animation=new TooltipData(__context__); 
		if (input.containsKey(new Long(2029024410L)) && null==animation) animation=new TooltipData(__context__); 
		if (input.containsKey(new Long(1154294896L)) && null==animation) animation=new TooltipData(__context__); 
		if (input.containsKey(new Long(2589246937L)) && null==animation) animation=new TooltipData(__context__); 
		if (input.containsKey(new Long(2114174855L)) && null==titleText) titleText=new CaptionBinding(__context__); 
		if (input.containsKey(new Long(3774423699L)) && null==titleText) titleText=new CaptionBinding(__context__); 
		if (input.containsKey(new Long(1759708742L)) && null==titleText) titleText=new CaptionBinding(__context__); 
		if (input.containsKey(new Long(1965383614L)) && null==titleText) titleText=new CaptionBinding(__context__); 
		if (input.containsKey(new Long(3913753950L)) && null==fontSpec) fontSpec=new FontSpec(__context__); 
		if (input.containsKey(new Long(2073431371L)) && null==fontSpec) fontSpec=new FontSpec(__context__); 
		if (input.containsKey(new Long(1845689383L)) && null==fontSpec) fontSpec=new FontSpec(__context__); 
		if (input.containsKey(new Long(4141274772L)) && null==fontSpec) fontSpec=new FontSpec(__context__); 
		if (input.containsKey(new Long(55702900L)) && null==fontSpec) fontSpec=new FontSpec(__context__); 
		if (input.containsKey(new Long(518523764L)) && null==fontSpec) fontSpec=new FontSpec(__context__); 
		if (input.containsKey(new Long(1999528970L)) && null==colorAnimation) colorAnimation=new ColorAnimation(__context__); 
		if (input.containsKey(new Long(3450524324L)) && null==colorAnimation) colorAnimation=new ColorAnimation(__context__); 
		if (input.containsKey(new Long(401380312L)) && null==colorAnimation) colorAnimation=new ColorAnimation(__context__); 
		if (input.containsKey(new Long(3092690914L)) && null==colorAnimation) colorAnimation=new ColorAnimation(__context__); 
		if (input.containsKey(new Long(2167032090L)) && null==colorAnimation) colorAnimation=new ColorAnimation(__context__); 
		if (input.containsKey(new Long(2801311658L)) && null==colorAnimation) colorAnimation=new ColorAnimation(__context__); 
		if (input.containsKey(new Long(1271844420L)) && null==styleAnim) styleAnim=new StyleAnim(__context__); 
		if (input.containsKey(new Long(2257300284L)) && null==styleAnim) styleAnim=new StyleAnim(__context__); 
		if (input.containsKey(new Long(4110469609L)) && null==styleAnim) styleAnim=new StyleAnim(__context__); 
		if (input.containsKey(new Long(3812933378L)) && null==styleAnim) styleAnim=new StyleAnim(__context__); 
		if (input.containsKey(new Long(2880254039L)) && null==clickAnim) clickAnim=new ClickAnim(__context__); 
		if (input.containsKey(new Long(2496894244L)) && null==clickAnim) clickAnim=new ClickAnim(__context__); 
		if (input.containsKey(new Long(1992176533L)) && null==clickAnim) clickAnim=new ClickAnim(__context__); 
	}
	catch (Exception e)
	{
		e.printStackTrace();
	}
}

/**
 * Gives the element its own fontStyle and titleText, instead of the objects from ElemBaseSettings,
 * when any of their ids is present. Unlike CreateAnimationInstances, it replaces the object each
 * time a matching id is found, dropping earlier writes, so it has to run before SetValuesGeneric.
 */
public void CreateMultipleUsageInstances(Hashtable input, IGlobalContext __context__)
{
	try
	{
		if (input.containsKey(new Long(2340015797L))) fontStyle=new FontStyle(__context__); 
		if (input.containsKey(new Long(2565699834L))) fontStyle=new FontStyle(__context__); 
		if (input.containsKey(new Long(1603690730L))) fontStyle=new FontStyle(__context__); 
		if (input.containsKey(new Long(4253639993L))) fontStyle=new FontStyle(__context__); 
		if (input.containsKey(new Long(2729990903L))) fontStyle=new FontStyle(__context__); 
		if (input.containsKey(new Long(1213979116L))) fontStyle=new FontStyle(__context__); 
		if (input.containsKey(new Long(3488306084L))) fontStyle=new FontStyle(__context__); 
		if (input.containsKey(new Long(2114174855L))) titleText=new CaptionBinding(__context__); 
		if (input.containsKey(new Long(3774423699L))) titleText=new CaptionBinding(__context__); 
		if (input.containsKey(new Long(1759708742L))) titleText=new CaptionBinding(__context__); 
		if (input.containsKey(new Long(1965383614L))) titleText=new CaptionBinding(__context__); 
	}
	catch (Exception e)
	{
		e.printStackTrace();
	}
}

  /**
   * Ignores both flags, resets every field through __init and returns false.
   */
  public boolean fbInit(boolean init, boolean warmStart, IGlobalContext __context__)
  {
    __init(__context__);
    return false;
  }

  /**
   * Has no body; the per-cycle work is done in Update.
   */
  public void execute(IGlobalContext __context__)
  {
  }

  // Maps an input event kind to the cell state reported to the callback
  public short stateForEvent(long eventKind, IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    short state;
    // Checked in order: down maps to pressed, up to released, move to hover. Any other event kind,
    // such as a double click, falls through to normal.
    if (eventKind==c.Cmpvisuhandler.EventType.mouseDown) state=c.Visuelemswincontrols.WinControlsGlobals.statePressed;
    else if (eventKind==c.Cmpvisuhandler.EventType.mouseUp) state=c.Visuelemswincontrols.WinControlsGlobals.stateReleased;
    else if (eventKind==c.Cmpvisuhandler.EventType.mouseMove) state=c.Visuelemswincontrols.WinControlsGlobals.stateHover;
    else if (eventKind==c.Cmpvisuhandler.EventType.mouseMove) state=c.Visuelemswincontrols.WinControlsGlobals.stateDragging;
    else state=c.Visuelemswincontrols.WinControlsGlobals.stateNormal;
    return state;
  }

  public boolean Initialize(IVisualisationIEC visualisation, IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    // Returns false in every case. The steps run in a fixed order: the active column count is
    // switched, the callback may build content, children are set up and bound, and the selection
    // is pulled in. The layout comes last, once the column set is final.
    boolean result = false;
    this.visualisation=visualisation;
    // The configured count is kept before being overwritten, so the loops below still reach every
    // column object. Example: 8 configured columns with initialColumnCount 3 give
    // cachedColumnCount 8 and an active count of 3.
    cachedColumnCount=columnSet.columnCount;
    columnSet.columnCount=initialColumnCount;
    paintStyle.frameColor=c.Visuelemswincontrols.WinControlsGlobals.shadowColor;
    // With a callback, the content is filled from outside: the callback is told to initialise and
    // may change the columns. The header row then takes its cell count from column 0 and is marked
    // dirty.
    if (elementCallback!=c.Visuelembase.VisuConstants.nullValue)
    {
      elementCallInfo.callKind=c.Visuelembase.VisuConstants.complexInit;
      elementCallback.ElementCall(this, this.visualisation, elementCallInfo, __context__);
      if (columnSet.columnCount>0) headerRow.cellCount=columnSet.columns[0].cellCount;
      headerRow.setDirty(true, __context__);
      // When slots are enabled, every cache id still at -1 is set to 0, so releaseCache will hand
      // it back later, and scrolling is reset to the top-left cell.
      if (c.Visuelembase.ElemBaseSettings.slotsEnabled)
      {
        if (cellIds[0]==-1 && columnSet.columns!=c.Visuelembase.VisuConstants.nullValue)
        {
          for (short cidx=0; cidx<=cachedColumnCount-1; cidx++) {}
        }
        if (headerCacheId==-1)
        {
          headerCacheId=0;
          if (headerCacheId==-1) c.Cmplog.logMessage(c.Cmplog.LogConstants.stdLogger, __GlobalContext.__lit73, c.Cmplog.LogConstants.LOG_ERROR, 0, 0, __GlobalContext.__lit66, __context__);
        }
        if (rowCacheId==-1)
        {
          rowCacheId=0;
          if (rowCacheId==-1) c.Cmplog.logMessage(c.Cmplog.LogConstants.stdLogger, __GlobalContext.__lit73, c.Cmplog.LogConstants.LOG_ERROR, 0, 0, __GlobalContext.__lit66, __context__);
        }
        if (colCacheId==-1)
        {
          colCacheId=0;
          if (colCacheId==-1) c.Cmplog.logMessage(c.Cmplog.LogConstants.stdLogger, __GlobalContext.__lit73, c.Cmplog.LogConstants.LOG_ERROR, 0, 0, __GlobalContext.__lit66, __context__);
        }
        if (cellCacheId==-1)
        {
          cellCacheId=0;
          if (cellCacheId==-1) c.Cmplog.logMessage(c.Cmplog.LogConstants.stdLogger, __GlobalContext.__lit73, c.Cmplog.LogConstants.LOG_ERROR, 0, 0, __GlobalContext.__lit66, __context__);
        }
        if (sizeCacheId==-1)
        {
          sizeCacheId=0;
          if (sizeCacheId==-1) c.Cmplog.logMessage(c.Cmplog.LogConstants.stdLogger, __GlobalContext.__lit73, c.Cmplog.LogConstants.LOG_ERROR, 0, 0, __GlobalContext.__lit66, __context__);
        }
        if (stateCacheId==-1)
        {
          stateCacheId=0;
          if (stateCacheId==-1) c.Cmplog.logMessage(c.Cmplog.LogConstants.stdLogger, __GlobalContext.__lit73, c.Cmplog.LogConstants.LOG_ERROR, 0, 0, __GlobalContext.__lit66, __context__);
        }
        firstVisibleRow=0;
        firstVisibleColumn=0;
      }
    }
    headerRow.setRowBaseOffset(rowBaseOffset, __context__);
    headerRow.setHeaderSize(headerSize, __context__);
    // No cell is tracked as pressed at start, so the first event over a cell reports an enter.
    pressedColumn=c.Visuelemswincontrols.WinControlsGlobals.noColumn;
    pressedRow=c.Visuelemswincontrols.WinControlsGlobals.noRow;
    pressState=c.Visuelemswincontrols.WinControlsGlobals.stateNormal;
    // Scroll bars are initialised before their orientation and bindings are set. The vertical one
    // gets orientation 1 and the horizontal one 0, each with direction 0.
    vScrollBar.Initialize(visualisation, __context__);
    hScrollBar.Initialize(visualisation, __context__);
    vScrollBar.settings.orientation=1;
    vScrollBar.settings.verticalDirection=0;
    hScrollBar.settings.orientation=0;
    hScrollBar.settings.horizontalDirection=0;
    // Each bar's value is bound to this element by name. The bar reads and writes firstVisibleRow
    // or firstVisibleColumn through GetValueAsDouble and WriteValueAsDouble, so moving a bar
    // scrolls the table.
    vScrollBar.valueAnim=firstRowVar;
    hScrollBar.valueAnim=firstColumnVar;
    firstRowVar.SetVariable("m_ifirstvisiblerow", this, __context__);
    firstColumnVar.SetVariable("m_ifirstvisiblecolumn", this, __context__);
    firstRowVar.extraCount=1L;
    firstColumnVar.extraCount=1L;
    headerRow.Initialize(visualisation, __context__);
    // Header cells up to the header's visibleCount get drawMode 2; the cells array must hold at
    // least that many entries.
    short headerCount=headerRow.visibleCount;
    if (headerRow.cells!=c.Visuelembase.VisuConstants.nullValue)
    {
      for (short hidx=0; hidx<=headerCount-1; hidx++)
      {
        headerRow.cells[hidx].drawMode=2;
      }
    }
    // Every configured column is initialised, given the shared selectionState and its own index,
    // and has its visibleCount clamped to its cellCount. A column with 15 visible slots and 10
    // cells therefore shows 10.
    if (columnSet.columns!=c.Visuelembase.VisuConstants.nullValue)
    {
      for (short cidx=0; cidx<=cachedColumnCount-1; cidx++)
      {
        columnSet.columns[cidx].Initialize(visualisation, __context__);
        columnSet.columns[cidx].setData(selectionState, __context__);
        columnSet.columns[cidx].setColumnIndex(cidx, __context__);
        if (columnSet.columns[cidx].cellCount<columnSet.columns[cidx].visibleCount)
        {
          columnSet.columns[cidx].visibleCount=columnSet.columns[cidx].cellCount;
        }
        columnSet.columns[cidx].setSelected(hasHeader, __context__);
      }
    }
    // Each wrapper carries the current value in and whatever selectionState writes out, in place
    // of a by-reference parameter.
    ShortWrapper __wrappedTemp0 = new ShortWrapper(selectedColumn);
    selectionState.getSelectedColumn(__wrappedTemp0, __context__);
    selectedColumn=__wrappedTemp0.value;
    ShortWrapper __wrappedTemp1 = new ShortWrapper(selectedRow);
    selectionState.getSelectedRow(__wrappedTemp1, __context__);
    selectedRow=__wrappedTemp1.value;
    BooleanWrapper __wrappedTemp2 = new BooleanWrapper(columnSelected);
    selectionState.getColumnSelected(__wrappedTemp2, __context__);
    columnSelected=__wrappedTemp2.value;
    BooleanWrapper __wrappedTemp3 = new BooleanWrapper(rowSelected);
    selectionState.getRowSelected(__wrappedTemp3, __context__);
    rowSelected=__wrappedTemp3.value;
    // selectionState mirrors the enabled flag, mode and flags of selectionBinding.
    selectionState.enabled=selectionBinding.enabled;
    selectionState.mode=selectionBinding.mode;
    selectionState.flags=selectionBinding.flags;
    // Layout is computed only once the element has a nonzero width and height; ElementInfo
    // recomputes it on a visibility request.
    if (bounds.height!=0 && bounds.width!=0) recalcLayout(__context__);
    return result;
  }

  // Sets the highest first column for the horizontal scroll bar so that the last columns still fill the view
  public boolean updateHorizontalScroll(IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    boolean changed = false;
    // Width available to columns: the box width minus the header strip and, when shown, the
    // vertical bar.
    short availableWidth=(short)(boundsRect.points[c.Visuelemswincontrols.WinControlsGlobals.topRight].x-boundsRect.points[c.Visuelemswincontrols.WinControlsGlobals.topLeft].x);
    if (hasHeader) availableWidth-=headerRow.getWidth(__context__);
    if (vScrollVisible) availableWidth-=scrollBarSize;
    short ccnt=getColumnCount(__context__);
    short widthAccum=(short)0;
    // Walks from the last column leftwards, adding widths while the sum fits; maxFirst ends as the
    // smallest index from which all columns to the end fit. Example: widths 50, 60, 70 with 140
    // available give sums 70 and 130, which fit, then 180, which does not, so maxFirst is 1. If
    // the last column alone is too wide, or there are no columns, maxFirst stays at the last index
    // (-1 for zero columns).
    short cidx=(short)(ccnt-1);
    short maxFirst=cidx;
    if (columnSet.columns!=c.Visuelembase.VisuConstants.nullValue && columnSet.columnCount>0 && columnSet.columns[cidx].getWidth(__context__)<=availableWidth)
    {
      for (; widthAccum<=availableWidth && cidx>=0; cidx--)
      {
        widthAccum+=columnSet.columns[cidx].getWidth(__context__);
        if (widthAccum<=availableWidth) maxFirst=cidx;
      }
    }
    // The bar's maximum is a column index, so it cannot scroll past the point where the last
    // columns fill the view. Returns false in every case.
    hScrollBar.maxValue=maxFirst;
    hScrollBar.Update(__context__);
    return changed;
  }

  public char[] GetText(IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    // Returns the effective text as rebuilt in Update, not the configured textSource.
    return text.text;
  }

  public short ElementInfo(IVisu_StructElementInfo pInfo, IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    // The input handler is asked only when one is set and elementIndex is 0 or more. Its answer
    // matters only when it reports inactive.
    InputHandler handler=this.inputHandler;
    boolean wasNotified = false;
    if (handler!=c.Visuelembase.VisuConstants.nullValue && elementIndex>=0)
    {
      wasNotified = handler.GetElementInfo(clientData, this, elementIndex, __context__)==c.Visuinputs.InputsConstants.inactive;
    }
    IntWrapper __wrappedTemp0 = new IntWrapper(elementIndex);
    // handleElementInfo is told input is handled whenever a handler exists and did not report
    // inactive, which includes the case where it was not asked. elementIndex goes in and out
    // through a wrapper, so the call can assign it.
    short result=c.Visuelembase.handleElementInfo((ElementInfoStruct) pInfo, effectiveState.invisible, effectiveState.inputDisabled, this.inputHandler!=c.Visuelembase.VisuConstants.nullValue && wasNotified==false, __wrappedTemp0, bounds, __context__);
    elementIndex = __wrappedTemp0.value;
    // A visibility service request also recomputes the whole layout through recalcLayout.
    if (c.Visuelembase.ElementInfoServices.visuVisibility==((ElementInfoStruct) pInfo).service) recalcLayout(__context__);
    return result;
  }

  public boolean updateHScrollVisible(IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    // Shows the horizontal bar when the total width of all visible columns plus the header exceeds
    // the box width less the vertical bar. Returns false in every case.
    boolean changed = false;
    short usedWidth = (short)0;
    if (columnSet.columns==c.Visuelembase.VisuConstants.nullValue) usedWidth=(short)0;
    else
    {
      short ccnt=getColumnCount(__context__);
      for (short cidx=0; cidx<=ccnt-1; cidx++)
      {
        if (columnSet.columns[cidx].isVisible)
        {
          usedWidth+=columnSet.columns[cidx].getWidth(__context__);
        }
      }
    }
    if (hasHeader)
    {
      usedWidth+=headerRow.getWidth(__context__);
    }
    short availableWidth=(short)(boundsRect.points[c.Visuelemswincontrols.WinControlsGlobals.topRight].x-boundsRect.points[c.Visuelemswincontrols.WinControlsGlobals.topLeft].x);
    // Uses vScrollVisible from before the current pass, since recalcLayout calls this method
    // before updateVScrollVisible. Example: columns of 80, 80 and 60 (220 in total) in a box 200
    // wide need a horizontal bar.
    if (vScrollVisible) availableWidth-=scrollBarSize;
    hScrollVisible = usedWidth>availableWidth;
    hScrollBar.setEnabled(hScrollVisible, __context__);
    return changed;
  }

  public boolean handleHeaderPress(long eventKind, Point pos, Point offsetPos, IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    // Only a mouseDown on a table with a row header counts. The offset x must lie inside the
    // header child's horizontal span. Each header cell is then tested with the untransformed
    // point, and the first hit selects that whole row and clears the column selection.
    Point p = (Point) pos.__getDeepCopy(__context__);
    Point o = (Point) offsetPos.__getDeepCopy(__context__);
    boolean pressed = false;
    short cidx = (short)0;
    if (hasHeader && eventKind==c.Cmpvisuhandler.EventType.mouseDown)
    {
      ElementBounds bnd = (ElementBounds) headerRow.getChild(__context__).position.__getDeepCopy(__context__);
      short left=bnd.x;
      short right=(short)(left+bnd.width);
      if (left<=o.x && o.x<=right)
      {
        pressed=false;
        if (headerRow.cells!=c.Visuelembase.VisuConstants.nullValue)
        {
          short headerCount=headerRow.visibleCount;
          while (!pressed && cidx<headerCount)
          {
            if (headerRow.cells[cidx].ContainsPoint(p, __context__))
            {
              pressed=true;
              // selectedRow takes the cell index here, then selectRow replaces it with
              // firstVisibleRow plus that index; cell 2 with first row 5 selects row 7.
              selectedRow=cidx;
              selectRow(true, cidx, __context__);
              selectColumn(false, c.Visuelemswincontrols.WinControlsGlobals.noColumn, __context__);
            }
            else cidx++;
          }
        }
      }
    }
    return pressed;
  }

  public boolean Destruct(IGlobalContext __context__)
  {
    // Releases nothing and returns false; slots are handed back by releaseCache.
    return false;
  }

  public boolean GetUpdateRects(short slot, IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    // Adds areas needing repaint to the client's invalid region in three passes: the per-column
    // change keys, the old and new focused columns, and the whole element when its overall key
    // differs from the slot's record. Static elements add nothing. Returns false in every case.
    boolean changed = false;
    Rect clip = new Rect(__context__);
    int clipped = 0;
    short cidx = (short)0;
    int stopped = 0;
    // Fresh keys for this pass; offsets not filled stay 0.
    long[] newHashes = new long[256];
    short lastCell = (short)0;
    if (!isStatic)
    {
      // A slot index outside the element table ends the call before anything is invalidated.
      if (!c.Visuelembase.checkElemIndexAccess(slot, c.Visuelembase.VisuGlobals.maxElements, __context__)) return changed;
      // When the renderer reports a clip rectangle, the element and scroll bar areas are cut to it
      // before being added.
      if (clientData.context.renderer.getClipRect(clip, __context__)) clipped=1;
      // The per-column comparison runs only with a callback, at least one column, slots enabled
      // and selection mode 0. With a nonzero mode, the selection goes into the overall change key
      // instead.
      if (elementCallback!=c.Visuelembase.VisuConstants.nullValue && columnSet.columnCount>0 && c.Visuelembase.ElemBaseSettings.slotsEnabled && selectionBinding.mode==0)
      {
        long hScrollHash = hScrollBar.computeChangeKey(__context__);
        long vScrollHash = vScrollBar.computeChangeKey(__context__);
        // Collects keys of consecutive enabled columns starting at firstVisibleColumn, stopping at
        // the first disabled one; lastCell is the offset of the last one collected. With no
        // enabled column, lastCell stays 0, so offset 0 is compared and stored with the key 0.
        // Offsets must stay below 256, the length of both key arrays.
        for (; cidx+firstVisibleColumn<cachedColumnCount && stopped==0; cidx++)
        {
          if (columnSet.columns[cidx+firstVisibleColumn].isEnabled(__context__))
          {
            newHashes[cidx]=columnSet.columns[cidx+firstVisibleColumn].computeChangeKey(__context__);
            lastCell=cidx;
          }
          else stopped=1;
        }
        // Offsets refer to whatever column sits at that position, so keys are compared per offset
        // only when the horizontal bar's key is unchanged. Each offset whose key differs
        // invalidates that column's area.
        if (hScrollHash==lastHScrollHash)
        {
          for (short hidx=0; hidx<=lastCell; hidx++)
          {
            if (cellHashes[hidx]!=newHashes[hidx])
            {
              Rect columnRect = columnSet.columns[hidx+firstVisibleColumn].GetSurroundingRect(__context__);
              clientData.context.invalidRegion.addRect(columnRect, __context__);
            }
          }
          // A vertical scroll invalidates the header strip and the vertical bar, cut to the clip
          // rectangle when there is one.
          if (vScrollHash!=lastVScrollHash)
          {
            Rect headerRect = headerRow.GetSurroundingRect(__context__);
            clientData.context.invalidRegion.addRect(headerRect, __context__);
            Rect barRect = c.Visuelembase.getBoundsRect(clientData.context.renderer.transformBounds(vScrollBar.elementRect, __context__), __context__);
            if (clipped!=0) barRect = c.Visuelembase.intersectRects(barRect, clip, __context__);
            clientData.context.invalidRegion.addRect(barRect, __context__);
          }
        }
        // Stored keys are updated even when nothing was compared, so the next call compares
        // against this pass.
        lastHScrollHash=hScrollHash;
        lastVScrollHash=vScrollHash;
        for (short hidx=0; hidx<=lastCell; hidx++)
        {
          cellHashes[hidx]=newHashes[hidx];
        }
      }
      // When focus moved to another cell, the column that held it and the one that holds it now
      // are both invalidated; offsets are relative to firstVisibleColumn.
      if (prevColumnOffset!=columnOffset || prevRowOffset!=rowOffset)
      {
        Rect oldRect = columnSet.columns[prevColumnOffset+firstVisibleColumn].GetSurroundingRect(__context__);
        clientData.context.invalidRegion.addRect(oldRect, __context__);
        Rect newRect = columnSet.columns[columnOffset+firstVisibleColumn].GetSurroundingRect(__context__);
        clientData.context.invalidRegion.addRect(newRect, __context__);
      }
      prevColumnOffset=columnOffset;
      prevRowOffset=rowOffset;
      // The slot's stored checksum decides a full repaint. On a difference, the element box
      // (widened for line width and clipped) is invalidated and the checksum replaced. If the
      // record keeps a last rectangle that differs from the box, that old area is invalidated too,
      // and the record takes the new box.
      long changeKey = computeChangeKey(__context__);
      UpdateRecord rec = clientData.updateInfo.records[slot];
      if (changeKey!=rec.checksum)
      {
        Rect elementRect = c.Visuelembase.getBoundsRect(clientData.context.renderer.transformBounds(boundsRect, __context__), __context__);
        c.Visuelembase.inflateRectForLineWidth(elementRect, gridStyle.lineWidth, __context__);
        if (clipped!=0) elementRect = c.Visuelembase.intersectRects(elementRect, clip, __context__);
        clientData.context.invalidRegion.addRect(elementRect, __context__);
        rec.checksum=changeKey;
        if (rec.lastRect!=c.Visuelembase.VisuConstants.nullValue)
        {
          if (!c.Visuelembase.rectsEqual(rec.lastRect, elementRect, __context__)) clientData.context.invalidRegion.addRect(rec.lastRect, __context__);
          rec.lastRect=(Rect) elementRect.__getDeepCopy(__context__);
        }
      }
    }
    return changed;
  }

  public boolean handleRowPress(long eventKind, Point offsetPos, IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    // Only a mouseDown on a table with a title row counts. The vertical span of the first visible
    // column's child marks the title row. Inside it, columns from firstVisibleColumn are tested by
    // x; the first match selects that whole column and clears the row selection. The column array
    // is indexed without a null check.
    Point o = (Point) offsetPos.__getDeepCopy(__context__);
    boolean pressed = false;
    if (hasTitleRow && eventKind==c.Cmpvisuhandler.EventType.mouseDown)
    {
      ElementBounds bnd = (ElementBounds) columnSet.columns[this.firstVisibleColumn].getChild(__context__).position.__getDeepCopy(__context__);
      short top=bnd.y;
      short bottom=(short)(top+bnd.height);
      if (top<=o.y && o.y<=bottom)
      {
        short cidx=this.firstVisibleColumn;
        short ccnt=getColumnCount(__context__);
        while (!pressed && cidx<ccnt)
        {
          if (columnSet.columns[cidx].containsX(o.x, __context__))
          {
            pressed=true;
            selectedColumn=cidx;
            selectColumn(true, cidx, __context__);
            selectRow(false, c.Visuelemswincontrols.WinControlsGlobals.noRow, __context__);
          }
          else cidx++;
        }
      }
    }
    return pressed;
  }

  public void indexToCell(short idx, ShortWrapper column, ShortWrapper row, IGlobalContext __context__)
  {
    // Cell indexes run row by row over all columns; the result is made relative to the scroll
    // position. Example: 4 columns, index 9, firstVisibleColumn 1 and firstVisibleRow 2 give
    // column 9%4-1 = 0 and row 9/4-2 = 0. A column count of 0 throws ArithmeticException.
    short ccnt=getColumnCount(__context__);
    column.value =(short)(idx%ccnt-firstVisibleColumn);
    row.value =(short)(idx/ccnt-firstVisibleRow);
  }

  public void recalcLayout(IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    // Rebuilds all geometry from bounds in a fixed order: the box and inner layout rectangle,
    // horizontal then vertical bar visibility, bar placement, vertical and horizontal scroll
    // ranges, page size, and last the simple-paint decision. The horizontal check therefore sees
    // the vertical flag from the previous pass.
    Point currPoint = new Point(__context__);
    Point anchorPoint = new Point(__context__);
    anchorPoint.x=bounds.x;
    anchorPoint.y=bounds.y;
    currPoint.x=(short)(bounds.x+bounds.width);
    currPoint.y=(short)(bounds.y+bounds.height);
    c.Visuelembase.setBoundsFromCorners(anchorPoint, currPoint, boundsRect, __context__);
    layoutRect=(Bounds) boundsRect.__getDeepCopy(__context__);
    // The inner rectangle is 1 in from the top and left and 2 in from the right and bottom; a box
    // from x 0 to 100 gives a layout from 1 to 98.
    layoutRect.points[c.Visuelemswincontrols.WinControlsGlobals.topLeft].x =(short)( layoutRect.points[c.Visuelemswincontrols.WinControlsGlobals.topLeft].x +1);
    layoutRect.points[c.Visuelemswincontrols.WinControlsGlobals.topLeft].y =(short)( layoutRect.points[c.Visuelemswincontrols.WinControlsGlobals.topLeft].y +1);
    layoutRect.points[c.Visuelemswincontrols.WinControlsGlobals.topRight].x =(short)( layoutRect.points[c.Visuelemswincontrols.WinControlsGlobals.topRight].x -2);
    layoutRect.points[c.Visuelemswincontrols.WinControlsGlobals.topRight].y =(short)( layoutRect.points[c.Visuelemswincontrols.WinControlsGlobals.topRight].y +1);
    layoutRect.points[c.Visuelemswincontrols.WinControlsGlobals.bottomRight].x =(short)( layoutRect.points[c.Visuelemswincontrols.WinControlsGlobals.bottomRight].x -2);
    layoutRect.points[c.Visuelemswincontrols.WinControlsGlobals.bottomRight].y =(short)( layoutRect.points[c.Visuelemswincontrols.WinControlsGlobals.bottomRight].y -2);
    layoutRect.points[c.Visuelemswincontrols.WinControlsGlobals.bottomLeft].x =(short)( layoutRect.points[c.Visuelemswincontrols.WinControlsGlobals.bottomLeft].x +1);
    layoutRect.points[c.Visuelemswincontrols.WinControlsGlobals.bottomLeft].y =(short)( layoutRect.points[c.Visuelemswincontrols.WinControlsGlobals.bottomLeft].y -2);
    updateHScrollVisible(__context__);
    updateVScrollVisible(__context__);
    layoutScrollBars(__context__);
    updateVerticalScroll(__context__);
    updateHorizontalScroll(__context__);
    updateHorizontalPageSize(__context__);
    // too small for scroll bars: paint a plain filled area instead
    simplePaint=(hScrollVisible||vScrollVisible) && (2*scrollBarSize>bounds.height || 2*scrollBarSize>bounds.width);
  }

  public void readSelectionVariables(IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    // Pulls the selection from the bound variables, only for those that changed and only when at
    // least one column exists. The column value is made zero-based with column 0's baseIndex and
    // counts as selected only inside 0..columnCount-1; baseIndex 1 with a variable value of 3
    // gives column 2. The row value is made zero-based with rowBaseOffset and checked against
    // column 0's cellCount.
    if (columnSet.columns!=c.Visuelembase.VisuConstants.nullValue && columnSet.columnCount > 0)
    {
      if (selectionBinding.isColumnChanged(__context__))
      {
        short baseIdx=columnSet.columns[0].baseIndex;
        selectedColumn=(short)(selectionBinding.getColumnValue(__context__)-baseIdx);
        columnSelected = 0<=selectedColumn && selectedColumn<columnSet.columnCount;
      }
      if (selectionBinding.isRowChanged(__context__))
      {
        selectedRow=(short)(selectionBinding.getRowValue(__context__)-rowBaseOffset);
        rowSelected = 0<=selectedRow && selectedRow<columnSet.columns[0].cellCount;
      }
    }
  }

  public boolean updateVScrollVisible(IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    // Row count comes from column 0, plus one for a title row. The bar is shown when that many
    // rows at rowHeight exceed the box height less the horizontal bar. Example: 12 rows plus a
    // title row at 20 need 260, more than 250, so the bar is shown. Returns false in every case.
    boolean changed = false;
    short rowCount;
    if (columnSet.columns==c.Visuelembase.VisuConstants.nullValue) rowCount=(short)0;
    else rowCount=columnSet.columns[0].getRowCount(__context__);
    if (hasTitleRow) rowCount++;
    short availableHeight=(short)(boundsRect.points[c.Visuelemswincontrols.WinControlsGlobals.bottomLeft].y-boundsRect.points[c.Visuelemswincontrols.WinControlsGlobals.topLeft].y);
    if (hScrollVisible) availableHeight-=scrollBarSize;
    vScrollVisible = rowCount*rowHeight>availableHeight;
    vScrollBar.setEnabled(vScrollVisible, __context__);
    return changed;
  }

  // Replaces the first occurrence of __lit74 in the name by the index followed by "]"
  public __IecString insertIndex(__IecString name, short index, IGlobalContext __context__)
  {
    // The replacement is the decimal index followed by ], so index 3 puts 3] in place of the first
    // __lit74. A name without __lit74 comes back unchanged.
    __IecString source = name.__getDeepCopy();
    __IecString result = new __IecString();
    __IecString placeholder = new __IecString();
    __IecString replacement = new __IecString();
    placeholder.__MOVE(__GlobalContext.__lit74);
    replacement.__MOVE(__IecString.__CONCAT(__ConversionFunctions.INT_TO_STRING(index), "]"));
    result.__MOVE(replaceFirst(source, placeholder, replacement, __context__));
    return result;
  }

  public boolean SetStaticState(IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    // isStatic is true only when none of the six optional objects exists, titleText included.
    // Without a callback, the table sizes itself: the column count switches to initialColumnCount
    // when that is positive. The rows shown are those fitting the height, less the title row,
    // capped by column 0's cellCount, or by 10000 when there are no columns. Returns false in
    // every case.
    boolean result = false;
    short rows = (short)0;
    if (colorAnimation==c.Visuelembase.VisuConstants.nullValue && styleAnim==c.Visuelembase.VisuConstants.nullValue && clickAnim==c.Visuelembase.VisuConstants.nullValue
        && animation==c.Visuelembase.VisuConstants.nullValue && fontSpec==c.Visuelembase.VisuConstants.nullValue
        && titleText==c.Visuelembase.VisuConstants.nullValue) isStatic=true;
    else isStatic=false;
    vScrollBar.SetStaticState(__context__);
    boolean external = elementCallback!=c.Visuelembase.VisuConstants.nullValue;
    if (!external)
    {
      if (initialColumnCount>0) columnSet.columnCount=initialColumnCount;
      short maxCells=(short)10000;
      if (columnSet.columns!=c.Visuelembase.VisuConstants.nullValue && columnSet.columnCount>0) maxCells=columnSet.columns[0].cellCount;
      // Example: height 205 and rowHeight 20 fit 10 rows, 9 with a title row, and 5 cells cap that
      // at 5. A rowHeight of 0 throws ArithmeticException.
      short fitRows=(short)(bounds.height/rowHeight);
      if (hasTitleRow) fitRows--;
      rows=(short)Math.min(fitRows, maxCells);
      headerRow.setDirty(external, __context__);
      headerRow.setRowStep(rowHeight, __context__);
      headerRow.visibleCount=rows;
      if (columnSet.columns==c.Visuelembase.VisuConstants.nullValue) headerRow.visibleCount=0;
      else if (columnSet.columnCount==0) headerRow.visibleCount=0;
    }
    // Every configured column is marked dirty when a callback exists; without one, each column
    // gets the row step and the computed row count instead.
    if (columnSet.columns!=c.Visuelembase.VisuConstants.nullValue)
    {
      for (short cidx=0; cidx<=cachedColumnCount-1; cidx++)
      {
        columnSet.columns[cidx].setDirty(external, __context__);
        if (!external)
        {
          columnSet.columns[cidx].setRowStep(rowHeight, __context__);
          columnSet.columns[cidx].visibleCount=rows;
        }
      }
    }
    return result;
  }

  public InputHandler getInputHandler(IGlobalContext __context__)
  {
    return inputHandler;
  }

  public short countVisibleColumns(IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    // Counts columns from firstVisibleColumn while their summed widths still fit the box width
    // less the header and vertical bar. Hidden columns add no width but still raise the count
    // while the sum fits. Example: widths 50, 60, 70 from column 0 in 140 give sums 50 and 110,
    // then 180, so the result is 2. Without a column array, the result is 0.
    short count = (short)0;
    short widthAccum = (short)0;
    short visible = (short)0;
    short availableWidth=(short)(boundsRect.points[c.Visuelemswincontrols.WinControlsGlobals.topRight].x-boundsRect.points[c.Visuelemswincontrols.WinControlsGlobals.topLeft].x);
    if (hasHeader) availableWidth-=headerRow.getWidth(__context__);
    if (vScrollVisible) availableWidth-=scrollBarSize;
    if (columnSet.columns!=c.Visuelembase.VisuConstants.nullValue)
    {
      short ccnt=getColumnCount(__context__);
      short cidx=this.firstVisibleColumn;
      while (widthAccum<=availableWidth && cidx<ccnt)
      {
        if (columnSet.columns[cidx].isVisible) widthAccum+=columnSet.columns[cidx].getWidth(__context__);
        cidx++;
        if (widthAccum<=availableWidth) visible++;
      }
      count=visible;
    }
    return count;
  }

  // Tells the callback which row ranges scrolled out of and into view
  public boolean notifyRowChanges(IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    // Runs only when firstVisibleRow differs from its value at the previous call, and stores the
    // current value at the end either way. The callback first hears the new first row, then the
    // removed range with isSet true, then the added range with isSet false. Before any earlier
    // first row is known, only the added range is reported.
    boolean changed = false;
    short visibleRows = (short)0;
    short removedFirst = (short)0;
    short removedLast = (short)0;
    if (previousFirstRow!=this.firstVisibleRow)
    {
      if (elementCallback!=c.Visuelembase.VisuConstants.nullValue)
      {
        elementCallInfo.firstIndex=this.firstVisibleRow;
        elementCallInfo.callKind=c.Visuelemswincontrols.WinControlsGlobals.callScrollChange;
        elementCallback.ElementCall(this, visualisation, elementCallInfo, __context__);
      }
      if (columnSet.columnCount>0 && columnSet.columns!=c.Visuelembase.VisuConstants.nullValue)
      {
        visibleRows=columnSet.columns[0].visibleCount;
      }
      // Ranges use column 0's visibleCount as the window height; without columns that height is 0.
      short newLast=(short)(this.firstVisibleRow+visibleRows-1);
      short oldLast=(short)(previousFirstRow+visibleRows-1);
      short firstAdded;
      short lastAdded;
      if (previousFirstRow<0)
      {
        firstAdded=this.firstVisibleRow;
        lastAdded=newLast;
      }
      else if (oldLast>=this.firstVisibleRow && newLast>=previousFirstRow)
      {
        // Overlapping windows report only the rows that slid out and in. Scrolling down from 0 to
        // 3 with 10 rows removes 0..2 and adds 10..12; scrolling up from 5 to 2 removes 12..14 and
        // adds 2..4.
        if (previousFirstRow<this.firstVisibleRow)
        {
          removedFirst=previousFirstRow;
          removedLast=(short)(this.firstVisibleRow-1);
          firstAdded=(short)(oldLast+1);
          lastAdded=newLast;
        }
        else
        {
          removedFirst=(short)(newLast+1);
          removedLast=oldLast;
          firstAdded=this.firstVisibleRow;
          lastAdded=(short)(previousFirstRow-1);
        }
      }
      else
      {
        // Windows that do not overlap swap completely: moving from 0 to 20 with 10 rows removes
        // 0..9 and adds 20..29.
        removedFirst=previousFirstRow;
        removedLast=oldLast;
        firstAdded=this.firstVisibleRow;
        lastAdded=newLast;
      }
      if (elementCallback!=c.Visuelembase.VisuConstants.nullValue)
      {
        elementCallInfo.callKind=c.Visuelemswincontrols.WinControlsGlobals.callRangeUpdate;
        if (previousFirstRow>=0)
        {
          elementCallInfo.firstIndex=removedFirst;
          elementCallInfo.lastIndex=removedLast;
          elementCallInfo.isSet=true;
          elementCallback.ElementCall(this, visualisation, elementCallInfo, __context__);
        }
        elementCallInfo.firstIndex=firstAdded;
        elementCallInfo.lastIndex=lastAdded;
        elementCallInfo.isSet=false;
        elementCallback.ElementCall(this, visualisation, elementCallInfo, __context__);
      }
    }
    previousFirstRow=this.firstVisibleRow;
    return changed;
  }

  public __IecString replaceFirst(__IecString text, __IecString pattern, __IecString replacement, IGlobalContext __context__)
  {
    __IecString source = text.__getDeepCopy();
    __IecString search = pattern.__getDeepCopy();
    __IecString insert = replacement.__getDeepCopy();
    __IecString result = new __IecString();
    // __FIND gives the 1-based position of the first match, or 0 when there is none, in which case
    // the text is returned unchanged. Otherwise __REPLACE puts the replacement in place of
    // LEN(pattern) characters at that position; text AB#C with pattern # and replacement 7]
    // becomes AB7]C.
    short pos=__IecString.__FIND(source, search);
    if (pos==0) result.__MOVE(source);
    else result.__MOVE(__IecString.__REPLACE(source, insert, __IecString.__LEN(search), pos));
    return result;
  }

  public void layoutScrollBars(IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    // With both bars shown, the corner square spans from scrollBarSize+2 left of and above the
    // bottom-right corner to 1 inside that corner. A box from 0,0 to 200,100 with bar size 20
    // gives a corner from 178,78 to 199,99.
    if (hScrollVisible && vScrollVisible)
    {
      cornerRect=(Bounds) boundsRect.__getDeepCopy(__context__);
      cornerRect.points[c.Visuelemswincontrols.WinControlsGlobals.topLeft].x=(short)(cornerRect.points[c.Visuelemswincontrols.WinControlsGlobals.topRight].x-scrollBarSize-2);
      cornerRect.points[c.Visuelemswincontrols.WinControlsGlobals.topLeft].y=(short)(cornerRect.points[c.Visuelemswincontrols.WinControlsGlobals.bottomLeft].y-scrollBarSize-2);
      cornerRect.points[c.Visuelemswincontrols.WinControlsGlobals.bottomLeft].x=cornerRect.points[c.Visuelemswincontrols.WinControlsGlobals.topLeft].x;
      cornerRect.points[c.Visuelemswincontrols.WinControlsGlobals.bottomLeft].y=(short)(cornerRect.points[c.Visuelemswincontrols.WinControlsGlobals.bottomLeft].y-1);
      cornerRect.points[c.Visuelemswincontrols.WinControlsGlobals.topRight].x=(short)(cornerRect.points[c.Visuelemswincontrols.WinControlsGlobals.topRight].x-1);
      cornerRect.points[c.Visuelemswincontrols.WinControlsGlobals.topRight].y=cornerRect.points[c.Visuelemswincontrols.WinControlsGlobals.topLeft].y;
      cornerRect.points[c.Visuelemswincontrols.WinControlsGlobals.bottomRight].x=(short)(cornerRect.points[c.Visuelemswincontrols.WinControlsGlobals.bottomRight].x-1);
      cornerRect.points[c.Visuelemswincontrols.WinControlsGlobals.bottomRight].y=(short)(cornerRect.points[c.Visuelemswincontrols.WinControlsGlobals.bottomRight].y-1);
    }
    // The vertical bar sits inside the right edge: x is right minus size minus 1, y is top plus 1,
    // and height is box height minus 3, less one bar thickness when the horizontal bar is shown.
    // For the same box that is x 179, y 1, height 97, or 77 with both bars. Each bar is
    // re-initialised after moving.
    if (vScrollVisible)
    {
      vScrollBar.bounds.x=(short)(boundsRect.points[c.Visuelemswincontrols.WinControlsGlobals.topRight].x-scrollBarSize-1);
      vScrollBar.bounds.y=(short)(boundsRect.points[c.Visuelemswincontrols.WinControlsGlobals.topRight].y+1);
      vScrollBar.bounds.height=(short)(boundsRect.points[c.Visuelemswincontrols.WinControlsGlobals.bottomLeft].y-boundsRect.points[c.Visuelemswincontrols.WinControlsGlobals.topLeft].y-3);
      if (hScrollVisible) vScrollBar.bounds.height=(short)(vScrollBar.bounds.height-scrollBarSize);
      vScrollBar.bounds.width=scrollBarSize;
      vScrollBar.Initialize(visualisation, __context__);
    }
    // The horizontal bar mirrors this along the bottom; in the same example it gets x 1, y 79 and
    // width 197, or 177 with both bars.
    if (hScrollVisible)
    {
      hScrollBar.bounds.x=(short)(boundsRect.points[c.Visuelemswincontrols.WinControlsGlobals.bottomLeft].x+1);
      hScrollBar.bounds.y=(short)(boundsRect.points[c.Visuelemswincontrols.WinControlsGlobals.bottomLeft].y-scrollBarSize-1);
      hScrollBar.bounds.height=scrollBarSize;
      hScrollBar.bounds.width=(short)(boundsRect.points[c.Visuelemswincontrols.WinControlsGlobals.bottomRight].x-boundsRect.points[c.Visuelemswincontrols.WinControlsGlobals.bottomLeft].x-3);
      if (vScrollVisible) hScrollBar.bounds.width=(short)(hScrollBar.bounds.width-scrollBarSize);
      hScrollBar.Initialize(visualisation, __context__);
    }
  }

  public IVisuStructSimpleRectangle GetSurroundingRect(IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    // Uses the outer box in element coordinates, without the renderer transform that hit tests
    // apply.
    return c.Visuelembase.getBoundsRect(boundsRect, __context__);
  }

  public boolean handleDragging(EventData event, Point point, Point offset, IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    // Tracks the press point and mouse capture, and may rewrite the caller's event and point in
    // place, so HandleInput continues with the changed values. Returns false in every case.
    boolean delta = false;
    // A press records its position. A move clears it to 0,0 unless the element is in the pressed
    // state and the pointer has not moved.
    if (event.type==c.Cmpvisuhandler.EventType.mouseDown)
    {
      pressX=point.x;
      pressY=point.y;
    }
    else if (event.type==c.Cmpvisuhandler.EventType.mouseMove
        && (pressState!=c.Visuelemswincontrols.WinControlsGlobals.statePressed || pressX!=point.x || pressY!=point.y))
    {
      pressX=(short)0;
      pressY=(short)0;
    }
    // A double click becomes a mouseUp at the recorded press position, with the offset point
    // recomputed for it, so it acts as a release where the press happened.
    if (event.type==c.Cmpvisuhandler.EventType.mouseDblClick)
    {
      point.x=pressX;
      point.y=pressY;
      offset.__MOVE(clientData.context.renderer.getOffsetPoint(point, __context__), __context__);
      event.type=c.Cmpvisuhandler.EventType.mouseUp;
    }
    // Moves record the pointer position for GetTooltip.
    if (event.type==c.Cmpvisuhandler.EventType.mouseMove)
    {
      lastX=point.x;
      lastY=point.y;
    }
    Bounds transformed = clientData.context.renderer.transformBounds(boundsRect, __context__);
    // Inside the element, any event other than a press takes mouse capture and ownership, saves
    // the render state and resets the input tracker. Outside, or on a press, dragging ends, and a
    // capture held from earlier is dropped unless the point is 0,0.
    if (c.Visuelembase.pointInBounds(point, transformed, __context__) && event.type!=c.Cmpvisuhandler.EventType.mouseDown)
    {
      clientData.inputState.mouseCapture.element=this;
      clientData.inputState.mouseOwner.element=this;
      clientData.inputState.mouseCapture.renderState=clientData.context.renderer.getRenderState(__context__);
      dragging = true;
      clientData.inputState.inputTracker.resetState(false, false, __context__);
    }
    else
    {
      if (dragging && (point.x!=0||point.y!=0))
      {
        clientData.inputState.mouseCapture.element=null;
        clientData.inputState.mouseOwner.element=null;
        clientData.inputState.inputTracker.resetState(false, false, __context__);
      }
      dragging = false;
    }
    return delta;
  }

  public boolean HandleInput(IVisuStructEvent event, IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    // Routes one pointer event to the scroll bars first, then the corner, then cells, the title
    // row and the row header. handled becomes true only when a scroll bar received the event, so
    // cell, title and header hits still return false. An invisible element ignores input.
    boolean handled = false;
    short cursor = (short)1;
    if (!effectiveState.invisible)
    {
      int onScrollBar = 0;
      Point pos = c.Visuelembase.getEventPoint((EventData) event, __context__);
      // Each shown bar gets the event when the point lies in its transformed area. onScrollBar
      // then keeps release events, selection changes and title or header presses from firing for
      // this event.
      if (!vScrollBar.flags.invisible)
      {
        Bounds barBounds = clientData.context.renderer.transformBounds(vScrollBar.elementRect, __context__);
        if (c.Visuelembase.pointInBounds(pos, barBounds, __context__))
        {
          vScrollBar.HandleInput((EventData) event, __context__);
          onScrollBar=1;
          handled=true;
        }
      }
      if (!hScrollBar.flags.invisible)
      {
        Bounds barBounds = clientData.context.renderer.transformBounds(hScrollBar.elementRect, __context__);
        if (c.Visuelembase.pointInBounds(pos, barBounds, __context__))
        {
          hScrollBar.HandleInput((EventData) event, __context__);
          onScrollBar=1;
          handled=true;
        }
      }
      // The corner between the bars swallows the event before any cell logic runs.
      if (hScrollVisible && vScrollVisible)
      {
        Bounds corner = clientData.context.renderer.transformBounds(cornerRect, __context__);
        if (c.Visuelembase.pointInBounds(pos, corner, __context__)) return handled;
      }
      Point offsetPos = clientData.context.renderer.getOffsetPoint(pos, __context__);
      // The render state is saved for GetTooltip. handleDragging may turn a double click into a
      // mouseUp at the press position before the checks below.
      lastHitRegion = clientData.context.renderer.getRenderState(__context__);
      handleDragging((EventData) event, pos, offsetPos, __context__);
      Bounds ownBounds = clientData.context.renderer.transformBounds(boundsRect, __context__);
      if (c.Visuelembase.pointInBounds(pos, ownBounds, __context__) && columnSet.columns!=c.Visuelembase.VisuConstants.nullValue)
      {
        Point cellOffset = clientData.context.renderer.getOffsetPoint(pos, __context__);
        // A press sets the cursor to 1 through the draw context; the value written back stays in
        // the local.
        if (((EventData) event).type==c.Cmpvisuhandler.EventType.mouseDown)
        {
          IntWrapper __wrappedTemp0 = new IntWrapper(cursor);
          clientData.drawContext.setCursor(__wrappedTemp0, __context__);
          cursor = (short) __wrappedTemp0.value;
        }
        // The callback receives the event's offset point through elementCallInfo.
        elementCallInfo.point=(Point) cellOffset.__getDeepCopy(__context__);
        ShortWrapper __wrappedTemp1 = new ShortWrapper((short)0);
        ShortWrapper __wrappedTemp2 = new ShortWrapper((short)0);
        __GenericWrapper __wrappedTemp3 = new __GenericWrapper();
        boolean found = hitTestCell(pos, cellOffset, __wrappedTemp1, __wrappedTemp2, __wrappedTemp3, __context__);
        short column = __wrappedTemp1.value;
        short row = __wrappedTemp2.value;
        IVisualElementIEC hit = (IVisualElementIEC) __wrappedTemp3.value;
        if (found)
        {
          short state = stateForEvent(((EventData) event).type, __context__);
          // While a cell is pressed, moves inside that same cell report nothing and leave the
          // tracking untouched.
          if (pressState==c.Visuelemswincontrols.WinControlsGlobals.statePressed && ((EventData) event).type==c.Cmpvisuhandler.EventType.mouseMove
              && column==pressedColumn && row==pressedRow)
          {
            return handled;
          }
          // A move over a cell sets the cursor from that cell's own client data and writes the
          // result back there.
          if (((EventData) event).type==c.Cmpvisuhandler.EventType.mouseMove)
          {
            ClientData hitData = (ClientData) hit.GetClientData(__context__);
            if (hitData!=c.Visuelembase.VisuConstants.nullValue)
            {
              IntWrapper __wrappedTemp4 = new IntWrapper(hitData.inputState.cursor);
              clientData.drawContext.setCursor(__wrappedTemp4, __context__);
              hitData.inputState.cursor = (short) __wrappedTemp4.value;
            }
          }
          // On the same cell as the last event, a release after a press fires released and then
          // clicked, unless the point is on a scroll bar; any other event fires its mapped state.
          // A press also selects the cell, with the column as an absolute index and the row
          // relative to firstVisibleRow.
          if (pressedRow==row && pressedColumn==column)
          {
            if (pressState==c.Visuelemswincontrols.WinControlsGlobals.statePressed
                && ((EventData) event).type==c.Cmpvisuhandler.EventType.mouseUp)
            {
              if (onScrollBar==0 && !vScrollBar.flags.invisible)
              {
                Bounds barBounds = clientData.context.renderer.transformBounds(vScrollBar.elementRect, __context__);
                if (c.Visuelembase.pointInBounds(pos, barBounds, __context__)) onScrollBar=1;
              }
              if (onScrollBar==0 && !hScrollBar.flags.invisible)
              {
                Bounds barBounds = clientData.context.renderer.transformBounds(hScrollBar.elementRect, __context__);
                if (c.Visuelembase.pointInBounds(pos, barBounds, __context__)) onScrollBar=1;
              }
              if (onScrollBar==0)
              {
                fireCellEvent(row, column, c.Visuelemswincontrols.WinControlsGlobals.stateReleased, __context__);
                fireCellEvent(row, column, c.Visuelemswincontrols.WinControlsGlobals.stateClicked, __context__);
              }
            }
            else
            {
              fireCellEvent(row, column, state, __context__);
            }
            if (onScrollBar==0 && ((EventData) event).type==c.Cmpvisuhandler.EventType.mouseDown)
            {
              selectColumn(true, column, __context__);
              selectRow(true, row, __context__);
            }
          }
          else
          {
            // On a different cell, the old cell gets leave and the new one enter; fireCellEvent
            // ignores the leave when no cell was tracked.
            fireCellEvent(pressedRow, pressedColumn, c.Visuelemswincontrols.WinControlsGlobals.stateLeave, __context__);
            fireCellEvent(row, column, c.Visuelemswincontrols.WinControlsGlobals.stateEnter, __context__);
          }
          // The hit cell and the state of this event become the tracked cell for the next event.
          pressedColumn=column;
          pressedRow=row;
          pressState=state;
        }
        else
        {
          if (onScrollBar==0)
          {
            // With no cell hit and not on a scroll bar, a press in the title row selects a column;
            // failing that, a press in the row header selects a row.
            found = handleRowPress(((EventData) event).type, cellOffset, __context__);
            if (!found)
            {
              found = handleHeaderPress(((EventData) event).type, pos, cellOffset, __context__);
            }
          }
          // A move outside the cells sets the cursor to 1; the value written back is not used.
          if (((EventData) event).type==c.Cmpvisuhandler.EventType.mouseMove)
          {
            IntWrapper __wrappedTemp4 = new IntWrapper(cursor);
            clientData.drawContext.setCursor(__wrappedTemp4, __context__);
          }
        }
        // If still nothing is hit, a press inside the element clears both selections. The tracked
        // cell then gets leave, and tracking resets to no cell.
        if (!found)
        {
          if (onScrollBar==0 && ((EventData) event).type==c.Cmpvisuhandler.EventType.mouseDown)
          {
            Bounds area = clientData.context.renderer.transformBounds(boundsRect, __context__);
            if (c.Visuelembase.pointInBounds(pos, area, __context__))
            {
              selectColumn(false, c.Visuelemswincontrols.WinControlsGlobals.noColumn, __context__);
              selectRow(false, c.Visuelemswincontrols.WinControlsGlobals.noRow, __context__);
            }
          }
          fireCellEvent(pressedRow, pressedColumn, c.Visuelemswincontrols.WinControlsGlobals.stateLeave, __context__);
          pressedColumn=c.Visuelemswincontrols.WinControlsGlobals.noColumn;
          pressedRow=c.Visuelemswincontrols.WinControlsGlobals.noRow;
          pressState=c.Visuelemswincontrols.WinControlsGlobals.stateNormal;
        }
      }
    }
    return handled;
  }

  public boolean updateVerticalScroll(IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    // Rows get the box height less the title row and the horizontal bar. visibleRowCount is the
    // number of whole rows that fit, capped by column 0's row count, and the bar can scroll up to
    // rowCount minus that. Example: 250 high with a title row and a bar leaves 210, so 10 rows
    // fit; 25 rows then give a maximum of 15 and a step scale of 0.4. With 0 rows the scale stays
    // as it was; a rowHeight of 0 throws ArithmeticException.
    boolean changed = false;
    short availableHeight=(short)(boundsRect.points[c.Visuelemswincontrols.WinControlsGlobals.bottomLeft].y-boundsRect.points[c.Visuelemswincontrols.WinControlsGlobals.topLeft].y);
    if (hasTitleRow) availableHeight-=rowHeight;
    if (hScrollVisible) availableHeight-=scrollBarSize;
    short rowsAvailable=(short)(availableHeight/rowHeight);
    short rowCount;
    if (columnSet.columns==c.Visuelembase.VisuConstants.nullValue) rowCount=(short)0;
    else rowCount=columnSet.columns[0].getRowCount(__context__);
    visibleRowCount=(short)Math.min(rowsAvailable, rowCount);
    vScrollBar.maxValue=rowCount-visibleRowCount;
    // Binds the bar's step by name, so the bar reads its step value from visibleRowCount through
    // GetValueAsDouble.
    visibleRowsVar.SetVariable("m_icountvisiblerows", this, __context__);
    visibleRowsVar.extraCount=1L;
    vScrollBar.stepAnim=visibleRowsVar;
    if (rowCount!=0) vScrollBar.setStepScale((float)visibleRowCount/rowCount, __context__);
    return changed;
  }

  public short getColumnCount(IGlobalContext __context__)
  {
    // Returns the active column count, which after Initialize is initialColumnCount or whatever
    // the callback set, not cachedColumnCount.
    return columnSet.columnCount;
  }

  public boolean SetClientData(IVisuStructClientData data, IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    // Stores the client data and passes it on to both bars, the header row and every configured
    // column. Returns false in every case.
    boolean result = false;
    clientData=(ClientData) data;
    vScrollBar.SetClientData((ClientData) data, __context__);
    hScrollBar.SetClientData((ClientData) data, __context__);
    headerRow.SetClientData((ClientData) data, __context__);
    if (columnSet.columns!=c.Visuelembase.VisuConstants.nullValue)
    {
      for (short cidx=0; cidx<=cachedColumnCount-1; cidx++)
      {
        columnSet.columns[cidx].SetClientData((ClientData) data, __context__);
      }
    }
    if (headerCacheId!=-1) {}
    if (rowCacheId!=-1) {}
    if (colCacheId!=-1) {}
    if (cellCacheId!=-1) {}
    if (sizeCacheId!=-1) {}
    if (stateCacheId!=-1) {}
    return result;
  }

  public IVisuStructClientData GetClientData(IGlobalContext __context__)
  {
    return clientData;
  }

  public boolean Paint(long paintKind, IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    // Draws in a fixed order, so later parts cover earlier ones: the sunken background, header,
    // visible columns from firstVisibleColumn, caption text, scroll bars, then the outer frame
    // edges. Nothing is drawn when the element is invisible, when the paint kind does not match
    // its static state, or when the renderer reports the layout area hidden. Returns false in
    // every case.
    boolean result = false;
    Rect clipArea = new Rect(__context__);
    ColorSettings colors = new ColorSettings(__context__);
    DrawParams line = new DrawParams(__context__);
    if (!effectiveState.invisible && c.Visuelembase.matchesFlags(paintKind, isStatic, __context__))
    {
      DrawContext canvas = clientData.drawContext;
      if (clientData.context.renderer.isVisible(layoutRect, clientData, __context__))
      {
        // When the element is too small for its scroll bars, only a light area with a shadow frame
        // is drawn; returning here also skips the error text below.
        if (simplePaint)
        {
          Bounds area = clientData.context.renderer.transformBounds(layoutRect, __context__);
          colors.frameColor=c.Visuelemswincontrols.WinControlsGlobals.shadowColor;
          colors.fillColor=c.Visuelemswincontrols.WinControlsGlobals.lightColor;
          clientData.context.renderer.drawShape(area, (short)0, line, colors, false, clientData, canvas, __context__);
          return result;
        }
        drawFrame(false, __context__);
        // With a callback, drawing is clipped to the transformed layout area, widened by 2 at the
        // bottom right, the amount layoutRect is inset there. The clip ends before the frame edges
        // are drawn.
        if (elementCallback!=c.Visuelembase.VisuConstants.nullValue)
        {
          Bounds area = clientData.context.renderer.transformBounds(layoutRect, __context__);
          clipArea.bottomRight=(Point) area.points[c.Visuelemswincontrols.WinControlsGlobals.bottomRight].__getDeepCopy(__context__);
          clipArea.topLeft=(Point) area.points[c.Visuelemswincontrols.WinControlsGlobals.topLeft].__getDeepCopy(__context__);
          clipArea.bottomRight.x=(short)(clipArea.bottomRight.x+2);
          clipArea.bottomRight.y=(short)(clipArea.bottomRight.y+2);
          canvas.beginClip(clipArea, __context__);
        }
        if (hasHeader)
        {
          headerRow.Paint(paintKind, __context__);
        }
        if (columnSet.columns!=c.Visuelembase.VisuConstants.nullValue)
        {
          short ccnt=getColumnCount(__context__);
          for (short cidx=this.firstVisibleColumn; cidx<ccnt; cidx++)
          {
            if (columnSet.columns[cidx].isVisible) columnSet.columns[cidx].Paint(paintKind, __context__);
          }
        }
        // The caption is drawn only for non-empty text. A format animation first writes its result
        // into the global format buffer, and text takes a copy of the formatted data.
        if (c.Visuelembase.getStringLength(text.text, __context__)>0)
        {
          if (animation!=c.Visuelembase.VisuConstants.nullValue)
          {
            animation.textData=text;
            animation.buffer=c.Visuelembase.VisuGlobals.formatBuffer;
            animation.bufferSize=c.Visuelembase.VisuConstants.formatBufferSize;
            animation.format(__context__);
            text=(TextData) animation.textData.__getDeepCopy(__context__);
          }
          clientData.context.renderer.drawText(boundsRect, labelStyle.font, text.text, c.Visuelembase.VisuGlobals.bWString, labelStyle.horizontalFlags | labelStyle.verticalFlags, true, clientData, canvas, __context__);
        }
        paintScrollBars(paintKind, __context__);
        if (elementCallback!=c.Visuelembase.VisuConstants.nullValue)
        {
          canvas.endClip(clipArea, __context__);
        }
        drawFrame(true, __context__);
      }
    }
    // Error text is drawn whenever the code is nonzero with bit 31 and up clear, whether or not
    // the element itself was drawn.
    if (errorCode!=0L && (errorCode & ~0x7fffffffL)==0L)
    {
      c.Visuelembase.drawErrorText(clientData, boundsRect, errorText, __context__);
    }
    return result;
  }

  public boolean releaseCache(boolean keep, IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    // With keep false and slots enabled, returns every held slot id to the cycle handler and sets
    // it to -1, so a second call releases nothing. Cell slots are released only when a callback
    // and columns are present. Returns false in every case.
    boolean result = false;
    if (!keep && c.Visuelembase.ElemBaseSettings.slotsEnabled)
    {
      if (elementCallback!=c.Visuelembase.VisuConstants.nullValue && columnSet.columns!=c.Visuelembase.VisuConstants.nullValue)
      {
        for (short cidx=0; cidx<=cachedColumnCount-1; cidx++)
        {
          if (cellIds[cidx]!=-1)
          {
            c.Visuelembase.cycleHandler.releaseSlot(cellIds[cidx], __context__);
            cellIds[cidx]=-1;
          }
        }
      }
      if (headerCacheId!=-1)
      {
        c.Visuelembase.cycleHandler.releaseSlot(headerCacheId, __context__);
        headerCacheId=-1;
      }
      if (rowCacheId!=-1)
      {
        c.Visuelembase.cycleHandler.releaseSlot(rowCacheId, __context__);
        rowCacheId=-1;
      }
      if (colCacheId!=-1)
      {
        c.Visuelembase.cycleHandler.releaseSlot(colCacheId, __context__);
        colCacheId=-1;
      }
      if (cellCacheId!=-1)
      {
        c.Visuelembase.cycleHandler.releaseSlot(cellCacheId, __context__);
        cellCacheId=-1;
      }
      if (sizeCacheId!=-1)
      {
        c.Visuelembase.cycleHandler.releaseSlot(sizeCacheId, __context__);
        sizeCacheId=-1;
      }
      if (stateCacheId!=-1)
      {
        c.Visuelembase.cycleHandler.releaseSlot(stateCacheId, __context__);
        stateCacheId=-1;
      }
    }
    return result;
  }

  public boolean isFocusable(IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    // True only for a visible element with input enabled and a column array; both focus navigation
    // paths check it before moving.
    boolean result = false;
    if (!effectiveState.invisible && !effectiveState.inputDisabled)
    {
      result=(columnSet.columns!=c.Visuelembase.VisuConstants.nullValue);
    }
    return result;
  }

  // Number of columns fitting into the view when all visible columns have the same width
  public void updateHorizontalPageSize(IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    // min and max start at the extreme short values, so with no visible column they stay unequal
    // and the page size keeps its previous value. With equal widths, the page size is the number
    // of columns that fit in the box less the vertical bar and header, and the step scale is that
    // number over the visible column count. Example: 5 columns 60 wide in 200 less a 20 bar leave
    // 180, giving 3 and a scale of 0.6. A common width of 0 throws ArithmeticException.
    short minWidth = (short)32767;
    short maxWidth = (short)-32768;
    short vidx = (short)0;
    if (columnSet.columns!=c.Visuelembase.VisuConstants.nullValue)
    {
      short ccnt=getColumnCount(__context__);
      for (short cidx=0; cidx<=ccnt-1; cidx++)
      {
        if (columnSet.columns[cidx].isVisible)
        {
          vidx++;
          short colWidth=columnSet.columns[cidx].getWidth(__context__);
          if (colWidth>maxWidth) maxWidth=colWidth;
          if (colWidth<minWidth) minWidth=colWidth;
        }
      }
    }
    if (minWidth==maxWidth)
    {
      short availableWidth=(short)(boundsRect.points[c.Visuelemswincontrols.WinControlsGlobals.topRight].x-boundsRect.points[c.Visuelemswincontrols.WinControlsGlobals.topLeft].x);
      if (vScrollVisible) availableWidth-=scrollBarSize;
      if (hasHeader) availableWidth-=headerRow.getWidth(__context__);
      horizontalPageSize=(short)(availableWidth/minWidth);
      if (vidx!=0) hScrollBar.setStepScale((float)horizontalPageSize/vidx, __context__);
    }
    // The bar's step is bound by name to horizontalPageSize on every call, even when the size was
    // not recomputed.
    pageSizeVar.SetVariable("m_ihorizontalpagesize", this, __context__);
    pageSizeVar.extraCount=1L;
    hScrollBar.stepAnim=pageSizeVar;
  }

  // Paints the 3D frame; the sunken background before the content, the outer edges after it
  public boolean drawFrame(boolean afterContent, IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    boolean result = false;
    LineDrawer drawer = new LineDrawer(__context__);
    Renderer painter = clientData.context.renderer;
    if (afterContent)
    {
      drawer.drawVerticalLine(painter, clientData, boundsRect.points[c.Visuelemswincontrols.WinControlsGlobals.topRight].x,
          boundsRect.points[c.Visuelemswincontrols.WinControlsGlobals.topRight].y,
          boundsRect.points[c.Visuelemswincontrols.WinControlsGlobals.bottomRight].y, c.Visuelemswincontrols.WinControlsGlobals.darkColor, __context__);
      drawer.drawHorizontalLine(painter, clientData, boundsRect.points[c.Visuelemswincontrols.WinControlsGlobals.bottomLeft].y,
          boundsRect.points[c.Visuelemswincontrols.WinControlsGlobals.bottomLeft].x,
          boundsRect.points[c.Visuelemswincontrols.WinControlsGlobals.bottomRight].x, c.Visuelemswincontrols.WinControlsGlobals.darkColor, __context__);
      drawer.drawVerticalLine(painter, clientData, (short)(boundsRect.points[c.Visuelemswincontrols.WinControlsGlobals.topRight].x-1),
          (short)(boundsRect.points[c.Visuelemswincontrols.WinControlsGlobals.topRight].y+1),
          (short)(boundsRect.points[c.Visuelemswincontrols.WinControlsGlobals.bottomRight].y-1),
          c.Visuelemswincontrols.WinControlsGlobals.midColor, __context__);
      drawer.drawHorizontalLine(painter, clientData, (short)(boundsRect.points[c.Visuelemswincontrols.WinControlsGlobals.bottomLeft].y-1),
          (short)(boundsRect.points[c.Visuelemswincontrols.WinControlsGlobals.bottomLeft].x+1),
          boundsRect.points[c.Visuelemswincontrols.WinControlsGlobals.bottomRight].x, c.Visuelemswincontrols.WinControlsGlobals.midColor, __context__);
    }
    else
    {
      painter.drawShape(boundsRect, (short)0, gridStyle, barStyle, true, clientData, clientData.drawContext, __context__);
      drawer.drawHorizontalLine(painter, clientData, boundsRect.points[c.Visuelemswincontrols.WinControlsGlobals.topLeft].y,
          boundsRect.points[c.Visuelemswincontrols.WinControlsGlobals.topLeft].x,
          boundsRect.points[c.Visuelemswincontrols.WinControlsGlobals.topRight].x, c.Visuelemswincontrols.WinControlsGlobals.shadowColor, __context__);
      drawer.drawVerticalLine(painter, clientData, boundsRect.points[c.Visuelemswincontrols.WinControlsGlobals.topLeft].x,
          boundsRect.points[c.Visuelemswincontrols.WinControlsGlobals.topLeft].y,
          boundsRect.points[c.Visuelemswincontrols.WinControlsGlobals.bottomLeft].y, c.Visuelemswincontrols.WinControlsGlobals.shadowColor, __context__);
    }
    drawer.drawHorizontalLine(painter, clientData, (short)(boundsRect.points[c.Visuelemswincontrols.WinControlsGlobals.topLeft].y+1),
        (short)(boundsRect.points[c.Visuelemswincontrols.WinControlsGlobals.topLeft].x+1),
        (short)(boundsRect.points[c.Visuelemswincontrols.WinControlsGlobals.topRight].x-1), c.Visuelemswincontrols.WinControlsGlobals.lightColor,
        __context__);
    drawer.drawVerticalLine(painter, clientData, (short)(boundsRect.points[c.Visuelemswincontrols.WinControlsGlobals.topLeft].x+1),
        (short)(boundsRect.points[c.Visuelemswincontrols.WinControlsGlobals.topLeft].y+1),
        (short)(boundsRect.points[c.Visuelemswincontrols.WinControlsGlobals.bottomLeft].y-1), c.Visuelemswincontrols.WinControlsGlobals.lightColor,
        __context__);
    return result;
  }

  public long computeChangeKey(IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    // Folds into one key each existing animation object, each shown scroll bar, the caption text,
    // every enabled column from firstVisibleColumn, the selection (when selection mode is nonzero)
    // and the error code last. GetUpdateRects compares the result with the slot record to decide
    // on a full repaint.
    long key = 0L;
    if (colorAnimation!=c.Visuelembase.VisuConstants.nullValue) key=c.Visuelembase.combineHash(key, colorAnimation.computeChangeKey(__context__), __context__);
    if (styleAnim!=c.Visuelembase.VisuConstants.nullValue) key=c.Visuelembase.combineHash(key, styleAnim.computeChangeStamp(__context__), __context__);
    if (clickAnim!=c.Visuelembase.VisuConstants.nullValue) key=c.Visuelembase.combineHash(key, clickAnim.computeChangeStamp(__context__), __context__);
    if (fontSpec!=c.Visuelembase.VisuConstants.nullValue) key=c.Visuelembase.combineHash(key, fontSpec.computeChangeKey(__context__), __context__);
    if (animation!=c.Visuelembase.VisuConstants.nullValue) key=c.Visuelembase.combineHash(key, animation.computeChangeKey(__context__), __context__);
    if (!vScrollBar.flags.invisible) key=c.Visuelembase.combineHash(key, vScrollBar.computeChangeKey(__context__), __context__);
    if (!hScrollBar.flags.invisible) key=c.Visuelembase.combineHash(key, hScrollBar.computeChangeKey(__context__), __context__);
    long captionKey = c.Visuelembase.getTextHash(titleText, text, __context__);
    key = c.Visuelembase.combineHash(key, captionKey, __context__);
    short ccnt=getColumnCount(__context__);
    for (short cidx=this.firstVisibleColumn; cidx<ccnt; cidx++)
    {
      if (columnSet.columns[cidx].isEnabled(__context__))
      {
        key=c.Visuelembase.combineHash(key, columnSet.columns[cidx].computeChangeKey(__context__), __context__);
      }
    }
    if (selectionBinding.mode!=0)
    {
      key=c.Visuelembase.combineHash(key, __ConversionFunctions.INT_TO_UDINT(selectedRow), __context__);
      key=c.Visuelembase.combineHash(key, __ConversionFunctions.INT_TO_UDINT(selectedColumn), __context__);
      key=c.Visuelembase.combineHash(key, __ConversionFunctions.BOOL_TO_UDINT(columnSelected), __context__);
      key=c.Visuelembase.combineHash(key, __ConversionFunctions.BOOL_TO_UDINT(rowSelected), __context__);
    }
    return c.Visuelembase.combineHash(key, errorCode, __context__);
  }

  public char[] GetTooltip(IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    // Looks up the cell under the last move position; a cell tooltip wins. Otherwise the element's
    // own tooltip is formatted through the animation, and any nonzero error code overrides both.
    char[] tooltip = null;
    Point p = new Point(__context__);
    p.x=lastX;
    p.y=lastY;
    // hit test with the offset of the last input event, then restore the current one
    RenderState savedOffset = clientData.context.renderer.getRenderState(__context__);
    clientData.context.renderer.swapRenderState(lastHitRegion, __context__);
    Point offsetPos = clientData.context.renderer.getOffsetPoint(p, __context__);
    ShortWrapper __wrappedTemp0 = new ShortWrapper((short)0);
    ShortWrapper __wrappedTemp1 = new ShortWrapper((short)0);
    __GenericWrapper __wrappedTemp2 = new __GenericWrapper();
    boolean found = hitTestCell(p, offsetPos, __wrappedTemp0, __wrappedTemp1, __wrappedTemp2, __context__);
    short column = __wrappedTemp0.value;
    short row = __wrappedTemp1.value;
    clientData.context.renderer.swapRenderState(savedOffset, __context__);
    if (found)
    {
      // column is an absolute column index from hitTestCell, and row is an index into that
      // column's cells.
      tooltip = columnSet.columns[column].cells[row].GetTooltip(__context__);
      found = tooltip!=c.Visuelembase.VisuConstants.nullValue;
    }
    if (!found)
    {
      tooltip = c.Visuelembase.applyFormat(animation, text.tooltip, __context__);
    }
    if (errorCode!=0L)
    {
      tooltip = c.Visuelembase.Visu_FctGetErrorTextConverted(errorCode, __context__);
    }
    return tooltip;
  }

  // Reports a cell state change to the element callback unless the cell's input is disabled
  public boolean fireCellEvent(short row, short column, short state, IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    boolean result = false;
    boolean enabled = true;
    // Nothing is sent without a callback, for noColumn or noRow, or while the element's input is
    // disabled. A cell whose own click animation disables input is skipped too. The call record
    // carries kind, column, row and state; its other fields keep their last values. Returns false
    // in every case.
    if (elementCallback!=c.Visuelembase.VisuConstants.nullValue && column!=c.Visuelemswincontrols.WinControlsGlobals.noColumn
        && row!=c.Visuelemswincontrols.WinControlsGlobals.noRow && !effectiveState.inputDisabled)
    {
      if (columnSet.columns[column].cells[row].clickAnim!=c.Visuelembase.VisuConstants.nullValue)
      {
        enabled = !columnSet.columns[column].cells[row].clickAnim.state.inputDisabled;
      }
      if (enabled)
      {
        elementCallInfo.callKind=c.Visuelemswincontrols.WinControlsGlobals.callCellEvent;
        elementCallInfo.column=column;
        elementCallInfo.row=row;
        elementCallInfo.eventState=state;
        elementCallback.ElementCall(this, visualisation, elementCallInfo, __context__);
      }
    }
    return result;
  }

  public boolean drawFocus(HitInfo hitCell, ColorSettings colors, DrawParams lineParams, short offset, short depth, long flags, IGlobalContext __context__)
  {
    // Works on copies of the colours and line parameters. The focus path entry after this
    // element's depth holds a cell index, converted to a column and row relative to the scroll
    // position. firstVisibleColumn is added back to the column, and focus is drawn on the object
    // returned by that cell's __getDeepCopy, one level deeper. Returns false in every case.
    ColorSettings colorsCopy=(ColorSettings)colors.__getDeepCopy(__context__);
    DrawParams lineParamsCopy=(DrawParams)lineParams.__getDeepCopy(__context__);
    boolean handled = false;
    if (!effectiveState.invisible)
    {
      short cellIndex=hitCell.idPath[depth+1];
      ShortWrapper __wrappedTemp0 = new ShortWrapper((short)0);
      ShortWrapper __wrappedTemp1 = new ShortWrapper((short)0);
      indexToCell(cellIndex, __wrappedTemp0, __wrappedTemp1, __context__);
      short column = __wrappedTemp0.value;
      short row = __wrappedTemp1.value;
      ((SwinControlElement) columnSet.columns[firstVisibleColumn+column].cells[row].__getDeepCopy(__context__))
          .drawFocus(hitCell, colorsCopy, lineParamsCopy, offset, (short)(depth+1), flags, __context__);
    }
    return handled;
  }

  public void selectRow(boolean sel, short row, IGlobalContext __context__)
  {
    // row is relative to the scroll position; the stored row is absolute, and the bound variable
    // gets rowBaseOffset added. Example: firstVisibleRow 5, row 2 and rowBaseOffset 1 store 7 and
    // write 8, which readSelectionVariables maps back to 7.
    selectedRow=(short)(firstVisibleRow+row);
    this.rowSelected=sel;
    selectionBinding.setRowValue((short)(selectedRow+rowBaseOffset), __context__);
    selectionBinding.setRowSelected(this.rowSelected, __context__);
  }

  // Lays out the header and the visible columns side by side and passes the current styles on
  public boolean updateColumns(IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    // Places the header strip at the left of layoutRect, then each column from firstVisibleColumn
    // to its right, clamped at the right edge; hidden columns get zero width. A column is enabled
    // only while its left edge is still left of the right edge. Only enabled columns receive a new
    // rectangle, styles, row step and scroll state, but Update is called on every column. Returns
    // false in every case.
    boolean result = false;
    Bounds cellRect = (Bounds) layoutRect.__getDeepCopy(__context__);
    short left=cellRect.points[c.Visuelemswincontrols.WinControlsGlobals.topLeft].x;
    short right=layoutRect.points[c.Visuelemswincontrols.WinControlsGlobals.bottomRight].x;
    short bottom=layoutRect.points[c.Visuelemswincontrols.WinControlsGlobals.bottomRight].y;
    if (hasHeader)
    {
      cellRect.points[c.Visuelemswincontrols.WinControlsGlobals.topLeft].x=left;
      cellRect.points[c.Visuelemswincontrols.WinControlsGlobals.bottomLeft].x=left;
      left+=headerRow.getWidth(__context__);
      cellRect.points[c.Visuelemswincontrols.WinControlsGlobals.topRight].x=left;
      cellRect.points[c.Visuelemswincontrols.WinControlsGlobals.bottomRight].x=left;
      headerRow.setRect(cellRect, __context__);
      headerRow.setActive(hasTitleRow, __context__);
      headerRow.setRowStep(rowHeight, __context__);
      headerRow.setLimit(bottom, __context__);
      headerRow.setEnabled(hasHeader, __context__);
      headerRow.setLineAttributes(gridStyle, __context__);
      headerRow.setColors(paintStyle, __context__);
      headerRow.setPalette(labelStyle, __context__);
      headerRow.setVisibleRows(visibleRowCount, __context__);
      headerRow.setFirstRow(firstVisibleRow, __context__);
      headerRow.Update(__context__);
    }
    // Columns get a copy of barStyle with a light frame colour.
    ColorSettings columnColors = (ColorSettings) barStyle.__getDeepCopy(__context__);
    columnColors.frameColor=c.Visuelemswincontrols.WinControlsGlobals.lightColor;
    short ccnt=getColumnCount(__context__);
    // Example: a layout from 1 to 198 with a 40 header and columns 80 wide places the header at
    // 1..41, the first column at 41..121 and the second at 121..198 (clamped from 201). The third
    // column starts at 198 and is disabled.
    for (short cidx=this.firstVisibleColumn; cidx<ccnt; cidx++)
    {
      boolean inView = left<right;
      columnSet.columns[cidx].setEnabled(inView, __context__);
      cellRect.points[c.Visuelemswincontrols.WinControlsGlobals.topLeft].x=left;
      cellRect.points[c.Visuelemswincontrols.WinControlsGlobals.bottomLeft].x=left;
      if (columnSet.columns[cidx].isVisible)
      {
        left+=columnSet.columns[cidx].getWidth(__context__);
        if (left>layoutRect.points[c.Visuelemswincontrols.WinControlsGlobals.topRight].x)
        {
          left=layoutRect.points[c.Visuelemswincontrols.WinControlsGlobals.topRight].x;
        }
      }
      cellRect.points[c.Visuelemswincontrols.WinControlsGlobals.topRight].x=left;
      cellRect.points[c.Visuelemswincontrols.WinControlsGlobals.bottomRight].x=left;
      if (inView)
      {
        columnSet.columns[cidx].setRect(cellRect, __context__);
        columnSet.columns[cidx].setActive(hasTitleRow, __context__);
        columnSet.columns[cidx].setColors(columnColors, __context__);
        columnSet.columns[cidx].setRowStep(rowHeight, __context__);
        columnSet.columns[cidx].setLimit(bottom, __context__);
        columnSet.columns[cidx].setLineAttributes(gridStyle, __context__);
        columnSet.columns[cidx].setPalette(labelStyle, __context__);
        columnSet.columns[cidx].setVisibleRows(visibleRowCount, __context__);
        columnSet.columns[cidx].setFirstRow(firstVisibleRow, __context__);
      }
      columnSet.columns[cidx].Update(__context__);
    }
    return result;
  }

  public short cellToIndex(short column, short row, IGlobalContext __context__)
  {
    // Inverse of indexToCell: a relative column and row become an index over all columns, row by
    // row. Example: 4 columns, first row 2, first column 1 and cell 0,0 give (0+2)*4+0+1 = 9.
    short ccnt=getColumnCount(__context__);
    return (short)((row+firstVisibleRow)*ccnt+column+firstVisibleColumn);
  }

  // Finds the column under the offset point and the cell in it that contains the point
  public boolean hitTestCell(Point pos, Point offset, ShortWrapper column, ShortWrapper row, __GenericWrapper hit, IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    // The column is found by offset x, starting from firstVisibleColumn. The row is found by
    // testing that column's cells with the untransformed point. column ends as an absolute column
    // index, row as an index into that column's cells.
    Point p = (Point) pos.__getDeepCopy(__context__);
    Point o = (Point) offset.__getDeepCopy(__context__);
    boolean found = false;
    column.value = firstVisibleColumn;
    row.value = 0;
    short ccnt=getColumnCount(__context__);
    while (!found && column.value<ccnt)
    {
      if (columnSet.columns[column.value].containsX(o.x, __context__)) found=true;
      else column.value++;
    }
    // When the matched column has no cells array, found stays true with row 0 and hit left unset.
    if (found && columnSet.columns[column.value].cells!=c.Visuelembase.VisuConstants.nullValue)
    {
      found=false;
      // Rows tested run up to the last cell or the end of the visible window, whichever comes
      // first. Example: cellCount 5, firstVisibleRow 2 and visibleRowCount 10 give min(4, 12) - 2
      // + 1 = 3 cells, indices 0 to 2.
      short rcnt=(short)((short)Math.min(columnSet.columns[column.value].cellCount-1, firstVisibleRow+visibleRowCount)-firstVisibleRow+1);
      while (!found && row.value<rcnt)
      {
        if (columnSet.columns[column.value].cells[row.value].ContainsPoint(p, __context__))
        {
          found=true;
          hit.value=columnSet.columns[column.value].cells[row.value];
        }
        else row.value++;
      }
    }
    return found;
  }

  public boolean paintScrollBars(long paintKind, IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    // Paints the corner square in the shadow colour, then each shown bar followed by a light line.
    // For the vertical bar that line runs across its top, from scrollBarSize left of the top-right
    // corner. For the horizontal bar it runs up its left end, from the bottom-left corner. Returns
    // false in every case.
    boolean result = false;
    ColorSettings colors = new ColorSettings(__context__);
    DrawParams line = new DrawParams(__context__);
    LineDrawer drawer = new LineDrawer(__context__);
    if (hScrollVisible && vScrollVisible)
    {
      colors.frameColor=c.Visuelemswincontrols.WinControlsGlobals.shadowColor;
      colors.fillColor=c.Visuelemswincontrols.WinControlsGlobals.shadowColor;
      clientData.context.renderer.drawShape(cornerRect, (short)0, line, colors, true, clientData, clientData.drawContext, __context__);
    }
    if (vScrollVisible)
    {
      vScrollBar.Paint(paintKind, __context__);
      colors.fillColor=c.Visuelemswincontrols.WinControlsGlobals.lightColor;
      Point from = (Point) boundsRect.points[c.Visuelemswincontrols.WinControlsGlobals.topRight].__getDeepCopy(__context__);
      Point to = (Point) boundsRect.points[c.Visuelemswincontrols.WinControlsGlobals.topRight].__getDeepCopy(__context__);
      from.x-=scrollBarSize;
      from.y++;
      to.y++;
      drawer.drawLine(from, to, colors, line, clientData.context.renderer, clientData, __context__);
    }
    if (hScrollVisible)
    {
      hScrollBar.Paint(paintKind, __context__);
      colors.fillColor=c.Visuelemswincontrols.WinControlsGlobals.lightColor;
      Point from = (Point) boundsRect.points[c.Visuelemswincontrols.WinControlsGlobals.bottomLeft].__getDeepCopy(__context__);
      Point to = (Point) boundsRect.points[c.Visuelemswincontrols.WinControlsGlobals.bottomLeft].__getDeepCopy(__context__);
      to.y-=scrollBarSize;
      from.x++;
      to.x++;
      drawer.drawLine(from, to, colors, line, clientData.context.renderer, clientData, __context__);
    }
    return result;
  }

  public void selectColumn(boolean sel, short column, IGlobalContext __context__)
  {
    // column is absolute and stored as given; the bound variable gets column 0's baseIndex added,
    // so base 1 and column 2 write 3. Column 0 is read without a check, so the column array must
    // hold at least one entry.
    this.selectedColumn=column;
    this.columnSelected=sel;
    short baseIdx=columnSet.columns[0].baseIndex;
    selectionBinding.setColumnValue((short)(baseIdx+column), __context__);
    selectionBinding.setColumnSelected(this.columnSelected, __context__);
  }

  public boolean GetTextProperties(IVisuStructFont font, LongWrapper flags, LongWrapper colors, IGlobalContext __context__)
  {
    // Copies the effective label font into font and returns the combined horizontal and vertical
    // alignment flags; colors is left untouched and the result is false.
    boolean result = false;
    ((FontData)font).__MOVE(labelStyle.font, __context__);
    flags.value =labelStyle.horizontalFlags | labelStyle.verticalFlags;
    return result;
  }

  public boolean Update(IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    // Per-cycle refresh in a fixed order. First, scroll changes are reported. Then effective
    // state, text and styles are rebuilt from the configured values, so animations start from them
    // every cycle. Finally, for non-static visible elements, the callback, translator, animations,
    // scroll bars, selection and column layout run. Returns false in every case.
    boolean result = false;
    notifyRowChanges(__context__);
    effectiveState=(ElementState) stateSource.__getDeepCopy(__context__);
    labelStyle=(FontStyle) fontStyle.__getDeepCopy(__context__);
    text.text=textSource.text;
    text.tooltip=textSource.tooltip;
    gridStyle.lineWidth=lineStyle.lineWidth;
    gridStyle.fillStyle=lineStyle.fillStyle;
    gridStyle.lineStyle=lineStyle.lineStyle;
    barStyle.frameColor=colorSet.normal.frameColor;
    barStyle.fillColor=colorSet.normal.fillColor;
    if (!isStatic)
    {
      // The click animation may hide the element or disable its input, so it runs before the
      // visibility check that guards the rest.
      if (clickAnim!=c.Visuelembase.VisuConstants.nullValue)
      {
        clickAnim.elementState=effectiveState;
        clickAnim.apply(__context__);
        effectiveState=(ElementState) clickAnim.elementState.__getDeepCopy(__context__);
      }
      if (!effectiveState.invisible)
      {
        if (elementCallback!=c.Visuelembase.VisuConstants.nullValue)
        {
          elementCallInfo.callKind=c.Visuelembase.VisuConstants.complexUpdate;
          elementCallback.ElementCall(this, visualisation, elementCallInfo, __context__);
        }
        // The translator fills text from titleText, the namespace and the two keys.
        visualisation.GetTranslator(__context__).GetLanguageText(text, titleText, visualisation.GetNamespace(__context__), labelKey, hintKey, __context__);
        if (fontSpec!=c.Visuelembase.VisuConstants.nullValue)
        {
          // Each animation works on the effective style, and the element takes a copy of its
          // result: font first, then line style, then colours with colorSet.alarm as the alarm
          // colours.
          fontSpec.fontStyle=labelStyle;
          fontSpec.apply(__context__);
          labelStyle=(FontStyle) fontSpec.fontStyle.__getDeepCopy(__context__);
        }
        if (styleAnim!=c.Visuelembase.VisuConstants.nullValue)
        {
          styleAnim.drawState=gridStyle;
          styleAnim.apply(__context__);
          gridStyle=(DrawParams) styleAnim.drawState.__getDeepCopy(__context__);
        }
        if (colorAnimation!=c.Visuelembase.VisuConstants.nullValue)
        {
          colorAnimation.alarmColors=(ColorSettings) colorSet.alarm.__getDeepCopy(__context__);
          colorAnimation.result=barStyle;
          colorAnimation.execute(__context__);
          barStyle=(ColorSettings) colorAnimation.result.__getDeepCopy(__context__);
        }
        if (vScrollVisible) vScrollBar.Update(__context__);
        if (hScrollVisible) hScrollBar.Update(__context__);
        // Bound selection variables are read first; selectionState's getters may then replace each
        // of the four values. Columns are laid out last, with the final scroll and selection
        // state.
        readSelectionVariables(__context__);
        ShortWrapper __wrappedTemp0 = new ShortWrapper(selectedColumn);
        selectionState.getSelectedColumn(__wrappedTemp0, __context__);
        selectedColumn=__wrappedTemp0.value;
        ShortWrapper __wrappedTemp1 = new ShortWrapper(selectedRow);
        selectionState.getSelectedRow(__wrappedTemp1, __context__);
        selectedRow=__wrappedTemp1.value;
        BooleanWrapper __wrappedTemp2 = new BooleanWrapper(columnSelected);
        selectionState.getColumnSelected(__wrappedTemp2, __context__);
        columnSelected=__wrappedTemp2.value;
        BooleanWrapper __wrappedTemp3 = new BooleanWrapper(rowSelected);
        selectionState.getRowSelected(__wrappedTemp3, __context__);
        rowSelected=__wrappedTemp3.value;
        selectionState.enabled=selectionBinding.enabled;
        selectionState.mode=selectionBinding.mode;
        selectionState.flags=selectionBinding.flags;
        updateColumns(__context__);
      }
    }
    return result;
  }

  public long findFocus(ClientData data, HitInfo hitCell, HitInfo cellSurround, long direction, long source, short[] idPath, IVisualElementIEC element, short idx, short id, short depth, IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    // Focus by id starts from the cell named in the path, a leave request yields notFound, and
    // every other direction moves from the current cell through navigateByKey.
    long result = c.Visuelembase.FocusNavigation.notFound;
    if (direction==c.Visuelembase.FocusNavigation.byId) result=navigateFromStart(data, hitCell, cellSurround, idPath, idx, id, depth, __context__);
    else if (direction!=c.Visuelembase.FocusNavigation.leave) result=navigateByKey(data, hitCell, cellSurround, direction, source, idx, id, depth, __context__);
    return result;
  }

  public boolean ContainsPoint(IVisuStructPoint point, IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    // Tests the transformed outer box, so it needs client data with a renderer.
    Point p = (Point) ((Point)point).__getDeepCopy(__context__);
    Bounds transformed = clientData.context.renderer.transformBounds(boundsRect, __context__);
    return c.Visuelembase.pointInBounds(p, transformed, __context__);
  }

  // Scrolls so that the last columns fill the view; returns the index of the last visible one
  public short fitLastColumn(IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    // Walks from the last column leftwards, counting columns while the summed width fits, then
    // sets firstVisibleColumn so exactly those are shown. Example: widths 50, 60, 70 in 140 count
    // 2, so firstVisibleColumn becomes 1 and the result is 1. Hidden columns add no width but
    // still count. If even the last column does not fit, firstVisibleColumn becomes the column
    // count and the result is -1.
    short result = (short)0;
    short usedWidth = (short)0;
    short count = (short)0;
    short availableWidth=(short)(boundsRect.points[c.Visuelemswincontrols.WinControlsGlobals.topRight].x-boundsRect.points[c.Visuelemswincontrols.WinControlsGlobals.topLeft].x);
    if (hasHeader) availableWidth-=headerRow.getWidth(__context__);
    if (vScrollVisible) availableWidth-=scrollBarSize;
    if (columnSet.columns!=c.Visuelembase.VisuConstants.nullValue)
    {
      short ccnt=getColumnCount(__context__);
      short cidx=(short)(ccnt-1);
      while (usedWidth<=availableWidth && cidx>=0)
      {
        if (columnSet.columns[cidx].isVisible)
        {
          usedWidth+=columnSet.columns[cidx].getWidth(__context__);
        }
        cidx--;
        if (usedWidth<=availableWidth) count++;
      }
      result=(short)(count-1);
      firstVisibleColumn=(short)(ccnt-count);
    }
    return result;
  }

  public long navigateFromStart(ClientData data, HitInfo hitCell, HitInfo cellSurround, short[] idPath, short idx, short id, short depth, IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    // Result stays 0 when the path matches but the index lies outside the rows or columns;
    // otherwise it is found or notFound.
    long result = 0L;
    short rcnt = (short)0;
    if (idPath[depth]==id)
    {
      if (isFocusable(__context__) && idPath[depth+1]>=0)
      {
        short eidx=idPath[depth+1];
        // The scroll position is reset first so indexToCell yields absolute column and row
        // indexes.
        firstVisibleRow=0;
        firstVisibleColumn=0;
        ShortWrapper __wrappedTemp0 = new ShortWrapper((short)0);
        ShortWrapper __wrappedTemp1 = new ShortWrapper((short)0);
        indexToCell(eidx, __wrappedTemp0, __wrappedTemp1, __context__);
        short cidx = __wrappedTemp0.value;
        short ridx = __wrappedTemp1.value;
        short ccnt=getColumnCount(__context__);
        if (columnSet.columns!=c.Visuelembase.VisuConstants.nullValue) rcnt=columnSet.columns[0].getRowCount(__context__);
        if (ridx<rcnt && cidx<ccnt)
        {
          cellSurround.target=this;
          c.Visuelembase.setHitInfo(clientData, cellSurround, (Rect) GetSurroundingRect(__context__), idx, id, depth, __context__);
          // A row below the window scrolls so the target becomes the last visible row: 10 visible
          // rows and target 14 give firstVisibleRow 5 and offset 9.
          if (ridx>=visibleRowCount)
          {
            firstVisibleRow=(short)(ridx-visibleRowCount+1);
            ridx-=firstVisibleRow;
          }
          short columnCount=getColumnCount(__context__);
          short vidx=countVisibleColumns(__context__);
          // scroll right until the target column is visible
          for (; cidx>=vidx && cidx<columnCount; cidx--, vidx=countVisibleColumns(__context__))
          {
            firstVisibleColumn++;
          }
          // Hit info for the table itself is set first, then for the cell one level deeper, with
          // the cell index used as both index and id.
          SwinControlElement cl = (SwinControlElement) columnSet.columns[firstVisibleColumn+cidx].cells[ridx].__getDeepCopy(__context__);
          c.Visuelembase.setHitInfo(clientData, cellSurround, (Rect) cl.GetSurroundingRect(__context__), eidx, eidx, (short)(depth+1), __context__);
          result=c.Visuelembase.FocusNavigation.found;
        }
      }
      else result=c.Visuelembase.FocusNavigation.notFound;
    }
    else result=c.Visuelembase.FocusNavigation.notFound;
    return result;
  }

  public long navigateByKey(ClientData data, HitInfo hitCell, HitInfo cellSurround, long direction, long source, short idx, short id, short depth, IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    // Moves focus one step by key and moves firstVisibleRow and firstVisibleColumn along so the
    // focused cell stays in view. result starts as found, becomes notFound at the table's edge in
    // the chosen direction, and becomes foundContainer in the branches that set it.
    short ridx = (short)0;
    short cidx = (short)0;
    short rcnt = (short)0;
    long result = c.Visuelembase.FocusNavigation.found;
    if (isFocusable(__context__))
    {
      if (c.Visuelembase.hitPathMatches(hitCell, cellSurround, idx, id, depth, __context__))
      {
        // When both a row and a column are selected, the move starts from the selected cell, made
        // relative to the scroll position; otherwise it starts from the cell in the focus path.
        if (columnSelected && rowSelected)
        {
          ridx=(short)(selectedRow-firstVisibleRow);
          cidx=(short)(selectedColumn-firstVisibleColumn);
        }
        else
        {
          short eidx=hitCell.idPath[depth+1];
          ShortWrapper __wrappedTemp0 = new ShortWrapper((short)0);
          ShortWrapper __wrappedTemp1 = new ShortWrapper((short)0);
          indexToCell(eidx, __wrappedTemp0, __wrappedTemp1, __context__);
          cidx = __wrappedTemp0.value;
          ridx = __wrappedTemp1.value;
        }
        short ccnt=getColumnCount(__context__);
        if (columnSet.columns!=c.Visuelembase.VisuConstants.nullValue) rcnt=columnSet.columns[0].getRowCount(__context__);
        short vidx=countVisibleColumns(__context__);
        // Tab forward goes to the next column, scrolling right by one at the last fully shown
        // column. From the last column it goes to the first column of the next row, scrolling down
        // at the last visible row, and from the very last cell it leaves the table. Example: 5
        // columns, firstVisibleColumn 0, cidx 2 and 3 shown columns scroll to firstVisibleColumn 1
        // with cidx 2, absolute column 3.
        if (direction==c.Visuelembase.FocusNavigation.tabForward)
        {
          if (firstVisibleColumn+cidx==ccnt-1)
          {
            if (firstVisibleRow+ridx==rcnt-1) result=c.Visuelembase.FocusNavigation.notFound;
            else if (ridx==visibleRowCount-1)
            {
              firstVisibleRow++;
              firstVisibleColumn=0;
              cidx=0;
            }
            else
            {
              ridx++;
              firstVisibleColumn=0;
              cidx=0;
            }
          }
          else if (cidx>=vidx-1)
          {
            firstVisibleColumn++;
            cidx=(short)(vidx-1);
            result=c.Visuelembase.FocusNavigation.foundContainer;
          }
          else if (cidx<vidx) cidx++;
        }
        else if (direction==c.Visuelembase.FocusNavigation.tabBackward)
        {
          // Tab backward moves left, scrolling left by one at the first shown column. From the
          // table's first column it goes to the previous row, scrolling up at the top row, and
          // fitLastColumn scrolls so that row's last column is shown and focused. From the first
          // cell it leaves the table.
          if (cidx==0 && firstVisibleColumn==0)
          {
            if (ridx==0 && firstVisibleRow==0) result=c.Visuelembase.FocusNavigation.notFound;
            else if (ridx==0 && firstVisibleRow>0)
            {
              firstVisibleRow--;
              cidx=fitLastColumn(__context__);
            }
            else if (ridx>0)
            {
              ridx--;
              cidx=fitLastColumn(__context__);
            }
          }
          else if (cidx==0 && firstVisibleColumn>0)
          {
            firstVisibleColumn--;
            result=c.Visuelembase.FocusNavigation.foundContainer;
          }
          else if (cidx>0) cidx--;
        }
        else if (direction==c.Visuelembase.FocusNavigation.home)
        {
          // Home jumps to the first cell; End matches none of the branches and keeps the current
          // cell.
          firstVisibleColumn=0;
          firstVisibleRow=0;
          ridx=0;
          cidx=0;
        }
        else if (direction!=c.Visuelembase.FocusNavigation.end)
        {
          // Arrow keys move one cell and scroll by one at the window edge; at the table's edge
          // they return notFound.
          if (direction==c.Visuelembase.FocusNavigation.left)
          {
            if (cidx==0 && firstVisibleColumn==0) result=c.Visuelembase.FocusNavigation.notFound;
            else if (cidx==0 && firstVisibleColumn>0)
            {
              firstVisibleColumn--;
              result=c.Visuelembase.FocusNavigation.foundContainer;
            }
            else if (cidx>0)
            {
              cidx--;
              result=c.Visuelembase.FocusNavigation.foundContainer;
            }
          }
          else if (direction==c.Visuelembase.FocusNavigation.right)
          {
            if (firstVisibleColumn+cidx==ccnt-1) result=c.Visuelembase.FocusNavigation.notFound;
            else if (cidx>=vidx-1)
            {
              firstVisibleColumn++;
              cidx=(short)(vidx-1);
              result=c.Visuelembase.FocusNavigation.foundContainer;
            }
            else if (cidx<vidx)
            {
              cidx++;
              result=c.Visuelembase.FocusNavigation.foundContainer;
            }
          }
          else if (direction==c.Visuelembase.FocusNavigation.up)
          {
            if (ridx==0 && firstVisibleRow==0) result=c.Visuelembase.FocusNavigation.notFound;
            else if (ridx==0 && firstVisibleRow>0)
            {
              firstVisibleRow--;
              result=c.Visuelembase.FocusNavigation.foundContainer;
            }
            else if (ridx>0) ridx--;
          }
          else if (direction==c.Visuelembase.FocusNavigation.down)
          {
            if (firstVisibleRow+ridx==rcnt-1) result=c.Visuelembase.FocusNavigation.notFound;
            else if (ridx==visibleRowCount-1)
            {
              firstVisibleRow++;
              result=c.Visuelembase.FocusNavigation.foundContainer;
            }
            else ridx++;
          }
        }
      }
      else
      {
        // A path that does not match means focus comes from outside, so the cell focused last is
        // restored.
        ridx=prevRowOffset;
        cidx=prevColumnOffset;
      }
    }
    else result=c.Visuelembase.FocusNavigation.notFound;
    // On success, the table and the cell get hit info, and the cell offsets are stored for
    // GetUpdateRects and later re-entry. The cell also becomes the selection, with its column made
    // absolute.
    if (result==c.Visuelembase.FocusNavigation.found || result==c.Visuelembase.FocusNavigation.foundContainer)
    {
      c.Visuelembase.setHitInfo(clientData, cellSurround, (Rect) GetSurroundingRect(__context__), idx, id, depth, __context__);
      short eidx=cellToIndex(cidx, ridx, __context__);
      SwinControlElement cl = (SwinControlElement) columnSet.columns[firstVisibleColumn+cidx].cells[ridx].__getDeepCopy(__context__);
      cellSurround.target=this;
      c.Visuelembase.setHitInfo(clientData, cellSurround, (Rect) cl.GetSurroundingRect(__context__), eidx, eidx, (short)(depth+1), __context__);
      columnOffset=cidx;
      rowOffset=ridx;
      selectRow(true, ridx, __context__);
      selectColumn(true, (short)(firstVisibleColumn+cidx), __context__);
    }
    return result;
  }

  public double GetValueAsDouble(String name, IGlobalContext __context__)
  {
    // Serves the four names bound to the scroll bars, matched exactly; any other name yields 0.
    double result = 0;
    if (name.equals("m_ifirstvisiblecolumn")) result=firstVisibleColumn;
    else if (name.equals("m_icountvisiblerows")) result=visibleRowCount;
    else if (name.equals("m_ihorizontalpagesize")) result=horizontalPageSize;
    else if (name.equals("m_ifirstvisiblerow")) result=firstVisibleRow;
    return result;
  }

  public boolean GetValueAsBoolean(String name, IGlobalContext __context__)
  {
    // No boolean values are exposed; every name yields false.
    return false;
  }

  public String GetValueAsString(String name, IGlobalContext __context__)
  {
    return null;
  }

  public void WriteValueAsDouble(String path, double value, IGlobalContext __context__)
  {
    // Writes a scroll value by name, truncating toward zero, so 3.7 becomes 3; other names are
    // ignored. The narrowing cast wraps large values, so 40000.0 becomes -25536.
    if (path.equals("m_ifirstvisiblecolumn")) firstVisibleColumn=(short) value;
    else if (path.equals("m_icountvisiblerows")) visibleRowCount=(short) value;
    else if (path.equals("m_ihorizontalpagesize")) horizontalPageSize=(short) value;
    else if (path.equals("m_ifirstvisiblerow")) firstVisibleRow=(short) value;
  }

  /**
   * Boolean and string writes are ignored.
   */
  public void WriteValueAsBoolean(String path, boolean value, IGlobalContext __context__)
  {
  }

  public void WriteValueAsString(String path, String value, IGlobalContext __context__)
  {
  }
}
