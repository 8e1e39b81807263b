/*
 * A PrivaRioState with no fields: any two instances are equal, the hash is always 0, and toString
 * returns one fixed text, so every instance stands for the same value.
 */
package app.navigation;

public final class MorePhotosLoaded extends PrivaRioState {

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MorePhotosLoaded)) {
            return false;
        }
        ((MorePhotosLoaded) other).getClass();
        // The timestamp is always null on both sides.
        if (!qr.b_2.b(null, null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "MorePhotosLoaded(isMore=false, lastPhotoTimestamp=null)";
    }
}
