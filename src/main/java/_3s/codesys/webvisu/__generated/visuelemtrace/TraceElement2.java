/*
 * Hosts a trace plot inside a visualisation element: it builds the plot parts, fits the plot area
 * inside the element bounds, follows a time cursor and an optional ruler, and builds tooltip text
 * from the series values nearest those times. The constructor resets every field through initState
 * and __init. SetValuesGeneric then fills in bounds, elementCall and hasRuler. SetClientData must
 * supply elementData before ContainsPoint, Paint or GetUpdateRects run, because each of them
 * dereferences it. Initialize adds the cursor and ruler markers to the plot view, and Update later
 * moves them using the mouse position that HandleInput records.
 */
package _3s.codesys.webvisu.__generated.visuelemtrace;

import _3s.codesys.convertedieccode.IGenericGetterProvider;
import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.convertedieccode.IntWrapper;
import _3s.codesys.convertedieccode.LongWrapper;
import _3s.codesys.visugenerated.IComplexElementCall;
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
import _3s.codesys.webvisu.__generated.visuelembase.BoundsState;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.DrawContext;
import _3s.codesys.webvisu.__generated.visuelembase.ColorSettings;
import _3s.codesys.webvisu.__generated.visuelembase.ElementInfoStruct;
import _3s.codesys.webvisu.__generated.visuelembase.FontStyle;
import _3s.codesys.webvisu.__generated.visuelembase.ElementState;
import _3s.codesys.webvisu.__generated.visuelembase.ElementBounds;
import _3s.codesys.webvisu.__generated.visuelembase.UpdateRecord;
import _3s.codesys.webvisu.__generated.visuelembase.TextData;
import _3s.codesys.webvisu.__generated.visuinputs.InputHandler;

import java.util.Hashtable;

/**
 * The fields are public so that an element call or the default TraceSetup can reach the plot parts
 * directly.
 */
public class TraceElement2 implements IVisualElementIEC, IVisualElementIECGenericAccess, IGenericGetterProvider
{
  public PlotLib plotLib;
  public VisuElemTrace axisSystem;
  public AxisSystemConfig axisConfig;
  public TraceElement subdivision;
  public PlotController plotController;
  /**
   * This array is shared by reference in __MOVE, not copied.
   */
  public long[] seriesValues;
  public TraceAppearance[] cursors;
  public ElementState initialState;
  public ClientData elementData;
  public TextData tooltipState;
  public IVisualisationIEC visualisation;
  public BoundsState boundsState;
  public TraceSetup traceSetup;
  /**
   * Holds -1 until ElementInfo writes an index back. HandleInput forwards events to the input
   * handler only when this is 0 or more.
   */
  public int elementIndex;
  /**
   * Goes up by one on every computeUpdateId call, so each update id is built from a new counter
   * value.
   */
  public long updateCounter;
  /**
   * Holds the cursor time seen by the previous Update, so the cursor marker is moved only when the
   * time changes.
   */
  public long lastCursorTime;
  public TraceAppearance cursorMarker;
  public TraceAppearance rulerMarker;
  public PlotView plotView;
  public __IecString textBuffer;
  public InputHandler inputHandler;
  /**
   * HandleInput sets this only for mouse events that fall inside the element. Update compares its
   * x with lastMousePoint.x.
   */
  public Point mousePoint;
  public Point lastMousePoint;
  /**
   * The mapped mouse x from the last ruler move, stored as a DWORD and formatted as a time in
   * buildTooltip.
   */
  public long rulerTime;
  /**
   * When this equals the null constant, Initialize falls back to the default setup, and Paint
   * draws without a clip.
   */
  public IComplexElementCall elementCall;
  /**
   * Element geometry from SetValuesGeneric. Each value is a short, so larger integers wrap.
   */
  public ElementBounds bounds;
  public boolean hasRuler;
  /**
   * Recomputed from bounds on every Update. Hit testing, painting and dirty regions all use it.
   */
  public Bounds renderRect;
  public FontStyle fontInfo;
  public ElementState currentState;
  public long flags;
  /**
   * Paint grows the visibility test rectangle by this width.
   */
  public short lineWidth;
  public boolean pending;
  /**
   * Nonzero enables the error text in Paint and GetTooltip. It is also mixed into the update id.
   */
  protected long errorCode = 0;
  protected String errorText = "???";

