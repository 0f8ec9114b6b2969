package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.visuelems.ElementTrend;

// The group element as Plc_prg names it: its body is ElementTrend ("Will be a Group")
public class ElementGroup extends ElementTrend {
	public ElementGroup(IGlobalContext g) {
		super(g);
	}
}
