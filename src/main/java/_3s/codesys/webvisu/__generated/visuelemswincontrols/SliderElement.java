/*
 * Implements a slider control with a decrease button, an increase button and a draggable thumb,
 * laid out horizontally or vertically, that reads and writes a bound numeric value and draws
 * itself through a client renderer. Configuration arrives as tables keyed by numeric ids:
 * CreateAnimationInstances and CreateMultipleUsageInstances first create or replace the binding
 * and font objects, then SetValuesGeneric fills them and the plain fields. Initialize turns the
 * configured bounds into the element rectangle, button sizes and button rectangles. After that,
 * HandleInput records pointer state, Update turns that state plus the bound range, step and value
 * into a value, thumb offset and thumb rectangle and writes user changes back, and Paint and
 * GetUpdateRects draw and invalidate from the results. Keyboard focus moves among the two buttons
 * and the thumb through findFocus, handleFirstCommand and handleCommand, which also change the
 * value and remember the focused part in lastPart.
 */
package _3s.codesys.webvisu.__generated.visuelemswincontrols;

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
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rect;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.EventData;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.UpdateRecord;
import _3s.codesys.webvisu.__generated.visuelembase.ColorAnim;
import _3s.codesys.webvisu.__generated.visuelembase.ColorSettings;
import _3s.codesys.webvisu.__generated.visuelembase.ColorData;
import _3s.codesys.webvisu.__generated.visuelembase.DrawParams;
import _3s.codesys.webvisu.__generated.visuelembase.DrawContext;
import _3s.codesys.webvisu.__generated.visuelembase.ElementBounds;
import _3s.codesys.webvisu.__generated.visuelembase.ElementInfoStruct;
import _3s.codesys.webvisu.__generated.visuelembase.ElementHandler;
import _3s.codesys.webvisu.__generated.visuelembase.FontSpec;
import _3s.codesys.webvisu.__generated.visuelembase.FontData;
import _3s.codesys.webvisu.__generated.visuelembase.HitInfo;
import _3s.codesys.webvisu.__generated.visuelembase.BoundsState;
import _3s.codesys.webvisu.__generated.visuelembase.RangeState;
import _3s.codesys.webvisu.__generated.visuelembase.Bounds;
import _3s.codesys.webvisu.__generated.visuelembase.ClickAnim;
import _3s.codesys.webvisu.__generated.visuelembase.ElementState;
import _3s.codesys.webvisu.__generated.visuelembase.TooltipData;
import _3s.codesys.webvisu.__generated.visuelembase.TextData;
import _3s.codesys.webvisu.__generated.visuelembase.FontStyle;
import _3s.codesys.webvisu.__generated.visuelembase.CaptionBinding;
import _3s.codesys.webvisu.__generated.visuelembase.ValueAnimation;
import _3s.codesys.webvisu.__generated.visuinputs.InputHandler;

public class SliderElement implements IVisualElementIEC, ElementHandler,  IVisualElementIECGenericAccess {
  /**
   * Optional colour binding, only read in this class: while non-null, Update feeds it the fill and
   * alarm colours, takes its result as currentColor and recomputes the shades when that colour
   * differs from the previous cycle; computeChangeKey and SetStaticState also check it.
   */
  public ColorAnim colorAnim;
  /**
   * Base visibility and input state; Update copies it into flags at the start of each cycle before
   * enableBinding adjusts the copy, and setEnabled writes both so an enable change survives that
   * copy.
   */
  public ElementState baseFlags;
  /**
   * Per-client data set by SetClientData; its renderer, drawContext, invalidRegion and updateInfo
   * records are used by Paint, HandleInput, ContainsPoint, drawFocus and GetUpdateRects, so those
   * calls need it set first.
   */
  public ClientData clientData;
  /**
   * True after SetStaticState finds none of the bindings it checks; Update then skips the enable,
   * text, font and colour work, GetUpdateRects returns at once, and Paint passes it to
   * matchesFlags together with the display mode.
   */
  public boolean staticState;
  /**
   * Set by Initialize; Update asks it for the translator and namespace that fill textBuffer, so
   * Update needs Initialize to have run first.
   */
  public IVisualisationIEC visualisation;
  /**
   * Highlight colour that updateShades derives from currentColor, with darkShade as its shadow
   * counterpart; the highlight fills the element background in Paint, and both colour the bevel
   * bands of the buttons and the thumb in paintBevel.
   */
  public ColorSettings lightShade;
  public ColorSettings darkShade;
  /**
   * Element index handed to handleElementInfo through an IntWrapper and copied back afterwards, so
   * the callee can change it between calls; it starts at -1.
   */
  public int lastIndex;
  /**
   * Last pointer position from HandleInput, already mapped by the renderer's getOffsetPoint, so it
   * is compared directly against elementRect, trackRect, thumbRect and the button rectangles.
   */
  public Point pointerPos;
  /**
   * True from a mouse down inside the visible element until a mouse up or any event outside it;
   * the step methods change the value only while it holds, and the drag methods use it to start
   * and end a drag.
   */
  public boolean pressed;
  /**
   * Thumb distance in pixels from the inner edge of the first button; valueToOffsetX and
   * valueToOffsetY set it from value, and the drag methods clamp it to 0..clipLen. offsetY is the
   * vertical counterpart.
   */
  public short offsetX;
  public short offsetY;
  /**
   * Offset saved by every drag call made while the button is up, so the next drag moves the thumb
   * relative to where it already stands instead of snapping it to the pointer.
   */
  public short startOffsetX;
  public short startOffsetY;
  /**
   * Pointer coordinate captured on the first drag call of a grab; pointer travel during the drag
   * is measured from it.
   */
  public short dragStartX;
  public short dragStartY;
  /**
   * Set by a mouse move while pointerInside holds and the pointer is over the track; cleared by a
   * mouse up, by a mouse down off the thumb or by an event outside. Only while it holds does
   * Update derive value from the offset.
   */
  public boolean grabbed;
  /**
   * Latch that limits the capture of dragStartX and dragStartY to the first drag call of a grab;
   * every drag call made while pressed is false clears it again.
   */
  public boolean grabInitialized;
  /**
   * Whether the last mouse down landed on thumbRect; mouse moves can set grabbed only while it
   * holds, so only a press on the thumb can lead to dragging.
   */
  public boolean pointerInside;
  /**
   * Current slider value; Update reloads it from valueAnim unless the user is interacting, and the
   * button and track-click paths clamp it to minValue..maxValue after each step.
   */
  public float value;
  /**
   * Set when a track click stepped the value and cleared at the start of every HandleInput, so it
   * covers only the event that caused it; it makes the drag methods resync the offset from value,
   * counts as a user change in Update and enables the highlight in Paint.
   */
  public boolean valueChanged;
  /**
   * Part of trackRect between the thumb and the pointer, rebuilt by updateHighlightRect and
   * painted in the dark colour while a track click is held.
   */
  public Bounds highlightRect;
  /**
   * Amount a track click adds or subtracts, read from stepAnim and capped at maxValue-minValue+1;
   * zero disables track clicks and gives the thumb its default size.
   */
  public float step;
  /**
   * Multiplier on the step-proportional thumb length; 1 after __init and changed only through
   * setStepScale.
   */
  public float stepScale;
  /**
   * Pixels the thumb can travel: element length along the axis minus both buttons and the thumb,
   * set in Update and used to map offsets to values and back.
   */
  public short trackLength;
  /**
   * Type of the last event handled inside the element, or 0 after one outside; computeChangeKey
   * hashes it, so a change of event type leads to a repaint.
   */
  public long lastEventType;
  /**
   * Button sizes from computeButtonWidth and computeButtonHeight, set only in Initialize; along
   * the slider axis a button is a quarter of the element length, capped by the cross size.
   */
  public short buttonWidth;
  public short buttonHeight;
  /**
   * Element rectangle minus both buttons, from computeTrackRect; it decides whether a mouse move
   * may grab and whether a press counts as a track click.
   */
  public Bounds trackRect;
  /**
   * Button rectangles: buildThumbRects fills only the pair for the current orientation, left and
   * right when horizontal, top and bottom when vertical; the other pair keeps the empty bounds
   * from __init.
   */
  public Bounds leftRect;
  public Bounds rightRect;
  public Bounds topRect;
  public Bounds bottomRect;
  /**
   * True for one event when a mouse down lands on the matching button; Paint draws that button
   * sunken with its arrow shifted, and Update treats it as a user change so the stepped value is
   * written to valueAnim.
   */
  public boolean rightHovered;
  public boolean leftHovered;
  public boolean topHovered;
  public boolean bottomHovered;
  /**
   * Thumb sizes recomputed in every Update; computeThumbRectOffset takes the cross-axis extent
   * from elementRect, so only the size along the slider axis shapes the thumb.
   */
  public short thumbWidth;
  public short thumbHeight;
  /**
   * Thumb rectangle from computeThumbRectOffset; Update builds it once before dragging, from the
   * old offset, so the drag methods see the thumb's extent, and again once the offset is final.
   */
  public Bounds thumbRect;
  /**
   * This object seen through its two interfaces, set in __init.
   */
  public IVisualElementIEC self;
  public ElementHandler eventHandler;
  /**
   * Focused part id set by the focus handlers; handleCommand stores it negated when focus leaves
   * so it can be restored with Math.abs, and GetUpdateRects repaints when it differs from
   * lastPaintedPart.
   */
  public short lastPart;
  /**
   * Slot index where -1 means none is held; Initialize marks unheld slots when slots are enabled,
   * and releaseSlots hands them back to cycleHandler and resets them to -1. errorSlot2 follows the
   * same rules.
   */
  public int errorSlot;
  /**
   * lastPart as of the previous GetUpdateRects call; a difference means focus moved within the
   * element and forces invalidation even when the change key matches.
   */
  public short lastPaintedPart;
  public int errorSlot2;
  /**
   * Value binding: Update reads it when the user is not interacting and writes value back after an
   * interaction, while the keyboard handlers write to it at once.
   */
  public ValueAnimation valueAnim;
  /**
   * Range bindings; when present, each Update overwrites minValue and maxValue with their current
   * values.
   */
  public ValueAnimation minAnim;
  public ValueAnimation maxAnim;
  /**
   * Range limits from configuration or the bindings; valueToOffsetX and valueToOffsetY divide by
   * maxValue-minValue, and the thumb size code applies the step rule only when that difference is
   * non-zero.
   */
  public float minValue;
  public float maxValue;
  /**
   * Step binding read in Update; step has no configuration key of its own, so without this binding
   * it stays at 0.
   */
  public ValueAnimation stepAnim;
  /**
   * Configured position, size and angle; Initialize derives the button sizes and, through
   * computeTrackRect, elementRect from x, y, width and height.
   */
  public ElementBounds bounds;
  /**
   * Orientation and per-axis direction: isVertical treats orientation 1 as vertical, and direction
   * 1 mirrors the offset mapping in valueToOffsetX and valueToOffsetY.
   */
  public SliderSettings settings;
  /**
   * Fill and alarm colours; the fill becomes currentColor each Update and the interior of every
   * bevel, and the alarm colour is handed to colorAnim.
   */
  public ColorData colors;
  /**
   * Extra text inputs passed with textBuffer and textFormat to the translator's GetLanguageText in
   * Update; hintChars goes the same way.
   */
  public char[] labelChars;
  public char[] hintChars;
  /**
   * Configured text and tooltip; Update copies the references into textBuffer each cycle before
   * translation, so the configured values remain the starting point every time.
   */
  public TextData textState;
  /**
   * Configured font style; __init points it at the shared default from ElemBaseSettings, and
   * CreateMultipleUsageInstances replaces it with a private instance when any font key is
   * configured, before SetValuesGeneric writes into it.
   */
  public FontStyle labelFont;
  /**
   * Tooltip format binding used by GetTooltip and by the caption formatting in Paint; it is one of
   * the bindings that keep the element from being static.
   */
  public TooltipData tooltip;
  /**
   * Caption binding handed to the translator and hashed by getTextHash; like labelFont it starts
   * as a shared default and is replaced with a private instance when configured.
   */
  public CaptionBinding textFormat;
  /**
   * Font binding; when present, Update runs textFont through it and keeps a copy of the result.
   */
  public FontSpec fontSpec;
  /**
   * Binding for the invisible and input-disabled state plus a binding index; Update applies it to
   * flags each cycle.
   */
  public ClickAnim enableBinding;
  /**
   * Input handler taken as a ready object from the configuration table.
   */
  public InputHandler inputBinding;
  /**
   * Four-corner element rectangle that computeTrackRect fills from bounds; most geometry, hit
   * testing and painting reads it, so Initialize must run before any of them.
   */
  public Bounds elementRect;
  /**
   * Per-cycle working copies of labelFont and textState that fontSpec and the translator may
   * change; Paint, GetText and GetTextProperties read these, not the configured ones.
   */
  public FontStyle textFont;
  public TextData textBuffer;
  /**
   * Fill colour after colorAnim; updateShades derives lightShade and darkShade from it.
   */
  public long currentColor;
  /**
   * Drawing parameters for the background, highlight and bevel fills; its lineWidth also widens
   * the invalidation rectangle in GetUpdateRects.
   */
  public DrawParams paintContext;
  /**
   * Effective state rebuilt from baseFlags in every Update and then adjusted by enableBinding; it
   * gates painting, input handling, focus and element info.
   */
  public ElementState flags;
  public short extraCount;

  // Constructor

  public SliderElement(IGlobalContext context)
  {
    // The constructor delegates to reset, which runs __init, so every field is at its default as
    // soon as the object exists.
    __GlobalContext __gc = (__GlobalContext)context;

    // Implementation.
    this.reset(false,false,context);

  }

  public void __init(IGlobalContext context)
  {
    // Puts every field back to its default: owned structures such as rectangles, colour settings
    // and flags get fresh instances, optional bindings start as null for CreateAnimationInstances
    // to create, and offsets, flags and values return to zero or false.
    __GlobalContext __gc = (__GlobalContext)context;

    // Implementation.
    this.colorAnim = null;
    this.baseFlags = new ElementState(context);
    this.clientData = null;
    this.staticState = false;
    this.visualisation = null;
    this.lightShade = new ColorSettings(context);
    this.darkShade = new ColorSettings(context);
    this.lastIndex = -1;
    this.pointerPos = new Point(context);
    this.pressed = false;
    this.offsetX = (short)0;
    this.offsetY = (short)0;
    this.startOffsetX = (short)0;
    this.startOffsetY = (short)0;
    this.dragStartX = (short)0;
    this.dragStartY = (short)0;
    this.grabbed = false;
    this.grabInitialized = false;
    this.pointerInside = false;
    this.value = 0.0F;
    this.valueChanged = false;
    this.highlightRect = new Bounds(context);
    this.step = 0.0F;
    // A scale of 1 leaves the step-proportional thumb length as computed.
    this.stepScale = 1.0F;
    this.trackLength = (short)0;
    this.lastEventType = 0L;
    this.buttonWidth = (short)0;
    this.buttonHeight = (short)0;
    this.trackRect = new Bounds(context);
    this.leftRect = new Bounds(context);
    this.rightRect = new Bounds(context);
    this.topRect = new Bounds(context);
    this.bottomRect = new Bounds(context);
    this.rightHovered = false;
    this.leftHovered = false;
    this.topHovered = false;
    this.bottomHovered = false;
    this.thumbWidth = (short)0;
    this.thumbHeight = (short)0;
    this.thumbRect = new Bounds(context);
    this.self = (IVisualElementIEC) this;
    this.eventHandler = (ElementHandler) this;
    this.lastPart = (short)0;
    this.errorSlot = -1;
    this.lastPaintedPart = (short)0;
    this.errorSlot2 = -1;
    this.valueAnim = null;
    this.minAnim = null;
    this.maxAnim = null;
    this.minValue = 0.0F;
    this.maxValue = 0.0F;
    this.stepAnim = null;
    this.bounds = new ElementBounds(context);
    this.settings = new SliderSettings(context);
    this.colors = new ColorData(context);
    // Fill and alarm colours share one default until SetValuesGeneric overrides them.
    this.colors.fillColor = 13947080L;
    this.colors.alarmColor = 13947080L;
    this.textState = new TextData(context);
    // These are the shared default objects, not copies; writing into them would reach every
    // element that uses the defaults, which is why CreateMultipleUsageInstances swaps in private
    // instances before SetValuesGeneric runs.
    this.labelFont = __gc.Visuelembase.ElemBaseSettings.defaultTextStyle;
    this.tooltip = null;
    this.textFormat = __gc.Visuelembase.ElemBaseSettings.defaultCaption;
    this.fontSpec = null;
    this.enableBinding = null;
    this.inputBinding = null;
    this.elementRect = new Bounds(context);
    this.textFont = new FontStyle(context);
    this.textBuffer = new TextData(context);
    this.currentColor = 0L;
    this.paintContext = new DrawParams(context);
    this.flags = new ElementState(context);
    this.extraCount = (short)0;

  }

