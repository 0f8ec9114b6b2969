// Stand-in for the CODESYS runtime API (trace visualization extensions): the axis system of a trace.
package _3s.codesys.visuinterfaceextensions.trace;

public interface IVisu_FbAxisSystem {
}
