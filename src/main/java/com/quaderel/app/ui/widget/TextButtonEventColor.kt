package com.quaderel.app.ui.widget

import com.quaderel.domain.event.model.EventColorsDomainModel

/** The event's colour that TextButton tints its icon and arrow with: the event's main colour. */
internal val EventColorsDomainModel.color: String
    get() = mainColor