  public Object __getDeepCopy(IGlobalContext context)
  {
    // Creates an instance, already initialised by its constructor, and overwrites it with __MOVE,
    // so the result shares exactly what __MOVE shares.
    __GlobalContext __gc = (__GlobalContext)context;

    // Local variables.
    SliderElement __copy = new SliderElement(context);

    // Implementation.
    __copy.__MOVE(this,context);
    return __copy;
  }


  public void __MOVE(Object __p_copy_from, IGlobalContext context)
  {
    // Parameters.
    SliderElement __copy_from = (SliderElement)__p_copy_from;

    // Implementation.
    this.colorAnim = __copy_from.colorAnim;
    // Structures are copied through their __getDeepCopy, while the bindings, clientData,
    // visualisation, the character arrays, labelFont and textFormat are shared by reference with
    // the source.
    this.baseFlags = (ElementState)__copy_from.baseFlags.__getDeepCopy(context);
    this.clientData = __copy_from.clientData;
    this.staticState = __copy_from.staticState;
    this.visualisation = __copy_from.visualisation;
    this.lightShade = (ColorSettings)__copy_from.lightShade.__getDeepCopy(context);
    this.darkShade = (ColorSettings)__copy_from.darkShade.__getDeepCopy(context);
    this.lastIndex = __copy_from.lastIndex;
    this.pointerPos = (Point)__copy_from.pointerPos.__getDeepCopy(context);
    this.pressed = __copy_from.pressed;
    this.offsetX = __copy_from.offsetX;
    this.offsetY = __copy_from.offsetY;
    this.startOffsetX = __copy_from.startOffsetX;
    this.startOffsetY = __copy_from.startOffsetY;
    this.dragStartX = __copy_from.dragStartX;
    this.dragStartY = __copy_from.dragStartY;
    this.grabbed = __copy_from.grabbed;
    this.grabInitialized = __copy_from.grabInitialized;
    this.pointerInside = __copy_from.pointerInside;
    this.value = __copy_from.value;
    this.valueChanged = __copy_from.valueChanged;
    this.highlightRect = (Bounds)__copy_from.highlightRect.__getDeepCopy(context);
    this.step = __copy_from.step;
    this.stepScale = __copy_from.stepScale;
    this.trackLength = __copy_from.trackLength;
    this.lastEventType = __copy_from.lastEventType;
    this.buttonWidth = __copy_from.buttonWidth;
    this.buttonHeight = __copy_from.buttonHeight;
    this.trackRect = (Bounds)__copy_from.trackRect.__getDeepCopy(context);
    this.leftRect = (Bounds)__copy_from.leftRect.__getDeepCopy(context);
    this.rightRect = (Bounds)__copy_from.rightRect.__getDeepCopy(context);
    this.topRect = (Bounds)__copy_from.topRect.__getDeepCopy(context);
    this.bottomRect = (Bounds)__copy_from.bottomRect.__getDeepCopy(context);
    this.rightHovered = __copy_from.rightHovered;
    this.leftHovered = __copy_from.leftHovered;
    this.topHovered = __copy_from.topHovered;
    this.bottomHovered = __copy_from.bottomHovered;
    this.thumbWidth = __copy_from.thumbWidth;
    this.thumbHeight = __copy_from.thumbHeight;
    this.thumbRect = (Bounds)__copy_from.thumbRect.__getDeepCopy(context);
    // self and eventHandler are taken from the source, so they keep referring to the object whose
    // __init set them.
    this.self = __copy_from.self;
    this.eventHandler = __copy_from.eventHandler;
    this.lastPart = __copy_from.lastPart;
    this.errorSlot = __copy_from.errorSlot;
    this.lastPaintedPart = __copy_from.lastPaintedPart;
    this.errorSlot2 = __copy_from.errorSlot2;
    this.valueAnim = __copy_from.valueAnim;
    this.minAnim = __copy_from.minAnim;
    this.maxAnim = __copy_from.maxAnim;
    this.minValue = __copy_from.minValue;
    this.maxValue = __copy_from.maxValue;
    this.stepAnim = __copy_from.stepAnim;
    this.bounds = (ElementBounds)__copy_from.bounds.__getDeepCopy(context);
    this.settings = (SliderSettings)__copy_from.settings.__getDeepCopy(context);
    this.colors = (ColorData)__copy_from.colors.__getDeepCopy(context);
    this.labelChars = __copy_from.labelChars;
    this.hintChars = __copy_from.hintChars;
    this.textState = (TextData)__copy_from.textState.__getDeepCopy(context);
    this.labelFont = __copy_from.labelFont;
    this.tooltip = __copy_from.tooltip;
    this.textFormat = __copy_from.textFormat;
    this.fontSpec = __copy_from.fontSpec;
    this.enableBinding = __copy_from.enableBinding;
    this.inputBinding = __copy_from.inputBinding;
    this.elementRect = (Bounds)__copy_from.elementRect.__getDeepCopy(context);
    this.textFont = (FontStyle)__copy_from.textFont.__getDeepCopy(context);
    this.textBuffer = (TextData)__copy_from.textBuffer.__getDeepCopy(context);
    this.currentColor = __copy_from.currentColor;
    this.paintContext = (DrawParams)__copy_from.paintContext.__getDeepCopy(context);
    this.flags = (ElementState)__copy_from.flags.__getDeepCopy(context);
    this.extraCount = __copy_from.extraCount;

  }

  /**
   * Error code set through SetErrorState; it is hashed into the change key, a non-zero value
   * replaces the tooltip, and Paint draws errorText when the code is non-zero and fits in 31 bits.
   */
  protected long errorState = 0;
  /**
   * Text Paint draws for an error; SetErrorText replaces it.
   */
  protected String errorText = "???";

  // Function SetValuesGeneric.
  public void SetValuesGeneric(java.util.Hashtable values)
  {
    // Local variables.
    Object value = null;
    // Applies configuration entries keyed by numeric ids: each present key writes one field and
    // absent keys leave fields untouched. Binding entries write into valueAnim, minAnim, maxAnim,
    // stepAnim, tooltip, fontSpec and enableBinding, which CreateAnimationInstances must have
    // created, and font and caption entries expect CreateMultipleUsageInstances to have run. Any
    // failing cast or dereference ends the method in the catch, skipping every later entry and
    // printing the key and value.
    Long key = null;

    // Implementation.
    try {
      // Each binding entry stores a variable name and points the binding's owner back at this
      // element.
      key = new Long(1057716461);
      if(values.containsKey(key)) {
        value = values.get(key);
        this.valueAnim.variableName = (String)value;
        this.valueAnim.owner = this;
      }
      key = new Long(3598130195L);
      if(values.containsKey(key)) {
        value = values.get(key);
        this.minAnim.variableName = (String)value;
        this.minAnim.owner = this;
      }
      key = new Long(2245068023L);
      if(values.containsKey(key)) {
        value = values.get(key);
        this.maxAnim.variableName = (String)value;
        this.maxAnim.owner = this;
      }
      key = new Long(270203676);
      if(values.containsKey(key)) {
        value = values.get(key);
        // Range limits must arrive as Float and are unboxed directly; an Integer in that slot
        // fails the cast and ends the method.
        this.minValue = ((Float)value).floatValue();
      }
      key = new Long(1427683486);
      if(values.containsKey(key)) {
        value = values.get(key);
        this.maxValue = ((Float)value).floatValue();
      }
      key = new Long(2541109501L);
      if(values.containsKey(key)) {
        value = values.get(key);
        this.stepAnim.variableName = (String)value;
        this.stepAnim.owner = this;
      }
      key = new Long(1649127785);
      if(values.containsKey(key)) {
        value = values.get(key);
        // Numbers arrive as Integer and are narrowed to short, which keeps only the low 16 bits;
        // 70000, for example, becomes 4464.
        this.bounds.x = (short)((Integer)value).intValue();
      }
      key = new Long(357335551);
      if(values.containsKey(key)) {
        value = values.get(key);
        this.bounds.y = (short)((Integer)value).intValue();
      }
      key = new Long(2422045748L);
      if(values.containsKey(key)) {
        value = values.get(key);
        this.bounds.width = (short)((Integer)value).intValue();
      }
      key = new Long(2134141914L);
      if(values.containsKey(key)) {
        value = values.get(key);
        this.bounds.height = (short)((Integer)value).intValue();
      }
      key = new Long(3719097617L);
      if(values.containsKey(key)) {
        value = values.get(key);
        this.bounds.angle = (short)((Integer)value).intValue();
      }
      key = new Long(2640826223L);
      if(values.containsKey(key)) {
        value = values.get(key);
        this.settings.orientation = (short)((Integer)value).intValue();
      }
      key = new Long(3675497837L);
      if(values.containsKey(key)) {
        value = values.get(key);
        this.settings.horizontalDirection = (short)((Integer)value).intValue();
      }
      key = new Long(3841252171L);
      if(values.containsKey(key)) {
        value = values.get(key);
        this.settings.verticalDirection = (short)((Integer)value).intValue();
      }
      key = new Long(2341735680L);
      if(values.containsKey(key)) {
        value = values.get(key);
        // Colours must arrive as Long; the unboxing is a direct cast.
        this.colors.fillColor = (java.lang.Long)value;
      }
      key = new Long(438423234);
      if(values.containsKey(key)) {
        value = values.get(key);
        this.colors.alarmColor = (java.lang.Long)value;
      }
      key = new Long(823443203);
      if(values.containsKey(key)) {
        value = values.get(key);
        // Strings become char arrays for the text fields, whereas font names and caption ids are
        // wrapped in __IecString further down.
        this.labelChars = __IecString.__toCharArray((String)value);
      }
      key = new Long(3438453433L);
      if(values.containsKey(key)) {
        value = values.get(key);
        this.hintChars = __IecString.__toCharArray((String)value);
      }
      key = new Long(390574330);
      if(values.containsKey(key)) {
        value = values.get(key);
        this.textState.text = __IecString.__toCharArray((String)value);
      }
      key = new Long(571893170);
      if(values.containsKey(key)) {
        value = values.get(key);
        this.textState.tooltip = __IecString.__toCharArray((String)value);
      }
      key = new Long(2340015797L);
      if(values.containsKey(key)) {
        value = values.get(key);
        this.labelFont.horizontalFlags = (short)((Integer)value).intValue();
      }
      key = new Long(2565699834L);
      if(values.containsKey(key)) {
        value = values.get(key);
        this.labelFont.verticalFlags = (short)((Integer)value).intValue();
      }
      key = new Long(1603690730);
      if(values.containsKey(key)) {
        value = values.get(key);
        this.labelFont.font.Name = new __IecString((String)value);
      }
      key = new Long(4253639993L);
      if(values.containsKey(key)) {
        value = values.get(key);
        this.labelFont.font.size = (short)((Integer)value).intValue();
      }
      key = new Long(2729990903L);
      if(values.containsKey(key)) {
        value = values.get(key);
        this.labelFont.font.color = (java.lang.Long)value;
      }
      key = new Long(1213979116);
      if(values.containsKey(key)) {
        value = values.get(key);
        this.labelFont.font.style = (java.lang.Long)value;
      }
      key = new Long(3488306084L);
      if(values.containsKey(key)) {
        value = values.get(key);
        this.labelFont.font.charSet = (java.lang.Long)value;
      }
      key = new Long(2477733581L);
      if(values.containsKey(key)) {
        value = values.get(key);
        // Either tooltip format also sets owner and clears resolved together with the new format.
        this.tooltip.textFormat = (String)value;
        this.tooltip.owner = this;
        this.tooltip.resolved = false;
      }
      key = new Long(4168582468L);
      if(values.containsKey(key)) {
        value = values.get(key);
        this.tooltip.tooltipFormat = (String)value;
        this.tooltip.owner = this;
        this.tooltip.resolved = false;
      }
      key = new Long(2589246937L);
      if(values.containsKey(key)) {
        value = values.get(key);
        // Flags and indices are stored from unboxed Integers without narrowing.
        this.tooltip.flags = (Integer)value;
      }
      key = new Long(2114174855);
      if(values.containsKey(key)) {
        value = values.get(key);
        this.textFormat.textList = new __IecString((String)value);
      }
      key = new Long(3774423699L);
      if(values.containsKey(key)) {
        value = values.get(key);
        this.textFormat.textId = new __IecString((String)value);
      }
      key = new Long(1759708742);
      if(values.containsKey(key)) {
        value = values.get(key);
        this.textFormat.tooltipId = new __IecString((String)value);
      }
      key = new Long(1965383614);
      if(values.containsKey(key)) {
        value = values.get(key);
        this.textFormat.index = (Integer)value;
      }
      key = new Long(3913753950L);
      if(values.containsKey(key)) {
        value = values.get(key);
        this.fontSpec.font.Name = new __IecString((String)value);
      }
      key = new Long(2073431371);
      if(values.containsKey(key)) {
        value = values.get(key);
        this.fontSpec.font.size = (short)((Integer)value).intValue();
      }
      key = new Long(1845689383);
      if(values.containsKey(key)) {
        value = values.get(key);
        this.fontSpec.font.color = (java.lang.Long)value;
      }
      key = new Long(4141274772L);
      if(values.containsKey(key)) {
        value = values.get(key);
        this.fontSpec.font.style = (java.lang.Long)value;
      }
      key = new Long(55702900);
      if(values.containsKey(key)) {
        value = values.get(key);
        this.fontSpec.font.charSet = (java.lang.Long)value;
      }
      key = new Long(518523764);
      if(values.containsKey(key)) {
        value = values.get(key);
        this.fontSpec.fontIndex = (Integer)value;
      }
      key = new Long(2880254039L);
      if(values.containsKey(key)) {
        value = values.get(key);
        // These boolean entries set the binding's own state fields, not flags or baseFlags.
        this.enableBinding.state.invisible = (Boolean)value;
      }
      key = new Long(2496894244L);
      if(values.containsKey(key)) {
        value = values.get(key);
        this.enableBinding.state.inputDisabled = (Boolean)value;
      }
      key = new Long(1992176533L);
      if(values.containsKey(key)) {
        value = values.get(key);
        this.enableBinding.bindingIndex = (Integer)value;
      }
      key = new Long(2831247615L);
      if(values.containsKey(key)) {
        value = values.get(key);
        // The input handler arrives as a ready object and is stored as is.
        this.inputBinding = (InputHandler)value;
      }
    } catch (Exception ex) {
      // Assignments made before the failure stay in place; only the remaining entries are lost.
      System.out.println("Invalid assignment: id = "+key+", value = "+value);
      ex.printStackTrace();
    }
  }

  // Function CreateAnimationInstances.
  public void CreateAnimationInstances(java.util.Hashtable names, IGlobalContext context)
  {
    // Implementation.
    try {
      // Creates each optional binding that the names table mentions: a binding is made when any of
      // its keys is present and it is still null, so several keys for one object, or repeated
      // calls, keep the first instance and anything already written into it. It must run before
      // SetValuesGeneric, which writes into these objects without creating them; bindings whose
      // keys are absent stay null, and the null checks in Update, computeChangeKey and
      // SetStaticState then skip them.
      if (names.containsKey(new java.lang.Long(1057716461)) && this.valueAnim == null) this.valueAnim = new ValueAnimation(context);
      if (names.containsKey(new java.lang.Long(1510655228)) && this.valueAnim == null) this.valueAnim = new ValueAnimation(context);
      if (names.containsKey(new java.lang.Long(3598130195L)) && this.minAnim == null) this.minAnim = new ValueAnimation(context);
      if (names.containsKey(new java.lang.Long(3407713029L)) && this.minAnim == null) this.minAnim = new ValueAnimation(context);
      if (names.containsKey(new java.lang.Long(2245068023L)) && this.maxAnim == null) this.maxAnim = new ValueAnimation(context);
      if (names.containsKey(new java.lang.Long(3481772591L)) && this.maxAnim == null) this.maxAnim = new ValueAnimation(context);
      if (names.containsKey(new java.lang.Long(2541109501L)) && this.stepAnim == null) this.stepAnim = new ValueAnimation(context);
      if (names.containsKey(new java.lang.Long(897732306)) && this.stepAnim == null) this.stepAnim = new ValueAnimation(context);
      if (names.containsKey(new java.lang.Long(2477733581L)) && this.tooltip == null) this.tooltip = new TooltipData(context);
      if (names.containsKey(new java.lang.Long(4168582468L)) && this.tooltip == null) this.tooltip = new TooltipData(context);
      if (names.containsKey(new java.lang.Long(2029024410)) && this.tooltip == null) this.tooltip = new TooltipData(context);
      if (names.containsKey(new java.lang.Long(1154294896L)) && this.tooltip == null) this.tooltip = new TooltipData(context);
      if (names.containsKey(new java.lang.Long(2589246937L)) && this.tooltip == null) this.tooltip = new TooltipData(context);
      if (names.containsKey(new java.lang.Long(2114174855)) && this.textFormat == null) this.textFormat = new CaptionBinding(context);
      if (names.containsKey(new java.lang.Long(3774423699L)) && this.textFormat == null) this.textFormat = new CaptionBinding(context);
      if (names.containsKey(new java.lang.Long(1759708742)) && this.textFormat == null) this.textFormat = new CaptionBinding(context);
      if (names.containsKey(new java.lang.Long(1965383614)) && this.textFormat == null) this.textFormat = new CaptionBinding(context);
      if (names.containsKey(new java.lang.Long(3913753950L)) && this.fontSpec == null) this.fontSpec = new FontSpec(context);
      if (names.containsKey(new java.lang.Long(2073431371)) && this.fontSpec == null) this.fontSpec = new FontSpec(context);
      if (names.containsKey(new java.lang.Long(1845689383)) && this.fontSpec == null) this.fontSpec = new FontSpec(context);
      if (names.containsKey(new java.lang.Long(4141274772L)) && this.fontSpec == null) this.fontSpec = new FontSpec(context);
      if (names.containsKey(new java.lang.Long(55702900)) && this.fontSpec == null) this.fontSpec = new FontSpec(context);
      if (names.containsKey(new java.lang.Long(518523764)) && this.fontSpec == null) this.fontSpec = new FontSpec(context);
      if (names.containsKey(new java.lang.Long(2880254039L)) && this.enableBinding == null) this.enableBinding = new ClickAnim(context);
      if (names.containsKey(new java.lang.Long(2496894244L)) && this.enableBinding == null) this.enableBinding = new ClickAnim(context);
      if (names.containsKey(new java.lang.Long(1992176533)) && this.enableBinding == null) this.enableBinding = new ClickAnim(context);
    } catch(Exception ex){
        ex.printStackTrace();
    }
  }

