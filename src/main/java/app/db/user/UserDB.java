/*
 * Holds one user's id, names, QR code string, position, company, two tag lists and an optional
 * avatar attachment as an immutable value. The constructor rejects null for the id, both names,
 * the QR code and both lists, while position, company and avatarAttachment may be null. hashCode
 * follows that split and guards only the nullable fields. Equality is field-wise and reaches into
 * the lists and the AttachmentDB, so two users that differ in one tag or one thumbnail URL are
 * unequal.
 */
package app.db.user;

import app.db.core.AttachmentDB;
import java.util.List;

public final class UserDB {

    public final String userId;

    /** The same value as userId, under the name other code reads. */
    public final String id;

    public final String firstName;

    public final String lastName;

    public final String qrCode;

    public final String position;

    public final String company;

    /**
     * Compared with List.equals, so the order of the tags matters.
     */
    public final List tags;

    public final List pelraVanFilterTags;
    /**
     * May be null; equals then matches only another null avatar, and hashCode counts it as 0.
     */
    public final AttachmentDB avatarAttachment;

    /**
     * Takes the id once and stores it in both userId and id.
     */
    public UserDB(
            final String id,
            final String firstName,
            final String lastName,
            final String qrCode,
            final String position,
            final String company,
            final List tags,
            final List pelraVanFilterTags,
            final AttachmentDB avatarAttachment
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(firstName, "firstName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lastName, "lastName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(qrCode, "qrCode");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tags, "tags");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pelraVanFilterTags, "pelraVanFilterTags");
        // userId is set first so that id can copy its value from the field.
        this.userId = id;
        this.id = this.userId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.qrCode = qrCode;
        this.position = position;
        this.company = company;
        this.tags = tags;
        this.pelraVanFilterTags = pelraVanFilterTags;
        this.avatarAttachment = avatarAttachment;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof UserDB)) return false;

        final UserDB userDB = (UserDB) o;

        // Compares userId and not id; both always hold the same string, so the result is the same.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.userId, userDB.userId)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.firstName, userDB.firstName)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lastName, userDB.lastName)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.qrCode, userDB.qrCode)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.position, userDB.position)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.company, userDB.company)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.tags, userDB.tags)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.pelraVanFilterTags, userDB.pelraVanFilterTags))
            return false;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.avatarAttachment, userDB.avatarAttachment);
    }

    @Override
    public int hashCode() {
        // Each nullable field adds 0 when null, which keeps hashCode consistent with the null-safe
        // Intrinsics.areEqual calls in equals.
        int result = userId.hashCode();
        result = 31 * result + firstName.hashCode();
        result = 31 * result + lastName.hashCode();
        result = 31 * result + qrCode.hashCode();
        result = 31 * result + (position == null ? 0 : position.hashCode());
        result = 31 * result + (company == null ? 0 : company.hashCode());
        result = 31 * result + tags.hashCode();
        result = 31 * result + pelraVanFilterTags.hashCode();
        result = 31 * result + (avatarAttachment != null ? avatarAttachment.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "UserDB(id=" + userId +
                ", firstName=" + firstName +
                ", lastName=" + lastName +
                ", qrCode=" + qrCode +
                ", position=" + position +
                ", company=" + company +
                ", tags=" + tags +
                ", pelraVanFilterTags=" + pelraVanFilterTags +
                ", avatarAttachment=" + avatarAttachment +
                ')';
    }
}
