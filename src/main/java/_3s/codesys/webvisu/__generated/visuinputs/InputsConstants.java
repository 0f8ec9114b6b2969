/*
 * Holds the inactive value, which __Init sets to 0; until then it is Java's default, also 0.
 * InputHandler.GetElementInfo returns it when no input action applies.
 */
package _3s.codesys.webvisu.__generated.visuinputs;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;

public class InputsConstants {
	public short inactive;

	public InputsConstants(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
	}

	public void __Init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.inactive = (short) 0;
	}
}
