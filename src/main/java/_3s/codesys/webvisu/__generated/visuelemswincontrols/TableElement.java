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
import _3s.codesys.webvisu.__generated.cmpvisuhandler.SimpleRect;
import _3s.codesys.webvisu.__generated.visuelembase.Canvas;
import _3s.codesys.webvisu.__generated.visuelembase.CaptionSettings;
import _3s.codesys.webvisu.__generated.visuelembase.ColorAnimation;
import _3s.codesys.webvisu.__generated.visuelembase.ColorPair;
import _3s.codesys.webvisu.__generated.visuelembase.ColorSet;
import _3s.codesys.webvisu.__generated.visuelembase.ElementBounds;
import _3s.codesys.webvisu.__generated.visuelembase.ElementInfoData;
import _3s.codesys.webvisu.__generated.visuelembase.ElementText;
import _3s.codesys.webvisu.__generated.visuelembase.FocusPath;
import _3s.codesys.webvisu.__generated.visuelembase.FontAnimation;
import _3s.codesys.webvisu.__generated.visuelembase.FontData;
import _3s.codesys.webvisu.__generated.visuelembase.FontSettings;
import _3s.codesys.webvisu.__generated.visuelembase.IVisuElementBase;
import _3s.codesys.webvisu.__generated.visuelembase.LineAnimation;
import _3s.codesys.webvisu.__generated.visuelembase.LineAttributes;
import _3s.codesys.webvisu.__generated.visuelembase.LineStyle;
import _3s.codesys.webvisu.__generated.visuelembase.OffsetState;
import _3s.codesys.webvisu.__generated.visuelembase.Painter;
import _3s.codesys.webvisu.__generated.visuelembase.Polygon;
import _3s.codesys.webvisu.__generated.visuelembase.StateAnimation;
import _3s.codesys.webvisu.__generated.visuelembase.StateFlags;
import _3s.codesys.webvisu.__generated.visuelembase.TextAnimation;
import _3s.codesys.webvisu.__generated.visuelembase.TextSource;
import _3s.codesys.webvisu.__generated.visuelembase.UpdateSlot;
import _3s.codesys.webvisu.__generated.visuelembase.VariableAccess;
import _3s.codesys.webvisu.__generated.visuelembase.VisuClientData;
import _3s.codesys.webvisu.__generated.visuelems.ComplexElement;
import _3s.codesys.webvisu.__generated.visuinputs.InputHandler;

import java.util.Hashtable;

public class TableElement implements IVisualElementIEC, IVisuElementBase, IVisualElementIECGenericAccess, IDynamicArrayElementGetterProvider, IVariableOwner
{
  public TableElement(IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
	fbInit(false, false, __context__);
  }

  public void __init(IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
	text=new ElementText(__context__);
	stateSource=new StateFlags(__context__);
	clientData=(VisuClientData) null;
	paintStyle=new ColorPair(__context__);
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
	layoutRect=new Polygon(__context__);
	pressedColumn=0;
	pressedRow=0;
	pressState=0;
	elementCallInfo=new ElementCallInfo(__context__);
	previousFirstRow=(short)-1;
	selectedRow=0;
	selectedColumn=0;
	columnSelected=false;
	rowSelected=false;
	scrollState=new WinCheckbox(__context__);
	dragging=false;
	pressX=0;
	pressY=0;
	lastX=0;
	lastY=0;
	lastHitRegion=new OffsetState(__context__);
	cellHashes=new long[256];
	cellIds=new int[256];
	cellIds[0]=(int)(-(int)1);
	lastHash=(long)0;
	headerCacheId=(int)-(int)1;
	lastSurroundHash=(long)0;
	rowCacheId=(int)-(int)1;
	rowOffset=0;
	colCacheId=(int)-(int)1;
	columnOffset=0;
	cellCacheId=(int)-(int)1;
	prevRowOffset=0;
	sizeCacheId=(int)-(int)1;
	prevColumnOffset=0;
	stateCacheId=(int)-(int)1;
	cornerRect=new Polygon(__context__);
	simplePaint=false;
	tooltipState=new TooltipState(__context__);
	isStatic=false;
	visualisation=null;
	elementIndex=(int)-(int)1;
	ownerElement=this;
	elementRef=this;
	elementCallback=null;
	columnSet=new ColumnSet(__context__);
	initialColumnCount=0;
	hasHeader=false;
	hasTitleRow=false;
	rowHeight=20;
	headerSize=40;
	scrollBarSize=20;
	bounds=new ElementBounds(__context__);
	colorSet=new ColorSet(__context__);
	lineStyle=new LineStyle(__context__);
	textSource=new TextSource(__context__);
	fontStyle=c.Visuelembase.Defaults.defaultFontStyle;
	animation=null;
	titleText=c.Visuelembase.Defaults.defaultCaption;
	headerTemplate=(FontAnimation) null;
	cellTemplate=(ColorAnimation) null;
	footerTemplate=(LineAnimation) null;
	actionTemplate=(StateAnimation) null;
	dataSource=new WinButton(__context__);
	inputHandler=(InputHandler) null;
	headerRow=new HeaderRow(__context__);
	rowBaseOffset=0;
	firstVisibleRow=0;
	boundsRect=new Polygon(__context__);
	labelStyle=new FontSettings(__context__);
	barStyle=new ColorPair(__context__);
	gridStyle=new LineAttributes(__context__);
	effectiveState=new StateFlags(__context__);
  }

  public Object __getDeepCopy(IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    TableElement ret=new TableElement(__context__);
    ret.__MOVE(this, __context__);
    return ret;
  }

  public void __MOVE(Object __ret0, IGlobalContext __context__)
  {
  	TableElement __ret=(TableElement) __ret0;
    text=(ElementText) __ret.text.__getDeepCopy(__context__);
    stateSource=(StateFlags) __ret.stateSource.__getDeepCopy(__context__);
    clientData=__ret.clientData;
    paintStyle=(ColorPair) __ret.paintStyle.__getDeepCopy(__context__);
    vScrollBar=(SliderElement) __ret.vScrollBar.__getDeepCopy(__context__);
    hScrollBar=(SliderElement) __ret.hScrollBar.__getDeepCopy(__context__);
    firstVisibleColumn=__ret.firstVisibleColumn;
    visibleRowCount=__ret.visibleRowCount;
    cachedColumnCount=__ret.cachedColumnCount;
    hScrollVisible=__ret.hScrollVisible;
    vScrollVisible=__ret.vScrollVisible;
    firstRowVar=(VariableAccess) __ret.firstRowVar.__getDeepCopy(__context__);
    firstColumnVar=(VariableAccess) __ret.firstColumnVar.__getDeepCopy(__context__);
    visibleRowsVar=(VariableAccess) __ret.visibleRowsVar.__getDeepCopy(__context__);
    pageSizeVar=(VariableAccess) __ret.pageSizeVar.__getDeepCopy(__context__);
    horizontalPageSize=__ret.horizontalPageSize;
    layoutRect=(Polygon) __ret.layoutRect.__getDeepCopy(__context__);
    pressedColumn=__ret.pressedColumn;
    pressedRow=__ret.pressedRow;
    pressState=__ret.pressState;
    elementCallInfo=(ElementCallInfo) __ret.elementCallInfo.__getDeepCopy(__context__);
    previousFirstRow=__ret.previousFirstRow;
    selectedRow=__ret.selectedRow;
    selectedColumn=__ret.selectedColumn;
    columnSelected=__ret.columnSelected;
    rowSelected=__ret.rowSelected;
    scrollState=(WinCheckbox) __ret.scrollState.__getDeepCopy(__context__);
    dragging=__ret.dragging;
    pressX=__ret.pressX;
    pressY=__ret.pressY;
    lastX=__ret.lastX;
    lastY=__ret.lastY;
    lastHitRegion=(OffsetState) __ret.lastHitRegion.__getDeepCopy(__context__);
    __ArrayCopy.__MOVE(__ret.cellHashes, cellHashes, __context__);
    __ArrayCopy.__MOVE(__ret.cellIds, cellIds, __context__);
    lastHash=__ret.lastHash;
    headerCacheId=__ret.headerCacheId;
    lastSurroundHash=__ret.lastSurroundHash;
    rowCacheId=__ret.rowCacheId;
    rowOffset=__ret.rowOffset;
    colCacheId=__ret.colCacheId;
    columnOffset=__ret.columnOffset;
    cellCacheId=__ret.cellCacheId;
    prevRowOffset=__ret.prevRowOffset;
    sizeCacheId=__ret.sizeCacheId;
    prevColumnOffset=__ret.prevColumnOffset;
    stateCacheId=__ret.stateCacheId;
    cornerRect=(Polygon) __ret.cornerRect.__getDeepCopy(__context__);
    simplePaint=__ret.simplePaint;
    tooltipState=(TooltipState) __ret.tooltipState.__getDeepCopy(__context__);
    isStatic=__ret.isStatic;
    visualisation=__ret.visualisation;
    elementIndex=__ret.elementIndex;
    ownerElement=__ret.ownerElement;
    elementRef=__ret.elementRef;
    elementCallback=__ret.elementCallback;
    columnSet=(ColumnSet) __ret.columnSet.__getDeepCopy(__context__);
    initialColumnCount=__ret.initialColumnCount;
    hasHeader=__ret.hasHeader;
    hasTitleRow=__ret.hasTitleRow;
    rowHeight=__ret.rowHeight;
    headerSize=__ret.headerSize;
    scrollBarSize=__ret.scrollBarSize;
    bounds=(ElementBounds) __ret.bounds.__getDeepCopy(__context__);
    colorSet=(ColorSet) __ret.colorSet.__getDeepCopy(__context__);
    lineStyle=(LineStyle) __ret.lineStyle.__getDeepCopy(__context__);
    labelKey=__ret.labelKey;
    hintKey=__ret.hintKey;
    textSource=(TextSource) __ret.textSource.__getDeepCopy(__context__);
    fontStyle=__ret.fontStyle;
    animation=__ret.animation;
    titleText=__ret.titleText;
    headerTemplate=__ret.headerTemplate;
    cellTemplate=__ret.cellTemplate;
    footerTemplate=__ret.footerTemplate;
    actionTemplate=__ret.actionTemplate;
    dataSource=(WinButton) __ret.dataSource.__getDeepCopy(__context__);
    inputHandler=__ret.inputHandler;
    headerRow=(HeaderRow) __ret.headerRow.__getDeepCopy(__context__);
    rowBaseOffset=__ret.rowBaseOffset;
    firstVisibleRow=__ret.firstVisibleRow;
    boundsRect=(Polygon) __ret.boundsRect.__getDeepCopy(__context__);
    labelStyle=(FontSettings) __ret.labelStyle.__getDeepCopy(__context__);
    barStyle=(ColorPair) __ret.barStyle.__getDeepCopy(__context__);
    gridStyle=(LineAttributes) __ret.gridStyle.__getDeepCopy(__context__);
    effectiveState=(StateFlags) __ret.effectiveState.__getDeepCopy(__context__);
  }

  public ElementText text;
  public StateFlags stateSource;
  public VisuClientData clientData;
  public ColorPair paintStyle;
  public SliderElement vScrollBar;
  public SliderElement hScrollBar;
  public short firstVisibleColumn;
  public short visibleRowCount;
  public short cachedColumnCount;
  public boolean hScrollVisible;
  public boolean vScrollVisible;
  public VariableAccess firstRowVar;
  public VariableAccess firstColumnVar;
  public VariableAccess visibleRowsVar;
  public VariableAccess pageSizeVar;
  public short horizontalPageSize;
  public Polygon layoutRect;
  public short pressedColumn;
  public short pressedRow;
  public short pressState;
  public ElementCallInfo elementCallInfo;
  public short previousFirstRow;
  public short selectedRow;
  public short selectedColumn;
  public boolean columnSelected;
  public boolean rowSelected;
  public WinCheckbox scrollState;
  public boolean dragging;
  public short pressX;
  public short pressY;
  public short lastX;
  public short lastY;
  public OffsetState lastHitRegion;
  public long[] cellHashes;
  public int[] cellIds;
  public long lastHash;
  public int headerCacheId;
  public long lastSurroundHash;
  public int rowCacheId;
  public short rowOffset;
  public int colCacheId;
  public short columnOffset;
  public int cellCacheId;
  public short prevRowOffset;
  public int sizeCacheId;
  public short prevColumnOffset;
  public int stateCacheId;
  public Polygon cornerRect;
  public boolean simplePaint;
  public TooltipState tooltipState;
  public boolean isStatic;
  public IVisualisationIEC visualisation;
  public int elementIndex;
  public IVisualElementIEC ownerElement;
  public IVisuElementBase elementRef;
  public IComplexElementCall elementCallback;
  public ColumnSet columnSet;
  public short initialColumnCount;
  public boolean hasHeader;
  public boolean hasTitleRow;
  public short rowHeight;
  public short headerSize;
  public short scrollBarSize;
  public ElementBounds bounds;
  public ColorSet colorSet;
  public LineStyle lineStyle;
  public char[] labelKey;
  public char[] hintKey;
  public TextSource textSource;
  public FontSettings fontStyle;
  public TextAnimation animation;
  public CaptionSettings titleText;
  public FontAnimation headerTemplate;
  public ColorAnimation cellTemplate;
  public LineAnimation footerTemplate;
  public StateAnimation actionTemplate;
  public WinButton dataSource;
  public InputHandler inputHandler;
  public HeaderRow headerRow;
  public short rowBaseOffset;
  public short firstVisibleRow;
  public Polygon boundsRect;
  public FontSettings labelStyle;
  public ColorPair barStyle;
  public LineAttributes gridStyle;
  public StateFlags effectiveState;

