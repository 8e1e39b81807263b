/*
 * Gives partials field-by-field ordering, matching and hashing. compareValues first requires equal
 * size() and the same field type at each index, then orders by getValue starting at index 0, so
 * the earliest differing field decides. Field types come from getField with the partial's own a(),
 * and both matchesPartial and computeHashCode also include a().
 */
package app.time

import org.joda.time.DateTimeFieldType
import vu.a_2
import vu.b_2
import vu.g_2

abstract class AbstractPartial : g_2, Comparable<Any> {

    override fun compareTo(other: Any): Int {
        return compareValues(other as g_2)
    }

    open fun compareValues(other: g_2): Int {
        if (this === other) {
            return 0
        }
        var i = 0
        val size = size()
        if (size != other.size()) {
            throw ClassCastException("ReadablePartial objects must have matching field types")
        } else {
            while (i < size()) {
                // Types are compared by identity, which relies on DateTimeFieldType instances
                // being shared constants. The cast also means an other that is not an
                // AbstractPartial throws ClassCastException.
                if (getFieldType(i) !== (other as AbstractPartial).getFieldType(i)) {
                    throw ClassCastException("ReadablePartial objects must have matching field types")
                }
                ++i
            }
            i = 0
            // Example: values [2020, 5] against [2020, 7] tie at index 0, then return -1 at index
            // 1.
            while (i < size()) {
                if (getValue(i) > other.getValue(i)) {
                    return 1
                }
                if (getValue(i) < other.getValue(i)) {
                    return -1
                }
                ++i
            }
            return 0
        }
    }

    abstract fun getField(index: Int, chrono: a_2): b_2

    fun getFieldType(index: Int): DateTimeFieldType {
        return getField(index, a()).P()
    }

    override fun hashCode(): Int {
        return computeHashCode()
    }

    fun matchesPartial(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is g_2) {
            return false
        }
        val otherPartial = other as g_2
        if (size() != otherPartial.size()) {
            return false
        }
        var i = 0
        val size = size()
        while (i < size) {
            if (getValue(i) != otherPartial.getValue(i) || getFieldType(i) !== (otherPartial as AbstractPartial).getFieldType(i)) {
                return false
            }
            ++i
        }
        // Unlike compareValues, a size or type mismatch gives false rather than an exception, and
        // a() must also be equal.
        return a() == otherPartial.a()
    }

    fun computeHashCode(): Int {
        val size = size()
        var hash = 157
        var i = 0
        while (i < size) {
            // Seed 157 and multiplier 23 mix in each value and then its type, so an empty partial
            // hashes to 157 plus the hash of a().
            hash = hash * 23 + getValue(i)
            hash = hash * 23 + getFieldType(i).hashCode()
            ++i
        }
        return hash + a().hashCode()
    }
}
