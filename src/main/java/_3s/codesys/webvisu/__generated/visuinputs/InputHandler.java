package _3s.codesys.webvisu.__generated.visuinputs;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.visugenerated.IVisuOnlineVariable;
import _3s.codesys.visugenerated.IVisualElementIEC;
import _3s.codesys.visugenerated.IVisualElementIECGenericAccess;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.EventData;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuinterfaces.Stateful;

import java.util.Hashtable;

// The input of an element (VisuFbInputBase): takes the mouse ownership of the element it is attached to.
// InputField and InputSwitch add their action on a click on their variable, which the runtime gives them by
// member id 1; InputsGlobals.defaultHandler is a plain one (no variable).
public class InputHandler implements IVisualElementIECGenericAccess {
	public IVisuOnlineVariable variable;

	public InputHandler(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
	}

	public void SetValuesGeneric(Hashtable values) {
		if (values.containsKey(Long.valueOf(1L))) {
			this.variable = (IVisuOnlineVariable) values.get(Long.valueOf(1L));
		}
	}

	public void CreateAnimationInstances(Hashtable values, IGlobalContext g) {
		// an input has no animations
	}

	public void CreateMultipleUsageInstances(Hashtable values, IGlobalContext g) {
		// an input has no instances of its own
	}

	// Number of input actions that work on the element; InputsConstants.inactive when there is none.
	public short GetElementInfo(ClientData clientData, IVisualElementIEC element, int elementIndex, IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		if (this.variable != ctx.Visuelembase.VisuConstants.nullValue) {
			return (short) 1;
		}
		return ctx.Visuinputs.InputsConstants.inactive;
	}

	// prvCheckMouseOwnerShipEvents: a mouse down on the element makes it the mouse owner of the client; a
	// Stateful element shows itself pressed until the mouse goes up.
	public boolean handleEvent(EventData eventData, ClientData clientData, IVisualElementIEC element, int elementIndex,
			IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		boolean handled = false;
		if (clientData == ctx.Visuelembase.VisuConstants.nullValue || element == ctx.Visuelembase.VisuConstants.nullValue) {
			return handled;
		}
		if (eventData.type == ctx.Cmpvisuhandler.EventType.mouseDown) {
			if (element.ContainsPoint(ctx.Visuelembase.getEventPoint(eventData, g), g)) {
				ctx.Visuelembase.setMouseOwner(clientData.inputState.mouseOwner, clientData, element, g);
				if (element instanceof Stateful) {
					((Stateful) element).setChanged(true, g);
				}
				handled = true;
			}
		} else if (eventData.type == ctx.Cmpvisuhandler.EventType.mouseUp && element instanceof Stateful) {
			((Stateful) element).setChanged(false, g);
		} else if (eventData.type == ctx.Cmpvisuhandler.EventType.focusLost) {
			if (eventData.param1 != ctx.Visuelembase.VisuConstants.focusLostParam) {
				ctx.Visuelembase.logErrorWithParam(__GlobalContext.__lit21,
						__ConversionFunctions.DWORD_TO_STRING(eventData.param1), g);
			}
			handled = true;
		}
		return handled;
	}

	// A click: the mouse goes up inside the element that owns the mouse since the mouse down.
	public boolean isClick(EventData eventData, ClientData clientData, IVisualElementIEC element, IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		return clientData != ctx.Visuelembase.VisuConstants.nullValue
				&& eventData.type == ctx.Cmpvisuhandler.EventType.mouseUp
				&& clientData.inputState.mouseOwner.element == element
				&& element.ContainsPoint(ctx.Visuelembase.getEventPoint(eventData, g), g);
	}
}
