/*
 * A stand-in for the app's backend, which can't be had here: a small HTTPS server on this machine
 * (127.0.0.1) that answers from JSON data that a run or a test gives it, matched by method and
 * path, and keeps what the app writes so that a later read shows it. No answer is in this code.
 *
 * Seed: a JSON object whose keys are "METHOD /path[?query]" and whose values are
 * {"status": 200, "body": <any JSON>, "type": "application/json", "headers": {"Set-Cookie": "..."}}
 * (all optional). A path segment "{name}" matches any one segment; query parameters given in a key
 * must be in the request (a "{name}" value matches any value). The most literal match wins.
 * POST and PUT keep the request body under its path: a later GET of that path answers it. They
 * answer their seeded answer, or else the kept body. A PUT of a JSON object to a path that already
 * answers a JSON object (kept or seeded) updates it: later GETs answer the two merged (the PUT's
 * members over the old ones); written() still gives the raw body. DELETE drops what is kept or
 * seeded under its path. Anything else: 404.
 */
package stub.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class BackendStub implements AutoCloseable {

    /** One request as the app sent it. */
    public record Exchange(String method, String path, String query, String body) {}

    private record Answer(int status, String type, String body, Map<String, String> headers) {
        Answer(int status, String type, String body) {
            this(status, type, body, Map.of());
        }
    }

    private record Route(String method, String[] segments, Map<String, String> query, Answer answer) {}

    private final List<Route> routes = new CopyOnWriteArrayList<>();
    private final Map<String, String> kept = new ConcurrentHashMap<>();
    private final Map<String, String> merged = new ConcurrentHashMap<>();
    private final List<Exchange> exchanges = new CopyOnWriteArrayList<>();
    private final HttpsServer server;

    private BackendStub(HttpsServer server) {
        this.server = server;
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * Makes a self-signed key for {@code host} with the JDK's keytool in {@code dir} and writes a
     * trust store holding its certificate beside it. Returns {keyStore, trustStore}; both use
     * {@code password} (keytool wants 6 characters or more).
     */
    public static Path[] makeKey(String host, Path dir, String password) throws Exception {
        Path keyStore = dir.resolve("backend-stub.p12");
        Path trustStore = dir.resolve("backend-stub-trust.p12");
        Files.deleteIfExists(keyStore);
        String keytool = Path.of(System.getProperty("java.home"), "bin", "keytool").toString();
        Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "stub", "-keyalg", "RSA",
                "-keysize", "2048", "-validity", "7", "-dname", "CN=" + host, "-ext", "SAN=dns:" + host,
                "-storetype", "PKCS12", "-keystore", keyStore.toString(), "-storepass", password)
                .redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (process.waitFor() != 0) throw new IllegalStateException("keytool failed: " + output);
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("stub", load(keyStore, password).getCertificate("stub"));
        try (OutputStream out = Files.newOutputStream(trustStore)) {
            trust.store(out, password.toCharArray());
        }
        return new Path[] {keyStore, trustStore};
    }

    /** Starts the server on 127.0.0.1:{@code port} (0: a free port) with the key in {@code keyStore}. */
    public static BackendStub start(int port, Path keyStore, String password) throws Exception {
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(load(keyStore, password), password.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        return new BackendStub(server);
    }

    private static KeyStore load(Path file, String password) throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(file)) {
            store.load(in, password.toCharArray());
        }
        return store;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Adds the answers of a seed document (see the top of this file). */
    public BackendStub seed(String json) {
        for (Map.Entry<String, String> entry : new Json(json).object().entrySet()) {
            Map<String, String> fields = new Json(entry.getValue()).object();
            String type = fields.containsKey("type") ? new Json(fields.get("type")).string() : "application/json";
            String body = fields.getOrDefault("body", "");
            if (body.startsWith("\"") && !type.contains("json")) body = new Json(body).string();
            int status = fields.containsKey("status") ? Integer.parseInt(fields.get("status")) : 200;
            Map<String, String> headers = new LinkedHashMap<>();
            if (fields.containsKey("headers")) new Json(fields.get("headers")).object().forEach((name, value) -> headers.put(name, new Json(value).string()));
            String[] key = entry.getKey().split(" ", 2);
            String[] pathAndQuery = key[1].split("\\?", 2);
            routes.add(0, new Route(key[0], segments(pathAndQuery[0]),
                    query(pathAndQuery.length > 1 ? pathAndQuery[1] : null), new Answer(status, type, body, headers)));
        }
        return this;
    }

    /** Forgets every answer, kept body and exchange. */
    public BackendStub reset() {
        routes.clear();
        kept.clear();
        merged.clear();
        exchanges.clear();
        return this;
    }

    /** Every request received since the last reset, oldest first. */
    public List<Exchange> exchanges() {
        return List.copyOf(exchanges);
    }

    /** The body last written (POST, PUT) under {@code path}, or null. */
    public String written(String path) {
        return kept.get(path);
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange http) throws IOException {
        String method = http.getRequestMethod();
        String path = http.getRequestURI().getPath();
        String rawQuery = http.getRequestURI().getRawQuery();
        String body = new String(http.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        exchanges.add(new Exchange(method, path, rawQuery, body));
        Answer answer = find(method, path, query(rawQuery));
        switch (method) {
            case "POST", "PUT" -> {
                String update = method.equals("PUT") ? merge(path, body) : null;
                if (update == null) merged.remove(path);
                else merged.put(path, update);
                kept.put(path, body);
                if (answer == null) answer = new Answer(200, "application/json", body);
            }
            case "DELETE" -> {
                merged.remove(path);
                boolean removed = kept.remove(path) != null
                        | routes.removeIf(r -> r.method().equals("GET") && String.join("/", r.segments()).equals(path));
                if (answer == null && removed) answer = new Answer(200, "application/json", "");
            }
            case "GET" -> {
                String current = merged.getOrDefault(path, kept.get(path));
                if (current != null) answer = new Answer(200, "application/json", current);
            }
            default -> { }
        }
        if (answer == null) answer = new Answer(404, "application/json", "");
        byte[] bytes = answer.body().getBytes(StandardCharsets.UTF_8);
        http.getResponseHeaders().set("Content-Type", answer.type());
        answer.headers().forEach(http.getResponseHeaders()::set);
        http.sendResponseHeaders(answer.status(), bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = http.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The JSON object that {@code path} answers now with {@code body}'s members over its own, or null when either is no object. */
    private String merge(String path, String body) {
        String current = merged.getOrDefault(path, kept.get(path));
        if (current == null) {
            Answer seeded = find("GET", path, Map.of());
            if (seeded != null && seeded.status() == 200) current = seeded.body();
        }
        if (current == null || !current.strip().startsWith("{") || !body.strip().startsWith("{")) return null;
        try {
            Map<String, String> members = new Json(current).object();
            members.putAll(new Json(body).object());
            StringBuilder out = new StringBuilder("{");
            members.forEach((name, value) -> out.append(out.length() > 1 ? "," : "").append('"')
                    .append(name.replace("\\", "\\\\").replace("\"", "\\\"")).append("\":").append(value));
            return out.append('}').toString();
        } catch (RuntimeException notJson) {
            return null;
        }
    }

    private Answer find(String method, String path, Map<String, String> query) {
        String[] asked = segments(path);
        Answer best = null;
        int bestScore = -1;
        for (Route route : routes) {
            if (!route.method().equals(method) || route.segments().length != asked.length) continue;
            int score = 0;
            for (int i = 0; i < asked.length && score >= 0; i++) {
                if (route.segments()[i].equals(asked[i])) score += 100;
                else if (!isParameter(route.segments()[i])) score = -1;
            }
            for (Map.Entry<String, String> wanted : route.query().entrySet()) {
                String value = query.get(wanted.getKey());
                if (score < 0 || value == null) score = -1;
                else if (value.equals(wanted.getValue())) score += 2;
                else if (isParameter(wanted.getValue())) score += 1;
                else score = -1;
            }
            if (score > bestScore) {
                best = route.answer();
                bestScore = score;
            }
        }
        return best;
    }

    private static boolean isParameter(String text) {
        return text.startsWith("{") && text.endsWith("}");
    }

    private static String[] segments(String path) {
        return path.split("/", -1);
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) return query;
        for (String pair : rawQuery.split("&")) {
            String[] parts = pair.split("=", 2);
            query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                    parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
        return query;
    }

    /** Just enough JSON to split an object into its members' raw texts and read a string. */
    private static final class Json {
        private final String text;
        private int at;

        Json(String text) {
            this.text = text.strip();
        }

        Map<String, String> object() {
            Map<String, String> members = new LinkedHashMap<>();
            expect('{');
            while (peek() != '}') {
                String name = string();
                expect(':');
                skipSpace();
                int start = at;
                skipValue();
                members.put(name, text.substring(start, at).strip());
                if (peek() == ',') at++;
            }
            at++;
            return members;
        }

        String string() {
            expect('"');
            StringBuilder out = new StringBuilder();
            for (char c = text.charAt(at++); c != '"'; c = text.charAt(at++)) {
                if (c != '\\') {
                    out.append(c);
                    continue;
                }
                char escaped = text.charAt(at++);
                switch (escaped) {
                    case 'n' -> out.append('\n');
                    case 't' -> out.append('\t');
                    case 'r' -> out.append('\r');
                    case 'b' -> out.append('\b');
                    case 'f' -> out.append('\f');
                    case 'u' -> {
                        out.append((char) Integer.parseInt(text.substring(at, at + 4), 16));
                        at += 4;
                    }
                    default -> out.append(escaped);
                }
            }
            return out.toString();
        }

        /** Moves past one value, to the ',' or closing bracket that follows it. */
        private void skipValue() {
            for (int depth = 0; at < text.length(); ) {
                char c = text.charAt(at);
                if (c == '"') {
                    string();
                    continue;
                }
                if (depth == 0 && (c == ',' || c == '}' || c == ']')) return;
                if (c == '{' || c == '[') depth++;
                if (c == '}' || c == ']') depth--;
                at++;
            }
        }

        private void expect(char c) {
            if (peek() != c) throw new IllegalArgumentException("expected '" + c + "' at " + at + " in " + text);
            at++;
        }

        private char peek() {
            skipSpace();
            return text.charAt(at);
        }

        private void skipSpace() {
            while (at < text.length() && Character.isWhitespace(text.charAt(at))) at++;
        }
    }

    /** For a run: java stub.backend.BackendStub HOST PORT SEED.json... (key and trust store in the temp dir). */
    public static void main(String[] args) throws Exception {
        String password = UUID.randomUUID().toString();
        Path[] stores = makeKey(args[0], Files.createTempDirectory("backend-stub"), password);
        BackendStub stub = start(Integer.parseInt(args[1]), stores[0], password);
        for (int i = 2; i < args.length; i++) stub.seed(Files.readString(Path.of(args[i])));
        System.out.println("port " + stub.port() + " trustStore " + stores[1] + " password " + password);
    }
}
