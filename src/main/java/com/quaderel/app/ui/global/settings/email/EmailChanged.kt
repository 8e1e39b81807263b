package com.quaderel.app.ui.global.settings.email

/** The change-email screen's name for app.settings.email.EmailChangeCompleted. */
typealias EmailChanged = app.settings.email.EmailChangeCompleted
