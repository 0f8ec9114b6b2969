/*
 * Implements a visual element that holds a list of child visualisations and shows one of them,
 * chosen by an index, inside its own rectangle. Configuration arrives as values keyed by numeric
 * member id through SetValuesGeneric, after CreateMultipleUsageInstances and
 * CreateAnimationInstances have allocated the parts those values are written into. Update then
 * copies the configured values into per-cycle state (flagsCurrent, fontCurrent, drawParams,
 * currentColor, boundsRect), applies any animations and picks the active child from visuIndex.
 * Paint, HandleInput, GetUpdateRects, drawFocus and findFocus pass work to the active child
 * between prepareLayout and finishLayout, which bracket a scaling of the child into the frame's
 * bounds. ElementInfo dispatches service requests such as naming children through the global frame
 * registry, measuring nesting depth and switching the active frame, and a held client data slot
 * (clientDataSlot) gates whether the indices in visuIndex are read or written.
 */
package _3s.codesys.webvisu.__generated.visuelems;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.convertedieccode.IntWrapper;
import _3s.codesys.convertedieccode.LongWrapper;
import _3s.codesys.convertedieccode.ShortWrapper;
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
import _3s.codesys.webvisu.__generated.dataserver_interfaces_2.NameEntry;
import _3s.codesys.webvisu.__generated.visuelembase.FontData;
import _3s.codesys.webvisu.__generated.visuelembase.Bounds;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.DrawContext;
import _3s.codesys.webvisu.__generated.visuelembase.DrawParams;
import _3s.codesys.webvisu.__generated.visuelembase.ColorSettings;
import _3s.codesys.webvisu.__generated.visuelembase.HitInfo;
import _3s.codesys.webvisu.__generated.visuelembase.FrameHost;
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
import _3s.codesys.webvisu.__generated.visuelembase.FrameNameRegistry;
import _3s.codesys.webvisu.__generated.visuelembase.IndexHolder;
import _3s.codesys.webvisu.__generated.visuelembase.ChildList;
import _3s.codesys.webvisu.__generated.visuelembase.NameCounter;
import _3s.codesys.webvisu.__generated.visuelembase.NameSlot;
import _3s.codesys.webvisu.__generated.visuelembase.UpdateRecord;
import _3s.codesys.webvisu.__generated.visuelembase.TooltipData;
import _3s.codesys.webvisu.__generated.visuelembase.TextData;
import _3s.codesys.webvisu.__generated.visuinputs.InputHandler;

import java.util.Hashtable;

