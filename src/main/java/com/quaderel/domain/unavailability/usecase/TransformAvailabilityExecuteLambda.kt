/*
 * Turns a day's available slots into the unavailable ranges left over. Slots are sorted and merged
 * first, then each merged slot is cut out of one range spanning the whole day. With no slots, the
 * whole day comes back as one range.
 */
package com.quaderel.domain.unavailability.usecase

import dates.getDayBounds
import dates.isInRange
import dates.overlaps
import availability.AvailabilityModel
import timeslots.AvailableSlot
import timeslots.TimeRange
import kotlin.jvm.internal.Lambda
import java.util.ArrayList
import java.util.Stack

class TransformAvailabilityExecuteLambda(
    val useCase: TransformAvailabilityToUnavailabilityUseCase,
    val availability: AvailabilityModel
) : Lambda<List<TimeRange>>(1), Function1<AvailabilityModel, List<TimeRange>> {

    override fun invoke(
        domainBody: AvailabilityModel
    ): List<TimeRange> = if (domainBody.availableSlots.isEmpty()) {
        val (dayStart, dayEnd) = getDayBounds(domainBody.day, domainBody.timeZone)
        listOf(TimeRange(0, dayStart, dayEnd))
    } else {
        // Merge overlapping available slots after sorting them by start
        val mergedSlots = ArrayList<AvailableSlot>()
        val stack = Stack<AvailableSlot>()
        // Sorting by begin means each slot only needs comparing with the top of the stack: 9–11
        // then 10–12 merge into 9–12, while 12–13 stays separate because ends that only touch are
        // not merged.
        for (slot in availability.availableSlots.sortedBy { it.begin }) {
            if (stack.empty()) {
                stack.push(slot)
                continue
            }
            val previous = stack.pop()
            if (previous.end > slot.begin) {
                // maxOf stops a contained slot from shrinking the merge, so 9–14 with 10–11 stays
                // 9–14.
                stack.push(AvailableSlot(previous.day, previous.begin, maxOf(previous.end, slot.end)))
                continue
            }
            stack.push(previous)
            stack.push(slot)
        }
        // Draining the stack yields the merged slots in descending begin order.
        while (!stack.empty()) {
            mergedSlots.add(stack.pop())
        }
        val (dayStart, dayEnd) = getDayBounds(availability.day, availability.timeZone)
        var unavailableRanges = listOf(TimeRange(0, dayStart, dayEnd))
        // Cut every merged available slot out of the whole day
        mergedSlots.forEach { slot ->
            val slotBegin = slot.begin
            val slotEnd = slot.end
            // Each slot splits, trims or drops the ranges it meets: on a day 0–24, cutting 14–16
            // and then 9–12 gives 0–9, 12–14 and 16–24.
            unavailableRanges = unavailableRanges.flatMap {
                val rangeBounds = it.begin to it.end
                if (overlaps(rangeBounds, slotBegin to slotEnd)) {
                    when {
                        // A slot strictly inside the range leaves a piece on each side.
                        slotBegin > it.begin && slotEnd < it.end ->
                            listOf(
                                TimeRange(0, it.begin, slotBegin),
                                TimeRange(0, slotEnd, it.end)
                            )
                        // A slot covering the whole range leaves none of it (the next case's bounds
                        // are inclusive, and would leave an empty range at its end).
                        slotBegin <= it.begin && slotEnd >= it.end -> emptyList()
                        // A slot that starts at or before the range and ends inside it leaves only
                        // the tail.
                        slotBegin <= it.begin && isInRange(slotEnd, rangeBounds) ->
                            listOf(TimeRange(0, slotEnd, it.end))
                        // A slot that starts inside the range and runs to or past its end leaves
                        // only the head.
                        isInRange(slotBegin, rangeBounds) && slotEnd >= it.end ->
                            listOf(TimeRange(0, it.begin, slotBegin))
                        else -> emptyList()
                    }
                } else {
                    listOf(it)
                }
            }
        }
        unavailableRanges
    }
}
