package _3s.codesys.webvisu.__generated;

import static _3s.codesys.host.HostRun.has;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import _3s.codesys.convertedieccode.BooleanWrapper;
import _3s.codesys.host.HostRun;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rect;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import java.io.IOException;
import java.util.List;
import org.junit.jupiter.api.Test;

// The cycle of Plc_prg.run as the host drives it: paint out, focus, mouse, editbox, switch, services.
class CycleTest {
    // a red line (x 20..220, y 20..60) whose click toggles Flag, a triangle whose click edits Speed (0..100)
    private static final String TWO_INPUTS = """
            var Speed INT 42
            var Flag BOOL FALSE
            config visualElement 1649127785 int 20
            config visualElement 357335551 int 20
            config visualElement 2422045748 int 200
            config visualElement 2134141914 int 40
            config visualElement 3107618019 int 2
            config visualElement 2341735680 long 0xFFFF0000
            config inputSwitch5 1 var Flag
            config visuElement 564465120 int 0
            config visuElement 1602607585 points 20,140 120,140 70,200
            config visuElement 2567711679 int 3
            config inputField3 1 var Speed
            config inputField3 2 limits 0 100
            cycle
            """;
    /**
     * The line in its configured red; the two FOCUS forms are how the line and the triangle print
     * while they have the focus.
     */
    private static final String LINE = "line 20 20 220 60 color=#FF0000 width=2";
    private static final String LINE_FOCUS = "line 20 20 220 60 color=#0000FF width=2";
    private static final String TRIANGLE_FOCUS = "polygon 3 20,140 120,140 70,200 fill=none frame=#0000FF line=2";

    // the first cycle paints all: background and element; a cycle without change paints the element no more
    // (each element keeps its own update record: they don't overwrite each other's)
    @Test
    void cyclePaintsEverythingFirstThenOnlyWhatChanged() throws IOException {
        // TWO_INPUTS already ends with one cycle, so the added one is a cycle without change.
        List<List<String>> cycles = new HostRun(TWO_INPUTS + "cycle\n").cycles();
        List<String> first = cycles.get(0);
        assertTrue(first.contains("invalid all"), first.toString());
        assertTrue(has(first, "rect 0 0 220 201 fill=#FFFFFF"), first.toString());
        assertTrue(has(first, LINE), first.toString());
        List<String> second = cycles.get(1);
        assertFalse(has(second, LINE), second.toString());
        // only the trace, which follows its recording, may invalidate itself in a cycle without change
        assertTrue(second.stream().filter(command -> command.startsWith("invalid")).count() <= 1, second.toString());
    }

    // Tab, Tab, Shift-Tab move the focus frame between the two inputs (a key is down and up: two cycles);
    // Return on the focused line is a click on it
    @Test
    void keyboardMovesTheFocusFrameAndReturnClicks() throws IOException {
        HostRun run = new HostRun(TWO_INPUTS + """
                key 9
                cycle 2
                key 9
                cycle 2
                key 9 shift
                cycle 2
                key 9
                cycle 2
                key 13
                cycle 2
                """);
        // Each "cycle 2" gives two lists: 1 and 2 for the first Tab, 3 and 4 for the second, 5 and
        // 6 for Shift-Tab, 7 and 8 for Tab, 9 and 10 for Return.
        List<List<String>> cycles = run.cycles();
        assertTrue(has(cycles.get(1), TRIANGLE_FOCUS), cycles.get(1).toString());
        List<String> second = cycles.get(3);
        assertTrue(has(second, LINE_FOCUS), second.toString());
        // The triangle's area 20,140..121,201, grown by 3 on each side, is repainted as it loses
        // the focus.
        assertTrue(second.contains("invalid 17 137 124 204"), second.toString());
        assertTrue(has(cycles.get(5), TRIANGLE_FOCUS), cycles.get(5).toString());
        assertTrue(has(cycles.get(7), LINE_FOCUS), cycles.get(7).toString());
        assertEquals(Boolean.TRUE, run.value("Flag"));
    }

    // the element under the point gets the mouse: a mouse up outside the element is no click; a click on the
    // triangle opens the editbox over it and puts the focus on it
    @Test
    void mouseGoesToTheElementUnderThePoint() throws IOException {
        HostRun run = new HostRun(TWO_INPUTS + """
                down 120 40
                cycle
                up 300 300
                cycle
                down 70 160
                cycle
                up 70 160
                cycle
                """);
        // Cycle 1 is the down on the line, 2 the up at 300,300 outside it, and 3 and 4 the down
        // and up on the triangle.
        List<List<String>> cycles = run.cycles();
        // The up outside the line ends the press without a click, so Flag stays FALSE.
        assertEquals(Boolean.FALSE, run.value("Flag"));
        assertTrue(has(cycles.get(1), LINE_FOCUS), cycles.get(1).toString());
        assertFalse(has(cycles.get(2), LINE_FOCUS), cycles.get(2).toString());
        assertTrue(has(cycles.get(4), "editbox 20 140 121 201 \"42\""), cycles.get(4).toString());
        assertTrue(has(cycles.get(4), TRIANGLE_FOCUS), cycles.get(4).toString());
    }

