// Replacement of the members-portal server (Data/IANAPI.kt), which cannot be reached from here.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Replacement of the members-portal server behind Data/IANAPI.kt, which can't be reached from here.
 * It answers the 15 endpoints from the members, students, events, notifications, quick links and
 * subsections of a data file (portal-data.json), keeps what the app sends (student registrations,
 * profile updates, uploaded photos, directory consent, device tokens) in memory, and lets tests read
 * that state. Every field of the app's models is answered, an absent one as "".
 */
public final class PortalServer {

    /** Relative to the project folder, where Maven runs the tests. */
    public static final Path DATA_FILE = Path.of("stubs/server/portal-data.json");

    // Fields of LoginResponse.Data
    static final String[] LOGIN_FIELDS = {"Preffered_address", "category", "clinic_Mobileno", "clinic_address",
            "clinic_city", "clinic_country", "clinic_pin", "clinic_state", "dob", "fname", "highest_qualification",
            "initials", "lname", "mail_address1", "mail_city", "mail_country", "mail_email", "mail_mobile", "mail_pin",
            "mail_state", "member_id", "membership_no", "office_address1", "office_city", "office_country",
            "office_mobile", "office_pin", "office_state", "photo", "present_post", "sex", "title"};
    // Query parameters of profile/{id}: the member fields that an update replaces
    static final String[] PROFILE_FIELDS = {"dob", "mail_address1", "mail_city", "mail_country", "mail_email",
            "mail_mobile", "mail_pin", "mail_state", "clinic_address", "clinic_country", "clinic_state", "clinic_city",
            "clinic_Mobileno", "clinic_pin", "photo", "office_address1", "office_country", "office_state",
            "office_city", "office_mobile", "office_pin", "Preffered_address", "present_post"};
    // MemberDirectoryResponse.MemberDirectoryResponseItem
    static final String[] DIRECTORY_FIELDS = {"clinic_address", "clinic_city", "clinic_country", "clinic_pin",
            "clinic_state", "fname", "highest_qualification", "lname", "mail_city", "mail_email", "mail_mobile",
            "photo", "sex"};
    static final String[] STUDENT_FIELDS = {"city", "create_at", "email", "institution", "mobile", "name", "rid"};
    static final String[] EVENT_FIELDS = {"asend_date", "attachment", "created_at", "description", "ebre_date",
            "end_date", "end_time", "end_to_time", "event_id", "is_deleted", "isactive", "location", "modify_date",
            "organizers", "start_date", "start_time", "start_to_time", "title", "website"};
    static final String[] NOTIFICATION_FIELDS = {"attachment", "content", "created_at", "failure", "id", "isactive",
            "link_to", "modified_at", "s_date", "s_time", "success", "title", "total"};
    static final String[] QUICK_LINK_FIELDS = {"attachment", "create_at", "id", "is_active", "is_deleted",
            "islogged", "ismobile", "linkorfile", "llink", "sequenceno", "title", "updated_at", "usertype"};
    static final String[] SUBSECTION_FIELDS = {"chariman_email", "chariman_name", "chariman_photo",
            "convenor_email", "convenor_name", "convenor_photo", "created_at", "id", "isdeleted", "subsection_name",
            "updated_at"};
    // SubsectionAndIndemnityDetailsResponse: what a member without indemnity gets, as the app compares it
    static final String[][] SUBSCRIPTION_DEFAULTS = {{"amount", "No payment amount"},
            {"annual_premium", "No annual premium"}, {"applicant_type", ""}, {"approved_date", ""},
            {"create_date", "No create date"}, {"insurance_type", "No insurance type"},
            {"policy_covered", "No policy covered"}};

    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter NOTIFICATION_STAMP = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss");
    static final Pattern PHOTO_PART = Pattern.compile("name=\"photo\"; filename=\"([^\"]*)\"");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private HttpServer http;
    private final List<JsonObject> members = new ArrayList<>();
    private final List<JsonObject> students = new ArrayList<>();
    private final List<JsonObject> events = new ArrayList<>();
    private final List<JsonObject> notifications = new ArrayList<>();
    private final List<JsonObject> quickLinks = new ArrayList<>();
    private final List<JsonObject> subsections = new ArrayList<>();
    private final Path dataFile;
    private JsonObject quiz;
    private final List<Map<String, String>> deviceTokens = new ArrayList<>();
    private final Map<String, byte[]> uploads = new LinkedHashMap<>();
    private final List<String> requests = new ArrayList<>();

