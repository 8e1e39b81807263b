package com.quaderel.domain.pelravan.model;

import com.quaderel.domain.user.UserDomainModel;

import java.io.Serializable;
import java.util.Objects;

/**
 * A business-matching meeting between two attendees: the one who sent the invitation (the inviter,
 * also read as sender, initiator or host) and the one who got it (the invitee, also read as
 * receiver). Times are epoch milliseconds, null while the meeting has no time slot yet. The place
 * is either one of the component's place tags or a custom place typed by the inviter (placeName).
 * status and type hold the meeting's status and kind objects as the storage hands them on.
 */
public final class PelraVanMeetingDomainModel implements Serializable {
    public final int id;
    public final int componentId;
    public final Integer sessionId;
    public final UserDomainModel inviter;
    public final UserDomainModel invitee;
    public final Object status;
    public final Long startTime;
    public final Long endTime;
    public final String message;
    public final PelraVanPlaceTagDomainModel placeTag;
    public final String customPlace;
    public final Object type;

    // The same values under the names that other screens read.
    public final UserDomainModel sender;
    public final UserDomainModel initiator;
    public final UserDomainModel host;
    public final UserDomainModel receiver;
    public final Long startTimestamp;
    public final Long startsAt;
    public final Long endTimestamp;
    public final Long endsAt;
    public final String placeName;

    public PelraVanMeetingDomainModel(int id, int componentId, Integer sessionId, UserDomainModel inviter,
            UserDomainModel invitee, Object status, Long startTime, Long endTime, String message,
            PelraVanPlaceTagDomainModel placeTag, String customPlace, Object type) {
        this.id = id;
        this.componentId = componentId;
        this.sessionId = sessionId;
        this.inviter = inviter;
        this.invitee = invitee;
        this.status = status;
        this.startTime = startTime;
        this.endTime = endTime;
        this.message = message;
        this.placeTag = placeTag;
        this.customPlace = customPlace;
        this.type = type;
        this.sender = inviter;
        this.initiator = inviter;
        this.host = inviter;
        this.receiver = invitee;
        this.startTimestamp = startTime;
        this.startsAt = startTime;
        this.endTimestamp = endTime;
        this.endsAt = endTime;
        this.placeName = customPlace;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PelraVanMeetingDomainModel)) {
            return false;
        }
        PelraVanMeetingDomainModel that = (PelraVanMeetingDomainModel) other;
        return id == that.id && componentId == that.componentId && Objects.equals(sessionId, that.sessionId)
                && Objects.equals(inviter, that.inviter) && Objects.equals(invitee, that.invitee)
                && Objects.equals(status, that.status) && Objects.equals(startTime, that.startTime)
                && Objects.equals(endTime, that.endTime) && Objects.equals(message, that.message)
                && Objects.equals(placeTag, that.placeTag) && Objects.equals(customPlace, that.customPlace)
                && Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, componentId, sessionId, inviter, invitee, status, startTime, endTime, message,
                placeTag, customPlace, type);
    }

    @Override
    public String toString() {
        return "PelraVanMeetingDomainModel(id=" + id + ", componentId=" + componentId + ", sessionId=" + sessionId
                + ", inviter=" + inviter + ", invitee=" + invitee + ", status=" + status + ", startTime="
                + startTime + ", endTime=" + endTime + ", message=" + message + ", placeTag=" + placeTag
                + ", customPlace=" + customPlace + ", type=" + type + ")";
    }
}
