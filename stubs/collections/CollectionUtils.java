// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault under the name collections.CollectionUtils: the size to give a new list built from an iterable.
package collections;

public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** The collection's size, or the default when the iterable is not a Collection (its size is unknown). */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection<?>) iterable).size() : defaultSize;
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }
}