  /**
   * Delegates to initState, so a new instance starts with fresh sub-objects from __init.
   */
  public TraceElement2(IGlobalContext globalContext1)
  {
    __GlobalContext __gc = (__GlobalContext)globalContext1;
    initState(false, false, globalContext1);
  }

  /**
   * Creates new instances for every structured member and resets counters. Reference-type links
   * start as null, and elementIndex starts at -1.
   */
  public void __init(IGlobalContext globalContext1)
  {
    __GlobalContext __gc = (__GlobalContext)globalContext1;
    this.plotLib = new PlotLib(globalContext1);
    this.axisSystem = new VisuElemTrace(globalContext1);
    this.axisConfig = new AxisSystemConfig(globalContext1);
    this.subdivision = new TraceElement(globalContext1);
    this.plotController = new PlotController(globalContext1);
    this.seriesValues = (long[])null;
    this.cursors = (TraceAppearance[])null;
    this.initialState = new ElementState(globalContext1);
    this.elementData = (ClientData)null;
    this.tooltipState = new TextData(globalContext1);
    this.visualisation = (IVisualisationIEC)null;
    this.boundsState = new BoundsState(globalContext1);
    this.traceSetup = new TraceSetup(globalContext1);
    this.elementIndex = -1;
    this.updateCounter = 0;
    this.lastCursorTime = 0;
    this.cursorMarker = new TraceAppearance(globalContext1);
    this.rulerMarker = new TraceAppearance(globalContext1);
    this.plotView = (PlotView)null;
    // buildTooltip writes into this buffer and returns its character value, so every tooltip
    // reuses the same storage.
    this.textBuffer = new __IecString(512);
    // The input handler is taken from the global default handler, not created per element.
    this.inputHandler = __gc.Visuinputs.InputsGlobals.defaultHandler;
    this.mousePoint = new Point(globalContext1);
    this.lastMousePoint = new Point(globalContext1);
    this.rulerTime = 0;
    this.elementCall = null;
    this.bounds = new ElementBounds(globalContext1);
    this.hasRuler = false;
    this.renderRect = new Bounds(globalContext1);
    this.fontInfo = new FontStyle(globalContext1);
    this.currentState = new ElementState(globalContext1);
    this.flags = 0;
    this.lineWidth = 0;
    this.pending = false;
  }

  /**
   * Builds a fresh element and then overwrites all of its fields through __MOVE.
   */
  public Object __getDeepCopy(IGlobalContext globalContext1)
  {
    __GlobalContext __gc = (__GlobalContext)globalContext1;
    TraceElement2 __elem = new TraceElement2(globalContext1);
    __elem.__MOVE(this, globalContext1);
    return __elem;
  }

