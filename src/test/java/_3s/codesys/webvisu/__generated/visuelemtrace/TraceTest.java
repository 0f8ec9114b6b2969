package _3s.codesys.webvisu.__generated.visuelemtrace;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import _3s.codesys.host.HostRun;
import org.junit.jupiter.api.Test;

// The trace (TraceElement2) as the host drives it: data handed in through its plot library (GetValueGeneric
// "m_plotlib"), the axis system with ticks and labels, the series as lines, the ruler and the tooltip under
// the pointer; then the graph's draw styles, limit pens and the axis flags' auto-range and scrolling.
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
    // four samples 10 ms apart: 10 and 70 at x 70 and 176, 20 and 50 at x 283 and 389
    private static final String FOUR = "plot traceElement2 0 0,10,20,30 a=10,70,20,50";

    private PlotController graphConfig() {
        return run.host.ctx.Plc_prg.traceElement2.plotController;
    }

    @Test
    void dataHandedInPaintsAxesWithTicksAndLabelsAndSeriesAsLines() throws Exception {
        run = new HostRun(TRACE);
        String axesOnly = run.read("cycle");
        assertTrue(axesOnly.contains("line 70 194 389 194 color=#000000"), axesOnly);
        assertFalse(axesOnly.contains("polyline 20"), axesOnly);

        String out = run.read(DATA + "\ncycle");
        // the axes, a tick on each, a time label under the x axis and a value label left of the y axis
        assertTrue(out.contains("line 70 194 389 194 color=#000000"), out);
        assertTrue(out.contains("line 70 194 70 20 color=#000000"), out);
        assertTrue(out.contains("line 70 194 70 197 color=#000000"), out);
        assertTrue(out.contains("line 70 194 67 194 color=#000000"), out);
        assertTrue(out.contains("\"T#0ms\" font=Arial size=10"), out);
        assertTrue(out.contains("\"80\" font=Arial size=10"), out);
        // both series as lines over the whole plot area (time 0..1900, values 0..95)
        assertTrue(out.contains("polyline 20 70,102 87,78 104,57 120,41 137,31 154,30 171,36 188,49 204,69 221,92 238,116"
                + " 255,139 271,158 288,171 305,176 322,173 339,162 355,145 372,123 389,99 color=#00FFFF"), out);
        assertTrue(out.contains("polyline 20 70,194 87,185 104,176 120,167 137,157 154,148 171,139 188,130 204,121"
                + " 221,112 238,102 255,93 271,84 288,75 305,66 322,57 339,47 355,38 372,29 389,20 color=#00FFFF"), out);
    }

    @Test
    void pointerMoveOverThePlotGivesTheTooltipWithTheValuesUnderIt() throws Exception {
        run = new HostRun(TRACE + DATA + "\ncycle");
        String out = run.read("move 200 100\ncycle");
        // the ruler follows the pointer, the cursor marker stands at 500 ms
        assertTrue(out.contains("line 200 20 200 195 color=#C0C0C0"), out);
        assertTrue(out.contains("line 154 20 154 195 color=#000000"), out);
        // x 200 is 774 ms: the samples at 800 ms; the trigger block shows the samples at 500 ms
        assertTrue(out.contains("tooltip \"Trigger : T#500ms\\ntemp : 89.8\\nlevel : 25.0\\n\\n"
                + "Cursor : T#774ms\\ntemp : 68.3\\nlevel : 40.0\\n\""), out);
        out = run.read("move 300 100\ncycle");
        assertTrue(out.contains("Cursor : T#1s370ms\\ntemp : 10.0\\nlevel : 70.0\\n\""), out);
        // without a cursor time there is no tooltip
        out = run.read(DATA.replace(" 500 ", " 0 ") + "\nmove 250 100\ncycle");
        assertFalse(out.contains("tooltip"), out);
    }

    @Test
    void drawStylesCrossesStepsAndFilled() throws Exception {
        run = new HostRun(TRACE + FOUR + "\ncycle");
        graphConfig().drawStyle = 2;
        String out = run.read("cycle");
        assertTrue(out.contains("line 68 192 72 196 color=#00FFFF"), out);
        assertTrue(out.contains("line 72 192 68 196 color=#00FFFF"), out);
        assertTrue(out.contains("line 174 18 178 22 color=#00FFFF"), out);
        graphConfig().drawStyle = 4;
        out = run.read("cycle");
        assertTrue(out.contains("line 70 194 176 194 color=#00FFFF"), out);
        assertTrue(out.contains("line 176 194 176 20 color=#00FFFF"), out);
        assertTrue(out.contains("line 176 20 283 20 color=#00FFFF"), out);
        graphConfig().drawStyle = 3;
        out = run.read("cycle");
        assertTrue(out.contains("polygon 4 70,194 176,20 283,165 389,78 fill=#00FFFF"), out);
    }

    @Test
    void limitPensDrawWhatLiesAboveAndBelowTheLimits() throws Exception {
        run = new HostRun(TRACE + "cycle");
        PlotController config = graphConfig();
        config.upperEnabled = true;
        config.upperLimit = 60;
        config.upperPen.colors.frameColor = config.upperPen.colors.fillColor = 0xFFFF0000L;
        config.lowerEnabled = true;
        config.lowerLimit = 15;
        config.lowerPen.colors.frameColor = config.lowerPen.colors.fillColor = 0xFF00FF00L;
        // the segments reaching 70 in the upper pen, the one from 10 in the lower pen, all in the normal pen
        String out = run.read(FOUR + "\ncycle");
        assertTrue(out.contains("line 70 194 176 20 color=#FF0000"), out);
        assertTrue(out.contains("line 176 20 283 165 color=#FF0000"), out);
        assertFalse(out.contains("line 283 165 389 78 color=#FF0000"), out);
        assertTrue(out.contains("line 70 194 176 20 color=#00FF00"), out);
        assertFalse(out.contains("line 176 20 283 165 color=#00FF00"), out);
        assertTrue(out.contains("line 283 165 389 78 color=#00FFFF"), out);
        // filled: the series polygon clipped to each band (60 is y 49, 15 is y 180) in the band's pen
        config.drawStyle = 3;
        out = run.read("cycle");
        assertTrue(out.contains("clip 70 20 390 49\n  polygon 4 70,194 176,20 283,165 389,78 fill=#FF0000"), out);
        assertTrue(out.contains("clip 70 48 390 180\n  polygon 4 70,194 176,20 283,165 389,78 fill=#00FFFF"), out);
        assertTrue(out.contains("clip 70 180 390 195\n  polygon 4 70,194 176,20 283,165 389,78 fill=#00FF00"), out);
    }

    @Test
    void axisFlagsFitOrScrollTheRangesToTheData() throws Exception {
        run = new HostRun(TRACE);
        String out = run.read(FOUR + "\ncycle");
        assertTrue(out.contains("\"10\" font=Arial"), out);
        // fitted: a tenfold series spans the same pixels, the value labels grow tenfold
        out = run.read("plot traceElement2 0 0,10,20,30 a=100,700,200,500\ncycle");
        assertTrue(out.contains("polyline 4 70,194 176,20 283,165 389,78"), out);
        assertTrue(out.contains("\"100\" font=Arial"), out);
        // scrolling x (flag 8) keeps the window's width and ends it at the newest sample
        run.host.ctx.Plc_prg.traceElement2.valueAxis.axisFlags = 8 | 4;
        out = run.read("plot traceElement2 0 0,5,10,15 a=100,700,200,500\ncycle");
        assertTrue(out.contains("polyline 4 70,194 123,20 176,165 230,78"), out);
    }
}
