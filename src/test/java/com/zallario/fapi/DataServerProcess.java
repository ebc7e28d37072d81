package com.zallario.fapi;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The stand-in data server (stubs/server/DataServer.java) run on this machine, on the port the
 * app's config.xml names, for as long as it is open.
 */
public final class DataServerProcess implements AutoCloseable {
    private final Process process;

    public DataServerProcess() throws IOException {
        this("stubs/data");
    }

    /** Serves the data files under dataDir (laid out as stubs/data). */
    public DataServerProcess(String dataDir) throws IOException {
        String java = System.getProperty("java.home") + "/bin/java";
        process = new ProcessBuilder(java, "stubs/server/DataServer.java", "18080", dataDir).redirectErrorStream(true).start();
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
