/*
 * Draws a round gauge element: a scale of major and minor ticks with value labels, optional inner
 * and outer arcs, coloured value zones, a pointer in one of four shapes with a square hub, and a
 * title. Configuration arrives as an id-keyed table through SetValuesGeneric. computeLayout turns
 * it into the value-to-angle mapping, tick counts and radii, Update derives the pointer angle from
 * the animated value, and drawScene paints everything through a Renderer. The first layout paints
 * once into an ExtentsTracker so later layouts can fit the diameter to the width and height it
 * reports. GetUpdateRects invalidates screen areas only when the pointer angle or error code
 * changes. Every drawing routine builds its polygon in the shared MeterGlobals.points array
 * through pointBuffer, so each shape must reach the painter before the next one is built.
 */
package _3s.codesys.webvisu.__generated.visuelemmeter;

import _3s.codesys.convertedieccode.FloatWrapper;
import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.convertedieccode.IntWrapper;
import _3s.codesys.convertedieccode.LongWrapper;
import _3s.codesys.convertedieccode.ShortWrapper;
import _3s.codesys.visugenerated.IVisuStructClientData;
import _3s.codesys.visugenerated.IVisuStructEvent;
import _3s.codesys.visugenerated.IVisuStructFont;
import _3s.codesys.visugenerated.IVisuStructPoint;
import _3s.codesys.visugenerated.IVisuStructSimpleRectangle;
import _3s.codesys.visugenerated.IVisuTextTranslator;
import _3s.codesys.visugenerated.IVisu_StructElementInfo;
import _3s.codesys.visugenerated.IVisualElementIEC;
import _3s.codesys.visugenerated.IVisualElementIECGenericAccess;
import _3s.codesys.visugenerated.IVisualisationIEC;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rect;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.visuelembase.Bounds;
import _3s.codesys.webvisu.__generated.visuelembase.BoundsState;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.Renderer;
import _3s.codesys.webvisu.__generated.visuelembase.DrawContext;
import _3s.codesys.webvisu.__generated.visuelembase.DrawParams;
import _3s.codesys.webvisu.__generated.visuelembase.ColorSettings;
import _3s.codesys.webvisu.__generated.visuelembase.ElementInfoStruct;
import _3s.codesys.webvisu.__generated.visuelembase.ElementBounds;
import _3s.codesys.webvisu.__generated.visuelembase.RealPrintElement;
import _3s.codesys.webvisu.__generated.visuelembase.UpdateRecord;
import _3s.codesys.webvisu.__generated.visuelembase.TextData;

import java.util.Hashtable;

/**
 * Every field is public and is either written by SetValuesGeneric (configuration structs, bounds,
 * initState, the animated value) or derived from those by computeLayout and Update; derived fields
 * are overwritten on each layout, so setting them directly does not last.
 */
public class RoundMeterElement implements IVisualElementIEC, IVisualElementIECGenericAccess
{
	/**
	 * lineColors paints ticks and arcs, fillColors paints the pointer, its outline spike and the
	 * hub (its fill comes from pointerColor in Update), and lineParams supplies the stroke for
	 * every polygon.
	 */
	public ColorSettings lineColors;
	public DrawParams lineParams;
	public ColorSettings fillColors;
	/**
	 * textNormal and textAlt hold the text assigned to textRenderer before each label is
	 * formatted; VisuGlobals.bWString chooses which one is used.
	 */
	public __IecString textNormal;
	public __IecString textAlt;
	public TextData titleText;
	public TextData subtitleText;
	/**
	 * valueOffset, valueBase and valueScale form the linear map that valueToScale applies;
	 * computeLayout sets them so rangeConfig.min lands on scaleConfig.startAngle and
	 * rangeConfig.max on endAngle.
	 */
	public float valueOffset;
	public float valueBase;
	public float valueScale;
	/**
	 * Major and minor tick counts, their angular spacing in degrees and the value difference
	 * between neighbouring major labels; computeLayout recomputes all of them.
	 */
	public short tickCount;
	public short minorTickCount;
	public float tickSpacing;
	public float minorTickSpacing;
	public float valueStep;
	/**
	 * center is the dial centre in pixels; innerRadius and outerRadius bound the tick band, and
	 * labelPosition, innerScale and outerScale carry those radii for label placement and tick end
	 * points.
	 */
	public CartesianPoint center;
	public short innerRadius;
	public short outerRadius;
	public PolarPoint labelPosition;
	public CircleTable innerScale;
	public CircleTable outerScale;
	/**
	 * pointerAngle is in degrees and is converted with degreesToRadians when drawn; it is the
	 * value getChangeKey hashes, so it decides when the element is invalidated.
	 */
	public short pointerAngle;
	/**
	 * pointBuffer is the scratch polygon handed to the painter; its points reference
	 * MeterGlobals.points and its count says how many entries are valid.
	 */
	public BoundsState pointBuffer;
	public ClientData clientData;
	public Bounds extent;
	/**
	 * extentsTracker also serves as a Renderer: the first layout paints into it, and getDiameter
	 * later reads the width and height it reports.
	 */
	public ExtentsTracker extentsTracker;
	public RealPrintElement textRenderer;
	/**
	 * isStatic is set by SetStaticState and passed to matchesFlags together with each paint's
	 * flags, so it decides in which paint calls the meter draws.
	 */
	public boolean isStatic;
	public IVisualisationIEC visualisation;
	/**
	 * elementInfoIndex starts at -1 and is carried into and out of handleElementInfo by
	 * ElementInfo.
	 */
	public int elementInfoIndex;
	/**
	 * animation stays null until CreateAnimationInstances creates it; when it equals
	 * VisuConstants.nullValue, Update parks the pointer mid-scale and isZoneVisible skips the
	 * value test.
	 */
	public AnimationValue animation;
	/**
	 * initState 2 marks the first layout pass, in which getDiameter uses the plain element width;
	 * computeLayout sets it to 2 and clears it back to 0 within the same call.
	 */
	public short initState;
	public ElementBounds elementBounds;
	public ScaleSettings scaleConfig;
	public ScaleRange rangeConfig;
	public MeterDefinition needleConfig;
	public ZoneConfig zoneConfig;
	/**
	 * errorCode, set through SetErrorState, feeds the change key, the painted error text and the
	 * tooltip; errorText is the text Paint draws.
	 */
	protected long errorCode = 0L;
	protected String errorText = "???";

