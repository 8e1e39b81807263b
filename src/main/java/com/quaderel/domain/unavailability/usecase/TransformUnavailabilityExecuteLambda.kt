/*
 * Turns a day's unavailable blocks into the available slots left over, starting from one slot
 * spanning the whole day and cutting each block out in turn. Blocks are neither sorted nor merged
 * first; because each cut works on what the earlier cuts left, overlapping blocks still combine.
 * Every slot returned carries the day from the parameters.
 */
package com.quaderel.domain.unavailability.usecase

import dates.getDayBounds
import dates.isInRange
import dates.overlaps
import availability.DayUnavailabilityParams
import timeslots.AvailableSlot
import kotlin.jvm.internal.Lambda

/**
 * Holds no state, so the single instance serves every call.
 */
object TransformUnavailabilityExecuteLambda : Lambda<List<AvailableSlot>>(1),
    Function1<DayUnavailabilityParams, List<AvailableSlot>> {

    override fun invoke(
        domainBody: DayUnavailabilityParams
    ): List<AvailableSlot> {
        val (timeStart, timeEnd) = getDayBounds(domainBody.day, domainBody.timeZone)
        val unavailableSlots = domainBody.unavailableSlots
        // With no blocks, the whole day comes back as a single slot.
        return if (unavailableSlots.isEmpty()) {
            listOf(
                AvailableSlot(
                    domainBody.day,
                    timeStart,
                    timeEnd
                )
            )
        } else {
            var availableTimeSlots = listOf(
                AvailableSlot(
                    domainBody.day,
                    timeStart,
                    timeEnd
                )
            )
            // Cut every unavailable range out of the slots that are still available
            unavailableSlots.forEach { unavailableSlot ->
                val unavailableBegin = unavailableSlot.begin
                val unavailableEnd = unavailableSlot.end
                // Blocks may overlap: on a day 0–24, cutting 10–12 leaves 0–10 and 12–24; then
                // 11–15 starts before 12–24 and ends inside it, so only 15–24 of that slot
                // remains.
                availableTimeSlots = availableTimeSlots.flatMap {
                    val slotBounds = it.begin to it.end
                    if (overlaps(slotBounds, unavailableBegin to unavailableEnd)) {
                        when {
                            // A block strictly inside the slot splits it into one slot before the
                            // block and one after.
                            unavailableBegin > it.begin && unavailableEnd < it.end ->
                                listOf(
                                    AvailableSlot(
                                        domainBody.day,
                                        it.begin, unavailableBegin
                                    ),
                                    AvailableSlot(
                                        domainBody.day,
                                        unavailableEnd, it.end
                                    )
                                )
                            // A block covering the whole slot leaves none of it (the next case's
                            // bounds are inclusive, and would leave an empty slot at its end).
                            unavailableBegin <= it.begin && unavailableEnd >= it.end -> emptyList()
                            // A block starting at or before the slot and ending inside it leaves
                            // the part after the block's end.
                            unavailableBegin <= it.begin && isInRange(unavailableEnd, slotBounds) ->
                                listOf(
                                    AvailableSlot(
                                        domainBody.day,
                                        unavailableEnd, it.end
                                    )
                                )
                            // A block starting inside the slot and reaching its end or beyond
                            // leaves the part before the block's start.
                            isInRange(unavailableBegin, slotBounds) && unavailableEnd >= it.end ->
                                listOf(
                                    AvailableSlot(
                                        domainBody.day,
                                        it.begin, unavailableBegin
                                    )
                                )
                            else -> emptyList()
                        }
                    } else {
                        // Slots the block does not touch pass through unchanged.
                        listOf(it)
                    }
                }
            }
            availableTimeSlots
        }
    }
}
