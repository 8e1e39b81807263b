package com.quaderel.app.ui.global.authorize.gdpr

/** The GDPR screen's click listener under the screen's package (one class, app.gdpr.GdprClickListener). */
typealias GdprClickListener = app.gdpr.GdprClickListener
