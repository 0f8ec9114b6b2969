package _3s.codesys.webvisu.__generated.visuelembase;

import static _3s.codesys.host.HostRun.has;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import _3s.codesys.host.HostRun;
import java.io.IOException;
import java.util.List;
import org.junit.jupiter.api.Test;

// The rules of the paint path the elements rest on, seen in the host's paint commands: the renderer's
// offset, scaling and clipping, the element's text in the client's language, a text variable printed.
class PaintPathTest {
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

    /**
     * Booleans go in as "true" or "false".
     */
    private static String frame(int align, boolean clip) {
        return FRAME.replace("ALIGN", "" + align).replace("CLIP", "" + clip);
    }

    @Test
    void frameMovesScalesAndClipsItsVisualization() throws IOException {
        // fixed: moved to the frame's inside, unscaled; the line beyond the frame is dropped when clipped
        List<String> fixed = new HostRun(frame(2, true)).cycles().get(0);
        // Fixed: the sub's 0,0 lands at 101,101, which is the frame's 100 plus its border of 1, so
        // the square 0..40 covers 101..141.
        assertTrue(has(fixed, "polygon 4 101,101 141,101 141,141 101,141 fill=#00FF00"));
        assertFalse(has(fixed, "line 181 181 201 201"));
        List<String> unclipped = new HostRun(frame(2, false)).cycles().get(0);
        assertTrue(has(unclipped, "line 181 181 201 201 color=#0000FF"));
        // anisotropic: sub (100 x 100) stretched into the frame's 48 x 48 inside
        List<String> scaled = new HostRun(frame(1, true)).cycles().get(0);
        assertTrue(has(scaled, "polygon 4 101,101 120,101 120,120 101,120 fill=#00FF00"));
        assertTrue(has(scaled, "line 139 139 149 149 color=#0000FF"));
    }

    @Test
    void labelKeepsItsTextAndTakesTheClientsLanguage() throws IOException {
        // no text id: the configured text; a text id: its text in the visualization's text list, in the
        // client's language, else the default text
        List<String> plain = new HostRun(LABEL.replace("TEXT", "Hello") + "cycle\n").cycles().get(0);
        // With no text id, the configured Hello prints as it is.
        assertTrue(has(plain, "text 20 20 220 60 \"Hello\""));
        HostRun translated = new HostRun(LABEL.replace("TEXT", "Hello") + """
                config visualElement 823443203 string Stop
                cycle
                """);
        assertTrue(has(translated.cycles().get(0), "text 20 20 220 60 \"Stop\""));
        // The text id's text follows the client's language to German and back to English.
        assertTrue(translated.read("language de\ncycle").contains("text 20 20 220 60 \"Halt\""));
        assertTrue(translated.read("language en\ncycle").contains("text 20 20 220 60 \"Stop\""));
        // a dynamic text (text list and id): the default text, then the text in the client's language
        HostRun run = new HostRun(LABEL.replace("TEXT", "Hello") + """
                config visualElement 2114174855 string Application
                config visualElement 3774423699 string Speed
                cycle
                """);
        // Cycle 0 has no language set, so the default text Speed shows.
        assertTrue(has(run.cycles().get(0), "text 20 20 220 60 \"Speed\""));
        assertTrue(run.read("language de\ncycle").contains("text 20 20 220 60 \"Drehzahl\""));
    }

    @Test
    void textVariableIsPrintedIntoTheText() throws IOException {
        List<String> first = new HostRun(LABEL.replace("TEXT", "Speed %d rpm") + """
                config visualElement 2477733581 string Speed
                config visualElement 2589246937 int 1
                cycle
                """).cycles().get(0);
        // %d takes Speed's 42.
        assertTrue(has(first, "text 20 20 220 60 \"Speed 42 rpm\""));
    }
}
