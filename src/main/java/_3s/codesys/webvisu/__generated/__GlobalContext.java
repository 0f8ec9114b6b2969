package _3s.codesys.webvisu.__generated;

import _3s.codesys.convertedieccode.BooleanWrapper;
import _3s.codesys.convertedieccode.FloatWrapper;
import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.convertedieccode.IntWrapper;
import _3s.codesys.convertedieccode.ShortWrapper;
import _3s.codesys.visugenerated.IDialogInterface;
import _3s.codesys.visugenerated.IVisuGlobalContextAccess;
import _3s.codesys.visugenerated.IVisuGlobalContextProxy;
import _3s.codesys.visugenerated.IVisuOnlineVariable;
import _3s.codesys.visugenerated.IVisuStructClientData;
import _3s.codesys.visugenerated.IVisuStructPoint;
import _3s.codesys.visugenerated.IVisuStructSimpleRectangle;
import _3s.codesys.visugenerated.IVisuStructTextProperties;
import _3s.codesys.visugenerated.IVisuTextTranslator;
import _3s.codesys.visugenerated.IVisu_InputChecks;
import _3s.codesys.visugenerated.IVisualElementIEC;
import _3s.codesys.visugenerated.IVisualisationDialogIEC;
import _3s.codesys.visugenerated.IVisualisationIEC;
import _3s.codesys.webvisu.__generated.__predefined.__BitAccess;
import _3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions;
import _3s.codesys.webvisu.__generated.__predefined.__GenericWrapper;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.__predefined.__Rotate;
import _3s.codesys.webvisu.__generated.__publicaccess.__VisualizationInstanceClass;
import _3s.codesys.webvisu.__generated.cmplog.LogConstants;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.EventData;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rect;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.EventType;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.systime.SystemTimeDate;
import _3s.codesys.webvisu.__generated.visuelembase.ElemBaseConstants;
import _3s.codesys.webvisu.__generated.visuelembase.FontData;
import _3s.codesys.webvisu.__generated.visuelembase.RenderState;
import _3s.codesys.webvisu.__generated.visuelembase.Bounds;
import _3s.codesys.webvisu.__generated.visuelembase.BoundsState;
import _3s.codesys.webvisu.__generated.visuelembase.VisuGlobals;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.CycleHandler;
import _3s.codesys.webvisu.__generated.visuelembase.Renderer;
import _3s.codesys.webvisu.__generated.visuelembase.Painter;
import _3s.codesys.webvisu.__generated.visuelembase.DrawContext;
import _3s.codesys.webvisu.__generated.visuelembase.DrawParams;
import _3s.codesys.webvisu.__generated.visuelembase.ColorSettings;
import _3s.codesys.webvisu.__generated.visuelembase.TimingInfo;
import _3s.codesys.webvisu.__generated.visuelembase.MouseOwnerInfo;
import _3s.codesys.webvisu.__generated.visuelembase.BufferReader;
import _3s.codesys.webvisu.__generated.visuelembase.ElemBaseState;
import _3s.codesys.webvisu.__generated.visuelembase.HitInfo;
import _3s.codesys.webvisu.__generated.visuelembase.PainterIds;
import _3s.codesys.webvisu.__generated.visuelembase.DialogManager;
import _3s.codesys.webvisu.__generated.visuelembase.ElemBaseSettings;
import _3s.codesys.webvisu.__generated.visuelembase.VisuLimits;
import _3s.codesys.webvisu.__generated.visuelembase.DialogLimits;
import _3s.codesys.webvisu.__generated.visuelembase.ElementHandler;
import _3s.codesys.webvisu.__generated.visuelembase.FocusNavigation;
import _3s.codesys.webvisu.__generated.visuelembase.ElementInfoStruct;
import _3s.codesys.webvisu.__generated.visuelembase.ElementInfoServices;
import _3s.codesys.webvisu.__generated.visuelembase.DeferredGlobals;
import _3s.codesys.webvisu.__generated.visuelembase.BaseInputGlobals;
import _3s.codesys.webvisu.__generated.visuelembase.ItcTags;
import _3s.codesys.webvisu.__generated.visuelembase.DeferredResources;
import _3s.codesys.webvisu.__generated.visuelembase.FontStyle;
import _3s.codesys.webvisu.__generated.visuelembase.CaptionBinding;
import _3s.codesys.webvisu.__generated.visuelembase.Tokenizer;
import _3s.codesys.webvisu.__generated.visuelembase.ElementBounds;
import _3s.codesys.webvisu.__generated.visuelembase.TimeFormatter;
import _3s.codesys.webvisu.__generated.visuelembase.SegmentTable;
import _3s.codesys.webvisu.__generated.visuelembase.VisuConstants;
import _3s.codesys.webvisu.__generated.visuelembase.TooltipData;
import _3s.codesys.webvisu.__generated.visuelembase.TextFormat;
import _3s.codesys.webvisu.__generated.visuelembase.TextData;
import _3s.codesys.webvisu.__generated.visuelemmeter.MeterGlobals;
import _3s.codesys.webvisu.__generated.visuelemmeter.MeterConstants;
import _3s.codesys.webvisu.__generated.visuelems.ElemsGlobals;
import _3s.codesys.webvisu.__generated.visuelemswincontrols.WinControlsGlobals;
import _3s.codesys.webvisu.__generated.visuelemtrace.LabelSize;
import _3s.codesys.webvisu.__generated.visuinputs.InputsGlobals;
import _3s.codesys.webvisu.__generated.visuinputs.InputsConstants;
import _3s.codesys.webvisu.__generated.visuinterfaces.InterfaceGlobals;

import java.util.Date;
import java.util.GregorianCalendar;

public class __GlobalContext implements IGlobalContext, IVisuGlobalContextProxy, IVisuGlobalContextAccess {
    public static final __IecString __lit0 = new __IecString(12, "VisuElemBase");
    public static final __IecString __lit1 = new __IecString(44, "Cannot add event to event queue (queue full)");
    public static final __IecString __lit2 = new __IecString("");
    public static final __IecString __lit3 = new __IecString(48, "Too much additional data for opening file dialog");
    public static final __IecString __lit4 = new __IecString(39, "Filter for open file dialog too long: '");
    public static final __IecString __lit5 = new __IecString(1, "'");
    public static final __IecString __lit6 = new __IecString("%");
    public static final __IecString __lit7 = new __IecString(117,
            "Visu_HandleEditboxResult: Event FileDlgResult sent with an unknown input result, known are commit (return) and escape");
    public static final __IecString __lit8 = new __IecString(0, "");
    public static final __IecString __lit9 = new __IecString(89,
            "VisuFbRenderContext.SetRenderLocation called with invalid/not implemented renderlocation.");
    public static final __IecString __lit10 = new __IecString(255, "");
    public static final __IecString __lit11 = new __IecString("__FrameNotFound");
    public static final __IecString __lit12 = new __IecString("__InvalidIndex");
    public static final __IecString __lit13 = new __IecString(117,
            "Visu_HandleEditboxResult: Event Editboxresult sent with an unknown input result, known are commit (return) and escape");
    public static final __IecString __lit14 = new __IecString(98,
            "Visu_HandleEditboxResult: Event Editboxresult sent but no open Editbox is available, so do nothing");
    public static final __IecString __lit15 = new __IecString(101,
            "Visu_HandleEditboxResult: Event FileDlgResult sent but no open FileDialog is available, so do nothing");
    public static final __IecString __lit16 = new __IecString(24, "Visu_PRG.DoVisualization");
    public static final __IecString __lit17 = new __IecString(65,
            "Called with invalid clientid (see infoid), so removed the client!");
    public static final __IecString __lit18 = new __IecString(48, "Visuinitialization failed, no settings available");
    public static final __IecString __lit19 = new __IecString(72,
            "Could not register an instance for startupinitialization. No more slots!");
    public static final __IecString __lit20 = new __IecString(1, ",");
    public static final __IecString __lit21 = new __IecString(63,
            "VisuFbInputBase.prvCheckMouseOwnerShipEvents: Unknown wParam1: ");
    public static final __IecString __lit22 = new __IecString("Sun");
    public static final __IecString __lit23 = new __IecString("Mon");
    public static final __IecString __lit24 = new __IecString("Tue");
    public static final __IecString __lit25 = new __IecString("Wed");
    public static final __IecString __lit26 = new __IecString("Thu");
    public static final __IecString __lit27 = new __IecString("Fri");
    public static final __IecString __lit28 = new __IecString("Sat");
    public static final __IecString __lit29 = new __IecString("Sunday");
    public static final __IecString __lit30 = new __IecString("Monday");
    public static final __IecString __lit31 = new __IecString("Tuesday");
    public static final __IecString __lit32 = new __IecString("Wednesday");
    public static final __IecString __lit33 = new __IecString("Thursday");
    public static final __IecString __lit34 = new __IecString("Friday");
    public static final __IecString __lit35 = new __IecString("Saturday");
    public static final __IecString __lit36 = new __IecString("Jan");
    public static final __IecString __lit37 = new __IecString("Feb");
    public static final __IecString __lit38 = new __IecString("Mar");
    public static final __IecString __lit39 = new __IecString("Apr");
    public static final __IecString __lit40 = new __IecString("May");
    public static final __IecString __lit41 = new __IecString("Jun");
    public static final __IecString __lit42 = new __IecString("Jul");
    public static final __IecString __lit43 = new __IecString("Aug");
    public static final __IecString __lit44 = new __IecString("Sep");
    public static final __IecString __lit45 = new __IecString("Oct");
    public static final __IecString __lit46 = new __IecString("Nov");
    public static final __IecString __lit47 = new __IecString("Dec");
    public static final __IecString __lit48 = new __IecString("January");
    public static final __IecString __lit49 = new __IecString("February");
    public static final __IecString __lit50 = new __IecString("March");
    public static final __IecString __lit51 = new __IecString("April");
    public static final __IecString __lit52 = new __IecString("June");
    public static final __IecString __lit53 = new __IecString("July");
    public static final __IecString __lit54 = new __IecString("August");
    public static final __IecString __lit55 = new __IecString("September");
    public static final __IecString __lit56 = new __IecString("October");
    public static final __IecString __lit57 = new __IecString("November");
    public static final __IecString __lit58 = new __IecString("December");
    public static final __IecString __lit59 = new __IecString(255,
            "Visu_FctCheckElemIndexAccess: Try to access a not allowed cliententry, access to ");
    public static final __IecString __lit60 = new __IecString(39, "Visu.Visu_ToggleInput.prvGetButtonState");
    public static final __IecString __lit61 = new __IecString(37, "No value for toggle variable returned");
    public static final __IecString __lit62 = new __IecString(52,
            "Visu_ToggleInput.Initialize: No client data returned");
    public static final __IecString __lit63 = new __IecString("FALSE");
    public static final __IecString __lit64 = new __IecString("TRUE");
    public static final __IecString __lit65 = new __IecString(27, "Visu.VisuFbFrame.Initialize");
    public static final __IecString __lit66 = new __IecString(38, "Registering clientspecific data failed");
    public static final __IecString __lit67 = new __IecString(40, "Unregistering the frame failed, reason: ");
    public static final __IecString __lit68 = new __IecString(40, "Registering a frame failed with result: ");
    public static final __IecString __lit69 = new __IecString(44, "Too many different visualizations in a frame");
    public static final __IecString __lit70 = new __IecString(47, "VisuFctCopyPolygon: Alloc Failed, NULL returned");
    public static final __IecString __lit71 = new __IecString(32, "Visu.VisuFbElemButton.Initialize");
    public static final __IecString __lit72 = new __IecString(35, "Visu.VisuFbElemScrollbar.Initialize");
    public static final __IecString __lit73 = new __IecString(31, "Visu.VisuFbElemTable.Initialize");
    public static final __IecString __lit74 = new __IecString("INDEX]");
    public static final __IecString __lit75 = new __IecString("Arial");
    public static final __IecString __lit76 = new __IecString(10, "Trigger : ");
    public static final __IecString __lit77 = new __IecString(2, "\r\n");
    public static final __IecString __lit78 = new __IecString(3, " : ");
    public static final __IecString __lit79 = new __IecString(9, "Cursor : ");
    public __VisualizationInstanceClass __theglobalvisualizationinstance__;
    public __Visuelembase Visuelembase = new __Visuelembase();
    public __Cmpvisuhandler Cmpvisuhandler = new __Cmpvisuhandler();
    public __Cmplog Cmplog = new __Cmplog();
    public __Visuinterfaces Visuinterfaces = new __Visuinterfaces();
    public __Visuinputs Visuinputs = new __Visuinputs();
    public __Visuelems Visuelems = new __Visuelems();
    public __Visuelemmeter Visuelemmeter = new __Visuelemmeter();
    public __Visuelemswincontrols Visuelemswincontrols = new __Visuelemswincontrols();
    public __Standard Standard = new __Standard();
    public __Cmpdynamictext Cmpdynamictext = new __Cmpdynamictext();
    public __Visuelemtrace Visuelemtrace = new __Visuelemtrace();
    public Plc_prg Plc_prg;

    public class __Visuelembase {
        public VisuConstants VisuConstants;
        public ElemBaseConstants ElemBaseConstants;
        public VisuGlobals VisuGlobals;
        public ElemBaseState ElemBaseState;
        public PainterIds PainterIds;
        public ElemBaseSettings ElemBaseSettings;
        public VisuLimits VisuLimits;
        public DialogLimits DialogLimits;
        public FocusNavigation FocusNavigation;
        public FocusNavigation FocusCommands; // SliderElement's name for the same list object
        public FocusNavigation TargetSearch, HitTypes, Traverse; // VisuElement's, VisualElement's and ElementTrend's names for the same list object
        public ElemsGlobals Constants; // VisuElement2's and WebVisuElement's name for the list of the alignment and style flags
        public ElementInfoServices ElementInfoServices;
        public BaseInputGlobals BaseInputGlobals;
        public ItcTags ItcTags;
        public DeferredGlobals DeferredGlobals;
        public DeferredResources DeferredResources;
        public CycleHandler cycleHandler;
        public long __DrawContext__value0;
        public long __DrawContext__value1;
        public long __DrawContext__value2;
        public long __DrawContext__value3;
        public long __DrawContext__value4;
        public long __DrawContext__value5;
        public long __DrawContext__value6;
        public long __DrawContext__value7;
        public long __DrawContext__value8;
        public long __DrawContext__value9;
        public long __DrawContext__value10;
        public long __DrawContext__value11;
        public long __DrawContext__value12;
        public long __DrawContext__value13;
        public long __DrawContext__value14;
        public long __DrawContext__value15;
        public long __DrawContext__value16;
        public long __DrawContext__value17;
        public long __DrawContext__value18;
        public long __DrawContext__value19;
        public long __DrawContext__value20;
        public long __DrawContext__value21;
        public long __DrawContext__value22;
        public long __DrawContext__value23;
        public long __DrawContext__value24;
        public long __DrawContext__value25;
        public boolean __Renderer__setOverlayMode__active;
        public boolean __BufferReader__firstFlag;
        public boolean __BufferReader__secondFlag;
        public RenderState __processClient__renderState;

        public long combineHash(long hash, long value, IGlobalContext context) {
            return hash + __Rotate.ror(value, 1, 32);
        }

        public char[] Visu_FctPrintfForVisuStringConverted(char[] format, IVisuOnlineVariable variable,
                IGlobalContext context) {
            return ((__GlobalContext) context).__theglobalvisualizationinstance__
                    .Visu_FctPrintfForVisuStringConverted(format, variable);
        }

        public boolean logError(__IecString text, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            __IecString textCopy = text.__getDeepCopy();
            boolean result = false;
            ctx.Cmplog.logMessage(ctx.Cmplog.LogConstants.stdLogger, __GlobalContext.__lit0,
                    ctx.Cmplog.LogConstants.logError, 0, 0, textCopy, context);
            return result;
        }

        public __IecString Visu_FctAnyToStringConverted(IVisuOnlineVariable variable, IGlobalContext context) {
            return new __IecString(((__GlobalContext) context).__theglobalvisualizationinstance__
                    .Visu_FctAnyToStringConverted(variable));
        }

        public Rect getPointsBoundingRect(Point[] points, short count, IGlobalContext context) {
            Rect rect = new Rect(context);
            if (count > 0) {
                rect.topLeft.x = points[0].x;
                rect.topLeft.y = points[0].y;
                rect.bottomRight.x = points[0].x;
                rect.bottomRight.y = points[0].y;
                for (short i = 1; i <= count - 1; i++) {
                    if (points[i].x < rect.topLeft.x) {
                        rect.topLeft.x = points[i].x;
                    }
                    if (points[i].x > rect.bottomRight.x) {
                        rect.bottomRight.x = points[i].x;
                    }
                    if (points[i].y < rect.topLeft.y) {
                        rect.topLeft.y = points[i].y;
                    }
                    if (points[i].y > rect.bottomRight.y) {
                        rect.bottomRight.y = points[i].y;
                    }
                }
            }
            return rect;
        }

