package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;

public class ElemBaseSettings {
	public FontStyle defaultTextStyle;
	public CaptionBinding defaultCaption;
	public boolean slotsEnabled;
	public ElemBaseSettings(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
	}

	public void __Init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		// the text properties elements share until the runtime gives them their own
		this.defaultTextStyle = new FontStyle(g);
		// no caption binding until the runtime gives one (an element without bindings is static)
		this.defaultCaption = null;
		// optimized drawing: elements register client specific data (update records) and keep the rotation of
		// their bounds to the animation that moves them
		this.slotsEnabled = true;
	}
}
