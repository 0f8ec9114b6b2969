/*
 * Holds one element of a web visualisation that draws a shape and optional text inside a rectangle
 * taken from its configured position and size, and hit-tests it as a band around a segment between
 * two of that rectangle's corners. Configuration arrives as tables keyed by Long ids.
 * CreateMultipleUsageInstances and CreateAnimationInstances allocate the objects those ids need,
 * then SetValuesGeneric writes the values into them. Each cycle, Update copies the configured
 * values into runtime fields and lets the optional state and animation objects adjust them;
 * GetUpdateRects uses a change stamp to decide what to invalidate, and Paint draws from the
 * runtime fields. Input and focus go through isActive, findFocus and HandleInput to the input
 * handler. All drawing, hit and update methods share the clientData set by SetClientData, and
 * Update also needs the visualisation set by Initialize.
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
import _3s.codesys.webvisu.__generated.visuelembase.Animation;
import _3s.codesys.webvisu.__generated.visuelembase.BoundsAnimation;
import _3s.codesys.webvisu.__generated.visuelembase.FontSpec;
import _3s.codesys.webvisu.__generated.visuelembase.ClickAnim;
import _3s.codesys.webvisu.__generated.visuelembase.ColorData;
import _3s.codesys.webvisu.__generated.visuelembase.ColorAnim;
import _3s.codesys.webvisu.__generated.visuelembase.PositionState;
import _3s.codesys.webvisu.__generated.visuelembase.ShortPairState;
import _3s.codesys.webvisu.__generated.visuelembase.BoolPairState;
import _3s.codesys.webvisu.__generated.visuelembase.UpdateRecord;
import _3s.codesys.webvisu.__generated.visuelembase.TooltipData;
import _3s.codesys.webvisu.__generated.visuelembase.TextData;
import _3s.codesys.webvisu.__generated.visuinputs.InputHandler;

import java.util.Hashtable;

/**
 * Keeps two sets of values. The configured ones (geometry, anchor, colors, styleProps, fontProps,
 * labelData, configuredState) are written by SetValuesGeneric. The runtime ones (elementState,
 * activeFont, displayText, currentColor, lineWidth, lineStyle, mirrored, bounds) are rebuilt by
 * Update and read by Paint, ContainsPoint and GetUpdateRects.
 */
