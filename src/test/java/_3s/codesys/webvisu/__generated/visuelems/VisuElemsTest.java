package _3s.codesys.webvisu.__generated.visuelems;

import static _3s.codesys.host.HostRun.has;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import _3s.codesys.host.HostRun;
import java.util.List;
import org.junit.jupiter.api.Test;

// The polygon, image, line, button, frame and group elements through the host, as the runtime drives them.
class VisuElemsTest {
    // the polygon: normal colours, then moved by its bound offset in its alarm colours (the fill from its alarm
    // colour variable, the frame, which has none, from the element's alarm colours); a click inside the moved
    // triangle opens the editbox, a click inside its bounding box but outside the triangle does not
    @Test
    void polygonMovesTakesItsAlarmColoursAndIsHitInsideOnly() throws Exception {
        // Cycles are 0 initial, 1 after the alarm and the offset, then one per mouse event: 2 and
        // 3 for the press and release at 35,195, 4 and 5 for those at 80,150.
        List<List<String>> cycles = new HostRun("""
                var Alarm BOOL FALSE
                var MoveX INT 0
                var Speed INT 42
                config visuElement 564465120 int 0
                config visuElement 1602607585 points 20,140 120,140 70,200
                config visuElement 2567711679 int 3
                config visuElement 494569607 long 0xFF00FF00
                config visuElement 2812299069 long 0xFF000000
                config visuElement 135947015 long 0xFFFF0000
                config visuElement 493260384 long 0xFF0000FF
                config visuElement 3092690914 long 0xFFFFFF00
                bind visuElement 1999528970 Alarm
                bind visuElement 3560616238 MoveX
                config inputField3 1 var Speed
                cycle
                set Alarm TRUE
                set MoveX 10
                cycle
                down 35 195
                cycle
                up 35 195
                cycle
                down 80 150
                cycle
                up 80 150
                cycle
                """).cycles();
        // The configured longs print without their top byte, 0xFF00FF00 as #00FF00.
        assertTrue(has(cycles.get(0), "polygon 3 20,140 120,140 70,200 fill=#00FF00 frame=#000000"), cycles.get(0).toString());
        // MoveX 10 shifts each configured x by 10, so 20, 120 and 70 become 30, 130 and 80.
        assertTrue(has(cycles.get(1), "polygon 3 30,140 130,140 80,200 fill=#FFFF00 frame=#0000FF"), cycles.get(1).toString());
        // The moved triangle's left edge runs from 30,140 to 80,200, so at y 195 it lies near x
        // 76. 35,195 is inside the 30..130 by 140..200 box but outside the triangle.
        assertFalse(has(cycles.get(3), "editbox"), cycles.get(3).toString());
        // Cycle 5 follows the release at 80,150, a point inside the moved triangle.
        assertTrue(has(cycles.get(5), "editbox "), cycles.get(5).toString());
    }

    // the polygon from the dynamic point array, moved by its bound offset: the configured points stay where
    // they are, so the polygon moves only when the offset does
    @Test
    void polygonFromThePointArrayIsMovedFromItsConfiguredPoints() throws Exception {
        // The offset is added to the configured points every cycle, not to the last painted ones.
        // DX 20 gives 60,45, where adding it to the first cycle's 50,45 would give 70,45.
        List<List<String>> cycles = new HostRun("""
                var DX INT 10
                var DY INT 5
                config visuElement 564465120 int 0
                config visuElement 1285906596 points 40,40 120,40 80,100
                config visuElement 3184209983 int 3
                config visuElement 494569607 long 0xFF00FF00
                bind visuElement 3560616238 DX
                bind visuElement 2738717112 DY
                cycle
                set DX 20
                cycle
                """).cycles();
        assertTrue(has(cycles.get(0), "polygon 3 50,45 130,45 90,105 fill=#00FF00"), cycles.get(0).toString());
        assertTrue(has(cycles.get(1), "polygon 3 60,45 140,45 100,105 fill=#00FF00"), cycles.get(1).toString());
    }

    // the image element: the image its string variable names, with its alignment and style flags, and its text
    // in its font
    @Test
    void imageShowsTheImageItsVariableNamesAndItsTextInItsFont() throws Exception {
        List<List<String>> cycles = new HostRun("""
                var Label STRING Motor
                config visuElement2 1649127785 int 20
                config visuElement2 357335551 int 80
                config visuElement2 2422045748 int 160
                config visuElement2 2134141914 int 30
                config visuElement2 1651471674 bool true
                config visuElement2 3549563837 int 1
                config visuElement2 390574330 string Caption
                config visuElement2 1603690730 string Arial
                config visuElement2 4253639993 int 12
                bind visuElement2 84334746 Label
                cycle
                """).cycles();
        // The rectangle prints with inclusive ends: 20 + 160 - 1 = 179 and 80 + 30 - 1 = 109. The
        // variable's text Motor prints with the prefix Application.
        assertTrue(has(cycles.get(0), "image 20 80 179 109 \"Application.Motor\" flags=17 fill=#D4D0C8"), cycles.get(0).toString());
        assertTrue(has(cycles.get(0), "text 20 80 179 109 \"Caption\" font=Arial size=12"), cycles.get(0).toString());
    }

