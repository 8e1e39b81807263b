// Stand-in for the event platform's REST backend: agenda sessions, attendance, ratings, discussion questions, session tickets and session check-in.
package eventbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Registers the agenda-session routes of the event backend on a Router and builds their JSON
 * replies from rows in the shared Store. Nearly every handler first resolves its session through
 * find or sessionOf, which answer "not found" for a session of another event or component, then
 * reads or changes Store tables and marks. Attendance, question likes and session check-in are
 * Store marks keyed by a kind name, a session or post id and a user id. Buying a ticket adds a
 * reservation and an "attend" mark, and returning one removes both. Seat and holding counts are
 * recounted from every reservation on each read.
 */
final class AgendaRoutes {

    /**
     * The two templates name the session parameter differently ({session_id} here,
     * {agenda_session_id} in SESSIONS), so handlers under each pass the matching name to find or
     * discussion.
     */
    private static final String SESSION = "events/{event_id}/components/{agenda_component_id}/agenda_session/{session_id}";
    private static final String SESSIONS = "events/{event_id}/components/{agenda_component_id}/agenda_sessions/{agenda_session_id}";

    private AgendaRoutes() {
    }

    static void register(Router router, Store s) {
        router.get("events/{event_id}/components/{agenda_component_id}/agenda_sessions", Router.OPTIONAL, r -> {
            s.component(r.intParam("event_id"), r.intParam("agenda_component_id"));
            JsonArray out = new JsonArray();
            // Only sessions without agenda_session_parent_id are listed at the top; session()
            // nests each child inside its parent, so a child appears once, under its parent. Order
            // is time_start, then order.
            for (JsonObject row : sorted(s.t("sessions").where("event_component_id", r.intParam("agenda_component_id")))) {
                if (!Json.has(row, "agenda_session_parent_id")) {
                    out.add(session(s, row, r.userId));
                }
            }
            return out;
        });
        router.get("events/{event_id}/components/{agenda_component_id}/agenda_session/{agenda_session_id}", Router.OPTIONAL,
                r -> session(s, find(s, r, "agenda_session_id"), r.userId));
        router.get("events/{event_id}/attendance/my_sessions", Router.USER, r -> mySessions(s, r));
        router.post("events/{event_id}/attendance/agenda_sessions", Router.USER, r -> {
            int eventId = r.intParam("event_id");
            // Entries for an unknown session or a session of another event are skipped, so one bad
            // entry does not fail the whole batch.
            for (JsonObject a : Json.objects(r.jsonObject(), "attendances")) {
                int sessionId = Json.num(a, "agenda_session_id", 0);
                JsonObject row = s.t("sessions").get(sessionId);
                if (row == null || Json.num(row, "event_id", 0) != eventId) {
                    continue;
                }
                // Matched by lower-cased prefix: "Unregister" becomes "unregister", starts with
                // "un" and removes. A missing action_type becomes "null", which matches no prefix
                // and so adds.
                String action = String.valueOf(Json.str(a, "action_type")).toLowerCase();
                if (action.startsWith("rem") || action.startsWith("del") || action.startsWith("leave") || action.startsWith("un")) {
                    s.unmark("attend", sessionId, r.userId);
                } else if (hasRoom(s, row)) {
                    s.mark("attend", sessionId, r.userId);
                }
            }
            return mySessions(s, r);
        });
        router.get("events/{event_id}/attendance/agenda_sessions/{agenda_session_id}", Router.USER,
                r -> Pages.users(s.markedBy("attend", find(s, r, "agenda_session_id").get("id")),
                        r.qInt("limit"), r.q("max_id"), s::summary));
        router.get("events/{event_id}/attendance/agenda_sessions/{agenda_session_id}/search", Router.USER,
                r -> Pages.users(Pages.search(s, s.markedBy("attend", find(s, r, "agenda_session_id").get("id")), r.q("search")),
                        r.qInt("limit"), r.q("max_id"), s::summary));
        // These routes name the component {component_id}, which find falls back to when
        // agenda_component_id is absent.
        router.get("events/{event_id}/components/{component_id}/agenda_sessions/{agenda_session_id}/users/admin", Router.USER,
                r -> checkInList(s, r, null));
        router.get("events/{event_id}/components/{component_id}/agenda_sessions/{agenda_session_id}/users/admin/search", Router.USER,
                r -> checkInList(s, r, r.q("search")));
        registerRatings(router, s);
        registerDiscussion(router, s);
        registerTickets(router, s);
    }

