// Stand-in for the event platform's REST backend: sign-up, sign-in (password, magic link, Facebook, LinkedIn), tokens and the user's own account.
package eventbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Registers the sign-up, sign-in and account routes on a Router, all working on one in-memory
 * Store: each handler reads request fields, query values or a JSON body, finds or creates a user
 * JsonObject, and checks a password, a magic-link token or a social token. A successful sign-in
 * answers with Store.issueTokens, and the other routes answer with a success object or with the
 * user from fullUser. A magic link waits in Store.magicLinks and is removed on its first use.
 * socialSignIn adds the provider identity to the user's _social list, so the same token signs in
 * to that account again; LinkedIn tokens issued by the accessToken routes are mapped back to their
 * code.
 */
final class AuthRoutes {

    private static final Pattern EMAIL = Pattern.compile("[^@\\s:|/]+@[^@\\s:|/]+\\.[A-Za-z]{2,}");
    private static final String[] PROFILE_FIELDS = {
            "first_name", "last_name", "email", "position", "company", "country", "biography",
            "phone_number", "what_i_offer", "what_i_need", "facebook_profile", "twitter_profile",
            "linked_profile", "instagram_profile", "youtube_profile"};

    private AuthRoutes() {
    }

    static void register(Router router, Store s) {
        router.post("sign_in", Router.PUBLIC, r -> {
            JsonObject user = s.userByEmail(r.field("email"));
            String password = r.field("password");
            if (user == null || password == null || !password.equals(Json.str(user, "_password"))) {
                throw ApiException.unauthenticated("invalid_credentials");
            }
            return signedIn(s, r, user);
        });
        router.post("sign_in_facebook", Router.PUBLIC, r -> socialSignIn(s, r, "facebook"));
        router.post("sign_in_linked_in", Router.PUBLIC, r -> socialSignIn(s, r, "linkedin"));
        router.post("send_magic_link", Router.PUBLIC, r -> {
            String email = r.field("email");
            if (email == null || !EMAIL.matcher(email).matches()) {
                throw ApiException.invalid("invalid_email", "The email address is not valid");
            }
            JsonObject user = s.userByEmail(email);
            if (user == null) {
                user = s.createUser(email.trim(), "", "", null);
            }
            String eventId = r.field("event_id");
            if (eventId != null && !eventId.isEmpty()) {
                user.addProperty("_magic_link_event_id", Integer.parseInt(eventId));
            }
            s.magicLinks.put("ml-" + s.newUuid(), Json.str(user, "email"));
            return Json.obj("success", true);
        });
        router.post("sign_in_magic_link", Router.PUBLIC, r -> {
            String email = s.magicLinks.remove(String.valueOf(r.field("token")));
            JsonObject user = s.userByEmail(email);
            if (user == null) {
                throw ApiException.unauthenticated("invalid_magic_link");
            }
            user.addProperty("_confirmed", true);
            return signedIn(s, r, user);
        });
        router.delete("sign_out", Router.USER, r -> {
            s.revokeAccessToken(r.header("Token"));
            return Json.obj("success", true);
        });
        router.post("sign_up", Router.PUBLIC, r -> {
            JsonObject body = r.jsonObject();
            String email = Json.str(body, "email");
            String password = Json.str(body, "password");
            if (email == null || !EMAIL.matcher(email.trim()).matches()) {
                throw ApiException.invalid("invalid_email", "The email address is not valid");
            }
            if (s.userByEmail(email) != null) {
                throw ApiException.invalid("email_taken", "An account with this email exists");
            }
            if (password == null || password.length() < 6) {
                throw ApiException.invalid("password_too_short", "The password needs at least 6 characters");
            }
            JsonObject user = s.createUser(email.trim(), Json.str(body, "first_name"), Json.str(body, "last_name"), password);
            JsonObject extra = Json.child(body, "additional_params");
            if (Json.has(extra, "event_id")) {
                int eventId = Json.num(extra, "event_id", 0);
                if (s.t("events").get(eventId) != null) {
                    s.mark("joined", eventId, Json.str(user, "user_identity_token"));
                }
            }
            return s.issueTokens(Json.str(user, "user_identity_token"));
        });
        router.post("user/recovery_account/generate_new_password", Router.PUBLIC, r -> {
            JsonObject user = s.userByEmail(r.q("email"));
            if (user == null) {
                throw ApiException.notFound("User");
            }
            String generated = "pw-" + s.newUuid().substring(0, 8);
            user.addProperty("_password", generated);
            user.addProperty("_mailed_password", generated);
            s.revokeAll(Json.str(user, "user_identity_token"));
            return Json.obj("success", true);
        });
        router.post("user/resend_confirm", Router.PUBLIC, r -> {
            JsonObject user = s.userByEmail(Json.str(r.jsonObject(), "email"));
            if (user == null) {
                throw ApiException.notFound("User");
            }
            user.addProperty("_confirmations_sent", Json.num(user, "_confirmations_sent", 0) + 1);
            return Json.obj("success", true);
        });
        router.put("user/change_password", Router.USER, r -> {
            JsonObject user = s.user(r.userId);
            String current = r.q("current_password");
            String next = r.q("password");
            if (current == null || !current.equals(Json.str(user, "_password"))) {
                throw ApiException.invalid("invalid_current_password", "The current password is wrong");
            }
            if (next == null || next.length() < 6) {
                throw ApiException.invalid("password_too_short", "The password needs at least 6 characters");
            }
            if (!next.equals(r.q("password_confirmation"))) {
                throw ApiException.invalid("password_confirmation_mismatch", "The passwords differ");
            }
            user.addProperty("_password", next);
            return Json.obj("success", true);
        });
        router.delete("user", Router.USER, r -> {
            String id = r.userId;
            s.revokeAll(id);
            s.users.remove(id);
            return Json.obj("success", true);
        });
        router.get("user/{user_identity_token}", Router.OPTIONAL,
                r -> s.fullUser(r.param("user_identity_token"), r.userId));
        router.get("current_user", Router.USER, r -> s.fullUser(r.userId, r.userId));
        router.put("current_user", Router.USER, r -> updateUser(s, r));
        router.put("tokens", Router.PUBLIC, r -> s.refresh(r.q("refresh_token")));
        router.post("user/add_firebase_token", Router.USER, r -> {
            String token = r.field("firebase_token");
            if (token == null || token.isEmpty()) {
                throw ApiException.invalid("firebase_token_missing", "No token");
            }
            s.data(r.userId).addProperty("firebase_token", token);
            return Json.obj("success", true);
        });
        router.get("current_user/available_tags", Router.USER, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject tag : s.t("profile_tags").all()) {
                if (s.joined(r.userId, Json.num(tag, "event_id", 0))) {
                    out.add(Json.pub(tag));
                }
            }
            return out;
        });
        // LinkedIn's own token exchange (LinkedInAuthApi), which the app's LinkedIn base URL points at here.
        Router.Handler linkedInToken = r -> {
            // Only code is read here, while LinkedIn's real token exchange also requires
            // grant_type, redirect_uri, client_id and client_secret and answers 400 when they are
            // missing or the code is unknown or used; this stub accepts any non-empty code, even a
            // repeated one, and always grants a fresh 60-day token.
            String code = r.q("code");
            if (code == null || code.isEmpty()) {
                throw new ApiException(400, "invalid_request", "code is missing");
            }
            String token = "li-" + s.newUuid();
            s.t("linkedin_tokens").add(Json.obj("token", token, "code", code));
            return Json.obj("access_token", token, "expires_in", 60L * 24L * 3600L);
        };
        router.post("accessToken", Router.PUBLIC, linkedInToken);
        router.post("oauth/v2/accessToken", Router.PUBLIC, linkedInToken);
    }

    private static JsonObject signedIn(Store s, Request r, JsonObject user) {
        String gdpr = r.field("gdpr");
        if (gdpr != null) {
            user.addProperty("_gdpr", Boolean.parseBoolean(gdpr));
        }
        return s.issueTokens(Json.str(user, "user_identity_token"));
    }

    /**
     * A provider token from the sign-in stand-in. One LinkedIn issued here maps to its code; any
     * other non-empty token is its own identity, and an email inside it names the account. A token
     * that names no account makes one, with the holder's consent (gdpr=true).
     */
    private static JsonObject socialSignIn(Store s, Request r, String provider) {
        String token = r.field("token");
        if (token == null || token.trim().isEmpty() || token.startsWith("invalid")) {
            throw ApiException.unauthenticated("invalid_social_token");
        }
        String identity = provider + ":" + token;
        List<JsonObject> issued = s.t("linkedin_tokens").where("token", token);
        if (!issued.isEmpty()) {
            identity = provider + ":code:" + Json.str(issued.get(0), "code");
        }
        JsonObject user = null;
        for (JsonObject u : s.users.values()) {
            if (Json.strings(u, "_social").contains(identity)) {
                user = u;
            }
        }
        Matcher m = EMAIL.matcher(token);
        String email = m.find() ? m.group() : null;
        if (user == null && email != null) {
            user = s.userByEmail(email);
        }
        if (user == null) {
            // A new account is made only once its holder has accepted the terms and the GDPR consent.
            if (!"true".equals(r.field("gdpr"))) {
                throw ApiException.forbidden("sign_in.no_gdpr", "The terms and the GDPR consent are not accepted yet");
            }
            String name = email != null ? email.substring(0, email.indexOf('@')) : provider;
            user = s.createUser(email != null ? email : provider + "-" + Integer.toHexString(token.hashCode()) + "@social.invalid",
                    capitalise(name), provider.equals("facebook") ? "Facebook" : "LinkedIn", null);
        }
        if (!Json.strings(user, "_social").contains(identity)) {
            JsonArray social = Json.has(user, "_social") ? user.getAsJsonArray("_social") : new JsonArray();
            social.add(identity);
            user.add("_social", social);
        }
        return signedIn(s, r, user);
    }

    private static String capitalise(String name) {
        return name.isEmpty() ? name : Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    private static JsonObject updateUser(Store s, Request r) {
        JsonObject user = s.user(r.userId);
        JsonObject body = r.jsonObject();
        for (String key : PROFILE_FIELDS) {
            if (body.has(key)) {
                user.add(key, body.get(key));
            }
        }
        String email = Json.str(body, "email");
        if (email != null) {
            JsonObject other = s.userByEmail(email);
            if (other != null && other != user) {
                throw ApiException.invalid("email_taken", "An account with this email exists");
            }
        }
        if (body.has("show_contact_details")) {
            user.addProperty("show_contact_details", Json.bool(body, "show_contact_details"));
        }
        for (String key : new String[]{"picture_id", "avatar_id", "picture", "avatar"}) {
            if (body.has(key)) {
                JsonElement v = body.get(key);
                if (v.isJsonNull()) {
                    user.add("picture", null);
                } else {
                    int id = v.isJsonObject() ? Json.num(v.getAsJsonObject(), "id", 0) : v.getAsInt();
                    JsonObject attachment = s.t("attachments").get(id);
                    if (attachment == null) {
                        throw ApiException.invalid("attachment_not_found", "No such attachment");
                    }
                    user.add("picture", Json.pub(attachment));
                }
            }
        }
        for (String key : new String[]{"user_tags", "tags", "user_tag_ids", "tag_ids"}) {
            if (body.has(key) && body.get(key).isJsonArray()) {
                List<Integer> ids = new ArrayList<>();
                for (int id : Json.ints(body, key)) {
                    if (s.t("profile_tags").get(id) != null) {
                        ids.add(id);
                    }
                }
                user.add("user_tags", Json.arr(ids));
            }
        }
        user.addProperty("_updated_at", s.now());
        return s.fullUser(r.userId, r.userId);
    }
}
