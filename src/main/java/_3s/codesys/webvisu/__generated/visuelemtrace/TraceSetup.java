package _3s.codesys.webvisu.__generated.visuelemtrace;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.visuelembase.ElementBounds;

// the default set-up of a trace element without an element call: wires the plot library, the axis system
// with its configuration and subdivision, and a line graph with its configuration (controller)
public    class TraceSetup
{
    public   TraceSetup( IGlobalContext __context )
    {
        __GlobalContext __GlobalContext_ = (__GlobalContext) __context ;
        reset( false , false ,  __context );
    }

    /**
     * Leaves every field null, bounds included; __getDeepCopy relies on __MOVE to fill them.
     */
    public   TraceSetup()
    {
    }

    public  PlotLib plotLib ;

    public  VisuElemTrace axis ;

    public  AxisSystemConfig axisConfig ;

    public  TraceElement subdivision ;

    public  PlotController controller ;

    public  ElementBounds bounds ;

    public  void __init(IGlobalContext __context) {
        __GlobalContext __GlobalContext_ = (__GlobalContext) __context ;
        plotLib = (PlotLib) null;
        axis = (VisuElemTrace) null;
        axisConfig = (AxisSystemConfig) null;
        subdivision = (TraceElement) null;
        controller = (PlotController) null;
        bounds = new _3s.codesys.webvisu.__generated.visuelembase.ElementBounds(__context );
    }

    public Object __getDeepCopy( IGlobalContext __context) {
        __GlobalContext __GlobalContext_ = (__GlobalContext) __context ;
        TraceSetup temp = new TraceSetup();
        temp.__MOVE( this , __context );
        return temp;
    }

    /**
     * The library, axis, configuration, subdivision and controller stay shared with the source.
     * Only bounds goes through __getDeepCopy.
     */
    public void __MOVE(Object _obj, IGlobalContext __context) {
        TraceSetup _o = (TraceSetup) _obj;
        plotLib = _o.plotLib;
        axis = _o.axis;
        axisConfig = _o.axisConfig;
        subdivision = _o.subdivision;
        controller = _o.controller;
        bounds = (ElementBounds) _o.bounds.__getDeepCopy(__context);
    }

    public boolean reset(boolean reset_getoldvalues, boolean reset_silent, IGlobalContext __context) {
        __init( __context );

        return false;
    }

    /**
     * All five references must be set before this is called: __init leaves them null and each one
     * is used here. Always returns true.
     */
    public  boolean configure( IGlobalContext __context )
    {
        TraceLineGraph graph = new TraceLineGraph( __context );

        // both axes share the one subdivision
        subdivision.Initialize( __context );
        // the default trace labels its ticks (the subdivision's defaults leave the labels off)
        subdivision.showLabels = 1;
        axisConfig.xElements.AddElement( subdivision, __context );
        axisConfig.yElements.AddElement( subdivision, __context );
        axis.EditProperties( axisConfig, __context );
        // An element without a positive width and a positive height gets its axis system disabled.
        axis.handleEnable( bounds.width > 0 && bounds.height > 0, __context );

        // the graph attaches the axis system to the plot library
        graph.Initialize( axis, controller, plotLib, __context );
        // Set only after graph.Initialize has run.
        plotLib.graph = graph;
        return true;
    }
}
