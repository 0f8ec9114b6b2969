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
import _3s.codesys.webvisu.__generated.cmpvisuhandler.VisuEvent;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.ClientSlot;
import _3s.codesys.webvisu.__generated.visuelembase.ColorAnimation;
import _3s.codesys.webvisu.__generated.visuelembase.ColorPair;
import _3s.codesys.webvisu.__generated.visuelembase.ColorSettings;
import _3s.codesys.webvisu.__generated.visuelembase.DeviceContext;
import _3s.codesys.webvisu.__generated.visuelembase.DrawTarget;
import _3s.codesys.webvisu.__generated.visuelembase.ElementBounds;
import _3s.codesys.webvisu.__generated.visuelembase.ElementInfoData;
import _3s.codesys.webvisu.__generated.visuelembase.FocusableElement;
import _3s.codesys.webvisu.__generated.visuelembase.FontAnimation;
import _3s.codesys.webvisu.__generated.visuelembase.FontInfo;
import _3s.codesys.webvisu.__generated.visuelembase.HitInfo;
import _3s.codesys.webvisu.__generated.visuelembase.PolygonInfo;
import _3s.codesys.webvisu.__generated.visuelembase.RangeState;
import _3s.codesys.webvisu.__generated.visuelembase.RectPoints;
import _3s.codesys.webvisu.__generated.visuelembase.StateAnimation;
import _3s.codesys.webvisu.__generated.visuelembase.StateFlags;
import _3s.codesys.webvisu.__generated.visuelembase.TextAnimation;
import _3s.codesys.webvisu.__generated.visuelembase.TextBuffer;
import _3s.codesys.webvisu.__generated.visuelembase.TextPair;
import _3s.codesys.webvisu.__generated.visuelembase.TextStyle;
import _3s.codesys.webvisu.__generated.visuelembase.TextVariables;
import _3s.codesys.webvisu.__generated.visuelembase.ValueAnimation;
import _3s.codesys.webvisu.__generated.visuinputs.InputExtensionHandler;

public class SliderElement implements IVisualElementIEC, FocusableElement,  IVisualElementIECGenericAccess {
  public ColorAnimation timeSource;
  public StateFlags baseFlags;
  public ClientData clientData;
  public boolean staticState;
  public IVisualisationIEC visualisation;
  public ColorPair startTime;
  public ColorPair endTime;
  public int lastIndex;
  public Point pointerPos;
  public boolean pressed;
  public short offsetX;
  public short offsetY;
  public short startOffsetX;
  public short startOffsetY;
  public short dragStartX;
  public short dragStartY;
  public boolean grabbed;
  public boolean grabInitialized;
  public boolean pointerInside;
  public float value;
  public boolean valueChanged;
  public RectPoints highlightRect;
  public float step;
  public float stepScale;
  public short trackLength;
  public long lastEventType;
  public short borderWidth;
  public short borderHeight;
  public RectPoints clipRect;
  public RectPoints leftRect;
  public RectPoints rightRect;
  public RectPoints topRect;
  public RectPoints bottomRect;
  public boolean rightHovered;
  public boolean leftHovered;
  public boolean topHovered;
  public boolean bottomHovered;
  public short thumbWidth;
  public short thumbHeight;
  public RectPoints trackRect;
  public IVisualElementIEC self;
  public FocusableElement eventHandler;
  public short lastPart;
  public int errorSlot;
  public short lastPaintedPart;
  public int errorSlot2;
  public ValueAnimation valueAnim;
  public ValueAnimation minAnim;
  public ValueAnimation maxAnim;
  public float minValue;
  public float maxValue;
  public ValueAnimation stepAnim;
  public ElementBounds bounds;
  public SliderSettings settings;
  public ColorSettings colors;
  public char[] labelChars;
  public char[] hintChars;
  public TextPair textState;
  public TextStyle labelFont;
  public TextAnimation tooltip;
  public TextVariables textFormat;
  public FontAnimation valueBinding;
  public StateAnimation enableBinding;
  public InputExtensionHandler inputBinding;
  public RectPoints elementRect;
  public TextStyle textFont;
  public TextBuffer textBuffer;
  public long lastTime;
  public DeviceContext paintContext;
  public StateFlags flags;
  public short extraCount;

  // Constructor

  public SliderElement(IGlobalContext context)
  {
    __GlobalContext __gc = (__GlobalContext)context;

    // Implementation.
    this.reset(false,false,context);

  }

  public void __init(IGlobalContext context)
  {
    __GlobalContext __gc = (__GlobalContext)context;

    // Implementation.
    this.timeSource = (ColorAnimation)null;
    this.baseFlags = new StateFlags(context);
    this.clientData = (ClientData)null;
    this.staticState = false;
    this.visualisation = (IVisualisationIEC) null;
    this.startTime = new ColorPair(context);
    this.endTime = new ColorPair(context);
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
    this.highlightRect = new RectPoints(context);
    this.step = 0.0F;
    this.stepScale = 1.0F;
    this.trackLength = (short)0;
    this.lastEventType = 0L;
    this.borderWidth = (short)0;
    this.borderHeight = (short)0;
    this.clipRect = new RectPoints(context);
    this.leftRect = new RectPoints(context);
    this.rightRect = new RectPoints(context);
    this.topRect = new RectPoints(context);
    this.bottomRect = new RectPoints(context);
    this.rightHovered = false;
    this.leftHovered = false;
    this.topHovered = false;
    this.bottomHovered = false;
    this.thumbWidth = (short)0;
    this.thumbHeight = (short)0;
    this.trackRect = new RectPoints(context);
    this.self = (IVisualElementIEC) this;
    this.eventHandler = (FocusableElement) this;
    this.lastPart = (short)0;
    this.errorSlot = -1;
    this.lastPaintedPart = (short)0;
    this.errorSlot2 = -1;
    this.valueAnim = (ValueAnimation)null;
    this.minAnim = (ValueAnimation)null;
    this.maxAnim = (ValueAnimation)null;
    this.minValue = 0.0F;
    this.maxValue = 0.0F;
    this.stepAnim = (ValueAnimation)null;
    this.bounds = new ElementBounds(context);
    this.settings = new SliderSettings(context);
    this.colors = new ColorSettings(context);
    this.colors.normalColor = 13947080L;
    this.colors.alarmColor = 13947080L;
    this.textState = new TextPair(context);
    this.labelFont = __gc.Visuelembase.Defaults.textStyle;
    this.tooltip = (TextAnimation)null;
    this.textFormat = __gc.Visuelembase.Defaults.textVariables;
    this.valueBinding = (FontAnimation)null;
    this.enableBinding = (StateAnimation)null;
    this.inputBinding = (InputExtensionHandler)null;
    this.elementRect = new RectPoints(context);
    this.textFont = new TextStyle(context);
    this.textBuffer = new TextBuffer(context);
    this.lastTime = 0L;
    this.paintContext = new DeviceContext(context);
    this.flags = new StateFlags(context);
    this.extraCount = (short)0;

  }

  public Object __getDeepCopy(IGlobalContext context)
  {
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
    this.timeSource = __copy_from.timeSource;
    this.baseFlags = (StateFlags)__copy_from.baseFlags.__getDeepCopy(context);
    this.clientData = __copy_from.clientData;
    this.staticState = __copy_from.staticState;
    this.visualisation = __copy_from.visualisation;
    this.startTime = (ColorPair)__copy_from.startTime.__getDeepCopy(context);
    this.endTime = (ColorPair)__copy_from.endTime.__getDeepCopy(context);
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
    this.highlightRect = (RectPoints)__copy_from.highlightRect.__getDeepCopy(context);
    this.step = __copy_from.step;
    this.stepScale = __copy_from.stepScale;
    this.trackLength = __copy_from.trackLength;
    this.lastEventType = __copy_from.lastEventType;
    this.borderWidth = __copy_from.borderWidth;
    this.borderHeight = __copy_from.borderHeight;
    this.clipRect = (RectPoints)__copy_from.clipRect.__getDeepCopy(context);
    this.leftRect = (RectPoints)__copy_from.leftRect.__getDeepCopy(context);
    this.rightRect = (RectPoints)__copy_from.rightRect.__getDeepCopy(context);
    this.topRect = (RectPoints)__copy_from.topRect.__getDeepCopy(context);
    this.bottomRect = (RectPoints)__copy_from.bottomRect.__getDeepCopy(context);
    this.rightHovered = __copy_from.rightHovered;
    this.leftHovered = __copy_from.leftHovered;
    this.topHovered = __copy_from.topHovered;
    this.bottomHovered = __copy_from.bottomHovered;
    this.thumbWidth = __copy_from.thumbWidth;
    this.thumbHeight = __copy_from.thumbHeight;
    this.trackRect = (RectPoints)__copy_from.trackRect.__getDeepCopy(context);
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
    this.colors = (ColorSettings)__copy_from.colors.__getDeepCopy(context);
    this.labelChars = __copy_from.labelChars;
    this.hintChars = __copy_from.hintChars;
    this.textState = (TextPair)__copy_from.textState.__getDeepCopy(context);
    this.labelFont = __copy_from.labelFont;
    this.tooltip = __copy_from.tooltip;
    this.textFormat = __copy_from.textFormat;
    this.valueBinding = __copy_from.valueBinding;
    this.enableBinding = __copy_from.enableBinding;
    this.inputBinding = __copy_from.inputBinding;
    this.elementRect = (RectPoints)__copy_from.elementRect.__getDeepCopy(context);
    this.textFont = (TextStyle)__copy_from.textFont.__getDeepCopy(context);
    this.textBuffer = (TextBuffer)__copy_from.textBuffer.__getDeepCopy(context);
    this.lastTime = __copy_from.lastTime;
    this.paintContext = (DeviceContext)__copy_from.paintContext.__getDeepCopy(context);
    this.flags = (StateFlags)__copy_from.flags.__getDeepCopy(context);
    this.extraCount = __copy_from.extraCount;

  }

  protected long errorState = 0;
  protected String errorText = "???";

