package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.visugenerated.IVisuOnlineVariable;
import _3s.codesys.webvisu.__generated.__GlobalContext;

// The text variables of an element: the names of the variables whose values are printed into the
// element's text (textFormat) and tooltip (tooltipFormat), resolved to the runtime's variables on use
public class TooltipData extends TextFormat {
	public String textFormat;
	public String tooltipFormat;
	public Object owner;
	public boolean resolved;
	public IVisuOnlineVariable textVariable;
	public IVisuOnlineVariable tooltipVariable;

	public TooltipData(IGlobalContext g) {
		super(g);
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	@Override
	public void __init(IGlobalContext g) {
		super.__init(g);
		__GlobalContext ctx = (__GlobalContext) g;
		this.textFormat = "";
		this.tooltipFormat = "";
		this.owner = null;
		this.resolved = false;
		this.textVariable = (IVisuOnlineVariable) null;
		this.tooltipVariable = (IVisuOnlineVariable) null;
	}

	@Override
	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		TooltipData __result = new TooltipData(g);
		__result.__MOVE(this, g);
		return __result;
	}

	@Override
	public void __MOVE(Object section, IGlobalContext g) {
		super.__MOVE(section, g);
		TooltipData __from = (TooltipData) section;
		this.textFormat = __from.textFormat;
		this.tooltipFormat = __from.tooltipFormat;
		this.owner = __from.owner;
		this.resolved = __from.resolved;
		this.textVariable = __from.textVariable;
		this.tooltipVariable = __from.tooltipVariable;
	}

	@Override
	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}

	// Looks the variable names up in the runtime once after they were set
	private void resolve(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		if (!this.resolved) {
			this.textVariable = ctx.__theglobalvisualizationinstance__.GetVariable(this.textFormat);
			this.tooltipVariable = ctx.__theglobalvisualizationinstance__.GetVariable(this.tooltipFormat);
			this.resolved = true;
		}
	}

	// Changes when the value of the text or the tooltip variable changes
	public long computeChangeKey(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resolve(g);
		long key = 0L;
		IVisuOnlineVariable[] variables = { this.textVariable, this.tooltipVariable };
		for (IVisuOnlineVariable variable : variables) {
			if (variable != ctx.Visuelembase.VisuConstants.nullValue) {
				char[] value = ctx.Visuelembase.Visu_FctAnyToStringConverted(variable, g).value;
				key = ctx.Visuelembase.combineHash(key,
						ctx.Visuelembase.hashChars(value, ctx.Visuelembase.getStringLength(value, g), g), g);
			}
		}
		return key;
	}

	// The variable printed into the tooltip
	public IVisuOnlineVariable getVariable(IGlobalContext g) {
		resolve(g);
		return this.tooltipVariable;
	}

	// Prints the text variable into the text, then formats it into the buffer
	@Override
	public void format(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resolve(g);
		if (this.textVariable != ctx.Visuelembase.VisuConstants.nullValue
				&& (this.flags & ctx.Visuelembase.VisuConstants.formatFlag) != 0) {
			this.textData.text = ctx.Visuelembase.Visu_FctPrintfForVisuStringConverted(this.textData.text,
					this.textVariable, g);
		}
		super.format(g);
	}
}
