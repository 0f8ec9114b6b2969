/*
 * A push-button-like visual element keeps its configured layout, colors, font, label text and
 * image id, rebuilds a runtime state from them once per cycle in Update, and draws that state in
 * Paint. Optional helper objects for transform, bounds, tooltip formatting, caption, font, color,
 * click state, toggle and image id are created by CreateAnimationInstances and
 * CreateMultipleUsageInstances from a Long-keyed parameter table, and then filled by
 * SetValuesGeneric from the same table. SetStaticState marks the element static when none of those
 * helpers are present, and Update and GetUpdateRects then skip all per-cycle work. Update writes
 * stateCopy, fontRuntime, textBuffer, currentColor, highlighted, imageId and bounds, which Paint,
 * drawFocus, isActive, HitInput handling and GetUpdateRects then read. SetClientData and
 * Initialize must run before Update, Paint or ContainsPoint, because those dereference clientData
 * and visualisation.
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
import _3s.codesys.webvisu.__generated.visuelembase.TimingInfo;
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
import _3s.codesys.webvisu.__generated.visuelembase.ColorAnim;
import _3s.codesys.webvisu.__generated.visuelembase.BoolPairState;
import _3s.codesys.webvisu.__generated.visuelembase.LabelState;
import _3s.codesys.webvisu.__generated.visuelembase.TextPairState;
import _3s.codesys.webvisu.__generated.visuelembase.RangeState;
import _3s.codesys.webvisu.__generated.visuelembase.UpdateRecord;
import _3s.codesys.webvisu.__generated.visuelembase.TooltipData;
import _3s.codesys.webvisu.__generated.visuelembase.TextData;
import _3s.codesys.webvisu.__generated.visuinputs.InputHandler;
import _3s.codesys.webvisu.__generated.visuinterfaces.Stateful;

public class WebVisuElement implements IVisualElementIEC, Stateful, ElementHandler, IVisualElementIECGenericAccess {

	/** Element data */
	public TextData textBuffer;

	/** configured element state, copied to stateCopy by Update */
	public ElementState stateTemplate;
	
	/** client data with device and draw context */
	public ClientData clientData;

	/** changed state */
	public boolean changed;
	
	/** handle released in releaseHandle, -1 while unset */
	public int clientDataSlot;

	/**
	 * After __init, this field, selfElement and selfHandler all reference this element. findFocus
	 * compares its origin argument against selfElement.
	 */
	public Stateful owner; // Stateful
	public IVisualElementIEC selfElement; // IVisualElementIEC
	public ElementHandler selfHandler; // ElementHandler
	/**
	 * Set by SetStaticState. While true, Update skips every animation step and GetUpdateRects
	 * reports nothing; Paint passes it to matchesFlags.
	 */
	public boolean staticState;
	/**
	 * Stored by Initialize. Update uses it for the translator and namespace, and Paint uses it for
	 * the image namespace.
	 */
	public IVisualisationIEC visualisation; // IVisualisationIEC
	/**
	 * Holds the frame, highlight and shadow colors that updateFrameColors derives from
	 * currentColor; drawButtonFrame draws with them.
	 */
	public TimingInfo frameColors;
	/**
	 * Stays -1 until handleElementInfo in ElementInfo writes an index back. Input handling and the
	 * handler query in isActive need a value of 0 or more.
	 */
	public int elementIndex;
	/**
	 * Event handler that HandleInput calls for every visible element, whether or not the element
	 * has its own input handler.
	 */
	public InputHandler globalInput; // InputHandler

	/**
	 * Configured x, y, width, height and rotation angle. Update turns them into bounds, and
	 * GetUpdateRects rotates by the angle.
	 */
	public ElementBounds layout;

	/**
	 * Pivot passed to the transform animation and to rotateBounds.
	 */
	public Point anchor;

	/**
	 * The fill color seeds currentColor in Initialize and Update; the alarm color is handed to the
	 * color animation.
	 */
	public ColorData colors;

	/**
	 * A value of 1 or less draws a one-pixel button frame, a larger value draws a bevel of that
	 * width. It also sets how far text and image are inset.
	 */
	public short borderWidth;

	/**
	 * labelText is copied into imageId on every Update. alignment 0 maps to left, 1 to center and
	 * any other value to right in Paint.
	 */
	public LabelState imageSettings;

	/**
	 * Both keys are passed to the translator in Update together with captionInfo to resolve the
	 * localized text and tooltip.
	 */
	public char[] labelKey;
	public char[] tooltipKey;

	/**
	 * Configured text and tooltip arrays. Update makes textBuffer reference these same arrays
	 * before translation.
	 */
	public TextData labels;

	/**
	 * Starts out as the shared default text style object. CreateMultipleUsageInstances gives the
	 * element its own instance before SetValuesGeneric writes into it.
	 */
	public FontStyle fontInfo;

	/**
	 * Each optional helper from here on stays null until CreateAnimationInstances finds one of its
	 * keys. Update, computeRevision and SetStaticState check each of them against nullValue.
	 */
	public Animation animation; // Animation

	public BoundsAnimation boundsAnimation; // BoundsAnimation

	public TooltipData tooltip; // TooltipData

	/**
	 * Starts out as the shared default caption object and is replaced by an element-owned instance
	 * when any caption key is present.
	 */
	public CaptionBinding captionInfo;

	public FontSpec fontAnim; // FontSpec

	public ColorAnim colorAnim; // ColorAnim

	public ClickAnim clickAnim; // ClickAnim

	public BoolPairState toggleState; // BoolPairState

	public TextPairState imageIdState; // TextPairState

	/**
	 * Element-specific input handler, defaulting to the shared default handler. It can be replaced
	 * from the parameter table.
	 */
	public InputHandler input; // InputHandler

	/**
	 * Four-point outline rebuilt from layout on every Update, then possibly moved by animations
	 * and rotated in GetUpdateRects.
	 */
	public Bounds bounds;

	/**
	 * Per-cycle copy of fontInfo that the font animation may change without touching the
	 * configured style.
	 */
	public FontStyle fontRuntime;

	/**
	 * Effective fill color for the cycle: the fill color, or the color animation's result. Frame
	 * colors are derived from it.
	 */
	public long currentColor;
	public ElementState stateCopy;
	public boolean highlighted;
	/**
	 * Image id drawn by Paint when non-empty; Update takes it from imageSettings and may let
	 * imageIdState change it.
	 */
	public __IecString imageId;




	/**
	 * Construction runs resetState, which calls __init, so every field holds its default before
	 * any other call.
	 */
	public WebVisuElement(IGlobalContext __globalContext) {
		this.resetState(false, false, __globalContext);
	}

	/**
	 * Value structures get fresh instances, while fontInfo, captionInfo, input and globalInput are
	 * set to references to shared global objects rather than copies.
	 */
	public void __init(IGlobalContext __globalContext)  {
		__GlobalContext __globalVars = (__GlobalContext) __globalContext;
		textBuffer = new TextData(__globalContext);
		stateTemplate = new ElementState(__globalContext);
		clientData = (ClientData) null;
		changed = false;
		clientDataSlot = -1;
		owner = this;
		selfElement = this;
		selfHandler = this;
		staticState = false;
		visualisation = null;
		frameColors = new TimingInfo(__globalContext);
		elementIndex = -1;
		globalInput = __globalVars.Visuinputs.InputsGlobals.defaultHandler;
		layout = new ElementBounds(__globalContext);
		anchor = new Point(__globalContext);
		colors = new ColorData(__globalContext);
		// The fill color and alarm color start with the same configured value, so Initialize seeds
		// currentColor from it.
		colors.fillColor = 4292137160L;
		colors.alarmColor = 4292137160L;
		borderWidth = 1;
		imageSettings = new LabelState(__globalContext);
		labels = new TextData(__globalContext);
		fontInfo = __globalVars.Visuelembase.ElemBaseSettings.defaultTextStyle;
		animation = (Animation) null;
		boundsAnimation = (BoundsAnimation) null;
		tooltip = null;
		captionInfo = __globalVars.Visuelembase.ElemBaseSettings.defaultCaption;
		fontAnim = (FontSpec) null;
		colorAnim = (ColorAnim) null;
		clickAnim = (ClickAnim) null;
		toggleState = (BoolPairState) null;
		imageIdState = (TextPairState) null;
		input = __globalVars.Visuinputs.InputsGlobals.defaultHandler;
		bounds = new Bounds(__globalContext);
		fontRuntime = new FontStyle(__globalContext);
		currentColor = 0L;
		stateCopy = new ElementState(__globalContext);
		highlighted = false;
		imageId = new __IecString();
	}
	
	/**
	 * Builds a default instance and then overwrites it via __MOVE, so the copy has the source's
	 * values rather than defaults.
	 */
	public Object __getDeepCopy(IGlobalContext __globalContext) {
		WebVisuElement tmp = new WebVisuElement(__globalContext);
		tmp.__MOVE(this, __globalContext);
		return tmp;
	}

	/**
	 * Value structures are deep-copied, while clientData, visualisation, handlers, animation
	 * helpers, fontInfo, captionInfo and the key arrays are shared references. owner, selfElement
	 * and selfHandler are copied as well, so in the copy they still reference the source element.
	 */
	public void __MOVE(Object __source, IGlobalContext __globalContext)  {
		WebVisuElement  castSource = (WebVisuElement) __source;
		this.textBuffer = (TextData) castSource.textBuffer.__getDeepCopy(__globalContext);
		this.stateTemplate = (ElementState) castSource.stateTemplate.__getDeepCopy(__globalContext);
		this.clientData = castSource.clientData;
		this.changed = castSource.changed;
		this.clientDataSlot = castSource.clientDataSlot;
		this.owner = castSource.owner;
		this.selfElement = castSource.selfElement;
		this.selfHandler = castSource.selfHandler;
		this.staticState = castSource.staticState;
		this.visualisation = castSource.visualisation;
		this.frameColors = (TimingInfo) castSource.frameColors.__getDeepCopy(__globalContext);
		this.elementIndex = castSource.elementIndex;
		this.globalInput = castSource.globalInput;
		this.layout = (ElementBounds) castSource.layout.__getDeepCopy(__globalContext);
		this.anchor = (Point) castSource.anchor.__getDeepCopy(__globalContext);
		this.colors = (ColorData) castSource.colors.__getDeepCopy(__globalContext);
		this.borderWidth = castSource.borderWidth;
		this.imageSettings = (LabelState) castSource.imageSettings.__getDeepCopy(__globalContext);
		this.labelKey = castSource.labelKey;
		this.tooltipKey = castSource.tooltipKey;
		this.labels = (TextData) castSource.labels.__getDeepCopy(__globalContext);
		this.fontInfo = castSource.fontInfo;
		this.animation = castSource.animation;
		this.boundsAnimation = castSource.boundsAnimation;
		this.tooltip = castSource.tooltip;
		this.captionInfo = castSource.captionInfo;
		this.fontAnim = castSource.fontAnim;
		this.colorAnim = castSource.colorAnim;
		this.clickAnim = castSource.clickAnim;
		this.toggleState = castSource.toggleState;
		this.imageIdState = castSource.imageIdState;
		this.input = castSource.input;
		this.bounds = (Bounds) castSource.bounds.__getDeepCopy(__globalContext);
		this.fontRuntime = (FontStyle) castSource.fontRuntime.__getDeepCopy(__globalContext);
		this.currentColor = castSource.currentColor;
		this.stateCopy = (ElementState) castSource.stateCopy.__getDeepCopy(__globalContext);
		this.highlighted = castSource.highlighted;
		// imageId is moved into the existing string object instead of being reassigned.
		this.imageId.__MOVE(castSource.imageId);
	}

	/*
	 * Übernimmt die direkt manipulierbaren Parameter eines Visu-Elements
	 * 	aus der Hashtable, die Schlüssel sind die Parameter-IDs.
	 */
	public void SetValuesGeneric(java.util.Hashtable __VAR_TABLE) {
		// tmp var references
		Long key = null;
		Object ovalue = null;
		// Each key is checked on its own, and a missing key leaves its field unchanged. Integer
		// values are cut down to short, so 70000 becomes 4464. The try covers every assignment, so
		// the first cast or null failure stops all remaining keys and only the failing key and
		// value are printed.
		try {
			key = (new Long(1649127785L));
			if(__VAR_TABLE.containsKey(key)) {
				ovalue = __VAR_TABLE.get(key);
				// Writes into the element's own layout; layout only becomes bounds on the next
				// Update.
				layout.x = ((Integer) ovalue).shortValue();
			}
			key = (new Long(357335551L));
			if(__VAR_TABLE.containsKey(key)) {
				ovalue = __VAR_TABLE.get(key);
				layout.y = ((Integer) ovalue).shortValue();
			}
			key = (new Long(2422045748L));
			if(__VAR_TABLE.containsKey(key)) {
				ovalue = __VAR_TABLE.get(key);
				layout.width = ((Integer) ovalue).shortValue();
			}
			key = (new Long(2134141914L));
			if(__VAR_TABLE.containsKey(key)) {
				ovalue = __VAR_TABLE.get(key);
				layout.height = ((Integer) ovalue).shortValue();
			}
			key = (new Long(3719097617L));
			if(__VAR_TABLE.containsKey(key)) {
				ovalue = __VAR_TABLE.get(key);
				layout.angle = ((Integer) ovalue).shortValue();
			}
			key = (new Long(550940142L));
			if(__VAR_TABLE.containsKey(key)) {
				ovalue = __VAR_TABLE.get(key);
				anchor.x = ((Integer) ovalue).shortValue();
			}
			key = (new Long(1473355128L));
			if(__VAR_TABLE.containsKey(key)) {
				ovalue = __VAR_TABLE.get(key);
				anchor.y = ((Integer) ovalue).shortValue();
			}
			key = (new Long(2341735680L));
			if(__VAR_TABLE.containsKey(key)) {
				ovalue = __VAR_TABLE.get(key);
				colors.fillColor = (Long) ovalue;
			}
			key = (new Long(438423234L));
			if(__VAR_TABLE.containsKey(key)) {
				ovalue = __VAR_TABLE.get(key);
				colors.alarmColor = (Long) ovalue;
			}
			key = (new Long(29048581L));
			if(__VAR_TABLE.containsKey(key)) {
				ovalue = __VAR_TABLE.get(key);
				borderWidth = ((Integer) ovalue).shortValue();
			}
			key = (new Long(2478807622L));
			if(__VAR_TABLE.containsKey(key)) {
				ovalue = __VAR_TABLE.get(key);
				// Strings are wrapped in a new __IecString, while the key and text fields below
				// are converted to char arrays.
				imageSettings.labelText = new __IecString((String)ovalue);
			}
			key = (new Long(977183128L));
			if(__VAR_TABLE.containsKey(key)) {
				ovalue = __VAR_TABLE.get(key);
				imageSettings.alignment = ((Integer) ovalue).shortValue();
			}
			key = (new Long(823443203L));
			if(__VAR_TABLE.containsKey(key)) {
				ovalue = __VAR_TABLE.get(key);
				labelKey = __IecString.__toCharArray((String)ovalue);
			}
			key = (new Long(3438453433L));
			if(__VAR_TABLE.containsKey(key)) {
				ovalue = __VAR_TABLE.get(key);
				tooltipKey = __IecString.__toCharArray((String)ovalue);
			}
			key = (new Long(390574330L));
			if(__VAR_TABLE.containsKey(key)) {
				ovalue = __VAR_TABLE.get(key);
				labels.text = __IecString.__toCharArray((String)ovalue);
			}
			key = (new Long(571893170L));
			if(__VAR_TABLE.containsKey(key)) {
				ovalue = __VAR_TABLE.get(key);
				labels.tooltip = __IecString.__toCharArray((String)ovalue);
			}
			key = (new Long(2340015797L));
			if(__VAR_TABLE.containsKey(key)) {
				ovalue = __VAR_TABLE.get(key);
				// fontInfo must already be the element's own instance from
				// CreateMultipleUsageInstances, otherwise this write would change the shared
				// default style used by other elements.
				fontInfo.horizontalFlags = ((Integer) ovalue).shortValue();
			}
			key = (new Long(2565699834L));
			if(__VAR_TABLE.containsKey(key)) {
				ovalue = __VAR_TABLE.get(key);
				fontInfo.verticalFlags = ((Integer) ovalue).shortValue();
			}
			key = (new Long(1603690730L));
			if(__VAR_TABLE.containsKey(key)) {
				ovalue = __VAR_TABLE.get(key);
				fontInfo.font.Name = new __IecString((String)ovalue);
			}
			key = (new Long(4253639993L));
			if(__VAR_TABLE.containsKey(key)) {
				ovalue = __VAR_TABLE.get(key);
				fontInfo.font.size = ((Integer) ovalue).shortValue();
			}
			key = (new Long(2729990903L));
			if(__VAR_TABLE.containsKey(key)) {
				ovalue = __VAR_TABLE.get(key);
				fontInfo.font.style = (Long) ovalue;
			}
			key = (new Long(1213979116L));
			if(__VAR_TABLE.containsKey(key)) {
				ovalue = __VAR_TABLE.get(key);
				fontInfo.font.charSet = (Long) ovalue;
			}
			key = (new Long(3488306084L));
			if(__VAR_TABLE.containsKey(key)) {
				ovalue = __VAR_TABLE.get(key);
				fontInfo.font.color = (Long) ovalue;
			}
			key = (new Long(3560616238L));
			if(__VAR_TABLE.containsKey(key)) {
				ovalue = __VAR_TABLE.get(key);
				// Needs the animation object that CreateAnimationInstances creates for this key.
				// If it is missing, the NullPointerException ends the whole assignment run.
				animation.transform.offset.x = ((Integer) ovalue).shortValue();
			}
			key = (new Long(2738717112L));
			if(__VAR_TABLE.containsKey(key)) {
				ovalue = __VAR_TABLE.get(key);
				animation.transform.offset.y = ((Integer) ovalue).shortValue();
			}
			key = (new Long(2277200375L));
			if(__VAR_TABLE.containsKey(key)) {
				ovalue = __VAR_TABLE.get(key);
				animation.transform.rotation = ((Integer) ovalue).shortValue();
			}
			key = (new Long(1097714728L));
			if(__VAR_TABLE.containsKey(key)) {
				ovalue = __VAR_TABLE.get(key);
				animation.transform.scaling = ((Integer) ovalue).shortValue();
			}
			key = (new Long(2858320360L));
			if(__VAR_TABLE.containsKey(key)) {
				ovalue = __VAR_TABLE.get(key);
				animation.transform.angle = ((Integer) ovalue).shortValue();
			}
			key = (new Long(3528305787L));
			if(__VAR_TABLE.containsKey(key)) {
				ovalue = __VAR_TABLE.get(key);
				boundsAnimation.topLeft.x = ((Integer) ovalue).shortValue();
			}
			key = (new Long(2773130477L));
			if(__VAR_TABLE.containsKey(key)) {
				ovalue = __VAR_TABLE.get(key);
				boundsAnimation.topLeft.y = ((Integer) ovalue).shortValue();
			}
			key = (new Long(874137650L));
			if(__VAR_TABLE.containsKey(key)) {
				ovalue = __VAR_TABLE.get(key);
				boundsAnimation.bottomRight.x = ((Integer) ovalue).shortValue();
			}
			key = (new Long(1126004900L));
			if(__VAR_TABLE.containsKey(key)) {
				ovalue = __VAR_TABLE.get(key);
				boundsAnimation.bottomRight.y = ((Integer) ovalue).shortValue();
			}
			key = (new Long(2477733581L));
			if(__VAR_TABLE.containsKey(key)) {
				ovalue = __VAR_TABLE.get(key);
				// Setting either format string also sets this element as owner and clears
				// resolved, so the formatter handles the new format again.
				tooltip.textFormat = (String) ovalue;
				tooltip.owner = this;
				tooltip.resolved = false;
			}
			key = (new Long(4168582468L));
			if(__VAR_TABLE.containsKey(key)) {
				ovalue = __VAR_TABLE.get(key);
				tooltip.tooltipFormat = (String) ovalue;
				tooltip.owner = this;
				tooltip.resolved = false;
			}
			key = (new Long(2589246937L));
			if(__VAR_TABLE.containsKey(key)) {
				ovalue = __VAR_TABLE.get(key);
				tooltip.flags = (Integer) ovalue;
			}
			key = (new Long(2114174855L));
			if(__VAR_TABLE.containsKey(key)) {
				ovalue = __VAR_TABLE.get(key);
				captionInfo.textList = new __IecString((String)ovalue);
			}
			key = (new Long(3774423699L));
			if(__VAR_TABLE.containsKey(key)) {
				ovalue = __VAR_TABLE.get(key);
				captionInfo.textId = new __IecString((String)ovalue);
			}
			key = (new Long(1759708742L));
			if(__VAR_TABLE.containsKey(key)) {
				ovalue = __VAR_TABLE.get(key);
				captionInfo.tooltipId = new __IecString((String)ovalue);
			}
			key = (new Long(1965383614L));
			if(__VAR_TABLE.containsKey(key)) {
				ovalue = __VAR_TABLE.get(key);
				// captionInfo gets its own instance in CreateMultipleUsageInstances for the same
				// keys, so these writes do not reach the shared default caption.
				captionInfo.index = (Integer) ovalue;
			}
			key = (new Long(3913753950L));
			if(__VAR_TABLE.containsKey(key)) {
				ovalue = __VAR_TABLE.get(key);
				fontAnim.font.Name = new __IecString((String)ovalue);
			}
			key = (new Long(2073431371L));
			if(__VAR_TABLE.containsKey(key)) {
				ovalue = __VAR_TABLE.get(key);
				fontAnim.font.size = ((Integer) ovalue).shortValue();
			}
			key = (new Long(1845689383L));
			if(__VAR_TABLE.containsKey(key)) {
				ovalue = __VAR_TABLE.get(key);
				fontAnim.font.style = (Long) ovalue;
			}
			key = (new Long(4141274772L));
			if(__VAR_TABLE.containsKey(key)) {
				ovalue = __VAR_TABLE.get(key);
				fontAnim.font.charSet = (Long) ovalue;
			}
			key = (new Long(55702900L));
			if(__VAR_TABLE.containsKey(key)) {
				ovalue = __VAR_TABLE.get(key);
				fontAnim.font.color = (Long) ovalue;
			}
			key = (new Long(518523764L));
			if(__VAR_TABLE.containsKey(key)) {
				ovalue = __VAR_TABLE.get(key);
				fontAnim.fontIndex = (Integer) ovalue;
			}
			key = (new Long(1999528970L));
			if(__VAR_TABLE.containsKey(key)) {
				ovalue = __VAR_TABLE.get(key);
				colorAnim.toggle = (Boolean) ovalue;
			}
			key = (new Long(2175578022L));
			if(__VAR_TABLE.containsKey(key)) {
				ovalue = __VAR_TABLE.get(key);
				colorAnim.colors.fillColor = (Long) ovalue;
			}
			key = (new Long(573394764L));
			if(__VAR_TABLE.containsKey(key)) {
				ovalue = __VAR_TABLE.get(key);
				colorAnim.colors.alarmColor = (Long) ovalue;
			}
			key = (new Long(2801311658L));
			if(__VAR_TABLE.containsKey(key)) {
				ovalue = __VAR_TABLE.get(key);
				colorAnim.bindingIndex = (Integer) ovalue;
			}
			key = (new Long(2880254039L));
			if(__VAR_TABLE.containsKey(key)) {
				ovalue = __VAR_TABLE.get(key);
				clickAnim.state.invisible = (Boolean) ovalue;
			}
			key = (new Long(2496894244L));
			if(__VAR_TABLE.containsKey(key)) {
				ovalue = __VAR_TABLE.get(key);
				clickAnim.state.inputDisabled = (Boolean) ovalue;
			}
			key = (new Long(1992176533L));
			if(__VAR_TABLE.containsKey(key)) {
				ovalue = __VAR_TABLE.get(key);
				clickAnim.bindingIndex = (Integer) ovalue;
			}
			key = (new Long(1647042231L));
			if(__VAR_TABLE.containsKey(key)) {
				ovalue = __VAR_TABLE.get(key);
				toggleState.boundValue = (Boolean) ovalue;
			}
			key = (new Long(84334746L));
			if(__VAR_TABLE.containsKey(key)) {
				ovalue = __VAR_TABLE.get(key);
				imageIdState.boundText = new __IecString((String)ovalue);
			}
			key = (new Long(2831247615L));
			// Two keys both assign the input handler; when both are present, the second one
			// processed wins.
			if(__VAR_TABLE.containsKey(key)) {
				ovalue = __VAR_TABLE.get(key);
				input = (InputHandler) ovalue;
			}
			key = (new Long(9223372036854775793L));
			if(__VAR_TABLE.containsKey(key)) {
				ovalue = __VAR_TABLE.get(key);
				input = (InputHandler) ovalue;
			}
		} catch(Exception ex) {
			System.out.println("Invalid assignment: "+"id = "+key+", value = "+ovalue);			
			ex.printStackTrace();
		}
	}

	/**
	 * Creates an optional helper only when one of its keys is present and the field is still null.
	 * Repeated calls therefore keep existing helpers and the values already written into them, and
	 * must run before SetValuesGeneric writes into the helpers.
	 */
	public void CreateAnimationInstances(java.util.Hashtable __VAR_TABLE, IGlobalContext __globalContext) {
		// tmp var references
		Object ovalue = null;
		try {
			if(__VAR_TABLE.containsKey(new Long(3560616238L))) {
				if(null == animation) {
					animation = new Animation(__globalContext);
				}
			}
			if(__VAR_TABLE.containsKey(new Long(2738717112L))) {
				if(null == animation) {
					animation = new Animation(__globalContext);
				}
			}
			if(__VAR_TABLE.containsKey(new Long(2277200375L))) {
				if(null == animation) {
					animation = new Animation(__globalContext);
				}
			}
			if(__VAR_TABLE.containsKey(new Long(1097714728L))) {
				if(null == animation) {
					animation = new Animation(__globalContext);
				}
			}
			if(__VAR_TABLE.containsKey(new Long(2858320360L))) {
				if(null == animation) {
					animation = new Animation(__globalContext);
				}
			}
			if(__VAR_TABLE.containsKey(new Long(3528305787L))) {
				if(null == boundsAnimation) {
					boundsAnimation = new BoundsAnimation(__globalContext);
				}
			}
			if(__VAR_TABLE.containsKey(new Long(2773130477L))) {
				if(null == boundsAnimation) {
					boundsAnimation = new BoundsAnimation(__globalContext);
				}
			}
			if(__VAR_TABLE.containsKey(new Long(874137650L))) {
				if(null == boundsAnimation) {
					boundsAnimation = new BoundsAnimation(__globalContext);
				}
			}
			if(__VAR_TABLE.containsKey(new Long(1126004900L))) {
				if(null == boundsAnimation) {
					boundsAnimation = new BoundsAnimation(__globalContext);
				}
			}
			if(__VAR_TABLE.containsKey(new Long(2477733581L))) {
				if(null == tooltip) {
					tooltip = new TooltipData(__globalContext);
				}
			}
			if(__VAR_TABLE.containsKey(new Long(4168582468L))) {
				if(null == tooltip) {
					tooltip = new TooltipData(__globalContext);
				}
			}
			// Two tooltip keys here only cause the formatter to be created; SetValuesGeneric
			// assigns no value for them.
			if(__VAR_TABLE.containsKey(new Long(2029024410L))) {
				if(null == tooltip) {
					tooltip = new TooltipData(__globalContext);
				}
			}
			if(__VAR_TABLE.containsKey(new Long(1154294896L))) {
				if(null == tooltip) {
					tooltip = new TooltipData(__globalContext);
				}
			}
			if(__VAR_TABLE.containsKey(new Long(2589246937L))) {
				if(null == tooltip) {
					tooltip = new TooltipData(__globalContext);
				}
			}
			// captionInfo holds the shared default caption after __init, so these branches create
			// an instance only when the field is null at this point.
			if(__VAR_TABLE.containsKey(new Long(2114174855L))) {
				if(null == captionInfo) {
					captionInfo = new CaptionBinding(__globalContext);
				}
			}
			if(__VAR_TABLE.containsKey(new Long(3774423699L))) {
				if(null == captionInfo) {
					captionInfo = new CaptionBinding(__globalContext);
				}
			}
			if(__VAR_TABLE.containsKey(new Long(1759708742L))) {
				if(null == captionInfo) {
					captionInfo = new CaptionBinding(__globalContext);
				}
			}
			if(__VAR_TABLE.containsKey(new Long(1965383614L))) {
				if(null == captionInfo) {
					captionInfo = new CaptionBinding(__globalContext);
				}
			}
			if(__VAR_TABLE.containsKey(new Long(3913753950L))) {
				if(null == fontAnim) {
					fontAnim = new FontSpec(__globalContext);
				}
			}
			if(__VAR_TABLE.containsKey(new Long(2073431371L))) {
				if(null == fontAnim) {
					fontAnim = new FontSpec(__globalContext);
				}
			}
			if(__VAR_TABLE.containsKey(new Long(1845689383L))) {
				if(null == fontAnim) {
					fontAnim = new FontSpec(__globalContext);
				}
			}
			if(__VAR_TABLE.containsKey(new Long(4141274772L))) {
				if(null == fontAnim) {
					fontAnim = new FontSpec(__globalContext);
				}
			}
			if(__VAR_TABLE.containsKey(new Long(55702900L))) {
				if(null == fontAnim) {
					fontAnim = new FontSpec(__globalContext);
				}
			}
			if(__VAR_TABLE.containsKey(new Long(518523764L))) {
				if(null == fontAnim) {
					fontAnim = new FontSpec(__globalContext);
				}
			}
			if(__VAR_TABLE.containsKey(new Long(1999528970L))) {
				if(null == colorAnim) {
					colorAnim = new ColorAnim(__globalContext);
				}
			}
			if(__VAR_TABLE.containsKey(new Long(2175578022L))) {
				if(null == colorAnim) {
					colorAnim = new ColorAnim(__globalContext);
				}
			}
			if(__VAR_TABLE.containsKey(new Long(573394764L))) {
				if(null == colorAnim) {
					colorAnim = new ColorAnim(__globalContext);
				}
			}
			if(__VAR_TABLE.containsKey(new Long(2801311658L))) {
				if(null == colorAnim) {
					colorAnim = new ColorAnim(__globalContext);
				}
			}
			if(__VAR_TABLE.containsKey(new Long(2880254039L))) {
				if(null == clickAnim) {
					clickAnim = new ClickAnim(__globalContext);
				}
			}
			if(__VAR_TABLE.containsKey(new Long(2496894244L))) {
				if(null == clickAnim) {
					clickAnim = new ClickAnim(__globalContext);
				}
			}
			if(__VAR_TABLE.containsKey(new Long(1992176533L))) {
				if(null == clickAnim) {
					clickAnim = new ClickAnim(__globalContext);
				}
			}
			if(__VAR_TABLE.containsKey(new Long(1647042231L))) {
				if(null == toggleState) {
					toggleState = new BoolPairState(__globalContext);
				}
			}
			if(__VAR_TABLE.containsKey(new Long(84334746L))) {
				if(null == imageIdState) {
					imageIdState = new TextPairState(__globalContext);
				}
			}

		} catch(Exception ex) {
			ex.printStackTrace();
		}

	}
	
	/**
	 * Unlike CreateAnimationInstances, this replaces fontInfo or captionInfo without a null check,
	 * detaching the element from the shared default objects. The new instances start from their
	 * own constructors, not from the shared default values.
	 */
	public void CreateMultipleUsageInstances(java.util.Hashtable __VAR_TABLE, IGlobalContext __globalContext) {
		// tmp var references
		Object ovalue = null;
		try {
			if(__VAR_TABLE.containsKey(new Long(2340015797L))) {
				fontInfo = new FontStyle(__globalContext);
			}
			if(__VAR_TABLE.containsKey(new Long(2565699834L))) {
				fontInfo = new FontStyle(__globalContext);
			}
			if(__VAR_TABLE.containsKey(new Long(1603690730L))) {
				fontInfo = new FontStyle(__globalContext);
			}
			if(__VAR_TABLE.containsKey(new Long(4253639993L))) {
				fontInfo = new FontStyle(__globalContext);
			}
			if(__VAR_TABLE.containsKey(new Long(2729990903L))) {
				fontInfo = new FontStyle(__globalContext);
			}
			if(__VAR_TABLE.containsKey(new Long(1213979116L))) {
				fontInfo = new FontStyle(__globalContext);
			}
			if(__VAR_TABLE.containsKey(new Long(3488306084L))) {
				fontInfo = new FontStyle(__globalContext);
			}
			if(__VAR_TABLE.containsKey(new Long(2114174855L))) {
				captionInfo = new CaptionBinding(__globalContext);
			}
			if(__VAR_TABLE.containsKey(new Long(3774423699L))) {
				captionInfo = new CaptionBinding(__globalContext);
			}
			if(__VAR_TABLE.containsKey(new Long(1759708742L))) {
				captionInfo = new CaptionBinding(__globalContext);
			}
			if(__VAR_TABLE.containsKey(new Long(1965383614L))) {
				captionInfo = new CaptionBinding(__globalContext);
			}

		} catch(Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * A non-zero value is hashed into the revision, replaces the tooltip, and makes Paint draw
	 * errorText unless bit 31 is set.
	 */
	protected long errorState = 0;
	protected String errorText = "???";

	public void SetErrorState(long errorState) {
		this.errorState = errorState;
	}

	public void SetErrorText(String errorText) {
		this.errorText = errorText;
	}

	/**
	 * Both flags are ignored: every call reinitializes all fields through __init, including
	 * clientData, elementIndex and clientDataSlot, and returns false.
	 */
	public boolean resetState( boolean includeRetain, boolean recursive, IGlobalContext __globalContext )
	{
		__init(__globalContext);
		return false;
	}

	public void process(IGlobalContext __globalContext)
	{

	}

	/**
	 * Returns false when the element is invisible, input is disabled or no input handler is set.
	 * With a handler and elementIndex 0 or more, it is true unless the handler reports inactive;
	 * with a handler but elementIndex -1, it is true.
	 */
	public boolean isActive(IGlobalContext __globalContext) {
		__GlobalContext __globalVars = (__GlobalContext) __globalContext;
		boolean result = false;

		if (! (stateCopy.invisible) && ! (stateCopy.inputDisabled) && input != __globalVars.Visuelembase.VisuConstants.nullValue) {
			result = (input != __globalVars.Visuelembase.VisuConstants.nullValue && elementIndex >= 0) ? (input.GetElementInfo(clientData, this, elementIndex, __globalContext) != __globalVars.Visuinputs.InputsConstants.inactive) : true;
		}

		return result;
	}

	public boolean isFocusable(IGlobalContext __globalContext) {
		return isActive(__globalContext);
	}

	/**
	 * Copies the runtime font into the caller's font object and returns the horizontal and
	 * vertical flags ORed into flags. textColors is not written, and the result is always false.
	 */
	public boolean GetTextProperties(IVisuStructFont font, LongWrapper flags, LongWrapper textColors, IGlobalContext __globalContext) {
		boolean result = false;

		((FontData)font).__MOVE(fontRuntime.font, __globalContext);
		flags.value = (fontRuntime.horizontalFlags | fontRuntime.verticalFlags);
		return result;
	}

	/**
	 * Passes visibility, input-disabled state and whether a usable input handler exists to
	 * handleElementInfo. The handler counts as usable only if it is set and does not report
	 * inactive for the current index.
	 */
	public short ElementInfo(IVisu_StructElementInfo eInfo, IGlobalContext __globalContext) {
		__GlobalContext __globalVars = (__GlobalContext) __globalContext;
		short result = 0;

		IntWrapper inout_element_index = null;

		ElementBounds struLayout = null;

		boolean inputInactive = (input != __globalVars.Visuelembase.VisuConstants.nullValue && elementIndex >= 0) ? input.GetElementInfo(clientData, this, elementIndex, __globalContext) == __globalVars.Visuinputs.InputsConstants.inactive : false;

		inout_element_index = new IntWrapper(elementIndex);

		struLayout = layout;

		result = __globalVars.Visuelembase.handleElementInfo((ElementInfoStruct) eInfo, stateCopy.invisible, stateCopy.inputDisabled, input != __globalVars.Visuelembase.VisuConstants.nullValue && ! (inputInactive), inout_element_index, struLayout, __globalContext);

		// handleElementInfo can assign the element's index through the wrapper, and that value is
		// kept for later input calls.
		elementIndex = inout_element_index.value;

		return result;
	}

	public void setChanged( boolean bChanged, IGlobalContext __globalContext )
	{
		this.changed = bChanged;
	}

	/**
	 * The stored bounds are in element coordinates, so the renderer transforms them before the
	 * point test. A deep copy of the point is tested so the caller's point is not touched.
	 */
	public boolean ContainsPoint(IVisuStructPoint pt, IGlobalContext __globalContext) {
		__GlobalContext __globalVars = (__GlobalContext) __globalContext;
		boolean result = false;

		Point pointCopy = null;
		Bounds screenBounds = null;

		pointCopy = (Point) ((Point)pt).__getDeepCopy(__globalContext);

		screenBounds = new Bounds(__globalContext);

		screenBounds = clientData.context.renderer.transformBounds(bounds, __globalContext);

		result = __globalVars.Visuelembase.pointInBounds(pointCopy, screenBounds, __globalContext);

		return result;
	}

	/**
	 * Seeds currentColor from the fill color and derives frame colors, so Paint has valid colors
	 * before the first Update.
	 */
	public boolean Initialize( IVisualisationIEC ivce, IGlobalContext __globalContext) {
		__GlobalContext __globalVars = (__GlobalContext) __globalContext;
		boolean result = false;

		visualisation = ivce;
		currentColor = colors.fillColor;
		updateFrameColors(__globalContext);

		// A slot is claimed only when an input handler exists, none is held yet and slots are
		// enabled globally.
		if (input != __globalVars.Visuelembase.VisuConstants.nullValue) {
			if (clientDataSlot == -1) {
				if (__globalVars.Visuelembase.ElemBaseSettings.slotsEnabled == true) {
					clientDataSlot = 0;
					if (clientDataSlot == -1) {
						__globalVars.Cmplog.logMessage(__globalVars.Cmplog.LogConstants.stdLogger, __GlobalContext.__lit71, __globalVars.Cmplog.LogConstants.LOG_ERROR, 0, 0, __GlobalContext.__lit66, __globalContext);
					}
				}
			}
		}

		return result;
	}

	/**
	 * Returns whatever SetClientData last stored, which is null before the first call.
	 */
	public IVisuStructClientData GetClientData(IGlobalContext __globalContext) {
		IVisuStructClientData result = null;

		result = clientData;
		return result;
	}

	/**
	 * The rectangle reflects the bounds as last written by Update, animations or rotation in
	 * GetUpdateRects.
	 */
	public IVisuStructSimpleRectangle GetSurroundingRect( IGlobalContext ivci ) {
		__GlobalContext __globalVars = (__GlobalContext) ivci;
		return __globalVars.Visuelembase.getBoundsRect(bounds, ivci);
	}

	/**
	 * Rebuilds the runtime state from the configured values in a fixed order: state, font and text
	 * first, then bounds from layout, then, for non-static visible elements, click state,
	 * translation, image id, font, color, toggle, changed flag, transform and bounds animations.
	 * Requires clientData and visualisation to be set. Always returns false.
	 */
	public boolean Update(IGlobalContext __globalContext)
	{
		__GlobalContext __globalVars = (__GlobalContext) __globalContext;
		boolean result = false;

		int i = 0;

		Point topLeft = null;
		Point bottomRight = null;
		Object _localCurObj = null;
		long anim_revision = 0;
		int user_rect_count = 0;

		topLeft = new Point(__globalContext);

		bottomRight = new Point(__globalContext);

		_localCurObj = null;

		anim_revision = 0;

		user_rect_count = 0;

		// Starting from a deep copy of the template means the click animation's changes hold for
		// one cycle only.
		this.stateCopy = (ElementState) this.stateTemplate.__getDeepCopy(__globalContext);

		this.fontRuntime = (FontStyle) this.fontInfo.__getDeepCopy(__globalContext);

		// Assigns array references, not copies, so textBuffer and labels share the same character
		// arrays until the translator replaces them.
		this.textBuffer.text = this.labels.text;
		this.textBuffer.tooltip = this.labels.tooltip;

		highlighted = false;
		imageId.__MOVE(imageSettings.labelText);

		// The color of the previous cycle is saved before the reset, so the color animation step
		// can tell whether frame colors must be recomputed.
		long previousColor = currentColor;

		currentColor = this.colors.fillColor;

		topLeft.x = this.layout.x;

		topLeft.y = this.layout.y;

		// Clients below the painter version get inclusive corners. For x=10 and width=50,
		// bottomRight.x is 59 for an older client and 60 otherwise.
		if (this.clientData.context.clientVersion < __globalVars.Cmpvisuhandler.EventType.minVersionPainter) {
			bottomRight.x = (short) (this.layout.x + this.layout.width - 1);

			bottomRight.y = (short) (this.layout.y + this.layout.height - 1);
		} else {
			bottomRight.x = (short) (this.layout.x + this.layout.width);

			bottomRight.y = (short) (this.layout.y + this.layout.height);
		}

		__globalVars.Visuelembase.setBoundsFromCorners(topLeft, bottomRight, this.bounds, __globalContext);

		if (this.staticState == false) {
			if (this.clickAnim != __globalVars.Visuelembase.VisuConstants.nullValue) {
				// The animation works on the current stateCopy, and its result is deep-copied back
				// so stateCopy does not stay tied to the animation's object.
				this.clickAnim.elementState = this.stateCopy;

				this.clickAnim.apply(__globalContext);

				this.stateCopy = (ElementState) this.clickAnim.elementState.__getDeepCopy(__globalContext);
			}

			// Invisible elements skip translation and every later animation step, keeping the text
			// and bounds already set above.
			if (this.stateCopy.invisible == false) {
				// The translator fills textBuffer from the caption binding and the two keys within
				// the visualisation's namespace.
				this.visualisation.GetTranslator(__globalContext).GetLanguageText(this.textBuffer, this.captionInfo, this.visualisation.GetNamespace(__globalContext), this.labelKey, this.tooltipKey, __globalContext);

				if (this.imageIdState != __globalVars.Visuelembase.VisuConstants.nullValue) {
					imageIdState.text.__MOVE(imageId);

					imageIdState.apply(__globalContext);

					imageId.__MOVE(imageIdState.text);
				}

				if (this.fontAnim != __globalVars.Visuelembase.VisuConstants.nullValue) {
					this.fontAnim.fontStyle = this.fontRuntime;

					this.fontAnim.apply(__globalContext);

					this.fontRuntime = (FontStyle) this.fontAnim.fontStyle.__getDeepCopy(__globalContext);
				}

				// The animation starts from the fill color and the alarm color. Frame colors are
				// recomputed only if the result differs from last cycle's color.
				if (this.colorAnim != __globalVars.Visuelembase.VisuConstants.nullValue) {
					this.colorAnim.alarmColor = this.colors.alarmColor;

					this.colorAnim.color = this.currentColor;

					this.colorAnim.apply(__globalContext);

					this.currentColor = this.colorAnim.color;

					this.currentColor = colorAnim.color;

					if (previousColor != currentColor) {
						this.updateFrameColors(__globalContext);
					}
				}

				if (this.toggleState != __globalVars.Visuelembase.VisuConstants.nullValue) {
					// highlighted was reset to false above, so the toggle state always starts from
					// false in each cycle.
					this.toggleState.value = highlighted;

					this.toggleState.apply(__globalContext);

					this.highlighted = this.toggleState.value;

					this.highlighted = this.toggleState.value;
				}

				if (true) {
					// A pending changed flag highlights the element even without a toggle state.
					this.highlighted = this.highlighted || this.changed;
				}

				if (this.animation != __globalVars.Visuelembase.VisuConstants.nullValue) {
					// The layout angle is added only for Execute and subtracted again afterwards,
					// so the stored transform angle stays as configured. A transform angle of 30
					// with a layout angle of 15 runs with 45 and stores 30 again.
					this.animation.transform.angle = (short) (this.animation.transform.angle + this.layout.angle);
					this.animation.Execute((short) 4, this.bounds.points, this.anchor, __globalContext);

					this.animation.transform.angle = (short) (this.animation.transform.angle - this.layout.angle);
				}

				if (this.boundsAnimation != __globalVars.Visuelembase.VisuConstants.nullValue) {
					// The bounds animation edits the current bounds, and the result is deep-copied
					// back as the new bounds.
					this.boundsAnimation.bounds = this.bounds;
					this.boundsAnimation.apply(__globalContext);
					this.bounds = (Bounds) this.boundsAnimation.bounds.__getDeepCopy(__globalContext);
				}
			}
		}

		return result;
	}

	public boolean Destruct( IGlobalContext __globalContext ) {
		boolean result = false;

		return result;
	}

	public boolean isChanged( IGlobalContext __globalContext ) {
		boolean result = false;

		result = changed;
		return result;
	}

	/**
	 * Draws nothing while invisible or when matchesFlags rejects the pass. Otherwise it draws the
	 * frame, then the image, then the text, each only when the renderer reports the bounds as
	 * visible. The error marker is handled after all of this, whatever the visibility.
	 */
	public boolean Paint( long paintFlags, IGlobalContext __globalContext ) {
		__GlobalContext __globalVars = (__GlobalContext) __globalContext;
		boolean result = false;

		long imageFlags = 0;
		DrawParams imageParams = null;
		Bounds textBounds = null;

		short frameWidth = 0;
		short localInner = 0;

		long localBkgColor = 0;
		DrawContext localDrawContext = (DrawContext) null;

		imageFlags = 0;

		imageParams = new DrawParams(__globalContext);

		textBounds = new Bounds(__globalContext);

		frameWidth = 0;
		localInner = 0;

		localBkgColor = 0;

		localDrawContext = (DrawContext) null;

		if (stateCopy.invisible == false) {
			if (__globalVars.Visuelembase.matchesFlags(paintFlags, staticState, __globalContext) == true) {
				// With slots disabled, frame colors are recomputed on every paint rather than only
				// when the color changes in Update.
				if (__globalVars.Visuelembase.ElemBaseSettings.slotsEnabled == false) {
					this.updateFrameColors(__globalContext);
				}

				localDrawContext = clientData.drawContext;

				if (this.clientData.context.renderer.isVisible(bounds, clientData, __globalContext)) {
					// frameWidth stays 0 if nothing is drawn, and otherwise records the frame
					// thickness used below to inset the image and the text.
					if (this.borderWidth <= 1) {
						frameWidth = 1;
						__globalVars.Visuelembase.drawButtonFrame(this.clientData, localDrawContext, this.frameColors, this.highlighted, this.bounds, __globalContext);
					} else {
						frameWidth = this.borderWidth;
						__globalVars.Visuelembase.drawBevelFrame(this.clientData, localDrawContext, this.currentColor, this.borderWidth, this.highlighted, this.bounds, __globalContext);
					}

					if (__IecString.__LEN(imageId) > 0) {
						imageFlags = 0;
						// alignment 0 maps to left, 1 to center and any other value to right;
						// vertical centering is always added.
						if (this.imageSettings.alignment == 0) {
							imageFlags = imageFlags | __globalVars.Visuelems.ElemsGlobals.alignLeft;
						} else if (this.imageSettings.alignment == 1) {
							imageFlags = imageFlags | __globalVars.Visuelems.ElemsGlobals.alignCenter;
						} else {
							imageFlags = imageFlags | __globalVars.Visuelems.ElemsGlobals.alignRight;
						}

						imageFlags = imageFlags | __globalVars.Visuelems.ElemsGlobals.alignVCenter;

						textBounds = (Bounds) this.bounds.__getDeepCopy(__globalContext);

						// The inset is frameWidth for the first two sides and frameWidth plus 1
						// for the last two. With borderWidth 3, the shrink values are 3, 3, 4 and
						// 4.
						__globalVars.Visuelembase.shrinkBounds(textBounds, frameWidth, frameWidth, (short) (frameWidth + 1), (short) (frameWidth + 1), __globalContext);

						// A highlighted element has its image and text moved by one unit in both
						// directions.
						__globalVars.Visuelembase.offsetBounds(textBounds, (short) (this.highlighted ? 1: 0), (short) (this.highlighted ? 1: 0), __globalContext);

						clientData.context.renderer.drawImage(new __IecString(this.visualisation.GetNamespace(__globalContext)), imageId, textBounds, imageFlags, imageParams, 0, 0, true, clientData, localDrawContext, __globalContext);
					}

					if (__globalVars.Visuelembase.getStringLength(this.textBuffer.text, __globalContext) > 0) {
						textBounds = (Bounds) this.bounds.__getDeepCopy(__globalContext);

						__globalVars.Visuelembase.shrinkBounds(textBounds, frameWidth, frameWidth, (short) (frameWidth + 1), (short) (frameWidth + 1), __globalContext);

						__globalVars.Visuelembase.offsetBounds(textBounds, (short) (this.highlighted ? 1: 0), (short) (this.highlighted ? 1: 0), __globalContext);

						// The drawn text goes through formatText with the tooltip formatter, which
						// may be null when no formatter was created.
						clientData.context.renderer.drawText(textBounds, this.fontRuntime.font, __globalVars.Visuelembase.formatText(this.tooltip, this.textBuffer, __globalContext), __globalVars.Visuelembase.VisuGlobals.bWString, (this.fontRuntime.horizontalFlags | this.fontRuntime.verticalFlags), true, this.clientData, localDrawContext, __globalContext);
					}
				}
			}
		}

		// errors above 0x7fffffff are not marked
		if (errorState != 0) {
			// With errorState 0x00000005 the error text is drawn; with 0x80000005 it is not,
			// though GetTooltip still shows the error.
			if ((errorState & 0x80000000) == 0) {
				__globalVars.Visuelembase.drawErrorText(clientData, bounds, errorText, __globalContext);
			}
		}

		return result;
	}

	/**
	 * Only the reference is stored; the object passed in must be a ClientData, since the cast
	 * fails otherwise.
	 */
	public boolean SetClientData(IVisuStructClientData pDevice, IGlobalContext __globalContext) {
		__GlobalContext __globalVars = (__GlobalContext) __globalContext;
		boolean result = false;

		clientData = (ClientData) pDevice;

		if (clientDataSlot != -1) {
			if ((input != __globalVars.Visuelembase.VisuConstants.nullValue)) {

			}
		}
		return result;
	}

	/**
	 * Releases the slot only when no forced reset is requested, and restores -1 so a second call
	 * releases nothing. With a forced reset the slot number is kept.
	 */
	public boolean releaseHandle( boolean __forceReset , IGlobalContext ivci ) {
		__GlobalContext __globalVars = (__GlobalContext) ivci;
		boolean result = false;

		if (!__forceReset) {
			if (clientDataSlot != -1) {

				__globalVars.Visuelembase.cycleHandler.releaseSlot(clientDataSlot, ivci);

				clientDataSlot = -1;
			}
		}

		return result;
	}

	/**
	 * Returns the array reference itself, as left by the last Update, translator or drawFocus.
	 */
	public char[] GetText(IGlobalContext __globalContext) {
		char[] result = null;

		result = this.textBuffer.text;
		return result;
	}

	/**
	 * Works on copies of the caller's color settings and draw parameters. It draws the focus shape
	 * in the bounds shrunk by offset on all sides. Text is drawn only when the fill style is not 1
	 * and the text is non-empty. Nothing is drawn for an invisible element, and the result is
	 * always false.
	 */
	public boolean drawFocus(HitInfo pHit, ColorSettings pColorSettings, DrawParams pParams, short offset, short depth, long flags, IGlobalContext __globalContext) {
		__GlobalContext __globalVars = (__GlobalContext) __globalContext;
		boolean result = false;

		long clipRegion = 0;
		ColorSettings colorsCopy = null;
		Bounds outerBounds = null;
		Bounds focusBounds = null;
		DrawParams lineParamsCopy = null;

		colorsCopy = (ColorSettings)pColorSettings.__getDeepCopy(__globalContext);

		clipRegion = 0;

		lineParamsCopy = (DrawParams)pParams.__getDeepCopy(__globalContext);

		outerBounds = new Bounds(__globalContext);

		focusBounds = new Bounds(__globalContext);

		if (this.stateCopy.invisible == false) {
			outerBounds = (Bounds)this.bounds.__getDeepCopy(__globalContext);

			focusBounds = (Bounds)outerBounds.__getDeepCopy(__globalContext);

			__globalVars.Visuelembase.inflateBoundsForLineWidth(outerBounds, lineParamsCopy.lineWidth, __globalContext);

			__globalVars.Visuelembase.shrinkBounds(focusBounds, offset, offset, offset, offset, __globalContext);

			clientData.context.renderer.drawShape(focusBounds, (short) 0, lineParamsCopy, colorsCopy, true, clientData, clientData.drawContext, __globalContext);

			if ((lineParamsCopy.fillStyle != __ConversionFunctions.DINT_TO_DWORD(1) && (__globalVars.Visuelembase.getStringLength(this.textBuffer.text, __globalContext) > 0))) {
				if (this.tooltip != __globalVars.Visuelembase.VisuConstants.nullValue) {
					char[] formatBuffer = __globalVars.Visuelembase.VisuGlobals.formatBuffer;

					long formatBufferSize = __globalVars.Visuelembase.VisuConstants.formatBufferSize;

					// The formatter writes into the shared global format buffer, and its resulting
					// text data replaces textBuffer. The formatted text therefore stays in place
					// until the next Update resets the arrays.
					this.tooltip.textData = this.textBuffer;
					this.tooltip.buffer = formatBuffer;
					this.tooltip.bufferSize = formatBufferSize;

					this.tooltip.format(__globalContext);

					formatBuffer = this.tooltip.buffer;
					formatBufferSize = this.tooltip.bufferSize;

					this.textBuffer = (TextData) this.tooltip.textData.__getDeepCopy(__globalContext);
				}

				clientData.context.renderer.drawText(this.bounds, this.fontRuntime.font, this.textBuffer.text, __globalVars.Visuelembase.VisuGlobals.bWString, (this.fontRuntime.horizontalFlags | this.fontRuntime.verticalFlags), true, clientData, clientData.drawContext, __globalContext);
			}
		}

		return result;
	}

	/**
	 * Returns notFound unless the element is active and hit; on a hit, it stores this element in
	 * pResult and returns setHitInfo's result for the surrounding rectangle.
	 */
	public long findFocus(ClientData pClientData, HitInfo pCurrent, HitInfo pResult, long direction, long source, short[] idPath, IVisualElementIEC origin, short index, short id, short depth, IGlobalContext __globalContext) {
		__GlobalContext __globalVars = (__GlobalContext) __globalContext;
		long result = 0;

		boolean isHit = false;

		result = __globalVars.Visuelembase.FocusNavigation.notFound;

		// byId matches the id at idPath[depth]; byElement matches when the origin is this element;
		// every other direction counts as a hit when hitPathMatches returns false.
		if (direction == __globalVars.Visuelembase.FocusNavigation.byId) {
			isHit = (idPath[depth - 0] == id ? true : false);
		} else if (direction == __globalVars.Visuelembase.FocusNavigation.byElement) {
			isHit = ((origin == this.selfElement) && isActive(__globalContext) ? true : false);
		} else {
			isHit = ((__globalVars.Visuelembase.hitPathMatches(pCurrent, pResult, index, id, depth, __globalContext) == false) && isActive(__globalContext) ? true : false);
		}

		if (isActive(__globalContext)) {
			if ((isHit ? true : false)) {
				pResult.target = this;

				result = __globalVars.Visuelembase.setHitInfo(clientData, pResult, (Rect) this.GetSurroundingRect(__globalContext), index, id, depth, __globalContext);
			}
		}

		return result;
	}

	/**
	 * Invalidates screen areas only for non-static elements with a valid index and only when the
	 * revision differs from the one stored in this index's update record. Both the new rectangle
	 * and, if different, the previous one are added to the invalid region. Always returns false.
	 */
	public boolean GetUpdateRects(short index, IGlobalContext __globalContext) {
		__GlobalContext __globalVars = (__GlobalContext) __globalContext;
		boolean result = false;

		UpdateRecord pRecord = null;
		Rect updateRect = null;
		Rect clipRect = null;
		boolean clipped = false;
		long revision = 0;

		pRecord = (UpdateRecord) null;

		updateRect = new Rect(__globalContext);

		clipRect = new Rect(__globalContext);

		clipped = false;

		revision = 0;

		if (this.staticState == false) {
			if (__globalVars.Visuelembase.checkElemIndexAccess(index, __globalVars.Visuelembase.VisuGlobals.maxElements, __globalContext) == true) {

				revision = this.computeRevision(__globalContext);

				pRecord = this.clientData.updateInfo.records[index - 0];

				if (revision != pRecord.checksum) {
					// Bounds are rotated by the layout angle when slots are disabled, or when
					// there is no transform animation and the angle is non-zero. This changes the
					// stored bounds until Update rebuilds them.
					if (__globalVars.Visuelembase.ElemBaseSettings.slotsEnabled == false || (this.animation == __globalVars.Visuelembase.VisuConstants.nullValue && this.layout.angle != 0)) {
						__globalVars.Visuelembase.rotateBounds(this.bounds, this.layout.angle, this.anchor, __globalContext);
					}

					if ((this.clientData.context.renderer.getClipRect(clipRect, __globalContext) ? true : false)) {
						clipped = true;

					}

					updateRect = __globalVars.Visuelembase.getBoundsRect(this.clientData.context.renderer.transformBounds(this.bounds, __globalContext), __globalContext);

					// One unit is added to the bottom-right corner to cover the last pixel row and
					// column of the transformed bounds.
					updateRect.bottomRight.x = (short) (updateRect.bottomRight.x + 1);

					updateRect.bottomRight.y = (short) (updateRect.bottomRight.y + 1);

					if ((clipped ? true : false)) {
						updateRect = __globalVars.Visuelembase.intersectRects(updateRect, clipRect, __globalContext);
					}

					this.clientData.context.invalidRegion.addRect(updateRect, __globalContext);

					pRecord.checksum = revision;

					// When the rectangle moved or changed size, the old area is invalidated too,
					// so what was drawn there gets repainted.
					if (__globalVars.Visuelembase.rectsEqual(pRecord.lastRect, updateRect, __globalContext) == false) {
						this.clientData.context.invalidRegion.addRect(pRecord.lastRect, __globalContext);
					}

					pRecord.lastRect = (Rect) updateRect.__getDeepCopy(__globalContext);
				}
			}
		}

		return result;
	}

	/**
	 * A non-zero errorState replaces the formatted tooltip with the converted error text.
	 */
	public char[] GetTooltip( IGlobalContext __globalContext) {
		__GlobalContext __globalVars = (__GlobalContext) __globalContext;
		char[] result = null;

		result = __globalVars.Visuelembase.applyFormat(this.tooltip, this.textBuffer.tooltip, __globalContext);

		if (this.errorState != 0) {
			result = __globalVars.Visuelembase.Visu_FctGetErrorTextConverted(this.errorState, __globalContext);
		}

		return result;
	}

	public boolean SetStaticState( IGlobalContext __globalContext) {
		__GlobalContext __globalVars = (__GlobalContext) __globalContext;
		boolean result = false;

		// The element counts as static only when all nine optional helper references equal
		// nullValue; any one of them present keeps it dynamic.
		if (((((this.animation == __globalVars.Visuelembase.VisuConstants.nullValue && this.colorAnim == __globalVars.Visuelembase.VisuConstants.nullValue) && this.boundsAnimation == __globalVars.Visuelembase.VisuConstants.nullValue) && this.clickAnim == __globalVars.Visuelembase.VisuConstants.nullValue) && this.tooltip == __globalVars.Visuelembase.VisuConstants.nullValue) && this.fontAnim == __globalVars.Visuelembase.VisuConstants.nullValue && this.captionInfo == __globalVars.Visuelembase.VisuConstants.nullValue && this.toggleState == __globalVars.Visuelembase.VisuConstants.nullValue && this.imageIdState == __globalVars.Visuelembase.VisuConstants.nullValue) {
			this.staticState = true;
		} else {
			this.staticState = false;
		}

		return result;
	}

	/**
	 * Combines change stamps of each present helper, the text hash, the changed flag when an input
	 * handler is set, the image id checksum and errorState into one value. GetUpdateRects compares
	 * it with the stored checksum, so when none of these contributions change, the revision stays
	 * the same and nothing is invalidated.
	 */
	public long computeRevision( IGlobalContext __globalContext) {
		__GlobalContext __globalVars = (__GlobalContext) __globalContext;

		long animationStamp = 0;  
		long revision = 0;
		int i = 0;
		long localText = 0;

		revision = 0;
		i = 0;
		localText = 0;

		if (animation != __globalVars.Visuelembase.VisuConstants.nullValue) {
			animationStamp = this.animation.computeChangeStamp(__globalContext);
			revision = __globalVars.Visuelembase.combineHash(revision, animationStamp, __globalContext);
		}
		if (boundsAnimation != __globalVars.Visuelembase.VisuConstants.nullValue) {
			revision = __globalVars.Visuelembase.combineHash(revision, this.boundsAnimation.computeChangeStamp(__globalContext), __globalContext);
		}
		if (toggleState != __globalVars.Visuelembase.VisuConstants.nullValue) {
			revision = __globalVars.Visuelembase.combineHash(revision, this.toggleState.getChecksum(__globalContext), __globalContext);
		}
		if (colorAnim != __globalVars.Visuelembase.VisuConstants.nullValue) {
			revision = __globalVars.Visuelembase.combineHash(revision, this.colorAnim.computeChangeStamp(__globalContext), __globalContext);
		}
		if (fontAnim != __globalVars.Visuelembase.VisuConstants.nullValue) {
			revision = __globalVars.Visuelembase.combineHash(revision, this.fontAnim.computeChangeKey(__globalContext), __globalContext);
		}
		if (tooltip != __globalVars.Visuelembase.VisuConstants.nullValue) {
			revision = __globalVars.Visuelembase.combineHash(revision, this.tooltip.computeChangeKey(__globalContext), __globalContext);
		}
		if (clickAnim != __globalVars.Visuelembase.VisuConstants.nullValue) {
			revision = __globalVars.Visuelembase.combineHash(revision, this.clickAnim.computeChangeStamp(__globalContext), __globalContext);
		}
		revision = __globalVars.Visuelembase.combineHash(revision, __globalVars.Visuelembase.getTextHash(this.captionInfo, this.textBuffer, __globalContext), __globalContext);
		if (input != __globalVars.Visuelembase.VisuConstants.nullValue) {
			revision = __globalVars.Visuelembase.combineHash(revision, __ConversionFunctions.BOOL_TO_UDINT(changed), __globalContext);
		}
		if (imageIdState != __globalVars.Visuelembase.VisuConstants.nullValue) {
			revision = __globalVars.Visuelembase.combineHash(revision, imageIdState.getChecksum(__globalContext), __globalContext);
		}
		return __globalVars.Visuelembase.combineHash(revision, errorState, __globalContext);
	}

	/**
	 * Does nothing for an invisible element. The element's own handler gets the event only when
	 * elementIndex is 0 or more, and its result is returned. The global handler is called for
	 * every visible element, even with index -1, and its result is ignored.
	 */
	public boolean HandleInput(IVisuStructEvent pEvent, IGlobalContext __globalContext) {
		__GlobalContext __globalVars = (__GlobalContext) __globalContext;
		boolean result = false;
		if (stateCopy.invisible == false) {
			if (input != __globalVars.Visuelembase.VisuConstants.nullValue) {
				if (elementIndex >= 0) {
					result = input.handleEvent((EventData)pEvent, clientData, this, elementIndex, __globalContext);
				}
			}
			globalInput.handleEvent((EventData)pEvent, clientData, this, elementIndex, __globalContext);
		}
		return result;
	}

	/**
	 * Sets the frame color to currentColor and lets RangeState derive the highlight and shadow
	 * shades from it. Always returns false.
	 */
	public boolean updateFrameColors(IGlobalContext __globalContext) {
		boolean result = false;

		RangeState colorRange = new RangeState(__globalContext);

		frameColors.frameColor = currentColor;

		colorRange.baseColor = frameColors.frameColor;
		colorRange.computeShades(__globalContext);
		frameColors.highlightColor = colorRange.highlightColor;
		frameColors.shadowColor = colorRange.shadowColor;

		return result;
	}
	
}
