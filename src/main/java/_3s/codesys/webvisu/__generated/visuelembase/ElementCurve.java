package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.visuelems.VisuElement;

// The curve element as Plc_prg names it: its body is the polygon element VisuElement (layoutMode 2 = curve)
public class ElementCurve extends VisuElement {
	public ElementCurve(IGlobalContext g) {
		super(g);
	}
}
