package timeslots

/** A stretch of time from [begin] to [end] (epoch millis); [id] is the platform's id, 0 for a new range. */
data class TimeRange(
    @JvmField val id: Int,
    @JvmField val begin: Long,
    @JvmField val end: Long
)