  // Function SetValuesGeneric.
  public void SetValuesGeneric(java.util.Hashtable values)
  {
    // Local variables.
    Object value = null;
    Long key = null;

    // Implementation.
    try {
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
        this.minValue = (float)((Float)value).floatValue();
      }
      key = new Long(1427683486);
      if(values.containsKey(key)) {
        value = values.get(key);
        this.maxValue = (float)((Float)value).floatValue();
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
        this.bounds.lineWidth = (short)((Integer)value).intValue();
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
        this.colors.normalColor = (java.lang.Long)value;
      }
      key = new Long(438423234);
      if(values.containsKey(key)) {
        value = values.get(key);
        this.colors.alarmColor = (java.lang.Long)value;
      }
      key = new Long(823443203);
      if(values.containsKey(key)) {
        value = values.get(key);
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
        this.labelFont.horizontalAlign = (short)((Integer)value).intValue();
      }
      key = new Long(2565699834L);
      if(values.containsKey(key)) {
        value = values.get(key);
        this.labelFont.verticalAlign = (short)((Integer)value).intValue();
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
        this.tooltip.textVariable = (String)value;
        this.tooltip.owner = this;
        this.tooltip.resolved = false;
      }
      key = new Long(4168582468L);
      if(values.containsKey(key)) {
        value = values.get(key);
        this.tooltip.tooltipVariable = (String)value;
        this.tooltip.owner = this;
        this.tooltip.resolved = false;
      }
      key = new Long(2589246937L);
      if(values.containsKey(key)) {
        value = values.get(key);
        this.tooltip.flags = (Integer)value;
      }
      key = new Long(2114174855);
      if(values.containsKey(key)) {
        value = values.get(key);
        this.textFormat.textVariable = new __IecString((String)value);
      }
      key = new Long(3774423699L);
      if(values.containsKey(key)) {
        value = values.get(key);
        this.textFormat.tooltipVariable = new __IecString((String)value);
      }
      key = new Long(1759708742);
      if(values.containsKey(key)) {
        value = values.get(key);
        this.textFormat.formatVariable = new __IecString((String)value);
      }
      key = new Long(1965383614);
      if(values.containsKey(key)) {
        value = values.get(key);
        this.textFormat.flags = (Integer)value;
      }
      key = new Long(3913753950L);
      if(values.containsKey(key)) {
        value = values.get(key);
        this.valueBinding.font.Name = new __IecString((String)value);
      }
      key = new Long(2073431371);
      if(values.containsKey(key)) {
        value = values.get(key);
        this.valueBinding.font.size = (short)((Integer)value).intValue();
      }
      key = new Long(1845689383);
      if(values.containsKey(key)) {
        value = values.get(key);
        this.valueBinding.font.color = (java.lang.Long)value;
      }
      key = new Long(4141274772L);
      if(values.containsKey(key)) {
        value = values.get(key);
        this.valueBinding.font.style = (java.lang.Long)value;
      }
      key = new Long(55702900);
      if(values.containsKey(key)) {
        value = values.get(key);
        this.valueBinding.font.charSet = (java.lang.Long)value;
      }
      key = new Long(518523764);
      if(values.containsKey(key)) {
        value = values.get(key);
        this.valueBinding.flags = (Integer)value;
      }
      key = new Long(2880254039L);
      if(values.containsKey(key)) {
        value = values.get(key);
        this.enableBinding.staticFlags.invisible = (Boolean)value;
      }
      key = new Long(2496894244L);
      if(values.containsKey(key)) {
        value = values.get(key);
        this.enableBinding.staticFlags.inputDisabled = (Boolean)value;
      }
      key = new Long(1992176533L);
      if(values.containsKey(key)) {
        value = values.get(key);
        this.enableBinding.flags = (Integer)value;
      }
      key = new Long(2831247615L);
      if(values.containsKey(key)) {
        value = values.get(key);
        this.inputBinding = (InputExtensionHandler)value;
      }
    } catch (Exception ex) {
      System.out.println("Invalid assignment: id = "+key+", value = "+value);
      ex.printStackTrace();
    }
  }

  // Function CreateAnimationInstances.
  public void CreateAnimationInstances(java.util.Hashtable names, IGlobalContext context)
  {
    // Local variables.
    Object newObj = (Object)null;


    // Implementation.
    try {
      if (names.containsKey(new java.lang.Long(1057716461)) && this.valueAnim == (ValueAnimation)null) this.valueAnim = new ValueAnimation(context);
      if (names.containsKey(new java.lang.Long(1510655228)) && this.valueAnim == (ValueAnimation)null) this.valueAnim = new ValueAnimation(context);
      if (names.containsKey(new java.lang.Long(3598130195L)) && this.minAnim == (ValueAnimation)null) this.minAnim = new ValueAnimation(context);
      if (names.containsKey(new java.lang.Long(3407713029L)) && this.minAnim == (ValueAnimation)null) this.minAnim = new ValueAnimation(context);
      if (names.containsKey(new java.lang.Long(2245068023L)) && this.maxAnim == (ValueAnimation)null) this.maxAnim = new ValueAnimation(context);
      if (names.containsKey(new java.lang.Long(3481772591L)) && this.maxAnim == (ValueAnimation)null) this.maxAnim = new ValueAnimation(context);
      if (names.containsKey(new java.lang.Long(2541109501L)) && this.stepAnim == (ValueAnimation)null) this.stepAnim = new ValueAnimation(context);
      if (names.containsKey(new java.lang.Long(897732306)) && this.stepAnim == (ValueAnimation)null) this.stepAnim = new ValueAnimation(context);
      if (names.containsKey(new java.lang.Long(2477733581L)) && this.tooltip == (TextAnimation)null) this.tooltip = new TextAnimation(context);
      if (names.containsKey(new java.lang.Long(4168582468L)) && this.tooltip == (TextAnimation)null) this.tooltip = new TextAnimation(context);
      if (names.containsKey(new java.lang.Long(2029024410)) && this.tooltip == (TextAnimation)null) this.tooltip = new TextAnimation(context);
      if (names.containsKey(new java.lang.Long(1154294896L)) && this.tooltip == (TextAnimation)null) this.tooltip = new TextAnimation(context);
      if (names.containsKey(new java.lang.Long(2589246937L)) && this.tooltip == (TextAnimation)null) this.tooltip = new TextAnimation(context);
      if (names.containsKey(new java.lang.Long(2114174855)) && this.textFormat == (TextVariables)null) this.textFormat = new TextVariables(context);
      if (names.containsKey(new java.lang.Long(3774423699L)) && this.textFormat == (TextVariables)null) this.textFormat = new TextVariables(context);
      if (names.containsKey(new java.lang.Long(1759708742)) && this.textFormat == (TextVariables)null) this.textFormat = new TextVariables(context);
      if (names.containsKey(new java.lang.Long(1965383614)) && this.textFormat == (TextVariables)null) this.textFormat = new TextVariables(context);
      if (names.containsKey(new java.lang.Long(3913753950L)) && this.valueBinding == (FontAnimation)null) this.valueBinding = new FontAnimation(context);
      if (names.containsKey(new java.lang.Long(2073431371)) && this.valueBinding == (FontAnimation)null) this.valueBinding = new FontAnimation(context);
      if (names.containsKey(new java.lang.Long(1845689383)) && this.valueBinding == (FontAnimation)null) this.valueBinding = new FontAnimation(context);
      if (names.containsKey(new java.lang.Long(4141274772L)) && this.valueBinding == (FontAnimation)null) this.valueBinding = new FontAnimation(context);
      if (names.containsKey(new java.lang.Long(55702900)) && this.valueBinding == (FontAnimation)null) this.valueBinding = new FontAnimation(context);
      if (names.containsKey(new java.lang.Long(518523764)) && this.valueBinding == (FontAnimation)null) this.valueBinding = new FontAnimation(context);
      if (names.containsKey(new java.lang.Long(2880254039L)) && this.enableBinding == (StateAnimation)null) this.enableBinding = new StateAnimation(context);
      if (names.containsKey(new java.lang.Long(2496894244L)) && this.enableBinding == (StateAnimation)null) this.enableBinding = new StateAnimation(context);
      if (names.containsKey(new java.lang.Long(1992176533)) && this.enableBinding == (StateAnimation)null) this.enableBinding = new StateAnimation(context);
    } catch(Exception ex){
        ex.printStackTrace();
    }
  }

  // Function CreateMultipleUsageInstances.
  public void CreateMultipleUsageInstances(java.util.Hashtable names, IGlobalContext context)
  {
    // Local variables.
    Object newObj = (Object)null;


    // Implementation.
    try {
      if (names.containsKey(new java.lang.Long(2340015797L))) this.labelFont = new TextStyle(context);
      if (names.containsKey(new java.lang.Long(2565699834L)))
      this.labelFont = new TextStyle(context);
      if (names.containsKey(new java.lang.Long(1603690730)))
      this.labelFont = new TextStyle(context);
      if (names.containsKey(new java.lang.Long(4253639993L)))
      this.labelFont = new TextStyle(context);
      if (names.containsKey(new java.lang.Long(2729990903L)))
      this.labelFont = new TextStyle(context);
      if (names.containsKey(new java.lang.Long(1213979116L)))
      this.labelFont = new TextStyle(context);
      if (names.containsKey(new java.lang.Long(3488306084L)))
      this.labelFont = new TextStyle(context);
      if (names.containsKey(new java.lang.Long(2114174855)))
      this.textFormat = new TextVariables(context);
      if (names.containsKey(new java.lang.Long(3774423699L)))
      this.textFormat = new TextVariables(context);
      if (names.containsKey(new java.lang.Long(1759708742)))
      this.textFormat = new TextVariables(context);
      if (names.containsKey(new java.lang.Long(1965383614)))
      this.textFormat = new TextVariables(context);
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
    return false;

  }

// Function dragVertical.
  public boolean dragVertical(RectPoints refRect, RectPoints rectLeft, RectPoints rectRight, IGlobalContext context)
  {
    __GlobalContext __gc = (__GlobalContext)context;

    // Parameters.
    RectPoints __p_refRect = (RectPoints)refRect.__getDeepCopy(context);
    RectPoints __p_rectLeft = (RectPoints)rectLeft.__getDeepCopy(context);
    RectPoints __p_rectRight = (RectPoints)rectRight.__getDeepCopy(context);

    // Local variables.
    short newOffset = (short)0;
    short length = (short)0;
    short padding = (short)0;
    short clipLen = (short)0;
    short val = (short)0;

    // Implementation.
    if (this.pressed == false) {
      this.grabInitialized = false;
      this.startOffsetY = (short)this.offsetY;
    }
    if (this.grabbed == true && this.pressed == true && this.grabInitialized == false) {
      this.dragStartY = (short)this.pointerPos.y;
      this.grabInitialized = true;
    }
    // Free space between the two buttons minus the thumb.
    clipLen = (short)((short)(__p_rectRight.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].y-__p_rectLeft.points[__gc.Visuelemswincontrols.SliderConstants.bottomLeft-0].y)-(short)(__p_refRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomLeft-0].y-__p_refRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].y));
    // New offset from the drag distance.
    val = (short)((short)this.startOffsetY+(short)this.pointerPos.y-(short)this.dragStartY);
    if (this.grabInitialized == true) {
      // Is value is in range?
      if (val < clipLen && val > 0) {
        this.offsetY = (short)val;
      }
      else {
        if (val > clipLen) {
          this.offsetY = (short)clipLen;
        }
        else {
          if (val < 0) {
            this.offsetY = (short)0;
          }
        }
      }
    }
    if (this.valueChanged == true) {
      this.valueToOffsetY((float)this.value,context);
    }
    return false;
  }

// Function dragHorizontal.
  public boolean dragHorizontal(RectPoints refRect, RectPoints left, RectPoints right, IGlobalContext context)
  {
    __GlobalContext __gc = (__GlobalContext)context;

    // Parameters.
    RectPoints __p_refRect = (RectPoints)refRect.__getDeepCopy(context);
    RectPoints __p_left = (RectPoints)left.__getDeepCopy(context);
    RectPoints __p_right = (RectPoints)right.__getDeepCopy(context);

    // Local variables.
    short newOffset = (short)0;
    short length = (short)0;
    short padding = (short)0;
    short clipLen = (short)0;
    short val = (short)0;

    // Implementation.
    if (this.pressed == false) {
      this.grabInitialized = false;
      this.startOffsetX = (short)this.offsetX;
    }
    if (this.grabbed == true && this.pressed == true && this.grabInitialized == false) {
      this.dragStartX = (short)this.pointerPos.x;
      this.grabInitialized = true;
    }
    // Free space between the two buttons minus the thumb.
    clipLen = (short)((short)(__p_right.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].x-__p_left.points[__gc.Visuelemswincontrols.SliderConstants.topRight-0].x)-(short)(__p_refRect.points[__gc.Visuelemswincontrols.SliderConstants.topRight-0].x-__p_refRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].x));
    // New offset from the drag distance.
    val = (short)((short)this.startOffsetX+(short)this.pointerPos.x-(short)this.dragStartX);
    if (this.grabInitialized == true) {
      // Is value is in range?
      if (val < clipLen && val > 0) {
        this.offsetX = (short)val;
      }
      else {
        if (val > clipLen) {
          this.offsetX = (short)clipLen;
        }
        else {
          if (val < 0) {
            this.offsetX = (short)0;
          }
        }
      }
    }
    if (this.valueChanged == true) {
      this.valueToOffsetX((float)this.value,context);
    }
    return false;
  }

// Function Initialize.
  public boolean Initialize(IVisualisationIEC __p_vis, IGlobalContext context)
  {
    __GlobalContext __gc = (__GlobalContext)context;

    // Parameters.
    IVisualisationIEC vis = __p_vis;

    // Local variables.
    boolean status = false;

    // Implementation.
    this.visualisation = (IVisualisationIEC)vis;
    this.lastTime = (long)this.colors.normalColor;
    this.updateTimeRange(context);
    this.borderWidth = (short)this.computeBorderWidth(context);
    this.borderHeight = (short)this.computeBorderHeight(context);
    this.clipRect = (RectPoints)this.computeTrackRect(context);
    this.buildThumbRects(context);
    if (__gc.Visuelembase.Defaults.slotsEnabled) {
      if (this.errorSlot == -1) {
        this.errorSlot = 0;
        if (this.errorSlot == -1) {
          __gc.Cmplog.logAdd(__gc.Cmplog.LogConstants.componentId,__GlobalContext.__lit72,__gc.Cmplog.LogConstants.logClassError,0,0,__GlobalContext.__lit66,context);
        }
      }
      if (this.errorSlot2 == -1) {
        this.errorSlot2 = 0;
        if (this.errorSlot2 == -1) {
          __gc.Cmplog.logAdd(__gc.Cmplog.LogConstants.componentId,__GlobalContext.__lit72,__gc.Cmplog.LogConstants.logClassError,0,0,__GlobalContext.__lit66,context);
        }
      }
    }
    return status;

  }

