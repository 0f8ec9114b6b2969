/*
 * Reads and writes a single float, either through the owner's own variable access or through the
 * runtime's variable lookup by name; computeChangeKey builds on GetValue. variableName and owner
 * are null after __init, so they must be set, e.g. by VariableAccess.SetVariable, before use.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.convertedieccode.IVariableOwner;
import _3s.codesys.visugenerated.IVisuOnlineVariable;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions;

// A value bound to a variable: a member of the owner when the owner keeps its variables itself (IVariableOwner),
// else the PLC variable of that name.
public class ValueAnimation {
	public String variableName;
	public Object owner;

	public ValueAnimation(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.variableName = null;
		this.owner = null;
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		ValueAnimation __result = new ValueAnimation(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		ValueAnimation __from = (ValueAnimation) section;
		this.variableName = __from.variableName;
		this.owner = __from.owner;
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}

	public float GetValue(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		if (this.owner instanceof IVariableOwner) {
			return (float) ((IVariableOwner) this.owner).GetValueAsDouble(this.variableName, g);
		}
		// Without an IVariableOwner, a missing variable, a null value, or a value of any type
		// other than Number or Boolean reads as 0.
		IVisuOnlineVariable variable = ctx.__theglobalvisualizationinstance__.GetVariable(this.variableName);
		Object value = variable == null ? null : variable.GetValue();
		if (value instanceof Number) {
			return ((Number) value).floatValue();
		}
		if (value instanceof Boolean) {
			return ((Boolean) value).booleanValue() ? 1.0F : 0.0F;
		}
		return 0.0F;
	}

	public void SetValue(float value, IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		if (this.owner instanceof IVariableOwner) {
			((IVariableOwner) this.owner).WriteValueAsDouble(this.variableName, value, g);
			return;
		}
		IVisuOnlineVariable variable = ctx.__theglobalvisualizationinstance__.GetVariable(this.variableName);
		// A name the runtime does not know writes nothing.
		if (variable != null) {
			// whole numbers for the integer types, which the runtime reads only as such
			String text = variable.GetTypeName().endsWith("REAL") ? Float.toString(value)
					: Long.toString(Math.round(value));
			ctx.Visuelembase.Visu_FctWriteValueIfValidConverted(text, variable, null, g);
		}
	}

	/**
	 * The key follows the value as converted by REAL_TO_UDINT, so only changes that survive that
	 * conversion change the key.
	 */
	public long computeChangeKey(IGlobalContext g) {
		return __ConversionFunctions.REAL_TO_UDINT(GetValue(g));
	}
}
