package _3s.codesys.webvisu.__generated.visuelemmeter;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;

// Value animation of a meter: the value the pointer or the band shows, set by the runtime each cycle.
public class AnimationValue {
	public float value;

	public AnimationValue(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.value = 0.0F;
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		AnimationValue __result = new AnimationValue(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		AnimationValue __from = (AnimationValue) section;
		this.value = __from.value;
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}
}
