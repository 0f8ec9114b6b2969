package _3s.codesys.webvisu.__generated.visuelemmeter;

import static _3s.codesys.host.HostRun.has;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import _3s.codesys.host.HostRun;
import java.io.IOException;
import java.util.List;
import org.junit.jupiter.api.Test;

// The bar meter (meterElement) and the round meter (meterElement2) of Plc_prg, configured and cycled through the host.
class MeterTest {
    // 300 x 100 at 10,10; scale 0..100, major step 20, minor step 10; blue band, red alarm above 80; the title
    // and the label format "%d" as texts without a text id; one green zone from 20 to 40. The scale runs from
    // x 29 (0) to x 289 (100), 2.6 pixels per unit.
    private static final String BAR = """
            var Level REAL 50
            config meterElement 1649127785 int 10
            config meterElement 357335551 int 10
            config meterElement 2422045748 int %d
            config meterElement 2134141914 int %d
            config meterElement 2640826223 int %d
            config meterElement 3675497837 int %d
            config meterElement 1404881523 real 0
            config meterElement 3837067714 real 100
            config meterElement 2867424708 real 20
            config meterElement 440407611 real 10
            config meterElement 4034249374 long 0xFF0000FF
            config meterElement 615379712 real 80
            config meterElement 3157976506 int 1
            config meterElement 1233680996 long 0xFFFF0000
            config meterElement 2798229494 string Arial
            config meterElement 942122628 int 12
            config meterElement 518627256 string Level
            config meterElement 1500670465 string %%d
            config meterElement 707429771 bool true
            config meterElement 2264771898 zones 20,40,0xFF00FF00
            config meterElement 27094815 int 1
            bind meterElement 2216112 Level
            cycle
            """;

    // 200 x 200 at 10,150: a half circle from 180 degrees (0) to 0 degrees (100) around 110,250; green triangle
    // pointer; one red zone from 80 to 100, shown always
    private static final String ROUND = """
            var Speed REAL 25
            config meterElement2 1649127785 int 10
            config meterElement2 357335551 int 150
            config meterElement2 2422045748 int 200
            config meterElement2 2134141914 int %d
            config meterElement2 1404881523 real 0
            config meterElement2 3837067714 real 100
            config meterElement2 2867424708 real 20
            config meterElement2 440407611 real 10
            config meterElement2 1362193026 long 0xFF00FF00
            config meterElement2 3176031255 int 180
            config meterElement2 2457173913 int 0
            config meterElement2 2798229494 string Arial
            config meterElement2 942122628 int 12
            config meterElement2 2750573338 string km/h
            config meterElement2 637329562 string %%d
            config meterElement2 533464156 bool true
            config meterElement2 2317034552 zones 80,100,0xFFFF0000
            config meterElement2 179174263 int 1
            bind meterElement2 2216112 Speed
            cycle
            """;

    // runs the input and the further commands; the paint commands of each cycle
    private static List<List<String>> run(String input, String... commands) throws IOException {
        // The commands are joined without a final newline; the last one is still read as a line.
        return new HostRun(input + String.join("\n", commands)).cycles();
    }

    private static List<List<String>> bar(int width, int height, int vertical, int reversed, String... commands)
            throws IOException {
        // BAR's %d fields in order are width, height, vertical and reversed; its %%d comes out as
        // the label format %d.
        return run(String.format(BAR, width, height, vertical, reversed), commands);
    }

    private static long count(List<String> commands, String start) {
        return commands.stream().filter(command -> command.startsWith(start)).count();
    }

    @Test
    void barBandReachesTheValueAndTurnsToTheAlarmColourPastTheThreshold() throws IOException {
        List<List<String>> cycles = bar(300, 100, 0, 0, "cycle", "set Level 90", "cycle");
        // Level 50: 29 + 50 × 2.6 = 159.
        assertTrue(has(cycles.get(0), "rect 29 25 159 51 fill=#0000FF"), cycles.get(0).toString());
        // no change, no new paint of the meter
        assertFalse(has(cycles.get(1), "invalid 5 5 314 114"), cycles.get(1).toString());
        // Only the cycle after the set repaints the meter's area.
        assertTrue(has(cycles.get(2), "invalid 5 5 314 114"), cycles.get(2).toString());
        // 90 is past the alarm at 80: 29 + 90 × 2.6 = 263, drawn in red.
        assertTrue(has(cycles.get(2), "rect 29 25 263 51 fill=#FF0000"), cycles.get(2).toString());
    }

