package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;

// The 3D frame painter of clients that draw raised and sunken frames themselves (PainterIds.frame3d)
public class Painter {

	public Painter(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
	}

	// A button frame (bevel false: the frame, highlight and shadow colours) or a bevel of steps lines
	// shaded from the frame colour, raised or pressed; flat: without the 3D shading
	public void paintFrame(boolean bevel, boolean pressed, short steps, Bounds bounds, boolean flat,
			ClientData clientData, DrawContext drawContext, TimingInfo colors, IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		Bounds screen = clientData.context.renderer.transformBounds(bounds, g);
		drawContext.add("frame3d " + DrawContext.rectText(ctx.Visuelembase.getBoundsRect(screen, g)) + " color="
				+ Renderer.colorText(colors.frameColor) + " highlight=" + Renderer.colorText(colors.highlightColor)
				+ " shadow=" + Renderer.colorText(colors.shadowColor) + " pressed=" + (pressed ? 1 : 0) + " bevel="
				+ (bevel ? steps : 0) + " flat=" + (flat ? 1 : 0));
	}
}
