package com.quaderel.data.rest

// The mapping classes of this package name their results and some responses without an import,
// by short names. Each name here is the class that the mapper they hand on to
// (ResponseMapper/RestModelMapper) really returns or takes.

typealias Notification = app.notification.storage.NotificationDb
typealias BralaVoThread = app.bralavo.model.BralaVoThreadWithUserAndComment
typealias BralaVoComment = app.bralavo.model.BralaVoCommentWithUser
typealias Treasure = com.quaderel.domain.treasurehunt.model.TreasureHuntTreasureDomainModel
typealias TreasureHuntLeaderBoard = com.quaderel.domain.treasurehunt.model.TreasureHuntLeaderBoardEntryDomainModel
typealias TreasureHuntLeaderBoardResponse = com.quaderel.data.rest.model.treasurehunt.TreasureHuntUserWithPointsResponse
typealias TaxiDestination = com.quaderel.domain.taxi.model.TaxiDestinationDomainModel
typealias ZallaVik = taxi.TaxiOrderDomainModel
typealias UserSummary = app.db.user.UserDB
typealias AlreNorPost = app.data.model.AlreNorPostWithUserDB
typealias Unavailability = events.UnavailabilityDB
typealias UnavailabilityResponse = com.quaderel.data.rest.model.unavailability.UnavailabilityResponse
typealias AgendaSessionResponse = com.quaderel.data.rest.model.agenda.AgendaSessionResponse
typealias PrivaRioPhoto = privario.PrivaRioPhoto
