/*
 * A PrivaRioState that wraps the Throwable of a photo upload; equality and the hash follow that
 * throwable, which for exceptions that keep Object's equals means the same object.
 */
package app.navigation;

public final class PhotoUploadError extends PrivaRioState {
    public final Throwable throwable;

    public PhotoUploadError(Throwable throwable) {
        qr.b_2.i(throwable, "throwable");
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof PhotoUploadError) && qr.b_2.b(this.throwable, ((PhotoUploadError) other).throwable);
    }

    @Override
    public final int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        return "PhotoUploadError(throwable=" + this.throwable + ")";
    }
}
