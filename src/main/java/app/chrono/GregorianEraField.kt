/*
 * Presents the field held in c as a non-negative value. Reads turn a negative result positive,
 * while range queries, rounding and arithmetic go straight to c. L() reports 0, G() reports c's
 * G(), and W puts c's sign back before handing the value to the superclass.
 */
package app.chrono

import org.joda.time.DateTimeFieldType
import org.joda.time.chrono.GregorianChronology
import vu.d_2
import zu.b_2

/**
 * Always returns the absolute value of the wrapped field.
 */
class GregorianEraField : b_2(
    GregorianChronology.F0.b0,
    DateTimeFieldType.d
) {

    companion object {
        @JvmField
        val INSTANCE = GregorianEraField()
    }

    override fun O(): d_2 {
        return GregorianChronology.F0.I
    }

    override fun G(): Int {
        return c.G()
    }

    override fun L(): Int {
        return 0
    }

    override fun T(instant: Long): Long {
        return c.T(instant)
    }

    override fun U(instant: Long): Long {
        return c.U(instant)
    }

    override fun V(instant: Long): Long {
        return c.V(instant)
    }

    override fun c(instant: Long): Int {
        // Example: if c.c(instant) gives -5, this returns 5, and 7 stays 7.
        val `val` = c.c(instant)
        return if (`val` < 0) -`val` else `val`
    }

    override fun a(value: Int, instant: Long): Long {
        return c.a(value, instant)
    }

    override fun b(instant: Long, value: Long): Long {
        return c.b(instant, value)
    }

    override fun x(instant1: Long, instant2: Long): Int {
        return c.x(instant1, instant2)
    }

    override fun C(instant1: Long, instant2: Long): Long {
        return c.C(instant1, instant2)
    }

    /**
     * Reads here are magnitudes, so W takes a non-negative value and reapplies the sign c
     * currently has at instant. For example, setting 5 while c reads -3 passes -5 on.
     */
    override fun W(value: Int, instant: Long): Long {
        kotlin.jvm.internal.e_2.y(this, value, 0, G())
        // Restore the sign of the wrapped value before delegating
        return super.W(if (c.c(instant) < 0) -value else value, instant)
    }
}
