// Stands in for the Kuaitou attribution and event service (analytics.TrackingApi, host partner.example), which
// cannot be had: a local HTTP server on 127.0.0.1. Attribution answers that the install matches no ad (platform
// "organic"); event and user-property reports are accepted and kept, in order, for tests to read. The app reads
// its host from the setting ydl.kuaitou_base_url: start() listens on the loopback port that setting names (the
// test run gives one), else on an ephemeral port, and points the setting at itself.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class AdServiceStandIn {

    /** One report as the service received it: its path, query (app_id, distinct_id, ts…), sign header and body. */
    public static final class Received {
        public final String path;
        public final String query;
        public final String sign;
        public final JsonObject body;

        Received(String path, String query, String sign, JsonObject body) {
            this.path = path;
            this.query = query;
            this.sign = sign;
            this.body = body;
        }
    }

    private static HttpServer server;
    private static final List<Received> received = new ArrayList<>();

    private AdServiceStandIn() {
    }

    public static synchronized String start() {
        stop();
        int port = 0;
        URI configured = URI.create(System.getProperty("ydl.kuaitou_base_url", "https://partner.example/"));
        if ("127.0.0.1".equals(configured.getHost()) && configured.getPort() > 0) {
            port = configured.getPort();
        }
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("ad service stand-in could not bind", e);
        }
        server.createContext("/", AdServiceStandIn::exchange);
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty("ydl.kuaitou_base_url", url);
        return url;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
        }
        server = null;
        received.clear();
    }

    /** The reports received since start, oldest first. */
    public static synchronized List<Received> received() {
        return new ArrayList<>(received);
    }

    private static void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        JsonObject body = new JsonObject();
        try (InputStream in = ex.getRequestBody()) {
            JsonElement e = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (e.isJsonObject()) body = e.getAsJsonObject();
        } catch (RuntimeException ignored) {
            // not JSON: kept as an empty body
        }
        JsonObject reply = new JsonObject();
        int status = 200;
        if ("POST".equals(ex.getRequestMethod()) && path.startsWith("/api/metadata/")) {
            synchronized (AdServiceStandIn.class) {
                received.add(new Received(path, ex.getRequestURI().getRawQuery(), ex.getRequestHeaders().getFirst("sign"), body));
            }
            reply.addProperty("code", 0);
            if (path.equals("/api/metadata/attribution/androidmp")) {
                JsonObject match = new JsonObject();
                match.addProperty("platform", "organic");
                match.addProperty("match_mode", "none");
                match.add("distinct_id", body.get("distinct_id"));
                JsonObject data = new JsonObject();
                data.add("match_info", match);
                reply.add("data", data);
            }
        } else {
            status = 404;
            reply.addProperty("code", -1);
        }
        byte[] bytes = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
