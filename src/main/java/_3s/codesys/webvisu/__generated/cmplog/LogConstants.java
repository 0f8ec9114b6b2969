/*
 * Holds the logger handle and the log levels that CycleHandler.log passes to logMessage; the
 * constructor leaves all three at zero, and they get their values only when __Init is called.
 */
package _3s.codesys.webvisu.__generated.cmplog;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;

public class LogConstants {
	public int stdLogger;
	public int LOG_WARNING;
	public int LOG_ERROR;

	public LogConstants(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
	}

	public void __Init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.stdLogger = 0;
		this.LOG_WARNING = 2;
		this.LOG_ERROR = 4;
	}
}
