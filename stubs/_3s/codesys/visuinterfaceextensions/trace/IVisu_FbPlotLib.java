// Stand-in for the CODESYS runtime API (trace visualization extensions): the plot library a trace graph paints with.
package _3s.codesys.visuinterfaceextensions.trace;

import _3s.codesys.convertedieccode.IGlobalContext;

public interface IVisu_FbPlotLib {
    // the recorded data: timeStamps[i] is the time of sample i, values[s][i] the value of variable names[s] then
    boolean SetData(long[] timeStamps, String[] names, float[][] values, IGlobalContext context);

    // the time the trace cursor stands at (0: none)
    boolean SetCursorTime(long time, IGlobalContext context);
}
