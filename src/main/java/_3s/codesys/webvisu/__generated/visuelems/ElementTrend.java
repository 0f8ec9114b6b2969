/*
 * A group visual element that holds child elements and drives them through the element interfaces.
 * Setup runs in order: the constructor resets every field to defaults,
 * CreateMultipleUsageInstances and CreateAnimationInstances allocate the objects that parameter
 * keys will write into, and SetValuesGeneric then copies the keyed values in. At run time, Update
 * rebuilds the current state, text, colour and bounds from the configured templates and applies
 * each optional animation object. Paint, focus search, focus drawing, input handling and
 * update-rect collection each pass to the children inside a beginGroupPaint/endGroupPaint pair, so
 * children work in the group's scaled coordinates. Error code and text set from outside are shown
 * in Paint and GetTooltip and are folded into the change stamp.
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
import _3s.codesys.webvisu.__generated.__predefined.__BitAccess;
import _3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions;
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
import _3s.codesys.webvisu.__generated.visuelembase.UpdateRecord;
import _3s.codesys.webvisu.__generated.visuelembase.TooltipData;
import _3s.codesys.webvisu.__generated.visuelembase.TextData;
import _3s.codesys.webvisu.__generated.visuinputs.InputHandler;

import java.util.Hashtable;

/**
 * Implements the IEC element interface, the element handler used for focus navigation and drawing,
 * and the generic keyed-value access that SetValuesGeneric serves.
 */
public class ElementTrend implements IVisualElementIEC, ElementHandler, IVisualElementIECGenericAccess
{
	//####################################################################################
	// Members
	//####################################################################################
	public ElementList elements;//Child elements
	/**
	 * Starts at the Point defaults and only grows in Update while sizeFixed is false; it is passed
	 * as the content extent to beginScaling and endScaling.
	 */
	public Point groupSize;//maximum group extension
	/**
	 * Runtime text; Update copies labelData into it and then lets the translator fill it, and
	 * Paint, GetText, GetTooltip and getChangeStamp read it.
	 */
	public TextData textHolder;
	/**
	 * Base state that Update copies into currentState each cycle before any click animation
	 * changes it.
	 */
	public ElementState stateTemplate;
	public ClientData clientData;
	/**
	 * Set by SetStaticState; Paint draws a childless element only in the pass whose flag matches
	 * this mode, and Update skips every animation and the translation while it is true.
	 */
	public boolean staticMode;
	public IVisualisationIEC visualisation;
	public boolean sizeFixed;
	/**
	 * Stays -1 until handleElementInfo in ElementInfo writes a number back; the input handler is
	 * consulted only while it is zero or more.
	 */
	public int elementIndex;
	/**
	 * Compared with the origin in findFocus by-element navigation; __MOVE copies the source's
	 * reference, so a copy keeps pointing at the element it was copied from.
	 */
	public IVisualElementIEC selfElement;
	public ElementHandler selfHandler;
	public boolean reversed;
	public boolean showBackground;//Show background rect
	/**
	 * Only the values 0 and 2 matter here: each is turned into its own boolean for beginScaling
	 * and endScaling, so the default of 1 passes false for both.
	 */
	public short backgroundPresentationMode;
	public ElementBounds layout;//Bounding rect
	public Point anchor;
	public ColorData colors;
	public DrawStyle drawStyle;
	/**
	 * Text key handed to the translator in Update together with tooltipKey.
	 */
	public char[] labelKey;//Text
	public char[] tooltipKey;
	public TextData labelData;//Text
	/**
	 * Until CreateMultipleUsageInstances replaces it, this refers to the shared default text style
	 * in the global settings, so values written into it would change that shared object.
	 */
	public FontStyle fontHolder;//Style
	/**
	 * This and the following animation references stay null until CreateAnimationInstances
	 * allocates them; Update, getChangeStamp and SetStaticState treat VisuConstants.nullValue as
	 * absent.
	 */
	public Animation animation;
	public BoundsAnimation movement;
	public TooltipData tooltipHolder;
	/**
	 * Starts as the shared default caption from the global settings; CreateMultipleUsageInstances
	 * gives the element its own instance when any caption key is present.
	 */
	public CaptionBinding captionBinding;
	public FontSpec fontAnim;
	public ColorAnim colorAnim;
	public StyleAnim styleAnim;
	public ClickAnim clickAnim;
	public InputHandler inputHandler;
	/**
	 * Recomputed from layout in each Update and then changed by the rotation and movement
	 * animations; all drawing, hit tests and update rects use it.
	 */
	public Bounds bounds;
	public FontStyle textFont;
	/**
	 * Fill colour chosen in Update: the configured fill colour, or the colour produced by
	 * colorAnim.
	 */
	public long currentColor;
	/**
	 * Line width and style built in Update from drawStyle and possibly replaced by styleAnim's
	 * result; getBorderWidth and GetUpdateRects read the width.
	 */
	public DrawParams drawParams;
	/**
	 * Copy of stateTemplate that Update creates and that a click animation may change; its
	 * invisible and inputDisabled flags gate painting, input, focus and access flags.
	 */
	public ElementState currentState;
	/**
	 * Nonzero means error: Paint may draw errorText, GetTooltip swaps in a converted error text,
	 * and the code is mixed into the change stamp.
	 */
	protected long errorCode = 0;
	protected String errorText = "???";
	
	/**
	 * Defaults are set here through resetState, which runs __init, so the object is usable as soon
	 * as it is constructed.
	 */
	public ElementTrend(IGlobalContext ctx) {
		__GlobalContext _ctx=(__GlobalContext)ctx;
		
		resetState(false,false, ctx);
	}	

	/**
	 * Restores every field to its default, creating fresh child list, geometry and state objects
	 * and dropping all animation objects and the client data reference.
	 */
	public void __init(IGlobalContext ctx) {
		__GlobalContext _ctx=(__GlobalContext)ctx;
		
		elements = new ElementList(ctx);
		groupSize = new Point(ctx);
		textHolder = new TextData(ctx);
		stateTemplate = new ElementState(ctx);
		clientData = (ClientData)null;
		staticMode = false;
		visualisation = null;
		sizeFixed = false;
		// -1 marks the element as not yet numbered, which stops the input handler from being
		// queried.
		elementIndex = -1;
		// The self references let this element be compared and passed as its element and handler
		// interfaces.
		selfElement = this;
		selfHandler = this;
		reversed = false;
		showBackground = false;
		// 1 is neither of the two mode values tested when painting, so both scaling flags start as
		// false.
		backgroundPresentationMode = 1;
		layout = new ElementBounds(ctx);
		anchor = new Point(ctx);
		colors = new ColorData(ctx);
		// Fill and alarm colour start with the same packed colour value.
		colors.fillColor = 4292137160L;
		colors.alarmColor = 4292137160L;
		drawStyle = new DrawStyle(ctx);
		labelData = new TextData(ctx);
		// A reference to the global default style object, not a copy of it.
		fontHolder = _ctx.Visuelembase.ElemBaseSettings.defaultTextStyle;
		animation = (Animation)null;
		movement = (BoundsAnimation)null;
		tooltipHolder = null;
		// A reference to the global default caption object, not a copy of it.
		captionBinding = _ctx.Visuelembase.ElemBaseSettings.defaultCaption;
		fontAnim = (FontSpec)null;
		colorAnim = (ColorAnim)null;
		styleAnim = (StyleAnim)null;
		clickAnim = (ClickAnim)null;
		inputHandler = (InputHandler)null;
		bounds = new Bounds(ctx);
		textFont = new FontStyle(ctx);
		currentColor = 0L;
		drawParams = new DrawParams(ctx);
		currentState = new ElementState(ctx);
	}
	
