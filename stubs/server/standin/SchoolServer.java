// Stand-in for the school server (the HTTP service under /edu/public/), for tests and the start command.
// It keeps its tables in memory, loaded from stubs/server/seed.json, and serves files from stubs/server/data.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The school server's stand-in: routes by the path after {@code /edu/public/} (the Host header and an
 * absolute request URI from a proxied client are both fine), answers from its tables, and stores what
 * the app sends for the life of the process.
 */
public final class SchoolServer {

    static final Path DIR = Paths.get("stubs/server");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    /** Tables by name; every row is a map of string values, in insertion order. */
    final Map<String, List<Map<String, String>>> tables = new LinkedHashMap<>();
    /** Uploaded files by their path under data/upload/. */
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final Routes routes = new Routes(this);

    private SchoolServer(int port) throws IOException {
        try (Reader in = Files.newBufferedReader(DIR.resolve("seed.json"), StandardCharsets.UTF_8)) {
            Map<String, List<LinkedHashMap<String, String>>> seed = GSON.fromJson(in,
                    new TypeToken<LinkedHashMap<String, List<LinkedHashMap<String, String>>>>() {
                    }.getType());
            seed.forEach((name, rows) -> tables.put(name, new ArrayList<>(rows)));
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    /** Loads the seed and listens on 127.0.0.1:port (0 = any free port). */
    public static SchoolServer start(int port) throws IOException {
        SchoolServer server = new SchoolServer(port);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Sends this JVM's plain-http traffic (the app's example hosts) to this server. */
    public void useAsProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port()));
    }

    /** The live table (created empty when unknown); changes show in the next answer. */
    public synchronized List<Map<String, String>> rows(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    public static void main(String[] args) throws IOException {
        SchoolServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("school server stand-in on port " + server.port());
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    // ---- one request ----

    /** A request's route (path after /edu/public/, trimmed), merged parameters and uploaded files. */
    static final class Req {
        String route;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final Map<String, String> fileNames = new LinkedHashMap<>();

        /** The parameter, or "" when absent. */
        String p(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        String token() {
            return p("token");
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            byte[] body = readAll(ex.getRequestBody());
            String path = ex.getRequestURI().getPath();
            if (path != null && path.endsWith("/edu/public")) path += "/";
            int at = path == null ? -1 : path.indexOf("/edu/public/");
            if (at < 0) {
                send(ex, 404, null, new byte[0]);
                return;
            }
            String route = path.substring(at + "/edu/public/".length()).trim();
            if (route.startsWith("data/upload/") || route.startsWith("data/queupload/")) {
                sendFile(ex, route);
                return;
            }
            Req req = new Req();
            req.route = route;
            parseForm(ex.getRequestURI().getRawQuery(), req.params);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (!parseMultipart(body, type, req)) {
                parseForm(new String(body, StandardCharsets.UTF_8), req.params);
            }
            Object answer;
            synchronized (this) {
                answer = routes.answer(req);
            }
            if (answer == Routes.EMPTY) {
                send(ex, 200, null, new byte[0]);
            } else {
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void sendFile(HttpExchange ex, String route) throws IOException {
        byte[] data = route.startsWith("data/upload/") ? uploads.get(route.substring("data/upload/".length())) : null;
        if (data == null) {
            Path base = DIR.resolve("data").toAbsolutePath().normalize();
            Path file = base.resolve(route.substring("data/".length())).normalize();
            if (file.startsWith(base) && Files.isRegularFile(file)) {
                data = Files.readAllBytes(file);
            }
        }
        if (data == null) {
            send(ex, 404, null, new byte[0]);
        } else {
            send(ex, 200, contentType(route), data);
        }
    }

    private static String contentType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".pdf")) return "application/pdf";
        if (n.endsWith(".txt")) return "text/plain; charset=utf-8";
        return "application/octet-stream";
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        if (data.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(data);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** k=v pairs split on '&' and the first '='; later values win; pairs without '=' are ignored. */
    static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) into.put(decode(pair.substring(0, eq)).trim(), decode(pair.substring(eq + 1)));
        }
    }

    /** Percent/plus decoding that keeps a '%' not followed by two hex digits as it is. */
    static String decode(String s) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '+') {
                out.write(' ');
            } else if (c == '%' && i + 2 < s.length() && hex(s.charAt(i + 1)) >= 0 && hex(s.charAt(i + 2)) >= 0) {
                out.write(hex(s.charAt(i + 1)) * 16 + hex(s.charAt(i + 2)));
                i += 2;
            } else {
                int end = Character.isHighSurrogate(c) && i + 1 < s.length() ? i + 2 : i + 1;
                byte[] b = s.substring(i, end).getBytes(StandardCharsets.UTF_8);
                out.write(b, 0, b.length);
                i = end - 1;
            }
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static int hex(char c) {
        return Character.digit(c, 16);
    }

    /**
     * A multipart body (by its Content-Type boundary, or by a body that opens with "--" and has a
     * Content-Disposition): file parts go to files, other parts to params. False when not multipart.
     */
    static boolean parseMultipart(byte[] body, String contentType, Req req) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String boundary = null;
        if (contentType != null && contentType.toLowerCase().contains("boundary=")) {
            boundary = contentType.substring(contentType.toLowerCase().indexOf("boundary=") + 9).split(";")[0].trim();
            if (boundary.startsWith("\"")) boundary = boundary.replace("\"", "");
        } else if (text.startsWith("--") && text.contains("Content-Disposition")) {
            int eol = text.indexOf("\r\n");
            boundary = text.substring(2, eol < 0 ? text.length() : eol).trim();
        }
        if (boundary == null || boundary.isEmpty()) return false;
        String delim = "--" + boundary;
        int pos = text.indexOf(delim);
        while (pos >= 0) {
            int start = pos + delim.length();
            if (text.startsWith("--", start)) break;
            int next = text.indexOf(delim, start);
            if (next < 0) break;
            String part = text.substring(start, next);
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd >= 0) {
                String head = part.substring(0, headEnd);
                int from = headEnd + 4;
                int to = part.endsWith("\r\n") ? part.length() - 2 : part.length();
                byte[] content = part.substring(from, Math.max(from, to)).getBytes(StandardCharsets.ISO_8859_1);
                String name = headerValue(head, "name");
                String fileName = headerValue(head, "filename");
                if (fileName != null) {
                    String key = name == null ? "file" + req.files.size() : name;
                    req.files.put(key, content);
                    req.fileNames.put(key, new String(fileName.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                } else if (name != null) {
                    req.params.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
        return true;
    }

    private static String headerValue(String head, String key) {
        for (String line : head.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition")) continue;
            for (String item : line.split(";")) {
                String t = item.trim();
                if (t.startsWith(key + "=")) {
                    return t.substring(key.length() + 1).replace("\"", "");
                }
            }
        }
        return null;
    }
}
