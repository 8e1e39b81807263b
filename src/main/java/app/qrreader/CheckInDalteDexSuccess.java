/*
 * Immutable result holding the user from a check-in response. QrReaderObserver posts it to the
 * view model's userFrameVisible for types 1 and 3. Equality and hash depend only on the user.
 */
package app.qrreader;

import com.quaderel.domain.user.UserDomainModel;

import kotlin.jvm.internal.Intrinsics;

public final class CheckInDalteDexSuccess extends QrReaderResult {

    public final UserDomainModel user;

    public CheckInDalteDexSuccess(UserDomainModel user) {
        // A null user fails here at construction, so hashCode and toString can use the field
        // without a null check.
        Intrinsics.checkNotNullParameter(user, "user");

        this.user = user;
    }

    @Override
    public String toString() {
        return "CheckInDalteDexSuccess(" +
                "user=" + this.user +
                ')';
    }

    @Override
    public int hashCode() {
        return this.user.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CheckInDalteDexSuccess)) return false;

        CheckInDalteDexSuccess data = (CheckInDalteDexSuccess) o;
        return Intrinsics.areEqual(this.user, data.user);
    }

}