    // the editbox text is written through the input checks: out of the limits is refused and the editbox
    // stays open (its keys are its own); a valid text is written and closes it
    @Test
    void editboxWritesTheVariableWithinItsChecks() throws IOException {
        HostRun run = new HostRun(TWO_INPUTS + """
                down 70 160
                cycle
                up 70 160
                cycle
                editbox 101
                cycle
                key 9
                cycle 2
                editbox 77
                cycle
                """);
        // Cycle 1 is the down, 2 the up that opens the editbox, 3 the refused 101, 4 and 5 the
        // Tab, and 6 the accepted 77.
        List<List<String>> cycles = run.cycles();
        // 101 is above the limit of 100: the result is 1 on the refused text and 0 on the accepted
        // one.
        assertTrue(cycles.get(3).contains("editboxresult 1"), cycles.get(3).toString());
        // While the editbox is open the Tab stays its own, and the focus does not move to the
        // line.
        assertFalse(has(cycles.get(5), LINE_FOCUS), cycles.get(5).toString());
        assertTrue(cycles.get(6).contains("editboxresult 0"), cycles.get(6).toString());
        // The triangle's area is repainted once the value is written.
        assertTrue(cycles.get(6).contains("invalid 20 140 121 201"), cycles.get(6).toString());
        assertEquals(77, run.value("Speed"));
    }

    // the runtime's element services on Plc_prg's elements, and the tooltip in the client's language
    @Test
    void elementServicesAndTheTooltipInTheClientsLanguage() throws IOException {
        HostRun run = new HostRun(TWO_INPUTS);
        __GlobalContext ctx = run.host.ctx;
        Plc_prg prg = ctx.Plc_prg;
        assertEquals(4, prg.visualElement.elementIndex);
        ctx.Visu_FctCallFrameSetPathElementInfo(prg.frameElement, prg, "frame", "", 2L, ctx);
        assertEquals("Application.Visualization_2.frame", prg.frameElement.frameName.GetString());

        // Paints directly, outside a host cycle: the paint is opened and the whole client
        // invalidated before drawing.
        ClientData client = ctx.Visuelembase.cycleHandler.getClientData(run.host.runtime.GetClientId(0));
        client.drawContext.beginPaint(ctx);
        client.context.invalidRegion.Addinfinite(ctx);
        Rect rect = new Rect(ctx);
        rect.topLeft.x = 10;
        rect.topLeft.y = 10;
        rect.bottomRight.x = 50;
        rect.bottomRight.y = 30;
        ctx.VisuFctDrawElementNotAvailable(client, rect, ctx);
        // Starts true so that the check below shows the call cleared it.
        BooleanWrapper repaint = new BooleanWrapper(true);
        ctx.Visu_FctHandleVisuDrawBackground(client, prg, "", new Point(ctx), 0L, 0xFF00FFL, repaint, ctx);
        assertTrue(client.drawContext.commands.contains("rect 10 10 50 30 fill=#FF0000 frame=#000000 line=1 style=0"),
                client.drawContext.commands.toString());
        // The diagonal from the rect's top right, 50,10, to its bottom left, 10,30.
        assertTrue(client.drawContext.commands.contains("line 50 10 10 30 color=#000000 width=1 style=0"));
        // The background in the 0xFF00FF passed above.
        assertTrue(has(client.drawContext.commands, "rect 0 0 220 201 fill=#FF00FF"));
        assertFalse(repaint.value);

        // TWO_INPUTS has a single "cycle" line, so the tooltip text goes in before it, and the
        // move onto the line becomes cycle 1.
        run = new HostRun(TWO_INPUTS.replace("cycle\n", "config visualElement 3438453433 string Speed\ncycle\nmove 120 40\ncycle\n"));
        assertTrue(run.cycles().get(1).contains("tooltip \"Speed\""), run.cycles().get(1).toString());
        // read gives back only the new output, so the German tooltip is checked on that cycle
        // alone.
        String printed = run.read("language de\ncycle");
        assertTrue(printed.contains("tooltip \"Drehzahl\""), printed);
    }

    // the numeric display is one of Plc_prg's elements: it shows its variable in its text, and a click on it opens
    // the editbox of the input field built beside it, which writes the variable
    @Test
    void numericDisplayShowsItsVariableAndEditsItThroughItsInputField() throws IOException {
        HostRun run = new HostRun("""
                var Speed INT 42
                config numericDisplay 1602607585 points 300,20 400,20 400,50 300,50
                config numericDisplay 2567711679 int 4
                config numericDisplay 390574330 string %d rpm
                config numericDisplay 2477733581 string Speed
                config numericDisplay 2589246937 int 1
                config inputField1 1 var Speed
                cycle
                down 350 35
                cycle
                up 350 35
                cycle
                editbox 77
                cycle
                """);
        // Cycle 1 is the down, 2 the up that opens the editbox, and 3 the written 77.
        List<List<String>> cycles = run.cycles();
        // The points 300..400 by 20..50 print as 300 20 401 51, and "%d rpm" takes Speed's 42.
        assertTrue(has(cycles.get(0), "text 300 20 401 51 \"42 rpm\""), cycles.get(0).toString());
        assertTrue(has(cycles.get(2), "editbox 300 20 401 51 \"42\""), cycles.get(2).toString());
        assertTrue(has(cycles.get(3), "text 300 20 401 51 \"77 rpm\""), cycles.get(3).toString());
        assertEquals(77, run.value("Speed"));
    }
}
