package u2

/** The relative time of the date helpers under the name the discussion list imports. */
typealias RelativeTime = relativetime.RelativeTime
