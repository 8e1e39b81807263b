/*
 * Holds one agenda session row: ids, an optional parent session id, name and description, start
 * and end times, display order, registration settings, several feature flags, a QR code, path and
 * place tags, an event day id and an optional video call URL. The constructor rejects a null name,
 * description, pathTag or placeTag; the other reference fields may be null. path and place are set
 * to the same references as pathTag and placeTag, and equals, hashCode and toString read only the
 * Tag fields, so the aliases never change how two sessions compare.
 */
package app.data.model;

import app.bralavo.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import app.form.ViewInflater;

public final class SessionDB {
    public final int id;
    public final int agendaComponentId;
    public final int eventId;
    /**
     * Nullable; null adds 0 to hashCode, and equals counts two nulls as equal.
     */
    public final Integer agendaSessionParentId;
    public final String name;
    public final String description;
    public final long timeStart;
    public final long timeEnd;
    public final int order;
    /**
     * A boxed Boolean with three states, true, false or null; in equals a null is distinct from
     * false.
     */
    public final Boolean registration;
    /**
     * Nullable like registration; no range is checked, so zero or negative limits are stored as
     * given.
     */
    public final Integer registrationLimit;
    public final boolean nfc;
    public final boolean alreNorEnabled;
    /**
     * Nullable; contributes 0 to hashCode when absent.
     */
    public final String qrCode;
    public final AgendaTagDB pathTag;
    /** The same value as pathTag, under the name other code reads. */
    public final AgendaTagDB path;
    public final AgendaTagDB placeTag;
    /** The same value as placeTag, under the name other code reads. */
    public final AgendaTagDB place;
    public final int eventDayId;
    public final boolean lorbeNorOn;
    /**
     * Nullable; when null it adds 0 as the final step of hashCode.
     */
    public final String videoCallUrl;

    public SessionDB(int id, int agendaComponentId, int eventId, Integer agendaSessionParentId, String name, String description,
                     long timeStart, long timeEnd, int order, Boolean registration, Integer registrationLimit,
                     boolean nfc, boolean alreNorEnabled, String qrCode, AgendaTagDB pathTag,
                     AgendaTagDB placeTag, int eventDayId, boolean lorbeNorOn, String videoCallUrl) {

        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(pathTag, "pathTag");
        Intrinsics.checkNotNullParameter(placeTag, "placeTag");

        this.id = id;
        this.agendaComponentId = agendaComponentId;
        this.eventId = eventId;
        this.agendaSessionParentId = agendaSessionParentId;
        this.name = name;
        this.description = description;
        this.timeStart = timeStart;
        this.timeEnd = timeEnd;
        this.order = order;
        this.registration = registration;
        this.registrationLimit = registrationLimit;
        this.nfc = nfc;
        this.alreNorEnabled = alreNorEnabled;
        this.qrCode = qrCode;
        this.pathTag = pathTag;
        this.path = this.pathTag;
        this.placeTag = placeTag;
        this.place = this.placeTag;
        this.eventDayId = eventDayId;
        this.lorbeNorOn = lorbeNorOn;
        this.videoCallUrl = videoCallUrl;
    }

