// Stand-in for the event platform's REST backend: taxis, geocoding, room booking, tickets, event check-in, badge printing, moderator actions.
package eventbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

final class ServiceRoutes {

    private static final String COMPONENT = "events/{event_id}/components/{component_id}";

    private ServiceRoutes() {
    }

    static void register(Router router, Store s) {
        registerTaxi(router, s);
        registerBooking(router, s);
        registerCheckIn(router, s);
        // Unlike Google's Geocoding API, whose path and reply shape this route follows, no API key
        // is asked for or checked here: only the latlng parameter is read, and every other query
        // parameter is ignored.
        router.get("maps/api/geocode/json", Router.PUBLIC, r -> geocode(s, r.q("latlng")));
        router.get("current_user/tickets", Router.USER, r -> {
            JsonArray sessions = new JsonArray();
            for (JsonObject res : s.t("session_reservations").where("_user_id", r.userId)) {
                sessions.add(AgendaRoutes.reservation(s, res));
            }
            JsonArray events = new JsonArray();
            for (JsonObject res : s.t("event_reservations").where("_user_id", r.userId)) {
                events.add(eventReservation(s, res));
            }
            return Json.obj("agenda_session_ticket_reservations", sessions, "event_ticket_reservations", events);
        });
        router.get("events/{event_id}/badge/config", Router.USER, r -> {
            s.requireAdmin(r, r.intParam("event_id"));
            List<JsonObject> configs = s.t("badge_configs").where("event_id", r.intParam("event_id"));
            if (configs.isEmpty()) {
                throw ApiException.notFound("Badge configuration");
            }
            return Json.pub(configs.get(0));
        });
        router.get("events/{event_id}/moderator/accesses", Router.USER, r -> {
            JsonArray exhibitors = new JsonArray();
            for (JsonObject ex : moderated(s, "exhibitors", r)) {
                exhibitors.add(ContentRoutes.exhibitor(s, ex, r.userId));
            }
            return Json.obj("bravano", exhibitors, "speakers", Json.pubAll(moderated(s, "speakers", r)));
        });
        router.post("events/{event_id}/moderator/exhibitor/{exhibitor_id}/sold_out", Router.USER, r -> {
            JsonObject ex = s.t("exhibitors").require(r.intParam("exhibitor_id"), "Exhibitor");
            if (!moderated(s, "exhibitors", r).contains(ex)) {
                throw ApiException.forbidden("not_authorized", "You do not moderate this exhibitor");
            }
            ex.addProperty("sold_out", Json.bool(r.jsonObject(), "sold_out"));
            return ContentRoutes.exhibitor(s, ex, r.userId);
        });
    }

