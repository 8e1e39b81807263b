// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault under the name utils.CollectionUtils, handing on to collections.CollectionUtils.
package utils;

public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** The collection's size, or the default when the iterable is not a Collection. */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return collections.CollectionUtils.collectionSizeOrDefault(iterable, defaultSize);
    }
}
