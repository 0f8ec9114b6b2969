package _3s.codesys.webvisu.__generated.__predefined;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

// The IEC rules the trace labels and frame names rest on; their callers can't be reached from the host.
class IecRulesTest {

    // CONCAT gives a STRING(255) (assignment's truncation: HostTest.boundTextIsTruncatedAtTheElementsStringCapacity)
    @Test
    void concatenationTruncatesAtTheCapacity() {
        assertEquals("Frame: main", __IecString.__CONCAT("Frame: ", new __IecString("main")).GetString());
        String part = "x".repeat(200);
        assertEquals(255, __IecString.__LEN(__IecString.__CONCAT(part, part.toCharArray())));
    }

    // REAL_TO_INT rounds to the nearest integer, halves away from zero
    @Test
    void realToIntRoundsHalvesAwayFromZero() {
        assertEquals(2, __ConversionFunctions.REAL_TO_INT(1.5f));
        assertEquals(1, __ConversionFunctions.REAL_TO_INT(1.4f));
        assertEquals(-2, __ConversionFunctions.REAL_TO_INT(-1.5f));
        assertEquals(-1, __ConversionFunctions.REAL_TO_INT(-1.4f));
    }
}
