package converters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Room type converters of the database: a list of strings (tags, filter tags) is kept in one text
 * column as a JSON array, as the other list columns are (answer ids, specific fields). The DAOs hold
 * an instance, but every conversion is static. Conversions of the enum-like columns (statuses,
 * types, placements) belong here too once their domain types are in the build.
 */
public class Converters {
    private static final Type STRING_LIST = new TypeToken<List<String>>() { }.getType();

    /** A list as a JSON array; a null list is kept as JSON null. */
    /** A tag list as its column stores it (JSON): text tags as strings, business tags (TagDB) as objects. */
    public static String tagsToString(List<?> list) {
        return new Gson().toJson(list);
    }

    /** A JSON array of strings back into a list; a NULL, empty or JSON-null column gives an empty list. */
    public static List<String> stringToTags(String value) {
        if (value == null || value.trim().isEmpty()) {
            return new ArrayList<>();
        }
        // A stored array of strings gives strings; an array of objects gives the tags that were
        // stored, told apart by their fields: a user's tags (UserTagDB, with the event id), the
        // business-matching filter tags (FilterTagModel, with the filter group) or business tags (TagDB).
        com.google.gson.JsonElement parsed = com.google.gson.JsonParser.parseString(value);
        if (!parsed.isJsonArray()) {
            return new ArrayList<>();
        }
        Gson gson = new Gson();
        List list = new ArrayList<>();
        for (com.google.gson.JsonElement element : parsed.getAsJsonArray()) {
            if (element.isJsonObject()) {
                com.google.gson.JsonObject object = element.getAsJsonObject();
                Class<?> type = object.has("pelraVanFilterGroupId")
                        ? com.quaderel.data.database.model.meetings.FilterTagModel.class
                        : object.has("eventId") ? app.db.user.UserTagDB.class : app.db.core.TagDB.class;
                list.add(gson.fromJson(element, type));
            } else if (!element.isJsonNull()) {
                list.add(element.getAsString());
            }
        }
        return list;
    }

    public static List<String> stringToFilterTags(String value) {
        return stringToTags(value);
    }

    public static List<String> parseTags(String value) {
        return stringToTags(value);
    }

    public static List<String> parseFilterTags(String value) {
        return stringToTags(value);
    }

    public static List<String> toTags(String value) {
        return stringToTags(value);
    }

    public static List<String> toFilterTags(String value) {
        return stringToTags(value);
    }

    public static List<String> splitTags(String value) {
        return stringToTags(value);
    }

    public static List<String> splitFilterTags(String value) {
        return stringToTags(value);
    }

    public static List<String> stringToList(String value) {
        return stringToTags(value);
    }

    public static List<String> toStringList(String value) {
        return stringToTags(value);
    }

    /** The interactive-map shape kind as the shapes table stores it: the backend's own text. */
    public static String shapeTypeToString(states.ShapeType type) {
        if (type instanceof app.interactivemap.model.SquareShapeState) {
            return "rectangle";
        }
        if (type instanceof app.interactivemap.model.NoneShapeState) {
            return "ellipse";
        }
        if (type instanceof app.interactivemap.model.CircleShapeState) {
            return "polygon";
        }
        throw new IllegalArgumentException("Unknown shape type: " + type);
    }

    /** The shape kind for the stored text; an unknown text throws. */
    public static states.ShapeType toShapeType(String value) {
        if ("rectangle".equals(value)) {
            return app.interactivemap.model.SquareShapeState.INSTANCE;
        }
        if ("ellipse".equals(value)) {
            return app.interactivemap.model.NoneShapeState.INSTANCE;
        }
        if ("polygon".equals(value)) {
            return app.interactivemap.model.CircleShapeState.INSTANCE;
        }
        throw new IllegalArgumentException("Unknown shape type: " + value);
    }

    /** The stored tag list as strings (stringToList), under the short name the exhibitor loader calls. */
    public static List<String> P(String value) {
        return stringToList(value);
    }

    // Status and type columns: each kind is stored as the backend's own text for it, and read back
    // from that text; an unknown text throws IllegalStateException.

    /** A booking reservation's status as the booking_reservations table stores it. */
    public static String fromReservationStatus(com.quaderel.domain.booking.model.BookingReservationStatusDomainModel status) {
        if (status == com.quaderel.domain.booking.model.BookingReservationStatusDomainModel.Accepted.INSTANCE) {
            return "accepted";
        }
        if (status == com.quaderel.domain.booking.model.BookingReservationStatusDomainModel.Pending.INSTANCE) {
            return "pending";
        }
        if (status == com.quaderel.domain.booking.model.BookingReservationStatusDomainModel.Canceled.INSTANCE) {
            return "canceled";
        }
        if (status == com.quaderel.domain.booking.model.BookingReservationStatusDomainModel.Declined.INSTANCE) {
            return "declined";
        }
        throw new IllegalStateException("Unknown booking reservation status: " + status);
    }

