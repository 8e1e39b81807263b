package com.quaderel.data.rest

import org.joda.time.DateTime

// Joda-Time's DateTime members under the short names the meeting-suggestion mapper calls.

/** The day of the year (1-366): Joda's getDayOfYear. */
internal fun DateTime.G(): Int = dayOfYear

/** The same time on the next day: Joda's plusDays(1). */
internal fun DateTime.N(): DateTime = plusDays(1)
