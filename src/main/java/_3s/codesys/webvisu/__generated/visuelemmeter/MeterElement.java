/*
 * Models and paints a linear meter: a scale with labelled major and minor ticks, a value bar
 * coloured by an alarm limit, coloured zones, a title and an optional bevelled frame. The
 * constructor runs resetState, which runs __init to allocate every sub-object.
 * CreateAnimationInstances and SetValuesGeneric then load the configuration by numeric member id.
 * Initialize stores the visualisation and derives the tick counts and bar coordinates that all
 * draw methods share, and Update sets the texts and currentValue. Paint selects the horizontal or
 * vertical path, and GetUpdateRects requests a repaint only when the value or error key changes.
 */
package _3s.codesys.webvisu.__generated.visuelemmeter;

import _3s.codesys.convertedieccode.FloatWrapper;
import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.convertedieccode.IntWrapper;
import _3s.codesys.convertedieccode.LongWrapper;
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
import _3s.codesys.webvisu.__generated.visuelembase.RangeState;
import _3s.codesys.webvisu.__generated.visuelembase.RealPrintElement;
import _3s.codesys.webvisu.__generated.visuelembase.UpdateRecord;
import _3s.codesys.webvisu.__generated.visuelembase.TextData;

import java.util.Hashtable;

/**
 * Implements both the element interface and the generic-access interface; the generic-access side
 * is served by SetValuesGeneric, CreateAnimationInstances and CreateMultipleUsageInstances.
 */
public class MeterElement implements IVisualElementIEC, IVisualElementIECGenericAccess
{
	/**
	 * Construction only delegates to resetState, so a new instance holds exactly the values __init
	 * sets, while errorState and errorText come from their field initializers, 0 and "???".
	 */
	public MeterElement(IGlobalContext __context)
	{
		__GlobalContext globalContext = (__GlobalContext) __context;

		resetState(false, false, __context);

	} //end constructor MeterElement()
	
	
	/**
	 * Replaces every reference-type member with a fresh object built against the given context and
	 * zeroes each scalar, so it also discards any clientData, visualisation and animationValue set
	 * earlier. elementInfoIndex starts at -1 rather than 0, and both format strings start from
	 * MeterConstants.defaultFormat. errorState and errorText are not touched here.
	 */
	public void __init(IGlobalContext __context)
	{
		//Cast de la globlacontext pour access aux variables globales de la librairie
		__GlobalContext globalContext = (__GlobalContext) __context;

		
		//Init variable++++++++++++++++
		
		
		this.colors = new ColorSettings(__context);
		this.drawParams = new DrawParams(__context);
		this.textPrimary = new __IecString(globalContext.Visuelemmeter.MeterConstants.defaultFormat);
		this.textAlternate = new __IecString(globalContext.Visuelemmeter.MeterConstants.defaultFormat);
		this.titleText = new TextData(__context);
		this.subtitleText = new TextData(__context);
		this.currentValue = 0.0f;
		this.highlightColor = 0;
		this.shadowColor = 0;
		this.segmentCount = 0;
		this.subdivisionCount = 0;
		this.segmentStep = 0.0f;
		this.barStart = 0;
		this.barStartY = 0;
		this.barEnd = 0;
		this.barEndY = 0;
		this.borderWidth = 0;
		this.borderInset = 0;
		this.updateCounter = 0;
		this.polylineShape = new BoundsState(__context);
		// clientData stays null until SetClientData; Paint, setPaintRects, GetUpdateRects and
		// ContainsPoint dereference it, so they need that call first.
		this.clientData = null;
		this.boundsRect = new Bounds(__context);
		this.realPrinter = new RealPrintElement(__context);
		this.staticState = false;
		// visualisation stays null until Initialize stores it, and Update needs it to obtain the
		// translator.
		this.visualisation = null;
		// -1 is the starting index handed to handleElementInfo by ElementInfo.
		this.elementInfoIndex = -1;
		// animationValue stays null until CreateAnimationInstances creates it; Update,
		// isZoneVisible and the zone drawing methods compare it with VisuConstants.nullValue to
		// choose between the live value and fallback behaviour.
		this.animationValue = null;
		this.valueMode = 0;
		this.elementBounds = new ElementBounds(__context);
		this.meterConfig = new MeterConfig(__context);
		this.scaleRange = new ScaleRange(__context);
		this.labelConfig = new MeterDefinition(__context);
		this.limits = new Limits(__context);
		return;
		//Init variable++++++++++++++++++

	}
	
	/**
	 * Builds a fresh instance, which runs __init, and then overwrites it from this one with
	 * __MOVE; errorState and errorText are not carried over, so the copy starts with 0 and "???".
	 */
	public Object __getDeepCopy(IGlobalContext __context)
	{
		//Cast de la globlacontext pour access aux variables globales de la librairie
		__GlobalContext globalContext = (__GlobalContext) __context;

		MeterElement instance = new MeterElement(__context);
		instance.__MOVE(this, __context);
		
		return instance;
		
	} //end __getDeepCopy()

	
	/**
	 * Most object members are replaced by deep copies of the source's, so later edits to either
	 * instance do not reach the other through them. The exceptions are clientData, visualisation
	 * and animationValue, which are assigned by reference and stay shared. The two __IecString
	 * fields are moved into this instance's existing strings, which therefore must be non-null, as
	 * __init ensures.
	 */
	public void __MOVE(Object srcObj, IGlobalContext __context)
	{
		// Any source that is not a MeterElement makes this cast throw ClassCastException.
		final MeterElement src = (MeterElement)srcObj;
		
		this.colors = (ColorSettings) src.colors.__getDeepCopy(__context);
		this.drawParams = (DrawParams) src.drawParams.__getDeepCopy(__context);
		// Moves into the existing string object instead of replacing the reference.
		this.textPrimary.__MOVE(src.textPrimary);
		this.textAlternate.__MOVE(src.textAlternate);
		this.titleText = (TextData) src.titleText.__getDeepCopy(__context);
		this.subtitleText = (TextData) src.subtitleText.__getDeepCopy(__context);
		this.currentValue = src.currentValue;
		this.highlightColor = src.highlightColor;
		this.shadowColor = src.shadowColor;
		this.segmentCount = src.segmentCount;
		this.subdivisionCount = src.subdivisionCount;
		this.segmentStep = src.segmentStep;
		this.barStart = src.barStart;
		this.barStartY = src.barStartY;
		this.barEnd = src.barEnd;
		this.barEndY = src.barEndY;
		this.borderWidth = src.borderWidth;
		this.borderInset = src.borderInset;
		this.updateCounter = src.updateCounter;
		this.polylineShape = (BoundsState) src.polylineShape.__getDeepCopy(__context);
		
		// Shared reference: after the move both instances use the same client data.
		this.clientData = src.clientData;
		
		this.boundsRect = (Bounds) src.boundsRect.__getDeepCopy(__context);
		this.realPrinter = (RealPrintElement) src.realPrinter.__getDeepCopy(__context);
		this.staticState = src.staticState;
		this.visualisation = src.visualisation;
		this.elementInfoIndex = src.elementInfoIndex;
		// Shared reference, so a value written through either instance's animationValue is seen by
		// both.
		this.animationValue = src.animationValue;
		this.valueMode = src.valueMode;
		this.elementBounds = (ElementBounds) src.elementBounds.__getDeepCopy(__context);
		this.meterConfig = (MeterConfig) src.meterConfig.__getDeepCopy(__context);
		this.scaleRange = (ScaleRange) src.scaleRange.__getDeepCopy(__context);
		this.labelConfig = (MeterDefinition) src.labelConfig.__getDeepCopy(__context);
		this.limits = (Limits) src.limits.__getDeepCopy(__context);
		
		return;

	} //end __MOVE
	
	
	/**
	 * Applies configuration values keyed by numeric member id; each id has its own containsKey
	 * check, so an absent id leaves its member unchanged. Keys must be Long objects, because
	 * Long.equals never matches an Integer key of the same number. Integer values are narrowed
	 * with shortValue, so 70000 would be stored as 4464. Color, flag and charset members take Long
	 * values and the range and limit members take Float.
	 */
	public void SetValuesGeneric(Hashtable __valueTable)
	{
		Long dwMemberId = null;
		Object aObj = null;
		
		try
		{
			// animationValue must already exist for this id; if CreateAnimationInstances has not
			// created it, the assignment throws NullPointerException and the catch block ends the
			// whole call, so no later id is applied.
			dwMemberId = new Long(2216112);
			if(__valueTable.containsKey(dwMemberId))
			{
				aObj = __valueTable.get(dwMemberId);
				animationValue.value = ((Float) aObj).floatValue();
			}
			dwMemberId = new Long(3549563837l);
			if(__valueTable.containsKey(dwMemberId))
			{
				aObj = __valueTable.get(dwMemberId);
				valueMode = ((Integer) aObj).shortValue();
			}
			dwMemberId = new Long(1649127785l);
			if(__valueTable.containsKey(dwMemberId))
			{
				aObj = __valueTable.get(dwMemberId);
				elementBounds.x = ((Integer) aObj).shortValue();
			}
			dwMemberId = new Long(357335551);
			if(__valueTable.containsKey(dwMemberId))
			{
				aObj = __valueTable.get(dwMemberId);
				elementBounds.y = ((Integer) aObj).shortValue();
			}
			dwMemberId = new Long(2422045748l);
			if(__valueTable.containsKey(dwMemberId))
			{
				aObj = __valueTable.get(dwMemberId);
				elementBounds.width = ((Integer) aObj).shortValue();
			}
			dwMemberId = new Long(2134141914);
			if(__valueTable.containsKey(dwMemberId))
			{
				aObj = __valueTable.get(dwMemberId);
				elementBounds.height = ((Integer) aObj).shortValue();
			}
			dwMemberId = new Long(3719097617l);
			if(__valueTable.containsKey(dwMemberId))
			{
				aObj = __valueTable.get(dwMemberId);
				elementBounds.angle = ((Integer) aObj).shortValue();
			}
			dwMemberId = new Long(3087024125l);
			if(__valueTable.containsKey(dwMemberId))
			{
				aObj = __valueTable.get(dwMemberId);
				meterConfig.style = ((Integer) aObj).shortValue();
			}
			dwMemberId = new Long(2640826223l);
			if(__valueTable.containsKey(dwMemberId))
			{
				aObj = __valueTable.get(dwMemberId);
				meterConfig.orientation = ((Integer) aObj).shortValue();
			}
			dwMemberId = new Long(3675497837l);
			if(__valueTable.containsKey(dwMemberId))
			{
				aObj = __valueTable.get(dwMemberId);
				meterConfig.reversedX = ((Integer) aObj).shortValue();
			}
			dwMemberId = new Long(3841252171l);
			if(__valueTable.containsKey(dwMemberId))
			{
				aObj = __valueTable.get(dwMemberId);
				meterConfig.reversedY = ((Integer) aObj).shortValue();
			}
			dwMemberId = new Long(1404881523);
			if(__valueTable.containsKey(dwMemberId))
			{
				aObj = __valueTable.get(dwMemberId);
				scaleRange.min = ((Float) aObj).floatValue();
			}
			dwMemberId = new Long(3837067714l);
			if(__valueTable.containsKey(dwMemberId))
			{
				aObj = __valueTable.get(dwMemberId);
				scaleRange.max = ((Float) aObj).floatValue();
			}
			dwMemberId = new Long(2867424708l);
			if(__valueTable.containsKey(dwMemberId))
			{
				aObj = __valueTable.get(dwMemberId);
				scaleRange.majorStep = ((Float) aObj).floatValue();
			}
			dwMemberId = new Long(440407611);
			if(__valueTable.containsKey(dwMemberId))
			{
				aObj = __valueTable.get(dwMemberId);
				scaleRange.minorStep = ((Float) aObj).floatValue();
			}
			dwMemberId = new Long(2835560641l);
			if(__valueTable.containsKey(dwMemberId))
			{
				aObj = __valueTable.get(dwMemberId);
				scaleRange.hasFrame = ((Boolean) aObj).booleanValue();
			}
			dwMemberId = new Long(518627256);
			if(__valueTable.containsKey(dwMemberId))
			{
				aObj = __valueTable.get(dwMemberId);
				// Title and subtitle each have two members: a char array for the displayed text,
				// converted with __IecString.__toCharArray, and an __IecString that Update passes
				// to GetLanguageText.
				labelConfig.title.titleChars = __IecString.__toCharArray((String) aObj);
			}
			dwMemberId = new Long(2750573338l);
			if(__valueTable.containsKey(dwMemberId))
			{
				aObj = __valueTable.get(dwMemberId);
				labelConfig.title.titleString = new __IecString((String) aObj);
			}
			dwMemberId = new Long(2798229494l);
			if(__valueTable.containsKey(dwMemberId))
			{
				aObj = __valueTable.get(dwMemberId);
				labelConfig.font.Name = new __IecString((String) aObj);
			}
			dwMemberId = new Long(942122628);
			if(__valueTable.containsKey(dwMemberId))
			{
				aObj = __valueTable.get(dwMemberId);
				labelConfig.font.size = ((Integer) aObj).shortValue();
			}
			dwMemberId = new Long(3057670479l);
			if(__valueTable.containsKey(dwMemberId))
			{
				aObj = __valueTable.get(dwMemberId);
				labelConfig.font.color = ((Long) aObj).longValue();
			}
			dwMemberId = new Long(4249794590l);
			if(__valueTable.containsKey(dwMemberId))
			{
				aObj = __valueTable.get(dwMemberId);
				labelConfig.font.flags = ((Long) aObj).longValue();
			}
			dwMemberId = new Long(3675475996l);
			if(__valueTable.containsKey(dwMemberId))
			{
				aObj = __valueTable.get(dwMemberId);
				labelConfig.font.charSet = ((Long) aObj).longValue();
			}
			dwMemberId = new Long(1500670465);
			if(__valueTable.containsKey(dwMemberId))
			{
				aObj = __valueTable.get(dwMemberId);
				labelConfig.subtitle.subtitleChars = __IecString.__toCharArray((String) aObj);
			}
			dwMemberId = new Long(637329562);
			if(__valueTable.containsKey(dwMemberId))
			{
				aObj = __valueTable.get(dwMemberId);
				labelConfig.subtitle.subtitleString = new __IecString((String) aObj);
			}
			dwMemberId = new Long(4034249374l);
			if(__valueTable.containsKey(dwMemberId))
			{
				aObj = __valueTable.get(dwMemberId);
				limits.normalColor = ((Long) aObj).longValue();
			}
			dwMemberId = new Long(2170283381l);
			if(__valueTable.containsKey(dwMemberId))
			{
				aObj = __valueTable.get(dwMemberId);
				limits.hasGrid = ((Boolean) aObj).booleanValue();
			}
			dwMemberId = new Long(2193440500l);
			if(__valueTable.containsKey(dwMemberId))
			{
				aObj = __valueTable.get(dwMemberId);
				limits.gridColor = ((Long) aObj).longValue();
			}
			dwMemberId = new Long(615379712);
			if(__valueTable.containsKey(dwMemberId))
			{
				aObj = __valueTable.get(dwMemberId);
				limits.alarm.threshold = ((Float) aObj).floatValue();
			}
			dwMemberId = new Long(3157976506l);
			if(__valueTable.containsKey(dwMemberId))
			{
				aObj = __valueTable.get(dwMemberId);
				limits.alarm.direction = ((Integer) aObj).shortValue();
			}
			dwMemberId = new Long(1233680996);
			if(__valueTable.containsKey(dwMemberId))
			{
				aObj = __valueTable.get(dwMemberId);
				limits.alarm.alarmColor = ((Long) aObj).longValue();
			}
			dwMemberId = new Long(707429771);
			if(__valueTable.containsKey(dwMemberId))
			{
				aObj = __valueTable.get(dwMemberId);
				limits.showZones = ((Boolean) aObj).booleanValue();
			}
			dwMemberId = new Long(2264771898l);
			if(__valueTable.containsKey(dwMemberId))
			{
				aObj = __valueTable.get(dwMemberId);
				// The array object is stored as given and count arrives under a separate id, so
				// the caller keeps count within the array length for the zone loops that index
				// entries by it.
				limits.zoneList.entries = (ZoneEntry[]) (aObj);
			}
			dwMemberId = new Long(27094815);
			if(__valueTable.containsKey(dwMemberId))
			{
				aObj = __valueTable.get(dwMemberId);
				limits.zoneList.count = ((Integer) aObj).shortValue();
			}
		}
		catch(Exception ex)
		{
			// The first failed cast or null member ends the assignments at that id; the id and
			// value are printed with the stack trace, and members assigned before it keep their
			// new values.
			System.out.println("Invalid assignment: id = " + dwMemberId + ", value = " + aObj);
			ex.printStackTrace();
		}
	}