// Procedure Update.
  public boolean Update(IGlobalContext context)
  {
    __GlobalContext __gc = (__GlobalContext)context;

    // Local variables.
    StateFlags updateFlags = null;
    long updateFrequency = 0L;
    float prevMinValue = 0.0F;
    float rangeSize = 0.0F;
    short newOffset = (short)0;
    short length = (short)0;
    boolean userMoved = false;
    boolean userModified = false;

    // Implementation.
    userModified = (this.grabbed==true||this.topHovered==true||this.bottomHovered==true||this.leftHovered==true||this.rightHovered==true||this.valueChanged==true);
    if (this.minAnim != __gc.Visuelembase.Constants.nullRef) {
      this.minValue = (float)this.minAnim.GetValue(context);
    }
    if (this.maxAnim != __gc.Visuelembase.Constants.nullRef) {
      this.maxValue = (float)this.maxAnim.GetValue(context);
    }
    if (this.stepAnim != __gc.Visuelembase.Constants.nullRef) {
      this.step = (float)this.stepAnim.GetValue(context);
      // Limiting step
      if (this.step > this.maxValue-this.minValue+1.0) {
        this.step = (float)(this.maxValue-this.minValue+1.0);
      }
    }
    if (this.valueAnim != __gc.Visuelembase.Constants.nullRef && userModified == false) {
      this.value = (float)this.valueAnim.GetValue(context);
    }
    // If movement was done by user, calculate new values
    rangeSize = this.maxValue-this.minValue;
    this.thumbWidth = (short)this.computeThumbWidth(context);
    this.thumbHeight = (short)this.computeThumbHeight(context);
    this.trackRect = (RectPoints)this.computeThumbRectOffset(context);
    if (this.isHorizontal(context)) {
      // Compute new length
      this.trackLength = (short)(this.bounds.height-2*this.borderHeight-this.thumbHeight);
      if (this.grabbed == true) {
        // Drag vertical
        this.dragVertical(this.trackRect,this.topRect,this.bottomRect,context);
        if (this.settings.verticalDirection == 0) {
          this.value = (float)rangeSize/this.trackLength*this.offsetY+this.minValue;
        }
        else {
          this.value = (float)rangeSize/this.trackLength*(short)(this.trackLength-this.offsetY)+this.minValue;
        }
      }
      this.dragVertical(this.trackRect,this.topRect,this.bottomRect,context);
      // Calculate new offset from the value
      this.valueToOffsetY((float)this.value,context);
    }
    else {
      // Compute new length
      this.trackLength = (short)(this.bounds.width-2*this.borderWidth-this.thumbWidth);
      if (this.grabbed == true) {
        // Drag horizontal
        this.dragHorizontal(this.trackRect,this.leftRect,this.rightRect,context);
        if (this.settings.horizontalDirection == 0) {
          this.value = (float)rangeSize/this.trackLength*this.offsetX+this.minValue;
        }
        else {
          this.value = (float)rangeSize/this.trackLength*(short)(this.trackLength-this.offsetX)+this.minValue;
        }
      }
      this.dragHorizontal(this.trackRect,this.leftRect,this.rightRect,context);
      // Calculate new offset from the value
      this.valueToOffsetX((float)this.value,context);
    }
    // If user touched slider then calculations have been done, set value
    if (this.valueAnim != __gc.Visuelembase.Constants.nullRef && userModified == true) {
      this.valueAnim.SetValue((float)this.value,context);
    }
    this.trackRect = (RectPoints)this.computeThumbRectOffset(context);
    this.updateHighlightRect(false,context);
    this.flags = (StateFlags)this.baseFlags.__getDeepCopy(context);
    this.textFont = (TextStyle)this.labelFont.__getDeepCopy(context);
    this.textBuffer.text = this.textState.text;
    this.textBuffer.tooltip = this.textState.tooltip;
    updateFrequency = this.lastTime;
    this.lastTime = (long)this.colors.normalColor;
    if (!this.staticState) {
      if (this.enableBinding != __gc.Visuelembase.Constants.nullRef) {
        this.enableBinding.state = (StateFlags)this.flags;
        this.enableBinding.execute(context);
        this.flags = (StateFlags)this.enableBinding.state.__getDeepCopy(context);
      }
      if (this.flags.invisible == false) {
        this.visualisation.GetTranslator(context).GetLanguageText(this.textBuffer,this.textFormat,this.visualisation.GetNamespace(context),this.labelChars,this.hintChars,context);
        if (this.valueBinding != __gc.Visuelembase.Constants.nullRef) {
          this.valueBinding.textStyle = (TextStyle)this.textFont;
          this.valueBinding.execute(context);
          this.textFont = (TextStyle)this.valueBinding.textStyle.__getDeepCopy(context);
        }
        if (this.timeSource != __gc.Visuelembase.Constants.nullRef) {
          this.timeSource.alarmColor = (long)this.colors.alarmColor;
          this.timeSource.color = (long)this.lastTime;
          this.timeSource.execute(context);
          this.lastTime = (long)this.timeSource.color;
          this.lastTime = (long)this.timeSource.color;
          // Recalculate the shades when the color changed.
          if (updateFrequency != this.lastTime) {
            this.updateTimeRange(context);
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
    __GlobalContext __gc = (__GlobalContext)context;

    // Parameters.
    IVisu_StructElementInfo __p_pElementInfo = pElementInfo;

    // Local variables.
    short nInfo = (short)0;
    ElementBounds pRect = null;
    IntWrapper ELEMENT_INDEX_PARAM = null;
    short nErr = (short)0;

    // Implementation.
    if (__gc.Visuelembase.ElementInfoConstants.specialInfoId == ((ElementInfoData)__p_pElementInfo).infoId) {
      return (short)__gc.Visuelembase.ElementInfoConstants.specialInfoResult;
    }
    // Get state flags.
    ELEMENT_INDEX_PARAM = new IntWrapper(this.lastIndex);
    pRect = (ElementBounds)this.bounds;
    nErr = (short)__gc.Visuelembase.getElementInfo((ElementInfoData)__p_pElementInfo,this.flags.invisible,this.flags.inputDisabled,false,ELEMENT_INDEX_PARAM,pRect,context);
    this.lastIndex = (int)ELEMENT_INDEX_PARAM.value;
    nInfo = (short)nErr;
    return (short)nInfo;

  }

// Function stepUpValue.
  public boolean stepUpValue(IGlobalContext context)
  {
    __GlobalContext __gc = (__GlobalContext)context;

    // Local variables.
    boolean status = false;

    // Implementation.
    if (__gc.Visuelembase.isPointInRect((Point)this.pointerPos,(RectPoints)this.topRect,context) == true) {
      status = (boolean)this.pressed;
      if (this.pressed == true) {
        if (this.settings.verticalDirection == 0) {
          if (this.value > this.minValue) {
            this.value = (float)this.value-1.0F;
          }
          if (this.value > this.maxValue) {
            this.value = (float)this.maxValue;
          }
        }
        else {
          if (this.value < this.maxValue) {
            this.value = (float)this.value+1.0F;
          }
          if (this.value < this.minValue) {
            this.value = (float)this.minValue;
          }
        }
      }
    }
    return status;
  }

// Function stepLeftValue.
  public boolean stepLeftValue(IGlobalContext context)
  {
    __GlobalContext __gc = (__GlobalContext)context;

    // Local variables.
    boolean status = false;

    // Implementation.
    if (__gc.Visuelembase.isPointInRect((Point)this.pointerPos,(RectPoints)this.leftRect,context) == true) {
      status = (boolean)this.pressed;
      if (this.pressed == true) {
        if (this.settings.horizontalDirection == 0) {
          if (this.value > this.minValue) {
            this.value = (float)this.value-1.0F;
          }
          if (this.value > this.maxValue) {
            this.value = (float)this.maxValue;
          }
        }
        else {
          if (this.value < this.maxValue) {
            this.value = (float)this.value+1.0F;
          }
          if (this.value < this.minValue) {
            this.value = (float)this.minValue;
          }
        }
      }
    }
    return status;
  }

// Procedure GetUpdateRects.
  public boolean GetUpdateRects(short bClientSlotIndex, IGlobalContext context)
  {
    __GlobalContext __gc = (__GlobalContext)context;

    // Parameters.
    short __p_bClientSlotIndex = (short)bClientSlotIndex;

    // Local variables.
    Rect rect = new Rect(context);
    Rect rectTest = new Rect(context);
    boolean checkRect = false;
    boolean partChanged = false;
    long newKey = 0L;
    ClientSlot pSlot = null;

    // Implementation.
    if (this.staticState == true) return false;
    if (__gc.Visuelembase.isClientSlotValid((short)__p_bClientSlotIndex,__gc.Visuelembase.Defaults.clientSlotCount,context) == false) return false;
    newKey = (long)this.computeChangeKey(context);
    pSlot = (ClientSlot)this.clientData.slotTable.slots[(__p_bClientSlotIndex)-(0)];
    partChanged = (this.lastPaintedPart != this.lastPart);
    if (newKey != pSlot.changeKey || partChanged == true) {
      if (this.clientData.graphics.painter.getClipRect(rectTest,context) == true) checkRect = true;
      // Check rect for changes.
      rect = (Rect)__gc.Visuelembase.toRect(this.clientData.graphics.painter.toPixelRect((RectPoints)this.elementRect,context),context);
      __gc.Visuelembase.offsetRect((Rect)rect,this.paintContext.worldOffset,context);
      if (checkRect == true) {
        rect = (Rect)__gc.Visuelembase.intersectRects((Rect)rect,(Rect)rectTest,context);
      }
      this.clientData.graphics.invalidator.invalidateRect((Rect)rect,context);
      pSlot.changeKey = (long)newKey;
      if (pSlot.lastRect != __gc.Visuelembase.Constants.nullRef) {
        // Invalidate the old rect too if it differs, then store the new one
        if (__gc.Visuelembase.rectsEqual((Rect)pSlot.lastRect,(Rect)rect,context) == false) {
          this.clientData.graphics.invalidator.invalidateRect((Rect)pSlot.lastRect,context);
        }
        pSlot.lastRect = (Rect)rect.__getDeepCopy(context);
      }
    }
    this.lastPaintedPart = (short)this.lastPart;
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
    __GlobalContext __gc = (__GlobalContext)context;

    // Local variables.
    Point center = new Point(context);
    Point[] verticesPixel = new Point[3];
    short correction = (short)0;
    PolygonInfo graphicInfo = new PolygonInfo(context);
    ColorPair color = new ColorPair(context);
    DeviceContext dc = new DeviceContext(context);
    short width = (short)0;
    short height = (short)0;
    short topOffset = (short)0;

    // Implementation.
    verticesPixel[0] = new Point(context);
    verticesPixel[1] = new Point(context);
    verticesPixel[2] = new Point(context);
    graphicInfo.type = __gc.Visuelemswincontrols.SliderConstants.polygonType;
    correction = (short)0;
    // Compute vertices
    width = (short)((this.topRect.points[__gc.Visuelemswincontrols.SliderConstants.topRight-0].x-this.topRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].x)/4);
    height = (short)((this.topRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomLeft-0].y-this.topRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].y)/4);
    if (isDown == true) {
      correction = 1;
    }
    else {
      correction = 0;
    }
    topOffset = (short)(this.topRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].x-this.topRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomLeft-0].x);
    center.x = (short)(this.topRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].x-width+correction);
    center.y = (short)(this.topRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].y-height+correction);
    verticesPixel[0] = (Point)center.__getDeepCopy(context);
    center.x = (short)(this.topRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomLeft-0].x+width+correction);
    center.y = (short)(this.topRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomLeft-0].y-height+correction);
    verticesPixel[1] = (Point)center.__getDeepCopy(context);
    center.x = (short)(this.topRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].x+topOffset/2+correction);
    center.y = (short)(this.topRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].y+height+correction);
    verticesPixel[2] = (Point)center.__getDeepCopy(context);
    // Set the polygon attributes.
    color.fillColor = (long)__gc.Visuelemswincontrols.SliderConstants.outlineColor;
    graphicInfo.points = (Point[])verticesPixel;
    client.graphics.painter.fillPolygon((PolygonInfo)graphicInfo,(short)0,(DeviceContext)dc,(ColorPair)color,(ClientData)client,client.drawTarget,context);

  }

// Function valueToOffsetX.
  public boolean valueToOffsetX(float __p_newVal, IGlobalContext context)
  {
    // Parameters.
    float newVal = (float)__p_newVal;

    // Local variables.
    boolean status = false;

    // Implementation.
    // Calculate new offset 
    this.offsetX = (short)__ConversionFunctions.REAL_TO_INT((float)(newVal-this.minValue)/(this.maxValue-this.minValue)*this.trackLength);
    if (this.settings.horizontalDirection == 1) {
      this.offsetX = (short)(this.trackLength-this.offsetX);
    }
    return status;

  }

// Procedure valueToOffsetY.
  public void valueToOffsetY(float __p_newVal, IGlobalContext context)
  {
    // Parameters.
    float newVal = (float)__p_newVal;

    // Implementation.
    // Calculate new offset 
    this.offsetY = (short)__ConversionFunctions.REAL_TO_INT((float)(newVal-this.minValue)/(this.maxValue-this.minValue)*this.trackLength);
    if (this.settings.verticalDirection == 1) {
      this.offsetY = (short)(this.trackLength-this.offsetY);
    }

  }

// Function SetStaticState.
  public boolean SetStaticState(IGlobalContext context)
  {
    __GlobalContext __gc = (__GlobalContext)context;

    // Local variables.
    boolean status = false;

    // Implementation.
    if (this.timeSource == __gc.Visuelembase.Constants.nullRef && this.enableBinding == __gc.Visuelembase.Constants.nullRef && this.tooltip == __gc.Visuelembase.Constants.nullRef && this.valueBinding == __gc.Visuelembase.Constants.nullRef && this.textFormat == __gc.Visuelembase.Constants.nullRef) {
      this.staticState = (boolean)true;
    }
    else {
      this.staticState = (boolean)false;
    }
    return status;

  }

// Function ContainsPoint.
  public boolean ContainsPoint(IVisuStructPoint __p_mousePos, IGlobalContext context)
  {
    __GlobalContext __gc = (__GlobalContext)context;

    // Parameters.
    Point mousePos = (Point)((Point)__p_mousePos).__getDeepCopy(context);

    // Local variables.
    boolean status = false;
    RectPoints pixelRect = null;

    // Implementation.
    pixelRect = (RectPoints)new RectPoints(context);
    pixelRect = (RectPoints)this.clientData.graphics.painter.toPixelRect((RectPoints)this.elementRect,context);
    status = (boolean)__gc.Visuelembase.isPointInRect((Point)mousePos,(RectPoints)pixelRect,context);
    return status;

  }

