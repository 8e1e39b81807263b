// Stand-in for the event platform's REST backend: business matching (sessions, filters, people, free places, meetings) and unavailability.
package eventbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class MatchingRoutes {

    private static final String BM = "events/{event_id}/components/{component_id}/business_matching";
    private static final long MINUTE = 60_000L;

    private MatchingRoutes() {
    }

    static void register(Router router, Store s) {
        router.get(BM, Router.USER, r -> {
            ContentRoutes.component(s, r);
            JsonArray out = new JsonArray();
            for (JsonObject row : ContentRoutes.ordered(s.t("bm_sessions").where("event_component_id", r.intParam("component_id")))) {
                out.add(session(s, row));
            }
            return out;
        });
        router.get("events/{event_id}/components/{component_id}/users_with_access", Router.USER, r -> {
            ContentRoutes.component(s, r);
            return Pages.users(people(s, r), r.qInt("limit"), r.q("max_id"), s::summary);
        });
        router.get("events/{event_id}/components/{component_id}/users_with_access/search", Router.USER, r -> {
            ContentRoutes.component(s, r);
            return Pages.users(Pages.search(s, people(s, r), r.q("search")), r.qInt("limit"), r.q("max_id"), s::summary);
        });
        router.get("events/{event_id}/components/users_similar_filter_tags", Router.USER, r -> {
            Set<String> theirs = new HashSet<>(s.markedIds("bm-filter", s.user(r.q("user_identity_token")).get("user_identity_token").getAsString()));
            JsonArray out = new JsonArray();
            for (JsonObject tag : s.filterTags(r.userId)) {
                if (theirs.contains(String.valueOf(tag.get("id"))) && Json.num(tag, "event_id", 0) == r.intParam("event_id")) {
                    out.add(tag);
                }
            }
            return out;
        });
        router.get("events/{event_id}/components/users_similar_components", Router.USER, r -> {
            String other = s.user(r.q("user_identity_token")).get("user_identity_token").getAsString();
            JsonArray out = new JsonArray();
            for (JsonObject c : ContentRoutes.ordered(s.t("components").where("event_id", r.intParam("event_id")))) {
                List<String> access = Json.strings(c, "_access_user_ids");
                if (!Json.bool(c, "_admin_only") && (access.isEmpty() || access.contains(r.userId) && access.contains(other))) {
                    out.add(Json.pub(c));
                }
            }
            return out;
        });
        router.get(BM + "/free_places", Router.USER, r -> suggestions(s, r, Json.millis(r.q("time_start")), Json.millis(r.q("time_end"))));
        router.get(BM + "/suggested_availability", Router.USER, r -> suggestions(s, r, s.now(), Long.MAX_VALUE));
        router.get(BM + "/invitations", Router.USER, r -> {
            ContentRoutes.component(s, r);
            JsonArray in = new JsonArray();
            JsonArray out = new JsonArray();
            for (JsonObject m : s.t("meetings").where("event_component_id", r.intParam("component_id"))) {
                if (r.userId.equals(Json.str(m, "_to"))) {
                    in.add(meeting(s, m));
                } else if (r.userId.equals(Json.str(m, "_from"))) {
                    out.add(meeting(s, m));
                }
            }
            return Json.obj("ingoing", in, "outgoing", out);
        });
        router.post(BM + "/meeting", Router.USER, r -> {
            ContentRoutes.component(s, r);
            JsonObject body = r.jsonObject();
            String to = s.user(Json.str(body, "to_user_id")).get("user_identity_token").getAsString();
            if (to.equals(r.userId)) {
                throw ApiException.invalid("meeting_with_yourself", "You cannot meet yourself");
            }
            JsonObject m = s.t("meetings").add(Json.obj("event_component_id", r.intParam("component_id"),
                    "_from", r.userId, "_to", to, "status", "pending", "message", Json.str(body, "message")));
            schedule(s, m, body);
            s.notify(to, "business_matching", "invitation", "business_matching_meeting", m.get("id").getAsInt(),
                    "Meeting invitation", s.fullName(r.userId) + " invites you to a meeting", r.intParam("event_id"));
            return meeting(s, m);
        });
        router.delete(BM + "/meeting/{meeting_id}", Router.USER, r -> {
            JsonObject m = meetingRow(s, r);
            s.t("meetings").remove(m.get("id").getAsInt());
            String other = r.userId.equals(Json.str(m, "_from")) ? Json.str(m, "_to") : Json.str(m, "_from");
            s.notify(other, "business_matching", "canceled", "business_matching_meeting", m.get("id").getAsInt(),
                    "Meeting canceled", s.fullName(r.userId) + " canceled the meeting", r.intParam("event_id"));
            return Json.obj("success", true);
        });
        router.post(BM + "/meeting/{meeting_id}/accept", Router.USER, r -> answer(s, r, "accepted"));
        router.post(BM + "/meeting/{meeting_id}/decline", Router.USER, r -> answer(s, r, "declined"));
        router.post(BM + "/meeting/{meeting_id}/reschedule", Router.USER, r -> {
            JsonObject m = meetingRow(s, r);
            schedule(s, m, r.jsonObject());
            if (Json.has(r.jsonObject(), "message")) {
                m.addProperty("message", Json.str(r.jsonObject(), "message"));
            }
            m.addProperty("status", "pending");
            String other = r.userId.equals(Json.str(m, "_from")) ? Json.str(m, "_to") : Json.str(m, "_from");
            s.notify(other, "business_matching", "rescheduled", "business_matching_meeting", m.get("id").getAsInt(),
                    "Meeting moved", s.fullName(r.userId) + " proposes another time", r.intParam("event_id"));
            return meeting(s, m);
        });
        router.get("events/{event_id}/components/{component_id}/business_matching_filters", Router.USER,
                r -> filterGroups(s, r.intParam("event_id"), r.userId));
        router.post("events/{event_id}/components/{component_id}/business_matching_filters/responses", Router.USER, r -> {
            int eventId = r.intParam("event_id");
            Set<Integer> chosen = new HashSet<>();
            Set<Integer> answeredGroups = new HashSet<>();
            for (JsonObject resp : Json.objects(r.jsonObject(), "responses")) {
                JsonObject group = s.t("bm_filter_groups").require(Json.num(resp, "filter_group_id", 0), "Filter group");
                List<Integer> tags = Json.ints(resp, "filter_tag_ids");
                if (!Json.bool(group, "multi_choice") && tags.size() > 1) {
                    throw ApiException.invalid("single_choice", Json.str(group, "name") + " takes one answer");
                }
                for (int tagId : tags) {
                    JsonObject tag = s.t("bm_filter_tags").require(tagId, "Filter tag");
                    if (Json.num(tag, "business_matching_filter_group_id", 0) != group.get("id").getAsInt()) {
                        throw ApiException.invalid("tag_not_in_group", "The tag is not in the group");
                    }
                    chosen.add(tagId);
                }
                if (!tags.isEmpty()) {
                    answeredGroups.add(group.get("id").getAsInt());
                }
            }
            for (JsonObject group : s.t("bm_filter_groups").where("event_id", eventId)) {
                if (Json.bool(group, "required") && !answeredGroups.contains(group.get("id").getAsInt())) {
                    throw ApiException.invalid("filter_required", Json.str(group, "name") + " is required");
                }
            }
            for (JsonObject tag : s.t("bm_filter_tags").where("event_id", eventId)) {
                s.unmark("bm-filter", tag.get("id"), r.userId);
            }
            for (int tagId : chosen) {
                s.mark("bm-filter", tagId, r.userId);
            }
            s.user(r.userId).addProperty("_updated_at", s.now());
            return filterGroups(s, eventId, r.userId);
        });
        router.get("events/{event_id}/users/unavailability", Router.USER, r -> unavailability(s, r));
        router.post("events/{event_id}/users/unavailability", Router.USER, r -> {
            for (JsonObject old : unavailabilityRows(s, r)) {
                s.t("unavailability").remove(old.get("id").getAsInt());
            }
            for (JsonObject u : Json.objects(r.jsonObject(), "unavailability")) {
                long from = Json.millis(Json.str(u, "from"));
                long to = Json.millis(Json.str(u, "to"));
                if (to <= from) {
                    throw ApiException.invalid("unavailability_invalid", "The end must be after the start");
                }
                s.t("unavailability").add(Json.obj("unavailability_from", Json.iso(from), "unavailability_to", Json.iso(to),
                        "event_id", r.intParam("event_id"), "_user_id", r.userId));
            }
            return unavailability(s, r);
        });
    }

    private static List<JsonObject> unavailabilityRows(Store s, Request r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : s.t("unavailability").where("event_id", r.intParam("event_id"))) {
            if (r.userId.equals(Json.str(u, "_user_id"))) {
                out.add(u);
            }
        }
        return out;
    }

    private static JsonArray unavailability(Store s, Request r) {
        return Json.pubAll(unavailabilityRows(s, r));
    }

    private static List<String> people(Store s, Request r) {
        List<Integer> wanted = new ArrayList<>();
        for (String id : r.qAll("business_matching_filter_tag_ids[]")) {
            try {
                wanted.add(Integer.parseInt(id));
            } catch (NumberFormatException ignored) {
                // skip
            }
        }
        List<String> out = new ArrayList<>();
        for (String id : EventRoutes.attendees(s, r.intParam("event_id"))) {
            if (id.equals(r.userId)) {
                continue;
            }
            boolean match = wanted.isEmpty();
            for (int tag : wanted) {
                match |= s.marked("bm-filter", tag, id);
            }
            if (match) {
                out.add(id);
            }
        }
        return out;
    }

    private static JsonArray filterGroups(Store s, int eventId, String userId) {
        JsonArray out = new JsonArray();
        for (JsonObject group : ContentRoutes.ordered(s.t("bm_filter_groups").where("event_id", eventId))) {
            JsonObject g = Json.pubObj(group);
            JsonArray tags = new JsonArray();
            for (JsonObject tag : ContentRoutes.ordered(s.t("bm_filter_tags").where("business_matching_filter_group_id", group.get("id")))) {
                JsonObject t = Json.pubObj(tag);
                t.addProperty("selected", s.marked("bm-filter", tag.get("id"), userId));
                tags.add(t);
            }
            g.add("business_matching_filter_tags", tags);
            out.add(g);
        }
        return out;
    }

    private static JsonArray places(Store s, JsonObject session) {
        JsonArray out = new JsonArray();
        for (int id : Json.ints(session, "_place_tag_ids")) {
            JsonObject tag = s.t("agenda_tags").get(id);
            if (tag != null) {
                out.add(Json.obj("id", id, "hex", Json.str(tag, "hex"), "value", Json.str(tag, "value")));
            }
        }
        return out;
    }

    private static JsonObject session(Store s, JsonObject row) {
        JsonObject out = Json.pubObj(row);
        out.add("agenda_session_day", Json.pub(s.t("days").get(Json.num(row, "_day_id", 0))));
        out.add("tag_agenda_places", places(s, row));
        return out;
    }

    private static JsonObject meetingRow(Store s, Request r) {
        JsonObject m = s.t("meetings").require(r.intParam("meeting_id"), "Meeting");
        if (Json.num(m, "event_component_id", 0) != r.intParam("component_id")
                || !(r.userId.equals(Json.str(m, "_from")) || r.userId.equals(Json.str(m, "_to")))) {
            throw ApiException.notFound("Meeting");
        }
        return m;
    }

    private static JsonObject answer(Store s, Request r, String status) {
        JsonObject m = meetingRow(s, r);
        if (!r.userId.equals(Json.str(m, "_to"))) {
            throw ApiException.forbidden("not_authorized", "Only the invited user can answer");
        }
        if (status.equals("accepted")) {
            schedule(s, m, r.jsonObject());
            if (!Json.has(m, "time_start")) {
                throw ApiException.invalid("meeting_time_missing", "The meeting needs a time");
            }
            if (busy(s, Json.str(m, "_from"), m) || busy(s, Json.str(m, "_to"), m)) {
                throw ApiException.invalid("meeting_time_taken", "One of you has another meeting then");
            }
        }
        m.addProperty("status", status);
        s.notify(Json.str(m, "_from"), "business_matching", status, "business_matching_meeting", m.get("id").getAsInt(),
                "Meeting " + status, s.fullName(r.userId) + " " + status + " your invitation", r.intParam("event_id"));
        return meeting(s, m);
    }

    /** Copies time and place from a request body onto the meeting. */
    private static void schedule(Store s, JsonObject m, JsonObject body) {
        if (Json.has(body, "time_start") && Json.has(body, "time_end")) {
            long start = Json.millis(Json.str(body, "time_start"));
            long end = Json.millis(Json.str(body, "time_end"));
            if (end <= start) {
                throw ApiException.invalid("meeting_time_invalid", "The end must be after the start");
            }
            m.addProperty("time_start", Json.iso(start));
            m.addProperty("time_end", Json.iso(end));
        }
        if (Json.has(body, "tag_agenda_place_id")) {
            s.t("agenda_tags").require(Json.num(body, "tag_agenda_place_id", 0), "Place");
            m.addProperty("_place_id", Json.num(body, "tag_agenda_place_id", 0));
        }
        if (Json.has(body, "bm_session_id")) {
            s.t("bm_sessions").require(Json.num(body, "bm_session_id", 0), "Meeting session");
            m.addProperty("business_matching_meeting_session_id", Json.num(body, "bm_session_id", 0));
        }
        if (Json.has(body, "custom_place_name")) {
            m.addProperty("custom_place_name", Json.str(body, "custom_place_name"));
        }
    }

    private static JsonObject meeting(Store s, JsonObject m) {
        JsonObject out = Json.pubObj(m);
        JsonObject place = s.t("agenda_tags").get(Json.num(m, "_place_id", 0));
        out.add("tag_agenda_place", place == null ? null : Json.obj("id", place.get("id"), "hex", Json.str(place, "hex"), "value", Json.str(place, "value")));
        out.add("from_user", s.summary(Json.str(m, "_from")));
        out.add("to_user", s.summary(Json.str(m, "_to")));
        for (String key : new String[]{"business_matching_meeting_session_id", "time_start", "time_end", "message", "custom_place_name"}) {
            if (!out.has(key)) {
                out.add(key, null);
            }
        }
        return out;
    }

    /** Whether the user has another live meeting or an unavailability overlapping the meeting's time. */
    private static boolean busy(Store s, String userId, JsonObject meeting) {
        return busyAt(s, userId, Json.millis(Json.str(meeting, "time_start")), Json.millis(Json.str(meeting, "time_end")), meeting);
    }

    private static boolean busyAt(Store s, String userId, long start, long end, JsonObject except) {
        for (JsonObject m : s.t("meetings").all()) {
            if (m == except || "declined".equals(Json.str(m, "status")) || !Json.has(m, "time_start")) {
                continue;
            }
            if ((userId.equals(Json.str(m, "_from")) || userId.equals(Json.str(m, "_to")))
                    && Json.millis(Json.str(m, "time_start")) < end && start < Json.millis(Json.str(m, "time_end"))) {
                return true;
            }
        }
        for (JsonObject u : s.t("unavailability").where("_user_id", userId)) {
            if (Json.millis(Json.str(u, "unavailability_from")) < end && start < Json.millis(Json.str(u, "unavailability_to"))) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject invitationAt(Store s, String from, String to, long start) {
        for (JsonObject m : s.t("meetings").all()) {
            if ("pending".equals(Json.str(m, "status")) && from.equals(Json.str(m, "_from")) && to.equals(Json.str(m, "_to"))
                    && Json.has(m, "time_start") && Json.millis(Json.str(m, "time_start")) == start) {
                return m;
            }
        }
        return null;
    }

    /**
     * Meeting slots of the component's sessions: free for both (common), or free for me only (mismatched). A window
     * [from, to] asks for slots of its length from its start on; without one (to = MAX) the slots are the sessions'
     * periods from now on.
     */
    private static JsonObject suggestions(Store s, Request r, long from, long to) {
        ContentRoutes.component(s, r);
        String other = s.user(r.q("to_user")).get("user_identity_token").getAsString();
        JsonArray common = new JsonArray();
        JsonArray mismatched = new JsonArray();
        boolean window = to != Long.MAX_VALUE;
        for (JsonObject row : ContentRoutes.ordered(s.t("bm_sessions").where("event_component_id", r.intParam("component_id")))) {
            long step = window ? to - from : Math.max(5, Json.num(row, "time_period", 30)) * MINUTE;
            long first = Json.millis(Json.str(row, "time_start"));
            long end = Json.millis(Json.str(row, "time_end"));
            for (long t = window ? from : first; step > 0 && t + step <= end && common.size() < 50; t += step) {
                // The other's pending invitation to me at this start is the one being answered: it keeps its slot.
                JsonObject answered = invitationAt(s, other, r.userId, t);
                if (t < first || t < from || busyAt(s, r.userId, t, t + step, answered)) {
                    continue;
                }
                JsonObject slot = Json.obj("session_id", row.get("id"), "time_start", Json.iso(t), "time_end", Json.iso(t + step),
                        "places", places(s, row), "agenda_session_day", Json.pub(s.t("days").get(Json.num(row, "_day_id", 0))));
                (busyAt(s, other, t, t + step, answered) ? mismatched : common).add(slot);
            }
        }
        return Json.obj("common_part_list", common, "mismatched_list", mismatched);
    }
}
