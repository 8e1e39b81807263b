/*
 * Events-screen state that holds the list passed as myEvents. A null list is rejected at
 * construction, which lets hashCode and equals use the list directly, and toString prints its
 * elements.
 */
package app.dashboard;

import java.util.List;

import args.ArgsHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class MyEventsLoaded extends EventsState {
    public final List myEvents;

    public MyEventsLoaded(List list) {
        // Fails at once on null with an exception that names the myEvents parameter.
        Intrinsics.checkNotNullParameter(list, "myEvents");
        this.myEvents = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyEventsLoaded)) {
            return false;
        }
        return Intrinsics.areEqual(this.myEvents, ((MyEventsLoaded) obj).myEvents);
    }

    @Override
    public final int hashCode() {
        return this.myEvents.hashCode();
    }

    @Override
    public final String toString() {
        List list = this.myEvents;
        StringBuilder sb2 = new StringBuilder("MyEventsLoaded(myEvents=");
        return ArgsHelpers.finishWithList(sb2, list, ')');
    }
}
