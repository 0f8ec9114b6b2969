package _3s.codesys.webvisu.__generated.visuelemtrace;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.visuinterfaceextensions.trace.IVisu_FbPlotLib;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.DrawContext;
import _3s.codesys.webvisu.__generated.visuelembase.ElementBounds;

// The plot library of a trace element (TraceElement2.GetValueGeneric("m_plotlib")): the runtime hands it
// the recorded data (time stamps, one series per traced variable) and the cursor time; it holds the plot
// area, the axis system and the graph, fills the graph with the data and paints axis system, graph and markers.
public    class PlotLib
        implements  IVisu_FbPlotLib
{
    public   PlotLib( IGlobalContext __context )
    {
        __GlobalContext __GlobalContext_ = (__GlobalContext) __context ;
        reset( false , false ,  __context );
    }

    /**
     * Leaves every field null. __getDeepCopy uses it because __MOVE then sets every field, so
     * reset's objects would be replaced at once.
     */
    public   PlotLib()
    {
    }

    public  Point origin ;

    public  ElementBounds plotArea ;

    public  boolean visible ;

    public  VisuElemTrace axis ;

    public  TraceLineGraph graph ;

    public  PlotView plotView ;

    public  int seriesCount ;

    public  TraceSeries[] series ;

    public  long[] timeStamps ;

    public  long cursorTime ;

    public  void __init(IGlobalContext __context) {
        __GlobalContext __GlobalContext_ = (__GlobalContext) __context ;
        origin = new _3s.codesys.webvisu.__generated.cmpvisuhandler.Point(__context );
        plotArea = new _3s.codesys.webvisu.__generated.visuelembase.ElementBounds(__context );
        visible = (false);
        axis = (VisuElemTrace) null;
        graph = (TraceLineGraph) null;
        plotView = new PlotView(__context );
        seriesCount = (0);
        series = new TraceSeries[0];
        timeStamps = new long[0];
        cursorTime = (0L);
    }

    public Object __getDeepCopy( IGlobalContext __context) {
        __GlobalContext __GlobalContext_ = (__GlobalContext) __context ;
        PlotLib temp = new PlotLib();
        temp.__MOVE( this , __context );
        return temp;
    }

    public void __MOVE(Object _obj, IGlobalContext __context) {
        PlotLib _o = (PlotLib) _obj;
        origin = (Point) _o.origin.__getDeepCopy(__context);
        plotArea = (ElementBounds) _o.plotArea.__getDeepCopy(__context);
        visible = _o.visible;
        // axis and graph are shared with the source. series and timeStamps are copied element by
        // element, so SetData on one does not touch the other.
        axis = _o.axis;
        graph = _o.graph;
        plotView = (PlotView) _o.plotView.__getDeepCopy(__context);
        seriesCount = _o.seriesCount;
        series = new TraceSeries[_o.series.length];
        for( int s = 0; s < series.length; s++ ) {
            series[s] = (TraceSeries) _o.series[s].__getDeepCopy(__context);
        }
        timeStamps = _o.timeStamps.clone();
        cursorTime = _o.cursorTime;
    }

    public boolean reset(boolean reset_getoldvalues, boolean reset_silent, IGlobalContext __context) {
        __init( __context );

        return false;
    }

    // starts the plot on bounds (position and size of the plot area)
    public  boolean Initialize( ElementBounds bounds , IGlobalContext __context )
    {
        // The origin comes from the bounds' x and y. The returned value is whether the area is
        // visible.
        origin.x = bounds.x;
        origin.y = bounds.y;
        return setPlotArea( bounds, __context );
    }

    public  boolean setOrigin( Point position , IGlobalContext __context )
    {
        // Stores a copy, so later changes to position do not move the plot.
        origin = (Point) position.__getDeepCopy( __context );
        return true;
    }

    // the size of the plot area; an empty area is not painted
    public  boolean setPlotArea( ElementBounds bounds , IGlobalContext __context )
    {
        plotArea = (ElementBounds) bounds.__getDeepCopy( __context );
        // Both width and height must be positive. A zero or negative size leaves the plot
        // unpainted.
        visible = plotArea.width > 0 && plotArea.height > 0;
        return visible;
    }

    // the top left pixel of the plot area
    public  Point getPosition( IGlobalContext __context )
    {
        // Returns the live object, so changing it moves the plot.
        return origin;
    }

    public  ElementBounds getSize( IGlobalContext __context )
    {
        return plotArea;
    }

    public  PlotView getPlotView( IGlobalContext __context )
    {
        return plotView;
    }

    public  VisuElemTrace GetAxis( IGlobalContext __context )
    {
        return axis;
    }

    // the data the runtime recorded: timeStamps[i] is the time of sample i, values[s][i] the value of
    // the variable names[s] at that time
    public  boolean SetData( long[] timeStamps , String[] names , float[][] values , IGlobalContext __context )
    {
        // Arrays are cloned, so the caller may reuse its buffers. values needs at least
        // names.length rows, or indexing fails.
        this.timeStamps = timeStamps.clone();
        seriesCount = names.length;
        series = new TraceSeries[seriesCount];
        for( int s = 0; s < seriesCount; s++ ) {
            series[s] = new TraceSeries( __context );
            series[s].name.__MOVE( names[s] );
            series[s].values = values[s].clone();
            // Caps each series at the number of time stamps. For example, 100 stamps with 98
            // values gives 98, and 98 stamps with 100 values gives 98.
            series[s].sampleCount = Math.min( values[s].length, timeStamps.length );
        }
        return true;
    }

    // the time the trace cursor stands at (0: no cursor)
    public  boolean SetCursorTime( long time , IGlobalContext __context )
    {
        cursorTime = time;
        return true;
    }

    // the axis ranges changed: the graph maps its points again
    public void refresh( IGlobalContext __context )
    {
        if( graph != null ) {
            graph.recomputeRanges( this, __context );
        }
    }

    // fills the graph when the data changed: the time axis and the shown series
    public  boolean Update( IGlobalContext __context )
    {
        TraceData times = new TraceData( __context );
        TraceData values = new TraceData( __context );
        RealVector vector = new RealVector( __context );

        // Without a graph or any series, nothing is filled and false is returned.
        if( graph == null || seriesCount == 0 ) {
            return false;
        }
        for( int i = 0; i < timeStamps.length; i++ ) {
            // float keeps integers exactly only up to 16,777,216, so larger time stamps are
            // rounded.
            vector.AddReal( (float) timeStamps[i], __context );
        }
        times.AddRealVector( vector, __context );
        for( int s = 0; s < seriesCount; s++ ) {
            // Hidden series are skipped, so values holds only visible series in series order. Its
            // positions do not match indices into series.
            if( series[s].visible ) {
                // One vector is cleared and refilled for every visible series.
                vector.Clear( __context );
                for( int i = 0; i < series[s].sampleCount; i++ ) {
                    vector.AddReal( series[s].values[i], __context );
                }
                values.AddRealVector( vector, __context );
            }
        }
        // The graph is filled only when snapshotInputs returns true. Update still returns true
        // either way.
        if( graph.snapshotInputs( times, values, __context ) ) {
            graph.FillData( graph.primary, graph.secondary, this, __context );
        }
        return true;
    }

    // paints the axis system, then the graph with the markers
    public  boolean draw( ClientData clientData , DrawContext drawContext , IGlobalContext __context )
    {
        // The axis system is painted first so that the graph lands on top of it.
        if( axis != null ) {
            axis.Paint( clientData, drawContext, this, __context );
        }
        if( graph != null ) {
            graph.Paint( clientData, drawContext, this, __context );
        }
        return true;
    }
}
