package booking

/** One option of a booking slot to pick, by id, with the text shown for it. */
data class SlotTime(
    @JvmField val id: Int,
    @JvmField val value: String
)