  /**
   * Structured members are deep-copied, each through its own __getDeepCopy. Arrays and links
   * (seriesValues, cursors, elementData, visualisation, plotView, inputHandler, elementCall) are
   * shared with the source. textBuffer keeps its own object and receives the source content
   * through its __MOVE.
   */
  public void __MOVE(Object source, IGlobalContext globalContext1)
  {
    TraceElement2 __elem = (TraceElement2)source;
    this.plotLib = (PlotLib)__elem.plotLib.__getDeepCopy(globalContext1);
    this.axisSystem = (VisuElemTrace)__elem.axisSystem.__getDeepCopy(globalContext1);
    this.axisConfig = (AxisSystemConfig)__elem.axisConfig.__getDeepCopy(globalContext1);
    this.subdivision = (TraceElement)__elem.subdivision.__getDeepCopy(globalContext1);
    this.plotController = (PlotController)__elem.plotController.__getDeepCopy(globalContext1);
    this.seriesValues = __elem.seriesValues;
    this.cursors = __elem.cursors;
    this.initialState = (ElementState)__elem.initialState.__getDeepCopy(globalContext1);
    this.elementData = __elem.elementData;
    this.tooltipState = (TextData)__elem.tooltipState.__getDeepCopy(globalContext1);
    this.visualisation = __elem.visualisation;
    this.boundsState = (BoundsState)__elem.boundsState.__getDeepCopy(globalContext1);
    this.traceSetup = (TraceSetup)__elem.traceSetup.__getDeepCopy(globalContext1);
    this.elementIndex = __elem.elementIndex;
    this.updateCounter = __elem.updateCounter;
    this.lastCursorTime = __elem.lastCursorTime;
    this.cursorMarker = (TraceAppearance)__elem.cursorMarker.__getDeepCopy(globalContext1);
    this.rulerMarker = (TraceAppearance)__elem.rulerMarker.__getDeepCopy(globalContext1);
    this.plotView = __elem.plotView;
    this.textBuffer.__MOVE(__elem.textBuffer);
    this.inputHandler = __elem.inputHandler;
    this.mousePoint = (Point)__elem.mousePoint.__getDeepCopy(globalContext1);
    this.lastMousePoint = (Point)__elem.lastMousePoint.__getDeepCopy(globalContext1);
    this.rulerTime = __elem.rulerTime;
    this.elementCall = __elem.elementCall;
    this.bounds = (ElementBounds)__elem.bounds.__getDeepCopy(globalContext1);
    this.hasRuler = __elem.hasRuler;
    this.renderRect = (Bounds)__elem.renderRect.__getDeepCopy(globalContext1);
    this.fontInfo = (FontStyle)__elem.fontInfo.__getDeepCopy(globalContext1);
    this.currentState = (ElementState)__elem.currentState.__getDeepCopy(globalContext1);
    this.flags = __elem.flags;
    this.lineWidth = __elem.lineWidth;
    this.pending = __elem.pending;
  }

  /**
   * The name is matched case-insensitively. Only the plot library is exposed, and any other name
   * returns null.
   */
  public Object GetValueGeneric(String s)
  {
    PlotLib __v = null;
    if (s.toLowerCase().equals("m_plotlib"))
      __v = this.plotLib;

    return __v;
  }

  /**
   * Each numeric key is looked up as a Long and applied only if present. Integer values are
   * narrowed with shortValue, so 70000 becomes 4464. A value of the wrong type throws inside the
   * single try block, which prints the key and value and skips all later keys.
   */
  public void SetValuesGeneric(Hashtable h)
  {
    Long id = null;
    Object obj = null;
    try {
      id = new Long(4036688549L);
      if (h.containsKey(id)) {
        obj = h.get(id);
        this.elementCall = (IComplexElementCall)obj;
      }
      id = new Long(1649127785L);
      if (h.containsKey(id)) {
        obj = h.get(id);
        this.bounds.x = ((Integer)obj).shortValue();
      }
      id = new Long(357335551L);
      if (h.containsKey(id)) {
        obj = h.get(id);
        this.bounds.y = ((Integer)obj).shortValue();
      }
      id = new Long(2422045748L);
      if (h.containsKey(id)) {
        obj = h.get(id);
        this.bounds.width = ((Integer)obj).shortValue();
      }
      id = new Long(2134141914L);
      if (h.containsKey(id)) {
        obj = h.get(id);
        this.bounds.height = ((Integer)obj).shortValue();
      }
      id = new Long(3719097617L);
      if (h.containsKey(id)) {
        obj = h.get(id);
        this.bounds.angle = ((Integer)obj).shortValue();
      }
      id = new Long(84403240L);
      if (h.containsKey(id)) {
        obj = h.get(id);
        this.hasRuler = ((Boolean)obj).booleanValue();
      }
    }
    catch (Exception e) {
      System.out.println("Invalid assignment: id = " + id + ", value = " + obj);
      e.printStackTrace();
    }
  }

  public void CreateAnimationInstances(Hashtable h, IGlobalContext globalContext1)
  {
    Object obj = null;
  }

  public void CreateMultipleUsageInstances(Hashtable h, IGlobalContext globalContext1)
  {
    Object obj = null;
  }

  /**
   * The stored code is read by Paint, GetTooltip and computeUpdateId.
   */
  public void SetErrorState(long error)
  {
    this.errorCode = error;
  }

  public void SetErrorText(String errorText1)
  {
    this.errorText = errorText1;
  }

  /**
   * Both flags are ignored. Every call reruns __init, which also resets bounds, hasRuler and
   * elementCall. It always returns false.
   */
  public boolean initState(boolean initState, boolean bForceInit, IGlobalContext globalContext1)
  {
    __init(globalContext1);

    return false;
  }

