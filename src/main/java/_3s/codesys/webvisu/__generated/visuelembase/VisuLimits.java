/*
 * Holds the maximum number of visualizations, which stays 0 after construction until __Init sets
 * it to 200.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;

public class VisuLimits {
	public short maxVisualizations;

	public VisuLimits(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
	}

	public void __Init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.maxVisualizations = (short) 200;
	}
}
