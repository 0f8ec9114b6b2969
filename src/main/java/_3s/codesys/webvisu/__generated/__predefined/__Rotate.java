package _3s.codesys.webvisu.__generated.__predefined;

// IEC ROR: rotates the lowest `width` bits of value right by count.
public class __Rotate {

    public static long ror(long value, int count, int width) {
        long mask = width >= 64 ? -1L : (1L << width) - 1L;
        long bits = value & mask;
        int shift = count % width;
        return ((bits >>> shift) | (bits << (width - shift))) & mask;
    }
}
