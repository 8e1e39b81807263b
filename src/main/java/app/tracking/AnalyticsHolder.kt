package app.tracking

/** The analytics holder (analytics.AnalyticsHolder) under the name the gamification screen imports. */
typealias AnalyticsHolder = analytics.AnalyticsHolder
