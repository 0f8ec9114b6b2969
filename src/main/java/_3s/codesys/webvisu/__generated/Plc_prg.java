/*
 * Builds one visualization screen from a fixed set of visual elements and passes each framework
 * call on to them. The constructor creates every element with its tooltip, group, link, input
 * field and input switch. It then lists fourteen of them with ids 1 to 14, hands each link to its
 * element, and resets client and error state. Lifecycle calls run over that list in order. Input
 * and tooltip lookups walk it backwards, so the element painted last is asked first. The client
 * data stored by SetClientData is passed to every element and read again by Paint, HandleInput and
 * GetTooltip.
 */
package _3s.codesys.webvisu.__generated;

import _3s.codesys.convertedieccode.BooleanWrapper;
import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.convertedieccode.LongWrapper;
import _3s.codesys.convertedieccode.ShortWrapper;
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
import _3s.codesys.webvisu.__generated.__predefined.__ArrayCopy;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.EventData;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rect;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.ElementInfoStruct;
import _3s.codesys.webvisu.__generated.visuelembase.ElementLink;
import _3s.codesys.webvisu.__generated.visuelembase.RealPrintElement;
import _3s.codesys.webvisu.__generated.visuelemswincontrols.WinControlElement;
import _3s.codesys.webvisu.__generated.visuelembase.TooltipData;
import _3s.codesys.webvisu.__generated.visuelembase.VisuSettings;
import _3s.codesys.webvisu.__generated.visuelemmeter.MeterElement;
import _3s.codesys.webvisu.__generated.visuelemmeter.RoundMeterElement;
import _3s.codesys.webvisu.__generated.visuelems.FrameElement;
import _3s.codesys.webvisu.__generated.visuelems.VisuElement;
import _3s.codesys.webvisu.__generated.visuelems.ElementTrend;
import _3s.codesys.webvisu.__generated.visuelems.VisualElement;
import _3s.codesys.webvisu.__generated.visuelems.WebVisuElement;
import _3s.codesys.webvisu.__generated.visuelems.VisuElement2;
import _3s.codesys.webvisu.__generated.visuelemswincontrols.WinButton;
import _3s.codesys.webvisu.__generated.visuelemswincontrols.WinCheckbox;
import _3s.codesys.webvisu.__generated.visuelemswincontrols.TableElement;
import _3s.codesys.webvisu.__generated.visuelemswincontrols.SliderElement;
import _3s.codesys.webvisu.__generated.visuelemswincontrols.SwinControlElement;
import _3s.codesys.webvisu.__generated.visuelemtrace.TraceElement2;
import _3s.codesys.webvisu.__generated.visuinputs.InputField;
import _3s.codesys.webvisu.__generated.visuinputs.InputSwitch;

public class Plc_prg implements IVisualisationIEC {
	public TooltipData tooltip1;
	public ElementTrend group1;
	public ElementLink link1;
	public VisuElement numericDisplay;
	public InputField inputField1;
	public InputSwitch inputSwitch1;
	public TooltipData tooltip2;
	public ElementTrend group2;
	public ElementLink link2;
	public FrameElement frameElement;
	public InputField inputField2;
	public InputSwitch inputSwitch2;
	public TooltipData tooltip3;
	public ElementTrend group3;
	public ElementLink link3;
	public VisuElement visuElement;
	public InputField inputField3;
	public InputSwitch inputSwitch3;
	public TooltipData tooltip4;
	public ElementTrend group4;
	public ElementLink link4;
	public ElementTrend elementTrend;
	public InputField inputField4;
	public InputSwitch inputSwitch4;
	public TooltipData tooltip5;
	public ElementTrend group5;
	public ElementLink link5;
	public VisualElement visualElement;
	public InputField inputField5;
	public InputSwitch inputSwitch5;
	public TooltipData tooltip6;
	public ElementTrend group6;
	public ElementLink link6;
	public WebVisuElement webVisuElement;
	public InputField inputField6;
	public InputSwitch inputSwitch6;
	public TooltipData tooltip7;
	public ElementTrend group7;
	public ElementLink link7;
	public VisuElement2 visuElement2;
	public RealPrintElement realPrintElement1;
	public ElementTrend group8;
	public ElementLink link8;
	public MeterElement meterElement;
	public RealPrintElement realPrintElement2;
	public ElementTrend group9;
	public ElementLink link9;
	public RoundMeterElement meterElement2;
	public TooltipData tooltip8;
	public WinButton winButton;
	public WinCheckbox winCheckbox;
	public WinControlElement winElement;
	public TableElement tableElement;
	public VisuElement elementCurve;
	public TooltipData tooltip9;
	public SliderElement sliderElement;
	public TooltipData tooltip10;
	public ElementTrend group10;
	public ElementLink link10;
	public SwinControlElement swinControlElement;
	public InputField inputField7;
	public InputSwitch inputSwitch7;
	public TraceElement2 traceElement2;
	public short stateIndex;
	public VisuSettings visuSettings;
	public boolean ready;
	/**
	 * The elements this program drives, in paint order. Only fourteen of the fields above are in
	 * it, so the loops here never reach the tooltips, groups, links, inputs, print elements,
	 * button, checkbox or control element.
	 */
	public IVisualElementIEC[] elements;
	/**
	 * Runs parallel to elements: the id at index i is i + 1.
	 */
	public short[] elementIds;
	/**
	 * The upper bound of every loop over elements, taken from the list's length in the
	 * constructor.
	 */
	public short elementCount;
	/**
	 * Null until SetClientData is called, and null again after __init or Destruct.
	 */
	public ClientData clientData;
	public long errorCode;
	public String errorText;
	public long visuFlags;

