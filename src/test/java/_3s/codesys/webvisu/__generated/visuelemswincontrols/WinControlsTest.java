package _3s.codesys.webvisu.__generated.visuelemswincontrols;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import _3s.codesys.host.HostRun;
import java.io.IOException;
import java.util.List;
import org.junit.jupiter.api.Test;

// The scroll bar, the table and the Windows-style cell through the host, as the runtime configures and drives them.
class WinControlsTest {
    // a vertical scroll bar 0..100 at 300,20 (20 x 200), page step from the variable Step
    private static final String SCROLL_BAR = """
            var Pos INT 0
            var Step INT 10
            config sliderElement 1057716461 string Pos
            config sliderElement 2541109501 string Step
            config sliderElement 270203676 real 0
            config sliderElement 1427683486 real 100
            config sliderElement 1649127785 int 300
            config sliderElement 357335551 int 20
            config sliderElement 2422045748 int 20
            config sliderElement 2134141914 int 200
            config sliderElement 2640826223 int 1
            cycle
            """;
    // a table at 20,20 (260 x 160) of 3 columns (70 wide) and 10 rows (20 high), its selection in four variables
    private static final String TABLE = """
            var SelCol INT 0
            var SelRow INT 0
            var ColOn BOOL FALSE
            var RowOn BOOL FALSE
            config tableElement 1649127785 int 20
            config tableElement 357335551 int 20
            config tableElement 2422045748 int 260
            config tableElement 2134141914 int 160
            config tableElement 2702530833 columns 3 10 70
            config tableElement 1217457711 int 3
            config tableElement 1890135627 int 3
            config tableElement 113939054 bool true
            config tableElement 1420305297 string SelCol
            config tableElement 1137915858 string SelRow
            config tableElement 4052804203 string ColOn
            config tableElement 1822360349 string RowOn
            """;

    /**
     * This is the host of the latest run; value and read act on it.
     */
    private HostRun host;

    // a new host that has read the input; the lines printed in each cycle
    private List<List<String>> run(String input) throws IOException {
        host = new HostRun(input);
        return host.cycles();
    }

    // whether the cycle printed all these lines
    private static void assertPrinted(List<String> cycle, String... lines) {
        for (String line : lines) {
            assertTrue(cycle.contains(line), () -> "not printed: " + line + " in " + String.join(" | ", cycle));
        }
    }

    /**
     * A click is three cycles: the move gives the hover, then the press and the release.
     */
    private static String click(int x, int y) {
        return "move " + x + " " + y + "\ncycle\ndown " + x + " " + y + "\ncycle\nup " + x + " " + y + "\ncycle\n";
    }

    /**
     * The order is column, row, column flag, row flag; -1 is what a cleared selection shows. The
     * lists are equal only if the host returns Integer and Boolean values.
     */
    private void assertSelection(int column, int row, boolean columnOn, boolean rowOn) {
        assertEquals(List.of(column, row, columnOn, rowOn),
                List.of(host.value("SelCol"), host.value("SelRow"), host.value("ColOn"), host.value("RowOn")));
    }

    /**
     * The bar spans 300..320 by 20..220: the upper arrow is 20..40, the lower arrow 200..220, and
     * the thumb sits at 41..57 with Pos 0. Each run starts over at Pos 0, so the track click gives
     * 10, not 11.
     */
    @Test
    void scrollBarArrowTrackAndThumbWriteTheVariable() throws IOException {
        // lower arrow: +1; track below the thumb: +Step
        run(SCROLL_BAR + "down 310 210\ncycle\nup 310 210\ncycle\n");
        assertEquals(1, host.value("Pos"));
        run(SCROLL_BAR + "down 310 180\ncycle\nup 310 180\ncycle\n");
        assertEquals(10, host.value("Pos"));
        // the thumb (41..57) dragged 72 of the 144 free pixels down: half the range
        List<List<String>> cycles = run(SCROLL_BAR
                + "down 310 50\ncycle\nmove 310 60\ncycle\nmove 310 132\ncycle\nup 310 132\ncycle 2\n");
        // The asserted 50 needs 72 pixels, counted from the first move at 60 to 132. Counted from
        // the press at 50, the distance would be 82. Cycle 4 is the release.
        assertEquals(50, host.value("Pos"));
        assertPrinted(cycles.get(4), "rect 300 112 320 128 fill=#000000 frame=#000000 line=0 style=0");
        // the variable moves the thumb back; at the maximum the arrow stays, the track above the thumb pages up
        run(SCROLL_BAR + "set Pos 100\ncycle\ndown 310 210\ncycle\nup 310 210\ncycle\n");
        assertEquals(100, host.value("Pos"));
        run(SCROLL_BAR + "set Pos 100\ncycle\ndown 310 180\ncycle\nup 310 180\ncycle\n");
        // At 100 the thumb sits at the bottom, so 310,180 is above it and pages up by Step: 100 -
        // 10 = 90.
        assertEquals(90, host.value("Pos"));
    }

