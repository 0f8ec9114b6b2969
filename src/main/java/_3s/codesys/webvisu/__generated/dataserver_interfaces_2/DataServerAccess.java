/*
 * Declares path-based access to data items: opening an item, reading its value as an IEC string
 * given the path and the item, and getting a count.
 */
package _3s.codesys.webvisu.__generated.dataserver_interfaces_2;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;

public interface DataServerAccess {
	public DataItem openDataItem(__IecString path, IGlobalContext g);

	public __IecString readDataItemValue(__IecString path, DataItem item, IGlobalContext g);

	public short GetCount(IGlobalContext g);
}