  /**
   * Copies the configured font into the caller's structure. It sets the flags to the bitwise OR of
   * the horizontal and vertical alignment flags. The mask argument is left as it is.
   */
  public boolean GetTextProperties(IVisuStructFont pFontInfo, LongWrapper pdwFlags, LongWrapper pdwFlagsMask, IGlobalContext globalContext1)
  {
    boolean ret = false;
    ((FontData)pFontInfo).__MOVE(this.fontInfo.font, globalContext1);
    pdwFlags.value = this.fontInfo.horizontalFlags | this.fontInfo.verticalFlags;

    return ret;
  }

  /**
   * Delegates to handleElementInfo with the current invisible and input-disabled states. The
   * element index goes in and comes back through an IntWrapper and is then stored, which is how
   * elementIndex leaves -1.
   */
  public short ElementInfo(IVisu_StructElementInfo elementInfo, IGlobalContext globalContext1)
  {
    __GlobalContext __gc = (__GlobalContext)globalContext1;
    short ret = (short)0;
    ElementBounds localBounds = new ElementBounds(globalContext1);
    IntWrapper __varOut = new IntWrapper(this.elementIndex);
    ret = __gc.Visuelembase.handleElementInfo((ElementInfoStruct)elementInfo, this.currentState.invisible, this.currentState.inputDisabled, false, __varOut, localBounds, globalContext1);
    this.elementIndex = __varOut.value;

    return ret;
  }

  /**
   * Takes a copy of the point and tests it against renderRect after the renderer's transform, so
   * the test uses screen coordinates. elementData must already be set.
   */
  public boolean ContainsPoint(IVisuStructPoint point, IGlobalContext globalContext1)
  {
    __GlobalContext __gc = (__GlobalContext)globalContext1;
    Point pt = (Point)((Point)point).__getDeepCopy(globalContext1);
    boolean ret = false;
    Bounds r = new Bounds(globalContext1);
    r = this.elementData.context.renderer.transformBounds(this.renderRect, globalContext1);

    ret = __gc.Visuelembase.pointInBounds(pt, r, globalContext1);

    return ret;
  }

  /**
   * Sets up the plot inside the element. The origin is shifted 60 right and 10 down, and the plot
   * area is 80 narrower and 25 shorter than the element. For bounds x=100, y=50, w=400, h=300, the
   * area is 320 by 275 at (160, 60). Either the element call or the default TraceSetup then wires
   * the parts together.
   */
  public boolean Initialize(IVisualisationIEC visualisation1, IGlobalContext globalContext1)
  {
    __GlobalContext __gc = (__GlobalContext)globalContext1;
    boolean ret = false;
    Point localPoint = new Point(globalContext1);
    ElementBounds boundsLocal = new ElementBounds(globalContext1);
    ColorSettings __colorSettings = new ColorSettings(globalContext1);
    // The fill and frame colours are only used below as the ruler line colour.
    __colorSettings.fillColor = 12632256;
    __colorSettings.frameColor = 12632256;
    this.visualisation = visualisation1;

    // The plot library is first initialised with a still-empty local bounds. The origin and area
    // are set afterwards.
    this.plotLib.Initialize(boundsLocal, globalContext1);

    localPoint.x = (short)(this.bounds.x + 60);
    localPoint.y = (short)(this.bounds.y + 10);
    this.plotLib.setOrigin(localPoint, globalContext1);

    boundsLocal.x = localPoint.x;
    boundsLocal.y = localPoint.y;
    boundsLocal.width = (short)(this.bounds.width - 80);
    boundsLocal.height = (short)(this.bounds.height - 25);
    this.plotLib.setPlotArea(boundsLocal, globalContext1);

    // without a configured element call the default setup wires the plot parts together
    if (this.elementCall != __gc.Visuelembase.VisuConstants.nullValue)
      this.elementCall.ElementCall(this, visualisation1, __gc.Visuelembase.VisuConstants.complexInit, globalContext1);
    else {
      this.traceSetup.plotLib = this.plotLib;
      this.traceSetup.axis = this.axisSystem;
      this.traceSetup.axisConfig = this.axisConfig;
      this.traceSetup.subdivision = this.subdivision;
      this.traceSetup.controller = this.plotController;
      // TraceSetup receives the same boundsLocal object that was given to setPlotArea, not a copy.
      this.traceSetup.bounds = boundsLocal;
      this.traceSetup.configure(globalContext1);
    }
    // The tooltip stays empty until Update sees a nonzero cursor time.
    this.tooltipState.text = null;
    // The view is fetched only after setup and then cleared. The ruler marker, if enabled, is
    // added before the cursor marker.
    this.plotView = this.plotLib.getPlotView(globalContext1);
    this.plotView.Clear(globalContext1);
    if (this.hasRuler) {
      this.plotView.addMarker(this.rulerMarker, globalContext1);
      this.rulerMarker.setLineColour(__colorSettings, globalContext1);
    }
    this.plotView.addMarker(this.cursorMarker, globalContext1);

    return ret;
  }

