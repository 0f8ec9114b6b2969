package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.visugenerated.IVisuTextTranslator;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;

// The elements' texts in the current language (VisuGlobals.dynamicTextTranslator): the dynamic text of
// the element's caption binding where it has a text list, else the translation of the element's text and
// tooltip (textId, tooltipId) in the text list of the visualization's namespace, or the text itself
public class DynamicTextTranslator implements IVisuTextTranslator {

	public DynamicTextTranslator(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
	}

	@Override
	public void GetLanguageText(TextData result, CaptionBinding caption, String namespace, char[] textId,
			char[] tooltipId, IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		if (caption != ctx.Visuelembase.VisuConstants.nullValue && __IecString.__LEN(caption.textList) > 0) {
			result.text = ctx.Visuelembase.getDynamicText(caption.textList.value, caption.textId.value, g);
			if (__IecString.__LEN(caption.tooltipId) > 0) {
				result.tooltip = ctx.Visuelembase.getDynamicText(caption.textList.value, caption.tooltipId.value, g);
			}
		} else {
			result.text = translate(namespace, textId, result.text, g);
			result.tooltip = translate(namespace, tooltipId, result.tooltip, g);
		}
	}

	// Keeps the element's configured text where it has no text id (none or an empty one)
	private char[] translate(String namespace, char[] id, char[] configured, IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		if (ctx.Visuelembase.getWStringLengthSafe(id, g) <= 0) {
			return configured;
		}
		char[] text = ctx.Visuelembase.getDynamicText(__IecString.__toCharArray(namespace), id, g);
		return ctx.Visuelembase.getWStringLengthSafe(text, g) > 0 ? text : id;
	}
}
