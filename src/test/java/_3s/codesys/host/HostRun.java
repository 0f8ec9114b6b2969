package _3s.codesys.host;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

// The host program as the README runs it, for the tests: it reads host input and gives back what each cycle
// printed and the PLC variables' values.
public class HostRun {
    public final Host host;
    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    private int printed;

    // a new host (its text lists from stubs/) that has read the input
    public HostRun(String input) throws IOException {
        // Everything the host prints lands in buffer as UTF-8, flushed on each line.
        host = new Host(Path.of("stubs", "textlists.txt"), new PrintStream(buffer, true, StandardCharsets.UTF_8));
        read(input);
    }

    // the host reads more input; what it printed for it
    public String read(String input) throws IOException {
        host.run(new BufferedReader(new StringReader(input)));
        String all = buffer.toString(StandardCharsets.UTF_8);
        // printed marks how much was already returned: 120 characters before and 150 now give back
        // the last 30.
        String added = all.substring(printed);
        printed = all.length();
        return added;
    }

    // the lines printed in each cycle so far (a table callback's call lines, printed while the cycle runs,
    // come before the cycle's header)
    public List<List<String>> cycles() {
        // Re-reads the whole output since construction on every call.
        List<List<String>> cycles = new ArrayList<>();
        List<String> calls = new ArrayList<>();
        for (String line : buffer.toString(StandardCharsets.UTF_8).split("\n")) {
            if (line.startsWith("cycle ")) {
                // A header opens a new cycle that holds the call lines seen since the previous
                // header. Call lines after the last header are left out.
                cycles.add(new ArrayList<>(calls));
                calls.clear();
            } else if (line.trim().startsWith("call ")) {
                calls.add(line.trim());
            } else {
                // Any other line before the first header has no cycle to join and throws
                // IndexOutOfBoundsException.
                cycles.get(cycles.size() - 1).add(line.trim());
            }
        }
        return cycles;
    }

    public Object value(String variable) {
        return host.runtime.GetVariable(variable).GetValue();
    }

    public static boolean has(List<String> commands, String start) {
        // A prefix match, so an expected command may leave off its trailing settings.
        return commands.stream().anyMatch(command -> command.startsWith(start));
    }
}
