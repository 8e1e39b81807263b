package yl

/** The booking SlotTime under the name the REST mapper and the booking storage use. */
typealias SlotTime = booking.SlotTime
