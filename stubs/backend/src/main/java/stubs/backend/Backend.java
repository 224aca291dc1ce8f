/*
 * Stand-in for the pharmacy backend (https://services.pharmacy.example/api/3.2/), written from the app's
 * Retrofit interfaces (data/api/*Api.kt) and the request, response and model classes they use. This file is
 * the HTTP server: routing, the bearer-token check, the error bodies RxCallAdapterFactory reads, and the log
 * of the codes that the real service would send by email or SMS.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;

/**
 * The server. {@code new Backend().start(0)} binds 127.0.0.1 on a free port and returns it; {@link #baseUrl()}
 * is what the app's base URL is replaced with. Every start begins with fresh state loaded from seed.json.
 */
public final class Backend {
    static final String PREFIX = "/api/3.2/";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** Who may call a route: anyone; any valid token (MFA may still be pending); a valid token with MFA done. */
    enum Auth { NONE, TOKEN, FULL }

    interface Handler { Resp handle(Req r) throws Exception; }

    private record Route(String method, String[] parts, Auth auth, Handler handler) {}

    private static volatile String lastSentCode;
    private final Map<String, String> codesByAddressee = new ConcurrentHashMap<>();
    private final Map<String, Headers> headersByPath = new ConcurrentHashMap<>();
    private volatile String lastCode;
    private final List<Route> routes = new ArrayList<>();
    private final Random random = new Random();
    private HttpServer server;
    private ExecutorService executor;
    private int port;
    Duration tokenLifetime = Duration.ofHours(1);
    State state;

    public Backend() {
        AccountRoutes.register(this);
        CareRoutes.register(this);
        ContentRoutes.register(this);
    }

    public static void main(String[] args) throws IOException {
        Backend backend = new Backend();
        backend.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Pharmacy backend stand-in listening at " + backend.baseUrl());
    }

    /** Binds 127.0.0.1 on {@code port} (0 = a free port), loads the seed data and returns the bound port. */
    public synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.port = server.getAddress().getPort();
        state = new State(this, baseUrl());
        executor = Executors.newFixedThreadPool(8);
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.start();
        return this.port;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** {@code http://127.0.0.1:PORT/api/3.2/} */
    public String baseUrl() {
        return "http://127.0.0.1:" + port + PREFIX;
    }

    /** How long a token from account/login stays valid (default one hour); tests may shorten it. */
    public void setTokenLifetime(Duration lifetime) {
        tokenLifetime = lifetime;
    }

    /** The lowest app version (X-App) served from now on; older ones get 410. */
    public void setMinAppVersion(String version) {
        state.minAppVersion = version;
    }

    /**
     * Sign-ins of the account with this email (one now or one registered later) ask no MFA code: the
     * answer names no mfa_type, and FULL routes take the session once its security question is
     * validated (or while the account has none yet, as right after registering).
     */
    public void setMfaNotEnforced(String email) {
        synchronized (state) {
            state.mfaNotEnforced.add(email.toLowerCase());
        }
    }

    /** The headers of the last request for this path under the API prefix ("account"), or null. */
    public Headers lastHeaders(String path) {
        return headersByPath.get(path);
    }

    /** The last code this server "sent" (MFA by email or SMS, password reset, email confirmation). */
    public String lastCode() {
        return lastCode;
    }

    /** The last code sent to this email address or phone number, or null. */
    public String lastCode(String addressee) {
        return addressee == null ? null : codesByAddressee.get(addressee.trim().toLowerCase());
    }

    /** The messages of the account with this email as JSON, with what the app did to them (is_read, dismissed, log). */
    public String inbox(String email) {
        return GSON.toJson(state.byEmail(email).messages);
    }

    /** The push tokens of the devices registered for the account with this email. */
    public List<String> deviceTokens(String email) {
        String key = state.byEmail(email).key;
        List<String> tokens = new ArrayList<>();
        for (String[] d : state.devices.values()) if (d[0].equals(key)) tokens.add(d[1]);
        return tokens;
    }

    /** The last code sent by any server started in this JVM. */
    public static String lastSentCode() {
        return lastSentCode;
    }

    /** Makes a six-digit code and "sends" it: the log line is where a tester reads it. */
    String sendCode(String what, String addressee) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        System.out.println(what + " for " + addressee + ": " + code);
        lastCode = code;
        lastSentCode = code;
        codesByAddressee.put(addressee.trim().toLowerCase(), code);
        return code;
    }