  protected long errorCode = 0L;
  protected String errorText = "???";
  public void SetErrorState(long errcode) { errorCode = errcode; }
  public void SetErrorText(String _errText) { errorText = _errText; }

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

public void SetValuesGeneric(Hashtable input)
{
	Long nId = null; Object obj = null;
	try
	{
		nId=new Long(72808681L); if (input.containsKey(nId)) { obj = input.get(nId); elementCallback=(IComplexElementCall)obj; }
		nId=new Long(2702530833L); if (input.containsKey(nId)) { obj = input.get(nId); columnSet.columns=(TableColumn[])(TableColumn[])obj; }
		nId=new Long(1217457711L); if (input.containsKey(nId)) { obj = input.get(nId); columnSet.columnCount=(short)((Integer)obj).intValue(); }
		nId=new Long(1890135627L); if (input.containsKey(nId)) { obj = input.get(nId); initialColumnCount=(short)((Integer)obj).intValue(); }
		nId=new Long(3866084034L); if (input.containsKey(nId)) { obj = input.get(nId); hasHeader=(boolean)((Boolean)obj).booleanValue(); }
		nId=new Long(538318008L); if (input.containsKey(nId)) { obj = input.get(nId); hasTitleRow=(boolean)((Boolean)obj).booleanValue(); }
		nId=new Long(3649724534L); if (input.containsKey(nId)) { obj = input.get(nId); rowHeight=(short)((Integer)obj).intValue(); }
		nId=new Long(1055805281L); if (input.containsKey(nId)) { obj = input.get(nId); headerSize=(short)((Integer)obj).intValue(); }
		nId=new Long(1970058906L); if (input.containsKey(nId)) { obj = input.get(nId); scrollBarSize=(short)((Integer)obj).intValue(); }
		nId=new Long(1649127785L); if (input.containsKey(nId)) { obj = input.get(nId); bounds.x=(short)((Integer)obj).intValue(); }
		nId=new Long(357335551L); if (input.containsKey(nId)) { obj = input.get(nId); bounds.y=(short)((Integer)obj).intValue(); }
		nId=new Long(2422045748L); if (input.containsKey(nId)) { obj = input.get(nId); bounds.width=(short)((Integer)obj).intValue(); }
		nId=new Long(2134141914L); if (input.containsKey(nId)) { obj = input.get(nId); bounds.height=(short)((Integer)obj).intValue(); }
		nId=new Long(3719097617L); if (input.containsKey(nId)) { obj = input.get(nId); bounds.layer=(short)((Integer)obj).intValue(); }
		nId=new Long(494569607L); if (input.containsKey(nId)) { obj = input.get(nId); colorSet.normalColors.fillColor=(long)((Long)obj).longValue(); }
		nId=new Long(2812299069L); if (input.containsKey(nId)) { obj = input.get(nId); colorSet.normalColors.lineColor=(long)((Long)obj).longValue(); }
		nId=new Long(135947015L); if (input.containsKey(nId)) { obj = input.get(nId); colorSet.hoverColors.fillColor=(long)((Long)obj).longValue(); }
		nId=new Long(493260384L); if (input.containsKey(nId)) { obj = input.get(nId); colorSet.hoverColors.lineColor=(long)((Long)obj).longValue(); }
		nId=new Long(2678395525L); if (input.containsKey(nId)) { obj = input.get(nId); lineStyle.thickness=(short)((Integer)obj).intValue(); }
		nId=new Long(1782330054L); if (input.containsKey(nId)) { obj = input.get(nId); lineStyle.pattern=(short)((Integer)obj).intValue(); }
		nId=new Long(2827249010L); if (input.containsKey(nId)) { obj = input.get(nId); lineStyle.join=(short)((Integer)obj).intValue(); }
		nId=new Long(823443203L); if (input.containsKey(nId)) { obj = input.get(nId); labelKey=(char[])__IecString.__toCharArray((String)obj); }
		nId=new Long(3438453433L); if (input.containsKey(nId)) { obj = input.get(nId); hintKey=(char[])__IecString.__toCharArray((String)obj); }
		nId=new Long(390574330L); if (input.containsKey(nId)) { obj = input.get(nId); textSource.textChars=(char[])__IecString.__toCharArray((String)obj); }
		nId=new Long(571893170L); if (input.containsKey(nId)) { obj = input.get(nId); textSource.hintChars=(char[])__IecString.__toCharArray((String)obj); }
		nId=new Long(2340015797L); if (input.containsKey(nId)) { obj = input.get(nId); fontStyle.styleLow=(short)((Integer)obj).intValue(); }
		nId=new Long(2565699834L); if (input.containsKey(nId)) { obj = input.get(nId); fontStyle.styleHigh=(short)((Integer)obj).intValue(); }
		nId=new Long(1603690730L); if (input.containsKey(nId)) { obj = input.get(nId); fontStyle.data.Name=new __IecString((String)obj); }
		nId=new Long(4253639993L); if (input.containsKey(nId)) { obj = input.get(nId); fontStyle.data.size=(short)((Integer)obj).intValue(); }
		nId=new Long(2729990903L); if (input.containsKey(nId)) { obj = input.get(nId); fontStyle.data.colorA=(long)((Long)obj).longValue(); }
		nId=new Long(1213979116L); if (input.containsKey(nId)) { obj = input.get(nId); fontStyle.data.colorB=(long)((Long)obj).longValue(); }
		nId=new Long(3488306084L); if (input.containsKey(nId)) { obj = input.get(nId); fontStyle.data.colorC=(long)((Long)obj).longValue(); }
		nId=new Long(2477733581L); if (input.containsKey(nId)) { obj = input.get(nId); animation.text=(String)obj; animation.owner=this; animation.dirty=false; }
		nId=new Long(4168582468L); if (input.containsKey(nId)) { obj = input.get(nId); animation.hint=(String)obj; animation.owner=this; animation.dirty=false; }
		nId=new Long(2589246937L); if (input.containsKey(nId)) { obj = input.get(nId); animation.delay=(int)((Integer)obj).intValue(); }
		nId=new Long(2114174855L); if (input.containsKey(nId)) { obj = input.get(nId); titleText.captionText=new __IecString((String)obj); }
		nId=new Long(3774423699L); if (input.containsKey(nId)) { obj = input.get(nId); titleText.captionFormat=new __IecString((String)obj); }
		nId=new Long(1759708742L); if (input.containsKey(nId)) { obj = input.get(nId); titleText.captionPrefix=new __IecString((String)obj); }
		nId=new Long(1965383614L); if (input.containsKey(nId)) { obj = input.get(nId); titleText.captionIndex=(int)((Integer)obj).intValue(); }
		nId=new Long(3913753950L); if (input.containsKey(nId)) { obj = input.get(nId); headerTemplate.font.Name=new __IecString((String)obj); }
		nId=new Long(2073431371L); if (input.containsKey(nId)) { obj = input.get(nId); headerTemplate.font.size=(short)((Integer)obj).intValue(); }
		nId=new Long(1845689383L); if (input.containsKey(nId)) { obj = input.get(nId); headerTemplate.font.colorA=(long)((Long)obj).longValue(); }
		nId=new Long(4141274772L); if (input.containsKey(nId)) { obj = input.get(nId); headerTemplate.font.colorB=(long)((Long)obj).longValue(); }
		nId=new Long(55702900L); if (input.containsKey(nId)) { obj = input.get(nId); headerTemplate.font.colorC=(long)((Long)obj).longValue(); }
		nId=new Long(518523764L); if (input.containsKey(nId)) { obj = input.get(nId); headerTemplate.fontIndex=(int)((Integer)obj).intValue(); }
		nId=new Long(1999528970L); if (input.containsKey(nId)) { obj = input.get(nId); cellTemplate.visible=(boolean)((Boolean)obj).booleanValue(); }
		nId=new Long(3450524324L); if (input.containsKey(nId)) { obj = input.get(nId); cellTemplate.colors.normalColors.fillColor=(long)((Long)obj).longValue(); }
		nId=new Long(401380312L); if (input.containsKey(nId)) { obj = input.get(nId); cellTemplate.colors.normalColors.lineColor=(long)((Long)obj).longValue(); }
		nId=new Long(3092690914L); if (input.containsKey(nId)) { obj = input.get(nId); cellTemplate.colors.hoverColors.fillColor=(long)((Long)obj).longValue(); }
		nId=new Long(2167032090L); if (input.containsKey(nId)) { obj = input.get(nId); cellTemplate.colors.hoverColors.lineColor=(long)((Long)obj).longValue(); }
		nId=new Long(2801311658L); if (input.containsKey(nId)) { obj = input.get(nId); cellTemplate.index=(int)((Integer)obj).intValue(); }
		nId=new Long(1271844420L); if (input.containsKey(nId)) { obj = input.get(nId); footerTemplate.action.thickness=(short)((Integer)obj).intValue(); }
		nId=new Long(2257300284L); if (input.containsKey(nId)) { obj = input.get(nId); footerTemplate.action.pattern=(long)((Long)obj).longValue(); }
		nId=new Long(4110469609L); if (input.containsKey(nId)) { obj = input.get(nId); footerTemplate.action.join=(long)((Long)obj).longValue(); }
		nId=new Long(3812933378L); if (input.containsKey(nId)) { obj = input.get(nId); footerTemplate.index=(int)((Integer)obj).intValue(); }
		nId=new Long(2880254039L); if (input.containsKey(nId)) { obj = input.get(nId); actionTemplate.clickInfo.hidden=(boolean)((Boolean)obj).booleanValue(); }
		nId=new Long(2496894244L); if (input.containsKey(nId)) { obj = input.get(nId); actionTemplate.clickInfo.disabled=(boolean)((Boolean)obj).booleanValue(); }
		nId=new Long(1992176533L); if (input.containsKey(nId)) { obj = input.get(nId); actionTemplate.index=(int)((Integer)obj).intValue(); }
		nId=new Long(1176519758L); if (input.containsKey(nId)) { obj = input.get(nId); dataSource.flags=(long)((Long)obj).longValue(); }
		nId=new Long(1041310536L); if (input.containsKey(nId)) { obj = input.get(nId); dataSource.mode=(short)((Integer)obj).intValue(); }
		nId=new Long(113939054L); if (input.containsKey(nId)) { obj = input.get(nId); dataSource.enabled=(boolean)((Boolean)obj).booleanValue(); }
		nId=new Long(1420305297L); if (input.containsKey(nId)) { obj = input.get(nId); dataSource.labelText=(String)obj; dataSource.owner=this; }
		nId=new Long(1137915858L); if (input.containsKey(nId)) { obj = input.get(nId); dataSource.hintText=(String)obj; dataSource.owner=this; }
		nId=new Long(4052804203L); if (input.containsKey(nId)) { obj = input.get(nId); dataSource.iconText=(String)obj; dataSource.owner=this; }
		nId=new Long(1822360349L); if (input.containsKey(nId)) { obj = input.get(nId); dataSource.tooltipText=(String)obj; dataSource.owner=this; }
		nId=new Long(2831247615L); if (input.containsKey(nId)) { obj = input.get(nId); inputHandler=(InputHandler)obj; }
		nId=new Long(1032896603L); if (input.containsKey(nId)) { obj = input.get(nId); headerRow.cells=(SwinControlElement[])(SwinControlElement[])obj; }
		nId=new Long(135702470L); if (input.containsKey(nId)) { obj = input.get(nId); headerRow.visibleCount=(short)((Integer)obj).intValue(); }
		nId=new Long(2444347858L); if (input.containsKey(nId)) { obj = input.get(nId); headerRow.cellCount=(short)((Integer)obj).intValue(); }
		nId=new Long(3195096111L); if (input.containsKey(nId)) { obj = input.get(nId); headerRow.headerTexts=(__IecString[])(__IecString[])obj; }
		nId=new Long(1531342056L); if (input.containsKey(nId)) { obj = input.get(nId); headerRow.footerTexts=(__IecString[])(__IecString[])obj; }
		nId=new Long(2217004565L); if (input.containsKey(nId)) { obj = input.get(nId); headerRow.key=(long)((Long)obj).longValue(); }
		nId=new Long(1636615684L); if (input.containsKey(nId)) { obj = input.get(nId); rowBaseOffset=(short)((Integer)obj).intValue(); }
		nId=new Long(953738271L); if (input.containsKey(nId)) { obj = input.get(nId); firstVisibleRow=(short)((Integer)obj).intValue(); }
	}
	catch (Exception e)
	{
		System.out.println("Invalid assignment: id = " + nId + ", value = " + obj);
		e.printStackTrace();
	}
}

public void CreateAnimationInstances(Hashtable input, IGlobalContext __context__)
{
	Object obj = null;
	try
	{
		if (input.containsKey(new Long(2477733581L)) && null==animation) animation=new TextAnimation(__context__); 
		if (input.containsKey(new Long(4168582468L)) && null==animation) animation=new TextAnimation(__context__); 
		if (input.containsKey(new Long(2029024410L)) && null==animation) animation=new TextAnimation(__context__); 
		if (input.containsKey(new Long(1154294896L)) && null==animation) animation=new TextAnimation(__context__); 
		if (input.containsKey(new Long(2589246937L)) && null==animation) animation=new TextAnimation(__context__); 
		if (input.containsKey(new Long(2114174855L)) && null==titleText) titleText=new CaptionSettings(__context__); 
		if (input.containsKey(new Long(3774423699L)) && null==titleText) titleText=new CaptionSettings(__context__); 
		if (input.containsKey(new Long(1759708742L)) && null==titleText) titleText=new CaptionSettings(__context__); 
		if (input.containsKey(new Long(1965383614L)) && null==titleText) titleText=new CaptionSettings(__context__); 
		if (input.containsKey(new Long(3913753950L)) && null==headerTemplate) headerTemplate=new FontAnimation(__context__); 
		if (input.containsKey(new Long(2073431371L)) && null==headerTemplate) headerTemplate=new FontAnimation(__context__); 
		if (input.containsKey(new Long(1845689383L)) && null==headerTemplate) headerTemplate=new FontAnimation(__context__); 
		if (input.containsKey(new Long(4141274772L)) && null==headerTemplate) headerTemplate=new FontAnimation(__context__); 
		if (input.containsKey(new Long(55702900L)) && null==headerTemplate) headerTemplate=new FontAnimation(__context__); 
		if (input.containsKey(new Long(518523764L)) && null==headerTemplate) headerTemplate=new FontAnimation(__context__); 
		if (input.containsKey(new Long(1999528970L)) && null==cellTemplate) cellTemplate=new ColorAnimation(__context__); 
		if (input.containsKey(new Long(3450524324L)) && null==cellTemplate) cellTemplate=new ColorAnimation(__context__); 
		if (input.containsKey(new Long(401380312L)) && null==cellTemplate) cellTemplate=new ColorAnimation(__context__); 
		if (input.containsKey(new Long(3092690914L)) && null==cellTemplate) cellTemplate=new ColorAnimation(__context__); 
		if (input.containsKey(new Long(2167032090L)) && null==cellTemplate) cellTemplate=new ColorAnimation(__context__); 
		if (input.containsKey(new Long(2801311658L)) && null==cellTemplate) cellTemplate=new ColorAnimation(__context__); 
		if (input.containsKey(new Long(1271844420L)) && null==footerTemplate) footerTemplate=new LineAnimation(__context__); 
		if (input.containsKey(new Long(2257300284L)) && null==footerTemplate) footerTemplate=new LineAnimation(__context__); 
		if (input.containsKey(new Long(4110469609L)) && null==footerTemplate) footerTemplate=new LineAnimation(__context__); 
		if (input.containsKey(new Long(3812933378L)) && null==footerTemplate) footerTemplate=new LineAnimation(__context__); 
		if (input.containsKey(new Long(2880254039L)) && null==actionTemplate) actionTemplate=new StateAnimation(__context__); 
		if (input.containsKey(new Long(2496894244L)) && null==actionTemplate) actionTemplate=new StateAnimation(__context__); 
		if (input.containsKey(new Long(1992176533L)) && null==actionTemplate) actionTemplate=new StateAnimation(__context__); 
	}
	catch (Exception e)
	{
		e.printStackTrace();
	}
}

public void CreateMultipleUsageInstances(Hashtable input, IGlobalContext __context__)
{
	Object obj = null;
	try
	{
		if (input.containsKey(new Long(2340015797L))) fontStyle=new FontSettings(__context__); 
		if (input.containsKey(new Long(2565699834L))) fontStyle=new FontSettings(__context__); 
		if (input.containsKey(new Long(1603690730L))) fontStyle=new FontSettings(__context__); 
		if (input.containsKey(new Long(4253639993L))) fontStyle=new FontSettings(__context__); 
		if (input.containsKey(new Long(2729990903L))) fontStyle=new FontSettings(__context__); 
		if (input.containsKey(new Long(1213979116L))) fontStyle=new FontSettings(__context__); 
		if (input.containsKey(new Long(3488306084L))) fontStyle=new FontSettings(__context__); 
		if (input.containsKey(new Long(2114174855L))) titleText=new CaptionSettings(__context__); 
		if (input.containsKey(new Long(3774423699L))) titleText=new CaptionSettings(__context__); 
		if (input.containsKey(new Long(1759708742L))) titleText=new CaptionSettings(__context__); 
		if (input.containsKey(new Long(1965383614L))) titleText=new CaptionSettings(__context__); 
	}
	catch (Exception e)
	{
		e.printStackTrace();
	}
}