    private static void registerRatings(Router router, Store s) {
        router.get(SESSIONS + "/rating", Router.OPTIONAL, r -> {
            // The average covers every user's answers to "stars" questions, each answer's text
            // parsed as a number: answers "4", "5" and "3" give sum 12 and count 3, so rating 4.0
            // with 3 reviews. With no such answers, rating is null and reviews 0. An answer text
            // that is not a number makes parseDouble throw.
            int sessionId = Json.num(find(s, r, "agenda_session_id"), "id", 0);
            double sum = 0;
            int count = 0;
            for (JsonObject resp : s.t("rating_responses").where("agenda_session_id", sessionId)) {
                JsonObject question = s.t("session_ratings").get(Json.num(resp, "agenda_session_rating_id", 0));
                if (question == null || !"stars".equals(Json.str(question, "rating_type"))) {
                    continue;
                }
                for (int answerId : Json.ints(resp, "agenda_session_answer_ids")) {
                    JsonObject answer = s.t("session_rating_answers").get(answerId);
                    if (answer != null) {
                        sum += Double.parseDouble(Json.str(answer, "text"));
                        count++;
                    }
                }
            }
            return Json.obj("ratings", Json.obj("rating", count == 0 ? null : (float) (sum / count), "reviews", count));
        });
        router.get(SESSIONS + "/my", Router.USER, r -> {
            int sessionId = Json.num(find(s, r, "agenda_session_id"), "id", 0);
            JsonArray out = new JsonArray();
            for (JsonObject resp : s.t("rating_responses").where("agenda_session_id", sessionId)) {
                if (r.userId.equals(Json.str(resp, "_user_id"))) {
                    out.add(Json.pub(resp));
                }
            }
            return out;
        });
        // Every response is checked before anything is removed, so an invalid answer id leaves the
        // user's earlier responses in place.
        router.post(SESSIONS + "/rating", Router.USER, r -> {
            JsonObject row = find(s, r, "agenda_session_id");
            int sessionId = Json.num(row, "id", 0);
            // Only posting checks ratings_visible; the GET routes above read ratings regardless.
            if (!Json.bool(row, "ratings_visible")) {
                throw ApiException.forbidden("rating_not_available", "This session cannot be rated");
            }
            List<JsonObject> responses = Json.objects(r.jsonObject(), "responses");
            for (JsonObject resp : responses) {
                JsonObject question = s.t("session_ratings").get(Json.num(resp, "agenda_session_rating_id", 0));
                if (question == null) {
                    throw ApiException.invalid("rating_not_found", "No such rating question");
                }
                for (int answerId : Json.ints(resp, "agenda_session_answer_ids")) {
                    JsonObject answer = s.t("session_rating_answers").get(answerId);
                    // An answer must exist and belong to the question it is given for.
                    if (answer == null || Json.num(answer, "agenda_session_rating_id", 0) != Json.num(question, "id", 0)) {
                        throw ApiException.invalid("rating_answer_invalid", "The answer is not one of the question's");
                    }
                }
            }
            // A new post replaces all of this user's earlier responses for the session, not just
            // those to the same questions.
            for (JsonObject old : s.t("rating_responses").where("agenda_session_id", sessionId)) {
                if (r.userId.equals(Json.str(old, "_user_id"))) {
                    s.t("rating_responses").remove(Json.num(old, "id", 0));
                }
            }
            for (JsonObject resp : responses) {
                // The body's open_question_answer is stored as open_question_response; answer ids
                // are kept as sent, or null when absent.
                s.t("rating_responses").add(Json.obj(
                        "agenda_session_id", sessionId,
                        "agenda_session_rating_id", resp.get("agenda_session_rating_id"),
                        "agenda_session_answer_ids", resp.has("agenda_session_answer_ids") ? resp.get("agenda_session_answer_ids") : null,
                        "open_question_response", Json.str(resp, "open_question_answer"),
                        "_user_id", r.userId));
            }
            return Json.obj("success", true);
        });
    }

