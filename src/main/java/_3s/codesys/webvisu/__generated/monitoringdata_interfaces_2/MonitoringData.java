/*
 * Declares a monitor's operations: its count, status, timeout and name, writing a value, and
 * creating a MonitoringRecord or copying into a given one.
 */
package _3s.codesys.webvisu.__generated.monitoringdata_interfaces_2;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;

public interface MonitoringData {
	public long getMonitorCount(IGlobalContext g);

	public boolean writeMonitorValue(long value, IGlobalContext g);

	public long getMonitorStatus(IGlobalContext g);

	public long getMonitorTimeout(IGlobalContext g);

	public __IecString getMonitorName(IGlobalContext g);

	public boolean copyMonitorRecord(MonitoringRecord rec, IGlobalContext g);

	public MonitoringRecord createMonitorRecord(IGlobalContext g);
}
