/*
 * Immutable value record for one stored notification. It has twelve fields, set once by the
 * constructor, and equals, hashCode and toString each cover all of them. readAt and targetId are
 * boxed, so they can be null, while notificationId and createdAtTimestamp are primitives.
 */
package app.notification.storage;

import com.quaderel.data.database.model.event.EventDisplayData;

import qr.b_2;

public final class NotificationDb {
    public final int notificationId;
    public final Long readAt;
    public final String type;
    public final String subtype;
    public final String targetType;
    public final Integer targetId;
    public final String deepLink;
    public final String iconUrl;
    public final String title;
    public final String message;
    public final long createdAtTimestamp;
    public final EventDisplayData eventDisplayData;

    public NotificationDb(int notificationId,
                          Long readAt,
                          String type,
                          String subtype,
                          String targetType,
                          Integer targetId,
                          String deepLink,
                          String iconUrl,
                          String title,
                          String message,
                          long createdAtTimestamp,
                          EventDisplayData eventDisplayData) {
        this.notificationId = notificationId;
        this.readAt = readAt;
        this.type = type;
        this.subtype = subtype;
        this.targetType = targetType;
        this.targetId = targetId;
        this.deepLink = deepLink;
        this.iconUrl = iconUrl;
        this.title = title;
        this.message = message;
        this.createdAtTimestamp = createdAtTimestamp;
        this.eventDisplayData = eventDisplayData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Only another NotificationDb can be equal to this one; a subclass cannot exist because
        // the class is final.
        if (!(other instanceof NotificationDb)) return false;

        NotificationDb that = (NotificationDb) other;

        if (this.notificationId != that.notificationId) return false;
        // Each reference field is passed in pairs to b_2.b, and any false result makes the two
        // objects unequal. The two primitive fields are compared with !=.
        if (!b_2.b(this.readAt, that.readAt)) return false;
        if (!b_2.b(this.type, that.type)) return false;
        if (!b_2.b(this.subtype, that.subtype)) return false;
        if (!b_2.b(this.targetType, that.targetType)) return false;
        if (!b_2.b(this.targetId, that.targetId)) return false;
        if (!b_2.b(this.deepLink, that.deepLink)) return false;
        if (!b_2.b(this.iconUrl, that.iconUrl)) return false;
        if (!b_2.b(this.title, that.title)) return false;
        if (!b_2.b(this.message, that.message)) return false;
        if (this.createdAtTimestamp != that.createdAtTimestamp) return false;
        if (!b_2.b(this.eventDisplayData, that.eventDisplayData)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int initial1 = this.notificationId;

        // Each step multiplies the running value by 31 before adding the next field. For example,
        // notificationId 7 with a null readAt gives 217 here.
        int initial2 = initial1 * 31;
        // readAt, subtype, targetType, targetId and eventDisplayData add 0 when null. type,
        // deepLink, iconUrl, title and message are dereferenced directly, so a null there throws
        // here.
        if (readAt != null) initial2 += this.readAt.hashCode();

        int initial3 = initial2 * 31 + this.type.hashCode();

        int initial4 = initial3 * 31;
        if (subtype != null) initial4 += this.subtype.hashCode();

        int initial5 = initial4 * 31;
        if (targetType != null) initial5 += this.targetType.hashCode();

        int initial6 = initial5 * 31;
        if (targetId != null) initial6 += this.targetId.hashCode();

        int initial7 = initial6 * 31 + this.deepLink.hashCode();

        int initial8 = initial7 * 31 + this.iconUrl.hashCode();

        int initial9 = initial8 * 31 + this.title.hashCode();

        int initial10 = initial9 * 31 + this.message.hashCode();

        long createdAt = this.createdAtTimestamp;
        // This folds the high 32 bits of the long into the low 32 bits. For example, 4294967297,
        // which is 2^32 + 1, XORed with its high half 1 gives 2^32, and the int cast turns that
        // into 0.
        int initial11 = initial10 * 31 + (int) (createdAt ^ createdAt >>> 32);

        int initial12 = initial11 * 31;
        if (this.eventDisplayData != null) initial12 += this.eventDisplayData.hashCode();

        return initial12;
    }


    @Override
    public String toString() {
        // The label reads NotificationDB and the first field is shown as id, so this output does
        // not match the class or field names exactly.
        return "NotificationDB(id=" + this.notificationId +
                ", readAt=" + this.readAt +
                ", type=" + this.type +
                ", subtype=" + this.subtype +
                ", targetType=" + this.targetType +
                ", targetId=" + this.targetId +
                ", deepLink=" + this.deepLink +
                ", iconUrl=" + this.iconUrl +
                ", title=" + this.title +
                ", message=" + this.message +
                ", createdAtTimestamp=" + this.createdAtTimestamp +
                ", eventDisplayData=" + this.eventDisplayData +
                ")";
    }
}
