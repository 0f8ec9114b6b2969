// Stand-in for the CODESYS runtime: the host program. It does the runtime's part: builds the application
// (__GlobalContext), hands it the visualization services (__VisualizationInstanceClass), gives the elements
// their configuration and their bound PLC variables by member id, connects one client, queues the client's
// events and runs Plc_prg each cycle, printing what the cycle painted.
//
// Commands, one per line, from the file given as argument or standard input ('#' starts a comment):
//   var NAME TYPE VALUE          define a PLC variable (BOOL, INT, DINT, UDINT, DWORD, REAL, STRING, TIME, ...)
//   config ELEMENT ID KIND VALUE give the element (Plc_prg field) a member value; KIND: int, long, bool, real,
//                                string (the rest of the line), points (x,y x,y ...), var NAME (the variable's
//                                handle), limits MIN MAX (input checks), zones LOW,HIGH,COLOR ... (meter
//                                zones), cells N (N cell elements showing 0..N-1), columns N ROWS WIDTH (a
//                                table's N columns of WIDTH pixels, each with ROWS cells; the cell of column c,
//                                row r shows cCrR), callback (the application's callback of a table: prints each
//                                call as a "call" line), visus NAME ... (a frame's child visualizations, made by
//                                NAME; ELEMENT NAME.FIELD is an element of one), elements ELEMENT ... (a group's
//                                child elements), ids N ... (an element's id array, e.g. a group's child ids)
//   bind ELEMENT ID VAR          send the variable's value to the element's member every cycle
//   down X Y | up X Y | move X Y mouse button down / up / move at X Y
//   key CODE [shift]             key down and key up (CODE: the key code, e.g. 9 Tab, 13 Return, 37-40 arrows)
//   editbox TEXT                 the client's editbox closed with TEXT (the rest of the line)
//   set VAR VALUE                write the variable
//   language CODE                set the client's language (after the first cycle): its texts in the text
//                                lists, else the default texts
//   plot ELEMENT CURSOR T,T,.. NAME=V,V,.. ...  hand a trace its data through its plot library: the sample
//                                times, one series per NAME, and the cursor time
//   cycle [N]                    run N cycles (default 1), printing each cycle's paint commands
//   quit                         stop
// Before the first command that is not var, config or bind, the elements get their configuration
// (CreateAnimationInstances, CreateMultipleUsageInstances, SetValuesGeneric), the visualization (Plc_prg) is
// initialised and the client connects (its first event: the client configuration naming the visualization).
package _3s.codesys.host;

import _3s.codesys.convertedieccode.IGenericGetterProvider;
import _3s.codesys.visugenerated.IComplexElementCall;
import _3s.codesys.visugenerated.IVisuOnlineVariable;
import _3s.codesys.visugenerated.IVisu_InputChecks;
import _3s.codesys.visugenerated.IVisualElementIEC;
import _3s.codesys.visugenerated.IVisualElementIECGenericAccess;
import _3s.codesys.visugenerated.IVisualisationIEC;
import _3s.codesys.visuinterfaceextensions.trace.IVisu_FbPlotLib;
import _3s.codesys.webvisu.__generated.Plc_prg;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.__publicaccess.__VisualizationInstanceClass;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.EventData;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelemmeter.ZoneEntry;
import _3s.codesys.webvisu.__generated.visuelemswincontrols.ElementCallInfo;
import _3s.codesys.webvisu.__generated.visuelemswincontrols.SwinControlElement;
import _3s.codesys.webvisu.__generated.visuelemswincontrols.TableColumn;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Map;

public class Host {
    public final __GlobalContext ctx;
    public final __VisualizationInstanceClass runtime;
    private final PrintStream out;
    // element (Plc_prg field name) -> member id -> value
    private final Map<String, Hashtable<Long, Object>> configuration = new LinkedHashMap<>();
    // element -> member id -> variable name
    private final Map<String, Map<Long, String>> bindings = new LinkedHashMap<>();
    // the child visualizations (kind visus) by name
    private final Map<String, Plc_prg> visualizations = new LinkedHashMap<>();
    private long clientId;
    private boolean started;
    private int cycleCount;
    private boolean pointerMoved;
    private String lastTooltip = "";

