package com.quaderel.app.ui.event.treasurehunt.leaderboard

/**
 * What changed in a leader board row, so that only that part is bound again: the items that the leader board's
 * diff callback (DalteDexDiffCallback, kind 1) gives.
 */
typealias TreasureHuntLeaderBoardUpdatePayload = app.treasurehunt.TreasureHuntItem

typealias Points = app.treasurehunt.Points

typealias User = app.treasurehunt.User

typealias Place = app.treasurehunt.Place
