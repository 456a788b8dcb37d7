/*
 * Stand-in for the two servers the app talks to, which cannot be reached from here: the sign-in
 * service ("mediator", trainer_app/...) and the club server (the Method-dispatched Fitness API at
 * each club's base URL). Both are specified from the client code in shared/notes/server-api.md.
 * One plain JDK HTTP server on 127.0.0.1 answers both:
 *   mediator: http://127.0.0.1:PORT/mediator/hs/api/v1/trainer_app/{auth,trainer,set_firebase_cloud_message_token}
 *   clubs:    http://127.0.0.1:PORT/fitness/CLUB_ID/  (and .../FavoriteClients)
 * Its data (data.json beside this class, or a file given on the command line) is loaded at start
 * and afterwards changed only by the API calls.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/** The stand-in server. Start it with {@link #main} (port [data file]) or in-process with {@link #start}. */
public final class StubServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String MEDIATOR_PATH = "mediator/hs/api/v1/";

    private final HttpServer http;
    private final ExecutorService pool;
    private final ClubData data;
    private final ClubApi clubApi;
    private final SecureRandom random = new SecureRandom();
    private final List<String> output = new ArrayList<>();

    // Sign-in state; guarded by data, like everything else.
    private final Map<String, Pending> pending = new HashMap<>();   // phone → code waiting for confirm
    private final Map<String, String> lastCodes = new HashMap<>();  // phone → last code sent
    private final Map<String, String> sessions = new HashMap<>();   // mediator token → phone
    private final Map<String, String> pushTokens = new HashMap<>(); // mediator token → FCM token

    private static final class Pending {
        final String code;
        final long expires;
        int attempts;
        Pending(String code, long expires) { this.code = code; this.expires = expires; }
    }

    /** One answer: HTTP status and the JSON body. */
    static final class Reply {
        final int http;
        final Object body;
        final String note;
        Reply(int http, Object body, String note) { this.http = http; this.body = body; this.note = note; }
    }

    private StubServer(int port, ClubData data) throws IOException {
        this.data = data;
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.clubApi = new ClubApi(data);
        this.pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
    }

    // ---- public API ----

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: StubServer PORT [DATA_FILE.json]");
            System.exit(2);
        }
        StubServer s = start(Integer.parseInt(args[0]), args.length > 1 ? Paths.get(args[1]) : null);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
    }

    /** Starts on 127.0.0.1:port (0 = any free port) with the built-in data.json. */
    public static StubServer start(int port) throws IOException {
        return start(port, null);
    }

    /** Starts on 127.0.0.1:port with the given data file (null = the built-in data.json). */
    public static StubServer start(int port, Path dataFile) throws IOException {
        StubServer s = new StubServer(port, ClubData.load(dataFile));
        s.http.start();
        s.say("Stub server on " + s.baseUrl() + " (mediator base " + s.mediatorUrl() + ")");
        synchronized (s.data) {
            for (ClubData.Club c : s.data.clubs) {
                s.say("  club " + c.id + " at " + s.clubUrl(c.id) + ", trainer phones " + c.trainers.stream().map(t -> t.phone).collect(java.util.stream.Collectors.toList()));
            }
        }
        return s;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        try { pool.awaitTermination(2, TimeUnit.SECONDS); } catch (InterruptedException ignored) { Thread.currentThread().interrupt(); }
    }

    public int port() { return http.getAddress().getPort(); }

    /** e.g. http://127.0.0.1:18080/ */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    /** The base URL the app's mediator client takes (ends in /). */
    public String mediatorUrl() { return baseUrl() + MEDIATOR_PATH; }

    /** The club base URL handed out by the properties call (ends in /). */
    public String clubUrl(String clubId) { return baseUrl() + "fitness/" + clubId + "/"; }

    /** The last sign-in code "sent by SMS" to this phone (digits only or formatted), or null. */
    public String lastSmsCode(String phone) {
        synchronized (data) { return lastCodes.get(digits(phone)); }
    }

    /** Lines this server has printed so far. */
    public List<String> output() {
        synchronized (output) { return new ArrayList<>(output); }
    }

    void say(String line) {
        synchronized (output) { output.add(line); }
        System.out.println(line);
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        String verb = ex.getRequestMethod().toUpperCase();
        String path = ex.getRequestURI().getPath();
        Reply reply;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            int at = path.indexOf("/trainer_app/");
            if (at >= 0) {
                reply = mediator(verb, path.substring(at + "/trainer_app/".length()), ex.getRequestHeaders(), body);
            } else if (path.startsWith("/fitness/")) {
                reply = clubApi.handle(verb, path, ex.getRequestHeaders(), body);
            } else {
                reply = new Reply(404, ClubApi.obj("Error", 404, "ErrorMessage", "Not found: " + path), "");
            }
        } catch (RuntimeException e) {
            reply = new Reply(500, ClubApi.obj("Error", 500, "ErrorMessage", "Internal error: " + e), "");
            e.printStackTrace();
        }
        byte[] out = GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        say(verb + " " + path + (reply.note.isEmpty() ? "" : " " + reply.note) + " -> " + reply.http
                + errorOf(reply.body));
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply.http, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    @SuppressWarnings("unchecked")
    private static String errorOf(Object body) {
        if (!(body instanceof Map)) return "";
        Map<String, Object> m = (Map<String, Object>) body;
        Object e = m.get("Error");
        if (e == null && m.get("errors") instanceof Map) e = ((Map<String, Object>) m.get("errors")).get("code");
        return e == null || Integer.valueOf(0).equals(e) ? "" : " error " + e;
    }

    // ---- the sign-in service (mediator) ----

    private Reply mediator(String verb, String op, Headers h, byte[] body) {
        op = op.replaceAll("/+$", "");
        synchronized (data) {
            switch (op) {
                case "auth":
                    if (!verb.equals("POST")) return medError(405, 405, "Use POST");
                    JsonObject b;
                    try {
                        JsonElement e = ClubApi.parse(body);
                        b = e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
                    } catch (ClubApi.ApiError e) { b = null; }
                    if (b == null) return medError(400, 2020, "JSON object expected");
                    String login = digits(ClubApi.str(b, "login"));
                    if (login.isEmpty()) return medError(200, 1065, "login is missing");
                    if (clubsOf(login).isEmpty()) return medError(200, 1061, "auth user not found: " + login);
                    return ClubApi.get(b, "confirmation_code") != null
                            ? confirm(login, ClubApi.str(b, "confirmation_code")) : init(login);
                case "trainer":
                    if (!verb.equals("GET")) return medError(405, 405, "Use GET");
                    return properties(h.getFirst("usertoken"), h.getFirst("phone"));
                case "set_firebase_cloud_message_token":
                    if (!verb.equals("PUT")) return medError(405, 405, "Use PUT");
                    return pushToken(h.getFirst("usertoken"), h.getFirst("FirebaseCloudMessageToken"));
                default:
                    return medError(404, 404, "Not found: trainer_app/" + op);
            }
        }
    }

    private Reply init(String login) {
        String code = String.format("%04d", random.nextInt(10000));
        pending.put(login, new Pending(code, System.currentTimeMillis() + data.codeTtlSeconds * 1000L));
        lastCodes.put(login, code);
        // No SMS is sent here: the code is only printed and kept in lastCodes, where lastSmsCode
        // can read it back, yet the reply still reports sent_sms as true.
        say("SMS to " + login + ": " + code);
        return medOk(ClubApi.obj("sent_sms", true, "type_auth", List.of("sms")), "auth init");
    }

    private Reply confirm(String login, String code) {
        Pending p = pending.get(login);
        if (p == null) return medError(200, 1068, "verification code not valid: request a new code");
        if (System.currentTimeMillis() > p.expires) {
            pending.remove(login);
            return medError(200, 1068, "verification code expired: request a new code");
        }
        if (!p.code.equals(code == null ? "" : code.trim())) {
            if (++p.attempts >= data.maxCodeAttempts) {
                pending.remove(login);
                return medError(200, 1079, "too many wrong codes: request a new code");
            }
            return medError(200, 1064, "verification code not correct");
        }
        pending.remove(login);
        byte[] raw = new byte[8];
        random.nextBytes(raw);
        StringBuilder token = new StringBuilder("med-");
        for (byte x : raw) token.append(String.format("%02x", x));
        sessions.put(token.toString(), login);
        return medOk(ClubApi.obj("user_token", token.toString()), "auth confirm");
    }

    private Reply properties(String usertoken, String phone) {
        // The two headers are taken either way round: whichever holds a known session is the token.
        String login = sessions.get(nz(usertoken));
        if (login == null) login = sessions.get(nz(phone));
        if (login == null) {
            return nz(usertoken).isEmpty() && nz(phone).isEmpty()
                    ? medError(401, 1072, "no session token") : medError(401, 1070, "session token not valid");
        }
        List<Object> clubs = new ArrayList<>();
        for (Map.Entry<ClubData.Club, ClubData.Trainer> e : clubsOf(login)) {
            ClubData.Club c = e.getKey();
            clubs.add(ClubApi.obj("club_id", c.id, "club_name", c.name, "url", clubUrl(c.id),
                    "api_key", c.apiKey, "user_token", e.getValue().userToken));
        }
        return medOk(ClubApi.obj("clubs", clubs), "properties");
    }

    private Reply pushToken(String usertoken, String fcm) {
        if (nz(usertoken).isEmpty()) return medError(401, 1072, "no session token");
        if (!sessions.containsKey(usertoken)) return medError(401, 1070, "session token not valid");
        if (nz(fcm).isEmpty()) return medError(200, 1001, "FirebaseCloudMessageToken is missing");
        pushTokens.put(usertoken, fcm);
        return medOk(ClubApi.obj("result", true), "push token");
    }

    /** The clubs where a trainer has this phone, with that trainer. */
    private List<Map.Entry<ClubData.Club, ClubData.Trainer>> clubsOf(String phone) {
        List<Map.Entry<ClubData.Club, ClubData.Trainer>> out = new ArrayList<>();
        for (ClubData.Club c : data.clubs) {
            for (ClubData.Trainer t : c.trainers) {
                if (phone.equals(digits(t.phone))) { out.add(Map.entry(c, t)); break; }
            }
        }
        return out;
    }

    private static Reply medOk(Object parameters, String note) {
        return new Reply(200, ClubApi.obj("parameters", parameters, "errors", ClubApi.obj("code", 0, "message", "")), note);
    }

    private static Reply medError(int http, int code, String message) {
        return new Reply(http, ClubApi.obj("errors", ClubApi.obj("code", code, "message", message)), "");
    }

    static String digits(String s) { return s == null ? "" : s.replaceAll("\\D", ""); }

    private static String nz(String s) { return s == null ? "" : s.trim(); }
}
