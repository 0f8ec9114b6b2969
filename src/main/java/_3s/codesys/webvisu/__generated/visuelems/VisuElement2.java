/*
 * Implements one visualisation element that draws an image, with optional caption text, inside a
 * rectangle, and answers hit-testing, focus and input queries. Configuration arrives as values
 * keyed by numeric ids: CreateMultipleUsageInstances and CreateAnimationInstances allocate the
 * objects those ids write into, SetValuesGeneric then stores the values, and SetStaticState
 * decides whether any animation or binding exists. Each cycle Update rebuilds the working copies
 * (displayText, elementStateCopy, fontStyleCopy, drawStateCopy, currentColor, bounds) from the
 * configured fields and lets the animations modify them. Paint, GetUpdateRects, isActive,
 * HandleInput and the focus methods read those copies, so their output reflects the most recent
 * Update. Most methods dereference visuData and visualisation, which SetClientData and Initialize
 * supply.
 */
package _3s.codesys.webvisu.__generated.visuelems;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.convertedieccode.IntWrapper;
import _3s.codesys.convertedieccode.LongWrapper;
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
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.EventData;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rect;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.visuelembase.FontData;
import _3s.codesys.webvisu.__generated.visuelembase.Bounds;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.DrawContext;
import _3s.codesys.webvisu.__generated.visuelembase.DrawParams;
import _3s.codesys.webvisu.__generated.visuelembase.ColorSettings;
import _3s.codesys.webvisu.__generated.visuelembase.HitInfo;
import _3s.codesys.webvisu.__generated.visuelembase.ElementHandler;
import _3s.codesys.webvisu.__generated.visuelembase.ElementInfoStruct;
import _3s.codesys.webvisu.__generated.visuelembase.FontStyle;
import _3s.codesys.webvisu.__generated.visuelembase.CaptionBinding;
import _3s.codesys.webvisu.__generated.visuelembase.ElementState;
import _3s.codesys.webvisu.__generated.visuelembase.ElementBounds;
import _3s.codesys.webvisu.__generated.visuelembase.Animation;
import _3s.codesys.webvisu.__generated.visuelembase.BoundsAnimation;
import _3s.codesys.webvisu.__generated.visuelembase.FontSpec;
import _3s.codesys.webvisu.__generated.visuelembase.ClickAnim;
import _3s.codesys.webvisu.__generated.visuelembase.ColorData;
import _3s.codesys.webvisu.__generated.visuelembase.DrawStyle;
import _3s.codesys.webvisu.__generated.visuelembase.ColorAnim;
import _3s.codesys.webvisu.__generated.visuelembase.StyleAnim;
import _3s.codesys.webvisu.__generated.visuelembase.TextPairState;
import _3s.codesys.webvisu.__generated.visuelembase.UpdateRecord;
import _3s.codesys.webvisu.__generated.visuelembase.TooltipData;
import _3s.codesys.webvisu.__generated.visuelembase.TextData;
import _3s.codesys.webvisu.__generated.visuinputs.InputHandler;

import java.util.Hashtable;

public class VisuElement2 implements IVisualElementIEC,ElementHandler,IVisualElementIECGenericAccess{

	
	/**
	 * Caption and tooltip that Paint and GetText use; Update first sets its arrays from labelData
	 * and then passes it to the translator together with captionBinding, labelKey and tooltipKey.
	 */
	public  TextData text  ;
    /**
     * Configured visibility and input state; only Update reads it, copying it into
     * elementStateCopy, and clickAnim is handed that copy rather than this field.
     */
    public  ElementState elementState  ;
    /**
     * Set by SetClientData and null after __init; Update, Paint, ContainsPoint, drawFocus and
     * GetUpdateRects dereference it, so it must be set before they run.
     */
    public  ClientData visuData  ;
    /**
     * Set by SetStaticState; when true Update skips every animation and binding, GetUpdateRects
     * returns at once, and Paint passes it to matchesFlags to pick the paint pass.
     */
    public  boolean isStatic  ;
    public  IVisualisationIEC visualisation  ;
    /**
     * Starts at -1 and changes only through the write-back in ElementInfo; isActive, HandleInput
     * and ElementInfo consult the input handler only when it is 0 or more.
     */
    public  int elementIndex  ;
    /**
     * findFocus compares the caller's origin with this reference in the byElement mode.
     */
    public  IVisualElementIEC selfElement  ;
    public  ElementHandler selfAccess  ;
    /**
     * Configured image text; Update moves it into displayText each cycle before stringRef may
     * replace it, and Paint draws displayText.
     */
    public  __IecString textValue  ;
    public  boolean boldStyle  ;
    public  boolean italicStyle  ;
    public  boolean underlineStyle  ;
    /**
     * Passed unchanged to drawImage by Paint.
     */
    public  long tickValue  ;
    /**
     * In Paint, 0 selects left, 1 centre and any other value right alignment.
     */
    public  short alignment  ;
    /**
     * Configured x, y, width, height and angle; Update derives bounds from it each cycle, and both
     * Update and GetUpdateRects read its angle.
     */
    public  ElementBounds geometry  ;
    public  Point anchor  ;
    public  ColorData colors  ;
    public  DrawStyle drawStyle  ;
    /**
     * Passed with tooltipKey to the translator in Update; SetValuesGeneric fills both from
     * strings.
     */
    public  char[] labelKey  ;
    public  char[] tooltipKey  ;
    public  TextData labelData  ;
    /**
     * Starts as the shared default text style from the global settings;
     * CreateMultipleUsageInstances gives the element its own instance when any font id is
     * configured, so that later writes from SetValuesGeneric do not land in the shared default.
     */
    public  FontStyle fontStyle  ;
    /**
     * stringRef, positionAnim, shapeAnim, tooltipBinding, fontAnim, colorAnim, styleAnim and
     * clickAnim are null after __init and come into being only through CreateAnimationInstances;
     * Update, computeChangeStamp and SetStaticState test each one against VisuConstants.nullValue.
     */
    public  TextPairState stringRef  ;
    public  Animation positionAnim  ;
    public  BoundsAnimation shapeAnim  ;
    public  TooltipData tooltipBinding  ;
    /**
     * Like fontStyle, starts as a shared default from the global settings and is replaced by its
     * own instance in CreateMultipleUsageInstances when a caption id is configured.
     */
    public  CaptionBinding captionBinding  ;
    public  FontSpec fontAnim  ;
    public  ColorAnim colorAnim  ;
    public  StyleAnim styleAnim  ;
    public  ClickAnim clickAnim  ;
    /**
     * Stored by SetValuesGeneric as the object itself; when unset, HandleInput ignores events and
     * isActive returns false.
     */
    public  InputHandler inputHandler  ;
    
/**
 * Set by SetErrorState; any nonzero value replaces the tooltip in GetTooltip and is folded into
 * computeChangeStamp, while Paint draws errorText only for values whose bits from 31 upward are
 * all clear.
 */
protected long errorCode = 0;
protected String errorText = "???";

    /**
     * displayText and the fields after it are per-cycle working copies: Update starts bounds from
     * geometry, fontStyleCopy from fontStyle, currentColor from colors.fillColor, drawStateCopy
     * from drawStyle and elementStateCopy from elementState, then the animations modify them.
     */
    public  __IecString displayText  ;
public  Bounds bounds  ;
public  FontStyle fontStyleCopy  ;
public  long currentColor  ;
public  DrawParams drawStateCopy  ;
public  ElementState elementStateCopy  ;
/**
 * Construction runs resetState, which only calls __init, so every field has its default before the
 * object is returned; the context must be a __GlobalContext or the cast throws ClassCastException.
 */
public VisuElement2(IGlobalContext context)
{
    __GlobalContext __global_context =  (__GlobalContext)context;
    this.resetState(false,false,context);
}

