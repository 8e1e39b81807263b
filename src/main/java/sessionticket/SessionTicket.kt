package sessionticket

import java.io.Serializable

/**
 * One ticket of an agenda session (from the stored ticket row): its price in [currency],
 * [purchaseCount] bought by this user and [availableCount] still left.
 */
data class SessionTicket(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val description: String,
    @JvmField val price: Int,
    @JvmField val purchaseCount: Int,
    @JvmField val currency: String,
    @JvmField val availableCount: Int
) : Serializable {
    /** The seats still left (-1: no limit), as the session details screen reads it. */
    val seatsLeft: Int get() = availableCount

    /** 0 for a free ticket, which the session details screen books with one tap; 1 for a paid one. */
    val type: Int get() = if (price == 0) 0 else 1
}