  /**
   * Returns null until SetClientData has been called.
   */
  public IVisuStructClientData GetClientData(IGlobalContext globalContext1)
  {
    Object obj = null;

    return this.elementData;
  }

  /**
   * Unlike ContainsPoint and Paint, this uses renderRect without the renderer transform.
   */
  public IVisuStructSimpleRectangle GetSurroundingRect(IGlobalContext globalContext1)
  {
    __GlobalContext __gc = (__GlobalContext)globalContext1;
    return __gc.Visuelembase.getBoundsRect(this.renderRect, globalContext1);
  }

  /**
   * Runs once per cycle. It rebuilds the render rectangle, lets the element call update, then
   * moves the ruler and cursor markers and refreshes the tooltip. The plot library update runs
   * last.
   */
  public boolean Update(IGlobalContext globalContext1)
  {
    __GlobalContext __gc = (__GlobalContext)globalContext1;
    boolean ret = false;
    Point topLeft = new Point(globalContext1);
    Point bottomRight = new Point(globalContext1);
    VisuElemTrace pAxis = (VisuElemTrace)null;
    Offset localOffset = new Offset(globalContext1);
    // currentState restarts each cycle as a copy of initialState.
    this.currentState = (ElementState)this.initialState.__getDeepCopy(globalContext1);

    topLeft.x = this.bounds.x;
    topLeft.y = this.bounds.y;
    // Corners are inclusive. With x=100 and width=400, the right edge is 499.
    bottomRight.x = (short)(this.bounds.x + this.bounds.width - 1);
    bottomRight.y = (short)(this.bounds.y + this.bounds.height - 1);
    __gc.Visuelembase.setBoundsFromCorners(topLeft, bottomRight, this.renderRect, globalContext1);

    if (this.elementCall != __gc.Visuelembase.VisuConstants.nullValue) {
      this.elementCall.ElementCall(this, null, __gc.Visuelembase.VisuConstants.complexUpdate, globalContext1);
    }

    // Only horizontal mouse movement counts, and only while a cursor is active.
    if ((this.plotLib.cursorTime != 0) && (this.mousePoint.x != this.lastMousePoint.x))
    {
      if (this.hasRuler) {
        pAxis = this.plotLib.GetAxis(globalContext1);

        // The mouse x is mapped in place through the axis. The result is truncated into rulerTime
        // and also used as the ruler marker position.
        localOffset.offsetX = (float)this.mousePoint.x;
        pAxis.mapPointInPlace(localOffset, this.plotLib, globalContext1);

        this.rulerTime = __ConversionFunctions.REAL_TO_DWORD(localOffset.offsetX);
        this.rulerMarker.setPosition(localOffset.offsetX, globalContext1);
      }

      this.tooltipState.text = buildTooltip(this.plotLib.cursorTime, this.rulerTime, this.hasRuler, globalContext1);
    }

    // The cursor marker is moved only when the cursor time differs from the previous cycle.
    if ((this.plotLib.cursorTime != 0) && (this.lastCursorTime != this.plotLib.cursorTime)) {
      this.cursorMarker.setPosition(this.plotLib.cursorTime, globalContext1);
      this.tooltipState.text = buildTooltip(this.plotLib.cursorTime, this.rulerTime, this.hasRuler, globalContext1);
    }

    // A zero cursor time means no cursor, so the tooltip is cleared.
    if (this.plotLib.cursorTime == 0) {
      this.tooltipState.text = null;
    }

    // Remembered for the next cycle's comparisons. HandleInput also updates lastMousePoint before
    // it changes mousePoint.
    this.lastCursorTime = this.plotLib.cursorTime;
    this.lastMousePoint = ((Point)this.mousePoint.__getDeepCopy(globalContext1));

    this.plotLib.Update(globalContext1);

    return ret;
  }