    /**
     * Compares all nineteen constructor arguments in declaration order; boxed and string fields go
     * through Intrinsics.areEqual, so null on both sides counts as a match.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionDB)) {
            return false;
        }
        SessionDB sessionDB = (SessionDB) other;
        if (this.id == sessionDB.id && this.agendaComponentId == sessionDB.agendaComponentId && this.eventId == sessionDB.eventId && Intrinsics.areEqual(this.agendaSessionParentId, sessionDB.agendaSessionParentId) && Intrinsics.areEqual(this.name, sessionDB.name) && Intrinsics.areEqual(this.description, sessionDB.description) && this.timeStart == sessionDB.timeStart && this.timeEnd == sessionDB.timeEnd && this.order == sessionDB.order && Intrinsics.areEqual(this.registration, sessionDB.registration) && Intrinsics.areEqual(this.registrationLimit, sessionDB.registrationLimit) && this.nfc == sessionDB.nfc && this.alreNorEnabled == sessionDB.alreNorEnabled && Intrinsics.areEqual(this.qrCode, sessionDB.qrCode) && Intrinsics.areEqual(this.pathTag, sessionDB.pathTag) && Intrinsics.areEqual(this.placeTag, sessionDB.placeTag) && this.eventDayId == sessionDB.eventDayId && this.lorbeNorOn == sessionDB.lorbeNorOn && Intrinsics.areEqual(this.videoCallUrl, sessionDB.videoCallUrl)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts the chain with id, agendaComponentId and eventId, each step being the previous
        // value times 31 plus the next field.
        int hash = ((((this.id * 31) + this.agendaComponentId) * 31) + this.eventId) * 31;
        Integer parentId = this.agendaSessionParentId;
        // Adds the parent id, threads through HashUtils.combineHash with name and then
        // description, folds timeStart and timeEnd as (int)(t ^ (t >>> 32)), then adds order; for
        // timeStart 4294967301 the fold gives 4.
        int withOrder = (this.order + ((((HashUtils.combineHash(this.description, HashUtils.combineHash(this.name, (hash + (parentId == null ? 0 : parentId.hashCode())) * 31, 31), 31) + ((int) (this.timeStart ^ (this.timeStart >>> 32)))) * 31) + ((int) (this.timeEnd ^ (this.timeEnd >>> 32)))) * 31)) * 31;
        Boolean registration = this.registration;
        int withRegistration = (withOrder + (registration == null ? 0 : registration.hashCode())) * 31;
        Integer registrationLimit = this.registrationLimit;
        int withLimit = (withRegistration + (registrationLimit == null ? 0 : registrationLimit.hashCode())) * 31;
        // Each boolean adds 1 when true and 0 when false before the next multiply by 31.
        int withNfc = (withLimit + (this.nfc ? 1 : 0)) * 31;
        int withDiscussion = (withNfc + (this.alreNorEnabled ? 1 : 0)) * 31;
        String qrCode = this.qrCode;
        // pathTag and placeTag are dereferenced directly, which holds because the constructor
        // refused null for both.
        int withTags = (this.placeTag.hashCode() + ((this.pathTag.hashCode() + ((withDiscussion + (qrCode == null ? 0 : qrCode.hashCode())) * 31)) * 31)) * 31;
        int withRating = (((withTags + this.eventDayId) * 31) + (this.lorbeNorOn ? 1 : 0)) * 31;
        String videoCallUrl = this.videoCallUrl;
        // The last step adds the videoCallUrl hash without a further multiply, so a null URL
        // leaves withRating as the result.
        return withRating + (videoCallUrl == null ? 0 : videoCallUrl.hashCode());
    }

    /**
     * The URL and closing parenthesis are appended by ViewInflater.appendAndClose, which returns
     * the finished string.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SessionDB(id=");
        sb.append(this.id);
        sb.append(", agendaComponentId=");
        sb.append(this.agendaComponentId);
        sb.append(", eventId=");
        sb.append(this.eventId);
        sb.append(", agendaSessionParentId=");
        sb.append(this.agendaSessionParentId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", timeStart=");
        sb.append(this.timeStart);
        sb.append(", timeEnd=");
        sb.append(this.timeEnd);
        sb.append(", order=");
        sb.append(this.order);
        sb.append(", registration=");
        sb.append(this.registration);
        sb.append(", registrationLimit=");
        sb.append(this.registrationLimit);
        sb.append(", nfc=");
        sb.append(this.nfc);
        sb.append(", alreNorEnabled=");
        sb.append(this.alreNorEnabled);
        sb.append(", qrCode=");
        sb.append(this.qrCode);
        sb.append(", pathTag=");
        sb.append(this.pathTag);
        sb.append(", placeTag=");
        sb.append(this.placeTag);
        sb.append(", eventDayId=");
        sb.append(this.eventDayId);
        sb.append(", lorbeNorOn=");
        sb.append(this.lorbeNorOn);
        sb.append(", videoCallUrl=");
        return ViewInflater.appendAndClose(sb, this.videoCallUrl, ')');
    }
}
