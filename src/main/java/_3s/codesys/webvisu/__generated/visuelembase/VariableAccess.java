/*
 * Adds a setter that binds a ValueAnimation to a named member of an IVariableOwner, so GetValue
 * and SetValue take the owner branch; extraCount is only zeroed by __init and copied by __MOVE.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.convertedieccode.IVariableOwner;
import _3s.codesys.webvisu.__generated.__GlobalContext;

// A value animation bound to a member of an element that keeps its variables itself.
public class VariableAccess extends ValueAnimation {
	public long extraCount;

	public VariableAccess(IGlobalContext g) {
		super(g);
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		super.__init(g);
		__GlobalContext ctx = (__GlobalContext) g;
		this.extraCount = 0L;
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		VariableAccess __result = new VariableAccess(g);
		__result.__MOVE(this, g);
		return __result;
	}

	/**
	 * Copies the inherited name and owner first.
	 */
	public void __MOVE(Object section, IGlobalContext g) {
		super.__MOVE(section, g);
		VariableAccess __from = (VariableAccess) section;
		this.extraCount = __from.extraCount;
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}

	/**
	 * A null variableOwner fails the instanceof test in ValueAnimation, so the name is then looked
	 * up in the runtime instead.
	 */
	public void SetVariable(String name, IVariableOwner variableOwner, IGlobalContext g) {
		this.variableName = name;
		this.owner = variableOwner;
	}
}