  // Function CreateMultipleUsageInstances.
  public void CreateMultipleUsageInstances(java.util.Hashtable names, IGlobalContext context)
  {
    // Implementation.
    try {
      // Replaces labelFont or textFormat with a new private instance whenever any of its keys is
      // present, with no null check, so it must run before SetValuesGeneric: values written first
      // would be lost by a later replacement. Without it, the font and caption writes would go
      // into the shared defaults assigned in __init.
      if (names.containsKey(new java.lang.Long(2340015797L))) this.labelFont = new FontStyle(context);
      if (names.containsKey(new java.lang.Long(2565699834L)))
      this.labelFont = new FontStyle(context);
      if (names.containsKey(new java.lang.Long(1603690730)))
      this.labelFont = new FontStyle(context);
      if (names.containsKey(new java.lang.Long(4253639993L)))
      this.labelFont = new FontStyle(context);
      if (names.containsKey(new java.lang.Long(2729990903L)))
      this.labelFont = new FontStyle(context);
      if (names.containsKey(new java.lang.Long(1213979116L)))
      this.labelFont = new FontStyle(context);
      if (names.containsKey(new java.lang.Long(3488306084L)))
      this.labelFont = new FontStyle(context);
      if (names.containsKey(new java.lang.Long(2114174855)))
      this.textFormat = new CaptionBinding(context);
      if (names.containsKey(new java.lang.Long(3774423699L)))
      this.textFormat = new CaptionBinding(context);
      if (names.containsKey(new java.lang.Long(1759708742)))
      this.textFormat = new CaptionBinding(context);
      if (names.containsKey(new java.lang.Long(1965383614)))
      this.textFormat = new CaptionBinding(context);
    } catch(Exception ex){
        ex.printStackTrace();
    }
  }

  // Function: SetErrorState.
  public void SetErrorState(long errorId)
  {
    // Implementation.
    this.errorState = errorId;
  }

  // Function: SetErrorText.
  public void SetErrorText(String etext)
  {
    // Implementation.
    this.errorText = etext;
  }

// Procedure reset.
  public boolean reset(boolean __p_IsReset, boolean __p_IsRetain, IGlobalContext context)
  {
    // Implementation.
    this.__init(context);
    // Both flags are ignored: every call reinitialises all fields and returns false.
    return false;

  }

// Function dragVertical.
  public boolean dragVertical(Bounds refRect, Bounds rectLeft, Bounds rectRight, IGlobalContext context)
  {
    // Turns pointer travel into offsetY. While the button is up it only saves offsetY as the base
    // for the next drag; the first call of a grab records dragStartY; from then on offsetY becomes
    // base plus travel, clamped to 0..clipLen. It never changes value itself, since Update maps
    // the offset to a value.
    __GlobalContext __gc = (__GlobalContext)context;

    // Parameters.
    Bounds __p_refRect = (Bounds)refRect.__getDeepCopy(context);
    Bounds __p_rectLeft = (Bounds)rectLeft.__getDeepCopy(context);
    Bounds __p_rectRight = (Bounds)rectRight.__getDeepCopy(context);

    // Local variables.
    short clipLen = (short)0;
    short val = (short)0;

    // Implementation.
    if (this.pressed == false) {
      this.grabInitialized = false;
      this.startOffsetY = this.offsetY;
    }
    // grabInitialized stays true until a call with pressed false, so dragStartY is captured once
    // per press.
    if (this.grabbed == true && this.pressed == true && this.grabInitialized == false) {
      this.dragStartY = this.pointerPos.y;
      this.grabInitialized = true;
    }
    // Free space between the two buttons minus the thumb.
    clipLen = (short)((short)(__p_rectRight.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].y-__p_rectLeft.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomLeft-0].y)-(short)(__p_refRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomLeft-0].y-__p_refRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].y));
    // New offset from the drag distance.
    val = (short)(this.startOffsetY+this.pointerPos.y-this.dragStartY);
    // clipLen is the gap between the buttons minus the thumb: bottom button top at 170, top button
    // bottom at 30 and a 14-pixel thumb give 126, the same as trackLength for that geometry. With
    // base 40 and dragStartY 100, a pointer at 130 gives 70, at 250 gives 190 clamped to 126, and
    // at 50 gives -10 clamped to 0.
    if (this.grabInitialized == true) {
      // Is value is in range?
      if (val <= clipLen && val >= 0) {
        this.offsetY = val;
      }
      else {
        if (val > clipLen) {
          this.offsetY = clipLen;
        }
        else {
          if (val < 0) {
            this.offsetY = (short)0;
          }
        }
      }
    }
    // A track click stepped value during this event, so the offset follows the value instead of
    // the pointer travel.
    if (this.valueChanged == true) {
      this.valueToOffsetY(this.value,context);
    }
    return false;
  }

// Function dragHorizontal.
  public boolean dragHorizontal(Bounds refRect, Bounds left, Bounds right, IGlobalContext context)
  {
    // Horizontal counterpart of dragVertical, measuring along x between the left button's right
    // edge and the right button's left edge, with the same save, capture and clamp steps.
    __GlobalContext __gc = (__GlobalContext)context;

    // Parameters.
    Bounds __p_refRect = (Bounds)refRect.__getDeepCopy(context);
    Bounds __p_left = (Bounds)left.__getDeepCopy(context);
    Bounds __p_right = (Bounds)right.__getDeepCopy(context);

    // Local variables.
    short clipLen = (short)0;
    short val = (short)0;

    // Implementation.
    if (this.pressed == false) {
      this.grabInitialized = false;
      this.startOffsetX = this.offsetX;
    }
    if (this.grabbed == true && this.pressed == true && this.grabInitialized == false) {
      this.dragStartX = this.pointerPos.x;
      this.grabInitialized = true;
    }
    // Free space between the two buttons minus the thumb.
    clipLen = (short)((short)(__p_right.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x-__p_left.points[__gc.Visuelemswincontrols.WinControlsGlobals.topRight-0].x)-(short)(__p_refRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topRight-0].x-__p_refRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x));
    // New offset from the drag distance.
    val = (short)(this.startOffsetX+this.pointerPos.x-this.dragStartX);
    // Example: buttons ending at 30 and starting at 170 with a 14-pixel thumb give clipLen 126;
    // base 63, dragStartX 100 and a pointer at 90 give 53, which is in range and taken as is.
    if (this.grabInitialized == true) {
      // Is value is in range?
      if (val <= clipLen && val >= 0) {
        this.offsetX = val;
      }
      else {
        if (val > clipLen) {
          this.offsetX = clipLen;
        }
        else {
          if (val < 0) {
            this.offsetX = (short)0;
          }
        }
      }
    }
    if (this.valueChanged == true) {
      this.valueToOffsetX(this.value,context);
    }
    return false;
  }

// Function Initialize.
  public boolean Initialize(IVisualisationIEC __p_vis, IGlobalContext context)
  {
    // Derives the fixed geometry from the configured bounds and must run after SetValuesGeneric
    // and before Update or Paint. The order is required: the button sizes come first,
    // computeTrackRect then fills elementRect as a side effect and returns the track, and
    // buildThumbRects copies elementRect to make the button rectangles. It always returns false.
    __GlobalContext __gc = (__GlobalContext)context;

    // Parameters.
    IVisualisationIEC vis = __p_vis;

    // Local variables.
    boolean status = false;

    // Implementation.
    this.visualisation = vis;
    // The configured fill seeds currentColor so updateShades has a base before any colour binding
    // runs.
    this.currentColor = this.colors.fillColor;
    this.updateShades(context);
    this.buttonWidth = this.computeButtonWidth(context);
    this.buttonHeight = this.computeButtonHeight(context);
    this.trackRect = this.computeTrackRect(context);
    this.buildThumbRects(context);
    // With slots enabled, a slot still at -1 is marked as held at index 0; releaseSlots later
    // hands back any slot that is not -1.
    if (__gc.Visuelembase.ElemBaseSettings.slotsEnabled) {
      if (this.errorSlot == -1) {
        this.errorSlot = 0;
        if (this.errorSlot == -1) {
          __gc.Cmplog.logMessage(__gc.Cmplog.LogConstants.stdLogger,__GlobalContext.__lit72,__gc.Cmplog.LogConstants.LOG_ERROR,0,0,__GlobalContext.__lit66,context);
        }
      }
      if (this.errorSlot2 == -1) {
        this.errorSlot2 = 0;
        if (this.errorSlot2 == -1) {
          __gc.Cmplog.logMessage(__gc.Cmplog.LogConstants.stdLogger,__GlobalContext.__lit72,__gc.Cmplog.LogConstants.LOG_ERROR,0,0,__GlobalContext.__lit66,context);
        }
      }
    }
    return status;

  }

// Procedure Update.
  public boolean Update(IGlobalContext context)
  {
    // Per-cycle refresh: reads the range, step and, when the user is idle, the value from their
    // bindings; resizes and repositions the thumb; turns a drag into a value or the value into an
    // offset; writes user changes back to valueAnim; and rebuilds the effective flags, text, font
    // and colour. HandleInput sets the state it consumes, and Paint and GetUpdateRects read what
    // it leaves.
    __GlobalContext __gc = (__GlobalContext)context;

    // Local variables.
    long previousColor = 0L;
    float rangeSize = 0.0F;
    boolean userModified = false;

    // Implementation.
    userModified = (this.grabbed==true||this.topHovered==true||this.bottomHovered==true||this.leftHovered==true||this.rightHovered==true||this.valueChanged==true);
    // userModified is fixed before anything else: while the user grabs, presses a button or clicks
    // the track, the bound value is not read, so the interaction is not overwritten, and the local
    // value is written back at the end instead.
    if (this.minAnim != __gc.Visuelembase.VisuConstants.nullValue) {
      this.minValue = this.minAnim.GetValue(context);
    }
    if (this.maxAnim != __gc.Visuelembase.VisuConstants.nullValue) {
      this.maxValue = this.maxAnim.GetValue(context);
    }
    if (this.stepAnim != __gc.Visuelembase.VisuConstants.nullValue) {
      this.step = this.stepAnim.GetValue(context);
      // Limiting step
      if (this.step > this.maxValue-this.minValue+1.0) {
        // Caps step at the range plus one; with minValue 0 and maxValue 9, a step of 25 becomes
        // 10, so the step-proportional thumb at most fills the track.
        this.step = (float)(this.maxValue-this.minValue+1.0);
      }
    }
    // Keyboard changes in handleCommand set none of the userModified flags, which is why those
    // handlers write to valueAnim themselves before this reload happens.
    if (this.valueAnim != __gc.Visuelembase.VisuConstants.nullValue && userModified == false) {
      this.value = this.valueAnim.GetValue(context);
    }
    // If movement was done by user, calculate new values
    rangeSize = this.maxValue-this.minValue;
    // Thumb size is recomputed each cycle because range and step may have changed, and thumbRect
    // is built here from the previous offset so the drag methods can measure the thumb.
    this.thumbWidth = this.computeThumbWidth(context);
    this.thumbHeight = this.computeThumbHeight(context);
    this.thumbRect = this.computeThumbRectOffset(context);
    if (this.isVertical(context)) {
      // Compute new length
      this.trackLength = (short)(this.bounds.height-2*this.buttonHeight-this.thumbHeight);
      // trackLength example: height 200, buttons 30 and thumb 14 give 126. While grabbed, the drag
      // offset maps to value: with range 0..99, offsetY 63 gives 99/126*63 = 49.5 for direction 0,
      // and direction 1 uses 126-63 instead, so its top end is the maximum.
      if (this.grabbed == true) {
        // Drag vertical
        this.dragVertical(this.thumbRect,this.topRect,this.bottomRect,context);
        if (this.settings.verticalDirection == 0) {
          this.value = rangeSize/this.trackLength*this.offsetY+this.minValue;
        }
        else {
          this.value = rangeSize/this.trackLength*(short)(this.trackLength-this.offsetY)+this.minValue;
        }
      }
      // Called whether or not grabbed: with the button up it saves offsetY as the next drag's
      // base, and after a track click it resyncs the offset. The valueToOffsetY call that follows
      // then makes the offset agree with value in every case.
      this.dragVertical(this.thumbRect,this.topRect,this.bottomRect,context);
      // Calculate new offset from the value
      this.valueToOffsetY(this.value,context);
    }
    else {
      // Compute new length
      this.trackLength = (short)(this.bounds.width-2*this.buttonWidth-this.thumbWidth);
      // Same as the vertical branch along x: width 200, buttons 30 and thumb 14 give trackLength
      // 126, and horizontalDirection 1 makes the left end the maximum.
      if (this.grabbed == true) {
        // Drag horizontal
        this.dragHorizontal(this.thumbRect,this.leftRect,this.rightRect,context);
        if (this.settings.horizontalDirection == 0) {
          this.value = rangeSize/this.trackLength*this.offsetX+this.minValue;
        }
        else {
          this.value = rangeSize/this.trackLength*(short)(this.trackLength-this.offsetX)+this.minValue;
        }
      }
      // As in the vertical branch, this second call keeps the drag base current before
      // valueToOffsetX recomputes the offset from value.
      this.dragHorizontal(this.thumbRect,this.leftRect,this.rightRect,context);
      // Calculate new offset from the value
      this.valueToOffsetX(this.value,context);
    }
    // If user touched slider then calculations have been done, set value
    if (this.valueAnim != __gc.Visuelembase.VisuConstants.nullValue && userModified == true) {
      // Only user changes are written, so a value just read from the binding is not echoed back to
      // it.
      this.valueAnim.SetValue(this.value,context);
    }
    // The thumb is rebuilt from the settled offset; updateHighlightRect with false only reshapes
    // highlightRect and never changes value.
    this.thumbRect = this.computeThumbRectOffset(context);
    this.updateHighlightRect(false,context);
    // flags restarts from baseFlags every cycle, so an enableBinding result lasts only until the
    // next Update applies the binding again.
    this.flags = (ElementState)this.baseFlags.__getDeepCopy(context);
    this.textFont = (FontStyle)this.labelFont.__getDeepCopy(context);
    // The configured text references are copied in before translation, so GetLanguageText receives
    // textBuffer rather than textState.
    this.textBuffer.text = this.textState.text;
    this.textBuffer.tooltip = this.textState.tooltip;
    // previousColor lets the colour branch detect a change and recompute the shades only then.
    previousColor = this.currentColor;
    this.currentColor = this.colors.fillColor;
    // Static elements keep the configured flags, text, font and colour; only dynamic elements run
    // the bindings below.
    if (!this.staticState) {
      if (this.enableBinding != __gc.Visuelembase.VisuConstants.nullValue) {
        // The binding works on flags and the result is copied back, so flags ends up as a separate
        // copy of the binding's state.
        this.enableBinding.elementState = this.flags;
        this.enableBinding.apply(context);
        this.flags = (ElementState)this.enableBinding.elementState.__getDeepCopy(context);
      }
      // Translation, font and colour work run only while the element is visible after the enable
      // binding.
      if (this.flags.invisible == false) {
        this.visualisation.GetTranslator(context).GetLanguageText(this.textBuffer,this.textFormat,this.visualisation.GetNamespace(context),this.labelChars,this.hintChars,context);
        if (this.fontSpec != __gc.Visuelembase.VisuConstants.nullValue) {
          this.fontSpec.fontStyle = this.textFont;
          this.fontSpec.apply(context);
          this.textFont = (FontStyle)this.fontSpec.fontStyle.__getDeepCopy(context);
        }
        if (this.colorAnim != __gc.Visuelembase.VisuConstants.nullValue) {
          this.colorAnim.alarmColor = this.colors.alarmColor;
          this.colorAnim.color = this.currentColor;
          this.colorAnim.apply(context);
          this.currentColor = this.colorAnim.color;
          this.currentColor = this.colorAnim.color;
          // Recalculate the shades when the color changed.
          if (previousColor != this.currentColor) {
            this.updateShades(context);
          }
        }
      }
    } // End of non static code.
    return false;

  }