        public boolean rectsIntersect(Rect first, Rect second, IGlobalContext context) {
            short width = (short) (first.bottomRight.x - first.topLeft.x);
            short secondWidth = (short) (second.bottomRight.x - second.topLeft.x);
            short height = (short) (first.bottomRight.y - first.topLeft.y);
            short secondHeight = (short) (second.bottomRight.y - second.topLeft.y);
            if (width >= 0 && height >= 0 && secondWidth >= 0 && secondHeight >= 0) {
                short left = first.topLeft.x;
                short top = first.topLeft.y;
                short secondLeft = second.topLeft.x;
                short secondTop = second.topLeft.y;
                short right = (short) (width + left);
                short bottom = (short) (height + top);
                short secondRight = (short) (secondWidth + secondLeft);
                short secondBottom = (short) (secondHeight + secondTop);
                return (right < left || right > secondLeft) && (bottom < top || bottom > secondTop)
                        && (secondRight < secondLeft || secondRight > left)
                        && (secondBottom < secondTop || secondBottom > top);
            }
            return false;
        }

        public boolean boundsIntersectRect(Bounds bounds, Rect rect, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            new Rect(context);
            Rect boundsRect = ctx.Visuelembase.getPointsBoundingRect((Point[]) bounds.points, (short) 4, context);
            return ctx.Visuelembase.rectsIntersect(boundsRect, rect, context);
        }

        public int getStringLength(char[] chars, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            int length = 0;
            if (chars != ctx.Visuelembase.VisuConstants.nullValue) {
                for (; chars[length] != '\0'; length++) {}
            } else {
                length = -1;
            }
            return length;
        }

        public boolean logErrorWithParam(__IecString text, __IecString param, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            __IecString textCopy = text.__getDeepCopy();
            __IecString paramCopy = param.__getDeepCopy();
            boolean result = false;
            ctx.Visuelembase.logError(__IecString.__CONCAT(textCopy, paramCopy), context);
            return result;
        }

        public boolean logErrorWithParams(__IecString text, __IecString firstParam, __IecString secondParam,
                IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            __IecString textCopy = text.__getDeepCopy();
            __IecString firstParamCopy = firstParam.__getDeepCopy();
            __IecString secondParamCopy = secondParam.__getDeepCopy();
            boolean result = false;
            ctx.Visuelembase.logErrorWithParam(__IecString.__CONCAT(textCopy, firstParamCopy), secondParamCopy, context);
            return result;
        }

        public int getWStringLength(char[] chars, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            int length = 0;
            if (chars != ctx.Visuelembase.VisuConstants.nullValue) {
                for (; chars[length] != '\0'; length++) {}
            } else {
                length = -1;
            }
            return length;
        }

        public boolean fontsEqual(FontData first, FontData second, IGlobalContext context) {
            boolean equal;
            if (first.color == second.color && first.style == second.style && first.size == second.size
                    && first.Name.equals(second.Name)) {
                equal = true;
            } else {
                equal = false;
            }
            return equal;
        }

        public boolean isSupported(IGlobalContext context) {
            return true;
        }

        public long getEventDataSize(EventData eventData, IGlobalContext context) {
            return eventData.dataSize & 0xffffffL;
        }

        public void readEventRect(EventData eventData, short byteOrder, Rect rect, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            BufferReader reader = new BufferReader(context);
            long size = ctx.Visuelembase.getEventDataSize(eventData, context);
            if (eventData.data != ctx.Visuelembase.VisuConstants.nullValue && size >= 8L) {
                reader.Initialize(eventData.data, size, byteOrder, context);
                int left = reader.readWord(new BooleanWrapper(false), context);
                rect.topLeft.x = __ConversionFunctions.WORD_TO_INT(left);
                int top = reader.readWord(new BooleanWrapper(false), context);
                rect.topLeft.y = __ConversionFunctions.WORD_TO_INT(top);
                int right = reader.readWord(new BooleanWrapper(false), context);
                rect.bottomRight.x = __ConversionFunctions.WORD_TO_INT(right);
                int bottom = reader.readWord(new BooleanWrapper(false), context);
                rect.bottomRight.y = __ConversionFunctions.WORD_TO_INT(bottom);
            }
        }

        public boolean isMouseEvent(EventData eventData, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            return eventData.type == ctx.Cmpvisuhandler.EventType.mouseUp
                    || eventData.type == ctx.Cmpvisuhandler.EventType.mouseDown
                    || eventData.type == ctx.Cmpvisuhandler.EventType.mouseMove
                    || eventData.type == ctx.Cmpvisuhandler.EventType.mouseDblClick;
        }

        public int getWStringLengthSafe(char[] chars, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            int length;
            if (chars != ctx.Visuelembase.VisuConstants.nullValue) {
                length = ctx.Visuelembase.getWStringLength(chars, context);
            } else {
                length = -1;
            }
            return length;
        }

        public Rect getPolygonBoundingRect(BoundsState polygon, IGlobalContext context) {
            BoundsState polygonCopy = (BoundsState) polygon.__getDeepCopy(context);
            Rect rect = new Rect(context);
            if (polygonCopy.count > 0) {
                rect.topLeft.x = polygonCopy.points[0].x;
                rect.topLeft.y = polygonCopy.points[0].y;
                rect.bottomRight.x = polygonCopy.points[0].x;
                rect.bottomRight.y = polygonCopy.points[0].y;
                for (short i = 1; i <= polygonCopy.count - 1; i++) {
                    if (polygonCopy.points[i].x < rect.topLeft.x) {
                        rect.topLeft.x = polygonCopy.points[i].x;
                    }
                    if (polygonCopy.points[i].x >= rect.bottomRight.x) {
                        rect.bottomRight.x = (short) (polygonCopy.points[i].x + 1);
                    }
                    if (polygonCopy.points[i].y < rect.topLeft.y) {
                        rect.topLeft.y = polygonCopy.points[i].y;
                    }
                    if (polygonCopy.points[i].y >= rect.bottomRight.y) {
                        rect.bottomRight.y = (short) (polygonCopy.points[i].y + 1);
                    }
                }
            }
            return rect;
        }

        public boolean inflateRectForLineWidth(Rect rect, short lineWidth, IGlobalContext context) {
            boolean result = false;
            if (lineWidth < 0) {
                return result;
            }
            short inflate = (short) (lineWidth / 2 + 1 + 4);
            rect.topLeft.x = (short) (rect.topLeft.x - inflate);
            rect.topLeft.y = (short) (rect.topLeft.y - inflate);
            rect.bottomRight.x = (short) (rect.bottomRight.x + inflate);
            rect.bottomRight.y = (short) (rect.bottomRight.y + inflate);
            return result;
        }

        public short getIecStringLength(__IecString text, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            return __ConversionFunctions.DINT_TO_INT(ctx.Visuelembase.getStringLength(text.value, context));
        }

        public __IecString toUpperCase(__IecString text, IGlobalContext context) {
            __IecString upper = new __IecString(255);
            short index = 0;
            for (; index <= 255 && text.getCharacter(index) != 0; index++) {
                short character = (short) text.getCharacter(index);
                upper.setCharacter(index,
                        character >= 97 && character <= 122 ? (int) (short) (character - 32) : (int) character);
            }
            upper.setCharacter(index, 0);
            return upper;
        }

        public short compareIgnoreCase(__IecString first, __IecString second, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            __IecString firstUpper = new __IecString(255);
            __IecString secondUpper = new __IecString(255);
            if (first != ctx.Visuelembase.VisuConstants.nullValue && second != ctx.Visuelembase.VisuConstants.nullValue) {
                short firstLength = ctx.Visuelembase.getIecStringLength(first, context);
                short secondLength = ctx.Visuelembase.getIecStringLength(second, context);
                if (firstLength >= 255) {
                    return -3;
                }
                if (secondLength >= 255) {
                    return -4;
                }
                if (firstLength < secondLength) {
                    return -1;
                }
                if (firstLength > secondLength) {
                    return 1;
                }
                firstUpper.__MOVE(ctx.Visuelembase.toUpperCase(first, context));
                secondUpper.__MOVE(ctx.Visuelembase.toUpperCase(second, context));
                for (int i = 0; i <= firstLength - 1; i++) {
                    if (firstUpper.getCharacter(i) < secondUpper.getCharacter(i)) {
                        return -1;
                    }
                    if (firstUpper.getCharacter(i) > secondUpper.getCharacter(i)) {
                        return 1;
                    }
                }
                return 0;
            }
            return -2;
        }

        public short findIndexOfId(short id, short[] ids, short count, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            int index = -1;
            if (ids != ctx.Visuelembase.VisuConstants.nullValue && count > 0) {
                for (short i = 0; i <= count - 1; i++) {
                    if (ids[i] == id) {
                        return i;
                    }
                }
            }
            return (short) index;
        }

        public boolean getElementHandler(IVisualElementIEC element, __GenericWrapper handlerWrapper,
                IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            boolean result = false;
            if (element == ctx.Visuelembase.VisuConstants.nullValue) {
                return result;
            }
            if (element.GetClientData(context) == ctx.Visuelembase.VisuConstants.nullValue) {
                return result;
            }
            ElementHandler handler;
            boolean found = (handler = element instanceof ElementHandler ? (ElementHandler) element : null) != null;
            handlerWrapper.value = handler;
            return found;
        }

        public boolean clearHitPath(HitInfo hitInfo, short start, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            boolean result = false;
            for (short i = start; i <= ctx.Visuelembase.FocusNavigation.maxDepth; i++) {
                hitInfo.indexPath[i] = ctx.Visuelembase.FocusNavigation.noId;
                hitInfo.idPath[i] = ctx.Visuelembase.FocusNavigation.noId;
            }
            return result;
        }

        public Point getRectCenter(Rect rect, IGlobalContext context) {
            Rect rectCopy = (Rect) rect.__getDeepCopy(context);
            Point center = new Point(context);
            center.x = (short) ((rectCopy.topLeft.x + rectCopy.bottomRight.x) / 2);
            center.y = (short) ((rectCopy.topLeft.y + rectCopy.bottomRight.y) / 2);
            return center;
        }

        public short getDirectionalDistance(Point from, Point to, long direction, boolean perpendicular,
                IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            Point fromCopy = (Point) from.__getDeepCopy(context);
            Point toCopy = (Point) to.__getDeepCopy(context);
            short distance = 0;
            if (direction == ctx.Visuelembase.FocusNavigation.left) {
                distance = (short) (fromCopy.x - toCopy.x);
            } else if (direction == ctx.Visuelembase.FocusNavigation.up) {
                distance = (short) (fromCopy.y - toCopy.y);
            } else if (direction == ctx.Visuelembase.FocusNavigation.right) {
                distance = (short) (toCopy.x - fromCopy.x);
            } else if (direction == ctx.Visuelembase.FocusNavigation.down) {
                distance = (short) (toCopy.y - fromCopy.y);
            }
            if (perpendicular) {
                if (direction != ctx.Visuelembase.FocusNavigation.left
                        && direction != ctx.Visuelembase.FocusNavigation.right) {
                    if (direction == ctx.Visuelembase.FocusNavigation.up
                            || direction == ctx.Visuelembase.FocusNavigation.down) {
                        distance = (short) Math.abs(toCopy.x - fromCopy.x);
                    }
                } else {
                    distance = (short) Math.abs(toCopy.y - fromCopy.y);
                }
            }
            return distance;
        }

        public long navigateDirectional(ClientData clientData, IVisualElementIEC[] elements, short[] ids, short count,
                HitInfo current, HitInfo result, long direction, long source, short[] idPath,
                IVisualElementIEC origin, short parentIndex, short parentId, short depth, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            ElementHandler handler = null;
            HitInfo best = new HitInfo(context);
            new Point(context);
            new Point(context);
            short startIndex = 0;
            int bestFound = 0;
            float bestDistance = 3E38F;
            Point currentCenter = ctx.Visuelembase.getRectCenter(current.rect, context);
            int isTab = direction != ctx.Visuelembase.FocusNavigation.tabForward
                    && direction != ctx.Visuelembase.FocusNavigation.tabBackward ? 0 : 1;
            if (isTab != 0 && parentId != ctx.Visuelembase.FocusNavigation.noId) {
                isTab = current.idPath[depth - 1] == parentId ? 1 : 0;
            }
            if (direction != ctx.Visuelembase.FocusNavigation.home
                    && direction != ctx.Visuelembase.FocusNavigation.tabForward) {
                short start = (short) (count - 1);
                if (isTab != 0 && current.idPath[depth] != ctx.Visuelembase.FocusNavigation.noId) {
                    start = ctx.Visuelembase.findIndexOfId(current.idPath[depth], ids, count, context);
                }
                for (short index = start; index >= 0; index--) {
                    __GenericWrapper wrapper = new __GenericWrapper(handler);
                    boolean isHandler = ctx.Visuelembase.getElementHandler(elements[index], wrapper, context);
                    handler = (ElementHandler) wrapper.value;
                    if (isHandler) {
                        short id = ids[index];
                        ctx.Visuelembase.clearHitPath(result, depth, context);
                        long state = handler.findFocus(clientData, current, result, direction, source, idPath, origin,
                                index, id, depth, context);
                        if (state == ctx.Visuelembase.FocusNavigation.found
                                || state == ctx.Visuelembase.FocusNavigation.foundContainer) {
                            if (direction == ctx.Visuelembase.FocusNavigation.tabBackward
                                    || direction == ctx.Visuelembase.FocusNavigation.end) {
                                return ctx.Visuelembase.FocusNavigation.found;
                            }
                            Point candidateCenter = ctx.Visuelembase.getRectCenter(result.rect, context);
                            short distance = ctx.Visuelembase.getDirectionalDistance(currentCenter, candidateCenter,
                                    direction, false, context);
                            if (distance > 0 || state == ctx.Visuelembase.FocusNavigation.foundContainer) {
                                short offset = ctx.Visuelembase.getDirectionalDistance(currentCenter, candidateCenter,
                                        direction, true, context);
                                float squaredDistance = distance * distance + offset * offset;
                                if (squaredDistance < bestDistance) {
                                    bestDistance = squaredDistance;
                                    best = (HitInfo) result.__getDeepCopy(context);
                                    bestFound = 1;
                                }
                            }
                        }
                    }
                }
            } else {
                if (isTab != 0 && current.idPath[depth] != ctx.Visuelembase.FocusNavigation.noId) {
                    startIndex = ctx.Visuelembase.findIndexOfId(current.idPath[depth], ids, count, context);
                }
                for (short index = startIndex; index <= count - 1; index++) {
                    __GenericWrapper wrapper = new __GenericWrapper(handler);
                    boolean isHandler = ctx.Visuelembase.getElementHandler(elements[index], wrapper, context);
                    handler = (ElementHandler) wrapper.value;
                    if (isHandler) {
                        short id = ids[index];
                        ctx.Visuelembase.clearHitPath(result, depth, context);
                        long state = handler.findFocus(clientData, current, result, direction, source, idPath, origin,
                                index, id, depth, context);
                        if (state == ctx.Visuelembase.FocusNavigation.found
                                || state == ctx.Visuelembase.FocusNavigation.foundContainer) {
                            return ctx.Visuelembase.FocusNavigation.found;
                        }
                    }
                }
            }
            long state;
            if (bestFound != 0) {
                state = ctx.Visuelembase.FocusNavigation.found;
                result.__MOVE(best, context);
            } else {
                state = ctx.Visuelembase.FocusNavigation.notFound;
            }
            return state;
        }

        public long navigateElements(ClientData clientData, IVisualElementIEC[] elements, short[] ids, short count,
                HitInfo current, HitInfo result, long direction, long source, short[] idPath,
                IVisualElementIEC origin, short parentIndex, short parentId, short depth, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            long state = 0L;
            ElementHandler handler = null;
            if (direction == ctx.Visuelembase.FocusNavigation.byId) {
                short index = ctx.Visuelembase.findIndexOfId(idPath[depth], ids, count, context);
                if (index >= 0 && index < count) {
                    __GenericWrapper wrapper = new __GenericWrapper(handler);
                    boolean isHandler = ctx.Visuelembase.getElementHandler(elements[index], wrapper, context);
                    ElementHandler foundHandler = (ElementHandler) wrapper.value;
                    if (isHandler) {
                        short id = ids[index];
                        state = foundHandler.findFocus(clientData, current, result, direction, source, idPath, origin,
                                index, id, depth, context);
                    } else {
                        state = ctx.Visuelembase.FocusNavigation.notNavigable;
                    }
                } else {
                    state = ctx.Visuelembase.FocusNavigation.invalidInput;
                }
            } else if (direction == ctx.Visuelembase.FocusNavigation.first) {
                for (short index = 0; index <= count - 1; index++) {
                    __GenericWrapper wrapper = new __GenericWrapper(handler);
                    boolean isHandler = ctx.Visuelembase.getElementHandler(elements[index], wrapper, context);
                    handler = (ElementHandler) wrapper.value;
                    if (isHandler) {
                        short id = ids[index];
                        ctx.Visuelembase.clearHitPath(result, depth, context);
                        state = handler.findFocus(clientData, current, result, direction, source, idPath, origin, index,
                                id, depth, context);
                        if (state == ctx.Visuelembase.FocusNavigation.found
                                || state == ctx.Visuelembase.FocusNavigation.foundContainer) {
                            return ctx.Visuelembase.FocusNavigation.found;
                        }
                    }
                }
            } else {
                state = ctx.Visuelembase.navigateDirectional(clientData, elements, ids, count, current, result,
                        direction, source, idPath, origin, parentIndex, parentId, depth, context);
            }
            return state;
        }

