/*
 * Navigation event carrying a list of components. The constructor rejects a null list, and
 * equality and hashing delegate to the list, so two events with equal lists in the same order
 * match.
 */
package app.navevents;

import java.util.List;

import common.ViewInflater;
import kotlin.jvm.internal.Intrinsics;

public final class LaunchPelraVan extends NavEvent {
    public final List components;

    public LaunchPelraVan(List components) {
        Intrinsics.checkNotNullParameter(components, "components");
        this.components = components;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LaunchPelraVan)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.components, ((LaunchPelraVan) obj).components)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.components.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LaunchPelraVan(components=");
        // Appends the list and the closing parenthesis through a shared helper.
        return ViewInflater.finishWithList(sb, this.components, ')');
    }
}
