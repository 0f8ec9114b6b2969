package _3s.codesys.webvisu.__generated.visuelemtrace;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.visuinterfaceextensions.trace.IVisu_FbAxisSystem;
import _3s.codesys.visuinterfaceextensions.trace.IVisu_FbGraphTypeConfig;
import _3s.codesys.visuinterfaceextensions.trace.IVisu_FbPlotLib;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.DrawContext;

// the base of the trace graphs: the axis system and graph configuration a graph is set up on,
// the data it was filled with (primary: the time axis, secondary: one series per traced variable)
// and the minimum and maximum (x, y) of that data
public abstract class TraceElementBase
{
    public  long phaseOffset ;

    public  boolean dirty ;

    public  AxisSystem axisSystem ;

    public  PlotController config ;

    public  TraceData primary ;

    public  TraceData secondary ;

    public  RealVector minRange ;

    public  RealVector maxRange ;

    public  boolean hasSeries ;

    /**
     * Starts through reset, so a new element has no axis system, configuration or data, and has
     * fresh minimum and maximum vectors.
     */
    public   TraceElementBase( IGlobalContext __context )
    {
        __GlobalContext __GlobalContext_ = (__GlobalContext) __context ;
        reset( false , false ,  __context );
    }

    public  void __init(IGlobalContext __context) {
        __GlobalContext __GlobalContext_ = (__GlobalContext) __context ;
        phaseOffset = (0L);
        dirty = (false);
        axisSystem = (AxisSystem) null;
        config = (PlotController) null;
        primary = (TraceData) null;
        secondary = (TraceData) null;
        minRange = new RealVector(__context );
        maxRange = new RealVector(__context );
        hasSeries = (false);
    }

    public abstract Object __getDeepCopy( IGlobalContext __context);

    /**
     * The axis system, the configuration and both data sets become the same references as the
     * source's. Only the two ranges go through __getDeepCopy.
     */
    public void __MOVE(Object _obj, IGlobalContext __context) {
        TraceElementBase _o = (TraceElementBase) _obj;
        phaseOffset = _o.phaseOffset;
        dirty = _o.dirty;
        axisSystem = _o.axisSystem;
        config = _o.config;
        primary = _o.primary;
        secondary = _o.secondary;
        minRange = (RealVector) _o.minRange.__getDeepCopy(__context);
        maxRange = (RealVector) _o.maxRange.__getDeepCopy(__context);
        hasSeries = _o.hasSeries;
    }

    /**
     * Both flags are ignored: every field goes back to its start value, and the result is always
     * false.
     */
    public boolean reset(boolean reset_getoldvalues, boolean reset_silent, IGlobalContext __context) {
        __init( __context );

        return false;
    }

    public abstract boolean hasPendingChanges( boolean reset , IGlobalContext __context );

    public abstract void prepareFrame( IGlobalContext __context );

    public abstract boolean Paint( ClientData clientData , DrawContext drawContext , PlotLib plotLib , IGlobalContext __context );

    // takes the time axis and the traced series and maps them into the plot area
    public abstract boolean FillData( TraceData times , TraceData values , PlotLib plotLib , IGlobalContext __context );

    public abstract boolean Dispose( IGlobalContext __context );

    // sets the graph up on its axis system and graph configuration
    public boolean Initialize( IVisu_FbAxisSystem axisSystem , IVisu_FbGraphTypeConfig config , IVisu_FbPlotLib plotLib , IGlobalContext __context )
    {
        // Each argument must be an AxisSystem or a PlotController (or null), or the cast throws
        // ClassCastException. The plot library is not kept here, and the result is always true.
        this.axisSystem = (AxisSystem) axisSystem;
        this.config = (PlotController) config;
        return true;
    }
}
