// Stand-in for the CODESYS runtime API: the functions of the visualization library that the runtime calls in the application.
package _3s.codesys.visugenerated;

import _3s.codesys.convertedieccode.BooleanWrapper;
import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.convertedieccode.ShortWrapper;

public interface IVisuGlobalContextProxy {
    boolean Visu_FctSetByteFlag(ShortWrapper flags, short flag, IGlobalContext context);

    boolean Visu_FctAssignElemNumbers(IVisualElementIEC[] elements, int count, int startNumber,
            IGlobalContext context);

    long Visu_FctGetMaximalElementsInList(IVisualElementIEC[] elements, short count, IGlobalContext context);

    boolean Visu_FctHandleVisuDrawBackground(IVisuStructClientData clientData, IVisualisationIEC visualization,
            String text, IVisuStructPoint textExtent, long flags, long backgroundColor, BooleanWrapper repaint,
            IGlobalContext context);

    boolean Visu_FctCallFrameSetPathElementInfo(IVisualElementIEC element, IVisualisationIEC visualization,
            String elementName, String pathPrefix, long index, IGlobalContext context);

    void VisuFctDrawElementNotAvailable(IVisuStructClientData clientData, IVisuStructSimpleRectangle rectangle,
            IGlobalContext context);
}