// Procedure updateHighlightRect.
  public void updateHighlightRect(boolean isReal, IGlobalContext context)
  {
    __GlobalContext __gc = (__GlobalContext)context;

    // Local variables.
    boolean active = false;
    boolean reverse = false;

    // Implementation.
    // Updating highlight rectangle.
    if (this.step != 0.0F && (boolean)__gc.Visuelembase.isPointInRect((Point)this.pointerPos,(RectPoints)this.clipRect,context) == true) {
      this.highlightRect = (RectPoints)this.clipRect.__getDeepCopy(context);
      if (this.settings.orientation == 0) {
        // Drawing horizontal slider 
        if (this.settings.horizontalDirection == 0) {
          // Standard left to right direction 
          if (this.pointerPos.x < this.trackRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].x) {
            reverse = true;
            this.highlightRect.points[__gc.Visuelemswincontrols.SliderConstants.topRight-0].x = (short)this.trackRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].x;
            this.highlightRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].x = (short)this.trackRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].x;
          }
          else {
            if (this.trackRect.points[__gc.Visuelemswincontrols.SliderConstants.topRight-0].x < this.pointerPos.x) {
              active = true;
              this.highlightRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].x = (short)this.trackRect.points[__gc.Visuelemswincontrols.SliderConstants.topRight-0].x;
              this.highlightRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomLeft-0].x = (short)this.trackRect.points[__gc.Visuelemswincontrols.SliderConstants.topRight-0].x;
            }
          }
        }
        else {
          // Inverted right to left direction 
          if (this.pointerPos.x < this.trackRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].x) {
            active = true;
            this.highlightRect.points[__gc.Visuelemswincontrols.SliderConstants.topRight-0].x = (short)this.trackRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].x;
            this.highlightRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].x = (short)this.trackRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].x;
          }
          else {
            if (this.trackRect.points[__gc.Visuelemswincontrols.SliderConstants.topRight-0].x < this.pointerPos.x) {
              reverse = true;
              this.highlightRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].x = (short)this.trackRect.points[__gc.Visuelemswincontrols.SliderConstants.topRight-0].x;
              this.highlightRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomLeft-0].x = (short)this.trackRect.points[__gc.Visuelemswincontrols.SliderConstants.topRight-0].x;
            }
          }
        }
      }
      else {
        // Drawing vertical slider 
        if (this.settings.verticalDirection == 0) {
          // Standard top to downside direction 
          if (this.pointerPos.y < this.trackRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].y) {
            reverse = true;
            this.highlightRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomLeft-0].y = (short)this.trackRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].y;
            this.highlightRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].y = (short)this.trackRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].y;
          }
          else {
            if (this.trackRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomLeft-0].y < this.pointerPos.y) {
              active = true;
              this.highlightRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].y = (short)this.trackRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomLeft-0].y;
              this.highlightRect.points[__gc.Visuelemswincontrols.SliderConstants.topRight-0].y = (short)this.trackRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomLeft-0].y;
            }
          }
        }
        else {
          // Inverted downside to up direction 
          if (this.pointerPos.y < this.trackRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].y) {
            active = true;
            this.highlightRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomLeft-0].y = (short)this.trackRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].y;
            this.highlightRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].y = (short)this.trackRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].y;
          }
          else {
            if (this.trackRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomLeft-0].y < this.pointerPos.y) {
              reverse = true;
              this.highlightRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].y = (short)this.trackRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomLeft-0].y;
              this.highlightRect.points[__gc.Visuelemswincontrols.SliderConstants.topRight-0].y = (short)this.trackRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomLeft-0].y;
            }
          }
        }
      }
      // If real change, change value 
      if (isReal == true) {
        if (active == true) {
          this.value = (float)this.value+this.step;
          this.valueChanged = (boolean)true;
          if (this.value > this.maxValue) {
            this.value = (float)this.maxValue;
          }
        }
        if (reverse == true) {
          this.value = (float)this.value-this.step;
          this.valueChanged = (boolean)true;
          if (this.value < this.minValue) {
            this.value = (float)this.minValue;
          }
        }
      }
    }

  }

// Procedure paintRightArrow.
  public boolean paintRightArrow(boolean isDown, ClientData client, IGlobalContext context)
  {
    __GlobalContext __gc = (__GlobalContext)context;

    // Local variables.
    boolean status = false;
    Point center = new Point(context);
    Point[] verticesPixel = new Point[3];
    short correction = (short)0;
    PolygonInfo graphicInfo = new PolygonInfo(context);
    ColorPair color = new ColorPair(context);
    DeviceContext dc = new DeviceContext(context);
    short width = (short)0;
    short height = (short)0;
    short topOffset = (short)0;

    // Implementation.
    verticesPixel[0] = new Point(context);
    verticesPixel[1] = new Point(context);
    verticesPixel[2] = new Point(context);
    graphicInfo.type = __gc.Visuelemswincontrols.SliderConstants.polygonType;
    correction = (short)0;
    // Compute vertices.
    width = (short)((this.rightRect.points[__gc.Visuelemswincontrols.SliderConstants.topRight-0].x-this.rightRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].x)/4);
    height = (short)((this.rightRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomLeft-0].y-this.rightRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].y)/4);
    if (isDown == true) {
      correction = 1;
    }
    else {
      correction = 0;
    }
    topOffset = (short)(this.rightRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomLeft-0].y-this.rightRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].y);
    center.x = (short)(this.rightRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].x+width+correction);
    center.y = (short)(this.rightRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].y+height+correction);
    verticesPixel[0] = (Point)center.__getDeepCopy(context);
    center.x = (short)(this.rightRect.points[__gc.Visuelemswincontrols.SliderConstants.topRight-0].x-width+correction);
    center.y = (short)(this.rightRect.points[__gc.Visuelemswincontrols.SliderConstants.topRight-0].y+topOffset/2+correction);
    verticesPixel[1] = (Point)center.__getDeepCopy(context);
    center.x = (short)(this.rightRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].x+width+correction);
    center.y = (short)(this.rightRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].y-height+correction);
    verticesPixel[2] = (Point)center.__getDeepCopy(context);
    // Set the polygon attributes.
    color.fillColor = (long)__gc.Visuelemswincontrols.SliderConstants.outlineColor;
    graphicInfo.points = (Point[])verticesPixel;
    client.graphics.painter.fillPolygon((PolygonInfo)graphicInfo,(short)0,(DeviceContext)dc,(ColorPair)color,(ClientData)client,client.drawTarget,context);
    return status;

  }

// Function GetSurroundingRect.
  public IVisuStructSimpleRectangle GetSurroundingRect(IGlobalContext context)
  {
    __GlobalContext __gc = (__GlobalContext)context;

    // Implementation.
    new Rect(context);
    return __gc.Visuelembase.toRect((RectPoints)this.elementRect,context);

  }

// Procedure execute.
  public void execute(IGlobalContext context)
  {
  }

// Procedure stepDownValue.
  public boolean stepDownValue(IGlobalContext context)
  {
    __GlobalContext __gc = (__GlobalContext)context;

    // Local variables.
    boolean status = false;

    // Implementation.
    // Check if on bottom .
    if (__gc.Visuelembase.isPointInRect((Point)this.pointerPos,(RectPoints)this.bottomRect,context) == true) {
      status = (boolean)this.pressed;
      if (this.pressed == true) {
        if (this.settings.verticalDirection == 0) {
          if (this.value < this.maxValue) {
            this.value = (float)this.value+1.0F;
          }
          if (this.value < this.minValue) {
            this.value = (float)this.minValue;
          }
        }
        else {
          if (this.value > this.minValue) {
            this.value = (float)this.value-1.0F;
          }
          if (this.value > this.maxValue) {
            this.value = (float)this.maxValue;
          }
        }
      }
    }
    return status;

  }



// Function HandleInput.
  public boolean HandleInput(IVisuStructEvent pEvent, IGlobalContext context)
  {
    __GlobalContext __gc = (__GlobalContext)context;

    // Parameters.
    IVisuStructEvent __p_pEvent = pEvent;

    // Local variables.
    boolean status = false;

    // Implementation.
    this.rightHovered = (boolean)false;
    this.leftHovered = (boolean)false;
    this.topHovered = (boolean)false;
    this.bottomHovered = (boolean)false;
    this.valueChanged = (boolean)false;
    this.pointerPos = (Point)__gc.Visuelembase.getEventPosition((VisuEvent)__p_pEvent,context);
    this.pointerPos = (Point)this.clientData.graphics.painter.toElementPoint((Point)this.pointerPos,context);
    if (__gc.Visuelembase.isPointInRect((Point)this.pointerPos,(RectPoints)this.elementRect,context) && this.flags.invisible == false) {
      if (((VisuEvent)__p_pEvent).eventType == __gc.Cmpvisuhandler.EventTypes.mouseDown) {
        // Button pressed.
        this.pressed = (boolean)true;
        // Check if event was done on slider thumb or not
        this.pointerInside = (boolean)__gc.Visuelembase.isPointInRect((Point)this.pointerPos,(RectPoints)this.trackRect,context);
        if (this.pointerInside == false) {
          this.grabbed = (boolean)false;
        }
        this.updateHighlightRect(true,context);
        if (this.isHorizontal(context)) {
          this.topHovered = (boolean)this.stepUpValue(context);
          this.bottomHovered = (boolean)this.stepDownValue(context);
        }
        else {
          this.leftHovered = (boolean)this.stepLeftValue(context);
          this.rightHovered = (boolean)this.stepRightValue(context);
        }
      }
      else {
        if (((VisuEvent)__p_pEvent).eventType == __gc.Cmpvisuhandler.EventTypes.mouseUp) {
          // Button released.
          this.pressed = (boolean)false;
          this.pointerInside = (boolean)false;
        }
        else {
          // Move over slider, check for grabbing
          if (((VisuEvent)__p_pEvent).eventType == __gc.Cmpvisuhandler.EventTypes.mouseMove && this.pointerInside == true) {
            this.grabbed = (boolean)__gc.Visuelembase.isPointInRect((Point)this.pointerPos,(RectPoints)this.clipRect,context);
          }
        }
      }
      this.lastEventType = ((VisuEvent)__p_pEvent).eventType;
      status = true;
    }
    else {
      this.pointerInside = (boolean)false;
      this.grabbed = (boolean)false;
      this.pressed = (boolean)false;
      this.lastEventType = 0L;
    }
    return status;

  }

// Procedure setEnabled.
  public void setEnabled(boolean isEnabled, IGlobalContext context)
  {
    // Implementation.
    this.flags.invisible = !isEnabled;
    this.baseFlags.invisible = !isEnabled;

  }

// Procedure updateTimeRange.
  public boolean updateTimeRange(IGlobalContext context)
  {
    // Local variables.
    RangeState anglestate = null;
    boolean status = false;

    // Implementation.
    anglestate = new RangeState(context);
    this.startTime.fillColor = (long)this.lastTime;
    anglestate.anchorValue = (long)this.startTime.fillColor;
    anglestate.updateRange(context);
    this.startTime.fillColor = (long)anglestate.angleStart;
    this.endTime.fillColor = (long)anglestate.angleEnd;
    return status;

  }

// Function computeBorderWidth.
  public short computeBorderWidth(IGlobalContext context)
  {
    // Local variables.
    short widthOffset = (short)0;

    // Implementation.
    if (this.isHorizontal(context) == true) {
      widthOffset = (short)this.bounds.width;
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
    __GlobalContext __gc = (__GlobalContext)context;

    // Parameters.
    IVisuStructClientData __p_clientData = clientData;

    // Local variables.
    boolean status = false;
    long nKey = 0L;
    ClientData pClientData = null;

    // Implementation.
    pClientData = (ClientData)__p_clientData;
    this.clientData = (ClientData)pClientData;
    if (__gc.Visuelembase.Defaults.slotsEnabled) {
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
    __GlobalContext __gc = (__GlobalContext)context;

    // Local variables.
    Point center = new Point(context);
    Point[] verticesPixel = new Point[3];
    short correction = (short)0;
    PolygonInfo graphicInfo = new PolygonInfo(context);
    ColorPair color = new ColorPair(context);
    DeviceContext dc = new DeviceContext(context);
    short width = (short)0;
    short height = (short)0;
    short topOffset = (short)0;

    // Implementation.
    verticesPixel[0] = new Point(context);
    verticesPixel[1] = new Point(context);
    verticesPixel[2] = new Point(context);
    graphicInfo.type = __gc.Visuelemswincontrols.SliderConstants.polygonType;
    correction = (short)0;
    // Compute vertices
    width = (short)((this.bottomRect.points[__gc.Visuelemswincontrols.SliderConstants.topRight-0].x-this.bottomRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].x)/4);
    height = (short)((this.bottomRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomLeft-0].y-this.bottomRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].y)/4);
    if (isDown == true) {
      correction = 1;
    }
    else {
      correction = 0;
    }
    topOffset = (short)(this.bottomRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].x-this.bottomRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomLeft-0].x);
    center.x = (short)(this.bottomRect.points[__gc.Visuelemswincontrols.SliderConstants.topRight-0].x-width+correction);
    center.y = (short)(this.bottomRect.points[__gc.Visuelemswincontrols.SliderConstants.topRight-0].y+height+correction);
    verticesPixel[0] = (Point)center.__getDeepCopy(context);
    center.x = (short)(this.bottomRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].x+width+correction);
    center.y = (short)(this.bottomRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].y+height+correction);
    verticesPixel[1] = (Point)center.__getDeepCopy(context);
    center.x = (short)(this.bottomRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomLeft-0].x+topOffset/2+correction);
    center.y = (short)(this.bottomRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomLeft-0].y-height+correction);
    verticesPixel[2] = (Point)center.__getDeepCopy(context);
    // Set the polygon attributes.
    color.fillColor = (long)__gc.Visuelemswincontrols.SliderConstants.outlineColor;
    graphicInfo.points = (Point[])verticesPixel;
    client.graphics.painter.fillPolygon((PolygonInfo)graphicInfo,(short)0,(DeviceContext)dc,(ColorPair)color,(ClientData)client,client.drawTarget,context);

  }

