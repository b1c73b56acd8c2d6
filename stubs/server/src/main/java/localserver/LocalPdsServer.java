/*
 * Local replacement of the company server, written for this project (stubs/server).
 * HTTPS front of the server: listens on 127.0.0.1 only and serves the calls the app makes:
 *   HEAD /mobil?wsdl                          certificate probe
 *   /pds/rest/pdsWerkzeug/...                 REST calls (JSON, headers clientId/credentials checked)
 *   POST|PUT|GET /pds/dimex                   chunked document upload / download with MD5 checks
 * Every answer carries the "serverVersion" header. The state lives in Store.
 *
 * From the command line: mvn -q -f stubs/server/pom.xml compile exec:java -Dport=8443
 * In-process (tests):   int port = LocalPdsServer.start(0, Path.of("stubs/server/data.json")); ... LocalPdsServer.stop();
 */
package localserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LocalPdsServer {

    /** Password of the committed local test keystore server.p12 (not a secret: test certificate only). */
    public static final String KEYSTORE_PASSWORD = "localpds";

    private static final String REST = "/pds/rest/pdsWerkzeug/";
    /** Lists under stammdaten/{name}/list; werkzeug/list and werkzeug/ausgaben/list are routed separately. */
    private static final Set<String> STAMMDATEN = Set.of("vorgaenge", "zustaende", "kategorien", "qualifikationen",
            "checklisten", "suchwoerter", "wartungsintervalle", "lagerorte", "mitarbeiter", "infofelddefinitionen", "meldungen");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static LocalPdsServer running;

    private final Store store;
    private final HttpsServer main;
    private final HttpsServer probe;
    private final ExecutorService pool;
    private final boolean quiet = Boolean.getBoolean("pds.quiet");

    private LocalPdsServer(int port, Path dataFile, Path keystore, char[] password, int probePort)
            throws IOException, GeneralSecurityException {
        store = new Store(dataFile, Integer.getInteger("pds.pageSize", 100), Integer.getInteger("pds.downloadChunk", 524288));
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keystore)) {
            ks.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "pds-local-server");
            t.setDaemon(true);
            return t;
        });
        main = listen(port, tls);
        try {
            probe = probePort > 0 && probePort != main.getAddress().getPort() ? listen(probePort, tls) : null;
        } catch (IOException e) {
            main.stop(0);
            pool.shutdownNow();
            throw new IOException("probe port " + probePort + ": " + e.getMessage(), e);
        }
    }

    private HttpsServer listen(int port, SSLContext tls) throws IOException {
        HttpsServer s = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
        s.setHttpsConfigurator(new HttpsConfigurator(tls));
        s.createContext("/", this::handle);
        s.setExecutor(pool);
        s.start();
        return s;
    }

    // ------------------------------------------------------------------ public start/stop API

    /** Starts the server on 127.0.0.1:port (0 = any free port) with server.p12 beside the data file; returns the port. */
    public static synchronized int start(int port, Path dataFile) throws IOException {
        Path keystore = dataFile.toAbsolutePath().getParent().resolve("server.p12");
        return start(port, dataFile, keystore, KEYSTORE_PASSWORD.toCharArray(), -1);
    }

    /** As above; probePort &gt; 0 opens a second listener (e.g. 443) for the app's port-less certificate probe. */
    public static synchronized int start(int port, Path dataFile, Path keystore, char[] password, int probePort) throws IOException {
        if (running != null) throw new IllegalStateException("already running on port " + port());
        try {
            running = new LocalPdsServer(port, dataFile, keystore, password, probePort);
        } catch (GeneralSecurityException e) {
            throw new IOException("TLS setup failed: " + e.getMessage(), e);
        }
        return port();
    }

    public static synchronized void stop() {
        if (running == null) return;
        running.main.stop(0);
        if (running.probe != null) running.probe.stop(0);
        running.pool.shutdownNow();
        running = null;
    }

    public static synchronized boolean isRunning() {
        return running != null;
    }

    /** The port the running server listens on. */
    public static synchronized int port() {
        if (running == null) throw new IllegalStateException("not running");
        return running.main.getAddress().getPort();
    }

    /**
     * Settings: port = 1st argument, else -Dport, else env PDS_PORT, else 8443; data file = 2nd argument,
     * else -Ddata, else env PDS_DATA, else data.json beside the pom; -DprobePort / PDS_PROBE_PORT optional.
     */
    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(setting(args, 0, "port", "PDS_PORT", "8443"));
        String home = System.getProperty("pds.home", Files.exists(Path.of("data.json")) ? "." : "stubs/server");
        Path data = Path.of(setting(args, 1, "data", "PDS_DATA", Path.of(home, "data.json").toString()));
        Path keystore = Path.of(setting(args, 2, "keystore", "PDS_KEYSTORE",
                data.toAbsolutePath().getParent().resolve("server.p12").toString()));
        int probePort = Integer.parseInt(setting(args, 3, "probePort", "PDS_PROBE_PORT", "-1"));
        int bound = start(port, data, keystore, KEYSTORE_PASSWORD.toCharArray(), probePort);
        System.out.println("Local PDS server: https://localhost:" + bound + "/mobil  (data: " + data.toAbsolutePath()
                + (probePort > 0 ? ", probe also on port " + probePort : "") + ")");
        Runtime.getRuntime().addShutdownHook(new Thread(LocalPdsServer::stop));
        new CountDownLatch(1).await();
    }

    private static String setting(String[] args, int index, String property, String env, String fallback) {
        if (args != null && args.length > index && !args[index].isBlank()) return args[index];
        String v = System.getProperty(property);
        if (v == null || v.isBlank()) v = System.getenv(env);
        return v == null || v.isBlank() ? fallback : v;
    }

    // ------------------------------------------------------------------ HTTP

    private void handle(HttpExchange ex) {
        String path = ex.getRequestURI().getRawPath();
        int status;
        try {
            ex.getResponseHeaders().set("serverVersion", store.serverVersion);
            try {
                if (path.equals("/mobil")) {
                    if (!ex.getRequestMethod().equals("HEAD")) throw new Store.Fail(405, "Nur HEAD /mobil?wsdl");
                    ex.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
                    ex.sendResponseHeaders(status = 200, -1);
                } else if (path.equals("/pds/dimex")) {
                    status = dimex(ex);
                } else if (path.startsWith(REST)) {
                    status = send(ex, 200, rest(ex, path.substring(REST.length())));
                } else {
                    throw new Store.Fail(404, "Pfad unbekannt: " + path);
                }
            } catch (Store.Fail f) {
                status = send(drain(ex), f.status, error(f.status, f.getMessage(), null));
            } catch (JsonParseException | IllegalStateException | UnsupportedOperationException | NumberFormatException e) {
                status = send(drain(ex), 400, error(400, "Anfrage nicht lesbar: " + e.getMessage(), null));
            } catch (RuntimeException e) {
                StringWriter sw = new StringWriter();
                e.printStackTrace(new PrintWriter(sw));
                status = send(drain(ex), 500, error(500, e.toString(), sw.toString()));
            }
        } catch (IOException e) {
            status = -1;
        } finally {
            ex.close();
        }
        if (!quiet) System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
    }

    private JsonElement rest(HttpExchange ex, String sub) throws IOException {
        String[] s = sub.split("/", -1);
        for (int i = 0; i < s.length; i++) s[i] = URLDecoder.decode(s[i].replace("+", "%2B"), StandardCharsets.UTF_8);
        Headers h = ex.getRequestHeaders();
        String method = ex.getRequestMethod(), clientId = h.getFirst("clientId");
        if (!store.authorized(clientId, h.getFirst("credentials")))
            throw new Store.Fail(401, "Gerät (clientId) oder Monteur (credentials) unbekannt");
        boolean get = method.equals("GET"), post = method.equals("POST");
        if (get && s.length == 2 && s[0].equals("aenderungen")) return store.changesSince(Long.parseLong(s[1]));
        if (get && s.length == 2 && s[0].equals("profil")) return store.profile(s[1]);
        if (get && s.length == 3 && s[0].equals("stammdaten") && s[1].equals("infofieldinhalt")) return store.infoFieldContent(s[2]);
        if (!post) throw new Store.Fail(s.length > 0 && isKnownPost(s) ? 405 : 404, method + " " + sub + " gibt es nicht");
        JsonElement body = JsonParser.parseString(new String(readBody(ex, 4 << 20), StandardCharsets.UTF_8));
        String route = String.join("/", s);
        switch (route) {
            case "profil/regid":
                store.setRegId(clientId, body);
                return null;
            case "werkzeug/list":
                return store.list(Store.WERKZEUGE, body);
            case "werkzeug/ausgaben/list":
                return store.list(Store.AUSGABEN, body);
            case "werkzeug/update":
                return store.updateWerkzeug(clientId, body);
            case "werkzeug/ausgaben/addAusleihe":
                return store.addAusleihe(clientId, body);
            case "werkzeug/ausgaben/addRuecknahme":
                return store.addRuecknahme(clientId, body);
            default:
                if (s.length == 3 && s[0].equals("stammdaten") && STAMMDATEN.contains(s[1]) && s[2].equals("list"))
                    return store.list(s[1], body);
                throw new Store.Fail(404, "POST " + sub + " gibt es nicht");
        }
    }

    private static boolean isKnownPost(String[] s) {
        return s[s.length - 1].equals("list") || s[0].equals("werkzeug") || String.join("/", s).equals("profil/regid");
    }

    private int dimex(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        if (method.equals("GET")) {
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            checkMonteur(q.get("monteurID"));
            String dms = q.get("dmsUUID");
            if (dms == null || dms.isEmpty()) throw new Store.Fail(400, "dmsUUID fehlt");
            Store.Chunk c = store.download(dms, Integer.parseInt(q.getOrDefault("chunk", "0")));
            Headers rh = ex.getResponseHeaders();
            rh.set("Content-Type", c.contentType());
            rh.set("checksum", c.checksum());
            rh.set("chunkchecksum", c.chunkChecksum());
            rh.set("chunk", String.valueOf(c.chunk()));
            rh.set("totalchunks", String.valueOf(c.total()));
            return sendBytes(ex, 200, c.bytes());
        }
        if (!method.equals("POST") && !method.equals("PUT")) throw new Store.Fail(405, "Nur GET, POST, PUT");
        Headers h = ex.getRequestHeaders();
        checkMonteur(h.getFirst("monteurID"));
        String ft = need(h, "filetransferUUID"), dms = need(h, "dmsUUID");
        int chunk = Integer.parseInt(need(h, "chunk")), total = Integer.parseInt(need(h, "totalChunks"));
        if (total < 1 || chunk < 0 || chunk >= total) throw new Store.Fail(400, "chunk/totalChunks ungültig");
        byte[] body = readBody(ex, 16 << 20);
        boolean complete = store.upload(ft, dms, need(h, "checksum"), need(h, "chunkChecksum"), chunk, total, body);
        JsonObject res = new JsonObject();
        res.addProperty("filetransferUUID", ft);
        res.addProperty("chunk", chunk);
        res.addProperty("totalChunks", total);
        res.addProperty("complete", complete);
        return send(ex, 200, res);
    }

    private void checkMonteur(String monteurId) {
        if (monteurId == null || !store.knownMonteur(monteurId)) throw new Store.Fail(401, "monteurID unbekannt");
    }

    private static String need(Headers h, String name) {
        String v = h.getFirst(name);
        if (v == null || v.isEmpty()) throw new Store.Fail(400, "Header " + name + " fehlt");
        return v;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String part : raw.split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) q.put(URLDecoder.decode(part.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static byte[] readBody(HttpExchange ex, int max) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            byte[] b = in.readNBytes(max + 1);
            if (b.length > max) throw new Store.Fail(413, "Anfrage zu groß");
            return b;
        }
    }

    /** Reads what is left of the request body, so that the client gets the error answer and not a reset. */
    private static HttpExchange drain(HttpExchange ex) {
        try (InputStream in = ex.getRequestBody()) {
            in.transferTo(OutputStream.nullOutputStream());
        } catch (IOException ignored) {
            // the answer is still tried
        }
        return ex;
    }

    /** PdsErrorBody as the app parses it: {errorCode, hinweis, stacktrace}. */
    private static JsonObject error(int status, String hinweis, String stacktrace) {
        JsonObject o = new JsonObject();
        o.addProperty("errorCode", String.valueOf(status));
        o.addProperty("hinweis", hinweis);
        o.addProperty("stacktrace", stacktrace);
        return o;
    }

    /** JSON answer; a null body gives 204 No Content. */
    private static int send(HttpExchange ex, int status, JsonElement body) throws IOException {
        if (body == null) {
            ex.sendResponseHeaders(204, -1);
            return 204;
        }
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        return sendBytes(ex, status, GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static int sendBytes(HttpExchange ex, int status, byte[] body) throws IOException {
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        return status;
    }
}
