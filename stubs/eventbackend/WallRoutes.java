// Stand-in for the event platform's REST backend: the discussion wall (channels, threads, comments, likes).
package eventbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.List;

final class WallRoutes {

    private static final String CHANNEL = "events/{event_id}/components/{component_id}/feed_wall/channels/{channel_id}";

    private WallRoutes() {
    }

    static void register(Router router, Store s) {
        router.get("events/{event_id}/components/{bralavo_component_id}/feed_wall", Router.OPTIONAL, r -> {
            s.component(r.intParam("event_id"), r.intParam("bralavo_component_id"));
            return Json.pubAll(ContentRoutes.ordered(s.t("wall_channels").where("_component_id", r.intParam("bralavo_component_id"))));
        });
        router.post(CHANNEL + "/thread", Router.USER, r -> {
            JsonObject channel = channel(s, r);
            JsonObject t = s.t("wall_threads").add(Json.obj("_channel_id", channel.get("id"), "message", text(r),
                    "is_highlighted", false, "is_sticky", false, "uuid", s.newUuid(), "created_at", s.nowIso(),
                    "updated_at", s.nowIso(), "_user_id", r.userId, "image", image(s, r)));
            return thread(s, t, r.userId);
        });
        router.patch(CHANNEL + "/thread/{thread_id}", Router.USER, r -> {
            JsonObject t = own(s, r, thread(s, r));
            t.addProperty("message", text(r));
            t.add("image", image(s, r));
            t.addProperty("updated_at", s.nowIso());
            return thread(s, t, r.userId);
        });
        router.get(CHANNEL + "/thread/{thread_id}", Router.OPTIONAL, r -> thread(s, thread(s, r), r.userId));
        router.get(CHANNEL + "/threads", Router.OPTIONAL, r -> threads(s, r, "created_at", false));
        router.get(CHANNEL + "/threads/update", Router.OPTIONAL, r -> threads(s, r, "updated_at", true));
        router.delete(CHANNEL + "/thread/{thread_id}", Router.USER, r -> {
            JsonObject t = own(s, r, thread(s, r));
            s.t("wall_threads").remove(t.get("id").getAsInt());
            for (JsonObject c : s.t("wall_comments").where("_thread_id", t.get("id"))) {
                s.t("wall_comments").remove(c.get("id").getAsInt());
            }
            return Json.obj("success", true);
        });
        router.post(CHANNEL + "/thread/{thread_id}/like", Router.USER, r -> {
            JsonObject t = thread(s, r);
            s.mark("wall-like", t.get("id"), r.userId);
            return Json.obj("rating", s.markedBy("wall-like", t.get("id")).size());
        });
        router.post(CHANNEL + "/thread/{thread_id}/unlike", Router.USER, r -> {
            JsonObject t = thread(s, r);
            s.unmark("wall-like", t.get("id"), r.userId);
            return Json.obj("rating", s.markedBy("wall-like", t.get("id")).size());
        });
        router.post(CHANNEL + "/threads/{thread_id}/comment", Router.USER, r -> {
            JsonObject t = thread(s, r);
            JsonObject c = s.t("wall_comments").add(Json.obj("_thread_id", t.get("id"), "message", text(r),
                    "uuid", s.newUuid(), "_user_id", r.userId, "created_at", s.nowIso(), "updated_at", s.nowIso()));
            t.addProperty("updated_at", s.nowIso());
            String author = Json.str(t, "_user_id");
            if (!r.userId.equals(author)) {
                s.notify(author, "feed_wall", "comment", "feed_wall_thread", t.get("id").getAsInt(),
                        s.fullName(r.userId), Json.str(c, "message"), r.intParam("event_id"));
            }
            return comment(s, c);
        });
        router.patch(CHANNEL + "/threads/{thread_id}/comment/{comment_id}", Router.USER, r -> {
            JsonObject c = own(s, r, comment(s, r));
            c.addProperty("message", text(r));
            c.addProperty("updated_at", s.nowIso());
            return comment(s, c);
        });
        router.get(CHANNEL + "/threads/{thread_id}/comments", Router.OPTIONAL, r -> comments(s, r, "created_at", false));
        router.get(CHANNEL + "/threads/{thread_id}/comments/update", Router.OPTIONAL, r -> comments(s, r, "updated_at", true));
        router.delete(CHANNEL + "/threads/{thread_id}/comment/{comment_id}", Router.USER, r -> {
            JsonObject c = own(s, r, comment(s, r));
            s.t("wall_comments").remove(c.get("id").getAsInt());
            return Json.obj("success", true);
        });
    }

