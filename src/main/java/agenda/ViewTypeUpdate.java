/*
 * Update wrapping one ViewType; equality and hash follow the wrapped value, so two updates holding
 * the same shared GridViewType or ListViewType instance compare equal.
 */
package agenda;

import kotlin.jvm.internal.Intrinsics;

public final class ViewTypeUpdate extends ScheduleUpdate {
    public final ViewType viewType;

    public ViewTypeUpdate(ViewType viewType) {
        this.viewType = viewType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // areEqual also treats two null view types as equal.
        return (obj instanceof ViewTypeUpdate) && Intrinsics.areEqual(this.viewType, ((ViewTypeUpdate) obj).viewType);
    }

    public final int hashCode() {
        return this.viewType.hashCode();
    }

    public final String toString() {
        return "ViewTypeUpdate(viewType=" + this.viewType + ")";
    }
}
