package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.visugenerated.IVisualElementIEC;

// An element that takes part in focus navigation
public interface ElementHandler {
	// Looks for the element to focus in the given direction; returns a FocusNavigation result
	public long findFocus(ClientData clientData, HitInfo current, HitInfo result, long direction, long source,
			short[] idPath, IVisualElementIEC origin, short index, short id, short depth, IGlobalContext g);

	// Draws the focus frame around the focused element
	public boolean drawFocus(HitInfo focus, ColorSettings colors, DrawParams lineParams, short offset, short depth,
			long flags, IGlobalContext g);

	public boolean isFocusable(IGlobalContext g);
}
