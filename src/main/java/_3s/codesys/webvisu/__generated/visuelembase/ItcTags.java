/*
 * Holds two ITC tag codes, 1 and 2, which are set only by __Init and read 0 before it runs.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;

public class ItcTags {
	public short itcTagExecuteapplicationClient;
	public short itcTagPrintcommand;

	public ItcTags(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
	}

	public void __Init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.itcTagExecuteapplicationClient = (short) 1;
		this.itcTagPrintcommand = (short) 2;
	}
}
