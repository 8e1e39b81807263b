// Stand-in under the name listutils.CollectionDiffs for Kotlin's Iterable.minus(Iterable): the same as diff.CollectionDiffs.
package listutils;

public final class CollectionDiffs extends diff.CollectionDiffs {
    private CollectionDiffs() {
    }
}