    public static com.quaderel.domain.booking.model.BookingReservationStatusDomainModel toReservationStatus(String value) {
        switch (String.valueOf(value)) {
            case "accepted":
                return com.quaderel.domain.booking.model.BookingReservationStatusDomainModel.Accepted.INSTANCE;
            case "pending":
                return com.quaderel.domain.booking.model.BookingReservationStatusDomainModel.Pending.INSTANCE;
            case "canceled":
                return com.quaderel.domain.booking.model.BookingReservationStatusDomainModel.Canceled.INSTANCE;
            case "declined":
                return com.quaderel.domain.booking.model.BookingReservationStatusDomainModel.Declined.INSTANCE;
            default:
                throw new IllegalStateException("Unknown booking reservation status: " + value);
        }
    }

    /** toReservationStatus under the name the booking reservation sync calls. */
    public static com.quaderel.domain.booking.model.BookingReservationStatusDomainModel stringToReservationStatus(String value) {
        return toReservationStatus(value);
    }

    /** A business-matching meeting's status as the bm_meetings table stores it. */
    public static String fromStatus(com.quaderel.domain.pelravan.model.PelraVanMeetingStatusDomainModel status) {
        if (status == com.quaderel.domain.pelravan.model.PelraVanMeetingStatusDomainModel.Accepted.INSTANCE) {
            return "accepted";
        }
        if (status == com.quaderel.domain.pelravan.model.PelraVanMeetingStatusDomainModel.Rescheduled.INSTANCE) {
            return "rescheduled";
        }
        if (status == com.quaderel.domain.pelravan.model.PelraVanMeetingStatusDomainModel.Pending.INSTANCE) {
            return "pending";
        }
        if (status == com.quaderel.domain.pelravan.model.PelraVanMeetingStatusDomainModel.Declined.INSTANCE) {
            return "declined";
        }
        throw new IllegalStateException("Unknown business matching invitation status: " + status);
    }

    public static com.quaderel.domain.pelravan.model.PelraVanMeetingStatusDomainModel toMeetingStatus(String value) {
        switch (String.valueOf(value)) {
            case "accepted":
                return com.quaderel.domain.pelravan.model.PelraVanMeetingStatusDomainModel.Accepted.INSTANCE;
            case "rescheduled":
                return com.quaderel.domain.pelravan.model.PelraVanMeetingStatusDomainModel.Rescheduled.INSTANCE;
            case "pending":
                return com.quaderel.domain.pelravan.model.PelraVanMeetingStatusDomainModel.Pending.INSTANCE;
            case "declined":
                return com.quaderel.domain.pelravan.model.PelraVanMeetingStatusDomainModel.Declined.INSTANCE;
            default:
                throw new IllegalStateException("Unknown business matching invitation status: " + value);
        }
    }

    /** A meeting's business-matching type as the bm_meetings table stores it: "free", "semi" or "not_set". */
    public static String fromPelraVanType(com.quaderel.domain.pelravan.model.PelraVanType type) {
        if (type == com.quaderel.domain.pelravan.model.FreePelraVanType.INSTANCE) {
            return "free";
        }
        if (type == com.quaderel.domain.pelravan.model.SemiPelraVanType.INSTANCE) {
            return "semi";
        }
        if (type == com.quaderel.domain.pelravan.model.NotSetStatus.INSTANCE) {
            return "not_set";
        }
        throw new IllegalStateException("Unknown business matching type: " + type);
    }

    public static com.quaderel.domain.pelravan.model.PelraVanType toPelraVanType(String value) {
        switch (String.valueOf(value)) {
            case "free":
                return com.quaderel.domain.pelravan.model.FreePelraVanType.INSTANCE;
            case "semi":
                return com.quaderel.domain.pelravan.model.SemiPelraVanType.INSTANCE;
            case "not_set":
                return com.quaderel.domain.pelravan.model.NotSetStatus.INSTANCE;
            default:
                throw new IllegalStateException("Unknown business matching type: " + value);
        }
    }

    /** The places of a business-matching session as the meeting_sessions table stores them (JSON). */
    public static String fromPlaces(List<app.db.core.TagDB> places) {
        return new com.google.gson.Gson().toJson(places);
    }

    /** The stored places read back; null or blank text gives an empty list. */
    public static List<app.db.core.TagDB> toPlaces(String value) {
        if (value == null || value.trim().isEmpty()) {
            return new java.util.ArrayList<>();
        }
        return new com.google.gson.Gson().fromJson(value,
                new com.google.gson.reflect.TypeToken<List<app.db.core.TagDB>>() { }.getType());
    }
}