    // the line as it is painted, mirrored or not, with its width; a click toggles Flag only on the painted diagonal
    @Test
    void lineIsHitAlongTheDiagonalItPaints() throws Exception {
        // The rectangle is 20,20 to 220,60. Unmirrored, the diagonal at x 60 is at y 20 + 40 * 40
        // / 200 = 28; mirrored it is at 20 + 40 * 160 / 200 = 52. So the first click (52, or 28
        // mirrored) misses and the second one hits.
        for (boolean mirrored : new boolean[] { false, true }) {
            HostRun run = new HostRun("""
                    var Flag BOOL FALSE
                    config visualElement 1649127785 int 20
                    config visualElement 357335551 int 20
                    config visualElement 2422045748 int 200
                    config visualElement 2134141914 int 40
                    config visualElement 3107618019 int 3
                    config visualElement 1238215619 bool %s
                    config visualElement 2341735680 long 0xFF0000FF
                    config inputSwitch5 1 var Flag
                    cycle
                    down 60 %d
                    cycle
                    up 60 %d
                    cycle
                    """.formatted(mirrored, mirrored ? 28 : 52, mirrored ? 28 : 52));
            // A line prints to x + width and y + height, 220 and 60, while rectangles print one
            // less.
            String line = mirrored ? "line 220 20 20 60 color=#0000FF width=3" : "line 20 20 220 60 color=#0000FF width=3";
            assertTrue(has(run.cycles().get(0), line), run.cycles().get(0).toString());
            assertEquals(Boolean.FALSE, run.value("Flag"), "click off the painted line, mirrored " + mirrored);
            // read continues the same run, so Flag still holds the result of the missed click.
            run.read("down 60 %d\ncycle\nup 60 %d\ncycle\n".formatted(mirrored ? 52 : 28, mirrored ? 52 : 28));
            assertEquals(Boolean.TRUE, run.value("Flag"), "click on the painted line, mirrored " + mirrored);
        }
    }

    // the button is painted pressed (the frame filled in its shadow colour, the text moved by one pixel) while
    // the mouse is held on it, and up again after the mouse up; the click reaches its input (the switch toggles
    // Run); its bound toggle state paints it pressed too
    @Test
    void buttonShowsItselfPressedWhileHeldAndByItsToggleState() throws Exception {
        // Cycles are 0 idle, 1 with the mouse held, 2 after the release and 3 after State is set.
        HostRun run = new HostRun("""
                var Run BOOL FALSE
                var State BOOL FALSE
                config webVisuElement 1649127785 int 300
                config webVisuElement 357335551 int 20
                config webVisuElement 2422045748 int 100
                config webVisuElement 2134141914 int 40
                config webVisuElement 390574330 string Start
                config inputSwitch6 1 var Run
                bind webVisuElement 1647042231 State
                cycle
                down 350 40
                cycle
                up 350 40
                cycle
                set State TRUE
                cycle
                """);
        List<List<String>> cycles = run.cycles();
        String pressed = "rect 300 20 399 59 fill=#4C473C";
        assertTrue(has(cycles.get(0), "text 301 21 397 57 \"Start\""), cycles.get(0).toString());
        // While pressed, the text box 301,21..397,57 moves one pixel right and down to
        // 302,22..398,58.
        assertTrue(has(cycles.get(1), pressed) && has(cycles.get(1), "text 302 22 398 58 \"Start\""), cycles.get(1).toString());
        assertTrue(has(cycles.get(2), "text 301 21 397 57 \"Start\"") && !has(cycles.get(2), pressed), cycles.get(2).toString());
        assertEquals(Boolean.TRUE, run.value("Run"));
        assertTrue(has(cycles.get(3), pressed), cycles.get(3).toString());
    }