    /**
     * Sets every field to its default; resetState always ends here, so a reset discards configured
     * values and animation objects as well. fontStyle and captionBinding are pointed at shared
     * objects from the global settings rather than new ones.
     */
    public void __init(IGlobalContext context)
    {
       __GlobalContext __global_context =  (__GlobalContext)context; 
        this.text = new TextData(context) ;
		this.elementState = new ElementState(context) ;
		this.visuData = (ClientData)null ;
		this.isStatic = false ;
		this.visualisation =  (IVisualisationIEC) null ;
		this.elementIndex = -1 ;
		this.selfElement = this ;
		this.selfAccess = this ;
		this.textValue = new __IecString("")  ;
		this.boldStyle = false ;
		this.italicStyle = false ;
		this.underlineStyle = false ;
		this.tickValue = (long)0 ;
		this.alignment = (short)0 ;
		this.geometry = new ElementBounds(context) ;
		this.anchor = new Point(context) ;
		this.colors = new ColorData(context) ;
		// Fill and alarm colors start with the same value; SetValuesGeneric can override either.
		this.colors.fillColor  = (long)4292137160L ;
		this.colors.alarmColor  = (long)4292137160L ;
		this.drawStyle = new DrawStyle(context) ;
		this.labelData = new TextData(context) ;
		this.fontStyle =  __global_context.Visuelembase.ElemBaseSettings.defaultTextStyle ;
		this.stringRef =  (TextPairState) null ;
		this.positionAnim =  (Animation) null ;
		this.shapeAnim =  (BoundsAnimation) null ;
		this.tooltipBinding =  (TooltipData) null ;
		this.captionBinding =  __global_context.Visuelembase.ElemBaseSettings.defaultCaption ;
		this.fontAnim =  (FontSpec) null ;
		this.colorAnim =  (ColorAnim) null ;
		this.styleAnim =  (StyleAnim) null ;
		this.clickAnim =  (ClickAnim) null ;
		this.inputHandler =  (InputHandler) null ;
		this.displayText = new __IecString()  ;
		this.bounds = new Bounds(context) ;
		this.fontStyleCopy = new FontStyle(context) ;
		this.currentColor = (long)0 ;
		this.drawStateCopy = new DrawParams(context) ;
		this.elementStateCopy = new ElementState(context) ; 
    }
    
    /**
     * Constructs a fresh element, which runs __init, and then overwrites all of its fields from
     * this one through __MOVE.
     */
    public Object __getDeepCopy(IGlobalContext context)
    {
       __GlobalContext __global_context =  (__GlobalContext)context; 
        VisuElement2 __result = new VisuElement2(context);
        __result.__MOVE(this, context);
        return __result;
    }

