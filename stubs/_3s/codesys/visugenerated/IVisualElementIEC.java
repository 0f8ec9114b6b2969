// Stand-in for the CODESYS runtime API: a visualization element as the runtime drives it each cycle.
package _3s.codesys.visugenerated;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.convertedieccode.LongWrapper;

public interface IVisualElementIEC {
    void __init(IGlobalContext context);

    Object __getDeepCopy(IGlobalContext context);

    void __MOVE(Object source, IGlobalContext context);

    boolean Initialize(IVisualisationIEC visualisation, IGlobalContext context);

    boolean SetClientData(IVisuStructClientData clientData, IGlobalContext context);

    IVisuStructClientData GetClientData(IGlobalContext context);

    boolean Update(IGlobalContext context);

    boolean GetUpdateRects(short index, IGlobalContext context);

    boolean Paint(long paintFlags, IGlobalContext context);

    boolean HandleInput(IVisuStructEvent event, IGlobalContext context);

    boolean ContainsPoint(IVisuStructPoint point, IGlobalContext context);

    short ElementInfo(IVisu_StructElementInfo info, IGlobalContext context);

    IVisuStructSimpleRectangle GetSurroundingRect(IGlobalContext context);

    char[] GetText(IGlobalContext context);

    char[] GetTooltip(IGlobalContext context);

    boolean GetTextProperties(IVisuStructFont font, LongWrapper flags, LongWrapper colors, IGlobalContext context);

    boolean SetStaticState(IGlobalContext context);

    boolean Destruct(IGlobalContext context);

    void SetErrorState(long errorCode);

    void SetErrorText(String errorText);
}
