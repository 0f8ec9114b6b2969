package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.EventData;

// Keys before the focus navigation: while the client's editbox is open the keys are its own, and Escape
// closes it.
public class KeyHandler {

	public KeyHandler(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
	}

	public boolean handleKey(boolean keyDown, long key, long modifiers, ClientData clientData, IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		if (!clientData.inputState.editbox.isOpen(g)) {
			return false;
		}
		if (keyDown && key == 27L) {
			ctx.Visuelembase.closeEditboxOnClick(clientData, (EventData) null, g);
		}
		return true;
	}
}
