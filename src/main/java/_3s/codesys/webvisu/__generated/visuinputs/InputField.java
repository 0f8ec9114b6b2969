/*
 * Adds to InputHandler's mouse handling the step that opens the editbox on a click.
 * SetValuesGeneric takes the variable through the base class and reads the checks and flags
 * itself. handleEvent lets the base class handle mouse ownership first. On a click with a variable
 * set, it hands the editbox the element's font, text flags, on-screen rectangle and the variable's
 * current value as text.
 */
package _3s.codesys.webvisu.__generated.visuinputs;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.convertedieccode.LongWrapper;
import _3s.codesys.visugenerated.IVisuOnlineVariable;
import _3s.codesys.visugenerated.IVisu_InputChecks;
import _3s.codesys.visugenerated.IVisualElementIEC;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.EventData;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rect;
import _3s.codesys.webvisu.__generated.visuelembase.Bounds;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.FontData;

import java.util.Hashtable;

// Input "write a variable": a click on the element opens the editbox over it with the variable's value;
// the text the client sends back is written through the editbox (Editbox.WriteInputString).
// The runtime gives it its variable by member id: 1 the variable, 2 its input checks, 3 the input flags.
public class InputField extends InputHandler {
	public IVisu_InputChecks checks;
	public int inputFlags;

	public InputField(IGlobalContext g) {
		super(g);
		// Runs __init, so a new field starts with no variable, no checks and flags 0.
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.variable = (IVisuOnlineVariable) null;
		this.checks = (IVisu_InputChecks) null;
		this.inputFlags = 0;
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		InputField __result = new InputField(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		InputField __from = (InputField) section;
		// Copies references only, so a copy shares the source's variable and checks objects.
		this.variable = __from.variable;
		this.checks = __from.checks;
		this.inputFlags = __from.inputFlags;
	}

	/**
	 * Both flags are ignored and the result is always false.
	 */
	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}

	public void SetValuesGeneric(Hashtable values) {
		super.SetValuesGeneric(values);
		if (values.containsKey(Long.valueOf(2L))) {
			this.checks = (IVisu_InputChecks) values.get(Long.valueOf(2L));
		}
		if (values.containsKey(Long.valueOf(3L))) {
			// The value under id 3 must be an Integer; any other type throws ClassCastException,
			// and null throws NullPointerException on unboxing.
			this.inputFlags = (Integer) values.get(Long.valueOf(3L));
		}
	}

	public boolean handleEvent(EventData eventData, ClientData clientData, IVisualElementIEC element, int elementIndex,
			IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		// The click test runs before the base handler; on a mouse up that handler only clears a
		// Stateful element's pressed state.
		boolean click = isClick(eventData, clientData, element, g);
		boolean handled = super.handleEvent(eventData, clientData, element, elementIndex, g);
		// Without a variable, the result stays whatever the base handler returned.
		if (click && this.variable != ctx.Visuelembase.VisuConstants.nullValue) {
			FontData font = new FontData(g);
			LongWrapper textFlags = new LongWrapper(0L);
			// The third wrapper is thrown away; only the font and the text flags are used.
			element.GetTextProperties(font, textFlags, new LongWrapper(0L), g);
			Rect rect = (Rect) element.GetSurroundingRect(g);
			Bounds bounds = new Bounds(g);
			ctx.Visuelembase.setBoundsFromCorners(rect.topLeft, rect.bottomRight, bounds, g);
			// Turns the element's corners into bounds, then applies the client renderer's
			// transform, so the editbox covers the element where the client shows it.
			Rect editRect = ctx.Visuelembase.getBoundsRect(clientData.context.renderer.transformBounds(bounds, g), g);
			// The text flags are narrowed from long to int, and the variable's current value as a
			// string becomes the editbox's starting text.
			clientData.inputState.editbox.SetInput(this.variable, this.checks, editRect, font, (int) textFlags.value,
					this.inputFlags, ctx.Visuelembase.Visu_FctAnyToStringConverted(this.variable, g).GetString(), g);
			// An opened editbox always counts as handled, even if the base handler did not claim
			// the event.
			handled = true;
		}
		return handled;
	}
}
