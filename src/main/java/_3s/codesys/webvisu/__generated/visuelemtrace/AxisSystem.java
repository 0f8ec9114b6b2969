package _3s.codesys.webvisu.__generated.visuelemtrace;

import _3s.codesys.convertedieccode.IGlobalContext;

// what a graph needs of its axis system (VisuElemTrace)
public interface AxisSystem
{
    // data point -> pixel position in the plot area of plotLib
    Offset mapPoint(Offset point, PlotLib plotLib, IGlobalContext _globals);

    /**
     * Returns the configuration of the axis system.
     */
    AxisSystemConfig getConfig(IGlobalContext _globals);

    // hands the minimum and maximum (x, y) of the graph's samples over for auto-ranging
    boolean addSamples(RealVector minRange, RealVector maxRange, IGlobalContext _globals);

    // attaches the axis system to the plot library it paints in
    boolean setPlotLib(PlotLib plotLib, IGlobalContext _globals);
}