        public long drawFocus(IVisualisationIEC visualization, ClientData clientData, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            long result = 0L;
            ShortWrapper countWrapper = new ShortWrapper((short) 0);
            IVisualElementIEC[] elements = visualization.GetElementArray(countWrapper, context);
            short count = countWrapper.value;
            HitInfo focus = clientData.inputState.focus;
            if (focus.indexPath[0] >= 0 && focus.indexPath[0] < count) {
                __GenericWrapper wrapper = new __GenericWrapper((Object) null);
                boolean isHandler = ctx.Visuelembase.getElementHandler(elements[focus.indexPath[0]], wrapper, context);
                ElementHandler handler = (ElementHandler) wrapper.value;
                if (isHandler) {
                    handler.drawFocus(focus, ctx.Visuelembase.VisuGlobals.focusManager.getFocusColor(context),
                            ctx.Visuelembase.VisuGlobals.focusManager.getFocusLineParams(context),
                            ctx.Visuelembase.VisuGlobals.focusManager.getFocusOffset(context), (short) 0, 0L, context);
                }
            }
            return result;
        }

        public Point dwordToPoint(long value, IGlobalContext context) {
            Point point = new Point(context);
            point.x = __ConversionFunctions.WORD_TO_INT(__ConversionFunctions.DWORD_TO_WORD(value >> 16 & 0xffffL));
            point.y = __ConversionFunctions.WORD_TO_INT(__ConversionFunctions.DWORD_TO_WORD(value & 0xffffL));
            return point;
        }

        public Point getEventPoint(EventData eventData, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            Point point = new Point(context);
            if (eventData.type == ctx.Cmpvisuhandler.EventType.mouseDown
                    || eventData.type == ctx.Cmpvisuhandler.EventType.mouseUp
                    || eventData.type == ctx.Cmpvisuhandler.EventType.mouseMove
                    || eventData.type == ctx.Cmpvisuhandler.EventType.mouseDblClick) {
                point = ctx.Visuelembase.dwordToPoint(eventData.param1, context);
            }
            return point;
        }

        public boolean pointInRect(Point point, Rect rect, IGlobalContext context) {
            Point pointCopy = (Point) point.__getDeepCopy(context);
            return pointCopy.x >= rect.topLeft.x && pointCopy.x <= rect.bottomRight.x && pointCopy.y >= rect.topLeft.y
                    && pointCopy.y <= rect.bottomRight.y;
        }

        public __IecString getTextAfterLastDot(__IecString text, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            __IecString textCopy = text.__getDeepCopy();
            __IecString result = new __IecString(255);
            short dotIndex = 0;
            int dot = 46;
            short length = __IecString.__LEN(textCopy);
            for (short i = 0; i <= length - 1; i++) {
                if (textCopy.getCharacter(i) == dot) {
                    dotIndex = i;
                }
            }
            if (dotIndex > 0) {
                result.__MOVE(ctx.Standard.RIGHT(textCopy, (short) (length - dotIndex - 1), context));
            } else {
                result.__MOVE(textCopy);
            }
            return result;
        }

        public short findIgnoreCase(__IecString text, __IecString pattern, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            __IecString textUpper = new __IecString(255);
            __IecString patternUpper = new __IecString(255);
            if (text != ctx.Visuelembase.VisuConstants.nullValue && pattern != ctx.Visuelembase.VisuConstants.nullValue) {
                if (ctx.Visuelembase.getIecStringLength(text, context) > 255) {
                    return -2;
                }
                if (ctx.Visuelembase.getIecStringLength(pattern, context) > 255) {
                    return -3;
                }
                textUpper.__MOVE(ctx.Visuelembase.toUpperCase(text, context));
                patternUpper.__MOVE(ctx.Visuelembase.toUpperCase(pattern, context));
                return __IecString.__FIND(textUpper, patternUpper);
            }
            return -1;
        }

        public boolean setVisuVisibility(IVisualisationIEC visualization, boolean visible, boolean bracket,
                IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            boolean result = false;
            ElementInfoStruct info = new ElementInfoStruct(context);
            if (bracket) {
                info.recursive = true;
                info.service = ctx.Visuelembase.ElementInfoServices.updateBracket;
                info.value = 0L;
                visualization.ElementInfo(info, context);
            }
            info.service = ctx.Visuelembase.ElementInfoServices.visuVisibility;
            info.value = visible ? 1 : 2;
            visualization.ElementInfo(info, context);
            if (bracket) {
                info.recursive = true;
                info.service = ctx.Visuelembase.ElementInfoServices.updateBracket;
                info.value = 2L;
                visualization.ElementInfo(info, context);
            }
            return result;
        }

        public boolean clearByteFlag(ShortWrapper flags, short flag, IGlobalContext context) {
            boolean result = false;
            flags.value &= ~flag;
            return result;
        }

        public boolean handleClientConfiguration(ClientData clientData, EventData eventData, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            boolean result = false;
            __IecString visuName = new __IecString();
            BufferReader reader = new BufferReader(context);
            if (clientData != ctx.Visuelembase.VisuConstants.nullValue
                    && eventData != ctx.Visuelembase.VisuConstants.nullValue) {
                if (eventData.type != ctx.Cmpvisuhandler.EventType.clientConfiguration) {
                    return result;
                }
                if (clientData.context.clientType == 4) {
                    ShortWrapper flags = new ShortWrapper(clientData.flags);
                    ctx.Visuelembase.clearByteFlag(flags, (short) 4, context);
                    clientData.flags = flags.value;
                }
                long size = ctx.Visuelembase.getEventDataSize(eventData, context);
                if (size <= 4L) {
                    return result;
                }
                int byteOrder;
                if (clientData.context.clientType == 4) {
                    byteOrder = 0;
                } else {
                    byteOrder = 1;
                }
                reader.Initialize(eventData.data, size, (short) byteOrder, context);
                BooleanWrapper error = new BooleanWrapper(false);
                long tag = reader.readDword(error, context);
                if (error.value) {
                    return result;
                }
                if (tag == ctx.Cmpvisuhandler.EventType.startVisuTag) {
                    BooleanWrapper stringError = new BooleanWrapper(false);
                    reader.readString(visuName.value, 81, stringError, context);
                    if (__IecString.__LEN(visuName) > 0 && !stringError.value) {
                        ctx.Visuelembase.VisuGlobals.visuManager.SetMainVisu(clientData, visuName.GetString(), context);
                        result = true;
                        ShortWrapper flags = new ShortWrapper(clientData.flags);
                        ctx.Visuelembase.clearByteFlag(flags, (short) 4, context);
                        clientData.flags = flags.value;
                    }
                } else if ((tag & ctx.Cmpvisuhandler.EventType.versionFlag) != 0L
                        && (tag & ctx.Cmpvisuhandler.EventType.versionValidFlag) != 0L) {
                    long version = reader.readDword(new BooleanWrapper(false), context);
                    clientData.context.clientVersion = version;
                }
                return result;
            }
            return result;
        }

        public boolean isByteFlagSet(short flags, short flag, IGlobalContext context) {
            return (flags & flag) == flag;
        }

        public boolean Visu_FctSetByteFlag(ShortWrapper flags, short flag, IGlobalContext context) {
            boolean result = false;
            flags.value |= flag;
            return result;
        }

        public boolean elementHasActiveInput(IVisualElementIEC element, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            boolean result = false;
            ElementInfoStruct info = new ElementInfoStruct(context);
            if (element != ctx.Visuelembase.VisuConstants.nullValue) {
                info.service = ctx.Visuelembase.ElementInfoServices.inputState;
                if (element.ElementInfo(info, context) == ctx.Visuelembase.ElementInfoServices.serviceHandledOk
                        && __BitAccess.getBit(info.value, 1) == 1L) {
                    result = true;
                }
            }
            return result;
        }

        public boolean setMouseOwner(MouseOwnerInfo owner, ClientData clientData, IVisualElementIEC element,
                IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            boolean result = false;
            if (element != owner.element) {
                owner.changeTime = System.currentTimeMillis();
            }
            if (element != ctx.Visuelembase.VisuConstants.nullValue) {
                owner.renderState = clientData.context.renderer.getRenderState(context);
            } else {
                owner.renderState.Clear(context);
            }
            owner.element = element;
            return result;
        }

        public boolean releaseMouseOwner(ClientData clientData, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            boolean result = false;
            EventData eventData = new EventData(context);
            eventData.type = ctx.Cmpvisuhandler.EventType.focusLost;
            eventData.param1 = ctx.Visuelembase.VisuConstants.focusLostParam;
            if (!ctx.Visuelembase.elementHasActiveInput(clientData.inputState.mouseOwner.element, context)
                    && clientData.inputState.mouseOwner.element != ctx.Visuelembase.VisuConstants.nullValue) {
                clientData.inputState.mouseOwner.element.HandleInput(eventData, context);
                clientData.inputState.cursor = 1;
            }
            ctx.Visuelembase.setMouseOwner(clientData.inputState.mouseOwner, clientData, null, context);
            return result;
        }

        public boolean releaseMouseCapture(ClientData clientData, IGlobalContext context) {
            boolean result = false;
            clientData.inputState.mouseCapture.element = null;
            clientData.inputState.mouseCapture.renderState.Clear(context);
            return result;
        }

        public boolean switchVisualization(ClientData clientData, IVisualisationIEC visualization,
                IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            boolean result = false;
            if (clientData.context.currentVisu != ctx.Visuelembase.VisuConstants.nullValue) {
                ShortWrapper flags = new ShortWrapper(clientData.flags);
                ctx.Visuelembase.Visu_FctSetByteFlag(flags, (short) 2, context);
                clientData.flags = flags.value;
                if (clientData.inputState.mouseOwner.element != ctx.Visuelembase.VisuConstants.nullValue) {
                    ctx.Visuelembase.releaseMouseOwner(clientData, context);
                }
                ctx.Visuelembase.releaseMouseCapture(clientData, context);
                if (clientData.inputState.editbox.isOpen(context)) {
                    clientData.drawContext.sendEditboxResult(ctx.Visuelembase.VisuConstants.editboxAborted, context);
                    clientData.inputState.editbox.ResetInput(context);
                }
                ctx.Visuelembase.setVisuVisibility(clientData.context.currentVisu, false, true, context);
            }
            if (visualization != ctx.Visuelembase.VisuConstants.nullValue) {
                ctx.Visuelembase.setVisuVisibility(visualization, true, true, context);
            }
            return result;
        }

        // The client's visualization is painted again in this cycle, its background first (flag 2, as
        // switchVisualization sets it): the area given, or everything (null)
        public boolean requestFullUpdate(ClientData clientData, Rect area, IGlobalContext context) {
            ShortWrapper flags = new ShortWrapper(clientData.flags);
            Visu_FctSetByteFlag(flags, (short) 2, context);
            clientData.flags = flags.value;
            return area == VisuConstants.nullValue ? clientData.context.invalidRegion.Addinfinite(context)
                    : clientData.context.invalidRegion.addRect(area, context);
        }

        public boolean preprocessEvent(EventData eventData, IGlobalContext context) {
            boolean result = false;
            new Point(context);
            return result;
        }

        public boolean showEditbox(ClientData clientData, EventData eventData, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            boolean result = false;
            new Rect(context);
            FontData font = new FontData(context);
            int textFlags = 0;
            if (!clientData.inputState.editbox.needsShow(context)) {
                return result;
            }
            clientData.inputState.editbox.markShown(context);
            Rect editRect = clientData.inputState.editbox.getRect(context);
            IntWrapper flagsWrapper = new IntWrapper(textFlags);
            clientData.inputState.editbox.GetTextProperties(font, flagsWrapper, context);
            int flags = flagsWrapper.value;
            if ((clientData.inputState.editbox.__getInputFlags(context) & 1) != 0) {
                if (clientData.context.clientVersion < ctx.Cmpvisuhandler.EventType.minVersionEditControl) {
                    font.size = 1;
                    clientData.drawContext.openEditbox(ctx.Visuelembase.getEventPoint(eventData, context), editRect,
                            font, flags, clientData.inputState.editbox.getText(context), context);
                } else {
                    clientData.drawContext.openEditControl(ctx.Visuelembase.getEventPoint(eventData, context), editRect,
                            font, flags, clientData.inputState.editbox.getText(context), true, context);
                }
            } else {
                clientData.drawContext.openEditbox(ctx.Visuelembase.getEventPoint(eventData, context), editRect, font,
                        flags, clientData.inputState.editbox.getText(context), context);
            }
            return result;
        }

        public boolean handleKeyEvent(ClientData clientData, EventData eventData, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            boolean result = false;
            boolean handled = false;
            if (eventData.type != ctx.Cmpvisuhandler.EventType.keyUp
                    && eventData.type != ctx.Cmpvisuhandler.EventType.keyDown) {
                return result;
            }
            if (ctx.Visuelembase.VisuGlobals.keyHandler.handleKey(
                    eventData.type == ctx.Cmpvisuhandler.EventType.keyDown, eventData.param1, eventData.param2,
                    clientData, context)) {
                return true;
            }
            if (ctx.Visuelembase.VisuGlobals.keyHook != ctx.Visuelembase.VisuConstants.nullValue) {
                ctx.Visuelembase.VisuGlobals.keyHook.onKeyEvent(eventData, clientData, context);
            }
            if (ctx.Visuelembase.VisuGlobals.focusManager.getMode(context) != ctx.Visuelembase.FocusNavigation.modeKeyboard
                    && ctx.Visuelembase.VisuGlobals.focusManager.getMode(context)
                            != ctx.Visuelembase.FocusNavigation.modeMouseAndKeyboard) {
                ctx.Visuelembase.VisuGlobals.focusManager.resetFocus(clientData, context);
                return result;
            }
            if (eventData.type == ctx.Cmpvisuhandler.EventType.keyDown) {
                if (eventData.param2 == 0L) {
                    handled = true;
                    // Key codes: tab, cursor keys, home, end and return
                    if (eventData.param1 == 9L) {
                        ctx.Visuelembase.VisuGlobals.focusManager.moveFocus(clientData,
                                ctx.Visuelembase.FocusNavigation.tabForward,
                                ctx.Visuelembase.FocusNavigation.sourceKeyboard, context);
                    } else if (eventData.param1 == 37L) {
                        ctx.Visuelembase.VisuGlobals.focusManager.moveFocus(clientData,
                                ctx.Visuelembase.FocusNavigation.left,
                                ctx.Visuelembase.FocusNavigation.sourceKeyboard, context);
                    } else if (eventData.param1 == 38L) {
                        ctx.Visuelembase.VisuGlobals.focusManager.moveFocus(clientData,
                                ctx.Visuelembase.FocusNavigation.up,
                                ctx.Visuelembase.FocusNavigation.sourceKeyboard, context);
                    } else if (eventData.param1 == 39L) {
                        ctx.Visuelembase.VisuGlobals.focusManager.moveFocus(clientData,
                                ctx.Visuelembase.FocusNavigation.right,
                                ctx.Visuelembase.FocusNavigation.sourceKeyboard, context);
                    } else if (eventData.param1 == 40L) {
                        ctx.Visuelembase.VisuGlobals.focusManager.moveFocus(clientData,
                                ctx.Visuelembase.FocusNavigation.down,
                                ctx.Visuelembase.FocusNavigation.sourceKeyboard, context);
                    } else if (eventData.param1 == 36L) {
                        ctx.Visuelembase.VisuGlobals.focusManager.moveFocus(clientData,
                                ctx.Visuelembase.FocusNavigation.home,
                                ctx.Visuelembase.FocusNavigation.sourceKeyboard, context);
                    } else if (eventData.param1 == 35L) {
                        ctx.Visuelembase.VisuGlobals.focusManager.moveFocus(clientData,
                                ctx.Visuelembase.FocusNavigation.end,
                                ctx.Visuelembase.FocusNavigation.sourceKeyboard, context);
                    } else if (eventData.param1 == 13L) {
                        ctx.Visuelembase.VisuGlobals.focusManager.activateFocus(clientData, eventData, context);
                        if (clientData.inputState.editbox.needsShow(context)) {
                            ctx.Visuelembase.showEditbox(clientData, eventData, context);
                        }
                    } else {
                        handled = false;
                    }
                } else if (eventData.param2 == ctx.Visuelembase.VisuConstants.shiftModifier && eventData.param1 == 9L) {
                    ctx.Visuelembase.VisuGlobals.focusManager.moveFocus(clientData,
                            ctx.Visuelembase.FocusNavigation.tabBackward,
                            ctx.Visuelembase.FocusNavigation.sourceKeyboard, context);
                    handled = true;
                }
            } else if (eventData.param1 == 13L && eventData.param2 == 0L) {
                ctx.Visuelembase.VisuGlobals.focusManager.activateFocus(clientData, eventData, context);
                if (clientData.inputState.editbox.needsShow(context)) {
                    ctx.Visuelembase.showEditbox(clientData, eventData, context);
                }
                handled = true;
            }
            return handled;
        }

        public __IecString readEventString(EventData eventData, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            __IecString text = new __IecString(255);
            BufferReader reader = new BufferReader(context);
            if (eventData.data == ctx.Visuelembase.VisuConstants.nullValue) {
                return text;
            }
            long size = ctx.Visuelembase.getEventDataSize(eventData, context);
            reader.Initialize(eventData.data, size, (short) 1, context);
            BooleanWrapper error = new BooleanWrapper(false);
            reader.readString(text.value, 256, error, context);
            return text;
        }

