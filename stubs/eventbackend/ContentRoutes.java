// Stand-in for the event platform's REST backend: component content (banners, media, resources, forms, speakers, social feed, photo booth, maps, exhibitors, partners, venues, QR codes, coupons, quizzes, treasure hunt) and attachments.
package eventbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

/**
 * Registers the routes for component content, attachments, stored files and icons on a Router, all
 * reading and writing the Store's tables. Most list routes first look up the component through
 * Store.component, sort rows by their order field and output them through Json.pub, pubAll or
 * pubObj. Per-user state is kept as Store marks keyed by a kind and a row id, among them form
 * completion, photo likes and reports, QR scans and treasure scans. Uploaded bytes are held in
 * Store.files under their attachment id and served again by the files route, whose URL is built
 * from Store.rootUrl.
 */
final class ContentRoutes {

    private static final String COMPONENT = "events/{event_id}/components/{component_id}";

    private ContentRoutes() {
    }

    static void register(Router router, Store s) {
        Map<Integer, Request.Part> files = s.files;
        router.get(COMPONENT + "/banners", Router.OPTIONAL, r -> list(s, r, "banners", "event_component_id"));
        router.get(COMPONENT + "/audio_visuals", Router.OPTIONAL, r -> list(s, r, "audio_visual_categories", "event_component_id"));
        router.get(COMPONENT + "/www_resources", Router.OPTIONAL, r -> list(s, r, "resource_categories", "event_component_id"));
        router.get(COMPONENT + "/partner/categories", Router.OPTIONAL, r -> list(s, r, "partner_categories", "event_component_id"));
        router.get(COMPONENT + "/venues", Router.OPTIONAL, r -> list(s, r, "venue_categories", "event_component_id"));
        router.get("events/{event_id}/components/{speakers_component_id}/speakers", Router.OPTIONAL, r -> {
            s.component(r.intParam("event_id"), r.intParam("speakers_component_id"));
            return Json.pubAll(ordered(s.t("speakers").where("event_component_id", r.intParam("speakers_component_id"))));
        });
        router.get("events/{event_id}/components/{speakers_component_id}/speaker/{speaker_id}", Router.OPTIONAL, r -> {
            JsonObject sp = s.t("speakers").require(r.intParam("speaker_id"), "Speaker");
            if (Json.num(sp, "event_component_id", 0) != r.intParam("speakers_component_id")) {
                throw ApiException.notFound("Speaker");
            }
            return Json.pub(sp);
        });
        router.get(COMPONENT + "/bravano", Router.OPTIONAL, r -> {
            component(s, r);
            JsonArray out = new JsonArray();
            for (JsonObject ex : ordered(s.t("exhibitors").where("event_component_id", r.intParam("component_id")))) {
                out.add(exhibitor(s, ex, r.userId));
            }
            return out;
        });
        router.get(COMPONENT + "/interactive_maps", Router.OPTIONAL, r -> {
            component(s, r);
            JsonArray out = new JsonArray();
            for (JsonObject map : ordered(s.t("maps").where("event_component_id", r.intParam("component_id")))) {
                JsonObject m = Json.pubObj(map);
                JsonArray locations = new JsonArray();
                for (JsonObject loc : Json.objects(map, "interactive_map_locations")) {
                    JsonObject l = Json.pubObj(loc);
                    JsonArray exhibitors = new JsonArray();
                    for (int id : Json.ints(loc, "_exhibitor_ids")) {
                        JsonObject ex = s.t("exhibitors").get(id);
                        if (ex != null) {
                            exhibitors.add(exhibitor(s, ex, r.userId));
                        }
                    }
                    l.add("bravano", exhibitors);
                    locations.add(l);
                }
                m.add("interactive_map_locations", locations);
                out.add(m);
            }
            return out;
        });
        registerForms(router, s);
        registerSocial(router, s);
        registerPhotoBooth(router, s);
        registerCoupons(router, s);
        registerQuizzes(router, s);
        registerTreasureHunt(router, s);
        router.get(COMPONENT + "/qr_code/scan/{qr_code_uuid}", Router.OPTIONAL, r -> {
            component(s, r);
            for (JsonObject qr : s.t("qr_codes").where("_uuid", r.param("qr_code_uuid"))) {
                if (Json.num(qr, "_component_id", 0) == r.intParam("component_id")) {
                    if (r.userId != null) {
                        s.mark("qr-scan", qr.get("id"), r.userId);
                    }
                    return Json.pub(qr);
                }
            }
            throw ApiException.notFound("QR code");
        });
        router.post("attachments", Router.USER, r -> {
            Request.Part file = null;
            for (Request.Part p : r.parts) {
                if (file == null || "file".equals(p.name)) {
                    file = p;
                }
            }
            if (file == null || file.data.length == 0) {
                throw ApiException.invalid("file_missing", "No file was sent");
            }
            String name = file.fileName == null ? "file" : file.fileName;
            String type = file.contentType != null && !file.contentType.startsWith("application/octet") ? file.contentType : guessType(file.data);
            int[] size = imageSize(file.data);
            JsonObject a = s.t("attachments").add(Json.obj("_user_id", r.userId, "file_name", name));
            String url = s.rootUrl + "files/" + a.get("id") + "/" + name;
            a.addProperty("file_url", url);
            a.addProperty("file_thumbnail_200_url", url);
            a.addProperty("file_thumbnail_750_url", url);
            a.add("meta", Json.obj("content_type", type, "height", size[1], "width", size[0], "size", (double) file.data.length));
            files.put(a.get("id").getAsInt(), new Request.Part(file.name, name, type, file.data));
            return Json.pub(a);
        });
        router.delete("attachments/{attachment_id}", Router.USER, r -> {
            JsonObject a = s.t("attachments").require(r.intParam("attachment_id"), "Attachment");
            if (!r.userId.equals(Json.str(a, "_user_id"))) {
                throw ApiException.forbidden("not_authorized", "Not your attachment");
            }
            s.t("attachments").remove(r.intParam("attachment_id"));
            files.remove(r.intParam("attachment_id"));
            return Json.obj("success", true);
        });
        router.get("files/{attachment_id}/{file_name}", Router.PUBLIC, r -> {
            Request.Part file = files.get(r.intParam("attachment_id"));
            if (file == null) {
                throw ApiException.notFound("File");
            }
            return file;
        });
        router.get("icons/{file_name}", Router.PUBLIC, r -> {
            Request.Part icon = s.icons.get(r.param("file_name"));
            if (icon == null) {
                throw ApiException.notFound("File");
            }
            return icon;
        });
    }

