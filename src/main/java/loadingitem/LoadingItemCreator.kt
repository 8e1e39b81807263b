package loadingitem

/** The paged lists' loading row (one class, [scrolling.ScrollConfig]) under another name. */
typealias LoadingItemCreator = scrolling.ScrollConfig
