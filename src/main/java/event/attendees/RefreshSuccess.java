/*
 * Action wrapping the MoreAttendeesLoaded result of a refresh; equality and hashing delegate to
 * that wrapped value.
 */
package event.attendees;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshSuccess extends AttendeesAction {

    public final MoreAttendeesLoaded uiModel;

    public RefreshSuccess(MoreAttendeesLoaded uiModel) {
        this.uiModel = uiModel;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RefreshSuccess)) {
            return false;
        } else {
            RefreshSuccess p0 = (RefreshSuccess)other;
            return Intrinsics.areEqual(this.uiModel, p0.uiModel);
        }
    }

    public final int hashCode() {
        // Calls uiModel.hashCode() directly, so this needs a non-null uiModel, while equals
        // accepts null through areEqual.
        return this.uiModel.hashCode();
    }

    public final String toString() {
        return "RefreshSuccess(uiModel=" + this.uiModel + ')';
    }
}