    @Test
    void scrollBarArrowsStopAtAFractionalMinimumAndMaximum() throws IOException {
        // the range 0.5..99.5 on a REAL: one step from 1 down or from 99 up ends at the bound
        String range = SCROLL_BAR.replace("cycle\n", """
                var Pos REAL 1
                config sliderElement 270203676 real 0.5
                config sliderElement 1427683486 real 99.5
                """);
        // The replace swaps the bar's only cycle for the REAL declaration and the new bounds, so
        // they come in before the first cycle. 310,30 is the upper arrow: 1 - 1 = 0 stops at 0.5,
        // and 99 + 1 = 100 stops at 99.5. REAL values come back as Float.
        run(range + "cycle\n" + click(310, 30));
        assertEquals(0.5f, host.value("Pos"));
        run(range + "cycle\nset Pos 99\n" + click(310, 210));
        assertEquals(99.5f, host.value("Pos"));
        // the same bar lying at 20,300 (200 x 20): the left and the right arrow
        String lying = range + """
                config sliderElement 1649127785 int 20
                config sliderElement 357335551 int 300
                config sliderElement 2422045748 int 200
                config sliderElement 2134141914 int 20
                config sliderElement 2640826223 int 0
                cycle
                """;
        run(lying + click(30, 310));
        assertEquals(0.5f, host.value("Pos"));
        run(lying + "set Pos 99\n" + click(210, 310));
        assertEquals(99.5f, host.value("Pos"));
    }

    @Test
    void scrollBarKeysMoveTheValueWhenTheThumbHasTheFocus() throws IOException {
        // Tab: the upper arrow, Tab: the thumb (focus frame); End, Home, Down
        List<List<String>> cycles = run(SCROLL_BAR + "key 9\ncycle 2\nkey 9\ncycle 2\nkey 35\ncycle 2\n");
        // Each cycle 2 adds two cycles, so index 3 is the first after the second Tab. The frame is
        // the thumb 300..320 by 41..57 grown by 2 on each side.
        assertPrinted(cycles.get(3), "rect 298 39 322 59 fill=none frame=#0000FF line=2 style=0");
        assertEquals(100, host.value("Pos"));
        run(SCROLL_BAR + "set Pos 50\ncycle\nkey 9\ncycle 2\nkey 9\ncycle 2\nkey 36\ncycle 2\nkey 40\ncycle 2\n");
        // Home from 50 goes to 0, then Down adds one, giving 1.
        assertEquals(1, host.value("Pos"));
        // on the upper arrow Down only moves the focus to the thumb; at the minimum Up moves it back
        run(SCROLL_BAR + "key 9\ncycle 2\nkey 40\ncycle 2\n");
        // With only one Tab the upper arrow has the focus, and Down moves the focus without
        // changing Pos.
        assertEquals(0, host.value("Pos"));
        run(SCROLL_BAR + "key 9\ncycle 2\nkey 9\ncycle 2\nkey 38\ncycle 2\n");
        assertEquals(0, host.value("Pos"));
    }

    /**
     * Cells are 70 x 20 from 20,20 and print inset by one pixel: c1r1 is 90..160 by 40..60 and
     * prints as 91,41..159,59. Row 7 ends at 180, the table's bottom, so eight rows fit.
     */
    @Test
    void tablePaintsTheVisibleCellsAndItsScrollBar() throws IOException {
        List<String> first = run(TABLE + "cycle\n").get(0);
        assertPrinted(first, "text 21 21 89 39 \"c0r0\" font= size=0 color=#000000 style=0 flags=0");
        assertPrinted(first, "text 91 41 159 59 \"c1r1\" font= size=0 color=#000000 style=0 flags=0");
        assertPrinted(first, "text 161 161 229 179 \"c2r7\" font= size=0 color=#000000 style=0 flags=0");
        // 8 of the 10 rows fit: the vertical scroll bar instead of a 9th row
        assertFalse(first.stream().anyMatch(command -> command.contains("\"c0r8\"")));
        // This is the lower arrow of the vertical bar, at 264..274 by 163..173, right of the
        // columns.
        assertPrinted(first, "polygon 3 274,163 264,163 269,173 fill=#000000 frame=#000000 line=0 style=0");
    }

