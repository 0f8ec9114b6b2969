// Stand-in for the CODESYS runtime: the services of the visualization runtime the application calls
// (logging, dynamic texts, printf of variables, writing an input value, error texts, dialogs), the PLC
// variable table, and the clients with their event queues.
package _3s.codesys.webvisu.__generated.__publicaccess;

import _3s.codesys.visugenerated.IDialogInterface;
import _3s.codesys.visugenerated.IVisuGlobalContextAccess;
import _3s.codesys.visugenerated.IVisuOnlineVariable;
import _3s.codesys.visugenerated.IVisu_InputChecks;
import _3s.codesys.visugenerated.IVisualisationDialogIEC;
import _3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.EventData;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class __VisualizationInstanceClass {

    // A PLC variable: IEC type and value. The value is held as the runtime hands it to the
    // elements: BOOL Boolean; SINT..DINT, BYTE, WORD, USINT, UINT Integer; UDINT, DWORD, LINT, ULINT,
    // LWORD, TIME, DATE, DT, TOD Long; REAL Float; LREAL Double; STRING, WSTRING String.
    public static class Variable implements IVisuOnlineVariable {
        private final String typeName;
        private Object value;

        public Variable(String typeName, Object value) {
            this.typeName = typeName;
            this.value = value;
        }

        public String GetTypeName() {
            return typeName;
        }

        public Object GetValue() {
            return value;
        }

        public void SetValue(Object value) {
            this.value = value;
        }
    }

    private final IVisuGlobalContextAccess application;
    private final Map<String, Variable> variables = new LinkedHashMap<>();
    private final ArrayList<Long> clientIds = new ArrayList<>();
    private final Map<Long, ArrayDeque<EventData>> events = new HashMap<>();
    // text list -> text id -> language ("" for the default text) -> text
    private final Map<String, Map<String, Map<String, String>>> textLists = new HashMap<>();
    private String language = "";
    private long nextClientId = 1;

    // application: the converted application, whose constants the runtime reads (editbox result codes);
    // textListFile: the dynamic text lists, lines "list;id;language;text" (empty language: the default
    // text, '#' starts a comment); not read if it doesn't exist.
    public __VisualizationInstanceClass(IVisuGlobalContextAccess application, Path textListFile) throws IOException {
        this.application = application;
        if (textListFile != null && Files.exists(textListFile)) {
            for (String line : Files.readAllLines(textListFile, StandardCharsets.UTF_8)) {
                String[] parts = line.split(";", 4);
                if (line.startsWith("#") || parts.length < 4) {
                    continue;
                }
                textLists.computeIfAbsent(parts[0], k -> new HashMap<>())
                        .computeIfAbsent(parts[1], k -> new HashMap<>()).put(parts[2], parts[3]);
            }
        }
    }

    // ---------------------------------------------------------------- clients and events

    public long ConnectClient() {
        long clientId = nextClientId++;
        clientIds.add(clientId);
        events.put(clientId, new ArrayDeque<>());
        return clientId;
    }

    public void QueueEvent(long clientId, EventData event) {
        events.get(clientId).add(event);
    }

    public int GetClientCount() {
        return clientIds.size();
    }

    public long GetClientId(int index) {
        return clientIds.get(index);
    }

    // the next queued event of the client, null when none is queued
    public EventData GetNextEvent(long clientId) {
        ArrayDeque<EventData> queue = events.get(clientId);
        return queue == null ? null : queue.poll();
    }

    // ---------------------------------------------------------------- PLC variables

    // defines a variable of the IEC type with the value given as text (see Visu_FctWriteValueIfValidConverted)
    public void DefineVariable(String name, String typeName, String text) {
        String type = typeName.toUpperCase(Locale.ROOT);
        Object value = parseValue(text, type);
        if (value == null) {
            throw new IllegalArgumentException("not a value of type " + typeName + ": " + text);
        }
        variables.put(name, new Variable(type, value));
    }

    public IVisuOnlineVariable GetVariable(String name) {
        return variables.get(name);
    }

    // ---------------------------------------------------------------- logging

    public int LogMessage(int logClass, int errorId, int infoId, String text) {
        System.err.println("log class=" + logClass + " error=" + errorId + " info=" + infoId + ": " + text);
        return System.err.checkError() ? 1 : 0;
    }

    // ---------------------------------------------------------------- dynamic texts

    public boolean DynamicTextChangeLanguage(__IecString newLanguage) {
        language = newLanguage.GetString();
        for (Map<String, Map<String, String>> list : textLists.values()) {
            for (Map<String, String> texts : list.values()) {
                if (texts.containsKey(language)) {
                    return true;
                }
            }
        }
        return false;
    }

    // the text in the current language, else the default text, else ""
    public String DynamicTextGetTextW(char[] textList, char[] textId) {
        Map<String, String> texts = texts(textList, textId);
        return texts.getOrDefault(language, texts.getOrDefault("", ""));
    }

    public String DynamicTextGetDefaultTextW(char[] textList, char[] textId) {
        return texts(textList, textId).getOrDefault("", "");
    }

    private Map<String, String> texts(char[] textList, char[] textId) {
        return textLists.getOrDefault(new __IecString(textList).GetString(), Map.of())
                .getOrDefault(new __IecString(textId).GetString(), Map.of());
    }

    // ---------------------------------------------------------------- values as text

    // the format with each % placeholder replaced by the variable's value
    public char[] Visu_FctPrintfForVisuStringConverted(char[] format, IVisuOnlineVariable variable) {
        return __IecString.__toCharArray(printf(new __IecString(format).GetString(), variable.GetValue(),
                variable.GetTypeName()));
    }

    public char[] Visu_FctBufferPrintfRealConverted(char[] format, float value) {
        return __IecString.__toCharArray(printf(new __IecString(format).GetString(), value, "REAL"));
    }

    // the value as IEC literal text: TRUE/FALSE, numbers, T#.. for TIME, the text of a STRING
    public String Visu_FctAnyToStringConverted(IVisuOnlineVariable variable) {
        return anyToString(variable.GetValue(), variable.GetTypeName());
    }

    private static String anyToString(Object value, String typeName) {
        if (value instanceof Boolean) {
            return (Boolean) value ? "TRUE" : "FALSE";
        }
        if (typeName.equals("TIME")) {
            return __ConversionFunctions.TIME_TO_STRING((Long) value).GetString();
        }
        return String.valueOf(value);
    }

    // printf as the visualization does it: %d %i %u %x %X %o %b %f %e %g %s %c, flags, width and
    // precision, %t[format] for TIME (d h m s ms) and DATE/DT/TOD (yyyy MM dd HH mm ss ms), %% for %
    private static String printf(String format, Object value, String typeName) {
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < format.length()) {
            char c = format.charAt(i++);
            if (c != '%' || i >= format.length()) {
                out.append(c);
                continue;
            }
            int start = i;
            while (i < format.length() && "-+ 0#".indexOf(format.charAt(i)) >= 0) {
                i++;
            }
            String flags = format.substring(start, i);
            start = i;
            while (i < format.length() && (Character.isDigit(format.charAt(i)) || format.charAt(i) == '.')) {
                i++;
            }
            String widthAndPrecision = format.substring(start, i);
            while (i < format.length() && "lhL".indexOf(format.charAt(i)) >= 0) {
                i++;
            }
            char conversion = i < format.length() ? format.charAt(i++) : '%';
            String spec = "%" + flags + widthAndPrecision;
            String width = widthAndPrecision.contains(".")
                    ? widthAndPrecision.substring(0, widthAndPrecision.indexOf('.')) : widthAndPrecision;
            switch (conversion) {
            case '%':
                out.append('%');
                break;
            case 'd':
            case 'i':
                out.append(String.format(Locale.ROOT, "%" + flags.replace("#", "") + width + "d", toLong(value)));
                break;
            case 'u':
                out.append(String.format(Locale.ROOT, "%" + flags.replace("#", "") + width + "d",
                        toLong(value) & 0xFFFFFFFFL));
                break;
            case 'x':
            case 'X':
            case 'o':
                out.append(String.format(Locale.ROOT, "%" + flags.replace("+", "").replace(" ", "") + width
                        + conversion, toLong(value) & 0xFFFFFFFFL));
                break;
            case 'b':
                out.append(pad(Long.toBinaryString(toLong(value) & 0xFFFFFFFFL), flags, width));
                break;
            case 'f':
            case 'e':
            case 'E':
            case 'g':
            case 'G':
                out.append(String.format(Locale.ROOT, spec + conversion, toDouble(value)));
                break;
            case 'c':
                out.append(pad(String.valueOf((char) toLong(value)), flags, width));
                break;
            case 't':
                String timeFormat = "";
                if (i < format.length() && format.charAt(i) == '[' && format.indexOf(']', i) > i) {
                    timeFormat = format.substring(i + 1, format.indexOf(']', i));
                    i = format.indexOf(']', i) + 1;
                }
                out.append(formatTime(timeFormat, value, typeName));
                break;
            default: // 's' and unknown conversions: the value as text
                out.append(String.format(Locale.ROOT, "%" + flags.replace("0", "").replace("#", "")
                        + widthAndPrecision + "s", anyToString(value, typeName)));
                break;
            }
        }
        return out.toString();
    }

    private static String pad(String text, String flags, String width) {
        return width.isEmpty() ? text : String.format("%" + (flags.contains("-") ? "-" : "") + width + "s", text);
    }

    private static long toLong(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value ? 1L : 0L;
        }
        if (value instanceof Float || value instanceof Double) {
            double real = ((Number) value).doubleValue();
            return real < 0 ? -Math.round(-real) : Math.round(real);
        }
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    private static double toDouble(Object value) {
        return value instanceof Number ? ((Number) value).doubleValue() : toLong(value);
    }

    // TIME (milliseconds): tokens d, hh/h, mm/m, ss/s, ms; DATE, DT (seconds since 1970) and TOD
    // (milliseconds of the day): a date pattern (yyyy, MM, dd, HH, mm, ss, ms). No format: the IEC literal.
    private static String formatTime(String format, Object value, String typeName) {
        long number = toLong(value);
        if (format.isEmpty()) {
            return anyToString(value, typeName);
        }
        if (typeName.equals("TIME")) {
            long[] parts = { number / 86400000L, number / 3600000L % 24, number / 60000L % 60, number / 1000L % 60,
                    number % 1000 };
            return format.replace("ms", "\u0001").replace("d", Long.toString(parts[0]))
                    .replace("hh", String.format("%02d", parts[1])).replace("h", Long.toString(parts[1]))
                    .replace("mm", String.format("%02d", parts[2])).replace("m", Long.toString(parts[2]))
                    .replace("ss", String.format("%02d", parts[3])).replace("s", Long.toString(parts[3]))
                    .replace("\u0001", String.format("%03d", parts[4]));
        }
        Instant instant = typeName.equals("TOD") ? Instant.ofEpochMilli(number) : Instant.ofEpochSecond(number);
        return DateTimeFormatter.ofPattern(format.replace("ms", "SSS")).withZone(ZoneOffset.UTC).format(instant);
    }

    // ---------------------------------------------------------------- writing an input

    // writes the text, read as a value of the variable's type, when it is one and lies within the checks'
    // minimum and maximum (no checks: null); returns the application's editbox result code
    public short Visu_FctWriteValueIfValidConverted(String text, IVisuOnlineVariable variable,
            IVisu_InputChecks checks) {
        Object value = variable == null ? null : parseValue(text, variable.GetTypeName());
        if (value == null || (checks != null && value instanceof Number
                && (((Number) value).doubleValue() < checks.GetMinimum()
                        || ((Number) value).doubleValue() > checks.GetMaximum()))) {
            return application.GetEditboxFailedValue();
        }
        variable.SetValue(value);
        return application.GetEditboxSuccessValue();
    }

    // the text as a value of the IEC type (see Variable), null when it is none
    private static Object parseValue(String text, String typeName) {
        String source = text.trim();
        String type = typeName.replaceAll("\\(.*\\)", "");
        try {
            switch (type) {
            case "BOOL":
                return source.equalsIgnoreCase("TRUE") || source.equals("1") ? Boolean.TRUE
                        : source.equalsIgnoreCase("FALSE") || source.equals("0") ? Boolean.FALSE : null;
            case "REAL":
                return Float.parseFloat(source);
            case "LREAL":
                return Double.parseDouble(source);
            case "STRING":
            case "WSTRING":
                int capacity = typeName.contains("(")
                        ? Integer.parseInt(typeName.replaceAll(".*\\((\\d+)\\).*", "$1")) : 80;
                return text.length() > capacity ? text.substring(0, capacity) : text;
            case "TIME":
                return parseTime(source);
            default:
                return parseInteger(source, type);
            }
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static final Map<String, long[]> INTEGER_RANGES = Map.ofEntries(
            Map.entry("SINT", new long[] { -128, 127 }), Map.entry("USINT", new long[] { 0, 255 }),
            Map.entry("BYTE", new long[] { 0, 255 }), Map.entry("INT", new long[] { -32768, 32767 }),
            Map.entry("UINT", new long[] { 0, 65535 }), Map.entry("WORD", new long[] { 0, 65535 }),
            Map.entry("DINT", new long[] { Integer.MIN_VALUE, Integer.MAX_VALUE }),
            Map.entry("UDINT", new long[] { 0, 0xFFFFFFFFL }), Map.entry("DWORD", new long[] { 0, 0xFFFFFFFFL }),
            Map.entry("DATE", new long[] { 0, 0xFFFFFFFFL }), Map.entry("DT", new long[] { 0, 0xFFFFFFFFL }),
            Map.entry("TOD", new long[] { 0, 0xFFFFFFFFL }),
            Map.entry("LINT", new long[] { Long.MIN_VALUE, Long.MAX_VALUE }),
            Map.entry("ULINT", new long[] { Long.MIN_VALUE, Long.MAX_VALUE }),
            Map.entry("LWORD", new long[] { Long.MIN_VALUE, Long.MAX_VALUE }));

    // decimal or 16#/8#/2# literal within the type's range: Integer up to DINT, Long above
    private static Object parseInteger(String source, String type) {
        long[] range = INTEGER_RANGES.get(type);
        if (range == null) {
            return null;
        }
        String digits = source.replace("_", "");
        int radix = 10;
        if (digits.matches("(16|8|2)#.+")) {
            radix = Integer.parseInt(digits.substring(0, digits.indexOf('#')));
            digits = digits.substring(digits.indexOf('#') + 1);
        }
        long number = Long.parseLong(digits, radix);
        if (number < range[0] || number > range[1]) {
            return null;
        }
        return range[1] <= Integer.MAX_VALUE ? (Object) (int) number : (Object) number;
    }

    // T#1d2h3m4s5ms (or TIME#..., or plain milliseconds) as milliseconds
    private static Long parseTime(String source) {
        String literal = source.toLowerCase(Locale.ROOT).replace("_", "");
        if (!literal.startsWith("t#") && !literal.startsWith("time#")) {
            return Long.parseLong(literal);
        }
        java.util.regex.Matcher part = java.util.regex.Pattern.compile("(\\d+)(ms|d|h|m|s)")
                .matcher(literal.substring(literal.indexOf('#') + 1));
        Map<String, Long> sizes = Map.of("d", 86400000L, "h", 3600000L, "m", 60000L, "s", 1000L, "ms", 1L);
        long milliseconds = 0;
        int end = 0;
        while (part.find() && part.start() == end) {
            milliseconds += Long.parseLong(part.group(1)) * sizes.get(part.group(2));
            end = part.end();
        }
        if (end != literal.length() - literal.indexOf('#') - 1 || end == 0) {
            return null;
        }
        return milliseconds;
    }

    // ---------------------------------------------------------------- errors and dialogs

    public char[] Visu_FctGetErrorTextConverted(long errorCode) {
        return __IecString.__toCharArray(String.format("Error 16#%08X", errorCode & 0xFFFFFFFFL));
    }

    // the interface of a dialog visualization that offers one, else null
    public IDialogInterface Visu_FctGetDialogInterfaceConverted(IVisualisationDialogIEC dialog) {
        return dialog instanceof IDialogInterface ? (IDialogInterface) dialog : null;
    }
}