    // the scale: numbered ticks with one subdivision between, the zone in its colour over its range, the title
    @Test
    void barScaleHasNumberedTicksSubdivisionsTheZoneAndTheTitle() throws IOException {
        List<String> paint = bar(300, 100, 0, 0).get(0);
        assertTrue(has(paint, "text 59 87 259 174 \"Level\" font=Arial"), paint.toString());
        // The zone 20..40 runs from 29 + 52 = 81 to 29 + 104 = 133.
        assertTrue(has(paint, "rect 81 25 133 51 fill=#00FF00"), paint.toString());
        String[] labels = {"0", "20", "40", "60", "80", "100"};
        for (int i = 0; i < labels.length; i++) {
            // A major step of 20 is 52 pixels; each label box is 200 wide and centred on its tick.
            int x = 29 + 52 * i;
            assertTrue(has(paint, "polyline 2 " + x + ",51 " + x + ",74 "), paint.toString());
            assertTrue(has(paint, "text " + (x - 100) + " 76 " + (x + 100) + " 102 \"" + labels[i] + "\" font=Arial"),
                    paint.toString());
            // A minor tick at half a step (26 pixels) follows every major tick but the last, since
            // 110 is past the end of the scale.
            assertEquals(i < labels.length - 1, has(paint, "polyline 2 " + (x + 26) + ",51 " + (x + 26) + ",62 "));
        }
    }

    // vertical: 0 at the bottom, the band grows upwards; reversed: 100 on the left, the band grows from the right
    @Test
    void barRunsVerticallyAndReversed() throws IOException {
        List<String> vertical = bar(100, 300, 1, 0).get(0);
        // Vertical: 0 sits at y 289 and 100 at y 29; each label box is 100 high and centred on its
        // tick.
        assertTrue(has(vertical, "text 76 239 102 339 \"0\""), vertical.toString());
        assertTrue(has(vertical, "text 76 -21 102 79 \"100\""), vertical.toString());
        // For 50 the band runs from 289 up to 159; the zone 20..40 covers 237 up to 185.
        assertTrue(has(vertical, "rect 25 159 51 289 fill=#0000FF"), vertical.toString());
        assertTrue(has(vertical, "rect 25 185 51 237 fill=#00FF00"), vertical.toString());
        List<String> reversed = bar(300, 100, 0, 1).get(0);
        // Reversed: 100 sits at x 29 (label -71..129), and the band for 50 runs from 289 back to
        // 159.
        assertTrue(has(reversed, "text -71 76 129 102 \"100\""), reversed.toString());
        assertTrue(has(reversed, "rect 159 25 289 51 fill=#0000FF"), reversed.toString());
    }

    // the pointer's tip lies on the value's angle (25: 135 degrees), filled in the pointer colour
    @Test
    void roundPointerPointsAtTheValue() throws IOException {
        List<String> paint = run(String.format(ROUND, 200)).get(0);
        // 25 of 0..100 spread over 180 degrees: 180 - 25 × 1.8 = 135. The polygon ends at the
        // centre 110,250, and the ellipse is the 20-pixel hub around it.
        assertTrue(has(paint, "polygon 6 84,224 81,227 75,215 87,221 84,224 110,250 fill=#00FF00"), paint.toString());
        assertTrue(has(paint, "ellipse 100 240 120 260 fill=#00FF00"), paint.toString());
    }

    // major ticks from radius 52 to 76 with their numbers outside, a minor tick between each two, the zone filled
    @Test
    void roundTicksAreLabelledAndTheZoneFilled() throws IOException {
        List<String> paint = run(String.format(ROUND, 200)).get(0);
        // 0 sits at 180 degrees, running from x 110 - 52 = 58 to 110 - 76 = 34 on y 250.
        assertTrue(has(paint, "polygon 2 58,250 34,250 "), paint.toString());
        assertTrue(has(paint, "text 11 242 33 258 \"0\" font=Arial"), paint.toString());
        // 40 sits at 180 - 72 = 108 degrees: about 94,201 at radius 52 and 87,178 at radius 76.
        assertTrue(has(paint, "polygon 2 94,201 87,178 "), paint.toString());
        assertTrue(has(paint, "text 72 158 94 174 \"40\""), paint.toString());
        assertTrue(has(paint, "text 187 242 209 258 \"100\""), paint.toString());
        assertTrue(has(paint, "text 66 260 154 276 \"km/h\""), paint.toString());
        // 6 major and 5 minor ticks: none over the last major tick
        assertEquals(11, count(paint, "polygon 2 "), paint.toString());
        // the zone: a ring piece from 80 (36 degrees) to 100 (0 degrees), filled
        assertTrue(paint.stream().anyMatch(c -> c.startsWith("polygon 27 152,219 ") && c.contains(" 162,250 186,250 ")
                && c.endsWith("fill=#FF0000 frame=#FF0000 line=0 style=0")), paint.toString());
    }

    // a flat element: the measured scene is fitted to the height (diameter 134 around 77,217)
    @Test
    void roundMeterFitsItsDiameterToAFlatElement() throws IOException {
        List<String> paint = run(String.format(ROUND, 80)).get(0);
        // The tick radii shrink from 52..76 to 29..43: 77 - 29 = 48 and 77 - 43 = 34.
        assertTrue(has(paint, "polygon 2 48,217 34,217 "), paint.toString());
        assertTrue(has(paint, "text 121 209 143 225 \"100\""), paint.toString());
    }
}
