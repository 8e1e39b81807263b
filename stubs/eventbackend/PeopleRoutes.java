// Stand-in for the event platform's REST backend: friends and invitations, inbox threads and messages, notifications, video call notices.
package eventbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class PeopleRoutes {

    private PeopleRoutes() {
    }

    static void register(Router router, Store s) {
        registerFriends(router, s);
        registerInbox(router, s);
        registerNotifications(router, s);
        router.post("joined_video", Router.USER, r -> {
            String to = s.user(r.q("user_identity_token")).get("user_identity_token").getAsString();
            s.notify(to, "user", "user_join_video_call", "user", null, "Video call",
                    s.fullName(r.userId) + " joined the video call", null, "#/inbox/videocall/users_" + r.userId);
            return Json.obj("success", true);
        });
    }

    // ---- friends ----

    private static void registerFriends(Router router, Store s) {
        router.get("friends", Router.USER, r -> Pages.users(friends(s, r.userId), r.qInt("limit"), r.q("max_id"), s::summary));
        router.get("friends/search", Router.USER, r -> Pages.users(Pages.search(s, friends(s, r.userId), r.q("search")),
                r.qInt("limit"), r.q("max_id"), s::summary));
        router.get("friends/update", Router.USER, r -> {
            Long ts = r.qLong("timestamp");
            long since = ts == null ? 0L : Json.timestampMillis(ts);
            JsonObject sinceMap = Json.child(s.data(r.userId), "friend_since");
            List<String> changed = new ArrayList<>();
            for (String id : friends(s, r.userId)) {
                long friendSince = Json.has(sinceMap, id) ? sinceMap.get(id).getAsLong() : 0L;
                long updated = Json.has(s.users.get(id), "_updated_at") ? s.users.get(id).get("_updated_at").getAsLong() : 0L;
                if (Math.max(friendSince, updated) > since) {
                    changed.add(id);
                }
            }
            return Pages.users(changed, Integer.MAX_VALUE, null, s::summary);
        });
        router.post("friends", Router.USER, r -> {
            String other = s.user(r.field("user_identity_token")).get("user_identity_token").getAsString();
            if (other.equals(r.userId)) {
                throw ApiException.invalid("cannot_invite_yourself", "You cannot invite yourself");
            }
            if (s.marked("friend", other, r.userId)) {
                throw ApiException.invalid("already_friends", "You are friends already");
            }
            if (s.marked("friend-request", r.userId, other)) {
                befriend(s, r.userId, other);
            } else if (s.mark("friend-request", other, r.userId)) {
                s.notify(other, "friends", "friends_new_invitation", "user", null, "Contact request",
                        s.fullName(r.userId) + " wants to add you as a contact", null);
                s.announce(other, "invitations-updated");
            }
            return pending(s, r.userId);
        });
        router.get("friends/pending", Router.USER, r -> pending(s, r.userId));
        router.patch("friends/accept/{user_identity_token}", Router.USER, r -> {
            String other = r.param("user_identity_token");
            if (!s.marked("friend-request", r.userId, other)) {
                throw ApiException.notFound("Invitation");
            }
            befriend(s, r.userId, other);
            return pending(s, r.userId);
        });
        router.patch("friends/decline/{user_identity_token}", Router.USER, r -> {
            String other = r.param("user_identity_token");
            boolean any = s.unmark("friend-request", r.userId, other) | s.unmark("friend-request", other, r.userId);
            if (!any) {
                throw ApiException.notFound("Invitation");
            }
            s.announce(other, "invitations-updated");
            return pending(s, r.userId);
        });
        router.patch("friends/remove/{user_identity_token}", Router.USER, r -> {
            String other = r.param("user_identity_token");
            if (!s.unmark("friend", other, r.userId)) {
                throw ApiException.notFound("Contact");
            }
            s.unmark("friend", r.userId, other);
            s.announce(other, "friends-updated");
            JsonArray out = new JsonArray();
            for (String id : friends(s, r.userId)) {
                out.add(s.summary(id));
            }
            return out;
        });
    }

    static List<String> friends(Store s, String userId) {
        List<String> ids = new ArrayList<>();
        for (String id : s.markedIds("friend", userId)) {
            if (s.users.containsKey(id)) {
                ids.add(id);
            }
        }
        ids.sort(Comparator.comparing(s::fullName));
        return ids;
    }

    private static void befriend(Store s, String me, String other) {
        s.unmark("friend-request", me, other);
        s.unmark("friend-request", other, me);
        s.mark("friend", other, me);
        s.mark("friend", me, other);
        for (String[] pair : new String[][]{{me, other}, {other, me}}) {
            JsonObject since = Json.child(s.data(pair[0]), "friend_since");
            if (since == null) {
                since = new JsonObject();
                s.data(pair[0]).add("friend_since", since);
            }
            since.addProperty(pair[1], s.now());
        }
        s.notify(other, "friends", "friends_invitation_accepted", "user", null, "Contact added",
                s.fullName(me) + " accepted your contact request", null);
        s.announce(other, "friends-updated");
        s.announce(other, "invitations-updated");
    }

    private static JsonObject pending(Store s, String userId) {
        JsonArray requested = new JsonArray();
        JsonArray waiting = new JsonArray();
        for (String id : new ArrayList<>(s.users.keySet())) {
            if (s.marked("friend-request", id, userId)) {
                requested.add(s.summary(id));
            }
            if (s.marked("friend-request", userId, id)) {
                waiting.add(s.summary(id));
            }
        }
        return Json.obj("requested_friends", requested, "pending_friends", waiting);
    }

    // ---- inbox ----

    private static void registerInbox(Router router, Store s) {
        router.get("inbox/my_threads", Router.USER, r -> threads(s, r, false));
        router.get("inbox/my_archived_threads", Router.USER, r -> threads(s, r, true));
        router.get("inbox/threads/{thread_id}", Router.USER, r -> thread(s, member(s, r), r.userId));
        router.get("inbox/threads/{thread_id}/messages", Router.USER, r -> {
            JsonObject thread = member(s, r);
            Long ts = r.qLong("timestamp");
            List<JsonObject> all = s.t("messages").where("_thread_id", thread.get("id"));
            int limit = r.qInt("limit") == null ? (ts == null ? 50 : 1000) : r.qInt("limit");
            List<JsonObject> page = Pages.byTime(all, "created_at", ts, true, limit);
            JsonArray out = new JsonArray();
            for (JsonObject m : page) {
                out.add(message(s, m));
            }
            return Json.obj("inbox_messages", out,
                    "meta", Pages.meta(all.size(), Pages.countByTime(all, "created_at", ts, true) > page.size()));
        });
        router.get("inbox/check_threads", Router.USER, r -> {
            Set<String> wanted = new HashSet<>(r.qAll("users[]"));
            wanted.add(r.userId);
            JsonObject found = findThread(s, wanted);
            if (found == null) {
                throw ApiException.notFound("Thread");
            }
            return thread(s, found, r.userId);
        });
        router.patch("inbox/threads/{thread_id}/archive", Router.USER, r -> {
            s.mark("archived", member(s, r).get("id"), r.userId);
            return Json.obj("success", true);
        });
        router.patch("inbox/threads/{thread_id}/unarchive", Router.USER, r -> {
            s.unmark("archived", member(s, r).get("id"), r.userId);
            return Json.obj("success", true);
        });
        router.post("inbox/create", Router.USER, r -> {
            JsonObject body = r.jsonObject();
            String text = Json.str(body, "message");
            Set<String> people = new HashSet<>();
            for (String id : Json.strings(body, "users")) {
                people.add(s.user(id).get("user_identity_token").getAsString());
            }
            people.add(r.userId);
            if (people.size() < 2 || text == null || text.trim().isEmpty()) {
                throw ApiException.invalid("thread_invalid", "A thread needs another user and a message");
            }
            JsonObject thread = findThread(s, people);
            if (thread == null) {
                thread = s.t("threads").add(Json.obj("name", Json.str(body, "name"), "_users", Json.arr(people),
                        "created_at", s.nowIso(), "updated_at", s.nowIso()));
            }
            send(s, thread, r.userId, text.trim(), null);
            return thread(s, thread, r.userId);
        });
        router.post("inbox/threads/{thread_id}/mark_as_read", Router.USER, r -> {
            JsonObject thread = member(s, r);
            Long ts = r.qLong("timestamp");
            readTimes(s, r.userId).addProperty(String.valueOf(thread.get("id")), ts == null ? s.now() : Json.timestampMillis(ts));
            return Json.obj("success", true);
        });
        router.post("inbox/threads/{thread_id}/response", Router.USER, r -> {
            JsonObject thread = member(s, r);
            String text = r.q("message");
            if (text == null || text.trim().isEmpty()) {
                throw ApiException.invalid("message_empty", "The message is empty");
            }
            return message(s, send(s, thread, r.userId, text, r.q("temp_id")));
        });
    }

    private static JsonObject threads(Store s, Request r, boolean archived) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject t : s.t("threads").all()) {
            if (Json.strings(t, "_users").contains(r.userId) && s.marked("archived", t.get("id"), r.userId) == archived) {
                mine.add(t);
            }
        }
        mine.sort(Comparator.comparingLong((JsonObject t) -> Json.millis(Json.str(t, "updated_at"))).reversed()
                .thenComparing(Comparator.comparingInt((JsonObject t) -> t.get("id").getAsInt()).reversed()));
        Integer maxId = r.qInt("max_id");
        int start = 0;
        for (int i = 0; maxId != null && i < mine.size(); i++) {
            if (mine.get(i).get("id").getAsInt() == maxId) {
                start = i + 1;
            }
        }
        int limit = r.qInt("limit") == null ? 40 : r.qInt("limit");
        int end = Math.min(mine.size(), start + limit);
        JsonArray out = new JsonArray();
        for (JsonObject t : mine.subList(Math.min(start, end), end)) {
            out.add(thread(s, t, r.userId));
        }
        return Json.obj("inbox_threads", out, "meta", Pages.meta(mine.size(), end < mine.size()));
    }

    private static JsonObject member(Store s, Request r) {
        JsonObject thread = s.t("threads").require(r.intParam("thread_id"), "Thread");
        if (!Json.strings(thread, "_users").contains(r.userId)) {
            throw ApiException.notFound("Thread");
        }
        return thread;
    }

    private static JsonObject findThread(Store s, Set<String> people) {
        for (JsonObject t : s.t("threads").all()) {
            if (new HashSet<>(Json.strings(t, "_users")).equals(people)) {
                return t;
            }
        }
        return null;
    }

    private static JsonObject send(Store s, JsonObject thread, String from, String text, String tempId) {
        JsonObject m = s.t("messages").add(Json.obj("_thread_id", thread.get("id"), "_user_id", from, "message", text,
                "temp_id", tempId, "created_at", s.nowIso(), "updated_at", s.nowIso()));
        thread.addProperty("updated_at", s.nowIso());
        readTimes(s, from).addProperty(String.valueOf(thread.get("id")), s.now());
        for (String id : Json.strings(thread, "_users")) {
            s.unmark("archived", thread.get("id"), id);
            if (!id.equals(from)) {
                s.notify(id, "inbox", "message", "inbox_thread", thread.get("id").getAsInt(), s.fullName(from), text, null);
                s.announce(id, "inbox-updated");
            }
        }
        return m;
    }

    private static JsonObject readTimes(Store s, String userId) {
        JsonObject read = Json.child(s.data(userId), "inbox_read");
        if (read == null) {
            read = new JsonObject();
            s.data(userId).add("inbox_read", read);
        }
        return read;
    }

    private static JsonObject message(Store s, JsonObject m) {
        JsonObject out = Json.pubObj(m);
        out.add("user", s.summary(Json.str(m, "_user_id")));
        return out;
    }

    private static JsonObject thread(Store s, JsonObject t, String viewer) {
        JsonArray users = new JsonArray();
        for (String id : Json.strings(t, "_users")) {
            if (s.users.containsKey(id)) {
                users.add(s.summary(id));
            }
        }
        List<JsonObject> messages = Pages.byTime(s.t("messages").where("_thread_id", t.get("id")), "created_at", null, false, 1);
        JsonObject read = readTimes(s, viewer);
        String key = String.valueOf(t.get("id"));
        return Json.obj("id", t.get("id"), "name", Json.str(t, "name"), "users", users,
                "message", messages.isEmpty() ? null : message(s, messages.get(0)),
                "created_at", Json.str(t, "created_at"), "updated_at", Json.str(t, "updated_at"),
                "read_at", read.has(key) ? Json.iso(read.get(key).getAsLong()) : null);
    }

    // ---- notifications ----

    private static void registerNotifications(Router router, Store s) {
        router.get("notifications", Router.USER, r -> {
            List<JsonObject> mine = s.t("notifications").where("_user_id", r.userId);
            Long ts = r.qLong("timestamp");
            if (ts != null && ts < 100_000_000L) {
                long lastId = ts;
                mine.removeIf(n -> n.get("id").getAsInt() >= lastId);
                ts = null;
            }
            return notifications(s, mine, Pages.byTime(mine, "created_at", ts, false, r.qInt("limit")), ts, false);
        });
        router.get("notifications/update", Router.USER, r -> {
            List<JsonObject> mine = s.t("notifications").where("_user_id", r.userId);
            Long ts = r.qLong("timestamp");
            return notifications(s, mine, Pages.byTime(mine, "created_at", ts, true, Integer.MAX_VALUE), ts, true);
        });
        router.delete("notifications/{notification_id}", Router.USER, r -> {
            JsonObject n = s.t("notifications").get(r.intParam("notification_id"));
            boolean mine = n != null && r.userId.equals(Json.str(n, "_user_id"));
            if (mine) {
                s.t("notifications").remove(r.intParam("notification_id"));
            }
            return Json.obj("status", mine);
        });
        router.patch("notifications", Router.USER, r -> {
            boolean any = false;
            for (int id : Json.ints(r.jsonObject(), "ids")) {
                JsonObject n = s.t("notifications").get(id);
                if (n != null && r.userId.equals(Json.str(n, "_user_id"))) {
                    if (!Json.has(n, "read_at")) {
                        n.addProperty("read_at", s.nowIso());
                    }
                    any = true;
                }
            }
            return Json.obj("read", any);
        });
    }

    private static JsonObject notifications(Store s, List<JsonObject> all, List<JsonObject> page, Long ts, boolean newer) {
        JsonArray out = new JsonArray();
        for (JsonObject n : page) {
            JsonObject o = Json.pubObj(n);
            int eventId = Json.num(n, "_event_id", 0);
            o.add("event", eventId > 0 && s.t("events").get(eventId) != null ? s.eventDisplay(eventId) : null);
            out.add(o);
        }
        return Json.obj("notifications", out,
                "meta", Pages.meta(all.size(), Pages.countByTime(all, "created_at", ts, newer) > page.size()));
    }
}
