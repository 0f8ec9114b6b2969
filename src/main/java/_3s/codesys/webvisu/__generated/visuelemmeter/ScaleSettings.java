package _3s.codesys.webvisu.__generated.visuelemmeter;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;

public class ScaleSettings {
	public ScaleSettings(IGlobalContext pCtx) {
		__GlobalContext __ctx__ = (__GlobalContext)pCtx;
		initFields(false,false,pCtx);
	}
	
	public short precision;
	public long color;
	public short angle;
	public short offset;
	public boolean enabled;
	
	public void __init(IGlobalContext pCtx) {
		__GlobalContext __ctx__ = (__GlobalContext)pCtx;
		precision = (short)0;
		color = (long)16777215L;
		angle = (short)180;
		offset = (short)0;
		enabled = false;
	}
	
	public java.lang.Object __getDeepCopy(IGlobalContext pCtx) {
		__GlobalContext __ctx__ = (__GlobalContext)pCtx;
		ScaleSettings copy = new ScaleSettings(pCtx);
		copy.__MOVE(this, pCtx);
		return copy;
	}
	
	public void __MOVE(Object origin, IGlobalContext pCtx) {
		ScaleSettings other = (ScaleSettings)origin;
		this.precision = other.precision;
		this.color = other.color;
		this.angle = other.angle;
		this.offset = other.offset;
		this.enabled = other.enabled;
	}
	
	public boolean initFields(boolean rebuild, boolean frame, IGlobalContext pCtx) {
		__init(pCtx);
		return false;
	}
	
}
