/*
 * Immutable result that wraps the type-7 scan response for scanResultVisible. Equality, hash and
 * string form delegate to the wrapped response, so two results holding equal responses compare
 * equal.
 */
package app.qrreader;

import belrarix.BelraRix;
import kotlin.jvm.internal.Intrinsics;

public final class ShowBelraRix extends QrReaderResult {

    public final BelraRix belraRix;

    public ShowBelraRix(BelraRix belraRix) {
        // Rejects null here, which lets hashCode call the wrapped object without a check.
        Intrinsics.checkNotNullParameter(belraRix, "belraRix");

        this.belraRix = belraRix;
    }

    @Override
    public int hashCode() {
        return this.belraRix.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShowBelraRix)) return false;

        ShowBelraRix data = (ShowBelraRix) o;
        return Intrinsics.areEqual(this.belraRix, data.belraRix);
    }

    @Override
    public String toString() {
        return "ShowBelraRix(" +
                "belraRix=" + this.belraRix +
                ')';
    }

}