    public Host(Path textListFile, PrintStream out) throws IOException {
        this.out = out;
        ctx = new __GlobalContext();
        runtime = new __VisualizationInstanceClass(ctx, textListFile);
        ctx.__theglobalvisualizationinstance__ = runtime;
    }

    public static void main(String[] args) throws IOException {
        Reader input = args.length > 0 ? Files.newBufferedReader(Path.of(args[0]), StandardCharsets.UTF_8)
                : new InputStreamReader(System.in, StandardCharsets.UTF_8);
        new Host(Path.of("stubs", "textlists.txt"), System.out).run(new BufferedReader(input));
    }

    public void run(BufferedReader input) throws IOException {
        String line;
        while ((line = input.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            if (!execute(line)) {
                break;
            }
        }
    }

    // executes one command; false for quit
    public boolean execute(String line) {
        String[] words = line.split("\\s+");
        String command = words[0];
        switch (command) {
        case "var":
            runtime.DefineVariable(words[1], words[2], rest(line, 3));
            return true;
        case "config":
            configuration.computeIfAbsent(words[1], k -> new Hashtable<>()).put(Long.parseLong(words[2]),
                    value(words[3], rest(line, 4)));
            return true;
        case "bind":
            bindings.computeIfAbsent(words[1], k -> new LinkedHashMap<>()).put(Long.parseLong(words[2]), words[3]);
            return true;
        case "quit":
            return false;
        default:
            break;
        }
        start();
        switch (command) {
        case "down":
            queueMouse(ctx.Cmpvisuhandler.EventType.mouseDown, words);
            break;
        case "up":
            queueMouse(ctx.Cmpvisuhandler.EventType.mouseUp, words);
            break;
        case "move":
            queueMouse(ctx.Cmpvisuhandler.EventType.mouseMove, words);
            pointerMoved = true;
            break;
        case "key":
            long modifiers = words.length > 2 && words[2].equals("shift")
                    ? ctx.Visuelembase.VisuConstants.shiftModifier : 0L;
            queue(ctx.Cmpvisuhandler.EventType.keyDown, Long.parseLong(words[1]), modifiers, null);
            queue(ctx.Cmpvisuhandler.EventType.keyUp, Long.parseLong(words[1]), modifiers, null);
            break;
        case "editbox":
            queue(ctx.Cmpvisuhandler.EventType.editboxResult, 1L, 0L, stringData(rest(line, 1)));
            break;
        case "set":
            if (runtime.Visu_FctWriteValueIfValidConverted(rest(line, 2), variable(words[1]), null)
                    != ctx.GetEditboxSuccessValue()) {
                throw new IllegalArgumentException("not a value of " + words[1] + ": " + rest(line, 2));
            }
            break;
        case "language":
            // the runtime sets the client's language in its client data, made in the client's first cycle, and
            // has the client painted again in it
            ClientData client = ctx.Visuelembase.cycleHandler.getClientData(clientId);
            if (client == null) {
                throw new IllegalArgumentException("no client data before the first cycle: " + line);
            }
            client.context.language = words[1];
            ctx.Visuelembase.requestFullUpdate(client, null, ctx);
            break;
        case "plot":
            // the trace's recorded data through its plot library, as the runtime hands it in
            IVisu_FbPlotLib plotLib = (IVisu_FbPlotLib) ((IGenericGetterProvider) element(words[1])).GetValueGeneric("m_plotlib");
            String[] names = new String[words.length - 4];
            float[][] values = new float[names.length][];
            for (int s = 0; s < names.length; s++) {
                String[] series = words[4 + s].split("=");
                names[s] = series[0];
                String[] samples = series[1].split(",");
                values[s] = new float[samples.length];
                for (int i = 0; i < samples.length; i++) {
                    values[s][i] = Float.parseFloat(samples[i]);
                }
            }
            plotLib.SetData(Arrays.stream(words[3].split(",")).mapToLong(Long::parseLong).toArray(), names, values, ctx);
            plotLib.SetCursorTime(Long.parseLong(words[2]), ctx);
            break;
        case "cycle":
            int count = words.length > 1 ? Integer.parseInt(words[1]) : 1;
            for (int i = 0; i < count; i++) {
                cycle();
            }
            break;
        default:
            throw new IllegalArgumentException("unknown command: " + line);
        }
        return true;
    }

    // the runtime's start: the elements' configuration, the visualization's Initialize, then one client
    // connects and asks for the visualization
    private void start() {
        if (started) {
            return;
        }
        started = true;
        for (String name : configuration.keySet()) {
            Hashtable<Long, Object> values = new Hashtable<>(configuration.get(name));
            values.putAll(boundValues(name));
            IVisualElementIECGenericAccess element = (IVisualElementIECGenericAccess) element(name);
            element.CreateAnimationInstances(values, ctx);
            element.CreateMultipleUsageInstances(values, ctx);
            element.SetValuesGeneric(values);
        }
        ctx.Plc_prg.Initialize(null, ctx);
        clientId = runtime.ConnectClient();
        byte[] name = stringData(ctx.Plc_prg.GetName(false, ctx));
        byte[] data = new byte[4 + name.length];
        long tag = ctx.Cmpvisuhandler.EventType.startVisuTag;
        for (int i = 0; i < 4; i++) {
            data[i] = (byte) (tag >> (8 * i));
        }
        System.arraycopy(name, 0, data, 4, name.length);
        queue(ctx.Cmpvisuhandler.EventType.clientConfiguration, 0L, 0L, data);
    }

    // one PLC cycle: the bound variables to the elements, Plc_prg, then the client's paint commands
    private void cycle() {
        for (String name : bindings.keySet()) {
            ((IVisualElementIECGenericAccess) element(name)).SetValuesGeneric(boundValues(name));
        }
        ctx.Plc_prg.run(ctx);
        cycleCount++;
        out.println("cycle " + cycleCount);
        ClientData clientData = ctx.Visuelembase.cycleHandler.getClientData(clientId);
        if (clientData != null) {
            for (String command : clientData.drawContext.commands) {
                out.println("  " + command);
            }
        }
        // the runtime shows the tooltip of the element under the pointer (once the pointer moved) when it changes
        String tooltip = pointerMoved ? new __IecString(ctx.Plc_prg.GetTooltip(ctx)).GetString() : "";
        if (!tooltip.isEmpty() && !tooltip.equals(lastTooltip)) {
            out.println("  tooltip \"" + tooltip.replace("\r\n", "\\n") + "\"");
        }
        lastTooltip = tooltip;
    }

    private Hashtable<Long, Object> boundValues(String name) {
        Hashtable<Long, Object> values = new Hashtable<>();
        for (Map.Entry<Long, String> binding : bindings.getOrDefault(name, Map.of()).entrySet()) {
            values.put(binding.getKey(), variable(binding.getValue()).GetValue());
        }
        return values;
    }

    // a field of Plc_prg, or NAME.FIELD: a field of the child visualization NAME (made on first use)
    private Object element(String name) {
        String[] path = name.split("\\.", 2);
        try {
            return Plc_prg.class.getField(path[path.length - 1])
                    .get(path.length > 1 ? visualization(path[0]) : ctx.Plc_prg);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw new IllegalArgumentException("no element " + name + " in Plc_prg", e);
        }
    }

    // a child visualization (of a frame) by name, as the runtime builds it
    private Plc_prg visualization(String name) {
        return visualizations.computeIfAbsent(name, k -> new Plc_prg(ctx));
    }

    private IVisuOnlineVariable variable(String name) {
        IVisuOnlineVariable variable = runtime.GetVariable(name);
        if (variable == null) {
            throw new IllegalArgumentException("no variable " + name);
        }
        return variable;
    }

    private Object value(String kind, String text) {
        String[] items = text.split("\\s+");
        switch (kind) {
        case "int":
            return Integer.decode(text);
        case "long":
            return Long.decode(text);
        case "bool":
            return Boolean.parseBoolean(text);
        case "real":
            return Float.parseFloat(text);
        case "string":
            return text;
        case "var":
            return variable(text);
        case "limits":
            double minimum = Double.parseDouble(items[0]);
            double maximum = Double.parseDouble(items[1]);
            return new IVisu_InputChecks() {
                public double GetMinimum() {
                    return minimum;
                }

                public double GetMaximum() {
                    return maximum;
                }
            };
        case "points":
            Point[] points = new Point[items.length];
            for (int i = 0; i < items.length; i++) {
                String[] xy = items[i].split(",");
                points[i] = new Point(ctx);
                points[i].x = Short.parseShort(xy[0]);
                points[i].y = Short.parseShort(xy[1]);
            }
            return points;
        case "zones":
            ZoneEntry[] entries = new ZoneEntry[items.length];
            for (int i = 0; i < items.length; i++) {
                String[] zone = items[i].split(",");
                entries[i] = new ZoneEntry(ctx);
                entries[i].lower = Float.parseFloat(zone[0]);
                entries[i].upper = Float.parseFloat(zone[1]);
                entries[i].color = Long.decode(zone[2]);
            }
            return entries;
        case "visus":
            return Arrays.stream(items).map(this::visualization).toArray(IVisualisationIEC[]::new);
        case "elements":
            return Arrays.stream(items).map(this::element).toArray(IVisualElementIEC[]::new);
        case "ids":
            short[] ids = new short[items.length];
            for (int i = 0; i < items.length; i++) {
                ids[i] = Short.parseShort(items[i]);
            }
            return ids;
        case "cells":
            return cells(Integer.parseInt(text), "");
        case "columns":
            TableColumn[] columns = new TableColumn[Integer.parseInt(items[0])];
            for (int c = 0; c < columns.length; c++) {
                columns[c] = new TableColumn(ctx);
                columns[c].cells = cells(Integer.parseInt(items[1]), "c" + c + "r");
                columns[c].cellCount = (short) columns[c].cells.length;
                columns[c].visibleCount = columns[c].cellCount;
                columns[c].width = Short.parseShort(items[2]);
            }
            return columns;
        case "callback":
            return (IComplexElementCall) (element, visualisation, callInfo, context) -> {
                ElementCallInfo info = (ElementCallInfo) callInfo;
                out.println("  call kind=" + info.callKind + " first=" + info.firstIndex + " last=" + info.lastIndex
                        + " set=" + info.isSet + " column=" + info.column + " row=" + info.row + " state=" + info.eventState);
            };
        default:
            throw new IllegalArgumentException("unknown value kind: " + kind);
        }
    }

    private void queueMouse(long type, String[] words) {
        long x = Long.parseLong(words[1]) & 0xFFFFL;
        long y = Long.parseLong(words[2]) & 0xFFFFL;
        queue(type, (x << 16) + y, 0L, null);
    }

    private void queue(long type, long param1, long param2, byte[] data) {
        EventData event = new EventData(ctx);
        event.type = type;
        event.param1 = param1;
        event.param2 = param2;
        event.data = data;
        event.dataSize = data == null ? 0L : data.length;
        runtime.QueueEvent(clientId, event);
    }

    // cell elements as the runtime builds them for a table, each configured with its text (PREFIX and its index)
    private SwinControlElement[] cells(int count, String prefix) {
        SwinControlElement[] cells = new SwinControlElement[count];
        for (int i = 0; i < count; i++) {
            cells[i] = new SwinControlElement(ctx);
            Hashtable<Long, Object> values = new Hashtable<>();
            values.put(390574330L, prefix + i);
            cells[i].SetValuesGeneric(values);
        }
        return cells;
    }

    // a text as event data: its characters as bytes, NUL terminated
    private static byte[] stringData(String text) {
        return (text + "\0").getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String rest(String line, int words) {
        String[] parts = line.trim().split("\\s+", words + 1);
        return parts.length > words ? parts[words] : "";
    }
}
