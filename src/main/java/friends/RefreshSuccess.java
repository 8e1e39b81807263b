/*
 * Event wrapping the MoreFriendsLoaded summary of a refreshed page, compared and hashed by that
 * summary.
 */
package friends;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshSuccess extends FriendsEvent {
    public final MoreFriendsLoaded uiModel;

    public RefreshSuccess(MoreFriendsLoaded uiModel) {
        this.uiModel = uiModel;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if built with a null uiModel. FriendsViewModel always passes
        // a freshly created instance.
        return this.uiModel.hashCode();
    }

    @Override
    public final String toString() {
        return "RefreshSuccess(uiModel=" + this.uiModel + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RefreshSuccess)) {
            return false;
        }
        return Intrinsics.areEqual(this.uiModel, ((RefreshSuccess) other).uiModel);
    }
}
