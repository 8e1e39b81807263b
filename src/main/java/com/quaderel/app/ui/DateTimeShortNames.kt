package com.quaderel.app.ui

import org.joda.time.DateTime

// Joda-Time's DateTime members under the short names the agenda grid mapper calls.

/** The minute of the hour (getMinuteOfHour). */
internal fun DateTime.I(): Int = minuteOfHour

/** The same instant with the minute of the hour set (withMinuteOfHour). */
internal fun DateTime.R(minute: Int): DateTime = withMinuteOfHour(minute)