	/**
	 * Delegates to reset, so a new instance holds exactly the defaults a reset one holds.
	 */
	public RoundMeterElement(IGlobalContext __globalContext)
	{__GlobalContext __gCtx = ((__GlobalContext)__globalContext);
	reset(false,false,__globalContext);}
	/**
	 * Puts every field back to its default and allocates fresh nested objects, which discards all
	 * configuration, layout results and the client reference; both text fields start from
	 * MeterConstants.defaultFormat.
	 */
	public void __init(IGlobalContext __globalContext)
	{__GlobalContext __gCtx = ((__GlobalContext)__globalContext);
	lineColors = new ColorSettings(__globalContext);
	lineParams = new DrawParams(__globalContext);
	fillColors = new ColorSettings(__globalContext);
	textNormal = new __IecString(__gCtx.Visuelemmeter.MeterConstants.defaultFormat);
	textAlt = new __IecString(__gCtx.Visuelemmeter.MeterConstants.defaultFormat);
	titleText = new TextData(__globalContext);
	subtitleText = new TextData(__globalContext);
	valueOffset = (float) 0.0;
	valueBase = (float) 0.0;
	valueScale = (float) 0.0;
	tickCount = (short) 0;
	minorTickCount = (short) 0;
	tickSpacing = (float) 0.0;
	minorTickSpacing = (float) 0.0;
	valueStep = (float) 0.0;
	center = new CartesianPoint(__globalContext);
	innerRadius = (short) 0;
	outerRadius = (short) 0;
	labelPosition = new PolarPoint(__globalContext);
	innerScale = new CircleTable(__globalContext);
	outerScale = new CircleTable(__globalContext);
	pointerAngle = (short) 0;
	pointBuffer = new BoundsState(__globalContext);
	// clientData stays null until SetClientData; GetUpdateRects, ContainsPoint and the
	// client-renderer path of drawScene dereference it.
	clientData = (ClientData) null;
	extent = new Bounds(__globalContext);
	extentsTracker = new ExtentsTracker(__globalContext);
	textRenderer = new RealPrintElement(__globalContext);
	isStatic = false;
	visualisation = null;
	elementInfoIndex = -1;
	animation = (AnimationValue) null;
	initState = (short) 0;
	elementBounds = new ElementBounds(__globalContext);
	scaleConfig = new ScaleSettings(__globalContext);
	rangeConfig = new ScaleRange(__globalContext);
	needleConfig = new MeterDefinition(__globalContext);
	zoneConfig = new ZoneConfig(__globalContext);}
	/**
	 * The new instance gets its own nested objects from the constructor, then __MOVE copies this
	 * element's state into it.
	 */
	public Object __getDeepCopy(IGlobalContext __globalContext)
	{__GlobalContext __gCtx = ((__GlobalContext)__globalContext);
	RoundMeterElement __to = new RoundMeterElement(__globalContext);
	__to.__MOVE(this,__globalContext);
	return __to;}
	/**
	 * Nested structures are replaced by deep copies and the two strings are moved into the
	 * target's own objects, but clientData, visualisation and animation are assigned as
	 * references, so copy and source share one animation value and one client.
	 */
	public void __MOVE(Object __from,IGlobalContext __globalContext)
	{RoundMeterElement __f = (RoundMeterElement)__from;
	lineColors = (ColorSettings)(__f.lineColors.__getDeepCopy(__globalContext));
	lineParams = (DrawParams)(__f.lineParams.__getDeepCopy(__globalContext));
	fillColors = (ColorSettings)(__f.fillColors.__getDeepCopy(__globalContext));
	textNormal.__MOVE(__f.textNormal);
	textAlt.__MOVE(__f.textAlt);
	titleText = (TextData)(__f.titleText.__getDeepCopy(__globalContext));
	subtitleText = (TextData)(__f.subtitleText.__getDeepCopy(__globalContext));
	valueOffset = __f.valueOffset;
	valueBase = __f.valueBase;
	valueScale = __f.valueScale;
	tickCount = __f.tickCount;
	minorTickCount = __f.minorTickCount;
	tickSpacing = __f.tickSpacing;
	minorTickSpacing = __f.minorTickSpacing;
	valueStep = __f.valueStep;
	center = (CartesianPoint)(__f.center.__getDeepCopy(__globalContext));
	innerRadius = __f.innerRadius;
	outerRadius = __f.outerRadius;
	labelPosition = (PolarPoint)(__f.labelPosition.__getDeepCopy(__globalContext));
	innerScale = (CircleTable)(__f.innerScale.__getDeepCopy(__globalContext));
	outerScale = (CircleTable)(__f.outerScale.__getDeepCopy(__globalContext));
	pointerAngle = __f.pointerAngle;
	pointBuffer = (BoundsState)(__f.pointBuffer.__getDeepCopy(__globalContext));
	clientData = __f.clientData;
	extent = (Bounds)(__f.extent.__getDeepCopy(__globalContext));
	extentsTracker = (ExtentsTracker)(__f.extentsTracker.__getDeepCopy(__globalContext));
	textRenderer = (RealPrintElement)(__f.textRenderer.__getDeepCopy(__globalContext));
	isStatic = __f.isStatic;
	visualisation = __f.visualisation;
	elementInfoIndex = __f.elementInfoIndex;
	animation = __f.animation;
	initState = __f.initState;
	elementBounds = (ElementBounds)(__f.elementBounds.__getDeepCopy(__globalContext));
	scaleConfig = (ScaleSettings)(__f.scaleConfig.__getDeepCopy(__globalContext));
	rangeConfig = (ScaleRange)(__f.rangeConfig.__getDeepCopy(__globalContext));
	needleConfig = (MeterDefinition)(__f.needleConfig.__getDeepCopy(__globalContext));
	zoneConfig = (ZoneConfig)(__f.zoneConfig.__getDeepCopy(__globalContext));}
	/**
	 * Applies every table entry whose Long key is one of the fixed ids below, casting the value to
	 * the type the target field needs; other keys are ignored and absent ids leave their field
	 * unchanged. All assignments share one try block, so the first value of the wrong type aborts
	 * the rest: the id and value are printed and later ids in this order are not applied.
	 */
	public void SetValuesGeneric(Hashtable valueTable)
	{
	  Long id=null;
	  Object value=null;

	  try
	  {
	    // The animated value is written into the existing AnimationValue, so
	    // CreateAnimationInstances must run first; otherwise animation is null, the assignment
	    // throws and, just as with a bad cast, every remaining id is skipped.
	    id = new Long(2216112L);
	    if( valueTable.containsKey(id) ) {
	      value = valueTable.get(id);
	      animation.value = (Float)value;
	    }

	    id = new Long(3549563837L);
	    if( valueTable.containsKey(id) ) {
	      value = valueTable.get(id);
	      // Integer values are narrowed with shortValue, which keeps only the low 16 bits: 70000
	      // becomes 4464.
	      initState = ((Integer)value).shortValue();
	    }

	    id = new Long(1649127785L);
	    if( valueTable.containsKey(id) ) {
	      value = valueTable.get(id);
	      elementBounds.x = ((Integer)value).shortValue();
	    }

	    id = new Long(357335551L);
	    if( valueTable.containsKey(id) ) {
	      value = valueTable.get(id);
	      elementBounds.y = ((Integer)value).shortValue();
	    }

	    id = new Long(2422045748L);
	    if( valueTable.containsKey(id) ) {
	      value = valueTable.get(id);
	      elementBounds.width = ((Integer)value).shortValue();
	    }

	    id = new Long(2134141914L);
	    if( valueTable.containsKey(id) ) {
	      value = valueTable.get(id);
	      elementBounds.height = ((Integer)value).shortValue();
	    }

	    id = new Long(3719097617L);
	    if( valueTable.containsKey(id) ) {
	      value = valueTable.get(id);
	      elementBounds.angle = ((Integer)value).shortValue();
	    }

	    id = new Long(1937167831L);
	    if( valueTable.containsKey(id) ) {
	      value = valueTable.get(id);
	      scaleConfig.pointerKind = ((Integer)value).shortValue();
	    }

	    id = new Long(1362193026L);
	    if( valueTable.containsKey(id) ) {
	      value = valueTable.get(id);
	      // Colours must arrive as Long objects, unlike the numeric ids that come as Integer; an
	      // Integer here fails the cast and stops the remaining assignments.
	      scaleConfig.pointerColor = (Long)value;
	    }

	    id = new Long(3176031255L);
	    if( valueTable.containsKey(id) ) {
	      value = valueTable.get(id);
	      scaleConfig.startAngle = ((Integer)value).shortValue();
	    }

	    id = new Long(2457173913L);
	    if( valueTable.containsKey(id) ) {
	      value = valueTable.get(id);
	      scaleConfig.endAngle = ((Integer)value).shortValue();
	    }

	    id = new Long(3277628950L);
	    if( valueTable.containsKey(id) ) {
	      value = valueTable.get(id);
	      scaleConfig.drawOutline = (Boolean)value;
	    }

	    id = new Long(1404881523L);
	    if( valueTable.containsKey(id) ) {
	      value = valueTable.get(id);
	      rangeConfig.min = (Float)value;
	    }

	    id = new Long(3837067714L);
	    if( valueTable.containsKey(id) ) {
	      value = valueTable.get(id);
	      rangeConfig.max = (Float)value;
	    }

	    id = new Long(2867424708L);
	    if( valueTable.containsKey(id) ) {
	      value = valueTable.get(id);
	      rangeConfig.majorStep = (Float)value;
	    }

	    id = new Long(440407611L);
	    if( valueTable.containsKey(id) ) {
	      value = valueTable.get(id);
	      rangeConfig.minorStep = (Float)value;
	    }

	    id = new Long(3645302305L);
	    if( valueTable.containsKey(id) ) {
	      value = valueTable.get(id);
	      rangeConfig.showInner = (Boolean)value;
	    }

	    id = new Long(904667769L);
	    if( valueTable.containsKey(id) ) {
	      value = valueTable.get(id);
	      rangeConfig.showOuter = (Boolean)value;
	    }

	    id = new Long(2431819421L);
	    if( valueTable.containsKey(id) ) {
	      value = valueTable.get(id);
	      needleConfig.meterKind = ((Integer)value).shortValue();
	    }

	    id = new Long(518627256L);
	    if( valueTable.containsKey(id) ) {
	      value = valueTable.get(id);
	      // Title and subtitle each come as two entries, one stored as a char array and one as an
	      // __IecString; Update sets the char array as the text and hands the string's value to
	      // the translator.
	      needleConfig.title.titleChars = __IecString.__toCharArray((String)value);
	    }

	    id = new Long(2750573338L);
	    if( valueTable.containsKey(id) ) {
	      value = valueTable.get(id);
	      needleConfig.title.titleString = new __IecString((String)value);
	    }

	    id = new Long(2798229494L);
	    if( valueTable.containsKey(id) ) {
	      value = valueTable.get(id);
	      needleConfig.font.Name = new __IecString((String)value);
	    }

	    id = new Long(942122628L);
	    if( valueTable.containsKey(id) ) {
	      value = valueTable.get(id);
	      needleConfig.font.size = ((Integer)value).shortValue();
	    }

	    id = new Long(3057670479L);
	    if( valueTable.containsKey(id) ) {
	      value = valueTable.get(id);
	      needleConfig.font.color = (Long)value;
	    }

	    id = new Long(4249794590L);
	    if( valueTable.containsKey(id) ) {
	      value = valueTable.get(id);
	      needleConfig.font.flags = (Long)value;
	    }

	    id = new Long(3675475996L);
	    if( valueTable.containsKey(id) ) {
	      value = valueTable.get(id);
	      needleConfig.font.charSet = (Long)value;
	    }

	    id = new Long(1500670465L);
	    if( valueTable.containsKey(id) ) {
	      value = valueTable.get(id);
	      needleConfig.subtitle.subtitleChars = __IecString.__toCharArray((String)value);
	    }

	    id = new Long(637329562L);
	    if( valueTable.containsKey(id) ) {
	      value = valueTable.get(id);
	      needleConfig.subtitle.subtitleString = new __IecString((String)value);
	    }

	    id = new Long(993465544L);
	    if( valueTable.containsKey(id) ) {
	      value = valueTable.get(id);
	      needleConfig.markerWidth = ((Integer)value).shortValue();
	    }

	    id = new Long(743178379L);
	    if( valueTable.containsKey(id) ) {
	      value = valueTable.get(id);
	      needleConfig.markerHeight = ((Integer)value).shortValue();
	    }

	    id = new Long(533464156L);
	    if( valueTable.containsKey(id) ) {
	      value = valueTable.get(id);
	      zoneConfig.zones.showAll = (Boolean)value;
	    }

	    id = new Long(2317034552L);
	    if( valueTable.containsKey(id) ) {
	      value = valueTable.get(id);
	      // The zone array reference is stored as given and its count arrives through a separate
	      // id; drawZones and isZoneVisible index entries from 0 to count − 1, so the array must
	      // hold at least count zones.
	      zoneConfig.zones.list.entries = (ZoneEntry[])value;
	    }

	    id = new Long(179174263L);
	    if( valueTable.containsKey(id) ) {
	      value = valueTable.get(id);
	      zoneConfig.zones.list.count = ((Integer)value).shortValue();
	    }

	  }
	  catch(Exception e)
	  {
	     System.out.println("Invalid assignment: id = " + id + ", value = " + value);
	     e.printStackTrace();
	  }}
	/**
	 * Creates the AnimationValue only when the table carries the animated-value id and none exists
	 * yet, so repeated calls keep the first instance and its value; it must precede
	 * SetValuesGeneric for that id.
	 */
	public void CreateAnimationInstances(Hashtable valueTable,IGlobalContext __globalContext)
	{
	  try
	  {
	    if( !valueTable.containsKey(new Long(2216112L)) || (null != animation) )
	      return;

	    animation = new AnimationValue(__globalContext);

	  }
	  catch(Exception e)
	  {
	     e.printStackTrace();
	  }}
	/**
	 * This element creates no multiple-usage instances; the call does nothing.
	 */
	public void CreateMultipleUsageInstances(Hashtable valueTable,IGlobalContext __globalContext)
	{}
	/**
	 * A new nonzero code changes getChangeKey's result, so the next GetUpdateRects invalidates the
	 * meter.
	 */
	public void SetErrorState(long value)
	{this.errorCode = value;
	}
	public void SetErrorText(String text)
	{this.errorText = text;
	}
	/**
	 * Reinitialises through __init whatever silent_reset and keep_vars say, and returns false.
	 */
	public boolean reset(boolean silent_reset,boolean keep_vars,IGlobalContext __globalContext)
	{__init(__globalContext);
	return false;
	}
	/**
	 * Lays the meter out and sets extent, the rectangle Paint uses for error text, from
	 * elementBounds; it returns false in every case.
	 */
	public boolean Initialize(IVisualisationIEC iVisualisationIEC,IGlobalContext __globalContext)
	{__GlobalContext __gCtx = ((__GlobalContext)__globalContext);
	boolean __retVal = false;
	Point extentMax = new Point(__globalContext);

	Point extentMin = new Point(__globalContext);

	// The tracker is initialised before computeLayout, which paints into it during the first pass.
	extentsTracker.Initialize(__globalContext);

	// A true result means the call just ran the first pass: it used diameter = width, ran Update,
	// painted into the tracker, set hasData and cleared initState. The second call therefore skips
	// that branch and lays out again with the diameter getDiameter fits to the tracker's width and
	// height.
	if((computeLayout(iVisualisationIEC,__globalContext)))
	{
	computeLayout(iVisualisationIEC,__globalContext);

	}

	extentMin.x = elementBounds.x;

	extentMin.y = elementBounds.y;

	// Unlike computeRect, the far corner is x + width rather than x + width − 1: x 100 with width
	// 200 gives 300.
	extentMax.x = (short)((elementBounds.x + elementBounds.width));

	extentMax.y = (short)((elementBounds.y + elementBounds.height));

	__gCtx.Visuelembase.setBoundsFromCorners(extentMin,extentMax,extent,__globalContext);

	return __retVal;
	}
	/**
	 * The meter supplies no element text; the result is always null.
	 */
	public char[] GetText(IGlobalContext __globalContext)
	{__GlobalContext __gCtx = ((__GlobalContext)__globalContext);
	char[] text=null;

	return text;
	}
	/**
	 * With startAngle −45, endAngle 225, min 0 and max 100, computeLayout gives offset 90, base 50
	 * and scale 2.7, so 0 maps to −45, 50 to 90 and 100 to 225; values outside the range map
	 * beyond the ends, since nothing clamps them.
	 */
	public float valueToScale(float realValue,IGlobalContext __globalContext)
	{
	return valueOffset + (realValue - valueBase) * valueScale;
	}
	/**
	 * Adds the meter's screen area to the client's invalid region when the change key differs from
	 * the checksum stored for refIndex. When a previously recorded rectangle differs from the new
	 * one, that rectangle is added too. An index rejected by checkElemIndexAccess or an unchanged
	 * key adds nothing, and the result is false in every case.
	 */
	public boolean GetUpdateRects(short refIndex,IGlobalContext __globalContext)
	{__GlobalContext __gCtx = ((__GlobalContext)__globalContext);
	boolean __retVal = false;
	Bounds bounds = new Bounds(__globalContext);

	Rect screenRect = new Rect(__globalContext);

	Rect clippedRect = new Rect(__globalContext);

	boolean bDoClipRegion = false;

	ElementBounds extentRect = new ElementBounds(__globalContext);

	if((__gCtx.Visuelembase.checkElemIndexAccess(refIndex,__gCtx.Visuelembase.VisuGlobals.maxElements,__globalContext)))
	{
	long changeKey = getChangeKey(__globalContext);

	// The record is changed in place: its checksum and lastRect persist between calls, and they
	// are what let later calls skip frames in which nothing hashed has changed.
	UpdateRecord updateRecord = clientData.updateInfo.records[refIndex];

	if((changeKey != updateRecord.checksum))
	{
	// When the renderer reports a clip rectangle it is written into clippedRect, and the
	// invalidated area is later cut down to it.
	if((clientData.context.renderer.getClipRect(clippedRect,__globalContext)))
	{
	bDoClipRegion = true;

	}

	extentRect = (ElementBounds)(elementBounds.__getDeepCopy(__globalContext));

	// the meter is round: use a square extent
	if((extentRect.height > extentRect.width))
	{
	// A 200×150 extent becomes 200×200 and a 150×200 one also becomes 200×200.
	extentRect.width = extentRect.height;

	}
	else
	{
	extentRect.height = extentRect.width;

	}

	computeRect(extentRect,bounds,__globalContext);

	screenRect = __gCtx.Visuelembase.getBoundsRect(clientData.context.renderer.transformBounds(bounds,__globalContext),__globalContext);

	// Growing the rectangle by the stroke width keeps the outline strokes along the edge inside
	// the repainted area.
	__gCtx.Visuelembase.inflateRectForLineWidth(screenRect,lineParams.lineWidth,__globalContext);

	if((bDoClipRegion))
	{
	screenRect = __gCtx.Visuelembase.intersectRects(screenRect,clippedRect,__globalContext);

	}

	clientData.context.invalidRegion.addRect(screenRect,__globalContext);

	// Storing the key here means a repeat call with the same pointer angle and error code adds
	// nothing.
	updateRecord.checksum = changeKey;

	// A previous rectangle that differs from the new one is invalidated as well, so the area the
	// meter used to cover is repainted; the stored copy then tracks the new area.
	if((updateRecord.lastRect != __gCtx.Visuelembase.VisuConstants.nullValue))
	{
	if(!((__gCtx.Visuelembase.rectsEqual(updateRecord.lastRect,screenRect,__globalContext))))
	{
	clientData.context.invalidRegion.addRect(updateRecord.lastRect,__globalContext);

	}

	updateRecord.lastRect = (Rect)(screenRect.__getDeepCopy(__globalContext));

	}

	}

	}

	return __retVal;
	}
	/**
	 * Releases nothing and returns false.
	 */
	public boolean Destruct(IGlobalContext __globalContext)
	{
	boolean __retVal = false;
	return __retVal;
	}
	/**
	 * Derives the value-to-angle mapping, tick counts and spacing, centre, radii and label radius
	 * from the configuration, and stores iVis for the translator lookups in Update. It returns
	 * true only on the first pass, taken when the tracker has no data and initState is 0. Example
	 * with start −45, end 225, min 0, max 100, majorStep 10 and minorStep 2: tickCount 11,
	 * minorTickCount 51, tickSpacing 27°, minorTickSpacing 5.4°, valueStep 10.
	 */
	public boolean computeLayout(IVisualisationIEC iVis,IGlobalContext __globalContext)
	{
	boolean __retVal = false;

	this.visualisation = iVis;

	short width = (short)(scaleConfig.endAngle-scaleConfig.startAngle);

	float range = rangeConfig.max-rangeConfig.min;

	valueOffset = (float)((float)(scaleConfig.endAngle+scaleConfig.startAngle)/2.0);

	valueBase = (float)((rangeConfig.max+rangeConfig.min)/2.0);

	valueScale = width/range;

	// The +1 counts both end ticks and the int cast truncates: range 100 with majorStep 30 gives 1
	// + 3.33 → 4 ticks, the sweep is then split into 3 gaps of 90°, and the labels read 0, 33.3,
	// 66.7 and 100 rather than multiples of 30.
	tickCount = __ConversionFunctions.DINT_TO_INT((int)(1.0F+range/rangeConfig.majorStep));

	minorTickCount = __ConversionFunctions.DINT_TO_INT((int)(1.0F+range/rangeConfig.minorStep));

	tickSpacing = (float)(scaleConfig.endAngle-scaleConfig.startAngle)/(tickCount-1);

	minorTickSpacing = (float)(scaleConfig.endAngle-scaleConfig.startAngle)/(minorTickCount-1);

	valueStep = range/(tickCount-1);

	// first layout: paint once into the meter's own painter
	if(!extentsTracker.hasData && initState == 0)
	{
	// Setting initState to 2 before getDiameter runs makes this pass use the element width as the
	// diameter.
	initState = (short)2;

	__retVal = true;

	}

	// The centre lies half a diameter from the element's top-left corner on both axes: x 100, y 50
	// and diameter 200 give (200, 150).
	short diameter = getDiameter(__globalContext);

	center.set((float)(elementBounds.x+diameter*0.5),(float)(elementBounds.y+diameter*0.5),__globalContext);

	short markerWidthPad = (short)(needleConfig.markerWidth+2);

	short markerHeightPad = (short)(needleConfig.markerHeight+1);

	// Kind 1 uses half the diameter as the outer radius and a fixed ratio for the inner one:
	// diameter 200 gives outer 100 and inner 76. Other kinds leave a pad for labels outside the
	// ticks: markerWidth 20 and markerHeight 10 give pads 22 and 11, outer 100 − 22 = 78 and inner
	// 78 / 1.44 → 54.
	if((needleConfig.meterKind == 1))
	{
	outerRadius = __ConversionFunctions.DINT_TO_INT((int)(diameter/2.0));

	innerRadius = __ConversionFunctions.DINT_TO_INT((int)(diameter/2.6));

	}
	else
	{
	outerRadius = __ConversionFunctions.DINT_TO_INT((int)(diameter/2.0-(short)Math.max(markerWidthPad,markerHeightPad)));

	innerRadius = __ConversionFunctions.DINT_TO_INT((int)(outerRadius/1.44));

	}

	// Kind 1 places labels inside the inner radius (76 × 0.85 = 64.6); other kinds place them
	// halfway into the pad outside the outer radius (78 + 22 / 2 = 89, with integer division).
	if((needleConfig.meterKind == 1))
	{
	labelPosition.setRadius((float)(innerRadius*0.85),__globalContext);

	}
	else
	{
	labelPosition.setRadius(outerRadius+(short)Math.max(markerWidthPad,markerHeightPad)/2,__globalContext);

	}

	innerScale.setRadius(innerRadius,__globalContext);

	outerScale.setRadius(outerRadius,__globalContext);

	// The first pass paints the scene into the tracker (useMeterPainter true), then marks the
	// tracker as holding data and clears initState, so later layouts take getDiameter's fitting
	// branch.
	if((__retVal))
	{
	Update(__globalContext);

	drawScene(3L,true,__globalContext);

	extentsTracker.hasData = true;

	initState = (short)0;

	}

	return __retVal;
	}
	/**
	 * Builds the triangular pointer in pointBuffer and leaves the painting to drawPointer. A point
	 * at radius markerSize / cos 0.12, 0.12 rad off the axis, projects onto the axis at exactly
	 * markerSize, so both side points sit markerSize along the axis and markerSize × tan 0.12 to
	 * the side; with markerSize 39 that is about 4.7 px. The path closes back to its first point
	 * and the rounded centre is appended.
	 */
	public boolean drawPointerTriangle(Renderer painter,DrawContext drawContext,short markerSize,short tipRadius,float angle,float innerRadius,float outerRadius,IGlobalContext __globalContext)
	{__GlobalContext __gCtx = ((__GlobalContext)__globalContext);
	boolean __retVal = false;
	PolarPoint radialPoint = new PolarPoint(__globalContext);

	float angleOffset = 0.12F;

	Point scaledPoint = new Point(__globalContext);

	Point[] allPoints = __gCtx.Visuelemmeter.MeterGlobals.points;

	// Here innerRadius and outerRadius are the parameters (alpha and beta from drawPointer), which
	// shadow the fields. With drawOutline set, a thin spike reaching 0.07 rad to each side at its
	// far end is painted at once, before the count is reset, because the pointer body reuses the
	// same point array.
	if(scaleConfig.drawOutline)
	{
	pointBuffer.count = (short)0;

	radialPoint.setAngle(angle,__globalContext);

	radialPoint.setRadius(innerRadius,__globalContext);

	{
	    // toPoints gets the count through the wrapper and the updated count is copied back, so
	    // pointBuffer.count stays in step with the points written into allPoints.
	    ShortWrapper countWrapper = new ShortWrapper(pointBuffer.count);
	    radialPoint.toPoints(allPoints,center,countWrapper,__globalContext);
	    pointBuffer.count=countWrapper.value;
	}

	radialPoint.setAngle((float)(angle+0.07),__globalContext);

	radialPoint.setRadius(outerRadius,__globalContext);

	{
	    ShortWrapper countWrapper = new ShortWrapper(pointBuffer.count);
	    radialPoint.toPoints(allPoints,center,countWrapper,__globalContext);
	    pointBuffer.count=countWrapper.value;
	}

	radialPoint.setAngle((float)(angle-0.07),__globalContext);

	radialPoint.setRadius(outerRadius,__globalContext);

	{
	    ShortWrapper countWrapper = new ShortWrapper(pointBuffer.count);
	    radialPoint.toPoints(allPoints,center,countWrapper,__globalContext);
	    pointBuffer.count=countWrapper.value;
	}

	radialPoint.setAngle(angle,__globalContext);

	radialPoint.setRadius(innerRadius,__globalContext);

	{
	    ShortWrapper countWrapper = new ShortWrapper(pointBuffer.count);
	    radialPoint.toPoints(allPoints,center,countWrapper,__globalContext);
	    pointBuffer.count=countWrapper.value;
	}

	painter.drawPolygon(pointBuffer,(short)0,lineParams,fillColors,true,false,clientData,drawContext,__globalContext);

	}

	pointBuffer.count = (short)0;

	radialPoint.setPolar(markerSize,angle,__globalContext);

	{
	    ShortWrapper countWrapper = new ShortWrapper(pointBuffer.count);
	    radialPoint.toPoints(allPoints,center,countWrapper,__globalContext);
	    pointBuffer.count=countWrapper.value;
	}

	radialPoint.setPolar((float)markerSize/(float)Math.cos(angleOffset),angle+angleOffset,__globalContext);

	{
	    ShortWrapper countWrapper = new ShortWrapper(pointBuffer.count);
	    radialPoint.toPoints(allPoints,center,countWrapper,__globalContext);
	    pointBuffer.count=countWrapper.value;
	}

	radialPoint.setPolar(tipRadius,angle,__globalContext);

	{
	    ShortWrapper countWrapper = new ShortWrapper(pointBuffer.count);
	    radialPoint.toPoints(allPoints,center,countWrapper,__globalContext);
	    pointBuffer.count=countWrapper.value;
	}

	radialPoint.setPolar((float)markerSize/(float)Math.cos(angleOffset),angle-angleOffset,__globalContext);

	{
	    ShortWrapper countWrapper = new ShortWrapper(pointBuffer.count);
	    radialPoint.toPoints(allPoints,center,countWrapper,__globalContext);
	    pointBuffer.count=countWrapper.value;
	}

	radialPoint.setPolar(markerSize,angle,__globalContext);

	{
	    ShortWrapper countWrapper = new ShortWrapper(pointBuffer.count);
	    radialPoint.toPoints(allPoints,center,countWrapper,__globalContext);
	    pointBuffer.count=countWrapper.value;
	}

	// The centre is rounded to whole pixels and written straight into MeterGlobals.points at the
	// current count, after the path has returned to its first point.
	scaledPoint.x = __ConversionFunctions.REAL_TO_INT(center.getX(__globalContext));

	scaledPoint.y = __ConversionFunctions.REAL_TO_INT(center.getY(__globalContext));

	__gCtx.Visuelemmeter.MeterGlobals.points[pointBuffer.count] = (Point)(scaledPoint.__getDeepCopy(__globalContext));

	pointBuffer.count = (short)(pointBuffer.count+1);

	// Pointing pointBuffer at the shared array makes the points just written the ones
	// drawPointer's drawPolygon paints.
	pointBuffer.points = __gCtx.Visuelemmeter.MeterGlobals.points;

	return __retVal;
	}
	/**
	 * Sizes the pointer from the radii, builds its shape with the builder pointerKind selects,
	 * paints that shape when drawContext differs from VisuConstants.nullValue, then paints a
	 * square hub around the centre. With innerRadius 54, pointerWidth is 52 and pointerHeight 39;
	 * alpha is innerRadius plus diameter / 180, so diameter 200 gives 55.1.
	 */
	public boolean drawPointer(Renderer painter,DrawContext drawContext,IGlobalContext __globalContext)
	{__GlobalContext __gCtx = ((__GlobalContext)__globalContext);
	boolean __retVal = false;
	Bounds hubArea = new Bounds(__globalContext);

	short pointerWidth = __ConversionFunctions.DINT_TO_INT((int)(innerRadius*0.97));

	short pointerHeight = __ConversionFunctions.DINT_TO_INT((int)(pointerWidth*0.75));

	short diameter = getDiameter(__globalContext);

	// drawTitle uses the same product of diameter and MeterConstants.hubRadiusFactor to place the
	// title below the hub.
	short hubRadius = __ConversionFunctions.DINT_TO_INT((int)(diameter*__gCtx.Visuelemmeter.MeterConstants.hubRadiusFactor));

	float alpha = innerRadius+diameter/180.0F;

	// beta equals the minor-tick radius from drawMinorTicks plus 0.03 × innerRadius, so the
	// outline spike reaches just past the minor tick ends.
	float beta = (float)((outerRadius-innerRadius)/__gCtx.Visuelemmeter.MeterConstants.tickDivisor+(float)innerRadius*1.03);

	float angle = degreesToRadians(pointerAngle,__globalContext);

	// Kinds 0 to 3 select the triangle, rectangle, wedge and round builders, and any other kind
	// builds no new points. The triangle's base distance is pointerHeight, while the other three
	// take hubRadius as their base size.
	if((scaleConfig.pointerKind == 0))
	{
	drawPointerTriangle(painter,drawContext,pointerHeight,pointerWidth,angle,alpha,beta,__globalContext);

	}
	else
	if((scaleConfig.pointerKind == 1))
	{
	drawRectPointer(painter,drawContext,hubRadius,pointerWidth,angle,alpha,beta,__globalContext);

	}
	else
	if((scaleConfig.pointerKind == 2))
	{
	drawWedgePointer(painter,drawContext,hubRadius,pointerHeight,pointerWidth,angle,alpha,beta,__globalContext);

	}
	else
	if((scaleConfig.pointerKind == 3))
	{
	drawRoundPointer(painter,drawContext,hubRadius,pointerWidth,angle,alpha,beta,__globalContext);

	}

	if((__gCtx.Visuelembase.VisuConstants.nullValue != drawContext))
	{
	painter.drawPolygon(pointBuffer,(short)0,lineParams,fillColors,true,false,clientData,drawContext,__globalContext);

	}

	// The hub box runs from the centre minus hubRadius (+0.5, then truncated) to the centre plus
	// hubRadius, and C and D combine coordinates of A and B. Centre (200, 150) with hubRadius 10
	// gives A (190, 140), B (210, 160), C (190, 160), D (210, 140).
	hubArea.points[__gCtx.Visuelemmeter.MeterConstants.cornerA].x = __ConversionFunctions.DINT_TO_INT((int)(center.getX(__globalContext)-hubRadius+0.5));

	hubArea.points[__gCtx.Visuelemmeter.MeterConstants.cornerA].y = __ConversionFunctions.DINT_TO_INT((int)(center.getY(__globalContext)-hubRadius+0.5));

	hubArea.points[__gCtx.Visuelemmeter.MeterConstants.cornerB].x = __ConversionFunctions.DINT_TO_INT((int)(center.getX(__globalContext)+hubRadius));

	hubArea.points[__gCtx.Visuelemmeter.MeterConstants.cornerB].y = __ConversionFunctions.DINT_TO_INT((int)(center.getY(__globalContext)+hubRadius));

	hubArea.points[__gCtx.Visuelemmeter.MeterConstants.cornerC].x = hubArea.points[__gCtx.Visuelemmeter.MeterConstants.cornerA].x;

	hubArea.points[__gCtx.Visuelemmeter.MeterConstants.cornerC].y = hubArea.points[__gCtx.Visuelemmeter.MeterConstants.cornerB].y;

	hubArea.points[__gCtx.Visuelemmeter.MeterConstants.cornerD].x = hubArea.points[__gCtx.Visuelemmeter.MeterConstants.cornerB].x;

	hubArea.points[__gCtx.Visuelemmeter.MeterConstants.cornerD].y = hubArea.points[__gCtx.Visuelemmeter.MeterConstants.cornerA].y;

	painter.drawShape(hubArea,(short)2,lineParams,fillColors,true,clientData,drawContext,__globalContext);

	return __retVal;
	}
	/**
	 * Nothing is done between paints.
	 */
	public void onIdle(IGlobalContext __globalContext)
	{
	}
	/**
	 * Hit-tests against the element's own rectangle, not the squared extent GetUpdateRects uses,
	 * after transforming it the way the renderer transforms drawing; mousePosition must be a Point
	 * or the cast throws.
	 */
	public boolean ContainsPoint(IVisuStructPoint mousePosition,IGlobalContext __globalContext)
	{__GlobalContext __gCtx = ((__GlobalContext)__globalContext);
	Point inputPoint = (Point)(((Point)mousePosition).__getDeepCopy(__globalContext));

	Bounds unspread = new Bounds(__globalContext);

	computeRect(elementBounds,unspread,__globalContext);

	Bounds spread = clientData.context.renderer.transformBounds(unspread,__globalContext);

	return __gCtx.Visuelembase.pointInBounds(inputPoint,spread,__globalContext);
	}
	/**
	 * Forwards to handleElementInfo with the element bounds; the IntWrapper carries
	 * elementInfoIndex in and the updated value back, so the index persists across calls.
	 */
	public short ElementInfo(IVisu_StructElementInfo pElementInfo,IGlobalContext __globalContext)
	{__GlobalContext __gCtx = ((__GlobalContext)__globalContext);
	short elemInfo=(short)0;

	{
	{
	    IntWrapper indexWrapper = new IntWrapper(elementInfoIndex);
	    elemInfo = __gCtx.Visuelembase.handleElementInfo((ElementInfoStruct)pElementInfo,false,false,false,indexWrapper,this.elementBounds,__globalContext);
	    elementInfoIndex=indexWrapper.value;
	}

	}

	return elemInfo;
	}
	/**
	 * Returns the untransformed inclusive rectangle of elementBounds; unlike GetUpdateRects, it is
	 * neither squared nor widened for the stroke width.
	 */
	public IVisuStructSimpleRectangle GetSurroundingRect(IGlobalContext __globalContext)
	{__GlobalContext __gCtx = ((__GlobalContext)__globalContext);
	Bounds unspreadExtent = new Bounds(__globalContext);

	computeRect(elementBounds,unspreadExtent,__globalContext);

	return __gCtx.Visuelembase.getBoundsRect(unspreadExtent,__globalContext);
	}
	/**
	 * The meter consumes no input; every event is reported as not processed.
	 */
	public boolean HandleInput(IVisuStructEvent input,IGlobalContext __globalContext)
	{
	boolean processed = false;

	return processed;
	}
	/**
	 * A zone is visible when its lower or its upper bound lies within [min, max] and, if an
	 * animated value exists, when showAll is set or the value lies within the zone. With range
	 * 0–100 and a zone 80–120, the lower bound passes the range test; a value of 90 then shows the
	 * zone and 50 hides it unless showAll is set. zoneIdx must be below the length of entries.
	 */
	public boolean isZoneVisible(short zoneIdx,IGlobalContext __globalContext)
	{__GlobalContext __gCtx = ((__GlobalContext)__globalContext);
	boolean isVisible = true;

	if((isVisible))
	{
	isVisible = ((rangeConfig.min <= zoneConfig.zones.list.entries[zoneIdx].lower) && (zoneConfig.zones.list.entries[zoneIdx].lower <= rangeConfig.max)) || ((rangeConfig.min <= zoneConfig.zones.list.entries[zoneIdx].upper) && (zoneConfig.zones.list.entries[zoneIdx].upper <= rangeConfig.max));

	}

	if((isVisible && (animation != __gCtx.Visuelembase.VisuConstants.nullValue)))
	{
	isVisible = zoneConfig.zones.showAll || ((zoneConfig.zones.list.entries[zoneIdx].lower <= animation.value) && (animation.value <= zoneConfig.zones.list.entries[zoneIdx].upper));

	}

	return isVisible;
	}
	/**
	 * Draws the title only when titleText.text differs from VisuConstants.nullValue, in a box
	 * whose half-width is twice markerWidth and whose half-height is half markerHeight:
	 * markerWidth 20 and markerHeight 10 give an 80 × 10 box. Its centre lies hubRadius plus
	 * markerHeight / 2 further down than the dial centre.
	 */
	public boolean drawTitle(Renderer painter,DrawContext drawContext,IGlobalContext __globalContext)
	{__GlobalContext __gCtx = ((__GlobalContext)__globalContext);
	boolean __retVal = false;

	short sizex = (short)(needleConfig.markerWidth*2);

	short sizey = (short)(needleConfig.markerHeight/2);

	Bounds unspread = new Bounds(__globalContext);

	if((__gCtx.Visuelembase.VisuConstants.nullValue != titleText.text))
	{
	short diameter = getDiameter(__globalContext);

	short midx = __ConversionFunctions.REAL_TO_INT(center.getX(__globalContext));

	short midy = (short)(__ConversionFunctions.REAL_TO_INT(center.getY(__globalContext))+__ConversionFunctions.DINT_TO_INT((int)(diameter*__gCtx.Visuelemmeter.MeterConstants.hubRadiusFactor))+__ConversionFunctions.DINT_TO_INT(needleConfig.markerHeight/2));

	// Corners follow the same order as the hub: A top-left, B bottom-right, C bottom-left, D
	// top-right.
	unspread.points[__gCtx.Visuelemmeter.MeterConstants.cornerA].x = (short)((midx-sizex));

	unspread.points[__gCtx.Visuelemmeter.MeterConstants.cornerA].y = (short)((midy-sizey));

	unspread.points[__gCtx.Visuelemmeter.MeterConstants.cornerB].x = (short)((midx+sizex));

	unspread.points[__gCtx.Visuelemmeter.MeterConstants.cornerB].y = (short)((midy+sizey));

	unspread.points[__gCtx.Visuelemmeter.MeterConstants.cornerC].x = (short)((midx-sizex));

	unspread.points[__gCtx.Visuelemmeter.MeterConstants.cornerC].y = (short)((midy+sizey));

	unspread.points[__gCtx.Visuelemmeter.MeterConstants.cornerD].x = (short)((midx+sizex));

	unspread.points[__gCtx.Visuelemmeter.MeterConstants.cornerD].y = (short)((midy-sizey));

	painter.drawText(unspread,needleConfig.font,titleText.text,__gCtx.Visuelembase.VisuGlobals.bWString,5L,true,clientData,drawContext,__globalContext);

	}

	return __retVal;
	}
	/**
	 * Paints the whole meter when matchesFlags accepts paintFlags for the static state. Zones go
	 * first, then ticks, arcs, pointer and title, so later parts cover earlier ones and each part
	 * is done with the shared point array before the next refills it. useMeterPainter sends
	 * everything into extentsTracker with a null drawContext; otherwise the client renderer and
	 * drawContext are used. The result is always false.
	 */
	public boolean drawScene(long paintFlags,boolean useMeterPainter,IGlobalContext __globalContext)
	{__GlobalContext __gCtx = ((__GlobalContext)__globalContext);
	boolean __retVal = false;
	Renderer painter = (Renderer) null;

	Bounds bounds = new Bounds(__globalContext);

	DrawParams drawParams = new DrawParams(__globalContext);

	if((__gCtx.Visuelembase.matchesFlags(paintFlags,isStatic,__globalContext)))
	{
	DrawContext drawContext = useMeterPainter ? (DrawContext) null : clientData.drawContext;

	computeRect(elementBounds,bounds,__globalContext);

	__gCtx.Visuelembase.inflateBoundsForLineWidth(bounds,drawParams.lineWidth,__globalContext);

	if((useMeterPainter))
	{
	painter = this.extentsTracker;

	}
	else
	{
	painter = clientData.context.renderer;

	}

	if((painter.isVisible(bounds,clientData,__globalContext)))
	{
	drawZones(painter,drawContext,__globalContext);

	drawMajorTicks(painter,drawContext,__globalContext);

	drawMinorTicks(painter,drawContext,__globalContext);

	drawArc(painter,drawContext,innerRadius,rangeConfig.showInner,__globalContext);

	drawArc(painter,drawContext,outerRadius,rangeConfig.showOuter,__globalContext);

	drawPointer(painter,drawContext,__globalContext);

	drawTitle(painter,drawContext,__globalContext);

	}

	}

	return __retVal;
	}
	/**
	 * For each major tick, draws a line from the inner to the outer scale radius and a value label
	 * in a box about markerWidth wide and markerHeight high, centred on labelPosition's radius.
	 * Tick i sits at startAngle + i × tickSpacing and reads min + i × valueStep: in the layout
	 * example, tick 2 is at 9° and reads 20.
	 */
	public boolean drawMajorTicks(Renderer painter,DrawContext drawContext,IGlobalContext __globalContext)
	{__GlobalContext __gCtx = ((__GlobalContext)__globalContext);
	boolean __retVal = false;
	CartesianPoint xyPoint = new CartesianPoint(__globalContext);

	short markerWidth2 = (short)(needleConfig.markerWidth/2);

	short markerHeight2 = (short)(needleConfig.markerHeight/2);

	Bounds textarea = new Bounds(__globalContext);

	if((tickCount > 0))
	{
	for(short i=(short)0;(i<=(tickCount-1));i++)
	{
	float angle = degreesToRadians(scaleConfig.startAngle+i*tickSpacing,__globalContext);

	Point tick1 = innerScale.pointAt(angle,__globalContext);

	// Adding the centre's x and subtracting the point's y from the centre's y places the table
	// point around the centre with its y axis mirrored.
	tick1.x += __ConversionFunctions.REAL_TO_INT(center.getX(__globalContext));

	tick1.y = (short)(__ConversionFunctions.REAL_TO_INT(center.getY(__globalContext))-tick1.y);

	__gCtx.Visuelemmeter.MeterGlobals.points[0] = (Point)(tick1.__getDeepCopy(__globalContext));

	Point tick2 = outerScale.pointAt(angle,__globalContext);

	tick2.x += __ConversionFunctions.REAL_TO_INT(center.getX(__globalContext));

	tick2.y = (short)(__ConversionFunctions.REAL_TO_INT(center.getY(__globalContext))-tick2.y);

	__gCtx.Visuelemmeter.MeterGlobals.points[1] = (Point)(tick2.__getDeepCopy(__globalContext));

	// Two points make the polygon a single segment from tick1 to tick2.
	pointBuffer.count = (short)2;

	pointBuffer.points = __gCtx.Visuelemmeter.MeterGlobals.points;

	painter.drawPolygon(pointBuffer,(short)0,lineParams,lineColors,true,false,clientData,drawContext,__globalContext);

	float labelValue = rangeConfig.min+i*valueStep;

	{
	    // SetVariable receives the label value through a FloatWrapper, and any change it makes is
	    // copied back.
	    FloatWrapper valueWrapper = new FloatWrapper(labelValue);
	    textRenderer.SetVariable(valueWrapper,__globalContext);
	    labelValue=valueWrapper.value;
	}

	// VisuGlobals.bWString picks the alternate text, MeterConstants.altFormat and
	// printRealToBuffer, otherwise the normal text, defaultFormat and printRealToBufferAlt; the
	// resulting characters are read back from textRenderer.text.
	if((__gCtx.Visuelembase.VisuGlobals.bWString))
	{
	textRenderer.text = textAlt.value;

	textRenderer.font = __gCtx.Visuelemmeter.MeterConstants.altFormat;

	textRenderer.printRealToBuffer(subtitleText.text,__globalContext);

	}
	else
	{
	textRenderer.text = textNormal.value;

	textRenderer.font = __gCtx.Visuelemmeter.MeterConstants.defaultFormat;

	textRenderer.printRealToBufferAlt(subtitleText.text,__globalContext);

	}

	char[] labelText = textRenderer.text;

	// labelPosition keeps the radius computeLayout gave it; only its angle changes per tick before
	// it is turned into x and y, which are then offset by the centre with y mirrored.
	labelPosition.setAngle(angle,__globalContext);

	xyPoint.setPolar(labelPosition,__globalContext);

	short labelX = (short)(__ConversionFunctions.REAL_TO_INT(xyPoint.getX(__globalContext))+__ConversionFunctions.REAL_TO_INT(center.getX(__globalContext)));

	short labelY = (short)(__ConversionFunctions.REAL_TO_INT(center.getY(__globalContext))-__ConversionFunctions.REAL_TO_INT(xyPoint.getY(__globalContext)));

	textarea.points[__gCtx.Visuelemmeter.MeterConstants.cornerA].x = (short)((labelX-markerWidth2));

	textarea.points[__gCtx.Visuelemmeter.MeterConstants.cornerA].y = (short)((labelY-markerHeight2));

	textarea.points[__gCtx.Visuelemmeter.MeterConstants.cornerB].x = (short)((labelX+markerWidth2));

	textarea.points[__gCtx.Visuelemmeter.MeterConstants.cornerB].y = (short)((labelY+markerHeight2));

	textarea.points[__gCtx.Visuelemmeter.MeterConstants.cornerC].x = (short)((labelX-markerWidth2));

	textarea.points[__gCtx.Visuelemmeter.MeterConstants.cornerC].y = (short)((labelY+markerHeight2));

	textarea.points[__gCtx.Visuelemmeter.MeterConstants.cornerD].x = (short)((labelX+markerWidth2));

	textarea.points[__gCtx.Visuelemmeter.MeterConstants.cornerD].y = (short)((labelY-markerHeight2));

	painter.drawText(textarea,needleConfig.font,labelText,__gCtx.Visuelembase.VisuGlobals.bWString,5L,true,clientData,drawContext,__globalContext);

	}

	}

	return __retVal;
	}
	/**
	 * Paints through the client renderer; drawScene always returns false, so Paint does too. An
	 * error code of 0x80000000 or above is not drawn here, though GetTooltip still reports it.
	 */
	public boolean Paint(long paintFlags,IGlobalContext __globalContext)
	{__GlobalContext __gCtx = ((__GlobalContext)__globalContext);
	boolean painted = drawScene(paintFlags,false,__globalContext);

	// only error codes within the lower 31 bits are drawn
	if((errorCode != 0L && (errorCode & ~0x7fffffffL) == 0L))
	{
	__gCtx.Visuelembase.drawErrorText(clientData,extent,errorText,__globalContext);

	}

	return painted;
	}
	/**
	 * Combines the pointer angle, widened to an unsigned 32-bit value, with the error code. Any
	 * other change, such as a new zone colour or title, leaves the key as it is and triggers no
	 * invalidation in GetUpdateRects.
	 */
	public long getChangeKey(IGlobalContext __globalContext)
	{__GlobalContext __gCtx = ((__GlobalContext)__globalContext);
	long valueKey = __ConversionFunctions.INT_TO_UDINT(pointerAngle);

	return __gCtx.Visuelembase.combineHash(valueKey,errorCode,__globalContext);
	}
	/**
	 * Draws short lines from innerRadius out to minorRadius, the band width divided by
	 * MeterConstants.tickDivisor and added to innerRadius, for each minor tick that does not
	 * coincide with a major tick. The major angles are first recorded in MeterGlobals.tickAngles
	 * so each minor angle can be checked against them. With spacings 27° and 5.4°, minor ticks 0,
	 * 5, 10 and so on land on majors and are skipped.
	 */
	public boolean drawMinorTicks(Renderer painter,DrawContext drawContext,IGlobalContext __globalContext)
	{__GlobalContext __gCtx = ((__GlobalContext)__globalContext);
	boolean __retVal = false;
	PolarPoint midPolar = new PolarPoint(__globalContext);

	PolarPoint innerPolar = new PolarPoint(__globalContext);

	CircleTable midScale = new CircleTable(__globalContext);

	short minorRadius = __ConversionFunctions.DINT_TO_INT((int)((this.outerRadius-this.innerRadius)/__gCtx.Visuelemmeter.MeterConstants.tickDivisor+this.innerRadius));

	short innerTickRadius = this.innerRadius;

	midPolar.setRadius(minorRadius,__globalContext);

	innerPolar.setRadius(innerTickRadius,__globalContext);

	midScale.setRadius(minorRadius,__globalContext);

	if((minorTickCount > 0))
	{
	for(short i=(short)0;(i<=(tickCount-1));i++)
	{
	// MeterGlobals.tickAngles must hold at least tickCount entries.
	__gCtx.Visuelemmeter.MeterGlobals.tickAngles[i] = scaleConfig.startAngle+i*tickSpacing;

	}

	for(short i=(short)0;(i<=(minorTickCount-1));i++)
	{
	float tickValue = scaleConfig.startAngle+i*minorTickSpacing;

	float angle = degreesToRadians(tickValue,__globalContext);

	// skip minor ticks that fall on a major tick
	boolean found = false;

	short majorIndex = (short)0;

	while(!found && majorIndex <= tickCount-1)
	{
	// A minor tick within 0.5° of a major counts as the same position, which absorbs float
	// rounding in i × minorTickSpacing, such as 5 × 5.4 not being exactly 27.
	if((Math.abs(tickValue-__gCtx.Visuelemmeter.MeterGlobals.tickAngles[majorIndex]) < 0.5))
	{
	found = true;

	// continue re-tests the loop condition, which now fails because found is true.
	continue;
	}

	majorIndex++;

	}

	if((!found))
	{
	innerPolar.setAngle(angle,__globalContext);

	midPolar.setAngle(angle,__globalContext);

	Point tick1;

	Point tick2;

	// Minor ticks within 0.2 rad of 0 or of pi take their end points from the polar points instead
	// of the circle table lookups; only those two angles are tested, not −pi or 2 pi.
	if((!(Math.abs(angle-__gCtx.Visuelembase.VisuConstants.pi) < 0.2) && !(Math.abs(angle) < 0.2)))
	{
	tick1 = innerScale.pointAt(angle,__globalContext);

	tick1.x += __ConversionFunctions.REAL_TO_INT(center.getX(__globalContext));

	tick1.y = (short)(__ConversionFunctions.REAL_TO_INT(center.getY(__globalContext))-tick1.y);

	tick2 = midScale.pointAt(angle,__globalContext);

	tick2.x += __ConversionFunctions.REAL_TO_INT(center.getX(__globalContext));

	tick2.y = (short)(__ConversionFunctions.REAL_TO_INT(center.getY(__globalContext))-tick2.y);

	}
	else
	{
	tick1 = midPolar.toPoint(center,__globalContext);

	tick2 = innerPolar.toPoint(center,__globalContext);

	}

	__gCtx.Visuelemmeter.MeterGlobals.points[0] = (Point)(tick1.__getDeepCopy(__globalContext));

	__gCtx.Visuelemmeter.MeterGlobals.points[1] = (Point)(tick2.__getDeepCopy(__globalContext));

	pointBuffer.count = (short)2;

	pointBuffer.points = __gCtx.Visuelemmeter.MeterGlobals.points;

	painter.drawPolygon(pointBuffer,(short)0,lineParams,lineColors,true,false,clientData,drawContext,__globalContext);

	}

	}

	}

	return __retVal;
	}
	/**
	 * Returns the converted error text for any nonzero errorCode and null otherwise, so there is
	 * no tooltip while no error is set.
	 */
	public char[] GetTooltip(IGlobalContext __globalContext)
	{__GlobalContext __gCtx = ((__GlobalContext)__globalContext);
	char[] tooltip=null;

	if((errorCode != 0L))
	{
	tooltip = __gCtx.Visuelembase.Visu_FctGetErrorTextConverted(errorCode,__globalContext);

	}

	return tooltip;
	}
	/**
	 * Must be called before painting through the client renderer or querying update rectangles,
	 * since both dereference clientData; the argument must be a ClientData or the cast throws.
	 */
	public boolean SetClientData(IVisuStructClientData pClientData,IGlobalContext __globalContext)
	{
	boolean __retVal = false;
	clientData = (ClientData)pClientData;

	return __retVal;
	}
	/**
	 * For each visible zone, clamps its bounds to [min, max], maps them to angles through
	 * valueToScale and fills the ring segment between innerRadius and outerRadius in the zone's
	 * colour. The polygon is the inner arc walked from the low to the high angle followed by the
	 * outer arc walked back, so the two arcs close into one outline. In the layout example, a zone
	 * 80–120 is clamped to 80–100 and spans 171° to 225°.
	 */
	public boolean drawZones(Renderer painter,DrawContext drawContext,IGlobalContext __globalContext)
	{__GlobalContext __gCtx = ((__GlobalContext)__globalContext);
	boolean __retVal = false;
	CircleTable innerCircle = new CircleTable(__globalContext);

	CircleTable outerCircle = new CircleTable(__globalContext);

	ColorSettings zoneColors = new ColorSettings(__globalContext);

	if((zoneConfig.zones.list.count > 0))
	{
	innerCircle.setRadius(innerRadius,__globalContext);

	outerCircle.setRadius(outerRadius,__globalContext);

	// The points reference is set once before the loop; each zone's polygon refills the shared
	// array from index 0.
	pointBuffer.points = __gCtx.Visuelemmeter.MeterGlobals.points;

	for(short i=(short)0;(i<=(zoneConfig.zones.list.count-1));i++)
	{
	if((isZoneVisible(i,__globalContext)))
	{
	float lowangle = zoneConfig.zones.list.entries[i].lower;

	float highangle = zoneConfig.zones.list.entries[i].upper;

	if((lowangle < rangeConfig.min))
	{
	lowangle = rangeConfig.min;

	}

	if((highangle > rangeConfig.max))
	{
	highangle = rangeConfig.max;

	}

	// lowangle and highangle hold zone values up to here and radians from here on.
	lowangle = degreesToRadians(valueToScale(lowangle,__globalContext),__globalContext);

	highangle = degreesToRadians(valueToScale(highangle,__globalContext),__globalContext);

	// inner arc from the low to the high angle
	Point probe1 = innerCircle.pointAt(lowangle,__globalContext);

	Point probe2 = innerCircle.pointAt(highangle,__globalContext);

	// j is the x index into the circle table, starting at the low point's x; the sign of
	// sin(lowangle) picks the stepping direction and the half flag passed to step, as in drawArc.
	short j = probe1.x;

	short sign1;

	if(((float)Math.sin(lowangle) > -1e-07))
	{
	sign1 = (short)1;

	}
	else
	{
	sign1 = (short)-1;

	}

	pointBuffer.count = (short)0;

	Point zonepoint;

	// The walk ends only when step returns exactly probe2's coordinates, so the end point must be
	// reachable by moving j one unit at a time.
	for(zonepoint = innerCircle.step(j,sign1 == -1,__globalContext);zonepoint.x != probe2.x || zonepoint.y != probe2.y;zonepoint = innerCircle.step(j,sign1 == -1,__globalContext))
	{
	zonepoint.x += __ConversionFunctions.REAL_TO_INT(center.getX(__globalContext));

	zonepoint.y = (short)(__ConversionFunctions.REAL_TO_INT(center.getY(__globalContext))-zonepoint.y);

	// Each point is stored at the current count, so a long arc needs that many free entries in
	// MeterGlobals.points.
	__gCtx.Visuelemmeter.MeterGlobals.points[pointBuffer.count] = (Point)(zonepoint.__getDeepCopy(__globalContext));

	// turn around at the end of the circle table
	if(((short)Math.abs(j+sign1) > innerCircle.maxStep(__globalContext)))
	{
	sign1 *= -1;

	}

	j += sign1;

	pointBuffer.count = (short)((pointBuffer.count+1));

	}

	// The loop exits before storing the matching point, so it is shifted, mirrored and appended
	// here to end the arc exactly at probe2.
	zonepoint.x += __ConversionFunctions.REAL_TO_INT(center.getX(__globalContext));

	zonepoint.y = (short)(__ConversionFunctions.REAL_TO_INT(center.getY(__globalContext))-zonepoint.y);

	__gCtx.Visuelemmeter.MeterGlobals.points[pointBuffer.count] = (Point)(zonepoint.__getDeepCopy(__globalContext));

	pointBuffer.count = (short)((pointBuffer.count+1));

	// outer arc back from the high to the low angle
	short sign2;

	// The outer arc runs the other way, so the sign rule is inverted and step's flag becomes sign2
	// == 1.
	if(((float)Math.sin(highangle) > -1e-07))
	{
	sign2 = (short)-1;

	}
	else
	{
	sign2 = (short)1;

	}

	probe1 = outerCircle.pointAt(highangle,__globalContext);

	probe2 = outerCircle.pointAt(lowangle,__globalContext);

	j = probe1.x;

	for(zonepoint = outerCircle.step(j,sign2 == 1,__globalContext);zonepoint.x != probe2.x || zonepoint.y != probe2.y;zonepoint = outerCircle.step(j,sign2 == 1,__globalContext))
	{
	zonepoint.x += __ConversionFunctions.REAL_TO_INT(center.getX(__globalContext));

	zonepoint.y = (short)(__ConversionFunctions.REAL_TO_INT(center.getY(__globalContext))-zonepoint.y);

	__gCtx.Visuelemmeter.MeterGlobals.points[pointBuffer.count] = (Point)(zonepoint.__getDeepCopy(__globalContext));

	if(((short)Math.abs(j+sign2) > outerCircle.maxStep(__globalContext)))
	{
	sign2 *= -1;

	}

	j += sign2;

	pointBuffer.count = (short)((pointBuffer.count+1));

	}

	zonepoint.x += __ConversionFunctions.REAL_TO_INT(center.getX(__globalContext));

	zonepoint.y = (short)(__ConversionFunctions.REAL_TO_INT(center.getY(__globalContext))-zonepoint.y);

	__gCtx.Visuelemmeter.MeterGlobals.points[pointBuffer.count] = (Point)(zonepoint.__getDeepCopy(__globalContext));

	pointBuffer.count = (short)((pointBuffer.count+1));

	// Fill and frame both take the zone colour, so the segment has no visible border of another
	// colour.
	zoneColors.fillColor = zoneConfig.zones.list.entries[i].color;

	zoneColors.frameColor = zoneConfig.zones.list.entries[i].color;

	painter.drawPolygon(pointBuffer,(short)0,lineParams,zoneColors,true,false,clientData,drawContext,__globalContext);

	}

	}

	zoneColors.fillColor = __gCtx.Visuelemmeter.MeterConstants.DefaultForeColor;

	zoneColors.frameColor = __gCtx.Visuelemmeter.MeterConstants.DefaultBackColor;

	}

	return __retVal;
	}
	/**
	 * Marks the element static; drawScene passes isStatic to matchesFlags with every paint's
	 * flags.
	 */
	public boolean SetStaticState(IGlobalContext __globalContext)
	{
	boolean __retVal = false;
	isStatic = true;

	return __retVal;
	}
	/**
	 * Builds a wedge: a bar of half-width markerSize − 1 from the hub out to shoulderRadius, then
	 * a point at tipRadius. The shoulder points lie at shoulderRadius / cos h, with h =
	 * atan((markerSize − 1) / shoulderRadius) off the axis, which puts them shoulderRadius along
	 * the axis and markerSize − 1 to the side, level with the hub points at ±pi/2. markerSize 10
	 * and shoulderRadius 39 give h ≈ 0.227 rad and a half-width of 9 px.
	 */
	public boolean drawWedgePointer(Renderer painter,DrawContext drawContext,short markerSize,short shoulderRadius,short tipRadius,float angle,float alpha,float beta,IGlobalContext __globalContext)
	{__GlobalContext __gCtx = ((__GlobalContext)__globalContext);
	boolean __retVal = false;
	PolarPoint radialPoint = new PolarPoint(__globalContext);

	Point[] allPoints = __gCtx.Visuelemmeter.MeterGlobals.points;

	if(scaleConfig.drawOutline)
	{
	pointBuffer.count = (short)0;

	radialPoint.setAngle(angle,__globalContext);

	radialPoint.setRadius(alpha,__globalContext);

	{
	    ShortWrapper countWrapper = new ShortWrapper(pointBuffer.count);
	    radialPoint.toPoints(allPoints,center,countWrapper,__globalContext);
	    pointBuffer.count=countWrapper.value;
	}

	radialPoint.setAngle((float)(angle+0.07),__globalContext);

	radialPoint.setRadius(beta,__globalContext);

	{
	    ShortWrapper countWrapper = new ShortWrapper(pointBuffer.count);
	    radialPoint.toPoints(allPoints,center,countWrapper,__globalContext);
	    pointBuffer.count=countWrapper.value;
	}

	radialPoint.setAngle((float)(angle-0.07),__globalContext);

	radialPoint.setRadius(beta,__globalContext);

	{
	    ShortWrapper countWrapper = new ShortWrapper(pointBuffer.count);
	    radialPoint.toPoints(allPoints,center,countWrapper,__globalContext);
	    pointBuffer.count=countWrapper.value;
	}

	radialPoint.setAngle(angle,__globalContext);

	radialPoint.setRadius(alpha,__globalContext);

	{
	    ShortWrapper countWrapper = new ShortWrapper(pointBuffer.count);
	    radialPoint.toPoints(allPoints,center,countWrapper,__globalContext);
	    pointBuffer.count=countWrapper.value;
	}

	painter.drawPolygon(pointBuffer,(short)0,lineParams,fillColors,true,false,clientData,drawContext,__globalContext);

	}

	// Unlike drawPointerTriangle, this builder leaves pointBuffer.points as it is, so drawPointer
	// paints these points only if pointBuffer already references MeterGlobals.points.
	pointBuffer.count = (short)0;

	float wedgeHalfAngle = (float)Math.atan((float)(markerSize-1)/shoulderRadius);

	radialPoint.setPolar(markerSize-1,angle+__gCtx.Visuelembase.VisuConstants.pi/2.0F,__globalContext);

	{
	    ShortWrapper countWrapper = new ShortWrapper(pointBuffer.count);
	    radialPoint.toPoints(allPoints,center,countWrapper,__globalContext);
	    pointBuffer.count=countWrapper.value;
	}

	radialPoint.setPolar((float)shoulderRadius/(float)Math.cos(wedgeHalfAngle),angle+wedgeHalfAngle,__globalContext);

	{
	    ShortWrapper countWrapper = new ShortWrapper(pointBuffer.count);
	    radialPoint.toPoints(allPoints,center,countWrapper,__globalContext);
	    pointBuffer.count=countWrapper.value;
	}

	radialPoint.setPolar(tipRadius,angle,__globalContext);

	{
	    ShortWrapper countWrapper = new ShortWrapper(pointBuffer.count);
	    radialPoint.toPoints(allPoints,center,countWrapper,__globalContext);
	    pointBuffer.count=countWrapper.value;
	}

	radialPoint.setPolar((float)shoulderRadius/(float)Math.cos(wedgeHalfAngle),angle-wedgeHalfAngle,__globalContext);

	{
	    ShortWrapper countWrapper = new ShortWrapper(pointBuffer.count);
	    radialPoint.toPoints(allPoints,center,countWrapper,__globalContext);
	    pointBuffer.count=countWrapper.value;
	}

	radialPoint.setPolar(markerSize-1,angle-__gCtx.Visuelembase.VisuConstants.pi/2.0F,__globalContext);

	{
	    ShortWrapper countWrapper = new ShortWrapper(pointBuffer.count);
	    radialPoint.toPoints(allPoints,center,countWrapper,__globalContext);
	    pointBuffer.count=countWrapper.value;
	}

	return __retVal;
	}
	/**
	 * Builds a triangle whose base crosses the hub at ±pi/2, markerSize − 1 to each side, and
	 * whose apex lies at tipRadius along the pointer; like the wedge builder, it leaves
	 * pointBuffer.points as it finds it. Its optional outline spike is narrower than the triangle
	 * builder's, at ±0.03 rad and 0.97 × beta.
	 */
	public boolean drawRectPointer(Renderer painter,DrawContext drawContext,short markerSize,short tipRadius,float angle,float alpha,float beta,IGlobalContext __globalContext)
	{__GlobalContext __gCtx = ((__GlobalContext)__globalContext);
	boolean __retVal = false;
	PolarPoint radialPoint = new PolarPoint(__globalContext);

	Point[] allPoints = __gCtx.Visuelemmeter.MeterGlobals.points;

	if(scaleConfig.drawOutline)
	{
	pointBuffer.count = (short)0;

	radialPoint.setAngle(angle,__globalContext);

	radialPoint.setRadius(alpha,__globalContext);

	{
	    ShortWrapper countWrapper = new ShortWrapper(pointBuffer.count);
	    radialPoint.toPoints(allPoints,center,countWrapper,__globalContext);
	    pointBuffer.count=countWrapper.value;
	}

	radialPoint.setAngle((float)(angle+0.03),__globalContext);

	radialPoint.setRadius((float)(beta*0.97),__globalContext);

	{
	    ShortWrapper countWrapper = new ShortWrapper(pointBuffer.count);
	    radialPoint.toPoints(allPoints,center,countWrapper,__globalContext);
	    pointBuffer.count=countWrapper.value;
	}

	radialPoint.setAngle((float)(angle-0.03),__globalContext);

	radialPoint.setRadius((float)(beta*0.97),__globalContext);

	{
	    ShortWrapper countWrapper = new ShortWrapper(pointBuffer.count);
	    radialPoint.toPoints(allPoints,center,countWrapper,__globalContext);
	    pointBuffer.count=countWrapper.value;
	}

	radialPoint.setAngle(angle,__globalContext);

	radialPoint.setRadius(alpha,__globalContext);

	{
	    ShortWrapper countWrapper = new ShortWrapper(pointBuffer.count);
	    radialPoint.toPoints(allPoints,center,countWrapper,__globalContext);
	    pointBuffer.count=countWrapper.value;
	}

	painter.drawPolygon(pointBuffer,(short)0,lineParams,fillColors,true,false,clientData,drawContext,__globalContext);

	}

	pointBuffer.count = (short)0;

	radialPoint.setPolar((markerSize-1),angle-__gCtx.Visuelembase.VisuConstants.pi/2.0F,__globalContext);

	{
	    ShortWrapper countWrapper = new ShortWrapper(pointBuffer.count);
	    radialPoint.toPoints(allPoints,center,countWrapper,__globalContext);
	    pointBuffer.count=countWrapper.value;
	}

	radialPoint.setPolar(markerSize-1,angle+__gCtx.Visuelembase.VisuConstants.pi/2.0F,__globalContext);

	{
	    ShortWrapper countWrapper = new ShortWrapper(pointBuffer.count);
	    radialPoint.toPoints(allPoints,center,countWrapper,__globalContext);
	    pointBuffer.count=countWrapper.value;
	}

	radialPoint.setPolar(tipRadius,angle,__globalContext);

	{
	    ShortWrapper countWrapper = new ShortWrapper(pointBuffer.count);
	    radialPoint.toPoints(allPoints,center,countWrapper,__globalContext);
	    pointBuffer.count=countWrapper.value;
	}

	return __retVal;
	}
	/**
	 * Turns an extent into bounds with an inclusive far corner: x 100 with width 200 spans 100 to
	 * 299. The extent is deep-copied first and only the copy is read.
	 */
	public boolean computeRect(ElementBounds drawExtent,Bounds bounds,IGlobalContext __globalContext)
	{__GlobalContext __gCtx = ((__GlobalContext)__globalContext);
	ElementBounds extentCopy = (ElementBounds)(drawExtent.__getDeepCopy(__globalContext));

	boolean __retVal = false;
	Point p2 = new Point(__globalContext);

	Point p1 = new Point(__globalContext);

	p1.x = extentCopy.x;

	p1.y = extentCopy.y;

	p2.x = (short)((extentCopy.x+extentCopy.width-1));

	p2.y = (short)((extentCopy.y+extentCopy.height-1));

	__gCtx.Visuelembase.setBoundsFromCorners(p1,p2,bounds,__globalContext);

	return __retVal;
	}
	/**
	 * Returns the client set by SetClientData, or null before that and after any reset.
	 */
	public IVisuStructClientData GetClientData(IGlobalContext __globalContext)
	{
	return clientData;
	}
	/**
	 * Reports no text properties: width and height are left untouched and the result is false.
	 */
	public boolean GetTextProperties(IVisuStructFont font,LongWrapper width,LongWrapper height,IGlobalContext __globalContext)
	{
	boolean __retVal = false;
	return __retVal;
	}
	/**
	 * Refreshes the pointer colour, the translated title and subtitle, and pointerAngle;
	 * visualisation must already be set by computeLayout, since the translator and namespace come
	 * from it. Without an animated value the pointer sits mid-scale, (−45 + 225) / 2 = 90; with
	 * value 20 the angle is 90 + (20 − 50) × 2.7 = 9. The result is always false.
	 */
	public boolean Update(IGlobalContext __globalContext)
	{__GlobalContext __gCtx = ((__GlobalContext)__globalContext);
	boolean haschanged = false;
	char[] defaultText=null;

	fillColors.fillColor = scaleConfig.pointerColor;

	IVisuTextTranslator pTranslator = visualisation.GetTranslator(__globalContext);

	// The configured characters are set as the text before GetLanguageText receives titleText
	// together with the title string's value.
	titleText.text = needleConfig.title.titleChars;

	pTranslator.GetLanguageText(titleText,null,visualisation.GetNamespace(__globalContext),needleConfig.title.titleString.value,defaultText,__globalContext);

	subtitleText.text = needleConfig.subtitle.subtitleChars;

	pTranslator.GetLanguageText(subtitleText,null,visualisation.GetNamespace(__globalContext),needleConfig.subtitle.subtitleString.value,defaultText,__globalContext);

	if((animation == __gCtx.Visuelembase.VisuConstants.nullValue))
	{
	pointerAngle = (short)((scaleConfig.startAngle+scaleConfig.endAngle)/2);

	}
	else
	{
	pointerAngle = __ConversionFunctions.REAL_TO_INT(valueToScale(animation.value,__globalContext));

	}

	return haschanged;
	}
	/**
	 * When visible is true, draws the open arc from startAngle to endAngle at radius. It walks the
	 * circle table point by point into the shared array and paints the result with lineColors as
	 * polygon kind 1, where every other shape uses kind 0.
	 */
	public boolean drawArc(Renderer painter,DrawContext drawContext,short radius,boolean visible,IGlobalContext __globalContext)
	{__GlobalContext __gCtx = ((__GlobalContext)__globalContext);
	boolean __retVal = false;
	CircleTable circle = new CircleTable(__globalContext);

	float lowangle = degreesToRadians(scaleConfig.startAngle,__globalContext);

	float highangle = degreesToRadians(scaleConfig.endAngle,__globalContext);

	if((visible))
	{
	circle.setRadius(radius,__globalContext);

	Point probe1 = circle.pointAt(lowangle,__globalContext);

	Point probe2 = circle.pointAt(highangle,__globalContext);

	// j is the x index into the table. sin(lowangle) > −1e−7 treats the start as lying in the
	// upper half, with the tolerance absorbing rounding at 0 and pi, and chooses sign +1. The flag
	// passed to step is recomputed from the sign on each step, so a turnaround also switches
	// halves.
	short j = probe1.x;

	short sign1;

	if(((float)Math.sin(lowangle) > -1e-07))
	{
	sign1 = (short)1;

	}
	else
	{
	sign1 = (short)-1;

	}

	pointBuffer.count = (short)0;

	Point arcpoint;

	// walk the circle table from the start point to the end point
	for(arcpoint = circle.step(j,sign1 == -1,__globalContext);arcpoint.x != probe2.x || arcpoint.y != probe2.y;arcpoint = circle.step(j,sign1 == -1,__globalContext))
	{
	arcpoint.x += __ConversionFunctions.REAL_TO_INT(center.getX(__globalContext));

	arcpoint.y = (short)(__ConversionFunctions.REAL_TO_INT(center.getY(__globalContext))-arcpoint.y);

	__gCtx.Visuelemmeter.MeterGlobals.points[pointBuffer.count] = (Point)(arcpoint.__getDeepCopy(__globalContext));

	// turn around at the end of the circle table
	if(((short)Math.abs(j+sign1) > circle.maxStep(__globalContext)))
	{
	// For example, with maxStep() at 78, j at 78 and sign +1, |79| > 78 flips the sign, so j steps
	// back to 77 and the next step call receives the other half flag.
	sign1 *= -1;

	}

	j += sign1;

	pointBuffer.count = (short)((pointBuffer.count+1));

	}

	arcpoint.x += __ConversionFunctions.REAL_TO_INT(center.getX(__globalContext));

	arcpoint.y = (short)(__ConversionFunctions.REAL_TO_INT(center.getY(__globalContext))-arcpoint.y);

	__gCtx.Visuelemmeter.MeterGlobals.points[pointBuffer.count] = (Point)(arcpoint.__getDeepCopy(__globalContext));

	pointBuffer.count = (short)((pointBuffer.count+1));

	pointBuffer.points = __gCtx.Visuelemmeter.MeterGlobals.points;

	painter.drawPolygon(pointBuffer,(short)1,lineParams,lineColors,true,false,clientData,drawContext,__globalContext);

	return __retVal;
	}

	return __retVal;
	}
	/**
	 * During the first pass the diameter is the element width. Otherwise it is the width, reduced
	 * when the element is relatively wider than the reported extents: a 200 × 150 element with
	 * extents 220 × 200 gives 200 × 200 > 150 × 220, so the diameter is 220 × 150 / 200 = 165. A
	 * 200 × 200 element with the same extents keeps 200.
	 */
	public short getDiameter(IGlobalContext __globalContext)
	{
	short diameter;

	if((initState == 2))
	{
	diameter = elementBounds.width;

	}
	else
	{
	// measured extents: the fit below compares the width against the height
	float measuredHeight = extentsTracker.getHeight(__globalContext);

	float measuredWidth = extentsTracker.getWidth(__globalContext);

	float fitted;

	if((elementBounds.width*measuredHeight > elementBounds.height*measuredWidth))
	{
	fitted = measuredWidth*elementBounds.height/measuredHeight;

	}
	else
	{
	fitted = elementBounds.width;

	}

	diameter = __ConversionFunctions.DINT_TO_INT((int)fitted);

	}

	return diameter;
	}
	/**
	 * Uses float arithmetic with VisuConstants.pi: 90 degrees gives half of pi and 180 gives pi.
	 */
	public float degreesToRadians(float degree,IGlobalContext __globalContext)
	{__GlobalContext __gCtx = ((__GlobalContext)__globalContext);
	return __gCtx.Visuelembase.VisuConstants.pi*(degree/180.0F);
	}
	/**
	 * Builds a slim needle of almost constant width. roundRayBetDiam = sin(0.012) × tipRadius is
	 * its half-width at the hub, where two points sit at ±pi/2, and the tip points at ±0.012 rad
	 * lie about the same distance to the side. tipRadius 52 gives a half-width of about 0.62 px.
	 * Like the wedge builder, it leaves pointBuffer.points unchanged.
	 */
	public boolean drawRoundPointer(Renderer painter,DrawContext drawContext,short markerSize,short tipRadius,float angle,float alpha,float beta,IGlobalContext __globalContext)
	{__GlobalContext __gCtx = ((__GlobalContext)__globalContext);
	boolean __retVal = false;
	PolarPoint radialPoint = new PolarPoint(__globalContext);

	float angleOffset = 0.012F;

	Point[] allPoints = __gCtx.Visuelemmeter.MeterGlobals.points;

	float roundRayBetDiam = (float)Math.sin(angleOffset)*tipRadius;

	if(scaleConfig.drawOutline)
	{
	pointBuffer.count = (short)0;

	// asin(roundRayBetDiam / r) is the angle off the axis at which a point on radius r lies
	// roundRayBetDiam to the side, so the outline's long edges run parallel to the needle; the
	// ratio must stay within [−1, 1], or asin returns NaN.
	float roundPointOff = (float)Math.asin(roundRayBetDiam/alpha);

	float outerPointOff = (float)Math.asin(roundRayBetDiam/beta);

	radialPoint.setPolar(alpha,angle+roundPointOff,__globalContext);

	{
	    ShortWrapper countWrapper = new ShortWrapper(pointBuffer.count);
	    radialPoint.toPoints(allPoints,center,countWrapper,__globalContext);
	    pointBuffer.count=countWrapper.value;
	}

	radialPoint.setPolar(beta,angle+outerPointOff,__globalContext);

	{
	    ShortWrapper countWrapper = new ShortWrapper(pointBuffer.count);
	    radialPoint.toPoints(allPoints,center,countWrapper,__globalContext);
	    pointBuffer.count=countWrapper.value;
	}

	radialPoint.setPolar(beta,angle-outerPointOff,__globalContext);

	{
	    ShortWrapper countWrapper = new ShortWrapper(pointBuffer.count);
	    radialPoint.toPoints(allPoints,center,countWrapper,__globalContext);
	    pointBuffer.count=countWrapper.value;
	}

	radialPoint.setPolar(alpha,angle-roundPointOff,__globalContext);

	{
	    ShortWrapper countWrapper = new ShortWrapper(pointBuffer.count);
	    radialPoint.toPoints(allPoints,center,countWrapper,__globalContext);
	    pointBuffer.count=countWrapper.value;
	}

	painter.drawPolygon(pointBuffer,(short)0,lineParams,fillColors,true,false,clientData,drawContext,__globalContext);

	}

	pointBuffer.count = (short)0;

	radialPoint.setPolar(tipRadius,angle+angleOffset,__globalContext);

	{
	    ShortWrapper countWrapper = new ShortWrapper(pointBuffer.count);
	    radialPoint.toPoints(allPoints,center,countWrapper,__globalContext);
	    pointBuffer.count=countWrapper.value;
	}

	radialPoint.setPolar(tipRadius,angle-angleOffset,__globalContext);

	{
	    ShortWrapper countWrapper = new ShortWrapper(pointBuffer.count);
	    radialPoint.toPoints(allPoints,center,countWrapper,__globalContext);
	    pointBuffer.count=countWrapper.value;
	}

	radialPoint.setPolar(roundRayBetDiam,angle-__gCtx.Visuelembase.VisuConstants.pi/2.0F,__globalContext);

	{
	    ShortWrapper countWrapper = new ShortWrapper(pointBuffer.count);
	    radialPoint.toPoints(allPoints,center,countWrapper,__globalContext);
	    pointBuffer.count=countWrapper.value;
	}

	radialPoint.setPolar(roundRayBetDiam,angle+__gCtx.Visuelembase.VisuConstants.pi/2.0F,__globalContext);

	{
	    ShortWrapper countWrapper = new ShortWrapper(pointBuffer.count);
	    radialPoint.toPoints(allPoints,center,countWrapper,__globalContext);
	    pointBuffer.count=countWrapper.value;
	}

	return __retVal;
	}
}
