package _3s.codesys.webvisu.__generated.__predefined;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

// The IEC rules the trace labels and frame names rest on; their callers can't be reached from the host.
class IecRulesTest {

    // CONCAT gives a STRING(255); assigning it to a STRING(n) keeps the first n characters
    @Test
    void concatenationAndAssignmentTruncateAtTheCapacity() {
        assertEquals("Frame: main", __IecString.__CONCAT("Frame: ", new __IecString("main")).GetString());
        String part = "x".repeat(200);
        assertEquals(255, __IecString.__LEN(__IecString.__CONCAT(part, part.toCharArray())));
        __IecString name = new __IecString(5);
        name.__MOVE(__IecString.__CONCAT(".", "visu"));
        assertEquals(".visu", name.GetString());
        name.__MOVE(__IecString.__CONCAT(".", "visu_1"));
        assertEquals(".visu", name.GetString());
    }

    // REAL_TO_INT rounds to the nearest integer, halves away from zero
    @Test
    void realToIntRoundsHalvesAwayFromZero() {
        assertEquals(2, __ConversionFunctions.REAL_TO_INT(1.5f));
        assertEquals(1, __ConversionFunctions.REAL_TO_INT(1.4f));
        assertEquals(-2, __ConversionFunctions.REAL_TO_INT(-1.5f));
        assertEquals(-1, __ConversionFunctions.REAL_TO_INT(-1.4f));
        assertEquals(-3, __ConversionFunctions.REAL_TO_INT(-2.6f));
    }
}
