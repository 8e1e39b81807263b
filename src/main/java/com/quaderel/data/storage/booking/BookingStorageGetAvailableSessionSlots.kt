/*
 * Turns a flat SlotOption list into one DaySlots per distinct day. An empty input gives an empty
 * list.
 */
package com.quaderel.data.storage.booking

import com.quaderel.data.mapper.DataModelMapper
import kotlin.jvm.internal.FunctionReferenceImpl
import mt.Function1
import yl.DaySlots
import yl.SlotOption

internal class BookingStorageGetAvailableSessionSlots : FunctionReferenceImpl(
    1, DataModelMapper::class.java, DataModelMapper::class.java, "toDomainDayWithSlots",
    "toDomainDayWithSlots(Ljava/util/List;)Ljava/util/List;", 0
), Function1<Any?, Any?> {
    /**
     * The cast checks only that the value is a List, so a wrong element type fails later, when its
     * day is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val slots = p1 as List<SlotOption>
        // Groups the slots by their day, in the order the days first appear
        val allDays = slots.map { it.day }.distinct()
        val daySlots = mutableListOf<DaySlots>()
        allDays.mapTo(daySlots) { day ->
            val slotsForDay = slots.filter { it.day.id == day.id }
            DaySlots(day, slotsForDay)
        }
        return daySlots
    }
}