        public boolean handleEditboxResult(ClientData clientData, EventData eventData, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            boolean result = false;
            new Rect(context);
            if (eventData.type != ctx.Cmpvisuhandler.EventType.editboxResult) {
                return result;
            }
            if (clientData.inputState.editbox.isOpen(context)) {
                Rect editRect = clientData.inputState.editbox.getRect(context);
                if (eventData.param1 == 1L) {
                    short writeResult = clientData.inputState.editbox.WriteInputString(
                            ctx.Visuelembase.readEventString(eventData, context).GetString(), clientData, context);
                    clientData.drawContext.sendEditboxResult(writeResult, context);
                    if (writeResult == ctx.Visuelembase.VisuConstants.editboxSuccess) {
                        clientData.inputState.editbox.ResetInput(context);
                    }
                } else if (eventData.param1 == 2L) {
                    clientData.inputState.editbox.ResetInput(context);
                } else {
                    ctx.Visuelembase.logError(__GlobalContext.__lit13, context);
                }
                clientData.context.invalidRegion.addRect(editRect, context);
            } else {
                ctx.Visuelembase.logError(__GlobalContext.__lit14, context);
            }
            return result;
        }

        public boolean handleFileDialogResult(ClientData clientData, EventData eventData, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            boolean result = false;
            if (eventData.type != ctx.Cmpvisuhandler.EventType.fileDialogResult) {
                return result;
            }
            if (clientData.inputState.fileDialog.isOpen(context)) {
                clientData.inputState.fileDialog.handleResult(eventData, context);
            } else {
                ctx.Visuelembase.logError(__GlobalContext.__lit15, context);
            }
            return result;
        }

        public boolean handleViewportChange(ClientData clientData, EventData eventData, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            boolean result = false;
            new Rect(context);
            int readRect = 0;
            int byteOrder = 0;
            if (eventData.type != ctx.Cmpvisuhandler.EventType.viewportChanged) {
                return result;
            }
            if (clientData.context.clientType == 4) {
                clientData.scaled = ctx.Visuelembase.VisuGlobals.settings.GetBoolValue(
                        ctx.Visuelembase.VisuConstants.scaleSettingKey.GetString(), false, context);
                if (ctx.Visuelembase.VisuGlobals.settings.GetBoolValue(
                        ctx.Visuelembase.VisuConstants.useClientRectSettingKey.GetString(), false, context)) {
                    readRect = 1;
                    byteOrder = 0;
                } else {
                    clientData.scaleRect.topLeft.x = 0;
                    clientData.scaleRect.topLeft.y = 0;
                    clientData.scaleRect.bottomRight.x = __ConversionFunctions.DINT_TO_INT(
                            ctx.Visuelembase.VisuGlobals.settings.GetDintValue(
                                    ctx.Visuelembase.VisuConstants.widthSettingKey.GetString(), 1024, context));
                    clientData.scaleRect.bottomRight.y = __ConversionFunctions.DINT_TO_INT(
                            ctx.Visuelembase.VisuGlobals.settings.GetDintValue(
                                    ctx.Visuelembase.VisuConstants.heightSettingKey.GetString(), 768, context));
                }
            } else {
                readRect = 1;
                byteOrder = 1;
                clientData.scaled = __ConversionFunctions.DWORD_TO_BOOL(eventData.param1);
            }
            if (readRect != 0) {
                ctx.Visuelembase.readEventRect(eventData, (short) byteOrder, clientData.scaleRect, context);
            }
            clientData.context.invalidRegion.addRect(clientData.scaleRect, context);
            return result;
        }

        public boolean isMouseUp(EventData eventData, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            return eventData.type == ctx.Cmpvisuhandler.EventType.mouseUp;
        }

        public boolean isMouseMoveOrUp(EventData eventData, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            return eventData.type == ctx.Cmpvisuhandler.EventType.mouseMove || ctx.Visuelembase.isMouseUp(eventData, context);
        }

        public boolean handleDialogInput(IVisualisationIEC visualization, ClientData clientData, EventData eventData,
                IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            boolean handled = false;
            new RenderState(context);
            new Point(context);
            clientData.activeDrawContext = clientData.drawContext;
            if (eventData.type == ctx.Cmpvisuhandler.EventType.editboxResult) {
                ctx.Visuelembase.handleEditboxResult(clientData, eventData, context);
            } else if (eventData.type == ctx.Cmpvisuhandler.EventType.fileDialogResult) {
                ctx.Visuelembase.handleFileDialogResult(clientData, eventData, context);
            } else if (eventData.type == ctx.Cmpvisuhandler.EventType.viewportChanged) {
                ctx.Visuelembase.handleViewportChange(clientData, eventData, context);
            } else {
                if (ctx.Visuelembase.isMouseEvent(eventData, context)) {
                    clientData.inputState.lastMousePoint = ctx.Visuelembase.getEventPoint(eventData, context);
                }
                if (clientData.inputState.mouseCapture.element != ctx.Visuelembase.VisuConstants.nullValue
                        && ctx.Visuelembase.isMouseMoveOrUp(eventData, context)) {
                    RenderState previous = clientData.context.renderer
                            .swapRenderState(clientData.inputState.mouseCapture.renderState, context);
                    handled = clientData.inputState.mouseCapture.element.HandleInput(eventData, context);
                    clientData.context.renderer.swapRenderState(previous, context);
                    if (ctx.Visuelembase.isMouseUp(eventData, context)) {
                        ctx.Visuelembase.releaseMouseCapture(clientData, context);
                    }
                } else {
                    handled = ctx.Visuelembase.VisuGlobals.visuManager.getDialogManager(context).HandleInput(eventData,
                            context);
                    if (!handled && ctx.Visuelembase.isMouseEvent(eventData, context)
                            && clientData.inputState.mouseOwner.element != ctx.Visuelembase.VisuConstants.nullValue) {
                        RenderState previous = clientData.context.renderer
                                .swapRenderState(clientData.inputState.mouseOwner.renderState, context);
                        if (!clientData.inputState.mouseOwner.element
                                .ContainsPoint(ctx.Visuelembase.getEventPoint(eventData, context), context)) {
                            ctx.Visuelembase.releaseMouseOwner(clientData, context);
                        }
                        clientData.context.renderer.swapRenderState(previous, context);
                        handled = true;
                    }
                }
                visualization.SetClientData(clientData, context);
                if (clientData.inputState.editbox.needsShow(context)) {
                    ctx.Visuelembase.showEditbox(clientData, eventData, context);
                }
            }
            clientData.context.invalidRegion.addRect(eventData.updateRect, context);
            clientData.activeDrawContext = null;
            return handled;
        }

        public boolean handleVisuInput(IVisualisationIEC visualization, ClientData clientData, EventData eventData,
                IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            boolean result = false;
            new RenderState(context);
            clientData.activeDrawContext = clientData.drawContext;
            if (eventData.type == ctx.Cmpvisuhandler.EventType.editboxResult) {
                ctx.Visuelembase.handleEditboxResult(clientData, eventData, context);
            } else if (eventData.type == ctx.Cmpvisuhandler.EventType.fileDialogResult) {
                ctx.Visuelembase.handleFileDialogResult(clientData, eventData, context);
            } else if (eventData.type == ctx.Cmpvisuhandler.EventType.viewportChanged) {
                ctx.Visuelembase.handleViewportChange(clientData, eventData, context);
            } else {
                clientData.inputState.inputTracker.trackEvent(eventData, clientData.context.clientType,
                        clientData.context.invalidRegion, context);
                if (ctx.Visuelembase.isMouseEvent(eventData, context)) {
                    clientData.inputState.lastMousePoint = ctx.Visuelembase.getEventPoint(eventData, context);
                }
                if (clientData.inputState.mouseCapture.element != ctx.Visuelembase.VisuConstants.nullValue
                        && ctx.Visuelembase.isMouseMoveOrUp(eventData, context)) {
                    RenderState previous = clientData.context.renderer
                            .swapRenderState(clientData.inputState.mouseCapture.renderState, context);
                    clientData.inputState.mouseCapture.element.HandleInput(eventData, context);
                    clientData.context.renderer.swapRenderState(previous, context);
                    if (ctx.Visuelembase.isMouseUp(eventData, context)) {
                        ctx.Visuelembase.releaseMouseCapture(clientData, context);
                    }
                } else {
                    boolean handled = ctx.Visuelembase.VisuGlobals.visuManager.getDialogManager(context)
                            .HandleInput(eventData, context);
                    if (!handled) {
                        handled = visualization.HandleInput(eventData, context);
                    }
                    if (!handled && ctx.Visuelembase.isMouseEvent(eventData, context)
                            && clientData.inputState.mouseOwner.element != ctx.Visuelembase.VisuConstants.nullValue) {
                        RenderState previous = clientData.context.renderer
                                .swapRenderState(clientData.inputState.mouseOwner.renderState, context);
                        if (!clientData.inputState.mouseOwner.element
                                .ContainsPoint(ctx.Visuelembase.getEventPoint(eventData, context), context)) {
                            ctx.Visuelembase.releaseMouseOwner(clientData, context);
                        }
                        clientData.context.renderer.swapRenderState(previous, context);
                    }
                }
                visualization.SetClientData(clientData, context);
                if (clientData.inputState.editbox.needsShow(context)) {
                    ctx.Visuelembase.showEditbox(clientData, eventData, context);
                }
            }
            clientData.context.invalidRegion.addRect(eventData.updateRect, context);
            clientData.activeDrawContext = null;
            return result;
        }

        public boolean dispatchEvent(IVisualisationIEC visualization, ClientData clientData, EventData eventData,
                DialogManager dialogManager, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            boolean result = false;
            boolean handled = ctx.Visuelembase.handleKeyEvent(clientData, eventData, context);
            if (!handled && dialogManager.consumesEvent(eventData, context)) {
                handled = ctx.Visuelembase.handleDialogInput(visualization, clientData, eventData, context);
            }
            if (clientData.scaled) {
                clientData.context.renderer.beginScaling((Point) visualization.GetSize(context), clientData.scaleRect,
                        false, false, false, null, context);
            }
            if (!handled) {
                ctx.Visuelembase.handleVisuInput(visualization, clientData, eventData, context);
            }
            if (clientData.scaled) {
                clientData.context.renderer.endScaling((Point) visualization.GetSize(context), clientData.scaleRect,
                        false, false, false, null, context);
            }
            return result;
        }

        public boolean updateFocusOnMouse(ClientData clientData, EventData eventData, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            boolean result = false;
            new Point(context);
            if (eventData.type == ctx.Cmpvisuhandler.EventType.mouseDown
                    || eventData.type == ctx.Cmpvisuhandler.EventType.mouseUp) {
                int focused = 0;
                ElementHandler handler;
                if (clientData.inputState.mouseOwner.element != ctx.Visuelembase.VisuConstants.nullValue
                        && (handler = clientData.inputState.mouseOwner.element instanceof ElementHandler
                                ? (ElementHandler) clientData.inputState.mouseOwner.element
                                : null) != null
                        && handler.isFocusable(context)) {
                    focused = 1;
                    ctx.Visuelembase.VisuGlobals.focusManager.focusElement(clientData,
                            clientData.inputState.mouseOwner.element, context);
                }
                if (focused == 0) {
                    ctx.Visuelembase.VisuGlobals.focusManager.resetFocus(clientData, context);
                }
            }
            return result;
        }

        public boolean clearBackground(ClientData clientData, IGlobalContext context) {
            boolean result = false;
            ColorSettings colors = new ColorSettings(context);
            DrawParams params = new DrawParams(context);
            Bounds bounds = new Bounds(context);
            bounds.points[0].x = 0;
            bounds.points[0].y = 0;
            bounds.points[1].x = 10000;
            bounds.points[1].y = 0;
            bounds.points[2].x = 10000;
            bounds.points[2].y = 10000;
            bounds.points[3].x = 0;
            bounds.points[3].y = 10000;
            clientData.context.invalidRegion.Addinfinite(context);
            clientData.context.renderer.setOverlayMode((short) 1, clientData, context);
            colors.fillColor = 16777215L;
            colors.frameColor = 16777215L;
            params.lineWidth = 0;
            params.lineStyle = 0L;
            params.fillStyle = 0L;
            clientData.context.renderer.fillRectangle(bounds, (short) 0, params, colors, clientData,
                    clientData.drawContext, context);
            clientData.context.renderer.setOverlayMode((short) 0, clientData, context);
            return result;
        }

        public boolean shrinkRect(Rect rect, short top, short left, short bottom, short right, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            if (rect == ctx.Visuelembase.VisuConstants.nullValue) {
                return false;
            }
            rect.topLeft.x = (short) (rect.topLeft.x + left);
            rect.topLeft.y = (short) (rect.topLeft.y + top);
            rect.bottomRight.x = (short) (rect.bottomRight.x - right);
            rect.bottomRight.y = (short) (rect.bottomRight.y - bottom);
            return true;
        }

        public boolean processClient(IVisualisationIEC visualization, ClientData clientData, EventData eventData,
                IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            boolean result = false;
            new Rect(context);
            new DrawParams(context);
            clientData.context.renderer.swapRenderState(
                    ((__GlobalContext) context).Visuelembase.__processClient__renderState, context);
            if (clientData.drawContext.beginPaint(context)
                    && !ctx.Visuelembase.isByteFlagSet(clientData.flags, (short) 4, context)) {
                visualization.SetClientData(clientData, context);
                DialogManager dialogManager = ctx.Visuelembase.VisuGlobals.visuManager.getDialogManager(context);
                dialogManager.SetClientData(clientData, context);
                clientData.drawContext.Reset(context);
                if (visualization != clientData.context.currentVisu) {
                    ctx.Visuelembase.switchVisualization(clientData, visualization, context);
                }
                clientData.context.currentVisu = visualization;
                if (eventData != ctx.Visuelembase.VisuConstants.nullValue) {
                    ctx.Visuelembase.preprocessEvent(eventData, context);
                    ctx.Visuelembase.dispatchEvent(visualization, clientData, eventData, dialogManager, context);
                    if (ctx.Visuelembase.VisuGlobals.focusManager.getMode(context) == ctx.Visuelembase.FocusNavigation.modeMouse
                            || ctx.Visuelembase.VisuGlobals.focusManager.getMode(context)
                                    == ctx.Visuelembase.FocusNavigation.modeMouseAndKeyboard) {
                        ctx.Visuelembase.updateFocusOnMouse(clientData, eventData, context);
                    }
                }
                ctx.Cmpdynamictext.DynamicTextChangeLanguage(new __IecString(20, clientData.context.language), context);
                if (ctx.Visuelembase.isByteFlagSet(clientData.flags, (short) 2, context)) {
                    ctx.Visuelembase.clearBackground(clientData, context);
                }
                if (clientData.scaled) {
                    clientData.context.renderer.beginScaling((Point) visualization.GetSize(context),
                            clientData.scaleRect, false, false, false, null, context);
                }
                visualization.Update(context);
                dialogManager.Update(context);
                visualization.GetUpdateRects((short) 0, context);
                if (clientData.scaled) {
                    clientData.context.renderer.endScaling((Point) visualization.GetSize(context), clientData.scaleRect,
                            false, false, false, null, context);
                }
                dialogManager.GetUpdateRects(__ConversionFunctions.DINT_TO_INT(ctx.Visuelembase.VisuGlobals.maxVisuElements),
                        context);
                if (clientData.scaled) {
                    clientData.context.renderer.beginScaling((Point) visualization.GetSize(context),
                            clientData.scaleRect, false, false, false, null, context);
                }
                if (clientData.inputState.focus.needsRepaint) {
                    short margin = (short) (((DrawParams) ctx.Visuelembase.VisuGlobals.focusManager
                            .getFocusLineParams(context).__getDeepCopy(context)).lineWidth + 1);
                    if (ctx.Visuelembase.VisuGlobals.focusManager.getFocusOffset(context) < 0) {
                        margin -= ctx.Visuelembase.VisuGlobals.focusManager.getFocusOffset(context);
                    }
                    Rect previousRect = (Rect) clientData.inputState.focus.previousRect.__getDeepCopy(context);
                    ctx.Visuelembase.shrinkRect(previousRect, (short) (0 - margin), (short) (0 - margin),
                            (short) (0 - margin), (short) (0 - margin), context);
                    clientData.context.invalidRegion.addRect(previousRect, context);
                    Rect currentRect = (Rect) clientData.inputState.focus.rect.__getDeepCopy(context);
                    ctx.Visuelembase.shrinkRect(currentRect, (short) (0 - margin), (short) (0 - margin),
                            (short) (0 - margin), (short) (0 - margin), context);
                    clientData.context.invalidRegion.addRect(currentRect, context);
                    clientData.inputState.focus.needsRepaint = false;
                }
                visualization.Paint(65536L, context);
                dialogManager.Paint(65536L, context);
                if (clientData.inputState.cursor != clientData.inputState.lastCursor) {
                    IntWrapper cursorWrapper = new IntWrapper(clientData.inputState.cursor);
                    clientData.drawContext.setCursor(cursorWrapper, context);
                    clientData.inputState.cursor = (short) cursorWrapper.value;
                    clientData.inputState.lastCursor = clientData.inputState.cursor;
                }
                clientData.drawContext.setInvalidRegion(clientData.context.invalidRegion, context);
                visualization.Paint(3L, context);
                if (clientData.inputState.focus.visualization != ctx.Visuelembase.VisuConstants.nullValue
                        && clientData.inputState.focus.visualization == visualization) {
                    ctx.Visuelembase.drawFocus(visualization, clientData, context);
                }
                if (clientData.scaled) {
                    clientData.context.renderer.endScaling((Point) visualization.GetSize(context), clientData.scaleRect,
                            false, false, false, null, context);
                }
                dialogManager.Paint(3L, context);
                dialogManager.finishPaint(context);
                clientData.inputState.inputTracker.paint(clientData.inputState, clientData.context.invalidRegion,
                        clientData.drawContext, context);
                clientData.drawContext.endPaint(context);
                clientData.context.lastPaintTime = System.currentTimeMillis();
                clientData.context.invalidRegion.Reset(context);
                if (visualization == ctx.Visuelembase.VisuGlobals.visuManager.getMainVisu(clientData, context)) {
                    ShortWrapper flags = new ShortWrapper(clientData.flags);
                    ctx.Visuelembase.clearByteFlag(flags, (short) 1, context);
                    clientData.flags = flags.value;
                    ShortWrapper flags2 = new ShortWrapper(clientData.flags);
                    ctx.Visuelembase.clearByteFlag(flags2, (short) 2, context);
                    clientData.flags = flags2.value;
                }
                result = true;
            }
            return result;
        }

