/*
 * Pairs an array of TableColumn objects with the count of columns in use. After construction or
 * resetState the array is null and the count is 0, so readers must handle a null array before
 * indexing.
 */
package _3s.codesys.webvisu.__generated.visuelemswincontrols;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;

// The columns of a table as the runtime hands them over, and how many are used.
public class ColumnSet {
	public TableColumn[] columns;
	public short columnCount;

	public ColumnSet(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.columns = null;
		this.columnCount = (short) 0;
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		ColumnSet __result = new ColumnSet(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		ColumnSet __from = (ColumnSet) section;
		// Source and copy end up holding the same array object, so __getDeepCopy does not
		// duplicate the columns themselves.
		this.columns = __from.columns;
		this.columnCount = __from.columnCount;
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}
}