  public boolean Destruct(IGlobalContext globalContext1)
  {
    return false;
  }

  public void onLoad(IGlobalContext globalContext1)
  {
  }

  /**
   * Drawing is skipped when the element is invisible or outside the renderer's visible area. Error
   * text is checked separately and can still be drawn when the element is invisible.
   */
  public boolean Paint(long deviceID, IGlobalContext globalContext1)
  {
    __GlobalContext __gc = (__GlobalContext)globalContext1;
    boolean ret = false;
    Bounds localRectangle = new Bounds(globalContext1);
    Rect pRS = new Rect(globalContext1);
    DrawContext pContext = (DrawContext)null;

    if (!this.currentState.invisible) {
      pContext = this.elementData.drawContext;
      localRectangle = ((Bounds)this.renderRect.__getDeepCopy(globalContext1));
      // The copy is grown by the line width so that strokes on the edge still count as visible.
      // Drawing and clipping use the transformed, uninflated rectangle.
      __gc.Visuelembase.inflateBoundsForLineWidth(localRectangle, this.lineWidth, globalContext1);
      if (this.elementData.context.renderer.isVisible(localRectangle, this.elementData, globalContext1)) {
        pRS = __gc.Visuelembase.getBoundsRect(this.elementData.context.renderer.transformBounds(this.renderRect, globalContext1), globalContext1);

        // Clipping is set up only when an element call is configured, and begin and end are paired
        // under the same test.
        if (this.elementCall != __gc.Visuelembase.VisuConstants.nullValue) {
          pContext.beginClip(pRS, globalContext1);
        }
        this.plotLib.draw(this.elementData, pContext, globalContext1);

        if (this.elementCall != __gc.Visuelembase.VisuConstants.nullValue)
          pContext.endClip(pRS, globalContext1);
      }
    }
    if (this.errorCode != 0) {
      // Error text is drawn only when bits 31 and above are all zero. A code of 0x10 shows text,
      // but 0x80000001 does not.
      if ((this.errorCode & 0xFFFFFFFF80000000L) == 0) {
        __gc.Visuelembase.drawErrorText(this.elementData, this.renderRect, this.errorText, globalContext1);
      }
    }
    return ret;
  }

  /**
   * Stores the client data by cast. Paint, ContainsPoint and GetUpdateRects depend on it.
   */
  public boolean SetClientData(IVisuStructClientData pElemData, IGlobalContext globalContext1)
  {
    boolean ret = false;
    this.elementData = ((ClientData)pElemData);

    return ret;
  }

  public boolean checkPending(boolean bForce, IGlobalContext globalContext1)
  {
    return false;
  }

  public char[] GetText(IGlobalContext globalContext1)
  {
    __GlobalContext __gc = (__GlobalContext)globalContext1;
    Object obj = null;
    return null;
  }

  public Object formatText(__IecString buffer, IGlobalContext globalContext1)
  {
    return null;
  }

