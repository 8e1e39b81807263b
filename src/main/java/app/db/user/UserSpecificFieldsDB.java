/*
 * Binds a map of per-user extra fields to one event id and one user id, as an immutable value
 * whose equality and hash cover the event id, the user id and the whole map.
 */
package app.db.user;

import java.util.Map;

public final class UserSpecificFieldsDB {

    public final int eventId;

    public final String userId;

    /**
     * Stored as passed, not copied; Map.equals compares entries without regard to iteration order.
     */
    public final Map specificFields;

    public UserSpecificFieldsDB(
            final int eventId,
            final String userId,
            final Map specificFields
    ) {
        // Only userId is checked for null; eventId is a primitive and cannot be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userId, "userId");
        this.eventId = eventId;
        this.userId = userId;
        this.specificFields = specificFields;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof UserSpecificFieldsDB)) return false;

        final UserSpecificFieldsDB that = (UserSpecificFieldsDB) o;

        if (this.eventId != that.eventId) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.userId, that.userId)) return false;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.specificFields, that.specificFields);
    }

    @Override
    public int hashCode() {
        int result = eventId;
        result = 31 * result + userId.hashCode();
        result = 31 * result + specificFields.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "UserSpecificFieldsDB(eventId=" + eventId +
                ", userId=" + userId +
                ", specificFields=" + specificFields +
                ')';
    }
}