  public boolean fbInit(boolean init, boolean warmStart, IGlobalContext __context__)
  {
    __init(__context__);
    return false;
  }

  public void execute(IGlobalContext __context__)
  {
  }

  // Maps an input event kind to the cell state reported to the callback
  public short stateForEvent(long eventKind, IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    short state;
    if (eventKind==c.Cmpvisuhandler.EventTypes.press) state=c.Visuelemswincontrols.Constants.statePressed;
    else if (eventKind==c.Cmpvisuhandler.EventTypes.release) state=c.Visuelemswincontrols.Constants.stateReleased;
    else if (eventKind==c.Cmpvisuhandler.EventTypes.hover) state=c.Visuelemswincontrols.Constants.stateHover;
    else if (eventKind==c.Cmpvisuhandler.EventTypes.drag) state=c.Visuelemswincontrols.Constants.stateDragging;
    else state=c.Visuelemswincontrols.Constants.stateNormal;
    return state;
  }

  public boolean Initialize(IVisualisationIEC visualisation, IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    boolean result = false;
    this.visualisation=visualisation;
    cachedColumnCount=columnSet.columnCount;
    columnSet.columnCount=initialColumnCount;
    paintStyle.lineColor=c.Visuelemswincontrols.Constants.colorShadow;
    if (elementCallback!=c.Visuelembase.Empty.nullRef)
    {
      elementCallInfo.callKind=c.Visuelemswincontrols.Constants.callInit;
      elementCallback.ElementCall(this, this.visualisation, elementCallInfo, __context__);
      if (columnSet.columnCount>0) headerRow.cellCount=columnSet.columns[0].cellCount;
      headerRow.setExternalData(true, __context__);
      if (c.Visuelembase.Defaults.animationsEnabled)
      {
        if (cellIds[0]==-1 && columnSet.columns!=c.Visuelembase.Empty.nullRef)
        {
          for (short cidx=0; cidx<=cachedColumnCount-1; cidx++) {}
        }
        if (headerCacheId==-1)
        {
          headerCacheId=0;
          if (headerCacheId==-1) c.Cmplog.logAdd(c.Cmplog.LogConstants.stdLogger, __GlobalContext.__lit73, c.Cmplog.LogConstants.logError, 0, 0, __GlobalContext.__lit66, __context__);
        }
        if (rowCacheId==-1)
        {
          rowCacheId=0;
          if (rowCacheId==-1) c.Cmplog.logAdd(c.Cmplog.LogConstants.stdLogger, __GlobalContext.__lit73, c.Cmplog.LogConstants.logError, 0, 0, __GlobalContext.__lit66, __context__);
        }
        if (colCacheId==-1)
        {
          colCacheId=0;
          if (colCacheId==-1) c.Cmplog.logAdd(c.Cmplog.LogConstants.stdLogger, __GlobalContext.__lit73, c.Cmplog.LogConstants.logError, 0, 0, __GlobalContext.__lit66, __context__);
        }
        if (cellCacheId==-1)
        {
          cellCacheId=0;
          if (cellCacheId==-1) c.Cmplog.logAdd(c.Cmplog.LogConstants.stdLogger, __GlobalContext.__lit73, c.Cmplog.LogConstants.logError, 0, 0, __GlobalContext.__lit66, __context__);
        }
        if (sizeCacheId==-1)
        {
          sizeCacheId=0;
          if (sizeCacheId==-1) c.Cmplog.logAdd(c.Cmplog.LogConstants.stdLogger, __GlobalContext.__lit73, c.Cmplog.LogConstants.logError, 0, 0, __GlobalContext.__lit66, __context__);
        }
        if (stateCacheId==-1)
        {
          stateCacheId=0;
          if (stateCacheId==-1) c.Cmplog.logAdd(c.Cmplog.LogConstants.stdLogger, __GlobalContext.__lit73, c.Cmplog.LogConstants.logError, 0, 0, __GlobalContext.__lit66, __context__);
        }
        firstVisibleRow=0;
        firstVisibleColumn=0;
      }
    }
    headerRow.setRowBaseOffset(rowBaseOffset, __context__);
    headerRow.setHeaderSize(headerSize, __context__);
    pressedColumn=c.Visuelemswincontrols.Constants.noColumn;
    pressedRow=c.Visuelemswincontrols.Constants.noRow;
    pressState=c.Visuelemswincontrols.Constants.stateNormal;
    vScrollBar.Initialize(visualisation, __context__);
    hScrollBar.Initialize(visualisation, __context__);
    vScrollBar.settings.direction=1;
    vScrollBar.settings.verticalOffset=0;
    hScrollBar.settings.direction=0;
    hScrollBar.settings.horizontalOffset=0;
    vScrollBar.valueAnim=firstRowVar;
    hScrollBar.valueAnim=firstColumnVar;
    firstRowVar.SetVariable("m_ifirstvisiblerow", this, __context__);
    firstColumnVar.SetVariable("m_ifirstvisiblecolumn", this, __context__);
    firstRowVar.extraCount=1L;
    firstColumnVar.extraCount=1L;
    headerRow.Initialize(visualisation, __context__);
    short headerCount=headerRow.visibleCount;
    if (headerRow.cells!=c.Visuelembase.Empty.nullRef)
    {
      for (short hidx=0; hidx<=headerCount-1; hidx++)
      {
        headerRow.cells[hidx].paintMode=2;
      }
    }
    if (columnSet.columns!=c.Visuelembase.Empty.nullRef)
    {
      for (short cidx=0; cidx<=cachedColumnCount-1; cidx++)
      {
        columnSet.columns[cidx].Initialize(visualisation, __context__);
        columnSet.columns[cidx].setScrollState(scrollState, __context__);
        columnSet.columns[cidx].setColumnIndex(cidx, __context__);
        if (columnSet.columns[cidx].cellCount<columnSet.columns[cidx].visibleCount)
        {
          columnSet.columns[cidx].visibleCount=columnSet.columns[cidx].cellCount;
        }
        columnSet.columns[cidx].setHasHeader(hasHeader, __context__);
      }
    }
    ShortWrapper __wrappedTemp0 = new ShortWrapper(selectedColumn);
    scrollState.getSelectedColumn(__wrappedTemp0, __context__);
    selectedColumn=__wrappedTemp0.value;
    ShortWrapper __wrappedTemp1 = new ShortWrapper(selectedRow);
    scrollState.getSelectedRow(__wrappedTemp1, __context__);
    selectedRow=__wrappedTemp1.value;
    BooleanWrapper __wrappedTemp2 = new BooleanWrapper(columnSelected);
    scrollState.getColumnSelected(__wrappedTemp2, __context__);
    columnSelected=__wrappedTemp2.value;
    BooleanWrapper __wrappedTemp3 = new BooleanWrapper(rowSelected);
    scrollState.getRowSelected(__wrappedTemp3, __context__);
    rowSelected=__wrappedTemp3.value;
    scrollState.enabled=dataSource.enabled;
    scrollState.mode=dataSource.mode;
    scrollState.flags=dataSource.flags;
    if (bounds.height!=0 && bounds.width!=0) recalcLayout(__context__);
    return result;
  }

  // Sets the highest first column for the horizontal scroll bar so that the last columns still fill the view
  public boolean updateHorizontalScroll(IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    boolean changed = false;
    short availableWidth=(short)(boundsRect.points[c.Visuelemswincontrols.Constants.cornerTopRight].x-boundsRect.points[c.Visuelemswincontrols.Constants.cornerTopLeft].x);
    if (hasHeader) availableWidth-=headerRow.getWidth(__context__);
    if (vScrollVisible) availableWidth-=scrollBarSize;
    short ccnt=getColumnCount(__context__);
    short widthAccum=(short)0;
    short cidx=(short)(ccnt-1);
    short maxFirst=cidx;
    if (columnSet.columns!=c.Visuelembase.Empty.nullRef && columnSet.columnCount>0 && columnSet.columns[cidx].getWidth(__context__)<=availableWidth)
    {
      for (; widthAccum<=availableWidth && cidx>=0; cidx--)
      {
        widthAccum+=columnSet.columns[cidx].getWidth(__context__);
        if (widthAccum<=availableWidth) maxFirst=cidx;
      }
    }
    hScrollBar.maxValue=maxFirst;
    hScrollBar.Update(__context__);
    return changed;
  }

