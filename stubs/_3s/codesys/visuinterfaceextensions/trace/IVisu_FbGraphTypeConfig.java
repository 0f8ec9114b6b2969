// Stand-in for the CODESYS runtime API (trace visualization extensions): the configuration of a graph type of a trace.
package _3s.codesys.visuinterfaceextensions.trace;

public interface IVisu_FbGraphTypeConfig {
}