    @Test
    void clickOnACellSelectsItsColumnAndRow() throws IOException {
        run(TABLE + "cycle\n" + click(100, 50));
        assertSelection(1, 1, true, true);
        // a click on the empty space right of the columns clears the selection
        host.read(click(240, 100));
        assertSelection(-1, -1, false, false);
    }

    @Test
    void titleRowSelectsAColumnAndRowHeaderARow() throws IOException {
        // With the title row and the row header the cells shift. The title row is 20..40, row 1 is
        // 60..80 and column 1 is 130..200, so the header column is 40 wide.
        String table = TABLE.replace("2422045748 int 260", "2422045748 int 300") + """
                config tableElement 3866084034 bool true
                config tableElement 538318008 bool true
                config tableElement 1032896603 cells 10
                config tableElement 2444347858 int 10
                config tableElement 135702470 int 10
                cycle
                """;
        List<String> first = run(table).get(0);
        assertPrinted(first, "text 21 61 59 79 \"1\" font= size=0 color=#000000 style=0 flags=0");
        assertPrinted(first, "text 131 61 199 79 \"c1r1\" font= size=0 color=#000000 style=0 flags=0");
        host.read(click(150, 30));
        assertSelection(1, -1, true, false);
        // This is a fresh run, so the title click's selection does not carry over.
        run(table + click(30, 70));
        assertSelection(-1, 1, false, true);
    }

    @Test
    void downMovesTheSelectedCell() throws IOException {
        // Tab brings the focus to the first cell, Down to the cell below, Right to the next column
        run(TABLE + "cycle\n" + click(100, 50) + "key 9\ncycle 2\n");
        // Tab moves the selection from 1,1 to the first cell 0,0. Key 39 is Right.
        assertSelection(0, 0, true, true);
        host.read("key 40\ncycle 2\n");
        assertSelection(0, 1, true, true);
        host.read("key 39\ncycle 2\n");
        assertSelection(1, 1, true, true);
    }

    @Test
    void callbackGetsTheCellEventsAndTheRowsScrolledIntoView() throws IOException {
        // Cycles are 0 setup, 1 to 3 the click at 100,50 (move, press, release), and 4 and 5 the
        // press and release on the lower arrow at 269,170. The scroll arrives with the release.
        List<List<String>> cycles = run(TABLE + "config tableElement 72808681 callback\ncycle\n" + click(100, 50)
                + "down 269 170\ncycle\nup 269 170\ncycle\n");
        assertPrinted(cycles.get(0), "call kind=1 first=0 last=0 set=false column=0 row=0 state=0");
        // hover: enter; down: pressed; up: released and clicked
        assertPrinted(cycles.get(1), "call kind=5 first=0 last=9 set=false column=1 row=1 state=6");
        assertPrinted(cycles.get(2), "call kind=5 first=0 last=9 set=false column=1 row=1 state=1");
        assertPrinted(cycles.get(3), "call kind=5 first=0 last=9 set=false column=1 row=1 state=2",
                "call kind=5 first=0 last=9 set=false column=1 row=1 state=5");
        assertSelection(1, 1, true, true);
        // the lower arrow of the table's scroll bar: the first row is 1, row 0 left the view
        assertPrinted(cycles.get(5), "call kind=3 first=1 last=9 set=false column=1 row=1 state=7",
                "call kind=4 first=0 last=0 set=true column=1 row=1 state=7");
    }

    @Test
    void cellPaintsItsTextInARaisedOrSunkenFrame() throws IOException {
        String cell = """
                config swinControlElement 1649127785 int 20
                config swinControlElement 357335551 int 200
                config swinControlElement 2422045748 int 100
                config swinControlElement 2134141914 int 24
                config swinControlElement 390574330 string Pump
                """;
        // The text box ends two pixels short, at 118 and 222, while the frame lines reach x +
        // width and y + height, 120 and 224.
        List<String> raised = run(cell + "config swinControlElement 1337389588 int 2\ncycle\n").get(0);
        assertPrinted(raised, "text 20 200 118 222 \"Pump\" font= size=0 color=#000000 style=0 flags=0");
        assertPrinted(raised, "line 20 200 120 200 color=#D4D0C8 width=0 style=0",
                "line 20 224 120 224 color=#000000 width=0 style=0");
        List<String> sunken = run(cell + "config swinControlElement 1337389588 int 0\ncycle\n").get(0);
        // Sunken draws a second line one pixel inside the first.
        assertPrinted(sunken, "line 20 200 120 200 color=#FFFFFF width=0 style=0",
                "line 21 201 119 201 color=#404040 width=0 style=0");
    }
}
