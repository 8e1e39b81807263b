package com.quaderel.data.database.model.moderator

/** The moderator accesses as fetched, under the name the REST mapper uses. */
typealias ModeratorAccessesDB = moderatormodel.ModeratorAccessesResult