	public Plc_prg(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.tooltip1 = new TooltipData(g);
		this.group1 = new ElementTrend(g);
		this.link1 = new ElementLink(g);
		this.numericDisplay = new VisuElement(g);
		this.inputField1 = new InputField(g);
		this.inputSwitch1 = new InputSwitch(g);
		this.tooltip2 = new TooltipData(g);
		this.group2 = new ElementTrend(g);
		this.link2 = new ElementLink(g);
		this.frameElement = new FrameElement(g);
		this.inputField2 = new InputField(g);
		this.inputSwitch2 = new InputSwitch(g);
		this.tooltip3 = new TooltipData(g);
		this.group3 = new ElementTrend(g);
		this.link3 = new ElementLink(g);
		this.visuElement = new VisuElement(g);
		this.inputField3 = new InputField(g);
		this.inputSwitch3 = new InputSwitch(g);
		this.tooltip4 = new TooltipData(g);
		this.group4 = new ElementTrend(g);
		this.link4 = new ElementLink(g);
		this.elementTrend = new ElementTrend(g);
		this.inputField4 = new InputField(g);
		this.inputSwitch4 = new InputSwitch(g);
		this.tooltip5 = new TooltipData(g);
		this.group5 = new ElementTrend(g);
		this.link5 = new ElementLink(g);
		this.visualElement = new VisualElement(g);
		this.inputField5 = new InputField(g);
		this.inputSwitch5 = new InputSwitch(g);
		this.tooltip6 = new TooltipData(g);
		this.group6 = new ElementTrend(g);
		this.link6 = new ElementLink(g);
		this.webVisuElement = new WebVisuElement(g);
		this.inputField6 = new InputField(g);
		this.inputSwitch6 = new InputSwitch(g);
		this.tooltip7 = new TooltipData(g);
		this.group7 = new ElementTrend(g);
		this.link7 = new ElementLink(g);
		this.visuElement2 = new VisuElement2(g);
		this.realPrintElement1 = new RealPrintElement(g);
		this.group8 = new ElementTrend(g);
		this.link8 = new ElementLink(g);
		this.meterElement = new MeterElement(g);
		this.realPrintElement2 = new RealPrintElement(g);
		this.group9 = new ElementTrend(g);
		this.link9 = new ElementLink(g);
		this.meterElement2 = new RoundMeterElement(g);
		this.tooltip8 = new TooltipData(g);
		this.winButton = new WinButton(g);
		this.winCheckbox = new WinCheckbox(g);
		this.winElement = new WinControlElement(g);
		this.tableElement = new TableElement(g);
		this.elementCurve = new VisuElement(g);
		this.tooltip9 = new TooltipData(g);
		this.sliderElement = new SliderElement(g);
		this.tooltip10 = new TooltipData(g);
		this.group10 = new ElementTrend(g);
		this.link10 = new ElementLink(g);
		this.swinControlElement = new SwinControlElement(g);
		this.inputField7 = new InputField(g);
		this.inputSwitch7 = new InputSwitch(g);
		this.traceElement2 = new TraceElement2(g);
		this.stateIndex = (short) 0;
		this.visuSettings = new VisuSettings(g);
		this.ready = false;
		// The list can only be built once all its members exist, since it holds these references.
		// Its order decides painting (first drawn lies at the bottom) and input (last is checked
		// first).
		this.elements = new IVisualElementIEC[] { this.numericDisplay, this.frameElement, this.visuElement,
				this.elementTrend, this.visualElement, this.webVisuElement, this.visuElement2, this.meterElement,
				this.meterElement2, this.tableElement, this.elementCurve, this.sliderElement, this.swinControlElement,
				this.traceElement2 };
		this.elementCount = (short) this.elements.length;
		this.elementIds = new short[this.elementCount];
		// With the fourteen elements above, the ids run from 1 to 14.
		for (short i = 0; i <= this.elementCount - 1; i++) {
			this.elementIds[i] = (short) (i + 1);
		}
		linkInputs(this.link1, this.inputField1, this.inputSwitch1, this.numericDisplay, g);
		linkInputs(this.link2, this.inputField2, this.inputSwitch2, this.frameElement, g);
		linkInputs(this.link3, this.inputField3, this.inputSwitch3, this.visuElement, g);
		linkInputs(this.link4, this.inputField4, this.inputSwitch4, this.elementTrend, g);
		linkInputs(this.link5, this.inputField5, this.inputSwitch5, this.visualElement, g);
		linkInputs(this.link6, this.inputField6, this.inputSwitch6, this.webVisuElement, g);
		// Links 7 to 9 carry a null input field and switch, so these three elements get a link
		// without input controls.
		linkInputs(this.link7, (InputField) null, (InputSwitch) null, this.visuElement2, g);
		linkInputs(this.link8, (InputField) null, (InputSwitch) null, this.meterElement, g);
		linkInputs(this.link9, (InputField) null, (InputSwitch) null, this.meterElement2, g);
		linkInputs(this.link10, this.inputField7, this.inputSwitch7, this.swinControlElement, g);
		// Runs last, after the elements are wired, and touches only client, error and flag state.
		__init(g);
	}