    // ---- helpers ----

    static JsonObject component(Store s, Request r) {
        return s.component(r.intParam("event_id"), r.intParam("component_id"));
    }

    private static JsonArray list(Store s, Request r, String table, String key) {
        component(s, r);
        return Json.pubAll(ordered(s.t(table).where(key, r.intParam("component_id"))));
    }

    static List<JsonObject> ordered(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>(rows);
        out.sort(Comparator.comparingInt(o -> Json.num(o, "order", 0)));
        return out;
    }

    static JsonObject exhibitor(Store s, JsonObject ex, String viewer) {
        JsonObject out = Json.pubObj(ex);
        JsonArray contacts = new JsonArray();
        for (String id : Json.strings(ex, "_contact_user_ids")) {
            if (s.users.containsKey(id)) {
                JsonObject u = s.fullUser(id, viewer);
                u.remove("is_friend");
                u.remove("user_checked_in");
                u.remove("business_matching_filter_tags");
                contacts.add(u);
            }
        }
        out.add("exhibitor_contact_users", contacts);
        if (!out.has("exhibitor_contact_people")) {
            out.add("exhibitor_contact_people", new JsonArray());
        }
        if (!out.has("tags_bravano")) {
            out.add("tags_bravano", new JsonArray());
        }
        return out;
    }

