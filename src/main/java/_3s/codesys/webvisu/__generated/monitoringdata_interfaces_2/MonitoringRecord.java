/*
 * Holds a state flag and a timestamp. Construction and resetState both zero them through __init,
 * and __MOVE and __getDeepCopy copy both fields from another record.
 */
package _3s.codesys.webvisu.__generated.monitoringdata_interfaces_2;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;

public class MonitoringRecord {
	public short stateFlag;
	public long timestamp;

	public MonitoringRecord(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.stateFlag = (short) 0;
		this.timestamp = 0L;
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		MonitoringRecord __result = new MonitoringRecord(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		MonitoringRecord __from = (MonitoringRecord) section;
		this.stateFlag = __from.stateFlag;
		this.timestamp = __from.timestamp;
	}

	/**
	 * Both arguments are ignored: every reset zeroes all fields and returns false.
	 */
	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}
}
