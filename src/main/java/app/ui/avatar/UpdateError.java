/*
 * UiModel that ProfileStateObserver.afterError posts to uiState when a form request fails,
 * wrapping a non-null Throwable. Two instances are equal when Intrinsics.areEqual finds their
 * throwables equal, which under Throwable's default equals means the same object.
 */
package app.ui.avatar;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateError extends UiModel {

    public final Throwable throwable;

    public UpdateError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UpdateError)) {
            return false;
        }
        UpdateError other = (UpdateError) o;
        if (!Intrinsics.areEqual(throwable, other.throwable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return throwable.hashCode();
    }

    @Override
    public final String toString() {
        return "UpdateError(throwable=" + throwable + ")";
    }
}
