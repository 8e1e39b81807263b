package com.quaderel.app.ui.event.speakers

/** The analytics holder (analytics.AnalyticsHolder) under the name the speakers screens use unqualified. */
typealias AnalyticsHolder = analytics.AnalyticsHolder

/** The event parameters builder (com.google.gson.internal.EventBundleBuilder) under the name the speakers screens use unqualified. */
typealias EventBundleBuilder = com.google.gson.internal.EventBundleBuilder
