/*
 * Holds a scale's pointer kind and colour, start and end angles that default to 180 and 0, and an
 * outline flag.
 */
package _3s.codesys.webvisu.__generated.visuelemmeter;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;

public class ScaleSettings {
	public ScaleSettings(IGlobalContext pCtx) {
		__GlobalContext __ctx__ = (__GlobalContext)pCtx;
		initFields(false,false,pCtx);
	}
	
	public short pointerKind;
	public long pointerColor;
	public short startAngle;
	public short endAngle;
	public boolean drawOutline;
	
	public void __init(IGlobalContext pCtx) {
		__GlobalContext __ctx__ = (__GlobalContext)pCtx;
		pointerKind = (short)0;
		pointerColor = (long)16777215L;
		startAngle = (short)180;
		endAngle = (short)0;
		drawOutline = false;
	}
	
	/**
	 * The pCtx constructor runs __init first, then __MOVE overwrites every field with the
	 * original's values.
	 */
	public java.lang.Object __getDeepCopy(IGlobalContext pCtx) {
		__GlobalContext __ctx__ = (__GlobalContext)pCtx;
		ScaleSettings copy = new ScaleSettings(pCtx);
		copy.__MOVE(this, pCtx);
		return copy;
	}
	
	/**
	 * All five fields are primitives, so the copy shares nothing with the original.
	 */
	public void __MOVE(Object origin, IGlobalContext pCtx) {
		ScaleSettings other = (ScaleSettings)origin;
		this.pointerKind = other.pointerKind;
		this.pointerColor = other.pointerColor;
		this.startAngle = other.startAngle;
		this.endAngle = other.endAngle;
		this.drawOutline = other.drawOutline;
	}
	
	public boolean initFields(boolean rebuild, boolean frame, IGlobalContext pCtx) {
		__init(pCtx);
		return false;
	}
	
}
