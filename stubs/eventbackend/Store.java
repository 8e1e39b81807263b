// Stand-in for the event platform's REST backend: all in-memory state (tables seeded from seed.json, users, tokens, marks, clock).
package eventbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Store {

    /** Rows of one kind, by id, in insertion order. */
    static final class Table {
        final LinkedHashMap<Integer, JsonObject> rows = new LinkedHashMap<>();
        int nextId = 1;

        JsonObject get(int id) {
            return rows.get(id);
        }

        JsonObject require(int id, String what) {
            JsonObject row = rows.get(id);
            if (row == null) {
                throw ApiException.notFound(what);
            }
            return row;
        }

        JsonObject add(JsonObject row) {
            int id = Json.num(row, "id", 0);
            if (id <= 0) {
                id = nextId;
                row.addProperty("id", id);
            }
            nextId = Math.max(nextId, id + 1);
            rows.put(id, row);
            return row;
        }

        JsonObject remove(int id) {
            return rows.remove(id);
        }

        Collection<JsonObject> all() {
            return rows.values();
        }

        /** Rows whose key holds the value (compared as text). */
        List<JsonObject> where(String key, Object value) {
            List<JsonObject> out = new ArrayList<>();
            String wanted = String.valueOf(value);
            for (JsonObject row : rows.values()) {
                if (Json.has(row, key) && row.get(key).getAsString().equals(wanted)) {
                    out.add(row);
                }
            }
            return out;
        }
    }

    private static final class AccessToken {
        final String userId;
        final long expiresAt;

        AccessToken(String userId, long expiresAt) {
            this.userId = userId;
            this.expiresAt = expiresAt;
        }
    }

    final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, Table> tables = new HashMap<>();
    private final Set<String> marks = new HashSet<>();
    private final Map<String, AccessToken> accessTokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    final Map<String, String> magicLinks = new LinkedHashMap<>();
    /** Per user, per key: small values that are not rows (filter choices, read times, firebase tokens). */
    final Map<String, JsonObject> userData = new HashMap<>();
    long accessTokenLifetimeMillis = 60L * 60L * 1000L;
    private long clockOffsetMillis;
    /** The address that answers, for URLs of uploaded files and the seed's images ("http://127.0.0.1:port/"). */
    String rootUrl = "http://127.0.0.1/";
    /** The files by attachment id, served at files/<id>/<file_name>: the seed's images and what users upload. */
    final Map<Integer, Request.Part> files = new HashMap<>();
    /** The seed's icons by file name, served at icons/<name>. */
    final Map<String, Request.Part> icons = new HashMap<>();

    // ---- clock ----

    long now() {
        return System.currentTimeMillis() + clockOffsetMillis;
    }

    String nowIso() {
        return Json.iso(now());
    }

    void advanceClock(long millis) {
        clockOffsetMillis += millis;
    }

    // ---- tables and marks ----

    Table t(String name) {
        Table table = tables.get(name);
        if (table == null) {
            table = new Table();
            tables.put(name, table);
        }
        return table;
    }

    /** Adds a (kind, id, user) mark; true when it was not there before. */
    boolean mark(String kind, Object id, String user) {
        return marks.add(kind + "|" + id + "|" + user);
    }

    boolean unmark(String kind, Object id, String user) {
        return marks.remove(kind + "|" + id + "|" + user);
    }

    boolean marked(String kind, Object id, String user) {
        return user != null && marks.contains(kind + "|" + id + "|" + user);
    }

    /** The users who hold the (kind, id) mark. */
    List<String> markedBy(String kind, Object id) {
        List<String> out = new ArrayList<>();
        String prefix = kind + "|" + id + "|";
        for (String m : marks) {
            if (m.startsWith(prefix)) {
                out.add(m.substring(prefix.length()));
            }
        }
        return out;
    }

    /** The ids that the user holds a mark of this kind for. */
    List<String> markedIds(String kind, String user) {
        List<String> out = new ArrayList<>();
        String prefix = kind + "|";
        String suffix = "|" + user;
        for (String m : marks) {
            if (m.startsWith(prefix) && m.endsWith(suffix)) {
                out.add(m.substring(prefix.length(), m.length() - suffix.length()));
            }
        }
        return out;
    }

    JsonObject data(String userId) {
        JsonObject d = userData.get(userId);
        if (d == null) {
            d = new JsonObject();
            userData.put(userId, d);
        }
        return d;
    }

    // ---- seed ----

    void load(JsonObject seed) {
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (!e.getValue().isJsonArray()) {
                continue;
            }
            for (JsonElement item : e.getValue().getAsJsonArray()) {
                if (!item.isJsonObject()) {
                    continue;
                }
                JsonObject row = item.getAsJsonObject();
                hostImages(row);
                if (e.getKey().equals("users")) {
                    addUser(row);
                } else {
                    t(e.getKey()).add(row);
                }
            }
        }
        for (JsonObject event : t("events").all()) {
            for (String userId : Json.strings(event, "_attendees")) {
                mark("joined", Json.num(event, "id", 0), userId);
            }
        }
        for (JsonObject user : users.values()) {
            String id = Json.str(user, "user_identity_token");
            for (String friend : Json.strings(user, "_friends")) {
                mark("friend", friend, id);
                mark("friend", id, friend);
            }
        }
    }

    /**
     * Hosts the seed's images on this stand-in, each a plain image of one colour made here: an image attachment (an
     * object with id, file_name and an image meta) at files/<id>/<file_name>, its thumbnails too, at the meta's size; an icon whose
     * url is a path ("icons/<name>") at that path.
     */
    private void hostImages(JsonObject o) {
        if (Json.has(o, "id") && Json.has(o, "file_name") && Json.has(o, "meta") && o.get("meta").isJsonObject()
                && String.valueOf(Json.str(o.getAsJsonObject("meta"), "content_type")).startsWith("image/")) {
            int id = Json.num(o, "id", 0);
            String name = Json.str(o, "file_name");
            String url = rootUrl + "files/" + id + "/" + name;
            o.addProperty("file_url", url);
            o.addProperty("file_thumbnail_200_url", url);
            o.addProperty("file_thumbnail_750_url", url);
            JsonObject meta = o.getAsJsonObject("meta");
            files.put(id, new Request.Part("file", name, "image/png",
                    plainImage(Json.num(meta, "width", 200), Json.num(meta, "height", 200), id)));
            t("attachments").add(o);
        } else if (Json.has(o, "uuid") && String.valueOf(Json.str(o, "url")).startsWith("icons/")) {
            String name = Json.str(o, "url").substring("icons/".length());
            icons.put(name, new Request.Part("file", name, "image/png", plainImage(48, 48, name.hashCode())));
            o.addProperty("url", rootUrl + Json.str(o, "url"));
        }
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            for (JsonElement child : e.getValue().isJsonArray() ? e.getValue().getAsJsonArray() : List.of(e.getValue())) {
                if (child.isJsonObject()) {
                    hostImages(child.getAsJsonObject());
                }
            }
        }
    }

    private static final int[] COLOURS = {0x1e3a5f, 0xc0392b, 0x27ae60, 0xf39c12, 0x8e44ad, 0x16a085, 0xd35400, 0x2c3e50};

    /** A PNG of the size in one colour, picked by the key. */
    static byte[] plainImage(int width, int height, int key) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(Math.max(1, width), Math.max(1, height),
                java.awt.image.BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        java.util.Arrays.fill(pixels, COLOURS[Math.floorMod(key, COLOURS.length)]);
        image.setRGB(0, 0, image.getWidth(), image.getHeight(), pixels, 0, image.getWidth());
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    // ---- users ----

    void addUser(JsonObject user) {
        if (!Json.has(user, "user_identity_token")) {
            user.addProperty("user_identity_token", UUID.randomUUID().toString());
        }
        String id = Json.str(user, "user_identity_token");
        if (!Json.has(user, "_hash")) {
            user.addProperty("_hash", Integer.toHexString((id + "#hash").hashCode()));
        }
        if (!Json.has(user, "qrcode")) {
            user.addProperty("qrcode", "https://eventapp.example/app/#/user/" + id + "/" + Json.str(user, "_hash"));
        }
        if (!Json.has(user, "show_contact_details")) {
            user.addProperty("show_contact_details", false);
        }
        if (!Json.has(user, "user_tags")) {
            user.add("user_tags", new JsonArray());
        }
        if (!Json.has(user, "_updated_at")) {
            user.addProperty("_updated_at", now());
        }
        users.put(id, user);
    }

    JsonObject createUser(String email, String firstName, String lastName, String password) {
        JsonObject user = Json.obj(
                "email", email,
                "first_name", firstName == null ? "" : firstName,
                "last_name", lastName == null ? "" : lastName,
                "_password", password);
        addUser(user);
        return user;
    }

    JsonObject userByEmail(String email) {
        if (email == null) {
            return null;
        }
        for (JsonObject user : users.values()) {
            if (email.trim().equalsIgnoreCase(Json.str(user, "email"))) {
                return user;
            }
        }
        return null;
    }

    JsonObject user(String id) {
        JsonObject user = id == null ? null : users.get(id);
        if (user == null) {
            throw ApiException.notFound("User");
        }
        return user;
    }

    String fullName(String userId) {
        JsonObject u = user(userId);
        return (Json.str(u, "first_name") + " " + Json.str(u, "last_name")).trim();
    }

    List<JsonObject> userTags(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (int id : Json.ints(user, "user_tags")) {
            JsonObject tag = t("profile_tags").get(id);
            if (tag != null) {
                out.add(Json.pubObj(tag));
            }
        }
        return out;
    }

    List<JsonObject> filterTags(String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : markedIds("bm-filter", userId)) {
            JsonObject tag = t("bm_filter_tags").get(Integer.parseInt(id));
            if (tag != null) {
                JsonObject copy = Json.pubObj(tag);
                copy.addProperty("selected", true);
                out.add(copy);
            }
        }
        return out;
    }

    /** The short user shape used in lists (attendees, friends, posts). */
    JsonObject summary(String userId) {
        JsonObject u = user(userId);
        return Json.obj(
                "user_identity_token", userId,
                "first_name", Json.str(u, "first_name"),
                "last_name", Json.str(u, "last_name"),
                "qrcode", Json.str(u, "qrcode"),
                "picture", u.get("picture"),
                "position", Json.str(u, "position"),
                "company", Json.str(u, "company"),
                "user_tags", Json.arr(userTags(u)),
                "business_matching_filter_tags", Json.arr(filterTags(userId)));
    }

    /** The full user shape (UserResponse) as seen by the viewer. */
    JsonObject fullUser(String userId, String viewerId) {
        JsonObject u = user(userId);
        JsonObject out = Json.pubObj(u);
        out.add("user_tags", Json.arr(userTags(u)));
        out.add("business_matching_filter_tags", Json.arr(filterTags(userId)));
        out.addProperty("is_friend", viewerId != null && marked("friend", userId, viewerId));
        boolean own = userId.equals(viewerId);
        if (!own && !Json.bool(u, "show_contact_details") && !(viewerId != null && marked("friend", userId, viewerId))) {
            out.add("phone_number", null);
            out.addProperty("email", "");
        }
        if (!out.has("user_external_uuid")) {
            out.add("user_external_uuid", null);
        }
        return out;
    }

    /** The user shape of admin check-in lists (UserEventCheckInResponse). */
    JsonObject checkInUser(String userId, boolean checkedIn, String ticketName) {
        JsonObject out = summary(userId);
        out.addProperty("user_checked_in", checkedIn);
        out.addProperty("user_ticket_name", ticketName);
        out.add("user_group_tags", out.get("user_tags"));
        return out;
    }

    /** The user named by a scanned uuid, when the hash from the badge matches. */
    String checkHash(String userUuid, String hash) {
        JsonObject u = user(userUuid);
        if (hash == null || !(hash.equals(Json.str(u, "_hash")) || hash.equals(Json.str(u, "qrcode")))) {
            throw ApiException.invalid("invalid_user_hash", "The badge code does not match the user");
        }
        return userUuid;
    }

    // ---- tokens ----

    JsonObject issueTokens(String userId) {
        String access = "at-" + UUID.randomUUID();
        String refresh = "rt-" + UUID.randomUUID();
        long expires = now() + accessTokenLifetimeMillis;
        accessTokens.put(access, new AccessToken(userId, expires));
        refreshTokens.put(refresh, userId);
        return Json.obj("token", access, "refresh_token", refresh, "expiration_date", Json.iso(expires));
    }

    /** The user id for a valid access token, or "!code" telling why it is refused. */
    String userForAccessToken(String token) {
        AccessToken t = accessTokens.get(token);
        if (t == null || !users.containsKey(t.userId)) {
            return "!invalid_token";
        }
        if (t.expiresAt <= now()) {
            return "!token_expired";
        }
        return t.userId;
    }

    /** Swaps a refresh token for a new pair; the old refresh token is used up. */
    JsonObject refresh(String refreshToken) {
        String userId = refreshToken == null ? null : refreshTokens.remove(refreshToken);
        if (userId == null || !users.containsKey(userId)) {
            throw new ApiException(400, "invalid_refresh_token", "The refresh token is not valid");
        }
        return issueTokens(userId);
    }

    void revokeAccessToken(String token) {
        AccessToken t = token == null ? null : accessTokens.remove(token);
        if (t != null) {
            refreshTokens.values().remove(t.userId);
        }
    }

    void revokeAll(String userId) {
        accessTokens.values().removeIf(t -> t.userId.equals(userId));
        refreshTokens.values().removeIf(u -> u.equals(userId));
    }

    // ---- events ----

    JsonObject event(int eventId) {
        return t("events").require(eventId, "Event");
    }

    boolean joined(String userId, int eventId) {
        return marked("joined", eventId, userId);
    }

    boolean isAdmin(String userId, int eventId) {
        return userId != null && Json.strings(event(eventId), "_admins").contains(userId);
    }

    void requireAdmin(Request r, int eventId) {
        if (!isAdmin(r.requireUser(), eventId)) {
            throw ApiException.forbidden("not_authorized", "Only the event's staff can do this");
        }
    }

    boolean whitelisted(String userId, JsonObject event) {
        if (userId == null) {
            return false;
        }
        int eventId = Json.num(event, "id", 0);
        if (marked("whitelist-approved", eventId, userId) || joined(userId, eventId)) {
            return true;
        }
        String email = Json.str(user(userId), "email");
        for (String allowed : Json.strings(event, "_whitelist")) {
            if (allowed.equalsIgnoreCase(email)) {
                return true;
            }
        }
        return false;
    }

    /** The event gate: whitelist events need an approved user, access-code events the code. */
    void checkEventAccess(Request r, int eventId, String[] pattern) {
        JsonObject event = event(eventId);
        if (pattern.length <= 2 || pattern[2].equals("check_access_code") || pattern[2].equals("user")) {
            return;
        }
        if ("whitelist".equals(Json.str(event, "access_mode_type"))) {
            if (r.userId == null) {
                throw ApiException.unauthenticated("not_authenticated");
            }
            if (!whitelisted(r.userId, event)) {
                throw ApiException.forbidden("not_authorized_with_whitelist", "You are not on the event's list");
            }
        }
        if (Json.bool(event, "access_code_on") && !marked("code-ok", eventId, r.userId) && !isAdmin(r.userId, eventId)) {
            String code = r.header("AccessCode");
            if (code == null || code.isEmpty()) {
                throw ApiException.forbidden("user_access.access_code_missing", "An access code is needed");
            }
            if (!code.equals(Json.str(event, "_access_code"))) {
                throw ApiException.forbidden("user_access.access_code_invalid", "The access code is wrong");
            }
        }
    }

    JsonObject eventResponse(JsonObject event) {
        JsonObject out = Json.pubObj(event);
        out.addProperty("has_user_tags", !t("profile_tags").where("event_id", event.get("id").getAsInt()).isEmpty());
        return out;
    }

    JsonObject eventDisplay(int eventId) {
        JsonObject e = event(eventId);
        return Json.obj(
                "id", eventId,
                "app_id", Json.num(e, "_app_id", 1),
                "title", Json.str(e, "title"),
                "place_address", Json.str(e, "place_address"),
                "start_date", Json.str(e, "start_date"),
                "end_date", Json.str(e, "end_date"),
                "logo", e.get("logo"),
                "timezone", Json.str(e, "timezone"),
                "entrance_with_tickets", e.get("entrance_with_tickets"));
    }

    /** The component of the event, or 404. */
    JsonObject component(int eventId, int componentId) {
        JsonObject c = t("components").get(componentId);
        if (c == null || Json.num(c, "event_id", -1) != eventId) {
            throw ApiException.notFound("Component");
        }
        return c;
    }

    // ---- notifications ----

    void notify(String userId, String type, String subtype, String targetType, Object targetId,
                String title, String message, Integer eventId) {
        notify(userId, type, subtype, targetType, targetId, title, message, eventId,
                type + (targetId == null ? "" : "/" + targetId));
    }

    /** A notification whose link is https://eventapp.example/app/<link>; the user's live channel is told. */
    void notify(String userId, String type, String subtype, String targetType, Object targetId,
                String title, String message, Integer eventId, String link) {
        if (userId == null || !users.containsKey(userId)) {
            return;
        }
        JsonObject n = Json.obj(
                "_user_id", userId,
                "read_at", null,
                "notify_type", type,
                "notify_subtype", subtype,
                "target_type", targetType,
                "target_id", targetId instanceof Integer ? targetId : null,
                "dl", "https://eventapp.example/app/" + link,
                "title", title,
                "message", message,
                "created_at", nowIso(),
                "_event_id", eventId);
        t("notifications").add(n);
        announce(userId, "notifications-updated");
    }

    /** Tells the user's live channel (Pusher's user-<id>) that a list of theirs changed. */
    void announce(String userId, String event) {
        com.pusher.client.LocalPusherServer.publish("user-" + userId, event, "{}");
    }

    String newUuid() {
        return UUID.randomUUID().toString();
    }
}
