// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault under the name iterables.IterableSizes (hands on to collections.CollectionUtils).
package iterables;

public final class IterableSizes {

    private IterableSizes() {
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return collections.CollectionUtils.collectionSizeOrDefault(iterable, defaultSize);
    }
}