	// The element gets the link to the input field and input switch built beside it as its input handler.
	public void linkInputs(ElementLink link, InputField inputField, InputSwitch inputSwitch, Object element,
			IGlobalContext g) {
		// A fresh table per call holds only the link, under a single key. The element reads it
		// through its generic setter, so the element must implement IVisualElementIECGenericAccess
		// or the cast throws ClassCastException.
		java.util.Hashtable<Long, Object> values = new java.util.Hashtable<Long, Object>();
		// The link is filled in before it is handed over, so the element receives it complete.
		link.inputField = inputField;
		link.inputSwitch = inputSwitch;
		values.put(Long.valueOf(2831247615L), link);
		((IVisualElementIECGenericAccess) element).SetValuesGeneric(values);
	}

	/**
	 * Leaves the elements, the list and the ids as built; only client data, error code, error text
	 * and flags go back to empty or zero.
	 */
	public void __init(IGlobalContext g) {
		this.clientData = (ClientData) null;
		this.errorCode = 0L;
		this.errorText = "";
		this.visuFlags = 0L;
	}

	public Object __getDeepCopy(IGlobalContext g) {
		// The copy builds its own elements, list and wiring in the constructor, then takes this
		// program's state through __MOVE.
		Plc_prg __result = new Plc_prg(g);
		__result.__MOVE(this, g);
		return __result;
	}

