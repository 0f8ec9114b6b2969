package _3s.codesys.webvisu.__generated.dataserver_interfaces_2;

// A data item opened at a data server (DataServerAccess.openDataItem)
public interface DataItem {
}