    private static void registerDiscussion(Router router, Store s) {
        router.get(SESSION + "/discussion/questions", Router.OPTIONAL, r -> {
            JsonObject row = discussion(s, r);
            List<JsonObject> posts = new ArrayList<>(s.t("questions").where("agenda_session_id", row.get("id").getAsInt()));
            // Most likes first (the count is negated), ties by created_at compared as text. Posts
            // with 3 and 5 likes come out as the 5 then the 3.
            posts.sort(Comparator.comparingInt((JsonObject p) -> -s.markedBy("question-like", p.get("id")).size())
                    .thenComparing(p -> Json.str(p, "created_at")));
            JsonArray out = new JsonArray();
            for (JsonObject p : posts) {
                // Questions still waiting for moderation are sorted but left out of the reply.
                if (!Json.bool(p, "_waiting_for_moderation")) {
                    out.add(question(s, p, r.userId));
                }
            }
            return out;
        });
        router.post(SESSION + "/discussion/question", Router.USER, r -> {
            JsonObject row = discussion(s, r);
            String text = Json.str(r.jsonObject(), "question");
            // Blank or missing text is refused; stored text is trimmed.
            if (text == null || text.trim().isEmpty()) {
                throw ApiException.invalid("question_empty", "The question is empty");
            }
            JsonObject post = s.t("questions").add(Json.obj(
                    "question", text.trim(),
                    "created_at", s.nowIso(),
                    "agenda_session_id", row.get("id"),
                    "_user_id", r.userId,
                    "_anonymous", Json.bool(r.jsonObject(), "anonymous"),
                    "_waiting_for_moderation", Json.bool(row, "_discussion_moderated")));
            // A moderated session's question is kept unlisted until a moderator lets it in.
            if (Json.bool(row, "_discussion_moderated")) {
                // This runs after the add, so the question is already stored; the caller gets this
                // error code instead of the question.
                throw ApiException.invalid("agenda_session_discussion.waiting_for_moderation", "The question waits for moderation");
            }
            return question(s, post, r.userId);
        });
        router.delete(SESSION + "/discussion/question/{session_discussion_post_id}/delete", Router.USER, r -> {
            JsonObject post = post(s, r);
            // The author or an admin of the event may delete.
            if (!r.userId.equals(Json.str(post, "_user_id")) && !s.isAdmin(r.userId, r.intParam("event_id"))) {
                throw ApiException.forbidden("not_authorized", "Only the author can delete the question");
            }
            s.t("questions").remove(post.get("id").getAsInt());
            return Json.obj("success", true);
        });
        router.post(SESSION + "/discussion/{session_discussion_post_id}/rating/like", Router.USER, r -> {
            JsonObject post = post(s, r);
            // The reply is the like count read back from the marks after the change.
            s.mark("question-like", post.get("id"), r.userId);
            return Json.obj("rating", s.markedBy("question-like", post.get("id")).size());
        });
        router.post(SESSION + "/discussion/{session_discussion_post_id}/rating/unlike", Router.USER, r -> {
            JsonObject post = post(s, r);
            s.unmark("question-like", post.get("id"), r.userId);
            return Json.obj("rating", s.markedBy("question-like", post.get("id")).size());
        });
    }

