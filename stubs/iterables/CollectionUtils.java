// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault under the name iterables.CollectionUtils (hands on to collections.CollectionUtils).
package iterables;

public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return collections.CollectionUtils.collectionSizeOrDefault(iterable, defaultSize);
    }
}
