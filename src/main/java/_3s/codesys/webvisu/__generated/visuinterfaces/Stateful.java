package _3s.codesys.webvisu.__generated.visuinterfaces;

import _3s.codesys.convertedieccode.IGlobalContext;

// An element that keeps its own pressed state (WebVisuElement): its input marks it pressed while the mouse
// is held on it.
public interface Stateful {
	void setChanged(boolean bChanged, IGlobalContext __globalContext);

	boolean isChanged(IGlobalContext __globalContext);
}