    private static void registerTickets(Router router, Store s) {
        String base = "events/{event_id}/components/{agenda_component_id}/agenda_sessions/{session_id}";
        router.post(base + "/buy_ticket/{ticket_id}", Router.USER, r -> {
            JsonObject row = find(s, r, "session_id");
            JsonObject ticket = ticket(s, r, row);
            // A user may hold each ticket at most once; this is checked before the seat count.
            for (JsonObject res : s.t("session_reservations").where("_user_id", r.userId)) {
                if (Json.num(res, "_ticket_id", 0) == Json.num(ticket, "id", 0)) {
                    throw ApiException.invalid("ticket_already_bought", "You already hold this ticket");
                }
            }
            if (ticketsLeft(s, ticket) <= 0) {
                throw ApiException.invalid("tickets_sold_out", "No tickets left");
            }
            // The reservation uuid is the ticket code the reservation check-in route compares
            // against.
            JsonObject res = s.t("session_reservations").add(Json.obj(
                    "ticket_reservation_uuid", s.newUuid(),
                    "_user_id", r.userId,
                    "_ticket_id", ticket.get("id"),
                    "_session_id", row.get("id"),
                    "_event_id", row.get("event_id")));
            // Attendance is marked here without the registration_limit check that hasRoom applies
            // on the attendance route.
            s.mark("attend", row.get("id"), r.userId);
            return reservation(s, res);
        });
        router.delete(base + "/return_ticket/{ticket_id}", Router.USER, r -> {
            JsonObject row = find(s, r, "session_id");
            JsonObject ticket = ticket(s, r, row);
            // Removes the first matching reservation and the user's "attend" mark for the session,
            // whichever route set that mark.
            for (JsonObject res : s.t("session_reservations").where("_user_id", r.userId)) {
                if (Json.num(res, "_ticket_id", 0) == Json.num(ticket, "id", 0)) {
                    s.t("session_reservations").remove(res.get("id").getAsInt());
                    s.unmark("attend", row.get("id"), r.userId);
                    return Json.obj("success", true);
                }
            }
            throw ApiException.notFound("Ticket reservation");
        });
        // Admin check-in by user uuid: checkHash gives the user id that receives the
        // "session-checkin" mark.
        router.post("events/{event_id}/checkin/agenda_session/{agenda_session_id}/{user_uuid}", Router.USER, r -> {
            s.requireAdmin(r, r.intParam("event_id"));
            JsonObject row = sessionOf(s, r.intParam("event_id"), r.intParam("agenda_session_id"));
            String userId = s.checkHash(r.param("user_uuid"), Json.str(r.jsonObject(), "user_hash"));
            s.mark("session-checkin", row.get("id"), userId);
            return s.checkInUser(userId, true, ticketName(s, userId, row));
        });
        // Mirrors check-in: the mark is removed and the user summary is returned with false.
        router.post("events/{event_id}/checkout/agenda_session/{agenda_session_id}/{user_uuid}", Router.USER, r -> {
            s.requireAdmin(r, r.intParam("event_id"));
            JsonObject row = sessionOf(s, r.intParam("event_id"), r.intParam("agenda_session_id"));
            String userId = s.checkHash(r.param("user_uuid"), Json.str(r.jsonObject(), "user_hash"));
            s.unmark("session-checkin", row.get("id"), userId);
            return s.checkInUser(userId, false, ticketName(s, userId, row));
        });
        router.post("events/{event_id}/checkin/agenda_session/{reservation_id}", Router.USER, r -> {
            s.requireAdmin(r, r.intParam("event_id"));
            JsonObject res = s.t("session_reservations").require(r.intParam("reservation_id"), "Reservation");
            // String.valueOf turns a missing body value into the text "null", so the comparison
            // runs without a null pointer.
            if (!String.valueOf(Json.str(r.jsonObject(), "ticket_reservation_uuid")).equals(Json.str(res, "ticket_reservation_uuid"))) {
                throw ApiException.invalid("invalid_reservation_token", "The ticket code does not match");
            }
            // The session comes from the reservation itself, not from the URL.
            JsonObject row = s.t("sessions").require(Json.num(res, "_session_id", 0), "Agenda session");
            String userId = Json.str(res, "_user_id");
            s.mark("session-checkin", row.get("id"), userId);
            return s.checkInUser(userId, true, ticketName(s, userId, row));
        });
    }

    // ---- shapes ----

    static JsonObject session(Store s, JsonObject row, String viewer) {
        // Starts from the row's public fields and adds nested children (recursively, so
        // grandchildren too), tickets as this viewer sees them, tags, day and speakers.
        JsonObject out = Json.pubObj(row);
        int id = row.get("id").getAsInt();
        JsonArray children = new JsonArray();
        for (JsonObject child : sorted(s.t("sessions").where("agenda_session_parent_id", id))) {
            children.add(session(s, child, viewer));
        }
        out.add("agenda_session_children", children);
        JsonArray tickets = new JsonArray();
        for (JsonObject ticket : s.t("session_tickets").where("agenda_session_id", id)) {
            tickets.add(ticketOut(s, ticket, viewer));
        }
        out.add("agenda_session_tickets", tickets);
        // A missing tag or day id reads as 0 and is looked up as such.
        out.add("tag_agenda_path", tag(s, Json.num(row, "_path_tag_id", 0)));
        out.add("tag_agenda_place", tag(s, Json.num(row, "_place_tag_id", 0)));
        out.add("agenda_session_day", Json.pub(s.t("days").get(Json.num(row, "_day_id", 0))));
        JsonArray speakers = new JsonArray();
        // Speaker ids with no speaker row are skipped.
        for (int speakerId : Json.ints(row, "_speaker_ids")) {
            JsonObject sp = s.t("speakers").get(speakerId);
            if (sp != null) {
                speakers.add(speakerSummary(sp));
            }
        }
        out.add("speakers", speakers);
        // These keys are always present in the reply, as empty arrays when the row has none.
        for (String key : new String[]{"session_attachments", "agenda_session_external_links", "speaker_categories", "speaker_to_speaker_category"}) {
            if (!Json.has(out, key)) {
                out.add(key, new JsonArray());
            }
        }
        return out;
    }

