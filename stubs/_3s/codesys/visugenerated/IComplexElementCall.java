// Stand-in for the CODESYS runtime API: the callback a complex element (table, trace) calls at its init, update and cell events.
package _3s.codesys.visugenerated;

import _3s.codesys.convertedieccode.IGlobalContext;

public interface IComplexElementCall {
    void ElementCall(IVisualElementIEC element, IVisualisationIEC visualisation, Object callInfo,
            IGlobalContext context);
}
