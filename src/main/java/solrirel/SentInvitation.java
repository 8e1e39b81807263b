/*
 * Invitation state with code 0 that carries the user it concerns; its equality, hashing and text
 * depend on that user alone.
 */
package solrirel;

import com.quaderel.domain.user.UserDomainModel;

import kotlin.jvm.internal.Intrinsics;

public final class SentInvitation extends InvitationState {

    public final UserDomainModel user;

    public SentInvitation(UserDomainModel user) {
        super(0);
        this.user = user;
    }

    public boolean equals(Object o) {
        if (this != o) {
            // Only another SentInvitation with an equal user matches; a ReceivedInvitation for the
            // same user is never equal, because the class check comes first.
            if (o instanceof SentInvitation) {
                SentInvitation other = (SentInvitation) o;
                if (Intrinsics.areEqual(this.user, other.user)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Agrees with equals by hashing only the user, so the user must be non-null.
        return this.user.hashCode();
    }

    public String toString() {
        // Text reads SentInvitation(user=...), using the user's own toString.
        StringBuilder builder = new StringBuilder("SentInvitation(user=");
        builder.append(this.user);
        builder.append(')');
        return builder.toString();
    }

    /** The user of this invitation. */
    public final UserDomainModel getUser() {
        return this.user;
    }
}