    // the frame shows the child visualization its bound index selects; a new index repaints the whole client
    // (background first) with the other child, and back
    @Test
    void frameShowsTheChildItsIndexSelects() throws Exception {
        // Cycles are 0 with Page 0 (page1's line), 1 with Page 1 (page2's polygon) and 2 back at
        // Page 0.
        List<List<String>> cycles = new HostRun("""
                var Page INT 0
                config frameElement 1649127785 int 300
                config frameElement 357335551 int 100
                config frameElement 2422045748 int 200
                config frameElement 2134141914 int 100
                config frameElement 1547928903 visus page1 page2
                config frameElement 87295452 int 2
                bind frameElement 2243351759 Page
                config page1.visualElement 1649127785 int 10
                config page1.visualElement 357335551 int 10
                config page1.visualElement 2422045748 int 100
                config page1.visualElement 2134141914 int 50
                config page1.visualElement 2341735680 long 0xFF0000FF
                config page2.visuElement 1602607585 points 0,0 100,0 50,50
                config page2.visuElement 2567711679 int 3
                config page2.visuElement 494569607 long 0xFF00FF00
                cycle
                set Page 1
                cycle
                set Page 0
                cycle
                """).cycles();
        String line = "line 317 117 481 199 color=#0000FF";
        String polygon = "polygon 3 301,101 493,101 397,197 fill=#00FF00";
        assertTrue(has(cycles.get(0), line) && !has(cycles.get(0), polygon), cycles.get(0).toString());
        List<String> switched = cycles.get(1);
        // The invalidation and the background rect come in the same cycle as the new child.
        assertTrue(has(switched, "invalid all") && has(switched, "rect 0 0 500 200 fill=#FFFFFF"), switched.toString());
        assertTrue(has(switched, polygon) && !has(switched, line), switched.toString());
        assertTrue(has(cycles.get(2), line) && !has(cycles.get(2), polygon), cycles.get(2).toString());
    }

    // the group paints its children scaled into its rectangle, Tab finds the focus among them by their ids,
    // and the group hands a click on to the child under the mouse
    @Test
    void groupPaintsItsChildrenAndHandsThemTheInput() throws Exception {
        // Cycles are 0 initial, 1 and 2 from the cycle 2 after Tab, then the press and the
        // release. 180,290 lies inside the button's text box 143..216 by 252..324.
        HostRun run = new HostRun("""
                var Flag BOOL FALSE
                config elementTrend 1649127785 int 20
                config elementTrend 357335551 int 250
                config elementTrend 2422045748 int 200
                config elementTrend 2134141914 int 100
                config elementTrend 3783246333 elements parts.visualElement parts.webVisuElement
                config elementTrend 157864806 ids 1 2
                config elementTrend 3990508630 int 2
                config parts.visualElement 2422045748 int 50
                config parts.visualElement 2134141914 int 50
                config parts.visualElement 2341735680 long 0xFF0000FF
                config parts.webVisuElement 1649127785 int 60
                config parts.webVisuElement 2422045748 int 40
                config parts.webVisuElement 2134141914 int 40
                config parts.webVisuElement 390574330 string Go
                config parts.inputSwitch6 1 var Flag
                cycle
                key 9
                cycle 2
                down 180 290
                cycle
                up 180 290
                cycle
                """);
        List<List<String>> cycles = run.cycles();
        // The 50 x 50 line child spans 20..121 by 250..350 in the 200 x 100 group, about twice its
        // configured size.
        assertTrue(has(cycles.get(0), "line 20 250 121 350 color=#0000FF"), cycles.get(0).toString());
        assertTrue(has(cycles.get(0), "text 143 252 216 324 \"Go\""), cycles.get(0).toString());
        // The group's own placeholder text is not painted.
        assertFalse(has(cycles.get(0), "text 20 250 220 350 \"Will be a Group\""), cycles.get(0).toString());
        // Cycle 1 is the first after Tab, and the focus frame lies on the button child.
        assertTrue(has(cycles.get(1), "rect 145 254 216 324 fill=none frame=#0000FF"), cycles.get(1).toString());
        assertEquals(Boolean.TRUE, run.value("Flag"));
    }

    // the tooltip of the element under the mouse, formatted with its variable; none outside the element
    @Test
    void tooltipShowsTheFormattedTextOfTheElementUnderTheMouse() throws Exception {
        // 25,195 is inside the triangle's 20..120 by 140..200 box but left of its edge, which is
        // near x 66 at that height, so it gets no tooltip. 70,150 is inside the triangle. The %d
        // is filled from Speed, 42.
        List<List<String>> cycles = new HostRun("""
                var Speed INT 42
                config visuElement 1602607585 points 20,140 120,140 70,200
                config visuElement 2567711679 int 3
                config visuElement 571893170 string Speed %d
                config visuElement 4168582468 string Speed
                config visuElement 2589246937 int 1
                cycle
                move 25 195
                cycle
                move 70 150
                cycle
                """).cycles();
        // No command in this cycle may contain Speed at all.
        assertFalse(cycles.get(1).stream().anyMatch(command -> command.contains("Speed")), cycles.get(1).toString());
        assertTrue(cycles.get(2).stream().anyMatch(command -> command.contains("\"Speed 42\"")), cycles.get(2).toString());
    }
}