        public boolean logWithClass(__IecString text, int logClass, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            __IecString textCopy = text.__getDeepCopy();
            boolean result = false;
            ctx.Cmplog.logMessage(ctx.Cmplog.LogConstants.stdLogger, __GlobalContext.__lit0, logClass, 0, 0, textCopy,
                    context);
            return result;
        }

        public long getMaxSubelementCount(IVisualElementIEC element, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            long count = 0L;
            ElementInfoStruct info = new ElementInfoStruct(context);
            if (element == ctx.Visuelembase.VisuConstants.nullValue) {
                return 0L;
            }
            info.recursive = true;
            info.service = ctx.Visuelembase.ElementInfoServices.maxSubelementCount;
            if (element.ElementInfo(info, context) == ctx.Visuelembase.ElementInfoServices.serviceHandledOk) {
                count = info.value;
            }
            return count;
        }

        public long getMaxSubelementCountOfVisus(IVisualisationIEC[] visualizations, short count,
                IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            long max = 0L;
            for (short i = 0; i <= count - 1; i++) {
                long subelements = ctx.Visuelembase.getMaxSubelementCount(visualizations[i], context);
                if (subelements > max) {
                    max = subelements;
                }
            }
            return max;
        }

        public long sumSubelementCountOfDialogs(IVisualisationDialogIEC[] dialogs, short count,
                IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            long sum = 0L;
            for (short i = 0; i <= count - 1; i++) {
                sum = ctx.Visuelembase.getMaxSubelementCount(dialogs[i], context) + sum;
            }
            return sum;
        }

        public boolean calculateMaxElements(IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            boolean result = false;
            IVisualisationIEC[] visualizations = new IVisualisationIEC[201];
            IVisualisationDialogIEC[] dialogs = new IVisualisationDialogIEC[101];
            ctx.Visuelembase.VisuGlobals.visuManager.refreshVisualizations(context);
            short visuCount = ctx.Visuelembase.VisuGlobals.visuManager.getVisualizations(visualizations,
                    ctx.Visuelembase.VisuLimits.maxVisualizations, context);
            ctx.Visuelembase.VisuGlobals.maxElements = __ConversionFunctions
                    .DWORD_TO_DINT(ctx.Visuelembase.getMaxSubelementCountOfVisus(visualizations, visuCount, context));
            ctx.Visuelembase.VisuGlobals.maxVisuElements = ctx.Visuelembase.VisuGlobals.maxElements;
            DialogManager dialogManager = ctx.Visuelembase.VisuGlobals.visuManager.getDialogManager(context);
            dialogManager.refreshDialogs(context);
            short dialogCount = dialogManager.getDialogs(dialogs, ctx.Visuelembase.DialogLimits.maxDialogs, context);
            ctx.Visuelembase.VisuGlobals.maxElements = __ConversionFunctions
                    .DWORD_TO_DINT(ctx.Visuelembase.sumSubelementCountOfDialogs(dialogs, dialogCount, context))
                    + ctx.Visuelembase.VisuGlobals.maxElements;
            return result;
        }

        public boolean noOperation(IGlobalContext context) {
            boolean result = false;
            return result;
        }

        public char[] getDynamicText(char[] textList, char[] textId, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            char[] text = ctx.Cmpdynamictext.DynamicTextGetTextW(new __IecString(textList), new __IecString(textId),
                    context).value;
            if (ctx.Visuelembase.getWStringLengthSafe(text, context) <= 0) {
                text = ctx.Cmpdynamictext.DynamicTextGetDefaultTextW(new __IecString(textList),
                        new __IecString(textId), context).value;
            }
            return text;
        }

        public boolean setEventPoint(Point point, EventData eventData, IGlobalContext context) {
            Point pointCopy = (Point) point.__getDeepCopy(context);
            boolean result = false;
            eventData.param1 = (__ConversionFunctions.INT_TO_DWORD(pointCopy.x) << 16)
                    + __ConversionFunctions.INT_TO_DWORD(pointCopy.y);
            eventData.param2 = 0L;
            return result;
        }

        public long navigateFocus(ClientData clientData, HitInfo current, HitInfo result, long direction, long source,
                short[] idPath, IVisualElementIEC origin, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            long dialogState = ctx.Visuelembase.VisuGlobals.visuManager.getDialogManager(context).navigateDialogFocus(
                    clientData, current, result, direction, source, idPath, origin, context);
            if (dialogState == ctx.Visuelembase.FocusNavigation.found) {
                result.previousRect = (Rect) current.rect.__getDeepCopy(context);
                clientData.inputState.focus = (HitInfo) result.__getDeepCopy(context);
                clientData.inputState.focus.needsRepaint = true;
                return dialogState;
            }
            if (dialogState == ctx.Visuelembase.FocusNavigation.handled) {
                return dialogState;
            }
            IVisualisationIEC mainVisu = ctx.Visuelembase.VisuGlobals.visuManager.getMainVisu(clientData, context);
            if (clientData.scaled) {
                clientData.context.renderer.beginScaling((Point) mainVisu.GetSize(context), clientData.scaleRect, false,
                        false, false, null, context);
            }
            HitInfo focus = clientData.inputState.focus;
            ShortWrapper elementCountWrapper = new ShortWrapper((short) 0);
            IVisualElementIEC[] elements = mainVisu.GetElementArray(elementCountWrapper, context);
            ShortWrapper idCountWrapper = new ShortWrapper((short) 0);
            short[] ids = mainVisu.GetElementIdArray(idCountWrapper, context);
            short idCount = idCountWrapper.value;
            long state = ctx.Visuelembase.navigateElements(clientData, elements, ids, idCount, focus, result, direction,
                    source, idPath, origin, ctx.Visuelembase.FocusNavigation.noId,
                    ctx.Visuelembase.FocusNavigation.noId, (short) 0, context);
            if (state == ctx.Visuelembase.FocusNavigation.found) {
                result.previousRect = (Rect) focus.rect.__getDeepCopy(context);
                clientData.inputState.focus = (HitInfo) result.__getDeepCopy(context);
                clientData.inputState.focus.visualization = mainVisu;
                clientData.inputState.focus.needsRepaint = true;
            }
            if (clientData.scaled) {
                clientData.context.renderer.endScaling((Point) mainVisu.GetSize(context), clientData.scaleRect, false,
                        false, false, null, context);
            }
            return state;
        }

        public long parseIdPath(__IecString text, short[] ids, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            __IecString textCopy = text.__getDeepCopy();
            long result = 0L;
            Tokenizer tokenizer = new Tokenizer(context);
            boolean done = false;
            short index = 0;
            __IecString token = new __IecString();
            if (ctx.Visuelembase.getIecStringLength(textCopy, context) <= 0) {
                return ctx.Visuelembase.FocusNavigation.invalidInput;
            }
            tokenizer.Initialize(textCopy, __GlobalContext.__lit20, context);
            for (; index < ctx.Visuelembase.FocusNavigation.maxDepth && !done; index++) {
                BooleanWrapper doneWrapper = new BooleanWrapper(false);
                IntWrapper positionWrapper = new IntWrapper(0);
                __IecString nextToken = tokenizer.nextToken(doneWrapper, positionWrapper, new IntWrapper(0), context);
                done = doneWrapper.value;
                token.__MOVE(nextToken);
                ids[index] = __ConversionFunctions.STRING_TO_INT(token);
            }
            return result;
        }

        public short Visu_FctWriteValueIfValidConverted(String text, IVisuOnlineVariable variable,
                IVisu_InputChecks checks, IGlobalContext context) {
            return ((__GlobalContext) context).__theglobalvisualizationinstance__
                    .Visu_FctWriteValueIfValidConverted(text, variable, checks);
        }

        public Point scalePointPercent(Point point, Point origin, short percent, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            Point pointCopy = (Point) point.__getDeepCopy(context);
            Point originCopy = (Point) origin.__getDeepCopy(context);
            Point scaled = new Point(context);
            scaled.x = (short) (originCopy.x + percent * (pointCopy.x - originCopy.x)
                    / ctx.Visuelembase.VisuConstants.percentBase);
            scaled.y = (short) (originCopy.y + percent * (pointCopy.y - originCopy.y)
                    / ctx.Visuelembase.VisuConstants.percentBase);
            return scaled;
        }

        public float degreesToRadians(short degrees, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            return (float) (degrees / 180.0 * ctx.Visuelembase.VisuConstants.pi);
        }

        public Point rotatePoint(Point point, Point center, short angle, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            Point pointCopy = (Point) point.__getDeepCopy(context);
            Point centerCopy = (Point) center.__getDeepCopy(context);
            Point rotated = new Point(context);
            float radians = ctx.Visuelembase.degreesToRadians(angle, context);
            float cos = (float) Math.cos(radians);
            float sin = (float) Math.sin(radians);
            short deltaX = (short) (pointCopy.x - centerCopy.x);
            short deltaY = (short) (pointCopy.y - centerCopy.y);
            rotated.x = (short) (centerCopy.x + __ConversionFunctions.REAL_TO_INT(cos * deltaX - sin * deltaY));
            rotated.y = (short) (centerCopy.y + __ConversionFunctions.REAL_TO_INT(cos * deltaY + sin * deltaX));
            return rotated;
        }

        public Point subtractPoints(Point first, Point second, IGlobalContext context) {
            Point firstCopy = (Point) first.__getDeepCopy(context);
            Point secondCopy = (Point) second.__getDeepCopy(context);
            Point difference = new Point(context);
            difference.x = (short) (firstCopy.x - secondCopy.x);
            difference.y = (short) (firstCopy.y - secondCopy.y);
            return difference;
        }

        public Point addPoints(Point first, Point second, IGlobalContext context) {
            Point firstCopy = (Point) first.__getDeepCopy(context);
            Point secondCopy = (Point) second.__getDeepCopy(context);
            Point sum = new Point(context);
            sum.x = (short) (firstCopy.x + secondCopy.x);
            sum.y = (short) (firstCopy.y + secondCopy.y);
            return sum;
        }

        public boolean isMouseDown(EventData eventData, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            return eventData.type == ctx.Cmpvisuhandler.EventType.mouseDown;
        }

        public short handleGetBounds(ElementInfoStruct info, ElementBounds bounds, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            int result = 0;
            if (info.service == ctx.Visuelembase.ElementInfoServices.getBounds && info.value == 0L) {
                ((ElementBounds) info.__valueObject).__MOVE(bounds, context);
                return ctx.Visuelembase.ElementInfoServices.serviceHandledOk;
            }
            return ctx.Visuelembase.ElementInfoServices.serviceFailed;
        }

        public short handleElementInfo(ElementInfoStruct info, boolean inputActive, boolean inputOwned,
                boolean transparent, IntWrapper elementNumber, ElementBounds bounds, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            short result = ctx.Visuelembase.ElementInfoServices.serviceUnknown;
            if (info.service == ctx.Visuelembase.ElementInfoServices.maxSubelementCount) {
                result = ctx.Visuelembase.ElementInfoServices.serviceHandledOk;
                info.value = 1L;
            } else if (info.service == ctx.Visuelembase.ElementInfoServices.inputState) {
                result = ctx.Visuelembase.ElementInfoServices.serviceHandledOk;
                info.value = 0L;
                if (inputActive) {
                    info.value = __BitAccess.setBit(info.value, 0, 1);
                }
                if (inputOwned) {
                    info.value = __BitAccess.setBit(info.value, 1, 1);
                }
            } else if (info.service == ctx.Visuelembase.ElementInfoServices.skippable) {
                if (transparent && !inputActive && !inputOwned) {
                    result = 0;
                } else {
                    result = 1;
                }
            } else if (info.service == ctx.Visuelembase.ElementInfoServices.setElementNumber) {
                elementNumber.value = __ConversionFunctions.DWORD_TO_DINT(info.value);
                result = ctx.Visuelembase.ElementInfoServices.serviceHandledOk;
            } else if (info.service == ctx.Visuelembase.ElementInfoServices.getBounds) {
                result = ctx.Visuelembase.handleGetBounds(info, bounds, context);
            } else if (info.service == ctx.Visuelembase.ElementInfoServices.elementNumberCount) {
                result = ctx.Visuelembase.ElementInfoServices.serviceNotImplemented;
            }
            return result;
        }

        public boolean pointInPolygon(Point point, BoundsState polygon, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            Point pointCopy = (Point) point.__getDeepCopy(context);
            new Point(context);
            new Point(context);
            short crossings = 0;
            int onHorizontalEdge = 0;
            if (polygon == ctx.Visuelembase.VisuConstants.nullValue) {
                return false;
            }
            boolean inside;
            if (polygon.count > 0) {
                if (polygon.points == ctx.Visuelembase.VisuConstants.nullValue) {
                    return false;
                }
                Point previous = (Point) polygon.points[polygon.count - 1].__getDeepCopy(context);
                short lastX = previous.x;
                for (short i = 0; i <= polygon.count - 1; i++) {
                    Point current = (Point) polygon.points[i].__getDeepCopy(context);
                    if (onHorizontalEdge == 0) {
                        if (current.y == pointCopy.y && current.x >= pointCopy.x) {
                            if (current.x == pointCopy.x) {
                                return false;
                            }
                            onHorizontalEdge = 1;
                        } else {
                            if ((previous.y < pointCopy.y ? 1 : 0) == (pointCopy.y < current.y ? 1 : 0)) {
                                if (pointCopy.x < (short) Math.min(previous.x, current.x)) {
                                    crossings++;
                                } else if (pointCopy.x <= (short) Math.max(previous.x, current.x)) {
                                    short previousX = previous.x;
                                    if (current.y == previous.y && pointCopy.x < previousX) {
                                        crossings++;
                                    } else {
                                        if (current.y - previous.y == 0) {
                                            return false;
                                        }
                                        short intersectionX = (short) ((current.x - previous.x)
                                                * (pointCopy.y - previous.y) / (current.y - previous.y) + previous.x);
                                        if (pointCopy.x < intersectionX) {
                                            crossings++;
                                        } else if (intersectionX == pointCopy.x) {
                                            return false;
                                        }
                                    }
                                }
                            }
                            previous = (Point) current.__getDeepCopy(context);
                        }
                    } else if (current.y == pointCopy.y) {
                        if ((lastX < pointCopy.x ? 1 : 0) == (pointCopy.x < current.x ? 1 : 0)
                                || current.x == pointCopy.x) {
                            return false;
                        }
                    } else {
                        if ((previous.y < pointCopy.y ? 1 : 0) == (pointCopy.y < current.y ? 1 : 0)) {
                            crossings++;
                        }
                        onHorizontalEdge = 0;
                        previous = (Point) current.__getDeepCopy(context);
                    }
                    lastX = current.x;
                }
                if ((__ConversionFunctions.INT_TO_WORD(crossings) & 1) != 0) {
                    inside = true;
                } else {
                    inside = false;
                }
            } else {
                inside = false;
            }
            return inside;
        }

        public boolean pointInBounds(Point point, Bounds bounds, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            Point pointCopy = (Point) point.__getDeepCopy(context);
            BoundsState polygon = new BoundsState(context);
            Rect rect = new Rect(context);
            boolean inside;
            if (bounds.points[0].y == bounds.points[1].y) {
                rect.topLeft = (Point) bounds.points[0].__getDeepCopy(context);
                rect.bottomRight = (Point) bounds.points[2].__getDeepCopy(context);
                inside = ctx.Visuelembase.pointInRect(pointCopy, rect, context);
            } else {
                polygon.count = 4;
                polygon.points = (Point[]) bounds.points;
                inside = ctx.Visuelembase.pointInPolygon(pointCopy, polygon, context);
            }
            return inside;
        }

        public boolean inflateBoundsForLineWidth(Bounds bounds, short lineWidth, IGlobalContext context) {
            boolean result = false;
            if (lineWidth < 0) {
                return result;
            }
            short inflate = (short) (lineWidth / 2 + 1 + 2);
            bounds.points[0].x = (short) (bounds.points[0].x - inflate);
            bounds.points[0].y = (short) (bounds.points[0].y - inflate);
            bounds.points[1].x = (short) (bounds.points[1].x + inflate);
            bounds.points[1].y = (short) (bounds.points[1].y - inflate);
            bounds.points[2].x = (short) (bounds.points[2].x + inflate);
            bounds.points[2].y = (short) (bounds.points[2].y + inflate);
            bounds.points[3].x = (short) (bounds.points[3].x - inflate);
            bounds.points[3].y = (short) (bounds.points[3].y + inflate);
            return result;
        }

