package yl

/** The booking SlotOption under the name the REST mapper and the booking storage use. */
typealias SlotOption = booking.SlotOption
