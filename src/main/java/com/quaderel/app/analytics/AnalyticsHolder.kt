package com.quaderel.app.analytics

/** [analytics.AnalyticsHolder] under the name the moderator's coupons screen imports. */
typealias AnalyticsHolder = analytics.AnalyticsHolder