public class VisualElement
	implements
		IVisualElementIEC,
		ElementHandler,	// Schnittstelle zum Elternelement
		IVisualElementIECGenericAccess {

// ############################################################
//				 Membervariablen
// ############################################################

	public TextData			    displayText;	//!< Text zur Anzeige am Element
	/**
	 * Serves only as a template: Update deep-copies it into elementState at the start of each
	 * call, so changes made by clickAnim do not carry over into the next cycle.
	 */
	public ElementState		    configuredState;	//!< Konfigurierter Zustand des Elements
	/**
	 * Null after __init. SetClientData must supply it before Paint, drawFocus, ContainsPoint or
	 * GetUpdateRects run, because those methods dereference it without a check.
	 */
	public ClientData		    clientData;	//!< Teildarstellungs-Parameter
	/**
	 * Set by SetStaticState. When true, Update skips every state mapping and GetUpdateRects
	 * reports nothing. Paint passes it to matchesFlags to decide whether the current pass draws
	 * this element.
	 */
	public boolean			    isStatic;	//!< Kennung fuer statische Elemente
	public IVisualisationIEC	    visualisation;	//!< Zeiger zur uebergeordneten Visualisierung
	/**
	 * Is -1 after __init. isActive, ElementInfo and HandleInput consult the input handler only
	 * when this is 0 or more, and ElementInfo may overwrite it with the index that
	 * handleElementInfo hands back.
	 */
	public int			elementIndex;	//!< Interner Elementindex
	/**
	 * findFocus compares pOrigin with this reference in its by-element mode.
	 */
	public IVisualElementIEC	selfElement;	//!< Dieses Element (fuer die Fokussuche)
	public ElementHandler		    selfHandler;	//!< Dieses Element als ElementHandler
	/**
	 * Update turns (x, y) and (x+width, y+height) into the corners of bounds. angle is added to
	 * the animation angle during Execute and is used by GetUpdateRects for rotation.
	 */
	public ElementBounds		    geometry;	//!< Elementgeometrie
	/**
	 * Reference point passed to animation.Execute in Update and to rotateBounds in GetUpdateRects.
	 */
	public Point			    anchor;	//!< Verschiebungsreferenz der Umrissgeometrie
	/**
	 * Each Update makes fillColor the starting currentColor, and alarmColor is handed to
	 * colorAnim.
	 */
	public ColorData		    colors;	//!< Farbangaben des Elements
	/**
	 * Update copies these configured values into lineWidth, lineStyle and mirrored before the
	 * optional state objects get a chance to change them.
	 */
	public PositionState		    styleProps;	//!< Linienbreite, Linienstil und Spiegelung
	public char[] 				labelKey;	//!< Textlisten-Schluessel des Textes
	public char[] 				tooltipKey;	//!< Textlisten-Schluessel des Tooltips
	public TextData			    labelData;	//!< Texte zur Anzeige am Element
	/**
	 * Starts as the shared defaultTextStyle from the global settings. CreateMultipleUsageInstances
	 * swaps in a private FontStyle whenever any font id is configured, so the writes in
	 * SetValuesGeneric do not alter the shared default seen by other elements.
	 */
	public FontStyle			    fontProps;	//!< Standardschriftart
	/**
	 * From here to mirrorState the optional objects stay null until CreateAnimationInstances
	 * allocates them; captionBinding is the exception and starts at a shared default. Each present
	 * object is used during Update or Paint, is folded into computeChangeStamp, and keeps
	 * SetStaticState from marking the element static.
	 */
	public Animation		        animation;	//!< Referenz zu Animation
	public BoundsAnimation		    movement;	//!< Referenz zu Bewegungsanimation
	public TooltipData		    tooltipDisplay;	//!< Referenz zur Tooltipinformation
	/**
	 * Initially the shared defaultCaption. CreateMultipleUsageInstances replaces it with a private
	 * instance when any caption id is present, so SetValuesGeneric then writes into that instance.
	 */
	public CaptionBinding		    captionBinding;	//!< Referenz zur Textzuweisung
	public FontSpec		    fontSpec;	//!< Referenz zu optionaler Schriftart
	public ColorAnim		    colorAnim;	//!< Referenz zur Farbanimation
	public ClickAnim		    clickAnim;	//!< Referenz zur Inputelement-Status-Abbildung
	public ShortPairState		    lineWidthState;	//!< Referenz zum Breitenzustand
	public ShortPairState		    lineStyleState;	//!< Referenz zum Linienstilzustand
	public BoolPairState		    mirrorState;	//!< Referenz zum Spiegelungszustand
	public InputHandler		    inputHandler;	//!< Referenz zum Inputhandler-Elementobjekt
	/**
	 * Rebuilt by Update from geometry and then moved by animation and movement. Paint, drawFocus,
	 * getEdgePoints, GetSurroundingRect and GetUpdateRects read it, and GetUpdateRects may rotate
	 * it in place.
	 */
	public Bounds			    bounds;	//!< Gesamtumrandung
	public FontStyle		    activeFont;	//!< Aktuell verwendete Schriftart
	/**
	 * Paint uses this value for both the fill and the frame color.
	 */
	public long	    currentColor;	//!< Aktuelle Linienfarbe
	public ElementState		    elementState;	//!< Laufzeitzustand des Elements
	/**
	 * Paint draws with width 1 when this is 0 or negative. ContainsPoint and the widened clip and
	 * update rectangles use the raw value.
	 */
	public short 			lineWidth;	//!< Linienbreite in Pixel
	public long 			lineStyle;	//!< Linienstil
	public boolean			    mirrored;	//!< Kennung fuer Spiegelung der Linienrichtung
	/**
	 * Paint draws the error text only when the code is nonzero and fits in the low 31 bits.
	 * GetTooltip replaces the tooltip for any nonzero code. computeChangeStamp hashes the code, so
	 * changing it forces an update.
	 */
	protected long			    errorCode		= 0L;	//!< Error-Code (==0: ok)
	/**
	 * Paint passes this to drawErrorText; it keeps its default until SetErrorText changes it.
	 */
	protected String			    errorText		= "???";	//!< Fehlertext



	/**
	 * Every field gets its value from __init, reached through resetState; resetState ignores both
	 * false flags passed here.
	 */
	public VisualElement(IGlobalContext PIGlobalContext) {
		__GlobalContext		lIGlobalContext = (__GlobalContext) PIGlobalContext;
		resetState(false, false, PIGlobalContext);
	}


	/**
	 * Resets the element to defaults. Value structs are freshly allocated. The optional objects,
	 * clientData, visualisation and inputHandler become null. fontProps and captionBinding point
	 * at shared defaults from the global settings, and elementIndex becomes -1. labelKey and
	 * tooltipKey are not assigned here, so on a new element they remain null until
	 * SetValuesGeneric sets them.
	 */
	@Override
	public void __init(IGlobalContext PIGlobalContext)
	{
		__GlobalContext	lIGlobalContext = (__GlobalContext) PIGlobalContext;
		this.displayText 	= new TextData(PIGlobalContext);
		this.configuredState 	= new ElementState(PIGlobalContext);
		this.clientData 	= (ClientData) null;
		this.isStatic 	= false;
		this.visualisation 	= null;
		this.elementIndex 	= -1;
		// Both self references point at this element. __MOVE copies them as plain references, so a
		// copy made by __getDeepCopy still refers to the source element here.
		this.selfElement 	= this;
		this.selfHandler 	= this;
		this.geometry 	= new ElementBounds(PIGlobalContext);
		this.anchor 	= new Point(PIGlobalContext);
		this.colors 	= new ColorData(PIGlobalContext);
		this.styleProps 	= new PositionState(PIGlobalContext);
		this.labelData 	= new TextData(PIGlobalContext);
		this.fontProps 	= lIGlobalContext.Visuelembase.ElemBaseSettings.defaultTextStyle;
		this.animation 	= (Animation) null;
		this.movement 	= (BoundsAnimation) null;
		this.tooltipDisplay 	= null;
		this.captionBinding 	= lIGlobalContext.Visuelembase.ElemBaseSettings.defaultCaption;
		this.fontSpec 	= (FontSpec) null;
		this.colorAnim 	= (ColorAnim) null;
		this.clickAnim 	= (ClickAnim) null;
		this.lineWidthState 	= (ShortPairState) null;
		this.lineStyleState 	= (ShortPairState) null;
		this.mirrorState 	= (BoolPairState) null;
		this.inputHandler 	= (InputHandler) null;
		this.bounds 	= new Bounds(PIGlobalContext);
		this.activeFont 	= new FontStyle(PIGlobalContext);
		this.currentColor 	= (long) 0;
		this.elementState 	= new ElementState(PIGlobalContext);
		this.lineWidth 	= 0;
		this.lineStyle 	= 0;
		this.mirrored 	= false;
	}

	/**
	 * Builds a default element and then overwrites it through __MOVE, so what the copy shares with
	 * the source follows __MOVE's split between deep copies and shared references.
	 */
	@Override
	public Object __getDeepCopy(IGlobalContext PIGlobalContext) {
		__GlobalContext	lIGlobalContext = (__GlobalContext) PIGlobalContext;
		VisualElement temp = new VisualElement(PIGlobalContext);
		temp.__MOVE(this, PIGlobalContext);
		return temp;
	}
	
	/**
	 * Copies all state from another VisualElement; a source of another type fails the cast with
	 * ClassCastException. Texts, both element states, geometry, anchor, colors, styleProps,
	 * labelData, bounds and activeFont are deep-copied through their own __getDeepCopy.
	 * clientData, visualisation, the optional objects, fontProps, captionBinding, inputHandler and
	 * the key arrays are assigned by reference, so the copy and the source share those objects.
	 */
	public void __MOVE(Object pISource, IGlobalContext PIGlobalContext)
	{
		VisualElement	s	= ((VisualElement) pISource);	
		//-----------------------------
		this.displayText = (TextData) s.displayText.__getDeepCopy(PIGlobalContext);
		this.configuredState = (ElementState) s.configuredState.__getDeepCopy(PIGlobalContext);
		this.clientData = s.clientData;
		this.isStatic = s.isStatic;
		this.visualisation = s.visualisation;
		this.elementIndex = s.elementIndex;
		this.selfElement = s.selfElement;
		this.selfHandler = s.selfHandler;
		this.geometry = (ElementBounds) s.geometry.__getDeepCopy(PIGlobalContext);
		this.anchor = (Point) s.anchor.__getDeepCopy(PIGlobalContext);
		this.colors = (ColorData) s.colors.__getDeepCopy(PIGlobalContext);
		this.styleProps = (PositionState) s.styleProps.__getDeepCopy(PIGlobalContext);
		this.labelKey = s.labelKey;
		this.tooltipKey = s.tooltipKey;
		this.labelData = (TextData) s.labelData.__getDeepCopy(PIGlobalContext);
		this.fontProps = s.fontProps;
		this.animation = s.animation;
		this.movement = s.movement;
		this.tooltipDisplay = s.tooltipDisplay;
		this.captionBinding = s.captionBinding;
		this.fontSpec = s.fontSpec;
		this.colorAnim = s.colorAnim;
		this.clickAnim = s.clickAnim;
		this.lineWidthState = s.lineWidthState;
		this.lineStyleState = s.lineStyleState;
		this.mirrorState = s.mirrorState;
		this.inputHandler = s.inputHandler;
		this.bounds = (Bounds) s.bounds.__getDeepCopy(PIGlobalContext);
		this.activeFont = (FontStyle) s.activeFont.__getDeepCopy(PIGlobalContext);
		this.currentColor = s.currentColor;
		this.elementState = (ElementState) s.elementState.__getDeepCopy(PIGlobalContext);
		this.lineWidth = s.lineWidth;
		this.lineStyle = s.lineStyle;
		this.mirrored = s.mirrored;
	}

	/**
	 * Applies configured values from a table keyed by Long ids. Each id is bound to one field, and
	 * an absent id leaves its field unchanged. Keys must be Long objects, because Hashtable
	 * matches keys with equals and an Integer key with the same number would not be found. Integer
	 * values are narrowed to short, so 40000 becomes -25536. An exception, such as a value of the
	 * wrong boxed type or a write into an optional object that is still null, stops processing at
	 * that id, and every later id is skipped.
	 */
	public void SetValuesGeneric(Hashtable PISourceTable)
	{
		Long id	= null;
		Object	dumpScalarValue	= null;
		try
		{
			id = new Long(1649127785L);
			if (PISourceTable.containsKey(id))
			{
				dumpScalarValue = PISourceTable.get(id);
				geometry.x = (short)((Integer) dumpScalarValue).intValue();
			}

			id = new Long(357335551L);
			if (PISourceTable.containsKey(id))
			{
				dumpScalarValue = PISourceTable.get(id);
				geometry.y = (short)((Integer) dumpScalarValue).intValue();
			}

			id = new Long(2422045748L);
			if (PISourceTable.containsKey(id))
			{
				dumpScalarValue = PISourceTable.get(id);
				geometry.width = (short)((Integer) dumpScalarValue).intValue();
			}

			id = new Long(2134141914L);
			if (PISourceTable.containsKey(id))
			{
				dumpScalarValue = PISourceTable.get(id);
				geometry.height = (short)((Integer) dumpScalarValue).intValue();
			}

			id = new Long(3719097617L);
			if (PISourceTable.containsKey(id))
			{
				dumpScalarValue = PISourceTable.get(id);
				geometry.angle = (short)((Integer) dumpScalarValue).intValue();
			}

			id = new Long(550940142L);
			if (PISourceTable.containsKey(id))
			{
				dumpScalarValue = PISourceTable.get(id);
				anchor.x = (short)((Integer) dumpScalarValue).intValue();
			}

			id = new Long(1473355128L);
			if (PISourceTable.containsKey(id))
			{
				dumpScalarValue = PISourceTable.get(id);
				anchor.y = (short)((Integer) dumpScalarValue).intValue();
			}

			id = new Long(2341735680L);
			if (PISourceTable.containsKey(id))
			{
				dumpScalarValue = PISourceTable.get(id);
				colors.fillColor = (Long) dumpScalarValue;
			}

			id = new Long(438423234L);
			if (PISourceTable.containsKey(id))
			{
				dumpScalarValue = PISourceTable.get(id);
				colors.alarmColor = (Long) dumpScalarValue;
			}

			id = new Long(3107618019L);
			if (PISourceTable.containsKey(id))
			{
				dumpScalarValue = PISourceTable.get(id);
				styleProps.lineWidth = (short)((Integer) dumpScalarValue).intValue();
			}

			id = new Long(2648674388L);
			if (PISourceTable.containsKey(id))
			{
				dumpScalarValue = PISourceTable.get(id);
				styleProps.lineStyle = (short)((Integer) dumpScalarValue).intValue();
			}

			id = new Long(1238215619L);
			if (PISourceTable.containsKey(id))
			{
				dumpScalarValue = PISourceTable.get(id);
				styleProps.mirrored = (Boolean) dumpScalarValue;
			}

			id = new Long(823443203L);
			if (PISourceTable.containsKey(id))
			{
				dumpScalarValue = PISourceTable.get(id);
				labelKey = __IecString.__toCharArray((String) dumpScalarValue);
			}

			id = new Long(3438453433L);
			if (PISourceTable.containsKey(id))
			{
				dumpScalarValue = PISourceTable.get(id);
				tooltipKey = __IecString.__toCharArray((String) dumpScalarValue);
			}

			id = new Long(390574330L);
			if (PISourceTable.containsKey(id))
			{
				dumpScalarValue = PISourceTable.get(id);
				labelData.text = __IecString.__toCharArray((String) dumpScalarValue);
			}

			id = new Long(571893170L);
			if (PISourceTable.containsKey(id))
			{
				dumpScalarValue = PISourceTable.get(id);
				labelData.tooltip = __IecString.__toCharArray((String) dumpScalarValue);
			}

			// These font writes must come after CreateMultipleUsageInstances. That method gives
			// fontProps a private instance; calling it afterwards would replace the object and
			// discard these values.
			id = new Long(2340015797L);
			if (PISourceTable.containsKey(id))
			{
				dumpScalarValue = PISourceTable.get(id);
				fontProps.horizontalFlags = (short)((Integer) dumpScalarValue).intValue();
			}

			id = new Long(2565699834L);
			if (PISourceTable.containsKey(id))
			{
				dumpScalarValue = PISourceTable.get(id);
				fontProps.verticalFlags = (short)((Integer) dumpScalarValue).intValue();
			}

			id = new Long(1603690730L);
			if (PISourceTable.containsKey(id))
			{
				dumpScalarValue = PISourceTable.get(id);
				fontProps.font.Name = new __IecString((String) dumpScalarValue);
			}

			id = new Long(4253639993L);
			if (PISourceTable.containsKey(id))
			{
				dumpScalarValue = PISourceTable.get(id);
				fontProps.font.size = (short)((Integer) dumpScalarValue).intValue();
			}

			id = new Long(2729990903L);
			if (PISourceTable.containsKey(id))
			{
				dumpScalarValue = PISourceTable.get(id);
				fontProps.font.style = (Long) dumpScalarValue;
			}

			id = new Long(1213979116L);
			if (PISourceTable.containsKey(id))
			{
				dumpScalarValue = PISourceTable.get(id);
				fontProps.font.charSet = (Long) dumpScalarValue;
			}

			id = new Long(3488306084L);
			if (PISourceTable.containsKey(id))
			{
				dumpScalarValue = PISourceTable.get(id);
				fontProps.font.color = (Long) dumpScalarValue;
			}

			// The writes into animation, movement, tooltipDisplay, fontSpec, colorAnim, clickAnim
			// and the three pair states assume CreateAnimationInstances has already run with the
			// same table. Otherwise the target is null, and the resulting NullPointerException
			// ends the method at this point.
			id = new Long(3560616238L);
			if (PISourceTable.containsKey(id))
			{
				dumpScalarValue = PISourceTable.get(id);
				animation.transform.offset.x = (short)((Integer) dumpScalarValue).intValue();
			}

			id = new Long(2738717112L);
			if (PISourceTable.containsKey(id))
			{
				dumpScalarValue = PISourceTable.get(id);
				animation.transform.offset.y = (short)((Integer) dumpScalarValue).intValue();
			}

			id = new Long(2277200375L);
			if (PISourceTable.containsKey(id))
			{
				dumpScalarValue = PISourceTable.get(id);
				animation.transform.rotation = (short)((Integer) dumpScalarValue).intValue();
			}

			id = new Long(1097714728L);
			if (PISourceTable.containsKey(id))
			{
				dumpScalarValue = PISourceTable.get(id);
				animation.transform.scaling = (short)((Integer) dumpScalarValue).intValue();
			}

			id = new Long(2858320360L);
			if (PISourceTable.containsKey(id))
			{
				dumpScalarValue = PISourceTable.get(id);
				animation.transform.angle = (short)((Integer) dumpScalarValue).intValue();
			}

			id = new Long(3528305787L);
			if (PISourceTable.containsKey(id))
			{
				dumpScalarValue = PISourceTable.get(id);
				movement.topLeft.x = (short)((Integer) dumpScalarValue).intValue();
			}

			id = new Long(2773130477L);
			if (PISourceTable.containsKey(id))
			{
				dumpScalarValue = PISourceTable.get(id);
				movement.topLeft.y = (short)((Integer) dumpScalarValue).intValue();
			}

			id = new Long(874137650L);
			if (PISourceTable.containsKey(id))
			{
				dumpScalarValue = PISourceTable.get(id);
				movement.bottomRight.x = (short)((Integer) dumpScalarValue).intValue();
			}

			id = new Long(1126004900L);
			if (PISourceTable.containsKey(id))
			{
				dumpScalarValue = PISourceTable.get(id);
				movement.bottomRight.y = (short)((Integer) dumpScalarValue).intValue();
			}

			id = new Long(2477733581L);
			if (PISourceTable.containsKey(id))
			{
				dumpScalarValue = PISourceTable.get(id);
				// When either tooltip format id is present, besides storing the format this sets
				// owner to this element and clears resolved.
				tooltipDisplay.textFormat = (String) dumpScalarValue;
				tooltipDisplay.owner = this;
				tooltipDisplay.resolved = false;
			}

			id = new Long(4168582468L);
			if (PISourceTable.containsKey(id))
			{
				dumpScalarValue = PISourceTable.get(id);
				tooltipDisplay.tooltipFormat = (String) dumpScalarValue;
				tooltipDisplay.owner = this;
				tooltipDisplay.resolved = false;
			}

			id = new Long(2589246937L);
			if (PISourceTable.containsKey(id))
			{
				dumpScalarValue = PISourceTable.get(id);
				tooltipDisplay.flags = (Integer) dumpScalarValue;
			}

			// captionBinding is the private instance that CreateMultipleUsageInstances creates
			// whenever one of these four ids exists. Without that step these writes would change
			// the shared defaultCaption.
			id = new Long(2114174855L);
			if (PISourceTable.containsKey(id))
			{
				dumpScalarValue = PISourceTable.get(id);
				captionBinding.textList = new __IecString((String) dumpScalarValue);
			}

			id = new Long(3774423699L);
			if (PISourceTable.containsKey(id))
			{
				dumpScalarValue = PISourceTable.get(id);
				captionBinding.textId = new __IecString((String) dumpScalarValue);
			}

			id = new Long(1759708742L);
			if (PISourceTable.containsKey(id))
			{
				dumpScalarValue = PISourceTable.get(id);
				captionBinding.tooltipId = new __IecString((String) dumpScalarValue);
			}

			id = new Long(1965383614L);
			if (PISourceTable.containsKey(id))
			{
				dumpScalarValue = PISourceTable.get(id);
				captionBinding.index = (Integer) dumpScalarValue;
			}

			id = new Long(3913753950L);
			if (PISourceTable.containsKey(id))
			{
				dumpScalarValue = PISourceTable.get(id);
				fontSpec.font.Name = new __IecString((String) dumpScalarValue);
			}

			id = new Long(2073431371L);
			if (PISourceTable.containsKey(id))
			{
				dumpScalarValue = PISourceTable.get(id);
				fontSpec.font.size = (short)((Integer) dumpScalarValue).intValue();
			}

			id = new Long(1845689383L);
			if (PISourceTable.containsKey(id))
			{
				dumpScalarValue = PISourceTable.get(id);
				fontSpec.font.style = (Long) dumpScalarValue;
			}

			id = new Long(4141274772L);
			if (PISourceTable.containsKey(id))
			{
				dumpScalarValue = PISourceTable.get(id);
				fontSpec.font.charSet = (Long) dumpScalarValue;
			}

			id = new Long(55702900L);
			if (PISourceTable.containsKey(id))
			{
				dumpScalarValue = PISourceTable.get(id);
				fontSpec.font.color = (Long) dumpScalarValue;
			}

			id = new Long(518523764L);
			if (PISourceTable.containsKey(id))
			{
				dumpScalarValue = PISourceTable.get(id);
				fontSpec.fontIndex = (Integer) dumpScalarValue;
			}

			id = new Long(1999528970L);
			if (PISourceTable.containsKey(id))
			{
				dumpScalarValue = PISourceTable.get(id);
				colorAnim.toggle = (Boolean) dumpScalarValue;
			}

			id = new Long(2175578022L);
			if (PISourceTable.containsKey(id))
			{
				dumpScalarValue = PISourceTable.get(id);
				colorAnim.colors.fillColor = (Long) dumpScalarValue;
			}

			id = new Long(573394764L);
			if (PISourceTable.containsKey(id))
			{
				dumpScalarValue = PISourceTable.get(id);
				colorAnim.colors.alarmColor = (Long) dumpScalarValue;
			}

			id = new Long(2801311658L);
			if (PISourceTable.containsKey(id))
			{
				dumpScalarValue = PISourceTable.get(id);
				colorAnim.bindingIndex = (Integer) dumpScalarValue;
			}

			id = new Long(2880254039L);
			if (PISourceTable.containsKey(id))
			{
				dumpScalarValue = PISourceTable.get(id);
				clickAnim.state.invisible = (Boolean) dumpScalarValue;
			}

			id = new Long(2496894244L);
			if (PISourceTable.containsKey(id))
			{
				dumpScalarValue = PISourceTable.get(id);
				clickAnim.state.inputDisabled = (Boolean) dumpScalarValue;
			}

			id = new Long(1992176533L);
			if (PISourceTable.containsKey(id))
			{
				dumpScalarValue = PISourceTable.get(id);
				clickAnim.bindingIndex = (Integer) dumpScalarValue;
			}

			id = new Long(1710891705L);
			if (PISourceTable.containsKey(id))
			{
				dumpScalarValue = PISourceTable.get(id);
				lineWidthState.boundValue = (short)((Integer) dumpScalarValue).intValue();
			}

			id = new Long(2086823670L);
			if (PISourceTable.containsKey(id))
			{
				dumpScalarValue = PISourceTable.get(id);
				lineStyleState.boundValue = (short)((Integer) dumpScalarValue).intValue();
			}

			id = new Long(3969663700L);
			if (PISourceTable.containsKey(id))
			{
				dumpScalarValue = PISourceTable.get(id);
				mirrorState.boundValue = (Boolean) dumpScalarValue;
			}

			// Both of the last two ids write inputHandler. If a table holds both, the value read
			// second is the one kept.
			id = new Long(2831247615L);
			if (PISourceTable.containsKey(id))
			{
				dumpScalarValue = PISourceTable.get(id);
				inputHandler = (InputHandler) dumpScalarValue;
			}

			id = new Long(9223372036854775793L);
			if (PISourceTable.containsKey(id))
			{
				dumpScalarValue = PISourceTable.get(id);
				inputHandler = (InputHandler) dumpScalarValue;
			}

		}
		catch(Exception ex)
		{
			// Prints the id being processed and the value last read from the table. For a bad cast
			// or a null target, that value belongs to the id that failed.
			System.out.println("Invalid assignment: id = " + id + ", value = " + dumpScalarValue);
			ex.printStackTrace();
		}
	} // SetValuesGeneric


	/**
	 * Allocates an optional object only when at least one of its ids is in the table and the field
	 * is still null. Several ids for one object, or repeated calls, therefore never replace an
	 * existing instance or the values already in it. It must run before SetValuesGeneric with the
	 * same table, because that method writes into these objects without null checks.
	 */
	public void CreateAnimationInstances(Hashtable 		pISourceTable,
										 IGlobalContext	PIGlobalContext) {
		Object dumpObject	= null;
		try {
			if (pISourceTable.containsKey(new Long(3560616238L))
			&& (null == animation)) {
				animation		= new Animation(PIGlobalContext);
			}
			if (pISourceTable.containsKey(new Long(2738717112L))
			&& (null == animation)) {
				animation		= new Animation(PIGlobalContext);
			}
			if (pISourceTable.containsKey(new Long(2277200375L))
			&& (null == animation)) {
				animation		= new Animation(PIGlobalContext);
			}
			if (pISourceTable.containsKey(new Long(1097714728L))
			&& (null == animation)) {
				animation		= new Animation(PIGlobalContext);
			}
			if (pISourceTable.containsKey(new Long(2858320360L))
			&& (null == animation)) {
				animation		= new Animation(PIGlobalContext);
			}
			if (pISourceTable.containsKey(new Long(3528305787L))
			&& (null == movement)) {
				movement		= new BoundsAnimation(PIGlobalContext);
			}
			if (pISourceTable.containsKey(new Long(2773130477L))
			&& (null == movement)) {
				movement		= new BoundsAnimation(PIGlobalContext);
			}
			if (pISourceTable.containsKey(new Long(874137650L))
			&& (null == movement)) {
				movement		= new BoundsAnimation(PIGlobalContext);
			}
			if (pISourceTable.containsKey(new Long(1126004900L))
			&& (null == movement)) {
				movement		= new BoundsAnimation(PIGlobalContext);
			}
			if (pISourceTable.containsKey(new Long(2477733581L))
			&& (null == tooltipDisplay)) {
				tooltipDisplay		= new TooltipData(PIGlobalContext);
			}
			if (pISourceTable.containsKey(new Long(4168582468L))
			&& (null == tooltipDisplay)) {
				tooltipDisplay		= new TooltipData(PIGlobalContext);
			}
			if (pISourceTable.containsKey(new Long(2029024410L))
			&& (null == tooltipDisplay)) {
				tooltipDisplay		= new TooltipData(PIGlobalContext);
			}
			if (pISourceTable.containsKey(new Long(1154294896L))
			&& (null == tooltipDisplay)) {
				tooltipDisplay		= new TooltipData(PIGlobalContext);
			}
			if (pISourceTable.containsKey(new Long(2589246937L))
			&& (null == tooltipDisplay)) {
				tooltipDisplay		= new TooltipData(PIGlobalContext);
			}
			if (pISourceTable.containsKey(new Long(2114174855L))
			&& (null == captionBinding)) {
				captionBinding		= new CaptionBinding(PIGlobalContext);
			}
			if (pISourceTable.containsKey(new Long(3774423699L))
			&& (null == captionBinding)) {
				captionBinding		= new CaptionBinding(PIGlobalContext);
			}
			if (pISourceTable.containsKey(new Long(1759708742L))
			&& (null == captionBinding)) {
				captionBinding		= new CaptionBinding(PIGlobalContext);
			}
			if (pISourceTable.containsKey(new Long(1965383614L))
			&& (null == captionBinding)) {
				captionBinding		= new CaptionBinding(PIGlobalContext);
			}
			if (pISourceTable.containsKey(new Long(3913753950L))
			&& (null == fontSpec)) {
				fontSpec		= new FontSpec(PIGlobalContext);
			}
			if (pISourceTable.containsKey(new Long(2073431371L))
			&& (null == fontSpec)) {
				fontSpec		= new FontSpec(PIGlobalContext);
			}
			if (pISourceTable.containsKey(new Long(1845689383L))
			&& (null == fontSpec)) {
				fontSpec		= new FontSpec(PIGlobalContext);
			}
			if (pISourceTable.containsKey(new Long(4141274772L))
			&& (null == fontSpec)) {
				fontSpec		= new FontSpec(PIGlobalContext);
			}
			if (pISourceTable.containsKey(new Long(55702900L))
			&& (null == fontSpec)) {
				fontSpec		= new FontSpec(PIGlobalContext);
			}
			if (pISourceTable.containsKey(new Long(518523764L))
			&& (null == fontSpec)) {
				fontSpec		= new FontSpec(PIGlobalContext);
			}
			if (pISourceTable.containsKey(new Long(1999528970L))
			&& (null == colorAnim)) {
				colorAnim		= new ColorAnim(PIGlobalContext);
			}
			if (pISourceTable.containsKey(new Long(2175578022L))
			&& (null == colorAnim)) {
				colorAnim		= new ColorAnim(PIGlobalContext);
			}
			if (pISourceTable.containsKey(new Long(573394764L))
			&& (null == colorAnim)) {
				colorAnim		= new ColorAnim(PIGlobalContext);
			}
			if (pISourceTable.containsKey(new Long(2801311658L))
			&& (null == colorAnim)) {
				colorAnim		= new ColorAnim(PIGlobalContext);
			}
			if (pISourceTable.containsKey(new Long(2880254039L))
			&& (null == clickAnim)) {
				clickAnim		= new ClickAnim(PIGlobalContext);
			}
			if (pISourceTable.containsKey(new Long(2496894244L))
			&& (null == clickAnim)) {
				clickAnim		= new ClickAnim(PIGlobalContext);
			}
			if (pISourceTable.containsKey(new Long(1992176533L))
			&& (null == clickAnim)) {
				clickAnim		= new ClickAnim(PIGlobalContext);
			}
			if (pISourceTable.containsKey(new Long(1710891705L))
			&& (null == lineWidthState)) {
				lineWidthState		= new ShortPairState(PIGlobalContext);
			}
			if (pISourceTable.containsKey(new Long(2086823670L))
			&& (null == lineStyleState)) {
				lineStyleState		= new ShortPairState(PIGlobalContext);
			}
			if (pISourceTable.containsKey(new Long(3969663700L))
			&& (null == mirrorState)) {
				mirrorState		= new BoolPairState(PIGlobalContext);
			}
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
	} // CreateAnimationInstances


	/**
	 * Unlike CreateAnimationInstances, this replaces fontProps and captionBinding whenever one of
	 * their ids is present, even if an instance exists, which detaches the element from the shared
	 * defaults set by __init. With three font ids present, three FontStyle objects are created and
	 * only the last one remains. Values written earlier are lost, so this must also run before
	 * SetValuesGeneric.
	 */
	public void CreateMultipleUsageInstances(Hashtable 			pISourceTable,
											 IGlobalContext		PIGlobalContext) {
		Object dumpObject	= null;
		try {
			if (pISourceTable.containsKey(new Long(2340015797L))) {
				fontProps		= new FontStyle(PIGlobalContext);
			}
			if (pISourceTable.containsKey(new Long(2565699834L))) {
				fontProps		= new FontStyle(PIGlobalContext);
			}
			if (pISourceTable.containsKey(new Long(1603690730L))) {
				fontProps		= new FontStyle(PIGlobalContext);
			}
			if (pISourceTable.containsKey(new Long(4253639993L))) {
				fontProps		= new FontStyle(PIGlobalContext);
			}
			if (pISourceTable.containsKey(new Long(2729990903L))) {
				fontProps		= new FontStyle(PIGlobalContext);
			}
			if (pISourceTable.containsKey(new Long(1213979116L))) {
				fontProps		= new FontStyle(PIGlobalContext);
			}
			if (pISourceTable.containsKey(new Long(3488306084L))) {
				fontProps		= new FontStyle(PIGlobalContext);
			}
			if (pISourceTable.containsKey(new Long(2114174855L))) {
				captionBinding		= new CaptionBinding(PIGlobalContext);
			}
			if (pISourceTable.containsKey(new Long(3774423699L))) {
				captionBinding		= new CaptionBinding(PIGlobalContext);
			}
			if (pISourceTable.containsKey(new Long(1759708742L))) {
				captionBinding		= new CaptionBinding(PIGlobalContext);
			}
			if (pISourceTable.containsKey(new Long(1965383614L))) {
				captionBinding		= new CaptionBinding(PIGlobalContext);
			}
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
	} // CreateMultipleUsageInstances


	//*******************************
	//! Fehlerstatus setzen.
	//*******************************
	public	void	SetErrorState(long pErrorCode)
	{
		// Any nonzero code affects Paint, GetTooltip and computeChangeStamp, as described at the
		// errorCode field.
		errorCode	= pErrorCode;
	} // SetErrorState


	//**********************************************
	//! Fehlertext des Elements festlegen
	//**********************************************
	public	void	SetErrorText(String pText)
	{
		errorText	= pText;
	} // SetErrorText


	//**********************************************
	//! Element mit Standardwerten initialisieren.
	//**********************************************
	public boolean		resetState(boolean		includeRetain,
									   	   boolean		recursive,
									       IGlobalContext	PIGlobalContext)
	{
		// Both flags are ignored and every call performs the full __init reset. Anything set by
		// SetValuesGeneric, SetClientData or Initialize is lost, and false is returned.
		__init(PIGlobalContext);
		return(false);				// keine Fehler
	} // resetState


	//**********************************************
	//! Clientdaten des Elements.
	//**********************************************
	public IVisuStructClientData		GetClientData(IGlobalContext		PIGlobalContext) {
		// Returns the reference stored by SetClientData, or null if SetClientData has not been
		// called since __init.
		Object dumpObject	= null;

						// Rückgabe des ClientData-Objekts
		return(clientData);
	} // GetClientData


	//**********************************************
	//! Prueft, ob das Element auf Eingaben reagiert
	//**********************************************
	public boolean isActive(IGlobalContext PIGlobalContext) {
		// The element counts as active only when it is visible, not input-disabled and has an
		// input handler. With an index of 0 or more the handler decides, and any result other than
		// inactive makes the element active. With a negative index the handler is not asked and
		// the result is true. Example: handler set, elementIndex -1, visible and enabled gives
		// true.
		__GlobalContext lIGlobalContext = (__GlobalContext) PIGlobalContext;
		boolean		result					= false;			// Rueckgabewert
		if (!elementState.invisible
		&& !elementState.inputDisabled
		&& (inputHandler != lIGlobalContext.Visuelembase.VisuConstants.nullValue)) {
			if ((inputHandler != lIGlobalContext.Visuelembase.VisuConstants.nullValue)
			&&(elementIndex >= 0)) {
				// Aktueller Wert wird ermittelt
				result	= (inputHandler.GetElementInfo(		// Inputelementinformation uebernehmen
														clientData,
														this,
														elementIndex,
														PIGlobalContext) != lIGlobalContext.Visuinputs.InputsConstants.inactive);
			}
			else {
				result	= true;
			}
		}
		return result;
	} // isActive


	/**
	 * Focusability is the same test as isActive, with no further condition.
	 */
	public boolean isFocusable(IGlobalContext PIGlobalContext) {
		return isActive(PIGlobalContext);
	}

	/**
	 * Copies activeFont's font into the caller's font structure and returns the horizontal and
	 * vertical alignment flags combined with a bitwise OR in pFlags. pColors is not written, and
	 * the result is always false.
	 */
	@Override
	public boolean GetTextProperties(IVisuStructFont pFont, LongWrapper pFlags,
			LongWrapper pColors, IGlobalContext PIGlobalContext) {
		boolean result = false;
		((FontData) pFont).__MOVE(this.activeFont.font, PIGlobalContext);
		pFlags.value = this.activeFont.horizontalFlags | this.activeFont.verticalFlags;
		return result;
	} // GetTextProperties


	//**********************************************
	//! Elemente liefert eine Inputelement-IEC-
	//! Struktur als Element-Information zurueck
	//**********************************************
	public short ElementInfo(IVisu_StructElementInfo	pInfoStruct,
									IGlobalContext		PIGlobalContext)  {
		// clickState becomes true only when the handler reports inactive for this index. The flag
		// passed on is "handler present and not clickState". Example: with a handler, index 2 and
		// an inactive answer, false is passed. handleElementInfo receives the index through an
		// IntWrapper and may change it, and the new value is written back into elementIndex.
		__GlobalContext		lIGlobalContext	= (__GlobalContext) PIGlobalContext;
		boolean	clickState	= false;		// Klickbarer Zustand des Elements
		if ((inputHandler != lIGlobalContext.Visuelembase.VisuConstants.nullValue)
		&&(elementIndex >= 0)) {
			// Klickbarkeitszustand wird ermittelt
			clickState	= (inputHandler.GetElementInfo(		// Inputelementinformation uebernehmen
															clientData,
															this,
															elementIndex,
															PIGlobalContext) == lIGlobalContext.Visuinputs.InputsConstants.inactive);
		}
		IntWrapper		indexWrapper		= new IntWrapper(elementIndex);
		short	infoResult	= lIGlobalContext.Visuelembase.handleElementInfo((ElementInfoStruct) pInfoStruct,
										   elementState.invisible,
										   elementState.inputDisabled,
										   (inputHandler != lIGlobalContext.Visuelembase.VisuConstants.nullValue) && !clickState,	// Inaktiv, wenn wirkungslos
										   indexWrapper,
										   geometry,
										   PIGlobalContext);
		elementIndex	= indexWrapper.value; 			// Rueckgabe index uebernehmen
		return(infoResult);
	} // ElementInfo


	// **********************************************************************
	//! Prueft, ob der Punkt auf der Linie (inklusive Linienbreite) liegt
	// **********************************************************************
	public boolean ContainsPoint(IVisuStructPoint		pPoint,
								 IGlobalContext		PIGlobalContext) {
		// Builds a four-point band around the segment from getEdgePoints, widened vertically by
		// halfWidth on each side. It runs the band through the renderer's transformPolygon and
		// then tests the point with pointInPolygon. halfWidth is lineWidth/2 + 1 with integer
		// division, so width 0 still gives 1. Example: start (10,20), end (60,40) and lineWidth 4
		// give halfWidth 3 and corners (10,17), (10,23), (60,43), (60,37) before the
		// transformation.
		__GlobalContext		lIGlobalContext	= (__GlobalContext) PIGlobalContext;
		Point		testPoint		= (Point) ((Point) pPoint).__getDeepCopy(PIGlobalContext);
		Point[]		corners			= new Point[4];
		corners[0]	= new Point(PIGlobalContext);
		corners[1]	= new Point(PIGlobalContext);
		corners[2]	= new Point(PIGlobalContext);
		corners[3]	= new Point(PIGlobalContext);
		BoundsState	polygon			= new BoundsState(PIGlobalContext);
		Point		startPoint		= new Point(PIGlobalContext);
		Point		endPoint		= new Point(PIGlobalContext);
		polygon.points		= corners;
		polygon.count	= (short) 4;
		// Halbe Linienbreite als Abstand um die Linie
		short		halfWidth		= (short) (lineWidth / 2 + 1);
		getEdgePoints(startPoint, endPoint, PIGlobalContext);
		polygon.points[0].x	= startPoint.x;
		polygon.points[1].x	= startPoint.x;
		polygon.points[2].x	= endPoint.x;
		polygon.points[3].x	= endPoint.x;
		polygon.points[0].y	= (short) (startPoint.y - halfWidth);
		polygon.points[1].y	= (short) (startPoint.y + halfWidth);
		polygon.points[2].y	= (short) (endPoint.y + halfWidth);
		polygon.points[3].y	= (short) (endPoint.y - halfWidth);
		clientData.context.renderer.transformPolygon(polygon, PIGlobalContext);
		return(lIGlobalContext.Visuelembase.pointInPolygon(testPoint, polygon, PIGlobalContext));
	} // ContainsPoint


	// **********************************************************************
	//! Erzeugt Umhuellendes Rechteck, umfasst nur dieses Element
	// **********************************************************************
	public IVisuStructSimpleRectangle GetSurroundingRect(IGlobalContext		PIGlobalContext) {
		// The rectangle comes from bounds as left by the last Update, plus any rotation that
		// GetUpdateRects applied, not from geometry directly.
		__GlobalContext		lIGlobalContext	= (__GlobalContext) PIGlobalContext;
		// Das Unterliegende Rechteck des Elementes wird zurueckgegeben
		return(lIGlobalContext.Visuelembase.getBoundsRect(bounds, PIGlobalContext));
	} // GetSurroundingRect


	//*******************************
	// Elementzeiger setzen.
	//*******************************
	@Override
	public boolean 	Initialize(		IVisualisationIEC		PIVisualisation,
							  		IGlobalContext	PIGlobalContext)
	{
		// Only stores the visualisation. Update needs it for the translator and namespace once the
		// element is non-static and visible. Always returns false.
		boolean		returnValue						= false;
		visualisation					= PIVisualisation;
		return(returnValue);
	} // Initialize


	//**********************************************
	//! Zeichnet die Linie mit uebergebenen
	//! Zeichen- und Farbparametern
	//**********************************************
	public boolean drawFocus(HitInfo			pFocus,
								  ColorSettings		pColors,
								  DrawParams		pLineParams,
								  short				pOffset,
								  short				pDepth,
								  long				pFlags,
								  IGlobalContext	PIGlobalContext) {
		// Draws the outline with the caller's line parameters and colors instead of the element's
		// own. The visibility test uses bounds widened by the caller's line width, and the shape
		// code is chosen the same way as in Paint. pFocus, pOffset, pDepth and pFlags do not
		// affect the drawing, and the result is always false.
		__GlobalContext		lIGlobalContext	= (__GlobalContext) PIGlobalContext;
		ColorSettings	colors		= (ColorSettings) pColors.__getDeepCopy(PIGlobalContext);
		DrawParams		drawParams	= (DrawParams) pLineParams.__getDeepCopy(PIGlobalContext);
		boolean		returnValue			= false; // Rueckgabewert
		Bounds		drawClip			= new Bounds(PIGlobalContext);

		if (!elementState.invisible) {
			drawClip 	= (Bounds) bounds.__getDeepCopy(PIGlobalContext);
			lIGlobalContext.Visuelembase.inflateBoundsForLineWidth(drawClip, drawParams.lineWidth, PIGlobalContext);
			if (clientData.context.renderer.isVisible(drawClip, clientData, PIGlobalContext)) {
				clientData.context.renderer.drawShape(bounds,
									 (short) (mirrored ? 4 : 3),
									 drawParams,
									 colors,
									 true,
									 clientData,
									 clientData.drawContext,
									 PIGlobalContext);
			}
		}
		return(returnValue);
	} // drawFocus


	//*******************************
	//! Elementinhalte vorbereiten.
	//*******************************
	public boolean Update(IGlobalContext	PIGlobalContext)
	{
		// Rebuilds the runtime state for one cycle. Configured values are copied into the runtime
		// fields and bounds is rebuilt from geometry. For non-static elements the present optional
		// objects then adjust the values in a fixed order. The click state comes first, because an
		// invisible result skips everything after it. Text, font, color, mirroring, line width and
		// line style follow, and the animations that move bounds run last. Always returns false.
		__GlobalContext		lIGlobalContext	= (__GlobalContext) PIGlobalContext;
		boolean		returnValue			= false; // Rueckgabewert
		Point		tempEnd			= new Point(PIGlobalContext);
		Point		tempStart		= new Point(PIGlobalContext);
		Object dumpObject			= null;	// Variable fuer die IEC-Zuweisung
		int		yCorrection		= 0;
		
		// Statische Elementinformation uebernehmen
		elementState			= (ElementState) configuredState.__getDeepCopy(PIGlobalContext);
		// Fresh copies are taken on each call, so adjustments made in the previous cycle are
		// discarded before the state objects apply again.
		activeFont 		= (FontStyle) fontProps.__getDeepCopy(PIGlobalContext);
		// The char arrays are assigned by reference, so displayText and labelData hold the same
		// arrays at this point.
		displayText.text	= labelData.text;
		displayText.tooltip	= labelData.tooltip;
		currentColor	= colors.fillColor;
		mirrored				= styleProps.mirrored;
		lineWidth					= styleProps.lineWidth;
		lineStyle					= styleProps.lineStyle;

		// Start- und Endpunkt aus Position und Ausdehnung des Elements bestimmen
		tempStart.x	= geometry.x;
		tempStart.y	= geometry.y;
		// Example: x=10, y=20, width=50, height=30 gives start (10,20) and end (60,50). The sums
		// are cast to short, so a result above 32767 wraps to a negative value.
		tempEnd.x	= (short) (geometry.x + geometry.width);
		tempEnd.y	= (short) (geometry.y + geometry.height);
		lIGlobalContext.Visuelembase.setBoundsFromCorners(			// Anzeigerechteck uebernehmen
									   tempStart,
									   tempEnd,
									 	bounds,
									 	PIGlobalContext);
		// Zustandsabbildungen vorbereiten
		if (!isStatic) {
			// Klickfunktion durchfuehren
			if (clickAnim != lIGlobalContext.Visuelembase.VisuConstants.nullValue) {
				// clickAnim works on elementState as a reference. Its result is then deep-copied
				// back, so elementState no longer shares an object with clickAnim.
				clickAnim.elementState	= elementState;
				clickAnim.apply(PIGlobalContext);		// klick checken
				elementState	= (ElementState) clickAnim.elementState.__getDeepCopy(PIGlobalContext);
			}

			// Bei inaktivem Element nichts mehr bearbeiten
			if (!elementState.invisible) {
				// Reached only when the element is still visible after the click mapping.
				// visualisation must have been set by Initialize, otherwise this call throws.
				visualisation.GetTranslator(PIGlobalContext).GetLanguageText( // Textinformation herausschreiben
															displayText,
															captionBinding,
															visualisation.GetNamespace(PIGlobalContext),
															labelKey,
															tooltipKey,
															PIGlobalContext);

				// fontSpec receives the current activeFont, which is already a copy of fontProps,
				// and a copy of its result becomes the new activeFont.
				if (fontSpec != lIGlobalContext.Visuelembase.VisuConstants.nullValue) {
					// Schrift aus der Liste holen und geaenderten Stil
					fontSpec.fontStyle	= activeFont;
					fontSpec.apply(PIGlobalContext);
					activeFont		= (FontStyle) fontSpec.fontStyle.__getDeepCopy(PIGlobalContext);
				}
				if (colorAnim != lIGlobalContext.Visuelembase.VisuConstants.nullValue) {
					// colorAnim starts from the configured fill color, held in currentColor, and
					// the configured alarm color. The color it leaves behind becomes the new
					// currentColor used by Paint.
					colorAnim.alarmColor		= colors.alarmColor;
					colorAnim.color		= currentColor;
					colorAnim.apply(PIGlobalContext);
					currentColor					= colorAnim.color;
					currentColor					= colorAnim.color;
				}
				if (mirrorState != lIGlobalContext.Visuelembase.VisuConstants.nullValue) {
					// Like the line width mapping below, the state object receives the value taken
					// from styleProps, may change it in apply, and the result is written back into
					// the runtime field.
					mirrorState.value			= mirrored;
					mirrorState.apply(PIGlobalContext);
					mirrored					= mirrorState.value;
					mirrored					= mirrorState.value;
				}
				if (lineWidthState != lIGlobalContext.Visuelembase.VisuConstants.nullValue) {
					lineWidthState.value		= lineWidth;
					lineWidthState.apply(PIGlobalContext);
					lineWidth					= lineWidthState.value;
					lineWidth					= lineWidthState.value;
				}
				if (lineStyleState != lIGlobalContext.Visuelembase.VisuConstants.nullValue) {
					lineStyleState.value		= (short) yCorrection;
					lineStyleState.apply(PIGlobalContext);
					short	heightValue		= lineStyleState.value;
					lineStyle					= __ConversionFunctions.INT_TO_DWORD(lineStyleState.value);
				}

				// Dazwischen die Elementbewegungen umsetzen
				if (animation != lIGlobalContext.Visuelembase.VisuConstants.nullValue) {
					// geometry.angle is added only for the Execute call and subtracted again
					// afterwards, so the stored animation angle stays the same between cycles.
					// Without the subtraction it would grow by geometry.angle on every Update.
					// Example: animation angle 15 and geometry angle 30 execute with 45, and 15 is
					// restored.
					animation.transform.angle
					=(short) (animation.transform.angle + geometry.angle);
					animation.Execute(		// Umrandungsanimation
								(short) 4,		// 4 Ecken
								bounds.points,
								anchor,
								PIGlobalContext);
					animation.transform.angle
					=(short) (animation.transform.angle - geometry.angle);
				}
				// movement receives bounds by reference and changes it in apply, and a copy of its
				// result then replaces bounds.
				if (movement != lIGlobalContext.Visuelembase.VisuConstants.nullValue) {
					// Bewegung ausgehend von den Umhuellenden Punkten des Elements
					movement.bounds	= bounds;
					movement.apply(PIGlobalContext);
					bounds	= (Bounds) movement.bounds.__getDeepCopy(PIGlobalContext);
				}
			}
		} // statische Elemente werden nicht abgehandelt
		return(returnValue);
	} // Update


	// **********************************************************************
	//! Gibt Start- und Endpunkt der Linie je nach Spiegelung zurueck.
	// **********************************************************************
	public boolean getEdgePoints(Point		pUpperLeft,
			 						  		Point		pLowerRight,
			 						  		IGlobalContext		PIGlobalContext)
	{
		boolean		returnValue			= false; // Rueckgabewert
		// Mirroring swaps which two of the four bounds points serve as the ends: points 0 and 2
		// when not mirrored, 3 and 1 when mirrored. The caller's points are overwritten through
		// __MOVE, and ContainsPoint builds its hit band from them.
		if (!mirrored) {
			pUpperLeft.__MOVE(bounds.points[0], PIGlobalContext);
			pLowerRight.__MOVE(bounds.points[2], PIGlobalContext);
		}
		else {
			pUpperLeft.__MOVE(bounds.points[3], PIGlobalContext);
			pLowerRight.__MOVE(bounds.points[1], PIGlobalContext);
		}
		return(returnValue);
	} // getEdgePoints


	//*******************************
	//! Elementinhalte abbauen.
	//*******************************
	public boolean Destruct(IGlobalContext	PIGlobalContext) {
		// Nothing is released and nothing changes; the method always reports false.
		boolean		returnValue			= false; // Rueckgabewert
		return(returnValue);
	} // Destruct


	public void refresh(IGlobalContext	PIGlobalContext)
	{
	} // refresh


	/**
	 * <h3>Paint</h3>
	 * Zeichnet das Element
	 * @param pPaintFlags	Zeichenauswahl (statisch/dynamisch)
	 * @param PIGlobalContext			globale Laufzeiteinstellungen
	 */
	@Override
	public boolean Paint(long		pPaintFlags,
						         IGlobalContext		PIGlobalContext) {
		// Draws only when the element is visible, matchesFlags accepts pPaintFlags for its static
		// flag, and the renderer's isVisible accepts bounds widened by lineWidth. Both the shape
		// and the text use bounds. The text is drawn only when displayText has a nonzero length,
		// and it is formatted through tooltipDisplay first. The error text is handled after this
		// block, independent of visibility. Always returns false.
		__GlobalContext		lIGlobalContext	= (__GlobalContext) PIGlobalContext;
		boolean		returnValue			= false; // Rueckgabewert
		int			yCorrection	= 0;	// Y-Positionskorrektur
		DrawParams	drawParams				= new DrawParams(PIGlobalContext);
		ColorSettings						 colorSettings			= new ColorSettings(PIGlobalContext);
		long		end								= 0;					// Anzeigeenende
		Bounds		drawClip			= new Bounds(PIGlobalContext);		// Umrandung einschliesslich Linienbreite
		DrawContext	drawContext			= (DrawContext) null;		// Zeichenkontext

		if (!elementState.invisible 					// Aktives Element
		&&lIGlobalContext.Visuelembase.matchesFlags(pPaintFlags,
							   isStatic,
							   PIGlobalContext)) {
			drawContext	= clientData.drawContext;

			// Die um die Linienbreite erweiterte Geometrie wird ermittelt
			drawClip 	= (Bounds) bounds.__getDeepCopy(PIGlobalContext);
			lIGlobalContext.Visuelembase.inflateBoundsForLineWidth(drawClip, lineWidth, PIGlobalContext);

			// Output just required if something is to draw in drawClip region
			if (clientData.context.renderer.isVisible(drawClip, clientData, PIGlobalContext)) {
				// A width of 0 or less is drawn as 1; for example, lineWidth -2 gives 1.
				drawParams.lineWidth	= lineWidth <= 0 ? (short) 1 : lineWidth;
				drawParams.lineStyle	= lineStyle;
				colorSettings.fillColor	= currentColor;
				// Fill and frame share currentColor, which colorAnim may have changed during
				// Update.
				colorSettings.frameColor	= currentColor;
				clientData.context.renderer.drawShape(bounds,			// Zeichnungsbegrenzung
									 (short) (mirrored ? 4 : 3),
									 drawParams,				// Zeichnungskontextwerte
									 colorSettings,			// Farbe auf Zeichnungsklient
									 true,
									 clientData,
									 drawContext,
									 PIGlobalContext);
				// getStringLength decides whether there is text to draw; an empty displayText
				// skips drawText entirely.
				if (lIGlobalContext.Visuelembase.getStringLength(this.displayText.text, PIGlobalContext) > 0) {
					clientData.context.renderer.drawText(bounds,			// Zeichnungsbegrenzung
										 activeFont.font,		// Schriftart
										 lIGlobalContext.Visuelembase.formatText(// Anzuzeigender Text 
													tooltipDisplay,
													displayText,
													PIGlobalContext),
										 lIGlobalContext.Visuelembase.VisuGlobals.bWString,
										 activeFont.horizontalFlags | activeFont.verticalFlags,		// Schriftstil
										 true,
										 clientData,
										 drawContext,
										 PIGlobalContext);
				}
			}
		}
		
		// Fehlerstatusanzeige
		if ((0 != this.errorCode) && (0 == (this.errorCode & ~0x7fffffffL))) {
			// Drawn only for codes from 1 to 0x7FFFFFFF, because the mask keeps bit 31 and
			// everything above it. A code of 5 draws the text, while 0x80000000 or a negative code
			// does not. This check also runs for an invisible element.
			lIGlobalContext.Visuelembase.drawErrorText(clientData, bounds, this.errorText, PIGlobalContext);
		}
		return(returnValue);
	} // Paint


	//**********************************************
	//! Referenziert die uebergebenen ClientData
	//**********************************************
	public boolean		SetClientData(IVisuStructClientData		pClientData,
							  		  IGlobalContext	PIGlobalContext) {
		boolean		returnValue			= false;
		// The cast means any other IVisuStructClientData implementation throws ClassCastException.
		// The reference is stored as given and read by every draw, hit and update method.
		clientData			= (ClientData) pClientData;
		return(returnValue);
	} // SetClientData
	

	//**********************************************
	//! bietet VISU-Strings fuer die
	//! Anzeige an.
	//**********************************************
	public char[]	GetText(IGlobalContext		PIGlobalContext) {
		Object dumpObject	= null;

		// Returns the displayText array itself as built by Update, so a caller's changes to it
		// reach the element.
		return(displayText.text);
	} // GetText

	
	//**********************************************
	//! Startpunkt der Inputbehandlung.
	//**********************************************
	@Override
	public long		findFocus(		ClientData				pClientData,
									HitInfo				pCurrent,
									HitInfo				pResult,
									long					pDirection,
									long					pSource,
									short[]					pIdPath,
									IVisualElementIEC 		pOrigin,
									short					pIndex,
									short					pId,
									short					pDepth,
									IGlobalContext			PIGlobalContext)
	{
		// pDirection selects how a hit is decided. byId compares the id at pDepth in pIdPath with
		// pId, and an index beyond the array throws. byElement requires pOrigin to be selfElement
		// and the element to be active. Any other direction counts as a hit when hitPathMatches is
		// false and the element is active. On a hit, the element becomes pResult.target and
		// setHitInfo's result for its surrounding rectangle is returned; otherwise the result is
		// notFound.
		__GlobalContext		lIGlobalContext	= (__GlobalContext) PIGlobalContext;
		long				hitResult						= lIGlobalContext.Visuelembase.FocusNavigation.notFound;
		boolean				hit							= false;	// Kennung, ob das Element getroffen wurde
		if (lIGlobalContext.Visuelembase.FocusNavigation.byId == pDirection) {
			// Entscheidung wird ueber den enthaltenen Index getroffen
			hit	= (pIdPath[pDepth] == pId);
		}
		else if (lIGlobalContext.Visuelembase.FocusNavigation.byElement == pDirection) {
			// Entscheidung wird ueber die Gleichheit getroffen
			hit	= ((pOrigin == selfElement)
						   && (isActive(PIGlobalContext)));
		}
		else if (!lIGlobalContext.Visuelembase.hitPathMatches(pCurrent, pResult, pIndex, pId, pDepth, PIGlobalContext)
		&& isActive(PIGlobalContext)) {
			hit	= true;
		}

		// isActive is checked again here, so even a matching id is ignored when the element is
		// inactive.
		if (isActive(PIGlobalContext) && hit) {
			pResult.target	= this;
			hitResult	= lIGlobalContext.Visuelembase.setHitInfo(
											   clientData,
											   pResult,
											   (Rect) GetSurroundingRect(PIGlobalContext),
											   pIndex,
											   pId,	
											   pDepth,
											   PIGlobalContext);
		}
		return(hitResult);
	} // findFocus


	/**
	 * <h3>GetUpdateRects</h3>
	 * Meldet die zu aktualisierenden Bereiche des Elements
	 * @param pIDrawService	Index des Zeichendienstes
	 * @param PIGlobalContext		Globaler Kontext
	 */
	public boolean GetUpdateRects(short					pIDrawService,
											 IGlobalContext		PIGlobalContext) {
		// Static elements report nothing, and a pIDrawService that fails checkElemIndexAccess
		// returns before any record is read. The rectangle is invalidated only when the change
		// stamp differs from the record's checksum. It is widened by line width, clipped to the
		// renderer's clip rectangle when one exists, and added to the invalid region. Always
		// returns false.
		__GlobalContext		lIGlobalContext	= (__GlobalContext) PIGlobalContext;
		boolean					returnValue						= false;	// Rueckgabewert
		UpdateRecord	updateRecord						= (UpdateRecord) null;  // Zugehoeriger Aktualisierungseintrag
		long			changeStamp					= 0;				// Stempel fuer Aktualisierungsverwaltung
		Rect					updateRect							= new Rect(PIGlobalContext);	// Rechteck des Elements
		Rect					clipRect = new Rect(PIGlobalContext);
		boolean					clipped							= false;
		if (!isStatic) {
			if (!lIGlobalContext.Visuelembase.checkElemIndexAccess(pIDrawService, lIGlobalContext.Visuelembase.VisuGlobals.maxElements, PIGlobalContext)) {
				return(returnValue);
			}
			changeStamp	= computeChangeStamp(PIGlobalContext);
			updateRecord	= clientData.updateInfo.records[pIDrawService];
			if (changeStamp != updateRecord.checksum) {
				if (!lIGlobalContext.Visuelembase.ElemBaseSettings.slotsEnabled
				|| ((animation == lIGlobalContext.Visuelembase.VisuConstants.nullValue)
					 && (geometry.angle != 0))) {
					// Rotates bounds in place around anchor by geometry.angle when slots are
					// disabled, or when there is no animation and the angle is nonzero. When slots
					// are enabled and an animation exists, the angle was already handed to Execute
					// in Update.
					lIGlobalContext.Visuelembase.rotateBounds(
													bounds,
													geometry.angle,
													anchor,
													PIGlobalContext);
				}
				// Bildschirm-Clip-Rechteck 
				if (clientData.context.renderer.getClipRect(clipRect, PIGlobalContext)) {
					clipped	= true;
				}
				// Rechteck bezogen auf den Anzeigebereich
				updateRect	= lIGlobalContext.Visuelembase.getBoundsRect(clientData.context.renderer.transformBounds(bounds, PIGlobalContext), PIGlobalContext);
				// Um die Linienbreite erweitern
				lIGlobalContext.Visuelembase.inflateRectForLineWidth(updateRect, lineWidth, PIGlobalContext);
				if (clipped) {
					updateRect	= lIGlobalContext.Visuelembase.intersectRects(updateRect, clipRect, PIGlobalContext);
				}
				// Neues Updaterechteck dem Output uebergeben
				clientData.context.invalidRegion.addRect(updateRect, PIGlobalContext);
				// Storing the stamp means that a later call with unchanged state adds nothing. If
				// the record already holds a previous rectangle that differs, that rectangle is
				// invalidated too, so the area the element covered before is redrawn. A copy of
				// the new rectangle then replaces it.
				updateRecord.checksum	= changeStamp;
				// Alten Bereich ebenfalls aktualisieren, falls er sich geaendert hat
				if (updateRecord.lastRect != lIGlobalContext.Visuelembase.VisuConstants.nullValue) {
					if (!lIGlobalContext.Visuelembase.rectsEqual(// Rechteck hat sich geaendert
												   updateRecord.lastRect,
												   updateRect,
												   PIGlobalContext)) {
						clientData.context.invalidRegion.addRect(updateRecord.lastRect, PIGlobalContext);
					}
					updateRecord.lastRect	= (Rect) updateRect.__getDeepCopy(PIGlobalContext);
				} // vorheriger Rechteckbezug bekannt
			} // Aktualisiert
		}
		return(returnValue);
	} // GetUpdateRects


	/**
	 * <h3>GetTooltip</h3>
	 * Liefert Tooltip-Text zurueck
	 * @param PIGlobalContext			Globaler Kontext
	 */
	public		char[]				GetTooltip(IGlobalContext		PIGlobalContext)
	{
		__GlobalContext			lIGlobalContext			= (__GlobalContext) PIGlobalContext;
		Object 					dumpObject				= null;	// dummy
		// The tooltip text is formatted through tooltipDisplay. Any nonzero errorCode replaces the
		// result with the converted error text, including codes outside the range for which Paint
		// draws the error.
		char[]	tooltip						= lIGlobalContext.Visuelembase.applyFormat(// Tooltip Sprache holen
													  tooltipDisplay,
													  displayText.tooltip,
													  PIGlobalContext);
		if (0 != errorCode)
		{
			tooltip = lIGlobalContext.Visuelembase.Visu_FctGetErrorTextConverted(errorCode, PIGlobalContext);
		} // Fehler ueberdecken den Tooltip
		return(tooltip);
	} // GetTooltip


	/**
	 * <h3>computeChangeStamp</h3>
	 * Errechnet fuer das Element die aktuelle
	 * Zustandsaenderungsinformationskennung
	 * @param PIGlobalContext			Globaler Kontext
	 */
	public	long	computeChangeStamp(IGlobalContext		PIGlobalContext) {
		// Starts at 0 and folds in, in a fixed order, the stamp of each optional object that is
		// present. It then adds the text hash of captionBinding and displayText, and finally
		// errorCode, each step through combineHash. A change in any of these inputs, such as a new
		// error code, yields a value that differs from the stored checksum and makes
		// GetUpdateRects invalidate the element.
		__GlobalContext		lIGlobalContext	= (__GlobalContext) PIGlobalContext;
		long	changeStamp		= 0;
		// Selektiver zusaetzlicher Bezug zu Animationszustaenden
		long	innerValue			= 0;	// der Elementanimationszustandswert

		if (animation != lIGlobalContext.Visuelembase.VisuConstants.nullValue) {
			innerValue			= animation.computeChangeStamp(PIGlobalContext);
			changeStamp	= lIGlobalContext.Visuelembase.combineHash(changeStamp, innerValue, PIGlobalContext);
		}
		if (movement != lIGlobalContext.Visuelembase.VisuConstants.nullValue) {
			changeStamp	= lIGlobalContext.Visuelembase.combineHash(changeStamp, movement.computeChangeStamp(PIGlobalContext), PIGlobalContext);
		}
		if (colorAnim != lIGlobalContext.Visuelembase.VisuConstants.nullValue) {
			changeStamp	= lIGlobalContext.Visuelembase.combineHash(changeStamp, colorAnim.computeChangeStamp(PIGlobalContext), PIGlobalContext);
		}
		if (clickAnim != lIGlobalContext.Visuelembase.VisuConstants.nullValue) {
			changeStamp	= lIGlobalContext.Visuelembase.combineHash(changeStamp, clickAnim.computeChangeStamp(PIGlobalContext), PIGlobalContext);
		}
		if (fontSpec != lIGlobalContext.Visuelembase.VisuConstants.nullValue) {
			changeStamp	= lIGlobalContext.Visuelembase.combineHash(changeStamp, fontSpec.computeChangeKey(PIGlobalContext), PIGlobalContext);
		}
		if (tooltipDisplay != lIGlobalContext.Visuelembase.VisuConstants.nullValue) {
			changeStamp	= lIGlobalContext.Visuelembase.combineHash(changeStamp, tooltipDisplay.computeChangeKey(PIGlobalContext), PIGlobalContext);
		}
		if (mirrorState != lIGlobalContext.Visuelembase.VisuConstants.nullValue) {
			changeStamp	= lIGlobalContext.Visuelembase.combineHash(changeStamp, mirrorState.getChecksum(PIGlobalContext), PIGlobalContext);
		}
		if (lineWidthState != lIGlobalContext.Visuelembase.VisuConstants.nullValue) {
			changeStamp	= lIGlobalContext.Visuelembase.combineHash(changeStamp, lineWidthState.getChecksum(PIGlobalContext), PIGlobalContext);
		}
		if (lineStyleState != lIGlobalContext.Visuelembase.VisuConstants.nullValue) {
			changeStamp	= lIGlobalContext.Visuelembase.combineHash(changeStamp, lineStyleState.getChecksum(PIGlobalContext), PIGlobalContext);
		}
		long	textStamp	= lIGlobalContext.Visuelembase.getTextHash(			// Textindikator
										captionBinding,
										displayText,
										PIGlobalContext);
		long	combined	= lIGlobalContext.Visuelembase.combineHash(changeStamp, textStamp, PIGlobalContext);
		return(lIGlobalContext.Visuelembase.combineHash(combined, this.errorCode, PIGlobalContext));
	} // computeChangeStamp


	//**********************************************
	//! Eingabeverarbeitung
	//**********************************************
	public boolean HandleInput(IVisuStructEvent		pV,
								IGlobalContext	PIGlobalContext)
	{
		// The event reaches the input handler only when the element is visible, has a handler and
		// has an index of 0 or more; otherwise the result is false. The cast to EventData throws
		// for other event implementations, and the handler's result is returned unchanged.
		__GlobalContext		lIGlobalContext	= (__GlobalContext) PIGlobalContext;
		boolean		returnValue			= false; // Rueckgabewert
		if (!elementState.invisible
		&&(inputHandler != lIGlobalContext.Visuelembase.VisuConstants.nullValue)
		&&(elementIndex >= 0)) {
			returnValue				= inputHandler.handleEvent(
														(EventData) pV,
														clientData,
														this,
														elementIndex,
														PIGlobalContext);
		}
		return(returnValue);
	} // HandleInput


	//********************************
	//! Statischen Zustand festlegen
	//********************************
	public boolean SetStaticState(IGlobalContext	PIGlobalContext)
	{
		// Marks the element static only when all ten optional references equal nullValue; if any
		// one is set, it stays dynamic and Update and GetUpdateRects keep processing it. It reads
		// the references set by CreateAnimationInstances and CreateMultipleUsageInstances, so it
		// gives the right answer only after those calls.
		__GlobalContext		lIGlobalContext	= (__GlobalContext) PIGlobalContext;
		boolean					returnValue		= false; // Rueckgabewert
		if	((animation == lIGlobalContext.Visuelembase.VisuConstants.nullValue)
		&&(colorAnim == lIGlobalContext.Visuelembase.VisuConstants.nullValue)
		&&(movement == lIGlobalContext.Visuelembase.VisuConstants.nullValue)
		&&(clickAnim == lIGlobalContext.Visuelembase.VisuConstants.nullValue)
		&&(tooltipDisplay== lIGlobalContext.Visuelembase.VisuConstants.nullValue)
		&&(fontSpec == lIGlobalContext.Visuelembase.VisuConstants.nullValue)
		&&(captionBinding == lIGlobalContext.Visuelembase.VisuConstants.nullValue)
		&&(lineWidthState == lIGlobalContext.Visuelembase.VisuConstants.nullValue)
		&&(lineStyleState == lIGlobalContext.Visuelembase.VisuConstants.nullValue)
		&&(mirrorState == lIGlobalContext.Visuelembase.VisuConstants.nullValue)) {
			isStatic 	= true;
		}
		else {
			isStatic 	= false;
		}
		return(returnValue);
	} // SetStaticState

} // VisualElement