// Function computeTrackRect.
  public RectPoints computeTrackRect(IGlobalContext context)
  {
    __GlobalContext __gc = (__GlobalContext)context;

    // Local variables.
    RectPoints tempRect = null;
    Point top = null;
    Point bottom = null;

    // Implementation.
    tempRect = (RectPoints)new RectPoints(context);
    tempRect = (RectPoints)new RectPoints(context);
    // Corner points of the element bounds.
    top = (Point)new Point(context);
    bottom = (Point)new Point(context);
    top.x = this.bounds.x;
    top.y = this.bounds.y;
    bottom.x = (short)(this.bounds.x+this.bounds.width);
    bottom.y = (short)(this.bounds.y+this.bounds.height);
    // Map vertices to the element rect.
    __gc.Visuelembase.buildRectPoints((Point)top,(Point)bottom,(RectPoints)this.elementRect,context);
    // Now compute new rect without the buttons.
    if (this.isHorizontal(context)) {
      tempRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].x = this.elementRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].x;
      tempRect.points[__gc.Visuelemswincontrols.SliderConstants.topRight-0].x = this.elementRect.points[__gc.Visuelemswincontrols.SliderConstants.topRight-0].x;
      tempRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].x = this.elementRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].x;
      tempRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomLeft-0].x = this.elementRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomLeft-0].x;
      tempRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].y = (short)(this.elementRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].y+this.borderHeight);
      tempRect.points[__gc.Visuelemswincontrols.SliderConstants.topRight-0].y = (short)(this.elementRect.points[__gc.Visuelemswincontrols.SliderConstants.topRight-0].y+this.borderHeight);
      tempRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomLeft-0].y = (short)(this.elementRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomLeft-0].y-this.borderHeight);
      tempRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].y = (short)(this.elementRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].y-this.borderHeight);
    }
    else {
      tempRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].y = this.elementRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].y;
      tempRect.points[__gc.Visuelemswincontrols.SliderConstants.topRight-0].y = this.elementRect.points[__gc.Visuelemswincontrols.SliderConstants.topRight-0].y;
      tempRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].y = this.elementRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].y;
      tempRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomLeft-0].y = this.elementRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomLeft-0].y;
      tempRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].x = (short)(this.elementRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].x+this.borderWidth);
      tempRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomLeft-0].x = (short)(this.elementRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomLeft-0].x+this.borderWidth);
      tempRect.points[__gc.Visuelemswincontrols.SliderConstants.topRight-0].x = (short)(this.elementRect.points[__gc.Visuelemswincontrols.SliderConstants.topRight-0].x-this.borderWidth);
      tempRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].x = (short)(this.elementRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].x-this.borderWidth);
    }
    // Return temp rect;
    return (RectPoints)tempRect.__getDeepCopy(context);

  }

// Function releaseSlots.
  public boolean releaseSlots(boolean bExit, IGlobalContext context)
  {
    __GlobalContext __gc = (__GlobalContext)context;

    // Parameters.
    boolean __p_bExit = (boolean)bExit;

    // Local variables.
    boolean status = false;

    // Implementation.
    if (__p_bExit == false && __gc.Visuelembase.Defaults.slotsEnabled) {
      // Release slots.
      if (this.errorSlot != -1) {
        __gc.Visuelembase.Defaults.slotManager.releaseSlot((int)this.errorSlot,context);
        this.errorSlot = 0;
      }
      if (this.errorSlot2 != -1) {
        __gc.Visuelembase.Defaults.slotManager.releaseSlot((int)this.errorSlot2,context);
        this.errorSlot2 = 0;
      }
    }
    return status;

  }

// Function isActive.
  public boolean isActive(IGlobalContext context)
  {
    // Local variables.
    boolean state = false;
    InputExtensionHandler handler = null;

    // Implementation.
    handler = (InputExtensionHandler)this.inputBinding;
    // Active when neither invisible nor input disabled.
    if (this.flags.invisible == false && this.flags.inputDisabled == false) {
      state = (boolean)true;
    }
    return state;

  }

// Function computeChangeKey.
  public long computeChangeKey(IGlobalContext context)
  {
    __GlobalContext __gc = (__GlobalContext)context;

    // Local variables.
    long changeQualifier = 0L;
    long changeValue = 0L;

    // Implementation.
    changeQualifier = (long)0;
    changeValue = (long)0;
    // Update state if any binding has been removed or added.
    if (this.timeSource != __gc.Visuelembase.Constants.nullRef) {
      changeQualifier = (long)__gc.Visuelembase.combineKeys((long)changeQualifier,(long)this.timeSource.computeChangeKey(context),context);
    }
    if (this.enableBinding != __gc.Visuelembase.Constants.nullRef) {
      changeQualifier = (long)__gc.Visuelembase.combineKeys((long)changeQualifier,(long)this.enableBinding.computeChangeKey(context),context);
    }
    if (this.valueBinding != __gc.Visuelembase.Constants.nullRef) {
      changeQualifier = (long)__gc.Visuelembase.combineKeys((long)changeQualifier,(long)this.valueBinding.computeChangeKey(context),context);
    }
    if (this.tooltip != __gc.Visuelembase.Constants.nullRef) {
      changeQualifier = (long)__gc.Visuelembase.combineKeys((long)changeQualifier,(long)this.tooltip.computeChangeKey(context),context);
    }
    if (this.valueAnim != __gc.Visuelembase.Constants.nullRef) {
      changeQualifier = (long)__gc.Visuelembase.combineKeys((long)changeQualifier,(long)this.valueAnim.computeChangeKey(context),context);
    }
    // Update cursor state.
    changeQualifier = (long)__gc.Visuelembase.combineKeys((long)changeQualifier,(long)__ConversionFunctions.BOOL_TO_UDINT(this.pressed),context);
    changeQualifier = (long)__gc.Visuelembase.combineKeys((long)changeQualifier,(long)__ConversionFunctions.BOOL_TO_UDINT(this.grabbed),context);
    changeQualifier = (long)__gc.Visuelembase.combineKeys((long)changeQualifier,(long)__ConversionFunctions.BOOL_TO_UDINT(this.grabInitialized),context);
    changeQualifier = (long)__gc.Visuelembase.combineKeys((long)changeQualifier,(long)__ConversionFunctions.BOOL_TO_UDINT(this.pointerInside),context);
    changeQualifier = (long)__gc.Visuelembase.combineKeys((long)changeQualifier,(long)__ConversionFunctions.DWORD_TO_UDINT((long)this.lastEventType),context);
    changeQualifier = (long)__gc.Visuelembase.combineKeys((long)changeQualifier,(long)__ConversionFunctions.REAL_TO_UDINT((float)this.value),context);
    changeQualifier = (long)__gc.Visuelembase.combineKeys((long)changeQualifier,(long)__ConversionFunctions.REAL_TO_UDINT((float)this.minValue),context);
    changeQualifier = (long)__gc.Visuelembase.combineKeys((long)changeQualifier,(long)__ConversionFunctions.REAL_TO_UDINT((float)this.maxValue),context);
    changeQualifier = (long)__gc.Visuelembase.combineKeys((long)changeQualifier,(long)__ConversionFunctions.REAL_TO_UDINT((float)this.step),context);
    if (this.grabbed == true && this.pressed == true && (boolean)__gc.Visuelembase.isPointInRect((Point)this.pointerPos,(RectPoints)this.elementRect,context) == true) {
      if (this.settings.orientation == 0) {
        changeQualifier = (long)__gc.Visuelembase.combineKeys((long)changeQualifier,(long)__ConversionFunctions.INT_TO_UDINT(this.pointerPos.x),context);
      }
      else {
        changeQualifier = (long)__gc.Visuelembase.combineKeys((long)changeQualifier,(long)__ConversionFunctions.INT_TO_UDINT(this.pointerPos.y),context);
      }
    }
    changeValue = (long)__gc.Visuelembase.getTextChangeKey((TextVariables)this.textFormat,(TextBuffer)this.textBuffer,context);
    // Add text qualifier.
    changeQualifier = (long)__gc.Visuelembase.combineKeys((long)changeQualifier,(long)changeValue,context);
    return (long)__gc.Visuelembase.combineKeys((long)changeQualifier,(long)this.errorState,context);
  }

// Function GetTooltip.
  public char[] GetTooltip(IGlobalContext context)
  {
    __GlobalContext __gc = (__GlobalContext)context;

    // Local variables.
    char[] text = null;

    // Implementation.
    text = (char[])__gc.Visuelembase.getTooltipText((TextAnimation)this.tooltip,(char[])this.textBuffer.tooltip,context);
    if (this.errorState != 0) {
      text = (char[])__gc.Visuelembase.Visu_FctGetErrorTextConverted((long)this.errorState,context);
    }
    return text;

  }

// Function stepRightValue.
  public boolean stepRightValue(IGlobalContext context)
  {
    __GlobalContext __gc = (__GlobalContext)context;

    // Local variables.
    boolean status = false;

    // Implementation.
    if (__gc.Visuelembase.isPointInRect((Point)this.pointerPos,(RectPoints)this.rightRect,context) == true) {
      status = (boolean)this.pressed;
      if (this.pressed == true) {
        if (this.settings.horizontalDirection == 0) {
          if (this.value < this.maxValue) {
            this.value = (float)this.value+1.0F;
          }
          if (this.value < this.minValue) {
            this.value = (float)this.minValue;
          }
        }
        else {
          if (this.value > this.minValue) {
            this.value = (float)this.value-1.0F;
          }
          if (this.value > this.maxValue) {
            this.value = (float)this.maxValue;
          }
        }
      }
    }
    return status;

  }



