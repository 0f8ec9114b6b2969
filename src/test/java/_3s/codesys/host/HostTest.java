package _3s.codesys.host;

import static _3s.codesys.host.HostRun.has;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.Test;

// The start and the cycles through the host program, as the README runs it.
class HostTest {

    // the README's example: every configured element paints in the first cycle; the click toggles Flag, the
    // bound Label reaches the element
    @Test
    void sampleStartsPaintsTheConfiguredElementsAndWritesTheInputs() throws IOException {
        HostRun run = new HostRun(Files.readString(Path.of("stubs", "sample.txt")));
        List<List<String>> cycles = run.cycles();
        List<String> first = cycles.get(0);
        assertTrue(has(first, "line 20 20 220 60 color=#0000FF width=2"), first.toString());
        assertTrue(has(first, "polygon 3 20,140 120,140 70,200 fill=#00FF00 frame=#000000"), first.toString());
        assertTrue(has(first, "image 20 80 179 109 \"Application.Motor\""), first.toString());
        // Flag is TRUE only if the sample's click went through the switch.
        assertEquals(Boolean.TRUE, run.value("Flag"));
        // Cycles are counted from 0 in printed order, so 6 is the seventh.
        assertTrue(has(cycles.get(6), "image 20 80 179 109 \"Application.Pump\""), cycles.get(6).toString());
    }

    // the runtime gives each element that sets a font its own font (CreateMultipleUsageInstances): one
    // element's font leaves the others' default font alone
    @Test
    void fontOfOneElementLeavesTheOthersAlone() throws IOException {
        List<String> first = new HostRun("""
                config visuElement2 1649127785 int 20
                config visuElement2 357335551 int 80
                config visuElement2 2422045748 int 160
                config visuElement2 2134141914 int 30
                config visuElement2 390574330 string Big
                config visuElement2 1603690730 string Arial
                config visuElement2 4253639993 int 20
                config visuElement 564465120 int 0
                config visuElement 1602607585 points 20,140 120,140 70,200
                config visuElement 2567711679 int 3
                config visuElement 390574330 string Small
                cycle
                """).cycles().get(0);
        assertTrue(has(first, "text 20 80 179 109 \"Big\" font=Arial size=20"), first.toString());
        // visuElement sets no font, so its empty font and size 0 show that visuElement2's Arial 20
        // did not carry over.
        assertTrue(has(first, "text 20 140 121 201 \"Small\" font= size=0"), first.toString());
    }

    // IEC assignment truncates at the capacity: the element's STRING (80) keeps the first 80 characters of a
    // longer bound STRING(120)
    @Test
    void boundTextIsTruncatedAtTheElementsStringCapacity() throws IOException {
        // 100 characters: more than the element's 80, but within the bound STRING(120).
        String digits = "0123456789".repeat(10);
        HostRun run = new HostRun("""
                var Label STRING(120) Motor
                config visuElement2 1649127785 int 20
                config visuElement2 357335551 int 80
                config visuElement2 2422045748 int 160
                config visuElement2 2134141914 int 30
                bind visuElement2 84334746 Label
                cycle
                set Label %s
                cycle
                """.formatted(digits));
        // Cycle 1 is the one after the set, and only the first 80 digits may appear.
        assertTrue(has(run.cycles().get(1), "image 20 80 179 109 \"Application." + digits.substring(0, 80) + "\""),
                run.cycles().get(1).toString());
    }
}
