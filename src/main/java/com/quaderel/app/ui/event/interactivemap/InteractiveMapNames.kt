package com.quaderel.app.ui.event.interactivemap

import com.quaderel.domain.event.model.EventColorsDomainModel

/** Text drawn on the event's main colour. */
internal val EventColorsDomainModel.textOnMainColor: String get() = textOnPrimaryColor
