package com.quaderel.domain.treasurehunt.model

import java.io.Serializable

/**
 * Null limits or timestamps mean no limit and no availability window applies.
 */
data class TreasureHuntTreasureDomainModel(
    val id: Int,
    val name: String,
    val collected: Boolean,
    val points: Int,
    val scanLimit: Int?,
    val scansLeft: Int?,
    val availableStartTimestamp: Long?,
    val availableEndTimestamp: Long?,
): Serializable {
    /** [id] under the name the treasures list's diff callback reads. */
    @JvmField
    val treasureId: Int = id
}
