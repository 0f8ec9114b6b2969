/*
 * Reads and writes the table's selection through named PLC variables, keeping the last column and
 * row in columnValue and rowValue. Every access builds a new ValueAnimation carrying only the
 * variable name and uses its GetValue or SetValue. A null name means no binding: the getters then
 * return the stored value, and the setters only store it. flags, mode, enabled and owner are only
 * reset and copied here.
 */
package _3s.codesys.webvisu.__generated.visuelemswincontrols;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.visuelembase.ValueAnimation;

// The selection binding of a table: the PLC variables (by name) that hold the selected column and row and whether a
// column and a row is selected; columnValue and rowValue are the column and row last read or written.
public class WinButton {
	public long flags;
	public short mode;
	public boolean enabled;
	public String columnVariable;
	public String rowVariable;
	public String columnSelectedVariable;
	public String rowSelectedVariable;
	public Object owner;
	public short columnValue;
	public short rowValue;

	public WinButton(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.flags = 0L;
		this.mode = (short) 0;
		this.enabled = false;
		this.columnVariable = null;
		this.rowVariable = null;
		this.columnSelectedVariable = null;
		this.rowSelectedVariable = null;
		this.owner = null;
		this.columnValue = (short) 0;
		this.rowValue = (short) 0;
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		WinButton __result = new WinButton(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		WinButton __from = (WinButton) section;
		this.flags = __from.flags;
		this.mode = __from.mode;
		this.enabled = __from.enabled;
		this.columnVariable = __from.columnVariable;
		this.rowVariable = __from.rowVariable;
		this.columnSelectedVariable = __from.columnSelectedVariable;
		this.rowSelectedVariable = __from.rowSelectedVariable;
		this.owner = __from.owner;
		this.columnValue = __from.columnValue;
		this.rowValue = __from.rowValue;
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}

	/**
	 * Nothing is cached between calls, so a changed name field takes effect on the next access.
	 */
	private ValueAnimation getVariable(String name, IGlobalContext g) {
		ValueAnimation variable = new ValueAnimation(g);
		variable.variableName = name;
		return variable;
	}

	public boolean isColumnChanged(IGlobalContext g) {
		// Compares the live value, cast to short, with the stored one without storing it; call
		// getColumnValue to take the new value. With no variable bound it is always false.
		return this.columnVariable != null && (short) getVariable(this.columnVariable, g).GetValue(g) != this.columnValue;
	}

	public boolean isRowChanged(IGlobalContext g) {
		return this.rowVariable != null && (short) getVariable(this.rowVariable, g).GetValue(g) != this.rowValue;
	}

	public short getColumnValue(IGlobalContext g) {
		if (this.columnVariable != null) {
			this.columnValue = (short) getVariable(this.columnVariable, g).GetValue(g);
		}
		return this.columnValue;
	}

	public short getRowValue(IGlobalContext g) {
		if (this.rowVariable != null) {
			this.rowValue = (short) getVariable(this.rowVariable, g).GetValue(g);
		}
		return this.rowValue;
	}

	public void setColumnValue(short column, IGlobalContext g) {
		// The stored value is updated even when no variable is bound, so getColumnValue then
		// returns it back.
		this.columnValue = column;
		if (this.columnVariable != null) {
			getVariable(this.columnVariable, g).SetValue(column, g);
		}
	}

	public void setRowValue(short row, IGlobalContext g) {
		this.rowValue = row;
		if (this.rowVariable != null) {
			getVariable(this.rowVariable, g).SetValue(row, g);
		}
	}

	public void setColumnSelected(boolean selected, IGlobalContext g) {
		if (this.columnSelectedVariable != null) {
			// The flag is written as 1.0 or 0.0. Unlike column and row, nothing is stored here, so
			// with a null name the call has no effect.
			getVariable(this.columnSelectedVariable, g).SetValue(selected ? 1.0F : 0.0F, g);
		}
	}

	public void setRowSelected(boolean selected, IGlobalContext g) {
		if (this.rowSelectedVariable != null) {
			getVariable(this.rowSelectedVariable, g).SetValue(selected ? 1.0F : 0.0F, g);
		}
	}
}
