/*
 * Holds a font animation: font contains the animated values, and apply writes the parts that are
 * set into the font of the FontStyle it targets. __init marks every numeric part as unset with -1
 * and leaves the name empty, which also counts as unset. computeChangeKey folds all six parts into
 * one key, so callers can notice when the animated font changes.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;

public class FontSpec {
	/**
	 * Each numeric field set to -1 counts as unset. An empty Name also counts as unset, so a font
	 * name can never be set to empty through this object.
	 */
	public FontData font;
	public int fontIndex;
	/**
	 * Starts as null and must be assigned before apply is called, because apply writes into
	 * fontStyle.font with no check.
	 */
	public FontStyle fontStyle;

	public FontSpec(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.font = new FontData(g);
		this.font.size = (short) -1;
		this.font.color = -1L;
		this.font.style = -1L;
		this.font.flags = -1L;
		this.font.charSet = -1L;
		this.fontIndex = 0;
		this.fontStyle = (FontStyle) null;
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		FontSpec __result = new FontSpec(g);
		__result.__MOVE(this, g);
		return __result;
	}

	/**
	 * The font values are copied field by field, but fontStyle is copied as a reference, so the
	 * copy writes into the same target FontStyle.
	 */
	public void __MOVE(Object section, IGlobalContext g) {
		FontSpec __from = (FontSpec) section;
		this.font.__MOVE(__from.font, g);
		this.fontIndex = __from.fontIndex;
		this.fontStyle = __from.fontStyle;
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}

	// Puts the font parts the animation sets (not -1, the name not empty) into fontStyle's font
	public void apply(IGlobalContext g) {
		// For example, if only size is 12 and every other part is -1 with an empty name, apply
		// changes only fontStyle.font.size to 12. Every other part of the target keeps its value.
		if (__IecString.__LEN(this.font.Name) > 0) {
			this.fontStyle.font.Name.__MOVE(this.font.Name);
		}
		if (this.font.size != -1) {
			this.fontStyle.font.size = this.font.size;
		}
		if (this.font.color != -1L) {
			this.fontStyle.font.color = this.font.color;
		}
		if (this.font.style != -1L) {
			this.fontStyle.font.style = this.font.style;
		}
		if (this.font.flags != -1L) {
			this.fontStyle.font.flags = this.font.flags;
		}
		if (this.font.charSet != -1L) {
			this.fontStyle.font.charSet = this.font.charSet;
		}
	}

	// Changes when the animated font changes
	public long computeChangeKey(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		// The name takes part through the hash code of its Java string. The other five values are
		// combined one after another, each through combineHash.
		long key = ctx.Visuelembase.combineHash(this.font.Name.GetString().hashCode(), this.font.size, g);
		key = ctx.Visuelembase.combineHash(key, this.font.color, g);
		key = ctx.Visuelembase.combineHash(key, this.font.style, g);
		key = ctx.Visuelembase.combineHash(key, this.font.flags, g);
		return ctx.Visuelembase.combineHash(key, this.font.charSet, g);
	}
}