// Function computeThumbHeight.
  public short computeThumbHeight(IGlobalContext context)
  {
    __GlobalContext __gc = (__GlobalContext)context;

    // Local variables.
    short heightOffset = (short)0;
    short bodyHeight = (short)0;
    short bodyWidth = (short)0;
    float rangeSize = 0.0F;
    short track = (short)0;

    // Implementation.
    bodyHeight = (short)(this.elementRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomLeft-0].y-this.elementRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].y);
    if (this.isHorizontal(context) == true) {
      bodyWidth = (short)(this.elementRect.points[__gc.Visuelemswincontrols.SliderConstants.topRight-0].x-this.elementRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].x);
      // Default thumb is 2/3 of the button height, at most the width
      heightOffset = (short)(2*(short)Math.min((int)this.borderHeight/3,(int)bodyWidth/2));
      // Checking if slider has value step.
      rangeSize = this.maxValue-this.minValue;
      // If step in non zero, thumb size is relative value of step in global range size.
      if (this.step != 0.0F && rangeSize != 0.0F) {
        track = (short)(bodyHeight-2*this.borderHeight);
        heightOffset = __ConversionFunctions.REAL_TO_INT((float)(this.stepScale*(track*this.step)/(this.maxValue-this.minValue+1.0)));
        if (heightOffset > track) {
          heightOffset = (short)track;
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

// Function isHorizontal.
  public boolean isHorizontal(IGlobalContext context)
  {
    // Local variables.
    boolean isH = false;

    // Implementation.
    return ((int)this.settings.orientation == 1);

  }

// Function drawPart.
  public boolean drawPart(HitInfo pHitInfo, ColorPair pColor, DeviceContext pDC, short origin, short relativePosition, long state, IGlobalContext context)
  {
    __GlobalContext __gc = (__GlobalContext)context;

    // Parameters.
    ColorPair pInputColor = (ColorPair)pColor.__getDeepCopy(context);
    DeviceContext pInputDC = (DeviceContext)pDC.__getDeepCopy(context);
    short bBorder = (short)origin;
    short bPart = (short)relativePosition;

    // Local variables.
    boolean status = false;
    short val = (short)0;
    RectPoints buttonRect = new RectPoints(context);
    RectPoints triangle1 = null;
    RectPoints triangle2 = new RectPoints(context);

    // Implementation.
    if (this.flags.invisible == false) {
      val = (short)pHitInfo.path[bPart+1-0];
      if (val == __gc.Visuelemswincontrols.SliderConstants.partDecrease) {
        if (this.settings.orientation == 0) {
          buttonRect = (RectPoints)this.leftRect.__getDeepCopy(context);
        }
        else {
          buttonRect = (RectPoints)this.topRect.__getDeepCopy(context);
        }
      }
      else {
        if (val == __gc.Visuelemswincontrols.SliderConstants.partThumb) {
          buttonRect = (RectPoints)this.trackRect.__getDeepCopy(context);
        }
        else {
          if (val == __gc.Visuelemswincontrols.SliderConstants.partIncrease) {
            if (this.settings.orientation == 0) {
              buttonRect = (RectPoints)this.rightRect.__getDeepCopy(context);
            }
            else {
              buttonRect = (RectPoints)this.bottomRect.__getDeepCopy(context);
            }
          }
        }
      }
      triangle1 = (RectPoints)buttonRect.__getDeepCopy(context);
      __gc.Visuelembase.offsetRectPoints((RectPoints)buttonRect,pInputDC.worldOffset,context);
      __gc.Visuelembase.inflateRectPoints((RectPoints)triangle1,bBorder,bBorder,bBorder,bBorder,context);
      if (this.clientData.graphics.painter.isRectVisible((RectPoints)buttonRect,this.clientData,context) == true) {
        this.clientData.graphics.painter.drawRect((RectPoints)triangle1,(short)0,(DeviceContext)pInputDC,(ColorPair)pInputColor,true,(ClientData)this.clientData,this.clientData.drawTarget,context);
      }
    }
    return status;

  }

// Function computeThumbWidth.
  public short computeThumbWidth(IGlobalContext context)
  {
    __GlobalContext __gc = (__GlobalContext)context;

    // Local variables.
    short widthOffset = (short)0;
    short bodyWidth = (short)0;
    float rangeSize = 0.0F;
    short track = (short)0;

    // Implementation.
    bodyWidth = (short)(this.elementRect.points[__gc.Visuelemswincontrols.SliderConstants.topRight-0].x-this.elementRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].x);
    if (this.isHorizontal(context) == true) {
      widthOffset = (short)bodyWidth;
    }
    else {
      // Default thumb is 2/3 of the button width, at most the body width
      widthOffset = (short)(2*(short)Math.min((int)this.borderWidth/3,(int)bodyWidth/2));
      // Checking if slider has value step.
      rangeSize = this.maxValue-this.minValue;
      // If step in non zero, thumb width is relative value of step in global range size.
      if (this.step != 0.0F && rangeSize != 0.0F) {
        track = (short)(bodyWidth-2*this.borderWidth);
        widthOffset = __ConversionFunctions.REAL_TO_INT((float)(this.stepScale*(track*this.step)/(this.maxValue-this.minValue+1.0)));
        if (widthOffset > track) {
          widthOffset = (short)track;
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
    __GlobalContext __gc = (__GlobalContext)context;

    // Parameters.
    long __p_nDisplayMode = (long)nDisplayMode;

    // Local variables.
    ColorPair color = new ColorPair(context);
    DrawTarget dm = null;
    boolean status = false;

    // Implementation.
    if (this.flags.invisible == false && __gc.Visuelembase.shouldPaint((long)__p_nDisplayMode,(boolean)this.staticState,context)) {
      dm = (DrawTarget)this.clientData.drawTarget;
      if (this.clientData.graphics.painter.isRectVisible((RectPoints)this.elementRect,this.clientData,context)) {
        this.clientData.graphics.painter.fillRect((RectPoints)this.elementRect,(short)0,(DeviceContext)this.paintContext,(ColorPair)this.startTime,(ClientData)this.clientData,dm,context);
        if (this.valueChanged == true && this.pressed == true) {
          color.fillColor = (long)__gc.Visuelemswincontrols.SliderConstants.highlightColor;
          color.frameColor = (long)__gc.Visuelemswincontrols.SliderConstants.highlightColor;
          this.clientData.graphics.painter.fillRect((RectPoints)this.highlightRect,(short)0,(DeviceContext)this.paintContext,(ColorPair)color,(ClientData)this.clientData,dm,context);
        }
        // Displaying text.
        if (__gc.Visuelembase.stringLength((char[])this.textBuffer.text,context) > 0) {
          char[] text = (char[])__gc.Visuelembase.getDisplayText((TextAnimation)this.tooltip,(TextBuffer)this.textBuffer,context);
          this.clientData.graphics.painter.drawText((RectPoints)this.elementRect,(FontInfo)this.textFont.font,(char[])text,__gc.Visuelembase.Defaults.textFlags,this.textFont.horizontalAlign|this.textFont.verticalAlign,true,(ClientData)this.clientData,dm,context);
        }
      } // end if client rect visible.
      // Paint buttons.
      if (this.isHorizontal(context)) {
        this.paintBevel((RectPoints)this.topRect,(boolean)this.topHovered,(ClientData)this.clientData,context);
        this.paintUpArrow((boolean)this.topHovered,(ClientData)this.clientData,context);
        this.paintBevel((RectPoints)this.bottomRect,(boolean)this.bottomHovered,(ClientData)this.clientData,context);
        this.paintDownArrow((boolean)this.bottomHovered,(ClientData)this.clientData,context);
      }
      else {
        this.paintBevel((RectPoints)this.leftRect,(boolean)this.leftHovered,(ClientData)this.clientData,context);
        this.paintLeftArrow((boolean)this.leftHovered,(ClientData)this.clientData,context);
        this.paintBevel((RectPoints)this.rightRect,(boolean)this.rightHovered,(ClientData)this.clientData,context);
        this.paintRightArrow((boolean)this.rightHovered,(ClientData)this.clientData,context);
      }
      // Paint thumb.
      this.paintBevel((RectPoints)this.trackRect,(boolean)false,(ClientData)this.clientData,context);
    }
    if (this.errorState != 0L && (this.errorState & ~0x7fffffffL) == 0L) {
      __gc.Visuelembase.paintErrorBox((ClientData)this.clientData,(RectPoints)this.elementRect,(String)this.errorText,context);
    }
    return status;

  }

// Function computeBorderHeight.
  public short computeBorderHeight(IGlobalContext context)
  {
    // Local variables.
    short heightOffset = (short)0;

    // Implementation.
    if (this.isHorizontal(context) == true) {
      // Buttons are 1/4 of the height, at most the width
      heightOffset = (short)Math.min((int)this.bounds.height/4,(int)this.bounds.width);
    }
    else {
      heightOffset = (short)this.bounds.height;
    }
    return heightOffset;

  }

// Function GetClientData.
  public IVisuStructClientData GetClientData(IGlobalContext context)
  {
    // Local variables.
    IVisuStructClientData rValue = (IVisuStructClientData)null;

    // Implementation.
    rValue = (ClientData)this.clientData;
    return (IVisuStructClientData)rValue;

  }

// Function computeThumbRectOffset.
  public RectPoints computeThumbRectOffset(IGlobalContext context)
  {
    __GlobalContext __gc = (__GlobalContext)context;

    // Local variables.
    RectPoints tempRect = null;
    int dildoMode = 0;

    // Implementation.
    tempRect = (RectPoints)new RectPoints(context);
    tempRect = (RectPoints)new RectPoints(context);
    // One pixel extra offset when the value is at its minimum.
    dildoMode = (this.value<=this.minValue) ? 1 : 0;
    // Now compute new rect with correct flipping and offset.
    if (this.isHorizontal(context)) {
      tempRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].x = this.elementRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].x;
      tempRect.points[__gc.Visuelemswincontrols.SliderConstants.topRight-0].x = this.elementRect.points[__gc.Visuelemswincontrols.SliderConstants.topRight-0].x;
      tempRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].x = this.elementRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].x;
      tempRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomLeft-0].x = this.elementRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomLeft-0].x;
      tempRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].y = (short)(this.elementRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].y+this.borderHeight+this.offsetY+dildoMode);
      tempRect.points[__gc.Visuelemswincontrols.SliderConstants.topRight-0].y = (short)(this.elementRect.points[__gc.Visuelemswincontrols.SliderConstants.topRight-0].y+this.borderHeight+this.offsetY+dildoMode);
      tempRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomLeft-0].y = (short)(this.elementRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].y+this.borderHeight+this.thumbHeight+this.offsetY+dildoMode);
      tempRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].y = (short)(this.elementRect.points[__gc.Visuelemswincontrols.SliderConstants.topRight-0].y+this.borderHeight+this.thumbHeight+this.offsetY+dildoMode);
    }
    else {
      tempRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].y = this.elementRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].y;
      tempRect.points[__gc.Visuelemswincontrols.SliderConstants.topRight-0].y = this.elementRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].y;
      tempRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].y = this.elementRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].y;
      tempRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomLeft-0].y = this.elementRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].y;
      tempRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].x = (short)(this.elementRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].x+this.borderWidth+this.offsetX+dildoMode);
      tempRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomLeft-0].x = (short)(this.elementRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].x+this.borderWidth+this.offsetX+dildoMode);
      tempRect.points[__gc.Visuelemswincontrols.SliderConstants.topRight-0].x = (short)(this.elementRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].x+this.borderWidth+this.thumbWidth+this.offsetX+dildoMode);
      tempRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].x = (short)(this.elementRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].x+this.borderWidth+this.thumbWidth+this.offsetX+dildoMode);
    }
    return (RectPoints)tempRect.__getDeepCopy(context);

  }

// Procedure setStepScale.
  public void setStepScale(float factor, IGlobalContext context)
  {
    // Implementation.
    this.stepScale = (float)factor;

  }

// Procedure paintLeftArrow.
  public void paintLeftArrow(boolean isDown, ClientData client, IGlobalContext context)
  {
    __GlobalContext __gc = (__GlobalContext)context;

    // Local variables.
    Point center = new Point(context);
    Point[] verticesPixel = new Point[3];
    short correction = (short)0;
    PolygonInfo graphicInfo = new PolygonInfo(context);
    ColorPair color = new ColorPair(context);
    DeviceContext dc = new DeviceContext(context);
    short width = (short)0;
    short height = (short)0;
    short topOffset = (short)0;

    // Implementation.
    verticesPixel[0] = new Point(context);
    verticesPixel[1] = new Point(context);
    verticesPixel[2] = new Point(context);
    graphicInfo.type = __gc.Visuelemswincontrols.SliderConstants.polygonType;
    correction = (short)0;
    // Compute vertices
    height = (short)((this.leftRect.points[__gc.Visuelemswincontrols.SliderConstants.topRight-0].x-this.leftRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].x)/4);
    width = (short)((this.leftRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomLeft-0].y-this.leftRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].y)/4);
    if (isDown == true) {
      correction = 1;
    }
    else {
      correction = 0;
    }
    topOffset = (short)(this.leftRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomLeft-0].y-this.leftRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].y);
    center.x = (short)(this.leftRect.points[__gc.Visuelemswincontrols.SliderConstants.topRight-0].x-height+correction);
    center.y = (short)(this.leftRect.points[__gc.Visuelemswincontrols.SliderConstants.topRight-0].y+width+correction);
    verticesPixel[0] = (Point)center.__getDeepCopy(context);
    center.x = (short)(this.leftRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].x+height+correction);
    center.y = (short)(this.leftRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].y+topOffset/2+correction);
    verticesPixel[1] = (Point)center.__getDeepCopy(context);
    center.x = (short)(this.leftRect.points[__gc.Visuelemswincontrols.SliderConstants.topRight-0].x-height+correction);
    center.y = (short)(this.leftRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].y-width+correction);
    verticesPixel[2] = (Point)center.__getDeepCopy(context);
    // Set the polygon attributes.
    color.fillColor = (long)__gc.Visuelemswincontrols.SliderConstants.outlineColor;
    graphicInfo.points = (Point[])verticesPixel;
    client.graphics.painter.fillPolygon((PolygonInfo)graphicInfo,(short)0,(DeviceContext)dc,(ColorPair)color,(ClientData)client,client.drawTarget,context);

  }

// Function GetTextProperties.
  public boolean GetTextProperties(IVisuStructFont font, LongWrapper textFlags, LongWrapper extraFlags, IGlobalContext context)
  {
    // Local variables.
    boolean status = false;

    // Implementation.
    ((FontInfo)font).__MOVE(this.textFont.font,context);
    textFlags.value = this.textFont.horizontalAlign|this.textFont.verticalAlign;
    return status;

  }