    private static String guessType(byte[] d) {
        if (d.length > 3 && (d[0] & 0xff) == 0x89 && d[1] == 'P') {
            return "image/png";
        }
        if (d.length > 2 && (d[0] & 0xff) == 0xff && (d[1] & 0xff) == 0xd8) {
            return "image/jpeg";
        }
        return "application/octet-stream";
    }

    private static int[] imageSize(byte[] data) {
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(data));
            if (image != null) {
                return new int[]{image.getWidth(), image.getHeight()};
            }
        } catch (Exception | Error ignored) {
            // not an image the JDK reads
        }
        return new int[]{0, 0};
    }

    // ---- forms ----

    private static void registerForms(Router router, Store s) {
        router.get("events/{event_id}/components/{forms_component_id}/forms", Router.OPTIONAL, r -> {
            s.component(r.intParam("event_id"), r.intParam("forms_component_id"));
            JsonArray out = new JsonArray();
            for (JsonObject f : ordered(s.t("forms").where("event_component_id", r.intParam("forms_component_id")))) {
                out.add(form(s, f, r.userId));
            }
            return out;
        });
        router.post("events/{event_id}/components/{forms_component_id}/form/{form_id}", Router.USER, r -> {
            JsonObject f = s.t("forms").require(r.intParam("form_id"), "Form");
            if (Json.num(f, "event_component_id", 0) != r.intParam("forms_component_id")) {
                throw ApiException.notFound("Form");
            }
            JsonObject responses = Json.child(r.jsonObject(), "responses");
            if (responses == null) {
                throw ApiException.invalid("responses_missing", "No responses");
            }
            for (String required : Json.strings(f, "_required")) {
                if (!Json.has(responses, required) || Json.str(responses, required).trim().isEmpty()) {
                    throw ApiException.invalid("field_required", required + " is required");
                }
            }
            s.t("form_responses").add(Json.obj("form_id", f.get("id"), "_user_id", r.userId, "responses", responses,
                    "created_at", s.nowIso()));
            s.mark("form-done", f.get("id"), r.userId);
            // The answers become the user's specific fields of the event, each under the field named by its key.
            if (!Json.has(s.data(r.userId), "specific_fields")) {
                s.data(r.userId).add("specific_fields", new JsonObject());
            }
            for (JsonObject field : s.t("specific_fields").where("event_id", r.intParam("event_id"))) {
                if (Json.has(responses, Json.str(field, "name"))) {
                    Json.child(s.data(r.userId), "specific_fields").add(String.valueOf(field.get("id")),
                            responses.get(Json.str(field, "name")));
                }
            }
            return form(s, f, r.userId);
        });
    }

    private static JsonObject form(Store s, JsonObject f, String viewer) {
        JsonObject out = Json.pubObj(f);
        JsonElement config = f.get("json_config");
        if (config != null && !config.isJsonPrimitive()) {
            out.addProperty("json_config", config.toString());
        }
        out.addProperty("completed", s.marked("form-done", f.get("id"), viewer));
        return out;
    }

    // ---- social media ----

    private static void registerSocial(Router router, Store s) {
        router.get(COMPONENT + "/news_social_media", Router.OPTIONAL, r -> list(s, r, "social_channels", "event_component_id"));
        router.get(COMPONENT + "/news_social_media/get_list", Router.OPTIONAL, r -> {
            component(s, r);
            List<JsonObject> posts = new ArrayList<>();
            for (JsonObject channel : s.t("social_channels").where("event_component_id", r.intParam("component_id"))) {
                posts.addAll(s.t("social_posts").where("news_social_medium_id", channel.get("id")));
            }
            Long ts = r.qLong("timestamp");
            List<JsonObject> page = Pages.byTime(posts, "remote_datetime", ts, false, r.qInt("limit"));
            return Json.obj("news_social_media_items", Json.pubAll(page),
                    "meta", Pages.meta(posts.size(), Pages.countByTime(posts, "remote_datetime", ts, false) > page.size()));
        });
    }

    // ---- photo booth ----

    private static void registerPhotoBooth(Router router, Store s) {
        String photo = COMPONENT + "/photo_booth/{photo_id}";
        router.get(COMPONENT + "/photo_booth", Router.OPTIONAL, r -> {
            component(s, r);
            JsonArray out = new JsonArray();
            for (JsonObject p : Pages.byTime(s.t("photos").where("_component_id", r.intParam("component_id")), "created_at", null, false, 1000)) {
                if (s.markedBy("photo-report", p.get("id")).size() < 3 && !s.marked("photo-report", p.get("id"), r.userId)) {
                    out.add(photo(s, p, r.userId));
                }
            }
            return out;
        });
        router.post(COMPONENT + "/photo_booth", Router.USER, r -> {
            component(s, r);
            Integer attachmentId = r.qInt("image");
            JsonObject a = attachmentId == null ? null : s.t("attachments").get(attachmentId);
            if (a == null) {
                throw ApiException.invalid("image_missing", "Upload the photo first");
            }
            JsonObject p = s.t("photos").add(Json.obj("_component_id", r.intParam("component_id"), "image", Json.pub(a),
                    "_user_id", r.userId, "created_at", s.nowIso()));
            return photo(s, p, r.userId);
        });
        router.post(photo + "/like", Router.USER, r -> {
            JsonObject p = photoRow(s, r);
            s.mark("photo-like", p.get("id"), r.userId);
            return Json.obj("rates", s.markedBy("photo-like", p.get("id")).size());
        });
        router.post(photo + "/unlike", Router.USER, r -> {
            JsonObject p = photoRow(s, r);
            s.unmark("photo-like", p.get("id"), r.userId);
            return Json.obj("rates", s.markedBy("photo-like", p.get("id")).size());
        });
        router.post(photo + "/report_photo", Router.USER, r -> {
            s.mark("photo-report", photoRow(s, r).get("id"), r.userId);
            return Json.obj("success", true);
        });
        router.delete(photo, Router.USER, r -> {
            JsonObject p = photoRow(s, r);
            if (!r.userId.equals(Json.str(p, "_user_id")) && !s.isAdmin(r.userId, r.intParam("event_id"))) {
                throw ApiException.forbidden("not_authorized", "Not your photo");
            }
            s.t("photos").remove(p.get("id").getAsInt());
            return Json.obj("success", true);
        });
    }

    private static JsonObject photoRow(Store s, Request r) {
        JsonObject p = s.t("photos").require(r.intParam("photo_id"), "Photo");
        if (Json.num(p, "_component_id", 0) != r.intParam("component_id")) {
            throw ApiException.notFound("Photo");
        }
        return p;
    }

    private static JsonObject photo(Store s, JsonObject p, String viewer) {
        JsonObject out = Json.pubObj(p);
        out.addProperty("likes_counter", s.markedBy("photo-like", p.get("id")).size());
        out.add("user", s.summary(Json.str(p, "_user_id")));
        out.addProperty("liked_by_me", s.marked("photo-like", p.get("id"), viewer));
        out.addProperty("reported_by_me", s.marked("photo-report", p.get("id"), viewer));
        return out;
    }

    // ---- coupons ----

    private static void registerCoupons(Router router, Store s) {
        router.get("current_user/coupons", Router.USER, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : s.t("coupons").where("_user_id", r.userId)) {
                out.add(coupon(c));
            }
            return out;
        });
        router.get("events/{event_id}/event_coupon/{event_coupon_uuid}", Router.USER, r -> coupon(couponRow(s, r)));
        router.post("events/{event_id}/event_coupon/{event_coupon_uuid}/redeem", Router.USER, r -> {
            JsonObject c = couponRow(s, r);
            if (Json.bool(c, "_used")) {
                throw ApiException.invalid("event_coupons.already_used", "The coupon was used already");
            }
            if (Json.has(c, "expires_at") && Json.millis(Json.str(c, "expires_at")) < s.now()) {
                throw ApiException.invalid("coupon_expired", "The coupon has expired");
            }
            c.addProperty("_used", true);
            return Json.obj("success", true);
        });
        router.get("events/{event_id}/event_coupon_categories/exhibitor/{exhibitor_id}", Router.OPTIONAL, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject cat : s.t("coupon_categories").where("_exhibitor_id", r.intParam("exhibitor_id"))) {
                if (Json.num(cat, "event_id", 0) != r.intParam("event_id")) {
                    continue;
                }
                int used = 0;
                for (JsonObject c : s.t("coupons").where("_category_id", cat.get("id"))) {
                    used += Json.bool(c, "_used") ? 1 : 0;
                }
                JsonObject o = Json.pubObj(cat);
                o.addProperty("redeemed_by_exhibitor_count", used);
                out.add(o);
            }
            return out;
        });
    }

    private static JsonObject couponRow(Store s, Request r) {
        for (JsonObject c : s.t("coupons").where("uuid", r.param("event_coupon_uuid"))) {
            if (Json.num(c, "event_id", 0) == r.intParam("event_id")) {
                return c;
            }
        }
        throw ApiException.notFound("Coupon");
    }

    private static JsonObject coupon(JsonObject c) {
        JsonObject out = Json.pubObj(c);
        out.addProperty("is_used", Json.bool(c, "_used"));
        return out;
    }

    // ---- quizzes ----

    private static void registerQuizzes(Router router, Store s) {
        String quiz = COMPONENT + "/survey_quiz/{survey_quiz_id}/responses";
        router.get(COMPONENT + "/survey_quizzes", Router.OPTIONAL, r -> {
            component(s, r);
            JsonArray out = new JsonArray();
            for (JsonObject q : ordered(s.t("quizzes").where("event_component_id", r.intParam("component_id")))) {
                JsonObject o = Json.pubObj(q);
                o.addProperty("questions_count", Json.objects(q, "survey_quiz_questions").size());
                o.addProperty("is_completed_by_me", result(s, q, r.userId) != null);
                out.add(o);
            }
            return out;
        });
        router.get(quiz, Router.USER, r -> {
            JsonObject res = result(s, quizRow(s, r), r.userId);
            if (res == null) {
                throw ApiException.notFound("Quiz result");
            }
            return Json.pub(res);
        });
        router.post(quiz, Router.USER, r -> {
            JsonObject q = quizRow(s, r);
            if (result(s, q, r.userId) != null) {
                throw ApiException.invalid("quiz_already_completed", "You have answered this quiz");
            }
            boolean scored = !"survey".equals(Json.str(q, "mode"));
            int points = 0;
            int all = 0;
            Map<Integer, JsonObject> answers = new HashMap<>();
            for (JsonObject question : Json.objects(q, "survey_quiz_questions")) {
                int best = 0;
                for (JsonObject a : Json.objects(question, "survey_quiz_answers")) {
                    answers.put(a.get("id").getAsInt(), a);
                    best = Math.max(best, answerPoints(a));
                }
                all += best;
            }
            for (JsonObject resp : Json.objects(r.jsonObject(), "responses")) {
                JsonObject a = answers.get(Json.num(resp, "answer", -1));
                if (a == null || Json.num(a, "survey_quiz_question_id", 0) != Json.num(resp, "question", -2)) {
                    throw ApiException.invalid("answer_invalid", "The answer is not one of the question's");
                }
                points += answerPoints(a);
            }
            JsonObject res = s.t("quiz_results").add(Json.obj("survey_quiz_id", q.get("id"),
                    "points", scored ? points : null, "all_points", scored ? all : null,
                    "created_at", s.nowIso(), "updated_at", s.nowIso(), "_user_id", r.userId,
                    "_responses", r.jsonObject().get("responses")));
            return Json.pub(res);
        });
    }

    private static int answerPoints(JsonObject a) {
        return Json.has(a, "_points") ? Json.num(a, "_points", 0) : (Json.bool(a, "_correct") ? 1 : 0);
    }

    private static JsonObject quizRow(Store s, Request r) {
        JsonObject q = s.t("quizzes").require(r.intParam("survey_quiz_id"), "Quiz");
        if (Json.num(q, "event_component_id", 0) != r.intParam("component_id")) {
            throw ApiException.notFound("Quiz");
        }
        return q;
    }

    private static JsonObject result(Store s, JsonObject quiz, String userId) {
        for (JsonObject res : s.t("quiz_results").where("survey_quiz_id", quiz.get("id"))) {
            if (Json.str(res, "_user_id").equals(userId)) {
                return res;
            }
        }
        return null;
    }

    // ---- treasure hunt ----

    private static void registerTreasureHunt(Router router, Store s) {
        router.get(COMPONENT + "/treasure_hunt/my_points", Router.USER, r -> {
            component(s, r);
            JsonArray out = new JsonArray();
            for (JsonObject t : s.t("treasures").where("_component_id", r.intParam("component_id"))) {
                out.add(treasure(s, t, r.userId));
            }
            return out;
        });
        router.get(COMPONENT + "/treasure_hunt/leaderboard", Router.OPTIONAL, r -> {
            component(s, r);
            Map<String, Integer> points = new HashMap<>();
            Map<String, String> last = new HashMap<>();
            for (JsonObject scan : s.t("treasure_scans").where("_component_id", r.intParam("component_id"))) {
                String user = Json.str(scan, "_user_id");
                if (!s.users.containsKey(user)) {
                    continue;
                }
                points.merge(user, Json.num(scan, "points", 0), Integer::sum);
                String at = Json.str(scan, "created_at");
                if (!last.containsKey(user) || last.get(user).compareTo(at) < 0) {
                    last.put(user, at);
                }
            }
            List<String> users = new ArrayList<>(points.keySet());
            users.sort(Comparator.comparingInt((String u) -> -points.get(u)).thenComparing(last::get));
            JsonArray out = new JsonArray();
            for (String u : users) {
                out.add(Json.obj("user", s.summary(u), "points", points.get(u), "last_response_date", last.get(u)));
            }
            return out;
        });
        router.post(COMPONENT + "/treasure_hunt/{qr_uuid}", Router.USER, r -> {
            component(s, r);
            for (JsonObject t : s.t("treasures").where("_uuid", r.param("qr_uuid"))) {
                if (Json.num(t, "_component_id", 0) != r.intParam("component_id")) {
                    continue;
                }
                long now = s.now();
                if (Json.has(t, "date_time_start_available") && now < Json.millis(Json.str(t, "date_time_start_available"))
                        || Json.has(t, "date_time_end_available") && now > Json.millis(Json.str(t, "date_time_end_available"))) {
                    throw ApiException.invalid("treasure_not_available", "The treasure is not available now");
                }
                if (s.marked("treasure", t.get("id"), r.userId)) {
                    throw ApiException.invalid("treasure_already_scanned", "You found this one already");
                }
                Integer left = scansLeft(s, t);
                if (left != null && left <= 0) {
                    throw ApiException.invalid("treasure_scan_limit", "No scans left");
                }
                s.mark("treasure", t.get("id"), r.userId);
                s.t("treasure_scans").add(Json.obj("_component_id", r.intParam("component_id"), "_user_id", r.userId,
                        "treasure_id", t.get("id"), "points", Json.num(t, "points", 0), "created_at", s.nowIso()));
                return treasure(s, t, r.userId);
            }
            throw ApiException.notFound("Treasure");
        });
    }

    private static Integer scansLeft(Store s, JsonObject t) {
        return Json.has(t, "scan_limit") ? Math.max(0, Json.num(t, "scan_limit", 0) - s.markedBy("treasure", t.get("id")).size()) : null;
    }

    private static JsonObject treasure(Store s, JsonObject t, String viewer) {
        JsonObject out = Json.pubObj(t);
        out.addProperty("scanned_by_me", s.marked("treasure", t.get("id"), viewer));
        out.addProperty("scans_left", scansLeft(s, t));
        for (String key : new String[]{"scan_limit", "date_time_start_available", "date_time_end_available"}) {
            if (!out.has(key)) {
                out.add(key, null);
            }
        }
        return out;
    }
}
