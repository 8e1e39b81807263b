/*
 * Converts the user's treasure responses into Treasure models through ResponseMapper.toTreasure,
 * one per response and in the same order.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.treasurehunt.TreasureHuntTreasureResponse
import functions.Callback

class TreasureHuntMyPointsMapping :
    Callback<List<TreasureHuntTreasureResponse>, List<Treasure>> {

    override fun invoke(from: List<TreasureHuntTreasureResponse>): List<Treasure> {
        return from.map {
            ResponseMapper.toTreasure(it)
        }
    }
}