	/**
	 * Creates animationValue only when the table carries the same id that SetValuesGeneric writes
	 * into animationValue.value and no instance exists yet, so a repeated call keeps the existing
	 * object and its value. It has to run before SetValuesGeneric for that id. Without the id,
	 * animationValue stays null.
	 */
	public void CreateAnimationInstances(Hashtable __valueTable, IGlobalContext __context)
	{
		Object aObj = null;

		try
		{
			if(__valueTable.containsKey(new Long(2216112)) && null == animationValue)
			{
				animationValue = new AnimationValue(__context);
			}
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}

	}

	/**
	 * Does nothing with the table; no member is allocated here.
	 */
	public void CreateMultipleUsageInstances(Hashtable __valueTable, IGlobalContext __context)
	{
		Object aObj = null;

	}


	/**
	 * Stores the error code read by Paint, GetTooltip and nextUpdateKey; a change alters the
	 * update key, so the next GetUpdateRects call invalidates the element.
	 */
	public void SetErrorState(long dwError)
	{
		errorState = dwError;
	}

	/**
	 * Text that Paint hands to drawErrorText while errorState is within its drawable range.
	 */
	public void SetErrorText(String szText)
	{
		errorText = szText;
	}




	/**
	 * Both flags are ignored: every call re-runs __init, replacing all sub-objects and dropping
	 * clientData, visualisation and animationValue, so Initialize, SetClientData and
	 * CreateAnimationInstances have to be repeated afterwards. Always returns false.
	 */
	public boolean resetState(boolean bFullReset, boolean bNewState, IGlobalContext __context)
	{
		
		__init(__context);
		
		
		return (false);
	}
	
	
	/**
	 * Stores the visualisation and derives the layout every draw method reads, so it runs after
	 * configuration and before Paint. Example with min 0, max 100, majorStep 20 and minorStep 5:
	 * segmentCount = 1 + 100/20 = 6 ticks, subdivisionCount = 20/5 = 4 and segmentStep = 100/5 =
	 * 20 value units per tick. Returns false on every path.
	 */
	public boolean Initialize(IVisualisationIEC pVisualisation, IGlobalContext __context)
	{
	
		//Cast de la globlacontext pour access aux variables globales de la librairie
		__GlobalContext globalContext = (__GlobalContext) __context;

		boolean resize = false;
		RangeState temp = new RangeState(__context);
		Point ptCoordinate1 = new Point(__context);
		Point ptCoordinate2 = new Point(__context);
		this.visualisation = pVisualisation;
		// adjust step range if it's too big
		if((scaleRange.max - scaleRange.min) < scaleRange.majorStep)
		{
			// After this clamp majorStep never exceeds max - min; a majorStep of 150 on a 0 to 100
			// scale becomes 100, giving segmentCount 2 with ticks only at the ends, so for a
			// positive step segmentStep divides by at least 1.
			scaleRange.majorStep = scaleRange.max - scaleRange.min;
		}

		// compute number of segments
		segmentCount = __ConversionFunctions.DINT_TO_INT((int) (1.0f + ((scaleRange.max - scaleRange.min) / scaleRange.majorStep)));
		// compute number of subdivisions
		subdivisionCount = __ConversionFunctions.DINT_TO_INT((int) (scaleRange.majorStep / scaleRange.minorStep));
		// compute segment step size
		segmentStep = (scaleRange.max - scaleRange.min) / (segmentCount - 1);

		// Orientation 1 is the vertical layout, with more margin on the left (width/6) than at the
		// top (height/15); every other value gets the horizontal split. Example for a horizontal
		// element 300 wide and 120 high: barStart = 300/15 = 20 and barStartY = 120/6 = 20, and
		// the lines below give barEnd = 14*300/15 = 280 and barEndY = 14*120/15 = 112. Integer
		// division truncates, so 301/15 still gives 20.
		if(meterConfig.orientation == 1)
		{
			barStart = __ConversionFunctions.DINT_TO_INT((elementBounds.width / 6));
			barStartY = __ConversionFunctions.DINT_TO_INT((elementBounds.height / 15));
		}
		else
		{
			barStart = __ConversionFunctions.DINT_TO_INT((elementBounds.width / 15));
			barStartY = __ConversionFunctions.DINT_TO_INT((elementBounds.height / 6));
		}

		// the scale ends at 14/15 of the element size
		barEnd = __ConversionFunctions.DINT_TO_INT((14 * elementBounds.width / 15));
		barEndY = __ConversionFunctions.DINT_TO_INT((14 * elementBounds.height / 15));

		// border sizes follow the smaller side of the element
		if(elementBounds.width > elementBounds.height)
		{
			// For 300 by 120 this gives borderWidth = 120/50 = 2 and borderInset = 120/22 = 5,
			// which drawFrame uses for the bevel strips and the grid-coloured inner ring.
			borderWidth = __ConversionFunctions.DINT_TO_INT((elementBounds.height / 50));
			borderInset = __ConversionFunctions.DINT_TO_INT((elementBounds.height / 22));
		}
		else
		{
			borderWidth = __ConversionFunctions.DINT_TO_INT((elementBounds.width / 50));
			borderInset = __ConversionFunctions.DINT_TO_INT((elementBounds.width / 22));
		}

		// if a frame should be drawn, shift the end position
		// so that the label fits into the frame also
		if(scaleRange.hasFrame && (meterConfig.orientation == 1))
		{
			// Only the vertical layout is shifted, because drawTitleVertical puts the title below
			// barEndY. Example for 120 wide, 300 high with font size 12: borderWidth 2,
			// borderInset 5, so barEndY = 280 - (2 + 5 + 2) = 271. A font smaller than 10 makes
			// the last term negative and moves the end down instead.
			barEndY -= borderWidth + borderInset + (labelConfig.font.size - 10);
		}

		// RangeState derives a highlight and a shadow shade from the grid color; drawFrame paints
		// the top and left bevel strips with the first and the bottom and right strips with the
		// second.
		temp.baseColor = limits.gridColor;
		temp.computeShades(__context);
		highlightColor = temp.highlightColor;
		shadowColor = temp.shadowColor;
		// boundsRect spans (x, y) to (x + width, y + height) in absolute coordinates, one pixel
		// further on each far edge than computeBounds gives; Paint passes it to drawErrorText.
		ptCoordinate1.x = elementBounds.x;
		ptCoordinate1.y = elementBounds.y;
		ptCoordinate2.x = (short) (elementBounds.x + elementBounds.width);
		ptCoordinate2.y = (short) (elementBounds.y + elementBounds.height);
		globalContext.Visuelembase.setBoundsFromCorners(ptCoordinate1, ptCoordinate2, boundsRect, __context);

		return (resize);
	}
	
	
	/**
	 * Returns null on every call; the meter supplies no element text through this interface.
	 */
	public char[] GetText(IGlobalContext __context)
	{
		//Cast de la globlacontext pour access aux variables globales de la librairie
		__GlobalContext globalContext = (__GlobalContext) __context;

		char[] szElementText = null;

		return (szElementText);
	}
	
	
	/**
	 * The reverse flag is read for the axis carrying the scale: reversedX for orientation 0 and
	 * reversedY for every other orientation. Only the value 1 counts as reversed, so 2 or -1
	 * behave like 0.
	 */
	public boolean isReversed(IGlobalContext __context)
	{
		boolean result = false;

		if(meterConfig.orientation == 0)
		{
			result = (meterConfig.reversedX == 1);
		}
		else
		{
			result = (meterConfig.reversedY == 1);
		}
		
		return (result);
	}
	
	
	