/**
 * Frame element that shows one of several embedded visualisations.
 */
 public class FrameElement implements FrameHost, IVisualElementIEC, ElementHandler, IVisualElementIECGenericAccess
 {

/**
 * Holds selectedIndex, the child requested by configuration or SetVisuIndex, and currentIndex, the
 * child last activated; Update copies selectedIndex into activeIndex and GetUpdateRects compares
 * the two to detect a pending switch.
 */
public IndexHolder visuIndex;
/**
 * Per-cycle text and tooltip: Update copies them from textSource and then hands them to the
 * translator; Paint draws the text and GetText returns it.
 */
public TextData textValue;
/**
 * Configured state flags; Update copies them into flagsCurrent each cycle before the click
 * animation changes that copy, so these configured flags stay as assigned.
 */
public  ElementState elementFlags;
/**
 * Set by SetClientData; drawing, invalidation, focus and hit-test code dereference it, so it has
 * to be set before Paint, GetUpdateRects, drawFocus or ContainsPoint run.
 */
public  ClientData clientData;
/**
 * Computed by SetStaticState; when true, Update skips child selection and every animation, and
 * Paint uses it to match the static or dynamic paint pass in the placeholder case.
 */
public  boolean isStatic;
/**
 * Index into childList of the child that is painted, updated and given input; most uses first
 * check it against childList.count, but prepareLayout, finishLayout and SetVisuFlagsInternal index
 * the array directly and need a valid value.
 */
public  short activeIndex;
/**
 * -1 means no slot is held; Initialize sets 0 when slots are enabled and finishFrame releases it
 * again. setActiveIndex, getActiveIndex, SetVisuIndex and findIndexOfClient only use visuIndex
 * while a slot is held.
 */
public  int clientDataSlot;
/**
 * Owning visualisation passed to Initialize; Update asks it for the translator and namespace, and
 * every child is initialised with it.
 */
public  IVisualisationIEC visualisation;
/**
 * Registered in the frame registry by assignChildNames, used as prefix for child frame names in
 * GetUpdateRects and unregistered by finishFrame.
 */
public __IecString frameName; //Name of the frame 
/**
 * Stays -1 until ElementInfo receives setElementNumber; HandleInput, isActive and ElementInfo only
 * consult the input handler for a non-negative value.
 */
public int elementIndex; //inputhandler Element index 
/**
 * Both point at this object after __init; findFocus compares its origin argument with selfElement.
 */
public IVisualElementIEC selfElement;
public ElementHandler selfAccess;
		 /**
		  * Passed as the size flag to beginScaling and endScaling when laying out the active
		  * child.
		  */
		 public boolean useSizeFlag;
/**
 * Turns on the shadow fill in Paint and lets getBorderWidth return the real line width.
 */
public boolean showShadow;
		 /**
		  * Only the values 0 and 2 are tested, each turned into its own boolean for the scaling
		  * calls.
		  */
		 public short alignMode;
/**
 * visualisations holds the children and count says how many are in use; every loop runs from 0 to
 * count - 1, so count must not exceed the array length.
 */
public ChildList childList;
/**
 * Update turns it into boundsRect using the corners (x, y) and (x + width, y + height); angle is
 * added to the animation's angle only while it runs.
 */
public ElementBounds position; //Position and size of this element 
public  Point anchor;
/**
 * fillColor becomes currentColor each Update; alarmColor is handed to the color animation.
 */
public ColorData colors;
/**
 * Configured line width and style; Update copies them into drawParams, where the style animation
 * may change them.
 */
public DrawStyle drawStyle;
/**
 * Keys handed to the translator together with captionBinding to look up the localised text and
 * tooltip.
 */
public  char[] labelKey;
public  char[] tooltipKey;
/**
 * Configured text and tooltip that Update copies into textValue before translation.
 */
public TextData textSource;
/**
 * Starts as the shared default text style from the global settings; CreateMultipleUsageInstances
 * replaces it with a fresh instance when any of its members is about to be assigned.
 */
public FontStyle fontSettings;
		 /**
		  * This field and the optional parts down to clickAnim stay null until
		  * CreateAnimationInstances allocates them; each non-null one is applied in Update, hashed
		  * in computeChangeStamp and makes SetStaticState treat the element as not static.
		  */
		 public	 Animation animation;
public  BoundsAnimation movement;
public TooltipData tooltip;
/**
 * Like fontSettings, starts as a shared default and is replaced by a fresh instance when caption
 * ids are assigned.
 */
public CaptionBinding captionBinding;
public FontSpec fontAnim;
public ColorAnim colorAnim; //Color animation 
public StyleAnim styleAnim;
public ClickAnim clickAnim;
		 public	InputHandler inputHandler; //Mouse/keyboard input handling 
/**
 * Per-cycle outline built in Update and then rotated or moved by animations; painting, hit
 * testing, layout and invalidation all read it.
 */
public Bounds boundsRect;
/**
 * fontCurrent, currentColor, drawParams and flagsCurrent are rebuilt by every Update from their
 * configured counterparts and then changed by animations; drawing code reads only these.
 */
public  FontStyle fontCurrent;
public long currentColor;
public  DrawParams drawParams;
public  ElementState flagsCurrent;

		/**
		 * A non-zero code set by SetErrorState replaces the tooltip, is hashed into the change
		 * stamp and, in Paint, draws errorMessage over the element.
		 */
		protected long errorCode = 0l;
		protected String errorMessage = "???";

		/**
		 * Runs __init through resetState so every field holds its default before any configuration
		 * is assigned.
		 */
		public FrameElement(IGlobalContext __globalContext)
		{
			__GlobalContext global = ((__GlobalContext) __globalContext);
			resetState(false, false, __globalContext);
		}

	/**
	 * Sets every field to its default: fresh value structures, no client data, no slot (-1), no
	 * element number (-1), active index 0 and null optional parts.
	 */
	public void __init(IGlobalContext __globalContext)
		{
			__GlobalContext global = ((__GlobalContext) __globalContext);
			visuIndex = new IndexHolder(__globalContext);
			textValue = new TextData(__globalContext);
			elementFlags= new ElementState(__globalContext);
			clientData = (ClientData)null;
			isStatic = false;
			activeIndex = 0; // frame currently active 
			clientDataSlot = -1;
			visualisation = null;
			// Fixed buffer of 255 characters that receives the registry name of the frame.
			frameName = new __IecString(255);
			elementIndex = -1;
			selfElement = this;
			selfAccess = this;
			useSizeFlag = false;
			showShadow = false;
			alignMode = 0;
			childList = new ChildList(__globalContext);
			position = new ElementBounds(__globalContext);
			anchor = new Point(__globalContext);
			colors = new ColorData(__globalContext);
			// Fill and alarm colour start from the same constant.
			colors.fillColor = 0xFFD4D0C8l;
			colors.alarmColor = 0xFFD4D0C8l;
			drawStyle = new DrawStyle(__globalContext);
			textSource = new TextData(__globalContext);
			// Assigned by reference: writes through fontSettings would reach the shared default
			// until CreateMultipleUsageInstances replaces it.
			fontSettings = global.Visuelembase.ElemBaseSettings.defaultTextStyle;
			animation = (Animation)null;
			movement = (BoundsAnimation)null;
			tooltip = null;
			// Also a reference to a shared default, replaced the same way when caption ids are
			// present.
			captionBinding = global.Visuelembase.ElemBaseSettings.defaultCaption;
			fontAnim = (FontSpec)null;
			colorAnim = (ColorAnim)null;
			styleAnim = (StyleAnim)null;
			clickAnim = (ClickAnim)null;
			inputHandler = (InputHandler)null;
			boundsRect = new Bounds(__globalContext);
			fontCurrent = new FontStyle(__globalContext);
			currentColor = 0l;
			drawParams = new DrawParams(__globalContext);
			flagsCurrent = new ElementState(__globalContext);
		}

		//get every member (deep copy)
		public Object __getDeepCopy(IGlobalContext __globalContext)
		{
			__GlobalContext global = ((__GlobalContext) __globalContext);
			// The copy is fully reset by its constructor before __MOVE overwrites it; errorCode
			// and errorMessage are not part of __MOVE, so the copy starts with code 0 and the
			// default message.
			FrameElement localCopy = new FrameElement(__globalContext);
			localCopy.__MOVE(this, __globalContext);
			return localCopy;
		}

		public void __MOVE(Object other, IGlobalContext __globalContext)
		{
			FrameElement parentCopy = (FrameElement)other;
			// Value structures such as textValue, position, colors, boundsRect and the per-cycle
			// state are deep-copied, while visuIndex, clientData, visualisation, the optional
			// animation parts, fontSettings, captionBinding and the key arrays are shared with the
			// source.
			visuIndex = parentCopy.visuIndex;
			textValue = (TextData)parentCopy.textValue.__getDeepCopy(__globalContext);
			elementFlags = (ElementState)parentCopy.elementFlags.__getDeepCopy(__globalContext);
			clientData = parentCopy.clientData;
			isStatic = parentCopy.isStatic;
			activeIndex = parentCopy.activeIndex;
			clientDataSlot = parentCopy.clientDataSlot;
			visualisation = parentCopy.visualisation;
			// The name is moved into the existing buffer of this element rather than replacing the
			// buffer.
			frameName.__MOVE(parentCopy.frameName);
			elementIndex = parentCopy.elementIndex;
			// selfElement and selfAccess are taken over from the source, so on a copy they still
			// refer to the source element.
			selfElement = parentCopy.selfElement;
			selfAccess = parentCopy.selfAccess;
			useSizeFlag = parentCopy.useSizeFlag;
			showShadow = parentCopy.showShadow;
			alignMode = parentCopy.alignMode;
			childList = (ChildList)parentCopy.childList.__getDeepCopy(__globalContext);
			position = (ElementBounds)parentCopy.position.__getDeepCopy(__globalContext);
			anchor = (Point)parentCopy.anchor.__getDeepCopy(__globalContext);
			colors = (ColorData)parentCopy.colors.__getDeepCopy(__globalContext);
			drawStyle = (DrawStyle)parentCopy.drawStyle.__getDeepCopy(__globalContext);
			labelKey = parentCopy.labelKey;
			tooltipKey = parentCopy.tooltipKey;
			textSource = (TextData)parentCopy.textSource.__getDeepCopy(__globalContext);
			fontSettings = parentCopy.fontSettings;
			animation = parentCopy.animation;
			movement = parentCopy.movement;
			tooltip = parentCopy.tooltip;
			captionBinding = parentCopy.captionBinding;
			fontAnim = parentCopy.fontAnim;
			colorAnim = parentCopy.colorAnim;
			styleAnim = parentCopy.styleAnim;
			clickAnim = parentCopy.clickAnim;
			inputHandler = parentCopy.inputHandler;
			boundsRect = (Bounds)parentCopy.boundsRect.__getDeepCopy(__globalContext);
			fontCurrent = (FontStyle)parentCopy.fontCurrent.__getDeepCopy(__globalContext);
			currentColor = parentCopy.currentColor;
			drawParams = (DrawParams)parentCopy.drawParams.__getDeepCopy(__globalContext);
			flagsCurrent = (ElementState)parentCopy.flagsCurrent.__getDeepCopy(__globalContext);
		}

        /**
         * Assigns configuration values looked up by numeric member id; each id is checked on its
         * own, so the table may hold any subset. All lookups share one try block: a value of the
         * wrong type or a write into a still-null optional part throws, the id and value are
         * printed, and the ids after it are not applied while earlier ones stay in effect.
         */
        public void SetValuesGeneric(Hashtable membersToAssign)
        {
            Long key = null;
            Object valueObject = null;

            try
            {
                // Values arrive as Boolean, Integer, Long, String or object and are cast directly;
                // Integer values for short fields are narrowed with shortValue, so 40000 becomes
                // -25536.
                key = new Long(1165035537l);
                if (membersToAssign.containsKey(key))
                {
                    valueObject = membersToAssign.get(key);
                    useSizeFlag = (Boolean) valueObject;
                }

                key = new Long(394923068l);
                if (membersToAssign.containsKey(key))
                {
                    valueObject = membersToAssign.get(key);
                    showShadow = (Boolean) valueObject;
                }

                key = new Long(3549563837l);
                if (membersToAssign.containsKey(key))
                {
                    valueObject = membersToAssign.get(key);
                    alignMode = ((Integer) valueObject).shortValue();
                }

                key = new Long(1547928903l);
                if (membersToAssign.containsKey(key))
                {
                    valueObject = membersToAssign.get(key);
                    // The array is taken by reference; childList.count, set by the next id,
                    // decides how many of its entries are used.
                    childList.visualisations = (IVisualisationIEC[]) valueObject;
                }

                key = new Long(87295452l);
                if (membersToAssign.containsKey(key))
                {
                    valueObject = membersToAssign.get(key);
                    childList.count = ((Integer) valueObject).shortValue();
                }

                key = new Long(1649127785l);
                if (membersToAssign.containsKey(key))
                {
                    valueObject = membersToAssign.get(key);
                    position.x = ((Integer) valueObject).shortValue();
                }

                key = new Long(357335551l);
                if (membersToAssign.containsKey(key))
                {
                    valueObject = membersToAssign.get(key);
                    position.y = ((Integer) valueObject).shortValue();
                }

                key = new Long(2422045748l);
                if (membersToAssign.containsKey(key))
                {
                    valueObject = membersToAssign.get(key);
                    position.width = ((Integer) valueObject).shortValue();
                }

                key = new Long(2134141914l);
                if (membersToAssign.containsKey(key))
                {
                    valueObject = membersToAssign.get(key);
                    position.height = ((Integer) valueObject).shortValue();
                }

                key = new Long(3719097617l);
                if (membersToAssign.containsKey(key))
                {
                    valueObject = membersToAssign.get(key);
                    position.angle = ((Integer) valueObject).shortValue();
                }

                key = new Long(550940142l);
                if (membersToAssign.containsKey(key))
                {
                    valueObject = membersToAssign.get(key);
                    anchor.x = ((Integer) valueObject).shortValue();
                }

                key = new Long(1473355128l);
                if (membersToAssign.containsKey(key))
                {
                    valueObject = membersToAssign.get(key);
                    anchor.y = ((Integer) valueObject).shortValue();
                }

                key = new Long(2341735680l);
                if (membersToAssign.containsKey(key))
                {
                    valueObject = membersToAssign.get(key);
                    colors.fillColor = (Long) valueObject;
                }

                key = new Long(438423234l);
                if (membersToAssign.containsKey(key))
                {
                    valueObject = membersToAssign.get(key);
                    colors.alarmColor = (Long) valueObject;
                }

                key = new Long(2678395525l);
                if (membersToAssign.containsKey(key))
                {
                    valueObject = membersToAssign.get(key);
                    drawStyle.lineWidth = ((Integer) valueObject).shortValue();
                }

                key = new Long(2827249010l);
                if (membersToAssign.containsKey(key))
                {
                    valueObject = membersToAssign.get(key);
                    drawStyle.lineStyle = ((Integer) valueObject).shortValue();
                }

                key = new Long(823443203l);
                if (membersToAssign.containsKey(key))
                {
                    valueObject = membersToAssign.get(key);
                    // String values become char arrays for the IEC text fields, whereas font names
                    // and caption ids below get a new __IecString instead.
                    labelKey = __IecString.__toCharArray((String) valueObject);
                }

                key = new Long(3438453433l);
                if (membersToAssign.containsKey(key))
                {
                    valueObject = membersToAssign.get(key);
                    tooltipKey = __IecString.__toCharArray((String) valueObject);
                }

                key = new Long(390574330l);
                if (membersToAssign.containsKey(key))
                {
                    valueObject = membersToAssign.get(key);
                    textSource.text = __IecString.__toCharArray((String) valueObject);
                }

                key = new Long(571893170l);
                if (membersToAssign.containsKey(key))
                {
                    valueObject = membersToAssign.get(key);
                    textSource.tooltip = __IecString.__toCharArray((String) valueObject);
                }

                key = new Long(2340015797l);
                if (membersToAssign.containsKey(key))
                {
                    valueObject = membersToAssign.get(key);
                    // Writes into fontSettings, which must already be the fresh instance from
                    // CreateMultipleUsageInstances, or the shared default style would be changed.
                    fontSettings.horizontalFlags = ((Integer) valueObject).shortValue();
                }

                key = new Long(2565699834l);
                if (membersToAssign.containsKey(key))
                {
                    valueObject = membersToAssign.get(key);
                    fontSettings.verticalFlags = ((Integer) valueObject).shortValue();
                }

                key = new Long(1603690730l);
                if (membersToAssign.containsKey(key))
                {
                    valueObject = membersToAssign.get(key);
                    fontSettings.font.Name = new __IecString((String) valueObject);
                }

                key = new Long(4253639993l);
                if (membersToAssign.containsKey(key))
                {
                    valueObject = membersToAssign.get(key);
                    fontSettings.font.size = ((Integer) valueObject).shortValue();
                }

                key = new Long(2729990903l);
                if (membersToAssign.containsKey(key))
                {
                    valueObject = membersToAssign.get(key);
                    fontSettings.font.style = (Long) valueObject;
                }

                key = new Long(1213979116l);
                if (membersToAssign.containsKey(key))
                {
                    valueObject = membersToAssign.get(key);
                    fontSettings.font.charSet = (Long) valueObject;
                }

                key = new Long(3488306084l);
                if (membersToAssign.containsKey(key))
                {
                    valueObject = membersToAssign.get(key);
                    fontSettings.font.color = (Long) valueObject;
                }

                key = new Long(3560616238l);
                if (membersToAssign.containsKey(key))
                {
                    valueObject = membersToAssign.get(key);
                    // Fields of animation, movement, tooltip, fontAnim, colorAnim, styleAnim and
                    // clickAnim need CreateAnimationInstances to have run on the same table first;
                    // otherwise the write throws and the remaining ids are skipped.
                    animation.transform.offset.x = ((Integer) valueObject).shortValue();
                }

                key = new Long(2738717112l);
                if (membersToAssign.containsKey(key))
                {
                    valueObject = membersToAssign.get(key);
                    animation.transform.offset.y = ((Integer) valueObject).shortValue();
                }

                key = new Long(2277200375l);
                if (membersToAssign.containsKey(key))
                {
                    valueObject = membersToAssign.get(key);
                    animation.transform.rotation = ((Integer) valueObject).shortValue();
                }

                key = new Long(1097714728l);
                if (membersToAssign.containsKey(key))
                {
                    valueObject = membersToAssign.get(key);
                    animation.transform.scaling = ((Integer) valueObject).shortValue();
                }

                key = new Long(2858320360l);
                if (membersToAssign.containsKey(key))
                {
                    valueObject = membersToAssign.get(key);
                    animation.transform.angle = ((Integer) valueObject).shortValue();
                }

                key = new Long(3528305787l);
                if (membersToAssign.containsKey(key))
                {
                    valueObject = membersToAssign.get(key);
                    movement.topLeft.x = ((Integer) valueObject).shortValue();
                }

                key = new Long(2773130477l);
                if (membersToAssign.containsKey(key))
                {
                    valueObject = membersToAssign.get(key);
                    movement.topLeft.y = ((Integer) valueObject).shortValue();
                }

                key = new Long(874137650l);
                if (membersToAssign.containsKey(key))
                {
                    valueObject = membersToAssign.get(key);
                    movement.bottomRight.x = ((Integer) valueObject).shortValue();
                }

                key = new Long(1126004900l);
                if (membersToAssign.containsKey(key))
                {
                    valueObject = membersToAssign.get(key);
                    movement.bottomRight.y = ((Integer) valueObject).shortValue();
                }

                key = new Long(2477733581l);
                if (membersToAssign.containsKey(key))
                {
                    valueObject = membersToAssign.get(key);
                    // Changing either tooltip format also sets owner to this element and clears
                    // resolved, so the tooltip is marked unresolved again.
                    tooltip.textFormat = (String) valueObject;
                    tooltip.owner = this;
                    tooltip.resolved = false;
                }

                key = new Long(4168582468l);
                if (membersToAssign.containsKey(key))
                {
                    valueObject = membersToAssign.get(key);
                    tooltip.tooltipFormat = (String) valueObject;
                    tooltip.owner = this;
                    tooltip.resolved = false;
                }

                key = new Long(2589246937l);
                if (membersToAssign.containsKey(key))
                {
                    valueObject = membersToAssign.get(key);
                    tooltip.flags = (Integer) valueObject;
                }

                key = new Long(2114174855l);
                if (membersToAssign.containsKey(key))
                {
                    valueObject = membersToAssign.get(key);
                    // captionBinding must have been replaced by CreateMultipleUsageInstances
                    // before these writes, for the same reason as fontSettings.
                    captionBinding.textList = new __IecString((String) valueObject);
                }

                key = new Long(3774423699l);
                if (membersToAssign.containsKey(key))
                {
                    valueObject = membersToAssign.get(key);
                    captionBinding.textId = new __IecString((String) valueObject);
                }

                key = new Long(1759708742l);
                if (membersToAssign.containsKey(key))
                {
                    valueObject = membersToAssign.get(key);
                    captionBinding.tooltipId = new __IecString((String) valueObject);
                }

                key = new Long(1965383614l);
                if (membersToAssign.containsKey(key))
                {
                    valueObject = membersToAssign.get(key);
                    captionBinding.index = (Integer) valueObject;
                }

                key = new Long(3913753950l);
                if (membersToAssign.containsKey(key))
                {
                    valueObject = membersToAssign.get(key);
                    fontAnim.font.Name = new __IecString((String) valueObject);
                }

                key = new Long(2073431371l);
                if (membersToAssign.containsKey(key))
                {
                    valueObject = membersToAssign.get(key);
                    fontAnim.font.size = ((Integer) valueObject).shortValue();
                }

                key = new Long(1845689383l);
                if (membersToAssign.containsKey(key))
                {
                    valueObject = membersToAssign.get(key);
                    fontAnim.font.style = (Long) valueObject;
                }

                key = new Long(4141274772l);
                if (membersToAssign.containsKey(key))
                {
                    valueObject = membersToAssign.get(key);
                    fontAnim.font.charSet = (Long) valueObject;
                }

                key = new Long(55702900l);
                if (membersToAssign.containsKey(key))
                {
                    valueObject = membersToAssign.get(key);
                    fontAnim.font.color = (Long) valueObject;
                }

                key = new Long(518523764l);
                if (membersToAssign.containsKey(key))
                {
                    valueObject = membersToAssign.get(key);
                    fontAnim.fontIndex = (Integer) valueObject;
                }

                key = new Long(1999528970l);
                if (membersToAssign.containsKey(key))
                {
                    valueObject = membersToAssign.get(key);
                    colorAnim.toggle = (Boolean) valueObject;
                }

                key = new Long(2175578022l);
                if (membersToAssign.containsKey(key))
                {
                    valueObject = membersToAssign.get(key);
                    colorAnim.colors.fillColor = (Long) valueObject;
                }

                key = new Long(573394764l);
                if (membersToAssign.containsKey(key))
                {
                    valueObject = membersToAssign.get(key);
                    colorAnim.colors.alarmColor = (Long) valueObject;
                }

                key = new Long(2801311658l);
                if (membersToAssign.containsKey(key))
                {
                    valueObject = membersToAssign.get(key);
                    colorAnim.bindingIndex = (Integer) valueObject;
                }

                key = new Long(1271844420l);
                if (membersToAssign.containsKey(key))
                {
                    valueObject = membersToAssign.get(key);
                    styleAnim.style.lineWidth = ((Integer) valueObject).shortValue();
                }

                key = new Long(4110469609l);
                if (membersToAssign.containsKey(key))
                {
                    valueObject = membersToAssign.get(key);
                    styleAnim.style.lineStyle = (Long) valueObject;
                }

                key = new Long(3812933378l);
                if (membersToAssign.containsKey(key))
                {
                    valueObject = membersToAssign.get(key);
                    styleAnim.bindingIndex = (Integer) valueObject;
                }

                key = new Long(2880254039l);
                if (membersToAssign.containsKey(key))
                {
                    valueObject = membersToAssign.get(key);
                    clickAnim.state.invisible = (Boolean) valueObject;
                }

                key = new Long(2496894244l);
                if (membersToAssign.containsKey(key))
                {
                    valueObject = membersToAssign.get(key);
                    clickAnim.state.inputDisabled = (Boolean) valueObject;
                }

                key = new Long(1992176533l);
                if (membersToAssign.containsKey(key))
                {
                    valueObject = membersToAssign.get(key);
                    clickAnim.bindingIndex = (Integer) valueObject;
                }

                key = new Long(2831247615l);
                if (membersToAssign.containsKey(key))
                {
                    valueObject = membersToAssign.get(key);
                    // inputHandler is assigned here and again by the last id in the list; when
                    // both ids are present the later one wins.
                    inputHandler = (InputHandler) valueObject;
                }

                key = new Long(2243351759l);
                if (membersToAssign.containsKey(key))
                {
                    valueObject = membersToAssign.get(key);
                    // Setting selectedIndex only requests a child; Update and GetUpdateRects carry
                    // out the switch.
                    visuIndex.selectedIndex = ((Integer) valueObject).shortValue();
                }

                key = new Long(1336470337l);
                if (membersToAssign.containsKey(key))
                {
                    valueObject = membersToAssign.get(key);
                    visuIndex.currentIndex = ((Integer) valueObject).shortValue();
                }

                key = new Long(9223372036854775793l);
                if (membersToAssign.containsKey(key))
                {
                    valueObject = membersToAssign.get(key);
                    inputHandler = (InputHandler) valueObject;
                }

            }
            catch (Exception e)
            {
                // Only the failing id and its value are reported.
                System.out.println("Invalid assignment: id = " + key + ", value = " + valueObject);
                e.printStackTrace();
            }
        }

        /**
         * Allocates each optional part the first time any id that writes into it appears in the
         * table; the null checks keep an existing instance, so several ids of one part, or
         * repeated calls, allocate it at most once. It assigns no values itself, so
         * SetValuesGeneric has to run afterwards with the same table.
         */
        public void CreateAnimationInstances(Hashtable membersToAssign, IGlobalContext __globalContext)
        {
            Object valueObject = null;

            try
            {
                if(membersToAssign.containsKey(new Long(3560616238l)) && null == animation)
                    animation = new Animation(__globalContext);
                                   
                if(membersToAssign.containsKey(new Long(2738717112l)) && null == animation)
                    animation = new Animation(__globalContext);
                                   
                if(membersToAssign.containsKey(new Long(2277200375l)) && null == animation)
                    animation = new Animation(__globalContext);
                                   
                if(membersToAssign.containsKey(new Long(1097714728l)) && null == animation)
                    animation = new Animation(__globalContext);
                                   
                if(membersToAssign.containsKey(new Long(2858320360l)) && null == animation)
                    animation = new Animation(__globalContext);
                                   
                if(membersToAssign.containsKey(new Long(3528305787l)) && null == movement)
                    movement = new BoundsAnimation(__globalContext);
                                   
                if(membersToAssign.containsKey(new Long(2773130477l)) && null == movement)
                    movement = new BoundsAnimation(__globalContext);
                                   
                if(membersToAssign.containsKey(new Long(874137650l)) && null == movement)
                    movement = new BoundsAnimation(__globalContext);
                                   
                if(membersToAssign.containsKey(new Long(1126004900l)) && null == movement)
                    movement = new BoundsAnimation(__globalContext);
                                   
                if(membersToAssign.containsKey(new Long(2477733581l)) && null == tooltip)
                    tooltip = new TooltipData(__globalContext);
                                   
                if(membersToAssign.containsKey(new Long(4168582468l)) && null == tooltip)
                    tooltip = new TooltipData(__globalContext);
                                   
                if(membersToAssign.containsKey(new Long(2029024410l)) && null == tooltip)
                    tooltip = new TooltipData(__globalContext);
                                   
                if(membersToAssign.containsKey(new Long(1154294896l)) && null == tooltip)
                    tooltip = new TooltipData(__globalContext);
                                   
                if(membersToAssign.containsKey(new Long(2589246937l)) && null == tooltip)
                    tooltip = new TooltipData(__globalContext);
                                   
                if(membersToAssign.containsKey(new Long(2114174855l)) && null == captionBinding)
                    captionBinding = new CaptionBinding(__globalContext);
                                   
                if(membersToAssign.containsKey(new Long(3774423699l)) && null == captionBinding)
                    captionBinding = new CaptionBinding(__globalContext);
                                   
                if(membersToAssign.containsKey(new Long(1759708742l)) && null == captionBinding)
                    captionBinding = new CaptionBinding(__globalContext);
                                   
                if(membersToAssign.containsKey(new Long(1965383614l)) && null == captionBinding)
                    captionBinding = new CaptionBinding(__globalContext);
                                   
                if(membersToAssign.containsKey(new Long(3913753950l)) && null == fontAnim)
                    fontAnim = new FontSpec(__globalContext);
                                   
                if(membersToAssign.containsKey(new Long(2073431371l)) && null == fontAnim)
                    fontAnim = new FontSpec(__globalContext);
                                   
                if(membersToAssign.containsKey(new Long(1845689383l)) && null == fontAnim)
                    fontAnim = new FontSpec(__globalContext);
                                   
                if(membersToAssign.containsKey(new Long(4141274772l)) && null == fontAnim)
                    fontAnim = new FontSpec(__globalContext);
                                   
                if(membersToAssign.containsKey(new Long(55702900l)) && null == fontAnim)
                    fontAnim = new FontSpec(__globalContext);
                                   
                if(membersToAssign.containsKey(new Long(518523764l)) && null == fontAnim)
                    fontAnim = new FontSpec(__globalContext);
                                   
                if(membersToAssign.containsKey(new Long(1999528970l)) && null == colorAnim)
                    colorAnim = new ColorAnim(__globalContext);
                                   
                if(membersToAssign.containsKey(new Long(2175578022l)) && null == colorAnim)
                    colorAnim = new ColorAnim(__globalContext);
                                   
                if(membersToAssign.containsKey(new Long(573394764l)) && null == colorAnim)
                    colorAnim = new ColorAnim(__globalContext);
                                   
                if(membersToAssign.containsKey(new Long(2801311658l)) && null == colorAnim)
                    colorAnim = new ColorAnim(__globalContext);
                                   
                if(membersToAssign.containsKey(new Long(1271844420l)) && null == styleAnim)
                    styleAnim = new StyleAnim(__globalContext);
                                   
                if(membersToAssign.containsKey(new Long(4110469609l)) && null == styleAnim)
                    styleAnim = new StyleAnim(__globalContext);
                                   
                if(membersToAssign.containsKey(new Long(3812933378l)) && null == styleAnim)
                    styleAnim = new StyleAnim(__globalContext);
                                   
                if(membersToAssign.containsKey(new Long(2880254039l)) && null == clickAnim)
                    clickAnim = new ClickAnim(__globalContext);
                                   
                if(membersToAssign.containsKey(new Long(2496894244l)) && null == clickAnim)
                    clickAnim = new ClickAnim(__globalContext);
                                   
                if(membersToAssign.containsKey(new Long(1992176533l)) && null == clickAnim)
                    clickAnim = new ClickAnim(__globalContext);
                                   

            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

        }

        /**
         * Replaces fontSettings and captionBinding, which __init points at shared global defaults,
         * with fresh instances when any id for them is present. There is no null check here, so
         * each matching id allocates again and discards values already in the object; the fresh
         * instance holds constructor defaults, not a copy of the shared default. It must run
         * before SetValuesGeneric writes into them.
         */
        public void CreateMultipleUsageInstances(Hashtable membersToAssign, IGlobalContext __globalContext)
        {
            Object valueObject = null;

            try
            {
				if(membersToAssign.containsKey(new Long(2340015797l)))
					fontSettings = new FontStyle(__globalContext);
				
				if(membersToAssign.containsKey(new Long(2565699834l)))
					fontSettings = new FontStyle(__globalContext);
				
				if(membersToAssign.containsKey(new Long(1603690730l)))
					fontSettings = new FontStyle(__globalContext);
				
				if(membersToAssign.containsKey(new Long(4253639993l)))
					fontSettings = new FontStyle(__globalContext);
				
				if(membersToAssign.containsKey(new Long(2729990903l)))
					fontSettings = new FontStyle(__globalContext);
				
				if(membersToAssign.containsKey(new Long(1213979116l)))
					fontSettings = new FontStyle(__globalContext);
				
				if(membersToAssign.containsKey(new Long(3488306084l)))
					fontSettings = new FontStyle(__globalContext);
				
				if(membersToAssign.containsKey(new Long(2114174855l)))
                    captionBinding = new CaptionBinding(__globalContext);
                                   
                if(membersToAssign.containsKey(new Long(3774423699l)))
                    captionBinding = new CaptionBinding(__globalContext);
                                   
                if(membersToAssign.containsKey(new Long(1759708742l)))
                    captionBinding = new CaptionBinding(__globalContext);
                                   
                if(membersToAssign.containsKey(new Long(1965383614l)))
                    captionBinding = new CaptionBinding(__globalContext);
                                   

            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

        }

        /**
         * Only stores the code; its effect shows on the next Paint, GetTooltip and change-stamp
         * comparison.
         */
        public void SetErrorState(long errorCode)
        {
            this.errorCode = errorCode;
        }

        /**
         * Text drawn by Paint when the stored error code qualifies for display.
         */
        public void SetErrorText(String str)
        {
            this.errorMessage = str;
	   }

	/**
	 * Ignores both flags and reinitialises every field through __init, returning false;
	 * configuration, slot and registry name of the element are discarded.
	 */
	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext __globalContext)
	{
		boolean bs = false;
		__init(__globalContext);
		return bs;
	}
		
    // Nesting depth: 1 + the deepest child depth
    public short measureChildren(ElementInfoStruct des,  IGlobalContext __globalContext)
    {
		// Example: with des.recursive set and two children answering 2 and 3, childSize becomes 3
		// and des.value 4; without recursion or without children des.value stays 1.
		__GlobalContext global = ((__GlobalContext) __globalContext);
        short bs = 0; // i for-lp
        short maxChildWd = 0;
        ElementInfoStruct retLocal = new ElementInfoStruct(__globalContext);  // retrieve child size info
        long childSize = 0;
		
        des.value = 1l;
        if (des.recursive)
        {
            // One request object is reused for all children, reset to the maxSubelementCount
            // service with recursion switched on.
            retLocal.resetState(false, false, __globalContext);
            retLocal.service= global.Visuelembase.ElementInfoServices.maxSubelementCount;
            retLocal.recursive= true;

            for (bs = 0; bs <= childList.count - 1; bs++)
            {
                // value is cleared before each child so a child that does not answer leaves no
                // stale number; only answers with serviceHandledOk are counted.
                retLocal.value = 0l;
                if (childList.visualisations[bs - 0].ElementInfo(retLocal , __globalContext) == global.Visuelembase.ElementInfoServices.serviceHandledOk)
                {
                    childSize = Math.max(childSize, retLocal.value);
                }
            }
        }
        des.value += childSize ;
        // Reports the service as handled in every case.
        return global.Visuelembase.ElementInfoServices.serviceHandledOk;
    }

		
    /**
     * Records the owning visualisation, claims slot 0 when no client data slot is held and slots
     * are enabled in the global settings, then initialises every child in index order with the
     * same visualisation; count 0 skips the loop. Returns false.
     */
    public boolean Initialize(IVisualisationIEC visualisation,  IGlobalContext __globalContext)
    {
		__GlobalContext global = ((__GlobalContext) __globalContext);
        boolean bs = false;
        short idx = 0;
        ElementInfoStruct retData = new ElementInfoStruct(__globalContext);

        this.visualisation = visualisation;
        if (this.clientDataSlot == -1 && global.Visuelembase.ElemBaseSettings.slotsEnabled)
        {
            this.clientDataSlot = 0;
            if (this.clientDataSlot == -1)
                global.Cmplog.logMessage(global.Cmplog.LogConstants.stdLogger, __GlobalContext.__lit65,
                global.Cmplog.LogConstants.LOG_ERROR, 0, 0, __GlobalContext.__lit66, __globalContext);
        }
        for (idx = 0; idx <= childList.count - 1; idx++)
            childList.visualisations[idx - 0].Initialize(this.visualisation, __globalContext);
        return bs;
    }

    public boolean checkFrameName(__IecString dfnname,  IGlobalContext __globalContext)
    {
        boolean bs = false;
        int i = 0;
        int zz = 0;
        int dii = 0;
        __IecString i16 = new __IecString(12, "GenElemInst");

        return bs;
    }

	/**
	 * Returns 1 unless the line width is at least 2 and showShadow is set. Examples: width 0 or 1
	 * gives 1; width 3 without shadow gives 1; width 3 with shadow gives 3. The result is passed
	 * to the scaling of the active child.
	 */
	public short getBorderWidth(IGlobalContext __globalContext)
	{
			int baResult = 0; 
			int bb = 0;
			baResult = drawParams.lineWidth;
			if (baResult < 2)
				baResult = 1;
			else
			if (!showShadow)
				baResult = 1;
			else
				baResult = drawParams.lineWidth;
			return (short)baResult;
	}

	/**
	 * Returns the per-cycle text array itself, so it reflects the last Update and translation.
	 */
	public char[] GetText(IGlobalContext __globalContext)
	{
		char[] bs = null;
		Object des = null;
		bs = textValue.text;
		return bs;
	}

    /**
     * Dispatches an element-info request by its service code and returns the sub-handler's status;
     * services not listed return serviceUnknown. The argument is cast to ElementInfoStruct without
     * a check.
     */
    public short ElementInfo(IVisu_StructElementInfo elementInfo,  IGlobalContext __globalContext)
    {
		__GlobalContext global = ((__GlobalContext) __globalContext);
		short bs = global.Visuelembase.ElementInfoServices.serviceUnknown;
		ElementInfoStruct des = (ElementInfoStruct)elementInfo;
		InputHandler inp = this.inputHandler;
		boolean isLocked = false;

		// isLocked is only used by the inputState service: input counts as available when a
		// handler exists and does not report the element inactive.
		if (inp != global.Visuelembase.VisuConstants.nullValue && this.elementIndex >= 0)
			isLocked = (inp.GetElementInfo(this.clientData, this, this.elementIndex, __globalContext) == global.Visuinputs.InputsConstants.inactive);

		if (des.service == global.Visuelembase.ElementInfoServices.setElementNumber)
		{
				// The number sent by the host becomes elementIndex, which enables the input
				// handler calls in HandleInput, isActive and this method.
				this.elementIndex = __ConversionFunctions.DWORD_TO_DINT(des.value);
				bs = global.Visuelembase.ElementInfoServices.serviceHandledOk;
		}
		else
		if (des.service == global.Visuelembase.ElementInfoServices.maxSubelementCount)
				bs = measureChildren(des, __globalContext);
		else
		if (des.service == global.Visuelembase.ElementInfoServices.setFramePath)
				bs = assignChildNames(des, __globalContext);
		else
		if (des.service == global.Visuelembase.ElementInfoServices.visuVisibility)
				bs = handleVisibility(des, __globalContext);
		else
		if (des.service == global.Visuelembase.ElementInfoServices.GET_FLAGS)
				bs = getFlagsInfo(des, __globalContext);
		else
		if (des.service == global.Visuelembase.ElementInfoServices.ACTIVE_FRAME)
				bs = forwardElementInfo(des, __globalContext);
		else
		if (des.service == global.Visuelembase.ElementInfoServices.inputState)
		{
	                    // elementIndex is boxed so handleElementInfo may change it; the possibly
	                    // new value is written back afterwards.
	                    IntWrapper retIdxBox=new IntWrapper(this.elementIndex);
                       ElementBounds wkBounds=this.position;
                       bs=global.Visuelembase.handleElementInfo( des,this.flagsCurrent.invisible,this.flagsCurrent.inputDisabled,(inp != global.Visuelembase.VisuConstants.nullValue && !isLocked),retIdxBox, wkBounds,__globalContext);
   	                    this.elementIndex=retIdxBox.value;
						
		}
		else
		if (des.service == global.Visuelembase.ElementInfoServices.getBounds)
		{
			ElementBounds wkBounds=this.position;
			bs = global.Visuelembase.handleGetBounds( des, wkBounds, __globalContext);
		}
		return bs;
    }

    /**
     * Forwards the flags to the active child only, with no range check, so activeIndex must be a
     * valid child index; returns false.
     */
    public boolean SetVisuFlagsInternal(long wkMask, long wkVal, IGlobalContext __globalContext)
    {
        boolean bs = false;
        childList.visualisations[activeIndex - 0].SetVisuFlagsInternal(wkMask, wkVal, __globalContext);
        return bs;
    }


    /**
     * Writes two warnings: first the frame name after "Frame: ", then the message with the error
     * code appended, so text "code " with code 5 logs "code 5". Returns false.
     */
    public boolean logFrameEvent(__IecString qText, short iErrorCode, IGlobalContext __globalContext)
    {
		__GlobalContext global = ((__GlobalContext) __globalContext);
		__IecString qMsg = qText.__getDeepCopy() ;
		boolean bs = false;

		global.Cmplog.logMessage(global.Cmplog.LogConstants.stdLogger, __GlobalContext.__lit8,
			global.Cmplog.LogConstants.LOG_WARNING, 0, 0, __IecString.__CONCAT("Frame: ", frameName), __globalContext);
		global.Cmplog.logMessage(global.Cmplog.LogConstants.stdLogger, __GlobalContext.__lit8,
			global.Cmplog.LogConstants.LOG_WARNING, 0, 0, __IecString.__CONCAT(qMsg, __ConversionFunctions.INT_TO_STRING(iErrorCode)), __globalContext);
											  
		return bs;
    }

    /**
     * Collects invalid screen regions for update slot idx. When the change stamp differs from the
     * stored one, the whole element area is invalidated and the method returns, leaving child work
     * to a later call. Otherwise it completes any pending child switch and then recurses into the
     * active child with idx + 1 between prepareLayout and finishLayout. Returns false.
     */
    public boolean GetUpdateRects(short idx, IGlobalContext __globalContext)
    {
		__GlobalContext global = ((__GlobalContext) __globalContext);
		
		boolean bs = false;
        Rect wkRct = new Rect(__globalContext); // working rectangle storage
        boolean hadClip = false; // flag: prior clip rect existed?
		Rect clipRect = new Rect(__globalContext);
        long csum = 0;
        Rect newRct = new Rect(__globalContext);
        ElementInfoStruct info = new ElementInfoStruct(__globalContext); //ElementInfo data transfer
        short fromIdx = 0;
        Object obP = null;
        int sFrame = 0;
        int rcEvIdx = 0;
		UpdateRecord updRec = null;
        __IecString curName = new __IecString(); // name of an earlier frame 
        __IecString tmpName = new __IecString(); // name of the previously active frame 
		__IecString fullName = new __IecString(255); // full name of the previously active frame 
        NameEntry entry = null;

        // An index outside the allowed element range ends the call before the update record array
        // is touched.
        if (!global.Visuelembase.checkElemIndexAccess(idx, global.Visuelembase.VisuGlobals.maxElements, __globalContext))
            return bs;

        csum = this.computeChangeStamp(__globalContext);
        // updRec belongs to clientData, so the checksum and lastRect stored here persist between
        // calls.
        updRec = this.clientData.updateInfo.records[idx - 0];
        if (csum != updRec.checksum)
        {
			// Checksum changed: invalidate the whole element area
			if (this.clientData.context.renderer.getClipRect(clipRect, __globalContext))
				hadClip = true;
			// The bounds are transformed by the renderer, clipped to the current clip rectangle
			// when one exists and then grown by the line width so the border is included.
			wkRct = global.Visuelembase.getBoundsRect( this.clientData.context.renderer.transformBounds(this.boundsRect , __globalContext), __globalContext);
			global.Visuelembase.inflateRectForLineWidth(wkRct, (short)0, __globalContext);
			if (hadClip)
				wkRct = global.Visuelembase.intersectRects(wkRct, clipRect, __globalContext);
			global.Visuelembase.inflateRectForLineWidth(wkRct, this.drawParams.lineWidth, __globalContext);
			clientData.context.invalidRegion.addRect(wkRct, __globalContext);
			updRec.checksum = csum;
			// When a previous rectangle is stored and differs from the new one, it is invalidated
			// too so the old position is repainted, and lastRect is replaced by a copy; a null
			// lastRect stays null.
			if (updRec.lastRect != global.Visuelembase.VisuConstants.nullValue)
			{
				if (!global.Visuelembase.rectsEqual( updRec.lastRect, wkRct , __globalContext))
					clientData.context.invalidRegion.addRect(updRec.lastRect, __globalContext);
				updRec.lastRect = (Rect)wkRct.__getDeepCopy(__globalContext);
			}
			return bs;
        } // if checksum changed
		else
		if (activeIndex < childList.count)
        {
            // fromIdx is the child last activated (0 when no slot is held); Update has already set
            // activeIndex from the selected index, so a difference means a switch is pending.
            fromIdx = getActiveIndex(__globalContext);

            if (fromIdx != activeIndex)
            {
				// ACTIVE_FRAME requests carry value 2 to the child being left and value 1 to the
				// child being entered.
				info.recursive = true;
				info.value = 2l;
				info.service = global.Visuelembase.ElementInfoServices.ACTIVE_FRAME;
                short parIdx = 0;
                if ((global.Visuelems.ElemsGlobals.frameRegistry != global.Visuelembase.VisuConstants.nullValue) && (global.Visuelems.ElemsGlobals.frameRegistry != global.Visuelembase.VisuConstants.nullValue))
                {
					// The registry name of the old child numbers duplicate names, compared
					// ignoring case: with children A, B, A and fromIdx 2, one earlier A is found,
					// so the name becomes "A_1" and the full name frameName + ".A_1".
					tmpName.__MOVE(childList.visualisations[fromIdx - 0].GetName(false, __globalContext));
					parIdx = 0;

                    // count earlier frames with the same name
                    for (sFrame = 0; sFrame <= fromIdx - 1; sFrame++)
                    {
						curName.__MOVE(childList.visualisations[sFrame - 0].GetName(false, __globalContext));
						if (global.Visuelembase.compareIgnoreCase(tmpName, curName, __globalContext) == 0)
							parIdx = (short)(parIdx + 1);
                    }
									
					if (parIdx > 0)
					{
						curName.__MOVE(__IecString.__CONCAT("_",
							__ConversionFunctions.INT_TO_STRING(parIdx)));
							tmpName.__MOVE(__IecString.__CONCAT(tmpName, curName));
					}
                    
					tmpName.__MOVE(__IecString.__CONCAT(".", tmpName));
					fullName.__MOVE(__IecString.__CONCAT(frameName, tmpName));
                    info.__valueObject = global.Visuelems.ElemsGlobals.frameRegistry.lookup(fullName, __globalContext);

                    entry = (NameEntry)info.__valueObject;
                    // The chain is followed only while checkFrameName accepts the full name; each
                    // step looks the name up again and links the result as next.
                    while (entry != global.Visuelembase.VisuConstants.nullValue)
                    {
						if (checkFrameName(fullName, __globalContext))
						{
							entry.next = global.Visuelems.ElemsGlobals.frameRegistry.lookup(fullName, __globalContext);
							entry = entry.next;
						}
						else
							entry = null;
                    }

                    // Recording is switched on before the children are notified; the registry is
                    // flushed after each of the two notifications.
                    global.Visuelems.ElemsGlobals.frameRegistry.setRecording(true, __globalContext);
					
                } // both parties available

				this.childList.visualisations[fromIdx - 0].ElementInfo(info , __globalContext);
				if (global.Visuelems.ElemsGlobals.frameRegistry != global.Visuelembase.VisuConstants.nullValue)
					global.Visuelems.ElemsGlobals.frameRegistry.flush( __globalContext);

				// Storing activeIndex as the current index makes the next call see no difference,
				// so the switch is carried out once.
				setActiveIndex(this.activeIndex, __globalContext);
				// The new child is flagged as activated before it receives its ACTIVE_FRAME
				// request.
				this.childList.visualisations[activeIndex - 0].SetVisuFlagsInternal( global.Visuelembase.VisuConstants.FLAG_ACTIVATED, 1l, __globalContext);

				info.value = 1l;
				this.childList.visualisations[activeIndex - 0].ElementInfo(info , __globalContext);
				if (global.Visuelems.ElemsGlobals.frameRegistry != global.Visuelembase.VisuConstants.nullValue)
					global.Visuelems.ElemsGlobals.frameRegistry.flush( __globalContext);

				// The frame's whole transformed area is invalidated and a full update is requested
				// so the new child gets drawn completely.
				wkRct = global.Visuelembase.getBoundsRect( this.clientData.context.renderer.transformBounds(this.boundsRect , __globalContext), __globalContext);
				clientData.context.invalidRegion.addRect(wkRct, __globalContext);
				global.Visuelembase.requestFullUpdate( this.clientData, null, __globalContext);
            } //index change

            // Runs whether or not a switch happened; the active child's records start at idx + 1.
            prepareLayout(null, __globalContext);
            this.childList.visualisations[activeIndex - 0].GetUpdateRects((short)(idx + 1), __globalContext);
            finishLayout(null, __globalContext);
        } // valid active frame exists

        return bs;
    }

    /**
     * Destructs every child in index order and returns false; the frame's own name and slot are
     * released by finishFrame instead.
     */
    public boolean Destruct(IGlobalContext __globalContext)
    {
        boolean bs = false;
        short idx = 0;
        for (idx = 0; idx <= childList.count - 1; idx++)
            childList.visualisations[idx - 0].Destruct(__globalContext);
        return bs;
    }


    /**
     * At depth equal to focus.depth it draws the outline of its bounds shrunk by offset on every
     * side, provided the bounds grown by the line width are visible. At a smaller depth it takes
     * the next entry of focus.indexPath, finds that element in the active child's element array
     * and recurses one level deeper inside the child's scaling. An invisible element draws
     * nothing. Returns false.
     */
    public boolean drawFocus(HitInfo focus, ColorSettings cSets, DrawParams dType, short offset, short depth, long flags, IGlobalContext __globalContext)
    {
		__GlobalContext global = ((__GlobalContext) __globalContext);
        // Colour and draw parameters are copied so nested calls cannot change the caller's
        // objects.
        ColorSettings cSets2 = (ColorSettings)cSets.__getDeepCopy(__globalContext);
        DrawParams dType2 = (DrawParams)dType.__getDeepCopy(__globalContext);
        boolean bs = false;
        Bounds outRect = new Bounds(__globalContext);
        Bounds inRect = new Bounds(__globalContext);
        Object p = null;
        IVisualElementIEC[] iel = (IVisualElementIEC[])null;
        short bs2 = 0;
        DrawContext dm = (DrawContext)null;
        Object framePar = null;

        if (!this.flagsCurrent.invisible)
        {
			outRect = (Bounds)this.boundsRect.__getDeepCopy(__globalContext);
			inRect = (Bounds)outRect.__getDeepCopy(__globalContext);
            dm = this.clientData.drawContext;

            if (focus.depth == depth)
            {
                // reached own level
                global.Visuelembase.inflateBoundsForLineWidth(outRect, dType2.lineWidth, __globalContext);
                global.Visuelembase.shrinkBounds(inRect, offset, offset, offset, offset, __globalContext);
                if (clientData.context.renderer.isVisible(outRect, this.clientData, __globalContext))
                    clientData.context.renderer.drawShape( inRect, (short)0, dType2, cSets2, true, this.clientData, dm, __globalContext);
            }
			else
			if (activeIndex < childList.count)
			{
				IVisualisationIEC activeChild = childList.visualisations[activeIndex - 0];
				ShortWrapper retBL1 = new ShortWrapper((short)0);
				IVisualElementIEC[] arg1 = activeChild.GetElementArray(retBL1, __globalContext);
				short bLen1 = retBL1.value;
				IVisualElementIEC[] iecArr2 = arg1;
				// child on the next level of the hit path
				ElementHandler childHandler = iecArr2[focus.indexPath[depth + 1 - 0] - 0] instanceof ElementHandler ?
					 (ElementHandler)(iecArr2[focus.indexPath[depth + 1 - 0] - 0]) : null;

				if (childHandler != null)
				{
					prepareLayout(dm, __globalContext);
					childHandler.drawFocus( focus, cSets2, dType2, offset, (short)(depth + 1), 0l, __globalContext);
					finishLayout(dm, __globalContext);
				}

            }

        }
        return bs;
    }

    /**
     * Starts scaling the active child's size into this frame's bounds, with alignMode 0 and 2 as
     * two flags, useSizeFlag and getBorderWidth. It has to be paired with finishLayout using the
     * same DrawContext, and needs a valid activeIndex and clientData.
     */
    public boolean prepareLayout(DrawContext dm, IGlobalContext __globalContext)
    {
		__GlobalContext global = ((__GlobalContext) __globalContext);
        boolean bs = false;
        Rect outRect = new Rect(__globalContext);
        Point childSize = new Point(__globalContext);

        childSize = (Point)childList.visualisations[activeIndex - 0].GetSize(__globalContext);
        outRect = global.Visuelembase.getBoundsRect( this.boundsRect, __globalContext);
        clientData.context.renderer.beginScaling( childSize, outRect, this.alignMode == 0, this.alignMode == 2, this.useSizeFlag, getBorderWidth(__globalContext), dm, __globalContext);

        return bs;
    }

    /**
     * Accepts the visibility service without changing anything and reports it as handled.
     */
    public short handleVisibility(ElementInfoStruct des,  IGlobalContext __globalContext)
    {
		__GlobalContext global = ((__GlobalContext) __globalContext);
        short bs = 0;
        return global.Visuelembase.ElementInfoServices.serviceHandledOk;
    }

    /**
     * Returns childList.count, not the array length.
     */
    public short getChildCount(IGlobalContext __globalContext)
    {
        int bs = 0;
        int returnValue = 0;

        returnValue = (short)childList.count;
        return (short)returnValue;
    }

    public void refresh(IGlobalContext __globalContext)
    {
    }

    /**
     * Passes the request unchanged to the active child and reports handled even when there is no
     * active child or the child declines.
     */
    public short forwardElementInfo(ElementInfoStruct des, IGlobalContext __globalContext)
    {
		__GlobalContext global = ((__GlobalContext) __globalContext);
		short bs = 0;
		Object prevParFrame = null;
		__IecString curValidName = new __IecString();
		__IecString fullName = new __IecString(255);
		NameEntry nEntP = null;

		if (activeIndex < childList.count)
		{
			childList.visualisations[activeIndex - 0].ElementInfo(des, __globalContext);
		}

		return global.Visuelembase.ElementInfoServices.serviceHandledOk;
	}

	/**
	 * Stores the client data and passes it on to one child only: the index from findIndexOfClient,
	 * which is selectedIndex while a slot is held and -1 otherwise. An index outside 0..count - 1
	 * means no child receives it here; Update hands it to a newly selected child later. Returns
	 * false.
	 */
	public boolean SetClientData(IVisuStructClientData x, IGlobalContext __globalContext)
	{
		boolean bs = false;
		short bs2 = 0;
		clientData = (ClientData)x;
		if (clientDataSlot != -1)
		{
		}
		bs2 = findIndexOfClient((ClientData)x, __globalContext);
		if (bs2 >= 0 && bs2 < childList.count)
			childList.visualisations[bs2 - 0].SetClientData(this.clientData, __globalContext);
		return bs;
	}

	/**
	 * Ends the scaling begun by prepareLayout; it recomputes the same child size, bounds and
	 * flags, so both calls agree only if nothing changed in between.
	 */
	public boolean finishLayout(DrawContext dm, IGlobalContext __globalContext)
	{
		__GlobalContext global = ((__GlobalContext) __globalContext);
		boolean bs = false;
		Rect outRect = new Rect(__globalContext);
		Point childSize = new Point(__globalContext);

		childSize = (Point)childList.visualisations[activeIndex - 0].GetSize(__globalContext);
		outRect = global.Visuelembase.getBoundsRect( boundsRect, __globalContext);
		clientData.context.renderer.endScaling(childSize, outRect, alignMode == 0, alignMode == 2,
			useSizeFlag, getBorderWidth(__globalContext), dm, __globalContext);
		return bs;
	}

    /**
     * Returns the untransformed per-cycle bounds as a rectangle.
     */
    public IVisuStructSimpleRectangle GetSurroundingRect(IGlobalContext __globalContext)
    {
		__GlobalContext global = ((__GlobalContext) __globalContext);
		return global.Visuelembase.getBoundsRect( boundsRect, __globalContext);
	}

	/**
	 * An invisible element handles nothing and returns false. The frame's own input handler sees
	 * the event first when present and an element number is assigned; the active child receives
	 * it, inside the child's scaling, only when that handler did not consume it.
	 */
	public boolean HandleInput(IVisuStructEvent eventRec, IGlobalContext __globalContext)
	{
		__GlobalContext global = ((__GlobalContext) __globalContext);
		int ofsSubRect = 0;
		InputHandler handler = this.inputHandler;
		boolean handled = false;

		if (!flagsCurrent.invisible)
		{
			if (inputHandler != global.Visuelembase.VisuConstants.nullValue &&  (elementIndex >= 0))
				handled = handler.handleEvent(
				(EventData)eventRec,
				(ClientData)clientData,
					this,
					elementIndex,
					__globalContext);

			// Dispatch to the active frame only if not yet handled
			if (activeIndex < childList.count && !handled)
			{
				prepareLayout( null, __globalContext);
				handled = childList.visualisations[activeIndex - 0].HandleInput((EventData)eventRec, __globalContext);
				finishLayout( null, __globalContext);
			}
		}
		return handled;
	}

    /**
     * Requests a child by index: qIndex is stored as selectedIndex only when the client data is
     * non-null, qIndex is in 0..count - 1, a slot is held and visuIndex exists. Example: with 3
     * children, qIndex 2 is stored and true returned; qIndex 3 returns false. The switch itself
     * happens in Update and GetUpdateRects.
     */
    public boolean SetVisuIndex(IVisuStructClientData newClData, short qIndex, IGlobalContext __globalContext)
    {
		__GlobalContext global = ((__GlobalContext) __globalContext);
        boolean bs = false;
        IndexHolder indexHolder = visuIndex;
		
        if ((ClientData)newClData != global.Visuelembase.VisuConstants.nullValue && (qIndex >= 0) && (qIndex < childList.count))
        {
            if (this.clientDataSlot != -1 && indexHolder != global.Visuelembase.VisuConstants.nullValue)
            {
                indexHolder.selectedIndex = qIndex;
                bs = true;
            }
            return bs;
        }
        return false;
    }

	/**
	 * Reports the per-cycle state as bits in des.value, cleared first: bit index 1 for input
	 * disabled, bit index 0 for invisible.
	 */
	public short getFlagsInfo(ElementInfoStruct des, IGlobalContext __globalContext)
	{
		__GlobalContext global = ((__GlobalContext) __globalContext);
		int idx = 0;
		des.value = 0;
		if (flagsCurrent.inputDisabled)
			des.value = __BitAccess.setBit(des.value, 1, 1);
		if (flagsCurrent.invisible)
			des.value = __BitAccess.setBit( des.value, 0, 1);
		return global.Visuelembase.ElementInfoServices.serviceHandledOk;
	}

	/**
	 * Records index as currentIndex, but only while a slot is held; without a slot the call
	 * changes nothing. Returns false.
	 */
	public boolean setActiveIndex(short index, IGlobalContext __globalContext)
	{
		boolean bs = false;
		if (clientDataSlot != -1)
			visuIndex.currentIndex = index;
		return bs;
	}

	public IVisuStructClientData GetClientData(IGlobalContext __globalContext)
	{
		return clientData;
	}

    /**
     * With an active child, paints it inside the frame scaling, then an optional shadow and the
     * frame's own text. Without one, draws a placeholder rectangle with a fixed caption, but only
     * on the paint pass matching isStatic. The error text is drawn in both cases, even for an
     * invisible element.
     */
    public boolean Paint(long paintFlags, IGlobalContext __globalContext)
    {
		__GlobalContext global = ((__GlobalContext) __globalContext);
        boolean bs = false;
        ColorSettings cSets = new ColorSettings(__globalContext);
        FontStyle fState = new FontStyle(__globalContext);
        DrawParams dType = new DrawParams(__globalContext);
        Bounds outRect = new Bounds(__globalContext);
        __IecString caption = new __IecString("Will be a Frame");
        long tfill = 0;
        DrawContext dm = (DrawContext)null; // current drawing context
		if (!this.flagsCurrent.invisible)
        {
            // Colour, line style and line width come from the per-cycle values that Update
            // produced.
            cSets.fillColor = this.currentColor;
            dType.lineStyle = this.drawParams.lineStyle;
            dType.lineWidth = this.drawParams.lineWidth;
            dm = this.clientData.drawContext;
			if (activeIndex < childList.count)
			{
				prepareLayout(dm, __globalContext);
				childList.visualisations[activeIndex - 0].Paint(paintFlags, __globalContext);
				finishLayout(dm, __globalContext);

                // The shadow fills a copy of boundsRect with fill style 1 and currentColor, drawn
                // after the child.
                if (showShadow)
                {
			    	dType.fillStyle = 1l;
					Bounds shRect=(Bounds)this.boundsRect.__getDeepCopy(__globalContext);
					shRect.points[1].x = shRect.points[1].x;
					shRect.points[2].x = shRect.points[1].x;
					shRect.points[2].y = shRect.points[2].y;
					shRect.points[3].y = shRect.points[2].y;
	                clientData.context.renderer.fillRectangle( shRect, (short)0, dType, cSets, this.clientData, dm, __globalContext);
                }

                    // Text is drawn only when the per-cycle text is non-empty, formatted with the
                    // tooltip settings.
                    if ( global.Visuelembase.getStringLength(this.textValue.text , __globalContext) > 0)
                        clientData.context.renderer.drawText( boundsRect, this.fontCurrent.font, global.Visuelembase.formatText( this.tooltip, this.textValue , __globalContext), global.Visuelembase.VisuGlobals.bWString, this.fontCurrent.horizontalFlags|this.fontCurrent.verticalFlags, true, this.clientData, dm, __globalContext);
            }
			else
			if ((global.Visuelembase.hasDynamicFlag(paintFlags, __globalContext) && !this.isStatic) ||
				(global.Visuelembase.hasStaticFlag( paintFlags, __globalContext) && this.isStatic))
			{
				// No frame available: draw a placeholder
				clientData.context.renderer.fillRectangle(this.boundsRect, (short)0, dType, cSets, this.clientData, dm, __globalContext);
				// The placeholder uses a freshly constructed FontStyle, not fontCurrent.
				clientData.context.renderer.drawText(this.boundsRect, fState.font, caption.value, false, fState.horizontalFlags|fState.verticalFlags,
					true, this.clientData, dm, __globalContext);
									  
				if (global.Visuelembase.getStringLength(this.textValue.text , __globalContext) > 0)
					clientData.context.renderer.drawText( boundsRect, this.fontCurrent.font, global.Visuelembase.formatText( this.tooltip, this.textValue , __globalContext), global.Visuelembase.VisuGlobals.bWString, this.fontCurrent.horizontalFlags|this.fontCurrent.verticalFlags, true, this.clientData, dm, __globalContext);
			} // if active child present

		} // if not hidden

		// The error text is drawn only for a non-zero code with no bit above bit 30 set: 5 or
		// 0x7fffffff qualify, 0x80000000 or a negative value do not.
		if (this.errorCode != 0 && (this.errorCode & ~0x7fffffffl) == 0)
			global.Visuelembase.drawErrorText(this.clientData, this.boundsRect, this.errorMessage, __globalContext);

        return bs;
    }

    /**
     * Unless disposed is true, removes the frame name from the registry (logging a failed
     * unregister), resets the name and releases the client data slot, after which the index
     * accessors stop using visuIndex. With disposed true nothing happens. Returns false.
     */
    public boolean finishFrame(boolean disposed, IGlobalContext __globalContext)
    {
		__GlobalContext global = ((__GlobalContext) __globalContext);
        boolean bs = false;
		Object btnH = null;
		int feb = 0;

        if (!disposed)
        {
            // An empty name was never registered, so no unregister is attempted.
            if (__IecString.__LEN(frameName) > 0)
            {
                FrameNameRegistry registry = global.Visuelems.ElemsGlobals.frameRegistry;
                if (registry != global.Visuelembase.VisuConstants.nullValue)
                {
                    short reErr = (registry.unregister(this.frameName, __globalContext));
                    if (reErr != global.Visuelembase.ElementInfoServices.serviceHandledOk)
                        this.logFrameEvent( __GlobalContext.__lit67, reErr, __globalContext);
                }
                frameName.__MOVE( __GlobalContext.__lit10);
            }
            if (clientDataSlot != -1)
            {
                global.Visuelembase.cycleHandler.releaseSlot(clientDataSlot, __globalContext);
                clientDataSlot = -1;
            }
        }
        return bs;
    }

    /**
     * True only when the element is visible, input is enabled and an input handler exists; with an
     * element number assigned the handler must also not report the element inactive, otherwise the
     * element counts as active.
     */
    public boolean isActive(IGlobalContext __globalContext)
    {
		__GlobalContext global = ((__GlobalContext) __globalContext);
		boolean bs = false;
		InputHandler handler = this.inputHandler;

		if (!flagsCurrent.invisible && !flagsCurrent.inputDisabled && this.inputHandler != global.Visuelembase.VisuConstants.nullValue)
		{
			if (handler != global.Visuelembase.VisuConstants.nullValue && this.elementIndex >= 0)
				bs = (handler.GetElementInfo(clientData, this, this.elementIndex, __globalContext) != global.Visuinputs.InputsConstants.inactive);
			else
				bs = true;
		}
		return bs;
	}

	/**
	 * Focusability uses the same test as isActive.
	 */
	public boolean isFocusable(IGlobalContext __globalContext)
	{
		return isActive(__globalContext);
	}

	/**
	 * Combines, in a fixed order, the change stamps of each present optional part, the caption
	 * text hash and errorCode into one value. GetUpdateRects compares it with the stored checksum,
	 * so any state that should trigger a repaint has to be folded in here.
	 */
	public long computeChangeStamp(IGlobalContext __globalContext)
	{
		__GlobalContext global = ((__GlobalContext) __globalContext);
		long result = 0;
		long bs2 = 0;

		if (animation != global.Visuelembase.VisuConstants.nullValue)
			result = global.Visuelembase.combineHash( result, animation.computeChangeStamp(__globalContext), __globalContext);
		if (movement != global.Visuelembase.VisuConstants.nullValue)
			result = global.Visuelembase.combineHash( result, movement.computeChangeStamp(__globalContext), __globalContext);
		if (colorAnim != global.Visuelembase.VisuConstants.nullValue)
			result = global.Visuelembase.combineHash( result, colorAnim.computeChangeStamp(__globalContext), __globalContext);
		if (styleAnim != global.Visuelembase.VisuConstants.nullValue)
			result = global.Visuelembase.combineHash( result, styleAnim.computeChangeStamp(__globalContext), __globalContext);
		if (clickAnim != global.Visuelembase.VisuConstants.nullValue)
			result = global.Visuelembase.combineHash( result, clickAnim.computeChangeStamp(__globalContext), __globalContext);
		if (fontAnim != global.Visuelembase.VisuConstants.nullValue)
			result = global.Visuelembase.combineHash( result, fontAnim.computeChangeKey(__globalContext), __globalContext);
		if (tooltip != global.Visuelembase.VisuConstants.nullValue)
			result = global.Visuelembase.combineHash( result, tooltip.computeChangeKey(__globalContext), __globalContext);
		bs2 = global.Visuelembase.getTextHash( captionBinding, textValue, __globalContext);
		result = global.Visuelembase.combineHash(result, bs2, __globalContext);
		result = global.Visuelembase.combineHash(result, this.errorCode, __globalContext);

		return result;
	}

    /**
     * Builds the tooltip from the per-cycle tooltip text; a non-zero error code replaces it with
     * the text for that error.
     */
    public char[] GetTooltip(IGlobalContext __globalContext)
    {
		__GlobalContext global = ((__GlobalContext) __globalContext);
		Object p = null;
		char[] result = null;
		int eW = 0;
		result = global.Visuelembase.applyFormat( this.tooltip, this.textValue.tooltip, __globalContext);
		if (this.errorCode != 0)
			result = global.Visuelembase.Visu_FctGetErrorTextConverted(this.errorCode, __globalContext);
		return result;
    }

	/**
	 * Marks the element static only when visuIndex and every optional part are null, then lets
	 * each child set its own state. Returns false.
	 */
	public boolean SetStaticState(IGlobalContext __globalContext)
	{
		__GlobalContext global = ((__GlobalContext) __globalContext);
		boolean bs = false;
		short bs2 = 0;
		if (animation == global.Visuelembase.VisuConstants.nullValue && colorAnim == global.Visuelembase.VisuConstants.nullValue &&
			styleAnim == global.Visuelembase.VisuConstants.nullValue && movement == global.Visuelembase.VisuConstants.nullValue &&
			clickAnim == global.Visuelembase.VisuConstants.nullValue && tooltip == global.Visuelembase.VisuConstants.nullValue &&
			fontAnim == global.Visuelembase.VisuConstants.nullValue && captionBinding == global.Visuelembase.VisuConstants.nullValue && visuIndex == global.Visuelembase.VisuConstants.nullValue)
			this.isStatic = true;
		else
			this.isStatic = false;
		for (bs2 = 0; bs2 <= childList.count - 1; bs2++)
			childList.visualisations[bs2 - 0].SetStaticState(__globalContext);
		return bs;
	}

    /**
     * Like forwardElementInfo, but returns 0 instead of handled when there is no active child.
     */
    public short forwardActiveElementInfo(ElementInfoStruct des, IGlobalContext __globalContext)
    {
		__GlobalContext global = ((__GlobalContext) __globalContext);
		short bs = 0;
		if (activeIndex < childList.count)
		{
			childList.visualisations[activeIndex - 0].ElementInfo(des, __globalContext);
			bs = global.Visuelembase.ElementInfoServices.serviceHandledOk;
		}
		return bs;
	}
    /**
     * Takes the frame path from des.__valueString, registers this frame under it and, when
     * des.recursive is set, passes the request on to every child with des.value holding how many
     * earlier children share its name. Example: children A, B, A receive 0, 0 and 1. An empty path
     * returns INVALID_NAME and a missing registry NO_REGISTRY; otherwise it returns 0, even when
     * registering failed, which is only logged.
     */
    public short assignChildNames(ElementInfoStruct des,  IGlobalContext __globalContext)
    {
		__GlobalContext global = ((__GlobalContext) __globalContext);
		short reErr = 0;
		__IecString curParName = new __IecString(255);
		int szInst = 0;
		// 21 slots back the name counter; when put reports failure the event is logged and the
		// loop continues.
		NameSlot[] nameSlots = new NameSlot[21];
		for (int _s=0; _s < 21; _s++) nameSlots[_s] = new NameSlot(__globalContext);
		NameCounter nameCounter = new NameCounter(__globalContext); // counts how often each child name occurs
		__IecString childName = new __IecString();
		short rcEvIdx = 0;
		curParName.__MOVE((__IecString)des.__valueString);
		
		if (global.Visuelembase.getStringLength(curParName.value, __globalContext) <= 0)
        {
            reErr = global.Visuelembase.ElementInfoServices.INVALID_NAME;
            return reErr;
        }

		FrameNameRegistry  registry=global.Visuelems.ElemsGlobals.frameRegistry;
		if(registry==global.Visuelembase.VisuConstants.nullValue)
			{
			reErr= global.Visuelembase.ElementInfoServices.NO_REGISTRY;
			return reErr; 
			}
		this.frameName.__MOVE(curParName);
		reErr = registry.register(frameName, this, __globalContext);
		if (reErr != global.Visuelembase.ElementInfoServices.serviceHandledOk)
			this.logFrameEvent( __GlobalContext.__lit68, reErr, __globalContext);
		if (des.recursive)
		{
			nameCounter.Initialize(nameSlots, (short)21, __globalContext);
		for (rcEvIdx = 0; rcEvIdx <= childList.count - 1; rcEvIdx++)
        {    
			IVisualisationIEC child = childList.visualisations[rcEvIdx - 0];
			childName.__MOVE(child.GetName(false, __globalContext));
			
			short nameCount;
			if (nameCounter.contains(childName, __globalContext)) 
				nameCount= __ConversionFunctions.DWORD_TO_INT(nameCounter.GetValue(childName, __globalContext)); 
				else
				nameCount=0;
				// des is reused for every child, so value is overwritten before each call and any
				// change a child makes to des is seen by the next child.
				des.value= __ConversionFunctions.INT_TO_DWORD(nameCount);
            child.ElementInfo(des , __globalContext);
            if (!nameCounter.put(childName, __ConversionFunctions.INT_TO_DWORD((short)(nameCount + 1)), __globalContext))
                this.logFrameEvent( __GlobalContext.__lit69, (short)0, __globalContext);
			}      
    }

		reErr= 0;
		return reErr;

	}

	/**
	 * Returns the child at index, or null for any index outside 0..count - 1.
	 */
	public IVisualisationIEC GetVisualization(short index, IGlobalContext __globalContext)
	{
		__GlobalContext global = ((__GlobalContext) __globalContext);
		IVisualisationIEC bs = null;
		Object p = null;
		bs = null;
		if (index >= 0 && index < childList.count)
			bs = childList.visualisations[index - 0];
		return bs;
	}

	/**
	 * Returns currentIndex while a slot is held, otherwise 0.
	 */
	public short getActiveIndex(IGlobalContext __globalContext)
	{
		int bs = 0; // retrieve from index holder
		short bs2 = 0;
		bs2 = 0;
		if (clientDataSlot != -1)
			bs2 = visuIndex.currentIndex;
		bs = bs2;
		return (short)bs;
	}

/**
 * Copies the per-cycle font into the caller's font and combines horizontal and vertical alignment
 * flags by bitwise OR; textColors is left unchanged and false is returned.
 */
public boolean GetTextProperties(IVisuStructFont font, LongWrapper flags,LongWrapper textColors, IGlobalContext __globalContext)
{
    boolean bs= false;
        ((FontData)font).__MOVE(this.fontCurrent.font, __globalContext);
   	    flags.value=this.fontCurrent.horizontalFlags|this.fontCurrent.verticalFlags;
	return bs;
}

    /**
     * Rebuilds the per-cycle state in a fixed order: configured values are copied first, then
     * bounds from position, then, for non-static elements, child selection and animations, each
     * working on the result of the step before; the active child is updated last. Returns false.
     */
    public boolean Update(IGlobalContext __globalContext)
    {
		__GlobalContext global = ((__GlobalContext) __globalContext);
        boolean bs = false;
		Point rcA = new Point(__globalContext);
        Point rcB = new Point(__globalContext);
		Object xcH = null;

        // Deep copies keep elementFlags and fontSettings unchanged when the animations alter the
        // current values.
        this.flagsCurrent = (ElementState)this.elementFlags.__getDeepCopy(__globalContext);

		this.fontCurrent = (FontStyle)this.fontSettings.__getDeepCopy(__globalContext);
        // Text arrays are shared, not copied; the translator call below fills textValue.
        this.textValue.text =  this.textSource.text ;
        this.textValue.tooltip =  this.textSource.tooltip ;
        this.drawParams.lineWidth = this.drawStyle.lineWidth;
        this.drawParams.lineStyle = this.drawStyle.lineStyle;
        this.currentColor = this.colors.fillColor;

        // Example: x 10, y 20, width 100, height 50 gives corners (10,20) and (110,70). The sums
        // are cast to short, so 32000 + 1000 wraps to -32536.
        rcB.x = this.position.x;
        rcB.y = this.position.y;
        rcA.x = (short)(this.position.x + this.position.width);
        rcA.y = (short)(this.position.y + this.position.height);
        global.Visuelembase.setBoundsFromCorners( rcB, rcA, this.boundsRect, __globalContext);

		if (!this.isStatic)
        {
            if (this.visuIndex != global.Visuelembase.VisuConstants.nullValue)
            {
				// The selected index becomes activeIndex at once; when it differs from the last
				// activated child and is in range, that child gets the client data now, while
				// GetUpdateRects carries out the activation.
				activeIndex = this.visuIndex.selectedIndex;
				if (activeIndex != this.visuIndex.currentIndex)
		            if (activeIndex < this.childList.count)
					{
						this.childList.visualisations[activeIndex - 0].SetClientData(this.clientData, __globalContext);
					}
			}

            if (this.clickAnim != global.Visuelembase.VisuConstants.nullValue)
            {
                // Each animation is handed the current value, applied, and its result copied back,
                // so later steps and the animation hold separate objects.
                this.clickAnim.elementState = this.flagsCurrent;
                this.clickAnim.apply(__globalContext);
				this.flagsCurrent= (ElementState)this.clickAnim.elementState.__getDeepCopy(__globalContext);
            }

			// An invisible element returns here, skipping translation, the remaining animations
			// and the child update.
			if (this.flagsCurrent.invisible)
				return bs;

			visualisation.GetTranslator( __globalContext). GetLanguageText(
                textValue, captionBinding, visualisation.GetNamespace( __globalContext), labelKey, tooltipKey, __globalContext);

            if (this.fontAnim != global.Visuelembase.VisuConstants.nullValue)
            {
                this.fontAnim.fontStyle = this.fontCurrent;
                this.fontAnim.apply(__globalContext);
				this.fontCurrent= (FontStyle)this.fontAnim.fontStyle.__getDeepCopy(__globalContext);
            }

            if (this.styleAnim != global.Visuelembase.VisuConstants.nullValue)
            {
                this.styleAnim.drawState = this.drawParams;
                this.styleAnim.apply(__globalContext);
				this.drawParams= (DrawParams)this.styleAnim.drawState.__getDeepCopy(__globalContext);
            }

            if (this.colorAnim != global.Visuelembase.VisuConstants.nullValue)
			{
               this.colorAnim.alarmColor=this.colors.alarmColor;
               this.colorAnim.color=this.currentColor;
               this.colorAnim.apply(__globalContext);
               this.currentColor=this.colorAnim.color;
           }

		    if (this.animation != global.Visuelembase.VisuConstants.nullValue)
            {
				// The element's own angle is added only while Execute runs: transform angle 30
				// with position angle 15 runs as 45 and is restored to 30 afterwards.
				this.animation.transform.angle = (short)(this.animation.transform.angle+this.position.angle);
				this.animation.Execute((short)0x4, this.boundsRect.points,
							this.anchor, __globalContext);
				this.animation.transform.angle=(short)(this.animation.transform.angle-this.position.angle);
            }

            if (this.movement != global.Visuelembase.VisuConstants.nullValue)
            {
                this.movement.bounds = this.boundsRect;
                this.movement.apply(__globalContext);
				this.boundsRect= (Bounds)this.movement.bounds.__getDeepCopy(__globalContext);
            }

        } // if not static

		// Only the active child is updated.
		if (activeIndex < childList.count)
			this.childList.visualisations[activeIndex - 0].Update(__globalContext);

		return bs;
	}
		/**
		 * Decides whether focus lands on this element or is searched inside the active child. By
		 * id it matches when idPath at depth equals id, and searches deeper when another id
		 * follows. By element it matches when origin is this element, otherwise searches deeper.
		 * For other directions it matches when the hit path does not already point here and the
		 * element is active, otherwise searches deeper. The deeper search records index and id at
		 * this depth and navigates the active child's elements at depth + 1 inside the child's
		 * scaling.
		 */
		public long findFocus(ClientData aclientData, HitInfo current, HitInfo result, long direction, long source, short[] idPath, 
				IVisualElementIEC origin, short index, short id, short depth, IGlobalContext __globalContext)
		{
			__GlobalContext global = ((__GlobalContext) __globalContext);
                                   
			long returnValue=global.Visuelembase.FocusNavigation.notFound;
			IVisualElementIEC[] elems=(IVisualElementIEC[])null;
			short[] ids= (short[])null;
			
			ShortWrapper retBLeff=new  ShortWrapper((short)0);
			ShortWrapper retBLids=new  ShortWrapper((short)0);
			
			int bRecurse=0;
			int bActiveVisible = 0;

			if (direction==global.Visuelembase.FocusNavigation.byId)
			{
				// Example: idPath [4, 7, noId] at depth 0 with id 4 searches deeper because 7
				// follows; at depth 1 with id 7 the element itself matches.
				if (idPath[depth-0]==id)
				{
						bActiveVisible = 1;
						if (depth < global.Visuelembase.FocusNavigation.maxDepth)
						{
							if (idPath[depth+1-0] != global.Visuelembase.FocusNavigation.noId)
								bActiveVisible = 0;
						}
						if (bActiveVisible == 0)
							bRecurse=1;
				}
			}
			else 
			if (direction==global.Visuelembase.FocusNavigation.byElement)
			{ if (origin==this.selfElement)
				bActiveVisible=1; 
			  else
				bRecurse=1;
			}
			else
			{ if (!(global.Visuelembase.hitPathMatches( current, result, index, id, depth, __globalContext)) && this.isActive(__globalContext))
					bActiveVisible=1;
			  else
					bRecurse=1;
			}

			if (this.activeIndex< this.childList.count && bRecurse!=0)
			{
				prepareLayout(null, __globalContext);
				IVisualisationIEC child=this.childList.visualisations[this.activeIndex-0];
				elems=child.GetElementArray( retBLeff, __globalContext);
				ids=child.GetElementIdArray( retBLids, __globalContext);
                result.indexPath[depth-0]=index;
                result.idPath[depth-0]=id;
				returnValue=global.Visuelembase.navigateElements( this.clientData, elems , ids, retBLids.value, 
						current, result, 
						direction, source,
						idPath,  
						origin, index, id, (short)(depth+1), __globalContext); 
				finishLayout( null, __globalContext);
			}

			// A match sets the target only when the element is active, and the setHitInfo result
			// then replaces any result of the child search.
			if (this.isActive( __globalContext))
			{
				if (bActiveVisible != 0)
				{ result.target=this;
				returnValue= global.Visuelembase.setHitInfo( this.clientData, result , 
						(Rect)GetSurroundingRect( __globalContext), index, id, depth, __globalContext);
				}
			}
			return returnValue;
		}

    /**
     * Tests a copy of the point against the renderer-transformed bounds.
     */
    public boolean ContainsPoint(IVisuStructPoint point, IGlobalContext __globalContext)
    {
		__GlobalContext global = ((__GlobalContext) __globalContext);
        Point dp = (Point)((Point)point).__getDeepCopy(__globalContext);
        boolean bs = false;
        Bounds outRect = new Bounds(__globalContext);
        outRect = clientData.context.renderer.transformBounds(this.boundsRect, __globalContext);
        bs = global.Visuelembase.pointInBounds(dp, outRect, __globalContext);
        return bs;
    }

/**
 * Returns -1 for null client data or when no slot or index holder exists, otherwise selectedIndex,
 * which may still be out of range, so callers check it.
 */
public short findIndexOfClient(ClientData newClientData, IGlobalContext __globalContext)
{
		__GlobalContext global = ((__GlobalContext) __globalContext);
		int bs = 0;
		IndexHolder indexHolder = this.visuIndex;
	
		if (newClientData==global.Visuelembase.VisuConstants.nullValue)
			return -1;

		bs =-1;

		if ( (this.clientDataSlot != -1) &&  (indexHolder != global.Visuelembase.VisuConstants.nullValue))
			bs =  indexHolder.selectedIndex;
		return (short)bs;
	}

    }
