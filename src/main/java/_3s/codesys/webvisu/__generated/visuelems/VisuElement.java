/*
 * Implements one visualisation element that turns configured properties into a polygon with text,
 * drawn each cycle through the renderer held in its client data. Configuration runs in three steps
 * keyed by the same numeric property ids. CreateAnimationInstances allocates the optional parts,
 * CreateMultipleUsageInstances gives the element its own font style and caption objects, and
 * SetValuesGeneric then writes values into them, so that order must be kept. Update rebuilds the
 * working fields (elementState, fontStyleState, drawParamsState, colorSettingsState,
 * currentBounds) from the configured ones and lets each present part adjust them. Paint,
 * drawFocus, ContainsPoint and GetUpdateRects read that working state, and they share boundsState
 * as a scratch polygon that each of them overwrites.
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
import _3s.codesys.webvisu.__generated.visuelembase.BoundsState;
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
import _3s.codesys.webvisu.__generated.visuelembase.ColorSet;
import _3s.codesys.webvisu.__generated.visuelembase.DrawStyle;
import _3s.codesys.webvisu.__generated.visuelembase.Animation;
import _3s.codesys.webvisu.__generated.visuelembase.FontSpec;
import _3s.codesys.webvisu.__generated.visuelembase.ColorAnimation;
import _3s.codesys.webvisu.__generated.visuelembase.StyleAnim;
import _3s.codesys.webvisu.__generated.visuelembase.ClickAnim;
import _3s.codesys.webvisu.__generated.visuelembase.ElementBuffer;
import _3s.codesys.webvisu.__generated.visuelembase.UpdateRecord;
import _3s.codesys.webvisu.__generated.visuelembase.TooltipData;
import _3s.codesys.webvisu.__generated.visuelembase.TextData;
import _3s.codesys.webvisu.__generated.visuinputs.InputHandler;

import java.util.Hashtable;

public class VisuElement implements IVisualElementIEC, ElementHandler, IVisualElementIECGenericAccess {
    /**
     * Text used for drawing. Update copies the label text and tooltip into it each cycle, and the
     * translator and drawFocus may then change it.
     */
    public TextData textData;
    /**
     * Configured visibility and input flags. Update copies it into elementState at the start of
     * every cycle, so flags a click animation set in one cycle do not carry into the next.
     */
    public ElementState stateTemplate;
    /**
     * Holds the renderer, draw context and update records. It is null until SetClientData runs,
     * and the drawing, hit-test and update-rectangle methods dereference it.
     */
    public ClientData clientData;
    /**
     * Rectangle of currentBounds, recomputed at the start of every Paint and used for the text and
     * the error marker.
     */
    public Bounds drawBounds;
    /**
     * Scratch polygon. Paint, drawFocus, ContainsPoint and GetUpdateRects each copy currentBounds
     * into it before transforming or drawing, so its contents only hold within one call.
     */
    public BoundsState boundsState;
    /**
     * Set by SetStaticState. When true, Update skips all animation and GetUpdateRects reports
     * nothing.
     */
    public boolean isStatic;
    public IVisualisationIEC visualisation;
    /**
     * Stays -1 until ElementInfo writes back the index chosen by handleElementInfo. While it is
     * negative, HandleInput dispatches nothing and isActive does not consult the input handler.
     */
    public int elementIndex;
    /**
     * Reference to this element, compared against the origin in findFocus when focus moves by
     * element.
     */
    public IVisualElementIEC selfElement;
    public ElementHandler selfHandler;
    /**
     * Passed to drawPolygon as the polygon mode and narrowed from the configured Integer.
     */
    public short layoutMode;
    /**
     * Configured polygon. Update uses it as the geometry whenever there is no element buffer.
     */
    public BoundsState defaultBounds;
    /**
     * Reference point passed to the geometric animation in Update.
     */
    public Point anchor;
    /**
     * Configured normal and alarm colours. Update starts each cycle from the normal pair, and the
     * colour animation receives a copy of the alarm pair.
     */
    public ColorSet colors;
    /**
     * Configured line width, fill and line style, copied field by field into drawParamsState in
     * Update.
     */
    public DrawStyle drawStyle;
    /**
     * Text key handed to the translator together with tooltipKey. __init never assigns either key,
     * so they keep their values across resetState.
     */
    public char[] labelKey;
    public char[] tooltipKey;
    /**
     * Configured label text and tooltip, the source that Update copies into textData.
     */
    public TextData labelData;
    /**
     * Configured font and alignment. It starts as the shared default from global settings, and
     * only after CreateMultipleUsageInstances is it an instance of this element.
     */
    public FontStyle fontStyle;
    /**
     * Optional parts. Each stays null until CreateAnimationInstances allocates it for a matching
     * id, and their presence decides isStatic and what Update and computeChangeStamp do.
     */
    public Animation animation;
    public ElementBuffer elementBuffer;
    public TooltipData tooltip;
    public CaptionBinding caption;
    public FontSpec fontSpec;
    public ColorAnimation colorAnim;
    public StyleAnim styleAnim;
    public ClickAnim clickAnim;
    /**
     * Receives input events and decides per element whether input is active. It is assigned
     * directly from the property table.
     */
    public InputHandler inputHandler;
    /**
     * Working polygon rebuilt by Update from defaultBounds or the element buffer and possibly
     * moved by the animation. Every drawing and hit-test method reads it.
     */
    public BoundsState currentBounds;
    /**
     * Working font, line and colour settings plus working visibility flags, rebuilt by Update each
     * cycle from the configured fields and then changed by the animation parts.
     */
    public FontStyle fontStyleState;
    public ColorSettings colorSettingsState;
    public DrawParams drawParamsState;
    public ElementState elementState;

    /**
     * A nonzero value makes Paint draw the error marker (within the range it checks) and
     * GetTooltip return error text, and it is folded into computeChangeStamp.
     */
    protected long errorCode = 0;
    protected String errorText = "???";

    /**
     * Runs resetState, which calls __init, so every field has its default before any configuration
     * step.
     */
    public VisuElement(final IGlobalContext context) {
        final __GlobalContext gctx = (__GlobalContext) context;
        this.resetState(false, false, context);
    }

    /**
     * Allocates fresh value objects for the geometry, text and working state, and leaves the
     * optional parts and client data null. fontStyle and caption are references to shared defaults
     * from the global settings, not copies, which is why CreateMultipleUsageInstances must replace
     * them before SetValuesGeneric writes into them.
     */
    public void __init(final IGlobalContext context) {
        final __GlobalContext gctx = (__GlobalContext) context;
        this.textData = new TextData(context);
        this.stateTemplate = new ElementState(context);
        this.clientData = null;
        this.drawBounds = new Bounds(context);
        this.boundsState = new BoundsState(context);
        this.isStatic = false;
        this.visualisation = null;
        // -1 marks the index as unassigned until ElementInfo sets it.
        this.elementIndex = -1;
        this.selfElement = this;
        this.selfHandler = this;
        this.layoutMode = (short)0;
        this.defaultBounds = new BoundsState(context);
        this.anchor = new Point(context);
        this.colors = new ColorSet(context);
        this.drawStyle = new DrawStyle(context);
        this.labelData = new TextData(context);
        this.fontStyle = gctx.Visuelembase.ElemBaseSettings.defaultTextStyle;
        this.animation = null;
        this.elementBuffer = null;
        this.tooltip = null;
        this.caption = gctx.Visuelembase.ElemBaseSettings.defaultCaption;
        this.fontSpec = null;
        this.colorAnim = null;
        this.styleAnim = null;
        this.clickAnim = null;
        this.inputHandler = null;
        this.currentBounds = new BoundsState(context);
        this.fontStyleState = new FontStyle(context);
        this.colorSettingsState = new ColorSettings(context);
        this.drawParamsState = new DrawParams(context);
        this.elementState = new ElementState(context);
    }

    /**
     * Builds a new element, which runs a full __init, and then overwrites its fields from this one
     * with __MOVE.
     */
    @Override
    public Object __getDeepCopy(IGlobalContext context) {
        __GlobalContext gctx = (__GlobalContext) context;
        VisuElement obj = new VisuElement(context);
        obj.__MOVE(this, context);
        return obj;
    }

    /**
     * Value objects such as the bounds, colours, styles and working state are deep-copied. Client
     * data, visualisation, the optional parts, fontStyle, caption and both key arrays are assigned
     * by reference and stay shared with the source. selfElement and selfHandler are copied too, so
     * in the copy they still point at the source element.
     */
    @Override
    public void __MOVE(Object src, IGlobalContext context) {
        VisuElement obj = (VisuElement) src;
        this.textData = (TextData) obj.textData.__getDeepCopy(context);
        this.stateTemplate = (ElementState) obj.stateTemplate.__getDeepCopy(context);
        this.clientData = obj.clientData;
        this.drawBounds = (Bounds) obj.drawBounds.__getDeepCopy(context);
        this.boundsState = (BoundsState) obj.boundsState.__getDeepCopy(context);
        this.isStatic = obj.isStatic;
        this.visualisation = obj.visualisation;
        this.elementIndex = obj.elementIndex;
        this.selfElement = obj.selfElement;
        this.selfHandler = obj.selfHandler;
        this.layoutMode = obj.layoutMode;
        this.defaultBounds = (BoundsState) obj.defaultBounds.__getDeepCopy(context);
        this.anchor = (Point) obj.anchor.__getDeepCopy(context);
        this.colors = (ColorSet) obj.colors.__getDeepCopy(context);
        this.drawStyle = (DrawStyle) obj.drawStyle.__getDeepCopy(context);
        this.labelKey = obj.labelKey;
        this.tooltipKey = obj.tooltipKey;
        this.labelData = (TextData) obj.labelData.__getDeepCopy(context);
        this.fontStyle = obj.fontStyle;
        this.animation = obj.animation;
        this.elementBuffer = obj.elementBuffer;
        this.tooltip = obj.tooltip;
        this.caption = obj.caption;
        this.fontSpec = obj.fontSpec;
        this.colorAnim = obj.colorAnim;
        this.styleAnim = obj.styleAnim;
        this.clickAnim = obj.clickAnim;
        this.inputHandler = obj.inputHandler;
        this.currentBounds = (BoundsState) obj.currentBounds.__getDeepCopy(context);
        this.fontStyleState = (FontStyle) obj.fontStyleState.__getDeepCopy(context);
        this.colorSettingsState = (ColorSettings) obj.colorSettingsState.__getDeepCopy(context);
        this.drawParamsState = (DrawParams) obj.drawParamsState.__getDeepCopy(context);
        this.elementState = (ElementState) obj.elementState.__getDeepCopy(context);
    }

    // Assigns configured property values, each identified by a numeric property id.
    @Override
    public void SetValuesGeneric(final Hashtable ht) {
        Long id = null;
        Object value = null;

        try {
            // Keys must be Long objects: Long.equals rejects an Integer of the same value, so a
            // table keyed by Integer matches no entry and nothing is assigned.
            id = new Long(564465120L);
            if (ht.containsKey(id)) {
                value = ht.get(id);
                // Integer values are narrowed to short, keeping the low 16 bits. For example,
                // 70000 becomes 70000 - 65536 = 4464.
                this.layoutMode = (short)((Integer) value).intValue();
            }

            id = new Long(1602607585L);
            if (ht.containsKey(id)) {
                value = ht.get(id);
                // The points array is stored by reference, not copied, and count is set separately
                // from its own id.
                this.defaultBounds.points = (Point[]) value;
            }
            id = new Long(2567711679L);
            if (ht.containsKey(id)) {
                value = ht.get(id);
                this.defaultBounds.count = (short)((Integer) value).intValue();
            }

            id = new Long(550940142L);
            if (ht.containsKey(id)) {
                value = ht.get(id);
                this.anchor.x = (short)((Integer) value).intValue();
            }
            id = new Long(1473355128L);
            if (ht.containsKey(id)) {
                value = ht.get(id);
                this.anchor.y = (short)((Integer) value).intValue();
            }

            id = new Long(494569607L);
            if (ht.containsKey(id)) {
                value = ht.get(id);
                // Colour values must arrive as Long; any other type throws ClassCastException,
                // which ends the whole assignment run in the catch below.
                this.colors.normal.fillColor = (Long) value;
            }
            id = new Long(2812299069L);
            if (ht.containsKey(id)) {
                value = ht.get(id);
                this.colors.normal.frameColor = (Long) value;
            }

            id = new Long(135947015L);
            if (ht.containsKey(id)) {
                value = ht.get(id);
                this.colors.alarm.fillColor = (Long) value;
            }
            id = new Long(493260384L);
            if (ht.containsKey(id)) {
                value = ht.get(id);
                this.colors.alarm.frameColor = (Long) value;
            }

            id = new Long(2678395525L);
            if (ht.containsKey(id)) {
                value = ht.get(id);
                this.drawStyle.lineWidth = (short)((Integer) value).intValue();
            }
            id = new Long(1782330054L);
            if (ht.containsKey(id)) {
                value = ht.get(id);
                this.drawStyle.fillStyle = (short)((Integer) value).intValue();
            }
            id = new Long(2827249010L);
            if (ht.containsKey(id)) {
                value = ht.get(id);
                this.drawStyle.lineStyle = (short)((Integer) value).intValue();
            }

            id = new Long(823443203L);
            if (ht.containsKey(id)) {
                value = ht.get(id);
                // Strings are converted to char arrays for the key fields and labelData, but
                // wrapped in __IecString for font names and caption fields.
                this.labelKey = __IecString.__toCharArray((String) value);
            }
            id = new Long(3438453433L);
            if (ht.containsKey(id)) {
                value = ht.get(id);
                this.tooltipKey = __IecString.__toCharArray((String) value);
            }

            id = new Long(390574330L);
            if (ht.containsKey(id)) {
                value = ht.get(id);
                this.labelData.text = __IecString.__toCharArray((String) value);
            }
            id = new Long(571893170L);
            if (ht.containsKey(id)) {
                value = ht.get(id);
                this.labelData.tooltip = __IecString.__toCharArray((String) value);
            }

            id = new Long(2340015797L);
            if (ht.containsKey(id)) {
                value = ht.get(id);
                // This and the following font writes go into whatever fontStyle references, which
                // is this element's own instance only if CreateMultipleUsageInstances replaced the
                // shared default first.
                this.fontStyle.horizontalFlags = (short)((Integer) value).intValue();
            }
            id = new Long(2565699834L);
            if (ht.containsKey(id)) {
                value = ht.get(id);
                this.fontStyle.verticalFlags = (short)((Integer) value).intValue();
            }
            id = new Long(1603690730L);
            if (ht.containsKey(id)) {
                value = ht.get(id);
                this.fontStyle.font.Name = new __IecString((String) value);
            }
            id = new Long(4253639993L);
            if (ht.containsKey(id)) {
                value = ht.get(id);
                this.fontStyle.font.size = (short)((Integer) value).intValue();
            }
            id = new Long(2729990903L);
            if (ht.containsKey(id)) {
                value = ht.get(id);
                this.fontStyle.font.style = (Long) value;
            }
            id = new Long(1213979116L);
            if (ht.containsKey(id)) {
                value = ht.get(id);
                this.fontStyle.font.charSet = (Long) value;
            }
            id = new Long(3488306084L);
            if (ht.containsKey(id)) {
                value = ht.get(id);
                this.fontStyle.font.color = (Long) value;
            }

            id = new Long(3560616238L);
            if (ht.containsKey(id)) {
                value = ht.get(id);
                // Writes into the optional parts need the part to exist. If
                // CreateAnimationInstances did not allocate it, this dereference throws and the
                // catch stops all later assignments.
                this.animation.transform.offset.x = (short)((Integer) value).intValue();
            }
            id = new Long(2738717112L);
            if (ht.containsKey(id)) {
                value = ht.get(id);
                this.animation.transform.offset.y = (short)((Integer) value).intValue();
            }
            id = new Long(2277200375L);
            if (ht.containsKey(id)) {
                value = ht.get(id);
                this.animation.transform.rotation = (short)((Integer) value).intValue();
            }
            id = new Long(1097714728L);
            if (ht.containsKey(id)) {
                value = ht.get(id);
                this.animation.transform.scaling = (short)((Integer) value).intValue();
            }
            id = new Long(2858320360L);
            if (ht.containsKey(id)) {
                value = ht.get(id);
                this.animation.transform.angle = (short)((Integer) value).intValue();
            }

            id = new Long(1285906596L);
            if (ht.containsKey(id)) {
                value = ht.get(id);
                this.elementBuffer.points = (Point[]) value;
            }
            id = new Long(3184209983L);
            if (ht.containsKey(id)) {
                value = ht.get(id);
                this.elementBuffer.pointCount = (short)((Integer) value).intValue();
            }

            id = new Long(2477733581L);
            if (ht.containsKey(id)) {
                value = ht.get(id);
                this.tooltip.textFormat = (String) value;
                // Setting a format string also binds the tooltip part to this element and clears
                // its resolved flag, so the new format is not treated as already resolved.
                this.tooltip.owner = this;
                this.tooltip.resolved = false;
            }
            id = new Long(4168582468L);
            if (ht.containsKey(id)) {
                value = ht.get(id);
                this.tooltip.tooltipFormat = (String) value;
                this.tooltip.owner = this;
                this.tooltip.resolved = false;
            }
            id = new Long(2589246937L);
            if (ht.containsKey(id)) {
                value = ht.get(id);
                this.tooltip.flags = (Integer) value;
            }

            id = new Long(2114174855L);
            if (ht.containsKey(id)) {
                value = ht.get(id);
                // Caption writes land in the caption object; CreateMultipleUsageInstances replaces
                // the shared default with a fresh one for these same ids beforehand.
                this.caption.textList = new __IecString((String) value);
            }
            id = new Long(3774423699L);
            if (ht.containsKey(id)) {
                value = ht.get(id);
                this.caption.textId = new __IecString((String) value);
            }
            id = new Long(1759708742L);
            if (ht.containsKey(id)) {
                value = ht.get(id);
                this.caption.tooltipId = new __IecString((String) value);
            }
            id = new Long(1965383614L);
            if (ht.containsKey(id)) {
                value = ht.get(id);
                this.caption.index = (Integer) value;
            }

            id = new Long(3913753950L);
            if (ht.containsKey(id)) {
                value = ht.get(id);
                this.fontSpec.font.Name = new __IecString((String) value);
            }
            id = new Long(2073431371L);
            if (ht.containsKey(id)) {
                value = ht.get(id);
                this.fontSpec.font.size = (short)((Integer) value).intValue();
            }
            id = new Long(1845689383L);
            if (ht.containsKey(id)) {
                value = ht.get(id);
                this.fontSpec.font.style = (Long) value;
            }
            id = new Long(4141274772L);
            if (ht.containsKey(id)) {
                value = ht.get(id);
                this.fontSpec.font.charSet = (Long) value;
            }
            id = new Long(55702900L);
            if (ht.containsKey(id)) {
                value = ht.get(id);
                this.fontSpec.font.color = (Long) value;
            }
            id = new Long(518523764L);
            if (ht.containsKey(id)) {
                value = ht.get(id);
                this.fontSpec.fontIndex = (Integer) value;
            }

            id = new Long(1999528970L);
            if (ht.containsKey(id)) {
                value = ht.get(id);
                // Boolean properties must be Boolean objects. The style animation's fill and line
                // style take Long here, while drawStyle takes narrowed shorts.
                this.colorAnim.toggle = (Boolean) value;
            }
            id = new Long(3450524324L);
            if (ht.containsKey(id)) {
                value = ht.get(id);
                this.colorAnim.colors.normal.fillColor = (Long) value;
            }
            id = new Long(401380312L);
            if (ht.containsKey(id)) {
                value = ht.get(id);
                this.colorAnim.colors.normal.frameColor = (Long) value;
            }
            id = new Long(3092690914L);
            if (ht.containsKey(id)) {
                value = ht.get(id);
                this.colorAnim.colors.alarm.fillColor = (Long) value;
            }
            id = new Long(2167032090L);
            if (ht.containsKey(id)) {
                value = ht.get(id);
                this.colorAnim.colors.alarm.frameColor = (Long) value;
            }
            id = new Long(2801311658L);
            if (ht.containsKey(id)) {
                value = ht.get(id);
                this.colorAnim.binding = (Integer) value;
            }

            id = new Long(1271844420L);
            if (ht.containsKey(id)) {
                value = ht.get(id);
                this.styleAnim.style.lineWidth = (short)((Integer) value).intValue();
            }
            id = new Long(2257300284L);
            if (ht.containsKey(id)) {
                value = ht.get(id);
                this.styleAnim.style.fillStyle = (Long) value;
            }
            id = new Long(4110469609L);
            if (ht.containsKey(id)) {
                value = ht.get(id);
                this.styleAnim.style.lineStyle = (Long) value;
            }
            id = new Long(3812933378L);
            if (ht.containsKey(id)) {
                value = ht.get(id);
                this.styleAnim.bindingIndex = (Integer) value;
            }

            id = new Long(2880254039L);
            if (ht.containsKey(id)) {
                value = ht.get(id);
                this.clickAnim.state.invisible = (Boolean) value;
            }
            id = new Long(2496894244L);
            if (ht.containsKey(id)) {
                value = ht.get(id);
                this.clickAnim.state.inputDisabled = (Boolean) value;
            }
            id = new Long(1992176533L);
            if (ht.containsKey(id)) {
                value = ht.get(id);
                this.clickAnim.bindingIndex = (Integer) value;
            }

            id = new Long(2831247615L);
            if (ht.containsKey(id)) {
                value = ht.get(id);
                // The input handler is stored by reference and used by isActive, ElementInfo and
                // HandleInput.
                this.inputHandler = (InputHandler) value;
            }
            // A second id writes the same inputHandler field. When both keys are present, this
            // later assignment wins.
            id = new Long(9223372036854775793L);
            if (ht.containsKey(id)) {
                value = ht.get(id);
                this.inputHandler = (InputHandler) value;
            }
        } catch (final Exception e) {
            // Because id and value are updated before each cast, this line shows the entry that
            // failed. Every assignment after it is skipped, while earlier ones stay applied.
            System.out.println("Invalid assignment: id = " + id + ", value = " + value);
            e.printStackTrace();
        }
    }

    /**
     * For each property id whose target lives in an optional part, allocates that part if it is
     * still null. Existing parts are kept, so several ids for one part, or repeated calls, create
     * it only once and never reset values already written. Only the presence of keys matters, not
     * their values. This must run before SetValuesGeneric, and before SetStaticState, which
     * decides static versus dynamic from these parts.
     */
    @Override
    public void CreateAnimationInstances(final Hashtable ht, final IGlobalContext context) {
        Long id = null;
        Object value = null;

        try {
            id = new Long(3560616238L);
            if (ht.containsKey(id)) {
                if (null == this.animation) {
                    this.animation = new Animation(context);
                }
            }
            id = new Long(2738717112L);
            if (ht.containsKey(id)) {
                if (null == this.animation) {
                    this.animation = new Animation(context);
                }
            }
            id = new Long(2277200375L);
            if (ht.containsKey(id)) {
                if (null == this.animation) {
                    this.animation = new Animation(context);
                }
            }
            id = new Long(1097714728L);
            if (ht.containsKey(id)) {
                if (null == this.animation) {
                    this.animation = new Animation(context);
                }
            }
            id = new Long(2858320360L);
            if (ht.containsKey(id)) {
                if (null == this.animation) {
                    this.animation = new Animation(context);
                }
            }
            id = new Long(1285906596L);
            if (ht.containsKey(id)) {
                if (null == this.elementBuffer) {
                    this.elementBuffer = new ElementBuffer(context);
                }
            }
            id = new Long(3184209983L);
            if (ht.containsKey(id)) {
                if (null == this.elementBuffer) {
                    this.elementBuffer = new ElementBuffer(context);
                }
            }
            id = new Long(2477733581L);
            if (ht.containsKey(id)) {
                if (null == this.tooltip) {
                    this.tooltip = new TooltipData(context);
                }
            }
            id = new Long(4168582468L);
            if (ht.containsKey(id)) {
                if (null == this.tooltip) {
                    this.tooltip = new TooltipData(context);
                }
            }
            id = new Long(2029024410L);
            if (ht.containsKey(id)) {
                if (null == this.tooltip) {
                    this.tooltip = new TooltipData(context);
                }
            }
            id = new Long(1154294896L);
            if (ht.containsKey(id)) {
                if (null == this.tooltip) {
                    this.tooltip = new TooltipData(context);
                }
            }
            id = new Long(2589246937L);
            if (ht.containsKey(id)) {
                if (null == this.tooltip) {
                    this.tooltip = new TooltipData(context);
                }
            }
            id = new Long(2114174855L);
            if (ht.containsKey(id)) {
                if (null == this.caption) {
                    this.caption = new CaptionBinding(context);
                }
            }
            id = new Long(3774423699L);
            if (ht.containsKey(id)) {
                if (null == this.caption) {
                    this.caption = new CaptionBinding(context);
                }
            }
            id = new Long(1759708742L);
            if (ht.containsKey(id)) {
                if (null == this.caption) {
                    this.caption = new CaptionBinding(context);
                }
            }
            id = new Long(1965383614L);
            if (ht.containsKey(id)) {
                if (null == this.caption) {
                    this.caption = new CaptionBinding(context);
                }
            }
            id = new Long(3913753950L);
            if (ht.containsKey(id)) {
                if (null == this.fontSpec) {
                    this.fontSpec = new FontSpec(context);
                }
            }
            id = new Long(2073431371L);
            if (ht.containsKey(id)) {
                if (null == this.fontSpec) {
                    this.fontSpec = new FontSpec(context);
                }
            }
            id = new Long(1845689383L);
            if (ht.containsKey(id)) {
                if (null == this.fontSpec) {
                    this.fontSpec = new FontSpec(context);
                }
            }
            id = new Long(4141274772L);
            if (ht.containsKey(id)) {
                if (null == this.fontSpec) {
                    this.fontSpec = new FontSpec(context);
                }
            }
            id = new Long(55702900L);
            if (ht.containsKey(id)) {
                if (null == this.fontSpec) {
                    this.fontSpec = new FontSpec(context);
                }
            }
            id = new Long(518523764L);
            if (ht.containsKey(id)) {
                if (null == this.fontSpec) {
                    this.fontSpec = new FontSpec(context);
                }
            }
            id = new Long(1999528970L);
            if (ht.containsKey(id)) {
                if (null == this.colorAnim) {
                    this.colorAnim = new ColorAnimation(context);
                }
            }
            id = new Long(3450524324L);
            if (ht.containsKey(id)) {
                if (null == this.colorAnim) {
                    this.colorAnim = new ColorAnimation(context);
                }
            }
            id = new Long(401380312L);
            if (ht.containsKey(id)) {
                if (null == this.colorAnim) {
                    this.colorAnim = new ColorAnimation(context);
                }
            }
            id = new Long(3092690914L);
            if (ht.containsKey(id)) {
                if (null == this.colorAnim) {
                    this.colorAnim = new ColorAnimation(context);
                }
            }
            id = new Long(2167032090L);
            if (ht.containsKey(id)) {
                if (null == this.colorAnim) {
                    this.colorAnim = new ColorAnimation(context);
                }
            }
            id = new Long(2801311658L);
            if (ht.containsKey(id)) {
                if (null == this.colorAnim) {
                    this.colorAnim = new ColorAnimation(context);
                }
            }
            id = new Long(1271844420L);
            if (ht.containsKey(id)) {
                if (null == this.styleAnim) {
                    this.styleAnim = new StyleAnim(context);
                }
            }
            id = new Long(2257300284L);
            if (ht.containsKey(id)) {
                if (null == this.styleAnim) {
                    this.styleAnim = new StyleAnim(context);
                }
            }
            id = new Long(4110469609L);
            if (ht.containsKey(id)) {
                if (null == this.styleAnim) {
                    this.styleAnim = new StyleAnim(context);
                }
            }
            id = new Long(3812933378L);
            if (ht.containsKey(id)) {
                if (null == this.styleAnim) {
                    this.styleAnim = new StyleAnim(context);
                }
            }
            id = new Long(2880254039L);
            if (ht.containsKey(id)) {
                if (null == this.clickAnim) {
                    this.clickAnim = new ClickAnim(context);
                }
            }
            id = new Long(2496894244L);
            if (ht.containsKey(id)) {
                if (null == this.clickAnim) {
                    this.clickAnim = new ClickAnim(context);
                }
            }
            id = new Long(1992176533L);
            if (ht.containsKey(id)) {
                if (null == this.clickAnim) {
                    this.clickAnim = new ClickAnim(context);
                }
            }
        } catch (final Exception e) {
            // Exceptions are printed without the id, and the parts allocated before the failure
            // remain.
            e.printStackTrace();
        }
    }

    /**
     * Replaces the shared default fontStyle and caption with fresh instances of this element when
     * any of their ids is present, so SetValuesGeneric does not write into objects other elements
     * reference. Unlike CreateAnimationInstances there is no null check: each matching id
     * allocates again and only the last instance is kept, which is harmless only because it runs
     * before any values are written. Calling it after SetValuesGeneric would drop the configured
     * font and caption values.
     */
    @Override
    public void CreateMultipleUsageInstances(final Hashtable ht, final IGlobalContext context) {
        Long id = null;
        Object value = null;

        try {
            id = new Long(2340015797L);
            if (ht.containsKey(id)) {
                this.fontStyle = new FontStyle(context);
            }
            id = new Long(2565699834L);
            if (ht.containsKey(id)) {
                this.fontStyle = new FontStyle(context);
            }
            id = new Long(1603690730L);
            if (ht.containsKey(id)) {
                this.fontStyle = new FontStyle(context);
            }
            id = new Long(4253639993L);
            if (ht.containsKey(id)) {
                this.fontStyle = new FontStyle(context);
            }
            id = new Long(2729990903L);
            if (ht.containsKey(id)) {
                this.fontStyle = new FontStyle(context);
            }
            id = new Long(1213979116L);
            if (ht.containsKey(id)) {
                this.fontStyle = new FontStyle(context);
            }
            id = new Long(3488306084L);
            if (ht.containsKey(id)) {
                this.fontStyle = new FontStyle(context);
            }
            id = new Long(2114174855L);
            if (ht.containsKey(id)) {
                this.caption = new CaptionBinding(context);
            }
            id = new Long(3774423699L);
            if (ht.containsKey(id)) {
                this.caption = new CaptionBinding(context);
            }
            id = new Long(1759708742L);
            if (ht.containsKey(id)) {
                this.caption = new CaptionBinding(context);
            }
            id = new Long(1965383614L);
            if (ht.containsKey(id)) {
                this.caption = new CaptionBinding(context);
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The stored code reaches Paint, GetTooltip and computeChangeStamp, so a change also
     * invalidates the element in GetUpdateRects.
     */
    public void SetErrorState(final long newErrorCode) {
        this.errorCode = newErrorCode;
    }

    public void SetErrorText(final String newErrorText) {
        this.errorText = newErrorText;
    }

    /**
     * Both flags are ignored: it always reruns the full __init and always returns false.
     */
    public boolean resetState(final boolean includeRetain, final boolean recursive, final IGlobalContext context) {
        final boolean hasChanged = false;
        this.__init(context);
        return hasChanged;
    }

    /**
     * Returns the stored reference, which is null before SetClientData.
     */
    public IVisuStructClientData GetClientData(final IGlobalContext context) {
        final __GlobalContext gctx = null;
        return this.clientData;
    }

    /**
     * Active means visible, input not disabled and an input handler present. With such a handler
     * and a negative elementIndex, the element counts as active without asking the handler.
     * Otherwise the handler's GetElementInfo decides, and the inactive constant yields false. For
     * example, elementIndex -1 with a handler present gives true.
     */
    public boolean isActive(final IGlobalContext context) {
        final __GlobalContext gctx = (__GlobalContext) context;
        boolean isActive = false;
        InputHandler inputHandler = null;

        inputHandler = this.inputHandler;
        if (!this.elementState.invisible && !this.elementState.inputDisabled && this.inputHandler != gctx.Visuelembase.VisuConstants.nullValue) {
            if (inputHandler == gctx.Visuelembase.VisuConstants.nullValue || this.elementIndex < 0) {
                isActive = true;
            } else {
                isActive = (inputHandler.GetElementInfo(this.clientData, this, this.elementIndex, context) != gctx.Visuinputs.InputsConstants.inactive);
            }
        }

        return isActive;
    }

    /**
     * Focusability is exactly the isActive rule.
     */
    public boolean isFocusable(final IGlobalContext context) {
        return this.isActive(context);
    }

    /**
     * Copies the working font into the caller's font object and returns the alignment as
     * horizontal OR vertical flags; for example, 1 and 4 give 5. The colors argument is not
     * written, and the result is always false.
     */
    public boolean GetTextProperties(final IVisuStructFont font, final LongWrapper flags, final LongWrapper colors, final IGlobalContext context) {
        final boolean hasChanged = false;
        ((FontData) font).__MOVE(this.fontStyleState.font, context);
        flags.value = this.fontStyleState.horizontalFlags | this.fontStyleState.verticalFlags;
        return hasChanged;
    }

    /**
     * Asks the input handler whether this element is inactive, then passes visibility, input state
     * and whether input is available to handleElementInfo. The index goes through an IntWrapper so
     * handleElementInfo can assign it, and the value it leaves is stored back into elementIndex.
     * This is the only place the index leaves its initial -1. The elementInfo argument must be an
     * ElementInfoStruct.
     */
    public short ElementInfo(final IVisu_StructElementInfo elementInfo, final IGlobalContext context) {
        final __GlobalContext gctx = (__GlobalContext) context;
        short retVal = 0;
        boolean isHidden = false;
        ElementBounds bounds = null;
        InputHandler inputHandler = null;
        IntWrapper elemIndex = null;

        inputHandler = this.inputHandler;
        isHidden = false;
        bounds = new ElementBounds(context);
        if (inputHandler != gctx.Visuelembase.VisuConstants.nullValue && this.elementIndex >= 0) {
            isHidden = inputHandler.GetElementInfo(this.clientData, this, this.elementIndex, context) == gctx.Visuinputs.InputsConstants.inactive;
        }
        elemIndex = new IntWrapper(this.elementIndex);
        retVal = gctx.Visuelembase.handleElementInfo((ElementInfoStruct) elementInfo, this.elementState.invisible, this.elementState.inputDisabled, this.inputHandler != gctx.Visuelembase.VisuConstants.nullValue && !isHidden, elemIndex, bounds, context);
        this.elementIndex = elemIndex.value;

        return retVal;
    }

    /**
     * The polygon is copied into boundsState and transformed through the renderer before the test,
     * while the point is tested as given. The result depends only on pointInPolygon, and
     * clientData must be set.
     */
    public boolean ContainsPoint(final IVisuStructPoint point, final IGlobalContext context) {
        final __GlobalContext gctx = (__GlobalContext) context;
        Point localPoint = null;
        int resultState = 0;

        localPoint = (Point) ((Point) point).__getDeepCopy(context);

        if ((this.layoutMode == 0) || (this.layoutMode == 1) || (this.layoutMode == 2)) {
            resultState = 0;
        } else {
            resultState = 0;
        }

        gctx.Visuelembase.copyPolygon(this.currentBounds, this.boundsState, context);
        this.clientData.context.renderer.transformPolygon(this.boundsState, context);

        return gctx.Visuelembase.pointInPolygon(localPoint, this.boundsState, context);
    }

    /**
     * Stores the visualisation whose translator and namespace Update uses. It must run before
     * Update reaches its translation step.
     */
    public boolean Initialize(final IVisualisationIEC visu, final IGlobalContext context) {
        final boolean hasChanged = false;

        this.visualisation = visu;
        return hasChanged;
    }

    /**
     * Draws the element's polygon with the caller's focus colours and line parameters, working on
     * copies so the caller's objects stay unchanged. Text is drawn only when the fill style
     * differs from 1 and the text is non-empty. When a tooltip part exists, its format step runs
     * first in the global format buffer. The result is always false.
     */
    public boolean drawFocus(final HitInfo focus, final ColorSettings colors, final DrawParams lineParams, final short offset, final short depth, final long flags, final IGlobalContext context) {
        final __GlobalContext gctx = (__GlobalContext) context;
        ColorSettings colors2 = null;
        DrawParams drawParams2 = null;
        boolean hasChanged = false;
        long painted = 0;

        colors2 = (ColorSettings) colors.__getDeepCopy(context);
        drawParams2 = (DrawParams) lineParams.__getDeepCopy(context);
        hasChanged = false;
        painted = 0;
        if (!this.elementState.invisible) {
            gctx.Visuelembase.copyPolygon(this.currentBounds, this.boundsState, context);
            // Nothing is drawn unless the polygon, widened by the focus line width, intersects the
            // renderer's clip.
            if (this.clientData.context.renderer.intersectsClip(this.boundsState, this.clientData, drawParams2.lineWidth, context)) {
                this.clientData.context.renderer.drawPolygon(this.boundsState, this.layoutMode, drawParams2, colors2, true, true, this.clientData, this.clientData.drawContext, context);
                if ((drawParams2.fillStyle != __ConversionFunctions.DINT_TO_DWORD(1)) && (gctx.Visuelembase.getStringLength(this.textData.text, context) > 0)) {
                    if (this.tooltip != gctx.Visuelembase.VisuConstants.nullValue) {
                        char[] formatBuffer = null;
                        long formatBufferSize = 0;
                        char[] savedText = null;
                        long savedLength = 0;

                        formatBuffer = gctx.Visuelembase.VisuGlobals.formatBuffer;
                        formatBufferSize = gctx.Visuelembase.VisuConstants.formatBufferSize;
                        // The tooltip part works on this element's textData and the shared global
                        // buffer. Afterwards textData is replaced with a copy of the part's
                        // result, which holds until Update sets the text again.
                        this.tooltip.textData = this.textData;
                        this.tooltip.buffer = formatBuffer;
                        this.tooltip.bufferSize = formatBufferSize;
                        this.tooltip.format(context);
                        savedText = this.tooltip.buffer;
                        savedLength = this.tooltip.bufferSize;
                        this.textData = (TextData) this.tooltip.textData.__getDeepCopy(context);
                    }
                    this.clientData.context.renderer.drawText(gctx.Visuelembase.getPolygonBounds(this.currentBounds, context), this.fontStyleState.font, this.textData.text, gctx.Visuelembase.VisuGlobals.bWString, this.fontStyleState.horizontalFlags | this.fontStyleState.verticalFlags, true, this.clientData, this.clientData.drawContext, context);
                }
            }
        }
        return hasChanged;
    }

    /**
     * Bounding rectangle of the untransformed current polygon, which findFocus passes to
     * setHitInfo.
     */
    public IVisuStructSimpleRectangle GetSurroundingRect(final IGlobalContext context) {
        final __GlobalContext gctx = (__GlobalContext) context;
        return gctx.Visuelembase.getPolygonBoundingRect(this.currentBounds, context);
    }

    /**
     * Rebuilds the working state for one cycle in a fixed order. Configured values are copied
     * first and the geometry is chosen. The click animation then runs before everything else
     * because it can hide the element, which skips translation and the remaining parts. Each part
     * is given the working object, applies its change and is then copied back, so the element's
     * working object is never the part's own field.
     */
    public boolean Update(final IGlobalContext context) {
        final __GlobalContext gctx = (__GlobalContext) context;
        boolean hasChanged = false;
        BoundsState activeBounds = null;
        VisuElement tmpElement = null;

        activeBounds = null;
        tmpElement = null;
        // Resetting from the template discards last cycle's click-animation flags.
        this.elementState = (ElementState) this.stateTemplate.__getDeepCopy(context);
        this.fontStyleState = (FontStyle) this.fontStyle.__getDeepCopy(context);
        this.textData.text = this.labelData.text;
        this.textData.tooltip = this.labelData.tooltip;

        this.drawParamsState.lineWidth = this.drawStyle.lineWidth;
        this.drawParamsState.fillStyle = this.drawStyle.fillStyle;
        this.drawParamsState.lineStyle = this.drawStyle.lineStyle;

        // Colours start from the normal pair each cycle; only the colour animation can change
        // them.
        this.colorSettingsState.frameColor = this.colors.normal.frameColor;
        this.colorSettingsState.fillColor = this.colors.normal.fillColor;

        // With an element buffer, the buffer fills currentBounds through its cache and
        // activeBounds then refers to currentBounds, so the copy below writes the polygon onto
        // itself. Without a buffer, defaultBounds is copied into currentBounds.
        if (this.elementBuffer != gctx.Visuelembase.VisuConstants.nullValue) {
            this.elementBuffer.cacheState = this.currentBounds;
            this.elementBuffer.flushToCache(context);
            this.currentBounds = (BoundsState) this.elementBuffer.cacheState.__getDeepCopy(context);
            activeBounds = this.currentBounds;
        } else {
            activeBounds = this.defaultBounds;
        }
        gctx.Visuelembase.copyPolygon(activeBounds, this.currentBounds, context);

        // Static elements keep the plain configured state: no click, font, style, colour or
        // geometric animation and no translation.
        if (!this.isStatic) {
            if (this.clickAnim != gctx.Visuelembase.VisuConstants.nullValue) {
                this.clickAnim.elementState = this.elementState;
                this.clickAnim.apply(context);
                this.elementState = (ElementState) this.clickAnim.elementState.__getDeepCopy(context);
            }
            // Skipped when hidden or when there is no geometry at all. For example,
            // defaultBounds.count 0 with no element buffer skips everything below, while count 0
            // with a buffer still runs.
            if (!this.elementState.invisible && !((this.defaultBounds.count <= 0) && (this.elementBuffer == gctx.Visuelembase.VisuConstants.nullValue))) {
                // The translator receives textData, the caption binding, the visualisation
                // namespace and both keys, so it can change the label and tooltip text copied in
                // above.
                this.visualisation.GetTranslator(context).GetLanguageText(this.textData, this.caption, this.visualisation.GetNamespace(context), this.labelKey, this.tooltipKey, context);

                if (this.fontSpec != gctx.Visuelembase.VisuConstants.nullValue) {
                    this.fontSpec.fontStyle = this.fontStyleState;
                    this.fontSpec.apply(context);
                    this.fontStyleState = (FontStyle) this.fontSpec.fontStyle.__getDeepCopy(context);
                }
                if (this.styleAnim != gctx.Visuelembase.VisuConstants.nullValue) {
                    this.styleAnim.drawState = this.drawParamsState;
                    this.styleAnim.apply(context);
                    this.drawParamsState = (DrawParams) this.styleAnim.drawState.__getDeepCopy(context);
                }
                if (this.colorAnim != gctx.Visuelembase.VisuConstants.nullValue) {
                    // The alarm colours are copied in fresh each cycle, and the result starts from
                    // the normal colours set above.
                    this.colorAnim.alarmColors = (ColorSettings) this.colors.alarm.__getDeepCopy(context);
                    this.colorAnim.result = this.colorSettingsState;
                    this.colorAnim.execute(context);
                    this.colorSettingsState = (ColorSettings) this.colorAnim.result.__getDeepCopy(context);
                }
                if (this.animation != gctx.Visuelembase.VisuConstants.nullValue) {
                    // The animation receives the points array of currentBounds itself, so any
                    // change it makes lands in the working polygon that Paint draws.
                    this.animation.Execute(this.currentBounds.count, this.currentBounds.points, this.anchor, context);
                }
            }
        }
        return hasChanged;
    }

    /**
     * Releases nothing and always returns false.
     */
    public boolean Destruct(final IGlobalContext context) {
        final boolean hasChanged = false;
        return hasChanged;
    }

    public void flushToCache(final IGlobalContext context) {
    }

    /**
     * Draws the working polygon and, when there is text, the formatted text, as long as the
     * element is visible, belongs to the requested paint pass (matchesFlags against isStatic) and
     * intersects the clip. drawBounds is recomputed first in every call, so the error marker drawn
     * afterwards uses the current position even when the element itself is not drawn.
     */
    public boolean Paint(final long paintFlags, final IGlobalContext context) {
        final __GlobalContext gctx = (__GlobalContext) context;
        boolean hasChanged = false;
        long painted = 0;
        DrawContext drawing = null;

        painted = 0;
        drawing = null;
        this.drawBounds = gctx.Visuelembase.getPolygonBounds(this.currentBounds, context);
        if (!this.elementState.invisible && gctx.Visuelembase.matchesFlags(paintFlags, this.isStatic, context)) {
            drawing = this.clientData.drawContext;
            gctx.Visuelembase.copyPolygon(this.currentBounds, this.boundsState, context);

            // The clip test widens the polygon by the working line width, so a thick outline just
            // outside the clip still counts.
            if (this.clientData.context.renderer.intersectsClip(this.boundsState, this.clientData, this.drawParamsState.lineWidth, context)) {
                this.clientData.context.renderer.drawPolygon(this.boundsState, this.layoutMode, this.drawParamsState, this.colorSettingsState, true, true, this.clientData, drawing, context);

                if (gctx.Visuelembase.getStringLength(this.textData.text, context) > 0) {
                    char[] textDisplayValue = null;

                    // Text goes through the tooltip part's formatting, which may be null here,
                    // before drawing.
                    textDisplayValue = gctx.Visuelembase.formatText(this.tooltip, this.textData, context);
                    this.clientData.context.renderer.drawText(this.drawBounds, this.fontStyleState.font, textDisplayValue, gctx.Visuelembase.VisuGlobals.bWString, this.fontStyleState.horizontalFlags | this.fontStyleState.verticalFlags, true,
                            this.clientData, drawing, context);
                }
            }
        }
        // The error marker is drawn only for error codes within 0..0x7FFFFFFF.
        if ((this.errorCode != 0) && ((this.errorCode & 0xffffffff80000000L) == 0)) {
            // Drawn independently of visibility and the paint flags. For example, code 5 draws the
            // marker, while 0x80000001 draws none here but still replaces the tooltip in
            // GetTooltip.
            gctx.Visuelembase.drawErrorText(this.clientData, this.drawBounds, this.errorText, context);
        }
        return hasChanged;
    }

    /**
     * The argument must be a ClientData. Paint, drawFocus, ContainsPoint and GetUpdateRects
     * dereference the stored value, so this must run before them.
     */
    public boolean SetClientData(final IVisuStructClientData data, final IGlobalContext context) {
        final boolean hasChanged = false;

        this.clientData = (ClientData) data;
        return hasChanged;
    }

    /**
     * Returns the working text array itself, not a copy.
     */
    public char[] GetText(final IGlobalContext context) {
        final __GlobalContext gctx = null;
        return this.textData.text;
    }

    /**
     * Finds whether this element takes focus. By id, it matches when idPath[depth] equals id. By
     * element, it matches when origin is this element and it is active. In other directions, it
     * matches when hitPathMatches is false and it is active. Only an active, matching element sets
     * result.target and returns the code from setHitInfo; otherwise notFound is returned. For
     * example, a matching id on an inactive element returns notFound. depth must be a valid index
     * into idPath.
     */
    public long findFocus(final ClientData clientData, final HitInfo current, final HitInfo result, final long direction, final long source, final short[] idPath,
            final IVisualElementIEC origin, final short index, final short id, final short depth, final IGlobalContext context) {
        final __GlobalContext gctx = (__GlobalContext) context;
        long returnCode = 0;
        boolean success = false;
        final long startElement = gctx.Visuelembase.FocusNavigation.notFound;

        returnCode = 0;
        success = false;
        returnCode = startElement;

        if (direction == gctx.Visuelembase.FocusNavigation.byId) {
            if (idPath[depth - 0] == id) {
                success = true;
            }
        } else if (direction == gctx.Visuelembase.FocusNavigation.byElement) {
            if ((origin == this.selfElement) && this.isActive(context)) {
                success = true;
            }
        } else if (!gctx.Visuelembase.hitPathMatches(current, result, index, id, depth, context) && this.isActive(context)) {
            success = true;
        }

        if (this.isActive(context) && success) {
            result.target = this;
            returnCode = gctx.Visuelembase.setHitInfo(this.clientData, result, (Rect) this.GetSurroundingRect(context), index, id, depth, context);
        }
        return returnCode;
    }

    /**
     * For dynamic elements, compares the current change stamp with the one stored in the update
     * record. On a difference, it adds the transformed polygon's bounding rectangle, widened by
     * the line width and clipped when the renderer reports a clip, to the invalid region. When the
     * record already holds a previous rectangle that differs, that rectangle is invalidated too,
     * so the area the element left is redrawn. The result is always false.
     */
    public boolean GetUpdateRects(final short updateIndex, final IGlobalContext context) {
        final __GlobalContext gctx = (__GlobalContext) context;
        boolean hasChanged = false;
        UpdateRecord record = null;
        new Rect(context);
        Rect clipRect = null;
        int clipped = 0;
        clipRect = new Rect(context);
        boolean rectChanged = false;
        long checksum = 0;

        hasChanged = false;
        if (!this.isStatic) {
            // An update index outside the allowed element count ends the call without touching any
            // record.
            if (!gctx.Visuelembase.checkElemIndexAccess(updateIndex, gctx.Visuelembase.VisuGlobals.maxElements, context)) {
                return hasChanged;
            }
            checksum = this.computeChangeStamp(context);
            // The record for this slot keeps the last stamp and rectangle between calls; the stamp
            // is stored only when it differs.
            record = this.clientData.updateInfo.records[updateIndex - 0];
            gctx.Visuelembase.copyPolygon(this.currentBounds, this.boundsState, context);
            this.clientData.context.renderer.transformPolygon(this.boundsState, context);
            if (checksum != record.checksum) {
                if (this.clientData.context.renderer.getClipRect(clipRect, context)) {
                    clipped = 1;
                } else {
                    clipped = 0;
                }
                Rect dirtyRect = gctx.Visuelembase.getPolygonBoundingRect(this.boundsState, context);
                gctx.Visuelembase.inflateRectForLineWidth(dirtyRect, this.drawParamsState.lineWidth, context);

                if (clipped != 0) {
                    dirtyRect = gctx.Visuelembase.intersectRects(dirtyRect, clipRect, context);
                }
                this.clientData.context.invalidRegion.addRect(dirtyRect, context);
                record.checksum = checksum;
                // The previous rectangle is compared and replaced only for records that already
                // hold one.
                if (record.lastRect != gctx.Visuelembase.VisuConstants.nullValue) {
                    if (clipped != 0) {
                        dirtyRect = gctx.Visuelembase.intersectRects(dirtyRect, clipRect, context);
                    }
                    rectChanged = !gctx.Visuelembase.rectsEqual(record.lastRect, dirtyRect, context);
                    if (rectChanged) {
                        this.clientData.context.invalidRegion.addRect(record.lastRect, context);
                    }
                    record.lastRect = (Rect) dirtyRect.__getDeepCopy(context);
                }
            }
        }
        return hasChanged;
    }

    /**
     * Formats the tooltip text through the tooltip part. Any nonzero errorCode replaces it with
     * the converted error text, without the range check Paint applies.
     */
    public char[] GetTooltip(final IGlobalContext context) {
        final __GlobalContext gctx = (__GlobalContext) context;
        final char[] emptyStringWithSysType = null;
        char[] tooltipText = null;

        tooltipText = gctx.Visuelembase.applyFormat(this.tooltip, this.textData.tooltip, context);
        if (this.errorCode != 0) {
            tooltipText = gctx.Visuelembase.Visu_FctGetErrorTextConverted(this.errorCode, context);
        }
        return tooltipText;
    }

    /**
     * Starts from 0 and folds in, in a fixed order, the change key of each present optional part,
     * then the caption text hash and the error code. Any change in a part's key, the translated
     * text or the error code therefore changes the stamp that GetUpdateRects compares against its
     * stored record.
     */
    public long computeChangeStamp(final IGlobalContext context) {
        final __GlobalContext gctx = (__GlobalContext) context;
        long result = 0;
        long captionTotal = 0;

        result = 0;
        captionTotal = 0;
        if (this.animation != gctx.Visuelembase.VisuConstants.nullValue) {
            result = gctx.Visuelembase.combineHash(result, this.animation.computeChangeStamp(context), context);
        }
        if (this.colorAnim != gctx.Visuelembase.VisuConstants.nullValue) {
            result = gctx.Visuelembase.combineHash(result, this.colorAnim.computeChangeKey(context), context);
        }
        if (this.elementBuffer != gctx.Visuelembase.VisuConstants.nullValue) {
            result = gctx.Visuelembase.combineHash(result, this.elementBuffer.computeChangeKey(context), context);
        }
        if (this.styleAnim != gctx.Visuelembase.VisuConstants.nullValue) {
            result = gctx.Visuelembase.combineHash(result, this.styleAnim.computeChangeStamp(context), context);
        }
        if (this.clickAnim != gctx.Visuelembase.VisuConstants.nullValue) {
            result = gctx.Visuelembase.combineHash(result, this.clickAnim.computeChangeStamp(context), context);
        }
        if (this.fontSpec != gctx.Visuelembase.VisuConstants.nullValue) {
            result = gctx.Visuelembase.combineHash(result, this.fontSpec.computeChangeKey(context), context);
        }
        if (this.tooltip != gctx.Visuelembase.VisuConstants.nullValue) {
            result = gctx.Visuelembase.combineHash(result, this.tooltip.computeChangeKey(context), context);
        }
        captionTotal = gctx.Visuelembase.getTextHash(this.caption, this.textData, context);
        result = gctx.Visuelembase.combineHash(result, captionTotal, context);
        result = gctx.Visuelembase.combineHash(result, this.errorCode, context);

        return result;
    }

    /**
     * Passes the event to the input handler only when the element is visible, has a handler and
     * holds a non-negative elementIndex. Unlike isActive, this check does not consult
     * inputDisabled. The event must be an EventData, and the handler's result is returned.
     */
    public boolean HandleInput(final IVisuStructEvent event, final IGlobalContext context) {
        final __GlobalContext gctx = (__GlobalContext) context;
        boolean hasChanged = false;
        InputHandler inputHandler = null;

        inputHandler = this.inputHandler;
        hasChanged = false;
        if (!this.elementState.invisible && this.inputHandler != gctx.Visuelembase.VisuConstants.nullValue && this.elementIndex >= 0) {
            hasChanged = inputHandler.handleEvent((EventData) event, this.clientData, this, this.elementIndex, context);
        }

        return hasChanged;
    }

    /**
     * Marks the element static only when all eight optional references (animation, colour, style,
     * buffer, click, tooltip, font spec, caption) equal the null constant, and dynamic as soon as
     * any one is present. It must run after CreateAnimationInstances and
     * CreateMultipleUsageInstances so that their allocations are seen. The result is always false.
     */
    public boolean SetStaticState(final IGlobalContext context) {
        final __GlobalContext gctx = (__GlobalContext) context;
        boolean hasChanged = false;
        hasChanged = false;
        if ((this.animation != gctx.Visuelembase.VisuConstants.nullValue) || (this.colorAnim != gctx.Visuelembase.VisuConstants.nullValue) || (this.styleAnim != gctx.Visuelembase.VisuConstants.nullValue) || (this.elementBuffer != gctx.Visuelembase.VisuConstants.nullValue)
                || (this.clickAnim != gctx.Visuelembase.VisuConstants.nullValue) || (this.tooltip != gctx.Visuelembase.VisuConstants.nullValue) || (this.fontSpec != gctx.Visuelembase.VisuConstants.nullValue)
                || (this.caption != gctx.Visuelembase.VisuConstants.nullValue)) {
            this.isStatic = false;
        } else {
            this.isStatic = true;
        }

        return hasChanged;
    }
}
