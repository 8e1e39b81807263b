/*
 * Value wrapping an email string, with equality, hash and text form taken from that one field. The
 * constructor stores the email without a null check.
 */
package domain.password;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class RemindPasswordDomainBody {

    public final String email;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RemindPasswordDomainBody)) {
            return false;
        } else {
            RemindPasswordDomainBody that = (RemindPasswordDomainBody)other;
            return Intrinsics.areEqual(this.email, that.email);
        }
    }

    public int hashCode() {
        // The hash is the email's string hash, so it matches equals, which compares the same
        // string.
        return this.email.hashCode();
    }

    @NotNull
    public String toString() {
        return "RemindPasswordDomainBody(email=" + this.email + ')';
    }

    public RemindPasswordDomainBody(@NotNull String email) {
        super();
        this.email = email;
    }
}
