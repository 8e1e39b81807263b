package com.quaderel.domain.common.rx

/**
 * A value that may be absent, for streams and LiveData that cannot carry null themselves: an empty
 * Optional (value null) means "nothing selected" or "no row", and observers read [value].
 */
data class Optional<T>(@JvmField val value: T?) : result.MappedResult {

    /** The value, or null for an empty Optional. */
    fun get(): T? = value

    /** The value, for a caller that has checked that there is one; an empty Optional throws. */
    fun requireValue(): T = value ?: throw NoSuchElementException("The Optional holds no value")
}
