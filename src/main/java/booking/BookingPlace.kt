package booking

/** Where a booking slot takes place: the room ([bookingRoomId]) of a building, with both names. */
data class BookingPlace(
    @JvmField val bookingRoomId: Int,
    @JvmField val bookingRoomName: String,
    @JvmField val bookingSpaceRoomName: String
)
