// Stand-in for Kotlin's CollectionsKt.addAll(destination, elements) under the name collections.ListExtensions, with the elements first as the sync code passes them.
package collections;

import java.util.Collection;

public final class ListExtensions {

    private ListExtensions() {
    }

    /** Adds every element of elements to destination; true when destination changed. */
    @SuppressWarnings("unchecked")
    public static <T> boolean addAll(Iterable<? extends T> elements, Collection<? super T> destination) {
        if (elements instanceof Collection) {
            return destination.addAll((Collection<? extends T>) elements);
        }
        boolean changed = false;
        for (T element : elements) {
            changed |= destination.add(element);
        }
        return changed;
    }
}
