// Stand-in for the CODESYS runtime API: a visualization: the element that holds the elements of one screen.
package _3s.codesys.visugenerated;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.convertedieccode.ShortWrapper;

public interface IVisualisationIEC extends IVisualElementIEC {
    IVisualElementIEC[] GetElementArray(ShortWrapper count, IGlobalContext context);

    short[] GetElementIdArray(ShortWrapper count, IGlobalContext context);

    String GetName(boolean qualified, IGlobalContext context);

    String GetNamespace(IGlobalContext context);

    IVisuTextTranslator GetTranslator(IGlobalContext context);

    IVisuStructPoint GetSize(IGlobalContext context);

    // sets the visualization flags in mask to the bits of value
    boolean SetVisuFlagsInternal(long mask, long value, IGlobalContext context);
}
