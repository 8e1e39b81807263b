/*
 * Screen state for a successful refresh, wrapping a MoreNewsLoaded with the page details; equality
 * and hashing delegate to that wrapped value.
 */
package socialmedia.ui;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshSuccess extends SocialMediaState {
    public final MoreNewsLoaded uiModel;

    public RefreshSuccess(MoreNewsLoaded moreNewsLoaded) {
        this.uiModel = moreNewsLoaded;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof RefreshSuccess) && Intrinsics.areEqual(this.uiModel, ((RefreshSuccess) obj).uiModel);
    }

    /**
     * Dereferences uiModel, so hashing requires a non-null model even though equals tolerates
     * null.
     */
    public int hashCode() {
        return this.uiModel.hashCode();
    }

    public String toString() {
        return "RefreshSuccess(uiModel=" + this.uiModel + ")";
    }
}
