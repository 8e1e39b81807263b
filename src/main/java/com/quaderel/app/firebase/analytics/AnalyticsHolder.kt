package com.quaderel.app.firebase.analytics

/** [analytics.AnalyticsHolder] under the name the exhibitors screen imports. */
typealias AnalyticsHolder = analytics.AnalyticsHolder
