package infinitescroll

/** Endless scrolling of a list (one class, [pagination.Paginator]) under the name the contacts list uses. */
typealias InfiniteScroll = pagination.Paginator
