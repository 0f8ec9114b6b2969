/*
 * apply merges the bound flags in state into elementState by OR, so a bound TRUE can set invisible
 * or inputDisabled but never clears a flag already set. computeChangeStamp hashes only the bound
 * flags, feeding 1 for invisible and 2 for inputDisabled instead of the same value for both.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;

// The state animation of an element: its bound "invisible" and "input disabled" variables (state)
// applied to the element's current state (elementState)
public class ClickAnim {
	public ElementState state;
	public int bindingIndex;
	public ElementState elementState;

	public ClickAnim(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.state = new ElementState(g);
		this.bindingIndex = 0;
		this.elementState = new ElementState(g);
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		ClickAnim __result = new ClickAnim(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		ClickAnim __from = (ClickAnim) section;
		this.state.__MOVE(__from.state, g);
		this.bindingIndex = __from.bindingIndex;
		this.elementState.__MOVE(__from.elementState, g);
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}

	// A bound TRUE hides the element or disables its input
	public void apply(IGlobalContext g) {
		// Example: elementState.invisible is false and state.invisible is true, so the result is
		// true. If state.invisible later drops to false, apply alone never turns
		// elementState.invisible back to false.
		this.elementState.invisible = this.elementState.invisible || this.state.invisible;
		this.elementState.inputDisabled = this.elementState.inputDisabled || this.state.inputDisabled;
	}

	public long computeChangeStamp(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		long stamp = ctx.Visuelembase.combineHash(0L, this.state.invisible ? 1L : 0L, g);
		return ctx.Visuelembase.combineHash(stamp, this.state.inputDisabled ? 2L : 0L, g);
	}
}
