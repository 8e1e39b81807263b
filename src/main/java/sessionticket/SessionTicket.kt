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
) : Serializable
