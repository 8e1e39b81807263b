package timeslots

/**
 * A stretch of time from [begin] to [end] (epoch millis); [id] is the platform's id, 0 for a new range.
 * Open (so not a data class): the unavailability storage's bp.AvailabilityTimeSlot is one under its own names.
 */
open class TimeRange(
    @JvmField val id: Int,
    @JvmField val begin: Long,
    @JvmField val end: Long
) {
    /** [begin] under the name the platform's request body reads. */
    val start: Long get() = begin

    override fun equals(other: Any?): Boolean =
        other is TimeRange && other.id == id && other.begin == begin && other.end == end

    override fun hashCode(): Int = (31 * id + begin.hashCode()) * 31 + end.hashCode()

    override fun toString(): String = "TimeRange(id=$id, begin=$begin, end=$end)"
}
