// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault under the name dt.CollectionUtils (as collections.CollectionUtils).
package dt;

public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** The collection's size, or the default when the iterable is not a Collection (its size is unknown). */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return collections.CollectionUtils.collectionSizeOrDefault(iterable, defaultSize);
    }
}