  public char[] GetText(IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    Object obj = null;
    return null;
  }

  public short ElementInfo(IVisu_StructElementInfo pInfo, IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    InputHandler handler=this.inputHandler;
    boolean wasNotified = false;
    if (handler!=c.Visuelembase.Empty.nullRef && elementIndex>=0)
    {
      wasNotified = handler.GetElementInfo(clientData, this, elementIndex, __context__)==c.Visuinputs.InputCodes.accepted;
    }
    IntWrapper __wrappedTemp0 = new IntWrapper(elementIndex);
    ElementBounds bounds=this.bounds;
    short result=c.Visuelembase.buildElementInfo((ElementInfoData) pInfo, effectiveState.hidden, effectiveState.disabled, this.inputHandler!=c.Visuelembase.Empty.nullRef && wasNotified==false, __wrappedTemp0, bounds, __context__);
    elementIndex = __wrappedTemp0.value;
    if (c.Visuelembase.InfoKinds.activate==((ElementInfoData) pInfo).kind) recalcLayout(__context__);
    return result;
  }

  public boolean updateHScrollVisible(IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    boolean changed = false;
    short usedWidth = (short)0;
    if (columnSet.columns==c.Visuelembase.Empty.nullRef) usedWidth=(short)0;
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
    short availableWidth=(short)(boundsRect.points[c.Visuelemswincontrols.Constants.cornerTopRight].x-boundsRect.points[c.Visuelemswincontrols.Constants.cornerTopLeft].x);
    if (vScrollVisible) availableWidth-=scrollBarSize;
    hScrollVisible = usedWidth>availableWidth;
    hScrollBar.setEnabled(hScrollVisible, __context__);
    return changed;
  }

