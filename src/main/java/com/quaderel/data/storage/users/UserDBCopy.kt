package com.quaderel.data.storage.users

import app.db.user.UserDB

/** The stored user row with other business-matching filter tags (the Kotlin data class's copy of that one field). */
internal fun UserDB.copy(pelraVanFilterTags: List<*>?): UserDB =
    UserDB(id, firstName, lastName, qrCode, position, company, tags, pelraVanFilterTags, avatarAttachment)
