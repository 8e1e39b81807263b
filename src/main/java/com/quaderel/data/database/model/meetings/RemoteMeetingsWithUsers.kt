package com.quaderel.data.database.model.meetings

import app.db.user.UserDB

/** Meetings as fetched from the server, with both participants of each, ready to be stored. */
data class RemoteMeetingsWithUsers(
    @JvmField val meetings: ArrayList<Meeting>,
    @JvmField val users: ArrayList<UserDB>
)
