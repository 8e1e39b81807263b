/*
 * Passes the whole leaderboard response list to ResponseMapper in a single call and returns that
 * result as is, with no per-item step here.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.ResponseMapper
import functions.Callback

class TreasureHuntLeaderBoardMapping :
    Callback<List<TreasureHuntLeaderBoardResponse>, List<TreasureHuntLeaderBoard>> {

    override fun invoke(from: List<TreasureHuntLeaderBoardResponse>): List<TreasureHuntLeaderBoard> {
        return ResponseMapper.toTreasureHuntLeaderBoard(from)
    }
}
