// Stand-in for the CODESYS runtime API (trace visualization extensions): the subdivision (ticks, grid, labels) configuration of a trace axis.
package _3s.codesys.visuinterfaceextensions.trace;

public interface IVisu_FbSubDivisionConfig {
}
