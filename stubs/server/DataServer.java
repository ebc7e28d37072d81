/*
 * Stand-in for the app's data server (stubs/, not the real service).
 *
 * Serves the plain JSON files of a data folder the way the app's WebService reads them: each body
 * is base64 of gzip of {"cache_inc": <version>, "data": <file content>}. A file's version is
 * computed from its bytes, and the increments list and the global version from those versions,
 * so a changed file is fetched again by the app. Nothing is cached: every request reads the files.
 *
 *   GET /cache/{v}/{dir}/{name}.json                 {dataDir}/{v}/{dir}/{name}.json
 *   GET /cache/{v}/increments/increments_{app}.json  versions of the files of api version v
 *   POST /api/subscription/{app}                      a device's push subscription (JSON text with
 *                                                     "token"): kept, the last one per device
 *   GET  /api/subscription/{app}?token={t}            the last subscription of device t (404: none)
 *   GET  /api/helper/{app}?token={t}                  {"t": [tasks]}: the JSON array of
 *                                                     {dataDir}/helper/tasks_{app}.json ([] without it)
 *
 * Run from the project root (JDK 17, no build):
 *   java stubs/server/DataServer.java [port] [dataDir]      defaults: 18080 stubs/data
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.CRC32;
import java.util.zip.GZIPOutputStream;

public class DataServer {
    private static final Pattern INCREMENTS = Pattern.compile("/cache/(\\d+)/increments/increments_(\\d+)\\.json");
    private static final Pattern FILE = Pattern.compile("/cache/(\\d+)/([a-z_]+/[a-z_]+_\\d+)\\.json");
    private static final Pattern SUBSCRIPTION = Pattern.compile("/api/subscription/(\\d+)");
    private static final Pattern HELPER = Pattern.compile("/api/helper/(\\d+)");
    private static final Pattern TOKEN = Pattern.compile("\"token\"\\s*:\\s*\"([^\"]+)\"");
    private static final Pattern FILE_NAME = Pattern.compile("([a-z_]+)_(\\d+)\\.json");
    // Folders in the order their increments are listed; config and commands hold files per app_id,
    // the others files per season or match.
    private static final List<String> DIRS = List.of("config", "commands", "fixtures", "match_info", "tables", "info", "bets", "stats", "lineups");
    // Increment names that differ from their file names (IncrementRepo's switch)
    private static final Map<String, String> NAMES = Map.of("command_names", "commands_names", "tables_descriptions", "tables_descs");

    private static Path dataDir;
    // app id + " " + device token -> the last subscription received
    private static final Map<String, String> subscriptions = new ConcurrentHashMap<>();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        dataDir = Path.of(args.length > 1 ? args[1] : "stubs/data").toAbsolutePath();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/cache/", DataServer::cache);
        server.createContext("/api/", DataServer::api);
        server.start();
        System.out.println("DataServer listening on http://localhost:" + port + "/ serving " + dataDir);
    }

    private static void cache(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Matcher increments = INCREMENTS.matcher(path);
        Matcher file = FILE.matcher(path);
        if (increments.matches()) {
            List<String> rows = new ArrayList<>();
            CRC32 global = new CRC32();
            for (String[] increment : increments(dataDir.resolve(increments.group(1)), increments.group(2))) {
                rows.add("{\"name\":\"" + increment[0] + "\",\"value\":" + increment[1] + "}");
                global.update((increment[0] + "=" + increment[1] + "\n").getBytes(StandardCharsets.UTF_8));
            }
            send(exchange, positive(global.getValue()), "[" + String.join(",", rows) + "]");
        } else if (file.matches() && Files.isRegularFile(dataDir.resolve(file.group(1)).resolve(file.group(2) + ".json"))) {
            byte[] bytes = Files.readAllBytes(dataDir.resolve(file.group(1)).resolve(file.group(2) + ".json"));
            send(exchange, version(bytes), new String(bytes, StandardCharsets.UTF_8).trim());
        } else {
            notFound(exchange);
        }
    }

    // ApiService's calls (api_domain): plain JSON both ways
    private static void api(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        String token = query != null && query.startsWith("token=") ? query.substring(6) : "";
        Matcher subscription = SUBSCRIPTION.matcher(path);
        Matcher helper = HELPER.matcher(path);
        if (subscription.matches() && exchange.getRequestMethod().equals("POST")) {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Matcher device = TOKEN.matcher(body);
            if (!device.find()) {
                sendJson(exchange, 400, "{\"result\":\"no token\"}");
                return;
            }
            subscriptions.put(subscription.group(1) + " " + device.group(1), body);
            System.out.println("subscription of " + device.group(1) + ": " + body);
            sendJson(exchange, 200, "{\"result\":\"ok\"}");
        } else if (subscription.matches() && subscriptions.containsKey(subscription.group(1) + " " + token)) {
            sendJson(exchange, 200, subscriptions.get(subscription.group(1) + " " + token));
        } else if (helper.matches()) {
            Path tasks = dataDir.resolve("helper").resolve("tasks_" + helper.group(1) + ".json");
            String list = Files.isRegularFile(tasks) ? Files.readString(tasks).trim() : "[]";
            sendJson(exchange, 200, "{\"t\":" + list + "}");
        } else {
            notFound(exchange);
        }
    }

    private static void sendJson(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // {name, version} of every file of one api version: the files of app_id app in config/ and
    // commands/ under their names without "_{app}", and every season or match file under its name.
    private static List<String[]> increments(Path versionDir, String app) throws IOException {
        List<String[]> increments = new ArrayList<>();
        for (String dir : DIRS) {
            if (!Files.isDirectory(versionDir.resolve(dir))) continue;
            try (Stream<Path> files = Files.list(versionDir.resolve(dir))) {
                for (Path file : files.sorted().toList()) {
                    Matcher name = FILE_NAME.matcher(file.getFileName().toString());
                    if (!name.matches()) continue;
                    String code = NAMES.getOrDefault(name.group(1), name.group(1));
                    boolean perApp = dir.equals("config") || dir.equals("commands");
                    if (perApp && !name.group(2).equals(app)) continue;
                    String incrementName = perApp ? code : code + "_" + name.group(2);
                    increments.add(new String[]{incrementName, String.valueOf(version(Files.readAllBytes(file)))});
                }
            }
        }
        return increments;
    }

    private static int version(byte[] bytes) {
        CRC32 crc = new CRC32();
        crc.update(bytes);
        return positive(crc.getValue());
    }

    // The app takes 0 as "never save", so versions are 1 .. 2^31-1
    private static int positive(long crc) {
        int value = (int) (crc & 0x7fffffff);
        return value == 0 ? 1 : value;
    }

    private static void send(HttpExchange exchange, int cacheInc, String data) throws IOException {
        ByteArrayOutputStream gzipped = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(gzipped)) {
            gzip.write(("{\"cache_inc\":" + cacheInc + ",\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8));
        }
        byte[] body = Base64.getEncoder().encode(gzipped.toByteArray());
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void notFound(HttpExchange exchange) throws IOException {
        exchange.sendResponseHeaders(404, -1);
        exchange.close();
    }
}
