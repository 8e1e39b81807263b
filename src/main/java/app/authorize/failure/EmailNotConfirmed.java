/*
 * Authorization UI state carrying one email address; equality, hash and string form all come from
 * that field.
 */
package app.authorize.failure;

import kotlin.jvm.internal.Intrinsics;

public final class EmailNotConfirmed extends AuthorizationUIModel {

    public final String email;

    public EmailNotConfirmed(String email) {
        this.email = email;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EmailNotConfirmed)) return false;

        EmailNotConfirmed that = (EmailNotConfirmed) other;

        return Intrinsics.areEqual(email, that.email);
    }

    @Override
    public int hashCode() {
        // Requires a non-null email; equals uses Intrinsics.areEqual, which also treats two nulls
        // as equal.
        return email.hashCode();
    }

    @Override
    public String toString() {
        return "EmailNotConfirmed(email=" + email + ')';
    }
}
