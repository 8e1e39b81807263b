package com.quaderel.app.ui.widget.userlist.invitations

import androidx.navigation.NavDirections
import navigation.ModuleHolder

/** The direction to a user's profile, as the invitation list's avatar click asks for it. */
internal fun ModuleHolder.profileDirections(userId: String): NavDirections = userProfileDirections(userId)