	/**
	 * Draws the horizontal scale: per segment one vertical major tick from segmentStart to
	 * segmentEnd, its value label below it, and subdivisionCount - 1 minor ticks towards the next
	 * one. Tick x positions are rounded: with barStart 20 and segmentSize 52, tick 3 sits at
	 * (int)(20 + 156 + 0.5) = 176. When reversed, tick 0 gets valueIndex segmentCount - 1, so the
	 * highest value is labelled on the left. Always returns false.
	 */
	public boolean drawSegments(Renderer pRenderer, DrawContext pDrawContext, float segmentSize, float subdivisionSize, short segmentStart, short segmentEnd, short subdivisionStart, short subdivisionEnd, IGlobalContext __context)
	{
		//Cast de la globlacontext pour access aux variables globales de la librairie
		__GlobalContext globalContext = (__GlobalContext) __context;
	
		boolean draw = false;
		short tickPosition = 0;
		short valueIndex = 0;
		Point point = new Point(__context);
		Bounds rect = new Bounds(__context);
		float value = 0.0f;
		// half width of the text box
		int halfTextWidth = 100;

		// polylineShape is pointed at the shared MeterGlobals.tempPoints array, so each
		// drawPolygon below draws the two points written into slots 0 and 1 just before it;
		// storing deep copies keeps later changes to point out of the array.
		polylineShape.count = 2;
		polylineShape.points = globalContext.Visuelemmeter.MeterGlobals.tempPoints;
		for(short count = 0;count <= (segmentCount - 1);count++)
		{
			// if the gauge is reversed, change the increment of the seqment
			if(isReversed(__context))
			{
				// Example with 6 segments: count 1 gives valueIndex 4, so with min 0 and
				// segmentStep 20 that tick is labelled 80.
				valueIndex = (short) ((segmentCount - count) - 1);
			}
			else
			{
				valueIndex = count;
			}

			tickPosition = __ConversionFunctions.DINT_TO_INT((int) (barStart + count * segmentSize + 0.5));
			point.x = tickPosition;
			point.y = segmentStart;
			globalContext.Visuelemmeter.MeterGlobals.tempPoints[0] = ((Point) point.__getDeepCopy(__context));
			point.y = segmentEnd;
			globalContext.Visuelemmeter.MeterGlobals.tempPoints[1] = ((Point) point.__getDeepCopy(__context));
			pRenderer.drawPolygon(polylineShape, (short) 1, drawParams, colors, true, false, clientData, pDrawContext, __context);

			// calculate the actual value of the segment
			value = scaleRange.min + (valueIndex * segmentStep);
			// convert value representation: from REAL to string
			FloatWrapper valueWrapper = new FloatWrapper(value);
			// The tick value is handed to realPrinter through a FloatWrapper before the text is
			// formatted.
			realPrinter.SetVariable(valueWrapper, __context);
			value = valueWrapper.value;

			// bWString selects the alternate text, altFormat and printRealToBuffer, otherwise the
			// primary text, defaultFormat and printRealToBufferAlt; the same flag is also passed
			// to drawText below.
			if(globalContext.Visuelembase.VisuGlobals.bWString)
			{
				// select the associated text and font
				realPrinter.text = textAlternate.value;
				realPrinter.font = globalContext.Visuelemmeter.MeterConstants.altFormat;
				realPrinter.printRealToBuffer(subtitleText.text, __context);
			}
			else
			{
				// select the associated text and font
				realPrinter.text = textPrimary.value;
				realPrinter.font = globalContext.Visuelemmeter.MeterConstants.defaultFormat;
				realPrinter.printRealToBufferAlt(subtitleText.text, __context);
			}

			// draw text
			char[] textBuffer = realPrinter.text;
			// set coordinates for the text bounding area
			rect.points[globalContext.Visuelemmeter.MeterConstants.cornerA - 0].x = (short) (tickPosition - halfTextWidth);
			// The label box runs from 2 pixels below the major tick down to barEndY and reaches
			// 100 pixels either side of the tick, for example x 76 to 276 for a tick at 176.
			rect.points[globalContext.Visuelemmeter.MeterConstants.cornerA - 0].y = (short) (segmentEnd + 2);

			rect.points[globalContext.Visuelemmeter.MeterConstants.cornerB - 0].x = (short) (tickPosition + halfTextWidth);
			rect.points[globalContext.Visuelemmeter.MeterConstants.cornerB - 0].y = barEndY;

			rect.points[globalContext.Visuelemmeter.MeterConstants.cornerC - 0].x = (short) (tickPosition - halfTextWidth);
			rect.points[globalContext.Visuelemmeter.MeterConstants.cornerC - 0].y = barEndY;

			rect.points[globalContext.Visuelemmeter.MeterConstants.cornerD - 0].x = (short) (tickPosition + halfTextWidth);
			rect.points[globalContext.Visuelemmeter.MeterConstants.cornerD - 0].y = (short) (segmentEnd + 2);

			// display a text in the specified string format
			pRenderer.drawText(rect, labelConfig.font, textBuffer, globalContext.Visuelembase.VisuGlobals.bWString, 1L, true, clientData, pDrawContext, __context);

			// do not draw subdivisions behind the last segment
			if(count != (segmentCount - 1))
			{
				// Example: for a tick at 176 with subdivisionSize 13 and 4 subdivisions, minor
				// ticks land at 189, 202 and 215.
				for(short index = 1;index <= (subdivisionCount - 1);index++)
				{
					point.x = __ConversionFunctions.DINT_TO_INT((int) (tickPosition + (index * subdivisionSize)));
					point.y = subdivisionStart;
					globalContext.Visuelemmeter.MeterGlobals.tempPoints[0] = ((Point) point.__getDeepCopy(__context));
					point.y = subdivisionEnd;
					globalContext.Visuelemmeter.MeterGlobals.tempPoints[1] = ((Point) point.__getDeepCopy(__context));
					pRenderer.drawPolygon(polylineShape, (short) 1, drawParams, colors, true, false, clientData, pDrawContext, __context);
				}

			}
		}
		return (draw);
	}
	
	
	/**
	 * Fills the value bar along the horizontal scale between bandTop and bandBottom - 1 in the
	 * color from pickColor. Example with min 0, max 100, band 20 to 280 and currentValue 50:
	 * computeSegmentLength gives 130, so the bar covers x 20 to 150; when reversed it grows from
	 * the right end instead and covers x 150 to 280. Always returns false.
	 */
	public boolean drawBand(Renderer pRenderer, DrawContext pDrawContext, short bandStart, short bandEnd, short bandTop, short bandBottom, IGlobalContext __context)
	{
		boolean draw = false;
		short size = 0;
		short start = 0;
		short end = 0;
		long color = 0;
		// calculate length of the start band
		size = computeSegmentLength(bandStart, bandEnd, __context);
		// if the gauge is reversed, change to an end band
		if(isReversed(__context))
		{
			start = (short) (bandEnd - size);
			end = (short) (bandEnd - 1);
		}
		else
		{
			start = bandStart;
			end = (short) ((bandStart + size) - 1);
		}
		// select the right color (alarm existent?)
		color = pickColor(__context);
		// draw the band
		drawLine(pRenderer, pDrawContext, start, bandTop, (short) (end + 1), (short) (bandBottom - 1), color, color, __context);

		return (draw);
	}
	
	
	/**
	 * Maps value linearly from the interval minimum..maximum onto 0..range pixels, converted by
	 * REAL_TO_INT. Example with range 260, minimum 0 and maximum 100: value 25 gives 65. Values
	 * outside the interval map outside 0..range, and a negative range flips the direction.
	 */
	public short scaleValue(short range, float minimum, float maximum, float value, IGlobalContext __context)
	{
		return (__ConversionFunctions.REAL_TO_INT((((value - minimum) * range) / (maximum - minimum))));
	}
	
	
	/**
	 * Adds this element's screen area to the client's invalid region only when nextUpdateKey
	 * differs from the checksum stored in the record at index, so an unchanged value and error
	 * state request no repaint. An index rejected by checkElemIndexAccess against maxElements does
	 * nothing. Returns false on every path.
	 */
	public boolean GetUpdateRects(short index, IGlobalContext __context)
	{
		//Cast de la globlacontext pour access aux variables globales de la librairie
		__GlobalContext globalContext = (__GlobalContext) __context;
	
		boolean result = false;
		// record fetched by this call
		UpdateRecord rec = null;
		Bounds surr1 = new Bounds(__context);
		Rect surr = new Rect(__context);
		Rect renUnvis = new Rect(__context);
		int iUnvis = 0;
		long key = 0;
		
		if(!(globalContext.Visuelembase.checkElemIndexAccess(index, globalContext.Visuelembase.VisuGlobals.maxElements, __context)))
		{
		}
		else
		{
			// compute change key
			key = nextUpdateKey(__context);

			// Records are indexed from 0 by the element index and belong to clientData.updateInfo,
			// so clientData must be set.
			rec = clientData.updateInfo.records[index - (0)];
			// is this different from the stored one?
			if(key != rec.checksum)
			{
				// obtain the clipped area of the current renderer, if any
				if(clientData.context.renderer.getClipRect(renUnvis, __context))
				{
					// iUnvis remembers whether the renderer reported a clip rectangle, so the
					// intersection below only uses renUnvis when it was filled.
					iUnvis = 1;
				}
				// compute surrounding rectangle
				computeBounds(elementBounds, surr1, __context);
				// Unlike GetSurroundingRect, the bounds pass through the renderer's
				// transformBounds before becoming a Rect, and are then widened with the field
				// drawParams.lineWidth.
				surr = globalContext.Visuelembase.getBoundsRect(clientData.context.renderer.transformBounds(surr1, __context), __context);
				globalContext.Visuelembase.inflateRectForLineWidth(surr, drawParams.lineWidth, __context);

				// merge rectangles
				if(iUnvis != 0)
				{
					surr = globalContext.Visuelembase.intersectRects(surr, renUnvis, __context);
				}

				// hand over to the global update rect cache
				clientData.context.invalidRegion.addRect(surr, __context);
				// mark record contents as valid
				rec.checksum = key;
				// Only a record whose lastRect differs from nullValue has it compared and
				// replaced; when the area moved, the old rectangle is invalidated as well, so both
				// the old and the new position are repainted.
				if(rec.lastRect != globalContext.Visuelembase.VisuConstants.nullValue)
				{
					// also update the previously cached rectangle if it differs
					if(!(globalContext.Visuelembase.rectsEqual(rec.lastRect, surr, __context)))
					{
						clientData.context.invalidRegion.addRect(rec.lastRect, __context);
					}

					// A copy is stored, so later changes to surr do not alter the record.
					rec.lastRect = (Rect) surr.__getDeepCopy(__context);
				}

			}

		}
		return (result);
	}
	
	
	/**
	 * Releases nothing and always returns false.
	 */
	public boolean Destruct(IGlobalContext __context)
	{
		boolean result = false;
		
		return (result);
	}
	