        public boolean shrinkBounds(Bounds bounds, short top, short left, short bottom, short right,
                IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            if (bounds == ctx.Visuelembase.VisuConstants.nullValue) {
                return false;
            }
            bounds.points[0].x = (short) (bounds.points[0].x + left);
            bounds.points[0].y = (short) (bounds.points[0].y + top);
            bounds.points[1].x = (short) (bounds.points[1].x - right);
            bounds.points[1].y = (short) (bounds.points[1].y + top);
            bounds.points[2].x = (short) (bounds.points[2].x - right);
            bounds.points[2].y = (short) (bounds.points[2].y - bottom);
            bounds.points[3].x = (short) (bounds.points[3].x + left);
            bounds.points[3].y = (short) (bounds.points[3].y - bottom);
            return true;
        }

        public Rect getBoundsRect(Bounds bounds, IGlobalContext context) {
            Bounds boundsCopy = (Bounds) bounds.__getDeepCopy(context);
            Rect rect = new Rect(context);
            rect.topLeft.x = boundsCopy.points[0].x;
            rect.topLeft.y = boundsCopy.points[0].y;
            rect.bottomRight.x = boundsCopy.points[0].x;
            rect.bottomRight.y = boundsCopy.points[0].y;
            for (short i = 1; i <= 3; i++) {
                if (boundsCopy.points[i].x < rect.topLeft.x) {
                    rect.topLeft.x = boundsCopy.points[i].x;
                }
                if (boundsCopy.points[i].x >= rect.bottomRight.x) {
                    rect.bottomRight.x = boundsCopy.points[i].x;
                }
                if (boundsCopy.points[i].y < rect.topLeft.y) {
                    rect.topLeft.y = boundsCopy.points[i].y;
                }
                if (boundsCopy.points[i].y >= rect.bottomRight.y) {
                    rect.bottomRight.y = boundsCopy.points[i].y;
                }
            }
            return rect;
        }

        public boolean setBoundsFromCorners(Point topLeft, Point bottomRight, Bounds bounds, IGlobalContext context) {
            Point topLeftCopy = (Point) topLeft.__getDeepCopy(context);
            Point bottomRightCopy = (Point) bottomRight.__getDeepCopy(context);
            boolean result = false;
            bounds.points[0] = (Point) topLeftCopy.__getDeepCopy(context);
            bounds.points[2] = (Point) bottomRightCopy.__getDeepCopy(context);
            bounds.points[1].x = bottomRightCopy.x;
            bounds.points[1].y = topLeftCopy.y;
            bounds.points[3].x = topLeftCopy.x;
            bounds.points[3].y = bottomRightCopy.y;
            return result;
        }

        public boolean hasTrueFlag(long flags, IGlobalContext context) {
            return (flags & 1L) != 0L;
        }

        public boolean hasFalseFlag(long flags, IGlobalContext context) {
            return (flags & 2L) != 0L;
        }

        public boolean matchesFlags(long flags, boolean value, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            boolean trueFlag = ctx.Visuelembase.hasTrueFlag(flags, context);
            boolean falseFlag = ctx.Visuelembase.hasFalseFlag(flags, context);
            return trueFlag && trueFlag == value || falseFlag && falseFlag == !value;
        }

        public int toUpperChar(int character, IGlobalContext context) {
            return character >= 97 && character <= 122 ? character - 32 : character;
        }

        public short indexOfIgnoreCase(__IecString text, __IecString pattern, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            short position = 0;
            if (text != ctx.Visuelembase.VisuConstants.nullValue && pattern != ctx.Visuelembase.VisuConstants.nullValue) {
                char[] textChars = text.value;
                char[] patternChars = pattern.value;
                if (textChars[0] != '\0' && patternChars[0] != '\0') {
                    for (; textChars[position] != '\0'; position++) {
                        short matched;
                        for (matched = 0; patternChars[matched] != '\0'
                                && ctx.Visuelembase.toUpperChar(patternChars[matched], context)
                                        == ctx.Visuelembase.toUpperChar(textChars[position + matched], context); matched++) {}
                        if (patternChars[matched] == '\0') {
                            return (short) (position + 1);
                        }
                    }
                    return 0;
                }
                return 0;
            }
            return -1;
        }

        public boolean containsTimeFormat(char[] chars, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            boolean result = false;
            new __IecString(3, "%t[");
            __IecString pattern = new __IecString(3, "%t[");
            __IecString text = new __IecString(chars);
            if (ctx.Visuelembase.indexOfIgnoreCase(text, pattern, context) > 0) {
                result = true;
            }
            return result;
        }

        public void getLocalTime(SystemTimeDate time, IGlobalContext context) {
            GregorianCalendar calendar = new GregorianCalendar();
            time.year = calendar.get(1);
            time.month = calendar.get(2) + 1;
            time.day = calendar.get(5);
            time.hour = calendar.get(11);
            time.minute = calendar.get(12);
            time.second = calendar.get(13);
            time.milliseconds = calendar.get(14);
            int dayOfWeek = calendar.get(7) - 1;
            if (0 == dayOfWeek) {
                time.dayOfWeek = 7;
            } else {
                time.dayOfWeek = dayOfWeek;
            }
            time.dayOfYear = calendar.get(6);
        }

        public char[] formatTime(char[] format, IGlobalContext context) {
            TimeFormatter formatter = new TimeFormatter(context);
            formatter.Initialize(format, context);
            return formatter.format(new ShortWrapper((short) 0), context);
        }

        public char[] formatText(TextFormat format, TextData textData, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            char[] text;
            if (format != ctx.Visuelembase.VisuConstants.nullValue) {
                char[] originalText = textData.text;
                char[] buffer = ctx.Visuelembase.VisuGlobals.formatBuffer;
                long bufferSize = ctx.Visuelembase.VisuConstants.formatBufferSize;
                format.textData = textData;
                format.buffer = buffer;
                format.bufferSize = bufferSize;
                format.format(context);
                TextData formatted = format.textData;
                text = formatted.text;
                // The formatter may replace the text; the caller's data keeps its original text
                if (formatted.text != originalText) {
                    formatted.text = originalText;
                }
            } else if (ctx.Visuelembase.containsTimeFormat(textData.text, context)) {
                text = ctx.Visuelembase.formatTime(textData.text, context);
            } else {
                text = textData.text;
            }
            return text;
        }

        public boolean hitPathMatches(HitInfo first, HitInfo second, short index, short id, short depth,
                IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            boolean matches = true;
            if (first.idPath[depth] != id) {
                return false;
            }
            for (short i = 0; i <= depth - 1; i++) {
                if (first.idPath[i] != ctx.Visuelembase.FocusNavigation.noId
                        && second.idPath[i] != ctx.Visuelembase.FocusNavigation.noId
                        && first.idPath[i] != second.idPath[i]) {
                    return false;
                }
            }
            return matches;
        }

        public long setHitInfo(ClientData clientData, HitInfo hitInfo, Rect rect, short index, short id, short depth,
                IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            Rect rectCopy = (Rect) rect.__getDeepCopy(context);
            new Rect(context);
            Bounds bounds = new Bounds(context);
            hitInfo.indexPath[depth] = index;
            hitInfo.idPath[depth] = id;
            hitInfo.depth = depth;
            Rect cornerRect = (Rect) rectCopy.__getDeepCopy(context);
            ctx.Visuelembase.setBoundsFromCorners(cornerRect.topLeft, cornerRect.bottomRight, bounds, context);
            Bounds transformed = clientData.context.renderer.transformBounds(bounds, context);
            hitInfo.rect = ctx.Visuelembase.getBoundsRect(transformed, context);
            return ctx.Visuelembase.FocusNavigation.found;
        }

        public boolean checkElemIndexAccess(int index, int maxIndex, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            boolean result = false;
            __IecString message = new __IecString(255);
            if (index >= maxIndex) {
                message.__MOVE(__GlobalContext.__lit59);
                message.__MOVE(__IecString.__CONCAT(message, __ConversionFunctions.DINT_TO_STRING(index)));
                message.__MOVE(__IecString.__CONCAT(message, "max index: "));
                message.__MOVE(__IecString.__CONCAT(message, __ConversionFunctions.DINT_TO_STRING(maxIndex)));
                ctx.Cmplog.logMessage(ctx.Cmplog.LogConstants.stdLogger, __GlobalContext.__lit8,
                        ctx.Cmplog.LogConstants.LOG_WARNING, index, 0, message, context);
                return result;
            }
            return true;
        }

        public boolean rotateBounds(Bounds bounds, short angle, Point center, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            Point centerCopy = (Point) center.__getDeepCopy(context);
            boolean result = false;
            for (short i = 0; i <= 3; i++) {
                bounds.points[i] = ctx.Visuelembase.rotatePoint(bounds.points[i], centerCopy, angle, context);
            }
            return result;
        }

        public Rect intersectRects(Rect first, Rect second, IGlobalContext context) {
            Rect intersection = new Rect(context);
            intersection.topLeft.y = (short) Math.max(first.topLeft.y, second.topLeft.y);
            intersection.bottomRight.y = (short) Math.min(first.bottomRight.y, second.bottomRight.y);
            intersection.topLeft.x = (short) Math.max(first.topLeft.x, second.topLeft.x);
            intersection.bottomRight.x = (short) Math.min(first.bottomRight.x, second.bottomRight.x);
            if (intersection.topLeft.y > intersection.bottomRight.y
                    || intersection.topLeft.x > intersection.bottomRight.x) {
                intersection.topLeft.x = 0;
                intersection.topLeft.y = 0;
                intersection.bottomRight.x = 0;
                intersection.bottomRight.y = 0;
            }
            return intersection;
        }

        public boolean rectsEqual(Rect first, Rect second, IGlobalContext context) {
            Rect firstCopy = (Rect) first.__getDeepCopy(context);
            Rect secondCopy = (Rect) second.__getDeepCopy(context);
            boolean equal;
            if (firstCopy.bottomRight.x == secondCopy.bottomRight.x && firstCopy.bottomRight.y == secondCopy.bottomRight.y
                    && firstCopy.topLeft.x == secondCopy.topLeft.x && firstCopy.topLeft.y == secondCopy.topLeft.y) {
                equal = true;
            } else {
                equal = false;
            }
            return equal;
        }

        public char[] applyFormat(TextFormat format, char[] text, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            int useText = 0;
            if (format == ctx.Visuelembase.VisuConstants.nullValue) {
                useText = 1;
            } else if ((format.flags & ctx.Visuelembase.VisuConstants.formatFlag) == 0) {
                useText = 1;
            }
            char[] result;
            if (useText != 0) {
                result = text;
            } else {
                result = printfOnlineVariable(format, text, context);
            }
            return result;
        }

        public long hashChars(char[] chars, int length, IGlobalContext context) {
            long hash = 0L;
            if (null != chars) {
                hash = new String(chars).hashCode();
            }
            return hash;
        }

        public long hashCurrentTime(IGlobalContext context) {
            return new Date().hashCode();
        }

        public long getTextHash(CaptionBinding binding, TextData textData, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            long hash = 0L;
            if (binding != ctx.Visuelembase.VisuConstants.nullValue && __IecString.__LEN(binding.textList) > 0) {
                long textHash = ctx.Visuelembase.hashChars(textData.text,
                        ctx.Visuelembase.getWStringLengthSafe(textData.text, context)
                                * ctx.Visuelembase.VisuGlobals.bytesPerChar,
                        context);
                hash = ctx.Visuelembase.combineHash(hash, textHash, context);
            }
            if (ctx.Visuelembase.containsTimeFormat(textData.text, context)) {
                hash = ctx.Visuelembase.hashCurrentTime(context);
            }
            return hash;
        }

        public boolean closeEditboxOnClick(ClientData clientData, EventData eventData, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            boolean result = false;
            new Point(context);
            new Rect(context);
            if (eventData != ctx.Visuelembase.VisuConstants.nullValue) {
                if (eventData.type != ctx.Cmpvisuhandler.EventType.mouseDown) {
                    return false;
                }
                Rect editRect = clientData.inputState.editbox.getRect(context);
                Point clickPoint = ctx.Visuelembase.getEventPoint(eventData, context);
                if (ctx.Visuelembase.pointInRect(clickPoint, editRect, context)) {
                    return false;
                }
            }
            if (clientData.inputState.editbox.isOpen(context)) {
                Rect editRect = clientData.inputState.editbox.getRect(context);
                clientData.drawContext.sendEditboxResult(ctx.Visuelembase.VisuConstants.editboxAborted, context);
                clientData.inputState.editbox.ResetInput(context);
                clientData.context.invalidRegion.addRect(editRect, context);
                result = true;
            }
            return result;
        }

        public long getPolygonHash(Point[] points, short count, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            long hash = count;
            for (short i = 0; i <= count - 1; i++) {
                hash = ctx.Visuelembase.combineHash(hash, (points[i].x & 0xffffL) << 16 | points[i].y & 0xffffL, context);
            }
            return hash;
        }

        public boolean copyPolygon(BoundsState source, BoundsState destination, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            BoundsState sourceCopy = (BoundsState) source.__getDeepCopy(context);
            boolean result = false;
            if (destination.points == sourceCopy.points) {
                destination.count = sourceCopy.count;
                return result;
            }
            if (destination.count < sourceCopy.count) {
                if (destination.points != ctx.Visuelembase.VisuConstants.nullValue) {}
                destination.points = new Point[sourceCopy.count];
                if (destination.points == ctx.Visuelembase.VisuConstants.nullValue) {
                    ctx.Visuelembase.logError(__GlobalContext.__lit70, context);
                    destination.count = 0;
                    return result;
                }
            }
            destination.count = sourceCopy.count;
            for (short i = 0; i <= sourceCopy.count - 1; i++) {
                destination.points[i] = (Point) sourceCopy.points[i].__getDeepCopy(context);
            }
            return result;
        }

        public Bounds getPolygonBounds(BoundsState polygon, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            BoundsState polygonCopy = (BoundsState) polygon.__getDeepCopy(context);
            Bounds bounds = new Bounds(context);
            Point topLeft = new Point(context);
            Point bottomRight = new Point(context);
            if (polygonCopy.count > 0) {
                topLeft.x = polygonCopy.points[0].x;
                topLeft.y = polygonCopy.points[0].y;
                bottomRight.x = polygonCopy.points[0].x;
                bottomRight.y = polygonCopy.points[0].y;
                for (short i = 1; i <= polygonCopy.count - 1; i++) {
                    if (polygonCopy.points[i].x < topLeft.x) {
                        topLeft.x = polygonCopy.points[i].x;
                    }
                    if (polygonCopy.points[i].x >= bottomRight.x) {
                        bottomRight.x = (short) (polygonCopy.points[i].x + 1);
                    }
                    if (polygonCopy.points[i].y < topLeft.y) {
                        topLeft.y = polygonCopy.points[i].y;
                    }
                    if (polygonCopy.points[i].y >= bottomRight.y) {
                        bottomRight.y = (short) (polygonCopy.points[i].y + 1);
                    }
                }
                ctx.Visuelembase.setBoundsFromCorners(topLeft, bottomRight, bounds, context);
            }
            return bounds;
        }

        public boolean Visu_FctAssignElemNumbers(IVisualElementIEC[] elements, int count, int startNumber,
                IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            boolean result = false;
            ElementInfoStruct setInfo = new ElementInfoStruct(context);
            ElementInfoStruct countInfo = new ElementInfoStruct(context);
            setInfo.recursive = false;
            setInfo.write = true;
            setInfo.service = ctx.Visuelembase.ElementInfoServices.setElementNumber;
            countInfo.recursive = true;
            countInfo.write = false;
            countInfo.service = ctx.Visuelembase.ElementInfoServices.elementNumberCount;
            for (int i = 0; i <= count - 1; i++) {
                setInfo.value = __ConversionFunctions.DINT_TO_DWORD(i + startNumber);
                elements[i].ElementInfo(setInfo, context);
                if (elements[i].ElementInfo(countInfo, context) == ctx.Visuelembase.ElementInfoServices.serviceHandledOk) {
                    startNumber += __ConversionFunctions.DWORD_TO_DINT(countInfo.value);
                }
            }
            return result;
        }

        public boolean rgbToHsl(long rgb, ShortWrapper hue, ShortWrapper saturation, ShortWrapper lightness,
                IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            boolean result = false;
            float hueValue = 0.0F;
            if (hue != ctx.Visuelembase.VisuConstants.nullValue && saturation != ctx.Visuelembase.VisuConstants.nullValue
                    && lightness != ctx.Visuelembase.VisuConstants.nullValue) {
                float red = (float) ((float) ((0xff0000L & rgb) >> 16) / 255.0);
                float green = (float) ((float) ((0xff00L & rgb) >> 8) / 255.0);
                float blue = (float) ((float) (0xffL & rgb) / 255.0);
                float min = Math.min(Math.min(red, green), blue);
                float max = Math.max(Math.max(red, green), blue);
                float delta = max - min;
                float lightnessValue = (min + max) / 2.0F;
                float saturationValue;
                if (delta == 0.0F) {
                    hueValue = 0.0F;
                    saturationValue = 0.0F;
                } else {
                    if (lightnessValue < 0.5) {
                        saturationValue = delta / (max + min);
                    } else {
                        saturationValue = delta / (2.0F - max - min);
                    }
                    float deltaRed = ((max - red) / 6.0F + delta / 2.0F) / delta;
                    float deltaGreen = ((max - green) / 6.0F + delta / 2.0F) / delta;
                    float deltaBlue = ((max - blue) / 6.0F + delta / 2.0F) / delta;
                    if (red == max) {
                        hueValue = deltaBlue - deltaGreen;
                    } else if (green == max) {
                        hueValue = (float) (0.3333333333333333 + deltaRed - deltaBlue);
                    } else if (blue == max) {
                        hueValue = (float) (0.6666666666666666 + deltaGreen - deltaRed);
                    }
                    if (hueValue < 0.0F) {
                        hueValue += 1.0F;
                    }
                    if (hueValue > 1.0F) {
                        hueValue -= 1.0F;
                    }
                }
                hue.value = __ConversionFunctions.REAL_TO_BYTE(hueValue * 255.0F);
                saturation.value = __ConversionFunctions.REAL_TO_BYTE(saturationValue * 255.0F);
                lightness.value = __ConversionFunctions.REAL_TO_BYTE(lightnessValue * 255.0F);
                return result;
            }
            return false;
        }

