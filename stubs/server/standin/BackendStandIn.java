// Stands in for the app's backend (the hosts behind IMain.kt's baseUrl / baseWebUrl), which cannot be had:
// a local HTTP server on 127.0.0.1 answering the Retrofit services of com.pririrex.ydl.network from
// stubs/server/seed.json. Start it, then point the settings ydl.base_url and ydl.base_web_url at start()'s URL.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendStandIn {

    private static HttpServer server;
    private static ExecutorService executor;
    private static StandInRouter router;
    private static String baseUrl;
    private static int lastPort;
    private static final List<Request> requests = new ArrayList<>();

    /** A request as the server received it (for tests: what the app sent). Header names are lower case. */
    public static final class Request {
        public final String method;
        public final String path;
        public final String query;
        public final Map<String, String> headers;

        Request(String method, String path, String query, Map<String, String> headers) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
        }
    }

    private BackendStandIn() {
    }

    /** Starts the server on an ephemeral port with the seed file found from the working directory. */
    public static synchronized String start() {
        return start(null);
    }

    /**
     * Starts the server (a running one is stopped first, so every start begins from the seed; on the last
     * start's port when free) and returns its base URL, e.g. "http://127.0.0.1:40123/". seed null: the setting ydl.standin.seed, else
     * stubs/server/seed.json under the working directory (the project basedir under Maven).
     */
    public static synchronized String start(Path seed) {
        stop();
        if (seed == null) {
            seed = Paths.get(System.getProperty("ydl.standin.seed", "stubs/server/seed.json"));
        }
        try {
            // the port of the last start in this process when it is free: the app keeps hosts it read once
            // (WebUrls), as a device keeps them until the app is restarted
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", lastPort), 0);
        } catch (IOException e) {
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            } catch (IOException again) {
                throw new IllegalStateException("stand-in server could not bind", again);
            }
        }
        lastPort = server.getAddress().getPort();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        router = new StandInRouter(seed, baseUrl);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.createContext("/", BackendStandIn::exchange);
        server.start();
        return baseUrl;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
        }
        server = null;
        executor = null;
        router = null;
        baseUrl = null;
        requests.clear();
    }

    /** The requests received since start, oldest first. */
    public static synchronized List<Request> requests() {
        return new ArrayList<>(requests);
    }

    /** The running server's base URL, or null. */
    public static synchronized String baseUrl() {
        return baseUrl;
    }

    /** The SMS code last issued for phone (what the user would read from the text message), or null. */
    public static synchronized String smsCode(String phone) {
        return router == null ? null : router.smsCode(phone);
    }

    private static void exchange(HttpExchange ex) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        Map<String, String> headers = new HashMap<>();
        for (Map.Entry<String, java.util.List<String>> h : ex.getRequestHeaders().entrySet()) {
            headers.put(h.getKey().toLowerCase(), h.getValue().isEmpty() ? "" : h.getValue().get(0));
        }
        StandInRouter r;
        synchronized (BackendStandIn.class) {
            r = router;
            requests.add(new Request(ex.getRequestMethod(), ex.getRequestURI().getRawPath(), ex.getRequestURI().getRawQuery(), headers));
        }
        StandInRouter.Reply reply = r == null
                ? new StandInRouter.Reply(503, "text/plain", "stopped".getBytes(StandardCharsets.UTF_8))
                : r.handle(ex.getRequestMethod(), ex.getRequestURI().getRawPath(), ex.getRequestURI().getRawQuery(), headers, body);
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Manual run: starts the server and prints its URL and the settings to pass to the app. */
    public static void main(String[] args) throws InterruptedException {
        String url = start(args.length > 0 ? Paths.get(args[0]) : null);
        System.out.println("stand-in backend at " + url);
        System.out.println("  -Dydl.base_url=" + url + " -Dydl.base_web_url=" + url);
        Thread.currentThread().join();
    }
}
