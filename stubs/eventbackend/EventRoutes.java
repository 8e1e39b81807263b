// Stand-in for the event platform's REST backend: init, event lists and search, my events, join/leave, access codes, whitelist, attendees, components, days.
package eventbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class EventRoutes {

    private static final int PAGE = 10;

    private EventRoutes() {
    }

    static void register(Router router, Store s) {
        router.get("init", Router.OPTIONAL, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject group : s.t("init_groups").all()) {
                List<JsonObject> events = new ArrayList<>();
                if (Json.bool(group, "_my_events")) {
                    if (r.userId == null) {
                        continue;
                    }
                    events.addAll(myEvents(s, r.userId));
                } else {
                    for (int id : Json.ints(group, "_event_ids")) {
                        JsonObject e = s.t("events").get(id);
                        if (e != null) {
                            events.add(e);
                        }
                    }
                }
                out.add(Json.obj("id", group.get("id"), "title", Json.str(group, "title"), "events", eventList(s, events)));
            }
            return out;
        });
        router.get("events", Router.OPTIONAL, r -> {
            List<JsonObject> events = new ArrayList<>(listed(s));
            Double lat = r.qDouble("lat");
            Double lon = r.qDouble("lon");
            if (lat != null && lon != null) {
                events.removeIf(e -> distanceKm(lat, lon, e) > Json.dbl(e, "_visible_within_km", 500));
                events.sort(Comparator.comparingDouble(e -> distanceKm(lat, lon, e)));
            } else {
                // type_id is the id of a list that init answers (a row of the dashboard): that row's events.
                Integer type = r.qInt("type_id");
                if (type != null) {
                    JsonObject group = s.t("init_groups").get(type);
                    List<Integer> ids = group == null ? new ArrayList<>() : Json.ints(group, "_event_ids");
                    events.removeIf(e -> !ids.contains(Json.num(e, "id", 0)));
                }
                events.sort(Comparator.comparing((JsonObject e) -> Json.str(e, "start_date")));
            }
            Integer maxId = r.qInt("max_id");
            int start = 0;
            for (int i = 0; maxId != null && i < events.size(); i++) {
                if (Json.num(events.get(i), "id", 0) == maxId) {
                    start = i + 1;
                }
            }
            int end = Math.min(events.size(), start + PAGE);
            return Json.obj("events", eventList(s, events.subList(Math.min(start, end), end)),
                    "meta", Json.obj("all_item", events.size(), "current_page", start / PAGE + 1, "limit", PAGE));
        });
        router.get("events/text", Router.OPTIONAL, r -> {
            String phrase = r.q("text") == null ? "" : r.q("text").toLowerCase().trim();
            Integer type = r.qInt("type_id");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject e : listed(s)) {
                String text = (Json.str(e, "title") + " " + Json.str(e, "description") + " " + Json.str(e, "place_address")).toLowerCase();
                if (text.contains(phrase) && (type == null || Json.num(e, "_type_id", 1) == type)) {
                    found.add(e);
                }
            }
            return Json.obj("events", eventList(s, found));
        });
        router.get("my_events", Router.USER, r -> eventList(s, myEvents(s, r.userId)));
        router.get("events/{event_id}", Router.OPTIONAL, r -> s.eventResponse(s.event(r.intParam("event_id"))));
        router.post("events/join", Router.USER, r -> {
            JsonArray out = new JsonArray();
            for (int eventId : Json.ints(r.jsonObject(), "event_ids")) {
                out.add(Json.obj("id", eventId, "status", join(s, r.userId, eventId) ? "added" : "error"));
            }
            return out;
        });
        router.delete("events/leave", Router.USER, r -> {
            JsonArray out = new JsonArray();
            for (int eventId : Json.ints(r.jsonObject(), "event_ids")) {
                boolean left = s.unmark("joined", eventId, r.userId);
                out.add(Json.obj("id", eventId, "status", left ? "removed" : "error"));
            }
            return out;
        });
        router.post("events/{event_id}/check_access_code", Router.OPTIONAL, r -> {
            JsonObject event = s.event(r.intParam("event_id"));
            String code = r.header("AccessCode");
            if (code == null || code.isEmpty()) {
                throw ApiException.forbidden("user_access.access_code_missing", "An access code is needed");
            }
            if (!Json.bool(event, "access_code_on") || !code.equals(Json.str(event, "_access_code"))) {
                throw ApiException.forbidden("user_access.access_code_invalid", "The access code is wrong");
            }
            if (r.userId != null) {
                s.mark("code-ok", r.intParam("event_id"), r.userId);
            }
            return Json.obj("success", true);
        });
        router.post("events/{event_id}/user/request_join_to_event", Router.USER, r -> {
            int eventId = r.intParam("event_id");
            JsonObject event = s.event(eventId);
            if (s.whitelisted(r.userId, event)) {
                s.mark("whitelist-approved", eventId, r.userId);
                return Json.obj("success", true, "status", "approved");
            }
            if (s.t("whitelist_requests").where("_key", eventId + "|" + r.userId).isEmpty()) {
                s.t("whitelist_requests").add(Json.obj("_key", eventId + "|" + r.userId, "event_id", eventId,
                        "user_identity_token", r.userId, "created_at", s.nowIso()));
            }
            return Json.obj("success", true, "status", "pending");
        });
        router.get("events/{event_id}/users", Router.USER, r -> Pages.users(attendees(s, r.intParam("event_id")),
                r.qInt("limit"), r.q("max_id"), s::summary));
        router.get("events/{event_id}/users/search", Router.USER, r -> Pages.users(
                Pages.search(s, attendees(s, r.intParam("event_id")), r.q("search")),
                r.qInt("limit"), r.q("max_id"), s::summary));
        router.get("events/{event_id}/components", Router.OPTIONAL, r -> {
            List<JsonObject> list = new ArrayList<>(s.t("components").where("event_id", r.intParam("event_id")));
            list.sort(Comparator.comparingInt(c -> Json.num(c, "order", 0)));
            JsonArray out = new JsonArray();
            for (JsonObject c : list) {
                if (!Json.bool(c, "_admin_only") || s.isAdmin(r.userId, r.intParam("event_id"))) {
                    JsonObject component = Json.pubObj(c);
                    if ("AgendaComponent".equals(Json.str(c, "component_name"))) {
                        // An agenda's info carries its session rating questions, each with its answers.
                        JsonArray ratings = new JsonArray();
                        for (JsonObject q : s.t("session_ratings").where("agenda_component_id", Json.num(c, "id", 0))) {
                            JsonObject question = Json.pubObj(q);
                            question.add("agenda_session_rating_answers",
                                    Json.pubAll(s.t("session_rating_answers").where("agenda_session_rating_id", Json.num(q, "id", 0))));
                            ratings.add(question);
                        }
                        component.getAsJsonObject("additional_info").add("ratings_session", ratings);
                    }
                    out.add(component);
                }
            }
            return out;
        });
        router.get("events/{event_id}/specific_fields_for_user", Router.USER, r -> {
            JsonArray fields = new JsonArray();
            JsonObject answers = Json.child(s.data(r.userId), "specific_fields");
            for (JsonObject f : s.t("specific_fields").where("event_id", r.intParam("event_id"))) {
                String id = String.valueOf(f.get("id"));
                fields.add(Json.obj("id", f.get("id"), "name", Json.str(f, "name"),
                        "response", Json.has(answers, id) ? Json.str(answers, id) : Json.str(f, "_default")));
            }
            return Json.obj("fields", fields);
        });
        router.get("events/{event_id}/days", Router.OPTIONAL,
                r -> Json.pubAll(s.t("days").where("_event_id", r.intParam("event_id"))));
        router.get("events/{event_id}/tags/tag_users", Router.OPTIONAL,
                r -> Json.pubAll(s.t("profile_tags").where("event_id", r.intParam("event_id"))));
    }

    /** Events shown in public lists (not hidden ones). */
    private static List<JsonObject> listed(Store s) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : s.t("events").all()) {
            if (!Json.bool(e, "_hidden")) {
                out.add(e);
            }
        }
        return out;
    }

    static List<JsonObject> myEvents(Store s, String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : s.t("events").all()) {
            if (s.joined(userId, Json.num(e, "id", 0))) {
                out.add(e);
            }
        }
        return out;
    }

    static JsonArray eventList(Store s, List<JsonObject> events) {
        JsonArray out = new JsonArray();
        for (JsonObject e : events) {
            out.add(s.eventResponse(e));
        }
        return out;
    }

    /**
     * Joining: whitelist events need approval. The app sends an access-code event's join without its code (it sends
     * the stored code as the AccessCode header only on the event's own paths, events/{id}/...): the code is checked
     * there, on each of the event's requests ({@link Store#checkEventAccess}).
     */
    static boolean join(Store s, String userId, int eventId) {
        JsonObject event = s.t("events").get(eventId);
        if (event == null) {
            return false;
        }
        if ("whitelist".equals(Json.str(event, "access_mode_type")) && !s.whitelisted(userId, event)) {
            return false;
        }
        s.mark("joined", eventId, userId);
        return true;
    }

    static List<String> attendees(Store s, int eventId) {
        List<String> ids = new ArrayList<>();
        for (String id : s.users.keySet()) {
            if (s.joined(id, eventId) && !Json.bool(s.users.get(id), "_hidden_on_lists")) {
                ids.add(id);
            }
        }
        return ids;
    }

    static double distanceKm(double lat, double lon, JsonObject event) {
        double lat2 = Json.dbl(event, "lat", 0);
        double lon2 = Json.dbl(event, "lon", 0);
        double dLat = Math.toRadians(lat2 - lat);
        double dLon = Math.toRadians(lon2 - lon);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
