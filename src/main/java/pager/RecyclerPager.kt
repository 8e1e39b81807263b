package pager

/** The paged lists' paginator under another name. */
typealias RecyclerPager = pagination.Paginator