	// Each element and structure takes over the state of the other's (its own __MOVE); the element list stays
	// the one this program built over its own elements.
	public void __MOVE(Object section, IGlobalContext g) {
		// The section must be a Plc_prg or the cast throws ClassCastException.
		Plc_prg __from = (Plc_prg) section;
		this.tooltip1.__MOVE(__from.tooltip1, g);
		this.group1.__MOVE(__from.group1, g);
		this.link1.__MOVE(__from.link1, g);
		this.numericDisplay.__MOVE(__from.numericDisplay, g);
		this.inputField1.__MOVE(__from.inputField1, g);
		this.inputSwitch1.__MOVE(__from.inputSwitch1, g);
		this.tooltip2.__MOVE(__from.tooltip2, g);
		this.group2.__MOVE(__from.group2, g);
		this.link2.__MOVE(__from.link2, g);
		this.frameElement.__MOVE(__from.frameElement, g);
		this.inputField2.__MOVE(__from.inputField2, g);
		this.inputSwitch2.__MOVE(__from.inputSwitch2, g);
		this.tooltip3.__MOVE(__from.tooltip3, g);
		this.group3.__MOVE(__from.group3, g);
		this.link3.__MOVE(__from.link3, g);
		this.visuElement.__MOVE(__from.visuElement, g);
		this.inputField3.__MOVE(__from.inputField3, g);
		this.inputSwitch3.__MOVE(__from.inputSwitch3, g);
		this.tooltip4.__MOVE(__from.tooltip4, g);
		this.group4.__MOVE(__from.group4, g);
		this.link4.__MOVE(__from.link4, g);
		this.elementTrend.__MOVE(__from.elementTrend, g);
		this.inputField4.__MOVE(__from.inputField4, g);
		this.inputSwitch4.__MOVE(__from.inputSwitch4, g);
		this.tooltip5.__MOVE(__from.tooltip5, g);
		this.group5.__MOVE(__from.group5, g);
		this.link5.__MOVE(__from.link5, g);
		this.visualElement.__MOVE(__from.visualElement, g);
		this.inputField5.__MOVE(__from.inputField5, g);
		this.inputSwitch5.__MOVE(__from.inputSwitch5, g);
		this.tooltip6.__MOVE(__from.tooltip6, g);
		this.group6.__MOVE(__from.group6, g);
		this.link6.__MOVE(__from.link6, g);
		this.webVisuElement.__MOVE(__from.webVisuElement, g);
		this.inputField6.__MOVE(__from.inputField6, g);
		this.inputSwitch6.__MOVE(__from.inputSwitch6, g);
		this.tooltip7.__MOVE(__from.tooltip7, g);
		this.group7.__MOVE(__from.group7, g);
		this.link7.__MOVE(__from.link7, g);
		this.visuElement2.__MOVE(__from.visuElement2, g);
		this.realPrintElement1.__MOVE(__from.realPrintElement1, g);
		this.group8.__MOVE(__from.group8, g);
		this.link8.__MOVE(__from.link8, g);
		this.meterElement.__MOVE(__from.meterElement, g);
		this.realPrintElement2.__MOVE(__from.realPrintElement2, g);
		this.group9.__MOVE(__from.group9, g);
		this.link9.__MOVE(__from.link9, g);
		this.meterElement2.__MOVE(__from.meterElement2, g);
		this.tooltip8.__MOVE(__from.tooltip8, g);
		this.winButton.__MOVE(__from.winButton, g);
		this.winCheckbox.__MOVE(__from.winCheckbox, g);
		this.winElement.__MOVE(__from.winElement, g);
		this.tableElement.__MOVE(__from.tableElement, g);
		this.elementCurve.__MOVE(__from.elementCurve, g);
		this.tooltip9.__MOVE(__from.tooltip9, g);
		this.sliderElement.__MOVE(__from.sliderElement, g);
		this.tooltip10.__MOVE(__from.tooltip10, g);
		this.group10.__MOVE(__from.group10, g);
		this.link10.__MOVE(__from.link10, g);
		this.swinControlElement.__MOVE(__from.swinControlElement, g);
		this.inputField7.__MOVE(__from.inputField7, g);
		this.inputSwitch7.__MOVE(__from.inputSwitch7, g);
		this.traceElement2.__MOVE(__from.traceElement2, g);
		this.stateIndex = __from.stateIndex;
		this.visuSettings.__MOVE(__from.visuSettings, g);
		this.ready = __from.ready;
		// The ids are copied into this program's own array, which has the same fourteen slots
		// because both programs were built by the same constructor.
		__ArrayCopy.__MOVE(__from.elementIds, this.elementIds, g);
		this.elementCount = __from.elementCount;
		// The client data is taken by reference, so both programs then point at the same object.
		this.clientData = __from.clientData;
		this.errorCode = __from.errorCode;
		this.errorText = __from.errorText;
		this.visuFlags = __from.visuFlags;
	}