    /**
     * Nested value structures go through __getDeepCopy or their own __MOVE, while visuData,
     * visualisation, the self references, labelKey, tooltipKey, fontStyle and every animation,
     * binding and handler field are assigned directly, so source and target then refer to the same
     * objects; a change made to one of these through either element is seen by both.
     */
    public void __MOVE(Object _src, IGlobalContext context)
    {
        VisuElement2 __src = (VisuElement2)_src;
        this.text = (TextData )__src.text.__getDeepCopy(context) ;
		this.elementState = (ElementState )__src.elementState.__getDeepCopy(context) ;
		this.visuData = __src.visuData ;
		this.isStatic = __src.isStatic ;
		this.visualisation = __src.visualisation ;
		this.elementIndex = __src.elementIndex ;
		this.selfElement = __src.selfElement ;
		this.selfAccess = __src.selfAccess ;
		this.textValue.__MOVE(__src.textValue) ;
		this.boldStyle = __src.boldStyle ;
		this.italicStyle = __src.italicStyle ;
		this.underlineStyle = __src.underlineStyle ;
		this.tickValue = __src.tickValue ;
		this.alignment = __src.alignment ;
		this.geometry = (ElementBounds )__src.geometry.__getDeepCopy(context) ;
		this.anchor = (Point )__src.anchor.__getDeepCopy(context) ;
		this.colors = (ColorData )__src.colors.__getDeepCopy(context) ;
		this.drawStyle = (DrawStyle )__src.drawStyle.__getDeepCopy(context) ;
		this.labelKey = __src.labelKey ;
		this.tooltipKey = __src.tooltipKey ;
		this.labelData = (TextData )__src.labelData.__getDeepCopy(context) ;
		this.fontStyle = __src.fontStyle ;
		this.stringRef = __src.stringRef ;
		this.positionAnim = __src.positionAnim ;
		this.shapeAnim = __src.shapeAnim ;
		this.tooltipBinding = __src.tooltipBinding ;
		this.captionBinding = __src.captionBinding ;
		this.fontAnim = __src.fontAnim ;
		this.colorAnim = __src.colorAnim ;
		this.styleAnim = __src.styleAnim ;
		this.clickAnim = __src.clickAnim ;
		this.inputHandler = __src.inputHandler ;
		this.displayText.__MOVE(__src.displayText) ;
		this.bounds = (Bounds )__src.bounds.__getDeepCopy(context) ;
		this.fontStyleCopy = (FontStyle )__src.fontStyleCopy.__getDeepCopy(context) ;
		this.currentColor = __src.currentColor ;
		this.drawStateCopy = (DrawParams )__src.drawStateCopy.__getDeepCopy(context) ;
		this.elementStateCopy = (ElementState )__src.elementStateCopy.__getDeepCopy(context) ; 
    }
    /**
     * Applies configured values keyed by numeric ids: each key present is cast to its expected
     * wrapper type (String, Boolean, Integer or Long) and stored, and absent keys leave fields
     * unchanged. Integers stored into short fields are truncated, so 40000 becomes -25536. One try
     * block covers every key, so the first failing cast or write into a null object prints that
     * entry and skips all remaining keys.
     */
    public void SetValuesGeneric(Hashtable values)
    {
        Long key = null;
        Object value = null;

        try
        {
            // Keys are boxed as Long, so the table must use Long keys as well; an Integer key of
            // equal value does not match under Long.equals.
            key = new Long(3332245745L);
            if (values.containsKey(key)){
 value = values.get(key);
this.textValue = new __IecString((String) value) ; }
			key = new Long(1651471674L);
            if (values.containsKey(key)){
 value = values.get(key);
this.boldStyle = ((Boolean) value).booleanValue() ; }
			key = new Long(875576371L);
            if (values.containsKey(key)){
 value = values.get(key);
this.italicStyle = ((Boolean) value).booleanValue() ; }
			key = new Long(3848356177L);
            if (values.containsKey(key)){
 value = values.get(key);
this.underlineStyle = ((Boolean) value).booleanValue() ; }
			key = new Long(2338788730L);
            if (values.containsKey(key)){
 value = values.get(key);
this.tickValue = ((Long) value).longValue() ; }
			key = new Long(3549563837L);
            if (values.containsKey(key)){
 value = values.get(key);
this.alignment = (short) ((Integer) value).intValue() ; }
			key = new Long(1649127785L);
            if (values.containsKey(key)){
 value = values.get(key);
this.geometry.x = (short) ((Integer) value).intValue() ; }
			key = new Long(357335551L);
            if (values.containsKey(key)){
 value = values.get(key);
this.geometry.y = (short) ((Integer) value).intValue() ; }
			key = new Long(2422045748L);
            if (values.containsKey(key)){
 value = values.get(key);
this.geometry.width = (short) ((Integer) value).intValue() ; }
			key = new Long(2134141914L);
            if (values.containsKey(key)){
 value = values.get(key);
this.geometry.height = (short) ((Integer) value).intValue() ; }
			key = new Long(3719097617L);
            if (values.containsKey(key)){
 value = values.get(key);
this.geometry.angle = (short) ((Integer) value).intValue() ; }
			key = new Long(550940142L);
            if (values.containsKey(key)){
 value = values.get(key);
this.anchor.x = (short) ((Integer) value).intValue() ; }
			key = new Long(1473355128L);
            if (values.containsKey(key)){
 value = values.get(key);
this.anchor.y = (short) ((Integer) value).intValue() ; }
			key = new Long(2341735680L);
            if (values.containsKey(key)){
 value = values.get(key);
this.colors.fillColor = ((Long) value).longValue() ; }
			key = new Long(438423234L);
            if (values.containsKey(key)){
 value = values.get(key);
this.colors.alarmColor = ((Long) value).longValue() ; }
			key = new Long(2678395525L);
            if (values.containsKey(key)){
 value = values.get(key);
this.drawStyle.lineWidth = (short) ((Integer) value).intValue() ; }
			key = new Long(2827249010L);
            if (values.containsKey(key)){
 value = values.get(key);
this.drawStyle.lineStyle = (short) ((Integer) value).intValue() ; }
			key = new Long(823443203L);
            if (values.containsKey(key)){
 value = values.get(key);
this.labelKey = __IecString.__toCharArray((String) value) ; }
			key = new Long(3438453433L);
            if (values.containsKey(key)){
 value = values.get(key);
this.tooltipKey = __IecString.__toCharArray((String) value) ; }
			key = new Long(390574330L);
            if (values.containsKey(key)){
 value = values.get(key);
this.labelData.text = __IecString.__toCharArray((String) value) ; }
			key = new Long(571893170L);
            if (values.containsKey(key)){
 value = values.get(key);
this.labelData.tooltip = __IecString.__toCharArray((String) value) ; }
			key = new Long(2340015797L);
            if (values.containsKey(key)){
 value = values.get(key);
// The fontStyle writes go to whatever object fontStyle refers to, which is the shared default
// unless CreateMultipleUsageInstances replaced it first.
this.fontStyle.horizontalFlags = (short) ((Integer) value).intValue() ; }
			key = new Long(2565699834L);
            if (values.containsKey(key)){
 value = values.get(key);
this.fontStyle.verticalFlags = (short) ((Integer) value).intValue() ; }
			key = new Long(1603690730L);
            if (values.containsKey(key)){
 value = values.get(key);
this.fontStyle.font.Name = new __IecString((String) value) ; }
			key = new Long(4253639993L);
            if (values.containsKey(key)){
 value = values.get(key);
this.fontStyle.font.size = (short) ((Integer) value).intValue() ; }
			key = new Long(2729990903L);
            if (values.containsKey(key)){
 value = values.get(key);
this.fontStyle.font.style = ((Long) value).longValue() ; }
			key = new Long(1213979116L);
            if (values.containsKey(key)){
 value = values.get(key);
this.fontStyle.font.charSet = ((Long) value).longValue() ; }
			key = new Long(3488306084L);
            if (values.containsKey(key)){
 value = values.get(key);
this.fontStyle.font.color = ((Long) value).longValue() ; }
			key = new Long(84334746L);
            if (values.containsKey(key)){
 value = values.get(key);
// stringRef and the animation objects written below are null after __init, so each needs
// CreateAnimationInstances to have seen its id beforehand; otherwise the NullPointerException ends
// processing here.
this.stringRef.boundText = new __IecString((String) value) ; }
			key = new Long(3560616238L);
            if (values.containsKey(key)){
 value = values.get(key);
this.positionAnim.transform.offset.x = (short) ((Integer) value).intValue() ; }
			key = new Long(2738717112L);
            if (values.containsKey(key)){
 value = values.get(key);
this.positionAnim.transform.offset.y = (short) ((Integer) value).intValue() ; }
			key = new Long(2277200375L);
            if (values.containsKey(key)){
 value = values.get(key);
this.positionAnim.transform.rotation = (short) ((Integer) value).intValue() ; }
			key = new Long(1097714728L);
            if (values.containsKey(key)){
 value = values.get(key);
this.positionAnim.transform.scaling = (short) ((Integer) value).intValue() ; }
			key = new Long(2858320360L);
            if (values.containsKey(key)){
 value = values.get(key);
this.positionAnim.transform.angle = (short) ((Integer) value).intValue() ; }
			key = new Long(3528305787L);
            if (values.containsKey(key)){
 value = values.get(key);
this.shapeAnim.topLeft.x = (short) ((Integer) value).intValue() ; }
			key = new Long(2773130477L);
            if (values.containsKey(key)){
 value = values.get(key);
this.shapeAnim.topLeft.y = (short) ((Integer) value).intValue() ; }
			key = new Long(874137650L);
            if (values.containsKey(key)){
 value = values.get(key);
this.shapeAnim.bottomRight.x = (short) ((Integer) value).intValue() ; }
			key = new Long(1126004900L);
            if (values.containsKey(key)){
 value = values.get(key);
this.shapeAnim.bottomRight.y = (short) ((Integer) value).intValue() ; }
			key = new Long(2477733581L);
            if (values.containsKey(key)){
 value = values.get(key);
// Setting either format string also points the binding's owner at this element and marks it as not
// resolved.
this.tooltipBinding.textFormat = (String) value;this.tooltipBinding.owner =  this;this.tooltipBinding.resolved = false;}
			key = new Long(4168582468L);
            if (values.containsKey(key)){
 value = values.get(key);
this.tooltipBinding.tooltipFormat = (String) value;this.tooltipBinding.owner =  this;this.tooltipBinding.resolved = false;}
			key = new Long(2589246937L);
            if (values.containsKey(key)){
 value = values.get(key);
this.tooltipBinding.flags = (Integer) value ; }
			key = new Long(2114174855L);
            if (values.containsKey(key)){
 value = values.get(key);
// Written into captionBinding, the shared default unless CreateMultipleUsageInstances replaced it.
this.captionBinding.textList = new __IecString((String) value) ; }
			key = new Long(3774423699L);
            if (values.containsKey(key)){
 value = values.get(key);
this.captionBinding.textId = new __IecString((String) value) ; }
			key = new Long(1759708742L);
            if (values.containsKey(key)){
 value = values.get(key);
this.captionBinding.tooltipId = new __IecString((String) value) ; }
			key = new Long(1965383614L);
            if (values.containsKey(key)){
 value = values.get(key);
this.captionBinding.index = (Integer) value ; }
			key = new Long(3913753950L);
            if (values.containsKey(key)){
 value = values.get(key);
this.fontAnim.font.Name = new __IecString((String) value) ; }
			key = new Long(2073431371L);
            if (values.containsKey(key)){
 value = values.get(key);
this.fontAnim.font.size = (short) ((Integer) value).intValue() ; }
			key = new Long(1845689383L);
            if (values.containsKey(key)){
 value = values.get(key);
this.fontAnim.font.style = ((Long) value).longValue() ; }
			key = new Long(4141274772L);
            if (values.containsKey(key)){
 value = values.get(key);
this.fontAnim.font.charSet = ((Long) value).longValue() ; }
			key = new Long(55702900L);
            if (values.containsKey(key)){
 value = values.get(key);
this.fontAnim.font.color = ((Long) value).longValue() ; }
			key = new Long(518523764L);
            if (values.containsKey(key)){
 value = values.get(key);
this.fontAnim.fontIndex = (Integer) value ; }
			key = new Long(1999528970L);
            if (values.containsKey(key)){
 value = values.get(key);
this.colorAnim.toggle = ((Boolean) value).booleanValue() ; }
			key = new Long(2175578022L);
            if (values.containsKey(key)){
 value = values.get(key);
this.colorAnim.colors.fillColor = ((Long) value).longValue() ; }
			key = new Long(573394764L);
            if (values.containsKey(key)){
 value = values.get(key);
this.colorAnim.colors.alarmColor = ((Long) value).longValue() ; }
			key = new Long(2801311658L);
            if (values.containsKey(key)){
 value = values.get(key);
this.colorAnim.bindingIndex = (Integer) value ; }
			key = new Long(1271844420L);
            if (values.containsKey(key)){
 value = values.get(key);
this.styleAnim.style.lineWidth = (short) ((Integer) value).intValue() ; }
			key = new Long(4110469609L);
            if (values.containsKey(key)){
 value = values.get(key);
this.styleAnim.style.lineStyle = ((Long) value).longValue() ; }
			key = new Long(3812933378L);
            if (values.containsKey(key)){
 value = values.get(key);
this.styleAnim.bindingIndex = (Integer) value ; }
			key = new Long(2880254039L);
            if (values.containsKey(key)){
 value = values.get(key);
this.clickAnim.state.invisible = ((Boolean) value).booleanValue() ; }
			key = new Long(2496894244L);
            if (values.containsKey(key)){
 value = values.get(key);
this.clickAnim.state.inputDisabled = ((Boolean) value).booleanValue() ; }
			key = new Long(1992176533L);
            if (values.containsKey(key)){
 value = values.get(key);
this.clickAnim.bindingIndex = (Integer) value ; }
			key = new Long(2831247615L);
            if (values.containsKey(key)){
 value = values.get(key);
this.inputHandler = (InputHandler) value ; }
			// Both of these ids assign inputHandler, so when both are present the value under this
			// later key is the one kept.
			key = new Long(9223372036854775793L);
            if (values.containsKey(key)){
 value = values.get(key);
this.inputHandler = (InputHandler) value ;
 }

}
        catch(Exception e)
        {
            // key and value still hold the failing entry, since both are assigned before the cast
            // that can throw.
            System.out.println("Invalid assignment: id = " + key + ", value = " + value);
            e.printStackTrace();
        }
    }

    
    /**
     * Allocates each optional animation or binding object when the table contains any id that
     * SetValuesGeneric writes into it; only keys are consulted, never values. The null check means
     * several ids for the same object create it once and an existing object is kept. It needs to
     * run before SetValuesGeneric and SetStaticState, which both depend on which objects exist.
     */
    public void CreateAnimationInstances(Hashtable instances, IGlobalContext context)
    {
        Object value = null;
        try
        {

            if(instances.containsKey(new Long(84334746L)) && null == this.stringRef)
				this.stringRef = new TextPairState(context);
			if(instances.containsKey(new Long(3560616238L)) && null == this.positionAnim)
				this.positionAnim = new Animation(context);
			if(instances.containsKey(new Long(2738717112L)) && null == this.positionAnim)
				this.positionAnim = new Animation(context);
			if(instances.containsKey(new Long(2277200375L)) && null == this.positionAnim)
				this.positionAnim = new Animation(context);
			if(instances.containsKey(new Long(1097714728L)) && null == this.positionAnim)
				this.positionAnim = new Animation(context);
			if(instances.containsKey(new Long(2858320360L)) && null == this.positionAnim)
				this.positionAnim = new Animation(context);
			if(instances.containsKey(new Long(3528305787L)) && null == this.shapeAnim)
				this.shapeAnim = new BoundsAnimation(context);
			if(instances.containsKey(new Long(2773130477L)) && null == this.shapeAnim)
				this.shapeAnim = new BoundsAnimation(context);
			if(instances.containsKey(new Long(874137650L)) && null == this.shapeAnim)
				this.shapeAnim = new BoundsAnimation(context);
			if(instances.containsKey(new Long(1126004900L)) && null == this.shapeAnim)
				this.shapeAnim = new BoundsAnimation(context);
			if(instances.containsKey(new Long(2477733581L)) && null == this.tooltipBinding)
				this.tooltipBinding = new TooltipData(context);
			if(instances.containsKey(new Long(4168582468L)) && null == this.tooltipBinding)
				this.tooltipBinding = new TooltipData(context);
			if(instances.containsKey(new Long(2029024410L)) && null == this.tooltipBinding)
				this.tooltipBinding = new TooltipData(context);
			if(instances.containsKey(new Long(1154294896L)) && null == this.tooltipBinding)
				this.tooltipBinding = new TooltipData(context);
			if(instances.containsKey(new Long(2589246937L)) && null == this.tooltipBinding)
				this.tooltipBinding = new TooltipData(context);
			if(instances.containsKey(new Long(2114174855L)) && null == this.captionBinding)
				this.captionBinding = new CaptionBinding(context);
			if(instances.containsKey(new Long(3774423699L)) && null == this.captionBinding)
				this.captionBinding = new CaptionBinding(context);
			if(instances.containsKey(new Long(1759708742L)) && null == this.captionBinding)
				this.captionBinding = new CaptionBinding(context);
			if(instances.containsKey(new Long(1965383614L)) && null == this.captionBinding)
				this.captionBinding = new CaptionBinding(context);
			if(instances.containsKey(new Long(3913753950L)) && null == this.fontAnim)
				this.fontAnim = new FontSpec(context);
			if(instances.containsKey(new Long(2073431371L)) && null == this.fontAnim)
				this.fontAnim = new FontSpec(context);
			if(instances.containsKey(new Long(1845689383L)) && null == this.fontAnim)
				this.fontAnim = new FontSpec(context);
			if(instances.containsKey(new Long(4141274772L)) && null == this.fontAnim)
				this.fontAnim = new FontSpec(context);
			if(instances.containsKey(new Long(55702900L)) && null == this.fontAnim)
				this.fontAnim = new FontSpec(context);
			if(instances.containsKey(new Long(518523764L)) && null == this.fontAnim)
				this.fontAnim = new FontSpec(context);
			if(instances.containsKey(new Long(1999528970L)) && null == this.colorAnim)
				this.colorAnim = new ColorAnim(context);
			if(instances.containsKey(new Long(2175578022L)) && null == this.colorAnim)
				this.colorAnim = new ColorAnim(context);
			if(instances.containsKey(new Long(573394764L)) && null == this.colorAnim)
				this.colorAnim = new ColorAnim(context);
			if(instances.containsKey(new Long(2801311658L)) && null == this.colorAnim)
				this.colorAnim = new ColorAnim(context);
			if(instances.containsKey(new Long(1271844420L)) && null == this.styleAnim)
				this.styleAnim = new StyleAnim(context);
			if(instances.containsKey(new Long(4110469609L)) && null == this.styleAnim)
				this.styleAnim = new StyleAnim(context);
			if(instances.containsKey(new Long(3812933378L)) && null == this.styleAnim)
				this.styleAnim = new StyleAnim(context);
			if(instances.containsKey(new Long(2880254039L)) && null == this.clickAnim)
				this.clickAnim = new ClickAnim(context);
			if(instances.containsKey(new Long(2496894244L)) && null == this.clickAnim)
				this.clickAnim = new ClickAnim(context);
			if(instances.containsKey(new Long(1992176533L)) && null == this.clickAnim)
				this.clickAnim = new ClickAnim(context);		
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Unlike CreateAnimationInstances, replaces fontStyle and captionBinding without checking
     * whether they are already set, detaching them from the shared defaults __init assigned; it
     * needs to run before SetValuesGeneric or the values written there would be discarded.
     */
    public void CreateMultipleUsageInstances(Hashtable instances, IGlobalContext context)
    {
        Object value = null;
        try
        {

            // Each present font id creates a new FontStyle, so with several font ids the one
            // created last is kept.
            if(instances.containsKey(new Long(2340015797L)) ) 
				this.fontStyle = new FontStyle(context);
			if(instances.containsKey(new Long(2565699834L)) ) 
				this.fontStyle = new FontStyle(context);
			if(instances.containsKey(new Long(1603690730L)) ) 
				this.fontStyle = new FontStyle(context);
			if(instances.containsKey(new Long(4253639993L)) ) 
				this.fontStyle = new FontStyle(context);
			if(instances.containsKey(new Long(2729990903L)) ) 
				this.fontStyle = new FontStyle(context);
			if(instances.containsKey(new Long(1213979116L)) ) 
				this.fontStyle = new FontStyle(context);
			if(instances.containsKey(new Long(3488306084L)) ) 
				this.fontStyle = new FontStyle(context);
			if(instances.containsKey(new Long(2114174855L)) ) 
				this.captionBinding = new CaptionBinding(context);
			if(instances.containsKey(new Long(3774423699L)) ) 
				this.captionBinding = new CaptionBinding(context);
			if(instances.containsKey(new Long(1759708742L)) ) 
				this.captionBinding = new CaptionBinding(context);
			if(instances.containsKey(new Long(1965383614L)) ) 
				this.captionBinding = new CaptionBinding(context);
		
        }
        catch (Exception e)
        {
        	e.printStackTrace();
        }
    }
    

	/**
	 * Only stores the code; it takes effect at the next Paint, GetTooltip and computeChangeStamp,
	 * and the last of these makes GetUpdateRects invalidate the element.
	 */
	public void SetErrorState( long errCode )
	{
		errorCode = errCode;
	}

	/**
	 * Text that Paint draws over the element when the error code passes its check; it starts as
	 * three question marks.
	 */
	public void SetErrorText( String text )
	{
		errorText = text;
	}
	

   
    
    /**
     * Both flags are ignored: the element goes back to its __init defaults and the result is
     * always false.
     */
    public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext context)
    {
        

        __init(context);
return false;
    }
    
    /**
     * Returns the object last passed to SetClientData, or null before that.
     */
    public IVisuStructClientData GetClientData(IGlobalContext context)
    {
        

        Object value = null;return this.visuData ;
    }
    
    /**
     * Active means visible, not input-disabled and having an input handler. With a handler but a
     * negative elementIndex the element counts as active without asking the handler; with an index
     * of 0 or more the handler's GetElementInfo must return something other than
     * InputsConstants.inactive. Example: handler set and elementIndex -1 gives true; elementIndex
     * 4 with an inactive answer gives false. Reads elementStateCopy, so the result follows the
     * last Update.
     */
    public boolean isActive(IGlobalContext context)
    {
       __GlobalContext __global_context =  (__GlobalContext)context; 


boolean active = false;

boolean accessRights = false;
InputHandler inputHandler = this.inputHandler;
if(!this.elementStateCopy.invisible&& !this.elementStateCopy.inputDisabled&& ((!( this.inputHandler == __global_context.Visuelembase.VisuConstants.nullValue))||((!( inputHandler == __global_context.Visuelembase.VisuConstants.nullValue))&&this.elementIndex>=0))){ 
if( this.inputHandler == __global_context.Visuelembase.VisuConstants.nullValue|| this.elementIndex<0){ 
accessRights = true;
;} 
 else{ 
accessRights = (inputHandler.GetElementInfo(this.visuData, this, this.elementIndex, context)!=__global_context.Visuinputs.InputsConstants.inactive);
;} 
; } 

active=(accessRights); return active;
    }
    
    /**
     * Focus follows exactly the same rule as activity.
     */
    public boolean isFocusable(IGlobalContext context)
    {
        return this.isActive(context);
    }

    /**
     * Fills the caller's font from fontStyleCopy.font and sets flags to the OR of the horizontal
     * and vertical alignment flags; colors is never touched and the result is always false.
     */
    public boolean GetTextProperties(IVisuStructFont font, LongWrapper flags, LongWrapper colors, IGlobalContext context)
    {
        

        boolean tempResult = false;
((FontData)font). __MOVE(this.fontStyleCopy.font,context);
flags.value = this.fontStyleCopy.horizontalFlags | this.fontStyleCopy.verticalFlags;return tempResult;
    }
    
    /**
     * Asks the input handler whether the element is inactive only when a handler is set and
     * elementIndex is 0 or more; accessDenied stays false otherwise. handleElementInfo receives
     * the index wrapped so it can change it, and the value is written back to elementIndex, so
     * this method can assign the index that isActive and HandleInput later test.
     */
    public short ElementInfo(IVisu_StructElementInfo info, IGlobalContext context)
    {
       __GlobalContext __global_context =  (__GlobalContext)context; 

        short infoCode = 0;

boolean accessDenied = false;
InputHandler inputHandler = this.inputHandler;
if(!( inputHandler == __global_context.Visuelembase.VisuConstants.nullValue)&& this.elementIndex>=0){ 
accessDenied = (inputHandler.GetElementInfo(this.visuData, this, this.elementIndex, context)==__global_context.Visuinputs.InputsConstants.inactive);
;} 
IntWrapper indexWrapper = new IntWrapper(this.elementIndex);

infoCode=(__global_context.Visuelembase.handleElementInfo((ElementInfoStruct)info, this.elementStateCopy.invisible, this.elementStateCopy.inputDisabled, this.inputHandler!=__global_context.Visuelembase.VisuConstants.nullValue&& !accessDenied, indexWrapper, this.geometry, context));
this.elementIndex = indexWrapper.value; return infoCode;
    }
    
    /**
     * Tests the point against bounds after the renderer maps them to screen coordinates, so the
     * test follows any position and shape animation applied in the last Update.
     */
    public boolean ContainsPoint(IVisuStructPoint point, IGlobalContext context)
    {
       __GlobalContext __global_context =  (__GlobalContext)context; 

        boolean tempResult = false;
Point nPoint = (Point)((Point)point).__getDeepCopy(context);
Bounds screenBounds = new Bounds(context);

boolean pointIsInsideElement = true;

screenBounds=this.visuData.context.renderer.transformBounds(this.bounds,context); 

pointIsInsideElement=(__global_context.Visuelembase.pointInBounds(nPoint, screenBounds,context)); return pointIsInsideElement;
    }
    
    /**
     * Stores the visualisation that Update uses for translation and Paint for the namespace;
     * always returns false.
     */
    public boolean Initialize(IVisualisationIEC visualisation, IGlobalContext context)
    {
        

        boolean tempResult = false;
// variable assignment 
this.visualisation = visualisation;return tempResult;
    }
    
    /**
     * Draws nothing while the working state is invisible. Otherwise the focus shape starts from
     * bounds, uses the given line parameters with fillStyle overridden, and is resized by passing
     * the negated offset for all four sides to shrinkBounds, so offset 3 passes -3 per side. The
     * shape is drawn by the renderer on the client's draw context.
     */
    public boolean drawFocus(HitInfo focus, ColorSettings colors, DrawParams lineParams, short offset, short depth, long flags, IGlobalContext context)
    {
       __GlobalContext __global_context =  (__GlobalContext)context; 
        ColorSettings colorsCopy = (ColorSettings)colors.__getDeepCopy(context);
DrawParams lineParamsCopy = (DrawParams)lineParams.__getDeepCopy(context);
boolean tempResult = false;
Bounds focusBounds = new Bounds(context);
DrawParams focusParams = new DrawParams(context);

if(!this.elementStateCopy.invisible){ 
Bounds outerBounds = (Bounds)this.bounds.__getDeepCopy(context);

focusBounds=(Bounds)outerBounds.__getDeepCopy(context);

focusParams=(DrawParams)lineParamsCopy.__getDeepCopy(context);
focusParams.fillStyle  = (long)0x00000001;
 __global_context.Visuelembase.inflateBoundsForLineWidth(outerBounds, lineParamsCopy.lineWidth, context);
 __global_context.Visuelembase.shrinkBounds(focusBounds, (short) -offset, (short) -offset, (short) -offset, (short) -offset, context);
this.visuData.context.renderer.drawShape(focusBounds, (short)0, focusParams, colorsCopy, true, this.visuData, this.visuData.drawContext,context);
; } 
return tempResult;
    }
    
    /**
     * Uses bounds as Update left them, without the renderer transform, line-width inflation or
     * clipping that GetUpdateRects applies.
     */
    public IVisuStructSimpleRectangle GetSurroundingRect(IGlobalContext context)
    {
       __GlobalContext __global_context =  (__GlobalContext)context; 

        return __global_context.Visuelembase.getBoundsRect(this.bounds,context);
    }
    
    /**
     * Rebuilds every working copy from configured state and then, for non-static elements, runs
     * clickAnim first, because the visibility it produces decides whether the text, translation,
     * font, style, color, position and shape steps run at all.
     */
    public boolean Update(IGlobalContext context)
    {
       __GlobalContext __global_context =  (__GlobalContext)context; 

        boolean tempResult = false;

// corner points of the element rectangle
Point p1 = new Point(context);
Point p2 = new Point(context);

Object value = null;

// The copies are reset before any animation runs; without this, changes made by the animations in
// the previous cycle would carry into this one.
this.displayText.__MOVE(this.textValue);
this.elementStateCopy = (ElementState)this.elementState.__getDeepCopy(context);
this.fontStyleCopy = (FontStyle)this.fontStyle.__getDeepCopy(context);
this.text.text = this.labelData.text;
this.text.tooltip = this.labelData.tooltip;
this.drawStateCopy.lineWidth = this.drawStyle.lineWidth;
this.drawStateCopy.lineStyle = this.drawStyle.lineStyle;
// currentColor restarts from the configured fill color; only colorAnim may change it below.
this.currentColor = this.colors.fillColor;p1.x=(this.geometry.x);
p1.y=(this.geometry.y);
// Clients older than minVersionPainter get an inclusive bottom-right corner, newer ones an
// exclusive one: x 10 with width 50 gives p2.x 59 or 60. The short cast wraps on overflow, so x
// 32000 with width 1000 yields 33000 wrapped to -32536.
if(this.visuData.context.clientVersion<__global_context.Cmpvisuhandler.EventType.minVersionPainter){ 
 p2.x=((short)(this.geometry.x + this.geometry.width-1));
p2.y=((short)(this.geometry.y + this.geometry.height-1));
; } 
 else{ 
 p2.x=((short)(this.geometry.x + this.geometry.width));
p2.y=((short)(this.geometry.y + this.geometry.height));
; } 
; 
 // bounds is rebuilt from the two corners, discarding last cycle's animated bounds.
 __global_context.Visuelembase.setBoundsFromCorners(p1, p2, this.bounds, context);
if(!this.isStatic){ 
if(!(this.clickAnim== __global_context.Visuelembase.VisuConstants.nullValue)){ 
// clickAnim works on elementStateCopy and its result is copied back, so isActive, Paint and
// HandleInput see the animated state.
this.clickAnim. elementState = this.elementStateCopy;
 this.clickAnim.apply(context);
this.elementStateCopy = (ElementState)this.clickAnim.elementState.__getDeepCopy(context);
; } 
 if(!this.elementStateCopy.invisible){ 
if(!(this.stringRef== __global_context.Visuelembase.VisuConstants.nullValue)){ 
// stringRef receives the current displayText and its output replaces it, so a bound string
// overrides textValue for this cycle.
this.stringRef.text. __MOVE(this.displayText);
 this.stringRef.apply(context);
this.displayText. __MOVE(this.stringRef.text);
; } 
; 
 // The translator fills text using captionBinding and the label and tooltip keys in the
 // visualisation's namespace, after text.text and text.tooltip were set from labelData above.
 this.visualisation. GetTranslator((context)).GetLanguageText(this.text, this.captionBinding, this.visualisation. GetNamespace(context), this.labelKey, this.tooltipKey,context);
if(!(this.fontAnim== __global_context.Visuelembase.VisuConstants.nullValue)){ 
// The font, style and shape steps share one pattern: hand the working copy to the animation, apply
// it, then copy the animation's result back into the working copy.
this.fontAnim.fontStyle = this.fontStyleCopy;
 this.fontAnim.apply(context);
this.fontStyleCopy = (FontStyle)this.fontAnim.fontStyle.__getDeepCopy(context);
; } 
if(!(this.styleAnim== __global_context.Visuelembase.VisuConstants.nullValue)){ 
this.styleAnim.drawState = this.drawStateCopy;
 this.styleAnim.apply(context);
this.drawStateCopy = (DrawParams)this.styleAnim.drawState.__getDeepCopy(context);
; } 
if(!(this.colorAnim== __global_context.Visuelembase.VisuConstants.nullValue)){ 
// colorAnim is given the configured alarm color and the current fill color; its output becomes
// currentColor, which Paint passes to drawImage.
this.colorAnim.alarmColor = this.colors.alarmColor;
this.colorAnim.color = this.currentColor;
 this.colorAnim.apply(context);
this.currentColor = this.colorAnim.color;
this.currentColor = this.colorAnim.color;
; } 
if(!(this.positionAnim== __global_context.Visuelembase.VisuConstants.nullValue)){ 
// The element's own angle is added to the animation angle only for the Execute call and subtracted
// afterwards, so the stored angle is unchanged: animation 10 with geometry 30 runs with 40 and
// ends back at 10.
this.positionAnim.transform.angle = (short)(this.positionAnim.transform.angle + this.geometry.angle);
 this.positionAnim.Execute((short)4, this.bounds.points, this.anchor,context);
this.positionAnim.transform.angle = (short)(this.positionAnim.transform.angle - this.geometry.angle);
; } 
if(!(this.shapeAnim== __global_context.Visuelembase.VisuConstants.nullValue)){ 
// Runs after positionAnim, so the shape animation receives bounds that were already moved or
// rotated.
this.shapeAnim.bounds = this.bounds;
 this.shapeAnim.apply(context);
this.bounds = (Bounds)this.shapeAnim.bounds.__getDeepCopy(context);
; } 
; } 
; } 
return tempResult;
    }
    
    /**
     * Nothing to release; always returns false.
     */
    public boolean Destruct(IGlobalContext context)
    {
        

        boolean tempResult = false;
; return tempResult;
    }
    
    /**
     * The element has no children, so there is nothing to update.
     */
    public void updateChildren(IGlobalContext context)
    {
    }
    
    /**
     * Draws only when the working state is visible and matchesFlags accepts isStatic for this
     * paint pass, and only when the renderer reports the line-width-inflated bounds as visible;
     * the inflated copy serves only that check, while drawing uses bounds itself.
     */
    public boolean Paint(long paintFlags, IGlobalContext context)
    {
       __GlobalContext __global_context =  (__GlobalContext)context; 

        boolean tempResult = false;

byte forceUpdate = (byte)0;

short result = (short)0;

DrawContext drawer = (DrawContext)null;
Bounds newBounds = new Bounds(context);
if(!this.elementStateCopy.invisible&& __global_context.Visuelembase.matchesFlags(paintFlags, this.isStatic,context)){ 
drawer = this.visuData.drawContext;
newBounds=(Bounds)this.bounds.__getDeepCopy(context);
 __global_context.Visuelembase.inflateBoundsForLineWidth(newBounds, this.drawStateCopy.lineWidth, context);
if(this.visuData.context.renderer.isVisible(newBounds, this.visuData,context)){ 
// This local shadows the alignment field. 0 maps to left, 1 to center and anything else to right,
// then bold, italic and underline flags are ORed in: alignment 1 with bold gives alignCenter |
// textBold.
long alignment = 0;
if(this.alignment==0){ 
alignment = __global_context.Visuelems.ElemsGlobals.alignLeft;
; } 
 else 
if(this.alignment==1){ 
alignment = __global_context.Visuelems.ElemsGlobals.alignCenter;
; } 
 else{ 
alignment = __global_context.Visuelems.ElemsGlobals.alignRight;
; } 
; 
if(this.boldStyle){ 
alignment = alignment | __global_context.Visuelems.ElemsGlobals.textBold;
; } 
; 
if(this.italicStyle){ 
alignment = alignment | __global_context.Visuelems.ElemsGlobals.textItalic;
; } 
; 
if(this.underlineStyle){ 
alignment = alignment | __global_context.Visuelems.ElemsGlobals.textUnderline;
; } 
; 
 this.visuData.context.renderer.drawImage(new __IecString(this.visualisation. GetNamespace(context)), this.displayText, this.bounds, alignment, this.drawStateCopy, this.currentColor, this.tickValue, true, this.visuData, drawer,context);
// Caption text is drawn over the image only when the translated text is non-empty, formatted
// through tooltipBinding and using fontStyleCopy's font and combined alignment flags.
if(__global_context.Visuelembase.getStringLength(this.text.text,context)>0){ 
this.visuData.context.renderer.drawText(this.bounds, this.fontStyleCopy.font, __global_context.Visuelembase.formatText(this.tooltipBinding, this.text, context), __global_context.Visuelembase.VisuGlobals.bWString, this.fontStyleCopy.horizontalFlags | this.fontStyleCopy.verticalFlags, true, this.visuData, drawer,context);
; } 
; 
; } 
; } 
// This check sits outside the visibility test, so the error text is drawn even for an invisible or
// culled element. Codes from 1 to 0x7FFFFFFF are drawn; any value with bit 31 or higher set,
// negative values included, is not.
if(this.errorCode!=0 &&(this.errorCode& 0xFFFFFFFF80000000L)==0)
		__global_context.Visuelembase.drawErrorText(this.visuData,this.bounds,this.errorText,context);


return tempResult;
    }
    
    /**
     * Stores the client data that drawing, hit testing and update tracking dereference; the cast
     * throws ClassCastException if the object is not a ClientData.
     */
    public boolean SetClientData(IVisuStructClientData clientData, IGlobalContext context)
    {
        

        boolean tempResult = false;
// variable assignment 
this.visuData = (ClientData)clientData;
return tempResult;
    }
    
    /**
     * Returns the array held in text.text, as last filled by Update, not a copy of it.
     */
    public char[] GetText(IGlobalContext context)
    {
        

        Object value = null;return this.text.text ;
    }
    
    /**
     * Starts at notFound. By id, the element matches when idPath[depth] equals id, so depth must
     * be a valid index into idPath; by element, when origin is this element's selfElement; any
     * other direction matches when hitPathMatches reports false. Every match also needs isActive,
     * so an inactive element returns notFound even when its id matches. On a match the element
     * becomes result.target and setHitInfo, given its surrounding rectangle, supplies the return
     * value.
     */
    public long findFocus(ClientData clientData, HitInfo current, HitInfo result, long direction, long source, short[] idPath, IVisualElementIEC origin, short index, short id, short depth, IGlobalContext context)
    {
       __GlobalContext __global_context =  (__GlobalContext)context; 

        long tempResult = __global_context.Visuelembase.FocusNavigation.notFound;
Rect surroundingRect = (Rect)null;

boolean contains = true;

contains=(false);
if(direction == __global_context.Visuelembase.FocusNavigation.byId){ 
if(idPath[depth-0] == id){ 
contains = true;
; } 
; } 
 else if(direction == __global_context.Visuelembase.FocusNavigation.byElement){ 
if(origin == this.selfElement&& this.isActive(context)){ 
contains = true;
; } 
; } 
 else if(!__global_context.Visuelembase.hitPathMatches(current, result, index, id, depth, context)&& this.isActive(context)){ 
contains = true;
; } 
; 
if(this.isActive(context)&& contains){ 
result.target = this;
surroundingRect=(Rect)this.GetSurroundingRect(context);
tempResult=(__global_context.Visuelembase.setHitInfo(this.visuData, result, surroundingRect, index, id, depth,context));
; } 
return tempResult;
    }
    
    /**
     * Marks screen areas for repaint when the change stamp differs from the one stored in the
     * client's record at bufferIndex. Static elements and indexes rejected by checkElemIndexAccess
     * against maxElements return at once. On a change the new screen rectangle, widened for line
     * width and clipped when the renderer has a clip rectangle, is added to the invalid region and
     * the stamp is stored, so an unchanged element adds nothing on the next call. Always returns
     * false.
     */
    public boolean GetUpdateRects(short bufferIndex, IGlobalContext context)
    {
       __GlobalContext __global_context =  (__GlobalContext)context; 

        boolean tempResult = false;

UpdateRecord record = (UpdateRecord)null;
Rect newRect = new Rect(context);
Rect clipRect = new Rect(context);

boolean clipped = false;

long updatechecksum = (long)0;

if(this.isStatic){ 
return tempResult;
 } 
if(! __global_context.Visuelembase.checkElemIndexAccess(bufferIndex, __global_context.Visuelembase.VisuGlobals.maxElements,context)){ 
return tempResult;
 } 
updatechecksum=(this.computeChangeStamp(context));
record = this.visuData.updateInfo.records[bufferIndex-0];
if(updatechecksum != record.checksum){ 
// && binds tighter than ||, so bounds are rotated whenever slots are disabled, or when there is no
// positionAnim and the angle is nonzero: slots on, no positionAnim, angle 45 rotates; slots on
// with a positionAnim does not, since Update already added the angle into that animation's Execute
// call.
if(!__global_context.Visuelembase.ElemBaseSettings.slotsEnabled || this.positionAnim == __global_context.Visuelembase.VisuConstants.nullValue && this.geometry.angle!=0){ 
 __global_context.Visuelembase.rotateBounds(this.bounds, this.geometry.angle, this.anchor,context);
; } 
if(this.visuData.context.renderer.getClipRect(clipRect,context)){ 
clipped = true;
; } 
newRect=(__global_context.Visuelembase.getBoundsRect(this.visuData.context.renderer.transformBounds(this.bounds,context),context));
 __global_context.Visuelembase.inflateRectForLineWidth(newRect, this.drawStateCopy.lineWidth, context);
if(clipped){ 
newRect=(__global_context.Visuelembase.intersectRects(newRect, clipRect,context));
; } 
; 
 this.visuData.context.invalidRegion.addRect(newRect,context);
record.checksum = updatechecksum;
// When a previous rectangle is recorded and differs from the new one, it is invalidated as well so
// the old area is repainted, and the new rectangle is then stored in its place.
if(!(record.lastRect == __global_context.Visuelembase.VisuConstants.nullValue)){ 
if(!__global_context.Visuelembase.rectsEqual(record.lastRect, newRect,context)){ 
 this.visuData.context.invalidRegion.addRect(record.lastRect,context);
; } 
; 
record.lastRect = (Rect)newRect.__getDeepCopy(context);
; } 
; } 
; 
return tempResult;
    }
    
    /**
     * Formats the tooltip through tooltipBinding; any nonzero errorCode replaces it with the
     * converted error text, a wider rule than the one Paint uses for drawing errorText.
     */
    public char[] GetTooltip(IGlobalContext context)
    {
       __GlobalContext __global_context =  (__GlobalContext)context; 
        

        Object value = null;char[] tooltip = __global_context.Visuelembase.applyFormat(this.tooltipBinding, this.text.tooltip, context);
if(this.errorCode!=0)
tooltip=__global_context.Visuelembase.Visu_FctGetErrorTextConverted(this.errorCode,context); return tooltip;
    }
    
    /**
     * Combines the stamps of each animation or binding that is set, always the caption text hash,
     * and finally errorCode, so setting an error also triggers a repaint. GetUpdateRects compares
     * this value with the stored one, so any state that affects drawing but is not combined here
     * cannot cause invalidation.
     */
    public long computeChangeStamp(IGlobalContext context)
    {
       __GlobalContext __global_context =  (__GlobalContext)context; 

        long tempResult = (long)0;

long checksum = (long)0;

long inheritedVal = (long)0;

// temporary variable used to store return values
long tmp = (long)0;
if(!(this.positionAnim== __global_context.Visuelembase.VisuConstants.nullValue)){ 
tmp = this.positionAnim.computeChangeStamp((context));
checksum = __global_context.Visuelembase.combineHash(checksum, tmp, context);
; } 
if(!(this.shapeAnim== __global_context.Visuelembase.VisuConstants.nullValue)){ 
checksum = __global_context.Visuelembase.combineHash(checksum, this.shapeAnim.computeChangeStamp((context)), context);
; } 
if(!(this.colorAnim== __global_context.Visuelembase.VisuConstants.nullValue)){ 
checksum = __global_context.Visuelembase.combineHash(checksum, this.colorAnim.computeChangeStamp((context)), context);
; } 
if(!(this.styleAnim== __global_context.Visuelembase.VisuConstants.nullValue)){ 
checksum = __global_context.Visuelembase.combineHash(checksum, this.styleAnim.computeChangeStamp((context)), context);
; } 
if(!(this.clickAnim== __global_context.Visuelembase.VisuConstants.nullValue)){ 
tmp = this.clickAnim.computeChangeStamp((context));
checksum = __global_context.Visuelembase.combineHash(checksum, tmp, context);
; } 
if(!(this.fontAnim== __global_context.Visuelembase.VisuConstants.nullValue)){ 
checksum = __global_context.Visuelembase.combineHash(checksum, this.fontAnim.computeChangeKey((context)), context);
; } 
if(!(this.tooltipBinding== __global_context.Visuelembase.VisuConstants.nullValue)){ 
checksum = __global_context.Visuelembase.combineHash(checksum, this.tooltipBinding.computeChangeKey((context)), context);
; } 
checksum = __global_context.Visuelembase.combineHash(checksum, __global_context.Visuelembase.getTextHash(this.captionBinding, this.text, context), context);
if(!(this.stringRef== __global_context.Visuelembase.VisuConstants.nullValue)){ 
checksum = __global_context.Visuelembase.combineHash(checksum, this.stringRef.getChecksum((context)), context);
; } 
tempResult=(__global_context.Visuelembase.combineHash(checksum, this.errorCode, context));return tempResult;
    }
    
    /**
     * Forwards the event to the input handler only when the working state is visible, a handler is
     * set and elementIndex is 0 or more; otherwise returns false. The event must be an EventData
     * or the cast throws.
     */
    public boolean HandleInput(IVisuStructEvent event, IGlobalContext context)
    {
       __GlobalContext __global_context =  (__GlobalContext)context; 
        

        boolean tempResult = false;

InputHandler inputHandler = this.inputHandler;
if(!this.elementStateCopy.invisible&& !( this.inputHandler == __global_context.Visuelembase.VisuConstants.nullValue)&&this.elementIndex>=0){ 
tempResult = inputHandler.handleEvent((EventData)event, this.visuData, this, this.elementIndex, context);
; } 
return tempResult;
    }
    
    /**
     * The element counts as static only when all nine optional objects tested here are unset: the
     * seven animation and tooltip fields, captionBinding and stringRef; a single colorAnim, for
     * instance, keeps it dynamic. It needs to run after CreateAnimationInstances, since Update and
     * GetUpdateRects act on the flag it sets.
     */
    public boolean SetStaticState(IGlobalContext context)
    {
       __GlobalContext __global_context =  (__GlobalContext)context; 

        boolean tempResult = false;
if(this.positionAnim== __global_context.Visuelembase.VisuConstants.nullValue&& this.colorAnim== __global_context.Visuelembase.VisuConstants.nullValue&& this.styleAnim== __global_context.Visuelembase.VisuConstants.nullValue&& this.shapeAnim== __global_context.Visuelembase.VisuConstants.nullValue&& this.clickAnim== __global_context.Visuelembase.VisuConstants.nullValue&& this.tooltipBinding== __global_context.Visuelembase.VisuConstants.nullValue&& this.fontAnim== __global_context.Visuelembase.VisuConstants.nullValue&& this.captionBinding == __global_context.Visuelembase.VisuConstants.nullValue&& this.stringRef == __global_context.Visuelembase.VisuConstants.nullValue){ 
this.isStatic  = true;
; } 
 else{ 
this.isStatic  = false;
; } 
; return tempResult;
    }
    
}