// Function GetText.
  public char[] GetText(IGlobalContext context)
  {
    // Implementation.
    return this.textBuffer.text;

  }

// Function ElementInfo.
  public short ElementInfo(IVisu_StructElementInfo pElementInfo, IGlobalContext context)
  {
    // Answers element-info queries: the skippable service returns at once without touching
    // lastIndex, and other services go to handleElementInfo with the effective invisible and
    // input-disabled flags and the configured bounds.
    __GlobalContext __gc = (__GlobalContext)context;

    // Parameters.
    IVisu_StructElementInfo __p_pElementInfo = pElementInfo;

    // Local variables.
    ElementBounds pRect = null;
    IntWrapper ELEMENT_INDEX_PARAM = null;
    short nErr = (short)0;

    // Implementation.
    if (__gc.Visuelembase.ElementInfoServices.skippable == ((ElementInfoStruct)__p_pElementInfo).service) {
      return __gc.Visuelembase.ElementInfoServices.serviceHandledOk;
    }
    // Get state flags.
    ELEMENT_INDEX_PARAM = new IntWrapper(this.lastIndex);
    pRect = this.bounds;
    nErr = __gc.Visuelembase.handleElementInfo((ElementInfoStruct)__p_pElementInfo,this.flags.invisible,this.flags.inputDisabled,false,ELEMENT_INDEX_PARAM,pRect,context);
    // Copies back whatever index handleElementInfo left in the wrapper, so the next call starts
    // from it.
    this.lastIndex = ELEMENT_INDEX_PARAM.value;
    return nErr;

  }

// Function stepUpValue.
  public boolean stepUpValue(IGlobalContext context)
  {
    // Handles a press on the top button: it returns true only while pressed holds and the pointer
    // is inside topRect, and then moves value by 1. With verticalDirection 0, offset 0 is
    // minValue, so the top end is the minimum and the value decreases; with direction 1 the top is
    // the maximum and it increases.
    __GlobalContext __gc = (__GlobalContext)context;

    // Local variables.
    boolean status = false;

    // Implementation.
    if (__gc.Visuelembase.pointInBounds(this.pointerPos,this.topRect,context) == true) {
      status = this.pressed;
      if (this.pressed == true) {
        if (this.settings.verticalDirection == 0) {
          if (this.value > this.minValue) {
            this.value = this.value-1.0F;
          }
          // The clamp catches fractional values: value 0.5 with minValue 0 drops to -0.5 and is
          // set back to 0.
          if (this.value < this.minValue) {
            this.value = this.minValue;
          }
        }
        else {
          if (this.value < this.maxValue) {
            this.value = this.value+1.0F;
          }
          if (this.value > this.maxValue) {
            this.value = this.maxValue;
          }
        }
      }
    }
    return status;
  }

// Function stepLeftValue.
  public boolean stepLeftValue(IGlobalContext context)
  {
    // Horizontal counterpart for the left button: with horizontalDirection 0 the left end is the
    // minimum, so value decreases by 1, otherwise it increases; the result is true only for a
    // press inside leftRect.
    __GlobalContext __gc = (__GlobalContext)context;

    // Local variables.
    boolean status = false;

    // Implementation.
    if (__gc.Visuelembase.pointInBounds(this.pointerPos,this.leftRect,context) == true) {
      status = this.pressed;
      if (this.pressed == true) {
        if (this.settings.horizontalDirection == 0) {
          if (this.value > this.minValue) {
            this.value = this.value-1.0F;
          }
          if (this.value < this.minValue) {
            this.value = this.minValue;
          }
        }
        else {
          if (this.value < this.maxValue) {
            this.value = this.value+1.0F;
          }
          if (this.value > this.maxValue) {
            this.value = this.maxValue;
          }
        }
      }
    }
    return status;
  }

// Procedure GetUpdateRects.
  public boolean GetUpdateRects(short bClientSlotIndex, IGlobalContext context)
  {
    // Adds this element's screen area to the client's invalid region when its state changed since
    // the last call for that client slot. Each slot keeps its own checksum, so clients are tracked
    // separately, and the focused part is compared too, so moving focus inside the element
    // repaints even with an unchanged key. It always returns false.
    __GlobalContext __gc = (__GlobalContext)context;

    // Parameters.
    short __p_bClientSlotIndex = bClientSlotIndex;

    // Local variables.
    Rect rect = new Rect(context);
    Rect rectTest = new Rect(context);
    boolean checkRect = false;
    boolean partChanged = false;
    long newKey = 0L;
    UpdateRecord pSlot = null;

    // Implementation.
    if (this.staticState == true) return false;
    // Rejects slot indices outside maxElements before the records array is indexed.
    if (__gc.Visuelembase.checkElemIndexAccess(__p_bClientSlotIndex,__gc.Visuelembase.VisuGlobals.maxElements,context) == false) return false;
    // computeChangeKey folds bindings, interaction state, values and text into one number that is
    // compared with the slot's stored checksum.
    newKey = this.computeChangeKey(context);
    pSlot = this.clientData.updateInfo.records[(__p_bClientSlotIndex)-(0)];
    partChanged = (this.lastPaintedPart != this.lastPart);
    if (newKey != pSlot.checksum || partChanged == true) {
      // When the renderer reports a clip rectangle, the invalid area is limited to it further
      // down.
      if (this.clientData.context.renderer.getClipRect(rectTest,context) == true) checkRect = true;
      // Check rect for changes.
      rect = __gc.Visuelembase.getBoundsRect(this.clientData.context.renderer.transformBounds(this.elementRect,context),context);
      // The transformed element bounds are widened for the line width so the outline is
      // invalidated too.
      __gc.Visuelembase.inflateRectForLineWidth(rect,this.paintContext.lineWidth,context);
      if (checkRect == true) {
        rect = __gc.Visuelembase.intersectRects(rect,rectTest,context);
      }
      this.clientData.context.invalidRegion.addRect(rect,context);
      pSlot.checksum = newKey;
      // The previous rectangle is tracked only when the slot already holds one; if the area
      // changed, the old area is invalidated as well so nothing stale remains, and a copy of the
      // new one is stored.
      if (pSlot.lastRect != __gc.Visuelembase.VisuConstants.nullValue) {
        // Invalidate the old rect too if it differs, then store the new one
        if (__gc.Visuelembase.rectsEqual(pSlot.lastRect,rect,context) == false) {
          this.clientData.context.invalidRegion.addRect(pSlot.lastRect,context);
        }
        pSlot.lastRect = (Rect)rect.__getDeepCopy(context);
      }
    }
    // Recorded on every call, changed or not, so one focus change triggers one invalidation only.
    this.lastPaintedPart = this.lastPart;
    return false;

  }

// Function Destruct.
  public boolean Destruct(IGlobalContext context)
  {
    // Implementation.
    return false;

  }

// Procedure paintUpArrow.
  public void paintUpArrow(boolean isDown, ClientData client, IGlobalContext context)
  {
    // Fills an upward triangle inside topRect, inset by a quarter of the button width and height,
    // with the apex centred at the top. For a button from (0,0) to (30,30) the quarters are 7 and
    // the vertices are (23,23), (7,23) and (15,7).
    __GlobalContext __gc = (__GlobalContext)context;

    // Local variables.
    Point center = new Point(context);
    Point[] verticesPixel = new Point[3];
    short correction = (short)0;
    BoundsState graphicInfo = new BoundsState(context);
    ColorSettings color = new ColorSettings(context);
    DrawParams dc = new DrawParams(context);
    short width = (short)0;
    short height = (short)0;
    short topOffset = (short)0;

    // Implementation.
    verticesPixel[0] = new Point(context);
    verticesPixel[1] = new Point(context);
    verticesPixel[2] = new Point(context);
    graphicInfo.count = __gc.Visuelemswincontrols.WinControlsGlobals.arrowPointCount;
    correction = (short)0;
    // Compute vertices
    width = (short)((this.topRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topRight-0].x-this.topRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x)/4);
    height = (short)((this.topRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomLeft-0].y-this.topRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].y)/4);
    // A pressed button shifts every vertex one pixel right and down, matching the sunken bevel
    // that paintBevel draws for it.
    if (isDown == true) {
      correction = 1;
    }
    else {
      correction = 0;
    }
    // topOffset is the full bottom-edge width, halved for the apex, while width and height hold
    // quarter sizes.
    topOffset = (short)(this.topRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].x-this.topRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomLeft-0].x);
    center.x = (short)(this.topRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].x-width+correction);
    center.y = (short)(this.topRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].y-height+correction);
    verticesPixel[0] = (Point)center.__getDeepCopy(context);
    center.x = (short)(this.topRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomLeft-0].x+width+correction);
    center.y = (short)(this.topRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomLeft-0].y-height+correction);
    verticesPixel[1] = (Point)center.__getDeepCopy(context);
    center.x = (short)(this.topRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x+topOffset/2+correction);
    center.y = (short)(this.topRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].y+height+correction);
    verticesPixel[2] = (Point)center.__getDeepCopy(context);
    // Set the polygon attributes.
    color.fillColor = __gc.Visuelemswincontrols.WinControlsGlobals.lineColor;
    graphicInfo.points = verticesPixel;
    client.context.renderer.fillPolygon(graphicInfo,(short)0,dc,color,client,client.drawContext,context);

  }

// Function valueToOffsetX.
  public boolean valueToOffsetX(float __p_newVal, IGlobalContext context)
  {
    // Parameters.
    float newVal = __p_newVal;

    // Local variables.
    boolean status = false;

    // Implementation.
    // Calculate new offset 
    this.offsetX = __ConversionFunctions.REAL_TO_INT((newVal-this.minValue)/(this.maxValue-this.minValue)*this.trackLength);
    // The offset is the value's fraction of the range times trackLength: range 0..99, trackLength
    // 126 and value 33 give 42, and horizontalDirection 1 mirrors it to 84. Update calls this
    // after any drag, so the thumb follows value at the end of every cycle.
    if (this.settings.horizontalDirection == 1) {
      this.offsetX = (short)(this.trackLength-this.offsetX);
    }
    return status;

  }

// Procedure valueToOffsetY.
  public void valueToOffsetY(float __p_newVal, IGlobalContext context)
  {
    // Parameters.
    float newVal = __p_newVal;

    // Implementation.
    // Calculate new offset 
    this.offsetY = __ConversionFunctions.REAL_TO_INT((newVal-this.minValue)/(this.maxValue-this.minValue)*this.trackLength);
    // Vertical counterpart: the same fraction times trackLength gives offsetY, and
    // verticalDirection 1 mirrors it so the maximum sits at the top.
    if (this.settings.verticalDirection == 1) {
      this.offsetY = (short)(this.trackLength-this.offsetY);
    }

  }

// Function SetStaticState.
  public boolean SetStaticState(IGlobalContext context)
  {
    // Marks the element static only when colorAnim, enableBinding, tooltip, fontSpec and
    // textFormat all equal nullValue, otherwise dynamic; the flag then short-circuits Update,
    // GetUpdateRects and the mode check in Paint. It always returns false.
    __GlobalContext __gc = (__GlobalContext)context;

    // Local variables.
    boolean status = false;

    // Implementation.
    if (this.colorAnim == __gc.Visuelembase.VisuConstants.nullValue && this.enableBinding == __gc.Visuelembase.VisuConstants.nullValue && this.tooltip == __gc.Visuelembase.VisuConstants.nullValue && this.fontSpec == __gc.Visuelembase.VisuConstants.nullValue && this.textFormat == __gc.Visuelembase.VisuConstants.nullValue) {
      this.staticState = true;
    }
    else {
      this.staticState = false;
    }
    return status;

  }

// Function ContainsPoint.
  public boolean ContainsPoint(IVisuStructPoint __p_mousePos, IGlobalContext context)
  {
    // Tests a point in renderer space: unlike HandleInput, which maps the pointer into element
    // space, this maps elementRect through transformBounds and tests a copy of the point against
    // the result.
    __GlobalContext __gc = (__GlobalContext)context;

    // Parameters.
    Point mousePos = (Point)((Point)__p_mousePos).__getDeepCopy(context);

    // Local variables.
    boolean status = false;
    Bounds pixelRect = null;

    // Implementation.
    pixelRect = new Bounds(context);
    pixelRect = this.clientData.context.renderer.transformBounds(this.elementRect,context);
    status = __gc.Visuelembase.pointInBounds(mousePos,pixelRect,context);
    return status;

  }

// Procedure updateHighlightRect.
  public void updateHighlightRect(boolean isReal, IGlobalContext context)
  {
    // Reshapes highlightRect to the track area between the thumb and the pointer, and with isReal
    // true also steps value toward the pointer. Nothing happens when step is 0 or the pointer is
    // off the track, so highlightRect then keeps its previous shape.
    __GlobalContext __gc = (__GlobalContext)context;

    // Local variables.
    boolean active = false;
    boolean reverse = false;

    // Implementation.
    // Updating highlight rectangle.
    if (this.step != 0.0F && __gc.Visuelembase.pointInBounds(this.pointerPos,this.trackRect,context) == true) {
      // Starts from the whole track; a pointer over the thumb sets neither flag and leaves it that
      // way.
      this.highlightRect = (Bounds)this.trackRect.__getDeepCopy(context);
      if (this.settings.orientation == 0) {
        // Drawing horizontal slider 
        if (this.settings.horizontalDirection == 0) {
          // Standard left to right direction 
          if (this.pointerPos.x < this.thumbRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x) {
            // Pointer before the thumb in the standard direction: the highlight runs from the
            // track start to the thumb's left edge and the value will drop.
            reverse = true;
            this.highlightRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topRight-0].x = this.thumbRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x;
            this.highlightRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].x = this.thumbRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x;
          }
          else {
            if (this.thumbRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topRight-0].x < this.pointerPos.x) {
              active = true;
              this.highlightRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x = this.thumbRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topRight-0].x;
              this.highlightRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomLeft-0].x = this.thumbRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topRight-0].x;
            }
          }
        }
        else {
          // Inverted right to left direction 
          if (this.pointerPos.x < this.thumbRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x) {
            // In the inverted direction the sides swap: the left side now raises the value,
            // matching the mirrored offset mapping.
            active = true;
            this.highlightRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topRight-0].x = this.thumbRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x;
            this.highlightRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].x = this.thumbRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x;
          }
          else {
            if (this.thumbRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topRight-0].x < this.pointerPos.x) {
              reverse = true;
              this.highlightRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x = this.thumbRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topRight-0].x;
              this.highlightRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomLeft-0].x = this.thumbRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topRight-0].x;
            }
          }
        }
      }
      else {
        // Drawing vertical slider 
        if (this.settings.verticalDirection == 0) {
          // Standard top to downside direction 
          if (this.pointerPos.y < this.thumbRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].y) {
            // Vertical standard direction: above the thumb lowers the value and below raises it;
            // the inverted branch swaps them.
            reverse = true;
            this.highlightRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomLeft-0].y = this.thumbRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].y;
            this.highlightRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].y = this.thumbRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].y;
          }
          else {
            if (this.thumbRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomLeft-0].y < this.pointerPos.y) {
              active = true;
              this.highlightRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].y = this.thumbRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomLeft-0].y;
              this.highlightRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topRight-0].y = this.thumbRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomLeft-0].y;
            }
          }
        }
        else {
          // Inverted downside to up direction 
          if (this.pointerPos.y < this.thumbRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].y) {
            active = true;
            this.highlightRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomLeft-0].y = this.thumbRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].y;
            this.highlightRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].y = this.thumbRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].y;
          }
          else {
            if (this.thumbRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomLeft-0].y < this.pointerPos.y) {
              reverse = true;
              this.highlightRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].y = this.thumbRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomLeft-0].y;
              this.highlightRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topRight-0].y = this.thumbRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomLeft-0].y;
            }
          }
        }
      }
      // If real change, change value 
      if (isReal == true) {
        // Only mouse downs pass isReal true. Example: value 40, step 10 and maxValue 99: a click
        // on the raising side gives 50, and from 95 it gives 105, clamped to 99.
        if (active == true) {
          this.value = this.value+this.step;
          this.valueChanged = true;
          if (this.value > this.maxValue) {
            this.value = this.maxValue;
          }
        }
        if (reverse == true) {
          this.value = this.value-this.step;
          this.valueChanged = true;
          if (this.value < this.minValue) {
            this.value = this.minValue;
          }
        }
      }
    }

  }