    private static String text(Request r) {
        String message = r.q("message");
        if (message == null || message.trim().isEmpty()) {
            throw ApiException.invalid("message_empty", "The message is empty");
        }
        return message.trim();
    }

    private static JsonElement image(Store s, Request r) {
        Integer id = r.qInt("image");
        if (id == null) {
            return JsonNull.INSTANCE;
        }
        return Json.pub(s.t("attachments").require(id, "Attachment"));
    }

    private static JsonObject channel(Store s, Request r) {
        s.component(r.intParam("event_id"), r.intParam("component_id"));
        JsonObject channel = s.t("wall_channels").require(r.intParam("channel_id"), "Channel");
        if (Json.num(channel, "_component_id", 0) != r.intParam("component_id")) {
            throw ApiException.notFound("Channel");
        }
        return channel;
    }

    private static JsonObject thread(Store s, Request r) {
        JsonObject channel = channel(s, r);
        JsonObject t = s.t("wall_threads").require(r.intParam("thread_id"), "Thread");
        if (Json.num(t, "_channel_id", 0) != channel.get("id").getAsInt()) {
            throw ApiException.notFound("Thread");
        }
        return t;
    }

    private static JsonObject comment(Store s, Request r) {
        JsonObject t = thread(s, r);
        JsonObject c = s.t("wall_comments").require(r.intParam("comment_id"), "Comment");
        if (Json.num(c, "_thread_id", 0) != t.get("id").getAsInt()) {
            throw ApiException.notFound("Comment");
        }
        return c;
    }

    private static JsonObject own(Store s, Request r, JsonObject row) {
        if (!r.userId.equals(Json.str(row, "_user_id")) && !s.isAdmin(r.userId, r.intParam("event_id"))) {
            throw ApiException.forbidden("not_authorized", "Only the author can change this");
        }
        return row;
    }

    private static JsonObject threads(Store s, Request r, String timeKey, boolean newer) {
        List<JsonObject> all = s.t("wall_threads").where("_channel_id", channel(s, r).get("id"));
        Long ts = r.qLong("timestamp");
        List<JsonObject> page = Pages.byTime(all, timeKey, ts, newer, r.qInt("limit"));
        JsonArray out = new JsonArray();
        for (JsonObject t : page) {
            out.add(thread(s, t, r.userId));
        }
        return Json.obj("feed_wall_threads", out,
                "meta", Pages.meta(all.size(), Pages.countByTime(all, timeKey, ts, newer) > page.size()));
    }

    private static JsonObject comments(Store s, Request r, String timeKey, boolean newer) {
        List<JsonObject> all = s.t("wall_comments").where("_thread_id", thread(s, r).get("id"));
        Long ts = r.qLong("timestamp");
        List<JsonObject> page = Pages.byTime(all, timeKey, ts, newer, r.qInt("limit"));
        JsonArray out = new JsonArray();
        for (JsonObject c : page) {
            out.add(comment(s, c));
        }
        return Json.obj("feed_wall_comments", out,
                "meta", Pages.meta(all.size(), Pages.countByTime(all, timeKey, ts, newer) > page.size()));
    }

    private static JsonObject thread(Store s, JsonObject t, String viewer) {
        JsonObject out = Json.pubObj(t);
        List<JsonObject> comments = s.t("wall_comments").where("_thread_id", t.get("id"));
        out.addProperty("likes_counter", s.markedBy("wall-like", t.get("id")).size());
        out.addProperty("comments_counter", comments.size());
        out.add("user", s.summary(Json.str(t, "_user_id")));
        JsonArray last = new JsonArray();
        for (JsonObject c : Pages.byTime(comments, "created_at", null, false, 3)) {
            last.add(comment(s, c));
        }
        out.add("feed_wall_comment", last);
        out.addProperty("liked_by_me", s.marked("wall-like", t.get("id"), viewer));
        if (!out.has("image")) {
            out.add("image", null);
        }
        return out;
    }

    private static JsonObject comment(Store s, JsonObject c) {
        JsonObject out = Json.pubObj(c);
        out.add("user", s.summary(Json.str(c, "_user_id")));
        return out;
    }
}
