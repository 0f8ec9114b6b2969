package _3s.codesys.webvisu.__generated.visuelemswincontrols;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.visuelembase.Bounds;

// The row header of a table: a column at its left whose cells show the texts of the rows (headerTexts,
// the first for the row numbered baseIndex); its width is the header size.
public class HeaderRow extends TableColumn {
	public __IecString[] headerTexts;
	public __IecString[] footerTexts;
	public long key;

	public HeaderRow(IGlobalContext g) {
		super(g);
		__GlobalContext ctx = (__GlobalContext) g;
		reset(false, false, g);
	}

	public void __init(IGlobalContext g) {
		super.__init(g);
		__GlobalContext ctx = (__GlobalContext) g;
		this.headerTexts = null;
		this.footerTexts = null;
		this.key = 0L;
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		HeaderRow __result = new HeaderRow(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		super.__MOVE(section, g);
		HeaderRow __from = (HeaderRow) section;
		this.headerTexts = __from.headerTexts;
		this.footerTexts = __from.footerTexts;
		this.key = __from.key;
	}

	public boolean setRowBaseOffset(short rowBaseOffset, IGlobalContext g) {
		this.baseIndex = rowBaseOffset;
		return false;
	}

	public boolean setHeaderSize(short headerSize, IGlobalContext g) {
		this.width = headerSize;
		return false;
	}

	// Gives the row's cell the row's text, then places it as the columns do
	public boolean applyItem(Bounds rowRect, short rowIndex, short firstRowIndex, IGlobalContext g) {
		SwinControlElement cell = getCell(rowIndex, firstRowIndex, g);
		if (cell != null && this.headerTexts != null && rowIndex >= 0 && rowIndex < this.headerTexts.length) {
			cell.textSource.text = this.headerTexts[rowIndex].value;
		}
		return super.applyItem(rowRect, rowIndex, firstRowIndex, g);
	}
}
