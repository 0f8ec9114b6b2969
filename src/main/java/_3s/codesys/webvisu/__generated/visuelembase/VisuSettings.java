/*
 * Looks typed values up in a key table, and each getter returns the stored value only when it has
 * the expected boxed type. __MOVE builds a new table with the source's entries, so later puts on
 * one table do not show in the other.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;

import java.util.Hashtable;

// The visualization's settings of the runtime (key -> value); a key that is not set gives the default.
public class VisuSettings {
	public Hashtable<String, Object> values;

	public VisuSettings(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.values = new Hashtable<String, Object>();
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		VisuSettings __result = new VisuSettings(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		VisuSettings __from = (VisuSettings) section;
		this.values = new Hashtable<String, Object>(__from.values);
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}

	public boolean GetBoolValue(String key, boolean defaultValue, IGlobalContext g) {
		Object value = this.values.get(key);
		// A missing key gives null, which fails instanceof just like a value of another type.
		if (value instanceof Boolean) {
			return (Boolean) value;
		}
		return defaultValue;
	}

	public int GetDintValue(String key, int defaultValue, IGlobalContext g) {
		Object value = this.values.get(key);
		// Only an Integer counts, so a stored Long or Short returns the default.
		if (value instanceof Integer) {
			return (Integer) value;
		}
		return defaultValue;
	}
}
