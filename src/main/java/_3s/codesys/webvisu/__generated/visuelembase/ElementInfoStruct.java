/*
 * Carries one element-info request: a service number, whether the value is written or read,
 * whether it applies recursively, and a value given as a number, an object or a string. Every
 * field starts as zero, false or null. __getDeepCopy builds a cleared instance and copies each
 * field over with __MOVE.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.visugenerated.IVisu_StructElementInfo;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;

public class ElementInfoStruct implements IVisu_StructElementInfo {
	public boolean recursive;
	public boolean write;
	public short service;
	public long value;
	public Object __valueObject;
	public __IecString __valueString;

	public ElementInfoStruct(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.recursive = false;
		this.write = false;
		this.service = (short) 0;
		this.value = 0L;
		this.__valueObject = (Object) null;
		this.__valueString = (__IecString) null;
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		ElementInfoStruct __result = new ElementInfoStruct(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		ElementInfoStruct __from = (ElementInfoStruct) section;
		this.recursive = __from.recursive;
		this.write = __from.write;
		this.service = __from.service;
		this.value = __from.value;
		// The object and string holders are assigned, not duplicated, so a copy and its source
		// share the same instances.
		this.__valueObject = __from.__valueObject;
		this.__valueString = __from.__valueString;
	}

	/**
	 * Ignores both flags and returns false; the value, object and string are cleared as well.
	 */
	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}
}
