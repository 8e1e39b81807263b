package venuecategories

/** The venue categories list row under the name the agenda grid's click handler imports (one class under two names). */
typealias VenuesCategoryItem = jp.VenuesCategoryItem
