/*
 * Declares lookups of a monitored item's id, index and size, item and total counts, and opening a
 * monitor on a path. openMonitor returns the MonitoringData and gives a further result through its
 * LongWrapper argument.
 */
package _3s.codesys.webvisu.__generated.dataserver_interfaces_2;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.convertedieccode.LongWrapper;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.monitoringdata_interfaces_2.MonitoringData;

public interface DataServerMonitor {
	public long getItemId(__IecString path, IGlobalContext g);

	public long getItemCount(IGlobalContext g);

	public long getItemIndex(__IecString path, IGlobalContext g);

	public long getItemSize(boolean flag, IGlobalContext g);

	public MonitoringData openMonitor(__IecString path, LongWrapper result, IGlobalContext g);

	public long getTotalCount(IGlobalContext g);
}