    /**
     * A fixed subset of speaker fields; order defaults to 0 and vip to the result of Json.bool.
     */
    static JsonObject speakerSummary(JsonObject sp) {
        return Json.obj("id", sp.get("id"), "event_component_id", sp.get("event_component_id"), "order", Json.num(sp, "order", 0),
                "uuid", Json.str(sp, "uuid"), "first_name", Json.str(sp, "first_name"), "last_name", Json.str(sp, "last_name"),
                "vip", Json.bool(sp, "vip"), "position", Json.str(sp, "position"), "company", Json.str(sp, "company"),
                "picture", sp.get("picture"));
    }

    private static JsonElement tag(Store s, int id) {
        return Json.pub(s.t("agenda_tags").get(id));
    }

    /**
     * Sorts a copy by time_start text, then by order, leaving the list passed in unchanged. Each
     * row needs a time_start, since Comparator.comparing throws on a null key.
     */
    private static List<JsonObject> sorted(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>(rows);
        out.sort(Comparator.comparing((JsonObject o) -> Json.str(o, "time_start")).thenComparingInt(o -> Json.num(o, "order", 0)));
        return out;
    }

    private static JsonArray mySessions(Store s, Request r) {
        JsonArray out = new JsonArray();
        // Every session of the event that the user attends is listed flat, child sessions
        // included, and each one is also rendered with its own children.
        for (JsonObject row : sorted(s.t("sessions").where("event_id", r.intParam("event_id")))) {
            if (s.marked("attend", row.get("id"), r.userId)) {
                out.add(session(s, row, r.userId));
            }
        }
        return out;
    }

    private static boolean hasRoom(Store s, JsonObject row) {
        int limit = Json.num(row, "registration_limit", 0);
        // There is room when registration is off, when the limit is 0 or below (no limit), or when
        // attendees are fewer than the limit: limit 50 with 50 attending gives false.
        return !Json.bool(row, "registration") || limit <= 0 || s.markedBy("attend", row.get("id")).size() < limit;
    }

    static JsonObject sessionOf(Store s, int eventId, int sessionId) {
        JsonObject row = s.t("sessions").get(sessionId);
        // A session of another event is treated as not found, not as forbidden.
        if (row == null || Json.num(row, "event_id", 0) != eventId) {
            throw ApiException.notFound("Agenda session");
        }
        return row;
    }

    private static JsonObject find(Store s, Request r, String param) {
        JsonObject row = sessionOf(s, r.intParam("event_id"), r.intParam(param));
        // Prefers agenda_component_id, else component_id; when the route has neither, no component
        // check is made.
        String componentParam = r.params.containsKey("agenda_component_id") ? "agenda_component_id" : "component_id";
        if (r.params.containsKey(componentParam) && Json.num(row, "event_component_id", 0) != r.intParam(componentParam)) {
            throw ApiException.notFound("Agenda session");
        }
        return row;
    }

    private static JsonObject discussion(Store s, Request r) {
        JsonObject row = find(s, r, "session_id");
        // All discussion routes pass through here, so a session with agenda_discussion_on false
        // refuses them all.
        if (!Json.bool(row, "agenda_discussion_on")) {
            throw ApiException.forbidden("discussion_off", "The session has no discussion");
        }
        return row;
    }

    private static JsonObject post(Store s, Request r) {
        JsonObject row = discussion(s, r);
        JsonObject post = s.t("questions").require(r.intParam("session_discussion_post_id"), "Question");
        // A question that exists but belongs to another session is reported as not found.
        if (Json.num(post, "agenda_session_id", 0) != row.get("id").getAsInt()) {
            throw ApiException.notFound("Question");
        }
        return post;
    }

