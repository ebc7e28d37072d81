package com.zallario.fapi;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The stand-in data server (stubs/server/DataServer.java) run on this machine, on the port the
 * app's config.xml names, for as long as it is open.
 */
public final class DataServerProcess implements AutoCloseable {
    private final Process process;

    /** args: the server's own ([port] [data dir]); none serves stubs/data on 18080. */
    public DataServerProcess(String... args) throws IOException {
        String java = System.getProperty("java.home") + "/bin/java";
        List<String> command = new ArrayList<>(List.of(java, "stubs/server/DataServer.java"));
        command.addAll(List.of(args));
        process = new ProcessBuilder(command).redirectErrorStream(true).start();
        BufferedReader output = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
        String line = output.readLine();
        if (line == null || !line.startsWith("DataServer listening")) {
            process.destroy();
            throw new IOException("the data server did not start: " + line);
        }
        System.out.println(line);
        Thread drain = new Thread(() -> output.lines().forEach(System.out::println));
        drain.setDaemon(true);
        drain.start();
    }

    @Override
    public void close() {
        process.destroy();
    }
}
