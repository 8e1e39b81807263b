package bodies

/**
 * The events to drop from the database (those whose attendance the platform refused). The other
 * names of this body (params., events., eventmodel.) are this class.
 */
open class DeleteEventsDomainBody(@JvmField val eventsIds: List<Int>) {

    /** The name that the attend-event step reads. */
    val ids: List<Int>
        get() = eventsIds
}
