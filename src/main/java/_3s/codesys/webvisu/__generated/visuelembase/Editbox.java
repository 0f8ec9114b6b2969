/*
 * Holds one client's pending text input as a small state machine. SetInput stores the target
 * variable, its checks, the rectangle, font, flags and starting text, and leaves the box open but
 * not shown. needsShow stays true until markShown is called, and ResetInput closes the box.
 * WriteInputString passes the returned text, with the stored variable and checks, to
 * Visu_FctWriteValueIfValidConverted.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.convertedieccode.IntWrapper;
import _3s.codesys.visugenerated.IVisuOnlineVariable;
import _3s.codesys.visugenerated.IVisu_InputChecks;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rect;

// The editbox of a client: an input opens it over an element for a variable; the cycle shows it on the client
// once (showEditbox), and the text the client sends back is written to the variable.
public class Editbox {
	/**
	 * open and shown form the show-once state: SetInput gives open=true, shown=false; markShown
	 * sets shown; ResetInput clears both.
	 */
	public boolean open;
	public boolean shown;
	public IVisuOnlineVariable variable;
	public IVisu_InputChecks checks;
	/**
	 * rect and font are owned instances; SetInput and __MOVE fill them through __MOVE instead of
	 * keeping the caller's objects.
	 */
	public Rect rect;
	public FontData font;
	public int textFlags;
	public int inputFlags;
	public String text;

	public Editbox(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.open = false;
		this.shown = false;
		this.variable = (IVisuOnlineVariable) null;
		this.checks = (IVisu_InputChecks) null;
		this.rect = new Rect(g);
		this.font = new FontData(g);
		this.textFlags = 0;
		this.inputFlags = 0;
		this.text = "";
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		Editbox __result = new Editbox(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		Editbox __from = (Editbox) section;
		this.open = __from.open;
		this.shown = __from.shown;
		this.variable = __from.variable;
		this.checks = __from.checks;
		this.rect.__MOVE(__from.rect, g);
		this.font.__MOVE(__from.font, g);
		this.textFlags = __from.textFlags;
		this.inputFlags = __from.inputFlags;
		this.text = __from.text;
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}

	public boolean SetInput(IVisuOnlineVariable variable, IVisu_InputChecks checks, Rect rect, FontData font,
			int textFlags, int inputFlags, String text, IGlobalContext g) {
		this.variable = variable;
		this.checks = checks;
		this.rect.__MOVE(rect, g);
		this.font.__MOVE(font, g);
		this.textFlags = textFlags;
		this.inputFlags = inputFlags;
		this.text = text;
		this.open = true;
		// shown is cleared, so calling SetInput again while a box is already shown makes needsShow
		// true again.
		this.shown = false;
		return true;
	}

	public boolean ResetInput(IGlobalContext g) {
		this.open = false;
		this.shown = false;
		// Only the state flags, the variable and the checks are cleared; rect, font, flags and
		// text keep their last values.
		this.variable = (IVisuOnlineVariable) null;
		this.checks = (IVisu_InputChecks) null;
		return true;
	}

	public boolean isOpen(IGlobalContext g) {
		return this.open;
	}

	public boolean needsShow(IGlobalContext g) {
		// After SetInput this is true, after markShown false, and after ResetInput false even if
		// the box was never shown.
		return this.open && !this.shown;
	}

	public boolean markShown(IGlobalContext g) {
		this.shown = true;
		return true;
	}

	public Rect getRect(IGlobalContext g) {
		// Returns what the stored rect's __getDeepCopy gives, not the stored object itself.
		return (Rect) this.rect.__getDeepCopy(g);
	}

	/**
	 * Fills the caller's font and flags wrapper instead of returning them, and always reports
	 * true.
	 */
	public boolean GetTextProperties(FontData font, IntWrapper flags, IGlobalContext g) {
		font.__MOVE(this.font, g);
		flags.value = this.textFlags;
		return true;
	}

	public int __getInputFlags(IGlobalContext g) {
		return this.inputFlags;
	}

	public String getText(IGlobalContext g) {
		return this.text;
	}

	// Writes the text the client sent back to the variable, with the input's checks.
	public short WriteInputString(String text, ClientData clientData, IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		// Uses the variable and checks from the last SetInput; after ResetInput, or before any
		// SetInput, both are null when passed on.
		return ctx.Visuelembase.Visu_FctWriteValueIfValidConverted(text, this.variable, this.checks, g);
	}
}
