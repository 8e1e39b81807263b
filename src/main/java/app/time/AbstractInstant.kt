/*
 * Orders, equates and hashes instants through the Long from d(), with a() also taken into account
 * for equality and hashing. toString prints with ISODateTimeFormat, and toDateTime and isBefore
 * rely on the instance being a BaseDateTime.
 */
package app.time

import org.joda.time.DateTime
import org.joda.time.base.BaseDateTime
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.ISODateTimeFormat
import vu.c_2
import vu.e_2

abstract class AbstractInstant : e_2 {

    final override fun compareTo(other: Any): Int {
        return this.compareMillis(other as e_2)
    }

    fun compareMillis(other: e_2): Int {
        if (this === other) {
            return 0
        }
        val otherMillis = other.d()
        val thisMillis = this.d()
        // Comparing directly rather than subtracting keeps the result right for far-apart values,
        // where a Long difference could overflow.
        return if (thisMillis == otherMillis) 0 else if (thisMillis < otherMillis) -1 else 1
    }

    final override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is e_2) {
            return false
        }
        val otherInstant = other as e_2
        return (d() == otherInstant.d() && a() == otherInstant.a())
    }

    final override fun hashCode(): Int {
        // Folds the 64-bit value into 32 bits by xoring its high half onto its low half before
        // truncating, then adds the hash of a().
        return (d() xor (d() ushr 32)).toInt() + a().hashCode()
    }

    override fun toString(): String {
        return ISODateTimeFormat.dateTime().print(this)
    }

    open fun toDateTime(): DateTime {
        // The cast makes a subclass that is not a BaseDateTime throw ClassCastException here.
        val time = this as BaseDateTime
        return DateTime(time.a, time.a().F())
    }

    fun toFormattedString(formatter: DateTimeFormatter?): String {
        // A null formatter falls back to the ISO output of toString.
        if (formatter == null) {
            return toString()
        } else {
            return formatter.print(this)
        }
    }

    fun isBefore(time: DateTime): Boolean {
        val otherMillis = c_2.c(time)
        return (this as BaseDateTime).a < otherMillis
    }
}
