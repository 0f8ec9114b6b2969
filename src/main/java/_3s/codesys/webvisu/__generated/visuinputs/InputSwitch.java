/*
 * Copies made by __getDeepCopy and __MOVE share the same variable reference rather than copying
 * the variable. handleEvent tests for a click before handing the event to InputHandler, which
 * handles mouse ownership and the pressed state. On a click with a bound variable, it reads the
 * current value as text through getButtonState and writes the opposite literal through the
 * runtime's write-if-valid call.
 */
package _3s.codesys.webvisu.__generated.visuinputs;

import _3s.codesys.convertedieccode.BooleanWrapper;
import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.visugenerated.IVisuOnlineVariable;
import _3s.codesys.visugenerated.IVisu_InputChecks;
import _3s.codesys.visugenerated.IVisualElementIEC;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.EventData;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;

// Input "toggle a variable" (Visu_ToggleInput): a click on the element writes the other value of the BOOL.
// The runtime gives it its variable by member id 1.
public class InputSwitch extends InputHandler {

	public InputSwitch(IGlobalContext g) {
		super(g);
		// resetState calls __init, so the variable stays null until SetValuesGeneric supplies
		// member id 1.
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.variable = (IVisuOnlineVariable) null;
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		InputSwitch __result = new InputSwitch(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		InputSwitch __from = (InputSwitch) section;
		this.variable = __from.variable;
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}

	// prvGetButtonState: the value of the BOOL; false when the variable gives no value.
	public boolean getButtonState(BooleanWrapper state, IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		__IecString text = ctx.Visuelembase.Visu_FctAnyToStringConverted(this.variable, g);
		// An empty text is logged as an error and leaves state untouched; the caller then writes
		// nothing.
		if (__IecString.__LEN(text) <= 0) {
			ctx.Cmplog.logMessage(ctx.Cmplog.LogConstants.stdLogger, __GlobalContext.__lit60,
					ctx.Cmplog.LogConstants.LOG_ERROR, 0, 0, __GlobalContext.__lit61, g);
			return false;
		}
		// Only text equal to __lit64, ignoring case, reads as true; any other non-empty text reads
		// as false.
		state.value = ctx.Visuelembase.compareIgnoreCase(text, __GlobalContext.__lit64, g) == 0;
		return true;
	}

	public boolean handleEvent(EventData eventData, ClientData clientData, IVisualElementIEC element, int elementIndex,
			IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		if (clientData == ctx.Visuelembase.VisuConstants.nullValue) {
			ctx.Cmplog.logMessage(ctx.Cmplog.LogConstants.stdLogger, __GlobalContext.__lit60,
					ctx.Cmplog.LogConstants.LOG_ERROR, 0, 0, __GlobalContext.__lit62, g);
			return false;
		}
		boolean click = isClick(eventData, clientData, element, g);
		// The base handling runs for every event, click or not, so mouse ownership and the pressed
		// state stay up to date.
		boolean handled = super.handleEvent(eventData, clientData, element, elementIndex, g);
		if (click && this.variable != ctx.Visuelembase.VisuConstants.nullValue) {
			BooleanWrapper state = new BooleanWrapper(false);
			if (getButtonState(state, g)) {
				// True writes __lit63 and false writes __lit64, the same literal getButtonState
				// compares against.
				__IecString newValue = state.value ? __GlobalContext.__lit63 : __GlobalContext.__lit64;
				ctx.Visuelembase.Visu_FctWriteValueIfValidConverted(newValue.GetString(), this.variable,
						(IVisu_InputChecks) null, g);
			}
			// The click counts as handled even when the value could not be read and nothing was
			// written.
			handled = true;
		}
		return handled;
	}
}