// Procedure paintRightArrow.
  public boolean paintRightArrow(boolean isDown, ClientData client, IGlobalContext context)
  {
    // Fills a right-pointing triangle inside rightRect, inset by quarter sizes with the tip at mid
    // height. For a button from (170,0) to (200,30): (177,7), (193,15) and (177,23). It returns
    // false.
    __GlobalContext __gc = (__GlobalContext)context;

    // Local variables.
    boolean status = false;
    Point center = new Point(context);
    Point[] verticesPixel = new Point[3];
    short correction = (short)0;
    BoundsState graphicInfo = new BoundsState(context);
    ColorSettings color = new ColorSettings(context);
    DrawParams dc = new DrawParams(context);
    short width = (short)0;
    short height = (short)0;
    short topOffset = (short)0;

    // Implementation.
    verticesPixel[0] = new Point(context);
    verticesPixel[1] = new Point(context);
    verticesPixel[2] = new Point(context);
    graphicInfo.count = __gc.Visuelemswincontrols.WinControlsGlobals.arrowPointCount;
    correction = (short)0;
    // Compute vertices.
    width = (short)((this.rightRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topRight-0].x-this.rightRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x)/4);
    height = (short)((this.rightRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomLeft-0].y-this.rightRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].y)/4);
    if (isDown == true) {
      correction = 1;
    }
    else {
      correction = 0;
    }
    topOffset = (short)(this.rightRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomLeft-0].y-this.rightRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].y);
    center.x = (short)(this.rightRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x+width+correction);
    center.y = (short)(this.rightRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].y+height+correction);
    verticesPixel[0] = (Point)center.__getDeepCopy(context);
    center.x = (short)(this.rightRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topRight-0].x-width+correction);
    center.y = (short)(this.rightRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topRight-0].y+topOffset/2+correction);
    verticesPixel[1] = (Point)center.__getDeepCopy(context);
    center.x = (short)(this.rightRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x+width+correction);
    center.y = (short)(this.rightRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].y-height+correction);
    verticesPixel[2] = (Point)center.__getDeepCopy(context);
    // Set the polygon attributes.
    color.fillColor = __gc.Visuelemswincontrols.WinControlsGlobals.lineColor;
    graphicInfo.points = verticesPixel;
    client.context.renderer.fillPolygon(graphicInfo,(short)0,dc,color,client,client.drawContext,context);
    return status;

  }

// Function GetSurroundingRect.
  public IVisuStructSimpleRectangle GetSurroundingRect(IGlobalContext context)
  {
    // Axis-aligned bounds of elementRect; the focus handlers post it as the element-level hit area
    // before the part's own rectangle.
    __GlobalContext __gc = (__GlobalContext)context;

    // Implementation.
    return __gc.Visuelembase.getBoundsRect(this.elementRect,context);

  }

// Procedure execute.
  public void execute(IGlobalContext context)
  {
  }

// Procedure stepDownValue.
  public boolean stepDownValue(IGlobalContext context)
  {
    // Bottom-button handler mirroring stepUpValue: with verticalDirection 0 the bottom is the
    // maximum, so value increases by 1; with direction 1 it decreases, each time clamped to the
    // range.
    __GlobalContext __gc = (__GlobalContext)context;

    // Local variables.
    boolean status = false;

    // Implementation.
    // Check if on bottom .
    if (__gc.Visuelembase.pointInBounds(this.pointerPos,this.bottomRect,context) == true) {
      status = this.pressed;
      if (this.pressed == true) {
        if (this.settings.verticalDirection == 0) {
          if (this.value < this.maxValue) {
            this.value = this.value+1.0F;
          }
          // Example: value 98.5 with maxValue 99 becomes 99.5 and is set back to 99.
          if (this.value > this.maxValue) {
            this.value = this.maxValue;
          }
        }
        else {
          if (this.value > this.minValue) {
            this.value = this.value-1.0F;
          }
          if (this.value < this.minValue) {
            this.value = this.minValue;
          }
        }
      }
    }
    return status;

  }



// Function HandleInput.
  public boolean HandleInput(IVisuStructEvent pEvent, IGlobalContext context)
  {
    // Updates pointer and interaction state for one event and returns true when it fell inside the
    // visible element. The button flags and valueChanged are cleared first so each describes only
    // this event. A mouse down may step the value through the track or a button, a mouse move
    // after pressing the thumb starts a grab, and a mouse up ends it all; the next Update picks up
    // the results.
    __GlobalContext __gc = (__GlobalContext)context;

    // Parameters.
    IVisuStructEvent __p_pEvent = pEvent;

    // Local variables.
    boolean status = false;

    // Implementation.
    this.rightHovered = false;
    this.leftHovered = false;
    this.topHovered = false;
    this.bottomHovered = false;
    this.valueChanged = false;
    // The event point is mapped by getOffsetPoint into the same space as elementRect, so the later
    // tests compare like with like.
    this.pointerPos = __gc.Visuelembase.getEventPoint((EventData)__p_pEvent,context);
    this.pointerPos = this.clientData.context.renderer.getOffsetPoint(this.pointerPos,context);
    if (__gc.Visuelembase.pointInBounds(this.pointerPos,this.elementRect,context) && this.flags.invisible == false) {
      if (((EventData)__p_pEvent).type == __gc.Cmpvisuhandler.EventType.mouseDown) {
        // Button pressed.
        this.pressed = true;
        // Check if event was done on slider thumb or not
        this.pointerInside = __gc.Visuelembase.pointInBounds(this.pointerPos,this.thumbRect,context);
        // A press off the thumb cancels any grab, so only presses on the thumb can lead to
        // dragging.
        if (this.pointerInside == false) {
          this.grabbed = false;
        }
        // Track clicks go through updateHighlightRect and button presses through the step methods,
        // whose results become the pressed looks of the buttons.
        this.updateHighlightRect(true,context);
        if (this.isVertical(context)) {
          this.topHovered = this.stepUpValue(context);
          this.bottomHovered = this.stepDownValue(context);
        }
        else {
          this.leftHovered = this.stepLeftValue(context);
          this.rightHovered = this.stepRightValue(context);
        }
      }
      else {
        // Mouse up ends the press, the thumb hit and any grab.
        if (((EventData)__p_pEvent).type == __gc.Cmpvisuhandler.EventType.mouseUp) {
          // Button released.
          this.pressed = false;
          this.pointerInside = false;
          this.grabbed = false;
        }
        else {
          // Move over slider, check for grabbing
          if (((EventData)__p_pEvent).type == __gc.Cmpvisuhandler.EventType.mouseMove && this.pointerInside == true) {
            // A grab holds only while the pointer stays over the track; moving onto a button ends
            // it until a later move back over the track, as long as the press that hit the thumb
            // lasts.
            this.grabbed = __gc.Visuelembase.pointInBounds(this.pointerPos,this.trackRect,context);
          }
        }
      }
      // Every event inside, moves included, is recorded for the change key.
      this.lastEventType = ((EventData)__p_pEvent).type;
      status = true;
    }
    else {
      // Any event outside the element, or any event while invisible, drops all interaction state
      // and returns false.
      this.pointerInside = false;
      this.grabbed = false;
      this.pressed = false;
      this.lastEventType = 0L;
    }
    return status;

  }

// Procedure setEnabled.
  public void setEnabled(boolean isEnabled, IGlobalContext context)
  {
    // Implementation.
    this.flags.invisible = !isEnabled;
    // Writes both flags and baseFlags: flags takes effect now, and baseFlags keeps the change
    // across Update, which rebuilds flags from it.
    this.baseFlags.invisible = !isEnabled;

  }

// Procedure updateShades.
  public boolean updateShades(IGlobalContext context)
  {
    // Local variables.
    RangeState shades = null;
    // Derives the bevel shades from currentColor through RangeState.computeShades: lightShade
    // briefly holds the base colour before receiving the highlight, and darkShade gets the shadow.
    // It always returns false.
    boolean status = false;

    // Implementation.
    shades = new RangeState(context);
    this.lightShade.fillColor = this.currentColor;
    shades.baseColor = this.lightShade.fillColor;
    shades.computeShades(context);
    this.lightShade.fillColor = shades.highlightColor;
    this.darkShade.fillColor = shades.shadowColor;
    return status;

  }

// Function computeButtonWidth.
  public short computeButtonWidth(IGlobalContext context)
  {
    // Local variables.
    short widthOffset = (short)0;

    // Implementation.
    if (this.isVertical(context) == true) {
      // Vertical buttons span the full width; horizontal ones get a quarter of the width, capped
      // by the height, so width 200 and height 30 give min(50, 30) = 30.
      widthOffset = this.bounds.width;
    }
    else {
      // Buttons are 1/4 of the width, at most the height
      widthOffset = (short)Math.min((int)this.bounds.width/4,(int)this.bounds.height);
    }
    return widthOffset;
  }

// Function SetClientData.
  public boolean SetClientData(IVisuStructClientData clientData, IGlobalContext context)
  {
    // Stores the client data used by painting, hit testing and invalidation; it always returns
    // false.
    __GlobalContext __gc = (__GlobalContext)context;

    // Parameters.
    IVisuStructClientData __p_clientData = clientData;

    // Local variables.
    boolean status = false;
    ClientData pClientData = null;

    // Implementation.
    pClientData = (ClientData)__p_clientData;
    this.clientData = pClientData;
    if (__gc.Visuelembase.ElemBaseSettings.slotsEnabled) {
      if (this.errorSlot != -1) {
      }
      if (this.errorSlot2 != -1) {
      }
    }
    return status;

  }

// Procedure paintDownArrow.
  public void paintDownArrow(boolean isDown, ClientData client, IGlobalContext context)
  {
    // Fills a downward triangle inside bottomRect with the apex centred at the bottom. For a
    // button from (0,170) to (30,200): (23,177), (7,177) and (15,193); a pressed button shifts it
    // one pixel down and right.
    __GlobalContext __gc = (__GlobalContext)context;

    // Local variables.
    Point center = new Point(context);
    Point[] verticesPixel = new Point[3];
    short correction = (short)0;
    BoundsState graphicInfo = new BoundsState(context);
    ColorSettings color = new ColorSettings(context);
    DrawParams dc = new DrawParams(context);
    short width = (short)0;
    short height = (short)0;
    short topOffset = (short)0;

    // Implementation.
    verticesPixel[0] = new Point(context);
    verticesPixel[1] = new Point(context);
    verticesPixel[2] = new Point(context);
    graphicInfo.count = __gc.Visuelemswincontrols.WinControlsGlobals.arrowPointCount;
    correction = (short)0;
    // Compute vertices
    width = (short)((this.bottomRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topRight-0].x-this.bottomRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x)/4);
    height = (short)((this.bottomRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomLeft-0].y-this.bottomRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].y)/4);
    if (isDown == true) {
      correction = 1;
    }
    else {
      correction = 0;
    }
    topOffset = (short)(this.bottomRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].x-this.bottomRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomLeft-0].x);
    center.x = (short)(this.bottomRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topRight-0].x-width+correction);
    center.y = (short)(this.bottomRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topRight-0].y+height+correction);
    verticesPixel[0] = (Point)center.__getDeepCopy(context);
    center.x = (short)(this.bottomRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x+width+correction);
    center.y = (short)(this.bottomRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].y+height+correction);
    verticesPixel[1] = (Point)center.__getDeepCopy(context);
    center.x = (short)(this.bottomRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomLeft-0].x+topOffset/2+correction);
    center.y = (short)(this.bottomRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomLeft-0].y-height+correction);
    verticesPixel[2] = (Point)center.__getDeepCopy(context);
    // Set the polygon attributes.
    color.fillColor = __gc.Visuelemswincontrols.WinControlsGlobals.lineColor;
    graphicInfo.points = verticesPixel;
    client.context.renderer.fillPolygon(graphicInfo,(short)0,dc,color,client,client.drawContext,context);

  }

// Function computeTrackRect.
  public Bounds computeTrackRect(IGlobalContext context)
  {
    // Fills elementRect from bounds as a side effect, then returns a copy of elementRect with one
    // button length cut from each end along the slider axis. Bounds at x 10, y 20 with size 200 by
    // 30 give corners (10,20) and (210,50); with 30-pixel buttons the horizontal track spans x 40
    // to 180.
    __GlobalContext __gc = (__GlobalContext)context;

    // Local variables.
    Bounds tempRect = null;
    Point top = null;
    Point bottom = null;

    // Implementation.
    tempRect = new Bounds(context);
    tempRect = new Bounds(context);
    // Corner points of the element bounds.
    top = new Point(context);
    bottom = new Point(context);
    top.x = this.bounds.x;
    top.y = this.bounds.y;
    bottom.x = (short)(this.bounds.x+this.bounds.width);
    bottom.y = (short)(this.bounds.y+this.bounds.height);
    // Map vertices to the element rect.
    __gc.Visuelembase.setBoundsFromCorners(top,bottom,this.elementRect,context);
    // Now compute new rect without the buttons.
    if (this.isVertical(context)) {
      // Vertical: the track keeps the full width and is trimmed by buttonHeight at top and bottom.
      tempRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x = this.elementRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x;
      tempRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topRight-0].x = this.elementRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topRight-0].x;
      tempRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].x = this.elementRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].x;
      tempRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomLeft-0].x = this.elementRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomLeft-0].x;
      tempRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].y = (short)(this.elementRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].y+this.buttonHeight);
      tempRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topRight-0].y = (short)(this.elementRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topRight-0].y+this.buttonHeight);
      tempRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomLeft-0].y = (short)(this.elementRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomLeft-0].y-this.buttonHeight);
      tempRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].y = (short)(this.elementRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].y-this.buttonHeight);
    }
    else {
      tempRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].y = this.elementRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].y;
      tempRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topRight-0].y = this.elementRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topRight-0].y;
      tempRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].y = this.elementRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].y;
      tempRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomLeft-0].y = this.elementRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomLeft-0].y;
      // Horizontal: the track keeps the full height and is trimmed by buttonWidth at left and
      // right.
      tempRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x = (short)(this.elementRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x+this.buttonWidth);
      tempRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomLeft-0].x = (short)(this.elementRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomLeft-0].x+this.buttonWidth);
      tempRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topRight-0].x = (short)(this.elementRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topRight-0].x-this.buttonWidth);
      tempRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].x = (short)(this.elementRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].x-this.buttonWidth);
    }
    // Return temp rect;
    return (Bounds)tempRect.__getDeepCopy(context);

  }

// Function releaseSlots.
  public boolean releaseSlots(boolean bExit, IGlobalContext context)
  {
    // Hands held slots back to cycleHandler and marks them -1, so a second call releases nothing;
    // when bExit is true or slots are disabled it does nothing. It always returns false.
    __GlobalContext __gc = (__GlobalContext)context;

    // Parameters.
    boolean __p_bExit = bExit;

    // Local variables.
    boolean status = false;

    // Implementation.
    if (__p_bExit == false && __gc.Visuelembase.ElemBaseSettings.slotsEnabled) {
      // Release slots.
      if (this.errorSlot != -1) {
        __gc.Visuelembase.cycleHandler.releaseSlot(this.errorSlot,context);
        this.errorSlot = -1;
      }
      if (this.errorSlot2 != -1) {
        __gc.Visuelembase.cycleHandler.releaseSlot(this.errorSlot2,context);
        this.errorSlot2 = -1;
      }
    }
    return status;

  }

// Function isFocusable.
  public boolean isFocusable(IGlobalContext context)
  {
    // Local variables.
    boolean state = false;

    // Implementation.
    // Active when neither invisible nor input disabled.
    if (this.flags.invisible == false && this.flags.inputDisabled == false) {
      // Focus can rest here only while the effective flags show the element visible and input
      // enabled; both focus handlers check this first.
      state = true;
    }
    return state;

  }

