/*
 * Holds a copy of a table's selection settings and filters selection results through it. Each
 * getter takes a wrapper the caller has already filled; when enabled is false, the getter
 * overrides it with the no-selection value, and when enabled is true the caller's value passes
 * through unchanged. A new or reset instance starts disabled, so until enabled is set, every
 * getter reports no selection.
 */
package _3s.codesys.webvisu.__generated.visuelemswincontrols;

import _3s.codesys.convertedieccode.BooleanWrapper;
import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.convertedieccode.ShortWrapper;
import _3s.codesys.webvisu.__generated.__GlobalContext;

// The selection state a table shares with its columns: whether selection is enabled, its mode and flags (a copy of
// the table's selection binding). The getters pass the table's selection on as far as it is enabled.
public class WinCheckbox {
	public boolean enabled;
	public short mode;
	public long flags;

	public WinCheckbox(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.enabled = false;
		this.mode = (short) 0;
		this.flags = 0L;
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		WinCheckbox __result = new WinCheckbox(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		WinCheckbox __from = (WinCheckbox) section;
		this.enabled = __from.enabled;
		this.mode = __from.mode;
		this.flags = __from.flags;
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}

	public void getSelectedColumn(ShortWrapper column, IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		// The column getter writes only in the disabled case; when enabled, a column the caller
		// set stays as is, even if it is WinControlsGlobals.noColumn.
		if (!this.enabled) {
			column.value = ctx.Visuelemswincontrols.WinControlsGlobals.noColumn;
		}
	}

	public void getSelectedRow(ShortWrapper row, IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		if (!this.enabled) {
			row.value = ctx.Visuelemswincontrols.WinControlsGlobals.noRow;
		}
	}

	public void getColumnSelected(BooleanWrapper selected, IGlobalContext g) {
		// Logical AND with enabled: true stays true only while selection is enabled, and false
		// always stays false. For example, true with enabled false yields false.
		selected.value = selected.value && this.enabled;
	}

	public void getRowSelected(BooleanWrapper selected, IGlobalContext g) {
		selected.value = selected.value && this.enabled;
	}
}