	/**
	 * Each element is initialized with this program as its visualization. Only after that are
	 * numbers assigned over the whole list, starting at 0. Always returns true.
	 */
	public boolean Initialize(IVisualisationIEC visualisation, IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		for (short i = 0; i <= this.elementCount - 1; i++) {
			this.elements[i].Initialize(this, g);
		}
		ctx.Visuelembase.Visu_FctAssignElemNumbers(this.elements, this.elementCount, 0, g);
		return true;
	}

	/**
	 * The argument must be a ClientData or the cast throws. It is stored before the loop so the
	 * program holds it too, then given to each element in list order.
	 */
	public boolean SetClientData(IVisuStructClientData clientData, IGlobalContext g) {
		this.clientData = (ClientData) clientData;
		for (short i = 0; i <= this.elementCount - 1; i++) {
			this.elements[i].SetClientData(clientData, g);
		}
		return true;
	}

	/**
	 * Returns null before SetClientData and after Destruct.
	 */
	public IVisuStructClientData GetClientData(IGlobalContext g) {
		return this.clientData;
	}

	/**
	 * Every element is updated in list order, and the result is true whatever the elements do.
	 */
	public boolean Update(IGlobalContext g) {
		for (short i = 0; i <= this.elementCount - 1; i++) {
			this.elements[i].Update(g);
		}
		return true;
	}

	// Each element gets its own update records: its slot follows the slots of the elements (and their
	// subelements) before it.
	public boolean GetUpdateRects(short index, IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		for (short i = 0; i <= this.elementCount - 1; i++) {
			// For example, starting at index 5, if the first element reports at most 3
			// subelements, the second element's records start at 8.
			this.elements[i].GetUpdateRects(index, g);
			index += (short) ctx.Visuelembase.getMaxSubelementCount(this.elements[i], g);
		}
		return true;
	}

	// The static pass (flag 1) draws the background first when the client needs a full repaint.
	public boolean Paint(long paintFlags, IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		if (ctx.Visuelembase.hasStaticFlag(paintFlags, g)) {
			ctx.Visuelembase.Visu_FctHandleVisuDrawBackground(this.clientData, this, "", new Point(g), 0L, 16777215L,
					new BooleanWrapper(false), g);
		}
		// Elements are painted in list order after the background, so later ones cover earlier
		// ones. Always returns true.
		for (short i = 0; i <= this.elementCount - 1; i++) {
			this.elements[i].Paint(paintFlags, g);
		}
		return true;
	}

