/*
 * One serializable leaderboard row: a user with their points and place.
 */
package com.quaderel.domain.treasurehunt.model

import com.quaderel.domain.user.UserDomainModel
import java.io.Serializable

data class TreasureHuntLeaderBoardEntryDomainModel(
    val user: UserDomainModel,
    val points: Int,
    val place: Int
): Serializable