// Function computeChangeKey.
  public long computeChangeKey(IGlobalContext context)
  {
    // Builds the repaint key GetUpdateRects compares per client. It combines, through combineHash,
    // the change stamps of each present binding, the interaction flags, the last event type,
    // value, range and step, the pointer coordinate along the axis during a drag, the text hash
    // and errorState, so a change in any of them can change the key.
    __GlobalContext __gc = (__GlobalContext)context;

    // Local variables.
    long changeQualifier = 0L;
    long changeValue = 0L;

    // Implementation.
    changeQualifier = (long)0;
    changeValue = (long)0;
    // Update state if any binding has been removed or added.
    if (this.colorAnim != __gc.Visuelembase.VisuConstants.nullValue) {
      // Only present bindings contribute, so adding or removing one changes the key even when the
      // values match.
      changeQualifier = __gc.Visuelembase.combineHash(changeQualifier,this.colorAnim.computeChangeStamp(context),context);
    }
    if (this.enableBinding != __gc.Visuelembase.VisuConstants.nullValue) {
      changeQualifier = __gc.Visuelembase.combineHash(changeQualifier,this.enableBinding.computeChangeStamp(context),context);
    }
    if (this.fontSpec != __gc.Visuelembase.VisuConstants.nullValue) {
      changeQualifier = __gc.Visuelembase.combineHash(changeQualifier,this.fontSpec.computeChangeKey(context),context);
    }
    if (this.tooltip != __gc.Visuelembase.VisuConstants.nullValue) {
      changeQualifier = __gc.Visuelembase.combineHash(changeQualifier,this.tooltip.computeChangeKey(context),context);
    }
    if (this.valueAnim != __gc.Visuelembase.VisuConstants.nullValue) {
      changeQualifier = __gc.Visuelembase.combineHash(changeQualifier,this.valueAnim.computeChangeKey(context),context);
    }
    // Update cursor state.
    changeQualifier = __gc.Visuelembase.combineHash(changeQualifier,__ConversionFunctions.BOOL_TO_UDINT(this.pressed),context);
    // Interaction flags are hashed as 0 or 1, so pressing and grabbing alone can trigger a repaint
    // of the thumb and buttons.
    changeQualifier = __gc.Visuelembase.combineHash(changeQualifier,__ConversionFunctions.BOOL_TO_UDINT(this.grabbed),context);
    changeQualifier = __gc.Visuelembase.combineHash(changeQualifier,__ConversionFunctions.BOOL_TO_UDINT(this.grabInitialized),context);
    changeQualifier = __gc.Visuelembase.combineHash(changeQualifier,__ConversionFunctions.BOOL_TO_UDINT(this.pointerInside),context);
    changeQualifier = __gc.Visuelembase.combineHash(changeQualifier,__ConversionFunctions.DWORD_TO_UDINT(this.lastEventType),context);
    changeQualifier = __gc.Visuelembase.combineHash(changeQualifier,__ConversionFunctions.REAL_TO_UDINT(this.value),context);
    changeQualifier = __gc.Visuelembase.combineHash(changeQualifier,__ConversionFunctions.REAL_TO_UDINT(this.minValue),context);
    changeQualifier = __gc.Visuelembase.combineHash(changeQualifier,__ConversionFunctions.REAL_TO_UDINT(this.maxValue),context);
    changeQualifier = __gc.Visuelembase.combineHash(changeQualifier,__ConversionFunctions.REAL_TO_UDINT(this.step),context);
    // While dragging inside the element the pointer coordinate along the axis is hashed, so each
    // move can repaint even before the value changes.
    if (this.grabbed == true && this.pressed == true && __gc.Visuelembase.pointInBounds(this.pointerPos,this.elementRect,context) == true) {
      if (this.settings.orientation == 0) {
        changeQualifier = __gc.Visuelembase.combineHash(changeQualifier,__ConversionFunctions.INT_TO_UDINT(this.pointerPos.x),context);
      }
      else {
        changeQualifier = __gc.Visuelembase.combineHash(changeQualifier,__ConversionFunctions.INT_TO_UDINT(this.pointerPos.y),context);
      }
    }
    // The text hash covers the translated caption in textBuffer together with the caption binding.
    changeValue = __gc.Visuelembase.getTextHash(this.textFormat,this.textBuffer,context);
    // Add text qualifier.
    changeQualifier = __gc.Visuelembase.combineHash(changeQualifier,changeValue,context);
    // errorState goes in last, so setting or clearing an error changes the key.
    return __gc.Visuelembase.combineHash(changeQualifier,this.errorState,context);
  }

// Function GetTooltip.
  public char[] GetTooltip(IGlobalContext context)
  {
    // Returns the tooltip text formatted through the tooltip binding, or the converted error text
    // whenever errorState is non-zero; the formatted text is computed either way.
    __GlobalContext __gc = (__GlobalContext)context;

    // Local variables.
    char[] text = null;

    // Implementation.
    text = __gc.Visuelembase.applyFormat(this.tooltip,this.textBuffer.tooltip,context);
    if (this.errorState != 0) {
      text = __gc.Visuelembase.Visu_FctGetErrorTextConverted(this.errorState,context);
    }
    return text;

  }

// Function stepRightValue.
  public boolean stepRightValue(IGlobalContext context)
  {
    // Right-button handler mirroring stepLeftValue: with horizontalDirection 0 the right end is
    // the maximum, so value rises by 1; otherwise it falls, each time clamped to the range.
    __GlobalContext __gc = (__GlobalContext)context;

    // Local variables.
    boolean status = false;

    // Implementation.
    if (__gc.Visuelembase.pointInBounds(this.pointerPos,this.rightRect,context) == true) {
      status = this.pressed;
      if (this.pressed == true) {
        if (this.settings.horizontalDirection == 0) {
          if (this.value < this.maxValue) {
            this.value = this.value+1.0F;
          }
          if (this.value > this.maxValue) {
            this.value = this.maxValue;
          }
        }
        else {
          if (this.value > this.minValue) {
            this.value = this.value-1.0F;
          }
          if (this.value < this.minValue) {
            this.value = this.minValue;
          }
        }
      }
    }
    return status;

  }



// Function computeThumbHeight.
  public short computeThumbHeight(IGlobalContext context)
  {
    // Thumb length for a vertical slider; horizontal sliders get 0 because their thumb takes its
    // height from elementRect. The default is two thirds of the button height, capped at the body
    // width: button 30 and width 30 give 2*min(10, 15) = 20.
    __GlobalContext __gc = (__GlobalContext)context;

    // Local variables.
    short heightOffset = (short)0;
    short bodyHeight = (short)0;
    short bodyWidth = (short)0;
    float rangeSize = 0.0F;
    short track = (short)0;

    // Implementation.
    bodyHeight = (short)(this.elementRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomLeft-0].y-this.elementRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].y);
    if (this.isVertical(context) == true) {
      bodyWidth = (short)(this.elementRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topRight-0].x-this.elementRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x);
      // Default thumb is 2/3 of the button height, at most the width
      heightOffset = (short)(2*(short)Math.min((int)this.buttonHeight/3,(int)bodyWidth/2));
      // Checking if slider has value step.
      rangeSize = this.maxValue-this.minValue;
      // If step in non zero, thumb size is relative value of step in global range size.
      if (this.step != 0.0F && rangeSize != 0.0F) {
        // With a step and a non-empty range the thumb shows the step's share of the range: body
        // 200 and buttons 30 give track 140, and step 10 over 0..99 gives 140*10/100 = 14, times
        // stepScale.
        track = (short)(bodyHeight-2*this.buttonHeight);
        heightOffset = __ConversionFunctions.REAL_TO_INT((float)(this.stepScale*(track*this.step)/(this.maxValue-this.minValue+1.0)));
        // Clamped to the track and to at least 6 pixels; step 1 over 0..999 would give 0.14 and
        // becomes 6.
        if (heightOffset > track) {
          heightOffset = track;
        }
        else {
          if (heightOffset < 6) {
            heightOffset = (short)6;
          }
        }
      }
    }
    else {
      heightOffset = (short)0;
    }
    return heightOffset;

  }

// Function isVertical.
  public boolean isVertical(IGlobalContext context)
  {
    // Implementation.
    return ((int)this.settings.orientation == 1);

  }

// Function drawFocus.
  public boolean drawFocus(HitInfo pHitInfo, ColorSettings pColor, DrawParams pDC, short offset, short depth, long flags, IGlobalContext context)
  {
    // Draws the focus frame around the part named in the hit path at depth+1: decrease maps to the
    // left or top button, thumb to thumbRect, increase to the right or bottom button, and any
    // other id leaves an empty rectangle. Nothing is drawn while invisible, and the result is
    // always false.
    __GlobalContext __gc = (__GlobalContext)context;

    // Parameters.
    ColorSettings pInputColor = (ColorSettings)pColor.__getDeepCopy(context);
    DrawParams pInputDC = (DrawParams)pDC.__getDeepCopy(context);
    short bBorder = offset;
    short bPart = depth;

    // Local variables.
    boolean status = false;
    short val = (short)0;
    Bounds buttonRect = new Bounds(context);
    Bounds focusRect = null;

    // Implementation.
    if (this.flags.invisible == false) {
      val = pHitInfo.idPath[bPart+1-0];
      if (val == __gc.Visuelemswincontrols.WinControlsGlobals.partDecrease) {
        if (this.settings.orientation == 0) {
          buttonRect = (Bounds)this.leftRect.__getDeepCopy(context);
        }
        else {
          buttonRect = (Bounds)this.topRect.__getDeepCopy(context);
        }
      }
      else {
        if (val == __gc.Visuelemswincontrols.WinControlsGlobals.partThumb) {
          buttonRect = (Bounds)this.thumbRect.__getDeepCopy(context);
        }
        else {
          if (val == __gc.Visuelemswincontrols.WinControlsGlobals.partIncrease) {
            if (this.settings.orientation == 0) {
              buttonRect = (Bounds)this.rightRect.__getDeepCopy(context);
            }
            else {
              buttonRect = (Bounds)this.bottomRect.__getDeepCopy(context);
            }
          }
        }
      }
      // The frame is a copy passed to shrinkBounds with the offset negated on every side, while
      // the visibility test uses the part widened for the line width.
      focusRect = (Bounds)buttonRect.__getDeepCopy(context);
      __gc.Visuelembase.inflateBoundsForLineWidth(buttonRect,pInputDC.lineWidth,context);
      __gc.Visuelembase.shrinkBounds(focusRect,(short)-bBorder,(short)-bBorder,(short)-bBorder,(short)-bBorder,context);
      // Drawing is skipped when the widened part is not visible to the renderer.
      if (this.clientData.context.renderer.isVisible(buttonRect,this.clientData,context) == true) {
        this.clientData.context.renderer.drawShape(focusRect,(short)0,pInputDC,pInputColor,true,this.clientData,this.clientData.drawContext,context);
      }
    }
    return status;

  }

// Function computeThumbWidth.
  public short computeThumbWidth(IGlobalContext context)
  {
    // Horizontal counterpart of computeThumbHeight, while vertical sliders use the full body
    // width. The default is 2*min(buttonWidth/3, bodyWidth/2), 20 for 30-pixel buttons, and with a
    // step the same proportional rule, the clamp to the track and the 6-pixel minimum apply along
    // x.
    __GlobalContext __gc = (__GlobalContext)context;

    // Local variables.
    short widthOffset = (short)0;
    short bodyWidth = (short)0;
    float rangeSize = 0.0F;
    short track = (short)0;

    // Implementation.
    bodyWidth = (short)(this.elementRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topRight-0].x-this.elementRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x);
    if (this.isVertical(context) == true) {
      widthOffset = bodyWidth;
    }
    else {
      // Default thumb is 2/3 of the button width, at most the body width
      widthOffset = (short)(2*(short)Math.min((int)this.buttonWidth/3,(int)bodyWidth/2));
      // Checking if slider has value step.
      rangeSize = this.maxValue-this.minValue;
      // If step in non zero, thumb width is relative value of step in global range size.
      if (this.step != 0.0F && rangeSize != 0.0F) {
        track = (short)(bodyWidth-2*this.buttonWidth);
        widthOffset = __ConversionFunctions.REAL_TO_INT((float)(this.stepScale*(track*this.step)/(this.maxValue-this.minValue+1.0)));
        if (widthOffset > track) {
          widthOffset = track;
        }
        else {
          if (widthOffset < 6) {
            widthOffset = (short)6;
          }
        }
      }
    }
    return widthOffset;

  }

// Function Paint.
  public boolean Paint(long nDisplayMode, IGlobalContext context)
  {
    // Draws the slider when the effective flags show it visible and the display mode matches its
    // static state: background in lightShade, the dark highlight during a track click, the
    // caption, both buttons with their arrows and finally the thumb, so the thumb lies over the
    // track.
    __GlobalContext __gc = (__GlobalContext)context;

    // Parameters.
    long __p_nDisplayMode = nDisplayMode;

    // Local variables.
    ColorSettings color = new ColorSettings(context);
    DrawContext dm = null;
    boolean status = false;

    // Implementation.
    if (this.flags.invisible == false && __gc.Visuelembase.matchesFlags(__p_nDisplayMode,this.staticState,context)) {
      dm = this.clientData.drawContext;
      // Only the background, highlight and caption depend on the renderer's visibility test;
      // buttons and thumb are drawn regardless.
      if (this.clientData.context.renderer.isVisible(this.elementRect,this.clientData,context)) {
        this.clientData.context.renderer.fillRectangle(this.elementRect,(short)0,this.paintContext,this.lightShade,this.clientData,dm,context);
        // valueChanged and pressed are both true only after the mouse down that stepped the value.
        if (this.valueChanged == true && this.pressed == true) {
          color.fillColor = __gc.Visuelemswincontrols.WinControlsGlobals.darkColor;
          color.frameColor = __gc.Visuelemswincontrols.WinControlsGlobals.darkColor;
          this.clientData.context.renderer.fillRectangle(this.highlightRect,(short)0,this.paintContext,color,this.clientData,dm,context);
        }
        // Displaying text.
        if (__gc.Visuelembase.getStringLength(this.textBuffer.text,context) > 0) {
          // The caption is drawn only when the translated text is non-empty, formatted through the
          // tooltip binding and aligned with the combined horizontal and vertical flags.
          char[] text = __gc.Visuelembase.formatText(this.tooltip,this.textBuffer,context);
          this.clientData.context.renderer.drawText(this.elementRect,this.textFont.font,text,__gc.Visuelembase.VisuGlobals.bWString,this.textFont.horizontalFlags|this.textFont.verticalFlags,true,this.clientData,dm,context);
        }
      } // end if client rect visible.
      // Paint buttons.
      if (this.isVertical(context)) {
        // Each button flag becomes the pressed look of its button and a one-pixel shift of its
        // arrow.
        this.paintBevel(this.topRect,this.topHovered,this.clientData,context);
        this.paintUpArrow(this.topHovered,this.clientData,context);
        this.paintBevel(this.bottomRect,this.bottomHovered,this.clientData,context);
        this.paintDownArrow(this.bottomHovered,this.clientData,context);
      }
      else {
        this.paintBevel(this.leftRect,this.leftHovered,this.clientData,context);
        this.paintLeftArrow(this.leftHovered,this.clientData,context);
        this.paintBevel(this.rightRect,this.rightHovered,this.clientData,context);
        this.paintRightArrow(this.rightHovered,this.clientData,context);
      }
      // Paint thumb.
      this.paintBevel(this.thumbRect,false,this.clientData,context);
    }
    // Error text is drawn even when invisible, but only when errorState is non-zero and fits in 31
    // bits: 5 draws, 0x80000001 does not.
    if (this.errorState != 0L && (this.errorState & ~0x7fffffffL) == 0L) {
      __gc.Visuelembase.drawErrorText(this.clientData,this.elementRect,this.errorText,context);
    }
    return status;

  }

// Function computeButtonHeight.
  public short computeButtonHeight(IGlobalContext context)
  {
    // Local variables.
    short heightOffset = (short)0;

    // Implementation.
    if (this.isVertical(context) == true) {
      // Buttons are 1/4 of the height, at most the width
      heightOffset = (short)Math.min((int)this.bounds.height/4,(int)this.bounds.width);
    }
    else {
      // Horizontal buttons take the full height; vertical ones get a quarter of the height capped
      // by the width, so height 200 and width 30 give min(50, 30) = 30.
      heightOffset = this.bounds.height;
    }
    return heightOffset;

  }

// Function GetClientData.
  public IVisuStructClientData GetClientData(IGlobalContext context)
  {
    // Implementation.
    return this.clientData;

  }