	/**
	 * The constructor fills in defaults first, and __MOVE then overwrites every field from this
	 * element.
	 */
	public Object __getDeepCopy(IGlobalContext ctx) {
		__GlobalContext _ctx=(__GlobalContext)ctx;
		ElementTrend _copy;
		
		_copy = new ElementTrend(ctx);
		
		_copy.__MOVE(this, ctx);
		
		return _copy;
	}
	
	/**
	 * Structured values are deep-copied so the copy can be changed on its own, while client data,
	 * the visualisation, the animation objects, fontHolder, captionBinding, the input handler and
	 * the key char arrays are shared by reference.
	 */
	public void __MOVE(Object _src, IGlobalContext ctx) {	
		ElementTrend _s = (ElementTrend)_src;
		// The child list is copied through its own __getDeepCopy, so how far the children
		// themselves are duplicated depends on ElementList.
		elements = (ElementList)_s.elements.__getDeepCopy(ctx);
		groupSize = (Point)_s.groupSize.__getDeepCopy(ctx);
		textHolder = (TextData)_s.textHolder.__getDeepCopy(ctx);
		stateTemplate = (ElementState)_s.stateTemplate.__getDeepCopy(ctx);
		// Client data and the visualisation are shared with the source.
		clientData = _s.clientData;
		staticMode = _s.staticMode;
		visualisation = _s.visualisation;
		sizeFixed = _s.sizeFixed;
		elementIndex = _s.elementIndex;
		selfElement = _s.selfElement;
		selfHandler = _s.selfHandler;
		reversed = _s.reversed;
		showBackground = _s.showBackground;
		backgroundPresentationMode = _s.backgroundPresentationMode;
		layout = (ElementBounds)_s.layout.__getDeepCopy(ctx);
		anchor = (Point)_s.anchor.__getDeepCopy(ctx);
		colors = (ColorData)_s.colors.__getDeepCopy(ctx);
		drawStyle = (DrawStyle)_s.drawStyle.__getDeepCopy(ctx);
		// The key arrays are shared, so changing their characters in place affects both elements.
		labelKey = _s.labelKey;
		tooltipKey = _s.tooltipKey;
		labelData = (TextData)_s.labelData.__getDeepCopy(ctx);
		// Style, caption and animation objects are shared, so an animation applied to one element
		// also changes the other's objects.
		fontHolder = _s.fontHolder;
		animation = _s.animation;
		movement = _s.movement;
		tooltipHolder = _s.tooltipHolder;
		captionBinding = _s.captionBinding;
		fontAnim = _s.fontAnim;
		colorAnim = _s.colorAnim;
		styleAnim = _s.styleAnim;
		clickAnim = _s.clickAnim;
		inputHandler = _s.inputHandler;
		bounds = (Bounds)_s.bounds.__getDeepCopy(ctx);
		textFont = (FontStyle)_s.textFont.__getDeepCopy(ctx);
		currentColor = _s.currentColor;
		drawParams = (DrawParams)_s.drawParams.__getDeepCopy(ctx);
		currentState = (ElementState)_s.currentState.__getDeepCopy(ctx);
	}
	
	//####################################################################################
	// Access to data
	//####################################################################################
	public void SetValuesGeneric(Hashtable tab_param)
	{
		// Each recognised Long key in the table is written to one field; absent keys leave their
		// field as it is. Values must be Boolean, Integer, Long, String or the exact object type
		// the field expects.
		Long id=null;
		Object o = null;
		try
		{
			// Every lookup uses a new Long key, which works because Hashtable compares keys with
			// equals.
			id = new Long(1165035537L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				this.reversed = (Boolean)o;
			}
			
			id = new Long(394923068L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				this.showBackground = (Boolean)o;
			}
			
			id = new Long(3549563837L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				// Integer values for short fields are narrowed with shortValue, keeping the low 16
				// bits: 70000 becomes 4464.
				this.backgroundPresentationMode = ((Integer)o).shortValue();
			}
			
			id = new Long(1649127785L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				this.layout.x = ((Integer)o).shortValue();
			}
			
			id = new Long(357335551L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				this.layout.y = ((Integer)o).shortValue();
			}
			
			id = new Long(2422045748L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				this.layout.width = ((Integer)o).shortValue();
			}
			
			id = new Long(2134141914L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				this.layout.height = ((Integer)o).shortValue();
			}
			
			id = new Long(3719097617L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				this.layout.angle = ((Integer)o).shortValue();
			}
			
			id = new Long(550940142L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				this.anchor.x = ((Integer)o).shortValue();
			}
			
			id = new Long(1473355128L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				this.anchor.y = ((Integer)o).shortValue();
			}
			
			id = new Long(2341735680L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				// Colour values must arrive as Long; an Integer here throws ClassCastException,
				// which ends the whole method at this key.
				this.colors.fillColor = (Long)o;
			}
			
			id = new Long(438423234L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				this.colors.alarmColor = (Long)o;
			}
			
			id = new Long(2678395525L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				this.drawStyle.lineWidth = ((Integer)o).shortValue();
			}
			
			id = new Long(2827249010L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				this.drawStyle.lineStyle = ((Integer)o).shortValue();
			}
			
			id = new Long(823443203L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				// String values for these keys are turned into char arrays, replacing the previous
				// array rather than filling it.
				this.labelKey = __IecString.__toCharArray((String)o);
			}
			
			id = new Long(3438453433L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				this.tooltipKey = __IecString.__toCharArray((String)o);
			}
			
			id = new Long(390574330L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				this.labelData.text = __IecString.__toCharArray((String)o);
			}
			
			id = new Long(571893170L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				this.labelData.tooltip = __IecString.__toCharArray((String)o);
			}
			
			id = new Long(2340015797L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				// Writes into fontHolder, so CreateMultipleUsageInstances must run first if the
				// shared default style is to stay unchanged.
				this.fontHolder.horizontalFlags = ((Integer)o).shortValue();
			}
			
			id = new Long(2565699834L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				this.fontHolder.verticalFlags = ((Integer)o).shortValue();
			}
			
			id = new Long(1603690730L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				this.fontHolder.font.Name = new __IecString((String)o);
			}
			
			id = new Long(4253639993L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				this.fontHolder.font.size = ((Integer)o).shortValue();
			}
			
			id = new Long(2729990903L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				this.fontHolder.font.style = (Long)o;
			}
			
			id = new Long(1213979116L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				this.fontHolder.font.charSet = (Long)o;
			}
			
			id = new Long(3488306084L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				this.fontHolder.font.color = (Long)o;
			}
			
			id = new Long(3560616238L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				// animation is null until CreateAnimationInstances sees one of its keys; called
				// without that step, this throws, and the catch below stops all later assignments.
				this.animation.transform.offset.x = ((Integer)o).shortValue();
			}
			
			id = new Long(2738717112L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				this.animation.transform.offset.y = ((Integer)o).shortValue();
			}
			
			id = new Long(2277200375L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				this.animation.transform.rotation = ((Integer)o).shortValue();
			}
			
			id = new Long(1097714728L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				this.animation.transform.scaling = ((Integer)o).shortValue();
			}
			
			id = new Long(2858320360L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				this.animation.transform.angle = ((Integer)o).shortValue();
			}
			
			id = new Long(3528305787L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				// movement, like animation, must already be allocated for its keys to be written.
				this.movement.topLeft.x = ((Integer)o).shortValue();
			}
			
			id = new Long(2773130477L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				this.movement.topLeft.y = ((Integer)o).shortValue();
			}
			
			id = new Long(874137650L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				this.movement.bottomRight.x = ((Integer)o).shortValue();
			}
			
			id = new Long(1126004900L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				this.movement.bottomRight.y = ((Integer)o).shortValue();
			}
			
			id = new Long(2477733581L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				// Setting either format string also sets the owner and clears resolved, so the
				// holder processes the new format again.
				this.tooltipHolder.textFormat = (String)o;
				this.tooltipHolder.owner = this;
				this.tooltipHolder.resolved = false;
			}
			
			id = new Long(4168582468L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				this.tooltipHolder.tooltipFormat = (String)o;
				this.tooltipHolder.owner = this;
				this.tooltipHolder.resolved = false;
			}
			
			id = new Long(2589246937L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				// The flags value is stored as an int rather than narrowed.
				this.tooltipHolder.flags = (Integer)o;
			}
			
			id = new Long(2114174855L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				// captionBinding values are wrapped as __IecString objects.
				this.captionBinding.textList = new __IecString((String)o);
			}
			
			id = new Long(3774423699L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				this.captionBinding.textId = new __IecString((String)o);
			}
			
			id = new Long(1759708742L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				this.captionBinding.tooltipId = new __IecString((String)o);
			}
			
			id = new Long(1965383614L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				this.captionBinding.index = (Integer)o;
			}
			
			id = new Long(3913753950L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				this.fontAnim.font.Name = new __IecString((String)o);
			}
			
			id = new Long(2073431371L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				this.fontAnim.font.size = ((Integer)o).shortValue();
			}
			
			id = new Long(1845689383L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				this.fontAnim.font.style = (Long)o;
			}
			
			id = new Long(4141274772L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				this.fontAnim.font.charSet = (Long)o;
			}
			
			id = new Long(55702900L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				this.fontAnim.font.color = (Long)o;
			}
			
			id = new Long(518523764L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				// Index values stay as int, as with the other binding indices.
				this.fontAnim.fontIndex = (Integer)o;
			}
			
			id = new Long(1999528970L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				this.colorAnim.toggle = (Boolean)o;
			}
			
			id = new Long(2175578022L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				this.colorAnim.colors.fillColor = (Long)o;
			}
			
			id = new Long(573394764L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				this.colorAnim.colors.alarmColor = (Long)o;
			}
			
			id = new Long(2801311658L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				this.colorAnim.bindingIndex = (Integer)o;
			}
			
			id = new Long(1271844420L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				this.styleAnim.style.lineWidth = ((Integer)o).shortValue();
			}
			
			id = new Long(4110469609L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				// Unlike drawStyle.lineStyle, the animated line style is given as a Long.
				this.styleAnim.style.lineStyle = (Long)o;
			}
			
			id = new Long(3812933378L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				this.styleAnim.bindingIndex = (Integer)o;
			}
			
			id = new Long(2880254039L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				this.clickAnim.state.invisible = (Boolean)o;
			}
			
			id = new Long(2496894244L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				this.clickAnim.state.inputDisabled = (Boolean)o;
			}
			
			id = new Long(1992176533L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				this.clickAnim.bindingIndex = (Integer)o;
			}
			
			id = new Long(2831247615L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				// The input handler object is stored directly from the table.
				this.inputHandler = (InputHandler)o;
			}
			
			id = new Long(3783246333L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				// items, indices and count are set separately; the loops elsewhere trust count, so
				// it must not exceed the length of items.
				this.elements.items = (IVisualElementIEC[])o;
			}
			
			id = new Long(157864806L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				this.elements.indices = (short[])o;
			}
			
			id = new Long(3990508630L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				this.elements.count = ((Integer)o).shortValue();
			}
			
			// These four keys write the same handler and child list fields as the four keys just
			// before them; because they are checked later, their values win when both sets are
			// present.
			id = new Long(9223372036854775793L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				this.inputHandler = (InputHandler)o;
			}
			
			id = new Long(9223372036854775794L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				this.elements.items = (IVisualElementIEC[])o;
			}
			
			id = new Long(9223372036854775796L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				this.elements.indices = (short[])o;
			}
			
			id = new Long(9223372036854775795L);
			if(tab_param.containsKey(id))
			{
				o = tab_param.get(id);
				this.elements.count = ((Integer)o).shortValue();
			}
		}
		catch(Exception e)
		{
			// Any exception ends processing at the current key: values assigned before it stay,
			// later keys are not read, and the id and value are printed with the stack trace.
			System.out.println("Invalid assignment: id = "+id+", value = "+o);
			e.printStackTrace();
		}
	}
	
