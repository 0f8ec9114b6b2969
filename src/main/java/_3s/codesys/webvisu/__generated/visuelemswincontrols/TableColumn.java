/*
 * Lays out and paints one table column by mapping table rows onto a fixed set of cell elements.
 * getCell turns a row number into a slot by subtracting the first visible row. applyItem places
 * and styles that cell and calls its Update, and paintRow paints it; both do nothing for rows out
 * of view. Initialize and SetClientData run on the column first, then on each cell in cells.
 * computeChangeKey folds the rect, first row, row step and visible cells' change masks into one
 * number.
 */
package _3s.codesys.webvisu.__generated.visuelemswincontrols;

import _3s.codesys.convertedieccode.IGenericSetterProvider;
import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.visugenerated.IVisualisationIEC;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rect;
import _3s.codesys.webvisu.__generated.visuelembase.Bounds;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.ColorSettings;
import _3s.codesys.webvisu.__generated.visuelembase.DrawParams;

// A column of a table: the title cell (the control's child, shown with a title row), and below it one cell
// element per visible row (cells[0] shows the first visible row); cellCount rows in all, of which visibleCount
// fit into the table. baseIndex: the number of the first column (or row) in the application's data.
public class TableColumn extends WinControlElement implements IGenericSetterProvider {
	public short cellCount;
	public short visibleCount;
	public short baseIndex;
	public boolean isVisible;
	public SwinControlElement[] cells;
	public short width;
	public ColorSettings colors;
	public DrawParams lineAttributes;

	public TableColumn(IGlobalContext g) {
		super(g);
		__GlobalContext ctx = (__GlobalContext) g;
		reset(false, false, g);
	}

	public void __init(IGlobalContext g) {
		super.__init(g);
		__GlobalContext ctx = (__GlobalContext) g;
		this.cellCount = (short) 0;
		this.visibleCount = (short) 0;
		this.baseIndex = (short) 0;
		this.isVisible = true;
		this.cells = null;
		this.width = (short) 0;
		this.colors = new ColorSettings(g);
		this.lineAttributes = new DrawParams(g);
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		TableColumn __result = new TableColumn(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		super.__MOVE(section, g);
		TableColumn __from = (TableColumn) section;
		this.cellCount = __from.cellCount;
		this.visibleCount = __from.visibleCount;
		this.baseIndex = __from.baseIndex;
		this.isVisible = __from.isVisible;
		// cells is passed on by reference, while colors and lineAttributes below get new objects
		// from __getDeepCopy, so a copied column drives the same cell elements as its source.
		this.cells = __from.cells;
		this.width = __from.width;
		this.colors = (ColorSettings) __from.colors.__getDeepCopy(g);
		this.lineAttributes = (DrawParams) __from.lineAttributes.__getDeepCopy(g);
	}

	public short getWidth(IGlobalContext g) {
		return this.width;
	}

	public short getRowCount(IGlobalContext g) {
		return this.cellCount;
	}

	public boolean setColors(ColorSettings newColors, IGlobalContext g) {
		// Keeps what __getDeepCopy returns, not newColors itself; applyItem then hands each placed
		// cell its own copy of it.
		this.colors = (ColorSettings) newColors.__getDeepCopy(g);
		return false;
	}

	public boolean setLineAttributes(DrawParams newLineAttributes, IGlobalContext g) {
		this.lineAttributes = (DrawParams) newLineAttributes.__getDeepCopy(g);
		return false;
	}

	// The cell element of the row when it is in view, else null
	protected SwinControlElement getCell(short rowIndex, short firstRowIndex, IGlobalContext g) {
		// The index is an int. rowIndex 12 with firstRowIndex 10 gives slot 2, and row 9 gives -1
		// and so null. A slot must lie below both cells.length and visibleCount, so spare cells
		// past visibleCount are never handed out.
		int index = rowIndex - firstRowIndex;
		if (this.cells == null || index < 0 || index >= this.cells.length || index >= this.visibleCount) {
			return null;
		}
		return this.cells[index];
	}

	public boolean Initialize(IVisualisationIEC visualisation, IGlobalContext g) {
		super.Initialize(visualisation, g);
		// The null test sits in the loop condition, so a column without cells still runs
		// super.Initialize. Each cell is initialized, including those past visibleCount.
		for (int i = 0; this.cells != null && i < this.cells.length; i++) {
			this.cells[i].Initialize(visualisation, g);
		}
		return false;
	}

	public boolean SetClientData(ClientData clientData, IGlobalContext g) {
		super.SetClientData(clientData, g);
		for (int i = 0; this.cells != null && i < this.cells.length; i++) {
			this.cells[i].SetClientData(clientData, g);
		}
		return false;
	}

	// Places the cell of the row into the row's rect and gives it the column's font, colours and lines
	public boolean applyItem(Bounds rowRect, short rowIndex, short firstRowIndex, IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		SwinControlElement cell = getCell(rowIndex, firstRowIndex, g);
		if (cell != null) {
			cell.position.x = rowRect.points[ctx.Visuelemswincontrols.WinControlsGlobals.topLeft].x;
			cell.position.y = rowRect.points[ctx.Visuelemswincontrols.WinControlsGlobals.topLeft].y;
			// The width is the span between the row rect's top corners: topLeft.x 40 and
			// topRight.x 120 give 80. The height is the column's rowStep, not the rect's.
			cell.position.width = (short) (rowRect.points[ctx.Visuelemswincontrols.WinControlsGlobals.topRight].x
					- rowRect.points[ctx.Visuelemswincontrols.WinControlsGlobals.topLeft].x);
			cell.position.height = this.rowStep;
			cell.propertiesSource = this.palette;
			cell.displayState.normal = (ColorSettings) this.colors.__getDeepCopy(g);
			cell.frameStyle.lineWidth = this.lineAttributes.lineWidth;
			cell.frameStyle.fillStyle = (short) this.lineAttributes.fillStyle;
			cell.frameStyle.lineStyle = (short) this.lineAttributes.lineStyle;
			// Update runs last, so the cell sees the new position, colours and frame style
			// together.
			cell.Update(g);
		}
		return false;
	}

	public boolean paintRow(short rowIndex, short firstRowIndex, long ticks, IGlobalContext g) {
		SwinControlElement cell = getCell(rowIndex, firstRowIndex, g);
		if (cell != null) {
			cell.Paint(ticks, g);
		}
		return false;
	}

	// The column's rect on the screen
	public Rect GetSurroundingRect(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		// Dereferences clientData and its context, so both must be set before this is called. The
		// rect goes through the renderer's transform before it is reduced to a Rect.
		return ctx.Visuelembase.getBoundsRect(this.clientData.context.renderer.transformBounds(this.rect, g), g);
	}

	// Changes when the column's rect, its first row or a visible cell changes
	public long computeChangeKey(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		// Seeded with firstRow and rowStep, then each x and y of the four rect points, then the
		// mask of each cell up to visibleCount. Cells past visibleCount do not affect the key.
		long key = ctx.Visuelembase.combineHash(this.firstRow, this.rowStep, g);
		for (int i = 0; i < 4; i++) {
			key = ctx.Visuelembase.combineHash(key, this.rect.points[i].x, g);
			key = ctx.Visuelembase.combineHash(key, this.rect.points[i].y, g);
		}
		for (int i = 0; this.cells != null && i < this.cells.length && i < this.visibleCount; i++) {
			key = ctx.Visuelembase.combineHash(key, this.cells[i].getChangeMask(g), g);
		}
		return key;
	}
}