	/**
	 * Draws titleText.text centred between barStart and barEnd; drawHorizontalMeter passes the
	 * lower end of the major ticks as labelTop. Example with barStart 20, barEnd 280 and font size
	 * 12: center 150, box x 50 to 250 and y from labelTop + 13 to labelTop + 100. Always returns
	 * false.
	 */
	public boolean drawTitle(Renderer pRenderer, DrawContext pDrawContext, short labelTop, IGlobalContext __context)
	{
		//Cast de la globlacontext pour access aux variables globales de la librairie
		__GlobalContext globalContext = (__GlobalContext) __context;

		int halfTextWidth = 0;
		int size = 0;
		boolean draw = false;
		// text box area
		Bounds rect = new Bounds(__context);
		// compute center position for text positioning
		short center = (short) ((barEnd + barStart) / 2);

		// half width and height of the text box
		halfTextWidth = 100;
		size = 100;
		// set coordinates for the text bounding area
		rect.points[globalContext.Visuelemmeter.MeterConstants.cornerA - 0].x = (short) (center - halfTextWidth);
		rect.points[globalContext.Visuelemmeter.MeterConstants.cornerA - 0].y = (short) (labelTop + labelConfig.font.size + 1);
		// position b
		rect.points[globalContext.Visuelemmeter.MeterConstants.cornerB - 0].x = (short) (center + halfTextWidth);
		rect.points[globalContext.Visuelemmeter.MeterConstants.cornerB - 0].y = (short) (labelTop + size);
		// position c
		rect.points[globalContext.Visuelemmeter.MeterConstants.cornerC - 0].x = (short) (center - halfTextWidth);
		rect.points[globalContext.Visuelemmeter.MeterConstants.cornerC - 0].y = (short) (labelTop + size);
		// position d
		rect.points[globalContext.Visuelemmeter.MeterConstants.cornerD - 0].x = (short) (center + halfTextWidth);
		rect.points[globalContext.Visuelemmeter.MeterConstants.cornerD - 0].y = (short) (labelTop + labelConfig.font.size + 1);

		// display text
		pRenderer.drawText(rect, labelConfig.font, titleText.text, globalContext.Visuelembase.VisuGlobals.bWString, 1L, true, clientData, pDrawContext, __context);

		return (draw);
	}
	
	
	/**
	 * Vertical counterpart of drawZones: bandStart is the bottom (barEndY) and bandEnd the top of
	 * the scale, so bandStart - bandEnd is a positive pixel range and y grows as values fall.
	 * Example with bandStart 280, bandEnd 20, min 0, max 100 and a zone 20 to 60: not reversed,
	 * the zone spans y 228 up to 124; reversed, it spans y 176 to 72 counted from the top. Always
	 * returns false.
	 */
	public boolean drawZonesVertical(Renderer pRenderer, DrawContext pDrawContext, short bandStart, short bandEnd, short bandLeft, short bandRight, IGlobalContext __context)
	{
		//Cast de la globlacontext pour access aux variables globales de la librairie
		__GlobalContext globalContext = (__GlobalContext) __context;
	
		short zoneEnd = 0;
		short zoneStart = 0;
		short zoneEdge = 0;
		boolean draw = false;
		for(short count = 0;count <= (limits.zoneList.count - 1);count++)
		{
			if(isZoneVisible(count, __context))
			{
				// a zone containing the current value only reaches up to that value
				if(isReversed(__context))
				{
					zoneEnd = (short) (bandEnd + scaleValue((short) (bandStart - bandEnd), scaleRange.min, scaleRange.max, limits.zoneList.entries[count - 0].lower, __context));
					// A bound live value inside the zone cuts the zone at that value: with
					// currentValue 40 the lower edge becomes 20 + 104 = 124 instead of 176.
					if(animationValue != globalContext.Visuelembase.VisuConstants.nullValue && (limits.zoneList.entries[count - 0].lower <= currentValue) && (currentValue <= limits.zoneList.entries[count - 0].upper))
					{
						zoneStart = (short) (bandEnd + scaleValue((short) (bandStart - bandEnd), scaleRange.min, scaleRange.max, currentValue, __context));
					}
					else
					{
						zoneStart = (short) (bandEnd + scaleValue((short) (bandStart - bandEnd), scaleRange.min, scaleRange.max, limits.zoneList.entries[count - 0].upper, __context));
					}
				}
				else
				{
					zoneEdge = (short) (bandStart - scaleValue((short) (bandStart - bandEnd), scaleRange.min, scaleRange.max, limits.zoneList.entries[count - 0].lower, __context) + 1);
					// Same cut for the normal direction: with currentValue 40 the upper edge
					// becomes 280 - 104 = 176 instead of 124.
					if(animationValue != globalContext.Visuelembase.VisuConstants.nullValue && (limits.zoneList.entries[count - 0].lower <= currentValue) && (currentValue <= limits.zoneList.entries[count - 0].upper))
					{
						zoneEnd = (short) (bandStart - scaleValue((short) (bandStart - bandEnd), scaleRange.min, scaleRange.max, currentValue, __context));
					}
					else
					{
						zoneEnd = (short) (bandStart - scaleValue((short) (bandStart - bandEnd), scaleRange.min, scaleRange.max, limits.zoneList.entries[count - 0].upper, __context));
					}
					// zoneEdge carries a +1 that is taken back here, so zoneStart equals bandStart
					// minus the scaled lower limit, 228 in the example.
					zoneStart = (short) (zoneEdge - 1);
				}
				// draw the zone with its color
				drawLine(pRenderer, pDrawContext, bandLeft, zoneStart, (short) (bandRight - 1), zoneEnd, limits.zoneList.entries[count - 0].color, limits.zoneList.entries[count - 0].color, __context);
			}

		}
		return (draw);
	}
	
	
	/**
	 * Draws the vertical layout in order: optional grid outline, value bar, zones, ticks with
	 * labels, then the title below barEndY. The scale runs from barEndY at the bottom up to
	 * scaleTop. Example with barStartY 20, barEndY 280 and 6 segments: segmentSize = 260/5 = 52,
	 * subdivisionSize 13 with 4 subdivisions, scaleTop = (int)(280 - 260 + 0.5) = 20. With barEndY
	 * 271 after a frame shift, 251/5 truncates to 50 and scaleTop becomes 21. Always returns
	 * false.
	 */
	public boolean drawVerticalMeter(Renderer pRenderer, DrawContext pDrawContext, IGlobalContext __context)
	{
		//Cast de la globlacontext pour access aux variables globales de la librairie
		__GlobalContext globalContext = (__GlobalContext) __context;

		boolean draw = false;
		short start = 0;
		short end = 0;
		float segmentSize = 0.0f;

		float subdivisionSize = 0.0f;

		short minorTickLeft = 0;
		short minorTickRight = 0;
		short bandLeft = 0;
		short bandRight = 0;
		// segment step size (integer division of the coordinates)
		segmentSize = (barEndY - barStartY) / (segmentCount - 1);
		// compute subdivision step
		subdivisionSize = segmentSize / subdivisionCount;
		// compute coordinates for the start band depending on bar style
		if(meterConfig.style == 0)
		{
			// Style 0 puts the band on the left from barStart to start, with both tick sets
			// starting at its right edge; style 1 lays the band under the full tick width with
			// centred minor ticks; style 2 starts the ticks at barStart and overlays a band of
			// bandRatio width from there. Any other style value leaves all six coordinates at 0.
			start = __ConversionFunctions.DINT_TO_INT((int) (barStart + (globalContext.Visuelemmeter.MeterConstants.bandRatio * (barEnd - barStart))));
			minorTickLeft = start;
			end = __ConversionFunctions.DINT_TO_INT((int) (start + ((barEnd - barStart) * globalContext.Visuelemmeter.MeterConstants.majorTickRatio)));
			minorTickRight = __ConversionFunctions.DINT_TO_INT((int) (start + ((end - start) * globalContext.Visuelemmeter.MeterConstants.minorTickRatio)));
			bandLeft = barStart;
			bandRight = (short) (start + 1);
		}
		else if(meterConfig.style == 1)
		{
			start = barStart;
			end = __ConversionFunctions.DINT_TO_INT((int) (start + ((barEnd - barStart) * globalContext.Visuelemmeter.MeterConstants.majorTickRatio)));
			// Minor ticks take minorTickRatio of the major tick length and are centred by moving
			// each end in by half of the remainder.
			minorTickLeft = __ConversionFunctions.DINT_TO_INT((int) (start + (((1.0f - globalContext.Visuelemmeter.MeterConstants.minorTickRatio) * (end - start)) / 2.0f)));
			minorTickRight = __ConversionFunctions.DINT_TO_INT((int) (end - (((1.0f - globalContext.Visuelemmeter.MeterConstants.minorTickRatio) * (end - start)) / 2.0f)));
			bandLeft = start;
			bandRight = (short) (end + 1);
		}
		else if(meterConfig.style == 2)
		{
			start = barStart;
			end = __ConversionFunctions.DINT_TO_INT((int) (start + ((barEnd - barStart) * globalContext.Visuelemmeter.MeterConstants.majorTickRatio)));
			minorTickLeft = start;
			minorTickRight = __ConversionFunctions.DINT_TO_INT((int) (minorTickLeft + ((end - start) * globalContext.Visuelemmeter.MeterConstants.minorTickRatio)));
			bandLeft = start;
			bandRight = __ConversionFunctions.DINT_TO_INT((int) (start + (globalContext.Visuelemmeter.MeterConstants.bandRatio * (barEnd - barStart)) + 1.0f));
		}

		// compute border positions and draw it (if set)
		short scaleTop = __ConversionFunctions.DINT_TO_INT((int) (barEndY - (segmentCount - 1) * segmentSize + 0.5));
		// With a grid, a frameColor rectangle is drawn from one pixel above scaleTop to one below
		// barEndY, and the band edges then move inward by one pixel so the bar and zones sit
		// inside that outline.
		if(limits.hasGrid)
		{
			// draw grid
			drawLine(pRenderer, pDrawContext, bandLeft, (short) (scaleTop - 1), (short) (bandRight - 1), (short) (barEndY + 1), globalContext.Visuelemmeter.MeterConstants.frameColor, globalContext.Visuelemmeter.MeterConstants.frameColor, __context);
			// set start end end coordinates accordingly
			bandLeft++;
			bandRight--;
		}

		// display a band with the "effect" color
		drawBandVertical(pRenderer, pDrawContext, barEndY, scaleTop, bandLeft, bandRight, __context);

		// display zones if active
		if(limits.showZones && (limits.zoneList.count > 0))
		{
			// draw zones
			drawZonesVertical(pRenderer, pDrawContext, barEndY, scaleTop, bandLeft, bandRight, __context);
		}
		// display segments withcurrent step size
		drawSegmentsVertical(pRenderer, pDrawContext, segmentSize, subdivisionSize, start, end, minorTickLeft, minorTickRight, __context);
		// The title box starts one pixel below barEndY; Initialize's frame shift of barEndY keeps
		// room for it inside a drawn frame.
		drawTitleVertical(pRenderer, pDrawContext, barEndY, __context);

		return (draw);
	}
	
	
	/**
	 * Draws each visible zone from limits.zoneList as a filled rectangle in its own color across
	 * the horizontal band, mapping its limits through scaleValue over bandEnd - bandStart pixels.
	 * Example with band 20 to 280, min 0, max 100 and a zone 20 to 60: not reversed it covers x 72
	 * to 176; reversed it is mirrored to x 124 to 229. Always returns false.
	 */
	public boolean drawZones(Renderer pRenderer, DrawContext pDrawContext, short bandStart, short bandEnd, short bandTop, short bandBottom, IGlobalContext __context)
	{
		//Cast de la globlacontext pour access aux variables globales de la librairie
		__GlobalContext globalContext = (__GlobalContext) __context;
		
		// start position of the zone
		short zoneStart = 0;
		short zoneEdge = 0;
		// end position of the zone
		short zoneEnd = 0;
		boolean draw = false;
		for(short count = 0;count <= (limits.zoneList.count - 1);count++)
		{
			if(isZoneVisible(count, __context))
			{
				// a zone containing the current value only reaches up to that value
				if(isReversed(__context))
				{
					zoneEnd = (short) (bandEnd - scaleValue((short) (bandEnd - bandStart), scaleRange.min, scaleRange.max, limits.zoneList.entries[count - 0].lower, __context));
					// In the reversed case a bound live value inside the zone moves the left edge:
					// currentValue 40 gives 280 - 104 = 176.
					if(animationValue != globalContext.Visuelembase.VisuConstants.nullValue && (limits.zoneList.entries[count - 0].lower <= currentValue) && (currentValue <= limits.zoneList.entries[count - 0].upper))
					{
						zoneStart = (short) (bandEnd - scaleValue((short) (bandEnd - bandStart), scaleRange.min, scaleRange.max, currentValue, __context));
					}
					else
					{
						zoneStart = (short) (bandEnd - scaleValue((short) (bandEnd - bandStart), scaleRange.min, scaleRange.max, limits.zoneList.entries[count - 0].upper, __context));
					}
				}
				else
				{
					zoneStart = (short) (bandStart + scaleValue((short) (bandEnd - bandStart), scaleRange.min, scaleRange.max, limits.zoneList.entries[count - 0].lower, __context));
					// In the normal case a bound live value inside the zone moves the right edge:
					// currentValue 40 gives 20 + 104 = 124 instead of 176.
					if(animationValue != globalContext.Visuelembase.VisuConstants.nullValue && (limits.zoneList.entries[count - 0].lower <= currentValue) && (currentValue <= limits.zoneList.entries[count - 0].upper))
					{
						zoneEdge = (short) (bandStart + scaleValue((short) (bandEnd - bandStart), scaleRange.min, scaleRange.max, currentValue, __context));
					}
					else
					{
						zoneEdge = (short) (bandStart + scaleValue((short) (bandEnd - bandStart), scaleRange.min, scaleRange.max, limits.zoneList.entries[count - 0].upper, __context));
					}
					// zoneEnd is one less than zoneEdge and drawLine adds the 1 back, so the
					// rectangle's right side lands exactly on zoneEdge.
					zoneEnd = (short) (zoneEdge - 1);
				}
				// draw the zone with its color
				drawLine(pRenderer, pDrawContext, zoneStart, bandTop, (short) (zoneEnd + 1), (short) (bandBottom - 1), limits.zoneList.entries[count - 0].color, limits.zoneList.entries[count - 0].color, __context);
			}

		}
		return (draw);
	}
	
	
	/**
	 * Marks the element static; Paint passes this flag with renderMode to matchesFlags to decide
	 * whether to draw. Only __init clears it again. Always returns false.
	 */
	public boolean SetStaticState(IGlobalContext __context)
	{
		boolean result = false;

		staticState = true;

		return (result);
	}
	
	
	/**
	 * Converts currentValue into a pixel length along a band: span is value units per pixel, and
	 * the offset from scaleRange.min is divided by it. Example with min 0, max 100, band 20 to 280
	 * and value 50: span = 100/260 and the length is 130. When bandEnd lies above bandStart, as in
	 * the vertical call, span and the result are negative: the same numbers with 280 to 20 give
	 * -130.
	 */
	public short computeSegmentLength(short bandStart, short bandEnd, IGlobalContext __context)
	{
		// value range per pixel
		float span = (scaleRange.max - scaleRange.min) / (bandEnd - bandStart);
		// now use span to calculate the position of the current value within the total range
		return (__ConversionFunctions.REAL_TO_INT((currentValue - scaleRange.min) / span));
	}
	
	
	/**
	 * Stores the client data by reference after a cast to ClientData, so an object of another
	 * IVisuStructClientData type throws ClassCastException here. Always returns false.
	 */
	public boolean SetClientData(IVisuStructClientData aClientData, IGlobalContext __context)
	{
		boolean result = false;

		clientData = (ClientData) aClientData;

		return (result);
	}
	
	
	
