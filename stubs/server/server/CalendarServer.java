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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

/**
 * Replacement of the Google call of the app's calendar code, which can't be reached from here: the
 * Calendar API's events insert, which needs an access token of the signed-in user, keeps the event
 * for that user and answers it with an id. The tokens are those Google's OAuth server gives a
 * device once its user consents to the calendar scope: grant() stands for that consent. The app
 * reaches it through ian.calendar_root_url.
 */
public final class CalendarServer {

    static final Pattern EVENTS_PATH = Pattern.compile("/calendar/v3/calendars/([^/]+)/events");

    private final HttpServer http;
    // Access token -> the user it was granted to
    private final Map<String, String> tokens = new HashMap<>();
    private final List<JsonObject> events = new ArrayList<>();
    private final List<String> requests = new ArrayList<>();

    private CalendarServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static CalendarServer start() throws IOException {
        return new CalendarServer();
    }

    /** The Calendar client's root URL (its service path calendar/v3/ follows). */
    public String rootUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** A new access token of the user, as given once the user consents to the calendar scope. */
    public synchronized String grant(String user) {
        String token = "ya29." + UUID.randomUUID();
        tokens.put(token, user);
        return token;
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
        if (exchange.getRequestMethod().equals("POST") && events.matches()) {
            insert(exchange, URLDecoder.decode(events.group(1), StandardCharsets.UTF_8), body);
        } else {
            send(exchange, 404, error(404, "Not Found", "NOT_FOUND"));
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

    private static void send(HttpExchange exchange, int status, JsonObject reply) throws IOException {
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
