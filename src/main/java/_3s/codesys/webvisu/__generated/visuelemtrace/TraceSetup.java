package _3s.codesys.webvisu.__generated.visuelemtrace;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.visuelembase.ElementBounds;

// the default set-up of a trace element without an element call: wires the plot library, the axis system
// with its configuration (scale) and subdivisions (legend), and a line graph with its configuration (controller)
public    class TraceSetup
{
    public   TraceSetup( IGlobalContext __context )
    {
        __GlobalContext __GlobalContext_ = (__GlobalContext) __context ;
        reset( false , false ,  __context );
    }

    public   TraceSetup()
    {
    }

    public  PlotLib plotLib ;

    public  VisuElemTrace axis ;

    public  AxisSystemConfig scale ;

    public  TraceElement legend ;

    public  PlotController controller ;

    public  ElementBounds bounds ;

    public  void __init(IGlobalContext __context) {
        __GlobalContext __GlobalContext_ = (__GlobalContext) __context ;
        plotLib = (PlotLib) null;
        axis = (VisuElemTrace) null;
        scale = (AxisSystemConfig) null;
        legend = (TraceElement) null;
        controller = (PlotController) null;
        bounds = new _3s.codesys.webvisu.__generated.visuelembase.ElementBounds(__context );
    }

    public Object __getDeepCopy( IGlobalContext __context) {
        __GlobalContext __GlobalContext_ = (__GlobalContext) __context ;
        TraceSetup temp = new TraceSetup();
        temp.__MOVE( this , __context );
        return temp;
    }

    public void __MOVE(Object _obj, IGlobalContext __context) {
        TraceSetup _o = (TraceSetup) _obj;
        plotLib = _o.plotLib;
        axis = _o.axis;
        scale = _o.scale;
        legend = _o.legend;
        controller = _o.controller;
        bounds = (ElementBounds) _o.bounds.__getDeepCopy(__context);
    }

    public boolean reset(boolean reset_getoldvalues, boolean reset_silent, IGlobalContext __context) {
        __init( __context );

        return false;
    }

    public  boolean configure( IGlobalContext __context )
    {
        TraceLineGraph graph = new TraceLineGraph( __context );

        // both axes are subdivided as the legend says
        legend.Initialize( __context );
        // the default trace labels its ticks (the subdivision's defaults leave the labels off)
        legend.showLabels = 1;
        scale.xElements.AddElement( legend, __context );
        scale.yElements.AddElement( legend, __context );
        axis.EditProperties( scale, __context );
        axis.handleEnable( bounds.width > 0 && bounds.height > 0, __context );

        // the graph attaches the axis system to the plot library
        graph.Initialize( axis, controller, plotLib, __context );
        plotLib.graph = graph;
        return true;
    }
}
