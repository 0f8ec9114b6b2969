package _3s.codesys.webvisu.__generated.visuelemtrace;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.visuinterfaceextensions.trace.IVisu_FbSubDivisionConfig;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.visuelembase.ColorSettings;
import _3s.codesys.webvisu.__generated.visuelembase.FontData;
import _3s.codesys.webvisu.__generated.visuelembase.FontStyle;

public  class TraceElement
        implements  IVisu_FbSubDivisionConfig
{

    public   TraceElement( IGlobalContext __context )
    {
        __GlobalContext __GlobalContext_ = (__GlobalContext) __context ;
        reset( false , false ,  __context );
    }

    public  Point origin ;

    public  LineStyle dataSet ;

    public  short state ;

    public  float minValue ;

    public  float scale ;

    public  short flags ;

    public  short index ;

    public  FontData label ;

    public  ColorSettings colour ;

    public  FontStyle marker ;

    public  boolean enabled ;

    public  LineStyle lineSet ;

    public  void __init(IGlobalContext __context) {
        __GlobalContext __GlobalContext_ = (__GlobalContext) __context ;
        origin = new _3s.codesys.webvisu.__generated.cmpvisuhandler.Point(__context );
        dataSet = new _3s.codesys.webvisu.__generated.visuelemtrace.LineStyle(__context );
        state = (0);
        minValue = (0.0f);
        scale = (0.0f);
        flags = (__ConversionFunctions.UINT_TO_INT(__ConversionFunctions.INT_TO_UINT((short)4) | __ConversionFunctions.INT_TO_UINT((short)2)));
        index = (0);
        label = new _3s.codesys.webvisu.__generated.visuelembase.FontData(__context );
        colour = new _3s.codesys.webvisu.__generated.visuelembase.ColorSettings(__context );
        marker = new _3s.codesys.webvisu.__generated.visuelembase.FontStyle(__context );
        enabled = (false);
        lineSet = new _3s.codesys.webvisu.__generated.visuelemtrace.LineStyle(__context );
    }

    public Object __getDeepCopy( IGlobalContext __context) {
        __GlobalContext __GlobalContext_ = (__GlobalContext) __context ;
        TraceElement temp = new TraceElement( __context );
        temp.__MOVE( this , __context );
        return temp;
    }

    public void __MOVE(Object _obj, IGlobalContext __context) {
        TraceElement _o = (TraceElement) _obj;
        origin = (Point) _o.origin.__getDeepCopy(__context);
        dataSet = (LineStyle) _o.dataSet.__getDeepCopy(__context);
        state = _o.state;
        minValue = _o.minValue;
        scale = _o.scale;
        flags = _o.flags;
        index = _o.index;
        label = (FontData) _o.label.__getDeepCopy(__context);
        colour = (ColorSettings) _o.colour.__getDeepCopy(__context);
        marker = (FontStyle) _o.marker.__getDeepCopy(__context);
        enabled = _o.enabled;
        lineSet = (LineStyle) _o.lineSet.__getDeepCopy(__context);
    }

    public boolean reset(boolean reset_getoldvalues, boolean reset_silent, IGlobalContext __context) {
        __init( __context );

        return false;
    }

    public  boolean Initialize( IGlobalContext __context )
    {
        int step = 0;
        FontStyle font = new FontStyle(__context );
        // local colour settings; the field of the same name is left untouched
        ColorSettings colour = new ColorSettings( __context );
        origin.x = 1;
        origin.y = -1;
        dataSet.line.lineStyle = 0;
        dataSet.line.lineWidth = 1;
        label.Name.__MOVE( __GlobalContext.__lit75 );
        label.size = 10;
        colour.primaryColor = 4278190080L;
        colour.secondaryColor = 4278190080L;
        marker.style = 2;
        marker.size = 4;
        state = 3;
        minValue = 0.0f;
        scale = 1.0f;
        index = 0;
        enabled = true;
        lineSet.colors.secondaryColor = 12500670;
        lineSet.lineWidth = 1;
        return true;
    }

    public  void SetLabelFontName(String Name , IGlobalContext __context )
    {
        label.Name.__MOVE(Name);
    }

    public  void refresh( IGlobalContext __context )
    {
    }
}
