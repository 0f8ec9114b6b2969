package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.convertedieccode.IntWrapper;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rect;

// The paint buffer of one client's cycle: one text line per paint command, written between beginPaint
// and endPaint by the Renderer and by the input handling (cursor, editbox, invalid region)
public class DrawContext {
	public java.util.ArrayList<String> commands;
	public boolean painting;

	public DrawContext(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.commands = new java.util.ArrayList<String>();
		this.painting = false;
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}

	// Opens the buffer for this cycle's paint; the commands of the previous cycle are dropped
	public boolean beginPaint(IGlobalContext g) {
		Reset(g);
		this.painting = true;
		return this.painting;
	}

	public void endPaint(IGlobalContext g) {
		this.painting = false;
	}

	// Drops the commands written so far
	public void Reset(IGlobalContext g) {
		this.commands.clear();
	}

	// Appends a command while the buffer is open
	public void add(String command) {
		if (this.painting) {
			this.commands.add(command);
		}
	}

	// The cursor shape for the client (cursor.value: the visualization's cursor id)
	public void setCursor(IntWrapper cursor, IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		add("cursor " + ctx.Visuelembase.mapCursorType(cursor.value, g));
	}

	// The parts of the screen this paint repaints
	public void setInvalidRegion(InvalidRegion region, IGlobalContext g) {
		if (region.infinite) {
			add("invalid all");
		}
		for (int i = 0; i < region.count; i++) {
			add("invalid " + rectText(region.rects[i]));
		}
	}

	public void sendEditboxResult(short result, IGlobalContext g) {
		add("editboxresult " + result);
	}

	// Opens an editbox on the client at rect with the text; point is where the input started
	public void openEditbox(Point point, Rect rect, FontData font, int flags, String text, IGlobalContext g) {
		add("editbox " + rectText(rect) + " " + Renderer.quote(text) + " " + Renderer.fontText(font) + " flags=" + flags
				+ " at=" + point.x + "," + point.y);
	}

	// Opens the edit control of newer clients at rect with the text
	public void openEditControl(Point point, Rect rect, FontData font, int flags, String text, boolean selectAll,
			IGlobalContext g) {
		add("editcontrol " + rectText(rect) + " " + Renderer.quote(text) + " " + Renderer.fontText(font) + " flags="
				+ flags + " at=" + point.x + "," + point.y + " select=" + (selectAll ? 1 : 0));
	}

	// Until endClip, the client draws only inside rect (screen coordinates)
	public void beginClip(Rect rect, IGlobalContext g) {
		add("clip " + rectText(rect));
	}

	public void endClip(Rect rect, IGlobalContext g) {
		add("endclip");
	}

	static String rectText(Rect rect) {
		return rect.topLeft.x + " " + rect.topLeft.y + " " + rect.bottomRight.x + " " + rect.bottomRight.y;
	}
}