    private static JsonObject question(Store s, JsonObject post, String viewer) {
        JsonObject out = Json.pubObj(post);
        String author = Json.str(post, "_user_id");
        // The author is hidden (null) when the question is anonymous or the author is not in
        // s.users.
        out.add("user", Json.bool(post, "_anonymous") || !s.users.containsKey(author) ? null : s.summary(author));
        out.addProperty("likes", s.markedBy("question-like", post.get("id")).size());
        out.addProperty("liked_by_me", s.marked("question-like", post.get("id"), viewer));
        return out;
    }

    private static JsonObject ticket(Store s, Request r, JsonObject row) {
        JsonObject ticket = s.t("session_tickets").require(r.intParam("ticket_id"), "Ticket");
        // A ticket of another session is reported as not found.
        if (Json.num(ticket, "agenda_session_id", 0) != row.get("id").getAsInt()) {
            throw ApiException.notFound("Ticket");
        }
        return ticket;
    }

    // The app reads a ticket's "quantity" as how many of it the viewer holds (a ticket with none is the
    // one it buys) and "tickets_left" as the seats left; the seat total stays private ("_seats").
    static JsonObject ticketOut(Store s, JsonObject ticket, String viewer) {
        JsonObject out = Json.pubObj(ticket);
        int held = 0;
        for (JsonObject res : s.t("session_reservations").all()) {
            // A null viewer holds nothing, so quantity is 0.
            if (Json.num(res, "_ticket_id", 0) == Json.num(ticket, "id", 0) && viewer != null
                    && viewer.equals(Json.str(res, "_user_id"))) {
                held++;
            }
        }
        out.addProperty("quantity", held);
        out.addProperty("tickets_left", ticketsLeft(s, ticket));
        return out;
    }

    /**
     * Seats minus every reservation of the ticket, floored at 0: _seats 10 with 12 reservations
     * gives 0, and a missing _seats gives 0, so sold out.
     */
    static int ticketsLeft(Store s, JsonObject ticket) {
        int sold = 0;
        for (JsonObject res : s.t("session_reservations").all()) {
            if (Json.num(res, "_ticket_id", 0) == Json.num(ticket, "id", 0)) {
                sold++;
            }
        }
        return Math.max(0, Json.num(ticket, "_seats", 0) - sold);
    }

    static JsonObject reservation(Store s, JsonObject res) {
        // The reply carries display data for the event and the session with the ticket, shown as
        // the reservation's holder sees it.
        JsonObject row = s.t("sessions").require(Json.num(res, "_session_id", 0), "Agenda session");
        JsonObject ticket = ticketOut(s, s.t("session_tickets").require(Json.num(res, "_ticket_id", 0), "Ticket"),
                Json.str(res, "_user_id"));
        return Json.obj(
                "id", res.get("id"),
                "ticket_reservation_uuid", Json.str(res, "ticket_reservation_uuid"),
                "event_display_data", s.eventDisplay(Json.num(row, "event_id", 0)),
                "agenda_session_display_data", Json.obj("id", row.get("id"), "event_component_id", row.get("event_component_id"),
                        "event_id", row.get("event_id"), "name", Json.str(row, "name"), "time_start", Json.str(row, "time_start"),
                        "time_end", Json.str(row, "time_end"), "tag_agenda_place", tag(s, Json.num(row, "_place_tag_id", 0))),
                "agenda_session_ticket", ticket);
    }

    private static String ticketName(Store s, String userId, JsonObject row) {
        // The name of the ticket from the user's first reservation for this session, or null when
        // the user holds none.
        for (JsonObject res : s.t("session_reservations").where("_user_id", userId)) {
            if (Json.num(res, "_session_id", 0) == row.get("id").getAsInt()) {
                return Json.str(s.t("session_tickets").get(Json.num(res, "_ticket_id", 0)), "name");
            }
        }
        return null;
    }

    private static JsonObject checkInList(Store s, Request r, String search) {
        s.requireAdmin(r, r.intParam("event_id"));
        JsonObject row = find(s, r, "agenda_session_id");
        // Attendees are sorted by full name before searching and paging, so pages follow name
        // order; each entry shows its check-in state and ticket name.
        List<String> ids = new ArrayList<>(s.markedBy("attend", row.get("id")));
        ids.sort(Comparator.comparing(s::fullName));
        if (search != null) {
            ids = Pages.search(s, ids, search);
        }
        return Pages.users(ids, r.qInt("limit"), r.q("max_id"),
                id -> s.checkInUser(id, s.marked("session-checkin", row.get("id"), id), ticketName(s, id, row)));
    }
}
