package _3s.codesys.webvisu.__generated.visuelems;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.visuelembase.FrameNameRegistry;

public class ElemsGlobals {
	// text alignment and style flags of the elements' texts (see Renderer.drawText)
	public long alignLeft;
	public long alignCenter;
	public long alignRight;
	public long alignVCenter;
	public long textBold;
	public long textItalic;
	public long textUnderline;
	// the frames by their names, also the name store a frame looks child frame names up in
	public FrameNameRegistry frameRegistry;

	public ElemsGlobals(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
	}

	public void __Init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.alignLeft = 0L;
		this.alignCenter = 1L;
		this.alignRight = 2L;
		this.alignVCenter = 4L;
		this.textBold = 16L;
		this.textItalic = 32L;
		this.textUnderline = 64L;
		this.frameRegistry = new FrameNameRegistry(g);
	}
}
