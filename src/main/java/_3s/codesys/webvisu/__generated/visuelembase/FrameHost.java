package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.visugenerated.IVisuStructClientData;
import _3s.codesys.visugenerated.IVisualisationIEC;

// A frame registered under its name (FrameNameRegistry): selects and hands out the visualisation it shows
public interface FrameHost {
	public boolean SetVisuIndex(IVisuStructClientData clientData, short index, IGlobalContext g);

	public IVisualisationIEC GetVisualization(short index, IGlobalContext g);
}
