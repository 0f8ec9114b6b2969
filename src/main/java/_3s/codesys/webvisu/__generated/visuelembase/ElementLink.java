/*
 * Holds optional references to an input field and an input switch. __init leaves both null, so
 * they work only once assigned. GetElementInfo adds up what each present part reports. handleEvent
 * offers the event to each part that has a variable and reports whether either one handled it.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.visugenerated.IVisualElementIEC;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.EventData;
import _3s.codesys.webvisu.__generated.visuinputs.InputField;
import _3s.codesys.webvisu.__generated.visuinputs.InputHandler;
import _3s.codesys.webvisu.__generated.visuinputs.InputSwitch;

// The input handler an element gets from its visualization: it links the element to the input field and the
// input switch built beside it, and passes the element's events to both.
public class ElementLink extends InputHandler {
	public InputField inputField;
	public InputSwitch inputSwitch;

	public ElementLink(IGlobalContext g) {
		super(g);
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.inputField = (InputField) null;
		this.inputSwitch = (InputSwitch) null;
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		ElementLink __result = new ElementLink(g);
		__result.__MOVE(this, g);
		return __result;
	}

	/**
	 * The field and switch are copied by reference, so a deep copy still points at the same
	 * InputField and InputSwitch objects.
	 */
	public void __MOVE(Object section, IGlobalContext g) {
		ElementLink __from = (ElementLink) section;
		this.inputField = __from.inputField;
		this.inputSwitch = __from.inputSwitch;
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}

	public short GetElementInfo(ClientData clientData, IVisualElementIEC element, int elementIndex, IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		// The count starts at InputsConstants.inactive and adds the field's and the switch's
		// counts; with neither part set, the result is just inactive.
		short count = ctx.Visuinputs.InputsConstants.inactive;
		if (this.inputField != ctx.Visuelembase.VisuConstants.nullValue) {
			count += this.inputField.GetElementInfo(clientData, element, elementIndex, g);
		}
		if (this.inputSwitch != ctx.Visuelembase.VisuConstants.nullValue) {
			count += this.inputSwitch.GetElementInfo(clientData, element, elementIndex, g);
		}
		return count;
	}

	public boolean handleEvent(EventData eventData, ClientData clientData, IVisualElementIEC element, int elementIndex,
			IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		boolean handled = false;
		// A part without a variable is skipped before its handleEvent is called.
		if (this.inputField != ctx.Visuelembase.VisuConstants.nullValue && this.inputField.variable != ctx.Visuelembase.VisuConstants.nullValue
				&& this.inputField.handleEvent(eventData, clientData, element, elementIndex, g)) {
			handled = true;
		}
		// This is not an else: the switch still gets the event after the field has handled it, and
		// handled is true if either one did.
		if (this.inputSwitch != ctx.Visuelembase.VisuConstants.nullValue && this.inputSwitch.variable != ctx.Visuelembase.VisuConstants.nullValue
				&& this.inputSwitch.handleEvent(eventData, clientData, element, elementIndex, g)) {
			handled = true;
		}
		return handled;
	}
}
