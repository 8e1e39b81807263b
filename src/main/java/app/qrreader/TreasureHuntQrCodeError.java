/*
 * Immutable treasure hunt error holding the server's message, which may be null. Equality and hash
 * cover the message only and treat null safely.
 */
package app.qrreader;

import kotlin.jvm.internal.Intrinsics;

public final class TreasureHuntQrCodeError extends QrReaderResult {

    public final String message;

    public TreasureHuntQrCodeError(String message) {
        // Not checked for null, because QrReaderObserver passes null when a request error has no
        // REST errors.
        this.message = message;
    }

    @Override
    public int hashCode() {
        // A null message hashes to 0, which matches Intrinsics.areEqual treating two nulls as
        // equal.
        return this.message == null ? 0 : this.message.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TreasureHuntQrCodeError)) return false;

        TreasureHuntQrCodeError data = (TreasureHuntQrCodeError) o;
        return Intrinsics.areEqual(this.message, data.message);
    }

    @Override
    public String toString() {
        return "TreasureHuntQrCodeError(" +
                "message=" + this.message +
                ')';
    }

}
