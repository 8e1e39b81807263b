package app.schedule

/**
 * An entry of my schedule as the schedule list sorts it: by when it starts ([entry]'s
 * startDate, an ISO date-time).
 */
data class MySchedule(@JvmField val entry: Entry) {
    /** What the entry is and when it starts. */
    data class Entry(@JvmField val id: Int, @JvmField val startDate: String)
}
