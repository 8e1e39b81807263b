/*
 * Success case of the QR code state, holding a QrCode. The code must be non-null at construction,
 * and equals, hashCode and toString depend only on it, so two valid states match exactly when
 * their QrCode values are equal.
 */
package app.nav.qrcode;

import kotlin.jvm.internal.Intrinsics;

import qrdata.QrCode;

public final class QrCodeValid extends QrCodeState {
    public final QrCode qrCode;

    public QrCodeValid(QrCode qrCode) {

        super();
        Intrinsics.checkNotNullParameter(qrCode, "qrCode");
        this.qrCode = qrCode;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        } else if (!(other instanceof QrCodeValid)) {
            return false;
        } else {
            QrCodeValid otherValid = (QrCodeValid)other;
            return Intrinsics.areEqual(this.qrCode, otherValid.qrCode);
        }
    }

    @Override
    public final int hashCode() {

        return this.qrCode.hashCode();
    }

    @Override
    public final String toString() {

        return "QrCodeValid(" + "qrCode=" + this.qrCode + ')';
    }
}
