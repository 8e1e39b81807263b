// Stand-in under the name diffs.CollectionDiffs for Kotlin's Iterable.minus(Iterable): the same as diff.CollectionDiffs.
package diffs;

public final class CollectionDiffs extends diff.CollectionDiffs {
    private CollectionDiffs() {
    }
}
