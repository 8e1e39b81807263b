/*
 * Holds a user's contact and profile details: email, country, biography, phone number, two
 * free-text offer and need fields, five social profile fields, a flag for showing contact details
 * and an external identifier. The constructor requires only userId and email to be non-null, and
 * every other string may be null. equals compares all fourteen fields null-safely, and hashCode
 * folds them in the same order with 0 for a null string, so equal objects always hash alike.
 */
package app.db.user;

import kotlin.jvm.internal.Intrinsics;

public final class UserDetailsDB {

    /**
     * Required, like email; the constructor throws when either one is null.
     */
    public final String userId;

    public final String email;

    public final String country;

    public final String biography;

    public final String phoneNumber;

    public final String whatIOffer;

    public final String whatINeed;

    public final String facebookUrl;

    public final String twitterUrl;

    public final String linkedInUrl;

    public final String youtubeProfile;

    public final String instagramProfile;
    /**
     * A primitive, so it can never be null; it adds 1 or 0 to the hash.
     */
    public final boolean showContactDetails;

    public final String externalUuid;

    public UserDetailsDB(
            final String userId,
            final String email,
            final String country,
            final String biography,
            final String phoneNumber,
            final String whatIOffer,
            final String whatINeed,
            final String facebookUrl,
            final String twitterUrl,
            final String linkedInUrl,
            final String youtubeProfile,
            final String instagramProfile,
            final boolean showContactDetails,
            final String externalUuid
    ) {
        // These two checks are the only null guards, so any later string may arrive as null and is
        // stored as it is.
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(email, "email");
        this.userId = userId;
        this.email = email;
        this.country = country;
        this.biography = biography;
        this.phoneNumber = phoneNumber;
        this.whatIOffer = whatIOffer;
        this.whatINeed = whatINeed;
        this.facebookUrl = facebookUrl;
        this.twitterUrl = twitterUrl;
        this.linkedInUrl = linkedInUrl;
        this.youtubeProfile = youtubeProfile;
        this.instagramProfile = instagramProfile;
        this.showContactDetails = showContactDetails;
        this.externalUuid = externalUuid;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof UserDetailsDB)) return false;

        final UserDetailsDB that = (UserDetailsDB) o;

        // Intrinsics.areEqual returns true when both sides are null and false when only one side
        // is, so a null link on one side and an empty one on the other count as different.
        if (!Intrinsics.areEqual(this.userId, that.userId)) return false;
        if (!Intrinsics.areEqual(this.email, that.email)) return false;
        if (!Intrinsics.areEqual(this.country, that.country)) return false;
        if (!Intrinsics.areEqual(this.biography, that.biography)) return false;
        if (!Intrinsics.areEqual(this.phoneNumber, that.phoneNumber)) return false;
        if (!Intrinsics.areEqual(this.whatIOffer, that.whatIOffer)) return false;
        if (!Intrinsics.areEqual(this.whatINeed, that.whatINeed)) return false;
        if (!Intrinsics.areEqual(this.facebookUrl, that.facebookUrl)) return false;
        if (!Intrinsics.areEqual(this.twitterUrl, that.twitterUrl)) return false;
        if (!Intrinsics.areEqual(this.linkedInUrl, that.linkedInUrl)) return false;
        if (!Intrinsics.areEqual(this.youtubeProfile, that.youtubeProfile)) return false;
        if (!Intrinsics.areEqual(this.instagramProfile, that.instagramProfile))
            return false;
        if (this.showContactDetails != that.showContactDetails) return false;
        return Intrinsics.areEqual(this.externalUuid, that.externalUuid);
    }

    @Override
    public int hashCode() {
        int result = userId.hashCode();
        result = 31 * result + email.hashCode();
        // A null field adds 0 here, the same as an empty string, whose String hash is 0. equals
        // still tells the two apart, which is allowed because equal hashes need not mean equal
        // objects.
        result = 31 * result + (country == null ? 0 : country.hashCode());
        result = 31 * result + (biography == null ? 0 : biography.hashCode());
        result = 31 * result + (phoneNumber == null ? 0 : phoneNumber.hashCode());
        result = 31 * result + (whatIOffer == null ? 0 : whatIOffer.hashCode());
        result = 31 * result + (whatINeed == null ? 0 : whatINeed.hashCode());
        result = 31 * result + (facebookUrl == null ? 0 : facebookUrl.hashCode());
        result = 31 * result + (twitterUrl == null ? 0 : twitterUrl.hashCode());
        result = 31 * result + (linkedInUrl == null ? 0 : linkedInUrl.hashCode());
        result = 31 * result + (youtubeProfile == null ? 0 : youtubeProfile.hashCode());
        result = 31 * result + (instagramProfile == null ? 0 : instagramProfile.hashCode());
        result = 31 * result + (showContactDetails ? 1 : 0);
        result = 31 * result + (externalUuid != null ? externalUuid.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists all fourteen fields in declaration order, and null values print as the word null.
        return "UserDetailsDB(userId=" + userId +
                ", email=" + email +
                ", country=" + country +
                ", biography=" + biography +
                ", phoneNumber=" + phoneNumber +
                ", whatIOffer=" + whatIOffer +
                ", whatINeed=" + whatINeed +
                ", facebookUrl=" + facebookUrl +
                ", twitterUrl=" + twitterUrl +
                ", linkedInUrl=" + linkedInUrl +
                ", youtubeProfile=" + youtubeProfile +
                ", instagramProfile=" + instagramProfile +
                ", showContactDetails=" + showContactDetails +
                ", externalUuid=" + externalUuid +
                ')';
    }
}