        public float hueToRgb(float low, float high, float hue, IGlobalContext context) {
            if (hue < 0.0F) {
                hue += 1.0F;
            }
            if (hue > 1.0F) {
                hue -= 1.0F;
            }
            if (6.0F * hue < 1.0F) {
                return low + (high - low) * 6.0F * hue;
            }
            if (2.0F * hue < 1.0F) {
                return high;
            }
            if (3.0F * hue < 2.0F) {
                return (float) (low + (high - low) * (0.6666666666666666 - hue) * 6.0);
            }
            return low;
        }

        public long hslToRgb(short hue, short saturation, short lightness, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            float hueValue = (float) (hue / 255.0);
            float saturationValue = (float) (saturation / 255.0);
            float lightnessValue = (float) (lightness / 255.0);
            short red;
            short green;
            short blue;
            if (saturation == 0) {
                red = lightness;
                green = lightness;
                blue = lightness;
            } else {
                float high;
                if (lightnessValue < 0.5) {
                    high = lightnessValue * (1.0F + saturationValue);
                } else {
                    high = lightnessValue + saturationValue - lightnessValue * saturationValue;
                }
                float low = 2.0F * lightnessValue - high;
                red = __ConversionFunctions.REAL_TO_BYTE(255.0F
                        * ctx.Visuelembase.hueToRgb(low, high, (float) (hueValue + 0.3333333333333333), context));
                green = __ConversionFunctions.REAL_TO_BYTE(255.0F * ctx.Visuelembase.hueToRgb(low, high, hueValue, context));
                blue = __ConversionFunctions.REAL_TO_BYTE(255.0F
                        * ctx.Visuelembase.hueToRgb(low, high, (float) (hueValue - 0.3333333333333333), context));
            }
            return (__ConversionFunctions.BYTE_TO_DWORD(red) << 16) + (__ConversionFunctions.BYTE_TO_DWORD(green) << 8)
                    + blue;
        }

        public Point offsetPoint(Point point, short deltaX, short deltaY, IGlobalContext context) {
            Point pointCopy = (Point) point.__getDeepCopy(context);
            Point moved = new Point(context);
            moved.x = (short) (pointCopy.x + deltaX);
            moved.y = (short) (pointCopy.y + deltaY);
            return moved;
        }

        public boolean drawButtonFrame(ClientData clientData, DrawContext drawContext, TimingInfo frameColors,
                boolean pressed, Bounds bounds, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            Bounds boundsCopy = (Bounds) bounds.__getDeepCopy(context);
            boolean result = false;
            DrawParams params = new DrawParams(context);
            new FontStyle(context);
            ColorSettings colors = new ColorSettings(context);
            Point[] trianglePoints = new Point[3];
            trianglePoints[0] = new Point(context);
            trianglePoints[1] = new Point(context);
            trianglePoints[2] = new Point(context);
            BoundsState triangle = new BoundsState(context);
            triangle.count = 3;
            triangle.points = (Point[]) trianglePoints;
            Painter painter = (Painter) clientData.context.renderer.getPainter(ctx.Visuelembase.PainterIds.frame3d, context);
            if (clientData.context.clientVersion >= ctx.Cmpvisuhandler.EventType.minVersionPainter
                    && painter != ctx.Visuelembase.VisuConstants.nullValue) {
                painter.paintFrame(false, pressed, (short) 0, boundsCopy, false, clientData, drawContext, frameColors,
                        context);
            } else {
                colors.frameColor = frameColors.frameColor;
                if (pressed) {
                    colors.fillColor = frameColors.shadowColor;
                } else {
                    colors.fillColor = 0L;
                }
                clientData.context.renderer.fillRectangle(boundsCopy, (short) 0, params, colors, clientData, drawContext,
                        context);
                if (pressed) {
                    return result;
                }
                trianglePoints[0] = (Point) boundsCopy.points[3].__getDeepCopy(context);
                trianglePoints[1] = (Point) boundsCopy.points[0].__getDeepCopy(context);
                trianglePoints[2] = (Point) boundsCopy.points[1].__getDeepCopy(context);
                colors.fillColor = frameColors.highlightColor;
                clientData.context.renderer.fillPolygon(triangle, (short) 1, params, colors, clientData, drawContext,
                        context);
                trianglePoints[0] = ctx.Visuelembase.offsetPoint(boundsCopy.points[1], (short) 0, (short) 1, context);
                trianglePoints[1] = (Point) boundsCopy.points[2].__getDeepCopy(context);
                trianglePoints[2] = ctx.Visuelembase.offsetPoint(boundsCopy.points[3], (short) 1, (short) 0, context);
                colors.fillColor = frameColors.shadowColor;
                clientData.context.renderer.fillPolygon(triangle, (short) 1, params, colors, clientData, drawContext,
                        context);
            }
            return result;
        }

        public boolean drawBevelFrame(ClientData clientData, DrawContext drawContext, long frameColor, short steps,
                boolean pressed, Bounds bounds, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            Bounds boundsCopy = (Bounds) bounds.__getDeepCopy(context);
            boolean result = false;
            DrawParams params = new DrawParams(context);
            new FontStyle(context);
            ColorSettings colors = new ColorSettings(context);
            Point[] trianglePoints = new Point[3];
            trianglePoints[0] = new Point(context);
            trianglePoints[1] = new Point(context);
            trianglePoints[2] = new Point(context);
            BoundsState triangle = new BoundsState(context);
            triangle.count = 3;
            triangle.points = (Point[]) trianglePoints;
            SegmentTable colorTable = new SegmentTable(context);
            TimingInfo frameColors = new TimingInfo(context);
            Painter painter = (Painter) clientData.context.renderer.getPainter(ctx.Visuelembase.PainterIds.frame3d, context);
            if (clientData.context.clientVersion >= ctx.Cmpvisuhandler.EventType.minVersionPainter
                    && painter != ctx.Visuelembase.VisuConstants.nullValue) {
                frameColors.frameColor = frameColor;
                painter.paintFrame(true, pressed, steps, boundsCopy, false, clientData, drawContext, frameColors,
                        context);
            } else {
                colors.frameColor = frameColor;
                colorTable.baseValue = frameColor;
                colorTable.segmentCount = steps;
                colorTable.computeSegments(context);
                short stepCount = colorTable.segmentCount;
                if (pressed) {
                    colors.fillColor = colorTable.innerSegments[0];
                } else {
                    colors.fillColor = 0L;
                }
                clientData.context.renderer.fillRectangle(boundsCopy, (short) 0, params, colors, clientData, drawContext,
                        context);
                if (!pressed) {
                    for (short step = 1; step <= stepCount; step++) {
                        short offset = (short) (step - 1);
                        long shadowColor = colorTable.innerSegments[step - 1];
                        long highlightColor = colorTable.outerSegments[step - 1];
                        trianglePoints[0] = ctx.Visuelembase.offsetPoint(boundsCopy.points[3], offset,
                                (short) (0 - offset), context);
                        trianglePoints[1] = ctx.Visuelembase.offsetPoint(boundsCopy.points[0], offset, offset, context);
                        trianglePoints[2] = ctx.Visuelembase.offsetPoint(boundsCopy.points[1], (short) (0 - offset),
                                offset, context);
                        colors.fillColor = pressed ? shadowColor : highlightColor;
                        clientData.context.renderer.fillPolygon(triangle, (short) 1, params, colors, clientData,
                                drawContext, context);
                        trianglePoints[0] = ctx.Visuelembase.offsetPoint(boundsCopy.points[1], (short) (0 - offset),
                                (short) (1 + offset), context);
                        trianglePoints[1] = ctx.Visuelembase.offsetPoint(boundsCopy.points[2], (short) (0 - offset),
                                (short) (0 - offset), context);
                        trianglePoints[2] = ctx.Visuelembase.offsetPoint(boundsCopy.points[3], (short) (1 + offset),
                                (short) (0 - offset), context);
                        colors.fillColor = pressed ? highlightColor : shadowColor;
                        clientData.context.renderer.fillPolygon(triangle, (short) 1, params, colors, clientData,
                                drawContext, context);
                    }
                }
            }
            return result;
        }

        public boolean offsetBounds(Bounds bounds, short deltaX, short deltaY, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            if (bounds == ctx.Visuelembase.VisuConstants.nullValue) {
                return false;
            }
            for (short i = 0; i <= 3; i++) {
                bounds.points[i].x = (short) (bounds.points[i].x + deltaX);
                bounds.points[i].y = (short) (bounds.points[i].y + deltaY);
            }
            return true;
        }

        public char[] Visu_FctBufferPrintfRealConverted(char[] format, float value, IGlobalContext context) {
            return ((__GlobalContext) context).__theglobalvisualizationinstance__
                    .Visu_FctBufferPrintfRealConverted(format, value);
        }

        // Maps a visualization cursor id to the cursor code used by the client
        public short mapCursorType(long cursor, IGlobalContext context) {
            int code;
            if (cursor == 0L) {
                code = 0;
            } else if (cursor == 2L) {
                code = 2;
            } else if (cursor == 10L) {
                code = 15;
            } else if (cursor == 6L) {
                code = 14;
            } else if (cursor == 3L) {
                code = 3;
            } else if (cursor == 11L) {
                code = 16;
            } else if (cursor == 7L) {
                code = 1;
            } else if (cursor == 4L) {
                code = 5;
            } else if (cursor == 12L) {
                code = 17;
            } else if (cursor == 8L) {
                code = 4;
            } else if (cursor == 5L) {
                code = 28;
            } else if (cursor == 13L) {
                code = 27;
            } else if (cursor == 9L) {
                code = 26;
            } else if (cursor == 14L) {
                code = 6;
            } else if (cursor == 15L) {
                code = 22;
            } else if (cursor == 20L) {
                code = 20;
            } else if (cursor == 19L) {
                code = 18;
            } else if (cursor == 18L) {
                code = 7;
            } else if (cursor == 21L) {
                code = 19;
            } else if (cursor == 16L) {
                code = 8;
            } else if (cursor == 17L) {
                code = 31;
            } else {
                code = 29;
            }
            return (short) code;
        }

        public long copyChars(__IecString destination, __IecString source, long start, long maxLength,
                IGlobalContext context) {
            char[] target = destination.value;
            char[] sourceChars = source.value;
            int targetIndex = (int) start;
            int sourceIndex = 0;
            for (; targetIndex < target.length - 1 && targetIndex < maxLength && sourceIndex < sourceChars.length
                    && sourceChars[sourceIndex] != 0; targetIndex++, sourceIndex++) {
                target[targetIndex] = sourceChars[sourceIndex];
            }
            if (targetIndex < target.length) {
                target[targetIndex] = 0;
            }
            return targetIndex;
        }

        public IDialogInterface Visu_FctGetDialogInterfaceConverted(IVisualisationDialogIEC dialog,
                IGlobalContext context) {
            return ((__GlobalContext) context).__theglobalvisualizationinstance__
                    .Visu_FctGetDialogInterfaceConverted(dialog);
        }

        public void drawErrorText(ClientData clientData, Bounds bounds, String text, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            FontData font = new FontData(context);
            font.color = 16711680L;
            clientData.context.renderer.drawText(bounds, font, __IecString.__toCharArray(text),
                    ctx.Visuelembase.VisuGlobals.bWString, 5L, true, clientData, clientData.drawContext, context);
        }

        public char[] printfOnlineVariable(TextFormat format, char[] text, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            char[] result = null;
            IVisuOnlineVariable variable = ((TooltipData) format).getVariable(context);
            if (variable != ctx.Visuelembase.VisuConstants.nullValue) {
                result = ctx.Visuelembase.Visu_FctPrintfForVisuStringConverted(text, variable, context);
            }
            return result;
        }

        public char[] Visu_FctGetErrorTextConverted(long errorCode, IGlobalContext context) {
            return ((__GlobalContext) context).__theglobalvisualizationinstance__.Visu_FctGetErrorTextConverted(errorCode);
        }

        public long Visu_FctGetMaximalElementsInList(IVisualElementIEC[] elements, short count, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            long total = 0L;
            for (short i = 0; i <= count - 1; i++) {
                total += ctx.Visuelembase.getMaxSubelementCount(elements[i], context);
            }
            return total;
        }

        public boolean drawBackground(ClientData clientData, __IecString text, Point textExtent, long flags,
                long color, Point size, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            __IecString textCopy = text.__getDeepCopy();
            Point textExtentCopy = (Point) textExtent.__getDeepCopy(context);
            Point sizeCopy = (Point) size.__getDeepCopy(context);
            boolean result = false;
            Bounds bounds = new Bounds(context);
            Point origin = new Point(context);
            DrawParams textState = new DrawParams(context);
            ColorSettings colors = new ColorSettings(context);
            DrawParams params = new DrawParams(context);
            ctx.Visuelembase.setBoundsFromCorners(origin, sizeCopy, bounds, context);
            Renderer renderer = clientData.context.renderer;
            renderer.setOverlayMode((short) 1, clientData, context);
            if ((flags & ctx.Visuelembase.VisuConstants.dbfNoBgColor) == 0L) {
                colors.fillColor = color;
                colors.frameColor = color;
                params.lineWidth = 0;
                params.lineStyle = 0L;
                params.fillStyle = 0L;
                renderer.fillRectangle(bounds, (short) 0, params, colors, clientData, clientData.drawContext, context);
            } else {
                flags &= ~ctx.Visuelembase.VisuConstants.dbfNoBgColor;
            }
            if (__IecString.__LEN(textCopy) > 0) {
                textState.lineWidth = 0;
                textState.fillStyle = 0L;
                ctx.Visuelembase.setBoundsFromCorners(origin, textExtentCopy, bounds, context);
                renderer.drawTextWithFont(new __IecString(ctx.Visuelembase.VisuGlobals.defaultFontName), textCopy,
                        bounds, flags, textState, 0L, 0L, clientData, clientData.drawContext, context);
            }
            renderer.setOverlayMode((short) 0, clientData, context);
            return result;
        }

        public boolean Visu_FctHandleVisuDrawBackground(IVisuStructClientData clientData,
                IVisualisationIEC visualization, String text, IVisuStructPoint textExtent, long flags,
                long backgroundColor, BooleanWrapper repaint, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            Point textExtentCopy = (Point) ((Point) textExtent).__getDeepCopy(context);
            boolean result = false;
            new Point(context);
            if (repaint.value || ctx.Visuelembase.isByteFlagSet(((ClientData) clientData).flags, (short) 1, context)
                    || ctx.Visuelembase.isByteFlagSet(((ClientData) clientData).flags, (short) 2, context)) {
                Point size = (Point) visualization.GetSize(context);
                ctx.Visuelembase.drawBackground((ClientData) clientData, new __IecString(text), textExtentCopy, flags,
                        backgroundColor, size, context);
                if (repaint.value) {
                    repaint.value = false;
                }
            }
            return result;
        }

        public boolean Visu_FctCallFrameSetPathElementInfo(IVisualElementIEC element, IVisualisationIEC visualization,
                String elementName, String pathPrefix, long index, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            boolean result = false;
            __IecString path = new __IecString(255);
            ElementInfoStruct info = new ElementInfoStruct(context);
            if (__IecString.__LEN(pathPrefix) > 0) {
                path.__MOVE(__IecString.__CONCAT(pathPrefix, "."));
                path.__MOVE(__IecString.__CONCAT(path, visualization.GetName(false, context)));
            } else {
                path.__MOVE(__IecString.__CONCAT(path, visualization.GetName(true, context)));
            }
            if (index > 0L) {
                path.__MOVE(__IecString.__CONCAT(path, "_"));
                path.__MOVE(__IecString.__CONCAT(path, __ConversionFunctions.DWORD_TO_STRING(index)));
            }
            path.__MOVE(__IecString.__CONCAT(path, "."));
            path.__MOVE(__IecString.__CONCAT(path, elementName));
            info.recursive = true;
            info.write = true;
            info.service = ctx.Visuelembase.ElementInfoServices.setFramePath;
            info.__valueString = path;
            element.ElementInfo(info, context);
            return result;
        }

        public void VisuFctDrawElementNotAvailable(IVisuStructClientData clientData, IVisuStructSimpleRectangle rectangle,
                IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            Rect rect = (Rect) ((Rect) rectangle).__getDeepCopy(context);
            Bounds bounds = new Bounds(context);
            int shape = 0;
            ColorSettings colors = new ColorSettings(context);
            DrawParams params = new DrawParams(context);
            ctx.Visuelembase.setBoundsFromCorners(rect.topLeft, rect.bottomRight, bounds, context);
            params.lineWidth = 1;
            params.lineStyle = 0L;
            params.fillStyle = 0L;
            colors.fillColor = 16711680L;
            ((ClientData) clientData).context.renderer.drawShape(bounds, (short) shape, params, colors, true,
                    (ClientData) clientData, ((ClientData) clientData).drawContext, context);
            ((ClientData) clientData).context.renderer.drawShape(bounds, (short) 3, params, colors, true,
                    (ClientData) clientData, ((ClientData) clientData).drawContext, context);
            ((ClientData) clientData).context.renderer.drawShape(bounds, (short) 4, params, colors, true,
                    (ClientData) clientData, ((ClientData) clientData).drawContext, context);
        }
    }

