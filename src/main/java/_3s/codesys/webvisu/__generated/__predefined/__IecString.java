package _3s.codesys.webvisu.__generated.__predefined;

// IEC STRING(n): a fixed capacity of n characters (default 80), NUL terminated in value.
// Assignments truncate at the capacity; the standard functions (CONCAT, LEN, FIND, REPLACE)
// work as in the IEC standard library: positions are 1-based, 0 means not found.
public class __IecString {
    private static final int DEFAULT_CAPACITY = 80;
    private static final int FUNCTION_CAPACITY = 255;

    public char[] value;

    public __IecString() {
        this(DEFAULT_CAPACITY);
    }

    public __IecString(int capacity) {
        value = new char[capacity + 1];
    }

    public __IecString(int capacity, String text) {
        this(capacity);
        __MOVE(text);
    }

    public __IecString(String text) {
        this(Math.max(DEFAULT_CAPACITY, text == null ? 0 : text.length()), text);
    }

    public __IecString(char[] text) {
        this(text == null ? null : toText(text));
    }

    public String GetString() {
        return toText(value);
    }

    // character code at the 0-based index; 0 beyond the text
    public int getCharacter(int index) {
        return index >= 0 && index < value.length ? value[index] : 0;
    }

    // sets the character code at the 0-based index; ignored beyond the capacity
    public void setCharacter(int index, int character) {
        if (index >= 0 && index < value.length - 1) {
            value[index] = (char) character;
        }
    }

    // assignment: the text (a __IecString, String or char[]) truncated at the capacity
    public void __MOVE(Object source) {
        String text = text(source);
        int length = Math.min(text.length(), value.length - 1);
        text.getChars(0, length, value, 0);
        java.util.Arrays.fill(value, length, value.length, (char) 0);
    }

    public __IecString __getDeepCopy() {
        __IecString copy = new __IecString(value.length - 1);
        System.arraycopy(value, 0, copy.value, 0, value.length);
        return copy;
    }

    public boolean equals(Object other) {
        return (other instanceof __IecString || other instanceof String || other instanceof char[])
                && GetString().equals(text(other));
    }

    public int hashCode() {
        return GetString().hashCode();
    }

    public int __checksum() {
        return GetString().hashCode();
    }

    // CONCAT(a, b): STRING(255)
    public static __IecString __CONCAT(Object first, Object second) {
        return new __IecString(FUNCTION_CAPACITY, text(first) + text(second));
    }

    // LEN(s)
    public static short __LEN(Object text) {
        return (short) text(text).length();
    }

    // FIND(s, pattern): 1-based position of the first occurrence, 0 when not found
    public static short __FIND(Object text, Object pattern) {
        String search = text(pattern);
        if (search.isEmpty()) {
            return 0;
        }
        return (short) (text(text).indexOf(search) + 1);
    }

    // REPLACE(s, insert, L, P): replaces L characters of s from the 1-based position P by insert
    public static __IecString __REPLACE(Object text, Object insert, int length, int position) {
        String source = text(text);
        int start = Math.min(Math.max(position - 1, 0), source.length());
        int end = Math.min(start + Math.max(length, 0), source.length());
        return new __IecString(FUNCTION_CAPACITY, source.substring(0, start) + text(insert) + source.substring(end));
    }

    // a STRING held as char[]: the characters and the terminating NUL
    public static char[] __toCharArray(String text) {
        String source = text == null ? "" : text;
        char[] chars = new char[source.length() + 1];
        source.getChars(0, source.length(), chars, 0);
        return chars;
    }

    private static String text(Object source) {
        if (source == null) {
            return "";
        }
        if (source instanceof __IecString) {
            return ((__IecString) source).GetString();
        }
        if (source instanceof char[]) {
            return toText((char[]) source);
        }
        return source.toString();
    }

    private static String toText(char[] chars) {
        int length = 0;
        while (length < chars.length && chars[length] != 0) {
            length++;
        }
        return new String(chars, 0, length);
    }
}
