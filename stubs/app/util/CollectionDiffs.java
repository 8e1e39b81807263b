// Stand-in under the name app.util.CollectionDiffs for Kotlin's Iterable.minus(Iterable) (as diff.CollectionDiffs), under the names the agenda sync (app.agenda2.BackgroundTask) calls.
package app.util;

import java.util.ArrayList;

public final class CollectionDiffs extends diff.CollectionDiffs {

    private CollectionDiffs() {
    }

    /** The stored strings that the new list no longer holds, in stored order. */
    public static <T> ArrayList<T> findRemovedStrings(Iterable<? extends T> stored, Iterable<?> current) {
        return difference(stored, current);
    }

    /** The stored ids that the new list no longer holds, in stored order (the wall's channel sync). */
    public static <T> ArrayList<T> diff(Iterable<? extends T> stored, Iterable<?> current) {
        return difference(stored, current);
    }

    /** The stored ids that the new list no longer holds, in stored order. */
    public static <T> ArrayList<T> findRemovedIds(Iterable<? extends T> stored, Iterable<?> current) {
        return difference(stored, current);
    }
}
