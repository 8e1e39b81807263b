package listitem

/** The paged lists' loading row under another name. */
typealias LoadingItemCreator = scrolling.ScrollConfig