// Function paintBevel.
  public RectPoints paintBevel(RectPoints inputRect, boolean isPressed, ClientData client, IGlobalContext context)
  {
    __GlobalContext __gc = (__GlobalContext)context;

    // Parameters.
    RectPoints __p_inputRect = (RectPoints)inputRect.__getDeepCopy(context);
    boolean __p_isPressed = (boolean)isPressed;
    ClientData __p_client = (ClientData)client;

    // Local variables.
    RectPoints pixel = new RectPoints(context);
    RectPoints pixelRightRect = new RectPoints(context);
    RectPoints pixelLeftRect = new RectPoints(context);
    RectPoints pixelBottomRect = new RectPoints(context);
    RectPoints pixelTopRect = new RectPoints(context);
    RectPoints pixelBorderRectRect = new RectPoints(context);
    ColorPair color = new ColorPair(context);
    ColorPair color2 = new ColorPair(context);
    ColorPair color3 = new ColorPair(context);
    ColorPair colorInterior = new ColorPair(context);

    // Implementation.
    color.fillColor = (long)__gc.Visuelemswincontrols.SliderConstants.outlineColor;
    color.frameColor = (long)__gc.Visuelemswincontrols.SliderConstants.outlineColor;
    color2.fillColor = (long)this.startTime.fillColor;
    color2.frameColor = (long)this.startTime.fillColor;
    color3.fillColor = (long)this.endTime.fillColor;
    color3.frameColor = (long)this.endTime.fillColor;
    colorInterior.fillColor = (long)this.colors.normalColor;
    colorInterior.frameColor = (long)this.colors.normalColor;
    // Assigning vertices for external polygon.
    pixelLeftRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].x = __p_inputRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].x;
    pixelLeftRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].y = __p_inputRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].y;
    pixelLeftRect.points[__gc.Visuelemswincontrols.SliderConstants.topRight-0].x = __p_inputRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].x;
    pixelLeftRect.points[__gc.Visuelemswincontrols.SliderConstants.topRight-0].y = __p_inputRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].y;
    pixelLeftRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].x = __p_inputRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].x;
    pixelLeftRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].y = __p_inputRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].y;
    pixelLeftRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomLeft-0].x = __p_inputRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].x;
    pixelLeftRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomLeft-0].y = __p_inputRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].y;
    // Assigning vertices for the polygon inset by one pixel.
    pixelTopRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].x = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].x+1);
    pixelTopRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].y = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].y+1);
    pixelTopRect.points[__gc.Visuelemswincontrols.SliderConstants.topRight-0].x = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].x-1);
    pixelTopRect.points[__gc.Visuelemswincontrols.SliderConstants.topRight-0].y = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].y+1);
    pixelTopRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].x = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].x-1);
    pixelTopRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].y = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].y-1);
    pixelTopRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomLeft-0].x = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].x+1);
    pixelTopRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomLeft-0].y = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].y-1);
    if (__p_isPressed == false) {
      // Now assign for right rect.
      pixelRightRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].x = __p_inputRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].x;
      pixelRightRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].y = __p_inputRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].y;
      pixelRightRect.points[__gc.Visuelemswincontrols.SliderConstants.topRight-0].x = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].x-1);
      pixelRightRect.points[__gc.Visuelemswincontrols.SliderConstants.topRight-0].y = __p_inputRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].y;
      pixelRightRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].x = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].x-1);
      pixelRightRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].y = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].y-1);
      pixelRightRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomLeft-0].x = __p_inputRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].x;
      pixelRightRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomLeft-0].y = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].y-1);
      // Now assigning vertices for shaded bottom.
      pixelBottomRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].x = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].x+1);
      pixelBottomRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].y = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].y+1);
      pixelBottomRect.points[__gc.Visuelemswincontrols.SliderConstants.topRight-0].x = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].x-2);
      pixelBottomRect.points[__gc.Visuelemswincontrols.SliderConstants.topRight-0].y = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].y+1);
      pixelBottomRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].x = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].x-2);
      pixelBottomRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].y = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].y-2);
      pixelBottomRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomLeft-0].x = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].x+1);
      pixelBottomRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomLeft-0].y = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].y-2);
      // And finally the second border.
      pixelBorderRectRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].x = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].x+2);
      pixelBorderRectRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].y = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].y+2);
      pixelBorderRectRect.points[__gc.Visuelemswincontrols.SliderConstants.topRight-0].x = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].x-2);
      pixelBorderRectRect.points[__gc.Visuelemswincontrols.SliderConstants.topRight-0].y = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].y+2);
      pixelBorderRectRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].x = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].x-2);
      pixelBorderRectRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].y = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].y-2);
      pixelBorderRectRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomLeft-0].x = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].x+2);
      pixelBorderRectRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomLeft-0].y = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].y-2);
    }
    else {
      // Pressed: shift the shading by one pixel.
      pixelRightRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].x = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].x+1);
      pixelRightRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].y = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].y+1);
      pixelRightRect.points[__gc.Visuelemswincontrols.SliderConstants.topRight-0].x = __p_inputRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].x;
      pixelRightRect.points[__gc.Visuelemswincontrols.SliderConstants.topRight-0].y = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].y+1);
      pixelRightRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].x = __p_inputRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].x;
      pixelRightRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].y = __p_inputRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].y;
      pixelRightRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomLeft-0].x = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].x+1);
      pixelRightRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomLeft-0].y = __p_inputRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].y;
      pixelBottomRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].x = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].x+2);
      pixelBottomRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].y = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].y+2);
      pixelBottomRect.points[__gc.Visuelemswincontrols.SliderConstants.topRight-0].x = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].x-1);
      pixelBottomRect.points[__gc.Visuelemswincontrols.SliderConstants.topRight-0].y = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].y+2);
      pixelBottomRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].x = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].x-1);
      pixelBottomRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].y = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].y-1);
      pixelBottomRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomLeft-0].x = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].x+2);
      pixelBottomRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomLeft-0].y = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].y-1);
      // Inner rect has 2 pixel offset
      pixelBorderRectRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].x = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].x+2);
      pixelBorderRectRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].y = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].y+2);
      pixelBorderRectRect.points[__gc.Visuelemswincontrols.SliderConstants.topRight-0].x = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].x-2);
      pixelBorderRectRect.points[__gc.Visuelemswincontrols.SliderConstants.topRight-0].y = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].y+2);
      pixelBorderRectRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].x = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].x-2);
      pixelBorderRectRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].y = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].y-2);
      pixelBorderRectRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomLeft-0].x = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].x+2);
      pixelBorderRectRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomLeft-0].y = (short)(__p_inputRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].y-2);
    }
    // Draw outline, shading layers and interior.
    __p_client.graphics.painter.fillRect((RectPoints)pixelLeftRect,(short)0,(DeviceContext)this.paintContext,(ColorPair)color,(ClientData)__p_client,__p_client.drawTarget,context);
    __p_client.graphics.painter.fillRect((RectPoints)pixelRightRect,(short)0,(DeviceContext)this.paintContext,(ColorPair)colorInterior,(ClientData)__p_client,__p_client.drawTarget,context);
    __p_client.graphics.painter.fillRect((RectPoints)pixelTopRect,(short)0,(DeviceContext)this.paintContext,(ColorPair)color3,(ClientData)__p_client,__p_client.drawTarget,context);
    __p_client.graphics.painter.fillRect((RectPoints)pixelBottomRect,(short)0,(DeviceContext)this.paintContext,(ColorPair)color2,(ClientData)__p_client,__p_client.drawTarget,context);
    __p_client.graphics.painter.fillRect((RectPoints)pixelBorderRectRect,(short)0,(DeviceContext)this.paintContext,(ColorPair)colorInterior,(ClientData)__p_client,__p_client.drawTarget,context);
    return pixel;

  }

// Function dispatchCommand.
  public long dispatchCommand(ClientData pClientData, HitInfo pHitBefore, HitInfo pHitAfter, long command, long hitId, short[] elementPath, IVisualElementIEC element, short bGroupBits, short bSIDBits, short bMainIndex, IGlobalContext context)
  {
    __GlobalContext __gc = (__GlobalContext)context;

    // Local variables.
    long status = 0L;

    // Implementation.
    status = (long)__gc.Visuelembase.FocusCommands.notHandled;
    // Check if this is the first command.
    if (command == __gc.Visuelembase.FocusCommands.setFocus) {
      status = (long)this.handleFirstCommand(pClientData,pHitBefore,pHitAfter,(short[])elementPath,bGroupBits,bSIDBits,bMainIndex,context);
    }
    else {
      if (command != __gc.Visuelembase.FocusCommands.leave) {
        status = (long)this.handleCommand(pClientData,pHitBefore,pHitAfter,command,hitId,bGroupBits,bSIDBits,bMainIndex,context);
      }
    }
    // Set the result.
    return status;

  }

// Procedure buildThumbRects.
  public void buildThumbRects(IGlobalContext context)
  {
    __GlobalContext __gc = (__GlobalContext)context;
    // Implementation.
    if (this.isHorizontal(context)) {
      // Top button rect.
      this.topRect = (RectPoints)this.elementRect.__getDeepCopy(context);
      this.topRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].y = (short)(this.elementRect.points[__gc.Visuelemswincontrols.SliderConstants.topRight-0].y+this.borderHeight);
      this.topRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomLeft-0].y = (short)(this.elementRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].y+this.borderHeight);
      // Bottom button rect.
      this.bottomRect = (RectPoints)this.elementRect.__getDeepCopy(context);
      this.bottomRect.points[__gc.Visuelemswincontrols.SliderConstants.topRight-0].y = (short)(this.elementRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].y-this.borderHeight);
      this.bottomRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].y = (short)(this.elementRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomLeft-0].y-this.borderHeight);
    }
    else {
      // Left button rect.
      this.leftRect = (RectPoints)this.elementRect.__getDeepCopy(context);
      this.leftRect.points[__gc.Visuelemswincontrols.SliderConstants.topRight-0].x = (short)(this.elementRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].x+this.borderWidth);
      this.leftRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].x = (short)(this.elementRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].x+this.borderWidth);
      // Right button rect.
      this.rightRect = (RectPoints)this.elementRect.__getDeepCopy(context);
      this.rightRect.points[__gc.Visuelemswincontrols.SliderConstants.topLeft-0].x = (short)(this.elementRect.points[__gc.Visuelemswincontrols.SliderConstants.topRight-0].x-this.borderWidth);
      this.rightRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomLeft-0].x = (short)(this.elementRect.points[__gc.Visuelemswincontrols.SliderConstants.bottomRight-0].x-this.borderWidth);
    }

  }

// Function handleFirstCommand.
  public long handleFirstCommand(ClientData pClientData, HitInfo pHitBefore, HitInfo pHitAfter, short[] elementPath, short bGroupBits, short bSIDBits, short bMainIndex, IGlobalContext context)
  {
    __GlobalContext __gc = (__GlobalContext)context;

    // Parameters.
    short[] aPath = (short[])elementPath;
    short nLevel = (short)bMainIndex;

    // Local variables.
    long status = 0L;
    short PART_ID = (short)0;
    Rect pos = new Rect(context);

    // Implementation.
    if (aPath[nLevel-0] == bSIDBits) {
      if (this.isActive(context) == true) {
        PART_ID = (short)aPath[nLevel+1-0];
        if (PART_ID >= 0 && PART_ID <= __gc.Visuelemswincontrols.SliderConstants.partIncrease) {
          // Set up slot with surrounding rect.
          pHitAfter.target = this;
          __gc.Visuelembase.setHitRect((ClientData)this.clientData,(HitInfo)pHitAfter,(Rect)this.GetSurroundingRect(context),bGroupBits,bSIDBits,bMainIndex,context);
          // Set base part
          if (PART_ID == __gc.Visuelemswincontrols.SliderConstants.partDecrease) {
            if (this.settings.orientation == 0) {
              pos = (Rect)__gc.Visuelembase.toRect((RectPoints)this.leftRect,context);
            }
            else {
              pos = (Rect)__gc.Visuelembase.toRect((RectPoints)this.topRect,context);
            }
          }
          else {
            if (PART_ID == __gc.Visuelemswincontrols.SliderConstants.partThumb) {
              pos = (Rect)__gc.Visuelembase.toRect((RectPoints)this.trackRect,context);
            }
            else {
              if (PART_ID == __gc.Visuelemswincontrols.SliderConstants.partIncrease) {
                if (this.settings.orientation == 0) {
                  pos = (Rect)__gc.Visuelembase.toRect((RectPoints)this.rightRect,context);
                }
                else {
                  pos = (Rect)__gc.Visuelembase.toRect((RectPoints)this.bottomRect,context);
                }
              }
            }
          }
          __gc.Visuelembase.setHitRect((ClientData)this.clientData,(HitInfo)pHitAfter,(Rect)pos,PART_ID,PART_ID,(short)(nLevel+1),context);
          // Remember the focused part.
          this.lastPart = (short)PART_ID;
          status = __gc.Visuelembase.FocusCommands.handled;
        }
      }
      else {
        status = __gc.Visuelembase.FocusCommands.notHandled;
      }
    }
    else {
      status = __gc.Visuelembase.FocusCommands.notHandled;
    }
    return status;

  }

