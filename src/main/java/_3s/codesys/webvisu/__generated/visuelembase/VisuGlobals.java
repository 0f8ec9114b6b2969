/*
 * Holds the package's shared state: managers for focus, visualizations and keys, element limits, a
 * shared format buffer and text defaults, all created by __Init. The constructor leaves every
 * field at its Java default.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.visugenerated.IVisuStructTextProperties;
import _3s.codesys.visugenerated.IVisuTextTranslator;
import _3s.codesys.webvisu.__generated.__GlobalContext;

public class VisuGlobals {
	public FocusManager focusManager;
	public VisuManager visuManager;
	public KeyHandler keyHandler;
	public KeyHook keyHook;
	public VisuSettings settings;
	public int maxVisuElements;
	public int maxElements;
	public char[] formatBuffer;
	public boolean bWString;
	public int bytesPerChar;
	public boolean visualizationOnline;
	public String defaultFontName;
	public IVisuStructTextProperties dummyTextProperties;
	public IVisuTextTranslator dynamicTextTranslator;

	public VisuGlobals(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
	}

	public void __Init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.focusManager = new FocusManager(g);
		this.visuManager = new VisuManager(g);
		this.keyHandler = new KeyHandler(g);
		this.keyHook = new KeyHook(g);
		// No settings object is created here, so code that reads settings must handle null.
		this.settings = (VisuSettings) null;
		this.maxVisuElements = 0;
		this.maxElements = 0;
		// Reads VisuConstants.formatBufferSize, so VisuConstants.__Init must run first; otherwise
		// the size is 0 and the buffer is empty.
		this.formatBuffer = new char[(int) ctx.Visuelembase.VisuConstants.formatBufferSize];
		this.bWString = false;
		this.bytesPerChar = 1;
		this.visualizationOnline = true;
		this.defaultFontName = "Arial";
		this.dummyTextProperties = new FontStyle(g);
		this.dynamicTextTranslator = new DynamicTextTranslator(g);
	}
}