// Function computeThumbRectOffset.
  public Bounds computeThumbRectOffset(IGlobalContext context)
  {
    // Builds the thumb rectangle from elementRect, button size, offset and thumb size, spanning
    // the full cross axis of the element.
    __GlobalContext __gc = (__GlobalContext)context;

    // Local variables.
    Bounds tempRect = null;
    // At or below minValue the thumb starts one pixel further along the axis.
    int minimumOffset = 0;

    // Implementation.
    tempRect = new Bounds(context);
    tempRect = new Bounds(context);
    // One pixel extra offset when the value is at its minimum.
    minimumOffset = (this.value<=this.minValue) ? 1 : 0;
    // Now compute new rect with correct flipping and offset.
    if (this.isVertical(context)) {
      // Vertical example: elementRect top 0, buttonHeight 30, offsetY 0 and value at the minimum
      // put a 14-pixel thumb from y 31 to 45.
      tempRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x = this.elementRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x;
      tempRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topRight-0].x = this.elementRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topRight-0].x;
      tempRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].x = this.elementRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].x;
      tempRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomLeft-0].x = this.elementRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomLeft-0].x;
      tempRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].y = (short)(this.elementRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].y+this.buttonHeight+this.offsetY+minimumOffset);
      tempRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topRight-0].y = (short)(this.elementRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topRight-0].y+this.buttonHeight+this.offsetY+minimumOffset);
      tempRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomLeft-0].y = (short)(this.elementRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].y+this.buttonHeight+this.thumbHeight+this.offsetY+minimumOffset);
      tempRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].y = (short)(this.elementRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topRight-0].y+this.buttonHeight+this.thumbHeight+this.offsetY+minimumOffset);
    }
    else {
      tempRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].y = this.elementRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].y;
      tempRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topRight-0].y = this.elementRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].y;
      tempRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].y = this.elementRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].y;
      tempRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomLeft-0].y = this.elementRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].y;
      // Horizontal example: elementRect left 0, buttonWidth 30, offsetX 63 and a 14-pixel thumb
      // give x 93 to 107.
      tempRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x = (short)(this.elementRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x+this.buttonWidth+this.offsetX+minimumOffset);
      tempRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomLeft-0].x = (short)(this.elementRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x+this.buttonWidth+this.offsetX+minimumOffset);
      tempRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topRight-0].x = (short)(this.elementRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x+this.buttonWidth+this.thumbWidth+this.offsetX+minimumOffset);
      tempRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].x = (short)(this.elementRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x+this.buttonWidth+this.thumbWidth+this.offsetX+minimumOffset);
    }
    return (Bounds)tempRect.__getDeepCopy(context);

  }

// Procedure setStepScale.
  public void setStepScale(float factor, IGlobalContext context)
  {
    // Implementation.
    this.stepScale = factor;

  }

// Procedure paintLeftArrow.
  public void paintLeftArrow(boolean isDown, ClientData client, IGlobalContext context)
  {
    // Fills a left-pointing triangle inside leftRect; here height holds a quarter of the width and
    // width a quarter of the height. For a button from (0,0) to (30,30): (23,7), (7,15) and
    // (23,23).
    __GlobalContext __gc = (__GlobalContext)context;

    // Local variables.
    Point center = new Point(context);
    Point[] verticesPixel = new Point[3];
    short correction = (short)0;
    BoundsState graphicInfo = new BoundsState(context);
    ColorSettings color = new ColorSettings(context);
    DrawParams dc = new DrawParams(context);
    short width = (short)0;
    short height = (short)0;
    short topOffset = (short)0;

    // Implementation.
    verticesPixel[0] = new Point(context);
    verticesPixel[1] = new Point(context);
    verticesPixel[2] = new Point(context);
    graphicInfo.count = __gc.Visuelemswincontrols.WinControlsGlobals.arrowPointCount;
    correction = (short)0;
    // Compute vertices
    height = (short)((this.leftRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topRight-0].x-this.leftRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x)/4);
    width = (short)((this.leftRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomLeft-0].y-this.leftRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].y)/4);
    if (isDown == true) {
      correction = 1;
    }
    else {
      correction = 0;
    }
    topOffset = (short)(this.leftRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomLeft-0].y-this.leftRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].y);
    center.x = (short)(this.leftRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topRight-0].x-height+correction);
    center.y = (short)(this.leftRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topRight-0].y+width+correction);
    verticesPixel[0] = (Point)center.__getDeepCopy(context);
    center.x = (short)(this.leftRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x+height+correction);
    center.y = (short)(this.leftRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].y+topOffset/2+correction);
    verticesPixel[1] = (Point)center.__getDeepCopy(context);
    center.x = (short)(this.leftRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topRight-0].x-height+correction);
    center.y = (short)(this.leftRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].y-width+correction);
    verticesPixel[2] = (Point)center.__getDeepCopy(context);
    // Set the polygon attributes.
    color.fillColor = __gc.Visuelemswincontrols.WinControlsGlobals.lineColor;
    graphicInfo.points = verticesPixel;
    client.context.renderer.fillPolygon(graphicInfo,(short)0,dc,color,client,client.drawContext,context);

  }

// Function GetTextProperties.
  public boolean GetTextProperties(IVisuStructFont font, LongWrapper textFlags, LongWrapper extraFlags, IGlobalContext context)
  {
    // Local variables.
    boolean status = false;

    // Implementation.
    ((FontData)font).__MOVE(this.textFont.font,context);
    // Copies the effective font into the caller's font structure and returns the combined
    // alignment flags through textFlags; the result is always false.
    textFlags.value = this.textFont.horizontalFlags|this.textFont.verticalFlags;
    return status;

  }

// Function paintBevel.
  public Bounds paintBevel(Bounds inputRect, boolean isPressed, ClientData client, IGlobalContext context)
  {
    // Paints a 3D box over inputRect with five overlapping fills, each inset differently, so the
    // visible bands form a raised edge, or a sunken one when isPressed. The rectangle is taken
    // from its topLeft and bottomRight corners only, and the returned Bounds is the new empty
    // local, not the painted area.
    __GlobalContext __gc = (__GlobalContext)context;

    // Parameters.
    Bounds __p_inputRect = (Bounds)inputRect.__getDeepCopy(context);
    boolean __p_isPressed = isPressed;
    ClientData __p_client = client;

    // Local variables.
    Bounds pixel = new Bounds(context);
    Bounds pixelRightRect = new Bounds(context);
    Bounds pixelLeftRect = new Bounds(context);
    Bounds pixelBottomRect = new Bounds(context);
    Bounds pixelTopRect = new Bounds(context);
    Bounds pixelInnerRect = new Bounds(context);
    ColorSettings color = new ColorSettings(context);
    ColorSettings lightColors = new ColorSettings(context);
    ColorSettings darkColors = new ColorSettings(context);
    ColorSettings colorInterior = new ColorSettings(context);

    // Implementation.
    color.fillColor = __gc.Visuelemswincontrols.WinControlsGlobals.lineColor;
    color.frameColor = __gc.Visuelemswincontrols.WinControlsGlobals.lineColor;
    lightColors.fillColor = this.lightShade.fillColor;
    lightColors.frameColor = this.lightShade.fillColor;
    darkColors.fillColor = this.darkShade.fillColor;
    darkColors.frameColor = this.darkShade.fillColor;
    colorInterior.fillColor = this.colors.fillColor;
    colorInterior.frameColor = this.colors.fillColor;
    // Assigning vertices for external polygon.
    pixelLeftRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x = __p_inputRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x;
    // Outer layer in the line colour covering the whole rectangle.
    pixelLeftRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].y = __p_inputRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].y;
    pixelLeftRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topRight-0].x = __p_inputRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].x;
    pixelLeftRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topRight-0].y = __p_inputRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].y;
    pixelLeftRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].x = __p_inputRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].x;
    pixelLeftRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].y = __p_inputRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].y;
    pixelLeftRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomLeft-0].x = __p_inputRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x;
    pixelLeftRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomLeft-0].y = __p_inputRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].y;
    // Assigning vertices for the polygon inset by one pixel.
    pixelTopRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x+1);
    // Dark layer inset one pixel on every side.
    pixelTopRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].y = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].y+1);
    pixelTopRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topRight-0].x = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].x-1);
    pixelTopRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topRight-0].y = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].y+1);
    pixelTopRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].x = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].x-1);
    pixelTopRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].y = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].y-1);
    pixelTopRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomLeft-0].x = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x+1);
    pixelTopRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomLeft-0].y = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].y-1);
    // Raised look: the interior layer stops one pixel short at right and bottom, leaving a
    // line-colour edge there; the light layer stops two short, leaving a dark band inside that
    // edge; the inner fill at two pixels leaves a light band at top and left.
    if (__p_isPressed == false) {
      // Now assign for right rect.
      pixelRightRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x = __p_inputRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x;
      pixelRightRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].y = __p_inputRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].y;
      pixelRightRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topRight-0].x = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].x-1);
      pixelRightRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topRight-0].y = __p_inputRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].y;
      pixelRightRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].x = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].x-1);
      pixelRightRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].y = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].y-1);
      pixelRightRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomLeft-0].x = __p_inputRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x;
      pixelRightRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomLeft-0].y = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].y-1);
      // Now assigning vertices for shaded bottom.
      pixelBottomRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x+1);
      pixelBottomRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].y = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].y+1);
      pixelBottomRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topRight-0].x = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].x-2);
      pixelBottomRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topRight-0].y = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].y+1);
      pixelBottomRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].x = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].x-2);
      pixelBottomRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].y = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].y-2);
      pixelBottomRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomLeft-0].x = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x+1);
      pixelBottomRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomLeft-0].y = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].y-2);
      // And finally the second border.
      pixelInnerRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x+2);
      pixelInnerRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].y = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].y+2);
      pixelInnerRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topRight-0].x = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].x-2);
      pixelInnerRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topRight-0].y = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].y+2);
      pixelInnerRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].x = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].x-2);
      pixelInnerRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].y = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].y-2);
      pixelInnerRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomLeft-0].x = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x+2);
      pixelInnerRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomLeft-0].y = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].y-2);
    }
    else {
      // Pressed: shift the shading by one pixel.
      pixelRightRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x+1);
      // Sunken look: the interior layer starts one pixel in at top and left, leaving the
      // line-colour edge there, and the light layer starts two in, so dark shows at top and left
      // and light at bottom and right.
      pixelRightRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].y = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].y+1);
      pixelRightRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topRight-0].x = __p_inputRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].x;
      pixelRightRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topRight-0].y = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].y+1);
      pixelRightRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].x = __p_inputRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].x;
      pixelRightRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].y = __p_inputRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].y;
      pixelRightRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomLeft-0].x = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x+1);
      pixelRightRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomLeft-0].y = __p_inputRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].y;
      pixelBottomRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x+2);
      pixelBottomRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].y = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].y+2);
      pixelBottomRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topRight-0].x = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].x-1);
      pixelBottomRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topRight-0].y = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].y+2);
      pixelBottomRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].x = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].x-1);
      pixelBottomRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].y = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].y-1);
      pixelBottomRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomLeft-0].x = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x+2);
      pixelBottomRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomLeft-0].y = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].y-1);
      // Inner rect has 2 pixel offset
      pixelInnerRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x+2);
      pixelInnerRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].y = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].y+2);
      pixelInnerRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topRight-0].x = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].x-2);
      pixelInnerRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topRight-0].y = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].y+2);
      pixelInnerRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].x = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].x-2);
      pixelInnerRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].y = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].y-2);
      pixelInnerRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomLeft-0].x = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x+2);
      pixelInnerRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomLeft-0].y = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].y-2);
    }
    // Draw outline, shading layers and interior.
    __p_client.context.renderer.fillRectangle(pixelLeftRect,(short)0,this.paintContext,color,__p_client,__p_client.drawContext,context);
    // Order matters: each later fill covers the inner part of the earlier ones.
    __p_client.context.renderer.fillRectangle(pixelRightRect,(short)0,this.paintContext,colorInterior,__p_client,__p_client.drawContext,context);
    __p_client.context.renderer.fillRectangle(pixelTopRect,(short)0,this.paintContext,darkColors,__p_client,__p_client.drawContext,context);
    __p_client.context.renderer.fillRectangle(pixelBottomRect,(short)0,this.paintContext,lightColors,__p_client,__p_client.drawContext,context);
    __p_client.context.renderer.fillRectangle(pixelInnerRect,(short)0,this.paintContext,colorInterior,__p_client,__p_client.drawContext,context);
    return pixel;

  }

// Function findFocus.
  public long findFocus(ClientData pClientData, HitInfo pHitBefore, HitInfo pHitAfter, long command, long hitId, short[] elementPath, IVisualElementIEC element, short bGroupBits, short bSIDBits, short bMainIndex, IGlobalContext context)
  {
    // Dispatches focus navigation: byId goes to handleFirstCommand, leave returns notFound, and
    // every other command goes to handleCommand.
    __GlobalContext __gc = (__GlobalContext)context;

    // Local variables.
    long status = 0L;

    // Implementation.
    status = __gc.Visuelembase.FocusNavigation.notFound;
    // Check if this is the first command.
    if (command == __gc.Visuelembase.FocusNavigation.byId) {
      status = this.handleFirstCommand(pClientData,pHitBefore,pHitAfter,elementPath,bGroupBits,bSIDBits,bMainIndex,context);
    }
    else {
      if (command != __gc.Visuelembase.FocusNavigation.leave) {
        status = this.handleCommand(pClientData,pHitBefore,pHitAfter,command,hitId,bGroupBits,bSIDBits,bMainIndex,context);
      }
    }
    // Set the result.
    return status;

  }

// Procedure buildThumbRects.
  public void buildThumbRects(IGlobalContext context)
  {
    // Builds the two button rectangles for the current orientation from elementRect and the button
    // size, so computeTrackRect must have filled elementRect first.
    __GlobalContext __gc = (__GlobalContext)context;
    // Implementation.
    if (this.isVertical(context)) {
      // Top button rect.
      this.topRect = (Bounds)this.elementRect.__getDeepCopy(context);
      // Top button: a copy of elementRect with the bottom edge moved to top plus buttonHeight,
      // e.g. y 0 to 30.
      this.topRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].y = (short)(this.elementRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topRight-0].y+this.buttonHeight);
      this.topRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomLeft-0].y = (short)(this.elementRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].y+this.buttonHeight);
      // Bottom button rect.
      this.bottomRect = (Bounds)this.elementRect.__getDeepCopy(context);
      // Bottom button: bottom edge kept, top edge moved up by buttonHeight, e.g. y 170 to 200 on a
      // 200-pixel element.
      this.bottomRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topRight-0].y = (short)(this.elementRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].y-this.buttonHeight);
      this.bottomRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].y = (short)(this.elementRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomLeft-0].y-this.buttonHeight);
    }
    else {
      // Left button rect.
      this.leftRect = (Bounds)this.elementRect.__getDeepCopy(context);
      // Left and right buttons follow the same pattern along x, each buttonWidth wide at its end.
      this.leftRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topRight-0].x = (short)(this.elementRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x+this.buttonWidth);
      this.leftRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].x = (short)(this.elementRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x+this.buttonWidth);
      // Right button rect.
      this.rightRect = (Bounds)this.elementRect.__getDeepCopy(context);
      this.rightRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topLeft-0].x = (short)(this.elementRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.topRight-0].x-this.buttonWidth);
      this.rightRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomLeft-0].x = (short)(this.elementRect.points[__gc.Visuelemswincontrols.WinControlsGlobals.bottomRight-0].x-this.buttonWidth);
    }

  }

// Function handleFirstCommand.
  public long handleFirstCommand(ClientData pClientData, HitInfo pHitBefore, HitInfo pHitAfter, short[] elementPath, short bGroupBits, short bSIDBits, short bMainIndex, IGlobalContext context)
  {
    // Focuses a part named by id: the path entry at bMainIndex must equal bSIDBits and the next
    // entry names the part. When it matches and the element is focusable, the element rectangle
    // and then the part rectangle are posted to pHitAfter, the part becomes lastPart and found is
    // returned; otherwise notFound.
    __GlobalContext __gc = (__GlobalContext)context;

    // Parameters.
    short[] aPath = elementPath;
    short nLevel = bMainIndex;

    // Local variables.
    long status = 0L;
    short PART_ID = (short)0;
    Rect pos = new Rect(context);

    // Implementation.
    if (aPath[nLevel-0] == bSIDBits) {
      if (this.isFocusable(context) == true) {
        PART_ID = aPath[nLevel+1-0];
        // Ids outside 0..partIncrease post nothing and return the initial 0.
        if (PART_ID >= 0 && PART_ID <= __gc.Visuelemswincontrols.WinControlsGlobals.partIncrease) {
          // Set up slot with surrounding rect.
          pHitAfter.target = this;
          __gc.Visuelembase.setHitInfo(this.clientData,pHitAfter,(Rect)this.GetSurroundingRect(context),bGroupBits,bSIDBits,bMainIndex,context);
          // Set base part
          if (PART_ID == __gc.Visuelemswincontrols.WinControlsGlobals.partDecrease) {
            if (this.settings.orientation == 0) {
              pos = __gc.Visuelembase.getBoundsRect(this.leftRect,context);
            }
            else {
              pos = __gc.Visuelembase.getBoundsRect(this.topRect,context);
            }
          }
          else {
            if (PART_ID == __gc.Visuelemswincontrols.WinControlsGlobals.partThumb) {
              pos = __gc.Visuelembase.getBoundsRect(this.thumbRect,context);
            }
            else {
              if (PART_ID == __gc.Visuelemswincontrols.WinControlsGlobals.partIncrease) {
                if (this.settings.orientation == 0) {
                  pos = __gc.Visuelembase.getBoundsRect(this.rightRect,context);
                }
                else {
                  pos = __gc.Visuelembase.getBoundsRect(this.bottomRect,context);
                }
              }
            }
          }
          // The part level is one below the element, with the part id used for both id fields.
          __gc.Visuelembase.setHitInfo(this.clientData,pHitAfter,pos,PART_ID,PART_ID,(short)(nLevel+1),context);
          // Remember the focused part.
          this.lastPart = PART_ID;
          status = __gc.Visuelembase.FocusNavigation.found;
        }
      }
      else {
        status = __gc.Visuelembase.FocusNavigation.notFound;
      }
    }
    else {
      status = __gc.Visuelembase.FocusNavigation.notFound;
    }
    return status;

  }

