/*
 * Update carrying a non-null filters list, stored as given; equals and hashCode delegate to the
 * list, so two updates with equal lists compare equal.
 */
package agenda;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import views.ViewInflater;

public final class ShowFilterPopupUpdate extends ScheduleUpdate {
    public final List filters;

    public ShowFilterPopupUpdate(List filters) {
        // A null list throws here, which lets hashCode call the list without a null check.
        Intrinsics.checkNotNullParameter(filters, "filters");
        this.filters = filters;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ShowFilterPopupUpdate) && Intrinsics.areEqual(this.filters, ((ShowFilterPopupUpdate) obj).filters);
    }

    public final int hashCode() {
        return this.filters.hashCode();
    }

    public final String toString() {
        return ViewInflater.buildToString(new StringBuilder("ShowFilterPopup(filters="), this.filters, ')');
    }
}