    private static List<JsonObject> moderated(Store s, String table, Request r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : s.t(table).all()) {
            JsonObject c = s.t("components").get(Json.num(row, "event_component_id", 0));
            if (c != null && Json.num(c, "event_id", 0) == r.intParam("event_id")
                    && Json.strings(row, "_moderator_ids").contains(r.userId)) {
                out.add(row);
            }
        }
        return out;
    }

    // ---- taxi and geocoding ----

    private static void registerTaxi(Router router, Store s) {
        router.get(COMPONENT + "/taxis/destinations", Router.OPTIONAL, r -> {
            ContentRoutes.component(s, r);
            return Json.pubAll(s.t("taxi_destinations").where("_component_id", r.intParam("component_id")));
        });
        router.post(COMPONENT + "/taxis/order", Router.USER, r -> {
            ContentRoutes.component(s, r);
            JsonObject body = r.jsonObject();
            JsonObject destination = s.t("taxi_destinations").require(Json.num(body, "end_point_address_id", 0), "Destination");
            if (Json.num(destination, "_component_id", 0) != r.intParam("component_id")) {
                throw ApiException.notFound("Destination");
            }
            String start = Json.str(body, "start_point_address");
            if (start == null || start.trim().isEmpty()) {
                throw ApiException.invalid("start_point_missing", "Where should the taxi come?");
            }
            JsonObject order = s.t("taxi_orders").add(Json.obj("created_at", s.nowIso(), "start_point_address", start.trim(),
                    "_destination_id", destination.get("id"), "canceled", false, "_user_id", r.userId,
                    "_component_id", r.intParam("component_id")));
            return taxiOrder(s, order);
        });
        router.get(COMPONENT + "/taxis/user", Router.USER, r -> {
            ContentRoutes.component(s, r);
            JsonArray out = new JsonArray();
            for (JsonObject order : s.t("taxi_orders").where("_user_id", r.userId)) {
                if (Json.num(order, "_component_id", 0) == r.intParam("component_id")) {
                    out.add(taxiOrder(s, order));
                }
            }
            return out;
        });
        router.patch(COMPONENT + "/taxis/order/{order_id}/cancel", Router.USER, r -> {
            JsonObject order = s.t("taxi_orders").require(r.intParam("order_id"), "Order");
            if (!r.userId.equals(Json.str(order, "_user_id"))) {
                throw ApiException.notFound("Order");
            }
            if (Json.bool(order, "canceled")) {
                throw ApiException.invalid("order_already_canceled", "The order is canceled already");
            }
            order.addProperty("canceled", true);
            return taxiOrder(s, order);
        });
    }

    private static JsonObject taxiOrder(Store s, JsonObject order) {
        JsonObject out = Json.pubObj(order);
        out.add("end_point_address", Json.pub(s.t("taxi_destinations").get(Json.num(order, "_destination_id", 0))));
        return out;
    }

    /** The nearest known address within 2 km of the point, else a plain description of the point. */
    private static JsonObject geocode(Store s, String latLng) {
        String[] parts = latLng == null ? new String[0] : latLng.split(",");
        double lat;
        double lng;
        try {
            lat = Double.parseDouble(parts[0].trim());
            lng = Double.parseDouble(parts[1].trim());
        } catch (RuntimeException e) {
            return Json.obj("results", new JsonArray(), "status", "INVALID_REQUEST");
        }
        if (Math.abs(lat) > 90 || Math.abs(lng) > 180) {
            return Json.obj("results", new JsonArray(), "status", "INVALID_REQUEST");
        }
        List<JsonObject> places = new ArrayList<>();
        for (JsonObject e : s.t("events").all()) {
            places.add(Json.obj("lat", e.get("lat"), "lon", e.get("lon"), "address", Json.str(e, "place_address")));
        }
        places.addAll(s.t("taxi_destinations").all());
        places.addAll(s.t("places").all());
        places.sort(Comparator.comparingDouble(p -> EventRoutes.distanceKm(lat, lng, p)));
        JsonArray results = new JsonArray();
        for (JsonObject p : places) {
            if (EventRoutes.distanceKm(lat, lng, p) <= 2.0 && Json.has(p, "address")) {
                results.add(Json.obj("formatted_address", Json.str(p, "address")));
            }
        }
        // Each result here holds only formatted_address, without the geometry, place_id,
        // address_components and types that Google returns. Because this coordinate line is always
        // added, a point that parses always gets status OK, whereas Google can answer
        // ZERO_RESULTS.
        results.add(Json.obj("formatted_address", String.format(Locale.ROOT, "%.5f°%s, %.5f°%s",
                Math.abs(lat), lat >= 0 ? "N" : "S", Math.abs(lng), lng >= 0 ? "E" : "W")));
        return Json.obj("results", results, "status", "OK");
    }

    // ---- booking ----

    private static void registerBooking(Router router, Store s) {
        router.get(COMPONENT + "/booking/slots", Router.USER, r -> {
            ContentRoutes.component(s, r);
            JsonArray out = new JsonArray();
            for (JsonObject slot : s.t("booking_slots").where("_component_id", r.intParam("component_id"))) {
                if (bookedOrder(s, slot) == null) {
                    out.add(Json.pub(slot));
                }
            }
            return out;
        });
        router.get(COMPONENT + "/booking/my_orders", Router.USER, r -> {
            ContentRoutes.component(s, r);
            JsonArray out = new JsonArray();
            for (JsonObject order : s.t("booking_orders").where("event_component_id", r.intParam("component_id"))) {
                if (r.userId.equals(Json.str(order, "_user_id"))) {
                    out.add(Json.pub(order));
                }
            }
            return out;
        });
        router.post(COMPONENT + "/booking/sessions/{booking_session_id}/orders", Router.USER, r -> {
            ContentRoutes.component(s, r);
            JsonObject body = r.jsonObject();
            for (JsonObject slot : s.t("booking_slots").where("session_id", r.intParam("booking_session_id"))) {
                JsonObject place = Json.child(slot, "place");
                JsonObject room = Json.child(place, "room");
                if (Json.num(slot, "_component_id", 0) != r.intParam("component_id")
                        || Json.num(Json.child(slot, "day"), "id", 0) != Json.num(body, "day_id", -1)
                        || Json.num(room, "id", 0) != Json.num(body, "room_id", -1)
                        || Json.millis(Json.str(slot, "time_start")) != Json.millis(Json.str(body, "time_start"))
                        || Json.millis(Json.str(slot, "time_end")) != Json.millis(Json.str(body, "time_end"))) {
                    continue;
                }
                JsonObject filter = null;
                for (JsonObject f : Json.objects(slot, "filters")) {
                    if (Json.num(f, "id", 0) == Json.num(body, "filter_id", -1)) {
                        filter = f;
                    }
                }
                if (filter == null) {
                    throw ApiException.invalid("booking_filter_invalid", "The filter is not offered for this slot");
                }
                if (bookedOrder(s, slot) != null) {
                    throw ApiException.invalid("booking_slot_taken", "The slot is booked already");
                }
                JsonObject order = s.t("booking_orders").add(Json.obj("event_component_id", r.intParam("component_id"),
                        "booking_session_id", r.intParam("booking_session_id"), "time_start", Json.str(slot, "time_start"),
                        "time_end", Json.str(slot, "time_end"), "place", slot.get("place"), "filter", filter,
                        "status", "accepted", "day", slot.get("day"), "_user_id", r.userId, "_slot_id", slot.get("id")));
                return Json.pub(order);
            }
            throw ApiException.notFound("Booking slot");
        });
        router.post(COMPONENT + "/booking/sessions/{booking_session_id}/orders/{booking_order_id}/cancel", Router.USER, r -> {
            JsonObject order = s.t("booking_orders").require(r.intParam("booking_order_id"), "Booking order");
            if (!r.userId.equals(Json.str(order, "_user_id")) || Json.num(order, "booking_session_id", 0) != r.intParam("booking_session_id")) {
                throw ApiException.notFound("Booking order");
            }
            order.addProperty("status", "canceled");
            return Json.obj("success", true);
        });
    }

    private static JsonObject bookedOrder(Store s, JsonObject slot) {
        for (JsonObject order : s.t("booking_orders").where("_slot_id", slot.get("id"))) {
            if (!"canceled".equals(Json.str(order, "status"))) {
                return order;
            }
        }
        return null;
    }

    // ---- event check-in ----

    private static void registerCheckIn(Router router, Store s) {
        router.get("events/{event_id}/users/admin", Router.USER, r -> checkInList(s, r, null));
        router.get("events/{event_id}/users/admin/search", Router.USER, r -> checkInList(s, r, r.q("search")));
        router.post("events/{event_id}/checkin/user/{user_uuid}", Router.USER, r -> {
            s.requireAdmin(r, r.intParam("event_id"));
            String userId = s.checkHash(r.param("user_uuid"), Json.str(r.jsonObject(), "user_hash"));
            JsonObject res = reservationFor(s, r.intParam("event_id"), userId);
            res.addProperty("_checked_in", true);
            return eventReservation(s, res);
        });
        router.post("events/{event_id}/checkin/reservation/{reservation_id}", Router.USER, r -> {
            s.requireAdmin(r, r.intParam("event_id"));
            JsonObject res = s.t("event_reservations").require(r.intParam("reservation_id"), "Reservation");
            if (Json.num(res, "_event_id", 0) != r.intParam("event_id")
                    || !String.valueOf(Json.str(r.jsonObject(), "ticket_reservation_uuid")).equals(Json.str(res, "ticket_reservation_uuid"))) {
                throw ApiException.invalid("invalid_reservation_token", "The ticket code does not match");
            }
            res.addProperty("_checked_in", true);
            return eventReservation(s, res);
        });
        router.post("events/{event_id}/checkout/user/{user_uuid}", Router.USER, r -> {
            s.requireAdmin(r, r.intParam("event_id"));
            String userId = s.checkHash(r.param("user_uuid"), Json.str(r.jsonObject(), "user_hash"));
            for (JsonObject res : s.t("event_reservations").where("_user_id", userId)) {
                if (Json.num(res, "_event_id", 0) == r.intParam("event_id")) {
                    res.addProperty("_checked_in", false);
                    return eventReservation(s, res);
                }
            }
            throw ApiException.notFound("Reservation");
        });
    }

    /** The user's ticket for the event; events without tickets get a free entry record at first check-in. */
    private static JsonObject reservationFor(Store s, int eventId, String userId) {
        for (JsonObject res : s.t("event_reservations").where("_user_id", userId)) {
            if (Json.num(res, "_event_id", 0) == eventId) {
                return res;
            }
        }
        if (Json.bool(s.event(eventId), "entrance_with_tickets")) {
            throw ApiException.invalid("no_ticket", "The user has no ticket for this event");
        }
        if (!s.joined(userId, eventId)) {
            throw ApiException.invalid("not_attending", "The user has not joined the event");
        }
        return s.t("event_reservations").add(Json.obj("ticket_reservation_uuid", s.newUuid(), "_event_id", eventId,
                "_user_id", userId, "event_ticket", Json.obj("id", 0, "name", "Entry"), "event_addons", new JsonArray(),
                "has_invoice", false));
    }

    private static JsonObject eventReservation(Store s, JsonObject res) {
        String userId = Json.str(res, "_user_id");
        JsonObject ticket = Json.child(res, "event_ticket");
        JsonObject out = Json.pubObj(res);
        out.add("event_display_data", s.eventDisplay(Json.num(res, "_event_id", 0)));
        out.add("user", s.checkInUser(userId, Json.bool(res, "_checked_in"), Json.str(ticket, "name")));
        if (!out.has("event_addons")) {
            out.add("event_addons", new JsonArray());
        }
        if (!out.has("has_invoice")) {
            out.addProperty("has_invoice", false);
        }
        return out;
    }

    private static JsonObject checkInList(Store s, Request r, String search) {
        int eventId = r.intParam("event_id");
        s.requireAdmin(r, eventId);
        Set<String> ids = new LinkedHashSet<>(EventRoutes.attendees(s, eventId));
        for (JsonObject res : s.t("event_reservations").where("_event_id", eventId)) {
            ids.add(Json.str(res, "_user_id"));
        }
        List<String> list = new ArrayList<>();
        for (String id : ids) {
            if (s.users.containsKey(id)) {
                list.add(id);
            }
        }
        list.sort(Comparator.comparing(s::fullName));
        if (search != null) {
            list = Pages.search(s, list, search);
        }
        return Pages.users(list, r.qInt("limit"), r.q("max_id"), id -> {
            JsonObject res = null;
            for (JsonObject row : s.t("event_reservations").where("_user_id", id)) {
                if (Json.num(row, "_event_id", 0) == eventId) {
                    res = row;
                }
            }
            return s.checkInUser(id, res != null && Json.bool(res, "_checked_in"),
                    res == null ? null : Json.str(Json.child(res, "event_ticket"), "name"));
        });
    }

}
