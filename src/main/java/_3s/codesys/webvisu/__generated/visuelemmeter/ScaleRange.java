package _3s.codesys.webvisu.__generated.visuelemmeter;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;

public class ScaleRange {
	public ScaleRange(IGlobalContext pCtx) {
		__GlobalContext __ctx__ = (__GlobalContext)pCtx;
		initFields(false,false,pCtx);
	}
	
	public ScaleRange() {
	}
	
	public float minValue;
	public float maxValue;
	public float majorStep;
	public float minorStep;
	public boolean showMajor;
	public boolean showMinor;
	
	public void __init(IGlobalContext pCtx) {
		__GlobalContext __ctx__ = (__GlobalContext)pCtx;
		minValue = -4.0F;
		maxValue = 4.0F;
		majorStep = 2.0F;
		minorStep = 1.0F;
		showMajor = true;
		showMinor = true;
	}
	
	public java.lang.Object __getDeepCopy(IGlobalContext pCtx) {
		__GlobalContext __ctx__ = (__GlobalContext)pCtx;
		ScaleRange copy = new ScaleRange();
		copy.__MOVE(this, pCtx);
		return copy;
	}
	
	public void __MOVE(Object origin, IGlobalContext pCtx) {
		ScaleRange other = (ScaleRange)origin;
		this.minValue = other.minValue;
		this.maxValue = other.maxValue;
		this.majorStep = other.majorStep;
		this.minorStep = other.minorStep;
		this.showMajor = other.showMajor;
		this.showMinor = other.showMinor;
	}
	
	public boolean initFields(boolean rebuild, boolean frame, IGlobalContext pCtx) {
		__init(pCtx);
		return false;
	}
	
}
