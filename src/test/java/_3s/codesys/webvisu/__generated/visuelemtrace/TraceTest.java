package _3s.codesys.webvisu.__generated.visuelemtrace;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import _3s.codesys.host.HostRun;
import org.junit.jupiter.api.Test;

// The trace (TraceElement2) as the host drives it: data handed in through its plot library (GetValueGeneric
// "m_plotlib"), the axis system with ticks and labels, the series as lines, the ruler and the tooltip under
// the pointer.
class TraceTest {
    private HostRun run;

    // a trace at 10,10, 400 x 200, with a ruler: its plot area starts at 70,20 and is 320 x 175 pixels
    private static final String TRACE = """
            config traceElement2 1649127785 int 10
            config traceElement2 357335551 int 10
            config traceElement2 2422045748 int 400
            config traceElement2 2134141914 int 200
            config traceElement2 84403240 bool true
            """;
    // two series of 20 samples, 100 ms apart, the cursor at 500 ms
    private static final String DATA = "plot traceElement2 500 0,100,200,300,400,500,600,700,800,900,1000,1100,"
            + "1200,1300,1400,1500,1600,1700,1800,1900 temp=50.0,63.1,74.7,83.7,88.9,89.8,86.4,78.9,68.3,55.6,42.4,"
            + "29.9,19.7,12.8,10.0,11.6,17.5,26.9,38.8,52.0 level=0,5,10,15,20,25,30,35,40,45,50,55,60,65,70,75,80,"
            + "85,90,95";

    @Test
    void dataHandedInPaintsAxesWithTicksAndLabelsAndSeriesAsLines() throws Exception {
        run = new HostRun(TRACE);
        String axesOnly = run.read("cycle");
        // Without data only the axes print; the x axis ends at 389 and lies at y 194, the last
        // pixels of the 320 x 175 area.
        assertTrue(axesOnly.contains("line 70 194 389 194 color=#000000"), axesOnly);

        String out = run.read(DATA + "\ncycle");
        // the axes, a tick on each, a time label under the x axis and a value label left of the y axis
        assertTrue(out.contains("line 70 194 389 194 color=#000000"), out);
        assertTrue(out.contains("line 70 194 70 20 color=#000000"), out);
        // Ticks are 3 pixels long, down from the x axis and left of the y axis.
        assertTrue(out.contains("line 70 194 70 197 color=#000000"), out);
        assertTrue(out.contains("line 70 194 67 194 color=#000000"), out);
        assertTrue(out.contains("\"T#0ms\" font=Arial size=10"), out);
        assertTrue(out.contains("\"80\" font=Arial size=10"), out);
        // both series as lines over the whole plot area (time 0..1900, values 0..95)
        assertTrue(out.contains("polyline 20 70,102 87,78 104,57 120,41 137,31 154,30 171,36 188,49 204,69 221,92 238,116"
                + " 255,139 271,158 288,171 305,176 322,173 339,162 355,145 372,123 389,99 color=#00FFFF"), out);
        // Both series share one value axis 0..95: level 5 sits at 194 - 5 * 174 / 95 ≈ 185, and
        // time 100 at 70 + 100 * 319 / 1900 ≈ 87.
        assertTrue(out.contains("polyline 20 70,194 87,185 104,176 120,167 137,157 154,148 171,139 188,130 204,121"
                + " 221,112 238,102 255,93 271,84 288,75 305,66 322,57 339,47 355,38 372,29 389,20 color=#00FFFF"), out);
    }

    @Test
    void eachSampleIsPlottedOnceFromTheOldestOn() throws Exception {
        run = new HostRun(TRACE);
        // times as a ring buffer holds them, the oldest (0) in the middle: the line runs from it on
        String out = run.read("plot traceElement2 0 300,400,0,100,200 v=30,40,0,10,20\ncycle");
        // The scales follow the data, time 0..400 and values 0..40, so 100,10 lands at 70 + 319 /
        // 4 ≈ 150 and 194 - 174 / 4 ≈ 151.
        assertTrue(out.contains("polyline 5 70,194 150,151 230,107 309,64 389,20 color=#00FFFF"), out);
        // a series with fewer values than times: only the samples it has, each once
        out = run.read("plot traceElement2 0 0,100,200,300 v=10,20\ncycle");
        // Only times 0 and 100 get values, and the two points span the whole area, so the
        // unmatched times do not widen the time scale.
        assertTrue(out.contains("polyline 2 70,194 389,20 color=#00FFFF"), out);
    }

    @Test
    void pointerMoveOverThePlotGivesTheTooltipWithTheValuesUnderIt() throws Exception {
        run = new HostRun(TRACE + DATA + "\ncycle");
        String out = run.read("move 200 100\ncycle");
        // the ruler follows the pointer, the cursor marker stands at 500 ms
        assertTrue(out.contains("line 200 20 200 195 color=#C0C0C0"), out);
        // The cursor at 500 ms is at x 70 + 500 * 319 / 1900 ≈ 154. The pointer at x 200 is (200 -
        // 70) * 1900 / 319 ≈ 774 ms.
        assertTrue(out.contains("line 154 20 154 195 color=#000000"), out);
        // x 200 is 774 ms: the samples at 800 ms; the trigger block shows the samples at 500 ms
        assertTrue(out.contains("tooltip \"Trigger : T#500ms\\ntemp : 89.8\\nlevel : 25.0\\n\\n"
                + "Cursor : T#774ms\\ntemp : 68.3\\nlevel : 40.0\\n\""), out);
        // without a cursor time there is no tooltip
        out = run.read(DATA.replace(" 500 ", " 0 ") + "\nmove 250 100\ncycle");
        // The replace hits only the cursor field, because the times are joined by commas without
        // spaces.
        assertFalse(out.contains("tooltip"), out);
    }
}
