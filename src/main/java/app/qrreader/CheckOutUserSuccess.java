/*
 * Immutable result holding the user returned by a check-out. QrReaderObserver's handleUser posts
 * it to userFrameVisible for any type other than 1 and 3, which onItem reaches with type 4.
 */
package app.qrreader;

import com.quaderel.domain.user.UserDomainModel;

import kotlin.jvm.internal.Intrinsics;

public final class CheckOutUserSuccess extends QrReaderResult {

    public final UserDomainModel user;

    public CheckOutUserSuccess(UserDomainModel user) {
        // A null user is rejected up front, which keeps hashCode and equals free of null handling.
        Intrinsics.checkNotNullParameter(user, "user");

        this.user = user;
    }

    @Override
    public String toString() {
        return "CheckOutUserSuccess(" +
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
        if (!(o instanceof CheckOutUserSuccess)) return false;

        CheckOutUserSuccess data = (CheckOutUserSuccess) o;
        return Intrinsics.areEqual(this.user, data.user);
    }

}