// Function handleCommand.
  public long handleCommand(ClientData pClientData, HitInfo pHitBefore, HitInfo pHitAfter, long command, long hitId, short bGroupBits, short bSIDBits, short bMainIndex, IGlobalContext context)
  {
    __GlobalContext __gc = (__GlobalContext)context;

    // Parameters.
    long nCommand = (long)command;
    short nLevel = (short)bMainIndex;

    // Local variables.
    long status = 0L;
    short PART_ID = (short)0;
    Rect pos = new Rect(context);

    // Implementation.
    status = (long)__gc.Visuelembase.FocusCommands.handled;
    if (this.isActive(context) == true) {
      if (__gc.Visuelembase.isSameHitPath((HitInfo)pHitBefore,(HitInfo)pHitAfter,bGroupBits,bSIDBits,bMainIndex,context)) {
        PART_ID = (short)pHitBefore.path[bMainIndex+1-0];
        if (this.settings.orientation == 0) {
          // Handling left and right buttons.
          if (nCommand == __gc.Visuelembase.FocusCommands.next) {
            if (PART_ID == __gc.Visuelemswincontrols.SliderConstants.partDecrease) {
              // Must select thumb now.
              PART_ID = (short)__gc.Visuelemswincontrols.SliderConstants.partThumb;
              pos = (Rect)__gc.Visuelembase.toRect((RectPoints)this.trackRect,context);
            }
            else if (PART_ID == __gc.Visuelemswincontrols.SliderConstants.partThumb) {
              // Must select right side now.
              PART_ID = (short)__gc.Visuelemswincontrols.SliderConstants.partIncrease;
              pos = (Rect)__gc.Visuelembase.toRect((RectPoints)this.rightRect,context);
            }
            else if (PART_ID == __gc.Visuelemswincontrols.SliderConstants.partIncrease) {
              status = __gc.Visuelembase.FocusCommands.notHandled;
            }
          }
          else if (nCommand == __gc.Visuelembase.FocusCommands.previous) {
            if (PART_ID == __gc.Visuelemswincontrols.SliderConstants.partDecrease) {
              status = __gc.Visuelembase.FocusCommands.notHandled;
            }
            else if (PART_ID == __gc.Visuelemswincontrols.SliderConstants.partThumb) {
              // Must select left side now.
              PART_ID = (short)__gc.Visuelemswincontrols.SliderConstants.partDecrease;
              pos = (Rect)__gc.Visuelembase.toRect((RectPoints)this.leftRect,context);
            }
            else if (PART_ID == __gc.Visuelemswincontrols.SliderConstants.partIncrease) {
              // Must select thumb now.
              PART_ID = (short)__gc.Visuelemswincontrols.SliderConstants.partThumb;
              pos = (Rect)__gc.Visuelembase.toRect((RectPoints)this.trackRect,context);
            }
          }
          else if (nCommand == __gc.Visuelembase.FocusCommands.home) {
            if (PART_ID == __gc.Visuelemswincontrols.SliderConstants.partThumb) {
              this.value = (float)this.minValue;
              if (this.valueAnim != __gc.Visuelembase.Constants.nullRef) {
                // Set animation value.
                this.valueAnim.SetValue((float)this.value,context);
              }
              pos = (Rect)__gc.Visuelembase.toRect((RectPoints)this.trackRect,context);
              status = (long)__gc.Visuelembase.FocusCommands.handledChanged;
            }
          }
          else if (nCommand == __gc.Visuelembase.FocusCommands.end) {
            if (PART_ID == __gc.Visuelemswincontrols.SliderConstants.partThumb) {
              this.value = (float)this.maxValue;
              if (this.valueAnim != __gc.Visuelembase.Constants.nullRef) {
                // Set animation value.
                this.valueAnim.SetValue((float)this.value,context);
              }
              pos = (Rect)__gc.Visuelembase.toRect((RectPoints)this.trackRect,context);
              status = (long)__gc.Visuelembase.FocusCommands.handledChanged;
            }
          }
          else if (nCommand == __gc.Visuelembase.FocusCommands.left) {
            if (PART_ID == __gc.Visuelemswincontrols.SliderConstants.partDecrease) {
              status = __gc.Visuelembase.FocusCommands.notHandled;
            }
            else if (PART_ID == __gc.Visuelemswincontrols.SliderConstants.partThumb) {
              if (this.value > this.minValue) {
                this.value = (float)this.value-1.0F;
                // Change animation value.
                if (this.valueAnim != __gc.Visuelembase.Constants.nullRef) {
                  this.valueAnim.SetValue((float)this.value,context);
                }
                pos = (Rect)__gc.Visuelembase.toRect((RectPoints)this.trackRect,context);
                status = (long)__gc.Visuelembase.FocusCommands.handledChanged;
              }
              else {
                // At the minimum: move focus to the left button.
                PART_ID--;
                pos = (Rect)__gc.Visuelembase.toRect((RectPoints)this.leftRect,context);
              }
            }
            else if (PART_ID == __gc.Visuelemswincontrols.SliderConstants.partIncrease) {
              PART_ID--;
              pos = (Rect)__gc.Visuelembase.toRect((RectPoints)this.trackRect,context);
            }
          }
          else if (nCommand == __gc.Visuelembase.FocusCommands.right) {
            if (PART_ID == __gc.Visuelemswincontrols.SliderConstants.partDecrease) {
              PART_ID++;
              pos = (Rect)__gc.Visuelembase.toRect((RectPoints)this.trackRect,context);
            }
            else if (PART_ID == __gc.Visuelemswincontrols.SliderConstants.partThumb) {
              if (this.value < this.maxValue) {
                this.value = (float)this.value+1.0F;
                // Change animation value.
                if (this.valueAnim != __gc.Visuelembase.Constants.nullRef) {
                  this.valueAnim.SetValue((float)this.value,context);
                }
                pos = (Rect)__gc.Visuelembase.toRect((RectPoints)this.trackRect,context);
                status = (long)__gc.Visuelembase.FocusCommands.handledChanged;
              }
              else {
                // At the maximum: move focus to the right button.
                PART_ID++;
                pos = (Rect)__gc.Visuelembase.toRect((RectPoints)this.rightRect,context);
              }
            }
            else if (PART_ID == __gc.Visuelemswincontrols.SliderConstants.partIncrease) {
              status = __gc.Visuelembase.FocusCommands.notHandled;
            }
          }
          else if (nCommand == __gc.Visuelembase.FocusCommands.up || nCommand == __gc.Visuelembase.FocusCommands.down) {
            status = __gc.Visuelembase.FocusCommands.notHandled;
          }
        }
        else {
          // Handling up and down buttons.
          if (nCommand == __gc.Visuelembase.FocusCommands.next) {
            if (PART_ID == __gc.Visuelemswincontrols.SliderConstants.partDecrease) {
              // Must select thumb now.
              PART_ID = (short)__gc.Visuelemswincontrols.SliderConstants.partThumb;
              pos = (Rect)__gc.Visuelembase.toRect((RectPoints)this.trackRect,context);
            }
            else if (PART_ID == __gc.Visuelemswincontrols.SliderConstants.partThumb) {
              // Must select bottom side now.
              PART_ID = (short)__gc.Visuelemswincontrols.SliderConstants.partIncrease;
              pos = (Rect)__gc.Visuelembase.toRect((RectPoints)this.bottomRect,context);
            }
            else if (PART_ID == __gc.Visuelemswincontrols.SliderConstants.partIncrease) {
              status = __gc.Visuelembase.FocusCommands.notHandled;
            }
          }
          else if (nCommand == __gc.Visuelembase.FocusCommands.previous) {
            if (PART_ID == __gc.Visuelemswincontrols.SliderConstants.partDecrease) {
              status = __gc.Visuelembase.FocusCommands.notHandled;
            }
            else if (PART_ID == __gc.Visuelemswincontrols.SliderConstants.partThumb) {
              // Must select top side now.
              PART_ID = (short)__gc.Visuelemswincontrols.SliderConstants.partDecrease;
              pos = (Rect)__gc.Visuelembase.toRect((RectPoints)this.topRect,context);
            }
            else if (PART_ID == __gc.Visuelemswincontrols.SliderConstants.partIncrease) {
              // Must select thumb now.
              PART_ID = (short)__gc.Visuelemswincontrols.SliderConstants.partThumb;
              pos = (Rect)__gc.Visuelembase.toRect((RectPoints)this.trackRect,context);
            }
          }
          else if (nCommand == __gc.Visuelembase.FocusCommands.home) {
            if (PART_ID == __gc.Visuelemswincontrols.SliderConstants.partThumb) {
              this.value = (float)this.minValue;
              if (this.valueAnim != __gc.Visuelembase.Constants.nullRef) {
                // Set animation value.
                this.valueAnim.SetValue((float)this.value,context);
              }
              pos = (Rect)__gc.Visuelembase.toRect((RectPoints)this.trackRect,context);
              status = (long)__gc.Visuelembase.FocusCommands.handledChanged;
            }
          }
          else if (nCommand == __gc.Visuelembase.FocusCommands.end) {
            if (PART_ID == __gc.Visuelemswincontrols.SliderConstants.partThumb) {
              this.value = (float)this.maxValue;
              if (this.valueAnim != __gc.Visuelembase.Constants.nullRef) {
                // Set animation value.
                this.valueAnim.SetValue((float)this.value,context);
              }
              pos = (Rect)__gc.Visuelembase.toRect((RectPoints)this.trackRect,context);
              status = (long)__gc.Visuelembase.FocusCommands.handledChanged;
            }
          }
          else if (nCommand != __gc.Visuelembase.FocusCommands.left && nCommand != __gc.Visuelembase.FocusCommands.right) {
            if (nCommand == __gc.Visuelembase.FocusCommands.up) {
              if (PART_ID == __gc.Visuelemswincontrols.SliderConstants.partDecrease) {
                // On top button, quit.
                status = __gc.Visuelembase.FocusCommands.notHandled;
              }
              else if (PART_ID == __gc.Visuelemswincontrols.SliderConstants.partThumb) {
                if (this.value > this.minValue) {
                  this.value = (float)this.value-1.0F;
                  // Change animation value.
                  if (this.valueAnim != __gc.Visuelembase.Constants.nullRef) {
                    this.valueAnim.SetValue((float)this.value,context);
                  }
                  pos = (Rect)__gc.Visuelembase.toRect((RectPoints)this.trackRect,context);
                  status = (long)__gc.Visuelembase.FocusCommands.handledChanged;
                }
                else {
                  // At the minimum: move focus to the top button.
                  PART_ID--;
                  pos = (Rect)__gc.Visuelembase.toRect((RectPoints)this.topRect,context);
                }
              }
              else if (PART_ID == __gc.Visuelemswincontrols.SliderConstants.partIncrease) {
                PART_ID--;
                pos = (Rect)__gc.Visuelembase.toRect((RectPoints)this.trackRect,context);
              }
            }
            else if (nCommand == __gc.Visuelembase.FocusCommands.down) {
              if (PART_ID == __gc.Visuelemswincontrols.SliderConstants.partDecrease) {
                PART_ID++;
                pos = (Rect)__gc.Visuelembase.toRect((RectPoints)this.trackRect,context);
              }
              else if (PART_ID == __gc.Visuelemswincontrols.SliderConstants.partThumb) {
                if (this.value < this.maxValue) {
                  this.value = (float)this.value+1.0F;
                  // Change animation value.
                  if (this.valueAnim != __gc.Visuelembase.Constants.nullRef) {
                    this.valueAnim.SetValue((float)this.value,context);
                  }
                  pos = (Rect)__gc.Visuelembase.toRect((RectPoints)this.trackRect,context);
                  status = (long)__gc.Visuelembase.FocusCommands.handledChanged;
                }
                else {
                  // At the maximum: move focus to the bottom button.
                  PART_ID++;
                  pos = (Rect)__gc.Visuelembase.toRect((RectPoints)this.bottomRect,context);
                }
              }
              else if (PART_ID == __gc.Visuelemswincontrols.SliderConstants.partIncrease) {
                // On bottom, quit.
                status = __gc.Visuelembase.FocusCommands.notHandled;
              }
            }
          }
          else {
            status = __gc.Visuelembase.FocusCommands.notHandled;
          }
        }
      }
      else {
        // Restore the last focused part.
        PART_ID = (short)Math.abs(this.lastPart);
        if (this.settings.orientation == 0) {
          if (PART_ID == __gc.Visuelemswincontrols.SliderConstants.partDecrease) {
            pos = (Rect)__gc.Visuelembase.toRect((RectPoints)this.leftRect,context);
          }
          else if (PART_ID == __gc.Visuelemswincontrols.SliderConstants.partThumb) {
            pos = (Rect)__gc.Visuelembase.toRect((RectPoints)this.trackRect,context);
          }
          else if (PART_ID == __gc.Visuelemswincontrols.SliderConstants.partIncrease) {
            pos = (Rect)__gc.Visuelembase.toRect((RectPoints)this.rightRect,context);
          }
        }
        else {
          if (PART_ID == __gc.Visuelemswincontrols.SliderConstants.partDecrease) {
            pos = (Rect)__gc.Visuelembase.toRect((RectPoints)this.topRect,context);
          }
          else if (PART_ID == __gc.Visuelemswincontrols.SliderConstants.partThumb) {
            pos = (Rect)__gc.Visuelembase.toRect((RectPoints)this.trackRect,context);
          }
          else if (PART_ID == __gc.Visuelemswincontrols.SliderConstants.partIncrease) {
            pos = (Rect)__gc.Visuelembase.toRect((RectPoints)this.bottomRect,context);
          }
        }
      }
    }
    else {
      // No moving must be done if disabled or invisible.
      status = __gc.Visuelembase.FocusCommands.notHandled;
    }
    if (status != __gc.Visuelembase.FocusCommands.handled && status != __gc.Visuelembase.FocusCommands.handledChanged) {
      this.lastPart = (short)(0-PART_ID);
    }
    else {
      // Post surrounding rect, then the focused part.
      __gc.Visuelembase.setHitRect((ClientData)this.clientData,(HitInfo)pHitAfter,(Rect)this.GetSurroundingRect(context),bGroupBits,bSIDBits,bMainIndex,context);
      pHitAfter.target = this;
      __gc.Visuelembase.setHitRect((ClientData)this.clientData,(HitInfo)pHitAfter,(Rect)pos,PART_ID,PART_ID,(short)(nLevel+1),context);
      this.lastPart = (short)PART_ID;
    }
    return status;

  }
}
