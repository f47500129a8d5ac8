// Replacement of Google's OAuth token endpoint and Calendar events insert, which cannot be reached from here.
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.PublicKey;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

/**
 * Replacement of the two Google calls of the app's calendar code, which can't be reached from here:
 * the OAuth token endpoint, which answers a service account's signed JWT-bearer assertion with an
 * access token, and the Calendar API's events insert, which needs that token, keeps the event and
 * answers it with an id. Assertions must be signed by the key of the app's .p12 asset (checked
 * against its certificate). The app reaches it through ian.calendar_root_url and ian.oauth_token_url.
 */
public final class CalendarServer {

    /** Relative to the project folder, where Maven runs the tests. */
    public static final Path P12_FILE = Path.of("src/main/assets/ianfirebase-2023-a74fb63f984c.p12");
    static final String JWT_BEARER = "urn:ietf:params:oauth:grant-type:jwt-bearer";
    static final Pattern EVENTS_PATH = Pattern.compile("/calendar/v3/calendars/([^/]+)/events");

    private final HttpServer http;
    private final PublicKey serviceAccountKey;
    // Access token -> the user the service account acts for (its sub claim, else itself)
    private final Map<String, String> tokens = new HashMap<>();
    private final List<JsonObject> events = new ArrayList<>();
    private final List<String> requests = new ArrayList<>();

    private CalendarServer(Path p12File) throws IOException, GeneralSecurityException {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(p12File)) {
            keyStore.load(in, "notasecret".toCharArray());
        }
        serviceAccountKey = keyStore.getCertificate("privatekey").getPublicKey();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static CalendarServer start() throws IOException, GeneralSecurityException {
        return new CalendarServer(P12_FILE);
    }

    /** The Calendar client's root URL (its service path calendar/v3/ follows). */
    public String rootUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public String tokenUrl() {
        return rootUrl() + "token";
    }

    /** Forgets the tokens given, the events kept and the requests seen. */
    public synchronized void reset() {
        tokens.clear();
        events.clear();
        requests.clear();
    }

    /** The events inserted, as kept (with id, calendarId and the user they were added for). */
    public synchronized List<JsonObject> events() {
        List<JsonObject> list = new ArrayList<>();
        events.forEach(e -> list.add(e.deepCopy()));
        return list;
    }

    /** Method and path of every request received, in order. */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        // The Calendar client gzips what it sends
        InputStream in = "gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))
                ? new GZIPInputStream(exchange.getRequestBody()) : exchange.getRequestBody();
        String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        requests.add(exchange.getRequestMethod() + " " + path);
        Matcher events = EVENTS_PATH.matcher(path);
        if (exchange.getRequestMethod().equals("POST") && path.equals("/token")) {
            token(exchange, form(body));
        } else if (exchange.getRequestMethod().equals("POST") && events.matches()) {
            insert(exchange, URLDecoder.decode(events.group(1), StandardCharsets.UTF_8), body);
        } else {
            send(exchange, 404, error(404, "Not Found", "NOT_FOUND"));
        }
    }

    // Answers as Google's token endpoint does: an access token for a valid assertion, else invalid_grant.
    private void token(HttpExchange exchange, Map<String, String> form) throws IOException {
        JsonObject claims = JWT_BEARER.equals(form.get("grant_type")) ? verify(form.getOrDefault("assertion", "")) : null;
        if (claims == null || !claims.has("iss") || !tokenUrl().equals(str(claims, "aud"))
                || !claims.has("exp") || claims.get("exp").getAsLong() < System.currentTimeMillis() / 1000) {
            JsonObject reply = new JsonObject();
            reply.addProperty("error", "invalid_grant");
            reply.addProperty("error_description", "Invalid JWT Signature.");
            send(exchange, 400, reply);
            return;
        }
        String token = "ya29." + UUID.randomUUID();
        tokens.put(token, claims.has("sub") ? str(claims, "sub") : str(claims, "iss"));
        JsonObject reply = new JsonObject();
        reply.addProperty("access_token", token);
        reply.addProperty("token_type", "Bearer");
        reply.addProperty("expires_in", 3600);
        send(exchange, 200, reply);
    }

    // The claims of a compact RS256 JWT signed by the service account's key, or null.
    private JsonObject verify(String assertion) {
        String[] parts = assertion.split("\\.");
        if (parts.length != 3) return null;
        try {
            Base64.Decoder base64 = Base64.getUrlDecoder();
            JsonObject header = JsonParser.parseString(new String(base64.decode(parts[0]), StandardCharsets.UTF_8)).getAsJsonObject();
            if (!"RS256".equals(str(header, "alg"))) return null;
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initVerify(serviceAccountKey);
            signature.update((parts[0] + "." + parts[1]).getBytes(StandardCharsets.US_ASCII));
            if (!signature.verify(base64.decode(parts[2]))) return null;
            return JsonParser.parseString(new String(base64.decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException | GeneralSecurityException e) {
            return null;
        }
    }

    private void insert(HttpExchange exchange, String calendarId, String body) throws IOException {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        String user = authorization == null ? null : tokens.get(authorization.replaceFirst("^Bearer ", ""));
        if (user == null) {
            send(exchange, 401, error(401, "Request is missing required authentication credential.", "UNAUTHENTICATED"));
            return;
        }
        JsonObject event = JsonParser.parseString(body).getAsJsonObject();
        String id = UUID.randomUUID().toString().replace("-", "");
        event.addProperty("id", id);
        event.addProperty("status", "confirmed");
        event.addProperty("htmlLink", rootUrl() + "calendar/event?eid=" + id);
        JsonObject kept = event.deepCopy();
        kept.addProperty("calendarId", calendarId);
        kept.addProperty("user", user);
        events.add(kept);
        send(exchange, 200, event);
    }

    private static JsonObject error(int code, String message, String status) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        error.addProperty("status", status);
        JsonObject reply = new JsonObject();
        reply.add("error", error);
        return reply;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static Map<String, String> form(String body) {
        Map<String, String> out = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return out;
    }

    private static void send(HttpExchange exchange, int status, JsonObject reply) throws IOException {
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