	/**
	 * elementInfoIndex is wrapped so handleElementInfo can change it, and the possibly updated
	 * index is written back afterwards; the result code from handleElementInfo is returned
	 * unchanged.
	 */
	public short ElementInfo(IVisu_StructElementInfo pInfo, IGlobalContext __context)
	{
		//Cast de la globlacontext pour access aux variables globales de la librairie
		__GlobalContext globalContext = (__GlobalContext) __context;

		short result = 0;
		
		{
			IntWrapper indexWrapper = new IntWrapper(elementInfoIndex);
			result = globalContext.Visuelembase.handleElementInfo(((ElementInfoStruct) pInfo), false, false, false, indexWrapper, elementBounds, __context);
			elementInfoIndex = indexWrapper.value;
		}
		
		return (result);
	}
	
	
	/**
	 * Returns the element's untransformed bounds from computeBounds, x to x + width - 1 and y to y
	 * + height - 1; GetUpdateRects and ContainsPoint apply the renderer's transformBounds, this
	 * method does not.
	 */
	public IVisuStructSimpleRectangle GetSurroundingRect(IGlobalContext __context)
	{
		//Cast de la globlacontext pour access aux variables globales de la librairie
		__GlobalContext globalContext = (__GlobalContext) __context;

		Bounds bounds = new Bounds(__context);
		computeBounds(elementBounds, bounds, __context);

		return (globalContext.Visuelembase.getBoundsRect(bounds, __context));
	}
	
	
	/**
	 * Does nothing; values arrive through SetValuesGeneric and Update.
	 */
	public void execute(IGlobalContext __context)
	{
	}
	
	
	/**
	 * Consumes no input: returns false for every event.
	 */
	public boolean HandleInput(IVisuStructEvent pEvent, IGlobalContext __context)
	{
		boolean result = false;

		return (result);
	}
	
	
	/**
	 * Returns limits.normalColor unless the current value crosses the alarm threshold. Direction 1
	 * alarms when the value is strictly above the threshold; every other direction alarms when it
	 * is strictly below, so a value equal to the threshold never alarms. Example: threshold 80 and
	 * direction 1 give alarmColor for currentValue 85 and normalColor for 80.
	 */
	public long pickColor(IGlobalContext __context)
	{
		long value = 0;
		// select the right color
		value = limits.normalColor;
		if(limits.alarm.direction == 1)
		{
			// signal an alarm if current value higher than the alarm level
			if(currentValue > limits.alarm.threshold)
			{
				value = limits.alarm.alarmColor;
			}
		}
		else
		{
			// signal an alarm if current value lower than the alarm level
			if(currentValue < limits.alarm.threshold)
			{
				value = limits.alarm.alarmColor;
			}

		}

		return (value);
	}
	
	
	/**
	 * A zone is drawn only if both limits lie inside scaleRange.min..scaleRange.max and, when a
	 * live value is bound, its lower limit is at or below currentValue. Example with scale 0 to
	 * 100: zone 90 to 110 is hidden; zone 50 to 70 is hidden at currentValue 30, and at 60 it is
	 * drawn and then cut at 60 by the zone drawing methods. zoneIndex must lie within the entries
	 * array.
	 */
	public boolean isZoneVisible(short zoneIndex, IGlobalContext __context)
	{
		//Cast de la globlacontext pour access aux variables globales de la librairie
		__GlobalContext globalContext = (__GlobalContext) __context;

		boolean result = false;
		
		result = true;    // assume zone is visible
			// check if the zone is inside the range
		if(result)
		{
			result = (scaleRange.min <= limits.zoneList.entries[zoneIndex - 0].lower) && (limits.zoneList.entries[zoneIndex - 0].upper <= scaleRange.max);
		}

		// check if zone starts at or below the current value
		if(result && (animationValue != globalContext.Visuelembase.VisuConstants.nullValue))
		{
			result = limits.zoneList.entries[zoneIndex - 0].lower <= currentValue;
		}

		return (result);
	}
	
	
	/**
	 * Horizontal counterpart of drawVerticalMeter: the scale runs left to right from barStart,
	 * tick and band positions are split along y between barStartY and barEndY, and the title goes
	 * under the major ticks. Example with barStart 20, barEnd 280 and 6 segments: segmentSize =
	 * 260/5 = 52 and scaleRight = (int)(20 + 260 + 0.5) = 280; with barEnd 281 the division still
	 * gives 52, so scaleRight stays 280. Always returns false.
	 */
	public boolean drawHorizontalMeter(Renderer pRenderer, DrawContext pDrawContext, IGlobalContext __context)
	{
		//Cast de la globlacontext pour access aux variables globales de la librairie
		__GlobalContext globalContext = (__GlobalContext) __context;

		boolean draw = false;
		short start = 0;
		short end = 0;
		
		float segmentSize = 0.0f;
		
		float subdivisionSize = 0.0f;
		
		short minorTickTop = 0;
		short minorTickBottom = 0;
		short bandTop = 0;
		short bandBottom = 0;
		// segment step size (integer division of the coordinates)
		segmentSize = (barEnd - barStart) / (segmentCount - 1);
		// compute subdivision step
		subdivisionSize = segmentSize / subdivisionCount;
		// compute coordinates for the start band depending on bar style
		if(meterConfig.style == 0)
		{
			// Style 0 places the band from barStartY down to start, with both tick sets starting
			// below it; styles 1 and 2 follow the vertical layout with the axes swapped. Any other
			// style leaves all six coordinates at 0.
			start = __ConversionFunctions.DINT_TO_INT((int) (barStartY + (globalContext.Visuelemmeter.MeterConstants.bandRatio * (barEndY - barStartY))));
			minorTickTop = start;
			end = __ConversionFunctions.DINT_TO_INT((int) (start + ((barEndY - barStartY) * globalContext.Visuelemmeter.MeterConstants.majorTickRatio)));
			minorTickBottom = __ConversionFunctions.DINT_TO_INT((int) (start + ((end - start) * globalContext.Visuelemmeter.MeterConstants.minorTickRatio)));
			bandTop = barStartY;
			bandBottom = (short) (start + 1);
		}
		else if(meterConfig.style == 1)
		{
			start = barStartY;
			end = __ConversionFunctions.DINT_TO_INT((int) (start + ((barEndY - barStartY) * globalContext.Visuelemmeter.MeterConstants.majorTickRatio)));
			minorTickTop = __ConversionFunctions.DINT_TO_INT((int) (start + (((1.0f - globalContext.Visuelemmeter.MeterConstants.minorTickRatio) * (end - start)) / 2.0f)));
			minorTickBottom = __ConversionFunctions.DINT_TO_INT((int) (end - (((1.0f - globalContext.Visuelemmeter.MeterConstants.minorTickRatio) * (end - start)) / 2.0f)));
			bandTop = start;
			bandBottom = (short) (end + 1);
		}
		else if(meterConfig.style == 2)
		{
			start = barStartY;
			minorTickTop = start;
			end = __ConversionFunctions.DINT_TO_INT((int) (start + ((barEndY - barStartY) * globalContext.Visuelemmeter.MeterConstants.majorTickRatio)));
			minorTickBottom = __ConversionFunctions.DINT_TO_INT((int) (minorTickTop + ((end - start) * globalContext.Visuelemmeter.MeterConstants.minorTickRatio)));
			bandTop = start;
			bandBottom = __ConversionFunctions.DINT_TO_INT((int) (start + (globalContext.Visuelemmeter.MeterConstants.bandRatio * (barEndY - barStartY)) + 1.0f));
		}

		// compute border positions and draw it (if set)
		short scaleLeft = barStart;
		// scaleRight is rebuilt from the truncated segmentSize, so it can end short of barEnd; the
		// band, zones and grid all use this end and so line up with the last tick.
		short scaleRight = __ConversionFunctions.DINT_TO_INT((int) (barStart + (segmentCount - 1) * segmentSize + 0.5));
		// The grid outline reaches one pixel left of scaleLeft and one right of scaleRight;
		// afterwards the band shrinks by one pixel at top and bottom.
		if(limits.hasGrid)
		{
			// draw grid
			drawLine(pRenderer, pDrawContext, (short) (scaleLeft - 1), bandTop, (short) (scaleRight + 1), (short) (bandBottom - 1), globalContext.Visuelemmeter.MeterConstants.frameColor, globalContext.Visuelemmeter.MeterConstants.frameColor, __context);
			// set start end end coordinates accordingly
			bandTop++;
			bandBottom--;
		}

		// display a band with the "effect" color
		drawBand(pRenderer, pDrawContext, scaleLeft, scaleRight, bandTop, bandBottom, __context);

		// display zones if active
		if(limits.showZones && (limits.zoneList.count > 0))
		{
			// draw zones
			drawZones(pRenderer, pDrawContext, scaleLeft, scaleRight, bandTop, bandBottom, __context);
		}
		// display segments withcurrent step size
		drawSegments(pRenderer, pDrawContext, segmentSize, subdivisionSize, start, end, minorTickTop, minorTickBottom, __context);
		drawTitle(pRenderer, pDrawContext, end, __context);

		return (draw);
	}
	
	
	/**
	 * Draws only when matchesFlags accepts renderMode together with staticState and the renderer
	 * reports the inflated bounds as visible. Drawing happens between beginScaling, in
	 * setPaintRects, and endScaling, so the meter methods work in element-local coordinates. The
	 * error text is handled outside these checks. Returns false on every path.
	 */
	public boolean Paint(long renderMode, IGlobalContext __context)
	{
		//Cast de la globlacontext pour access aux variables globales de la librairie
		__GlobalContext globalContext = (__GlobalContext) __context;

		boolean result = false;
		
		Renderer defRen = null;
		Bounds rBnd = new Bounds(__context);
		// This local drawParams shadows the field, so the inflation below uses a freshly
		// constructed DrawParams, not the one the ticks are drawn with.
		DrawParams drawParams = new DrawParams(__context);
		Rect rect = new Rect(__context);
		Point point = new Point(__context);
		DrawContext defCtx = null;
		if(globalContext.Visuelembase.matchesFlags(renderMode, staticState, __context))
		{
			// prepare a paint session
			defCtx = clientData.drawContext;
			// rBnd is the element's inclusive rectangle, widened by the line width, used only for
			// the visibility test.
			computeBounds(elementBounds, rBnd, __context);
			globalContext.Visuelembase.inflateBoundsForLineWidth(rBnd, drawParams.lineWidth, __context);
			defRen = clientData.context.renderer;
			
			// begin of client area check
			
			if(defRen.isVisible(rBnd, clientData, __context))
			{
				setPaintRects(defCtx, rect, point, __context);
				// Orientation 0 selects the horizontal drawing path and any other value the
				// vertical one, the same split isReversed uses.
				if(meterConfig.orientation == 0)
				{
					drawHorizontalMeter(defRen, defCtx, __context);
				}
				else
				{
					drawVerticalMeter(defRen, defCtx, __context);
				}

				drawFrame(defRen, defCtx, __context);
				// endScaling receives the same point and rect that setPaintRects filled and passed
				// to beginScaling.
				clientData.context.renderer.endScaling(point, rect, false, true, false, defCtx, __context);
			}

			// end of client area check

		}

		// display error text if error message is set
		if((errorState != 0) && ((errorState & ~0x7fffffffL) == 0L))
		{
			// Error text is drawn only for an errorState from 1 to 0x7fffffff: the mask keeps any
			// value with bit 31 or higher set, such as 0x80000000, from showing here, although
			// GetTooltip still reports it. It is drawn even when the meter itself was not painted.
			globalContext.Visuelembase.drawErrorText(clientData, boundsRect, errorText, __context);
		}

		return (result);
	}

