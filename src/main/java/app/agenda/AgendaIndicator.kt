package app.agenda

/**
 * One hour label of the agenda grid: [hour] is the formatted hour ("09", "10 AM"), [nextDay] marks
 * an hour past midnight of the session day. Equal labels are equal, so the grid finds a clicked
 * label in its list by value.
 */
data class AgendaIndicator(@JvmField val hour: String, @JvmField val nextDay: Boolean) {
    /** The text shown beside the grid's hour line. */
    val text: String get() = hour
}
