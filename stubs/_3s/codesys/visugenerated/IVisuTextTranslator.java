// Stand-in for the CODESYS runtime API: the translator that fills an element's text and tooltip in the
// current language (from the caption's text list, or the ids in the text list of the namespace).
package _3s.codesys.visugenerated;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.visuelembase.CaptionBinding;
import _3s.codesys.webvisu.__generated.visuelembase.TextData;

public interface IVisuTextTranslator {
    void GetLanguageText(TextData result, CaptionBinding caption, String namespace, char[] textId, char[] tooltipId,
            IGlobalContext context);
}