    private PortalServer(Path dataFile, int port) throws IOException {
        this.dataFile = dataFile;
        reset();
        // No executor: one thread answers every request, in turn
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static PortalServer start() throws IOException {
        return start(DATA_FILE);
    }

    public static PortalServer start(Path dataFile) throws IOException {
        return new PortalServer(dataFile, 0);
    }

    /** Arguments: port (0 or none for a free one), then optionally the data file. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        PortalServer server = new PortalServer(args.length > 1 ? Path.of(args[1]) : DATA_FILE, port);
        System.out.println(server.baseUrl());
    }

    /** Forgets every change: the state is the data file's again. */
    public synchronized void reset() throws IOException {
        JsonObject data;
        try (Reader reader = Files.newBufferedReader(dataFile)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        for (List<?> kept : List.of(members, students, events, notifications, quickLinks, subsections,
                deviceTokens, requests)) {
            kept.clear();
        }
        uploads.clear();
        load(data, "members", members);
        load(data, "students", students);
        load(data, "events", events);
        load(data, "notifications", notifications);
        load(data, "quick_links", quickLinks);
        load(data, "subsections", subsections);
        quiz = data.getAsJsonObject("quiz");
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Answers again, on the port it had, after stop(). */
    public synchronized void restart() throws IOException {
        InetSocketAddress address = http.getAddress();
        http = HttpServer.create(address, 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** The member's fields as the server keeps them (with member_directory "1" or "0"), or null. */
    public synchronized Map<String, String> member(String memberId) {
        JsonObject m = memberById(memberId);
        return m == null ? null : strings(m);
    }

    /** Students registered through teaching-modules, after those of the data file. */
    public synchronized List<Map<String, String>> students() {
        List<Map<String, String>> list = new ArrayList<>();
        students.forEach(s -> list.add(strings(s)));
        return list;
    }

    /** DeviceToken, UDID_no, Os_name, location, Platform of each device, one entry per UDID_no. */
    public synchronized List<Map<String, String>> deviceTokens() {
        return new ArrayList<>(deviceTokens);
    }

    /** Files received by file_upload, by the name answered. */
    public synchronized Map<String, byte[]> uploads() {
        return new LinkedHashMap<>(uploads);
    }

    /** Method, path and query of every request received, in order. */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        requests.add(exchange.getRequestMethod() + " " + path + (rawQuery == null ? "" : "?" + rawQuery));
        Map<String, String> query = query(rawQuery);
        String[] parts = path.substring(1).split("/", 2);
        String id = parts.length > 1 ? parts[1] : null;
        Object answer;
        try {
            answer = switch (exchange.getRequestMethod() + " " + parts[0] + (id == null ? "" : "/")) {
                case "GET login" -> login(query);
                case "GET login-student" -> studentLogin(query);
                case "GET teaching-modules" -> register(query);
                case "GET getevents" -> withSuccess("data", list(events, EVENT_FIELDS));
                case "GET getquicklinks" -> list(quickLinks, QUICK_LINK_FIELDS);
                case "GET notifications" -> notifications();
                case "GET subsection" -> withSuccess("data", list(subsections, SUBSECTION_FIELDS));
                case "GET member/" -> subscription(id);
                case "GET neuromember/" -> neuroData(id);
                case "GET get-member-directory" -> directory();
                case "GET hide-member-directory-details/" -> setDirectoryFlag(id, query.get("member_directory"));
                case "GET m_quiz" -> quizPage(query);
                case "GET addDevicetoken" -> deviceToken(query);
                case "GET profile/" -> updateProfile(id, query);
                case "POST file_upload" -> upload(exchange);
                default -> null;
            };
        } catch (RuntimeException e) {
            send(exchange, 500, "application/json", message(String.valueOf(e)).toString());
            return;
        }
        if (answer == null) {
            send(exchange, 404, "application/json", message("Not found").toString());
        } else if (answer instanceof String page) {
            send(exchange, 200, "text/html", page);
        } else {
            send(exchange, 200, "application/json", gson.toJson((JsonElement) answer));
        }
    }

    // lmno is the membership number without its type prefix ("100" for "LM-100"); mobemail is the
    // member's mobile or email. lmtype is not checked: the app's login refresh after a profile
    // update sends the member's present post there. A failure answers success 0 with an empty list.
    private JsonObject login(Map<String, String> q) {
        String number = q.getOrDefault("lmno", "");
        String mobemail = q.getOrDefault("mobemail", "");
        JsonArray data = new JsonArray();
        for (JsonObject m : members) {
            if (str(m, "membership_no").replaceFirst("^[A-Z]+-", "").equals(number) && !mobemail.isEmpty()
                    && (str(m, "mail_mobile").equals(mobemail) || str(m, "mail_email").equalsIgnoreCase(mobemail))) {
                data.add(pick(m, LOGIN_FIELDS));
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        reply.addProperty("success", data.isEmpty() ? 0 : 1);
        return reply;
    }

    private JsonObject studentLogin(Map<String, String> q) {
        JsonObject found = null;
        for (JsonObject s : students) {
            if (str(s, "email").equalsIgnoreCase(q.getOrDefault("email", ""))
                    && str(s, "mobile").equals(q.getOrDefault("mobile", ""))) {
                found = s;
            }
        }
        JsonObject reply = message(found == null ? "Invalid credentials" : "Login successful");
        reply.addProperty("success", found == null ? 0 : 1);
        reply.add("user", pick(found == null ? new JsonObject() : found, STUDENT_FIELDS));
        return reply;
    }

    // Keeps the student for login-student; an email already registered is refused.
    private JsonObject register(Map<String, String> q) {
        String email = q.getOrDefault("email", "");
        JsonObject reply = new JsonObject();
        if (students.stream().anyMatch(s -> str(s, "email").equalsIgnoreCase(email))) {
            reply.addProperty("message", "");
            reply.addProperty("error", "Email already registered");
            return reply;
        }
        JsonObject student = new JsonObject();
        for (String field : new String[]{"name", "email", "mobile", "institution", "city"}) {
            student.addProperty(field, q.getOrDefault(field, ""));
        }
        int rid = students.stream().mapToInt(s -> Integer.parseInt(str(s, "rid"))).max().orElse(0) + 1;
        student.addProperty("rid", String.valueOf(rid));
        student.addProperty("create_at", LocalDateTime.now().format(STAMP));
        students.add(student);
        reply.addProperty("message", "Teaching module created successfully");
        reply.addProperty("error", "");
        return reply;
    }

    // Oldest first: the dashboard banner shows the last entry, the notification list shows them reversed.
    private JsonObject notifications() {
        List<JsonObject> sorted = new ArrayList<>(notifications);
        sorted.sort(Comparator.comparing(n -> LocalDateTime.parse(str(n, "created_at"), NOTIFICATION_STAMP)));
        return withSuccess("data", list(sorted, NOTIFICATION_FIELDS));
    }

    private JsonObject subscription(String memberId) {
        JsonObject m = memberById(memberId);
        if (m == null) return null;
        JsonObject s = m.has("subscription") ? m.getAsJsonObject("subscription") : new JsonObject();
        JsonObject reply = new JsonObject();
        for (String[] field : SUBSCRIPTION_DEFAULTS) {
            reply.addProperty(field[0], s.has(field[0]) ? s.get(field[0]).getAsString() : field[1]);
        }
        reply.addProperty("category", str(m, "category"));
        JsonArray subsectionData = new JsonArray();
        if (s.has("subsection_data")) {
            s.getAsJsonArray("subsection_data").forEach(e ->
                    subsectionData.add(pick(e.getAsJsonObject(), new String[]{"FreeSubsection", "Other_Sub_Section"})));
        }
        reply.add("subsection_data", subsectionData);
        return reply;
    }

    private JsonObject neuroData(String membershipNo) {
        for (JsonObject m : members) {
            if (str(m, "membership_no").equals(membershipNo)) {
                JsonArray neuro = new JsonArray();
                if (m.has("neuro_data")) {
                    m.getAsJsonArray("neuro_data").forEach(e ->
                            neuro.add(pick(e.getAsJsonObject(), new String[]{"amount", "create_date"})));
                }
                JsonObject reply = new JsonObject();
                reply.add("neuro_data", neuro);
                return reply;
            }
        }
        return null;
    }

    // Members who consent to be listed (member_directory "1"), by first name.
    private JsonArray directory() {
        List<JsonObject> listed = new ArrayList<>();
        for (JsonObject m : members) {
            if (str(m, "member_directory").equals("1")) listed.add(m);
        }
        listed.sort(Comparator.comparing(m -> str(m, "fname")));
        return list(listed, DIRECTORY_FIELDS);
    }

    // MyProfileFragment stores the new flag only on these two exact messages.
    private JsonObject setDirectoryFlag(String memberId, String flag) {
        JsonObject m = memberById(memberId);
        if (m == null) return null;
        if (!"0".equals(flag) && !"1".equals(flag)) return message("member_directory must be 0 or 1");
        m.addProperty("member_directory", flag);
        return message("Consent updated successfully and it is " + (flag.equals("1") ? "show" : "hide"));
    }

    private String quizPage(Map<String, String> q) {
        JsonObject m = memberById(q.getOrDefault("member_id", ""));
        if (m == null || !str(m, "membership_no").equals(q.get("membership_no"))
                || !str(m, "mail_email").equalsIgnoreCase(q.getOrDefault("mail_email", ""))) {
            return null;
        }
        StringBuilder page = new StringBuilder("<html><body><h2>Quiz of the day</h2><p>")
                .append(str(m, "title")).append(' ').append(str(m, "fname")).append(' ').append(str(m, "lname"))
                .append(" (").append(str(m, "membership_no")).append(")</p><p>").append(str(quiz, "question"))
                .append("</p><ol>");
        quiz.getAsJsonArray("options").forEach(o -> page.append("<li>").append(o.getAsString()).append("</li>"));
        return page.append("</ol></body></html>").toString();
    }

    // One entry per device: a new token of the same UDID_no replaces the old one.
    private JsonObject deviceToken(Map<String, String> q) {
        Map<String, String> token = new LinkedHashMap<>();
        for (String field : new String[]{"DeviceToken", "UDID_no", "Os_name", "location", "Platform"}) {
            token.put(field, q.getOrDefault(field, ""));
        }
        deviceTokens.removeIf(t -> t.get("UDID_no").equals(token.get("UDID_no")));
        deviceTokens.add(token);
        JsonObject reply = message("Device token saved successfully");
        reply.addProperty("success", 1);
        return reply;
    }

    // EditProfileFragment logs in again (to read the new values) only on this exact message.
    private JsonObject updateProfile(String memberId, Map<String, String> q) {
        JsonObject m = memberById(memberId);
        if (m == null) return null;
        for (String field : PROFILE_FIELDS) {
            if (q.containsKey(field)) m.addProperty(field, q.get(field));
        }
        return message("Member updated successfully");
    }

    // Multipart part "photo" (EditProfileFragment); answers the name the profile update then sends.
    private JsonObject upload(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length());
        // ISO-8859-1 maps each byte to one char, so the file's bytes come back unchanged.
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        JsonObject reply = new JsonObject();
        for (String part : body.split(Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            Matcher name = PHOTO_PART.matcher(headEnd < 0 ? "" : part.substring(0, headEnd));
            if (name.find()) {
                uploads.put(name.group(1),
                        part.substring(headEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
                reply.addProperty("ErrorCode", 0);
                reply.addProperty("filename", name.group(1));
                return reply;
            }
        }
        reply.addProperty("ErrorCode", 1);
        reply.addProperty("filename", "");
        return reply;
    }

    private JsonObject memberById(String memberId) {
        for (JsonObject m : members) {
            if (str(m, "member_id").equals(memberId)) return m;
        }
        return null;
    }

    private static void load(JsonObject data, String name, List<JsonObject> into) {
        data.getAsJsonArray(name).forEach(e -> into.add(e.getAsJsonObject()));
    }

    private static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** Exactly the given fields, each a string, "" where the record has none. */
    private static JsonObject pick(JsonObject o, String[] fields) {
        JsonObject out = new JsonObject();
        for (String field : fields) out.addProperty(field, str(o, field));
        return out;
    }

    private static JsonArray list(List<JsonObject> records, String[] fields) {
        JsonArray out = new JsonArray();
        records.forEach(r -> out.add(pick(r, fields)));
        return out;
    }

    private static JsonObject withSuccess(String name, JsonElement data) {
        JsonObject out = new JsonObject();
        out.addProperty("success", 1);
        out.add(name, data);
        return out;
    }

    private static JsonObject message(String text) {
        JsonObject out = new JsonObject();
        out.addProperty("message", text);
        return out;
    }

    private static Map<String, String> strings(JsonObject o) {
        Map<String, String> out = new LinkedHashMap<>();
        o.entrySet().forEach(e -> {
            if (e.getValue().isJsonPrimitive()) out.put(e.getKey(), e.getValue().getAsString());
        });
        return out;
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> out = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) return out;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            out.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
