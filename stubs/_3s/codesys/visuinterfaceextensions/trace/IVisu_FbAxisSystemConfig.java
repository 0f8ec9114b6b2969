// Stand-in for the CODESYS runtime API (trace visualization extensions): the configuration of a trace's axis system.
package _3s.codesys.visuinterfaceextensions.trace;

public interface IVisu_FbAxisSystemConfig {
}
