package util

/** List helpers of the agenda storage's steps. */
object CollectionUtils {

    /** The elements of [from] that [other] lacks, in [from]'s order: stored ids 1, 2, 3 less answered 2, 3 give 1. */
    @JvmStatic
    fun <T> difference(from: Collection<T>, other: Collection<T>): List<T> {
        val others = other.toHashSet()
        return from.filter { it !in others }
    }
}
