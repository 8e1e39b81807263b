package com.quaderel.app.ui.event.moderator

import com.quaderel.app.ui.event.moderator.adapter.ModeratorListItem

/** The moderator screen's state (it has none of its own beyond the list and the network state). */
sealed class ModeratorUIModel

/** A row of the moderator screen's list, under the name the screen uses. */
typealias ModeratorAccessUIModel = ModeratorListItem
