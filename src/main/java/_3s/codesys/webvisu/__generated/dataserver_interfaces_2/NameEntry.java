package _3s.codesys.webvisu.__generated.dataserver_interfaces_2;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.visuelembase.FrameHost;

// A name in the frame name registry with the frame registered under it; entries are chained by next
public class NameEntry {
	public __IecString name;
	public FrameHost host;
	public NameEntry next;

	public NameEntry(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.name = new __IecString(255);
		this.host = (FrameHost) null;
		this.next = (NameEntry) null;
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}
}
