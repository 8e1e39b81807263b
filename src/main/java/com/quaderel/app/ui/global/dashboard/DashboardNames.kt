package com.quaderel.app.ui.global.dashboard

import com.quaderel.app.ui.main.MainActivity
import com.quaderel.domain.event.model.EventWithComponentsDomainModel

/** The dashboard's name for [MainActivity.showEvent]: shows the loaded event, with the link that opened it. */
internal fun MainActivity.openEvent(event: EventWithComponentsDomainModel, rawDeepLink: String?) =
    showEvent(event, rawDeepLink)