  public boolean handleHeaderPress(long eventKind, Point pos, Point offsetPos, IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    Point p = (Point) pos.__getDeepCopy(__context__);
    Point o = (Point) offsetPos.__getDeepCopy(__context__);
    boolean pressed = false;
    short cidx = (short)0;
    new SwinControlElement(__context__);
    new ElementBounds(__context__);
    if (hasHeader && eventKind==c.Cmpvisuhandler.EventTypes.press)
    {
      ElementBounds bnd = (ElementBounds) headerRow.getElementAt(__context__).bounds.__getDeepCopy(__context__);
      short left=bnd.x;
      short right=(short)(left+bnd.width);
      if (left<=o.x && o.x<=right)
      {
        pressed=false;
        if (headerRow.cells!=c.Visuelembase.Empty.nullRef)
        {
          short headerCount=headerRow.visibleCount;
          while (!pressed && cidx<headerCount)
          {
            if (headerRow.cells[cidx].ContainsPoint(p, __context__))
            {
              pressed=true;
              selectedRow=cidx;
              selectRow(true, cidx, __context__);
              selectColumn(false, c.Visuelemswincontrols.Constants.noColumn, __context__);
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
    return false;
  }

  public boolean GetUpdateRects(short slot, IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    boolean changed = false;
    new SimpleRect(__context__);
    SimpleRect clip = new SimpleRect(__context__);
    int clipped = 0;
    short cidx = (short)0;
    int stopped = 0;
    long[] newHashes = new long[256];
    short lastCell = (short)0;
    if (!isStatic)
    {
      if (!c.Visuelembase.isActiveFor(slot, c.Visuelembase.Defaults.defaultFlags, __context__)) return changed;
      if (clientData.renderer.painter.intersectsRect(clip, __context__)) clipped=1;
      if (elementCallback!=c.Visuelembase.Empty.nullRef && columnSet.columnCount>0 && c.Visuelembase.Defaults.animationsEnabled && dataSource.mode==0)
      {
        long surroundHash = hScrollBar.computeChangeKey(__context__);
        long scrollHash = vScrollBar.computeChangeKey(__context__);
        for (; cidx+firstVisibleColumn<cachedColumnCount && stopped==0; cidx++)
        {
          if (columnSet.columns[cidx+firstVisibleColumn].hasChanges(__context__))
          {
            newHashes[cidx]=columnSet.columns[cidx+firstVisibleColumn].computeChangeKey(__context__);
            lastCell=cidx;
          }
          else stopped=1;
        }
        if (surroundHash==lastHash && scrollHash==lastSurroundHash)
        {
          for (short hidx=0; hidx<=lastCell; hidx++)
          {
            if (cellHashes[hidx]!=newHashes[hidx])
            {
              SimpleRect columnRect = columnSet.columns[hidx+firstVisibleColumn].GetSurroundingRect(__context__);
              clientData.renderer.dirtyRegion.addDirty(columnRect, __context__);
            }
          }
          if (scrollHash!=lastSurroundHash)
          {
            SimpleRect headerRect = headerRow.GetSurroundingRect(__context__);
            clientData.renderer.dirtyRegion.addDirty(headerRect, __context__);
            SimpleRect barRect = c.Visuelembase.boundsToRect(clientData.renderer.painter.transformBounds(vScrollBar.boundsRect, __context__), __context__);
            if (clipped!=0) barRect = c.Visuelembase.clipRect(barRect, clip, __context__);
            clientData.renderer.dirtyRegion.addDirty(barRect, __context__);
          }
        }
        lastHash=surroundHash;
        lastSurroundHash=scrollHash;
        for (short hidx=0; hidx<=lastCell; hidx++)
        {
          cellHashes[hidx]=newHashes[hidx];
        }
      }
      if (prevRowOffset!=rowOffset || prevColumnOffset!=columnOffset)
      {
        SimpleRect oldRect = columnSet.columns[prevRowOffset+firstVisibleColumn].GetSurroundingRect(__context__);
        clientData.renderer.dirtyRegion.addDirty(oldRect, __context__);
        SimpleRect newRect = columnSet.columns[rowOffset+firstVisibleColumn].GetSurroundingRect(__context__);
        clientData.renderer.dirtyRegion.addDirty(newRect, __context__);
      }
      prevRowOffset=rowOffset;
      prevColumnOffset=columnOffset;
      long xhash = computeChangeKey(__context__);
      UpdateSlot rec = clientData.updateInfo.slots[slot];
      if (xhash!=rec.lastKey)
      {
        SimpleRect flipRect = c.Visuelembase.boundsToRect(clientData.renderer.painter.transformBounds(boundsRect, __context__), __context__);
        c.Visuelembase.applyDrawStyle(flipRect, gridStyle.thickness, __context__);
        if (clipped!=0) flipRect = c.Visuelembase.clipRect(flipRect, clip, __context__);
        clientData.renderer.dirtyRegion.addDirty(flipRect, __context__);
        rec.lastKey=xhash;
        if (rec.lastRect!=c.Visuelembase.Empty.nullRef)
        {
          if (!c.Visuelembase.sameRect(rec.lastRect, flipRect, __context__)) clientData.renderer.dirtyRegion.addDirty(rec.lastRect, __context__);
          rec.lastRect=(SimpleRect) flipRect.__getDeepCopy(__context__);
        }
      }
    }
    return changed;
  }

  public boolean handleRowPress(long eventKind, Point offsetPos, IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    Point o = (Point) offsetPos.__getDeepCopy(__context__);
    boolean pressed = false;
    new SwinControlElement(__context__);
    new ElementBounds(__context__);
    if (hasTitleRow && eventKind==c.Cmpvisuhandler.EventTypes.press)
    {
      ElementBounds bnd = (ElementBounds) columnSet.columns[this.firstVisibleColumn].getElementAt(__context__).bounds.__getDeepCopy(__context__);
      short top=bnd.y;
      short bottom=(short)(top+bnd.height);
      if (top<=o.y && o.y<=bottom)
      {
        short cidx=this.firstVisibleColumn;
        short ccnt=getColumnCount(__context__);
        while (!pressed && cidx<ccnt)
        {
          if (columnSet.columns[cidx].coversX(o.x, __context__))
          {
            pressed=true;
            selectedColumn=cidx;
            selectColumn(true, cidx, __context__);
            selectRow(false, c.Visuelemswincontrols.Constants.noRow, __context__);
          }
          else cidx++;
        }
      }
    }
    return pressed;
  }

  public void indexToCell(short idx, ShortWrapper column, ShortWrapper row, IGlobalContext __context__)
  {
    short ccnt=getColumnCount(__context__);
    column.value =(short)(idx%ccnt-firstVisibleColumn);
    row.value =(short)(idx/ccnt-firstVisibleRow);
  }

  public void recalcLayout(IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    Point currPoint = new Point(__context__);
    Point anchorPoint = new Point(__context__);
    anchorPoint.x=bounds.x;
    anchorPoint.y=bounds.y;
    currPoint.x=(short)(bounds.x+bounds.width);
    currPoint.y=(short)(bounds.y+bounds.height);
    c.Visuelembase.computeCellBounds(anchorPoint, currPoint, boundsRect, __context__);
    layoutRect=(Polygon) boundsRect.__getDeepCopy(__context__);
    layoutRect.points[c.Visuelemswincontrols.Constants.cornerTopLeft].x =(short)( layoutRect.points[c.Visuelemswincontrols.Constants.cornerTopLeft].x +1);
    layoutRect.points[c.Visuelemswincontrols.Constants.cornerTopLeft].y =(short)( layoutRect.points[c.Visuelemswincontrols.Constants.cornerTopLeft].y +1);
    layoutRect.points[c.Visuelemswincontrols.Constants.cornerTopRight].x =(short)( layoutRect.points[c.Visuelemswincontrols.Constants.cornerTopRight].x -2);
    layoutRect.points[c.Visuelemswincontrols.Constants.cornerTopRight].y =(short)( layoutRect.points[c.Visuelemswincontrols.Constants.cornerTopRight].y +1);
    layoutRect.points[c.Visuelemswincontrols.Constants.cornerBottomRight].x =(short)( layoutRect.points[c.Visuelemswincontrols.Constants.cornerBottomRight].x -2);
    layoutRect.points[c.Visuelemswincontrols.Constants.cornerBottomRight].y =(short)( layoutRect.points[c.Visuelemswincontrols.Constants.cornerBottomRight].y -2);
    layoutRect.points[c.Visuelemswincontrols.Constants.cornerBottomLeft].x =(short)( layoutRect.points[c.Visuelemswincontrols.Constants.cornerBottomLeft].x +1);
    layoutRect.points[c.Visuelemswincontrols.Constants.cornerBottomLeft].y =(short)( layoutRect.points[c.Visuelemswincontrols.Constants.cornerBottomLeft].y -2);
    updateHScrollVisible(__context__);
    updateVScrollVisible(__context__);
    layoutScrollBars(__context__);
    updateVerticalScroll(__context__);
    updateHorizontalScroll(__context__);
    updateHorizontalPageSize(__context__);
    // too small for scroll bars: paint a plain filled area instead
    simplePaint=(hScrollVisible||vScrollVisible) && (2*scrollBarSize>bounds.height || 2*scrollBarSize>bounds.width);
  }

  public void syncScrollFromData(IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    if (columnSet.columns!=c.Visuelembase.Empty.nullRef && columnSet.columnCount > 0)
    {
      if (dataSource.isColumnChanged(__context__))
      {
        short baseIdx=columnSet.columns[0].baseIndex;
        selectedColumn=(short)(dataSource.getColumnValue(__context__)-baseIdx);
        columnSelected = 0<=selectedColumn && selectedColumn<columnSet.columnCount;
      }
      if (dataSource.isRowChanged(__context__))
      {
        selectedRow=(short)(dataSource.getRowValue(__context__)-rowBaseOffset);
        rowSelected = 0<=selectedRow && selectedRow<columnSet.columns[0].cellCount;
      }
    }
  }

  public boolean updateVScrollVisible(IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    boolean changed = false;
    short rowCount;
    if (columnSet.columns==c.Visuelembase.Empty.nullRef) rowCount=(short)0;
    else rowCount=columnSet.columns[0].getRowCount(__context__);
    if (hasTitleRow) rowCount++;
    short availableHeight=(short)(boundsRect.points[c.Visuelemswincontrols.Constants.cornerBottomLeft].y-boundsRect.points[c.Visuelemswincontrols.Constants.cornerTopLeft].y);
    if (hScrollVisible) availableHeight-=scrollBarSize;
    vScrollVisible = rowCount*rowHeight>availableHeight;
    vScrollBar.setEnabled(vScrollVisible, __context__);
    return changed;
  }

  // Replaces the first occurrence of __lit74 in the name by the index followed by "]"
  public __IecString insertIndex(__IecString name, short index, IGlobalContext __context__)
  {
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
    
    boolean result = false;
    short rows = (short)0;
    if (cellTemplate==c.Visuelembase.Empty.nullRef && footerTemplate==c.Visuelembase.Empty.nullRef && actionTemplate==c.Visuelembase.Empty.nullRef
        && animation==c.Visuelembase.Empty.nullRef && headerTemplate==c.Visuelembase.Empty.nullRef
        && titleText==c.Visuelembase.Empty.nullRef) isStatic=true;
    else isStatic=false;
    vScrollBar.SetStaticState(__context__);
    boolean external = elementCallback!=c.Visuelembase.Empty.nullRef;
    if (!external)
    {
      if (initialColumnCount>0) columnSet.columnCount=initialColumnCount;
      short maxCells=(short)10000;
      if (columnSet.columns!=c.Visuelembase.Empty.nullRef && columnSet.columnCount>0) maxCells=columnSet.columns[0].cellCount;
      short fitRows=(short)(bounds.height/rowHeight);
      if (hasTitleRow) fitRows--;
      rows=(short)Math.min(fitRows, maxCells);
      headerRow.setExternalData(external, __context__);
      headerRow.setRowHeight(rowHeight, __context__);
      headerRow.visibleCount=rows;
      if (columnSet.columns==c.Visuelembase.Empty.nullRef) headerRow.visibleCount=0;
      else if (columnSet.columnCount==0) headerRow.visibleCount=0;
    }
    if (columnSet.columns!=c.Visuelembase.Empty.nullRef)
    {
      for (short cidx=0; cidx<=cachedColumnCount-1; cidx++)
      {
        columnSet.columns[cidx].setExternalData(external, __context__);
        if (!external)
        {
          columnSet.columns[cidx].setRowHeight(rowHeight, __context__);
          columnSet.columns[cidx].visibleCount=rows;
        }
      }
    }
    return result;
  }

  public InputHandler getInputHandler(IGlobalContext __context__)
  {
    return null;
  }

  public short countVisibleColumns(IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    short count = (short)0;
    short widthAccum = (short)0;
    short visible = (short)0;
    short availableWidth=(short)(boundsRect.points[c.Visuelemswincontrols.Constants.cornerTopRight].x-boundsRect.points[c.Visuelemswincontrols.Constants.cornerTopLeft].x);
    if (hasHeader) availableWidth-=headerRow.getWidth(__context__);
    if (vScrollVisible) availableWidth-=scrollBarSize;
    if (columnSet.columns!=c.Visuelembase.Empty.nullRef)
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
    
    boolean changed = false;
    short visibleRows = (short)0;
    short removedFirst = (short)0;
    short removedLast = (short)0;
    if (previousFirstRow!=this.firstVisibleRow)
    {
      if (elementCallback!=c.Visuelembase.Empty.nullRef)
      {
        elementCallInfo.firstIndex=this.firstVisibleRow;
        elementCallInfo.callKind=c.Visuelemswincontrols.Constants.callScrollChange;
        elementCallback.ElementCall(this, visualisation, elementCallInfo, __context__);
      }
      if (columnSet.columnCount>0 && columnSet.columns!=c.Visuelembase.Empty.nullRef)
      {
        visibleRows=columnSet.columns[0].visibleCount;
      }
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
        removedFirst=previousFirstRow;
        removedLast=oldLast;
        firstAdded=this.firstVisibleRow;
        lastAdded=newLast;
      }
      if (elementCallback!=c.Visuelembase.Empty.nullRef)
      {
        elementCallInfo.callKind=c.Visuelemswincontrols.Constants.callRangeUpdate;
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
    short pos=__IecString.__FIND(source, search);
    if (pos==0) result.__MOVE(source);
    else result.__MOVE(__IecString.__REPLACE(source, insert, __IecString.__LEN(search), pos));
    return result;
  }

  public void layoutScrollBars(IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    if (hScrollVisible && vScrollVisible)
    {
      cornerRect=(Polygon) boundsRect.__getDeepCopy(__context__);
      cornerRect.points[c.Visuelemswincontrols.Constants.cornerTopLeft].x=(short)(cornerRect.points[c.Visuelemswincontrols.Constants.cornerTopRight].x-scrollBarSize-2);
      cornerRect.points[c.Visuelemswincontrols.Constants.cornerTopLeft].y=(short)(cornerRect.points[c.Visuelemswincontrols.Constants.cornerBottomLeft].y-scrollBarSize-2);
      cornerRect.points[c.Visuelemswincontrols.Constants.cornerBottomLeft].x=cornerRect.points[c.Visuelemswincontrols.Constants.cornerTopLeft].x;
      cornerRect.points[c.Visuelemswincontrols.Constants.cornerBottomLeft].y=(short)(cornerRect.points[c.Visuelemswincontrols.Constants.cornerBottomLeft].y-1);
      cornerRect.points[c.Visuelemswincontrols.Constants.cornerTopRight].x=(short)(cornerRect.points[c.Visuelemswincontrols.Constants.cornerTopRight].x-1);
      cornerRect.points[c.Visuelemswincontrols.Constants.cornerTopRight].y=cornerRect.points[c.Visuelemswincontrols.Constants.cornerTopLeft].y;
      cornerRect.points[c.Visuelemswincontrols.Constants.cornerBottomRight].x=(short)(cornerRect.points[c.Visuelemswincontrols.Constants.cornerBottomRight].x-1);
      cornerRect.points[c.Visuelemswincontrols.Constants.cornerBottomRight].y=(short)(cornerRect.points[c.Visuelemswincontrols.Constants.cornerBottomRight].y-1);
    }
    if (vScrollVisible)
    {
      vScrollBar.bounds.x=(short)(boundsRect.points[c.Visuelemswincontrols.Constants.cornerTopRight].x-scrollBarSize-1);
      vScrollBar.bounds.y=(short)(boundsRect.points[c.Visuelemswincontrols.Constants.cornerTopRight].y+1);
      vScrollBar.bounds.height=(short)(boundsRect.points[c.Visuelemswincontrols.Constants.cornerBottomLeft].y-boundsRect.points[c.Visuelemswincontrols.Constants.cornerTopLeft].y-3);
      if (hScrollVisible) vScrollBar.bounds.height=(short)(vScrollBar.bounds.height-scrollBarSize);
      vScrollBar.bounds.width=scrollBarSize;
      vScrollBar.Initialize(visualisation, __context__);
    }
    if (hScrollVisible)
    {
      hScrollBar.bounds.x=(short)(boundsRect.points[c.Visuelemswincontrols.Constants.cornerBottomLeft].x+1);
      hScrollBar.bounds.y=(short)(boundsRect.points[c.Visuelemswincontrols.Constants.cornerBottomLeft].y-scrollBarSize-1);
      hScrollBar.bounds.height=scrollBarSize;
      hScrollBar.bounds.width=(short)(boundsRect.points[c.Visuelemswincontrols.Constants.cornerBottomRight].x-boundsRect.points[c.Visuelemswincontrols.Constants.cornerBottomLeft].x-3);
      if (vScrollVisible) hScrollBar.bounds.width=(short)(hScrollBar.bounds.width-scrollBarSize);
      hScrollBar.Initialize(visualisation, __context__);
    }
  }

  public IVisuStructSimpleRectangle GetSurroundingRect(IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    new SimpleRect(__context__);
    return c.Visuelembase.boundsToRect(boundsRect, __context__);
  }

  public boolean handleDragging(EventData event, Point point, Point offset, IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    boolean delta = false;
    new Polygon(__context__);
    if (event.kind==c.Cmpvisuhandler.EventTypes.press)
    {
      pressX=point.x;
      pressY=point.y;
    }
    else if (event.kind==c.Cmpvisuhandler.EventTypes.drag
        && (pressState!=c.Visuelemswincontrols.Constants.statePressed || pressX!=point.x || pressY!=point.y))
    {
      pressX=(short)0;
      pressY=(short)0;
    }
    if (event.kind==c.Cmpvisuhandler.EventTypes.activate)
    {
      point.x=pressX;
      point.y=pressY;
      offset.__MOVE(clientData.renderer.painter.getOffsetPoint(point, __context__), __context__);
      event.kind=c.Cmpvisuhandler.EventTypes.release;
    }
    if (event.kind==c.Cmpvisuhandler.EventTypes.drag)
    {
      lastX=point.x;
      lastY=point.y;
    }
    Polygon transformed = clientData.renderer.painter.transformBounds(boundsRect, __context__);
    if (c.Visuelembase.pointInBounds(point, transformed, __context__) && event.kind!=c.Cmpvisuhandler.EventTypes.press)
    {
      clientData.inputState.dragInfo.dragOwner=this;
      clientData.inputState.hoverInfo.hoverOwner=this;
      clientData.inputState.dragInfo.dragStart=clientData.renderer.painter.getOffset(__context__);
      dragging = true;
      clientData.inputState.tracker.Reset(clientData.inputState, __context__);
    }
    else
    {
      if (dragging && (point.x!=0||point.y!=0))
      {
        clientData.inputState.dragInfo.dragOwner=null;
        clientData.inputState.hoverInfo.hoverOwner=null;
        clientData.inputState.tracker.Reset(clientData.inputState, __context__);
      }
      dragging = false;
    }
    return delta;
  }

  public boolean HandleInput(IVisuStructEvent event, IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    boolean handled = false;
    new Point(__context__);
    new Point(__context__);
    new Polygon(__context__);
    short counter = (short)1;
    if (!effectiveState.hidden)
    {
      int onScrollBar = 0;
      Point pos = c.Visuelembase.getEventPoint((EventData) event, __context__);
      if (!vScrollBar.effectiveState.hidden)
      {
        Polygon barBounds = clientData.renderer.painter.transformBounds(vScrollBar.boundsRect, __context__);
        if (c.Visuelembase.pointInBounds(pos, barBounds, __context__))
        {
          vScrollBar.HandleInput((EventData) event, __context__);
          onScrollBar=1;
          handled=true;
        }
      }
      if (!hScrollBar.effectiveState.hidden)
      {
        Polygon barBounds = clientData.renderer.painter.transformBounds(hScrollBar.boundsRect, __context__);
        if (c.Visuelembase.pointInBounds(pos, barBounds, __context__))
        {
          hScrollBar.HandleInput((EventData) event, __context__);
          onScrollBar=1;
          handled=true;
        }
      }
      if (hScrollVisible && vScrollVisible)
      {
        Polygon corner = clientData.renderer.painter.transformBounds(cornerRect, __context__);
        if (c.Visuelembase.pointInBounds(pos, corner, __context__)) return handled;
      }
      Point offsetPos = clientData.renderer.painter.getOffsetPoint(pos, __context__);
      lastHitRegion = clientData.renderer.painter.getOffset(__context__);
      handleDragging((EventData) event, pos, offsetPos, __context__);
      Polygon ownBounds = clientData.renderer.painter.transformBounds(boundsRect, __context__);
      if (c.Visuelembase.pointInBounds(pos, ownBounds, __context__) && columnSet.columns!=c.Visuelembase.Empty.nullRef)
      {
        Point cellOffset = clientData.renderer.painter.getOffsetPoint(pos, __context__);
        if (((EventData) event).kind==c.Cmpvisuhandler.EventTypes.press)
        {
          IntWrapper __wrappedTemp0 = new IntWrapper(counter);
          clientData.canvas.updateCounter(__wrappedTemp0, __context__);
          counter = (short) __wrappedTemp0.value;
        }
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
          short state = stateForEvent(((EventData) event).kind, __context__);
          if (pressState==c.Visuelemswincontrols.Constants.statePressed && ((EventData) event).kind==c.Cmpvisuhandler.EventTypes.drag
              && column==pressedColumn && row==pressedRow)
          {
            return handled;
          }
          if (((EventData) event).kind==c.Cmpvisuhandler.EventTypes.drag)
          {
            VisuClientData hitData = (VisuClientData) hit.GetClientData(__context__);
            if (hitData!=c.Visuelembase.Empty.nullRef)
            {
              IntWrapper __wrappedTemp4 = new IntWrapper(hitData.inputState.counter);
              clientData.canvas.updateCounter(__wrappedTemp4, __context__);
              hitData.inputState.counter = (short) __wrappedTemp4.value;
            }
          }
          if (pressedRow==row && pressedColumn==column)
          {
            if (pressState==c.Visuelemswincontrols.Constants.statePressed
                && ((EventData) event).kind==c.Cmpvisuhandler.EventTypes.release)
            {
              if (onScrollBar==0 && !vScrollBar.effectiveState.hidden)
              {
                Polygon barBounds = clientData.renderer.painter.transformBounds(vScrollBar.boundsRect, __context__);
                if (c.Visuelembase.pointInBounds(pos, barBounds, __context__)) onScrollBar=1;
              }
              if (onScrollBar==0 && !hScrollBar.effectiveState.hidden)
              {
                Polygon barBounds = clientData.renderer.painter.transformBounds(hScrollBar.boundsRect, __context__);
                if (c.Visuelembase.pointInBounds(pos, barBounds, __context__)) onScrollBar=1;
              }
              if (onScrollBar==0)
              {
                fireCellEvent(row, column, c.Visuelemswincontrols.Constants.stateReleased, __context__);
                fireCellEvent(row, column, c.Visuelemswincontrols.Constants.stateClicked, __context__);
              }
            }
            else
            {
              fireCellEvent(row, column, state, __context__);
            }
            if (onScrollBar==0 && ((EventData) event).kind==c.Cmpvisuhandler.EventTypes.press)
            {
              selectColumn(true, column, __context__);
              selectRow(true, row, __context__);
            }
          }
          else
          {
            fireCellEvent(pressedRow, pressedColumn, c.Visuelemswincontrols.Constants.stateLeave, __context__);
            fireCellEvent(row, column, c.Visuelemswincontrols.Constants.stateEnter, __context__);
          }
          pressedColumn=column;
          pressedRow=row;
          pressState=state;
        }
        else
        {
          if (onScrollBar==0)
          {
            found = handleRowPress(((EventData) event).kind, cellOffset, __context__);
            if (!found)
            {
              found = handleHeaderPress(((EventData) event).kind, pos, cellOffset, __context__);
            }
          }
          if (((EventData) event).kind==c.Cmpvisuhandler.EventTypes.drag)
          {
            IntWrapper __wrappedTemp4 = new IntWrapper(counter);
            clientData.canvas.updateCounter(__wrappedTemp4, __context__);
          }
        }
        if (!found)
        {
          if (onScrollBar==0 && ((EventData) event).kind==c.Cmpvisuhandler.EventTypes.press)
          {
            Polygon area = clientData.renderer.painter.transformBounds(boundsRect, __context__);
            if (c.Visuelembase.pointInBounds(pos, area, __context__))
            {
              selectColumn(false, c.Visuelemswincontrols.Constants.noColumn, __context__);
              selectRow(false, c.Visuelemswincontrols.Constants.noRow, __context__);
            }
          }
          fireCellEvent(pressedRow, pressedColumn, c.Visuelemswincontrols.Constants.stateLeave, __context__);
          pressedColumn=c.Visuelemswincontrols.Constants.noColumn;
          pressedRow=c.Visuelemswincontrols.Constants.noRow;
          pressState=c.Visuelemswincontrols.Constants.stateNormal;
        }
      }
    }
    return handled;
  }

  public boolean updateVerticalScroll(IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    boolean changed = false;
    short availableHeight=(short)(boundsRect.points[c.Visuelemswincontrols.Constants.cornerBottomLeft].y-boundsRect.points[c.Visuelemswincontrols.Constants.cornerTopLeft].y);
    if (hasTitleRow) availableHeight-=rowHeight;
    if (hScrollVisible) availableHeight-=scrollBarSize;
    short rowsAvailable=(short)(availableHeight/rowHeight);
    short rowCount;
    if (columnSet.columns==c.Visuelembase.Empty.nullRef) rowCount=(short)0;
    else rowCount=columnSet.columns[0].getRowCount(__context__);
    visibleRowCount=(short)Math.min(rowsAvailable, rowCount);
    vScrollBar.maxValue=rowCount-visibleRowCount;
    visibleRowsVar.SetVariable("m_icountvisiblerows", this, __context__);
    visibleRowsVar.extraCount=1L;
    vScrollBar.stepAnim=visibleRowsVar;
    if (rowCount!=0) vScrollBar.setStepScale((float)visibleRowCount/rowCount, __context__);
    return changed;
  }

  public short getColumnCount(IGlobalContext __context__)
  {
    return columnSet.columnCount;
  }

  public boolean SetClientData(IVisuStructClientData data, IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    boolean result = false;
    clientData=(VisuClientData) data;
    vScrollBar.SetClientData((VisuClientData) data, __context__);
    hScrollBar.SetClientData((VisuClientData) data, __context__);
    headerRow.SetClientData((VisuClientData) data, __context__);
    if (columnSet.columns!=c.Visuelembase.Empty.nullRef)
    {
      for (short cidx=0; cidx<=cachedColumnCount-1; cidx++)
      {
        columnSet.columns[cidx].SetClientData((VisuClientData) data, __context__);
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
    Object obj = null;
    return clientData;
  }

  public boolean Paint(long paintKind, IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    boolean result = false;
    SimpleRect clipArea = new SimpleRect(__context__);
    new Polygon(__context__);
    ColorPair colors = new ColorPair(__context__);
    LineAttributes line = new LineAttributes(__context__);
    if (!effectiveState.hidden && c.Visuelembase.shouldPaint(paintKind, isStatic, __context__))
    {
      Canvas canvas = clientData.canvas;
      if (clientData.renderer.painter.isPolygonVisible(layoutRect, clientData, __context__))
      {
        if (simplePaint)
        {
          Polygon area = clientData.renderer.painter.transformBounds(layoutRect, __context__);
          colors.lineColor=c.Visuelemswincontrols.Constants.colorShadow;
          colors.fillColor=c.Visuelemswincontrols.Constants.colorBorderLight;
          clientData.renderer.painter.fillPolygon(area, (short)0, line, colors, true, clientData, canvas, __context__);
          return result;
        }
        drawFrame(false, __context__);
        if (elementCallback!=c.Visuelembase.Empty.nullRef)
        {
          Polygon area = clientData.renderer.painter.transformBounds(layoutRect, __context__);
          clipArea.bottomRight=(Point) area.points[c.Visuelemswincontrols.Constants.cornerBottomRight].__getDeepCopy(__context__);
          clipArea.topLeft=(Point) area.points[c.Visuelemswincontrols.Constants.cornerTopLeft].__getDeepCopy(__context__);
          clipArea.bottomRight.x=(short)(clipArea.bottomRight.x+2);
          clipArea.bottomRight.y=(short)(clipArea.bottomRight.y+2);
          canvas.pushClip(clipArea, __context__);
        }
        if (hasHeader)
        {
          headerRow.Paint(paintKind, __context__);
        }
        if (columnSet.columns!=c.Visuelembase.Empty.nullRef)
        {
          short ccnt=getColumnCount(__context__);
          for (short cidx=this.firstVisibleColumn; cidx<ccnt; cidx++)
          {
            if (columnSet.columns[cidx].isVisible) columnSet.columns[cidx].Paint(paintKind, __context__);
            else ccnt++;
          }
        }
        if (c.Visuelembase.textLength(text.textChars, __context__)>0)
        {
          if (animation!=c.Visuelembase.Empty.nullRef)
          {
            char[] format = c.Visuelembase.Defaults.defaultTextFormat;
            long flags = c.Visuelembase.Empty.noFlags;
            animation.textInput=text;
            animation.defaultText=format;
            animation.textFlags=flags;
            animation.execute(__context__);
            text=(ElementText) animation.textInput.__getDeepCopy(__context__);
          }
          clientData.renderer.painter.drawText(boundsRect, fontStyle.data, text.textChars, c.Visuelembase.Defaults.defaultTextOptions, fontStyle.styleLow | fontStyle.styleHigh, true, clientData, canvas, __context__);
        }
        paintScrollBars(paintKind, __context__);
        if (elementCallback!=c.Visuelembase.Empty.nullRef)
        {
          canvas.popClip(clipArea, __context__);
        }
        drawFrame(true, __context__);
      }
    }
    if (errorCode!=0L && (errorCode & ~0x7fffffffL)==0L)
    {
      c.Visuelembase.paintError(clientData, boundsRect, errorText, __context__);
    }
    return result;
  }

  public boolean releaseCache(boolean keep, IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    boolean result = false;
    if (!keep && c.Visuelembase.Defaults.animationsEnabled)
    {
      if (elementCallback!=c.Visuelembase.Empty.nullRef && columnSet.columns!=c.Visuelembase.Empty.nullRef)
      {
        for (short cidx=0; cidx<=cachedColumnCount-1; cidx++)
        {
          if (cellIds[cidx]!=-1)
          {
            c.Visuelembase.Defaults.resourcePool.release(cellIds[cidx], __context__);
            cellIds[cidx]=-1;
          }
        }
      }
      if (headerCacheId!=-1)
      {
        c.Visuelembase.Defaults.resourcePool.release(headerCacheId, __context__);
        headerCacheId=0;
      }
      if (rowCacheId!=-1)
      {
        c.Visuelembase.Defaults.resourcePool.release(rowCacheId, __context__);
        rowCacheId=0;
      }
      if (colCacheId!=-1)
      {
        c.Visuelembase.Defaults.resourcePool.release(colCacheId, __context__);
        colCacheId=0;
      }
      if (cellCacheId!=-1)
      {
        c.Visuelembase.Defaults.resourcePool.release(cellCacheId, __context__);
        cellCacheId=0;
      }
      if (sizeCacheId!=-1)
      {
        c.Visuelembase.Defaults.resourcePool.release(sizeCacheId, __context__);
        sizeCacheId=0;
      }
      if (stateCacheId!=-1)
      {
        c.Visuelembase.Defaults.resourcePool.release(stateCacheId, __context__);
        stateCacheId=0;
      }
    }
    return result;
  }

  public boolean hasColumns(IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    boolean result = false;
    if (!effectiveState.hidden && !effectiveState.disabled)
    {
      result=(columnSet.columns!=c.Visuelembase.Empty.nullRef);
    }
    return result;
  }

  // Number of columns fitting into the view when all visible columns have the same width
  public void updateHorizontalPageSize(IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    short minWidth = (short)32767;
    short maxWidth = (short)-32768;
    short vidx = (short)0;
    if (columnSet.columns!=c.Visuelembase.Empty.nullRef)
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
      short availableWidth=(short)(boundsRect.points[c.Visuelemswincontrols.Constants.cornerTopRight].x-boundsRect.points[c.Visuelemswincontrols.Constants.cornerTopLeft].x);
      if (vScrollVisible) availableWidth-=scrollBarSize;
      if (hasHeader) availableWidth-=headerRow.getWidth(__context__);
      horizontalPageSize=(short)(availableWidth/minWidth);
      if (vidx!=0) hScrollBar.setStepScale((float)horizontalPageSize/vidx, __context__);
    }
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
    Painter painter = clientData.renderer.painter;
    if (afterContent)
    {
      drawer.drawVerticalLine(painter, clientData, boundsRect.points[c.Visuelemswincontrols.Constants.cornerTopRight].x,
          boundsRect.points[c.Visuelemswincontrols.Constants.cornerTopRight].y,
          boundsRect.points[c.Visuelemswincontrols.Constants.cornerBottomRight].y, c.Visuelemswincontrols.Constants.colorBorderDark, __context__);
      drawer.drawHorizontalLine(painter, clientData, boundsRect.points[c.Visuelemswincontrols.Constants.cornerBottomLeft].y,
          boundsRect.points[c.Visuelemswincontrols.Constants.cornerBottomLeft].x,
          boundsRect.points[c.Visuelemswincontrols.Constants.cornerBottomRight].x, c.Visuelemswincontrols.Constants.colorBorderDark, __context__);
      drawer.drawVerticalLine(painter, clientData, (short)(boundsRect.points[c.Visuelemswincontrols.Constants.cornerTopRight].x-1),
          (short)(boundsRect.points[c.Visuelemswincontrols.Constants.cornerTopRight].y+1),
          (short)(boundsRect.points[c.Visuelemswincontrols.Constants.cornerBottomRight].y-1),
          c.Visuelemswincontrols.Constants.colorFace, __context__);
      drawer.drawHorizontalLine(painter, clientData, (short)(boundsRect.points[c.Visuelemswincontrols.Constants.cornerBottomLeft].y-1),
          (short)(boundsRect.points[c.Visuelemswincontrols.Constants.cornerBottomLeft].x+1),
          boundsRect.points[c.Visuelemswincontrols.Constants.cornerBottomRight].x, c.Visuelemswincontrols.Constants.colorFace, __context__);
    }
    else
    {
      painter.fillPolygon(boundsRect, (short)0, gridStyle, barStyle, true, clientData, clientData.canvas, __context__);
      drawer.drawHorizontalLine(painter, clientData, boundsRect.points[c.Visuelemswincontrols.Constants.cornerTopLeft].y,
          boundsRect.points[c.Visuelemswincontrols.Constants.cornerTopLeft].x,
          boundsRect.points[c.Visuelemswincontrols.Constants.cornerTopRight].x, c.Visuelemswincontrols.Constants.colorShadow, __context__);
      drawer.drawVerticalLine(painter, clientData, boundsRect.points[c.Visuelemswincontrols.Constants.cornerTopLeft].x,
          boundsRect.points[c.Visuelemswincontrols.Constants.cornerTopLeft].y,
          boundsRect.points[c.Visuelemswincontrols.Constants.cornerBottomLeft].y, c.Visuelemswincontrols.Constants.colorShadow, __context__);
    }
    drawer.drawHorizontalLine(painter, clientData, (short)(boundsRect.points[c.Visuelemswincontrols.Constants.cornerTopLeft].y+1),
        (short)(boundsRect.points[c.Visuelemswincontrols.Constants.cornerTopLeft].x+1),
        (short)(boundsRect.points[c.Visuelemswincontrols.Constants.cornerTopRight].x-1), c.Visuelemswincontrols.Constants.colorBorderLight,
        __context__);
    drawer.drawVerticalLine(painter, clientData, (short)(boundsRect.points[c.Visuelemswincontrols.Constants.cornerTopLeft].x+1),
        (short)(boundsRect.points[c.Visuelemswincontrols.Constants.cornerTopLeft].y+1),
        (short)(boundsRect.points[c.Visuelemswincontrols.Constants.cornerBottomLeft].y-1), c.Visuelemswincontrols.Constants.colorBorderLight,
        __context__);
    return result;
  }

  public long computeChangeKey(IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    long key = 0L;
    if (cellTemplate!=c.Visuelembase.Empty.nullRef) key=c.Visuelembase.combineHash(key, cellTemplate.computeChangeKey(__context__), __context__);
    if (footerTemplate!=c.Visuelembase.Empty.nullRef) key=c.Visuelembase.combineHash(key, footerTemplate.computeChangeKey(__context__), __context__);
    if (actionTemplate!=c.Visuelembase.Empty.nullRef) key=c.Visuelembase.combineHash(key, actionTemplate.computeChangeKey(__context__), __context__);
    if (headerTemplate!=c.Visuelembase.Empty.nullRef) key=c.Visuelembase.combineHash(key, headerTemplate.computeChangeKey(__context__), __context__);
    if (animation!=c.Visuelembase.Empty.nullRef) key=c.Visuelembase.combineHash(key, animation.computeChangeKey(__context__), __context__);
    if (!vScrollBar.effectiveState.hidden) key=c.Visuelembase.combineHash(key, vScrollBar.computeChangeKey(__context__), __context__);
    if (!hScrollBar.effectiveState.hidden) key=c.Visuelembase.combineHash(key, hScrollBar.computeChangeKey(__context__), __context__);
    long captionKey = c.Visuelembase.captionHash(titleText, text, __context__);
    key = c.Visuelembase.combineHash(key, captionKey, __context__);
    short ccnt=getColumnCount(__context__);
    for (short cidx=this.firstVisibleColumn; cidx<ccnt; cidx++)
    {
      if (columnSet.columns[cidx].hasChanges(__context__))
      {
        key=c.Visuelembase.combineHash(key, columnSet.columns[cidx].computeChangeKey(__context__), __context__);
      }
    }
    if (dataSource.mode!=0)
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
    
    char[] tooltip = null;
    Point p = new Point(__context__);
    new Point(__context__);
    new OffsetState(__context__);
    p.x=lastX;
    p.y=lastY;
    // hit test with the offset of the last input event, then restore the current one
    OffsetState savedOffset = clientData.renderer.painter.getOffset(__context__);
    clientData.renderer.painter.setOffset(lastHitRegion, __context__);
    Point offsetPos = clientData.renderer.painter.getOffsetPoint(p, __context__);
    ShortWrapper __wrappedTemp0 = new ShortWrapper((short)0);
    ShortWrapper __wrappedTemp1 = new ShortWrapper((short)0);
    __GenericWrapper __wrappedTemp2 = new __GenericWrapper();
    boolean found = hitTestCell(p, offsetPos, __wrappedTemp0, __wrappedTemp1, __wrappedTemp2, __context__);
    short column = __wrappedTemp0.value;
    short row = __wrappedTemp1.value;
    clientData.renderer.painter.setOffset(savedOffset, __context__);
    if (found)
    {
      tooltip = columnSet.columns[column].cells[row].GetTooltip(__context__);
      found = tooltip!=c.Visuelembase.Empty.nullRef;
    }
    if (!found)
    {
      tooltip = c.Visuelembase.getTooltipText(animation, text.hintChars, __context__);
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
    new __IecString();
    boolean enabled = true;
    if (elementCallback!=c.Visuelembase.Empty.nullRef && column!=c.Visuelemswincontrols.Constants.noColumn
        && row!=c.Visuelemswincontrols.Constants.noRow && !effectiveState.disabled)
    {
      if (columnSet.columns[column].cells[row].actionTemplate!=c.Visuelembase.Empty.nullRef)
      {
        enabled = !columnSet.columns[column].cells[row].actionTemplate.clickInfo.disabled;
      }
      if (enabled)
      {
        elementCallInfo.callKind=c.Visuelemswincontrols.Constants.callCellEvent;
        elementCallInfo.column=column;
        elementCallInfo.row=row;
        elementCallInfo.eventState=state;
        elementCallback.ElementCall(this, visualisation, elementCallInfo, __context__);
      }
    }
    return result;
  }

  public boolean descendIntoCell(FocusPath hitCell, ColorPair lineStyle, LineAttributes draw, short switchKind, short selectLevel, long captionColor, IGlobalContext __context__)
  {
    ColorPair lineStyleDeref=(ColorPair)lineStyle.__getDeepCopy(__context__);
    LineAttributes drawDeref=(LineAttributes)draw.__getDeepCopy(__context__);
    boolean handled = false;
    new ComplexElement(__context__);
    new Polygon(__context__);
    if (!effectiveState.hidden)
    {
      short nesting=hitCell.path[selectLevel+1];
      ShortWrapper __wrappedTemp0 = new ShortWrapper((short)0);
      ShortWrapper __wrappedTemp1 = new ShortWrapper((short)0);
      indexToCell(nesting, __wrappedTemp0, __wrappedTemp1, __context__);
      short column = __wrappedTemp0.value;
      short row = __wrappedTemp1.value;
      ((ComplexElement) columnSet.columns[firstVisibleColumn+column].cells[row].__getDeepCopy(__context__))
          .descendIntoCell(hitCell, lineStyleDeref, drawDeref, switchKind, (short)(selectLevel+1), captionColor, __context__);
    }
    return handled;
  }

  public void selectRow(boolean sel, short row, IGlobalContext __context__)
  {
    selectedRow=(short)(firstVisibleRow+row);
    this.rowSelected=sel;
    dataSource.setRowValue((short)(selectedRow+rowBaseOffset), __context__);
    dataSource.setRowSelected(this.rowSelected, __context__);
  }

  // Lays out the header and the visible columns side by side and passes the current styles on
  public boolean updateColumns(IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    boolean result = false;
    new Polygon(__context__);
    new ColorPair(__context__);
    Polygon cellRect = (Polygon) layoutRect.__getDeepCopy(__context__);
    short left=cellRect.points[c.Visuelemswincontrols.Constants.cornerTopLeft].x;
    short right=layoutRect.points[c.Visuelemswincontrols.Constants.cornerBottomRight].x;
    short bottom=layoutRect.points[c.Visuelemswincontrols.Constants.cornerBottomRight].y;
    if (hasHeader)
    {
      cellRect.points[c.Visuelemswincontrols.Constants.cornerTopLeft].x=left;
      cellRect.points[c.Visuelemswincontrols.Constants.cornerBottomLeft].x=left;
      left+=headerRow.getWidth(__context__);
      cellRect.points[c.Visuelemswincontrols.Constants.cornerTopRight].x=left;
      cellRect.points[c.Visuelemswincontrols.Constants.cornerBottomRight].x=left;
      headerRow.setRect(cellRect, __context__);
      headerRow.setHasTitleRow(hasTitleRow, __context__);
      headerRow.setRowHeight(rowHeight, __context__);
      headerRow.setBottom(bottom, __context__);
      headerRow.setEnabled(hasHeader, __context__);
      headerRow.setLineAttributes(gridStyle, __context__);
      headerRow.setColors(paintStyle, __context__);
      headerRow.setFont(labelStyle, __context__);
      headerRow.setVisibleRowCount(visibleRowCount, __context__);
      headerRow.setFirstRow(firstVisibleRow, __context__);
      headerRow.Update(__context__);
    }
    ColorPair columnColors = (ColorPair) barStyle.__getDeepCopy(__context__);
    columnColors.lineColor=c.Visuelemswincontrols.Constants.colorBorderLight;
    short ccnt=getColumnCount(__context__);
    for (short cidx=this.firstVisibleColumn; cidx<ccnt; cidx++)
    {
      boolean inView = left<right;
      columnSet.columns[cidx].setEnabled(inView, __context__);
      cellRect.points[c.Visuelemswincontrols.Constants.cornerTopLeft].x=left;
      cellRect.points[c.Visuelemswincontrols.Constants.cornerBottomLeft].x=left;
      if (columnSet.columns[cidx].isVisible)
      {
        left+=columnSet.columns[cidx].getWidth(__context__);
        if (left>layoutRect.points[c.Visuelemswincontrols.Constants.cornerTopRight].x)
        {
          left=layoutRect.points[c.Visuelemswincontrols.Constants.cornerTopRight].x;
        }
      }
      else ccnt++;
      cellRect.points[c.Visuelemswincontrols.Constants.cornerTopRight].x=left;
      cellRect.points[c.Visuelemswincontrols.Constants.cornerBottomRight].x=left;
      if (inView)
      {
        columnSet.columns[cidx].setRect(cellRect, __context__);
        columnSet.columns[cidx].setHasTitleRow(hasTitleRow, __context__);
        columnSet.columns[cidx].setColors(columnColors, __context__);
        columnSet.columns[cidx].setRowHeight(rowHeight, __context__);
        columnSet.columns[cidx].setBottom(bottom, __context__);
        columnSet.columns[cidx].setLineAttributes(gridStyle, __context__);
        columnSet.columns[cidx].setFont(labelStyle, __context__);
        columnSet.columns[cidx].setVisibleRowCount(visibleRowCount, __context__);
        columnSet.columns[cidx].setFirstRow(firstVisibleRow, __context__);
      }
      columnSet.columns[cidx].Update(__context__);
    }
    return result;
  }

  public short cellToIndex(short column, short row, IGlobalContext __context__)
  {
    short ccnt=getColumnCount(__context__);
    return (short)((row+firstVisibleRow)*ccnt+column+firstVisibleColumn);
  }

  // Finds the column under the offset point and the cell in it that contains the point
  public boolean hitTestCell(Point pos, Point offset, ShortWrapper column, ShortWrapper row, __GenericWrapper hit, IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    Point p = (Point) pos.__getDeepCopy(__context__);
    Point o = (Point) offset.__getDeepCopy(__context__);
    boolean found = false;
    column.value = firstVisibleColumn;
    row.value = 0;
    short ccnt=getColumnCount(__context__);
    while (!found && column.value<ccnt)
    {
      if (columnSet.columns[column.value].coversX(o.x, __context__)) found=true;
      else column.value++;
    }
    if (found && columnSet.columns[column.value].cells!=c.Visuelembase.Empty.nullRef)
    {
      found=false;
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
    
    boolean result = false;
    ColorPair colors = new ColorPair(__context__);
    LineAttributes line = new LineAttributes(__context__);
    LineDrawer drawer = new LineDrawer(__context__);
    new Point(__context__);
    new Point(__context__);
    if (hScrollVisible && vScrollVisible)
    {
      colors.lineColor=c.Visuelemswincontrols.Constants.colorShadow;
      colors.fillColor=c.Visuelemswincontrols.Constants.colorShadow;
      clientData.renderer.painter.fillPolygon(cornerRect, (short)0, line, colors, true, clientData, clientData.canvas, __context__);
    }
    if (vScrollVisible)
    {
      vScrollBar.Paint(paintKind, __context__);
      colors.fillColor=c.Visuelemswincontrols.Constants.colorBorderLight;
      Point from = (Point) boundsRect.points[c.Visuelemswincontrols.Constants.cornerTopRight].__getDeepCopy(__context__);
      Point to = (Point) boundsRect.points[c.Visuelemswincontrols.Constants.cornerTopRight].__getDeepCopy(__context__);
      from.x-=scrollBarSize;
      from.y++;
      to.y++;
      drawer.drawLine(from, to, colors, line, clientData.renderer.painter, clientData, __context__);
    }
    if (hScrollVisible)
    {
      hScrollBar.Paint(paintKind, __context__);
      colors.fillColor=c.Visuelemswincontrols.Constants.colorBorderLight;
      Point from = (Point) boundsRect.points[c.Visuelemswincontrols.Constants.cornerBottomLeft].__getDeepCopy(__context__);
      Point to = (Point) boundsRect.points[c.Visuelemswincontrols.Constants.cornerBottomLeft].__getDeepCopy(__context__);
      to.y-=scrollBarSize;
      from.x++;
      to.x++;
      drawer.drawLine(from, to, colors, line, clientData.renderer.painter, clientData, __context__);
    }
    return result;
  }

  public void selectColumn(boolean sel, short column, IGlobalContext __context__)
  {
    this.selectedColumn=column;
    this.columnSelected=sel;
    short baseIdx=columnSet.columns[0].baseIndex;
    dataSource.setColumnValue((short)(baseIdx+column), __context__);
    dataSource.setColumnSelected(this.columnSelected, __context__);
  }

  public boolean GetTextProperties(IVisuStructFont result, LongWrapper select, LongWrapper focusColor, IGlobalContext __context__)
  {
    boolean found = false;
    ((FontData)result).__MOVE(labelStyle.data, __context__);
    select.value =(long) labelStyle.styleLow | labelStyle.styleHigh;
    return found;
  }

  public boolean Update(IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    boolean result = false;
    notifyRowChanges(__context__);
    effectiveState=(StateFlags) stateSource.__getDeepCopy(__context__);
    labelStyle=(FontSettings) fontStyle.__getDeepCopy(__context__);
    text.textChars=textSource.textChars;
    text.hintChars=textSource.hintChars;
    gridStyle.thickness=lineStyle.thickness;
    gridStyle.pattern=lineStyle.pattern;
    gridStyle.join=lineStyle.join;
    barStyle.lineColor=colorSet.normalColors.lineColor;
    barStyle.fillColor=colorSet.normalColors.fillColor;
    if (!isStatic)
    {
      if (actionTemplate!=c.Visuelembase.Empty.nullRef)
      {
        actionTemplate.stateResult=effectiveState;
        actionTemplate.execute(__context__);
        effectiveState=(StateFlags) actionTemplate.stateResult.__getDeepCopy(__context__);
      }
      if (!effectiveState.hidden)
      {
        if (elementCallback!=c.Visuelembase.Empty.nullRef)
        {
          elementCallInfo.callKind=c.Visuelemswincontrols.Constants.callUpdate;
          elementCallback.ElementCall(this, visualisation, elementCallInfo, __context__);
        }
        visualisation.GetTranslator(__context__).GetLanguageText(text, titleText, visualisation.GetNamespace(__context__), labelKey, hintKey, __context__);
        if (headerTemplate!=c.Visuelembase.Empty.nullRef)
        {
          headerTemplate.fontSettings=labelStyle;
          headerTemplate.execute(__context__);
          labelStyle=(FontSettings) headerTemplate.fontSettings.__getDeepCopy(__context__);
        }
        if (footerTemplate!=c.Visuelembase.Empty.nullRef)
        {
          footerTemplate.lineResult=gridStyle;
          footerTemplate.execute(__context__);
          gridStyle=(LineAttributes) footerTemplate.lineResult.__getDeepCopy(__context__);
        }
        if (cellTemplate!=c.Visuelembase.Empty.nullRef)
        {
          cellTemplate.hoverColors=(ColorPair) colorSet.hoverColors.__getDeepCopy(__context__);
          cellTemplate.resultColors=barStyle;
          cellTemplate.execute(__context__);
          barStyle=(ColorPair) cellTemplate.resultColors.__getDeepCopy(__context__);
        }
        if (vScrollVisible) vScrollBar.Update(__context__);
        if (hScrollVisible) hScrollBar.Update(__context__);
        syncScrollFromData(__context__);
        ShortWrapper __wrappedTemp0 = new ShortWrapper(selectedColumn);
        scrollState.getSelectedColumn(__wrappedTemp0, __context__);
        selectedColumn=__wrappedTemp0.value;
        ShortWrapper __wrappedTemp1 = new ShortWrapper(selectedRow);
        scrollState.getSelectedRow(__wrappedTemp1, __context__);
        selectedRow=__wrappedTemp1.value;
        BooleanWrapper __wrappedTemp2 = new BooleanWrapper(columnSelected);
        scrollState.getColumnSelected(__wrappedTemp2, __context__);
        columnSelected=__wrappedTemp2.value;
        BooleanWrapper __wrappedTemp3 = new BooleanWrapper(rowSelected);
        scrollState.getRowSelected(__wrappedTemp3, __context__);
        rowSelected=__wrappedTemp3.value;
        scrollState.enabled=dataSource.enabled;
        scrollState.mode=dataSource.mode;
        scrollState.flags=dataSource.flags;
        updateColumns(__context__);
      }
    }
    return result;
  }

  public long navigate(VisuClientData data, FocusPath hitCell, FocusPath cellSurround, long hsCode, long currComponent, short[] hitInfo, IVisualElementIEC element, short idx, short level, short parent, IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    long result = c.Visuelembase.NavigationCodes.done;
    if (hsCode==c.Visuelembase.NavigationCodes.startCommand) result=navigateFromStart(data, hitCell, cellSurround, (short[]) hitInfo, idx, level, parent, __context__);
    else if (hsCode!=c.Visuelembase.NavigationCodes.noCommand) result=navigateByKey(data, hitCell, cellSurround, hsCode, currComponent, idx, level, parent, __context__);
    return result;
  }

  public boolean ContainsPoint(IVisuStructPoint point, IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    Point p = (Point) ((Point)point).__getDeepCopy(__context__);
    new Polygon(__context__);
    Polygon transformed = clientData.renderer.painter.transformBounds(boundsRect, __context__);
    return c.Visuelembase.pointInBounds(p, transformed, __context__);
  }

  // Scrolls so that the last columns fill the view; returns the index of the last visible one
  public short fitLastColumn(IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    short result = (short)0;
    short usedWidth = (short)0;
    short count = (short)0;
    short availableWidth=(short)(boundsRect.points[c.Visuelemswincontrols.Constants.cornerTopRight].x-boundsRect.points[c.Visuelemswincontrols.Constants.cornerTopLeft].x);
    if (hasHeader) availableWidth-=headerRow.getWidth(__context__);
    if (vScrollVisible) availableWidth-=scrollBarSize;
    if (columnSet.columns!=c.Visuelembase.Empty.nullRef)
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

  public long navigateFromStart(VisuClientData data, FocusPath hitCell, FocusPath cellSurround, short[] hitInfo, short idx, short level, short parent, IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    long result = 0L;
    new ComplexElement(__context__);
    short rcnt = (short)0;
    if (hitInfo[parent]==level)
    {
      if (hasColumns(__context__))
      {
        short eidx=hitInfo[parent+1];
        firstVisibleRow=0;
        firstVisibleColumn=0;
        ShortWrapper __wrappedTemp0 = new ShortWrapper((short)0);
        ShortWrapper __wrappedTemp1 = new ShortWrapper((short)0);
        indexToCell(eidx, __wrappedTemp0, __wrappedTemp1, __context__);
        short cidx = __wrappedTemp0.value;
        short ridx = __wrappedTemp1.value;
        short ccnt=getColumnCount(__context__);
        if (columnSet.columns!=c.Visuelembase.Empty.nullRef) rcnt=columnSet.columns[0].getRowCount(__context__);
        if (ridx<rcnt && cidx<ccnt)
        {
          cellSurround.hitOwner=this;
          c.Visuelembase.reportCellBounds(clientData, cellSurround, (SimpleRect) GetSurroundingRect(__context__), idx, level, parent, __context__);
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
          ComplexElement cl = (ComplexElement) columnSet.columns[firstVisibleColumn+cidx].cells[ridx].__getDeepCopy(__context__);
          c.Visuelembase.reportCellBounds(clientData, cellSurround, (SimpleRect) cl.GetSurroundingRect(__context__), eidx, eidx, (short)(parent+1), __context__);
          result=c.Visuelembase.NavigationCodes.handled;
        }
      }
      else result=c.Visuelembase.NavigationCodes.done;
    }
    else result=c.Visuelembase.NavigationCodes.done;
    return result;
  }

  public long navigateByKey(VisuClientData data, FocusPath hitCell, FocusPath cellSurround, long hsCode, long currComponent, short idx, short level, short parent, IGlobalContext __context__)
  {
  	__GlobalContext c=(__GlobalContext) __context__;
    
    short ridx = (short)0;
    short cidx = (short)0;
    new ComplexElement(__context__);
    short rcnt = (short)0;
    long result = c.Visuelembase.NavigationCodes.handled;
    if (hasColumns(__context__))
    {
      if (c.Visuelembase.beginNavigation(hitCell, cellSurround, idx, level, parent, __context__))
      {
        if (columnSelected && rowSelected)
        {
          ridx=(short)(selectedRow-firstVisibleRow);
          cidx=(short)(selectedColumn-firstVisibleColumn);
        }
        else
        {
          short eidx=hitCell.path[parent+1];
          ShortWrapper __wrappedTemp0 = new ShortWrapper((short)0);
          ShortWrapper __wrappedTemp1 = new ShortWrapper((short)0);
          indexToCell(eidx, __wrappedTemp0, __wrappedTemp1, __context__);
          cidx = __wrappedTemp0.value;
          ridx = __wrappedTemp1.value;
        }
        short ccnt=getColumnCount(__context__);
        if (columnSet.columns!=c.Visuelembase.Empty.nullRef) rcnt=columnSet.columns[0].getRowCount(__context__);
        short vidx=countVisibleColumns(__context__);
        if (hsCode==c.Visuelembase.NavigationCodes.keyDown)
        {
          if (firstVisibleColumn+cidx==ccnt-1)
          {
            if (firstVisibleRow+ridx==rcnt-1) result=c.Visuelembase.NavigationCodes.done;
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
            result=c.Visuelembase.NavigationCodes.moved;
          }
          else if (cidx<vidx) cidx++;
        }
        else if (hsCode==c.Visuelembase.NavigationCodes.keyUp)
        {
          if (cidx==0 && firstVisibleColumn==0)
          {
            if (ridx==0 && firstVisibleRow==0) result=c.Visuelembase.NavigationCodes.done;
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
            result=c.Visuelembase.NavigationCodes.moved;
          }
          else if (cidx>0) cidx--;
        }
        else if (hsCode==c.Visuelembase.NavigationCodes.keyHome)
        {
          firstVisibleColumn=0;
          firstVisibleRow=0;
          ridx=0;
          cidx=0;
        }
        else if (hsCode!=c.Visuelembase.NavigationCodes.keyIgnore)
        {
          if (hsCode==c.Visuelembase.NavigationCodes.keyPageUp)
          {
            if (cidx==0 && firstVisibleColumn==0) result=c.Visuelembase.NavigationCodes.done;
            else if (cidx==0 && firstVisibleColumn>0)
            {
              firstVisibleColumn--;
              result=c.Visuelembase.NavigationCodes.moved;
            }
            else if (cidx>0)
            {
              cidx--;
              result=c.Visuelembase.NavigationCodes.moved;
            }
          }
          else if (hsCode==c.Visuelembase.NavigationCodes.keyPageDown)
          {
            if (firstVisibleColumn+cidx==ccnt-1) result=c.Visuelembase.NavigationCodes.done;
            else if (cidx>=vidx-1)
            {
              firstVisibleColumn++;
              cidx=(short)(vidx-1);
              result=c.Visuelembase.NavigationCodes.moved;
            }
            else if (cidx<vidx)
            {
              cidx++;
              result=c.Visuelembase.NavigationCodes.moved;
            }
          }
          else if (hsCode==c.Visuelembase.NavigationCodes.keyLeftPage)
          {
            if (ridx==0 && firstVisibleRow==0) result=c.Visuelembase.NavigationCodes.done;
            else if (ridx==0 && firstVisibleRow>0)
            {
              firstVisibleRow--;
              result=c.Visuelembase.NavigationCodes.moved;
            }
            else if (ridx>0) ridx--;
          }
          else if (hsCode==c.Visuelembase.NavigationCodes.keyRightPage)
          {
            if (firstVisibleRow+ridx==rcnt-1) result=c.Visuelembase.NavigationCodes.done;
            else if (ridx==visibleRowCount-1)
            {
              firstVisibleRow++;
              result=c.Visuelembase.NavigationCodes.moved;
            }
            else ridx++;
          }
        }
      }
      else
      {
        ridx=prevColumnOffset;
        cidx=prevRowOffset;
      }
    }
    else result=c.Visuelembase.NavigationCodes.done;
    if (result==c.Visuelembase.NavigationCodes.handled || result==c.Visuelembase.NavigationCodes.moved)
    {
      c.Visuelembase.reportCellBounds(clientData, cellSurround, (SimpleRect) GetSurroundingRect(__context__), idx, level, parent, __context__);
      short eidx=cellToIndex(cidx, ridx, __context__);
      ComplexElement cl = (ComplexElement) columnSet.columns[firstVisibleColumn+cidx].cells[ridx].__getDeepCopy(__context__);
      cellSurround.hitOwner=this;
      c.Visuelembase.reportCellBounds(clientData, cellSurround, (SimpleRect) cl.GetSurroundingRect(__context__), eidx, eidx, (short)(parent+1), __context__);
      rowOffset=cidx;
      columnOffset=ridx;
      selectedRow=(short)(firstVisibleRow+ridx);
      selectedColumn=(short)(firstVisibleColumn+cidx);
      columnSelected=true;
      rowSelected=true;
    }
    return result;
  }

  public double GetValueAsDouble(String name, IGlobalContext __context__)
  {
    double result = 0;
    if (name.equals("m_ifirstvisiblecolumn")) result=firstVisibleColumn;
    else if (name.equals("m_icountvisiblerows")) result=visibleRowCount;
    else if (name.equals("m_ihorizontalpagesize")) result=horizontalPageSize;
    else if (name.equals("m_ifirstvisiblerow")) result=firstVisibleRow;
    return result;
  }

  public boolean GetValueAsBoolean(String name, IGlobalContext __context__)
  {
    return false;
  }

  public String GetValueAsString(String name, IGlobalContext __context__)
  {
    return null;
  }

  public void WriteValueAsDouble(String path, double value, IGlobalContext __context__)
  {
    if (path.equals("m_ifirstvisiblecolumn")) firstVisibleColumn=(short) value;
    else if (path.equals("m_icountvisiblerows")) visibleRowCount=(short) value;
    else if (path.equals("m_ihorizontalpagesize")) horizontalPageSize=(short) value;
    else if (path.equals("m_ifirstvisiblerow")) firstVisibleRow=(short) value;
  }

  public void WriteValueAsBoolean(String path, boolean value, IGlobalContext __context__)
  {
  }

  public void WriteValueAsString(String path, String value, IGlobalContext __context__)
  {
  }
}
