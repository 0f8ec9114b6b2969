package _3s.codesys.webvisu.__generated.visuelembase;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import _3s.codesys.host.Host;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

// The rules of the paint path the elements rest on, seen in the host's paint commands: the renderer's
// offset, scaling and clipping, the element's text in the client's language, a text variable printed.
class PaintPathTest {
    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    private Host host;

    // a frame at 100,100 (50 x 50, border 1) showing the visualization sub: a green square 0..40 and a
    // blue line 80,80..100,100 (sub is 100 x 100); ALIGN 0 isotropic, 1 anisotropic, 2 fixed
    private static final String FRAME = """
            config frameElement 1547928903 visus sub
            config frameElement 87295452 int 1
            config frameElement 1649127785 int 100
            config frameElement 357335551 int 100
            config frameElement 2422045748 int 50
            config frameElement 2134141914 int 50
            config frameElement 3549563837 int ALIGN
            config frameElement 1165035537 bool CLIP
            config sub.visuElement 564465120 int 0
            config sub.visuElement 1602607585 points 0,0 40,0 40,40 0,40
            config sub.visuElement 2567711679 int 4
            config sub.visuElement 494569607 long 0xFF00FF00
            config sub.visualElement 1649127785 int 80
            config sub.visualElement 357335551 int 80
            config sub.visualElement 2422045748 int 20
            config sub.visualElement 2134141914 int 20
            config sub.visualElement 2341735680 long 0xFF0000FF
            cycle
            """;

    // a line 20,20..220,60 with the text TEXT (and the settings that follow)
    private static final String LABEL = """
            var Speed INT 42
            config visualElement 1649127785 int 20
            config visualElement 357335551 int 20
            config visualElement 2422045748 int 200
            config visualElement 2134141914 int 40
            config visualElement 390574330 string TEXT
            """;

    // the paint commands of each cycle
    private List<List<String>> run(String input) throws IOException {
        buffer.reset();
        host = new Host(Path.of("stubs", "textlists.txt"), new PrintStream(buffer, true, StandardCharsets.UTF_8));
        for (String line : input.split("\n")) {
            host.execute(line);
        }
        List<List<String>> cycles = new ArrayList<>();
        for (String line : buffer.toString(StandardCharsets.UTF_8).split("\n")) {
            if (line.startsWith("cycle ")) {
                cycles.add(new ArrayList<>());
            } else if (!cycles.isEmpty()) {
                cycles.get(cycles.size() - 1).add(line.trim());
            }
        }
        return cycles;
    }

    private static boolean has(List<String> commands, String start) {
        return commands.stream().anyMatch(c -> c.startsWith(start));
    }

    private static String frame(int align, boolean clip) {
        return FRAME.replace("ALIGN", "" + align).replace("CLIP", "" + clip);
    }

    @Test
    void frameMovesScalesAndClipsItsVisualization() throws IOException {
        // fixed: moved to the frame's inside, unscaled; the line beyond the frame is dropped when clipped
        List<String> fixed = run(frame(2, true)).get(0);
        assertTrue(has(fixed, "polygon 4 101,101 141,101 141,141 101,141 fill=#00FF00"));
        assertFalse(has(fixed, "line 181 181 201 201"));
        List<String> unclipped = run(frame(2, false)).get(0);
        assertTrue(has(unclipped, "line 181 181 201 201 color=#0000FF"));
        // anisotropic: sub (100 x 100) stretched into the frame's 48 x 48 inside
        List<String> scaled = run(frame(1, true)).get(0);
        assertTrue(has(scaled, "polygon 4 101,101 120,101 120,120 101,120 fill=#00FF00"));
        assertTrue(has(scaled, "line 139 139 149 149 color=#0000FF"));
    }

    @Test
    void labelKeepsItsTextAndTakesTheClientsLanguage() throws IOException {
        // no text id: the configured text; a text id: its text in the visualization's text list
        List<String> plain = run(LABEL.replace("TEXT", "Hello") + "cycle\n").get(0);
        assertTrue(has(plain, "text 20 20 220 60 \"Hello\""));
        List<String> translated = run(LABEL.replace("TEXT", "Hello") + """
                config visualElement 823443203 string Stop
                cycle
                """).get(0);
        assertTrue(has(translated, "text 20 20 220 60 \"Stop\""));
        // a dynamic text (text list and id): the default text, then the text in the client's language
        List<String> english = run(LABEL.replace("TEXT", "Hello") + """
                config visualElement 2114174855 string Application
                config visualElement 3774423699 string Speed
                cycle
                """).get(0);
        assertTrue(has(english, "text 20 20 220 60 \"Speed\""));
        host.ctx.Visuelembase.cycleHandler.getClientData(host.runtime.GetClientId(0)).context.language = "de";
        host.execute("cycle");
        assertTrue(buffer.toString(StandardCharsets.UTF_8).contains("text 20 20 220 60 \"Drehzahl\""));
    }

    @Test
    void textVariableIsPrintedIntoTheText() throws IOException {
        List<List<String>> cycles = run(LABEL.replace("TEXT", "Speed %d rpm") + """
                config visualElement 2477733581 string Speed
                config visualElement 2589246937 int 1
                cycle
                set Speed 43
                cycle
                """);
        assertTrue(has(cycles.get(0), "text 20 20 220 60 \"Speed 42 rpm\""));
        assertTrue(has(cycles.get(1), "text 20 20 220 60 \"Speed 43 rpm\""));
    }

    @Test
    void colourToggleKeepsTheElementsNormalColours() throws IOException {
        // a green triangle (red in alarm) with only the toggle bound: green, then red
        List<List<String>> cycles = run("""
                var Alarm BOOL FALSE
                config visuElement 564465120 int 0
                config visuElement 1602607585 points 20,140 120,140 70,200
                config visuElement 2567711679 int 3
                config visuElement 494569607 long 0xFF00FF00
                config visuElement 135947015 long 0xFFFF0000
                bind visuElement 1999528970 Alarm
                cycle
                set Alarm TRUE
                cycle
                """);
        assertTrue(has(cycles.get(0), "polygon 3 20,140 120,140 70,200 fill=#00FF00"));
        assertTrue(has(cycles.get(1), "polygon 3 20,140 120,140 70,200 fill=#FF0000"));
    }
}
