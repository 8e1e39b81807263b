/*
 * Wraps the MoreFriendsLoaded of a refreshed first page, so moreFriendsState can tell a refresh's
 * success from LoadMoreError. Equality and hash follow the wrapped value alone.
 */
package friends2;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshSuccess extends FriendsState {
    public final MoreFriendsLoaded uiModel;

    public RefreshSuccess(MoreFriendsLoaded moreFriendsLoaded) {
        this.uiModel = moreFriendsLoaded;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshSuccess)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uiModel, ((RefreshSuccess) obj).uiModel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if uiModel is null; the only shown caller passes a new
        // MoreFriendsLoaded.
        return this.uiModel.hashCode();
    }

    @Override
    public final String toString() {
        return "RefreshSuccess(uiModel=" + this.uiModel + ')';
    }
}
