/*
 * Holds no state; the constructor and __Init only cast the context, which throws
 * ClassCastException if it is not a __GlobalContext.
 */
package _3s.codesys.webvisu.__generated.visuinterfaces;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;

public class InterfaceGlobals {
	public InterfaceGlobals(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
	}

	public void __Init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
	}
}
