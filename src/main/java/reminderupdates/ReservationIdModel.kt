package reminderupdates

/** A booking reservation that is gone or cancelled (by its [id]): its reminder is to be dropped. */
data class ReservationIdModel(@JvmField val id: Int)
