/*
 * Bound to the fragment's onDaysUpdate, this casts each emitted value to a list of dates and hands
 * it to renderDaysScroller; a null value fails at the non-nullable cast.
 */
package com.quaderel.app.ui.event.agenda.generalschedule

import java.util.Date
import kotlin.jvm.internal.FunctionReferenceImpl

internal class DaysUpdateHandler(receiver: GeneralScheduleFragment) : FunctionReferenceImpl(
    1,
    receiver,
    GeneralScheduleFragment::class.java,
    "onDaysUpdate",
    "onDaysUpdate(Ljava/util/List;)V",
    0
), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any {
        val days = p1 as List<Date>
        (receiver as GeneralScheduleFragment).renderDaysScroller(days)
        return Unit
    }
}