  /**
   * Finds the sample closest in time to the cursor, and to the ruler when requested. It writes the
   * time plus the name and value of each visible series at that sample into textBuffer. Each
   * copyChars call returns the next write position.
   */
  public char[] buildTooltip(long cursorTime, long rulerTime, boolean withRuler, IGlobalContext globalContext1)
  {
    __GlobalContext __gc = (__GlobalContext)globalContext1;
    Object obj = null;
    long i = 0;
    long j = 0;
    __IecString tmpStr = new __IecString();
    long closestIndex = 0;
    long closestIndexAtRuler = 0;
    // Only a sample closer than 100000 can be chosen, since the test is strict; otherwise the
    // index stays 0. Ties keep the earlier sample. For timestamps 0, 500, 1000 and a cursor at
    // 700, the distances are 700, 200, 300, so index 1 is chosen.
    long shortest_distance = 100000;
    long shortest_distanceRuler = 100000;

    __IecString data = this.textBuffer;

    // The sample count is taken from series 0, and the chosen index is then used for the values of
    // every series.
    for (i = 0; i <= this.plotLib.series[((int)(0 - 0))].sampleCount - 1; i++) {
      if (shortest_distance > java.lang.Math.abs(this.plotLib.timeStamps[((int)(i - 0))] - cursorTime)) {
        closestIndex = i;
      shortest_distance = java.lang.Math.abs(this.plotLib.timeStamps[((int)(i - 0))] - cursorTime);
      }
    }

    // j holds the write position in the text buffer
    j = __gc.Visuelembase.copyChars(data, __GlobalContext.__lit76, 0, (long)1000, globalContext1);
    j = __gc.Visuelembase.copyChars(data, __ConversionFunctions.TIME_TO_STRING(__ConversionFunctions.DWORD_TO_TIME(cursorTime)), j, (long)1000, globalContext1);
    j = __gc.Visuelembase.copyChars(data, __GlobalContext.__lit77, j, (long)1000, globalContext1);
    // Series that are not visible are left out, and each line ends with the same separator
    // literal.
    for (i = 0; i <= this.plotLib.seriesCount - 1; i++)
    {
      if ((this.plotLib.series != __gc.Visuelembase.VisuConstants.nullValue) && (this.plotLib.series[((int)(i - 0))].visible)) {
        j = __gc.Visuelembase.copyChars(data, this.plotLib.series[((int)(i - 0))].name, j, (long)1000, globalContext1);
        j = __gc.Visuelembase.copyChars(data, __GlobalContext.__lit78, j, (long)1000, globalContext1);
        tmpStr = __ConversionFunctions.REAL_TO_STRING(this.plotLib.series[((int)(i - 0))].values[((int)closestIndex)]);
        j = __gc.Visuelembase.copyChars(data, tmpStr, j, (long)1000, globalContext1);

        j = __gc.Visuelembase.copyChars(data, __GlobalContext.__lit77, j, (long)1000, globalContext1);
      }
    }

    if (withRuler)
    {
      j = __gc.Visuelembase.copyChars(data, __GlobalContext.__lit77, j, (long)1000, globalContext1);
      j = __gc.Visuelembase.copyChars(data, __GlobalContext.__lit79, j, (long)1000, globalContext1);
      j = __gc.Visuelembase.copyChars(data, __ConversionFunctions.TIME_TO_STRING(__ConversionFunctions.DWORD_TO_TIME(rulerTime)), j, (long)1000, globalContext1);
      j = __gc.Visuelembase.copyChars(data, __GlobalContext.__lit77, j, (long)1000, globalContext1);
      // The ruler search repeats the cursor search with its own distance and index.
      shortest_distanceRuler = 100000;
      for (i = 0; i <= this.plotLib.series[((int)(0 - 0))].sampleCount - 1; i++) {
        if (shortest_distanceRuler > java.lang.Math.abs(this.plotLib.timeStamps[((int)(i - 0))] - rulerTime)) {
          closestIndexAtRuler = i;
        shortest_distanceRuler = java.lang.Math.abs(this.plotLib.timeStamps[((int)(i - 0))] - rulerTime);
        }
      }
      for (i = 0; i <= this.plotLib.seriesCount - 1; i++)
      {
        if ((this.plotLib.series != __gc.Visuelembase.VisuConstants.nullValue) && (this.plotLib.series[((int)(i - 0))].visible)) {
          j = __gc.Visuelembase.copyChars(data, this.plotLib.series[((int)(i - 0))].name, j, (long)1000, globalContext1);
          j = __gc.Visuelembase.copyChars(data, __GlobalContext.__lit78, j, (long)1000, globalContext1);
          tmpStr = __ConversionFunctions.REAL_TO_STRING(this.plotLib.series[((int)(i - 0))].values[((int)closestIndexAtRuler)]);
          j = __gc.Visuelembase.copyChars(data, tmpStr, j, (long)1000, globalContext1);

          j = __gc.Visuelembase.copyChars(data, __GlobalContext.__lit77, j, (long)1000, globalContext1);
        }
      }
    }

    // data and textBuffer are the same object, so this returns the text just written.
    return this.textBuffer.value;
  }

