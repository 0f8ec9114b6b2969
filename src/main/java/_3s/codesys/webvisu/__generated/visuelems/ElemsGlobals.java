package _3s.codesys.webvisu.__generated.visuelems;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.visuelembase.FrameNameRegistry;

public class ElemsGlobals {
	// the elements leave the rotation of their bounds to the animation that moves them
	public boolean optimizedDrawing;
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
		this.optimizedDrawing = true;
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
