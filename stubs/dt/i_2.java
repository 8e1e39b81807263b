// Stand-in for kotlin.collections.CollectionsKt under its short name dt.i_2: T is collectionSizeOrDefault.
package dt;

public final class i_2 {

    private i_2() {
    }

    /** collectionSizeOrDefault: the collection's size, or the default for an iterable of unknown size. */
    public static int T(Iterable<?> iterable, int defaultSize) {
        return collections.CollectionUtils.collectionSizeOrDefault(iterable, defaultSize);
    }
}
