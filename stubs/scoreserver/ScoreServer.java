/*
 * Stand-in for the app's score API, its images and the live-TV endpoint, which can't be reached
 * here: a small HTTP server that answers each endpoint from a data file it is given. The app's
 * URLs stay as written; start() points the JVM's HTTP proxy setting at this server, which OkHttp
 * and HttpURLConnection (Volley, Glide) honour, so every request reaches it.
 *
 * The data file is one JSON object. Each key is an endpoint path, matched against the end of the
 * request's path ("LiveLine", "score-details/live.php", "images/team/a.png"). Its value is a list
 * of cases, {"when": {"MatchId": "101"}, "answer": ...} or {"when": {...}, "file": "a.png"}; the
 * first case whose "when" entries all equal the request's keys (from a JSON body, a form body or
 * the query) answers. A case without "when" answers any request. Anything else gets 404.
 */
package scoreserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public final class ScoreServer {
    private final HttpServer server;
    private final JsonObject endpoints;
    private final File folder;

    private ScoreServer(File dataFile, int port) throws IOException {
        endpoints = JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        folder = dataFile.getAbsoluteFile().getParentFile();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    /**
     * Serves the data file on a free port of this machine and sends the JVM's HTTP traffic to it.
     */
    public static ScoreServer start(File dataFile) throws IOException {
        ScoreServer scoreServer = new ScoreServer(dataFile, 0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(scoreServer.port()));
        System.setProperty("http.nonProxyHosts", "");
        return scoreServer;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> keys = requestKeys(exchange);
        String endpoint = null;
        for (String key : endpoints.keySet()) {
            if ((path.endsWith("/" + key) || path.equals(key)) && (endpoint == null || key.length() > endpoint.length())) {
                endpoint = key;
            }
        }
        if (endpoint != null) {
            for (JsonElement element : endpoints.getAsJsonArray(endpoint)) {
                JsonObject answerCase = element.getAsJsonObject();
                if (matches(answerCase, keys)) {
                    if (answerCase.has("file")) {
                        send(exchange, 200, "application/octet-stream", Files.readAllBytes(new File(folder, answerCase.get("file").getAsString()).toPath()));
                    } else {
                        send(exchange, 200, "application/json", answerCase.get("answer").toString().getBytes(StandardCharsets.UTF_8));
                    }
                    return;
                }
            }
        }
        send(exchange, 404, "text/plain", ("no answer for " + path + " " + keys).getBytes(StandardCharsets.UTF_8));
    }

    private static boolean matches(JsonObject answerCase, Map<String, String> keys) {
        if (!answerCase.has("when")) {
            return true;
        }
        for (Map.Entry<String, JsonElement> entry : answerCase.getAsJsonObject("when").entrySet()) {
            if (!entry.getValue().getAsString().equals(keys.get(entry.getKey()))) {
                return false;
            }
        }
        return true;
    }

    private static Map<String, String> requestKeys(HttpExchange exchange) throws IOException {
        Map<String, String> keys = new HashMap<>();
        putForm(keys, exchange.getRequestURI().getRawQuery());
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                keys.put(entry.getKey(), entry.getValue().isJsonPrimitive() ? entry.getValue().getAsString() : entry.getValue().toString());
            }
        } else {
            putForm(keys, body);
        }
        return keys;
    }

    private static void putForm(Map<String, String> keys, String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                keys.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Runs the server on its own: java scoreserver.ScoreServer data.json [port]
     */
    public static void main(String[] args) throws IOException {
        ScoreServer scoreServer = new ScoreServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("Score server on 127.0.0.1:" + scoreServer.port() + ", serving " + args[0]);
    }
}
