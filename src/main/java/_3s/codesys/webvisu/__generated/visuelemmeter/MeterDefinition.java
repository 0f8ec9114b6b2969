package _3s.codesys.webvisu.__generated.visuelemmeter;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.visuelembase.FontData;

public class MeterDefinition {
	public MeterDefinition(IGlobalContext pCtx) {
		__GlobalContext __ctx__ = (__GlobalContext)pCtx;
		initFields(false,false,pCtx);
	}
	
	public short value;
	public NeedleConfig needle;
	public FontData font;
	public ScaleConfig scale;
	public short width;
	public short height;
	
	public void __init(IGlobalContext pCtx) {
		__GlobalContext __ctx__ = (__GlobalContext)pCtx;
		value = (short)0;
		needle = new NeedleConfig(pCtx);
		font = new FontData(pCtx);
		scale = new ScaleConfig(pCtx);
		width = (short)22;
		height = (short)16;
	}
	
	public java.lang.Object __getDeepCopy(IGlobalContext pCtx) {
		__GlobalContext __ctx__ = (__GlobalContext)pCtx;
		MeterDefinition copy = new MeterDefinition(pCtx);
		copy.__MOVE(this, pCtx);
		return copy;
	}
	
	public void __MOVE(Object origin, IGlobalContext pCtx) {
		MeterDefinition other = (MeterDefinition)origin;
		this.value = other.value;
		this.needle = (NeedleConfig)other.needle.__getDeepCopy(pCtx);
		this.font = (FontData)other.font.__getDeepCopy(pCtx);
		this.scale = (ScaleConfig)other.scale.__getDeepCopy(pCtx);
		this.width = other.width;
		this.height = other.height;
	}
	
	public boolean initFields(boolean rebuild, boolean frame, IGlobalContext pCtx) {
		__init(pCtx);
		return false;
	}
	
}
