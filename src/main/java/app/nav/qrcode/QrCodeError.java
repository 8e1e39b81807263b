/*
 * Failure case of the QR code state, wrapping the Throwable behind it. The error must be non-null
 * at construction, and equals, hashCode and toString depend only on it, so two errors are equal
 * exactly when their throwables are equal.
 */
package app.nav.qrcode;

import kotlin.jvm.internal.Intrinsics;

public final class QrCodeError extends QrCodeState {

    public final Throwable error;

    public QrCodeError(Throwable error) {

        super();
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        } else if (!(other instanceof QrCodeError)) {
            return false;
        } else {
            QrCodeError otherError = (QrCodeError)other;
            return Intrinsics.areEqual(this.error, otherError.error);
        }
    }

    @Override
    public final int hashCode() {

        return this.error.hashCode();
    }

    @Override
    public final String toString() {

        return "QrCodeError(" + "error=" + this.error + ')';
    }
}
