// Stand-in for kotlin.collections.CollectionsKt.addAll under its short name dt.n_2: a0(elements, destination) adds the elements to the destination (the caller collects every category's speakers into one list).
package dt;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class n_2 {

    private n_2() {
    }

    /** Adds every element of elements to destination; true when the destination changed. */
    public static <T> boolean a0(Iterable<? extends T> elements, Collection<? super T> destination) {
        return CollectionsKt.addAll(destination, elements);
    }
}
