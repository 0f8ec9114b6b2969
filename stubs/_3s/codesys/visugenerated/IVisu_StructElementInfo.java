// Stand-in for the CODESYS runtime API: the request/answer of an element-info service (VisuStructElementInfo).
package _3s.codesys.visugenerated;

public interface IVisu_StructElementInfo {
}
