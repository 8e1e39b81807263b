// Stand-in for kotlin.collections.CollectionsKt under the name dt.CollectionsKt: T is collectionSizeOrDefault.
package dt;

public final class CollectionsKt {
    private CollectionsKt() {
    }

    /** collectionSizeOrDefault */
    public static int T(Iterable<?> iterable, int defaultSize) {
        return collections.CollectionUtils.collectionSizeOrDefault(iterable, defaultSize);
    }
}