  /**
   * Adds the element's screen rectangle to the invalid region unless the new update id equals the
   * checksum stored for this dirty level.
   */
  public boolean GetUpdateRects(short dirtyLevel, IGlobalContext globalContext1)
  {
    __GlobalContext __gc = (__GlobalContext)globalContext1;
    boolean ret = false;
    UpdateRecord pUpdateRec = (UpdateRecord)null;
    Rect localRS = new Rect(globalContext1);
    Rect rs = new Rect(globalContext1);
    boolean narrowed = false;
    long updateID = 0;

    updateID = computeUpdateId(globalContext1);

    // dirtyLevel is used directly as the index into the update records.
    pUpdateRec = this.elementData.updateInfo.records[dirtyLevel - 0];
    if (updateID == pUpdateRec.checksum) {
      return ret;
    }

    // getClipRect reports whether a clip rectangle applies. If so, the dirty rectangle is cut down
    // to it.
    narrowed = this.elementData.context.renderer.getClipRect(rs, globalContext1);

    localRS = __gc.Visuelembase.getBoundsRect(this.elementData.context.renderer.transformBounds(this.renderRect, globalContext1), globalContext1);
    if (narrowed) {
      localRS = __gc.Visuelembase.intersectRects(localRS, rs, globalContext1);
    }

    this.elementData.context.invalidRegion.addRect(localRS, globalContext1);

    // The checksum is stored only after invalidating, so a later call with the same id returns
    // early.
    pUpdateRec.checksum = updateID;

    return ret;
  }

  /**
   * Error text from any nonzero code replaces the tooltip. Paint, by contrast, filters the code
   * with a bit mask.
   */
  public char[] GetTooltip(IGlobalContext globalContext)
  {
    __GlobalContext __gc = (__GlobalContext)globalContext;
    char[] ret = null;

    if (this.tooltipState.text != __gc.Visuelembase.VisuConstants.nullValue) {
      ret = this.tooltipState.text;
    }

    if (this.errorCode != 0) {
      ret = __gc.Visuelembase.Visu_FctGetErrorTextConverted(this.errorCode, globalContext);
    }

    return ret;
  }

  /**
   * The counter is increased before hashing, so every call passes combineHash a new first value
   * together with the current error code.
   */
  public long computeUpdateId(IGlobalContext globalContext1)
  {
    __GlobalContext __gc = (__GlobalContext)globalContext1;
    long updateID = 0;

    this.updateCounter += 1;

    updateID = this.updateCounter;

    updateID = __gc.Visuelembase.combineHash(updateID, this.errorCode, globalContext1);

    return updateID;
  }

  /**
   * Events are handled only while the element is visible and an input handler exists. For mouse
   * events, the previous mousePoint is kept in lastMousePoint, and the new point is accepted only
   * if ContainsPoint finds it inside the element.
   */
  public boolean HandleInput(IVisuStructEvent pEvent, IGlobalContext globalContext1)
  {
    __GlobalContext __gc = (__GlobalContext)globalContext1;
    boolean ret = false;
    Point localPoint = new Point(globalContext1);

    InputHandler inputHandlerLocal = this.inputHandler;
    if ((this.currentState.invisible == false) && (inputHandlerLocal != __gc.Visuelembase.VisuConstants.nullValue))
    {
      if (this.elementIndex >= 0) {
        ret = inputHandlerLocal.handleEvent((EventData)pEvent, this.elementData, this, this.elementIndex, globalContext1);
      }

      if (__gc.Visuelembase.isMouseEvent((EventData)pEvent, globalContext1)) {
        this.lastMousePoint = ((Point)this.mousePoint.__getDeepCopy(globalContext1));
        localPoint = ((Point)__gc.Visuelembase.getEventPoint((EventData)pEvent, globalContext1).__getDeepCopy(globalContext1));
        if (ContainsPoint(localPoint, globalContext1)) {
          this.mousePoint = ((Point)localPoint.__getDeepCopy(globalContext1));
        }
      }
    }

    return ret;
  }

  public boolean SetStaticState(IGlobalContext globalContext1)
  {
    return false;
  }

}