    void on(String method, String pattern, Auth auth, Handler handler) {
        routes.add(new Route(method, pattern.split("/"), auth, handler));
    }

    // ---------------------------------------------------------------- serving

    private void serve(HttpExchange x) {
        Resp resp;
        String method = x.getRequestMethod();
        try {
            resp = dispatch(x, method);
        } catch (ApiError e) {
            resp = e.resp;
        } catch (com.google.gson.JsonParseException | IllegalStateException | UnsupportedOperationException
                 | ClassCastException | NumberFormatException e) {
            resp = ApiError.api(400, "400.1", "The request is invalid: " + e.getMessage()).resp;
        } catch (Exception e) {
            e.printStackTrace();
            resp = ApiError.plain(500, "An error has occurred: " + e).resp;
        }
        System.out.println(method + " " + x.getRequestURI() + " -> " + resp.status);
        try {
            x.getResponseHeaders().set("Content-Type", resp.type);
            boolean noBody = resp.body == null || resp.body.length == 0 || "HEAD".equals(method);
            x.sendResponseHeaders(resp.status, noBody ? -1 : resp.body.length);
            if (!noBody) {
                try (OutputStream out = x.getResponseBody()) {
                    out.write(resp.body);
                }
            }
        } catch (IOException e) {
            System.out.println("Could not answer: " + e);
        } finally {
            x.close();
        }
    }

    private Resp dispatch(HttpExchange x, String method) throws Exception {
        String path = x.getRequestURI().getRawPath();
        if (!path.startsWith(PREFIX)) {
            throw ApiError.plain(404, "No HTTP resource was found that matches the request URI.");
        }
        List<String> segs = new ArrayList<>();
        for (String s : path.substring(PREFIX.length()).split("/")) {
            if (!s.isEmpty()) segs.add(URLDecoder.decode(s, StandardCharsets.UTF_8));
        }
        Req r = new Req(method, segs, query(x.getRequestURI().getRawQuery()), x.getRequestHeaders(),
                x.getRequestBody().readAllBytes());
        headersByPath.put(String.join("/", segs), r.headers);
        checkAppVersion(r);
        boolean pathKnown = false;
        for (Route route : routes) {
            if (!matches(route.parts, segs, r.p)) continue;
            pathKnown = true;
            if (!route.method.equals(method)) continue;
            synchronized (state) {
                authorize(r, route.auth);
                return route.handler.handle(r);
            }
        }
        if (pathKnown) throw ApiError.plain(405, "The requested resource does not support http method '" + method + "'.");
        throw ApiError.plain(404, "No HTTP resource was found that matches the request URI.");
    }