	//####################################################################################
	// Create Animationinstances for element
	//####################################################################################
	public void CreateAnimationInstances(Hashtable tab_param, IGlobalContext ctx)	
	{
		// Allocates each optional object once, the first time one of its keys is present; the null
		// checks stop later keys from replacing an instance already created. It must run before
		// SetValuesGeneric writes into these objects.
		try
		{
			if(tab_param.containsKey(new Long(3560616238L)) && null == animation)	
				this.animation = new Animation(ctx);
			
			if(tab_param.containsKey(new Long(2738717112L)) && null == animation)	
				this.animation = new Animation(ctx);
			
			if(tab_param.containsKey(new Long(2277200375L)) && null == animation)	
				this.animation = new Animation(ctx);
			
			if(tab_param.containsKey(new Long(1097714728L)) && null == animation)	
				this.animation = new Animation(ctx);
			
			if(tab_param.containsKey(new Long(2858320360L)) && null == animation)	
				this.animation = new Animation(ctx);
			
			if(tab_param.containsKey(new Long(3528305787L)) && null == movement)	
				this.movement = new BoundsAnimation(ctx);
			
			if(tab_param.containsKey(new Long(2773130477L)) && null == movement)	
				this.movement = new BoundsAnimation(ctx);
			
			if(tab_param.containsKey(new Long(874137650L)) && null == movement)	
				this.movement = new BoundsAnimation(ctx);
			
			if(tab_param.containsKey(new Long(1126004900L)) && null == movement)	
				this.movement = new BoundsAnimation(ctx);
			
			// Five keys allocate tooltipHolder, including the two format keys and the flags key
			// that SetValuesGeneric writes.
			if(tab_param.containsKey(new Long(2477733581L)) && null == tooltipHolder)	
				this.tooltipHolder = new TooltipData(ctx);
			
			if(tab_param.containsKey(new Long(4168582468L)) && null == tooltipHolder)	
				this.tooltipHolder = new TooltipData(ctx);
			
			if(tab_param.containsKey(new Long(2029024410L)) && null == tooltipHolder)	
				this.tooltipHolder = new TooltipData(ctx);
			
			if(tab_param.containsKey(new Long(1154294896L)) && null == tooltipHolder)	
				this.tooltipHolder = new TooltipData(ctx);
			
			if(tab_param.containsKey(new Long(2589246937L)) && null == tooltipHolder)	
				this.tooltipHolder = new TooltipData(ctx);
			
			// After __init captionBinding already holds the shared default, so these branches
			// allocate only when it is null; CreateMultipleUsageInstances is what replaces the
			// default.
			if(tab_param.containsKey(new Long(2114174855L)) && null == captionBinding)	
				this.captionBinding = new CaptionBinding(ctx);
			
			if(tab_param.containsKey(new Long(3774423699L)) && null == captionBinding)	
				this.captionBinding = new CaptionBinding(ctx);
			
			if(tab_param.containsKey(new Long(1759708742L)) && null == captionBinding)	
				this.captionBinding = new CaptionBinding(ctx);
			
			if(tab_param.containsKey(new Long(1965383614L)) && null == captionBinding)	
				this.captionBinding = new CaptionBinding(ctx);
			
			if(tab_param.containsKey(new Long(3913753950L)) && null == fontAnim)	
				this.fontAnim = new FontSpec(ctx);
			
			if(tab_param.containsKey(new Long(2073431371L)) && null == fontAnim)	
				this.fontAnim = new FontSpec(ctx);
			
			if(tab_param.containsKey(new Long(1845689383L)) && null == fontAnim)	
				this.fontAnim = new FontSpec(ctx);
			
			if(tab_param.containsKey(new Long(4141274772L)) && null == fontAnim)	
				this.fontAnim = new FontSpec(ctx);
			
			if(tab_param.containsKey(new Long(55702900L)) && null == fontAnim)	
				this.fontAnim = new FontSpec(ctx);
			
			if(tab_param.containsKey(new Long(518523764L)) && null == fontAnim)	
				this.fontAnim = new FontSpec(ctx);
			
			if(tab_param.containsKey(new Long(1999528970L)) && null == colorAnim)	
				this.colorAnim = new ColorAnim(ctx);
			
			if(tab_param.containsKey(new Long(2175578022L)) && null == colorAnim)	
				this.colorAnim = new ColorAnim(ctx);
			
			if(tab_param.containsKey(new Long(573394764L)) && null == colorAnim)	
				this.colorAnim = new ColorAnim(ctx);
			
			if(tab_param.containsKey(new Long(2801311658L)) && null == colorAnim)	
				this.colorAnim = new ColorAnim(ctx);
			
			if(tab_param.containsKey(new Long(1271844420L)) && null == styleAnim)	
				this.styleAnim = new StyleAnim(ctx);
			
			if(tab_param.containsKey(new Long(4110469609L)) && null == styleAnim)	
				this.styleAnim = new StyleAnim(ctx);
			
			if(tab_param.containsKey(new Long(3812933378L)) && null == styleAnim)	
				this.styleAnim = new StyleAnim(ctx);
			
			if(tab_param.containsKey(new Long(2880254039L)) && null == clickAnim)	
				this.clickAnim = new ClickAnim(ctx);
			
			if(tab_param.containsKey(new Long(2496894244L)) && null == clickAnim)	
				this.clickAnim = new ClickAnim(ctx);
			
			if(tab_param.containsKey(new Long(1992176533L)) && null == clickAnim)	
				this.clickAnim = new ClickAnim(ctx);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	//####################################################################################
	// Create instances of element
	//####################################################################################
	public void CreateMultipleUsageInstances(Hashtable tab_param, IGlobalContext ctx)
	{
		// Unlike CreateAnimationInstances, each matching key replaces the object without a null
		// check, so several font keys create several new FontStyle objects and only the last is
		// kept. Since nothing has been written yet, no values are lost, but this must run before
		// SetValuesGeneric.
		try
		{
			if(tab_param.containsKey(new Long(2340015797L)))
				this.fontHolder = new FontStyle(ctx);
			
			if(tab_param.containsKey(new Long(2565699834L)))
				this.fontHolder = new FontStyle(ctx);
			
			if(tab_param.containsKey(new Long(1603690730L)))
				this.fontHolder = new FontStyle(ctx);
			
			if(tab_param.containsKey(new Long(4253639993L)))
				this.fontHolder = new FontStyle(ctx);
			
			if(tab_param.containsKey(new Long(2729990903L)))
				this.fontHolder = new FontStyle(ctx);
			
			if(tab_param.containsKey(new Long(1213979116L)))
				this.fontHolder = new FontStyle(ctx);
			
			if(tab_param.containsKey(new Long(3488306084L)))
				this.fontHolder = new FontStyle(ctx);
			
			// Any caption key gives the element its own CaptionBinding instead of the shared
			// default.
			if(tab_param.containsKey(new Long(2114174855L)))
				this.captionBinding = new CaptionBinding(ctx);
			
			if(tab_param.containsKey(new Long(3774423699L)))
				this.captionBinding = new CaptionBinding(ctx);
			
			if(tab_param.containsKey(new Long(1759708742L)))
				this.captionBinding = new CaptionBinding(ctx);
			
			if(tab_param.containsKey(new Long(1965383614L)))
				this.captionBinding = new CaptionBinding(ctx);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	

	/**
	 * Stores the code that Paint, GetTooltip and getChangeStamp read; zero clears the error.
	 */
	public void SetErrorState(long _errorCode)
	{
		this.errorCode = _errorCode;
	}
	
	/**
	 * Text that Paint draws when the error code qualifies.
	 */
	public void SetErrorText(String _errorText)
	{
		this.errorText = _errorText;
	}
		
	//####################################################################################
	// Methods in IVisualElementIEC
	//####################################################################################
	public boolean resetState(boolean includeRetain,boolean recursive, IGlobalContext ctx)
	{
		// Both flags are ignored: the whole element goes back to __init defaults, including its
		// child list and animation objects, and the result is always false.
		__init(ctx);
		return false;
	}

	public IVisuStructClientData GetClientData(IGlobalContext ctx)
	{
		// Null until SetClientData has been called.
		return this.clientData;
	}

	/**
	 * Reports this element plus all descendants: value starts at 1 and, when recursive, each child
	 * that answers OK adds its own count. For example, two children answering 1 and 3 give 5.
	 */
	public short getChildElementInfo(ElementInfoStruct stru_info, IGlobalContext ctx)
	{
		__GlobalContext _ctx=(__GlobalContext)ctx;
		
		ElementInfoStruct stru_child_info = new ElementInfoStruct(ctx);
		stru_info.value = 1L; //count self
		if (stru_info.recursive)
		{
			// One info struct is reused for every child; each child's call overwrites its value
			// before it is added.
			stru_child_info.resetState(false,false,ctx);
			stru_child_info.service = _ctx.Visuelembase.ElementInfoServices.maxSubelementCount;
			stru_child_info.recursive = true;
			// Loops over count entries; with count 0 the condition is false at once and only the
			// element itself is counted.
			for(short i=0; i <= elements.count-1 ; i++)
			{
				if (elements.items[i].ElementInfo(stru_child_info,ctx) == _ctx.Visuelembase.ElementInfoServices.serviceHandledOk)
					stru_info.value += stru_child_info.value; 
			}
		}
		return _ctx.Visuelembase.ElementInfoServices.serviceHandledOk;
	}

	/**
	 * Active means visible, enabled and having an input handler. Once the element has an index,
	 * the handler's own element state must also differ from inactive.
	 */
	public boolean isActive(IGlobalContext ctx)
	{
		__GlobalContext _ctx=(__GlobalContext)ctx;
		
		boolean ret = false;
		InputHandler inputHandler = this.inputHandler;//inputHandler is a reference
		
		// Fails at once if either state flag is set or no handler is configured.
		if(!currentState.invisible && !currentState.inputDisabled && this.inputHandler != _ctx.Visuelembase.VisuConstants.nullValue)
		{
			if(inputHandler != _ctx.Visuelembase.VisuConstants.nullValue && elementIndex >= 0)
			{
				ret = (inputHandler.GetElementInfo(clientData,this,elementIndex,ctx) != _ctx.Visuinputs.InputsConstants.inactive);
			}
			else
			{
				// Reached only while elementIndex is still negative, so an unnumbered element with
				// a handler counts as active.
				ret = true;
			}
		}
		
		return ret;
	}
	
	public boolean isFocusable(IGlobalContext ctx)
	{
		// Focus uses the same test as activity.
		return isActive(ctx);
	}

	//query Elementsize for text alignment within element
	public boolean GetTextProperties(IVisuStructFont font, LongWrapper flags, LongWrapper textColors,IGlobalContext ctx)
	{
		// The result is always false and textColors is not touched; only the font and flags are
		// filled.
		boolean ret = false;
		
		((FontData)font).__MOVE(this.textFont.font, ctx);
		// Horizontal and vertical alignment flags are merged with a bitwise OR into one flag word.
		flags.value = textFont.horizontalFlags | textFont.verticalFlags;
		
		return ret;
	}
	
	//Query information about the current element
	public short ElementInfo(IVisu_StructElementInfo stru_info, IGlobalContext ctx)
	{
		// Answers the info services by kind: subelement count, element number count, and otherwise
		// the shared handler in Visuelembase, after numbering the children when asked to.
		__GlobalContext _ctx=(__GlobalContext)ctx;
		
		InputHandler inputHandler = this.inputHandler;//inputHandler is a reference
		boolean inactive = false;
		short ret = _ctx.Visuelembase.ElementInfoServices.serviceUnknown;
		// The handler is asked only for a numbered element; inactive then turns off the "has
		// input" argument passed below.
		if(inputHandler != _ctx.Visuelembase.VisuConstants.nullValue && elementIndex >= 0)
			inactive = (inputHandler.GetElementInfo(clientData,this,elementIndex,ctx) == _ctx.Visuinputs.InputsConstants.inactive);

		if (((ElementInfoStruct)stru_info).service == _ctx.Visuelembase.ElementInfoServices.maxSubelementCount)
		{
			ret = getChildElementInfo((ElementInfoStruct)stru_info, ctx);
		}
		else if (((ElementInfoStruct)stru_info).service == _ctx.Visuelembase.ElementInfoServices.elementNumberCount)
		{
			((ElementInfoStruct)stru_info).value = countChildElements(ctx);
			// The value field holds the recursive descendant count from countChildElements.
			ret = _ctx.Visuelembase.ElementInfoServices.serviceHandledOk;
		}
		else 
		{
			// Numbers the children starting from the passed value and then moves the value past
			// them: with a value of 10 and 3 children it ends as 13, ready for the next element.
			if (((ElementInfoStruct)stru_info).service == _ctx.Visuelembase.ElementInfoServices.setElementNumber)
			{
				_ctx.Visuelembase.Visu_FctAssignElemNumbers(elements.items,elements.count, __ConversionFunctions.DWORD_TO_DINT(((ElementInfoStruct)stru_info).value),ctx);
				((ElementInfoStruct)stru_info).value = ((ElementInfoStruct)stru_info).value + __ConversionFunctions.INT_TO_DWORD(elements.count);
			}
			// Wrapped so handleElementInfo can assign this element's number, which is copied back
			// into elementIndex afterwards.
			IntWrapper visIndex = new IntWrapper(elementIndex);
			// Returns whatever the shared handler reports, including for services this method does
			// not handle itself.
			ret = _ctx.Visuelembase.handleElementInfo((ElementInfoStruct)stru_info, currentState.invisible, currentState.inputDisabled, (this.inputHandler != _ctx.Visuelembase.VisuConstants.nullValue) && !inactive, visIndex, layout, ctx);
			elementIndex = visIndex.value;
		}
		return ret;
	}

	/**
	 * Closes the scaling opened by beginGroupPaint; it builds its arguments from the same fields,
	 * so bounds, groupSize and the mode flags must not change between the two calls.
	 */
	public boolean endGroupPaint(DrawContext dm,IGlobalContext ctx)
	{
		__GlobalContext _ctx=(__GlobalContext)ctx;
		
		boolean ret = false;
		Rect boundingRect = new Rect(ctx);
		
		boundingRect = _ctx.Visuelembase.getBoundsRect(bounds, ctx);
		// Requires clientData to be set; the two mode comparisons, reversed and the border width
		// must match those used in beginScaling.
		clientData.context.renderer.endScaling(groupSize,boundingRect,backgroundPresentationMode == 0, backgroundPresentationMode == 2, reversed, this.getBorderWidth(ctx), dm, ctx);
		return ret;
	}

	/**
	 * Tests the point against the element bounds after the renderer has transformed them into
	 * screen coordinates.
	 */
	public boolean ContainsPoint(IVisuStructPoint stru_point, IGlobalContext ctx)
	{
		__GlobalContext _ctx=(__GlobalContext)ctx;
		
		// The caller's point is deep-copied before the test.
		Point p = (Point)((Point)stru_point).__getDeepCopy(ctx);
		Bounds screenRect = new Bounds(ctx);
		screenRect = clientData.context.renderer.transformBounds(bounds, ctx);
		return _ctx.Visuelembase.pointInBounds(p, screenRect, ctx);
	}

	//Initialize the element. Set the visualisation interface
	public boolean Initialize(IVisualisationIEC vis, IGlobalContext ctx)
	{
		// Stores the visualisation that Update needs for translation, passes it to every child,
		// and always returns false.
		boolean res = false;
		
		visualisation = vis;
		for(short i=0 ; i <= elements.count-1 ; i++ )
		{
			elements.items[i].Initialize(vis, ctx);
		}
		
		return res;
	}

	//Draw the focus frame, or pass the drawing on to the child on the focus path.
	public boolean drawFocus(HitInfo focus, ColorSettings colors, DrawParams lineParams, short offset, short depth, long flags, IGlobalContext ctx)
	{
		// Either draws the focus frame, when the focus depth equals this level, or follows the
		// focus index path one level down inside this group's scaling.
		__GlobalContext _ctx=(__GlobalContext)ctx;
		boolean ret = false;
		// Colour and line settings are deep-copied, so nothing done with them here changes the
		// caller's objects.
		ColorSettings pcs = (ColorSettings)colors.__getDeepCopy(ctx);
		DrawParams pm = (DrawParams)lineParams.__getDeepCopy(ctx);
		
		if(!currentState.invisible)
		{
			Bounds screenRect = (Bounds)bounds.__getDeepCopy(ctx);
			Bounds innerRect = (Bounds)screenRect.__getDeepCopy(ctx);
			DrawContext dm = clientData.drawContext;
			if(focus.depth == depth)
			{//the focus is on this element
				// The outer rect is widened by the line width only for the visibility test, while
				// the frame is drawn on innerRect, which is shrunk by offset on all four sides.
				_ctx.Visuelembase.inflateBoundsForLineWidth(screenRect, pm.lineWidth, ctx);
				_ctx.Visuelembase.shrinkBounds(innerRect, offset, offset, offset, offset, ctx);
				if(clientData.context.renderer.isVisible(screenRect, clientData, ctx))
				{
					// Draws a rectangle frame with the copied line and colour settings.
					clientData.context.renderer.drawShape(innerRect, (short)0, pm, pcs, true, clientData, dm, ctx);
				}
			}
			else  
			{//pass the update on to the child on the next level
				ElementHandler ehHandler = null;
				if(elements.count > 0)
				{
					// The child at indexPath[depth + 1] is the next step of the focus path; only a
					// child that is also an ElementHandler can continue it.
					if (elements.items[focus.indexPath[depth + 1 - 0]] instanceof ElementHandler)
					{
						ehHandler = (ElementHandler) elements.items[focus.indexPath[depth + 1 - 0]];
					}
				}
				if(ehHandler != null)
				{
					// The child draws inside this group's scaling, so its coordinates are relative
					// to the group.
					this.beginGroupPaint(dm,ctx);
					// The child is called one level deeper and with flags set to 0.
					ehHandler.drawFocus(focus,pcs,pm,offset,(short)(depth + 1),0L, ctx);
					this.endGroupPaint(dm,ctx);
				}
			}
		}//end if(!currentState.invisible)
	
		return ret;
	}

	public IVisuStructSimpleRectangle GetSurroundingRect(IGlobalContext ctx)
	{
		__GlobalContext _ctx=(__GlobalContext)ctx;
		
		// Rect of the current bounds in this element's own coordinates, which Update uses to grow
		// a parent group's size.
		return _ctx.Visuelembase.getBoundsRect(bounds, ctx);
	}

	public short getAccessFlags(ElementInfoStruct stru_info, IGlobalContext ctx)
	{
		__GlobalContext _ctx=(__GlobalContext)ctx;
		
		// Bits are set on top of zero: a disabled and hidden element reports 3, a hidden one
		// reports 1.
		stru_info.value = 0L;
		if(currentState.inputDisabled) 
			stru_info.value = __BitAccess.setBit(stru_info.value,1,1);//Bit 1: disabled
		if(currentState.invisible) 
			stru_info.value = __BitAccess.setBit(stru_info.value,0,1);//Bit 0: hidden
		return _ctx.Visuelembase.ElementInfoServices.serviceHandledOk;
	}

	public boolean Destruct(IGlobalContext ctx)
	{
		boolean ret = false;
		// Passes destruction to every child and always returns false; the element itself keeps its
		// fields.
		for(short i=0; i <= elements.count-1 ; i++)
		{
			elements.items[i].Destruct(ctx);
		}
		
		return ret;
	}

	public void clearState(IGlobalContext ctx)
	{
		// Nothing to clear for this element.
		return;
	}

	/**
	 * The outline width counts only when the background is shown; for example, a lineWidth of 2
	 * gives 2 with the background and 0 without.
	 */
	public short getBorderWidth(IGlobalContext ctx)
	{
		short s;
		if(showBackground)
			s = this.drawParams.lineWidth;
		else
			s = 0;
		return s;
	}
	
	//Paint classes: Paint the element
	public boolean Paint(long paintFlags, IGlobalContext ctx)
	{
		// Paints children inside the group scaling, then the optional background and text; a
		// childless element instead draws a filled rect with a fixed caption in the matching paint
		// pass. Error text is checked even when the element is invisible.
		__GlobalContext _ctx=(__GlobalContext)ctx;
		boolean ret = false;
		ColorSettings p_color_settings= new ColorSettings(ctx);
		FontStyle font= new FontStyle(ctx);
		// The local drawParams hides the field; it takes only line style and width from the field,
		// so other settings keep their defaults.
		DrawParams drawParams= new DrawParams(ctx);
		__IecString str;
		// This literal text is drawn only by the childless branch.
		str=new __IecString("Will be a Group");
		{//Paint
			if(!currentState.invisible)
			{
				p_color_settings.fillColor = this.currentColor;	

				drawParams.lineStyle = this.drawParams.lineStyle;
				drawParams.lineWidth = this.drawParams.lineWidth;
				DrawContext dm = clientData.drawContext;
				
				// Children are painted whatever the paint flags are; each child applies its own
				// flag checks.
				if(elements.count > 0)
				{
					this.beginGroupPaint(dm,ctx);
					
					for(short i=0 ; i <= elements.count-1 ; i++ )
					{
						elements.items[i].Paint(paintFlags, ctx);
					}
				
					this.endGroupPaint(dm,ctx);
					// The background fill is issued after endGroupPaint, so it uses the element's
					// unscaled bounds.
					if(showBackground)
					{
						// Fill style 1 is set just for the background rectangle.
						drawParams.fillStyle = 1L;
						{
							Bounds b= (Bounds)bounds.__getDeepCopy(ctx);
							clientData.context.renderer.fillRectangle(b, (short)0, drawParams, p_color_settings, clientData, dm, ctx);
						}
						
					}
					// Text is drawn only when the translated text is non-empty; formatting uses
					// tooltipHolder, which may be null.
					if(_ctx.Visuelembase.getStringLength(this.textHolder.text, ctx) > 0)
					{
						char[] cs = _ctx.Visuelembase.formatText(tooltipHolder, this.textHolder,ctx);
						clientData.context.renderer.drawText(bounds, this.textFont.font,cs,_ctx.Visuelembase.VisuGlobals.bWString,textFont.horizontalFlags | textFont.verticalFlags , true, clientData, dm,ctx);
					}					
				}
				else if((_ctx.Visuelembase.hasDynamicFlag( paintFlags,ctx) && !this.staticMode) || 
					(_ctx.Visuelembase.hasStaticFlag( paintFlags,ctx) && (this.staticMode)))
				{
					// Reached only in the paint pass that matches staticMode: the dynamic pass for
					// a non-static element, the static pass for a static one.
					clientData.context.renderer.fillRectangle(bounds, (short)0, drawParams, p_color_settings, clientData, dm, ctx);
					// Uses the freshly built local font, so the fixed caption is drawn with
					// default font settings.
					clientData.context.renderer.drawText(bounds, font.font,str.value,false, font.horizontalFlags | font.verticalFlags , true, clientData, dm,ctx);
					if(_ctx.Visuelembase.getStringLength(this.textHolder.text, ctx) > 0)
					{
						char[] cs = _ctx.Visuelembase.formatText(tooltipHolder, this.textHolder,ctx);
						clientData.context.renderer.drawText(bounds,this.textFont.font,cs,_ctx.Visuelembase.VisuGlobals.bWString, this.textFont.horizontalFlags | this.textFont.verticalFlags , true, clientData, dm,ctx);
					}
				}
			}//end if(!currentState.invisible)
			
			if (this.errorCode != 0)
			{
				// The int literal is sign-extended when cast, so the mask covers bits 31 to 63;
				// the text is drawn only when all of those are clear, as with an error code of 5.
				if((this.errorCode & (long)0x80000000) == 0)
				{
					_ctx.Visuelembase.drawErrorText(clientData, bounds, this.errorText,ctx);
				}
			}
		}

		return ret;
	}
	
	public boolean SetClientData(IVisuStructClientData value,IGlobalContext ctx)
	{
		boolean ret = false;
		
		// The value must be a ClientData; it is stored and passed unchanged to every child.
		clientData = (ClientData)value;
		//method call for children
		for(short i=0; i <= elements.count-1 ; i++)
		{
			elements.items[i].SetClientData((ClientData)value,ctx);
		}
		
		return ret;
	}

	//Method for propagating changed data. 
	public boolean Update(IGlobalContext ctx)
	{
		// Rebuilds the per-cycle state from the configured values, applies the optional
		// animations, then updates the children and grows groupSize from their extents.
		__GlobalContext _ctx=(__GlobalContext)ctx;
		boolean ret = false;
		
		Point bottomRight = new Point (ctx);
		Point topLeft = new Point (ctx);
		
		// Each cycle starts from a new copy of the template, so animation results do not build up
		// from one cycle to the next.
		currentState = (ElementState)stateTemplate.__getDeepCopy(ctx);
		textFont = (FontStyle)fontHolder.__getDeepCopy(ctx);
		// The text arrays are shared with labelData; the translator call below may then replace
		// them.
		textHolder.text = labelData.text;
		textHolder.tooltip = labelData.tooltip;
		drawParams.lineWidth = drawStyle.lineWidth;
		drawParams.lineStyle = drawStyle.lineStyle;
		currentColor = colors.fillColor;
		topLeft.x = layout.x;
		topLeft.y = layout.y;
		// Corners are layout position plus size, narrowed to short: x 100 and width 50 give 150,
		// while 32000 plus 1000 wraps to -32536.
		bottomRight.x = (short)(layout.x + layout.width);
		bottomRight.y = (short)(layout.y + layout.height);
		_ctx.Visuelembase.setBoundsFromCorners(topLeft, bottomRight, bounds, ctx);
		// A static element skips the click animation, translation and every other animation, and
		// goes straight to the children.
		if(!staticMode)
		{
			// Each animation follows the same pattern: hand it the current value, apply, and take
			// back a deep copy of its result.
			if(clickAnim != _ctx.Visuelembase.VisuConstants.nullValue)
			{
				clickAnim.elementState = currentState;
				clickAnim.apply(ctx);
				currentState = (ElementState)clickAnim.elementState.__getDeepCopy(ctx);
			}
			// If the click animation hides the element, the method returns here, so translation,
			// the other animations and the children's updates are skipped for this cycle.
			if(currentState.invisible)
				return ret;
			// Needs visualisation, which Initialize sets; the translator fills textHolder from the
			// keys and caption binding in the visualisation's namespace.
			visualisation.GetTranslator(ctx).GetLanguageText(textHolder, captionBinding, visualisation.GetNamespace(ctx), labelKey, tooltipKey, ctx);
			if(fontAnim != _ctx.Visuelembase.VisuConstants.nullValue)
			{
				fontAnim.fontStyle = textFont;
				fontAnim.apply(ctx);
				textFont = (FontStyle)fontAnim.fontStyle.__getDeepCopy(ctx);
			}
			if(styleAnim != _ctx.Visuelembase.VisuConstants.nullValue)
			{
				styleAnim.drawState = drawParams;
				styleAnim.apply(ctx);
				drawParams = (DrawParams)styleAnim.drawState.__getDeepCopy(ctx);
			}
			if(colorAnim != _ctx.Visuelembase.VisuConstants.nullValue)
			{
				// The colour animation gets the alarm colour and the current fill colour and
				// leaves its chosen colour in color.
				colorAnim.alarmColor = colors.alarmColor;
				colorAnim.color = currentColor;
				colorAnim.apply(ctx);
				currentColor = colorAnim.color;
				currentColor = colorAnim.color;
			}
			if(animation != _ctx.Visuelembase.VisuConstants.nullValue)
			{
				// The layout angle is added only for Execute and taken off again, so the
				// animation's stored angle stays its own: an animation angle of 10 with a layout
				// angle of 30 runs at 40 and is then back to 10.
				animation.transform.angle = (short)(animation.transform.angle + layout.angle);
				// Transforms the four corner points of bounds around anchor.
				animation.Execute((short)4, bounds.points, anchor, ctx);
				animation.transform.angle = (short)(animation.transform.angle - layout.angle);
			}
			if(movement != _ctx.Visuelembase.VisuConstants.nullValue)
			{
				// Bounds are replaced by a deep copy of the movement result, so later changes by
				// the animation do not reach them.
				movement.bounds = bounds;
				movement.apply(ctx);
				bounds = (Bounds)movement.bounds.__getDeepCopy(ctx);
			}
		}
		
		// Children are updated after this element's own state, and only when it is visible.
		for(short i=0; i <= elements.count-1 ; i++)
		{
			elements.items[i].Update(ctx);
			
			// Determine Groupsize if not fixed
			if(!sizeFixed)
			{
				Rect rect = (Rect)elements.items[i].GetSurroundingRect(ctx);
				this.groupSize.x = (short)Math.max(this.groupSize.x, rect.bottomRight.x);
				this.groupSize.y = (short)Math.max(this.groupSize.y, rect.bottomRight.y);
			}
		}
		
		return ret;
	}

	//query the translated text from visualisation
	public char[] GetText(IGlobalContext ctx)
	{
		// The array kept in textHolder is returned as is.
		return this.textHolder.text;
	}

	/**
	 * Counts all descendants: a child that answers OK with 0 adds 1, one answering 4 adds 5
	 * (itself plus four), and a child that does not answer OK adds 1. Three leaves and one group
	 * of four therefore give 8.
	 */
	public long countChildElements(IGlobalContext ctx)//Count the child elements, recursively
	{
		__GlobalContext _ctx=(__GlobalContext)ctx;
		
		long ret = 0;
		ElementInfoStruct size_info = new ElementInfoStruct(ctx);
			
		// The query struct is reused for every child; each call writes its own value before it is
		// read.
		size_info.recursive = true;
		size_info.write = false;
		size_info.service = _ctx.Visuelembase.ElementInfoServices.elementNumberCount;
		for(short i=0; i <= elements.count-1 ; i++)
		{
			if(elements.items[i].ElementInfo(size_info,ctx) == _ctx.Visuelembase.ElementInfoServices.serviceHandledOk)
			{
				if(size_info.value == 0L)
					ret ++;
				else
					ret+= size_info.value + 1;
			}
			else
			{
				ret ++;
			}
		}
		
		return ret;
	}

	/**
	 * Opens the group scaling that maps children's coordinates into this element's bounds; every
	 * caller pairs it with endGroupPaint.
	 */
	public boolean beginGroupPaint(DrawContext dm,IGlobalContext ctx)
	{
		__GlobalContext _ctx=(__GlobalContext)ctx;
		
		boolean ret = false;
		Rect boundingRect = new Rect(ctx);
		
		boundingRect = _ctx.Visuelembase.getBoundsRect(bounds, ctx);
		// clientData must be set; the scaling uses groupSize as the content size and the border
		// width from getBorderWidth.
		clientData.context.renderer.beginScaling(groupSize,boundingRect,backgroundPresentationMode == 0, backgroundPresentationMode == 2, reversed, this.getBorderWidth(ctx), dm, ctx);
		return ret;
	}

	//Method for searching the target element, which an event should be
	//propagated. Then modify the event accordingly
	public long findFocus(ClientData data, HitInfo current, HitInfo result, long direction, long source, short[] idPath, IVisualElementIEC origin, short index, short id, short depth, IGlobalContext ctx)
	{
		// Decides, by navigation mode, whether this element takes the event, whether its children
		// are searched, or both; when it takes the event, its hit info replaces the children's
		// result.
		__GlobalContext _ctx=(__GlobalContext)ctx;
		
		long ret = _ctx.Visuelembase.FocusNavigation.notFound;
		boolean bPropagateEvent = false;
		boolean bTestSubElements = false;
		
		if(direction == _ctx.Visuelembase.FocusNavigation.byId)
		{
			// By-id navigation matches when this level's slot in idPath equals this element's id.
			if(idPath[depth - 0] == id)
			{
				bPropagateEvent = true;
				// Below the maximum depth, the event stops here only when the next slot holds
				// noId; otherwise the search continues in the children.
				if(depth < _ctx.Visuelembase.FocusNavigation.maxDepth)
				{
					bPropagateEvent = (idPath[depth + 1 - 0] == _ctx.Visuelembase.FocusNavigation.noId);
				}
				if(!bPropagateEvent)
				{
					bTestSubElements = true;
				}
			}
			else
			{
				bPropagateEvent = false;
			}
		}
		else if(direction == _ctx.Visuelembase.FocusNavigation.byElement)
		{
			// By-element navigation stops at the element that is the event's origin and searches
			// the children of every other element.
			if(origin == selfElement)
			{
				bPropagateEvent = true;
			}
			else
			{
				bTestSubElements = true;
			}
		}
		else if(!_ctx.Visuelembase.hitPathMatches(current, result, index, id, depth, ctx) && isActive(ctx))
		{
			// In the remaining modes the element takes the event when the hit path does not match
			// and it is active; otherwise its children are searched.
			bPropagateEvent = true;
		}
		else
		{
			bTestSubElements = true;
		}
		
		//traverse structure to propagate event
		if(elements.count > 0 && bTestSubElements)
		{
			// Null draw context: the scaling is needed only to map coordinates for the children's
			// search.
			beginGroupPaint(null,ctx);
			// Records this level's index and id in the result paths before searching one level
			// deeper.
			result.indexPath[depth - 0] = index;
			result.idPath[depth - 0] = id;
			ret = _ctx.Visuelembase.navigateElements(clientData, elements.items,elements.indices,elements.count, current, result, direction, source, idPath, origin, index, id, (short)(depth + 1), ctx);
			endGroupPaint(null,ctx);
		}
		// isActive is checked again here, so an inactive element never becomes the target.
		if(isActive(ctx) && bPropagateEvent)
		{//struct found & event propagated
			result.target = this;
			// The result is built from this element's surrounding rect together with its index, id
			// and depth.
			ret = _ctx.Visuelembase.setHitInfo(clientData, result, (Rect)this.GetSurroundingRect(ctx),index,id,depth,ctx);
		}
		return ret;
	}

	/**
	 * Adds this element's area to the invalid region when its change stamp differs from the record
	 * for its index; otherwise it passes the query to the children, which get index + i + 1.
	 */
	public boolean GetUpdateRects(short index ,IGlobalContext ctx)
	{
		__GlobalContext _ctx=(__GlobalContext)ctx;
		
		boolean ret = false;
		UpdateRecord record = null;
		boolean clipped = false;
		Rect clipRect = new Rect(ctx);
			
		// Indexes outside the range allowed by maxElements are ignored.
		if(!_ctx.Visuelembase.checkElemIndexAccess(index, _ctx.Visuelembase.VisuGlobals.maxElements, ctx))
			return ret;
		long newStamp = this.getChangeStamp(ctx);
		
		record = clientData.updateInfo.records[index - 0];
		// Once a change is found, the whole area is marked invalid and the children are not
		// visited.
		if(newStamp != record.checksum)
		{//Element has changed: refresh the element area
			// When the renderer has a clip rect, the area is cut down to it below.
			if(clientData.context.renderer.getClipRect(clipRect, ctx))
			{
				clipped = true;
			}
			Rect area = _ctx.Visuelembase.getBoundsRect(clientData.context.renderer.transformBounds(bounds, ctx),ctx);
			// The area is first widened with a zero width, clipped, and then widened by the
			// current line width.
			_ctx.Visuelembase.inflateRectForLineWidth(area, (short)0, ctx);
			if(clipped)
			{
				area = _ctx.Visuelembase.intersectRects(area, clipRect, ctx);
			}
			
			_ctx.Visuelembase.inflateRectForLineWidth(area, this.drawParams.lineWidth, ctx);
			
			clientData.context.invalidRegion.addRect(area, ctx);
			// Storing the new stamp stops the same area from being reported again until something
			// changes.
			record.checksum = newStamp;
			// The previous rect is compared and replaced only when the record already holds one.
			if (record.lastRect != _ctx.Visuelembase.VisuConstants.nullValue)
			{
				if(!_ctx.Visuelembase.rectsEqual(record.lastRect, area, ctx))
				{//Old rect not contained: clear the old area too
					clientData.context.invalidRegion.addRect(record.lastRect, ctx);
				}
				record.lastRect = (Rect)area.__getDeepCopy(ctx);
			}
			return ret;
		}
		// Null draw context; the scaling only maps the children's coordinates while they report
		// their areas.
		beginGroupPaint(null,ctx);
		for(short i=0; i <= elements.count-1 ; i++)
		{
			elements.items[i].GetUpdateRects( (short)(index + i + 1), ctx);
		}
		endGroupPaint(null,ctx);
		
		return ret;
	}

	//query the translated tooltip from visualisation
	public char[] GetTooltip(IGlobalContext ctx)
	{
		// Formats the tooltip text through tooltipHolder; a nonzero error code replaces the result
		// with the converted error text.
		__GlobalContext _ctx=(__GlobalContext)ctx;
		
		char[] ret = null;
		ret = _ctx.Visuelembase.applyFormat(tooltipHolder, textHolder.tooltip,ctx);
		
		//replace by the error text if any
		if(errorCode != 0)
		{
			ret = _ctx.Visuelembase.Visu_FctGetErrorTextConverted(errorCode,ctx);
		}
		return ret;
	}

	public long getChangeStamp(IGlobalContext ctx)//query changeStamp
	{
		__GlobalContext _ctx=(__GlobalContext)ctx;
		
		// Starts at 0 and mixes in the stamp of each animation object that is present, then the
		// text hash and the error code, so a change in any of them changes the result compared in
		// GetUpdateRects.
		long result = 0;
		long r = 0;
		
		//Check animation changes
		if (animation != _ctx.Visuelembase.VisuConstants.nullValue)
			result = _ctx.Visuelembase.combineHash(result, animation.computeChangeStamp(ctx),ctx);
		if(movement != _ctx.Visuelembase.VisuConstants.nullValue)
			result = _ctx.Visuelembase.combineHash(result, movement.computeChangeStamp(ctx),ctx);
		if(colorAnim != _ctx.Visuelembase.VisuConstants.nullValue)
			result = _ctx.Visuelembase.combineHash(result, colorAnim.computeChangeStamp(ctx),ctx);
		if(styleAnim != _ctx.Visuelembase.VisuConstants.nullValue)
			result = _ctx.Visuelembase.combineHash(result, styleAnim.computeChangeStamp(ctx),ctx);
		if(clickAnim != _ctx.Visuelembase.VisuConstants.nullValue)
			result = _ctx.Visuelembase.combineHash(result, clickAnim.computeChangeStamp(ctx),ctx);
		if(fontAnim != _ctx.Visuelembase.VisuConstants.nullValue)
			result = _ctx.Visuelembase.combineHash(result, fontAnim.computeChangeKey(ctx),ctx);
		if(tooltipHolder != _ctx.Visuelembase.VisuConstants.nullValue)
			result = _ctx.Visuelembase.combineHash(result, tooltipHolder.computeChangeKey(ctx),ctx);
		
		//Check for language changes
		r = _ctx.Visuelembase.getTextHash(this.captionBinding, this.textHolder,ctx);
		// The caption and text hash covers language changes that alter the displayed text.
		result = _ctx.Visuelembase.combineHash(result, r,ctx);
		
		//Check for Error state changes.
		return _ctx.Visuelembase.combineHash(result, this.errorCode,ctx);
	}

	//Handle an event (touch/keystroke)
	public boolean HandleInput(IVisuStructEvent stru_event, IGlobalContext ctx)
	{
		// Offers the event to this element's input handler first and, if that does not consume it,
		// to the children in order until one returns true. Invisible or disabled elements return
		// false without passing anything on.
		__GlobalContext _ctx=(__GlobalContext)ctx;
		InputHandler inputHandler = this.inputHandler;//inputHandler is a reference
		boolean ret = false;
		if(!currentState.invisible)
		{
			//Check, if Element is contained in a disabled area
			if(this.currentState.inputDisabled)
				return ret;
			// Only a numbered element with a handler asks the handler.
			if((this.inputHandler != _ctx.Visuelembase.VisuConstants.nullValue) && (elementIndex >= 0))
				ret = inputHandler.handleEvent((EventData)stru_event,clientData,this,elementIndex,ctx);
			if(!ret)
			{
				// The children receive the event inside this group's scaling, so coordinates are
				// mapped for them.
				this.beginGroupPaint(null,ctx);
				for(short i=0; i <= elements.count-1 ; i++) 
				{
					if(elements.items[i].HandleInput((EventData)stru_event,ctx))
					{
						ret = true;
						break;
					}
				}
				this.endGroupPaint(null,ctx);
				return ret;
			}
		}//end if(!currentState.invisible)
		
		return ret;
	}
	
	public boolean SetStaticState(IGlobalContext ctx)
	{
		__GlobalContext _ctx=(__GlobalContext)ctx;
		
		// Static means all eight optional references equal nullValue; because __init sets
		// captionBinding to the default caption, an element stays non-static unless that reference
		// is null.
		boolean ret = false;
		if(animation == _ctx.Visuelembase.VisuConstants.nullValue &&
			colorAnim == _ctx.Visuelembase.VisuConstants.nullValue &&
			styleAnim == _ctx.Visuelembase.VisuConstants.nullValue &&
			movement == _ctx.Visuelembase.VisuConstants.nullValue &&
			clickAnim == _ctx.Visuelembase.VisuConstants.nullValue &&
			tooltipHolder == _ctx.Visuelembase.VisuConstants.nullValue &&
			fontAnim == _ctx.Visuelembase.VisuConstants.nullValue &&
			captionBinding == _ctx.Visuelembase.VisuConstants.nullValue)
		{//no dynamic bindings
			this.staticMode=true;
		}
		else
		{
			this.staticMode=false;
		}
		
		//method call for children
		for(short i=0; i <= elements.count-1 ; i++)
		{
			// Each child decides its own static mode.
			elements.items[i].SetStaticState(ctx);
		}
		
		return ret;
	}
}
