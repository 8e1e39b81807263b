package com.quaderel.app.ui.global.notifications.details

import com.quaderel.domain.notifications.NotificationDomainModel

/** The notification's text under the title (its subtitle). */
internal val NotificationDomainModel.description: String? get() = subtitle
