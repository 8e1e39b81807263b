/*
 * Authorization UI state holding the GdprSourceType of a sign-in attempt, the same kind of value
 * the login and registration observers build in afterError. Equality and hash derive from that
 * source, so two states wrapping equal sources compare equal.
 */
package app.authorize.failure;

import com.quaderel.app.ui.global.authorize.gdpr.GdprSourceType;

import kotlin.jvm.internal.Intrinsics;

public final class GdprNotAccepted extends AuthorizationUIModel {

    public final GdprSourceType gdprSourceType;

    public GdprNotAccepted(GdprSourceType gdprSourceType) {
        this.gdprSourceType = gdprSourceType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GdprNotAccepted)) return false;

        GdprNotAccepted that = (GdprNotAccepted) other;

        return Intrinsics.areEqual(gdprSourceType, that.gdprSourceType);
    }

    @Override
    public int hashCode() {
        // Requires a non-null gdprSourceType, though equals would accept null.
        return gdprSourceType.hashCode();
    }

    @Override
    public String toString() {
        return "GdprNotAccepted(gdprSourceType=" + gdprSourceType + ")";
    }
}
