/*
 * Events-screen state that carries a list of loaded event lists. Equality and hash follow the
 * list's contents, so two states holding equal lists compare equal, and toString prints the list
 * inside the class name.
 */
package app.dashboard;

import java.util.ArrayList;
import java.util.List;

import args.ArgsHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class EventListLoaded extends EventsState {
    /**
     * Declared as a raw List, though the constructor only accepts an ArrayList.
     */
    public final List eventLists;

    public EventListLoaded(ArrayList arrayList) {
        this.eventLists = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventListLoaded)) {
            return false;
        }
        return Intrinsics.areEqual(this.eventLists, ((EventListLoaded) obj).eventLists);
    }

    @Override
    public final int hashCode() {
        // The list must not be null, because the constructor does not check it and this call would
        // fail.
        return this.eventLists.hashCode();
    }

    @Override
    public final String toString() {
        List list = this.eventLists;
        StringBuilder sb2 = new StringBuilder("EventListLoaded(eventsLists=");
        return ArgsHelpers.finishWithList(sb2, list, ')');
    }
}