	/**
	 * Builds the key that GetUpdateRects compares with the record checksum, from the bit pattern
	 * of currentValue and errorState. The mask keeps the 32 float bits unsigned: -1.0f has bits
	 * 0xBF800000, which as an int is negative and would sign-extend into the upper half of the
	 * long, while masked it stays 3212836864. Any change of currentValue, even between 0.0f and
	 * -0.0f, changes these input bits.
	 */
	public long nextUpdateKey(IGlobalContext __context)
	{
		//Cast de la globlacontext pour access aux variables globales de la librairie
		__GlobalContext globalContext = (__GlobalContext) __context;

		// the appearance changes with the current value (its bit pattern is the key)
		// incorporate "error state" value as that one also is valid to change the appearance
		return (globalContext.Visuelembase.combineHash(Float.floatToIntBits(currentValue) & 0xFFFFFFFFL, errorState, __context));
	}
	
	
	/**
	 * Returns the converted error text for any non-zero errorState, including values Paint does
	 * not draw, and null otherwise.
	 */
	public char[] GetTooltip(IGlobalContext __context)
	{
		//Cast de la globlacontext pour access aux variables globales de la librairie
		__GlobalContext globalContext = (__GlobalContext) __context;
	
		char[] result = null;

		if(errorState != 0)
		{
			result = globalContext.Visuelembase.Visu_FctGetErrorTextConverted(errorState, __context);
		}

		return (result);
	}
	
	
	/**
	 * Fills rec1 with the element's area from one pixel up and left of its corner to x + width, y
	 * + height, and vSize with its width and height, then starts scaling on the client's renderer.
	 * Example: x 10, y 20, 300 by 120 gives rec1 (9, 19) to (310, 140) and vSize (300, 120).
	 * Always returns false.
	 */
	public boolean setPaintRects(DrawContext pDrawContext, Rect rec1, Point vSize, IGlobalContext __context)
	{
		boolean result = false;
		
		// area of the element, starting one pixel before its top left corner
		rec1.topLeft.x = (short) (elementBounds.x - 1);
		rec1.topLeft.y = (short) (elementBounds.y - 1);
		rec1.bottomRight.x = (short) (elementBounds.x + elementBounds.width);
		rec1.bottomRight.y = (short) (elementBounds.y + elementBounds.height);
		
		vSize.x = elementBounds.width;
		vSize.y = elementBounds.height;
		
		clientData.context.renderer.beginScaling(vSize, rec1, false, true, false, pDrawContext, __context);

		return (result);
	}
	
	
	/**
	 * Vertical counterpart of drawSegments: major ticks are horizontal lines from segmentLeft to
	 * segmentEnd counted upward from barEndY, so tick 0 is at the bottom and shows scaleRange.min
	 * unless reversed. Example with barEndY 280, segmentSize 52 and subdivisionSize 13: tick 2
	 * sits at (int)(280 - 104 + 0.5) = 176 and its minor ticks at 163, 150 and 137. Labels go to
	 * the right of the ticks. Always returns false.
	 */
	public boolean drawSegmentsVertical(Renderer pRenderer, DrawContext pDrawContext, float segmentSize, float subdivisionSize, short segmentLeft, short segmentEnd, short subdivisionLeft, short subdivisionEnd, IGlobalContext __context)
	{
		//Cast de la globlacontext pour access aux variables globales de la librairie
		__GlobalContext globalContext = (__GlobalContext) __context;

		short tickPosition = 0;
		short valueIndex = 0;
		boolean draw = false;
		Point point = new Point(__context);
		Bounds rect = new Bounds(__context);
		float value = 0.0f;
		int halfTextHeight = 0;
		// half height of the text box
		halfTextHeight = 50;

		// Shares MeterGlobals.tempPoints with drawSegments; slots 0 and 1 are refilled before
		// every drawPolygon call.
		polylineShape.count = 2;
		polylineShape.points = globalContext.Visuelemmeter.MeterGlobals.tempPoints;
		for(short count = 0;count <= (segmentCount - 1);count++)
		{
			// if the gauge is reversed, change the increment of the seqment
			if(isReversed(__context))
			{
				valueIndex = (short) ((segmentCount - count) - 1);
			}
			else
			{
				valueIndex = count;
			}

			tickPosition = __ConversionFunctions.DINT_TO_INT((int) (barEndY - count * segmentSize + 0.5));
			point.x = segmentLeft;
			point.y = tickPosition;
			globalContext.Visuelemmeter.MeterGlobals.tempPoints[0] = ((Point) point.__getDeepCopy(__context));
			point.x = segmentEnd;
			globalContext.Visuelemmeter.MeterGlobals.tempPoints[1] = ((Point) point.__getDeepCopy(__context));
			pRenderer.drawPolygon(polylineShape, (short) 1, drawParams, colors, true, false, clientData, pDrawContext, __context);

			// calculate the actual value of the segment
			value = scaleRange.min + (valueIndex * segmentStep);
			FloatWrapper valueWrapper = new FloatWrapper(value);
			realPrinter.SetVariable(valueWrapper, __context);
			value = valueWrapper.value;

			// Same text and format selection as in drawSegments; the flag is also passed to
			// drawText.
			if(globalContext.Visuelembase.VisuGlobals.bWString)
			{
				// select the associated text and font
				realPrinter.text = textAlternate.value;
				realPrinter.font = globalContext.Visuelemmeter.MeterConstants.altFormat;
				realPrinter.printRealToBuffer(subtitleText.text, __context);
			}
			else
			{
				// select the associated text and font
				realPrinter.text = textPrimary.value;
				realPrinter.font = globalContext.Visuelemmeter.MeterConstants.defaultFormat;
				realPrinter.printRealToBufferAlt(subtitleText.text, __context);
			}

			char[] textBuffer = realPrinter.text;
			// set coordinates for the text bounding area
			rect.points[globalContext.Visuelemmeter.MeterConstants.cornerA - 0].x = (short) (segmentEnd + 2);
			// The label box spans x from 2 pixels right of the major ticks to barEnd and 50 pixels
			// above and below the tick, for example y 126 to 226 for a tick at 176.
			rect.points[globalContext.Visuelemmeter.MeterConstants.cornerA - 0].y = (short) (tickPosition - halfTextHeight);

			rect.points[globalContext.Visuelemmeter.MeterConstants.cornerB - 0].x = barEnd;
			rect.points[globalContext.Visuelemmeter.MeterConstants.cornerB - 0].y = (short) (tickPosition + halfTextHeight);

			rect.points[globalContext.Visuelemmeter.MeterConstants.cornerC - 0].x = (short) (segmentEnd + 2);
			rect.points[globalContext.Visuelemmeter.MeterConstants.cornerC - 0].y = (short) (tickPosition + halfTextHeight);

			rect.points[globalContext.Visuelemmeter.MeterConstants.cornerD - 0].x = barEnd;
			rect.points[globalContext.Visuelemmeter.MeterConstants.cornerD - 0].y = (short) (tickPosition - halfTextHeight);

			// display text
			pRenderer.drawText(rect, labelConfig.font, textBuffer, globalContext.Visuelembase.VisuGlobals.bWString, 4L, true, clientData, pDrawContext, __context);

			// do not draw subdivisions behind the last segment
			if(count != (segmentCount - 1))
			{
				for(short index = 1;index <= (subdivisionCount - 1);index++)
				{
					point.x = subdivisionLeft;
					point.y = __ConversionFunctions.DINT_TO_INT((int) (tickPosition - (index * subdivisionSize)));
					globalContext.Visuelemmeter.MeterGlobals.tempPoints[0] = ((Point) point.__getDeepCopy(__context));
					point.x = subdivisionEnd;
					globalContext.Visuelemmeter.MeterGlobals.tempPoints[1] = ((Point) point.__getDeepCopy(__context));
					pRenderer.drawPolygon(polylineShape, (short) 1, drawParams, colors, true, false, clientData, pDrawContext, __context);
				}

			}
		}
		return (draw);
	}
	
	
	/**
	 * Draws titleText.text in a box just below labelTop, centred between barStart and barEnd.
	 * Example with barStart 20, barEnd 112, labelTop 271 and font size 12: center 66, x -34 to 166
	 * and y 272 to 293. Always returns false.
	 */
	public boolean drawTitleVertical(Renderer pRenderer, DrawContext pDrawContext, short labelTop, IGlobalContext __context)
	{
		//Cast de la globlacontext pour access aux variables globales de la librairie
		__GlobalContext globalContext = (__GlobalContext) __context;

		int halfTextWidth = 0;
		boolean draw = false;
		// text box area
		Bounds rect = new Bounds(__context);
		// compute center position for text positioning
		short center = (short) ((barEnd + barStart) / 2);

		// half width of the text box
		halfTextWidth = 100;
		// set coordinates for the text bounding area
		rect.points[globalContext.Visuelemmeter.MeterConstants.cornerA - 0].x = (short) (center - halfTextWidth);
		rect.points[globalContext.Visuelemmeter.MeterConstants.cornerA - 0].y = (short) (labelTop + 1);
		// position b
		rect.points[globalContext.Visuelemmeter.MeterConstants.cornerB - 0].x = (short) (center + halfTextWidth);
		rect.points[globalContext.Visuelemmeter.MeterConstants.cornerB - 0].y = (short) ((10 + labelTop) + labelConfig.font.size);
		// position c
		rect.points[globalContext.Visuelemmeter.MeterConstants.cornerC - 0].x = (short) (center - halfTextWidth);
		rect.points[globalContext.Visuelemmeter.MeterConstants.cornerC - 0].y = (short) ((10 + labelTop) + labelConfig.font.size);
		// position d
		rect.points[globalContext.Visuelemmeter.MeterConstants.cornerD - 0].x = (short) (center + halfTextWidth);
		rect.points[globalContext.Visuelemmeter.MeterConstants.cornerD - 0].y = (short) (labelTop + 1);

		// display text
		pRenderer.drawText(rect, labelConfig.font, titleText.text, globalContext.Visuelembase.VisuGlobals.bWString, 5L, true, clientData, pDrawContext, __context);

		return (draw);
	}
	
	
	/**
	 * Fills the value bar along the vertical scale between bandLeft and bandRight - 1.
	 * drawVerticalMeter passes barEndY as bandStart and scaleTop as bandEnd, so
	 * computeSegmentLength returns a negative size. Example with 280 and 20, scale 0 to 100 and
	 * value 50: size -130, so not reversed the bar spans y 280 up to 150, and reversed it spans
	 * 150 to 20, hanging from the top. Always returns false.
	 */
	public boolean drawBandVertical(Renderer pRenderer, DrawContext pDrawContext, short bandStart, short bandEnd, short bandLeft, short bandRight, IGlobalContext __context)
	{
		short size = 0;
		short start = 0;
		short end = 0;
		boolean draw = false;
		long color = 0;
		// calculate length of the start band
		size = computeSegmentLength(bandStart, bandEnd, __context);
		// if the gauge is reversed, change to an end band
		if(isReversed(__context))
		{
			start = (short) (bandEnd - size);
			end = bandEnd;
		}
		else
		{
			start = bandStart;
			end = (short) (bandStart + size);
		}
		// select the right color (alarm existent?)
		color = pickColor(__context);
		// draw the band
		drawLine(pRenderer, pDrawContext, bandLeft, start, (short) (bandRight - 1), end, color, color, __context);

		return (draw);
	}
	
	
	/**
	 * Writes geo's inclusive corners (x, y) and (x + width - 1, y + height - 1) into rect through
	 * setBoundsFromCorners, reading geo only through a deep copy. Example: x 10 and width 300 give
	 * x 10 to 309. Always returns false.
	 */
	public boolean computeBounds(ElementBounds geo, Bounds rect, IGlobalContext __context)
	{
		//Cast de la globlacontext pour access aux variables globales de la librairie
		__GlobalContext globalContext = (__GlobalContext) __context;

		ElementBounds geoCopy = (ElementBounds) geo.__getDeepCopy(__context);
		boolean result = false;

		Point ptCoordinate1 = new Point(__context);
		
		
		// encode element geometry into a rectangle
		Point ptCoordinate2 = new Point(__context);
		ptCoordinate1.x = geoCopy.x;
		ptCoordinate1.y = geoCopy.y;

		ptCoordinate2.x = (short) ((geoCopy.x + geoCopy.width) - 1);
		ptCoordinate2.y = (short) ((geoCopy.y + geoCopy.height) - 1);
		
		globalContext.Visuelembase.setBoundsFromCorners(ptCoordinate1, ptCoordinate2, rect, __context);

		return (result);
	}
	
	
	/**
	 * Returns the stored client data, which is null before SetClientData and after resetState.
	 */
	public IVisuStructClientData GetClientData(IGlobalContext __context)
	{
		return (clientData);
	}


