/*
 * Event wrapping a MorePersonsLoaded result. Equality and hashing delegate to the wrapped model,
 * so two RefreshSuccess events are equal exactly when their models are equal.
 */
package app.pelravan.person;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshSuccess extends PelraVanEvent {
    public final MorePersonsLoaded uiModel;

    public RefreshSuccess(MorePersonsLoaded uiModel) {
        this.uiModel = uiModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshSuccess)) {
            return false;
        }
        RefreshSuccess refreshSuccess = (RefreshSuccess) obj;
        if (!Intrinsics.areEqual(this.uiModel, refreshSuccess.uiModel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on uiModel directly, so uiModel must not be null.
        return this.uiModel.hashCode();
    }

    @Override
    public final String toString() {
        return "RefreshSuccess(uiModel=" + this.uiModel + ")";
    }
}