    private static boolean matches(String[] parts, List<String> segs, Map<String, String> params) {
        if (parts.length != segs.size()) return false;
        Map<String, String> found = new HashMap<>();
        for (int i = 0; i < parts.length; i++) {
            if (parts[i].startsWith("{")) found.put(parts[i].substring(1, parts[i].length() - 1), segs.get(i));
            else if (!parts[i].equals(segs.get(i))) return false;
        }
        params.clear();
        params.putAll(found);
        return true;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    /** X-App: Android/3.7.1. Versions below the seed's min_app_version get 410, which the app shows as "update". */
    private void checkAppVersion(Req r) {
        String app = r.headers.getFirst("X-App");
        if (app == null || !app.contains("/")) return;
        if (compareVersions(app.substring(app.indexOf('/') + 1), state.minAppVersion) < 0) {
            throw ApiError.api(410, "410", "This version of the app is no longer supported. Please update it.");
        }
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parseIntOr(x[i], 0) : 0, q = i < y.length ? parseIntOr(y[i], 0) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parseIntOr(String s, int fallback) {
        try {
            return Integer.parseInt(s.replaceAll("\\D.*", ""));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** Bearer token from account/login: missing, unknown or expired gives 401; MFA still pending gives 403. */
    private void authorize(Req r, Auth auth) {
        String header = r.headers.getFirst("Authorization");
        if (header != null && header.regionMatches(true, 0, "Bearer ", 0, 7)) {
            State.Session session = state.sessions.get(header.substring(7).trim());
            if (session != null && Instant.now().isBefore(session.expires)) {
                r.session = session;
                r.account = state.accounts.get(session.accountKey);
            }
        }
        if (auth == Auth.NONE) return;
        if (r.account == null) throw ApiError.plain(401, "Authorization has been denied for this request.");
        if (auth == Auth.FULL && !r.session.mfa
                && !(state.asksNoMfa(r.account) && (r.session.question || r.account.answers.isEmpty()))) {
            throw ApiError.plain(403, "Multi-factor authentication is required for this request.");
        }
    }

    // ---------------------------------------------------------------- request, response, errors

    static final class Req {
        final String method;
        final List<String> segs;
        final Map<String, String> p = new HashMap<>();
        final Map<String, String> q;
        final Headers headers;
        final byte[] body;
        State.Session session;
        State.Account account;

        Req(String method, List<String> segs, Map<String, String> q, Headers headers, byte[] body) {
            this.method = method;
            this.segs = segs;
            this.q = q;
            this.headers = headers;
            this.body = body;
        }

        String p(String name) {
            return p.get(name);
        }

        /** The JSON body as an object; an empty body is an empty object. */
        JsonObject json() {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) return new JsonObject();
            JsonElement e = JsonParser.parseString(text);
            if (!e.isJsonObject()) throw ApiError.api(400, "400.1", "A JSON object was expected.");
            return e.getAsJsonObject();
        }

        /** application/x-www-form-urlencoded body (account/login). */
        Map<String, String> form() {
            return query(new String(body, StandardCharsets.UTF_8));
        }

        /** The caller's UTC offset from X-Timezone ("-05:00", "+00:00"); UTC when absent. */
        ZoneOffset zone() {
            try {
                String tz = headers.getFirst("X-Timezone");
                return tz == null ? ZoneOffset.UTC : ZoneOffset.of(tz.trim());
            } catch (RuntimeException e) {
                return ZoneOffset.UTC;
            }
        }

        boolean french() {
            String lang = headers.getFirst("Accept-Language");
            return lang != null && lang.toLowerCase().startsWith("fr");
        }
    }

    static final class Resp {
        final int status;
        final String type;
        final byte[] body;

        Resp(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    /** 200 with the body wrapped as ApiResponse reads it: {"response": ...}. */
    static Resp ok(Object body) {
        JsonObject o = new JsonObject();
        o.add("response", GSON.toJsonTree(body));
        return json(200, o);
    }

    /** 200 with the JSON as is (account/login, loyalty card add and remove). */
    static Resp json(Object body) {
        return json(200, body);
    }

    static Resp json(int status, Object body) {
        return new Resp(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    /** 200 without a body, for the calls that return Observable<Void>. */
    static Resp none() {
        return new Resp(200, "application/json; charset=utf-8", null);
    }

    static Resp bytes(String type, byte[] data) {
        return new Resp(200, type, data);
    }

    /**
     * An error answer. api(): the coded body RxCallAdapterFactory turns into ApiResponseException and its
     * subclasses (404.3 PharmacyNotLinked, 404.10 PharmacyLinkRequest, 410 OutdatedApp). oauth(): the body of a
     * refused sign-in (OAuthException). plain(): a body with neither "code" nor "error", so the app sees the bare
     * HttpException (401, and the 403 that makes it ask for the password again).
     */
    static final class ApiError extends RuntimeException {
        final Resp resp;

        private ApiError(int status, JsonObject body) {
            super(body.toString(), null, false, false);
            resp = json(status, body);
        }

        static ApiError api(int status, String code, String message) {
            JsonObject inner = new JsonObject();
            inner.addProperty("ErrorCode", code);
            inner.addProperty("Severity", 2);
            inner.addProperty("Message", message);
            JsonObject o = new JsonObject();
            o.addProperty("code", code);
            o.addProperty("message", message);
            o.addProperty("severity", 2);
            com.google.gson.JsonArray messages = new com.google.gson.JsonArray();
            messages.add(inner);
            o.add("messages", messages);
            return new ApiError(status, o);
        }

        static ApiError oauth(String error, String description) {
            JsonObject o = new JsonObject();
            o.addProperty("error", error);
            o.addProperty("error_description", description);
            return new ApiError(400, o);
        }

        static ApiError plain(int status, String message) {
            JsonObject o = new JsonObject();
            o.addProperty("message", message);
            return new ApiError(status, o);
        }
    }

    static ApiError invalid(String message) {
        return ApiError.api(400, "400.1", message);
    }

    static ApiError notFound(String message) {
        return ApiError.api(404, "404.1", message);
    }
}