	/**
	 * Draws a filled rectangle: corners A (left, top), B (right, bottom), C (left, bottom) and D
	 * (right, top) go to the MeterConstants corner indices and are handed to drawShape with
	 * fillColor and lineStyle 5. The local colors and drawParams shadow the fields, so each
	 * rectangle starts from freshly constructed settings and the tick settings stay untouched.
	 * Always returns false.
	 */
	public boolean drawLine(Renderer pRenderer, DrawContext pDrawContext, short left, short top, short right, short bottom, long frameColor, long fillColor, IGlobalContext __context)
	{
		//Cast de la globlacontext pour access aux variables globales de la librairie
		__GlobalContext globalContext = (__GlobalContext) __context;

		boolean draw = false;
		Bounds rect = new Bounds(__context);
		ColorSettings colors = new ColorSettings(__context);
		DrawParams drawParams = new DrawParams(__context);
		// set coordinates for the rectangle corners
		rect.points[globalContext.Visuelemmeter.MeterConstants.cornerA - 0].x = left;
		rect.points[globalContext.Visuelemmeter.MeterConstants.cornerA - 0].y = top;

		rect.points[globalContext.Visuelemmeter.MeterConstants.cornerB - 0].x = right;
		rect.points[globalContext.Visuelemmeter.MeterConstants.cornerB - 0].y = bottom;

		rect.points[globalContext.Visuelemmeter.MeterConstants.cornerC - 0].x = left;
		rect.points[globalContext.Visuelemmeter.MeterConstants.cornerC - 0].y = bottom;

		rect.points[globalContext.Visuelemmeter.MeterConstants.cornerD - 0].x = right;
		rect.points[globalContext.Visuelemmeter.MeterConstants.cornerD - 0].y = top;

		colors.fillColor = fillColor;
		drawParams.lineStyle = 5L;
		pRenderer.drawShape(rect, (short) 0, drawParams, colors, true, clientData, pDrawContext, __context);

		return (draw);
	}
	
	
	/**
	 * Leaves pFont and both wrappers untouched and returns false.
	 */
	public boolean GetTextProperties(IVisuStructFont pFont, LongWrapper pForeground, LongWrapper pBackground, IGlobalContext __context)
	{
		boolean result = false;

		return (result);
	}
	
	
	/**
	 * Refreshes per-cycle state: the title and subtitle text fields are set from their char arrays
	 * and then passed, with their __IecString keys and the visualisation namespace, to the
	 * translator's GetLanguageText. Requires Initialize to have stored visualisation. currentValue
	 * then comes from animationValue, or is the scale midpoint when animationValue equals
	 * VisuConstants.nullValue. Always returns false.
	 */
	public boolean Update(IGlobalContext __context)
	{
		//Cast de la globlacontext pour access aux variables globales de la librairie
		__GlobalContext globalContext = (__GlobalContext) __context;
		

		boolean result = false;
		char[] szValueTemp = null;
		
		
		// get access to the translation interface
		
		IVisuTextTranslator iTrans = visualisation.GetTranslator(__context);
		
		// obtain value for the first text field
		titleText.text = labelConfig.title.titleChars;
		// fetch text translation
		
		iTrans.GetLanguageText(titleText, null, visualisation.GetNamespace(__context), labelConfig.title.titleString.value, szValueTemp, __context);


		// obtain value for the second text field
		subtitleText.text = labelConfig.subtitle.subtitleChars;
		// fetch text translation
		
		iTrans.GetLanguageText(subtitleText, null, visualisation.GetNamespace(__context), labelConfig.subtitle.subtitleString.value, szValueTemp, __context);
		

		// get value for the element
		if((animationValue == globalContext.Visuelembase.VisuConstants.nullValue))
		{
			// Midpoint example: min 0 and max 100 give 50; min -20 and max 60 give 20.
			currentValue = (scaleRange.max + scaleRange.min) / 2.0f;
		}
		else
		{
			currentValue = animationValue.value;
		}

		return (result);
	}
	
