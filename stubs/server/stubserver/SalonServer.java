/*
 * Stand-in for the salon's REST server (test side of the build; the app itself doesn't ship it).
 * It answers every call of the app's PlafondsApi on 127.0.0.1 with the JDK's HTTP server: lists
 * come from salon-seed.json beside this file, and what users do (entries, favourites, orders,
 * bonuses, reviews, QR sums, feedback, FCM tokens) is kept in memory per server instance; a user
 * first seen starts with the seed's past visits (done, missed), so history and reviews have entries.
 * The seed's image URLs are answered as img/<name> under the server's base URL, which serves each
 * of them one of the solid-colour placeholder-<n>.png files beside this file, in turn.
 * Calls for a user need an "authorization" header (its value identifies the user), else 401;
 * unknown ids answer 404; refused input answers 400 with {"error": [message]}.
 *
 *   SalonServer server = new SalonServer();
 *   String baseUrl = server.start();   // free port; start(port) for a given one
 *   System.setProperty(SalonServer.BASE_URL_PROPERTY, baseUrl);
 *   ...
 *   server.stop();
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SalonServer {

    /** The system property RetrofitModule reads its base URL from. */
    public static final String BASE_URL_PROPERTY = "plafonds.api.url";

    private static final String SEED = "salon-seed.json";
    private static final String SEED_IMAGES = "https://salon-service.example/img/";
    private static final int PLACEHOLDERS = 4;
    private static final DateTimeFormatter ISO_OUT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx");
    private static final DateTimeFormatter ISO_IN = new DateTimeFormatterBuilder()
            .append(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
            .optionalStart().appendOffset("+HH:MM", "Z").optionalEnd()
            .optionalStart().appendOffset("+HHMM", "Z").optionalEnd()
            .toFormatter();
    private static final int EVENT_ID_FACTOR = 100000;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final JsonObject seed;
    private final ZoneId zone;

    // state, per server
    private final Map<Integer, Entry> entries = new LinkedHashMap<>();
    private final Set<String> knownUsers = new HashSet<>();
    private final List<JsonObject> reviews = new ArrayList<>();
    private final Map<String, Set<Integer>> favoriteProducts = new HashMap<>();
    private final Map<String, Set<Integer>> favoritePhotos = new HashMap<>();
    private final Map<String, List<JsonObject>> orders = new HashMap<>();
    private final Map<String, Integer> bonusBalance = new HashMap<>();
    private final Map<String, List<JsonObject>> bonusHistory = new HashMap<>();
    private final Map<String, String> invitedWith = new HashMap<>();
    private final Map<String, String> fcmTokens = new HashMap<>();
    private final Map<String, List<JsonObject>> qrSums = new HashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final Map<Integer, Integer> promotionViews = new HashMap<>();
    private final List<byte[]> uploads = new ArrayList<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final Map<String, List<JsonObject>> userPhotos = new HashMap<>();
    private int nextId = 1;

    private HttpServer http;
    private ExecutorService executor;
    private String baseUrl;
    /** The "lng" header of the latest request, for tests. */
    public volatile String lastLanguage;

    /** Loads the seed data: from the test class path, else from this file's folder in stubs/server. */
    public SalonServer() {
        seed = loadSeed();
        zone = ZoneId.of(seed.get("time_zone").getAsString());
        for (JsonElement r : seed.getAsJsonArray("reviews")) {
            JsonObject review = r.getAsJsonObject().deepCopy();
            review.addProperty("id", nextId++);
            reviews.add(review);
        }
        List<byte[]> placeholders = new ArrayList<>();
        for (int i = 0; i < PLACEHOLDERS; i++) placeholders.add(resource("placeholder-" + i + ".png"));
        seedImages(seed, placeholders);
    }

    /** Gives each image name the seed's URLs carry one of the placeholders, in turn. */
    private void seedImages(JsonElement e, List<byte[]> placeholders) {
        if (e.isJsonObject()) for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) seedImages(m.getValue(), placeholders);
        if (e.isJsonArray()) for (JsonElement c : e.getAsJsonArray()) seedImages(c, placeholders);
        if (e.isJsonPrimitive() && e.getAsString().startsWith(SEED_IMAGES)) {
            String name = e.getAsString().substring(SEED_IMAGES.length());
            if (!images.containsKey(name)) images.put(name, placeholders.get(images.size() % PLACEHOLDERS));
        }
    }

    /** Starts on a free port of 127.0.0.1 and returns the base URL (ending in "/"). */
    public String start() {
        return start(0);
    }

    public synchronized String start(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
        executor = Executors.newFixedThreadPool(4);
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        return baseUrl;
    }

    public String baseUrl() {
        return baseUrl;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
        }
    }

    private static JsonObject loadSeed() {
        return new JsonParser().parse(new String(resource(SEED), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** A file beside this class: from the class path, else from the source tree. */
    private static byte[] resource(String name) {
        InputStream in = SalonServer.class.getResourceAsStream(name);
        try {
            if (in == null) in = new FileInputStream(new File("stubs/server/stubserver", name));
            try (InputStream stream = in) {
                return Req.readAll(stream);
            }
        } catch (IOException e) {
            throw new IllegalStateException(name + " not found", e);
        }
    }

    // ------------------------------------------------------------------ HTTP

    private void handle(HttpExchange ex) throws IOException {
        lastLanguage = ex.getRequestHeaders().getFirst("lng");
        Reply reply;
        try {
            Req req = new Req(ex);
            synchronized (this) {
                reply = route(req);
            }
        } catch (HttpError e) {
            JsonObject body = new JsonObject();
            JsonArray messages = new JsonArray();
            messages.add(e.getMessage());
            body.add("error", messages);
            reply = new Reply(e.status, body);
        } catch (RuntimeException e) {
            reply = new Reply(500, null);
        }
        byte[] bytes = reply.raw != null ? reply.raw
                : reply.json != null ? gson.toJson(reply.json).replace(SEED_IMAGES, baseUrl + "img/").getBytes(StandardCharsets.UTF_8) : null;
        ex.getResponseHeaders().set("Content-Type", reply.raw == null ? "application/json; charset=utf-8"
                : reply.raw[0] == (byte) 0x89 ? "image/png" : "image/jpeg");
        if (bytes == null || bytes.length == 0) {
            ex.sendResponseHeaders(reply.status, -1);
        } else {
            ex.sendResponseHeaders(reply.status, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
        ex.close();
    }

    private Reply route(Req r) {
        List<String> p = r.path;
        if (p.size() == 2 && p.get(0).equals("uploads") && r.is("GET")) {
            int n = intId(p.get(1));
            if (n < 0 || n >= uploads.size()) throw notFound();
            return Reply.raw(uploads.get(n));
        }
        if (p.size() == 2 && p.get(0).equals("img") && r.is("GET")) {
            if (!images.containsKey(p.get(1))) throw notFound();
            return Reply.raw(images.get(p.get(1)));
        }
        if (p.size() < 3 || !p.get(0).equals("api") || !p.get(1).equals("v1")) throw notFound();
        if (r.userOrNull() != null) pastVisits(r.userOrNull());
        p = p.subList(2, p.size());
        String head = p.get(0);
        int n = p.size();
        switch (head) {
            case "config":
                if (n == 1 && r.is("GET")) return ok(seed.get("config"));
                break;
            case "categories":
                if (r.is("GET")) return categories(p);
                break;
            case "services":
                if (n == 1 && r.is("GET")) return ok(seed.get("services"));
                if (n == 2 && r.is("GET")) return ok(service(intId(p.get(1))));
                break;
            case "masters":
                if (r.is("GET")) return masters(r, p);
                break;
            case "schedules":
                if (r.is("GET")) return schedules(r, p);
                break;
            case "users":
                return users(r, p);
            case "entry":
                return entry(r, p);
            case "group-services":
                if (n == 1 && r.is("GET")) return groupServices(r);
                if (n == 1 && r.is("POST")) return bookGroup(r);
                break;
            case "event":
                if (n == 2 && r.is("GET")) return ok(event(intId(p.get(1))));
                break;
            case "products":
                if (r.is("GET")) return products(r, p);
                break;
            case "cart":
                if (n == 1 && r.is("POST")) return cart(r);
                break;
            case "pages":
                if (n == 1 && r.is("GET")) return pages(r);
                if (n == 2 && r.is("GET")) return ok(byId(seed.getAsJsonArray("pages"), intId(p.get(1))));
                break;
            case "promotions":
                if (n == 1 && r.is("GET")) return promotions();
                if (n == 2 && r.is("GET")) return ok(viewPromotion(intId(p.get(1))));
                break;
            case "results":
                r.user();
                if (n == 1 && r.is("GET")) return ok(seed.get("results"));
                if (n == 2 && r.is("GET")) return ok(byId(seed.getAsJsonArray("results"), intId(p.get(1))));
                break;
            case "galleries":
                if (n == 1 && r.is("GET")) return ok(gallery(r.userOrNull(), false));
                break;
            case "myphotos":
                if (n == 1 && r.is("GET")) return ok(toArray(listOf(userPhotos, r.user())));
                break;
            case "contacts":
                if (n == 1 && r.is("GET")) return ok(seed.get("contacts"));
                break;
            case "texts":
                if (n == 2 && r.is("GET")) return ok(text(p.get(1)));
                break;
            case "partners":
                if (n == 1 && r.is("GET")) return ok(seed.get("partners"));
                break;
            case "reviews":
                if (n == 1 && r.is("POST")) return review(r);
                if (n == 3 && p.get(2).equals("images") && r.is("POST")) return reviewImage(r, intId(p.get(1)));
                break;
            case "qr":
                if (n == 1 && r.is("POST")) return qr(r);
                break;
            case "feedback":
                if (n == 1 && r.is("POST")) return feedback(r);
                break;
            default:
                break;
        }
        throw notFound();
    }

    // ------------------------------------------------------------------ services and masters

    private Reply categories(List<String> p) {
        JsonArray all = seed.getAsJsonArray("categories");
        if (p.size() == 1) return ok(childCategories(null));
        int id = intId(p.get(1));
        byId(all, id);
        if (p.size() == 2) return ok(childCategories(id));
        if (p.size() == 3 && p.get(2).equals("services")) {
            Set<Integer> tree = categoryTree(id);
            JsonArray out = new JsonArray();
            for (JsonElement s : seed.getAsJsonArray("services")) {
                if (tree.contains(s.getAsJsonObject().get("category_id").getAsInt())) out.add(s);
            }
            return ok(out);
        }
        throw notFound();
    }

    private JsonArray childCategories(Integer parent) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            Integer cp = c.get("parent").isJsonNull() ? null : c.get("parent").getAsInt();
            if (parent == null ? cp == null : parent.equals(cp)) {
                JsonObject item = c.deepCopy();
                item.addProperty("has_children", childCategories(c.get("id").getAsInt()).size() > 0);
                out.add(item);
            }
        }
        return out;
    }

    private Set<Integer> categoryTree(int id) {
        Set<Integer> ids = new HashSet<>();
        ids.add(id);
        for (JsonElement e : childCategories(id)) ids.addAll(categoryTree(e.getAsJsonObject().get("id").getAsInt()));
        return ids;
    }

    private JsonObject service(int id) {
        return byId(seed.getAsJsonArray("services"), id);
    }

    private JsonObject masterSeed(int id) {
        return byId(seed.getAsJsonArray("masters"), id);
    }

    private List<Integer> mastersOf(int serviceId) {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("masters")) {
            JsonObject m = e.getAsJsonObject();
            for (JsonElement s : m.getAsJsonArray("services")) {
                if (s.getAsInt() == serviceId) ids.add(m.get("id").getAsInt());
            }
        }
        return ids;
    }

    private JsonObject master(int id) {
        JsonObject m = masterSeed(id).deepCopy();
        m.remove("services");
        m.addProperty("id", String.valueOf(id));
        int count = 0;
        int sum = 0;
        for (JsonObject review : reviews) {
            if (review.get("master_id").getAsInt() == id) {
                count++;
                sum += review.get("rating").getAsInt();
            }
        }
        m.addProperty("avg_rating", count == 0 ? "0" : String.format(Locale.US, "%.1f", (double) sum / count));
        m.addProperty("reviews_count", count);
        return m;
    }

    private Reply masters(Req r, List<String> p) {
        if (p.size() == 1) {
            String serviceId = r.query.get("service_id");
            JsonArray out = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("masters")) {
                int id = e.getAsJsonObject().get("id").getAsInt();
                if (serviceId == null || mastersOf(intId(serviceId)).contains(id)) out.add(master(id));
            }
            return ok(out);
        }
        int id = intId(p.get(1));
        JsonObject m = master(id);
        if (p.size() == 2) return ok(m);
        if (p.size() == 3) {
            switch (p.get(2)) {
                case "services": {
                    JsonArray out = new JsonArray();
                    for (JsonElement s : masterSeed(id).getAsJsonArray("services")) out.add(service(s.getAsInt()));
                    return ok(out);
                }
                case "schedules":
                    return ok(daysData(null, id));
                case "reviews": {
                    r.user();
                    JsonArray out = new JsonArray();
                    for (JsonObject review : reviews) {
                        if (review.get("master_id").getAsInt() == id) out.add(publicReview(review));
                    }
                    return ok(out);
                }
                default:
                    break;
            }
        }
        throw notFound();
    }

    // ------------------------------------------------------------------ schedules

    private JsonObject hours() {
        return seed.getAsJsonObject("work_hours");
    }

    private boolean isWorkday(LocalDate day) {
        for (JsonElement off : hours().getAsJsonArray("days_off")) {
            if (day.getDayOfWeek().getValue() == off.getAsInt()) return false;
        }
        return true;
    }

    private List<LocalDate> workDays() {
        List<LocalDate> days = new ArrayList<>();
        LocalDate today = LocalDate.now(zone);
        for (int i = 0; i < hours().get("days_ahead").getAsInt(); i++) days.add(today.plusDays(i));
        return days;
    }

    /** The day's slot start times, or none on a day off. */
    private List<Instant> daySlots(LocalDate day) {
        List<Instant> slots = new ArrayList<>();
        if (!isWorkday(day)) return slots;
        LocalTime open = LocalTime.parse(hours().get("open").getAsString());
        LocalTime close = LocalTime.parse(hours().get("close").getAsString());
        int step = hours().get("slot_minutes").getAsInt();
        for (LocalTime t = open; t.isBefore(close); t = t.plusMinutes(step)) {
            slots.add(day.atTime(t).atZone(zone).toInstant());
            if (t.plusMinutes(step).isBefore(t)) break;
        }
        return slots;
    }

    private boolean masterBusy(int masterId, Instant at, Integer exceptEntry) {
        for (Entry e : entries.values()) {
            if (e.active() && e.masterId != null && e.masterId == masterId && e.start.equals(at)
                    && (exceptEntry == null || e.id != exceptEntry)) return true;
        }
        return false;
    }

    /** The master who can take the service at that time (the given one, or the first free one). */
    private Integer freeMaster(int serviceId, Integer masterId, Instant at, Integer exceptEntry) {
        if (masterId != null) return masterBusy(masterId, at, exceptEntry) ? null : masterId;
        for (int m : mastersOf(serviceId)) {
            if (!masterBusy(m, at, exceptEntry)) return m;
        }
        return null;
    }

    private boolean isFreeSlot(int serviceId, Integer masterId, Instant at, Integer exceptEntry) {
        if (!at.isAfter(Instant.now())) return false;
        if (!daySlots(at.atZone(zone).toLocalDate()).contains(at)) return false;
        return freeMaster(serviceId, masterId, at, exceptEntry) != null;
    }

    private JsonArray daysData(Integer serviceId, Integer masterId) {
        JsonArray out = new JsonArray();
        for (LocalDate day : workDays()) {
            boolean free = false;
            for (Instant slot : daySlots(day)) {
                if (serviceId != null ? isFreeSlot(serviceId, masterId, slot, null)
                        : slot.isAfter(Instant.now()) && !masterBusy(masterId, slot, null)) {
                    free = true;
                    break;
                }
            }
            JsonObject d = new JsonObject();
            d.addProperty("date", day.toString());
            d.addProperty("status", free);
            out.add(d);
        }
        return out;
    }

    private Reply schedules(Req r, List<String> p) {
        if (p.size() == 1) {
            int serviceId = intId(r.required("service_id"));
            service(serviceId);
            Integer masterId = r.query.containsKey("master_id") ? intId(r.query.get("master_id")) : null;
            if (masterId != null) masterSeed(masterId);
            Integer except = r.query.containsKey("except_entry_id") ? intId(r.query.get("except_entry_id")) : null;
            LocalDate day = parseDay(r.required("date"));
            JsonArray out = new JsonArray();
            for (Instant slot : daySlots(day)) {
                if (isFreeSlot(serviceId, masterId, slot, except)) {
                    JsonObject s = new JsonObject();
                    s.addProperty("time", iso(slot));
                    s.addProperty("status", true);
                    out.add(s);
                }
            }
            return ok(out);
        }
        if (p.size() == 2 && p.get(1).equals("workdays")) {
            JsonArray out = new JsonArray();
            LocalTime open = LocalTime.parse(hours().get("open").getAsString());
            LocalTime close = LocalTime.parse(hours().get("close").getAsString());
            for (LocalDate day : workDays()) {
                JsonObject d = new JsonObject();
                d.addProperty("start", iso(day.atTime(open).atZone(zone).toInstant()));
                d.addProperty("end", iso(day.atTime(close).atZone(zone).toInstant()));
                d.addProperty("status", isWorkday(day));
                out.add(d);
            }
            return ok(out);
        }
        if (p.size() == 2 && p.get(1).equals("masters")) {
            int serviceId = intId(r.required("service_id"));
            service(serviceId);
            Instant at = parseInstant(r.required("start"));
            JsonArray out = new JsonArray();
            for (int m : mastersOf(serviceId)) {
                if (isFreeSlot(serviceId, m, at, null)) out.add(master(m));
            }
            return ok(out);
        }
        if (p.size() == 2) {
            int serviceId = intId(p.get(1));
            service(serviceId);
            return ok(daysData(serviceId, null));
        }
        throw notFound();
    }

    // ------------------------------------------------------------------ entries

    private Reply entry(Req r, List<String> p) {
        String user = r.user();
        if (p.size() == 1 && r.is("POST")) {
            int serviceId = intId(r.required("service_id"));
            service(serviceId);
            Integer masterId = r.query.containsKey("master_id") ? intId(r.query.get("master_id")) : null;
            if (masterId != null) masterSeed(masterId);
            Instant at = parseInstant(r.required("start"));
            if (!isFreeSlot(serviceId, masterId, at, null)) throw new HttpError(400, "this time is not free");
            Entry e = newEntry(user, "single", serviceId, freeMaster(serviceId, masterId, at, null), at, r);
            return ok(entryJson(e));
        }
        if (p.size() == 2) {
            Entry e = ownEntry(user, p.get(1));
            if (r.is("DELETE")) {
                if (!e.active()) throw new HttpError(400, "this entry can no longer be cancelled");
                e.status = "canceled";
                return new Reply(204, null);
            }
            if (r.is("PUT")) {
                if (!e.active()) throw new HttpError(400, "this entry can no longer be postponed");
                Instant at = parseInstant(r.requiredForm("start"));
                if (!isFreeSlot(e.serviceId, e.masterId, at, e.id)) throw new HttpError(400, "this time is not free");
                e.start = at;
                return new Reply(200, null);
            }
        }
        throw notFound();
    }

    private Entry newEntry(String user, String type, int serviceId, Integer masterId, Instant at, Req r) {
        Entry e = new Entry();
        e.id = nextId++;
        e.user = user;
        e.type = type;
        e.serviceId = serviceId;
        e.masterId = masterId;
        e.start = at;
        e.status = "new";
        e.name = r.query.getOrDefault("name", "");
        e.phone = r.query.getOrDefault("phone", "");
        e.note = r.query.getOrDefault("note", "");
        entries.put(e.id, e);
        return e;
    }

    /** A user first seen gets the seed's past visits (done or missed), dated back from today. */
    private void pastVisits(String user) {
        if (!knownUsers.add(user)) return;
        for (JsonElement v : seed.getAsJsonArray("past_visits")) {
            JsonObject visit = v.getAsJsonObject();
            Entry e = new Entry();
            e.id = nextId++;
            e.user = user;
            e.type = "single";
            e.serviceId = visit.get("service_id").getAsInt();
            e.masterId = visit.get("master_id").getAsInt();
            e.start = LocalDate.now(zone).minusDays(visit.get("days_ago").getAsInt())
                    .atTime(LocalTime.parse(visit.get("time").getAsString())).atZone(zone).toInstant();
            e.status = visit.get("status").getAsString();
            e.name = "";
            e.phone = "";
            e.note = "";
            entries.put(e.id, e);
        }
    }

    private Entry ownEntry(String user, String id) {
        Entry e = entries.get(intId(id));
        if (e == null || !e.user.equals(user)) throw notFound();
        return e;
    }

    private JsonObject entryJson(Entry e) {
        JsonObject s = service(e.serviceId);
        JsonObject o = new JsonObject();
        o.addProperty("id", e.id);
        o.addProperty("start", iso(e.start));
        o.addProperty("status", e.status);
        o.addProperty("type", e.type);
        o.addProperty("service_id", e.serviceId);
        o.addProperty("service_title", s.get("title").getAsString());
        o.addProperty("service_description", s.get("description").getAsString());
        o.addProperty("service_image", s.get("image").getAsString());
        o.addProperty("service_price", s.get("price").getAsString());
        o.addProperty("service_new_price", s.get("new_price").getAsString());
        o.addProperty("service_bonus_price", s.get("bonus_price").getAsString());
        o.addProperty("service_duration", s.get("time").getAsString());
        o.addProperty("category", byId(seed.getAsJsonArray("categories"), s.get("category_id").getAsInt()).get("title").getAsString());
        if (e.masterId != null) {
            JsonObject m = masterSeed(e.masterId);
            o.addProperty("master_id", e.masterId);
            o.addProperty("master_name", m.get("name").getAsString());
            o.addProperty("master_description", m.get("description").getAsString());
            o.addProperty("master_photo", m.get("photo").getAsString());
            o.addProperty("master_level", m.get("master_level").getAsString());
        }
        o.addProperty("rating", e.rating);
        o.addProperty("name", e.name);
        o.addProperty("phone", e.phone);
        o.addProperty("note", e.note);
        return o;
    }

    private Reply userEntries(Req r, String user) {
        Set<String> statuses = null;
        if (r.query.containsKey("status")) statuses = new HashSet<>(Arrays.asList(r.query.get("status").split(",")));
        Instant from = r.query.containsKey("start_from") ? parseInstant(r.query.get("start_from")) : null;
        int limit = r.query.containsKey("limit") ? intParam(r.query.get("limit")) : Integer.MAX_VALUE;
        int offset = r.query.containsKey("offset") ? Math.max(0, intParam(r.query.get("offset"))) : 0;
        List<Entry> list = new ArrayList<>();
        for (Entry e : entries.values()) {
            if (!e.user.equals(user)) continue;
            if (statuses == null ? !e.active() : !statuses.contains(e.status)) continue;
            if (from != null && e.start.isBefore(from)) continue;
            list.add(e);
        }
        list.sort(Comparator.comparing((Entry e) -> e.start));
        JsonArray out = new JsonArray();
        for (int i = offset; i < list.size() && i - offset < limit; i++) out.add(entryJson(list.get(i)));
        return ok(out);
    }

    // ------------------------------------------------------------------ group schedule

    private JsonObject eventOn(JsonObject template, LocalDate day) {
        LocalTime time = LocalTime.parse(template.get("time").getAsString());
        ZonedDateTime start = day.atTime(time).atZone(zone);
        JsonObject o = new JsonObject();
        o.addProperty("id", template.get("id").getAsInt() * EVENT_ID_FACTOR + (int) day.toEpochDay());
        o.addProperty("title", template.get("title").getAsString());
        o.addProperty("beginning_at", iso(start.toInstant()));
        o.addProperty("ending_at", iso(start.plusMinutes(template.get("duration_minutes").getAsInt()).toInstant()));
        o.addProperty("service_id", template.get("service_id").getAsInt());
        o.addProperty("master_id", template.get("master_id").getAsInt());
        return o;
    }

    private Reply groupServices(Req r) {
        if (!r.query.containsKey("date_from") && !r.query.containsKey("date_to")) return ok(seed.get("novelty"));
        LocalDate from = parseDay(r.required("date_from"));
        LocalDate to = parseDay(r.required("date_to"));
        JsonArray out = new JsonArray();
        for (LocalDate day = from; !day.isAfter(to); day = day.plusDays(1)) {
            for (JsonElement t : seed.getAsJsonArray("group_events")) {
                if (t.getAsJsonObject().get("weekday").getAsInt() == day.getDayOfWeek().getValue()) {
                    out.add(eventOn(t.getAsJsonObject(), day));
                }
            }
        }
        return ok(out);
    }

    private JsonObject event(int id) {
        if (id < 0) throw notFound();
        JsonObject template = byId(seed.getAsJsonArray("group_events"), id / EVENT_ID_FACTOR);
        LocalDate day = LocalDate.ofEpochDay(id % EVENT_ID_FACTOR);
        if (day.getDayOfWeek() != DayOfWeek.of(template.get("weekday").getAsInt())) throw notFound();
        return eventOn(template, day);
    }

    private Reply bookGroup(Req r) {
        String user = r.user();
        int serviceId = intId(r.required("service_id"));
        service(serviceId);
        int masterId = intId(r.required("master_id"));
        masterSeed(masterId);
        Instant at = parseInstant(r.required("start"));
        if (!at.isAfter(Instant.now())) throw new HttpError(400, "this event is over");
        for (Entry e : entries.values()) {
            if (e.active() && e.user.equals(user) && e.type.equals("group") && e.serviceId == serviceId
                    && e.start.equals(at)) throw new HttpError(400, "already booked");
        }
        return ok(entryJson(newEntry(user, "group", serviceId, masterId, at, r)));
    }

    // ------------------------------------------------------------------ users

    private Reply users(Req r, List<String> p) {
        String user = r.user();
        String path = String.join("/", p);
        if (path.equals("users/entries") && r.is("GET")) return userEntries(r, user);
        if (p.size() == 3 && p.get(1).equals("entries") && r.is("GET")) return ok(entryJson(ownEntry(user, p.get(2))));
        switch (path) {
            case "users/me/bonuses":
                if (r.is("GET")) {
                    JsonObject o = new JsonObject();
                    o.addProperty("bonuses_count", balance(user));
                    return ok(o);
                }
                break;
            case "users/me/bonuses_history":
                if (r.is("GET")) return ok(toArray(listOf(bonusHistory, user)));
                break;
            case "users/me/fcm_token":
                if (r.is("PUT")) {
                    fcmTokens.put(user, r.requiredForm("fcm_token"));
                    return new Reply(200, null);
                }
                break;
            case "users/me/invited":
                if (r.is("POST")) return invited(user, r.requiredForm("invite_code"));
                break;
            case "users/favorite/products":
                if (r.is("GET")) {
                    JsonArray out = new JsonArray();
                    for (JsonElement e : productList(user)) {
                        if (e.getAsJsonObject().get("in_favorite").getAsBoolean()) out.add(e);
                    }
                    return ok(out);
                }
                if (r.is("POST")) {
                    int id = intId(r.requiredForm("product_id"));
                    byId(seed.getAsJsonArray("products"), id);
                    setOf(favoriteProducts, user).add(id);
                    return new Reply(200, null);
                }
                break;
            case "users/favorite/photos":
                if (r.is("GET")) return ok(gallery(user, true));
                if (r.is("POST")) {
                    int id = intId(r.requiredForm("photo_id"));
                    byId(seed.getAsJsonArray("galleries"), id);
                    setOf(favoritePhotos, user).add(id);
                    return new Reply(200, null);
                }
                break;
            default:
                break;
        }
        if (p.size() == 4 && p.get(1).equals("favorite") && r.is("DELETE")) {
            int id = intId(p.get(3));
            if (p.get(2).equals("products")) {
                byId(seed.getAsJsonArray("products"), id);
                setOf(favoriteProducts, user).remove(id);
                return new Reply(204, null);
            }
            if (p.get(2).equals("photos")) {
                byId(seed.getAsJsonArray("galleries"), id);
                setOf(favoritePhotos, user).remove(id);
                return new Reply(200, null);
            }
        }
        throw notFound();
    }

    private int balance(String user) {
        Integer b = bonusBalance.get(user);
        return b != null ? b : seed.getAsJsonObject("bonuses").get("start_balance").getAsInt();
    }

    private Reply invited(String user, String code) {
        JsonObject codes = seed.getAsJsonObject("bonuses").getAsJsonObject("invite_codes");
        boolean friend = false;
        for (String known : knownUsers) {
            if (userIdOf(known).equals(code.trim()) && !userIdOf(known).equals(userIdOf(user))) friend = true;
        }
        if (!codes.has(code) && !friend) throw new HttpError(400, "unknown invite code");
        if (invitedWith.containsKey(user)) throw new HttpError(400, "an invite code was already used");
        invitedWith.put(user, code);
        int amount = codes.has(code) ? codes.get(code).getAsInt()
                : seed.getAsJsonObject("bonuses").get("friend_bonus").getAsInt();
        bonusBalance.put(user, balance(user) + amount);
        JsonObject h = new JsonObject();
        h.addProperty("id", nextId++);
        h.addProperty("date", iso(Instant.now()));
        h.addProperty("amount", amount);
        h.addProperty("description", "Invited by a friend");
        listOf(bonusHistory, user).add(h);
        return new Reply(200, null);
    }

    /** The user id in a token of the authorization stand-in ("<user id>.<random>"), else the token. */
    private static String userIdOf(String token) {
        int dot = token.indexOf('.');
        return dot > 0 ? token.substring(0, dot) : token;
    }

    // ------------------------------------------------------------------ products, basket, gallery

    private JsonArray productList(String user) {
        Set<Integer> favorites = user == null ? new HashSet<>() : setOf(favoriteProducts, user);
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("products")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("in_favorite", favorites.contains(o.get("id").getAsInt()));
            out.add(o);
        }
        return out;
    }

    private Reply products(Req r, List<String> p) {
        String user = r.userOrNull();
        if (p.size() == 1) {
            JsonArray all = productList(user);
            String category = r.query.get("category");
            if (category == null) return ok(all);
            int id = intId(category);
            Set<Integer> ids = new HashSet<>();
            ids.add(id);
            for (JsonElement c : seed.getAsJsonArray("catalog")) {
                JsonObject cat = c.getAsJsonObject();
                if (cat.get("id").getAsInt() == id) {
                    for (JsonElement child : cat.getAsJsonArray("children")) ids.add(child.getAsJsonObject().get("id").getAsInt());
                }
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : all) {
                if (ids.contains(e.getAsJsonObject().get("category_id").getAsInt())) out.add(e);
            }
            return ok(out);
        }
        if (p.size() == 2 && p.get(1).equals("categories")) return ok(seed.get("catalog"));
        if (p.size() == 2) return ok(byId(productList(user), intId(p.get(1))));
        throw notFound();
    }

    private Reply cart(Req r) {
        String user = r.user();
        JsonObject order;
        try {
            order = new JsonParser().parse(new String(r.body, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new HttpError(400, "the order is not readable");
        }
        if (!order.has("phone") || order.get("phone").isJsonNull() || order.get("phone").getAsString().trim().isEmpty()) {
            throw new HttpError(400, "a phone number is needed");
        }
        JsonArray products = order.has("products") && order.get("products").isJsonArray() ? order.getAsJsonArray("products") : new JsonArray();
        if (products.size() == 0) throw new HttpError(400, "the basket is empty");
        for (JsonElement e : products) {
            int productId;
            int quantity;
            try {
                productId = e.getAsJsonObject().get("id").getAsInt();
                quantity = e.getAsJsonObject().get("quantity").getAsInt();
            } catch (RuntimeException bad) {
                throw new HttpError(400, "a product line needs an id and a quantity");
            }
            byIdOr400(seed.getAsJsonArray("products"), productId);
            if (quantity <= 0) throw new HttpError(400, "a quantity must be positive");
        }
        int id = nextId++;
        order.addProperty("order_id", id);
        listOf(orders, user).add(order);
        JsonObject reply = new JsonObject();
        reply.addProperty("order_id", id);
        return ok(reply);
    }

    private JsonArray gallery(String user, boolean favoritesOnly) {
        Set<Integer> favorites = user == null ? new HashSet<>() : setOf(favoritePhotos, user);
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("galleries")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            boolean favorite = favorites.contains(o.get("id").getAsInt());
            o.addProperty("in_favorite", favorite);
            if (!favoritesOnly || favorite) out.add(o);
        }
        return out;
    }

    // ------------------------------------------------------------------ news, promotions, texts

    private Reply pages(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("pages")) list.add(e.getAsJsonObject());
        list.sort(Comparator.comparing((JsonObject o) -> parseInstant(o.get("created_at").getAsString())));
        if ("desc".equalsIgnoreCase(r.query.get("order"))) java.util.Collections.reverse(list);
        return ok(toArray(list));
    }

    private JsonObject promotion(JsonObject seeded) {
        JsonObject o = seeded.deepCopy();
        int id = o.get("id").getAsInt();
        o.addProperty("views", o.get("views").getAsInt() + promotionViews.getOrDefault(id, 0));
        return o;
    }

    private Reply promotions() {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("promotions")) out.add(promotion(e.getAsJsonObject()));
        return ok(out);
    }

    private JsonObject viewPromotion(int id) {
        JsonObject seeded = byId(seed.getAsJsonArray("promotions"), id);
        promotionViews.put(id, promotionViews.getOrDefault(id, 0) + 1);
        return promotion(seeded);
    }

    private JsonObject text(String type) {
        JsonObject texts = seed.getAsJsonObject("texts");
        if (!texts.has(type)) throw notFound();
        return texts.getAsJsonObject(type);
    }

    // ------------------------------------------------------------------ reviews, QR, feedback

    private JsonObject publicReview(JsonObject review) {
        JsonObject o = review.deepCopy();
        o.remove("user");
        o.remove("entry_id");
        return o;
    }

    private Reply review(Req r) {
        String user = r.user();
        Entry e = ownEntry(user, r.requiredForm("entry_id"));
        int rating = intParam(r.requiredForm("rating"));
        if (rating < 1 || rating > 5) throw new HttpError(400, "the rating must be from 1 to 5");
        if (e.masterId == null) throw new HttpError(400, "this entry has no master to review");
        for (JsonObject review : reviews) {
            if (review.has("entry_id") && review.get("entry_id").getAsInt() == e.id) throw new HttpError(400, "this entry is already reviewed");
        }
        JsonObject review = new JsonObject();
        review.addProperty("id", nextId++);
        review.addProperty("master_id", e.masterId);
        review.addProperty("entry_id", e.id);
        review.addProperty("user", user);
        review.addProperty("rating", rating);
        review.addProperty("text", r.form.getOrDefault("text", ""));
        review.addProperty("user_full_name", e.name);
        review.addProperty("created_at", iso(Instant.now()));
        review.addProperty("service_title", service(e.serviceId).get("title").getAsString());
        review.addProperty("user_picture", "");
        review.add("images", new JsonArray());
        reviews.add(review);
        e.rating = rating;
        return ok(publicReview(review));
    }

    private Reply reviewImage(Req r, int reviewId) {
        String user = r.user();
        JsonObject review = null;
        for (JsonObject o : reviews) {
            if (o.get("id").getAsInt() == reviewId && o.has("user") && o.get("user").getAsString().equals(user)) review = o;
        }
        if (review == null) throw notFound();
        byte[] image = r.multipartFile("image");
        if (image == null || image.length == 0) throw new HttpError(400, "no image");
        uploads.add(image);
        String url = baseUrl + "uploads/" + (uploads.size() - 1);
        review.getAsJsonArray("images").add(url);
        JsonObject photo = new JsonObject();
        photo.addProperty("id", uploads.size() - 1);
        photo.addProperty("url", url);
        listOf(userPhotos, user).add(photo);
        return ok(publicReview(review));
    }

    private Reply qr(Req r) {
        r.user();
        String userId = r.requiredForm("user_id");
        String sum = r.requiredForm("sum");
        try {
            if (new BigDecimal(sum.trim()).signum() <= 0) throw new HttpError(400, "the sum must be positive");
        } catch (NumberFormatException e) {
            throw new HttpError(400, "the sum is not a number");
        }
        JsonObject o = new JsonObject();
        o.addProperty("user_id", userId);
        o.addProperty("sum", sum.trim());
        o.addProperty("time", r.form.getOrDefault("time", iso(Instant.now())));
        listOf(qrSums, userId).add(o);
        return ok(o);
    }

    private Reply feedback(Req r) {
        String user = r.user();
        String message = r.form.getOrDefault("message", "").trim();
        if (message.isEmpty()) throw new HttpError(400, "the message is empty");
        JsonObject o = new JsonObject();
        o.addProperty("id", nextId++);
        o.addProperty("message", message);
        JsonObject kept = o.deepCopy();
        kept.addProperty("user", user);
        feedback.add(kept);
        return ok(o);
    }

    // ------------------------------------------------------------------ helpers

    private static Reply ok(JsonElement body) {
        return new Reply(200, body);
    }

    private static HttpError notFound() {
        return new HttpError(404, "not found");
    }

    private static int intId(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            throw notFound();
        }
    }

    private static int intParam(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            throw new HttpError(400, "not a number: " + s);
        }
    }

    private static JsonObject byId(JsonArray array, int id) {
        for (JsonElement e : array) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        throw notFound();
    }

    private static JsonObject byIdOr400(JsonArray array, int id) {
        try {
            return byId(array, id);
        } catch (HttpError e) {
            throw new HttpError(400, "unknown product " + id);
        }
    }

    private static <T> List<T> listOf(Map<String, List<T>> map, String key) {
        return map.computeIfAbsent(key, k -> new ArrayList<>());
    }

    private static Set<Integer> setOf(Map<String, Set<Integer>> map, String key) {
        return map.computeIfAbsent(key, k -> new HashSet<>());
    }

    private static JsonArray toArray(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        for (JsonObject o : list) out.add(o);
        return out;
    }

    private String iso(Instant instant) {
        return ISO_OUT.format(instant.atZone(zone));
    }

    private Instant parseInstant(String s) {
        String t = s.trim();
        try {
            if (t.length() == 10) return LocalDate.parse(t).atStartOfDay(zone).toInstant();
            java.time.temporal.TemporalAccessor parsed = ISO_IN.parse(t);
            if (parsed.isSupported(java.time.temporal.ChronoField.OFFSET_SECONDS)) return OffsetDateTime.from(parsed).toInstant();
            return java.time.LocalDateTime.from(parsed).atZone(zone).toInstant();
        } catch (DateTimeParseException e) {
            throw new HttpError(400, "not a time: " + s);
        }
    }

    /** A day given as yyyy-MM-dd or as an ISO time: the date as written. */
    private LocalDate parseDay(String s) {
        parseInstant(s);
        return LocalDate.parse(s.trim().substring(0, 10));
    }

    private static final class Entry {
        int id;
        String user;
        String type;
        int serviceId;
        Integer masterId;
        Instant start;
        String status;
        String name;
        String phone;
        String note;
        int rating;

        boolean active() {
            return status.equals("new") || status.equals("confirmed");
        }
    }

    private static final class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static final class Reply {
        final int status;
        final JsonElement json;
        final byte[] raw;

        Reply(int status, JsonElement json) {
            this.status = status;
            this.json = json == null ? null : json instanceof JsonNull ? null : json;
            this.raw = null;
        }

        private Reply(byte[] raw) {
            this.status = 200;
            this.json = null;
            this.raw = raw;
        }

        static Reply raw(byte[] bytes) {
            return new Reply(bytes);
        }
    }

    /** One request: method, decoded path segments, query and form fields, body, user. */
    private static final class Req {
        final String method;
        final List<String> path = new ArrayList<>();
        final Map<String, String> query;
        final Map<String, String> form;
        final byte[] body;
        final String authorization;
        final String contentType;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            for (String segment : ex.getRequestURI().getRawPath().split("/")) {
                String s = decode(segment.replace("+", "%2B")).trim();
                if (!s.isEmpty()) path.add(s);
            }
            query = parse(ex.getRequestURI().getRawQuery());
            body = readAll(ex.getRequestBody());
            contentType = ex.getRequestHeaders().getFirst("Content-Type");
            form = contentType != null && contentType.startsWith("application/x-www-form-urlencoded")
                    ? parse(new String(body, StandardCharsets.UTF_8)) : new HashMap<>();
            String auth = ex.getRequestHeaders().getFirst("authorization");
            authorization = auth == null || auth.trim().isEmpty() ? null : auth.trim();
        }

        boolean is(String m) {
            return method.equalsIgnoreCase(m);
        }

        String user() {
            if (authorization == null) throw new HttpError(401, "unauthorized");
            return authorization;
        }

        String userOrNull() {
            return authorization;
        }

        String required(String name) {
            String v = query.get(name);
            if (v == null || v.trim().isEmpty()) throw new HttpError(400, name + " is required");
            return v;
        }

        String requiredForm(String name) {
            String v = form.get(name);
            if (v == null || v.trim().isEmpty()) throw new HttpError(400, name + " is required");
            return v;
        }

        /** The content of the multipart/form-data part with that name, or null. */
        byte[] multipartFile(String name) {
            if (contentType == null || !contentType.startsWith("multipart/")) return null;
            int b = contentType.indexOf("boundary=");
            if (b < 0) return null;
            String boundary = contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delimiter, 0);
            while (pos >= 0) {
                int headersStart = pos + delimiter.length + 2;
                int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
                int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headersStart);
                if (headersEnd < 0 || next < 0) return null;
                String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.ISO_8859_1);
                if (headers.contains("name=\"" + name + "\"")) {
                    return Arrays.copyOfRange(body, headersEnd + 4, next);
                }
                pos = next + 2;
            }
            return null;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) continue outer;
                }
                return i;
            }
            return -1;
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toByteArray();
        }

        private static Map<String, String> parse(String raw) {
            Map<String, String> map = new HashMap<>();
            if (raw == null || raw.isEmpty()) return map;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq < 0) map.put(decode(pair), "");
                else map.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
            return map;
        }

        private static String decode(String s) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
