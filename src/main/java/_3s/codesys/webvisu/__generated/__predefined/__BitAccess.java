package _3s.codesys.webvisu.__generated.__predefined;

// IEC bit access (x.n) on an integer value.
public class __BitAccess {

    // bit n of value: 1 or 0
    public static long getBit(long value, int bit) {
        return (value >>> bit) & 1L;
    }

    // value with bit n set to state (0 or 1)
    public static long setBit(long value, int bit, int state) {
        return state != 0 ? value | (1L << bit) : value & ~(1L << bit);
    }
}
