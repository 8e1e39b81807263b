package com.quaderel.app.ui.event.treasurehunt.leaderboard

import com.quaderel.domain.user.UserDomainModel

/** What changed in a leader board row, so that only that part is bound again. */
sealed class TreasureHuntLeaderBoardUpdatePayload

class Points(val points: Int) : TreasureHuntLeaderBoardUpdatePayload()

class User(val user: UserDomainModel) : TreasureHuntLeaderBoardUpdatePayload()

class Place(val place: Int) : TreasureHuntLeaderBoardUpdatePayload()
