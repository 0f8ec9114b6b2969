/*
 * Fills the first %t[pattern] placeholder of a text with the local time. Initialize stores the
 * text, and format finds the placeholder, reads the time through Visuelembase.getLocalTime and
 * hands the pattern to formatPattern, which walks it token by token. The text must be set by
 * Initialize before format runs, as __init leaves it null.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.convertedieccode.ShortWrapper;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.systime.SystemTimeDate;

// Replaces the placeholder %t[pattern] of a text by the local time. Pattern tokens: yyyy yy (year),
// MMMM MMM MM M (month: name, short name, number), dddd ddd dd d (weekday name, short name, day),
// HH H (hour 0-23), hh h (hour 1-12), tt (AM/PM), mm m (minute), ss s (second), ms (millisecond).
public class TimeFormatter {
	public char[] text;

	public TimeFormatter(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.text = (char[]) null;
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}

	public void Initialize(char[] text, IGlobalContext g) {
		this.text = text;
	}

	// The text with the time placed into it; length gets the length of the result
	public char[] format(ShortWrapper length, IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		String source = new __IecString(this.text).GetString();
		// The helper's result less one is taken as the placeholder's 0-based index; the search
		// ignores case, so "%T[" matches too, and any start below zero leaves the text unchanged.
		int start = ctx.Visuelembase.indexOfIgnoreCase(new __IecString(source), new __IecString(3, "%t["), g) - 1;
		int end = start < 0 ? -1 : source.indexOf(']', start);
		String result = source;
		// A missing ']' gives end -1, which is not past start, so only a complete placeholder is
		// replaced; e.g. in "Now %t[HH:mm]!" start is 4, end is 12 and the pattern is "HH:mm", so
		// at 14:05 the result is "Now 14:05!". Only the first placeholder is handled.
		if (end > start) {
			SystemTimeDate time = new SystemTimeDate(g);
			ctx.Visuelembase.getLocalTime(time, g);
			result = source.substring(0, start) + formatPattern(source.substring(start + 3, end), time)
					+ source.substring(end + 1);
		}
		// The length is narrowed to a short.
		length.value = (short) result.length();
		return __IecString.__toCharArray(result);
	}

	/**
	 * Longer tokens come before their prefixes and the first match wins, so "MMMM" is never read
	 * as "MM" twice, and "mm" and "ms" are tried before "m"; matching is case sensitive, which
	 * keeps M (month) apart from m (minute).
	 */
	private static final String[] TOKENS = { "yyyy", "yy", "MMMM", "MMM", "MM", "M", "dddd", "ddd", "dd", "d",
			"HH", "H", "hh", "h", "tt", "mm", "ms", "m", "ss", "s" };

	private String formatPattern(String pattern, SystemTimeDate time) {
		__IecString[] dayNames = { __GlobalContext.__lit29, __GlobalContext.__lit30, __GlobalContext.__lit31,
				__GlobalContext.__lit32, __GlobalContext.__lit33, __GlobalContext.__lit34, __GlobalContext.__lit35 };
		__IecString[] shortDayNames = { __GlobalContext.__lit22, __GlobalContext.__lit23, __GlobalContext.__lit24,
				__GlobalContext.__lit25, __GlobalContext.__lit26, __GlobalContext.__lit27, __GlobalContext.__lit28 };
		__IecString[] monthNames = { __GlobalContext.__lit48, __GlobalContext.__lit49, __GlobalContext.__lit50,
				__GlobalContext.__lit51, __GlobalContext.__lit40, __GlobalContext.__lit52, __GlobalContext.__lit53,
				__GlobalContext.__lit54, __GlobalContext.__lit55, __GlobalContext.__lit56, __GlobalContext.__lit57,
				__GlobalContext.__lit58 };
		__IecString[] shortMonthNames = { __GlobalContext.__lit36, __GlobalContext.__lit37, __GlobalContext.__lit38,
				__GlobalContext.__lit39, __GlobalContext.__lit40, __GlobalContext.__lit41, __GlobalContext.__lit42,
				__GlobalContext.__lit43, __GlobalContext.__lit44, __GlobalContext.__lit45, __GlobalContext.__lit46,
				__GlobalContext.__lit47 };
		// Maps 0 and 12 to 12 and 13 to 1, giving the 1-12 clock.
		int hour12 = time.hour % 12 == 0 ? 12 : time.hour % 12;
		// dayOfWeek counts from Monday = 1 to Sunday = 7; the names start on Sunday
		int weekday = time.dayOfWeek % 7;
		StringBuilder out = new StringBuilder();
		int i = 0;
		while (i < pattern.length()) {
			String token = null;
			for (String candidate : TOKENS) {
				if (pattern.startsWith(candidate, i)) {
					token = candidate;
					break;
				}
			}
			// A character that starts no token, such as ':' or a space, is copied unchanged.
			if (token == null) {
				out.append(pattern.charAt(i));
				i++;
				continue;
			}
			i += token.length();
			switch (token) {
			case "yyyy": out.append(String.format("%04d", time.year)); break;
			case "yy": out.append(String.format("%02d", time.year % 100)); break;
			// Month 1-12 indexes the name tables at month - 1.
			case "MMMM": out.append(monthNames[time.month - 1].GetString()); break;
			case "MMM": out.append(shortMonthNames[time.month - 1].GetString()); break;
			case "MM": out.append(String.format("%02d", time.month)); break;
			case "M": out.append(time.month); break;
			case "dddd": out.append(dayNames[weekday].GetString()); break;
			case "ddd": out.append(shortDayNames[weekday].GetString()); break;
			case "dd": out.append(String.format("%02d", time.day)); break;
			case "d": out.append(time.day); break;
			case "HH": out.append(String.format("%02d", time.hour)); break;
			case "H": out.append(time.hour); break;
			case "hh": out.append(String.format("%02d", hour12)); break;
			case "h": out.append(hour12); break;
			case "tt": out.append(time.hour < 12 ? "AM" : "PM"); break;
			case "mm": out.append(String.format("%02d", time.minute)); break;
			case "ms": out.append(String.format("%03d", time.milliseconds)); break;
			case "m": out.append(time.minute); break;
			case "ss": out.append(String.format("%02d", time.second)); break;
			// Only "s" reaches the default, since every other token has its own case.
			default: out.append(time.second); break;
			}
		}
		return out.toString();
	}
}
