/*
 * Maps IEC type conversions onto Java arithmetic: each method takes the Java type holding the
 * source IEC type and returns the one holding the target. Casts narrow a value, and masks such as
 * 0xFFFFFFFF read a signed Java value as unsigned. The STRING results wrap Java's decimal text in
 * an __IecString, while TIME_TO_STRING and STRING_TO_INT do their own formatting and parsing.
 */
package _3s.codesys.webvisu.__generated.__predefined;

// The IEC type conversions the converted code calls. Java types: BOOL boolean, BYTE/INT/WORD short,
// UINT/DINT int, UDINT/DWORD/LINT/TIME long, REAL float. Conversions to a smaller type keep the low bits;
// REAL to an integer type rounds to the nearest integer, halves away from zero.
public class __ConversionFunctions {

    /**
     * Math.round rounds halves up, so a negative value is rounded as its positive magnitude and
     * then negated: -2.5 gives -round(2.5) = -3, and 2.5 gives 3.
     */
    private static long round(double value) {
        return value < 0 ? -Math.round(-value) : Math.round(value);
    }

    public static short REAL_TO_INT(float value) {
        // The cast drops the high bits of the rounded value: 40000.0 becomes 40000, then (short)
        // -25536.
        return (short) round(value);
    }

    public static short REAL_TO_BYTE(float value) {
        // Masking before the cast keeps the result in 0..255: 300.4 rounds to 300 and gives 44,
        // and -1.0 gives 255.
        return (short) (round(value) & 0xFFL);
    }

    public static long REAL_TO_UDINT(float value) {
        // -1.0 rounds to -1, and the mask turns that into 4294967295.
        return round(value) & 0xFFFFFFFFL;
    }

    public static long REAL_TO_DWORD(float value) {
        return round(value) & 0xFFFFFFFFL;
    }

    public static __IecString REAL_TO_STRING(float value) {
        return new __IecString(Float.toString(value));
    }

    public static short DINT_TO_INT(int value) {
        return (short) value;
    }

    public static long DINT_TO_UDINT(int value) {
        // The int widens with its sign before the mask, so -1 becomes 4294967295 instead of
        // staying negative.
        return value & 0xFFFFFFFFL;
    }

    public static long DINT_TO_DWORD(int value) {
        return value & 0xFFFFFFFFL;
    }

    public static __IecString DINT_TO_STRING(int value) {
        return new __IecString(Integer.toString(value));
    }

    public static int INT_TO_UINT(short value) {
        // -1 becomes 65535.
        return value & 0xFFFF;
    }

    public static long INT_TO_UDINT(short value) {
        return value & 0xFFFFFFFFL;
    }

    public static long INT_TO_DWORD(short value) {
        return value & 0xFFFFFFFFL;
    }

    public static short INT_TO_WORD(short value) {
        return value;
    }

    public static short INT_TO_BYTE(short value) {
        return (short) (value & 0xFF);
    }

    public static __IecString INT_TO_STRING(short value) {
        return new __IecString(Short.toString(value));
    }

    public static short UINT_TO_INT(int value) {
        return (short) value;
    }

    public static short UDINT_TO_INT(long value) {
        return (short) value;
    }

    public static short WORD_TO_INT(int value) {
        return (short) value;
    }

    public static short DWORD_TO_INT(long value) {
        return (short) value;
    }

    public static int DWORD_TO_DINT(long value) {
        return (int) value;
    }

    public static short DWORD_TO_WORD(long value) {
        return (short) value;
    }

    public static long DWORD_TO_UDINT(long value) {
        return value & 0xFFFFFFFFL;
    }

    public static long DWORD_TO_TIME(long value) {
        return value & 0xFFFFFFFFL;
    }

    public static boolean DWORD_TO_BOOL(long value) {
        return value != 0L;
    }

    public static __IecString DWORD_TO_STRING(long value) {
        // Masking first prints the unsigned value, so a long of -1 gives the text 4294967295.
        return new __IecString(Long.toString(value & 0xFFFFFFFFL));
    }

    public static long LINT_TO_UDINT(long value) {
        return value & 0xFFFFFFFFL;
    }

    public static long BOOL_TO_UDINT(boolean value) {
        return value ? 1L : 0L;
    }

    public static long BYTE_TO_DWORD(short value) {
        return value & 0xFFL;
    }

    // TIME in milliseconds as 'T#1d2h3m4s5ms' (zero parts left out, T#0ms for zero)
    public static __IecString TIME_TO_STRING(long milliseconds) {
        // The mask reads the value as an unsigned 32-bit count. Each unit then takes whole
        // multiples of what is left, largest first: 93784005 gives 1d, the rest 7384005 gives 2h,
        // 184005 gives 3m, 4005 gives 4s and 5 gives 5ms.
        long rest = milliseconds & 0xFFFFFFFFL;
        long[] sizes = { 86400000L, 3600000L, 60000L, 1000L, 1L };
        String[] units = { "d", "h", "m", "s", "ms" };
        StringBuilder text = new StringBuilder("T#");
        for (int i = 0; i < sizes.length; i++) {
            long count = rest / sizes[i];
            rest %= sizes[i];
            if (count > 0) {
                text.append(count).append(units[i]);
            }
        }
        // A text of only the prefix T# means that every count was zero.
        if (text.length() == 2) {
            text.append("0ms");
        }
        return new __IecString(text.toString());
    }

    // STRING_TO_INT: optional sign and the leading decimal digits; 0 when there are none
    public static short STRING_TO_INT(__IecString text) {
        String source = text.GetString().trim();
        // A leading sign is skipped, and parsing stops at the first non-digit, so '-12abc' gives
        // -12, while 'abc' or '+' give 0.
        int index = source.startsWith("-") || source.startsWith("+") ? 1 : 0;
        long result = 0;
        while (index < source.length() && Character.isDigit(source.charAt(index))) {
            result = result * 10 + (source.charAt(index) - '0');
            index++;
        }
        // The cast keeps the low 16 bits, so '70000' gives 4464.
        return (short) (source.startsWith("-") ? -result : result);
    }
}
