/*
 * Holds a scale's float range and step sizes plus three display flags, with defaults from -4 to 4,
 * major step 2 and minor step 1.
 */
package _3s.codesys.webvisu.__generated.visuelemmeter;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;

public class ScaleRange {
	public ScaleRange(IGlobalContext pCtx) {
		__GlobalContext __ctx__ = (__GlobalContext)pCtx;
		initFields(false,false,pCtx);
	}
	
	/**
	 * Leaves every field at Java's zero or false default without running __init; __getDeepCopy can
	 * use it because __MOVE overwrites all seven fields right after.
	 */
	public ScaleRange() {
	}
	
	public float min;
	public float max;
	public float majorStep;
	public float minorStep;
	public boolean showInner;
	public boolean showOuter;
	public boolean hasFrame;
	
	public void __init(IGlobalContext pCtx) {
		__GlobalContext __ctx__ = (__GlobalContext)pCtx;
		min = -4.0F;
		max = 4.0F;
		majorStep = 2.0F;
		minorStep = 1.0F;
		showInner = true;
		showOuter = true;
		hasFrame = false;
	}
	
	public java.lang.Object __getDeepCopy(IGlobalContext pCtx) {
		__GlobalContext __ctx__ = (__GlobalContext)pCtx;
		ScaleRange copy = new ScaleRange();
		copy.__MOVE(this, pCtx);
		return copy;
	}
	
	public void __MOVE(Object origin, IGlobalContext pCtx) {
		ScaleRange other = (ScaleRange)origin;
		this.min = other.min;
		this.max = other.max;
		this.majorStep = other.majorStep;
		this.minorStep = other.minorStep;
		this.showInner = other.showInner;
		this.showOuter = other.showOuter;
		this.hasFrame = other.hasFrame;
	}
	
	public boolean initFields(boolean rebuild, boolean frame, IGlobalContext pCtx) {
		__init(pCtx);
		return false;
	}
	
}
