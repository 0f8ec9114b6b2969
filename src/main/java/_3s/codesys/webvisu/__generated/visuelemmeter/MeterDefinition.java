/*
 * Groups one meter's settings: meterKind, a NeedleConfig named title, a FontData, a ScaleConfig
 * named subtitle and a marker size of 22 by 16 by default.
 */
package _3s.codesys.webvisu.__generated.visuelemmeter;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.visuelembase.FontData;

public class MeterDefinition {
	public MeterDefinition(IGlobalContext pCtx) {
		__GlobalContext __ctx__ = (__GlobalContext)pCtx;
		initFields(false,false,pCtx);
	}
	
	public short meterKind;
	public NeedleConfig title;
	public FontData font;
	public ScaleConfig subtitle;
	public short markerWidth;
	public short markerHeight;
	
	/**
	 * Builds fresh nested objects, so each instance starts with its own title, font and subtitle.
	 */
	public void __init(IGlobalContext pCtx) {
		__GlobalContext __ctx__ = (__GlobalContext)pCtx;
		meterKind = (short)0;
		title = new NeedleConfig(pCtx);
		font = new FontData(pCtx);
		subtitle = new ScaleConfig(pCtx);
		markerWidth = (short)22;
		markerHeight = (short)16;
	}
	
	public java.lang.Object __getDeepCopy(IGlobalContext pCtx) {
		__GlobalContext __ctx__ = (__GlobalContext)pCtx;
		MeterDefinition copy = new MeterDefinition(pCtx);
		copy.__MOVE(this, pCtx);
		return copy;
	}
	
	public void __MOVE(Object origin, IGlobalContext pCtx) {
		MeterDefinition other = (MeterDefinition)origin;
		this.meterKind = other.meterKind;
		// Each nested object is replaced by the result of its own __getDeepCopy instead of sharing
		// the original's reference.
		this.title = (NeedleConfig)other.title.__getDeepCopy(pCtx);
		this.font = (FontData)other.font.__getDeepCopy(pCtx);
		this.subtitle = (ScaleConfig)other.subtitle.__getDeepCopy(pCtx);
		this.markerWidth = other.markerWidth;
		this.markerHeight = other.markerHeight;
	}
	
	public boolean initFields(boolean rebuild, boolean frame, IGlobalContext pCtx) {
		__init(pCtx);
		return false;
	}
	
}