    public class __Cmpvisuhandler {
        public EventType EventType;
    }

    public class __Cmplog {
        public LogConstants LogConstants;

        public int logMessage(int logger, __IecString component, int logClass, int errorId, int infoId,
                __IecString text, IGlobalContext context) {
            return ((__GlobalContext) context).__theglobalvisualizationinstance__
                    .LogMessage(logClass, errorId, infoId, text.GetString());
        }
    }

    public class __Visuinterfaces {
        public InterfaceGlobals InterfaceGlobals;
    }

    public class __Visuinputs {
        public InputsGlobals InputsGlobals;
        public InputsGlobals InputGlobals; // TraceElement2's name for the same list object
        public InputsConstants InputsConstants;
        public InputsGlobals Handlers; // WebVisuElement's name for the same list object
        public InputsConstants InputInfo, InputResults; // VisualElement's and ElementTrend's names for the same list object
    }

    public class __Visuelems {
        public ElemsGlobals ElemsGlobals;
    }

    public class __Visuelemmeter {
        public MeterGlobals MeterGlobals;
        public MeterConstants MeterConstants;
        public MeterGlobals MeterBuffers; // MeterElement's name for the same list object
        public MeterGlobals __scratch; // RoundMeterElement's name for the same list object
        public MeterConstants constants; // RoundMeterElement's name for the same list object
        public MeterConstants Constants; // CircleTable's name for the same list object
    }

    public class __Visuelemswincontrols {
        public WinControlsGlobals WinControlsGlobals;
        public WinControlsGlobals SliderConstants; // SliderElement's name for the same list object
        public WinControlsGlobals Constants; // TableElement's name for the same list object
        public WinControlsGlobals frame; // SwinControlElement's name for the same list object
        public WinControlsGlobals Globals; // WinControlElement's name for the same list object
    }

    public class __Standard {
        public __IecString RIGHT(__IecString text, short count, IGlobalContext context) {
            __IecString textCopy = text.__getDeepCopy();
            __IecString result = new __IecString(255);
            short targetIndex = 0;
            short length = __IecString.__LEN(textCopy);
            if (count >= length) {
                result.__MOVE(textCopy);
                return result;
            }
            for (short sourceIndex = (short) (length - count); sourceIndex <= length; sourceIndex++) {
                result.setCharacter(targetIndex, textCopy.getCharacter(sourceIndex));
                targetIndex++;
            }
            return result;
        }
    }

    public class __Cmpdynamictext {
        public boolean DynamicTextChangeLanguage(__IecString language, IGlobalContext context) {
            return ((__GlobalContext) context).__theglobalvisualizationinstance__.DynamicTextChangeLanguage(language);
        }

        public __IecString DynamicTextGetTextW(__IecString textList, __IecString textId, IGlobalContext context) {
            return new __IecString(((__GlobalContext) context).__theglobalvisualizationinstance__
                    .DynamicTextGetTextW(textList.value, textId.value));
        }

        public __IecString DynamicTextGetDefaultTextW(__IecString textList, __IecString textId, IGlobalContext context) {
            return new __IecString(((__GlobalContext) context).__theglobalvisualizationinstance__
                    .DynamicTextGetDefaultTextW(textList.value, textId.value));
        }
    }

    public class __Visuelemtrace {
        public short sign(short value, IGlobalContext context) {
            int result = 0;
            if (value < 0) {
                result = -1;
            }
            if (value == 0) {
                result = 0;
            }
            if (value > 0) {
                result = 1;
            }
            return (short) result;
        }

        public LabelSize getLabelSize(__IecString text, FontData font, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            LabelSize size = new LabelSize(context);
            if (text != ctx.Visuelembase.VisuConstants.nullValue) {
                size.height = font.size + 3;
                short length = __IecString.__LEN(text);
                if (1 <= length && length <= 3) {
                    size.width = (short) (int) Math.pow(length, 2.0) + font.size * 3;
                } else if (4 <= length && length <= 5) {
                    size.width = (float) ((short) (int) Math.pow(length, 2.0) + length + font.size * 3.5);
                } else if (6 <= length && length <= 7) {
                    size.width = (short) (int) Math.pow(length, 2.0) + length + font.size * 2;
                } else {
                    size.width = length * 3 + font.size * 2;
                }
            }
            return size;
        }

        public boolean checkValue(FloatWrapper value, IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            boolean result = false;
            if (value != ctx.Visuelembase.VisuConstants.nullValue) {
                float current = value.value;
                if (Float.isNaN(current) || Float.isInfinite(current)) {
                    result = true;
                } else {
                    result = false;
                }
            }
            return result;
        }

        public float roundToDigits(float value, int digits, IGlobalContext context) {
            return (float) (Math.floor(value * Math.pow(10.0, digits) + 0.5) / Math.pow(10.0, digits));
        }

        public Bounds getLabelBounds(LabelSize size, float x, float y, boolean below, boolean left,
                IGlobalContext context) {
            __GlobalContext ctx = (__GlobalContext) context;
            Bounds bounds = new Bounds(context);
            if (size != ctx.Visuelembase.VisuConstants.nullValue && below) {
                bounds.points[0].x = (short) (__ConversionFunctions.REAL_TO_INT(x - size.width / 2.0F) - 3);
                bounds.points[0].y = (short) (__ConversionFunctions.REAL_TO_INT(y) + 1);
                bounds.points[1].x = (short) (__ConversionFunctions.REAL_TO_INT(x + size.width / 2.0F) + 4);
                bounds.points[1].y = (short) (__ConversionFunctions.REAL_TO_INT(y) + 1);
                bounds.points[2].x = (short) (__ConversionFunctions.REAL_TO_INT(x + size.width / 2.0F) + 4);
                bounds.points[2].y = (short) (__ConversionFunctions.REAL_TO_INT(y + size.height) + 1);
                bounds.points[3].x = (short) (__ConversionFunctions.REAL_TO_INT(x - size.width / 2.0F) - 3);
                bounds.points[3].y = (short) (__ConversionFunctions.REAL_TO_INT(y + size.height) + 1);
            } else if (size != ctx.Visuelembase.VisuConstants.nullValue && left) {
                bounds.points[0].x = __ConversionFunctions.REAL_TO_INT(x - size.width / 2.0F);
                bounds.points[0].y = __ConversionFunctions.REAL_TO_INT(y - size.height);
                bounds.points[1].x = __ConversionFunctions.REAL_TO_INT(x);
                bounds.points[1].y = __ConversionFunctions.REAL_TO_INT(y - size.height);
                bounds.points[2].x = __ConversionFunctions.REAL_TO_INT(x);
                bounds.points[2].y = __ConversionFunctions.REAL_TO_INT(y + size.height);
                bounds.points[3].x = __ConversionFunctions.REAL_TO_INT(x - size.width / 2.0F);
                bounds.points[3].y = __ConversionFunctions.REAL_TO_INT(y + size.height);
            }
            return bounds;
        }
    }

    public __GlobalContext() {
        Visuelembase.__DrawContext__value0 = 0L;
        Visuelembase.__DrawContext__value1 = 1L;
        Visuelembase.__DrawContext__value2 = 2L;
        Visuelembase.__DrawContext__value3 = 3L;
        Visuelembase.__DrawContext__value4 = 4L;
        Visuelembase.__DrawContext__value5 = 5L;
        Visuelembase.__DrawContext__value6 = 6L;
        Visuelembase.__DrawContext__value7 = 7L;
        Visuelembase.__DrawContext__value8 = 8L;
        Visuelembase.__DrawContext__value9 = 9L;
        Visuelembase.__DrawContext__value10 = 10L;
        Visuelembase.__DrawContext__value11 = 11L;
        Visuelembase.__DrawContext__value12 = 12L;
        Visuelembase.__DrawContext__value13 = 13L;
        Visuelembase.__DrawContext__value14 = 14L;
        Visuelembase.__DrawContext__value15 = 15L;
        Visuelembase.__DrawContext__value16 = 16L;
        Visuelembase.__DrawContext__value17 = 17L;
        Visuelembase.__DrawContext__value18 = 18L;
        Visuelembase.__DrawContext__value19 = 19L;
        Visuelembase.__DrawContext__value20 = 20L;
        Visuelembase.__DrawContext__value21 = 21L;
        Visuelembase.__DrawContext__value22 = 22L;
        Visuelembase.__DrawContext__value23 = 23L;
        Visuelembase.__DrawContext__value24 = 24L;
        Visuelembase.__DrawContext__value25 = 25L;
        Visuelembase.__Renderer__setOverlayMode__active = false;
        Visuelembase.__BufferReader__firstFlag = false;
        Visuelembase.__BufferReader__secondFlag = false;
        Visuelembase.__processClient__renderState = new RenderState(this);
        Visuelembase.VisuConstants = new VisuConstants(this);
        Visuelembase.ElemBaseConstants = new ElemBaseConstants(this);
        Cmpvisuhandler.EventType = new EventType(this);
        Cmplog.LogConstants = new LogConstants(this);
        Visuelembase.VisuGlobals = new VisuGlobals(this);
        Visuelembase.ElemBaseState = new ElemBaseState(this);
        Visuelembase.PainterIds = new PainterIds(this);
        Visuelembase.ElemBaseSettings = new ElemBaseSettings(this);
        Visuelembase.VisuLimits = new VisuLimits(this);
        Visuelembase.DialogLimits = new DialogLimits(this);
        Visuelembase.FocusNavigation = new FocusNavigation(this);
        Visuelembase.FocusCommands = Visuelembase.FocusNavigation;
        Visuelembase.TargetSearch = Visuelembase.HitTypes = Visuelembase.Traverse = Visuelembase.FocusNavigation;
        Visuelembase.ElementInfoServices = new ElementInfoServices(this);
        Visuelembase.BaseInputGlobals = new BaseInputGlobals(this);
        Visuinterfaces.InterfaceGlobals = new InterfaceGlobals(this);
        Visuelembase.ItcTags = new ItcTags(this);
        Visuinputs.InputsGlobals = new InputsGlobals(this);
        Visuinputs.InputsConstants = new InputsConstants(this);
        Visuinputs.InputGlobals = Visuinputs.InputsGlobals;
        Visuinputs.Handlers = Visuinputs.InputsGlobals;
        Visuinputs.InputInfo = Visuinputs.InputResults = Visuinputs.InputsConstants;
        Visuelems.ElemsGlobals = new ElemsGlobals(this);
        Visuelembase.Constants = Visuelems.ElemsGlobals;
        Visuelemmeter.MeterGlobals = new MeterGlobals(this);
        Visuelemmeter.MeterConstants = new MeterConstants(this);
        Visuelemmeter.MeterBuffers = Visuelemmeter.MeterGlobals;
        Visuelemmeter.__scratch = Visuelemmeter.MeterGlobals;
        Visuelemmeter.constants = Visuelemmeter.MeterConstants;
        Visuelemmeter.Constants = Visuelemmeter.MeterConstants;
        Visuelemswincontrols.WinControlsGlobals = new WinControlsGlobals(this);
        Visuelemswincontrols.SliderConstants = Visuelemswincontrols.WinControlsGlobals;
        Visuelemswincontrols.Constants = Visuelemswincontrols.WinControlsGlobals;
        Visuelemswincontrols.frame = Visuelemswincontrols.WinControlsGlobals;
        Visuelemswincontrols.Globals = Visuelemswincontrols.WinControlsGlobals;
        Visuinterfaces.InterfaceGlobals.__Init(this);
        Visuelembase.BaseInputGlobals.__Init(this);
        Cmplog.LogConstants.__Init(this);
        Cmpvisuhandler.EventType.__Init(this);
        Visuelembase.ElemBaseConstants.__Init(this);
        Visuelembase.ElemBaseState.__Init(this);
        Visuelembase.PainterIds.__Init(this);
        Visuelembase.ElemBaseSettings.__Init(this);
        Visuelembase.VisuLimits.__Init(this);
        Visuelembase.DialogLimits.__Init(this);
        Visuelembase.FocusNavigation.__Init(this);
        Visuelembase.ElementInfoServices.__Init(this);
        Visuelembase.ItcTags.__Init(this);
        Visuelembase.VisuConstants.__Init(this);
        Visuelembase.VisuGlobals.__Init(this);
        Visuelemmeter.MeterGlobals.__Init(this);
        Visuelemmeter.MeterConstants.__Init(this);
        Visuelems.ElemsGlobals.__Init(this);
        Visuelemswincontrols.WinControlsGlobals.__Init(this);
        Visuinputs.InputsGlobals.__Init(this);
        Visuinputs.InputsConstants.__Init(this);
        Visuelembase.cycleHandler = new CycleHandler(this);
        Visuelembase.DeferredGlobals = new DeferredGlobals(this);
        Visuelembase.DeferredResources = new DeferredResources(this);
        Plc_prg = new Plc_prg(this);
    }

    @Override
    public long GetVisuDbfFixedValue() {
        return Visuelembase.VisuConstants.dbfFixed;
    }

    @Override
    public long GetVisuDbfNoBgColorValue() {
        return Visuelembase.VisuConstants.dbfNoBgColor;
    }

    @Override
    public long GetVisuVfSetFullRRepaintValue() {
        return Visuelembase.VisuConstants.vfSetFullRRepaint;
    }

    @Override
    public long GetVisuComplexInitValue() {
        return Visuelembase.VisuConstants.complexInit;
    }

    @Override
    public long GetVisuComplexUpdateValue() {
        return Visuelembase.VisuConstants.complexUpdate;
    }

    @Override
    public short GetEditboxSuccessValue() {
        return Visuelembase.VisuConstants.editboxSuccess;
    }

    @Override
    public short GetEditboxFailedValue() {
        return Visuelembase.VisuConstants.editboxFailed;
    }

    @Override
    public short GetVisuEleminfoMaxSubelementCountValue() {
        return Visuelembase.ElementInfoServices.maxSubelementCount;
    }

    @Override
    public short GetVisuEleminfoSetFramePathValue() {
        return Visuelembase.ElementInfoServices.setFramePath;
    }

    @Override
    public short GetVisuEleminfoVisuVisibilityValue() {
        return Visuelembase.ElementInfoServices.visuVisibility;
    }

    @Override
    public short GetVisuEleminfoServiceHandledOkValue() {
        return Visuelembase.ElementInfoServices.serviceHandledOk;
    }

    @Override
    public short GetVisuEleminfoServiceUnknownValue() {
        return Visuelembase.ElementInfoServices.serviceUnknown;
    }

    @Override
    public short GetVisuItcTagExecuteapplicationClientValue() {
        return Visuelembase.ItcTags.itcTagExecuteapplicationClient;
    }

    @Override
    public short GetVisuItcTagPrintcommandValue() {
        return Visuelembase.ItcTags.itcTagPrintcommand;
    }

    @Override
    public IVisuStructTextProperties GetVisuDummyTextProperties() {
        return Visuelembase.VisuGlobals.dummyTextProperties;
    }

    @Override
    public boolean GetVisuGlobalsVisualizationOnline() {
        return Visuelembase.VisuGlobals.visualizationOnline;
    }

    @Override
    public boolean GetVisuGlobalsbWString() {
        return Visuelembase.VisuGlobals.bWString;
    }

    @Override
    public IVisuTextTranslator GetDynamicTextTranslator() {
        return Visuelembase.VisuGlobals.dynamicTextTranslator;
    }

    @Override
    public boolean Visu_FctSetByteFlag(ShortWrapper flags, short flag, IGlobalContext context) {
        return Visuelembase.Visu_FctSetByteFlag(flags, flag, context);
    }

    @Override
    public boolean Visu_FctAssignElemNumbers(IVisualElementIEC[] elements, int count, int startNumber,
            IGlobalContext context) {
        return Visuelembase.Visu_FctAssignElemNumbers(elements, count, startNumber, context);
    }

    @Override
    public long Visu_FctGetMaximalElementsInList(IVisualElementIEC[] elements, short count, IGlobalContext context) {
        return Visuelembase.Visu_FctGetMaximalElementsInList(elements, count, context);
    }

    @Override
    public boolean Visu_FctHandleVisuDrawBackground(IVisuStructClientData clientData, IVisualisationIEC visualization,
            String text, IVisuStructPoint textExtent, long flags, long backgroundColor, BooleanWrapper repaint,
            IGlobalContext context) {
        return Visuelembase.Visu_FctHandleVisuDrawBackground(clientData, visualization, text, textExtent, flags,
                backgroundColor, repaint, context);
    }

    @Override
    public boolean Visu_FctCallFrameSetPathElementInfo(IVisualElementIEC element, IVisualisationIEC visualization,
            String elementName, String pathPrefix, long index, IGlobalContext context) {
        return Visuelembase.Visu_FctCallFrameSetPathElementInfo(element, visualization, elementName, pathPrefix, index,
                context);
    }

    @Override
    public void VisuFctDrawElementNotAvailable(IVisuStructClientData clientData, IVisuStructSimpleRectangle rectangle,
            IGlobalContext context) {
        Visuelembase.VisuFctDrawElementNotAvailable(clientData, rectangle, context);
    }
}