	// A mouse down outside the open editbox closes it; then the topmost element that takes the event.
	public boolean HandleInput(IVisuStructEvent event, IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		// Runs before any element sees the event. The event must be an EventData.
		ctx.Visuelembase.closeEditboxOnClick(this.clientData, (EventData) event, g);
		// Goes from the last element (index 13) down to 0. The first one that returns true ends
		// the search, and the rest never see the event.
		for (short i = (short) (this.elementCount - 1); i >= 0; i--) {
			if (this.elements[i].HandleInput(event, g)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * True as soon as any element contains the point; false only when none does.
	 */
	public boolean ContainsPoint(IVisuStructPoint point, IGlobalContext g) {
		for (short i = 0; i <= this.elementCount - 1; i++) {
			if (this.elements[i].ContainsPoint(point, g)) {
				return true;
			}
		}
		return false;
	}

	// The number of elements is the sum of the elements' counts; recursive services go to every element.
	public short ElementInfo(IVisu_StructElementInfo info, IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		ElementInfoStruct elementInfo = (ElementInfoStruct) info;
		// The maximum-subelement service is answered from the whole list at once and is not passed
		// on to the elements.
		if (elementInfo.service == ctx.Visuelembase.ElementInfoServices.maxSubelementCount) {
			elementInfo.value = ctx.Visuelembase.Visu_FctGetMaximalElementsInList(this.elements, this.elementCount, g);
			return ctx.Visuelembase.ElementInfoServices.serviceHandledOk;
		}
		// A recursive request reaches every element and reports success whatever the elements
		// return. Any other non-recursive service is reported as unknown.
		if (elementInfo.recursive) {
			for (short i = 0; i <= this.elementCount - 1; i++) {
				this.elements[i].ElementInfo(info, g);
			}
			return ctx.Visuelembase.ElementInfoServices.serviceHandledOk;
		}
		return ctx.Visuelembase.ElementInfoServices.serviceUnknown;
	}

	public IVisuStructSimpleRectangle GetSurroundingRect(IGlobalContext g) {
		// Only the bottom-right corner is set, to the size from GetSize; the top-left stays as a
		// new Rect has it.
		Rect rect = new Rect(g);
		rect.bottomRight.__MOVE(GetSize(g), g);
		return rect;
	}

	// The size that holds all the elements.
	public IVisuStructPoint GetSize(IGlobalContext g) {
		Point size = new Point(g);
		// Grows a new Point to the largest bottom-right x and y over all elements, skipping any
		// element without a rectangle. For example, corners (100, 40) and (60, 90) give (100, 90)
		// if the point starts no larger.
		for (short i = 0; i <= this.elementCount - 1; i++) {
			Rect rect = (Rect) this.elements[i].GetSurroundingRect(g);
			if (rect != null) {
				// Both operands come from shorts, so the maximum still fits when cast back.
				size.x = (short) Math.max(size.x, rect.bottomRight.x);
				size.y = (short) Math.max(size.y, rect.bottomRight.y);
			}
		}
		return size;
	}

	/**
	 * Returns the unqualified name, "Visualization", as characters.
	 */
	public char[] GetText(IGlobalContext g) {
		return __IecString.__toCharArray(GetName(false, g));
	}

	// The tooltip of the topmost element under the client's mouse.
	public char[] GetTooltip(IGlobalContext g) {
		// Without client data there is no mouse point to test, so the tooltip is empty.
		if (this.clientData != null) {
			// Searched from the last element down, so the element drawn on top wins.
			for (short i = (short) (this.elementCount - 1); i >= 0; i--) {
				if (this.elements[i].ContainsPoint(this.clientData.inputState.lastMousePoint, g)) {
					return this.elements[i].GetTooltip(g);
				}
			}
		}
		return __IecString.__toCharArray("");
	}

	/**
	 * The program has no text of its own: flags and colors are zeroed and false is returned.
	 */
	public boolean GetTextProperties(IVisuStructFont font, LongWrapper flags, LongWrapper colors, IGlobalContext g) {
		flags.value = 0L;
		colors.value = 0L;
		return false;
	}

	/**
	 * Every element sets its static state, but the program itself always returns false.
	 */
	public boolean SetStaticState(IGlobalContext g) {
		for (short i = 0; i <= this.elementCount - 1; i++) {
			this.elements[i].SetStaticState(g);
		}
		return false;
	}

	/**
	 * The elements are destructed first, then the client data is dropped. Afterwards GetClientData
	 * returns null and GetTooltip an empty text.
	 */
	public boolean Destruct(IGlobalContext g) {
		for (short i = 0; i <= this.elementCount - 1; i++) {
			this.elements[i].Destruct(g);
		}
		this.clientData = (ClientData) null;
		return true;
	}

	public void SetErrorState(long errorCode) {
		this.errorCode = errorCode;
	}

	public void SetErrorText(String errorText) {
		this.errorText = errorText;
	}

	/**
	 * Returns the program's own array, not a copy. The count tells how many entries are valid.
	 */
	public IVisualElementIEC[] GetElementArray(ShortWrapper count, IGlobalContext g) {
		count.value = this.elementCount;
		return this.elements;
	}

	public short[] GetElementIdArray(ShortWrapper count, IGlobalContext g) {
		count.value = this.elementCount;
		return this.elementIds;
	}

	/**
	 * With qualified set the result is "Application.Visualization"; otherwise it is
	 * "Visualization".
	 */
	public String GetName(boolean qualified, IGlobalContext g) {
		if (qualified) {
			return GetNamespace(g) + ".Visualization";
		}
		return "Visualization";
	}

	public String GetNamespace(IGlobalContext g) {
		return "Application";
	}

	public boolean SetVisuFlagsInternal(long mask, long value, IGlobalContext g) {
		// The bits in the mask take value's bits, and the others stay. For example, flags 1010,
		// mask 0110 and value 0100 give 1000 | 0100 = 1100.
		this.visuFlags = this.visuFlags & ~mask | value & mask;
		return true;
	}

	public IVisuTextTranslator GetTranslator(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		// Every program using the same global context gets the same translator.
		return ctx.Visuelembase.VisuGlobals.dynamicTextTranslator;
	}

	public void run(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		// Each cycle runs the shared cycle handler from the global context; nothing in this
		// program is changed directly.
		ctx.Visuelembase.cycleHandler.run(g);
	}
}
