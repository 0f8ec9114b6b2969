// Stand-in for the CODESYS runtime API (trace visualization extensions): a line graph of a trace, set up on its axis system, graph configuration and plot library.
package _3s.codesys.visuinterfaceextensions.trace;

import _3s.codesys.convertedieccode.IGlobalContext;

public interface IVisu_FbLineGraph {
    boolean Initialize(IVisu_FbAxisSystem axisSystem, IVisu_FbGraphTypeConfig config, IVisu_FbPlotLib plotLib,
            IGlobalContext context);
}