// Function handleCommand.
  public long handleCommand(ClientData pClientData, HitInfo pHitBefore, HitInfo pHitAfter, long command, long hitId, short bGroupBits, short bSIDBits, short bMainIndex, IGlobalContext context)
  {
    // Moves focus among the decrease button, thumb and increase button, or changes the value while
    // the thumb has focus. Keys along the slider axis change the value by exactly 1 and hand focus
    // to the end button once the limit is reached; home and end jump to the limits. notFound lets
    // focus leave the element; found and foundContainer post the element and part rectangles at
    // the end.
    __GlobalContext __gc = (__GlobalContext)context;

    // Parameters.
    long nCommand = command;
    short nLevel = bMainIndex;

    // Local variables.
    long status = 0L;
    short PART_ID = (short)0;
    Rect pos = new Rect(context);

    // Implementation.
    status = __gc.Visuelembase.FocusNavigation.found;
    // Status starts as found, so a command the branches below do not handle keeps focus on the
    // current part.
    if (this.isFocusable(context) == true) {
      // A matching path means focus is already inside the element; otherwise focus is entering and
      // the last part is restored.
      if (__gc.Visuelembase.hitPathMatches(pHitBefore,pHitAfter,bGroupBits,bSIDBits,bMainIndex,context)) {
        // The current part is read from the previous hit path, one level below the element.
        PART_ID = pHitBefore.idPath[bMainIndex+1-0];
        if (this.settings.orientation == 0) {
          // Handling left and right buttons.
          if (nCommand == __gc.Visuelembase.FocusNavigation.tabForward) {
            // Tab order runs decrease, thumb, increase; tabbing past either end returns notFound.
            if (PART_ID == __gc.Visuelemswincontrols.WinControlsGlobals.partDecrease) {
              // Must select thumb now.
              PART_ID = __gc.Visuelemswincontrols.WinControlsGlobals.partThumb;
              pos = __gc.Visuelembase.getBoundsRect(this.thumbRect,context);
            }
            else if (PART_ID == __gc.Visuelemswincontrols.WinControlsGlobals.partThumb) {
              // Must select right side now.
              PART_ID = __gc.Visuelemswincontrols.WinControlsGlobals.partIncrease;
              pos = __gc.Visuelembase.getBoundsRect(this.rightRect,context);
            }
            else if (PART_ID == __gc.Visuelemswincontrols.WinControlsGlobals.partIncrease) {
              status = __gc.Visuelembase.FocusNavigation.notFound;
            }
          }
          else if (nCommand == __gc.Visuelembase.FocusNavigation.tabBackward) {
            if (PART_ID == __gc.Visuelemswincontrols.WinControlsGlobals.partDecrease) {
              status = __gc.Visuelembase.FocusNavigation.notFound;
            }
            else if (PART_ID == __gc.Visuelemswincontrols.WinControlsGlobals.partThumb) {
              // Must select left side now.
              PART_ID = __gc.Visuelemswincontrols.WinControlsGlobals.partDecrease;
              pos = __gc.Visuelembase.getBoundsRect(this.leftRect,context);
            }
            else if (PART_ID == __gc.Visuelemswincontrols.WinControlsGlobals.partIncrease) {
              // Must select thumb now.
              PART_ID = __gc.Visuelemswincontrols.WinControlsGlobals.partThumb;
              pos = __gc.Visuelembase.getBoundsRect(this.thumbRect,context);
            }
          }
          else if (nCommand == __gc.Visuelembase.FocusNavigation.home) {
            if (PART_ID == __gc.Visuelemswincontrols.WinControlsGlobals.partThumb) {
              // Keyboard value changes are written to valueAnim at once, since Update would
              // otherwise reload the bound value; foundContainer keeps focus on the thumb.
              this.value = this.minValue;
              if (this.valueAnim != __gc.Visuelembase.VisuConstants.nullValue) {
                // Set animation value.
                this.valueAnim.SetValue(this.value,context);
              }
              pos = __gc.Visuelembase.getBoundsRect(this.thumbRect,context);
              status = __gc.Visuelembase.FocusNavigation.foundContainer;
            }
          }
          else if (nCommand == __gc.Visuelembase.FocusNavigation.end) {
            if (PART_ID == __gc.Visuelemswincontrols.WinControlsGlobals.partThumb) {
              this.value = this.maxValue;
              if (this.valueAnim != __gc.Visuelembase.VisuConstants.nullValue) {
                // Set animation value.
                this.valueAnim.SetValue(this.value,context);
              }
              pos = __gc.Visuelembase.getBoundsRect(this.thumbRect,context);
              status = __gc.Visuelembase.FocusNavigation.foundContainer;
            }
          }
          else if (nCommand == __gc.Visuelembase.FocusNavigation.left) {
            if (PART_ID == __gc.Visuelemswincontrols.WinControlsGlobals.partDecrease) {
              status = __gc.Visuelembase.FocusNavigation.notFound;
            }
            else if (PART_ID == __gc.Visuelemswincontrols.WinControlsGlobals.partThumb) {
              // Example: value 5 with minValue 0 becomes 4; at 0 focus moves to the left button
              // instead.
              if (this.value > this.minValue) {
                this.value = this.value-1.0F;
                // Change animation value.
                if (this.valueAnim != __gc.Visuelembase.VisuConstants.nullValue) {
                  this.valueAnim.SetValue(this.value,context);
                }
                pos = __gc.Visuelembase.getBoundsRect(this.thumbRect,context);
                status = __gc.Visuelembase.FocusNavigation.foundContainer;
              }
              else {
                // At the minimum: move focus to the left button.
                PART_ID--;
                // The decrement pairs with leftRect, so this relies on partDecrease being one
                // below partThumb; status stays found, so the tail posts this part.
                pos = __gc.Visuelembase.getBoundsRect(this.leftRect,context);
              }
            }
            else if (PART_ID == __gc.Visuelemswincontrols.WinControlsGlobals.partIncrease) {
              // From the right button, left moves focus back to the thumb.
              PART_ID--;
              pos = __gc.Visuelembase.getBoundsRect(this.thumbRect,context);
            }
          }
          else if (nCommand == __gc.Visuelembase.FocusNavigation.right) {
            if (PART_ID == __gc.Visuelemswincontrols.WinControlsGlobals.partDecrease) {
              PART_ID++;
              pos = __gc.Visuelembase.getBoundsRect(this.thumbRect,context);
            }
            else if (PART_ID == __gc.Visuelemswincontrols.WinControlsGlobals.partThumb) {
              if (this.value < this.maxValue) {
                this.value = this.value+1.0F;
                // Change animation value.
                if (this.valueAnim != __gc.Visuelembase.VisuConstants.nullValue) {
                  this.valueAnim.SetValue(this.value,context);
                }
                pos = __gc.Visuelembase.getBoundsRect(this.thumbRect,context);
                status = __gc.Visuelembase.FocusNavigation.foundContainer;
              }
              else {
                // At the maximum: move focus to the right button.
                PART_ID++;
                pos = __gc.Visuelembase.getBoundsRect(this.rightRect,context);
              }
            }
            else if (PART_ID == __gc.Visuelemswincontrols.WinControlsGlobals.partIncrease) {
              status = __gc.Visuelembase.FocusNavigation.notFound;
            }
          }
          else if (nCommand == __gc.Visuelembase.FocusNavigation.up || nCommand == __gc.Visuelembase.FocusNavigation.down) {
            // Keys across the axis leave a horizontal slider.
            status = __gc.Visuelembase.FocusNavigation.notFound;
          }
        }
        else {
          // Handling up and down buttons.
          if (nCommand == __gc.Visuelembase.FocusNavigation.tabForward) {
            // Vertical parts use the same order, with the top button as decrease and the bottom
            // button as increase.
            if (PART_ID == __gc.Visuelemswincontrols.WinControlsGlobals.partDecrease) {
              // Must select thumb now.
              PART_ID = __gc.Visuelemswincontrols.WinControlsGlobals.partThumb;
              pos = __gc.Visuelembase.getBoundsRect(this.thumbRect,context);
            }
            else if (PART_ID == __gc.Visuelemswincontrols.WinControlsGlobals.partThumb) {
              // Must select bottom side now.
              PART_ID = __gc.Visuelemswincontrols.WinControlsGlobals.partIncrease;
              pos = __gc.Visuelembase.getBoundsRect(this.bottomRect,context);
            }
            else if (PART_ID == __gc.Visuelemswincontrols.WinControlsGlobals.partIncrease) {
              status = __gc.Visuelembase.FocusNavigation.notFound;
            }
          }
          else if (nCommand == __gc.Visuelembase.FocusNavigation.tabBackward) {
            if (PART_ID == __gc.Visuelemswincontrols.WinControlsGlobals.partDecrease) {
              status = __gc.Visuelembase.FocusNavigation.notFound;
            }
            else if (PART_ID == __gc.Visuelemswincontrols.WinControlsGlobals.partThumb) {
              // Must select top side now.
              PART_ID = __gc.Visuelemswincontrols.WinControlsGlobals.partDecrease;
              pos = __gc.Visuelembase.getBoundsRect(this.topRect,context);
            }
            else if (PART_ID == __gc.Visuelemswincontrols.WinControlsGlobals.partIncrease) {
              // Must select thumb now.
              PART_ID = __gc.Visuelemswincontrols.WinControlsGlobals.partThumb;
              pos = __gc.Visuelembase.getBoundsRect(this.thumbRect,context);
            }
          }
          else if (nCommand == __gc.Visuelembase.FocusNavigation.home) {
            if (PART_ID == __gc.Visuelemswincontrols.WinControlsGlobals.partThumb) {
              this.value = this.minValue;
              if (this.valueAnim != __gc.Visuelembase.VisuConstants.nullValue) {
                // Set animation value.
                this.valueAnim.SetValue(this.value,context);
              }
              pos = __gc.Visuelembase.getBoundsRect(this.thumbRect,context);
              status = __gc.Visuelembase.FocusNavigation.foundContainer;
            }
          }
          else if (nCommand == __gc.Visuelembase.FocusNavigation.end) {
            if (PART_ID == __gc.Visuelemswincontrols.WinControlsGlobals.partThumb) {
              this.value = this.maxValue;
              if (this.valueAnim != __gc.Visuelembase.VisuConstants.nullValue) {
                // Set animation value.
                this.valueAnim.SetValue(this.value,context);
              }
              pos = __gc.Visuelembase.getBoundsRect(this.thumbRect,context);
              status = __gc.Visuelembase.FocusNavigation.foundContainer;
            }
          }
          else if (nCommand != __gc.Visuelembase.FocusNavigation.left && nCommand != __gc.Visuelembase.FocusNavigation.right) {
            // Up lowers and down raises the value by 1, whatever verticalDirection says, and at a
            // limit they move focus to the matching end button.
            if (nCommand == __gc.Visuelembase.FocusNavigation.up) {
              if (PART_ID == __gc.Visuelemswincontrols.WinControlsGlobals.partDecrease) {
                // On top button, quit.
                status = __gc.Visuelembase.FocusNavigation.notFound;
              }
              else if (PART_ID == __gc.Visuelemswincontrols.WinControlsGlobals.partThumb) {
                if (this.value > this.minValue) {
                  this.value = this.value-1.0F;
                  // Change animation value.
                  if (this.valueAnim != __gc.Visuelembase.VisuConstants.nullValue) {
                    this.valueAnim.SetValue(this.value,context);
                  }
                  pos = __gc.Visuelembase.getBoundsRect(this.thumbRect,context);
                  status = __gc.Visuelembase.FocusNavigation.foundContainer;
                }
                else {
                  // At the minimum: move focus to the top button.
                  PART_ID--;
                  pos = __gc.Visuelembase.getBoundsRect(this.topRect,context);
                }
              }
              else if (PART_ID == __gc.Visuelemswincontrols.WinControlsGlobals.partIncrease) {
                PART_ID--;
                pos = __gc.Visuelembase.getBoundsRect(this.thumbRect,context);
              }
            }
            else if (nCommand == __gc.Visuelembase.FocusNavigation.down) {
              if (PART_ID == __gc.Visuelemswincontrols.WinControlsGlobals.partDecrease) {
                PART_ID++;
                pos = __gc.Visuelembase.getBoundsRect(this.thumbRect,context);
              }
              else if (PART_ID == __gc.Visuelemswincontrols.WinControlsGlobals.partThumb) {
                if (this.value < this.maxValue) {
                  this.value = this.value+1.0F;
                  // Change animation value.
                  if (this.valueAnim != __gc.Visuelembase.VisuConstants.nullValue) {
                    this.valueAnim.SetValue(this.value,context);
                  }
                  pos = __gc.Visuelembase.getBoundsRect(this.thumbRect,context);
                  status = __gc.Visuelembase.FocusNavigation.foundContainer;
                }
                else {
                  // At the maximum: move focus to the bottom button.
                  PART_ID++;
                  pos = __gc.Visuelembase.getBoundsRect(this.bottomRect,context);
                }
              }
              else if (PART_ID == __gc.Visuelemswincontrols.WinControlsGlobals.partIncrease) {
                // On bottom, quit.
                status = __gc.Visuelembase.FocusNavigation.notFound;
              }
            }
          }
          else {
            // Left and right leave a vertical slider.
            status = __gc.Visuelembase.FocusNavigation.notFound;
          }
        }
      }
      else {
        // Restore the last focused part.
        PART_ID = (short)Math.abs(this.lastPart);
        // Restores the part remembered in lastPart; Math.abs undoes the negation stored when focus
        // last left, and the status stays found.
        if (this.settings.orientation == 0) {
          if (PART_ID == __gc.Visuelemswincontrols.WinControlsGlobals.partDecrease) {
            pos = __gc.Visuelembase.getBoundsRect(this.leftRect,context);
          }
          else if (PART_ID == __gc.Visuelemswincontrols.WinControlsGlobals.partThumb) {
            pos = __gc.Visuelembase.getBoundsRect(this.thumbRect,context);
          }
          else if (PART_ID == __gc.Visuelemswincontrols.WinControlsGlobals.partIncrease) {
            pos = __gc.Visuelembase.getBoundsRect(this.rightRect,context);
          }
        }
        else {
          if (PART_ID == __gc.Visuelemswincontrols.WinControlsGlobals.partDecrease) {
            pos = __gc.Visuelembase.getBoundsRect(this.topRect,context);
          }
          else if (PART_ID == __gc.Visuelemswincontrols.WinControlsGlobals.partThumb) {
            pos = __gc.Visuelembase.getBoundsRect(this.thumbRect,context);
          }
          else if (PART_ID == __gc.Visuelemswincontrols.WinControlsGlobals.partIncrease) {
            pos = __gc.Visuelembase.getBoundsRect(this.bottomRect,context);
          }
        }
      }
    }
    else {
      // No moving must be done if disabled or invisible.
      status = __gc.Visuelembase.FocusNavigation.notFound;
    }
    // On leaving, the part is stored negated, so part p becomes -p; re-entry restores it, and
    // GetUpdateRects sees the change.
    if (status != __gc.Visuelembase.FocusNavigation.found && status != __gc.Visuelembase.FocusNavigation.foundContainer) {
      this.lastPart = (short)(0-PART_ID);
    }
    else {
      // Post surrounding rect, then the focused part.
      __gc.Visuelembase.setHitInfo(this.clientData,pHitAfter,(Rect)this.GetSurroundingRect(context),bGroupBits,bSIDBits,bMainIndex,context);
      pHitAfter.target = this;
      // Posts the element rectangle first and the part rectangle one level below, matching
      // handleFirstCommand, then records the part in lastPart.
      __gc.Visuelembase.setHitInfo(this.clientData,pHitAfter,pos,PART_ID,PART_ID,(short)(nLevel+1),context);
      this.lastPart = PART_ID;
    }
    return status;

  }
}