	/**
	 * Draws a bevelled frame when scaleRange.hasFrame is set: borderWidth strips along the edges,
	 * top and left in highlightColor, bottom and right in shadowColor, then a borderInset ring
	 * inside them in limits.gridColor. Coordinates run from 0 to width - 1 and 0 to height - 1,
	 * the element-local space Paint sets up. Example 300 by 120 with borderWidth 2 and borderInset
	 * 5: top strip y 0 to 2, bottom strip y 118 to 119, inner top ring y 2 to 7. Always returns
	 * false.
	 */
	public boolean drawFrame(Renderer pRenderer, DrawContext pDrawContext, IGlobalContext __context)
	{
		short xEnd = 0;
		short yEnd = 0;
		boolean result = false;
		if(scaleRange.hasFrame)
		{
			// obtain real end region
			xEnd = (short) (elementBounds.width - 1);
			// obtain real end region
			yEnd = (short) (elementBounds.height - 1);

			// draw top
			drawLine(pRenderer, pDrawContext, (short) 0, (short) 0, xEnd, borderWidth, highlightColor, highlightColor, __context);
			// draw left
			drawLine(pRenderer, pDrawContext, (short) 0, (short) 0, borderWidth, yEnd, highlightColor, highlightColor, __context);
			// draw bottom
			drawLine(pRenderer, pDrawContext, (short) 0, (short) ((yEnd - borderWidth) + 1), xEnd, yEnd, shadowColor, shadowColor, __context);
			// draw right
			drawLine(pRenderer, pDrawContext, (short) ((xEnd - borderWidth) + 1), borderWidth, xEnd, (short) ((yEnd - borderWidth) + 1), shadowColor, shadowColor, __context);

			// draw inner areas with grid color
			// draw top
			drawLine(pRenderer, pDrawContext, borderWidth, borderWidth, (short) (xEnd - borderWidth), (short) (borderWidth + borderInset), limits.gridColor, limits.gridColor, __context);
			// draw left
			drawLine(pRenderer, pDrawContext, borderWidth, (short) (borderWidth + borderInset), (short) (borderWidth + borderInset), (short) (yEnd - borderWidth), limits.gridColor, limits.gridColor, __context);
			// draw bottom
			drawLine(pRenderer, pDrawContext, (short) (borderWidth + borderInset), (short) ((yEnd - borderWidth) - borderInset), (short) (xEnd - borderWidth), (short) (yEnd - borderWidth), limits.gridColor, limits.gridColor, __context);
			// draw right
			drawLine(pRenderer, pDrawContext, (short) ((xEnd - borderWidth) - borderInset), (short) (borderWidth + borderInset), (short) (xEnd - borderWidth), (short) ((yEnd - borderWidth) - borderInset), limits.gridColor, limits.gridColor, __context);
		}

		return (result);
	}
	
	
	/**
	 * Tests pPoint against the element's bounds after the renderer's transformBounds, the same
	 * transformed area GetUpdateRects starts from before widening. pPoint must be a Point, and a
	 * deep copy of it is what gets tested.
	 */
	public boolean ContainsPoint(IVisuStructPoint pPoint, IGlobalContext __context)
	{
		//Cast de la globlacontext pour access aux variables globales de la librairie
		__GlobalContext globalContext = (__GlobalContext) __context;
	
		Point ptCopy = (Point) ((Point)pPoint).__getDeepCopy(__context);
		boolean result = false;
		Bounds temp = new Bounds(__context);
		Bounds localBounds = new Bounds(__context);
		computeBounds(elementBounds, localBounds, __context);
		temp = clientData.context.renderer.transformBounds(localBounds, __context);

		result = globalContext.Visuelembase.pointInBounds(ptCopy, temp, __context);


		return (result);
	}

	
	/**
	 * Tick line colors used by drawSegments and drawSegmentsVertical; drawLine builds its own
	 * local settings instead.
	 */
	public ColorSettings colors;
	
	/**
	 * Line settings for the ticks, and the line width GetUpdateRects widens the repaint area by.
	 */
	public DrawParams drawParams;
	
	/**
	 * Format text handed to realPrinter when VisuGlobals.bWString is false; textAlternate is used
	 * when it is true.
	 */
	public __IecString textPrimary;
	
	public __IecString textAlternate;
	
	/**
	 * Displayed title; Update sets its text from labelConfig.title, and drawTitle and
	 * drawTitleVertical draw it.
	 */
	public TextData titleText;
	
	/**
	 * Subtitle text; Update fills it, and the tick drawing methods pass its text to realPrinter's
	 * print calls.
	 */
	public TextData subtitleText;
	
	/**
	 * Value shown by the bar, zones and alarm color; Update sets it each cycle and nextUpdateKey
	 * derives the change key from its bits.
	 */
	public float currentValue;
	
	/**
	 * Bevel shades that Initialize derives from limits.gridColor for drawFrame; shadowColor is the
	 * second of the pair.
	 */
	public long highlightColor;
	
	public long shadowColor;
	
	/**
	 * Number of major ticks including both ends; Initialize computes it and the draw methods
	 * divide by segmentCount - 1.
	 */
	public short segmentCount;
	
	/**
	 * Minor intervals per major segment; subdivisionCount - 1 minor ticks are drawn between two
	 * major ticks.
	 */
	public short subdivisionCount;
	
	/**
	 * Value difference between neighbouring major tick labels.
	 */
	public float segmentStep;
	
	/**
	 * Element-local x where the scale area starts; barStartY is the y counterpart. Both are set by
	 * Initialize from the element size.
	 */
	public short barStart;
	
	public short barStartY;
	
	/**
	 * End of the scale area at 14/15 of the width; barEndY does the same for the height, is the
	 * base of the vertical scale, and is reduced by Initialize for a framed vertical meter.
	 */
	public short barEnd;
	
	public short barEndY;
	
	/**
	 * Bevel thickness for drawFrame, taken from the shorter element side; borderInset is the width
	 * of the inner ring.
	 */
	public short borderWidth;
	
	public short borderInset;
	
	public short updateCounter;
	
	/**
	 * Two-point shape reused for every tick; its points field refers to MeterGlobals.tempPoints
	 * while ticks are drawn.
	 */
	public BoundsState polylineShape;
	
	public ClientData clientData;
	
	/**
	 * Absolute element rectangle from Initialize, used to place the error text.
	 */
	public Bounds boundsRect;
	
	/**
	 * Formats tick values to text; the tick methods set its variable, text and font before each
	 * print.
	 */
	public RealPrintElement realPrinter;
	
	/**
	 * Set by SetStaticState and passed to matchesFlags in Paint.
	 */
	public boolean staticState;
	
	public IVisualisationIEC visualisation;
	
	/**
	 * Index kept up to date through handleElementInfo in ElementInfo; -1 after __init.
	 */
	public int elementInfoIndex;
	
	/**
	 * Holder for the live value; null until CreateAnimationInstances, and Update reads
	 * currentValue from it when it is set.
	 */
	public AnimationValue animationValue;
	
	public short valueMode;
	
	/**
	 * Element position and size as set by SetValuesGeneric; the sizes are shorts, so Initialize's
	 * products such as 14 * width are computed in int before narrowing.
	 */
	public ElementBounds elementBounds;
	
	/**
	 * style picks the tick and band arrangement (0, 1 or 2), orientation picks horizontal (0) or
	 * vertical drawing in Paint, and reversedX and reversedY are read by isReversed.
	 */
	public MeterConfig meterConfig;
	
	/**
	 * Scale limits and tick steps, where Initialize may lower majorStep to max - min; hasFrame
	 * enables drawFrame and the vertical barEndY shift.
	 */
	public ScaleRange scaleRange;
	
	/**
	 * Title and subtitle sources plus the font used for all labels; font.size also shifts barEndY
	 * and sizes the title boxes.
	 */
	public MeterDefinition labelConfig;
	
	/**
	 * Bar color, alarm settings, grid outline and the zone list read by the band and zone drawing
	 * methods.
	 */
	public Limits limits;
	
	/**
	 * Error code from SetErrorState; 0 means no error for Paint, GetTooltip and the update key.
	 */
	protected long errorState = 0l;
	
	/**
	 * Text drawn with the error, "???" until SetErrorText replaces it.
	 */
	protected String errorText = "???";
	
}//Fin de la classe MeterElement
